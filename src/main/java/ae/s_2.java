package ae;

import java.io.Serializable;

/**
 * Mutable boolean box shared by reference (kotlin.jvm.internal.Ref.BooleanRef); the int argument is ignored.
 */
public final class s_2 implements Serializable {
    public boolean h;

    public s_2() {}

    public s_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
