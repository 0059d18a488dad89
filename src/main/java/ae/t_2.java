package ae;

import java.io.Serializable;

/**
 * Mutable double box shared by reference (kotlin.jvm.internal.Ref.DoubleRef); the int argument is ignored.
 */
public final class t_2 implements Serializable {
    public double h;

    public t_2() {}

    public t_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
