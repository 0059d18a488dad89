package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collections.MapAccess}. */
public final class MapLookups extends collections.MapAccess {

    private MapLookups() {
    }
}
