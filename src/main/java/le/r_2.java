package le;

import java.io.Serializable;

/**
 * Mutable boolean box shared by reference (kotlin.jvm.internal.Ref.BooleanRef); the int argument is ignored.
 */
public final class r_2 implements Serializable {
    public boolean g;

    public r_2() {}

    public r_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
