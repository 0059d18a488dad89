/*
 * Callback with two behaviors picked by mode, reusing four untyped fields. Mode 0 toggles one
 * choice of a form field. A true argument adds the option's export value to the field's selected
 * set, false removes it, and the result replaces the field's entry in a snapshot map. Any other
 * mode copies a CompressedSvg's content into two states and writes 0 into a third through
 * HashMix.putLong.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import app.document3.ChoiceOption;
import app.document3.FormField2;
import app.geometry.Offset;
import app.hashing.HashMix;
import app.kotlin.Unit;
import app.kotlin.collections.SetOps;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class StateUpdater2 implements Function1 {
    public final int mode;
    /**
     * Holds the SnapshotStateMap in mode 0 and the CompressedSvg otherwise; key, set and source
     * are reinterpreted the same way.
     */
    public final Object map;
    public final Object key;
    public final Object set;
    public final Object source;

    public StateUpdater2(Object map, Object key, Object set, Object source, int mode) {
        super();
        this.mode = mode;
        this.map = map;
        this.key = key;
        this.set = set;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        Object payload = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                boolean selected = ((Boolean)value).booleanValue();
                String exportValue = ((ChoiceOption)this.source).exportValue;
                // The result is stored under the field's objectNumber, so every option of one
                // field writes the same map entry.
                Set current = (Set)this.set;
                Set updated;
                if (selected) {
                    // Works on the set captured at construction, so a second toggle through the
                    // same instance starts from that set, not from the first toggle's result.
                    updated = SetOps.plus(current, exportValue);
                } else {
                    updated = SetOps.minus(current, exportValue);
                }

                ((SnapshotStateMap)this.map).put(((FormField2)this.key).objectNumber, updated);
                return payload;
            }
            default: {
                long packed = Offset.unbox(value);
                MutableState keyState = (MutableState)key;
                String content = ((CompressedSvg)map).content;
                keyState.setValue(content);
                HashMix.putLong(0L, (MutableState)set);
                ((MutableState)source).setValue(content);
                return payload;
            }
        }
    }
}
