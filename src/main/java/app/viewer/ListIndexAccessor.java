/*
 * Turns an ArrayList into a one-argument function that converts its argument to an int, calls get
 * on the list and then returns null; all fifteen switch cases, default included, run that same
 * lookup.
 */
package app.viewer;

import java.util.ArrayList;

public final class ListIndexAccessor implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Held by reference from the constructor, so later changes to the list change which indices
     * are valid.
     */
    public final ArrayList items;

    public ListIndexAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    // Only performs the indexed lookup; the element itself is not returned.
    @Override
    public final Object invoke(Object value) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException, e.g. 3 on a
        // two-element list; a null argument throws NullPointerException and a non-Number throws
        // ClassCastException.
        switch (kind) {
            case 0:
                // intValue truncates, e.g. a Double 1.9 looks up index 1.
                items.get(((Number) value).intValue());
                break;
            case 1:
                items.get(((Number) value).intValue());
                break;
            case 2:
                items.get(((Number) value).intValue());
                break;
            case 3:
                items.get(((Number) value).intValue());
                break;
            case 4:
                items.get(((Number) value).intValue());
                break;
            case 5:
                items.get(((Number) value).intValue());
                break;
            case 6:
                items.get(((Number) value).intValue());
                break;
            case 7:
                items.get(((Number) value).intValue());
                break;
            case 8:
                items.get(((Number) value).intValue());
                break;
            case 9:
                items.get(((Number) value).intValue());
                break;
            case 10:
                items.get(((Number) value).intValue());
                break;
            case 11:
                items.get(((Number) value).intValue());
                break;
            case 12:
                items.get(((Number) value).intValue());
                break;
            case 13:
                items.get(((Number) value).intValue());
                break;
            default:
                items.get(((Number) value).intValue());
                break;
        }
        return null;
    }
}
