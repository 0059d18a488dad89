/*
 * Function0 task that writes v_2.g into a MutableState and then invokes a Function1 callback with
 * the stored Intent, returning o_2.a.
 */
package app.strings;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ud.o_2;
import vd.v_2;

public final class ResetAndInvokeTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged task bodies runs.
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final Intent intent;
    public final MutableState resultState;

    public ResetAndInvokeTask(kotlin.jvm.functions.Function1 callback, Intent intent, MutableState resultState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.intent = intent;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default run identical steps, so every variant value behaves the same.
        switch (this.variant) {
            case 0:
                // The state is written first, so the callback runs after the state already holds
                // v_2.g.
                this.resultState.setValue(v_2.g);
                this.callback.invoke(this.intent);
                break;
            default:
                this.resultState.setValue(v_2.g);
                this.callback.invoke(this.intent);
                break;
        }
        return o_2.a;
    }
}
