/*
 * Route object for the filter editor, holding a single filterString. equals and hashCode depend on
 * that string alone, so two routes with equal strings count as the same route.
 */
package app.widget.update;

@a9.h_2
public final class UpsertFilterRoute {
    public static final UpsertFilterRouteCompanion Companion = new UpsertFilterRouteCompanion();
    public final String filterString;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpsertFilterRoute)) {
            return false;
        }
        UpsertFilterRoute upsertFilterRoute = (UpsertFilterRoute) other;
        if (b8.l_2.a(this.filterString, upsertFilterRoute.filterString)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.filterString.hashCode();
    }

    @Override
    public final String toString() {
        return u.t_2.c("UpsertFilterRoute(filterString=", this.filterString, ")");
    }

    /**
     * Used by the serializer's decoder. Bit 0 of seenMask is set only when filterString was read;
     * otherwise the field takes the literal "null", the same default the encoder may leave out.
     */
    public UpsertFilterRoute(String str, int seenMask) {
        if ((seenMask & 1) == 0) {
            this.filterString = "null";
        } else {
            this.filterString = str;
        }
    }

    public UpsertFilterRoute(String filterString) {
        b8.l_2.e(filterString, "filterString");
        this.filterString = filterString;
    }
}
