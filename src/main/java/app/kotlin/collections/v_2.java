package app.kotlin.collections;

/**
 * The empty-list holder of ld.v_2 under the name some files import.
 */
public final class v_2 {
    public static final kotlin.collections.EmptyList h = ld.v_2.h;

    private v_2() {
    }
}
