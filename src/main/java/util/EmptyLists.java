package util;

/** The empty read-only list of the Kotlin standard library. */
public final class EmptyLists {

    private EmptyLists() {
    }

    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
