package sets;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.navigation.SetUtils}. */
public final class ButtonKt extends app.navigation.SetUtils {

    private ButtonKt() {
    }
}
