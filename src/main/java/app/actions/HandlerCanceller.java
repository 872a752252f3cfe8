/*
 * When a is called, clears everything pending on the held Handler; kind is stored, but every value
 * reaches the same call.
 */
package app.actions;

import android.os.Handler;

import w0.e0_2;

public final class HandlerCanceller implements e0_2 {
    public final int kind;
    public final Handler handler;

    public HandlerCanceller(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // A null token makes removeCallbacksAndMessages drop all pending callbacks and
                // messages.
                this.handler.removeCallbacksAndMessages(null);
                return;
        }
    }
}
