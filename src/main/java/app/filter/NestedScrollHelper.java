/*
 * Passes nested scroll and fling events from a NestedScrollView to a parent chosen by input type,
 * and holds two other routines that reuse the same untyped fields. For scrolling, view is the
 * child, touchParent and nonTouchParent are the parents for types 0 and 1, scratch is a reusable
 * int[2] consumed buffer, and nestedScrolling switches dispatch on or off. refreshItems casts
 * those fields to other collaborators and uses nestedScrolling as a guard against reentry.
 * setScrollIndex uses touchParent, nonTouchParent and scratch as holders for the index, the offset
 * and the range.
 */
package app.filter;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import c0.c0_2;

import j2.f0_2;

import java.util.Objects;

import w0.a1_2;

public final class NestedScrollHelper {
    /**
     * Cast to NestedScrollView by the dispatch methods and to a4.h_2 by refreshItems.
     */
    public Object view;
    /**
     * Parent for type 1 in dispatch; cast to d2.e_2 in refreshItems and to a1_2 in setScrollIndex.
     */
    public Object nonTouchParent;
    /**
     * Parent for type 0 in dispatch; cast to f0_2 in refreshItems and to a1_2 in setScrollIndex.
     */
    public Object touchParent;
    /**
     * Created as int[2] on the first dispatch that gets no consumed array, then reused, so later
     * dispatches allocate nothing.
     */
    public Object scratch;
    /**
     * While false, every dispatch method returns false without reaching a parent.
     */
    public boolean nestedScrolling;

    /**
     * Returns the parent's answer. Returns false when nesting is off, there is no type-0 parent,
     * or the parent throws AbstractMethodError.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (this.nestedScrolling) {
            ViewParent parent = this.getParentForType(0);
            if (parent != null) {
                NestedScrollView view = (NestedScrollView) this.view;
                try {
                    return parent.onNestedPreFling(view, velocityX, velocityY);
                } catch (AbstractMethodError abstractMethodError) {
                    // The string is built and thrown away; the error is swallowed, so that parent
                    // simply declines the fling.
                    Objects.toString(parent);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the parent consumed part of dx or dy. consumed and offsetInWindow are
     * filled as outputs.
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        View view = (NestedScrollView) this.view;
        boolean resolved = false;
        if (this.nestedScrolling) {
            ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                // A zero delta stops here: offsets are cleared and the parent is never called.
                if (dx == 0 && dy == 0) {
                    if (offsetInWindow != null) {
                        offsetInWindow[0] = 0;
                        offsetInWindow[1] = 0;
                        return false;
                    }
                    return false;
                }
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    // The window position is read before and after dispatch, so offsetInWindow
                    // ends up holding how far the parent moved the view.
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    if (this.scratch == null) {
                        this.scratch = new int[2];
                    }
                    consumed = (int[]) this.scratch;
                }
                // Zeroed first so old values in a reused or caller-supplied array never count as
                // consumption.
                consumed[0] = 0;
                consumed[1] = 0;
                // v3.f_2 parents receive the type. A plain ViewParent is called only for type 0,
                // because its callback takes no type.
                if (parent instanceof v3.f_2) {
                    ((v3.f_2) parent).d(dx, dy, consumed, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedPreScroll(view, dx, dy, consumed);
                    } catch (AbstractMethodError abstractMethodError) {
                        Objects.toString(parent);
                    }
                }
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    // For example, a position of 100,400 before and 100,380 after gives an offset
                    // of 0,-20.
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // For example, consumed 0,12 gives true and 0,0 gives false.
                resolved = consumed[0] == 0 && consumed[1] == 0 ? false : true;
                return resolved;
            }
        }
        return resolved;
    }

    /**
     * Returns true when a parent exists and any of the four distances is non-zero; otherwise
     * returns false.
     */
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        NestedScrollView view = (NestedScrollView) this.view;
        if (this.nestedScrolling) {
            ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                    int startX = 0;
                    int startY = 0;
                    if (offsetInWindow != null) {
                        view.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    }
                    // Unlike the pre-scroll path, a consumed array passed in by the caller is not
                    // zeroed, so new amounts are added to what it already holds.
                    if (consumed == null) {
                        if (this.scratch == null) {
                            this.scratch = new int[2];
                        }
                        consumed = (int[]) this.scratch;
                        consumed[0] = 0;
                        consumed[1] = 0;
                    }
                    // v3.g_2 parents write their own consumption. For other parents, the
                    // unconsumed remainder is counted as consumed before they are notified.
                    if (parent instanceof v3.g_2) {
                        ((v3.g_2) parent).c(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                    } else {
                        consumed[0] = consumed[0] + dxUnconsumed;
                        consumed[1] = consumed[1] + dyUnconsumed;
                        if (parent instanceof v3.f_2) {
                            ((v3.f_2) parent).e(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                        } else if (type == 0) {
                            try {
                                parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            } catch (AbstractMethodError abstractMethodError) {
                                Objects.toString(parent);
                            }
                        }
                    }
                    if (offsetInWindow != null) {
                        view.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] = offsetInWindow[0] - startX;
                        offsetInWindow[1] = offsetInWindow[1] - startY;
                    }
                    return true;
                }
                // All distances are zero here, so offsets are cleared and the parent is not
                // notified.
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Type 0 maps to touchParent and type 1 to nonTouchParent. Any other type gives null, which
     * makes the dispatch methods return false.
     */
    public ViewParent getParentForType(int type) {
        switch (type) {
            case 0: {
                return (ViewParent) this.touchParent;
            }
            case 1: {
                return (ViewParent) this.nonTouchParent;
            }
        }
        return null;
    }

    /**
     * Packs three flags into bits. For example, a true dispatch, no movement hit and one change
     * with b() set gives 1 | 0 | 4 = 5. A call made while one is already running returns 0 at
     * once.
     */
    public int refreshItems(p0.k_2 bundle, k2.u_2 element, boolean invokeGuard) {
        d2.e_2 tracker = (d2.e_2) this.nonTouchParent;
        j2.p_2 hitResult = (j2.p_2) this.scratch;
        if (this.nestedScrolling) {
            return 0;
        }
        try {
            // Set before the work and cleared in finally, so an exception cannot leave the guard
            // stuck on.
            this.nestedScrolling = true;
            p0.k_2 event = ((a4.h_2) this.view).p(bundle, element);
            p.r_2 changes = (p.r_2) event.g;
            // Every change is hit-tested when none of them has d or h set
            boolean hitTestAll = true;
            int touchCount = changes.e();
            for (int num = 0; num < touchCount; ++num) {
                d2.w_2 touch = (d2.w_2) changes.f(num);
                if (touch.d || touch.h) {
                    hitTestAll = false;
                    break;
                }
            }
            int patchStates = changes.e();
            for (int i = 0; i < patchStates; ++i) {
                d2.w_2 touch = (d2.w_2) changes.f(i);
                // When hitTestAll is true, every change is hit-tested; otherwise only changes for
                // which d2.v_2.b is true.
                if (hitTestAll || d2.v_2.b(touch)) {
                    ((f0_2) this.touchParent).A(touch.c, (j2.p_2) this.scratch, touch.i, true);
                    // When hitResult.f.h() is false, the result goes to tracker and is then
                    // cleared, so the next change starts from an empty shared result.
                    if (!hitResult.f.h()) {
                        tracker.a(touch.a, hitResult, d2.v_2.b(touch));
                        hitResult.clear();
                    }
                }
            }
            // Dispatch comes after all hit tests, so tracker has every change's results first.
            boolean refreshed = tracker.b(event, invokeGuard);
            boolean useDefaults = false;
            int defaults = changes.e();
            for (int num = 0; num < defaults; ++num) {
                d2.w_2 touch = (d2.w_2) changes.f(num);
                if (!q1.b_2.b(d2.v_2.h(touch, true), 0L) && touch.b()) {
                    useDefaults = true;
                    break;
                }
            }
            boolean containsKey = false;
            defaults = changes.e();
            for (int num = 0; num < defaults; ++num) {
                if (((d2.w_2) changes.f(num)).b()) {
                    containsKey = true;
                    break;
                }
            }
            // Bit 0: dispatch result, bit 1: movement scan, bit 2: any change with b() set
            return (refreshed ? 1 : 0) | (useDefaults ? 1 : 0) << 1 | (containsKey ? 1 : 0) << 2;
        } finally {
            this.nestedScrolling = false;
        }
    }

    /**
     * Stores the index and the offset, and rebuilds the nearby range only when the index differs
     * from the one stored last.
     */
    public void setScrollIndex(int initialIndex, int initialOffset) {
        // The int is promoted to float for the comparison; a negative index is passed to y.b_2.a
        // together with the message.
        if (!(initialIndex >= 0.0F)) {
            y.b_2.a("Index should be non-negative (" + initialIndex + ")");
        }
        ((a1_2) this.touchParent).i(initialIndex);
        c0_2 nearestRange = (c0_2) this.scratch;
        // The surrounding range is only recomputed when the index changes
        if (initialIndex != nearestRange.g) {
            nearestRange.g = initialIndex;
            // Rounds down to a multiple of 30. For example, index 75 gives 60, so the bounds
            // passed to a.a_2.t0 are max(60 - 100, 0) = 0 and 190.
            int fineIndex = initialIndex / 30 * 30;
            g8.d_2 intRange = a.a_2.t0(Math.max(fineIndex - 100, 0), fineIndex + 130);
            nearestRange.f.setValue(intRange);
        }
        ((a1_2) this.nonTouchParent).i(initialOffset);
    }
}
