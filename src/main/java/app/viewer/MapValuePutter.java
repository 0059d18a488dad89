/*
 * Writes a callback argument into a shared snapshot state map, keyed by the form field's object
 * number; the mode set at construction decides whether the argument is read as a Boolean or as a
 * Number narrowed to int.
 */
package app.viewer;

import app.document2.FormField2;

public final class MapValuePutter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap map;
    public final FormField2 keyHolder;

    public MapValuePutter(androidx.compose.runtime.snapshots.SnapshotStateMap map, FormField2 formField2, int i) {
        this.mode = i;
        this.map = map;
        this.keyHolder = formField2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 stores Booleans, and every other mode, including 1, stores ints the same way.
        switch (this.mode) {
            case 0: {
                Boolean value = (Boolean) obj;
                // A null argument throws NullPointerException here, before the map is changed.
                value.booleanValue();
                Integer key = this.keyHolder.objectNumber;
                this.map.put(key, value);
                return ud.o_2.a;
            }
            case 1: {
                // intValue truncates, so a Double of 2.7 is stored as 2.
                int intValue = ((Number) obj).intValue();
                Integer key = this.keyHolder.objectNumber;
                Integer value = intValue;
                this.map.put(key, value);
                return ud.o_2.a;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                Integer key = this.keyHolder.objectNumber;
                Integer value = intValue;
                this.map.put(key, value);
                return ud.o_2.a;
            }
        }
    }
}
