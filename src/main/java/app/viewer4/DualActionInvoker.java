/*
 * Adapts a captured no-argument action into a one-argument callback. The argument must be a
 * Function0; it runs first, the captured action runs right after it, and then Unit is returned.
 */
package app.viewer4;

import kotlin.Unit;

public final class DualActionInvoker extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * $kind picks a switch branch, but all four branches make the same two calls in the same
     * order.
     */
    public final int $kind;
    public final kotlin.jvm.functions.Function0 action;

    public DualActionInvoker(int kind, kotlin.jvm.functions.Function0 action) {
        // The super call records arity 1 and the name run; invoke reads neither.
        super(1, ae.k_2.class, "run", "DocxMobileRibbon$run(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
        this.$kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                // An argument that is not a Function0 fails this cast before either action runs.
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) obj;
                noArgFunction.invoke();
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) obj;
                noArgFunction2.invoke();
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) obj;
                noArgFunction3.invoke();
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 noArgFunction4 = (kotlin.jvm.functions.Function0) obj;
                noArgFunction4.invoke();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
