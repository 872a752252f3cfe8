package co.telvetra.solmelio.views.components;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for IntegerInput; it calls IntegerInput again with the captured arguments when
 * that scope recomposes.
 */
public final class IntegerInputLambda implements Function2 {
	public final int step;
	public final int upperBound;
	public final int minimum;
	public final int lowerBound;
	public final int maximum;
	public final int value;
	public final int changed;
	public final int defaultValue;
	public final int defaultMask;
	public final Function1 onValueChange;

	public IntegerInputLambda(int i, int i2, int i3, int i4, int i5, int i6, int i7, Function1 function1, int i8, int i9) {
		this.value = i;
		this.minimum = i2;
		this.maximum = i3;
		this.step = i4;
		this.lowerBound = i5;
		this.upperBound = i6;
		this.defaultValue = i7;
		this.onValueChange = function1;
		this.changed = i8;
		this.defaultMask = i9;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ComposerImpl composerImpl = (ComposerImpl) obj;
		// Setting bit 0 forces the repeated call to run instead of being skipped; defaultMask
		// passes on which parameters use their defaults.
		int updateChangedFlags = Updater.updateChangedFlags(this.changed | 1);
		TileKt.IntegerInput(this.value, this.minimum, this.maximum, this.step, this.lowerBound, this.upperBound, this.defaultValue, this.onValueChange, composerImpl, updateChangedFlags, this.defaultMask);
		return Unit.INSTANCE;
	}
}
