/*
 * Holds a c0.s0_2 source and returns itself from c().
 */
package app.ui.layout;

public final class SourceHolder implements h2.c1_2 {
	public final c0.s0_2 source;

	public SourceHolder(c0.s0_2 source) {
		this.source = source;
	}

	@Override
	public final Object c() {
		return this;
	}
}
