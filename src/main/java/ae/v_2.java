package ae;

import java.io.Serializable;

/**
 * Mutable int box shared by reference (kotlin.jvm.internal.Ref.IntRef); the int argument is ignored.
 */
public final class v_2 implements Serializable {
    public int h;

    public v_2() {}

    public v_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
