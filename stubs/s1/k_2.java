package s1;

/** Library helpers under the name the code uses; the members stand in {@link s1.j_2}. */
public final class k_2 extends s1.j_2 {

    private k_2() {
    }
}
