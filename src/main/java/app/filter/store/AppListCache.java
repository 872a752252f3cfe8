/*
 * Keeps a process-wide snapshot of every installed app and of every app with a launcher activity,
 * both read from the PackageManager. getApps returns the full list and first calls reload when
 * nothing has been loaded yet or the last load is more than ten minutes old. reload replaces
 * allApps, then launcherApps, and only then records loadedAt, so the age check measures from the
 * last rebuild that got through both queries. labelCache is a synchronized map with insertion
 * order, created once when the class is loaded.
 */
package app.filter.store;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.solmelio.model.App;

public abstract class AppListCache {

    public static List allApps;
    public static List launcherApps;
    /**
     * Wall-clock milliseconds of the last completed reload. It stays 0 until then, but a null
     * allApps forces the first load whatever this holds.
     */
    public static long loadedAt;
    public static final Map labelCache;

    public static List getApps(PackageManager pm) {
        // load or refresh if older than 10 min
        if (allApps == null || System.currentTimeMillis() - loadedAt > 600_000L
        ) reload(pm);

        // The field is read once after the age check, so the list returned is the one that was
        // just checked even if a later reload replaces allApps.
        List apps = allApps;
        b8.l_2.b(apps);
        return apps;
    }

    public static void reload(PackageManager pm) {
        n7.k_2 logger = x6.a_2.a;
        // get all apps
        List<ApplicationInfo> installedApplications = pm.getInstalledApplications(0);
        b8.l_2.d(installedApplications, "getInstalledApplications(...)");
        // One App is made for each ApplicationInfo, in the order PackageManager returned them. The
        // list is then passed to n7.m_2.z0 with a d7.b_2 built from 5, and the launcher list below
        // uses 6.
        ArrayList installed = new ArrayList<>(n7.n_2.a0(installedApplications, 10));
        for (ApplicationInfo info : installedApplications) {
            String label = info.loadLabel(pm).toString();
            String packageName = info.packageName;
            b8.l_2.d(packageName, "packageName");
            installed.add(new App(label, packageName));
        }
        allApps = n7.m_2.z0(installed, new d7.b_2(5));

        // get launcher apps
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null)
                .addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> launcherActivities = pm.queryIntentActivities(mainIntent, 0);
        b8.l_2.d(launcherActivities, "queryIntentActivities(...)");
        ArrayList launchable = new ArrayList<>(n7.n_2.a0(launcherActivities, 10));
        for (ResolveInfo info : launcherActivities) {
            // The label comes from the owning application, not the activity. The loop adds one
            // entry for each launcher activity, so an app with several launcher activities puts
            // its label and package into the list more than once before z0 is applied.
            String label = info.activityInfo.applicationInfo.loadLabel(pm).toString();
            String packageName = info.activityInfo.packageName;
            b8.l_2.d(packageName, "packageName");
            launchable.add(new App(label, packageName));
        }
        launcherApps = n7.m_2.z0(launchable, new d7.b_2(6));

        // If a PackageManager call throws partway through, loadedAt keeps its old value even
        // though allApps may already have been replaced.
        loadedAt = System.currentTimeMillis();

        logger = x6.a_2.a;
    }

    static {
        var map = Collections.synchronizedMap(new LinkedHashMap<>());
        b8.l_2.d(map, "synchronizedMap(...)");
        labelCache = map;
    }
}
