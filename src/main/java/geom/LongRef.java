package geom;

import java.io.Serializable;

/**
 * Mutable long box shared by reference (kotlin.jvm.internal.Ref.LongRef); the int argument is ignored.
 */
public final class LongRef implements Serializable {
    public long element;

    public LongRef() {}

    public LongRef(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
