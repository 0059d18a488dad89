package kd;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Static helpers of kotlin.Result under the name the code uses; the type itself is kotlin.Result. A raw
 * Result value is either the value or a kotlin.Result.Failure. Java cannot name kotlin.Result's box-impl and
 * unbox-impl, so box and unbox reach them through method handles.
 */
public class j_2 {
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(kotlin.Result.class, "box-impl", MethodType.methodType(kotlin.Result.class, Object.class));
            UNBOX = lookup.findVirtual(kotlin.Result.class, "unbox-impl", MethodType.methodType(Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected j_2() {
    }

    /** exceptionOrNull of a raw Result value. */
    public static Throwable a(Object raw) {
        return raw instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) raw).exception : null;
    }

    /** isFailure of a raw Result value. */
    public static boolean b(Object raw) {
        return raw instanceof kotlin.Result.Failure;
    }

    /** toString of a raw Result value. */
    public static String c(Object raw) {
        return raw instanceof kotlin.Result.Failure ? raw.toString() : "Success(" + raw + ")";
    }

    /** The raw value boxed as a kotlin.Result object. */
    @SuppressWarnings("unchecked")
    public static kotlin.Result<Object> box(Object raw) {
        try {
            return (kotlin.Result<Object>) BOX.invoke(raw);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw value of a boxed kotlin.Result. */
    public static Object unbox(kotlin.Result<?> boxed) {
        try {
            return UNBOX.invoke(boxed);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
