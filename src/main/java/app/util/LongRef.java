/*
 * Serializable mutable box around one public long. Both constructors leave it 0L, and toString
 * prints the current value.
 */
package app.util;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long value;

    public LongRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public LongRef(int ignored) {}
}
