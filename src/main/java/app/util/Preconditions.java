package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void a(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }
}
