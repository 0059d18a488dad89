/*
 * Builds one-argument callbacks that write the incoming value into a MutableState and then reset
 * or advance a companion int state, with mode choosing the value type and the int update. Mode 2
 * is the exception: it leaves both states untouched and returns a recoloured copy of the given
 * MarkupLabel.
 */
package app.viewer4;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kd.Unit;

public final class ValueUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Modes 0 and 1 expect an Integer, mode 2 a MarkupLabel, modes 4 and 5 a String, and modes 3,
     * 6 and the default a Boolean. An argument of the wrong type fails the cast.
     */
    public final int mode;
    public final MutableState valueState;
    public final MutableIntState indexState;

    public ValueUpdater(MutableState mutableState, MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.valueState = mutableState;
        this.indexState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Clears the flag, then stores the received integer as the new index.
                this.valueState.setValue(Boolean.FALSE);
                this.indexState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                this.valueState.setValue(Boolean.FALSE);
                this.indexState.setIntValue(intValue2);
                return Unit.INSTANCE;
            case 2:
                MarkupLabel markupLabel = (MarkupLabel) obj;
                Intrinsics.g(markupLabel, "l");
                long labelColor = BitmapUtilsKt.labelColor(this.valueState);
                // The label colour read from valueState is blended with the int state's value.
                // Mask 27 means only the third field takes the passed value, and the copy keeps
                // the other fields as they were.
                return MarkupLabel.copy$default(markupLabel, null, 0L, BitmapUtilsKt.blendColorWithAlpha(this.indexState.getIntValue(), labelColor, false), 0.0f, false, 27);
            case 3:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.valueState.setValue(bool);
                // Storing a new value resets the index to 0.
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                Intrinsics.g(str, "it");
                this.valueState.setValue(str);
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                Intrinsics.g(str2, "it");
                this.valueState.setValue(str2);
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
            case 6:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.valueState.setValue(bool2);
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
            default:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                this.valueState.setValue(bool3);
                MutableIntState mutableIntState = this.indexState;
                // The default mode advances the page index by one through
                // DocumentSessionKt.setPageIndex instead of resetting it. For example, 3 becomes
                // 4.
                DocumentSessionKt.setPageIndex(mutableIntState, mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
