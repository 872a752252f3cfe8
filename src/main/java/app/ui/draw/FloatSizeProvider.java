/*
 * Turns one of two int readings of the owner's state into a Float: kind 0 reads state.value, any
 * other kind reads state.maxValue, read fresh on each produce() call.
 */
package app.ui.draw;

import functions.Producer;

public final class FloatSizeProvider implements Producer {
    public FloatSizeProvider(StateOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object produce() {
        int value;
        switch (this.kind) {
            case 0: {
                value = this.owner.state.value.getIntValue();
                break;
            }
            default: {
                value = this.owner.state.maxValue.getIntValue();
            }
        }
        return (float) value;
    }

    public final int kind;
    public final StateOwner owner;
}
