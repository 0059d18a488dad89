package app.kotlin.collections;

/** The empty read-only list of the Kotlin standard library. */
public final class EmptyList {

    private EmptyList() {
    }

    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    public static final kotlin.collections.EmptyList h = kotlin.collections.EmptyList.INSTANCE;
}
