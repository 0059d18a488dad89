/*
 * Serializable generic box around one public reference. It is null after either constructor, and
 * toString then yields "null".
 */
package app.util;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T value;

    public ObjectRef() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public ObjectRef(int ignored) {}
}
