/*
 * Holds the Kotlin library's one empty set under four field names, and all four point to the same
 * instance.
 */
package constants;

/** The empty read-only set of the Kotlin standard library. */
public final class EmptySet {

    /**
     * Private, because the class only holds constants.
     */
    private EmptySet() {
    }

    public static final kotlin.collections.EmptySet EMPTY = kotlin.collections.EmptySet.INSTANCE;

    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    public static final kotlin.collections.EmptySet g = kotlin.collections.EmptySet.INSTANCE;

    public static final kotlin.collections.EmptySet value = kotlin.collections.EmptySet.INSTANCE;
}
