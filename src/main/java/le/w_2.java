package le;

import java.io.Serializable;

/**
 * Mutable reference box shared by reference (kotlin.jvm.internal.Ref.ObjectRef); the int argument is ignored.
 */
public final class w_2<T> implements Serializable {
    public T g;

    public w_2() {}

    public w_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(g);
    }
}
