/*
 * Exposes the Kotlin library's single empty list under seven field names, so every field refers to
 * the same object and compares equal by reference.
 */
package constants;

/** The empty read-only list of the Kotlin standard library. */
public final class EmptyLists {

    /**
     * Private, so the holder is never instantiated.
     */
    private EmptyLists() {
    }

    /**
     * The list is read-only: mutating calls through java.util.List throw
     * UnsupportedOperationException.
     */
    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList EMPTY_LIST = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList g = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList instance = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList value = kotlin.collections.EmptyList.INSTANCE;
}
