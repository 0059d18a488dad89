package le;

import java.io.Serializable;

/**
 * Mutable float box shared by reference (kotlin.jvm.internal.Ref.FloatRef); the int argument is ignored.
 */
public final class t_2 implements Serializable {
    public float g;

    public t_2() {}

    public t_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
