/*
 * Each DispatchingFunction0 wraps one captured object and a case index, and a() runs the single
 * action that the index selects on that object. Each branch casts `captured` to its own type, and
 * indices outside 0..28 fall to the default branch. Most branches return Unit.INSTANCE after a
 * side effect. The others return a derived value, and branches 14 and 21 may return null. Nothing
 * is cached between calls, so calling a() twice repeats the side effect.
 */
package app.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.x0_2;

import e9.c1_2;
import e9.n0_2;

import app.ui.layout.y1_2;
import app.ui.layout.z0_2;

import java.util.ArrayList;
import java.util.Objects;

import p.m0_2;

import w0.a1_2;
import w0.d1_2;

import m7.Unit;
import app.filter.ui.FilterViewModel;

public final class DispatchingFunction0 implements a8.a_2 {
    /**
     * Picks the switch branch in a(). It must agree with the runtime type of `captured`, or the
     * cast in that branch throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * The only input to a(). Each branch casts it to the type it needs, so a mismatched pair fails
     * only when a() runs, not at construction.
     */
    public final Object captured;

    public DispatchingFunction0(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * `size` is not stored. The instance is fixed to branch 10, which returns the brush's `c`
     * field.
     */
    public DispatchingFunction0(r1.m_2 brush, long size) {
        this.caseIndex = 10;
        this.captured = brush;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                ((FilterViewModel) this.captured).selection.setValue(null);
                return Unit.INSTANCE;
            case 1:
                final a9.e_2 polymorphicSerializer = (a9.e_2) this.captured;
                // Builds a descriptor named by the literal through d8.a_2.n with kind c9.c_2.b and
                // no element descriptors. An a9.d_2 over the serializer is attached, and the
                // result is paired with the serializer's `a` field in a c9.b_2.
                return new c9.b_2(d8.a_2.n("kotlinx.serialization.Polymorphic", c9.c_2.b, new c9.g_2[0], new a9.d_2(0, polymorphicSerializer)), polymorphicSerializer.a);
            case 2:
                a9.g_2 sealedSerializer = (a9.g_2) this.captured;
                return d8.a_2.n("com.example.solmelio.data.models.Action", c9.c_2.c, new c9.g_2[0], new a9.f_2(sealedSerializer, 0));
            case 3:
                // Reads only the first list element, so an empty list throws
                // IndexOutOfBoundsException.
                return ((n0_2) ((ArrayList) this.captured).get(0)).a.a.b();
            case 4:
                return o0_2.f((b1_2) this.captured);
            case 5:
                return new b.y_2((b.a0_2) this.captured);
            case 6:
                return ((b0.v_2) this.captured).g().n;
            case 7:
                ((a8.d_2) this.captured).k("null");
                return Unit.INSTANCE;
            case 8:
                ((c.i_2) this.captured).w0(new String[]{"application/json"});
                return Unit.INSTANCE;
            case 9:
                a1_2 intState = (a1_2) this.captured;
                // Reads the current int with h() and writes back that value plus 10. For example,
                // 5 becomes 15.
                intState.i(intState.h() + 10);
                return Unit.INSTANCE;
            case 10:
                return ((r1.n_2) this.captured).c;
            case 11:
                c9.h_2 descriptor = (c9.h_2) this.captured;
                return c1_2.e(descriptor, descriptor.k);
            case 12:
                return (q1.c_2) this.captured;
            case 13:
                e0.i_2 toggleNode = (e0.i_2) this.captured;
                toggleNode.T.k(!toggleNode.S);
                return Unit.INSTANCE;
            case 14:
                e3.d_2 span = (e3.d_2) this.captured;
                d1_2 sizeState = span.h;
                // Returns null when the stored size equals the constant or when q1.e_2.c reports
                // true for it. Only otherwise does the branch go on to return the brush's `c`.
                if (((q1.e_2) sizeState.getValue()).a == 9205357640488583168L || q1.e_2.c(((q1.e_2) sizeState.getValue()).a)) {
                    return null;
                }
                r1.n_2 brush = span.f;
                long size = ((q1.e_2) sizeState.getValue()).a;
                return brush.c;
            case 15:
                i5.c_2 entryState = ((f5.i_2) this.captured).m;
                // The two guards run in order. The entry must first have its `i` flag set, then
                // its lifecycle must not be DESTROYED. Only then is the provider touched.
                if (!entryState.i) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (entryState.j.d == androidx.lifecycle.p_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                // Builds a provider from the entry's `a` and the x0_2 held lazily in `m`. It looks
                // up the i5.b_2 instance for that class and returns its `b` field.
                return ((i5.b_2) androidx.lifecycle.n0_2.e(entryState.a, (x0_2) entryState.m.getValue(), 4).a(b8.y_2.a(i5.b_2.class))).b;
            case 16:
                return (u2.g_2) this.captured;
            case 17:
                return ((z0_2) this.captured).d();
            case 18:
                w.d1_2 scrollState = (w.d1_2) this.captured;
                return new y1_2(scrollState, 0.0f);
            case 19:
                return new g3.j(((g3.k_2) this.captured).a());
            case 20:
                h1.b_2 holder = (h1.b_2) this.captured;
                h1.i_2 saver = holder.f;
                Object value = holder.i;
                if (value != null) {
                    // The saver only runs on a non-null `holder.i`. A holder that was never given
                    // a value ends in the exception below.
                    return saver.f(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            case 21:
                o5.c_2 controller = ((h1.h_2) this.captured).h;
                if (controller != null) {
                    // Starts from an empty Bundle and lets the controller write into it. A missing
                    // controller or an untouched bundle both give null, so callers never receive
                    // an empty Bundle.
                    Bundle bundle = o7.c_2.j(new m7.j[0]);
                    controller.n(bundle);
                    if (!bundle.isEmpty()) {
                        return bundle;
                    }
                }
                return null;
            case 22:
                i1.x_2 observer = (i1.x_2) this.captured;
                do {
                    // Holds the observer's lock for the whole pass. The `c` flag makes a nested
                    // call on the same thread, which the reentrant lock would admit, skip the body
                    // instead of walking the maps again.
                    synchronized (observer.g) {
                        if (!observer.c) {
                            observer.c = true;
                            try {
                                y0.b_2 scopeMaps = observer.f;
                                Object[] items = scopeMaps.f;
                                int mapCount = scopeMaps.h;
                                for (int index = 0; index < mapCount; index++) {
                                    i1.w_2 scopeMap = (i1.w_2) items[index];
                                    m0_2 scopes = scopeMap.g;
                                    a8.d_2 onChanged = scopeMap.a;
                                    Object[] elements = scopes.b;
                                    long[] metadata = scopes.a;
                                    // Each long in `metadata` holds eight one-byte slot markers.
                                    // The scan covers groups 0 through lastGroup. A metadata array
                                    // of length 5, for example, gives lastGroup 3 and groups 0..3.
                                    int lastGroup = metadata.length - 2;
                                    // Walk the metadata groups and pass every occupied slot to the callback.
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // The bitwise test on the word decides whether the
                                            // group has anything to scan. When it equals the
                                            // constant, the whole group is skipped without looking
                                            // at its bytes.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Yields 8 for every group before lastGroup and 7
                                                // for lastGroup itself. With lastGroup 3 and group
                                                // 3, ~(0) >>> 31 is 1, so count is 7. For group 1,
                                                // ~(-2) is 1 and >>> 31 gives 0, so count is 8.
                                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    // A low byte under 128 marks the slot as used. Its
                                                    // element sits at group*8 + slot, so group 2, slot 5
                                                    // reads elements[21].
                                                    if ((word & 255) < 128) {
                                                        onChanged.k(elements[(group << 3) + slot]);
                                                    }
                                                    // Moves the next slot's marker byte into the low
                                                    // eight bits for the next iteration.
                                                    word >>= 8;
                                                }
                                                // Only the last group yields a count other than 8,
                                                // so this break ends the walk after that group.
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Called once per scope map, only after every used slot of
                                    // that map has gone to onChanged.
                                    scopes.b();
                                }
                            } finally {
                                // Cleared in finally so that an exception from a callback does not
                                // leave later passes skipped for good.
                                observer.c = false;
                            }
                        }
                    }
                } while (observer.b());
                return Unit.INSTANCE;
            case 23:
                return new f5.s_2((String) this.captured);
            case 24:
                return this.captured;
            case 25:
                return ((n0.d_2) this.captured).n0();
            case 26:
                ((j0.g_2) this.captured).close();
                return Unit.INSTANCE;
            case 27:
                PendingIntent actionIntent = ((RemoteAction) this.captured).getActionIntent();
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        // On API 34 and above, the intent is sent with an options bundle made from
                        // ActivityOptions.makeBasic() after e9.q_2.h processes it. A cancelled
                        // intent is caught here and not rethrown.
                        actionIntent.send(e9.q_2.h(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(actionIntent);
                        e.toString();
                    }
                } else {
                    try {
                        actionIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // sneakyThrow never returns. The outer throw only lets the compiler see
                        // that this branch ends, while CanceledException reaches the caller
                        // without a throws clause.
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                k1.o_2 modifierNode = (m0.j) this.captured;
                // Returns m0.h_2.b of the node when its `s_3` flag is set, and the fixed j0.c_2.b
                // otherwise.
                return modifierNode.s_3 ? m0.h_2.b(modifierNode) : j0.c_2.b;
            default:
                ((n4.s_2) this.captured).k.getValue();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so `thrown` propagates unchanged.
        throw (T) thrown;
    }
}
