/*
 * Runs one of four tasks chosen by caseIndex. Cases 0 and 1 refresh a permission-state holder from
 * p2.e_2.q and, while any entry is false, repost themselves every 500 ms on the Handler in the
 * third slot. Case 1 then runs the action in the second slot once nothing is denied. Case 2
 * dispatches an options-menu callback with a flag raised on the menu builder, then opens a
 * submenu. The default case applies e0_2.i to a view and then starts an animator.
 */
package app.actions;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import v3.e0_2;
import v3.i0_2;

import w0.u0_2;

/**
 * A Runnable with four generic slots, first to fourth, whose contents depend on caseIndex.
 */
public final class DelayedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Slot layout by case: case 0 uses Context, permission Set, Handler and state holder; case 1
     * uses Context, action, Handler and state holder; case 2 uses the fields set by the
     * four-argument constructor; any other value expects View, i0_2, o5.c_2 and ValueAnimator.
     */
    public final int caseIndex;

    @Override
    public final void run() {
        final int caseIndex = this.caseIndex;

        switch (caseIndex) {
            case 0: {
                Set permissions = (Set) this.second;
                Context context = (Context) this.first;
                u0_2 permissionsState = (u0_2) this.fourth;
                // The state holder is overwritten on every run, and the scan below reads that new
                // value.
                permissionsState.setValue(p2.e_2.q(context, (Iterable) permissions));

                boolean anyNotGranted = false;

                Map permissionsMap = (Map) permissionsState.getValue();
                if (!permissionsMap.isEmpty()) {
                    Iterator<Map.Entry> trackerSet = permissionsMap.entrySet().iterator();
                    while (true) {
                        if (!trackerSet.hasNext()) {
                            break;
                        }

                        Map.Entry entry = trackerSet.next();

                        if (!(Boolean) entry.getValue()) {
                            anyNotGranted = true;
                            break;
                        }
                    }
                }
                // Reposting the same Runnable keeps polling every 500 ms until no entry is false,
                // and an empty map stops polling at once. Case 0 never runs a completion action.
                if (anyNotGranted) {
                    ((Handler) this.third).postDelayed(this, 500L);
                }
                return;
            }
            case 1: {
                u0_2 permissionsState = (u0_2) this.fourth;
                Context context = (Context) this.first;
                permissionsState.setValue(p2.e_2.q(context, app.ui.PermissionsScreen.permissions));

                boolean anyNotGranted = false;

                Map permissionsMap = (Map) permissionsState.getValue();
                if (!permissionsMap.isEmpty()) {
                    Iterator<Map.Entry> trackerSet = permissionsMap.entrySet().iterator();
                    while (true) {
                        if (!trackerSet.hasNext()) {
                            break;
                        }

                        Map.Entry entry = trackerSet.next();

                        if (!(Boolean) entry.getValue()) {
                            anyNotGranted = true;
                            break;
                        }
                    }
                }

                // With {A: true, B: false} the task reposts itself. Once every entry is true, or
                // the map is empty, the action runs once and polling ends.
                if (anyNotGranted) {
                    ((Handler) this.third).postDelayed(this, 500L);
                } else {
                    a8.a_2 action = (a8.a_2) this.second;
                    action.a();
                }
                return;
            }

            case 2: {
                l.e_2 menuBuilder = (l.e_2) ((a4.h_2) this.fourth).g;
                l.i_2 finalMenuItem = (l.i_2) this.second;
                l.d_2 optionsMenuCallback = (l.d_2) this.first;
                l.h_2 menuCallback = (l.h_2) this.third;

                if (optionsMenuCallback != null) {
                    // E is true only for the duration of the callback; if c throws, E is not
                    // reset.
                    menuBuilder.E = true;
                    optionsMenuCallback.b.c(false);
                    menuBuilder.E = false;
                }

                // Show the submenu for the set menu item
                if (finalMenuItem.isEnabled() && finalMenuItem.hasSubMenu()) {
                    (menuCallback).p(finalMenuItem, null, 4);
                }
                return;
            }

            default:
                View view = (View) this.first;
                i0_2 animation = (i0_2) this.second;
                o5.c_2 errorFragmentInsets = (o5.c_2) this.third;
                // e0_2.i runs before the animator starts.
                e0_2.i(view, animation, errorFragmentInsets);
                ((ValueAnimator) this.fourth).start();
                return;
        }
    }

    /**
     * The parameters fill fourth, first, second and third, in that order, for case 2 to read.
     */
    public DelayedTask(a4.h_2 focusTargetHolder, l.d_2 callback, l.i_2 menuItem, l.h_2 menuHolder) {
        this.caseIndex = 2;
        this.fourth = focusTargetHolder;
        this.first = callback;
        this.second = menuItem;
        this.third = menuHolder;
    }

    /**
     * caseIndex picks the branch in run. The slots must hold the types that branch casts to, or
     * run throws ClassCastException.
     */
    public DelayedTask(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
