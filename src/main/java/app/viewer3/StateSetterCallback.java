/*
 * A one-argument callback that writes into a single Compose MutableState, with branch choosing how
 * the argument is handled. Branches 0, 1 and 3 act only on false: 0 and 1 call DraftHelpers with
 * false, and 3 sets the state to null; a true argument leaves the state as it was. Branches 2 and
 * 4 pass the value to le.k_2.g before storing it, 5 to 7 store the cast value as is, and any other
 * branch stores a Boolean. Every branch returns the kotlin.Unit held in unit.
 */
package app.viewer3;

import java.util.List;
import document.render.ModelSummary;

public final class StateSetterCallback implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final androidx.compose.runtime.MutableState state;

    public StateSetterCallback(int branch1, androidx.compose.runtime.MutableState state1) {
        this.branch = branch1;
        this.state = state1;
    }


    @Override
    public final Object invoke(Object arg) {
        int branch = this.branch;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        switch (branch) {
            case 0:
                // The cast and unboxing mean a non-Boolean argument throws ClassCastException, and
                // a null argument throws NullPointerException.
                if (!((Boolean) arg).booleanValue()) {
                    DraftHelpers.setPrimaryOpen(state, false);
                }
                return unit;

            case 1:
                if (!((Boolean) arg).booleanValue()) {
                    DraftHelpers.setSecondaryOpen(state, false);
                }
                return unit;

            case 2:
                // Branches 2 and 4 pass the value to le.k_2.g under the label "it" before storing
                // it, while 5 to 7 store without that call.
                String text = (String) arg;
                le.k_2.g(text, "it");
                state.setValue(text);
                return unit;

            case 3:
                if (!((Boolean) arg).booleanValue()) {
                    state.setValue(null);
                }
                return unit;

            case 4:
                List list = (List) arg;
                le.k_2.g(list, "it");
                state.setValue(list);
                return unit;

            case 5:
                List list2 = (List) arg;
                state.setValue(list2);
                return unit;

            case 6:
                ModelSummary summary = (ModelSummary) arg;
                state.setValue(summary);
                return unit;

            case 7:
                ArchiveException exception = (ArchiveException) arg;
                state.setValue(exception);
                return unit;

            default:
                Boolean flag = (Boolean) arg;
                // The result is discarded, but the unboxing throws NullPointerException for a null
                // argument before setValue runs.
                flag.booleanValue();
                state.setValue(flag);
                return unit;
        }
    }
}
