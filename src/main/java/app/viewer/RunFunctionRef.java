/*
 * Turns a captured no-argument action into a one-argument function: given a block, it runs the
 * block and then the action. The kind field picks a branch, but every branch and the fall-through
 * after the switch do the same thing.
 */
package app.viewer;

public final class RunFunctionRef extends le.i_2 implements kotlin.jvm.functions.Function1 {
    // Selects the variant of this merged function reference; all variants run the same body.
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public RunFunctionRef(int kind, kotlin.jvm.functions.Function0 action) {
        // Passes arity 1, owner class le.j_2, the name run and a JVM signature taking two
        // Function0 values, which match the incoming block and the captured action.
        super(1, le.j_2.class, "run", "DocxMobileRibbon$run(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = kind;
        this.action = action;
    }

    // Runs the passed block, then the captured action.
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0)object;
                le.k_2.g(block, "p0");
                // The order matters: the block runs first, and if it throws, the action is
                // skipped.
                block.invoke();
                this.action.invoke();
                return ud.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0)object;
                le.k_2.g(block, "p0");
                block.invoke();
                this.action.invoke();
                return ud.o_2.a;
            }
            case 2: {
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0)object;
                le.k_2.g(block, "p0");
                block.invoke();
                this.action.invoke();
                return ud.o_2.a;
            }
        }
        // Kinds other than 0, 1 and 2 reach this copy of the body.
        kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0)object;
        le.k_2.g(block, "p0");
        block.invoke();
        this.action.invoke();
        return ud.o_2.a;
    }
}
