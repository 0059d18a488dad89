package le;

import java.io.Serializable;

/**
 * Mutable int box shared by reference (kotlin.jvm.internal.Ref.IntRef); the int argument is ignored.
 */
public final class u_2 implements Serializable {
    public int g;

    public u_2() {}

    public u_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
