package i2;

/** The vector defaults under a shrunk name: a is the default path fill type (non-zero). */
public final class h0_2 {
    public static final int a = 0;

    private h0_2() {
    }
}
