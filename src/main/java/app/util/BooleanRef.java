/*
 * Serializable mutable box around one public boolean. Both constructors leave it false, and
 * toString prints the current value.
 */
package app.util;

import java.io.Serializable;

public final class BooleanRef implements  Serializable{
    public boolean value;

    public BooleanRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public BooleanRef(int ignored) {}
}
