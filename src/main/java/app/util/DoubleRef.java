/*
 * Serializable mutable box around one public double. Both constructors leave it 0.0, and toString
 * prints the current value.
 */
package app.util;

import java.io.Serializable;

public final class DoubleRef implements Serializable {
    public double value;

    public DoubleRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public DoubleRef(int ignored) {}
}
