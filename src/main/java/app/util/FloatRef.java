/*
 * Serializable mutable box around one public float. Both constructors leave it 0.0f, and toString
 * prints the current value.
 */
package app.util;

import java.io.Serializable;

public final class FloatRef implements  Serializable{
    public float value;

    public FloatRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public FloatRef(int ignored) {}
}
