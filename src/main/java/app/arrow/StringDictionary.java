/*
 * Holds dictionary values in order and serves them by index.
 */
package app.arrow;

import java.util.ArrayList;

public final class StringDictionary implements ColumnAccessor {
    public final ArrayList values;

    public final long size;

    public StringDictionary(ArrayList arrayList) {
        this.values = arrayList;
        this.size = arrayList.size();
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String valueAt(long index) {
        // Indexes that are negative or exceed the int range are replaced by -1 before the lookup.
        Integer position = (0 > index || index > 2147483647L) ? null : Integer.valueOf((int) index);
        return (String) vd.o_2.v0(position != null ? position.intValue() : -1, this.values);
    }
}
