package geom;

import java.io.Serializable;

/**
 * Mutable int box shared by reference (kotlin.jvm.internal.Ref.IntRef); the int argument is ignored.
 */
public final class IntRef implements Serializable {
    public int element;

    public IntRef() {}

    public IntRef(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
