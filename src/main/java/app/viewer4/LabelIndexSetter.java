/*
 * Turns a label chosen from labels into a value picked by the same position from
 * FontChoices.values (variant 0) or AggregateKind.values (other variants). It then sets labelState
 * to MapFactory.plus of the current map and a pair that maps index to that value. labels and the
 * chosen values list must share order.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.MapFactory;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import xlsx.AggregateKind;
import xlsx.FontChoices;

public final class LabelIndexSetter implements Function1 {
    public final int index;
    public final ArrayList labels;
    public final MutableState labelState;
    public final int variant;

    public LabelIndexSetter(int i, ArrayList arrayList, MutableState mutableState, int i2) {
        this.variant = i2;
        this.index = i;
        this.labels = arrayList;
        this.labelState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "label");
                MutableState mutableState = this.labelState;
                // indexOf finds the first match, so with duplicate labels the earlier position
                // always wins.
                mutableState.setValue(MapFactory.plus((Map) mutableState.getValue(), new Pair(Integer.valueOf(this.index), FontChoices.values.get(this.labels.indexOf(str)))));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState mutableState2 = this.labelState;
                mutableState2.setValue(MapFactory.plus((Map) mutableState2.getValue(), new Pair(Integer.valueOf(this.index), AggregateKind.values.get(this.labels.indexOf(str)))));
                break;
        }
        return Unit.INSTANCE;
    }
}
