/*
 * For a step index out of $total, computes a position, a weight and an upper-case hex color text,
 * and passes them to ExtensionInfo.create. The step sets a blend fraction, which can be eased.
 * That fraction mixes the two hex colors through ColorBlend and the two weights linearly. The
 * position is interpolated from the raw step instead.
 */
package hwpx;

import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import ce.ButtonKt;
import kotlin.jvm.functions.Function1;
import java.util.Locale;
import w7.ResultUtils;

public final class ShadeFunction implements Function1 {

    public final int $flags;

    public final String $endHex;

    public final Integer $endWeight;

    public final String $startHex;

    public final Integer $startWeight;

    public final int $total;

    public final int $outStart;

    public final int $outEnd;

    public ShadeFunction(int total, int flags, String startHex, String endHex, Integer startWeight, Integer endWeight, int outStart, int outEnd, ExtensionInfo extensionInfo) {
        this.$total = total;
        this.$flags = flags;
        this.$startHex = startHex;
        this.$endHex = endHex;
        this.$startWeight = startWeight;
        this.$endWeight = endWeight;
        this.$outStart = outStart;
        this.$outEnd = outEnd;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int step = (Integer) p1;
        int total = this.$total;
        int flags = this.$flags;
        boolean smooth = (flags & 2) != 0;
        // The fraction is step/total clamped to 0..1, so a step below 0 or past total is pinned to
        // an end.
        double fraction = ResultUtils.clamp((double) step / total, 0.0d, 1.0d);
        // Bit 2 eases the blend fraction along an erf curve.
        if (smooth && fraction != 0.0d && fraction != 1.0d) {
            double oneCopySqrt = HangulDocumentReader.erf(Math.sqrt(2.0d));
            // The eased curve keeps 0, 0.5 and 1 fixed and moves slowest near the ends. Example:
            // at 0.5 the erf term is 0, leaving erf(√2)/(2·erf(√2)) = 0.5.
            fraction = ResultUtils.clamp((HangulDocumentReader.erf(Math.sqrt(2.0d) * (2 * (fraction - 0.5d))) + oneCopySqrt) / (2 * oneCopySqrt), 0.0d, 1.0d);
        }
        boolean firstFlag = (flags & 1) != 0;
        String startHex = this.$startHex;
        ae.l_2.g(startHex, "start");
        String endHex = this.$endHex;
        ae.l_2.g(endHex, "end");
        ButtonKt.requireValidRadix(16);
        // Both color texts are parsed as base-16 ints, so text that is not hex throws
        // NumberFormatException.
        int startColor = Integer.parseInt(startHex, 16);
        ButtonKt.requireValidRadix(16);
        int endColor = Integer.parseInt(endHex, 16);
        String joined = ListUtils.joinToString(ResultUtils.filledList(2, 0), "", null, null, new ColorBlend(startColor, endColor, firstFlag, ResultUtils.clamp(fraction, 0.0d, 1.0d)), 30);
        Locale locale = Locale.ROOT;
        String upperCase = StringHelper.toUpperCaseLocale(locale, "ROOT", joined, locale, "toUpperCase(...)");
        Integer num = this.$startWeight;
        // A missing weight defaults to 65536, and each weight is clamped to 0..65536 before the
        // linear mix (1−f)·start + f·end. Example: start 65536, end 0 and f 0.25 give 49152.
        double oneM = (1 - fraction) * ResultUtils.clampInt(num != null ? num.intValue() : 65536, 0, 65536);
        Integer num2 = this.$endWeight;
        // The position uses integer division on the unclamped step. Example: outStart 0, outEnd
        // 100, step 1 and total 3 give 33.
        return ExtensionInfo.create((((this.$outEnd - this.$outStart) * step) / this.$total) + this.$outStart, (int) ((ResultUtils.clampInt(num2 != null ? num2.intValue() : 65536, 0, 65536) * fraction) + oneM), upperCase);
    }
}
