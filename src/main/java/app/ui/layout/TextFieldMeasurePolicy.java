/*
 * Measures a text field. It reads the current layout from state under a swapped snapshot, then
 * either reuses the cached text layout when every layout input still matches or builds a new
 * paragraph layout. A result that differs from the cache is published into state and passed to
 * onLayoutChanged. It then stores a minimum height in state and reports the size with two
 * alignment lines. Both c and j call delegate.a with the layout direction before reading
 * delegate.j, and they throw IllegalStateException if those intrinsics are still null.
 */
package app.ui.layout;

import app.filter.ui.IndexedFunction;

import app.ui.layout.a2_2;
import app.ui.layout.j1_2;
import app.ui.layout.w0_2;
import app.ui.layout.z0_2;

import java.util.List;

public final class TextFieldMeasurePolicy implements h2.r0_2 {

	public final z0_2 state;
	public final a8.d_2 onLayoutChanged;
	public final z2.u_2 constraints;
	public final z2.o_2 measureOptions;
	public final g3.c_2 density;
	// When 1, the bottom of the first line sets the minimum height
	public final int maxLines;

	public TextFieldMeasurePolicy(z0_2 state, a8.d_2 onLayoutChanged, z2.u_2 constraints, z2.o_2 measureOptions, g3.c_2 density, int maxLines) {
		this.state = state;
		this.onLayoutChanged = onLayoutChanged;
		this.constraints = constraints;
		this.measureOptions = measureOptions;
		this.density = density;
		this.maxLines = maxLines;
	}

	@Override
	public final h2.s0_2 c(h2.t0_2 scope, List measurables, long constraints) {
		z0_2 state = this.state;
		i1.g_2 snapshot = i1.u_2.e();
		a8.d_2 readObserver;
		if (snapshot != null) {
			readObserver = snapshot.e();
		} else {
			readObserver = null;
		}

		// The snapshot from i1.u_2.e() is made current by h, and k restores the previous one in
		// the finally block even if state.d() throws.
		i1.g_2 previousSnapshot = i1.u_2.h(snapshot);

		a2_2 layoutProxy;
		try {
			layoutProxy = state.d();
		} finally {
			i1.u_2.k(snapshot, previousSnapshot, readObserver);
		}

		u2.q0_2 cached;
		if (layoutProxy != null) {
			cached = layoutProxy.a;
		} else {
			cached = null;
		}

		j1_2 delegate = state.a;
		g3.m_2 layoutDirection = scope.getLayoutDirection();
		int overflow = delegate.f;
		boolean softWrap = delegate.e;
		int textMaxLines = delegate.c;
		u2.q0_2 result;
		// A cache hit breaks out of this block and skips the fresh layout below.
		measured:
		{
			if (cached != null) {
				u2.v_2 layoutResult = cached.b;
				u2.p0_2 params = cached.a;
				u2.g_2 text = delegate.a;
				u2.t0_2 style = delegate.b;
				List placeholders = delegate.i;
				g3.c_2 measureDensity = delegate.g;
				y2.h_2 fontFamilyResolver = delegate.h;

				// The cached layout is reused only when every layout input still matches
				if (!layoutResult.a.b() && b8.l_2.a(params.a, text) && params.b.c(style) && b8.l_2.a(params.c, placeholders) && params.d == textMaxLines && params.e == softWrap && params.f == overflow && b8.l_2.a(params.g, measureDensity) && params.h == layoutDirection && b8.l_2.a(params.i, fontFamilyResolver) && g3.a_2.j(constraints) == g3.a_2.j(params.j) && (!softWrap && overflow != 2 || g3.a_2.h(constraints) == g3.a_2.h(params.j) && g3.a_2.g(constraints) == g3.a_2.g(params.j))) {
					// Keeps the cached parameters but takes the current style and the new
					// constraints, so the reused result records what it was measured with.
					u2.p0_2 newInput = new u2.p0_2(params.a, delegate.b, params.c, params.d, params.e, params.f, params.g, params.h, params.i, constraints);
					int width = w0_2.m(layoutResult.d);
					// Packs width into the high 32 bits and height into the low 32 before g3.b_2.d
					// applies the constraints: width 120, height 40 gives (120 << 32) | 40.
					long size = g3.b_2.d(constraints, (long) width << 32 | (long) w0_2.m(layoutResult.e) & 4294967295L);
					result = new u2.q0_2(newInput, layoutResult, size);
					break measured;
				}
			}

			delegate.a(layoutDirection);
			int minWidth = g3.a_2.j(constraints);
			int maxWidth;
			// The width is bounded only for wrapping text or overflow 2 under a bounded max width
			if (!(!softWrap && overflow != 2) && g3.a_2.d(constraints)) {
				maxWidth = g3.a_2.h(constraints);
			} else {
				maxWidth = Integer.MAX_VALUE;
			}
			// Without soft wrap, overflow 2 forces a single line, so softWrap false and overflow 2
			// give 1; every other case uses textMaxLines.
			int lineLimit = !softWrap && overflow == 2 ? 1 : textMaxLines;
			// When min and max width differ, the intrinsic width from delegate.j is passed to
			// a.a_2.m with minWidth and maxWidth to get the width used.
			if (minWidth != maxWidth) {
				b5.a_2 intrinsics = delegate.j;
				if (intrinsics == null) {
					throw new IllegalStateException("layoutIntrinsics must be called first");
				}
				maxWidth = a.a_2.m(w0_2.m(intrinsics.c()), minWidth, maxWidth);
			}
			b5.a_2 intrinsics = delegate.j;
			if (intrinsics == null) {
				throw new IllegalStateException("layoutIntrinsics must be called first");
			} else {
				// The paragraph may be 0 to maxWidth wide and 0 to g3.a_2.g(constraints) high.
				long paragraphConstraints = n5.w_2.u(0, maxWidth, 0, g3.a_2.g(constraints));
				u2.v_2 layoutResult = new u2.v_2(intrinsics, paragraphConstraints, lineLimit, delegate.f);
				long size = g3.b_2.d(constraints, (long) w0_2.m(layoutResult.d) << 32 | (long) w0_2.m(layoutResult.e) & 4294967295L);
				u2.p0_2 newInput = new u2.p0_2(delegate.a, delegate.b, delegate.i, delegate.c, delegate.e, delegate.f, delegate.g, layoutDirection, delegate.h, constraints);
				result = new u2.q0_2(newInput, layoutResult, size);
			}
		}

		long packedSize = result.c;
		// Unpacks the halves, so (120 << 32) | 40 yields width 120 and height 40.
		Number width = (int) (packedSize >> 32);
		Number height = (int) (packedSize & 4294967295L);
		int layoutWidth = width.intValue();
		int layoutHeight = height.intValue();
		// Only a result that b8.l_2.a finds unequal to the cache is published; the new a2_2 keeps
		// the previous coordinates, state.p is cleared, and the callback and w0_2.u run after
		// that.
		if (!b8.l_2.a(cached, result)) {
			h2.u_2 coordinates = null;
			if (layoutProxy != null) {
				coordinates = layoutProxy.c;
			}

			layoutProxy = new a2_2(result, coordinates);
			state.i.setValue(layoutProxy);
			state.p = false;
			this.onLayoutChanged.k(result);
			w0_2.u(state, this.constraints, this.measureOptions);
		}

		int minHeight = 0;
		// Any other maxLines leaves minHeight at 0, and density.m0 converts that value before it
		// is stored in state.g.
		if (this.maxLines == 1) {
			minHeight = w0_2.m(result.b.b(0));
		}

		float minHeightDp = this.density.m0(minHeight);
		state.g.setValue(new g3.f_2(minHeightDp));
		// The two alignment lines, h2.d_2.a and h2.d_2.b, take result.d and result.e rounded to
		// whole pixels.
		m7.j[] alignmentLines = new m7.j[]{new m7.j(h2.d_2.a, Math.round(result.d)), new m7.j(h2.d_2.b, Math.round(result.e))};

		return scope.p(layoutWidth, layoutHeight, n7.z_2.T(alignmentLines), new IndexedFunction(2));
	}

	@Override
	public final int j(h2.p_2 scope, List measurables, int height) {
		z0_2 state = this.state;
		state.a.a(scope.getLayoutDirection());
		b5.a_2 layoutIntrinsics = state.a.j;
		if (layoutIntrinsics == null) {
			throw new IllegalStateException("layoutIntrinsics must be called first");
		} else {
			return w0_2.m(layoutIntrinsics.c());
		}
	}
}
