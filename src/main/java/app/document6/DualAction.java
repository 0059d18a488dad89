/*
 * Wraps two no-argument Kotlin functions as one, running exactly one of them per call as chosen by
 * two flags fixed at construction.
 */
package app.document6;

public final class DualAction implements kotlin.jvm.functions.Function0 {
    public final boolean preferFirst;
    public final boolean bothRequired;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    public DualAction(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, boolean preferFirst, boolean bothRequired) {
        this.preferFirst = preferFirst;
        this.bothRequired = bothRequired;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        (this.preferFirst && this.bothRequired ? this.firstAction : this.secondAction).invoke();
        return ud.o_2.a;
    }
}
