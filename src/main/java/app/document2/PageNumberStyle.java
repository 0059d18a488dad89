/*
 * Formats a page label as prefix, zero-padded number, suffix and an optional total, using a start
 * offset and a minimum digit count. Equality and hashing cover all five settings.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import geom.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.StringUtils;

public final class PageNumberStyle {
    public final boolean includeTotal;
    public final int minDigits;
    public final String prefix;
    public final String suffix;
    public final int startNumber;
    /**
     * The second argument becomes minDigits; prefix and suffix must be non-null.
     */
    public PageNumberStyle(int startNumber, int i, String prefix, String suffix, boolean includeTotal) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.prefix = prefix;
        this.suffix = suffix;
        this.startNumber = startNumber;
        this.minDigits = i;
        this.includeTotal = includeTotal;
    }

    public final String format(int i, int i2) {
        // minDigits is clamped to 1..12 at format time, so a stored 0 or 50 acts as 1 or 12.
        int iT = MathUtils.coerceIn(this.minDigits, 1, 12);
        // i is offset by startNumber, and any negative result, including one from int overflow, is
        // printed as 0.
        int i3 = this.startNumber + i;
        if (i3 < 0) {
            i3 = 0;
        }
        // Example: startNumber 1, minDigits 3 and i 4 give 5, padded to "005".
        String strZ0 = StringUtils.padStart('0', iT, String.valueOf(i3));
        // Without includeTotal the total part is empty and i2 is ignored.
        String strValueOf = this.includeTotal ? HashUtil.concatInt(i2, " / ") : "";
        // The total part follows the suffix, not the number.
        return InputUtilsKt.concat(this.prefix, strZ0, this.suffix, strValueOf);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageNumberStyle)) {
            return false;
        }
        PageNumberStyle pageNumberStyle = (PageNumberStyle) obj;
        return Intrinsics.areEqual(this.prefix, pageNumberStyle.prefix) && Intrinsics.areEqual(this.suffix, pageNumberStyle.suffix) && this.startNumber == pageNumberStyle.startNumber && this.minDigits == pageNumberStyle.minDigits && this.includeTotal == pageNumberStyle.includeTotal;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.includeTotal) + HashUtil.hashStep(this.minDigits, HashUtil.hashStep(this.startNumber, HashUtils.hashStep(this.prefix.hashCode() * 31, 31, this.suffix), 31), 31);
    }

    public final String toString() {
        StringBuilder sbM = HashUtils.builderOf("PageNumberStyle(prefix=", this.prefix, ", suffix=", this.suffix, ", startNumber=");
        BuilderAppender.appendAll(sbM, this.startNumber, ", minDigits=", this.minDigits, ", includeTotal=");
        return ConcurrentHelpers.appendAndClose(")", sbM, this.includeTotal);
    }
}
