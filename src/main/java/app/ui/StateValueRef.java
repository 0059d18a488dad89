/*
 * Adapts a ValueProvider to c2.y_2: each call to a() reads the provider's current c2.v_2 and
 * returns its long field a. Equality and hash code delegate to the provider, so two adapters over
 * equal providers compare equal.
 */
package app.ui;

import app.async.ValueProvider;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class StateValueRef implements c2.y_2, FunctionAdapter {
    public final ValueProvider state;

    public StateValueRef(ValueProvider state) {
        this.state = state;
    }

    @Override
    public final long a() {
        return ((c2.v_2) this.state.get()).a;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof c2.y_2 && other instanceof FunctionAdapter) {
            Function otherState = ((FunctionAdapter) other).getFunctionDelegate();
            return this.state.equals(otherState);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
