/*
 * Keeps one shared o_2 built at class load from mostly zero, false and null values plus an
 * EmptyState, and creates a v_2 through the composer, which holds onto the factory between calls.
 */
package app.filter;

import app.filter.o_2;
import app.filter.v_2;

import r8.b0_2;

import w.d1_2;

import a5.h_2;
import h1.j;
import kotlin.jvm.functions.Function0;
import w0.p_2;

public abstract class Defaults {

    public static final o_2 defaults;

    static {
        // Runs once in the static initializer, so every reader gets this same instance.
        defaults = new o_2(null, 0, false, 0.0f, new EmptyState(), 0.0f, false, b0_2.c(q7.i_2.f), x6.f_2.E(), g3.b_2.b(0, 0, 15), n7.t_2.f, 0, 0, 0, d1_2.Vertical, 0, 0);
    }

    public static final v_2 create(p_2 composer) {
        Object[] inputs = new Object[0];
        p0.k_2 saver = v_2.x;
        boolean changed = composer.d(0) | composer.d(0);
        // Reuse the remembered factory unless it is missing or an input changed
        Object factory = composer.L();
        if (changed || factory == w0.l_2.a) {
            factory = new h_2(2);
            composer.i0(factory);
        }
        return (v_2) j.c(inputs, saver, (Function0) factory, composer, 0);
    }
}
