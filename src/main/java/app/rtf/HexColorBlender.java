/*
 * Function1 that mixes two hex colour strings one byte at a time, weighting colorA by ratio and
 * colorB by 1 - ratio.
 */
package app.rtf;

public final class HexColorBlender implements kotlin.jvm.functions.Function1 {
    public final String colorA;
    public final String colorB;
    public final double ratio;

    public HexColorBlender(double ratio, String colorA, String colorB) {
        this.colorA = colorA;
        this.colorB = colorB;
        this.ratio = ratio;
    }

    // Blends the hex byte at the given index of both colours and returns it as two hex digits.
    @Override
    public final Object invoke(Object obj) {
        // Index n reads characters 2n and 2n+1, so index 0 takes the first two hex digits of each
        // string.
        int i = ((Integer) obj).intValue() * 2;
        String substring = this.colorA.substring(i, i + 2);
        le.k_2.f(substring, "substring(...)");
        o7.r_2.Q(16);
        int intValue = Integer.parseInt(substring, 16);
        String substring2 = this.colorB.substring(i, i + 2);
        le.k_2.f(substring2, "substring(...)");
        o7.r_2.Q(16);
        int intValue2 = Integer.parseInt(substring2, 16);
        o7.r_2.Q(16);
        // Adding 0.5 before floor rounds halves up: with colorA FF, colorB 00 and ratio 0.5, 127.5
        // + 0.5 gives 128, printed as 80.
        String hex = Integer.toString((int) Math.floor(((1 - this.ratio) * intValue2) + (intValue * this.ratio) + 0.5d), 16);
        le.k_2.f(hex, "toString(...)");
        return te.n_2.Z0('0', 2, hex);
    }
}
