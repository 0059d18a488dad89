package constants;

/** Static helpers handing on to the Kotlin standard library. */
public final class OperationFields {

    private OperationFields() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
