package b1;

/** material3 progress indicators under a shrunk name; Dp values are floats, colours packed longs; the members stand in {@link b1.a7_2}. */
public final class z6_2 extends b1.a7_2 {

    private z6_2() {
    }
}
