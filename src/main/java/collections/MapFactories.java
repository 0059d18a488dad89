package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapFactories {

    private MapFactories() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
