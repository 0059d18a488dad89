package constants;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collections.MapAccess}. */
public final class MapValues extends collections.MapAccess {

    private MapValues() {
    }
}
