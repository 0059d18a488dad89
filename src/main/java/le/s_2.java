package le;

import java.io.Serializable;

/**
 * Mutable double box shared by reference (kotlin.jvm.internal.Ref.DoubleRef); the int argument is ignored.
 */
public final class s_2 implements Serializable {
    public double g;

    public s_2() {}

    public s_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
