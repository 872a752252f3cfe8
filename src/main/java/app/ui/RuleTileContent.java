/*
 * Content callback with two modes. Mode 0 fills a tile for one Filter with four z2_2.g entries: a
 * history toggle, an enabled toggle, an entry that hands the serialized Filter to the event
 * callback, and a delete entry with its own colors. Any other mode treats viewModel as a
 * NotificationApp and items as a List, then draws the LibraryContent block. It adds the title and
 * text only when S0 returns false for them, and an actions row only when the ClickCallback has a
 * non-empty actions map.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.about.LibraryContent;
import app.filter.ui.FilterViewModel;
import app.solmelio.model.ClickCallback;
import app.solmelio.model.Filter;
import app.solmelio.model.NotificationApp;
import app.util.UiHelpers;

import app.solmelio.worker.t1_2;
import app.solmelio.worker.z2_2;

import w0.p2_2;

public final class RuleTileContent implements a8.g_2 {
    public final int mode;
    /**
     * A FilterViewModel in mode 0 and a NotificationApp in other modes; the casts in each branch
     * fix the type.
     */
    public final Object viewModel;
    /**
     * An a8.d_2 callback in mode 0 and a ClickCallback, possibly null, in other modes.
     */
    public final Object onToggle;
    /**
     * A Filter in mode 0 and a List in other modes.
     */
    public final Object items;

    /**
     * The constructor stores event as onToggle and rule as items.
     */
    public RuleTileContent(Object viewModel, Object event, Object rule, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onToggle = event;
        this.items = rule;
    }

    @Override
    public final Object g(Object obj, Object composer, Object changed) {
        switch (this.mode) {
        case 0: {
            z.m1_2 tile = (z.m1_2) obj;
            w0.p_2 comp = (w0.p_2) composer;
            int chg = ((Number) changed).intValue();
            a8.d_2 event = (a8.d_2) onToggle;
            Filter rule = (Filter) items;
            FilterViewModel viewModel = (FilterViewModel) this.viewModel;
            b8.l_2.e(tile, "$this$Tile");
            // (chg & 17) != 16 is false only when bit 16 is set and bit 1 is clear, for example
            // chg = 16; then R() replaces the whole tile body.
            if (comp.O(chg & 1, (chg & 17) != 16)) {
                boolean historyChanged = comp.h(viewModel);
                Object historyAction = comp.L();
                w0.e_2 empty = w0.l_2.a;
                // Each ToggleActionHandler captures only viewModel, so h on viewModel decides
                // whether the stored handler is rebuilt.
                if (historyChanged || historyAction == empty) {
                    historyAction = new ToggleActionHandler(viewModel, 0);
                    comp.i0(historyAction);
                }

                // ToggleIconContent is created anew on every pass and wrapped by e1.n_2.c with a
                // fixed key; mode 0 is the history icon and mode 1 the archive icon below.
                ToggleIconContent historyIcon = new ToggleIconContent(rule, 0);
                z2_2.g((a8.a_2) historyAction, null, false, null,
                null, e1.n_2.c(-2082400199, historyIcon, comp), comp, 1572864, 62);

                boolean filterChanged = comp.h(viewModel);
                Object filterAction = comp.L();
                if (filterChanged || filterAction == empty) {
                    filterAction = new ToggleActionHandler(viewModel, 1);
                    comp.i0(filterAction);
                }

                ToggleIconContent archiveIcon = new ToggleIconContent(rule, 1);
                z2_2.g((a8.a_2) filterAction, null, false, null,
                null, e1.n_2.c(1050278320, archiveIcon, comp), comp, 1572864, 62);

                // The non-short-circuit | checks both event and rule on each pass, because
                // StateActionHandler mode 1 captures both and must be rebuilt if either changes.
                boolean ruleChanged = comp.f(event) | comp.h(rule);
                Object ruleAction = comp.L();
                if (ruleChanged || ruleAction == empty) {
                    ruleAction = new StateActionHandler(1, event, rule);
                    comp.i0(ruleAction);
                }
                z2_2.g((a8.a_2) ruleAction, null, false, null,
                null, Screens.filterLambda, comp, 1572864, 62);

                boolean deleteChanged = comp.h(viewModel);
                Object deleteAction = comp.L();
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = new ToggleActionHandler(viewModel, 2);
                    comp.i0(deleteAction);
                }
                a8.a_2 onDelete = (a8.a_2) deleteAction;

                p2_2 colorSchemeLocal = t0.p0_2.a;
                long primary = ((t0.o0_2) comp.j(colorSchemeLocal)).j;
                long someTransparent = r1.p_2.g;
                float val = v0.u_2.H;
                long otherPrimary = r1.p_2.b(0.38F, primary);
                t0.o0_2 colorScheme = (t0.o0_2) comp.j(colorSchemeLocal);
                long contentColor = ((r1.p_2) comp.j(t0.t0_2.a)).a;
                // Default button colors are cached on the color scheme
                t1_2 colors = colorScheme.c0;
                // The first time c0 is null, a t1_2 built from the current contentColor is stored
                // on the color scheme, and later passes reuse that stored object.
                if (colors == null) {
                    long baseColor = r1.p_2.f;
                    long disabledContent = r1.p_2.b(0.38F, contentColor);
                    colors = new t1_2(baseColor, contentColor, baseColor, disabledContent);
                    colorScheme.c0 = colors;
                }

                // Unlike the other three entries, this one passes the colors from colors.a and
                // ends with 54 instead of 62.
                z2_2.g(onDelete, null, false, colors.a(someTransparent, primary, someTransparent, otherPrimary), null, Screens.ruleLambda, comp, 1572864, 54);
            } else {
                comp.R();
            }
            break;
        }
        default: {
            u4.g_2 column = (u4.g_2) obj;
            w0.p_2 comp = (w0.p_2) composer;
            ClickCallback item = (ClickCallback) onToggle;
            b8.l_2.e(column, "$this$Column");
            l4.k_2 fillModifier = o8.l_2.q(l4.i_2.a);
            // Mode 3 of LibraryContent gets the app and the list, filling the width through the
            // modifier from o8.l_2.q.
            o7.c_2.b(fillModifier, 1, e1.n_2.c(-1456305988, new LibraryContent(3, (NotificationApp) viewModel, (List) items), comp), comp, 3072, 2);
            boolean isEmptyTitle = j8.m_2.S0(((NotificationApp) viewModel).title);
            // Each branch opens one group with its own key and closes it with p(false), so only
            // the title text differs between them.
            if (!isEmptyTitle) {
                comp.X(745678321);
                String title = ((NotificationApp) viewModel).title;
                y4.i_2 titleStyle = ((t4.a_2) comp.j(l4.e_2.e)).d;
                long titleColor = a.a_2.Z(16);
                g3.o_2 titleColorObj = new g3.o_2(titleColor);
                x4.e_2 titleTxt = new x4.e_2(titleStyle, titleColorObj, null, 124);
                UiHelpers.text(title, null, titleTxt, 0, comp, 0, 10);
                comp.p(false);
            } else {
                comp.X(746032930);
                comp.p(false);
            }

            boolean isEmptyDesc = j8.m_2.S0(((NotificationApp) viewModel).text);
            if (!isEmptyDesc) {
                comp.X(746103517);
                String desc = ((NotificationApp) viewModel).text;
                y4.i_2 descStyle = ((t4.a_2) comp.j(l4.e_2.e)).d;
                long descColor = a.a_2.Z(12);
                g3.o_2 descColorObj = new g3.o_2(descColor);
                x4.e_2 descTxt = new x4.e_2(descStyle, descColorObj, null, 124);
                // The description passes 2 and 3072 where the title passes 0 and 0.
                UiHelpers.text(desc, null, descTxt, 2, comp, 3072, 2);
                comp.p(false);
            } else {
                comp.X(746508098);
                comp.p(false);
            }

            Map actions;
            // A null item gives null actions, which takes the same empty-group branch as an empty
            // map.
            if (item != null) {
                actions = item.actions;
            } else {
                actions = null;
            }

            if (actions != null && !actions.isEmpty()) {
                comp.X(746608724);
                l4.k_2 actionRowModifier = o8.l_2.q(l4.i_2.a);
                NotificationActionsContent content = new NotificationActionsContent(item, 1);
                o7.c_2.b(actionRowModifier, 0, e1.n_2.c(-754468535, content, comp), comp, 3072, 6);
                comp.p(false);
            } else {
                comp.X(747636994);
                comp.p(false);
            }
            break;
        }
    }
        return m7.z_2.a;
    }
}
