/*
 * Function that turns a step index into one gradient stop between two hex colours. The ratio
 * step/count can be bent into an S-curve by flag bit 2. It is then used to blend the two colours
 * through PxStyleUtils and to interpolate the optional alpha values. A position is also placed
 * between startValue and endValue. Producer.gradientStop assembles the result from these three
 * parts.
 */
package app.rtf;

import java.util.Locale;

public final class GradientColorMapper implements kotlin.jvm.functions.Function1 {
    public final int count;
    public final int endValue;
    public final String endHex;
    public final Integer endAlpha;
    public final int startValue;
    public final String startHex;
    public final Integer startAlpha;
    /**
     * Bit flags: value 2 turns on easing of the ratio, and value 1 is passed to PxStyleUtils as
     * the blend selector.
     */
    public final int flags;

    public GradientColorMapper(int count, int flags, String startHex, String endHex, Integer startAlpha, Integer endAlpha, int startValue, int endValue, Producer producer) {
        this.count = count;
        this.flags = flags;
        this.startHex = startHex;
        this.endHex = endHex;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int step = (Integer) obj;
        int total = this.count;
        int mode = this.flags;
        boolean eased = (mode & 2) != 0;
        double ratio = o7.t_2.r((double) step / total, 0.0d, 1.0d);
        // Ratios that are exactly 0 or 1 skip the curve, so the ends of the gradient stay fixed.
        // Other ratios go through erf((ratio − 0.5)·2√2). The result is shifted by erf(√2) and
        // divided by 2·erf(√2), so that inputs 0 and 1 mark the ends of the range.
        if (eased && ratio != 0.0d && ratio != 1.0d) {
            double erf = HwpTextExtractor.erf(Math.sqrt(2.0d));
            double erf2 = HwpTextExtractor.erf((ratio - 0.5d) * 2 * Math.sqrt(2.0d));
            ratio = o7.t_2.r((erf2 + erf) / (erf * 2), 0.0d, 1.0d);
        }
        boolean altBlend = (mode & 1) != 0;
        o7.r_2.Q(16);
        // Both colours must be base-16 text, or Integer.parseInt throws NumberFormatException.
        int startColor = Integer.parseInt(this.startHex, 16);
        o7.r_2.Q(16);
        int endColor = Integer.parseInt(this.endHex, 16);
        double clampedRatio = o7.t_2.r(ratio, 0.0d, 1.0d);
        // The channel string is built from both parsed colours, the blend flag and the ratio. It
        // is upper-cased with Locale.ROOT so that the case conversion does not follow the device
        // locale.
        String upperCase = vd.o_2.A0(o7.t_2.C(2, 0), "", null, null, new PxStyleUtils(startColor, endColor, altBlend, clampedRatio), 30).toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        Integer startAlphaValue = this.startAlpha;
        // A null alpha counts as 65536. The stop alpha is a weighted mix: startAlpha gets weight
        // (1 − ratio) and endAlpha gets weight ratio.
        double startPart = (1 - ratio) * o7.t_2.t(startAlphaValue != null ? startAlphaValue.intValue() : 65536, 0, 65536);
        Integer endAlphaValue = this.endAlpha;
        int alpha = (int) (o7.t_2.t(endAlphaValue != null ? endAlphaValue.intValue() : 65536, 0, 65536) * ratio + startPart);
        // Integer position: for start 0, end 100000, step 1 and count 4 it is 100000·1/4 + 0 =
        // 25000. Multiplying before dividing means the result is truncated only once. A count of 0
        // makes this division throw ArithmeticException.
        return Producer.gradientStop((this.endValue - this.startValue) * step / total + this.startValue, alpha, upperCase);
    }
}
