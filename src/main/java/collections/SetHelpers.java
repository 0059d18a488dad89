package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collections.ArrayMembership}. */
public final class SetHelpers extends collections.ArrayMembership {

    private SetHelpers() {
    }
}
