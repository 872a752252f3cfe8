/*
 * Re-runs the IntegerInput composable with the arguments captured at construction whenever Compose
 * calls it with a composer, so a restarted composition draws the same input again.
 */
package co.telvetra.solmelio.views.components;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntegerInputLambda implements Function2 {
	public final int label;
	public final int largeStep;
	public final int minimum;
	public final int step;
	public final int maximum;
	public final int value;
	public final int changed;
	public final int padLength;
	public final int defaultMask;
	public final Function1 onValueChange;

	public IntegerInputLambda(int value, int minimum, int maximum, int label, int step, int largeStep, int padLength, Function1 onValueChange, int changed, int defaultMask) {
		this.value = value;
		this.minimum = minimum;
		this.maximum = maximum;
		this.label = label;
		this.step = step;
		this.largeStep = largeStep;
		this.padLength = padLength;
		this.onValueChange = onValueChange;
		this.changed = changed;
		this.defaultMask = defaultMask;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument is the active composer; the second is not read.
		ComposerImpl composerImpl = (ComposerImpl) obj;
		// Sets the lowest bit of the captured changed flags before Updater.updateChangedFlags
		// adjusts them, and passes defaultMask through unchanged as the final argument.
		int updateChangedFlags = Updater.updateChangedFlags(this.changed | 1);
		TileKt.IntegerInput(this.value, this.minimum, this.maximum, this.label, this.step, this.largeStep, this.padLength, this.onValueChange, composerImpl, updateChangedFlags, this.defaultMask);
		return Unit.INSTANCE;
	}
}
