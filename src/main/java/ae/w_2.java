package ae;

import java.io.Serializable;

/**
 * Mutable long box shared by reference (kotlin.jvm.internal.Ref.LongRef); the int argument is ignored.
 */
public final class w_2 implements Serializable {
    public long h;

    public w_2() {}

    public w_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
