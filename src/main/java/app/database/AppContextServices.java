/*
 * Supplies context-bound services from one stored Context: it builds SQLite open helpers that keep
 * the database in the no-backup directory, starts metadata loading on a short-lived one-thread
 * executor, and builds Typefaces from font resources, applying variation settings through a
 * per-thread Paint. The three services share only the context field, keep no other state on the
 * instance and need no call order between them.
 */
package app.database;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import app.checks.NullChecks;
import app.collect.FontAxisSettings;
import app.collect.FontResource;
import app.collect.PaintHolder;
import app.config.OpenHelperConfiguration;
import app.density.DensityFactory;
import app.emoji.LoadRunnable;
import app.emoji.MetadataLoader;
import app.emoji.NamedThreadFactory;
import app.framework.FrameworkOpenHelper;
import app.loader.LoaderCallback;
import app.math.NumberRanges;
import app.proto.ValueDecoder;
import app.res.ResourceFonts;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperFactory;
import app.text.CollectionStrings;
import app.unit.ScreenDensity;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContextServices implements OpenHelperFactory, MetadataLoader {
    /**
     * Either the application context (int constructor) or the context exactly as passed (byte
     * constructor); every service below reads it.
     */
    public final Context context;

    /**
     * Both branches store the application context, so the variant value has no effect on what is
     * kept.
     */
    public AppContextServices(Context context, int variant) {
        switch (variant) {
            case 3:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Keeps the caller's context as given rather than switching to its application context.
     */
    public AppContextServices(Context context, byte marker) {
        this.context = context;
    }

    @Override
    public OpenHelper createFactory(OpenHelperConfiguration configuration) {
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        NullChecks.checkParameterNotNull(callback, "callback");
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(this.context, name, callback, true);
        return new FrameworkOpenHelper((Context) noBackupConfiguration.context, (String) noBackupConfiguration.name, (OpenHelperCallback) noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory);
    }

    @Override
    public void initialize(LoaderCallback loaderCallback) {
        // Core size 0 and maximum 1 give at most one worker thread; with core timeout allowed it
        // ends after 15 idle seconds, so no thread lingers after loading, and the unbounded deque
        // queues any later task behind the running one.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the runnable together with this instance and the callback.
        threadPoolExecutor.execute(new LoadRunnable(this, loaderCallback, threadPoolExecutor, 0));
    }

    /**
     * Returns null for a null font. The resource is loaded unless the context is restricted; with
     * an empty settings list the loaded typeface is returned unchanged, otherwise the settings are
     * applied through the thread's Paint and the paint's resulting typeface is returned.
     */
    public Typeface createTypeface(FontResource font) {
        if (!(font instanceof FontResource)) {
            return null;
        }
        int resId = font.resId;
        ThreadLocal typedValueCache = ResourceFonts.tempTypedValue;
        Context context = this.context;
        Typeface loaded;
        // A restricted context gets no resource load, leaving the typeface null.
        if (context.isRestricted()) {
            loaded = null;
        } else {
            loaded = ResourceFonts.loadFont(context, resId, new TypedValue(), 0, null, false);
        }
        NullChecks.checkNotNull(loaded);
        FontAxisSettings variationSettings = font.variationSettings;
        int sdkInt = Build.VERSION.SDK_INT;
        ThreadLocal paintCache = PaintHolder.paint;
        Typeface typeface = null;
        if (loaded != null) {
            ArrayList settings = variationSettings.settings;
            if (!settings.isEmpty()) {
                ThreadLocal threadLocal = PaintHolder.paint;
                Paint paint = (Paint) threadLocal.get();
                // Created lazily once per thread and then reused, so calls on different threads
                // never share a Paint.
                if (paint == null) {
                    paint = new Paint();
                    threadLocal.set(paint);
                }
                // Clears settings left from this thread's previous call before the new typeface is
                // attached.
                paint.setFontVariationSettings(null);
                paint.setTypeface(loaded);
                ScreenDensity density = DensityFactory.fromContext(context);
                int weightAdjustment = 0;
                // Integer.MAX_VALUE is the platform's undefined value for fontWeightAdjustment,
                // which exists only from API 31; in either case the adjustment stays 0.
                if (sdkInt >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                    weightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
                }
                String fontVariationSettings;
                if (weightAdjustment == 0) {
                    // Joins the settings into one variation string, with values formatted by a
                    // decoder built from the screen density.
                    fontVariationSettings = CollectionStrings.joinToString(settings, null, new ValueDecoder(density), 31);
                } else {
                    // Any entry in the settings list fails the cast here
                    if (settings.size() > 0) {
                        settings.get(0).getClass();
                        throw new ClassCastException();
                    }
                    float weight = NumberRanges.clamp(weightAdjustment + 400.0f, 1.0f, 1000.0f);
                    fontVariationSettings = (!settings.isEmpty() ? "," : "") + "'wght' " + weight;
                }
                paint.setFontVariationSettings(fontVariationSettings);
                // After variation settings are set, the paint holds a typeface with those axes
                // applied; it is read back here, or null if the paint has none.
                Typeface adjusted = paint.getTypeface();
                if (adjusted != null) {
                    return adjusted;
                }
                return null;
            }
            typeface = loaded;
        }
        return typeface;
    }
}
