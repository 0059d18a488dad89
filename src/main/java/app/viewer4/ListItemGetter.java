/*
 * Maps an index to a value, reading the items element at that index first in every mode. Mode 0
 * returns the Integer element itself, mode 5 returns the fixed string "data-row", and every other
 * mode returns null.
 */
package app.viewer4;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. The constructor that takes a PreviewTransform always sets it
     * to 0.
     */
    public final int mode;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // The index may arrive as any Number and is narrowed with intValue. An index
                    // outside the list makes get throw IndexOutOfBoundsException.
                    int index = ((Number) obj).intValue();
                    Integer item = (Integer) this.items.get(index);
                    item.intValue();
                    return item;
                }
            case 1:
                // The get still runs, so an out-of-range index fails here even though the result
                // is null.
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                {
                    int index = ((Number) obj).intValue();
                    List row = (List) this.items.get(index);
                    return "data-row";
                }
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }

    public ListItemGetter(List list, int mode) {
        this.mode = mode;
        this.items = list;
    }

    public ListItemGetter(PreviewTransform previewTransform, List list) {
        this.mode = 0;
        this.items = list;
    }
}
