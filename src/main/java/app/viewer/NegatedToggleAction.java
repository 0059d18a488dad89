/*
 * Action that passes the negation of a captured Boolean to a toggle callback; every kind runs the
 * same code.
 */
package app.viewer;

public final class NegatedToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $onToggle;
    public final Boolean $value;
    public final int kind;

    public NegatedToggleAction(kotlin.jvm.functions.Function1 function1, Boolean bool, int i) {
        this.kind = i;
        this.$onToggle = function1;
        this.$value = bool;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unboxing a null $value throws NullPointerException. true sends false, and false
                // sends true.
                Boolean negated = !this.$value;
                this.$onToggle.invoke(negated);
                return ud.o_2.a;
            case 1:
                Boolean negated2 = !this.$value;
                this.$onToggle.invoke(negated2);
                return ud.o_2.a;
            default:
                Boolean negated3 = !this.$value;
                this.$onToggle.invoke(negated3);
                return ud.o_2.a;
        }
    }
}
