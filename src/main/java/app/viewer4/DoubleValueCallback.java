/*
 * Receives a number, converts it to double and, only while editable is false, reports
 * columnInfo.part together with that value to onUpdate.
 */
package app.viewer4;

import ooxml.ImageRef;

public final class DoubleValueCallback implements kotlin.jvm.functions.Function1 {
    public final boolean editable;
    public final kotlin.jvm.functions.Function2 onUpdate;
    public final ImageRef columnInfo;

    public DoubleValueCallback(boolean z, kotlin.jvm.functions.Function2 update, ImageRef imageRef) {
        this.editable = z;
        this.onUpdate = update;
        this.columnInfo = imageRef;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number subtype is accepted. For example, an Integer 3 arrives as 3.0.
        double doubleValue = ((Number) obj).doubleValue();
        // While editable is true, the value is dropped and onUpdate is not called.
        if (!editable) {
            String str = columnInfo.part;
            Double valueOf = Double.valueOf(doubleValue);
            onUpdate.invoke(str, valueOf);
        }
        return kd.o_2.a;
    }
}
