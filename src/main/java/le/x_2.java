package le;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Class references, handing on to kotlin.jvm.internal.Reflection; a is the reflection factory. */
public final class x_2 {

    public static final ReflectionFactory a = new ReflectionFactory();

    private x_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
