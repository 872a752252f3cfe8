/*
 * Measure policy with two shared instances, both sized by g3.a_2.h and g3.a_2.g of the incoming
 * constraints. Mode 0 measures each child and stacks them all at (0, 0) through ChildPlacer, while
 * any other mode measures nothing and places nothing.
 */
package app.ui.layout;

import app.filter.ui.IndexedFunction;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenMeasurePolicy implements h2.r0_2 {

	public static final ChildrenMeasurePolicy CHILDREN_POLICY = new ChildrenMeasurePolicy(0);

	public static final ChildrenMeasurePolicy EMPTY_POLICY = new ChildrenMeasurePolicy(1);

	/**
	 * Shared placement block for the non-children mode, so that path allocates no new block per
	 * pass.
	 */
	public static final IndexedFunction EMPTY_PLACEMENT = new IndexedFunction(2);

	public final int mode;

	public ChildrenMeasurePolicy(int i) {
		this.mode = i;
	}

	@Override
	public final h2.s0_2 c(h2.t0_2 scopes, List measurables, long constraints) {
		switch (this.mode) {
			case 0: {
				int listSize = measurables.size();
				ArrayList result = new ArrayList(listSize);
				int size = measurables.size();
				for (int j = 0; j < size; j++) {
					h2.q0_2 measurable = (h2.q0_2) measurables.get(j);
					// Every child gets the parent's constraints unchanged, and the children's
					// sizes never change the reported width or height.
					result.add(measurable.e(constraints));
				}
				int width = g3.a_2.h(constraints);
				int height = g3.a_2.g(constraints);
				ChildPlacer placement = new ChildPlacer(0, result);
				// n7.u_2.f is passed as the alignment-line argument in both modes.
				return scopes.p(width, height, n7.u_2.f, placement);
			}
			default: {
				int width = g3.a_2.h(constraints);
				int height = g3.a_2.g(constraints);
				IndexedFunction emptyPlacement = EMPTY_PLACEMENT;

				// Takes the size from the constraints and places nothing
				return scopes.p(width, height, n7.u_2.f, emptyPlacement);
			}
		}
	}
}
