/*
 * Dispatches one of nine callbacks on caseIndex, reading its inputs from three untyped slots whose
 * meaning depends on the case. Cases 0 and 7 draw content themselves when composer.O accepts and
 * otherwise call R. Cases 1 through 5 forward the slots to a screen or helper with flags from
 * w0.q_2.G. Case 6 and the default take two Floats, either launching work through b0_2.v or
 * advancing a scroll offset. The specialised constructors fix the case index and put their
 * arguments into the slots that case reads, which is not always parameter order.
 */
package app.actions;

import app.ui.StateUpdater;
import app.ui.FilterScreens;

import h2.r0_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import r8.b0_2;

import s.x0_2;

import app.solmelio.worker.o0_2;
import app.solmelio.worker.p0_2;
import app.solmelio.worker.z2_2;

import w.b2_2;
import w.z1_2;

import w0.i1_2;
import w0.o2_2;
import w0.u0_2;

import app.layout.g1_2;

public final class ComposeLambda implements a8.f_2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ComposeLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        m7.z_2 unit = m7.z_2.a;
        Object stateHolder = this.thirdArg;
        Object context = this.secondArg;
        Object callback = this.firstArg;
        switch (caseIndex) {
            case 0:
                a8.a_2 action = (a8.a_2) callback;
                a8.a_2 action2 = (a8.a_2) context;
                o2_2 permissionsState = (u0_2) stateHolder;
                w0.p_2 composer = (w0.p_2) arg1;
                int changed = (Integer) arg2;
                // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear: changed 2
                // gives false, changed 3 gives true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Map map = (Map) permissionsState.getValue();
                    // A single false value selects the denied button. An empty map, or one holding
                    // only true values, selects the granted button that runs action2. For example,
                    // {A: true, B: false} stops the scan at B and takes the denied branch.
                    boolean anyDenied = false;
                    if (!map.isEmpty()) {
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                                anyDenied = true;
                                break;
                            }
                        }
                    }
                    if (anyDenied) {
                        composer.X(-822403121);
                        g1_2 padding = t0.o_2.a;
                        // The denied button runs the first slot's action and passes colors built
                        // from the color scheme's j value; the granted button passes null in that
                        // position.
                        z2_2.i(action, null, false, null, t0.o_2.c(((o0_2) composer.j(p0_2.a)).j, composer), null, Components.deniedButtonContent, composer, 805306368, 494);
                        composer.p(false);
                    } else {
                        composer.X(-822139404);
                        z2_2.i(action2, null, false, null, null, null, Components.grantedButtonContent, composer, 805306368, 510);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                Set set = (Set) stateHolder;
                a8.a_2 action3 = (a8.a_2) callback;
                a8.a_2 action4 = (a8.a_2) context;
                w0.p_2 composer2 = (w0.p_2) arg1;
                ((Integer) arg2).getClass();
                Components.permissionsSection(set, action3, action4, composer2, w0.q_2.G(49));
                return unit;
            case 2:
                a8.a_2 action5 = (a8.a_2) callback;
                a8.a_2 action6 = (a8.a_2) context;
                a8.a_2 action7 = (a8.a_2) stateHolder;
                w0.p_2 composer3 = (w0.p_2) arg1;
                ((Integer) arg2).getClass();
                app.ui.Screens.mainScreen(action5, action6, action7, composer3, w0.q_2.G(1));
                return unit;
            case 3:
                String str = (String) context;
                a8.a_2 action8 = (a8.a_2) callback;
                app.filter.ui.FilterEditViewModel filterEditViewModel = (app.filter.ui.FilterEditViewModel) stateHolder;
                w0.p_2 composer4 = (w0.p_2) arg1;
                ((Integer) arg2).getClass();
                FilterScreens.editFilterScreen(str, action8, filterEditViewModel, composer4, w0.q_2.G(1));
                return unit;
            case 4:
                k1.p_2 modifier = (k1.p_2) callback;
                r0.u0_2 state = (r0.u0_2) context;
                e1.h_2 content = (e1.h_2) stateHolder;
                w0.p_2 composer5 = (w0.p_2) arg1;
                ((Integer) arg2).getClass();
                g0.w0_2.f(modifier, state, content, composer5, w0.q_2.G(385));
                return unit;
            case 5:
                f5.i_2 model = (f5.i_2) callback;
                h1.c_2 painter = (h1.c_2) context;
                e1.h_2 content2 = (e1.h_2) stateHolder;
                w0.p_2 composer6 = (w0.p_2) arg1;
                ((Integer) arg2).getClass();
                a.a_2.e(model, painter, content2, composer6, w0.q_2.G(385));
                return unit;
            case 6:
                r8.y_2 scope = (r8.y_2) callback;
                x0_2 animatable = (x0_2) context;
                f5.i_2 model2 = (f5.i_2) stateHolder;
                float floatValue = (Float) arg1;
                ((Float) arg2).getClass();
                // Only the first Float is used. It is handed, along with the animatable and model,
                // to a new g5.x_2 launched on scope with flag 3.
                b0_2.v(scope, null, new g5.x_2(floatValue, animatable, model2, null), 3);
                return unit;
            case 7:
                k1.p_2 modifier2 = (k1.p_2) callback;
                u0_2 sizeState = (u0_2) stateHolder;
                e1.h_2 content3 = (e1.h_2) context;
                w0.p_2 composer7 = (w0.p_2) arg1;
                int changed7 = (Integer) arg2;
                if (composer7.O(changed7 & 1, (changed7 & 3) != 2)) {
                    // A StateUpdater over sizeState is created and handed to i0 only when L
                    // returns w0.l_2.a. Any other value from L is used as it is for the positioned
                    // modifier.
                    Object remembered = composer7.L();
                    if (remembered == w0.l_2.a) {
                        remembered = new StateUpdater(sizeState, 8);
                        composer7.i0(remembered);
                    }
                    k1.p_2 positionedModifier = h2.x_2.l(modifier2, (a8.d_2) remembered);
                    // The measure policy comes from k1.c_2.f with true. The node then follows the
                    // same build-and-set sequence as CardContent's nodes and draws content3 with
                    // flags 0.
                    r0_2 measurePolicy = z.l_2.d(k1.c_2.f, true);
                    int hashCode = Long.hashCode(composer7.T);
                    i1_2 localMap = composer7.l();
                    k1.p_2 materialized = k1.a_2.c(positionedModifier, composer7);
                    j2.g_2.c.getClass();
                    j2.e_2 nodeFactory = j2.f_2.b;
                    composer7.b0();
                    if (composer7.S) {
                        composer7.k(nodeFactory);
                    } else {
                        composer7.l0();
                    }
                    w0.q_2.E(j2.f_2.f, measurePolicy, composer7);
                    w0.q_2.E(j2.f_2.e, localMap, composer7);
                    w0.q_2.u(composer7, hashCode, j2.f_2.g);
                    w0.q_2.A(composer7, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized, composer7);
                    content3.i(composer7, 0);
                    composer7.p(true);
                } else {
                    composer7.R();
                }
                return unit;
            default:
                b8.u_2 offset = (b8.u_2) callback;
                b2_2 scrollingLogic = (b2_2) context;
                z1_2 scrollScope = (z1_2) stateHolder;
                float floatValue2 = (Float) arg1;
                ((Float) arg2).getClass();
                // The delta comes from the gap between the new value and the running offset: with
                // offset.f at 10 and arg1 at 25, the gap of 15 passes through d and then h.
                long delta = scrollingLogic.h(scrollingLogic.d(floatValue2 - offset.f));
                // The amount returned by the scroll call is converted back through g and d and
                // added to offset.f, so the next call measures its gap from this new total.
                offset.f += scrollingLogic.d(scrollingLogic.g(scrollScope.a.c(scrollScope.a.k, delta, 1)));
                return unit;
        }
    }

    /**
     * The continuation lands in thirdArg, and the int i is ignored.
     */
    public ComposeLambda(Object first, Object second, m7.e_2 continuation, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = continuation;
    }

    /**
     * For case 3, the string goes to secondArg and the action to firstArg, matching the reads in
     * case 3; i is ignored.
     */
    public ComposeLambda(String str, a8.a_2 action, app.filter.ui.FilterEditViewModel filterEditViewModel, int i) {
        this.caseIndex = 3;
        this.secondArg = str;
        this.firstArg = action;
        this.thirdArg = filterEditViewModel;
    }

    /**
     * For case 1, the set goes to thirdArg and the two actions to firstArg and secondArg; i is
     * ignored.
     */
    public ComposeLambda(Set set, a8.a_2 action, a8.a_2 action2, int i) {
        this.caseIndex = 1;
        this.thirdArg = set;
        this.firstArg = action;
        this.secondArg = action2;
    }

    /**
     * For case 7, the state goes to thirdArg and the content to secondArg, the reverse of
     * parameter order, because case 7 reads them that way.
     */
    public ComposeLambda(k1.p_2 modifier, u0_2 state, e1.h_2 content) {
        this.caseIndex = 7;
        this.firstArg = modifier;
        this.thirdArg = state;
        this.secondArg = content;
    }
}
