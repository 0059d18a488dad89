package ud;

/** Static helpers of kotlin.Result under the name the code uses; the type itself is kotlin.Result. A raw; the members stand in {@link kd.j_2}. */
public final class j_2 extends kd.j_2 {

    private j_2() {
    }
}
