/*
 * Wraps a ValueProvider as a float source that reads the current value on every call. Two adapters
 * are equal when they wrap equal providers.
 */
package ui.state;

import app.async.ValueProvider;
import geom.FloatSource;
import kotlin.coroutines.Continuation;

public final class FloatStateAdapter implements ArithmeticContexts, FloatSource {
    public final ValueProvider state;

    public FloatStateAdapter(ValueProvider valueProvider) {
        super();
        this.state = valueProvider;
    }

    @Override
    public float value() {
        // The provider must yield a Number; any other value throws ClassCastException.
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public Continuation toContinuation() {
        return this.state;
    }

    @Override
    public boolean equals(Object object) {
        // The other object must implement both interfaces before its provider is compared.
        return object instanceof ArithmeticContexts && (object instanceof FloatSource)
                && this.state.equals(((FloatSource) object).toContinuation());
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
