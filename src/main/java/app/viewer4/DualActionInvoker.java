package app.viewer4;

import kotlin.Unit;

/**
 * Runs the function it receives, then the stored action. Every kind does the same thing.
 */
public final class DualActionInvoker extends ae.j_2 implements zd.c_2 {
    public final int $kind;
    public final zd.a_2 action;

    public DualActionInvoker(int kind, zd.a_2 action) {
        // Arity 1 matches invoke taking one argument.
        super(1, ae.k_2.class, "run", "DocxMobileRibbon$run(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
        this.$kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                // The argument must be a zd.a_2, or the cast throws ClassCastException. It runs
                // before the stored action.
                zd.a_2 noArgFunction = (zd.a_2) obj;
                noArgFunction.a();
                this.action.a();
                return Unit.INSTANCE;
            case 1:
                zd.a_2 noArgFunction2 = (zd.a_2) obj;
                noArgFunction2.a();
                this.action.a();
                return Unit.INSTANCE;
            case 2:
                zd.a_2 noArgFunction3 = (zd.a_2) obj;
                noArgFunction3.a();
                this.action.a();
                return Unit.INSTANCE;
            default:
                zd.a_2 noArgFunction4 = (zd.a_2) obj;
                noArgFunction4.a();
                this.action.a();
                return Unit.INSTANCE;
        }
    }
}
