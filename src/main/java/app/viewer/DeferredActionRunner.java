/*
 * Runs one editor action chosen by the action code, then notifies through the callback currently
 * held in callbackState. Codes 0 and 1 act only when value.P() or value.O() returns true, and skip
 * the callback otherwise. Codes 2 to 4 always act and notify. Any other code stores false in
 * callbackState and calls I0, so for that code the state serves as a flag.
 */
package app.viewer;

public final class DeferredActionRunner implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final pb.u4_2 editor;
    public final androidx.compose.runtime.MutableState callbackState;

    public DeferredActionRunner(pb.u4_2 editor, androidx.compose.runtime.MutableState callbackState, int action) {
        this.action = action;
        this.editor = editor;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (action) {
            case 0:
                pb.u4_2 value = this.editor;
                // The callback is read from the state at call time, so a newly set callback is
                // used without rebuilding this runner.
                if (value.P()) {
                    value.p1();
                    ((kotlin.jvm.functions.Function0) this.callbackState.getValue()).invoke();
                }
                return unit;
            case 1:
                pb.u4_2 value2 = this.editor;
                if (value2.O()) {
                    value2.x0();
                    ((kotlin.jvm.functions.Function0) this.callbackState.getValue()).invoke();
                }
                return unit;
            case 2:
                this.editor.k1();
                ((kotlin.jvm.functions.Function0) this.callbackState.getValue()).invoke();
                return unit;
            case 3:
                this.editor.l1();
                ((kotlin.jvm.functions.Function0) this.callbackState.getValue()).invoke();
                return unit;
            case 4:
                this.editor.o1();
                ((kotlin.jvm.functions.Function0) this.callbackState.getValue()).invoke();
                return unit;
            default:
                this.callbackState.setValue(Boolean.FALSE);
                this.editor.I0();
                return unit;
        }
    }
}
