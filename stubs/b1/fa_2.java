package b1;

/** material3 Surface under a shrunk name; colours are packed longs, elevations Dp floats; the members stand in {@link b1.ea_2}. */
public final class fa_2 extends b1.ea_2 {

    private fa_2() {
    }
}
