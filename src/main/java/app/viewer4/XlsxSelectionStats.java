/*
 * Immutable holder for six figures about a spreadsheet selection: the cell count, the count of
 * numbers, and their sum, average, minimum and maximum. It is compared by value and printed as a
 * field list. The figures are stored as given; nothing here computes or checks them.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.Strings;

public final class XlsxSelectionStats {
    public final int cellCount;
    public final int numberCount;
    public final double sum;
    public final double average;
    public final double min;
    public final double max;

    public XlsxSelectionStats(int cellCount, int numberCount, double sum, double average, double min, double max) {
        this.cellCount = cellCount;
        this.numberCount = numberCount;
        this.sum = sum;
        this.average = average;
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxSelectionStats)) {
            return false;
        }
        XlsxSelectionStats other = (XlsxSelectionStats) obj;
        if (cellCount != other.cellCount) {
            return false;
        }
        if (numberCount != other.numberCount) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        if (Double.compare(sum, other.sum) != 0) {
            return false;
        }
        if (Double.compare(average, other.average) != 0) {
            return false;
        }
        if (Double.compare(min, other.min) != 0) {
            return false;
        }
        return Double.compare(max, other.max) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running hash with factor 31, and the result ends
        // with max's Double.hashCode added.
        int hash = Integer.hashCode(cellCount) * 31;
        int numberHash = StringUtils.combine(this.numberCount, hash, 31);
        int sumHash = LayoutMath.hashScaled(sum, numberHash, 31);
        int averageHash = LayoutMath.hashScaled(average, sumHash, 31);
        int minHash = LayoutMath.hashScaled(min, averageHash, 31);
        return Double.hashCode(max) + minHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form "XlsxSelectionStats(cellCount=…, numberCount=…, sum=…,
        // average=…, min=…, max=…)".
        StringBuilder builder = StringHelper.buildIntPair(cellCount, numberCount, "XlsxSelectionStats(cellCount=", ", numberCount=", ", sum=");
        builder.append(sum);
        ViewerUtils.appendFormatted(builder, ", average=", average, ", min=");
        return Strings.formatTail(builder.append(min), ", max=", max, ")");
    }
}
