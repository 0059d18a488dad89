package app.kotlin.collections;

/** The empty read-only set of the Kotlin standard library. */
public final class EmptySet {

    private EmptySet() {
    }

    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    public static final kotlin.collections.EmptySet h = kotlin.collections.EmptySet.INSTANCE;
}
