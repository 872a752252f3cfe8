/*
 * Draws the body of three screens inside padding supplied by the caller, picked by branchId.
 * Branch 0 shows the notification list, branch 1 steps through onboarding permission grants, and
 * any other value lays out the rule editor with its pages and two action buttons. The three Object
 * fields are cast differently per branch, so a constructor call must pass them in the order the
 * chosen branch expects. Every branch first folds whether paddingValues changed into the change
 * mask and asks composer.O whether to build content; if it says no, composer.R runs. Callback
 * objects come from composer.L and are replaced through composer.i0 only when an input check
 * reports a change or the empty marker comes back.
 */
package app.ui;

import android.content.Context;

import co.telvetra.solmelio.R;

import components.Components;
import components.ScopedViewModelActionLambda;
import components.ViewModelActionLambda;

import items.NotificationItemsLambda;

import java.util.List;
import java.util.Map;

import permissions.Permission;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.l4_2;
import app.solmelio.worker.v2_2;
import app.solmelio.worker.z2_2;

import transitions.TransitionLambda;

import viewmodel.DialogState;
import viewmodel.EditorPage;
import viewmodel.NotificationsUiState;
import app.filter.ui.NotificationsViewModel;
import viewmodel.RuleEditorViewModel;

import w0.i1_2;
import w0.o2_2;
import w0.p2_2;

import app.layout.e1_2;
import app.layout.g1_2;
import app.layout.k1_2;
import app.layout.l1_2;
import app.layout.p1_2;
import app.layout.z0_2;

/**
 * Works as a three-argument function of paddingValues, the composer and an Integer change mask,
 * returning m7.z_2.a from every branch.
 */
public final class NotificationsContentLambda implements a8.g_2 {
    /**
     * The three-argument constructor sets this to 1, and the four-argument constructor takes it as
     * given; 0 and every value other than 0 or 1 select the other two branches.
     */
    public final int branchId;
    /**
     * A Context in branches 0 and 1, and an r8.y_2 scope in the default branch.
     */
    public final Object contextOrScope;
    /**
     * The UI state holder in branch 0, the continue callback in branch 1, and the
     * RuleEditorViewModel in the default branch, despite the field name.
     */
    public final Object stateHolder;
    /**
     * The NotificationsViewModel in branch 0, the permission map state in branch 1, and the close
     * callback in the default branch.
     */
    public final Object model;

    /**
     * Fixes branchId to 1 and stores its arguments where branch 1 casts them: context, continue
     * callback, then permission state.
     */
    public NotificationsContentLambda(Context context, a8.a_2 onContinue, w0.u0_2 grantedPermissions) {
        branchId = 1;
        contextOrScope = context;
        stateHolder = onContinue;
        model = grantedPermissions;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        int variant = branchId;
        k1.m_2 modifier = k1.m_2.a;
        m7.z_2 unit = m7.z_2.a;
        w0.e_2 empty = w0.l_2.a;
        Object scopeOrContext = contextOrScope;
        Object secondArgument = model;
        Object firstArgument = stateHolder;
        switch (variant) {
            // The casts below must match the order given to the four-argument constructor; a
            // mismatched object throws ClassCastException here.
            case 0:
                {
                    o2_2 uiState = (o2_2) firstArgument;
                    NotificationsViewModel viewModel = (NotificationsViewModel) secondArgument;
                    Context context = (Context) scopeOrContext;
                    e1_2 paddingValues = (e1_2) o;
                    w0.p_2 composer = (w0.p_2) o1;
                    int changed = (Integer) o2;
                    k1.h_2 contentAlignment = k1.c_2.j;
                    b8.l_2.e(paddingValues, "paddingValues");
                    // composer.f is consulted only when bits 2 and 4 (mask 6) are clear; a true
                    // answer adds 4 and a false one adds 2. For example, changed 0 with no change
                    // becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(paddingValues) ? 4 : 2;
                    }
                    // The second argument is false only when the 0x13 bits equal exactly 18. For
                    // example, changed 18 gives 18 & 0x13 = 18 and so false, while changed 2 gives
                    // 2 and so true.
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        // The list path needs both a non-null notifications list and a non-empty
                        // app list; if either is missing, control goes to the loading branch
                        // below.
                        if (((NotificationsUiState) uiState.getValue()).notifications != null
                                && !((List) viewModel.apps.getValue()).isEmpty()) {
                            List notifications = ((NotificationsUiState) uiState.getValue()).notifications;
                            b8.l_2.b(notifications);
                            // A loaded but empty list shows the no_notifications text centered in
                            // a full-size box, which keeps it apart from the loading case where
                            // the list is still null.
                            if (notifications.isEmpty()) {
                                composer.X(1575450193);
                                z.a0_2 fillMaxSize = p1_2.b;
                                h2.r0_2 measurePolicy = z.l_2.d(contentAlignment, false);
                                int compositeKeyHash = Long.hashCode(composer.T);
                                i1_2 localMap = composer.l();
                                k1.p_2 materialized = k1.a_2.c(fillMaxSize, composer);
                                j2.g_2.c.getClass();
                                j2.e_2 constructor = j2.f_2.b;
                                composer.b0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.l0();
                                }
                                w0.q_2.E(j2.f_2.f, measurePolicy, composer);
                                w0.q_2.E(j2.f_2.e, localMap, composer);
                                w0.q_2.u(composer, compositeKeyHash, j2.f_2.g);
                                w0.q_2.A(composer, j2.f_2.h);
                                w0.q_2.E(j2.f_2.d, materialized, composer);
                                c4_2.b(o7.c_2.P(R.string.no_notifications, composer), null, 0L, 0L, null, 0L, null,
                                        new f3.k_2(3), 0L, 0, false, 0, 0, ((k4_2) composer.j(l4_2.a)).j, composer, 0, 0,
                                        130046);
                                // p(true) closes the box node opened by composer.b0, and p(false)
                                // closes the group opened by composer.X.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.X(1575863733);
                                k1.p_2 listModifier = z.b_2.r(z.b_2.q(modifier, paddingValues),
                                        p2.e_2.j(R.dimen.padding_small, composer)).e(p1_2.b);
                                // The non-short-circuit | makes all three checks run every time,
                                // whatever the first one returns.
                                boolean invalid = composer.f(uiState) | composer.h(viewModel) | composer.h(context);
                                Object listContent = composer.L();
                                if (invalid || listContent == empty) {
                                    // NotificationItemsLambda takes all three inputs, which is why
                                    // each one is part of the check above.
                                    listContent = new NotificationItemsLambda(uiState, viewModel, context, 3);
                                    composer.i0(listContent);
                                }
                                a.a_2.d(0, 510, (a8.d_2) listContent, null, null, listModifier, null, null, composer,
                                        null, null, false);
                                composer.p(false);
                            }
                        } else {
                            // Still loading: centered progress indicator
                            composer.X(1575293705);
                            z.a0_2 fillMaxSize = p1_2.b;
                            h2.r0_2 measurePolicy = z.l_2.d(contentAlignment, false);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            i1_2 localMap = composer.l();
                            k1.p_2 materialized = k1.a_2.c(fillMaxSize, composer);
                            j2.g_2.c.getClass();
                            j2.e_2 constructor = j2.f_2.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.l0();
                            }
                            w0.q_2.E(j2.f_2.f, measurePolicy, composer);
                            w0.q_2.E(j2.f_2.e, localMap, composer);
                            w0.q_2.u(composer, compositeKeyHash, j2.f_2.g);
                            w0.q_2.A(composer, j2.f_2.h);
                            w0.q_2.E(j2.f_2.d, materialized, composer);
                            v2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Runs after whichever of the loading, empty or list states was drawn, and
                        // adds the dialog whenever dialogState holds a non-null value.
                        if ((DialogState) viewModel.dialogState.getValue() != null) {
                            composer.X(-918922990);
                            Components.notificationDialog(viewModel, composer, 0);
                        } else {
                            composer.X(1578187214);
                        }
                        // Closes whichever group composer.X opened for the dialog check.
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Onboarding branch, reached through the three-argument constructor.
            case 1:
                {
                    Context context = (Context) scopeOrContext;
                    a8.a_2 onContinue = (a8.a_2) firstArgument;
                    o2_2 grantedPermissions = (w0.u0_2) secondArgument;
                    e1_2 paddingValues = (e1_2) o;
                    w0.p_2 composer = (w0.p_2) o1;
                    int changed = (Integer) o2;
                    b8.l_2.e(paddingValues, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(paddingValues) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        z.a0_2 fillMaxSize = p1_2.b;
                        // The outer box fills the size and takes the caller's padding; the inner
                        // column then adds padding_extra_large on top of it.
                        k1.p_2 paddedModifier = z.b_2.q(fillMaxSize, paddingValues);
                        h2.r0_2 measurePolicy = z.l_2.d(k1.c_2.f, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.p_2 materialized = k1.a_2.c(paddedModifier, composer);
                        j2.g_2.c.getClass();
                        j2.e_2 constructor = j2.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        j2.d_2 setMeasurePolicy = j2.f_2.f;
                        w0.q_2.E(setMeasurePolicy, measurePolicy, composer);
                        j2.d_2 setLocalMap = j2.f_2.e;
                        w0.q_2.E(setLocalMap, localMap, composer);
                        // Same node sequence as elsewhere, but split into locals so the inner
                        // column can reuse the same j2.f_2 values.
                        Integer keyHash = compositeKeyHash;
                        j2.d_2 setKeyHash = j2.f_2.g;
                        w0.q_2.u(composer, keyHash, setKeyHash);
                        j2.c_2 applyNode = j2.f_2.h;
                        w0.q_2.A(composer, applyNode);
                        j2.d_2 setModifier = j2.f_2.d;
                        w0.q_2.E(setModifier, materialized, composer);
                        k1.p_2 columnModifier = z.b_2.r(fillMaxSize, p2.e_2.j(R.dimen.padding_extra_large, composer));
                        z.s_2 columnPolicy = z.q_2.a(z.h_2.e, k1.c_2.s, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.T);
                        i1_2 columnLocalMap = composer.l();
                        k1.p_2 columnMaterialized = k1.a_2.c(columnModifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        w0.q_2.E(setMeasurePolicy, columnPolicy, composer);
                        w0.q_2.E(setLocalMap, columnLocalMap, composer);
                        // For the column, u.t_2.e takes the key hash and applyNode together, in
                        // place of the separate w0.q_2.u and w0.q_2.A calls used for the box.
                        u.t_2.e(columnKeyHash, composer, setKeyHash, composer, applyNode);
                        w0.q_2.E(setModifier, columnMaterialized, composer);
                        // Steps are checked in order. Without the listener grant only the first
                        // step shows, and the background usage step is reached only once the
                        // listener grant is present.
                        boolean listenerGranted = (Boolean) n7.z_2.Q((Map) grantedPermissions.getValue(),
                                Permission.NOTIFICATION_LISTENER);
                        k1.m_2 companion = k1.m_2.a;
                        if (!listenerGranted) {
                            composer.X(-1735484554);
                            c4_2.b(o7.c_2.P(R.string.onboarding_info_1, composer), null, 0L, 0L, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            boolean contextChanged = composer.h(context);
                            Object onClick = composer.L();
                            if (contextChanged || onClick == empty) {
                                // Selector 0 here and selector 1 in the next step give each button
                                // its own PermissionRequestLambda.
                                onClick = new PermissionRequestLambda(context, 0);
                                composer.i0(onClick);
                            }
                            a8.a_2 onGrant = (a8.a_2) onClick;
                            k1.p_2 buttonModifier = z.b_2.r(companion, p2.e_2.j(R.dimen.padding_large, composer));
                            g1_2 contentPadding = t0.o_2.a;
                            z2_2.b(onGrant, buttonModifier, false, null,
                                    t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null,
                                    Screens.listenerButtonContent, composer, 805306368, 492);
                            composer.p(false);
                        } else if (!(Boolean) n7.z_2.Q((Map) grantedPermissions.getValue(),
                                Permission.UNRESTRICTED_BACKGROUND_USAGE)) {
                            composer.X(-1734930274);
                            c4_2.b(o7.c_2.P(R.string.onboarding_info_2, composer), null, 0L, 0L, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            boolean contextChanged = composer.h(context);
                            Object onClick = composer.L();
                            if (contextChanged || onClick == empty) {
                                onClick = new PermissionRequestLambda(context, 1);
                                composer.i0(onClick);
                            }
                            a8.a_2 onGrant = (a8.a_2) onClick;
                            k1.p_2 buttonModifier = z.b_2.u(companion, 0.0F, p2.e_2.j(R.dimen.padding_large, composer),
                                    0.0F, 0.0F, 13);
                            g1_2 contentPadding = t0.o_2.a;
                            z2_2.b(onGrant, buttonModifier, false, null,
                                    t0.o_2.a(((t0.o0_2) composer.j(t0.p0_2.a)).d, composer), null, null,
                                    Screens.backgroundUsageButtonContent, composer, 805306368, 492);
                            // Only the second step passes onContinue to a z2_2.i button, so the
                            // continue action is reachable only after the listener grant is
                            // present.
                            z2_2.i(onContinue, null, false, null, null, null, Screens.onboardingTextButtonContent,
                                    composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            // With both grants present, this path shows only the same v2_2.a call
                            // used for loading in branch 0.
                            composer.X(-1734318737);
                            v2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0);
                            composer.p(false);
                        }
                        // The two p(true) calls close the column and then the box, matching the
                        // two composer.b0 calls above.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Rule editor branch, reached for any branchId other than 0 or 1.
            default:
                {
                    // Here stateHolder holds the view model, model holds the close callback, and
                    // contextOrScope holds the r8.y_2 scope.
                    RuleEditorViewModel viewModel = (RuleEditorViewModel) firstArgument;
                    a8.a_2 onClose = (a8.a_2) secondArgument;
                    r8.y_2 scope = (r8.y_2) scopeOrContext;
                    e1_2 paddingValues = (e1_2) o;
                    w0.p_2 composer = (w0.p_2) o1;
                    int changed = (Integer) o2;
                    b8.l_2.e(paddingValues, "paddingValues");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(paddingValues) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        k1.p_2 paddedModifier = z.b_2.q(modifier, paddingValues);
                        z.s_2 columnPolicy = z.q_2.a(z.h_2.f, k1.c_2.r, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.p_2 materialized = k1.a_2.c(paddedModifier, composer);
                        j2.g_2.c.getClass();
                        j2.e_2 constructor = j2.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        j2.d_2 setMeasurePolicy = j2.f_2.f;
                        w0.q_2.E(setMeasurePolicy, columnPolicy, composer);
                        j2.d_2 setLocalMap = j2.f_2.e;
                        w0.q_2.E(setLocalMap, localMap, composer);
                        Integer keyHash = compositeKeyHash;
                        j2.d_2 setKeyHash = j2.f_2.g;
                        w0.q_2.u(composer, keyHash, setKeyHash);
                        j2.c_2 applyNode = j2.f_2.h;
                        w0.q_2.A(composer, applyNode);
                        j2.d_2 setModifier = j2.f_2.d;
                        w0.q_2.E(setModifier, materialized, composer);
                        // page goes to r.j.a as its first argument, with RulePageContentLambda
                        // built over the same view model as the content.
                        EditorPage page = viewModel.getUiState().page;
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        k1.p_2 contentModifier = z.b_2.s(
                                z.b_2.r(new z0_2(1.0F, true), p2.e_2.j(R.dimen.padding_small, composer)),
                                p2.e_2.j(R.dimen.padding_large, composer), p2.e_2.j(R.dimen.padding_medium, composer));
                        // Built only when composer.L returns the empty marker; with no input
                        // checks, the same TransitionLambda(8) is reused on later passes.
                        Object transitionSpec = composer.L();
                        if (transitionSpec == empty) {
                            transitionSpec = new TransitionLambda(8);
                            composer.i0(transitionSpec);
                        }
                        r.j.a(page, contentModifier, (a8.d_2) transitionSpec, null, null, null,
                                e1.n_2.c(-598930444, new RulePageContentLambda(0, viewModel), composer), composer,
                                1573248);
                        // The button row comes after the page area in the column, and
                        // padding_large goes to z.b_2.t with it.
                        k1.p_2 rowModifier = z.b_2.t(p1_2.b(modifier, 1.0F), p2.e_2.j(R.dimen.padding_large, composer),
                                0.0F, 2);
                        l1_2 rowPolicy = k1_2.a(z.h_2.e, k1.c_2.q, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocalMap = composer.l();
                        k1.p_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        w0.q_2.E(setMeasurePolicy, rowPolicy, composer);
                        w0.q_2.E(setLocalMap, rowLocalMap, composer);
                        u.t_2.e(rowKeyHash, composer, setKeyHash, composer, applyNode);
                        w0.q_2.E(setModifier, rowMaterialized, composer);
                        // The | keeps both checks running. The first button is rebuilt on a view
                        // model or onClose change, and the second button also on a scope change.
                        boolean firstInvalid = composer.h(viewModel) | composer.f(onClose);
                        Object firstOnClick = composer.L();
                        if (firstInvalid || firstOnClick == empty) {
                            firstOnClick = new ViewModelActionLambda(6, viewModel, onClose);
                            composer.i0(firstOnClick);
                        }
                        a8.a_2 onFirstClick = (a8.a_2) firstOnClick;
                        // The first button gets 0.5F and the second 1.0F through the same p1_2.b
                        // call, each with padding_small on the side between them.
                        k1.p_2 firstButtonModifier = z.b_2.u(p1_2.b(modifier, 0.5F), 0.0F, 0.0F,
                                p2.e_2.j(R.dimen.padding_small, composer), 0.0F, 11);
                        g1_2 contentPadding = t0.o_2.a;
                        p2_2 localColorScheme = t0.p0_2.a;
                        z2_2.i(onFirstClick, firstButtonModifier, false, null,
                                t0.o_2.c(((t0.o0_2) composer.j(localColorScheme)).a, composer), null,
                                e1.n_2.c(17018505, new RuleButtonContentLambda(viewModel, 5), composer), composer,
                                805306368, 492);
                        boolean secondInvalid = composer.h(viewModel) | composer.h(scope) | composer.f(onClose);
                        Object secondOnClick = composer.L();
                        if (secondInvalid || secondOnClick == empty) {
                            // ScopedViewModelActionLambda also receives the scope, unlike the
                            // first button's ViewModelActionLambda, which gets only the view model
                            // and onClose.
                            secondOnClick = new ScopedViewModelActionLambda(viewModel, scope, onClose, 2);
                            composer.i0(secondOnClick);
                        }
                        // Enabled only while the editor reports no error
                        z2_2.i((a8.a_2) secondOnClick,
                                z.b_2.u(p1_2.b(modifier, 1.0F), p2.e_2.j(R.dimen.padding_small, composer), 0.0F, 0.0F,
                                        0.0F, 14),
                                viewModel.getUiState().error == null, null,
                                t0.o_2.c(((t0.o0_2) composer.j(localColorScheme)).f, composer), null,
                                e1.n_2.c(49197888, new RuleButtonContentLambda(viewModel, 6), composer), composer,
                                805306368, 488);
                        // Closes the row, then the column, matching the two composer.b0 calls in
                        // this branch.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * The caller chooses branchId and must order the three objects to match that branch's casts in
     * g.
     */
    public NotificationsContentLambda(Object stateHolder, Object model, Object contextOrScope, int branchId) {
        this.branchId = branchId;
        this.stateHolder = stateHolder;
        this.model = model;
        this.contextOrScope = contextOrScope;
    }
}
