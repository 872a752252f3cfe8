/*
 * Draws one of two duration editors for a rule, chosen by branchId. Branch 0 edits the length of a
 * PauseAction, and every other value edits the length of a RetentionAction. Both paths open a
 * column node on the composer and read the current action from the RuleEditorViewModel's UI state.
 * They pass its length and a RuleUpdateLambda to Screens.stepper. When the permission map reports
 * false for the permission that path needs, they add a description and a request button built from
 * PermissionRequestLambda. The branches differ only in the action type, default length, stepper
 * literals, string resources and the permission checked.
 */
package app.ui;

import android.content.Context;

import co.telvetra.solmelio.R;

import components.Components;

import java.util.Map;

import model.Action;
import model.PauseAction;
import model.RetentionAction;

import permissions.Permission;

import app.solmelio.worker.z2_2;

import viewmodel.RuleEditorViewModel;

import w0.i1_2;
import w0.o2_2;

import app.layout.g1_2;
import app.layout.p1_2;

/**
 * Holds the inputs g needs; all four fields are final and set once in the constructor.
 */
public final class DurationSettingsLambda implements a8.g_2 {
    /**
     * 0 selects the pause editor; every other value falls to the default retention editor.
     */
    public final int branchId;
    public final RuleEditorViewModel ruleState;
    public final Context context;
    /**
     * Read through getValue as a Map keyed by Permission; the pause branch checks
     * NOTIFICATION_POLICY and the retention branch checks SCHEDULE_EXACT_ALARM.
     */
    public final w0.u0_2 permissionState;

    public DurationSettingsLambda(RuleEditorViewModel ruleState, Context context, w0.u0_2 permissionState, int branchId) {
        this.branchId = branchId;
        this.ruleState = ruleState;
        this.context = context;
        this.permissionState = permissionState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        int variant = branchId;
        m7.z_2 unit = m7.z_2.a;
        // Both locals start null and are set only when the rule's action has the matching type,
        // which is what selects the fallback length below.
        RetentionAction retentionAction = null;
        PauseAction pauseAction = null;
        k1.m_2 modifier = k1.m_2.a;
        w0.e_2 empty = w0.l_2.a;
        o2_2 permissions = this.permissionState;
        Context context = this.context;
        RuleEditorViewModel viewModel = this.ruleState;
        switch (variant) {
            case 0:
                {
                    r.z_2 visibilityScope = (r.z_2) o;
                    w0.p_2 composer = (w0.p_2) o1;
                    ((Integer) o2).getClass();
                    b8.l_2.e(visibilityScope, "$this$AnimatedVisibility");
                    k1.p_2 fillWidth = p1_2.b(modifier, 1.0F);
                    z.k0_2 topArrangement = z.h_2.a;
                    z.s_2 columnPolicy = z.q_2.a(z.h_2.g(p2.e_2.j(R.dimen.padding_medium, composer)), k1.c_2.r,
                            composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    k1.p_2 materialized = k1.a_2.c(fillWidth, composer);
                    j2.g_2.c.getClass();
                    j2.e_2 constructor = j2.f_2.b;
                    // composer.b0 opens the node that the composer.p(true) at the end of this
                    // branch closes; when composer.S is true the node is built from constructor,
                    // otherwise composer.l0 runs instead.
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    // Each of these five calls pairs one value from this block with a j2.f_2
                    // field, in the same order used by every node built in these files.
                    w0.q_2.E(j2.f_2.f, columnPolicy, composer);
                    w0.q_2.E(j2.f_2.e, localMap, composer);
                    w0.q_2.u(composer, compositeKeyHash, j2.f_2.g);
                    w0.q_2.A(composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized, composer);
                    Action action = viewModel.getUiState().rule.action;
                    if (action instanceof PauseAction) {
                        pauseAction = (PauseAction) action;
                    }
                    // Falls back to 5 when the action is null or of any other type; for example, a
                    // RetentionAction with length 40 still shows 5 here.
                    int length = pauseAction != null ? pauseAction.length : 5;
                    // The object from composer.L is kept unless composer.h(viewModel) is true or
                    // it equals the empty marker; only then is a RuleUpdateLambda with selector 7
                    // built and handed to composer.i0.
                    boolean invalid = composer.h(viewModel);
                    Object onChange = composer.L();
                    if (invalid || onChange == empty) {
                        onChange = new RuleUpdateLambda(viewModel, 7);
                        composer.i0(onChange);
                    }
                    // Passes the literals 1 and 30 with the pause_length label, zeros for the next
                    // three ints, and trailing ints 432 and 112, where the retention branch passes
                    // 1794480 and 0.
                    Screens.stepper(length, 1, 30, R.string.pause_length, 0, 0, 0, (a8.d_2) onChange, composer, 432,
                            112);
                    // The request UI is added only when n7.z_2.Q returns false for
                    // NOTIFICATION_POLICY. Both paths pair one composer.X call with one
                    // composer.p(false), so the open and close calls balance whichever path runs.
                    if (!(Boolean) n7.z_2.Q((Map) permissions.getValue(), Permission.NOTIFICATION_POLICY)) {
                        composer.X(-1820951870);
                        Components.permissionDescription(R.string.notification_policy_permission_description,
                                composer, 0);
                        boolean contextChanged = composer.h(context);
                        Object onClick = composer.L();
                        if (contextChanged || onClick == empty) {
                            // PermissionRequestLambda gets selector 5 here and 3 in the retention
                            // branch; it is rebuilt only when composer.h(context) is true or the
                            // empty marker comes back.
                            onClick = new PermissionRequestLambda(context, 5);
                            composer.i0(onClick);
                        }
                        a8.a_2 onGrant = (a8.a_2) onClick;
                        k1.f_2 horizontalAlignment = k1.c_2.s;
                        z.m0_2 alignModifier = new z.m0_2(horizontalAlignment);
                        g1_2 contentPadding = t0.o_2.a;
                        z2_2.b(onGrant, alignModifier, false, null,
                                t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null,
                                Screens.notificationPolicyButtonContent, composer, 805306368, 492);
                        composer.p(false);
                    } else {
                        composer.X(-1820223432);
                        composer.p(false);
                    }
                    // Closes the node opened by composer.b0 above; the branch then returns the
                    // shared value m7.z_2.a.
                    composer.p(true);
                    return unit;
                }
            // Reached for every branchId other than 0.
            default:
                {
                    r.z_2 visibilityScope = (r.z_2) o;
                    w0.p_2 composer = (w0.p_2) o1;
                    ((Integer) o2).getClass();
                    b8.l_2.e(visibilityScope, "$this$AnimatedVisibility");
                    k1.p_2 fillWidth = p1_2.b(modifier, 1.0F);
                    z.k0_2 topArrangement = z.h_2.a;
                    z.s_2 columnPolicy = z.q_2.a(z.h_2.g(p2.e_2.j(R.dimen.padding_medium, composer)), k1.c_2.r,
                            composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    k1.p_2 materialized = k1.a_2.c(fillWidth, composer);
                    j2.g_2.c.getClass();
                    j2.e_2 constructor = j2.f_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    w0.q_2.E(j2.f_2.f, columnPolicy, composer);
                    w0.q_2.E(j2.f_2.e, localMap, composer);
                    w0.q_2.u(composer, compositeKeyHash, j2.f_2.g);
                    w0.q_2.A(composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized, composer);
                    Action action = viewModel.getUiState().rule.action;
                    if (action instanceof RetentionAction) {
                        retentionAction = (RetentionAction) action;
                    }
                    // Falls back to 15 when the action is not a RetentionAction; for example, a
                    // PauseAction of length 10 still shows 15.
                    int length = retentionAction != null ? retentionAction.length : 15;
                    boolean invalid = composer.h(viewModel);
                    Object onChange = composer.L();
                    if (invalid || onChange == empty) {
                        onChange = new RuleUpdateLambda(viewModel, 6);
                        composer.i0(onChange);
                    }
                    // Passes 5 and 300 with the retention_length label, plus the ints 5, 30 and 3
                    // where the pause branch passes zeros.
                    Screens.stepper(length, 5, 300, R.string.retention_length, 5, 30, 3, (a8.d_2) onChange, composer,
                            1794480, 0);
                    // Same shape as the pause branch, but keyed on SCHEDULE_EXACT_ALARM with the
                    // exact_alarm description and its own composer.X constants.
                    if (!(Boolean) n7.z_2.Q((Map) permissions.getValue(), Permission.SCHEDULE_EXACT_ALARM)) {
                        composer.X(-1021286790);
                        Components.permissionDescription(R.string.exact_alarm_permission_description, composer, 0);
                        boolean contextChanged = composer.h(context);
                        Object onClick = composer.L();
                        if (contextChanged || onClick == empty) {
                            onClick = new PermissionRequestLambda(context, 3);
                            composer.i0(onClick);
                        }
                        a8.a_2 onGrant = (a8.a_2) onClick;
                        k1.f_2 horizontalAlignment = k1.c_2.s;
                        z.m0_2 alignModifier = new z.m0_2(horizontalAlignment);
                        g1_2 contentPadding = t0.o_2.a;
                        z2_2.b(onGrant, alignModifier, false, null,
                                t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null,
                                Screens.exactAlarmButtonContent, composer, 805306368, 492);
                        composer.p(false);
                    } else {
                        composer.X(-1020611207);
                        composer.p(false);
                    }
                    composer.p(true);
                    return unit;
                }
        }
    }
}
