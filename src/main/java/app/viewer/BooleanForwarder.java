package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Forwards a Boolean to the callback, as is (kind 0) or inverted (other kinds).
 * When {@code negate} is true, the forwarded value is also stored in {@code state}.
 */
public final class BooleanForwarder implements Function1 {
    public final int kind;
    public final boolean negate;
    public final Function1 callback;
    public final MutableState state;

    public BooleanForwarder(boolean negate, Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.negate = negate;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0: {
                boolean checked = ((Boolean)result).booleanValue();
                // negate only decides whether state is written. It never inverts the value.
                if (negate) {
                    state.setValue((Object)checked);
                }

                callback.invoke((Object)((Boolean)checked));
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = (Boolean)result;
                if (negate) {
                    // state gets the same inverted value the callback gets. Input true stores and
                    // forwards false.
                    Object inverted = !checked;
                    state.setValue(inverted);
                }

                Object inverted = !checked;
                callback.invoke(inverted);
                return Unit.INSTANCE;
            }
        }
    }
}
