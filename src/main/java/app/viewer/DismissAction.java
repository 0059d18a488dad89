/*
 * Runs a stored one-argument callback with a stored string and sets a shared boolean MutableState
 * to false, returning Unit. The kind fixes the order: kind 0 calls the callback before clearing
 * the state, and every other kind clears the state first. Only kind 1 tolerates a null callback,
 * and in that case it just clears the state.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;
    public final MutableState state;


    public DismissAction(Function1 callback, String str, MutableState state, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = str;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 function1 = this.callback;
        String str = this.value;
        switch (i) {
        
            case 0:
                function1.invoke(str);
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                // Kind 1 is the one branch that checks for null, so it is the only kind that can
                // be built without a callback.
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                function1.invoke(str);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                function1.invoke(str);
                return unit;
        }
    }
}
