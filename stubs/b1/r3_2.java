package b1;

/** material3 Icon under a shrunk name; the tint is a packed colour long; the members stand in {@link b1.m3_2}. */
public final class r3_2 extends b1.m3_2 {

    private r3_2() {
    }
}
