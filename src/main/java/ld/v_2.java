package ld;

/** The empty read-only list of the Kotlin standard library. */
public final class v_2 {

    private v_2() {
    }

    public static final kotlin.collections.EmptyList h = kotlin.collections.EmptyList.INSTANCE;
}
