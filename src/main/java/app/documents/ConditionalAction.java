/*
 * Wraps two zero-argument actions and a boolean so that one callback can run one or both of them.
 * The kind fixed at construction chooses the behaviour, and every branch returns the same kd.o_2.a
 * value.
 */
package app.documents;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean condition;

    public final kotlin.jvm.functions.Function0 first;

    public final kotlin.jvm.functions.Function0 second;

    public ConditionalAction(boolean condition, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2, and any value other than 3, run only the action the condition picks:
        // first when true, second when false. Kind 3 does not use that choice.
        switch (this.kind) {
            case 0:
                (this.condition ? this.first : this.second).a();
                return kd.o_2.a;
            case 1:
                (this.condition ? this.first : this.second).a();
                break;
            case 2:
                (this.condition ? this.first : this.second).a();
                break;
            case 3:
                // Runs both actions only when the condition is false
                if (!this.condition) {
                    this.first.invoke();
                    this.second.invoke();
                    break;
                }
                break;
            default:
                (this.condition ? this.first : this.second).a();
                break;
        }
        return kd.o_2.a;
    }
}
