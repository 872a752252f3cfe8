/*
 * Builds a pointer-input handler whose kind picks how target is used: each case casts target to
 * the type that kind expects, wraps it in a gesture block or coroutine, and runs that with the
 * scope and completion. Kinds 0, 1, 2 and 5 go through p2.d_2.l, kind 3 through the scope's F0,
 * and kind 4 and the default through r8.b0_2.i. Kind 4 runs ActionCoroutine variant 0, and any
 * kind above 5 treats target as a drag handler. Every case returns the suspend marker when the
 * inner call suspends and unit otherwise, so callers never see the inner result.
 */
package app.ui.layout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.layout.k1_2;
import app.ui.layout.q1_2;

import k2.k2_2;
import k2.t2_2;

import w.l2;

public final class PointerDispatch implements PointerInputEventHandler {

	public final int kind;
	public final Object target;

	public PointerDispatch(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(d2.a0_2 scope, q7.c_2 completion) {
		int kind = this.kind;
		Object target = this.target;
		r7.a_2 suspended = r7.a_2.COROUTINE_SUSPENDED;
		Object unitValue = m7.z_2.a;

		switch (kind) {
			case 0: {
				r0.u0_2 holder = (r0.u0_2) target;
				r0.i0_2 controller = holder.z;
				r0.s0_2 dataSource = holder.y_3;
				d2.m0_2 touchScope = (d2.m0_2) scope;

				k2_2 rootNode = j2.k_2.v(touchScope).F;
				a2.a_2 dragController = new a2.a_2(rootNode);

				Object result = p2.d_2.l(scope, new o0.c_2(dragController, controller, dataSource, null), completion);

				// Any value other than the suspend marker is turned into unit here.
				if (result != suspended) {
					result = unitValue;
				}

				return result == suspended ? result : unitValue;
			}
			case 1: {
				m0.g_2 overlay = (m0.g_2) target;

				// Wraps the overlay's tryShowContextMenu method as a function reference for the
				// gesture block.
				q1_2 interactionHandler = new q1_2(1, overlay, m0.g_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 1);

				Object result = p2.d_2.l(scope, new k0.b_2(interactionHandler, null, 0), completion);

				if (result != suspended) {
					result = unitValue;
				}

				return result == suspended ? result : unitValue;
			}
			case 2: {
				o0.d_2 controller = (o0.d_2) target;
				Object result = p2.d_2.l(scope, new o0.c_2(controller, null, 0), completion);
				return result == suspended ? result : unitValue;
			}
			case 3: {
				a8.d_2 action = (a8.d_2) target;
				k0.b_2 coroutine = new k0.b_2(action, null, 1);
				Object result = ((d2.m0_2) scope).F0(coroutine, completion);
				return result == suspended ? result : unitValue;
			}
			case 4: {
				k1_2 callback = (k1_2) target;
				// The argument order matches ActionCoroutine's variant 0 branch of p, which reads
				// first as the pointer scope and second as the k1_2 callback.
				ActionCoroutine coroutine = new ActionCoroutine(scope, callback, null, 0);
				Object result = r8.b0_2.i(coroutine, completion);
				if (result != suspended) {
					result = unitValue;
				}
				return result == suspended ? result : unitValue;
			}
			case 5: {
				u.h_2 callback = (u.h_2) target;
				Object result = p2.d_2.l(scope, new k0.b_2(callback, null, 2), completion);
				return result == suspended ? result : unitValue;
			}
			default: {
				u.h0_2 handler = (u.h0_2) target;

				// The drag-start callback exists only when handler.A is true and handler.R is
				// non-null; otherwise the detector gets null for it.
				u.f0_2 dragStart = handler.A
                                                 && handler.R != null ? new u.f0_2(handler, 0) : null;
				u.g0_2 dragBlock = new u.g0_2(handler, null);

				u.f0_2 dragEnd = new u.f0_2(handler, 1);
				w.i0_2 special = l2.a;

				// The drag block, the optional start callback and the end callback fill their
				// slots, and the other two slots are null.
				t2_2 detector = new t2_2(scope, dragBlock, dragStart, null, dragEnd, null, 5);
				Object result = r8.b0_2.i(detector, completion);
				if (result != suspended) {
					result = unitValue;
				}

				return result == suspended ? result : unitValue;
			}
		}
	}

}
