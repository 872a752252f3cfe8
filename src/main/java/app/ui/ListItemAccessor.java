/*
 * Each kind runs the same step: it reads the element at the index given by obj, discards it and
 * returns null, so an index outside the list still throws IndexOutOfBoundsException.
 */
package app.ui;

import java.util.List;

public final class ListItemAccessor implements a8.d_2 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
