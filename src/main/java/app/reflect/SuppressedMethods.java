/*
 * Resolves reflective handles to Throwable's addSuppressed(Throwable) and getSuppressed once, when
 * the class loads. Either field stays null when no matching public method is found, so callers
 * must check before invoking.
 */
package app.reflect;

import java.lang.reflect.Method;

import geom.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Object obj = null;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method method;
        // Scans the public methods for addSuppressed taking exactly one Throwable parameter;
        // finishing the loop without a match leaves method null.
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // getSuppressed is matched by name alone, and the first hit is taken.
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                obj = method2;
                break;
            }
        }
        getSuppressedMethod = (Method) obj;
    }
}
