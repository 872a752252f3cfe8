/*
 * Places each measured child in a list at offset (0, 0) of the placement scope and returns unit;
 * mode 0 places through h2.f1_2.k and any other mode through h2.f1_2.h.
 */
package app.ui.layout;

import java.util.ArrayList;

public final class ChildPlacer implements a8.d_2 {
	/**
	 * Any value other than 0 takes the h2.f1_2.h branch.
	 */
	public final int mode;
	public final ArrayList placeables;

	public ChildPlacer(int i, ArrayList placeables) {
		this.mode = i;
		this.placeables = placeables;
	}

	@Override
	public final Object k(Object scope) {
		int mode = this.mode;
		h2.f1_2 scope1 = (h2.f1_2) scope;

		switch (mode) {
			case 0: {
				ArrayList placeables = this.placeables;
				int size = placeables.size();

				for (int i = 0; i < size; ++i) {
					h2.f1_2.k(scope1, (h2.g1_2) placeables.get(i), 0, 0);
				}

				return m7.z_2.a;
			}
			default: {
				ArrayList placeables = this.placeables;
				int size = placeables.size();

				for (int i = 0; i < size; ++i) {
					h2.f1_2.h(scope1, (h2.g1_2) placeables.get(i), 0, 0);
				}

				return m7.z_2.a;
			}
		}
	}
}
