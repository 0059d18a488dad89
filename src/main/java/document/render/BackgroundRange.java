/*
 * Value object for a background color spanning start to end. Colors are compared with
 * Color2.areEqual, and toString goes through Color2.describe.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import color.Color2;
import shared.reader.HashCombiner;

public final class BackgroundRange {
    public final int start;
    public final int end;
    public final long color;

    public BackgroundRange(int i, int i2, long j) {
        this.start = i;
        this.end = i2;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundRange)) {
            return false;
        }
        BackgroundRange backgroundRange = (BackgroundRange) obj;
        // All three fields must match; the color check goes through Color2.areEqual rather than
        // comparing the raw long.
        if (this.start != backgroundRange.start || this.end != backgroundRange.end || !Color2.areEqual(this.color, backgroundRange.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash starts at start*31, mixes in end through HashUtil.hashInt with factor 31, then adds
        // Long.hashCode of the color.
        int b = HashUtil.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
        int i = Color2.STABILITY;
        return Long.hashCode(this.color) + b;
    }

    @Override
    public final String toString() {
        String colorText = Color2.describe(this.color);
        // The label printed is DocxBackgroundRange, with the color shown in Color2.describe form.
        return HashUtil.appendAndBuild(HashCombiner.startBuilder(this.start, this.end, "DocxBackgroundRange(start=", ", end=", ", color="), colorText, ")");
    }
}
