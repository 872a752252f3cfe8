/*
 * Computes the next value for a stepper button and reports it through onValueChange, clamped at a
 * bound, without storing the new value.
 */
package co.telvetra.solmelio.views.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stepper action: kind 0 and 1 step down with limit as a floor; 2 and higher step up with limit
 * as a ceiling.
 */
public final class IntegerInputStepper implements Function0 {
	public final int current;
	public final Function1 onValueChange;
	public final int limit;
	public final int step;
	public final int kind;

	public IntegerInputStepper(Function1 onValueChange, int limit, int current, int step, int kind) {
		this.kind = kind;
		this.onValueChange = onValueChange;
		this.limit = limit;
		this.current = current;
		this.step = step;
	}

	@Override
	public final Object invoke() {
		// current is fixed at construction, so repeated calls report the same value; with current
		// 7, step 5 and limit 0, a step down gives max(0, 2) = 2, while current 3 gives max(0, -2)
		// = 0.
		switch (this.kind) {
			case 0:
				this.onValueChange.invoke(Integer.valueOf(Math.max(this.limit, this.current - this.step)));
				return Unit.INSTANCE;
			case 1:
				this.onValueChange.invoke(Integer.valueOf(Math.max(this.limit, this.current - this.step)));
				return Unit.INSTANCE;
			case 2:
				// If current + step goes past Integer.MAX_VALUE, the sum wraps to a negative
				// number, and min then returns that number.
				this.onValueChange.invoke(Integer.valueOf(Math.min(this.limit, this.current + this.step)));
				return Unit.INSTANCE;
			default:
				this.onValueChange.invoke(Integer.valueOf(Math.min(this.limit, this.current + this.step)));
				return Unit.INSTANCE;
		}
	}
}
