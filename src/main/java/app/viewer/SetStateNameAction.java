/*
 * Function0 that, when invoked, writes the name of a captured Anchor into a Compose MutableState.
 */
package app.viewer;

import app.document2.Anchor;

public final class SetStateNameAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Anchor source;
    public final androidx.compose.runtime.MutableState state;

    public SetStateNameAction(Anchor source, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same write, so kind does not change the outcome. The state receives
        // whatever source.name() returns at call time.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.source.name());
                return ud.o_2.a;
            default:
                this.state.setValue(this.source.name());
                return ud.o_2.a;
        }
    }
}
