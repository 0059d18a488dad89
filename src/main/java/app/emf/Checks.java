package app.emf;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
