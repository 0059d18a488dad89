package collections;

/** The empty read-only set of the Kotlin standard library. */
public final class EmptyItemSet {

    private EmptyItemSet() {
    }

    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;
}
