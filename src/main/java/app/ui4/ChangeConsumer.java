/*
 * Pointer handler that, when both constructor flags are true, consumes the change and passes its
 * second argument to the function currently held in a Compose state.
 */
package app.ui4;

public final class ChangeConsumer implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final boolean drawing;
    public final androidx.compose.runtime.MutableState callback;

    public ChangeConsumer(boolean flag, boolean drawing, androidx.compose.runtime.MutableState callback) {
        this.flag = flag;
        this.drawing = drawing;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg1;
        b2.b_2 position = (b2.b_2) arg2;
        ae.l_2.g(change, "change");
        // If either flag is false, the change stays unconsumed and the callback is never invoked.
        if (flag && drawing) {
            change.consume();
            ((kotlin.jvm.functions.Function1) callback.getValue()).invoke(position);
        }
        return kd.o_2.a;
    }
}
