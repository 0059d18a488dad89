package le;

import java.io.Serializable;

/**
 * Mutable long box shared by reference (kotlin.jvm.internal.Ref.LongRef); the int argument is ignored.
 */
public final class v_2 implements Serializable {
    public long g;

    public v_2() {}

    public v_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
