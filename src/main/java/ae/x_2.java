package ae;

import java.io.Serializable;

/**
 * Mutable reference box shared by reference (kotlin.jvm.internal.Ref.ObjectRef); the int argument is ignored.
 */
public final class x_2<T> implements Serializable {
    public T h;

    public x_2() {}

    public x_2(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(h);
    }
}
