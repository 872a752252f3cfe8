/*
 * Builds Jetpack Compose screens by hand-calling the composer: a padded wrapper, top and action
 * bars, the filter list screen, a numeric stepper, a notifications screen and a
 * background-settings screen. Every function calls composer.Z with a fixed key and folds the
 * caller's changed flags with per-argument comparisons into a dirty mask. That mask picks between
 * running the body and calling composer.R(), and the function then stores an object holding its
 * arguments on the scope from composer.r() when that scope is non-null. Values that must outlive
 * one pass are read from composer.L(), and are created and stored with composer.i0 only when the
 * slot holds w0.l_2.a or a compared input changed. mainScreen and screenWithViewModel resolve
 * their view models through ViewModelFactories.factory, and mainScreen and
 * backgroundSettingsScreen both read the private "settings" shared preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.b1_2;

import app.actions.CaseLambda;
import app.actions.ComposeLambda;
import app.actions.ComposeLambdas;
import app.actions.DispatchingFunction2;
import app.actions.OnboardingLambda;
import app.actions.ScreenContent;
import app.actions.SettingsLambdaContent;
import app.actions.ThreeActionLambda;
import app.filter.store.FilterDao;
import app.filter.ui.FilterUiState;
import app.filter.ui.FilterViewModel;
import app.filter.ui.NotificationsViewModel;
import app.filter.ui.ViewModelFactories;
import app.solmelio.model.DisturbAction;
import app.solmelio.model.DismissStaleAction;
import app.solmelio.model.Filter;
import app.solmelio.model.NotifyAction;
import app.solmelio.model.TapNotificationAction;
import app.permissions.PermissionType;
import app.util.AppHelpers;

import co.telvetra.solmelio.R;

import java.util.List;

import k2.g1_2;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.h3_2;
import app.solmelio.worker.w1_2;
import app.solmelio.worker.z2_2;

import w0.i1_2;
import w0.n1_2;

import app.layout.k1_2;
import app.layout.l1_2;
import app.layout.p1_2;

/**
 * All members are static; the public e1.h_2 fields are built once at class load and shared by
 * every call, and backButtonLambda and fabLambda are the two passed into h3_2.a by topBar and
 * actionBar.
 */
public abstract class Screens {
    /**
     * Each wrapper pairs a lambda variant, picked by the integer given to OnboardingLambda or
     * ComposeLambdas, with false and a fixed int key; the variant index, not the field name,
     * decides which body runs, so changing an index swaps the content with no other sign.
     */
    public static final e1.h_2 paddedContentLambda = new e1.h_2(
            new OnboardingLambda(7), false, -151923496
    );

    public static final e1.h_2 topBarLambda = new e1.h_2(
            new OnboardingLambda(8), false, 1684956609
    );

    public static final e1.h_2 mainScreenLambda = new e1.h_2(
            new OnboardingLambda(9), false, -1836968736
    );

    public static final e1.h_2 backButtonLambda = new e1.h_2(
            new OnboardingLambda(10), false, 1835340694
    );

    /**
     * ComposeLambdas takes an extra (byte) 0 argument in every field here, while OnboardingLambda
     * takes the index alone.
     */
    public static final e1.h_2 noopLambda = new e1.h_2(
            new ComposeLambdas(6, (byte) 0), false, 229708129
    );

    public static final e1.h_2 settingsLambda = new e1.h_2(
            new ComposeLambdas(7, (byte) 0), false, -1272919592
    );

    public static final e1.h_2 reminderLambda = new e1.h_2(
            new ComposeLambdas(8, (byte) 0), false, -2062984888
    );

    public static final e1.h_2 filterLambda = new e1.h_2(
            new ComposeLambdas(9, (byte) 0), false, 1272190001
    );

    public static final e1.h_2 ruleLambda = new e1.h_2(
            new ComposeLambdas(10, (byte) 0), false, 1494101682
    );

    public static final e1.h_2 counterLambda = new e1.h_2(
            new OnboardingLambda(11), false, -1598682117
    );

    public static final e1.h_2 fabLambda = new e1.h_2(
            new OnboardingLambda(12), false, 1908421118
    );

    public static final e1.h_2 dialogLambda = new e1.h_2(
            new ComposeLambdas(11, (byte) 0), false, 2110327667
    );

    public static final e1.h_2 sheetLambda = new e1.h_2(
            new ComposeLambdas(12, (byte) 0), false, 1670037921
    );

    public static final e1.h_2 alertLambda = new e1.h_2(
            new OnboardingLambda(13), false, -181378171
    );

    public static final e1.h_2 listLambda = new e1.h_2(
            new OnboardingLambda(14), false, 1985233148
    );

    public static final e1.h_2 rowLambda = new e1.h_2(
            new OnboardingLambda(15), false, -722544561
    );

    public static final e1.h_2 switchLambda = new e1.h_2(
            new ComposeLambdas(13, (byte) 0), false, -1124280480
    );

    public static final e1.h_2 chipLambda = new e1.h_2(
            new ComposeLambdas(15, (byte) 0), false, -2018215391
    );

    public static final e1.h_2 badgeLambda = new e1.h_2(
            new ComposeLambdas(16, (byte) 0), false, -1598666137
    );

    public static final e1.h_2 iconLambda = new e1.h_2(
            new ComposeLambdas(17, (byte) 0), false, 850514839
    );

    public static final e1.h_2 labelLambda = new e1.h_2(
            new ComposeLambdas(18, (byte) 0), false, 1373060606
    );

    public static final e1.h_2 footerLambda = new e1.h_2(
            new ComposeLambdas(19, (byte) 0), false, -775340225
    );

    /**
     * headerLambda uses OnboardingLambda index 21 and titleLambda uses ComposeLambdas index 14, so
     * indices do not follow field order; check both sequences before adding a field, since a
     * repeated index gives the same body.
     */
    public static final e1.h_2 headerLambda = new e1.h_2(
            new OnboardingLambda(21), false, 813481077
    );

    public static final e1.h_2 titleLambda = new e1.h_2(
            new ComposeLambdas(14, (byte) 0), false, 467944948
    );

    public static final e1.h_2 subtitleLambda = new e1.h_2(
            new OnboardingLambda(16), false, -1458634053
    );

    public static final e1.h_2 captionLambda = new e1.h_2(
            new OnboardingLambda(17), false, -775383969
    );

    public static final e1.h_2 hintLambda = new e1.h_2(
            new OnboardingLambda(18), false, -1190710786
    );

    public static final e1.h_2 bannerLambda = new e1.h_2(
            new OnboardingLambda(19), false, -1029661020
    );

    public static final e1.h_2 emptyStateLambda = new e1.h_2(
            new OnboardingLambda(20), false, 1015205979
    );
    /**
     * Wraps content in z2_2.c with a full-width modifier given the padding_small dimension through
     * z.b_2.r, reaching content only through PaddedContentBody variant 0. The incoming changed is
     * used as is, with no comparison of content, so changed = 2 gives (2 & 3) == 2 and the second
     * composer.O argument is false.
     */
    public static final void paddedContent(e1.h_2 content, w0.p_2 composer, int changed) {
        composer.Z(689247327);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            k1.p_2 modifier = k1.m_2.a;
            k1.p_2 fillWidth = p1_2.b(modifier, 1.0f);
            float dimensionResource = AppHelpers.dimensionResource(R.dimen.padding_small, composer);
            z2_2.c(z.b_2.r(fillWidth, dimensionResource), null, null, null, e1.n_2.c(36796497, new PaddedContentBody(0, content), composer), composer, 196608);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }
        // Stored only when composer.r() returned non-null, and it holds the original content and
        // changed rather than any derived mask.
        n1.d = new PaddedContentRecompose(content, changed, 0);
    }

    public static final void topBar(a8.a_2 goBack, w0.p_2 composer, int changed) {
        b8.l_2.e(goBack, "goBack");
        composer.Z(1122061383);
        int dirty = changed;
        // Bits valued 2 and 4 belong to goBack and are filled from composer.h only when the caller
        // left them zero. Example: changed = 0 and composer.h true gives dirty = 4, so (4 & 3) = 0
        // != 2 and the second composer.O argument is true; composer.h false gives dirty = 2,
        // making it false.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(goBack) ? 4 : 2);
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The title content is SettingsLambdaContent variant 2 capturing goBack, and
            // backButtonLambda fills the last content slot; 805306416 and 509 are passed unchanged
            // here and by actionBar, screenWithViewModel and backgroundSettingsScreen.
            h3_2.a(null, e1.n_2.c(-1568009717, new SettingsLambdaContent(goBack, 2, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, backButtonLambda, composer, 805306416, 509);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }
        n1.d = new TopBarRecompose(changed, goBack);
    }

    /**
     * goToUpsertFilterScreen is an a8.d_2 while the two other callbacks are a8.a_2; the same
     * instance goes to both ActionsLambda and FilterListScreen.
     */
    public static final void mainScreen(a8.d_2 goToUpsertFilterScreen, a8.a_2 goToNotificationsScreen, a8.a_2 goToSettingsScreen, FilterViewModel viewModel, w0.p_2 composer, int changed) {
        b8.l_2.e(goToUpsertFilterScreen, "goToUpsertFilterScreen");
        b8.l_2.e(goToNotificationsScreen, "goToNotificationsScreen");
        b8.l_2.e(goToSettingsScreen, "goToSettingsScreen");
        composer.Z(1842510897);
        // Each callback adds one of two values to its own slot, 4/2, 32/16 and 256/128, and the
        // view-model slot is always set to 1024, so the view model never takes part in a
        // comparison.
        int dirty = changed | (composer.h(goToUpsertFilterScreen) ? 4 : 2);
        dirty |= (composer.h(goToNotificationsScreen) ? 32 : 16);
        dirty |= (composer.h(goToSettingsScreen) ? 256 : 128);
        int dirtyWithViewModel = dirty | 1024;
        // Mask 0x493 keeps the low bit plus the lower bit of each of the four slots. Example:
        // changed = 0 and all three composer.h calls false gives 2|16|128|1024 = 1170, so the
        // second argument is false; any true comparison or a set low bit in changed makes it true.
        if (composer.O(dirtyWithViewModel & 1, (dirtyWithViewModel & 0x493) != 1170)) {
            composer.T();
            // When the low bit of changed is clear or composer.y() returns true, the viewModel
            // parameter is replaced by one obtained from the current ViewModelStoreOwner with
            // ViewModelFactories.factory; otherwise the passed viewModel is kept. A missing owner
            // throws IllegalStateException.
            if ((changed & 1) == 0 || composer.y()) {
                c5.c_2 factory = ViewModelFactories.factory;
                b1_2 owner = d5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that are androidx.lifecycle.k_2 supply their own extras through e(); any
                // other owner gets c5.a_2.b.
                c5.b_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2)owner).e() : c5.a_2.b;
                viewModel = (FilterViewModel)n5.w_2.O(b8.y_2.a(FilterViewModel.class), owner, factory, extras, composer);
            } else {
                composer.R();
            }
            composer.q();
            Context context = (Context)composer.j(k2.l0_2.b);
            // state comes from viewModel.state through w0.q_2.m, and its current filters list goes
            // to composer.f to decide whether the permission list below is rebuilt.
            w0.u0_2 state = w0.q_2.m(viewModel.state, composer);
            boolean changed2 = composer.f(((FilterUiState)state.getValue()).filters);
            Object value = composer.L();
            w0.e_2 empty = w0.l_2.a;
            // The permission state is recomputed only when the filters compare as changed or the
            // slot still holds w0.l_2.a; otherwise the stored state is reused.
            if (changed2 || value == empty) {
                List list = ((FilterUiState)state.getValue()).filters;
                // A null filter list is replaced by n7.t_2.f before the scans.
                if (list == null) {
                    list = n7.t_2.f;
                }
                // Collect the permissions needed by the actions of the current filters
                o7.b_2 permissions = d8.a_2.u();
                // Four separate scans each stop at the first filter with the matching action type,
                // so each permission is added at most once, checked in the order accessibility,
                // post notifications, notification policy, exact alarm. Example: one NotifyAction
                // filter and two DisturbAction filters add POST_NOTIFICATIONS and
                // NOTIFICATION_POLICY, each once.
                if (!list.isEmpty()) {
                    for (Filter it : (Iterable<Filter>)list) {
                        if (it.action instanceof TapNotificationAction) {
                            permissions.add(PermissionType.ACCESSIBILITY_SERVICE);
                            break;
                        }
                    }
                }
                if (!list.isEmpty()) {
                    for (Filter it : (Iterable<Filter>)list) {
                        if (it.action instanceof NotifyAction) {
                            permissions.add(PermissionType.POST_NOTIFICATIONS);
                            break;
                        }
                    }
                }
                if (!list.isEmpty()) {
                    for (Filter it : (Iterable<Filter>)list) {
                        if (it.action instanceof DisturbAction) {
                            permissions.add(PermissionType.NOTIFICATION_POLICY);
                            break;
                        }
                    }
                }
                if (!list.isEmpty()) {
                    for (Filter it : (Iterable<Filter>)list) {
                        if (it.action instanceof DismissStaleAction) {
                            permissions.add(PermissionType.SCHEDULE_EXACT_ALARM);
                            break;
                        }
                    }
                }
                // The collection is converted by d8.a_2.l and checked by
                // AppHelpers.checkPermissions against the context; w0.q_2.x wraps the result,
                // which FilterListScreen receives as permissionsState.
                List permissions2 = d8.a_2.l(permissions);
                value = w0.q_2.x(AppHelpers.checkPermissions(context, permissions2));
                composer.i0(value);
            }
            w0.u0_2 permissionsState = (w0.u0_2)value;
            // This slot has no change check, unlike the permission slot, so a stored value is kept
            // even if the preference is later rewritten.
            Object value2 = composer.L();
            if (value2 == empty) {
                // Read only when nothing is stored yet. A missing key counts as true.
                boolean b = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("show_missing_permissions_dialog", true);
                value2 = w0.q_2.x(b);
                composer.i0(value2);
            }
            w0.u0_2 showPermissionsDialogState = (w0.u0_2)value2;
            // ComposeLambda variant 1 carries the settings and notifications callbacks into the
            // first content slot, ActionsLambda variant 0 carries goToUpsertFilterScreen, and
            // FilterListScreen gets the state, view model, callback, context and both stored
            // states.
            ComposeLambda settingsLambda = new ComposeLambda(1, goToSettingsScreen, goToNotificationsScreen);
            h3_2.a(null, e1.n_2.c(1451754221, settingsLambda, composer), null, null, e1.n_2.c(-1712246, new ActionsLambda(goToUpsertFilterScreen, 0), composer), 0, 0L, 0L, null, e1.n_2.c(-1489634878, new FilterListScreen(state, viewModel, goToUpsertFilterScreen, context, permissionsState, showPermissionsDialogState), composer), composer, 805330992, 493);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();

        if (n1 == null) {
            return;
        }

        // DispatchingFunction2 captures the possibly replaced viewModel, not necessarily the value
        // the caller passed.
        n1.d = new DispatchingFunction2(goToUpsertFilterScreen, goToNotificationsScreen, goToSettingsScreen, viewModel, changed);
    }

    /**
     * value is formatted into labelRes; min is handed to the two minus lambdas and max to the two
     * plus lambdas, with step and bigStep as their amounts. changed1 bits 16, 32 and 64 mark step,
     * bigStep and padLength as left at their defaults.
     */
    public static final void stepper(int value, int min, int max,
            int labelRes, int step, int bigStep, int padLength, a8.d_2 onValueChange, w0.p_2 composer, int changed, int changed1) {
        b8.l_2.e(onValueChange, "onValueChange");
        composer.Z(-1752776611);
        // Compose change flags: three bits per parameter; changed1 marks parameters left at their defaults
        int changed2 = changed | ((composer.d(value) ? 4 : 2) | (composer.d(labelRes) ? 2048 : 1024));

        // A defaulted step sets both step bits (24576 = 16384 | 8192); otherwise step is compared
        // only when the caller left its slot empty.
        if ((changed1 & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= (composer.d(step) ? 16384 : 8192);
        }

        // bigStep is compared only when its slot is empty, and a defaulted bigStep gets 65536
        // without calling composer.d.
        if ((changed & 196608) == 0) {
            int bigStepFlag;
            if ((changed1 & 32) == 0 && composer.d(bigStep)) {
                bigStepFlag = 131072;
            } else {
                bigStepFlag = 65536;
            }
            changed2 |= bigStepFlag;
        }

        // padLength follows the step pattern, with 1572864 = 1048576 | 524288 for the defaulted
        // case.
        if ((changed1 & 64) != 0) {
            changed2 |= 1572864;
        } else if ((1572864 & changed) == 0) {
            changed2 |= (composer.d(padLength) ? 1048576 : 524288);
        }

        changed2 |= (composer.h(onValueChange) ? 8388608 : 4194304);

        // 0x492493 keeps the low bit plus the lower bit of all eight three-bit slots, so the
        // second argument is false only when the masked value equals 0x492492, that is, when the
        // low bit is clear and every slot holds its 2-valued bit.
        if (composer.O(changed2 & 1, (0x492493 & changed2) != 0x492492)) {
            composer.T();

            // Defaults are applied only on this branch: step = 1, bigStep = step * 5, padLength =
            // 2. Example: changed1 = 112 gives 1, 5 and 2; bigStep is derived after step, so a
            // passed step of 2 with a defaulted bigStep gives 10.
            if ((changed & 1) == 0 || composer.y()) {
                if ((changed1 & 16) != 0) {
                    step = 1;
                }
                if ((changed1 & 32) != 0) {
                    // -458753 is ~0x70000, clearing the three bigStep bits so the later bigStep
                    // test falls back to composer.d.
                    changed2 &= -458753;
                    bigStep = step * 5;
                }
                if ((changed1 & 64) != 0) {
                    padLength = 2;
                }
            } else {
                composer.R();
                if ((changed1 & 32) != 0) {
                    changed2 &= -458753;
                }
            }
            composer.q();
            k1.m_2 modifier = k1.m_2.a;
            k1.p_2 fillWidth = p1_2.b(modifier, 1.0f);
            l1_2 maybeCached = k1_2.a(z.h_2.e, k1.c_2.p, composer, 54);

            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.p_2 maybeCachedBoxMeasurePolicy = k1.a_2.c(fillWidth, composer);
            j2.g_2.c.getClass();
            j2.e_2 node = j2.f_2.b;
            composer.b0();

            // The j2.f_2.b node and the five updaters fetched below are reused by both inner
            // boxes, applied in the same order: policy, local map, hash, j2.f_2.h, modifier.
            if (composer.S) {
                composer.k(node);
            } else {
                composer.l0();
            }

            j2.d_2 updater1 = j2.f_2.f;
            w0.q_2.E(updater1, maybeCached, composer);

            j2.d_2 updater2 = j2.f_2.e;
            w0.q_2.E(updater2, localMap, composer);

            j2.d_2 updater3 = j2.f_2.g;
            w0.q_2.u(composer, compositeKeyHash, updater3);

            j2.c_2 updater4 = j2.f_2.h;
            w0.q_2.A(composer, updater4);

            j2.d_2 updater5 = j2.f_2.d;
            w0.q_2.E(updater5, maybeCachedBoxMeasurePolicy, composer);

            float dimensionResource = AppHelpers.dimensionResource(R.dimen.padding_small, composer);
            k1.p_2 minusModifier = z.b_2.r(modifier, dimensionResource);
            // onValueChangeBits equals 0x800000 when composer.h reported onValueChange, and
            // valueBits equals 4 when composer.d reported value; either one forces all four click
            // lambdas to be rebuilt.
            int onValueChangeBits = changed2 & 0x1c00000;
            int valueBits = changed2 & 14;
            // XOR with 196608 remaps the bigStep slot: a cleared slot gives 196608 > 131072 and
            // falls back to composer.d(bigStep); a slot of 131072 fails the first test but matches
            // the second clause; a slot of 65536 gives 131072 and fails both.
            int bigStepBits = (changed2 & 458752) ^ 196608;
            int changed3 = (onValueChangeBits == 0x800000 ? 1 : 0) | (valueBits == 4 ? 1 : 0) | ((bigStepBits > 131072 && composer.d(bigStep)) || (changed2 & 196608) == 131072 ? 1 : 0);

            Object value2 = composer.L();
            w0.e_2 empty = w0.l_2.a;
            // Each of the four click lambdas has its own slot, read in the order minus big, minus
            // step, plus big, plus step. Each captures value, a bound and an amount when it is
            // built, so a stored lambda keeps those captured numbers until a listed flag marks a
            // change or the slot is empty.
            if (changed3 != 0 || value2 == empty) {
                StepperClick lambda = new StepperClick(onValueChange, min, value, bigStep, 0);
                composer.i0(lambda);
                value2 = lambda;
            }
            a8.a_2 minusBig = (a8.a_2)value2;

            int stepBits = changed2 & 57344;
            // The single-step lambdas test stepBits, where 16384 means composer.d reported step,
            // in place of the bigStep test.
            int changed4 = (onValueChangeBits == 0x800000 ? 1 : 0) | (valueBits == 4 ? 1 : 0) | (stepBits == 16384 ? 1 : 0);

            Object value3 = composer.L();
            Object minusStep = value3;
            if (changed4 != 0 || value3 == empty) {
                StepperClick lambda2 = new StepperClick(onValueChange, min, value, step, 1);
                composer.i0(lambda2);
                minusStep = lambda2;
            }

            // u.m_2.h receives the padded modifier with the big-step lambda before the single-step
            // lambda; the plus side repeats this with variants 2 and 3 and max.
            k1.p_2 minusClickable = u.m_2.h(minusModifier, minusBig, (a8.a_2)minusStep);

            k1.h_2 center = k1.c_2.f;
            h2.r0_2 boxPolicy = z.l_2.d(center, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            k1.p_2 minusMaterialized = k1.a_2.c(minusClickable, composer);
            composer.b0();

            if (composer.S) {
                composer.k(node);
            } else {
                composer.l0();
            }

            w0.q_2.E(updater1, boxPolicy, composer);
            w0.q_2.E(updater2, localMap2, composer);
            u.t_2.e(compositeKeyHash2, composer, updater3, composer, updater4);

            w0.q_2.E(updater5, minusMaterialized, composer);

            // The minus box shows R.drawable.remove with the alttext_subtract string.
            w1_2.a(p2.d_2.G(R.drawable.remove, composer), o7.c_2.P(R.string.alttext_subtract, composer), null, 0L, composer, 8, 12);
            composer.p(true);

            // valueText and padLength go through j8.m_2.V0, and its result is the single format
            // argument of labelRes.
            String valueText = String.valueOf(value);
            c4_2.b(o7.c_2.Q(labelRes, new Object[] { j8.m_2.V0(valueText, padLength) }, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            float dimensionResource2 = AppHelpers.dimensionResource(R.dimen.padding_small, composer);
            k1.p_2 plusModifier = z.b_2.r(modifier, dimensionResource2);
            // changed5 repeats the changed3 test, so plus-big is rebuilt under the same conditions
            // as minus-big.
            int changed5 = (onValueChangeBits == 0x800000 ? 1 : 0) | (valueBits == 4 ? 1 : 0)
                    | ((bigStepBits > 131072 && composer.d(bigStep)) || (changed2 & 196608) == 131072 ? 1 : 0);

            Object value4 = composer.L();
            Object plusBigCached = value4;
            if (changed5 != 0 || value4 == empty) {
                StepperClick lambda3 = new StepperClick(onValueChange, max, value, bigStep, 2);
                composer.i0(lambda3);
                plusBigCached = lambda3;
            }
            a8.a_2 plusBig = (a8.a_2)plusBigCached;

            // changed6 is changed4 with its terms reordered, tying plus-step to the same flags as
            // minus-step.
            int changed6 = (valueBits == 4 ? 1 : 0) | (onValueChangeBits == 0x800000 ? 1 : 0) | (stepBits == 16384 ? 1 : 0);

            Object value5 = composer.L();
            Object plusStep = value5;
            if (changed6 != 0 || value5 == empty) {
                StepperClick lambda4 = new StepperClick(onValueChange, max, value, step, 3);
                composer.i0(lambda4);
                plusStep = lambda4;
            }

            k1.p_2 plusClickable = u.m_2.h(plusModifier, plusBig, (a8.a_2)plusStep);
            h2.r0_2 boxPolicy2 = z.l_2.d(center, false);
            int compositeKeyHash3 = Long.hashCode(composer.T);
            i1_2 localMap3 = composer.l();
            k1.p_2 plusMaterialized = k1.a_2.c(plusClickable, composer);
            composer.b0();
            if (composer.S) {
                composer.k(node);
            } else {
                composer.l0();
            }
            w0.q_2.E(updater1, boxPolicy2, composer);
            w0.q_2.E(updater2, localMap3, composer);
            u.t_2.e(compositeKeyHash3, composer, updater3, composer, updater4);
            w0.q_2.E(updater5, plusMaterialized, composer);
            // The plus box mirrors the minus box with R.drawable.add and alttext_add.
            w1_2.a(p2.d_2.G(R.drawable.add, composer), o7.c_2.P(R.string.alttext_add, composer), null, 0L, composer, 8, 12);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }

        // StepperRecompose receives step, bigStep and padLength after defaults were applied,
        // together with the original changed and changed1.
        n1.d = new StepperRecompose(value, min, max, labelRes, step, bigStep, padLength, onValueChange, changed, changed1);
    }

    /**
     * Same shape as topBar, but composer.h(action) is folded in even when the caller already set
     * those bits, and fabLambda fills the last content slot behind SettingsLambdaContent variant
     * 3.
     */
    public static final void actionBar(a8.a_2 action, w0.p_2 composer, int changed) {
        composer.Z(711025135);
        int dirty = changed | (composer.h(action) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            h3_2.a(null, e1.n_2.c(-672676685, new SettingsLambdaContent(action, 3, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, fabLambda, composer, 805306416, 509);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }
        // This uses SettingsLambdaContent's (int, a8.a_2) constructor, not the variant constructor
        // used for the content.
        n1.d = new SettingsLambdaContent(changed, action);
    }

    public static final void screenWithViewModel(a8.a_2 goBack, NotificationsViewModel viewModel, w0.p_2 composer, int changed) {
        b8.l_2.e(goBack, "goBack");
        composer.Z(1843849795);
        // 16 is always set for the viewModel slot; with mask 19 the second argument is false only
        // when goBack compared as 2 and the low bit is clear, e.g. changed = 0 and composer.h
        // false gives 18.
        int dirty = changed | ((composer.h(goBack) ? 4 : 2) | 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            composer.T();
            // The view model is resolved exactly as in mainScreen, replacing the parameter when
            // the low bit of changed is clear or composer.y() is true.
            if ((changed & 1) == 0 || composer.y()) {
                c5.c_2 factory = ViewModelFactories.factory;
                b1_2 owner = d5.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                c5.b_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2)owner).e() : c5.a_2.b;
                viewModel = (NotificationsViewModel)n5.w_2.O(b8.y_2.a(NotificationsViewModel.class), owner, factory, extras, composer);
            } else {
                composer.R();
            }
            composer.q();
            Context context = (Context)composer.j(k2.l0_2.b);
            w0.u0_2 state = w0.q_2.m(viewModel.state, composer);

            // ScreenContent with goBack and viewModel fills the first content slot, and
            // NotificationsContentLambda variant 0 gets the collected state, the view model and
            // the context.
            h3_2.a(null, e1.n_2.c(-24711169, new ScreenContent(goBack, viewModel), composer), null, null, null, 0, 0L, 0L, null, e1.n_2.c(1853790228, new NotificationsContentLambda(state, viewModel, context, 0), composer), composer, 805306416, 509);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }
        // The three-argument ScreenContent keeps the possibly replaced viewModel with the original
        // changed.
        n1.d = new ScreenContent(goBack, viewModel, changed);
    }

    public static final void backgroundSettingsScreen(
            a8.a_2 onGrantPermission,
            a8.a_2 onOpenSettings,
            a8.a_2 onBack,
            w0.p_2 composer,
            int changed) {
        composer.Z(1705411573);
        // Slots 4/2, 32/16 and 256/128 belong to onGrantPermission, onOpenSettings and onBack;
        // mask 0x93 keeps the low bit and each slot's lower bit, so 0x92 means all three reported
        // 2.
        int dirty = changed | ((composer.h(onGrantPermission) ? 4 : 2) | (composer.h(onOpenSettings) ? 32 : 16) | (composer.h(onBack) ? 256 : 128));

        if (composer.O(dirty & 1, (dirty & 0x93) != 0x92)) {
            Context context = (Context)composer.j(k2.l0_2.b);
            Object value = composer.L();
            w0.e_2 empty = w0.l_2.a;
            // Each stored object below is created only while its slot holds w0.l_2.a, so the
            // w0.q_2.o value, FilterDao, main-looper Handler and preferences are built on the
            // first pass and reused afterwards.
            if (value == empty) {
                value = w0.q_2.o(composer);
                composer.i0(value);
            }
            r8.y_2 scope = (r8.y_2)value;
            k2.b1_2 lifecycleOwner = (k2.b1_2) composer.j(g1_2.f);
            Object value2 = composer.L();
            if (value2 == empty) {
                value2 = new FilterDao(context);
                composer.i0(value2);
            }
            FilterDao filterDao = (FilterDao)value2;
            Object value3 = composer.L();
            if (value3 == empty) {
                value3 = new Handler(Looper.getMainLooper());
                composer.i0(value3);
            }
            Handler handler = (Handler)value3;
            Object value4 = composer.L();
            if (value4 == empty) {
                // The same "settings" file is read by mainScreen.
                value4 = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                composer.i0(value4);
            }
            SharedPreferences preferences = (SharedPreferences)value4;
            Object value5 = composer.L();
            if (value5 == empty) {
                // Only the initial value is read here. backgroundUsageState is then handed to
                // NotificationChannelPoller and BackgroundSettingsContent.
                boolean b = AppHelpers.isPermissionGranted(context, PermissionType.UNRESTRICTED_BACKGROUND_USAGE);
                value5 = w0.q_2.x(b);
                composer.i0(value5);
            }
            w0.u0_2 backgroundUsageState = (w0.u0_2)value5;
            Object value6 = composer.L();
            if (value6 == empty) {
                // run_in_foreground reads as false when the key is absent, and is read only while
                // its slot is empty.
                boolean b = preferences.getBoolean("run_in_foreground", false);
                value6 = w0.q_2.x(b);
                composer.i0(value6);
            }
            w0.u0_2 runInForegroundState = (w0.u0_2)value6;
            // The poller is constructed on every pass that runs the body, capturing context,
            // handler and backgroundUsageState with variant 0.
            NotificationChannelPoller channelPoller = new NotificationChannelPoller(context, handler, backgroundUsageState, 0);
            // CaseLambda variant 3 pairing handler with channelPoller is rebuilt when
            // composer.h(handler) or composer.f(channelPoller) reports a change, then passed with
            // m7.z_2.a to w0.q_2.c.
            boolean changed2 = composer.h(handler) | composer.f(channelPoller);
            Object lambda = composer.L();
            if (changed2 || lambda == empty) {
                lambda = new CaseLambda(3, handler, channelPoller);
                composer.i0(lambda);
            }
            a8.d_2 composeLambda = (a8.d_2)lambda;
            w0.q_2.c(m7.z_2.a, composeLambda, composer);

            SettingsLambdaContent composeLambda2 = new SettingsLambdaContent(onBack, 5, (byte) 0);
            // BackgroundSettingsContent receives every stored value, lifecycleOwner from g1_2.f
            // and all three callbacks, while onBack also reaches the first content slot through
            // SettingsLambdaContent variant 5.
            h3_2.a(null, e1.n_2.c(1195629753, composeLambda2, composer), null, null, null, 0, 0L, 0L, null, e1.n_2.c(1450423940, new BackgroundSettingsContent(context, backgroundUsageState, preferences, runInForegroundState, scope, filterDao, onBack, lifecycleOwner, onGrantPermission, onOpenSettings), composer), composer, 805306416, 509);
        } else {
            composer.R();
        }
        n1_2 n1 = composer.r();
        if (n1 == null) {
            return;
        }

        // ThreeActionLambda variant 2 keeps the three callbacks in parameter order with the
        // original changed.
        n1.d = new ThreeActionLambda(onGrantPermission, onOpenSettings, onBack, changed, 2);
    }
}
