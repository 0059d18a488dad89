/*
 * Immutable record of four sizing figures, two int analysis dimensions and two long byte budgets,
 * with value-based equals, hashCode and toString over all of them.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import docx.AtomicCasUtils;
import hashing.HashMix;

public final class Cost {
    public final int analysisWidth;
    public final int analysisHeight;
    public final long maximumScratchBytes;
    public final long retainedPlanBytes;

    public Cost(int analysisWidth, int analysisHeight, long maximumScratchBytes, long retainedPlanBytes) {
        this.analysisWidth = analysisWidth;
        this.analysisHeight = analysisHeight;
        this.maximumScratchBytes = maximumScratchBytes;
        this.retainedPlanBytes = retainedPlanBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cost)) {
            return false;
        }
        Cost cost = (Cost) obj;
        return this.analysisWidth == cost.analysisWidth && this.analysisHeight == cost.analysisHeight && this.maximumScratchBytes == cost.maximumScratchBytes && this.retainedPlanBytes == cost.retainedPlanBytes;
    }

    public final int hashCode() {
        // Combines width, height and maximumScratchBytes with multiplier 31, then adds the hash of
        // retainedPlanBytes last, matching the field order used by equals.
        return Long.hashCode(this.retainedPlanBytes) + HashMix.combineLongHash(StringUtils.combineHash(this.analysisHeight, Integer.hashCode(this.analysisWidth) * 31, 31), 31, this.maximumScratchBytes);
    }

    public final String toString() {
        // The helper writes both dimensions with their labels and leaves the maximumScratchBytes
        // label pending; the final long is appended together with the closing parenthesis.
        StringBuilder builder = StringHelper.builderWithInts(this.analysisWidth, this.analysisHeight, "Cost(analysisWidth=", ", analysisHeight=", ", maximumScratchBytes=");
        builder.append(this.maximumScratchBytes);
        return AtomicCasUtils.finishWithLong(this.retainedPlanBytes, ", retainedPlanBytes=", ")", builder);
    }
}
