package app.documents;

/**
 * Runs one of two stored actions. Every kind returns the unit value regardless of which branch
 * ran.
 */
public final class ConditionalAction implements zd.a_2 {
    public final int kind;
    public final boolean condition;

    public final zd.a_2 first;

    public final zd.a_2 second;

    public ConditionalAction(boolean condition, zd.a_2 first, zd.a_2 second, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        // Kinds 0, 1, 2 and any unknown kind behave alike: first runs when condition is true,
        // second otherwise. Only kind 3 differs.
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
                    this.first.a();
                    this.second.a();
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
