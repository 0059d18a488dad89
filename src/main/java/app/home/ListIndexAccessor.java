/*
 * Wraps a list as a Function1 whose every kind does the same thing: it casts the argument to
 * Number, calls files.get with its int value and returns null.
 */
package app.home;

import java.util.List;

// Reads the item at the given index; the item itself is discarded.
public final class ListIndexAccessor implements kotlin.jvm.functions.Function1 {
    /**
     * Ten branches (kinds 0 to 8 plus default) run identical code, so this value never changes the
     * result.
     */
    public final int kind;
    public final List files;

    /**
     * Arguments arrive as list then kind, and are stored as kind then files.
     */
    public ListIndexAccessor(List list, int i) {
        this.kind = i;
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Number argument fails the cast, and an out-of-range index raises whatever
                // files.get throws. Otherwise the fetched element is dropped and null is returned.
                this.files.get(((Number) obj).intValue());
                return null;
            case 1:
                this.files.get(((Number) obj).intValue());
                return null;
            case 2:
                this.files.get(((Number) obj).intValue());
                return null;
            case 3:
                this.files.get(((Number) obj).intValue());
                return null;
            case 4:
                this.files.get(((Number) obj).intValue());
                return null;
            case 5:
                this.files.get(((Number) obj).intValue());
                return null;
            case 6:
                this.files.get(((Number) obj).intValue());
                return null;
            case 7:
                this.files.get(((Number) obj).intValue());
                return null;
            case 8:
                this.files.get(((Number) obj).intValue());
                return null;
            default:
                this.files.get(((Number) obj).intValue());
                return null;
        }
    }
}
