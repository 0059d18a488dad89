package geom;

import java.io.Serializable;

/**
 * Mutable reference box shared by reference (kotlin.jvm.internal.Ref.ObjectRef); the int argument is ignored.
 */
public final class ObjectRef<T> implements Serializable {
    public T element;

    public ObjectRef() {}

    public ObjectRef(int ignored) {}

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
