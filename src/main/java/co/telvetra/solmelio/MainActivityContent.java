package co.telvetra.solmelio;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.WeakCache;
import androidx.glance.text.TextKt$$ExternalSyntheticLambda0;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import co.telvetra.solmelio.viewmodels.AppearanceViewModel;
import co.telvetra.solmelio.views.NavigatorKt;
import co.telvetra.solmelio.views.screens.OnboardingScreenContextLambda;
import co.telvetra.solmelio.views.screens.SettingsScreenContextLambda;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composable bodies: classId 0 draws the full-screen surface, any other value
 * draws the navigator inside it.
 */
public final class MainActivityContent implements Function2 {
	public final AppearanceViewModel viewModel;
	public final int classId;

	public MainActivityContent(int i, AppearanceViewModel appearanceViewModel) {
		this.classId = i;
		this.viewModel = appearanceViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int intValue = ((Integer) obj2).intValue();
		switch (this.classId) {
			case 0:
				ComposerImpl composerImpl = (ComposerImpl) obj;
				// Runs only when the low two flag bits are not 2 or bit 0 forces it; otherwise the
				// previous output is kept via skipToGroupEnd.
				if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// The surface content is another instance with classId 1, remembered under a
					// fixed key so recomposition reuses the same lambda.
					SurfaceKt.Surface_T9BRK9s(SizeKt.FillWholeMaxSize, null, ((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).background, 0L, 0.0f, 0.0f, Thread_jvmKt.rememberComposableLambda(971044916, new MainActivityContent(1, this.viewModel), composerImpl), composerImpl, 12582918, 122);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				ComposerImpl composerImpl2 = (ComposerImpl) obj;
				if (composerImpl2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					Navigator[] navigators = new Navigator[0];
					Context context = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.LocalContext);
					Object[] inputs = Arrays.copyOf(navigators, 0);
					TextKt$$ExternalSyntheticLambda0 saveLambda = new TextKt$$ExternalSyntheticLambda0(18);
					SettingsScreenContextLambda restoreLambda = new SettingsScreenContextLambda(context, 1);
					WeakCache saver = new WeakCache(13, saveLambda, restoreLambda);
					boolean changedInstance = composerImpl2.changedInstance(context);
					Object remembered = composerImpl2.rememberedValue();
					// Rebuild the factory when the context instance changes or nothing is stored
					// yet, so it never holds an outdated context.
					if (changedInstance || remembered == Composer$Companion.Empty) {
						remembered = new OnboardingScreenContextLambda(context, 1);
						composerImpl2.updateRememberedValue(remembered);
					}
					// The controller is saved and restored through the saver, so it outlives
					// recreation; the inputs array is empty, so no key change resets it.
					NavigatorKt.Navigator((NavHostController) SaverKt.rememberSaveable(inputs, saver, (Function0) remembered, composerImpl2, 0, 4), this.viewModel, composerImpl2, 0);
				} else {
					composerImpl2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
