package we;

/** Coroutine builder and job helpers under the name the code uses; each hands on to kotlinx.coroutines; the members stand in {@link app.coroutines.a0_2}. */
public final class z_2 extends app.coroutines.a0_2 {

    private z_2() {
    }
}
