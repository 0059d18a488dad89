/*
 * No-argument callback that forwards a stored Integer to a two-argument callback, with kind
 * choosing the second argument: -90 for 0, 90 for 1, true for 2, and false for any other kind.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollToCallback implements Function0 {
    public final int kind;
    public final Integer value;
    public final Function2 callback;

    public ScrollToCallback(Integer value, Function2 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    /**
     * The parameter order is swapped relative to the first constructor, but the resulting object
     * behaves the same.
     */
    public ScrollToCallback(Function2 callback, Integer value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass value even when it is null, while every other kind skips the
                // call for a null value.
                this.callback.invoke(this.value, -90);
                break;
            case 1:
                this.callback.invoke(this.value, 90);
                break;
            case 2: {
                Number position = this.value;
                if (position != null) {
                    this.callback.invoke(position.intValue(), Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Number position = this.value;
                if (position != null) {
                    this.callback.invoke(position.intValue(), Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
