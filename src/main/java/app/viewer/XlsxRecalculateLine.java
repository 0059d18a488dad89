/*
 * An immutable triple of ints with field-by-field equality, a matching hash and a labelled
 * toString.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class XlsxRecalculateLine {
    public final int string;
    public final int plural;
    public final int count;

    // Bits of the last argument mark which values fall back to 0.
    public XlsxRecalculateLine(int i, int i2, int i3, int i4) {
        // For example, new XlsxRecalculateLine(7, 8, 9, 5) has bits 1 and 4 set, so string and
        // count become 0 and the stored values are (0, 8, 0).
        i = (i4 & 1) != 0 ? 0 : i;
        i2 = (i4 & 2) != 0 ? 0 : i2;
        i3 = (i4 & 4) != 0 ? 0 : i3;
        this.string = i;
        this.plural = i2;
        this.count = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxRecalculateLine)) {
            return false;
        }
        XlsxRecalculateLine xlsxRecalculateLine = (XlsxRecalculateLine) obj;
        if (this.string != xlsxRecalculateLine.string) {
            return false;
        }
        if (this.plural != xlsxRecalculateLine.plural) {
            return false;
        }
        return this.count == xlsxRecalculateLine.count;
    }

    public final int hashCode() {
        // Folds string and plural with multiplier 31 through HashUtil.mix, then adds count's hash.
        // All three compared fields take part in the hash.
        return Integer.hashCode(this.count) + HashUtil.mix(this.plural, Integer.hashCode(this.string) * 31, 31);
    }

    public final String toString() {
        // startBuilder receives string and plural with their labels along with the count label.
        // appendAndBuild then adds count and the closing parenthesis.
        StringBuilder sbStartBuilder = HashCombiner.startBuilder(this.string, this.plural, "XlsxRecalculateLine(string=", ", plural=", ", count=");
        return HashUtils.appendAndBuild(this.count, ")", sbStartBuilder);
    }
}
