package runtime;

/** Library helpers under the name the code uses; the members stand in {@link app.compose.runtime.StateFactory}. */
public final class StateFactory extends app.compose.runtime.StateFactory {

    private StateFactory() {
    }
}
