/*
 * Calls composer.j() and then the wrapped action, in that order, and returns ud.o_2.a. Both switch
 * cases do the same, so kind does not change the outcome.
 */
package app.scan2;

public final class ComposerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ErrorResponse composer;
    public final kotlin.jvm.functions.Function0 action;

    public ComposerAction(ErrorResponse composer, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.composer = composer;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            this.composer.j();
            this.action.invoke();
            return ud.o_2.a;
        default:
            this.composer.j();
            this.action.invoke();
            return ud.o_2.a;
        }
    }
}
