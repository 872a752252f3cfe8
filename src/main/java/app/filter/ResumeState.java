/*
 * Saves the resumed value, sets the top bit of labelBits, and calls owner.e again with itself as
 * the last argument.
 */
package app.filter;

import app.filter.v_2;

import app.ui.draw.f1_2;

public final class ResumeState extends s7.c_2 {
    public int labelBits;
    public final v_2 owner;
    public Object value;
    public f1_2 scrollState;
    public s7.i_2 flow;

    public ResumeState(v_2 owner, s7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        return this.owner.e(null, null, this);
    }
}
