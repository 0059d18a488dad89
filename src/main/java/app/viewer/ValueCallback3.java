/*
 * Acts as a one-argument function whose behavior is fixed by the kind chosen at construction. Each
 * kind casts its argument and passes it, with a second value, to the stored two-argument consumer.
 * Kinds 1 to 3 take pointer input changes and mark each consumed after forwarding it. Kind 0
 * forwards a labeled value's value, and any other kind forwards a Uri with false.
 */
package app.viewer;

import android.net.Uri;
import app.passwords.LabeledValue;

public final class ValueCallback3 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 consumer;

    public ValueCallback3(int kind, kotlin.jvm.functions.Function2 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only kinds 0 to 3 have their own branch; any other int, negative included, takes the Uri
        // path, and an argument of the wrong type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                LabeledValue labeledValue = (LabeledValue) arg;
                le.k_2.g(labeledValue, "it");
                Object value = labeledValue.value;
                this.consumer.invoke(value, null);
                break;
            case 1:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                long packed = p2.l0_2.l(change, false);
                b2.b_2 offset = new b2.b_2(packed);
                this.consumer.invoke(change, offset);
                // consume() runs after the consumer, so the consumer sees the change before it is
                // marked consumed.
                change.consume();
                break;
            case 2:
                // x: high 32 bits of the packed position change
                androidx.compose.ui.input.pointer.PointerInputChange changeX = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                Float dx = Float.intBitsToFloat((int) (p2.l0_2.l(changeX, false) >> 32));
                this.consumer.invoke(changeX, dx);
                changeX.consume();
                break;
            case 3:
                // y: low 32 bits of the packed position change
                androidx.compose.ui.input.pointer.PointerInputChange changeY = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
                Float dy = Float.intBitsToFloat((int) (p2.l0_2.l(changeY, false) & 4294967295L));
                this.consumer.invoke(changeY, dy);
                changeY.consume();
                break;
            default:
                Uri uri = (Uri) arg;
                le.k_2.g(uri, "uri");
                this.consumer.invoke(uri, Boolean.FALSE);
                break;
        }
        // Every branch returns this same value.
        return ud.o_2.a;
    }
}
