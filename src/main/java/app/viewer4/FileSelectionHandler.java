/*
 * A one-argument callback whose behaviour is fixed by kind. Kind 0 stores an incoming fe.f_2 value
 * in a MutableState and then refreshes the overlay for range and selectionStart. Any other kind
 * treats target as a Pair of a name and a number, and returns the result of wh.a_2.S for the given
 * File.
 */
package app.viewer4;

import java.io.File;

public final class FileSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final long range;
    public final long selectionStart;

    public FileSelectionHandler(Object target, long range, long selectionStart, int kind) {
        this.kind = kind;
        this.target = target;
        this.range = range;
        this.selectionStart = selectionStart;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                fe.f_2 value = (fe.f_2) obj;
                ae.l_2.g(value, "it");
                mutableState.setValue(value);
                // The state is written first, and only then handed to updateOverlay together with
                // range and selectionStart.
                FileOverlayKt.updateOverlay(this.range, this.selectionStart, mutableState);
                return kd.o_2.a;
            default:
                kotlin.Pair pair = (kotlin.Pair) this.target;
                File file = (File) obj;
                ae.l_2.g(file, "it");
                // The first element of the Pair must be a String and the second a Number, which is
                // narrowed to int. Any other type throws ClassCastException.
                String name = (String) pair.getFirst();
                return wh.a_2.S(((Number) pair.getSecond()).intValue(), this.range, this.selectionStart, file, name);
        }
    }
}
