/*
 * Holds a boolean, two zero-argument callbacks and a kind number, and on invoke runs the callbacks
 * picked by the flag and the kind, then returns the Unit value.
 */
package app.viewer;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 ifFalse;
    public final kotlin.jvm.functions.Function0 ifTrue;

    /**
     * The first callback becomes ifTrue and the second becomes ifFalse.
     */
    public ConditionalAction(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = i;
        this.condition = z;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return unit;
            case 1:
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return unit;
            case 2:
                // Kind 2 runs both callbacks, ifTrue first, and only when condition is false; the
                // other kinds each run exactly one callback.
                if (!this.condition) {
                    this.ifTrue.invoke();
                    this.ifFalse.invoke();
                }
                return unit;
            default:
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return unit;
        }
    }
}
