package coroutines;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2; the members stand in {@link app.coroutines.CoroutineBuilders}. */
public final class CoroutineBuilders extends app.coroutines.CoroutineBuilders {

    private CoroutineBuilders() {
    }
}
