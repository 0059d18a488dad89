package constants;

/** The empty read-only set of the Kotlin standard library. */
public final class EmptySets {

    private EmptySets() {
    }

    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;
}
