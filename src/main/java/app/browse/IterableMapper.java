/*
 * Adapter over an he.i_2 source for ld.y_2: f hands back a new he.h_2 over the source on each
 * call, and b casts each element to SearchState for kind 0 or String otherwise.
 */
package app.browse;

import java.util.Iterator;

public final class IterableMapper implements ld.y_2 {
    public final int kind;
    public final he.i_2 source;

    public IterableMapper(he.i_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b(Object it) {
        switch (this.kind) {
            case 0:
                return (SearchState) it;
            default:
                return (String) it;
        }
    }

    @Override
    public final Iterator f() {
        switch (this.kind) {
            case 0:
                return new he.h_2(this.source);
            default:
                return new he.h_2(this.source);
        }
    }
}
