package app.kotlin.collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class MapCapacity {

    private MapCapacity() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
