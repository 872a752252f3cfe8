/*
 * Implements w0.e0_2 with an a() that does nothing.
 */
package app.ui.layout;

public final class EmptyDisposable implements w0.e0_2 {
	@Override
	public final void a() {
	}
}
