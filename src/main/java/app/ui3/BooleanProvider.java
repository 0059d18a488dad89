/*
 * Supplies a Boolean read from a StateHolder's source as a no-argument function, and gives false
 * when no holder was given.
 */
package app.ui3;

public final class BooleanProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StateHolder state;

    public BooleanProvider(StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, and the cast to Boolean throws ClassCastException if the
        // source yields another type.
        return switch (kind) {
            case 0 -> {
                StateHolder stateHolder = state;
                yield stateHolder != null ? ((Boolean) stateHolder.getSource().a()).booleanValue() : false;
            }
            default -> {
                StateHolder stateHolder2 = state;
                yield stateHolder2 != null ? ((Boolean) stateHolder2.getSource().a()).booleanValue() : false;
            }
        };
    }
}
