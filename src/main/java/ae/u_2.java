package ae;

import java.io.Serializable;

/**
 * Mutable float box shared by reference (kotlin.jvm.internal.Ref.FloatRef); the int argument is ignored.
 */
public final class u_2 implements Serializable {
    public float h;

    public u_2() {}

    public u_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
