/*
 * Zero-argument action that hands one value to callback and returns kd.o_2.a. Kind 0 sets state to
 * true and passes a LambdaTask built from sizeHint, state, result and 16. Any other kind reads a
 * quality number from state and a QualityLevel from result, then passes TranscodeOptions built
 * from them and sizeHint.
 */
package app.opener;

import app.document3.QualityLevel;
import codec.TranscodeOptions;
import app.ui.LambdaTask;

public final class DeferredOutputAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;
    public final Long sizeHint;
    public final androidx.compose.runtime.MutableState result;

    public DeferredOutputAction(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState running, Long sizeHint, androidx.compose.runtime.MutableState output) {
        this.kind = 0;
        this.callback = callback;
        this.state = running;
        this.sizeHint = sizeHint;
        this.result = output;
    }

    /**
     * This constructor differs from the other only in the order of sizeHint and running, and that
     * order alone selects kind 1.
     */
    public DeferredOutputAction(kotlin.jvm.functions.Function1 callback, Long sizeHint, androidx.compose.runtime.MutableState running, androidx.compose.runtime.MutableState output) {
        this.kind = 1;
        this.callback = callback;
        this.sizeHint = sizeHint;
        this.state = running;
        this.result = output;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(true);
                LambdaTask taskScope = new LambdaTask(sizeHint, state, result, 16);
                callback.invoke(taskScope);
                return kd.o_2.a;
            }
            default: {
                // state must hold a Number and result a QualityLevel here, or the casts throw
                // ClassCastException. Both values are read when invoke runs, not at construction.
                int quality = ((Number) state.getValue()).intValue();
                QualityLevel level = (QualityLevel) result.getValue();
                TranscodeOptions options = new TranscodeOptions(quality, level, sizeHint);
                callback.invoke(options);
                return kd.o_2.a;
            }
        }
    }
}
