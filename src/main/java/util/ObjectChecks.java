package util;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
