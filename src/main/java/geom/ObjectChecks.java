/*
 * Exposes Kotlin's null-safe equality and its parameter null check; checkParameter throws when
 * value is null and names paramName in the message.
 */
package geom;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
