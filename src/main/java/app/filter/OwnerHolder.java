/*
 * Stores the v_2 given at construction in a final field.
 */
package app.filter;

import app.filter.v_2;

import k1.n_2;

public final class OwnerHolder implements n_2 {
    public final v_2 owner;


    public OwnerHolder(v_2 owner) {
        this.owner = owner;
    }
}
