package mathutil;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.navigation.MathUtilsKt}. */
public final class RangeUtils extends app.navigation.MathUtilsKt {

    private RangeUtils() {
    }
}
