package collections;

/** The empty read-only list of the Kotlin standard library. */
public final class EmptyItemList {

    private EmptyItemList() {
    }

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
