/*
 * Starts current at the same text as original; only current can be reassigned.
 */
package app.ui.layout;

public final class TextValueHolder {
	public final u2.g_2 original;
	public u2.g_2 current;

	public TextValueHolder(u2.g_2 text) {
		this.original = text;
		this.current = text;
	}
}
