/*
 * Runs one of three actions on a shared MutableState, chosen by kind: read the list, clear it to
 * null, or clear a flag through BatchActions.
 */
package app.ui3;

import app.util3.BatchActions;

import java.util.List;

public final class ListStateAccessor implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ListStateAccessor(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                androidx.compose.runtime.State listState = state;
                // A null state yields null here instead of failing, while kind 1 and the default
                // case use state with no such check.
                yield listState != null ? (List) listState.getValue() : null;
            }
            case 1 -> {
                state.setValue(null);
                yield kd.o_2.a;
            }
            default -> {
                BatchActions.setFlag(state, false);
                yield kd.o_2.a;
            }
        };
    }
}
