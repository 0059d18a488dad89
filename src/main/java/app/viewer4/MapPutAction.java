/*
 * Callback that stores the value it receives in a SnapshotStateMap, keyed by the key field's
 * objectNumber; kind chooses how the argument is read.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.FormField2;
import core.Unit;
import kotlin.jvm.functions.Function1;

public final class MapPutAction implements Function1 {
    public final int kind;
    public final SnapshotStateMap map;
    public final FormField2 key;

    public MapPutAction(SnapshotStateMap map, FormField2 key, int kind) {
        this.kind = kind;
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a Boolean; any other argument type fails the cast with
                // ClassCastException.
                Boolean value = (Boolean) obj;
                Integer num = this.key.objectNumber;
                this.map.put(num, value);
                return Unit.a;
            }
            case 1: {
                // Every kind other than 0 behaves the same way: any Number is narrowed with
                // intValue, so 2.9 is stored as 2.
                Integer numValueOf = Integer.valueOf(((Number) obj).intValue());
                Integer num = this.key.objectNumber;
                this.map.put(num, numValueOf);
                return Unit.a;
            }
            default: {
                Integer numValueOf2 = Integer.valueOf(((Number) obj).intValue());
                Integer num2 = this.key.objectNumber;
                this.map.put(num2, numValueOf2);
                return Unit.a;
            }
        }
    }
}
