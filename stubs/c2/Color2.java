package c2;

/** The colour helpers of color.Color2 under this name. */
public final class Color2 extends color.Color2 {
    private Color2() {
    }
}
