/*
 * Completes a shared CompletableDeferred with a Boolean each time it is invoked as a no-argument
 * function, and the field kind chooses the value.
 */
package app.viewer3;

public final class FlagSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CompletableDeferred state;

    public FlagSetterAction(kotlinx.coroutines.CompletableDeferred state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both complete with false; every other kind completes with true.
        switch (this.kind) {
            case 0:
                this.state.complete(Boolean.FALSE);
                return ud.o_2.a;
            case 1:
                this.state.complete(Boolean.FALSE);
                return ud.o_2.a;
            default:
                this.state.complete(Boolean.TRUE);
                return ud.o_2.a;
        }
    }
}
