package app.filter;

import h2.s0_2;

import java.util.Map;

import n7.u_2;

public final class EmptyState implements s0_2 {
    // No-op implementation used by the empty default in Defaults

    @Override
    public final int e() {
        return 0;
    }


    @Override
    public final int c() {
        return 0;
    }


    @Override
    public final Map a() {
        // This returns the shared u_2.f instance rather than a new map on each call.
        return u_2.f;
    }


    @Override
    public final void b() {
    }
}
