/*
 * Presents source as an iterable whose element mapping depends on kind: kind 0 casts elements to
 * String and any other kind casts them to BrowseDuplicateKey.
 */
package document.render;

import app.browse.BrowseDuplicateKey;
import java.util.Iterator;

public final class MappedIterable implements vd.y_2 {
    public final int kind;

    public final se.i_2 source;

    @Override
    public final Object a(Object element) {
        // An element of the wrong type surfaces here as ClassCastException.
        switch (this.kind) {
            case 0:
                return (String) element;
            default:
                return (BrowseDuplicateKey) element;
        }
    }

    @Override
    public final Iterator f() {
        // Both kinds build the same fresh se.h_2 over source; only the cast in a differs.
        switch (this.kind) {
            case 0:
                return new se.h_2(this.source);
            default:
                return new se.h_2(this.source);
        }
    }

    public MappedIterable(se.i_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
