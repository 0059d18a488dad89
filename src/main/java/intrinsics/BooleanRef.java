package intrinsics;

import java.io.Serializable;

/**
 * Mutable boolean box shared by reference (kotlin.jvm.internal.Ref.BooleanRef); the int argument is ignored.
 */
public final class BooleanRef implements Serializable {
    public boolean element;

    public BooleanRef() {}

    public BooleanRef(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
