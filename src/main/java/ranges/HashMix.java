package ranges;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.navigation.MathUtilsKt}. */
public final class HashMix extends app.navigation.MathUtilsKt {

    private HashMix() {
    }
}
