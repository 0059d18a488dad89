package geom;

import java.io.Serializable;

/**
 * Mutable float box shared by reference (kotlin.jvm.internal.Ref.FloatRef); the int argument is ignored.
 */
public final class FloatRef implements Serializable {
    public float element;

    public FloatRef() {}

    public FloatRef(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
