package ld;

/** The empty read-only set of the Kotlin standard library. */
public final class x_2 {

    private x_2() {
    }

    public static final kotlin.collections.EmptySet h = kotlin.collections.EmptySet.INSTANCE;
}
