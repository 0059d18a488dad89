package g3;

/** TextMeasurer statics under a shrunk name (the measurers themselves are typed as the real TextMeasurer):; the members stand in {@link g3.n0_2}. */
public final class q0_2 extends g3.n0_2 {

    private q0_2() {
    }
}
