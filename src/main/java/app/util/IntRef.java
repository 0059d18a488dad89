/*
 * Serializable mutable box around one public int. Both constructors leave it 0, and toString
 * prints the current value.
 */
package app.util;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    public IntRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public IntRef(int ignored) {}
}
