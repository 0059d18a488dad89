/*
 * Callback that sets its MutableState to null whenever it is invoked and returns ud.o_2.a.
 */
package app.home;

import java.util.Set;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ClearStateAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                Set set = HomeScreenKt.documentExtensions;
                this.state.setValue(null);
                return ud.o_2.a;
            default:
                Set set2 = HomeScreenKt.documentExtensions;
                this.state.setValue(null);
                return ud.o_2.a;
        }
    }
}
