package f1;

/** Library helpers under the name the code uses; the members stand in {@link app.compose.runtime.t_2}. */
public final class t_2 extends app.compose.runtime.t_2 {

    private t_2() {
    }
}
