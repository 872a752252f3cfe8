/*
 * Draws one error or warning line for the message value when Compose invokes it with a composer,
 * then returns Unit.
 */
package co.telvetra.solmelio.views.components;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows the message as error text, any other value as warning text.
 */
public final class TileTextLambda implements Function2 {
    public final int message;
    public final int kind;

    public TileTextLambda(int message, int i2, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // The second invoke argument is ignored, and both branches build their flags from the
        // constant 1 rather than from any captured state.
        switch (this.kind) {
            case 0:
                TileKt.ErrorText(this.message, composerImpl, Updater.updateChangedFlags(1));
                break;
            default:
                TileKt.WarningText(this.message, composerImpl, Updater.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
