package runtime;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics; the members stand in {@link le.Intrinsics}. */
public final class Intrinsics extends le.Intrinsics {

    private Intrinsics() {
    }
}
