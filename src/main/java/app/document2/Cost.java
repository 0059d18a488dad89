/*
 * Immutable record of an analysis width and height plus two byte sizes, the maximum scratch and
 * the retained plan. Value equality covers all four fields, and hashCode and toString walk them in
 * the same order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class Cost {
    public final int analysisWidth;
    public final int analysisHeight;
    public final long maximumScratchBytes;
    public final long retainedPlanBytes;

    public Cost(int aw, int ah, long mb, long pb) {
        this.analysisWidth = aw;
        this.analysisHeight = ah;
        this.maximumScratchBytes = mb;
        this.retainedPlanBytes = pb;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cost)) return false;
        Cost cost = (Cost) o;
        if (analysisWidth != cost.analysisWidth) return false;
        if (analysisHeight != cost.analysisHeight) return false;
        if (maximumScratchBytes != cost.maximumScratchBytes) return false;
        return retainedPlanBytes == cost.retainedPlanBytes;
    }

    @Override public int hashCode() {
        // Seeded from analysisWidth times 31, then analysisHeight through hashCombine, then
        // maximumScratchBytes through hashCombineLong, each with factor 31; retainedPlanBytes is
        // added last unmultiplied.
        int result = Integer.hashCode(analysisWidth) * 31;
        result = HashCombiner.hashCombineLong(HashUtil.hashCombine(analysisHeight, result, 31), 31, maximumScratchBytes);
        return Long.hashCode(retainedPlanBytes) + result;
    }

    @Override public String toString() {
        // The helper writes both ints with their labels and ends on the scratch label, so
        // maximumScratchBytes is appended directly and appendWrapped closes the record with the
        // plan bytes.
        StringBuilder sb = HashCombiner.startRecord(analysisWidth, analysisHeight,
                        "Cost(analysisWidth=", ", analysisHeight=", ", maximumScratchBytes=")
                .append(maximumScratchBytes);
        return DocxXmlUtils.appendWrapped(retainedPlanBytes, ", retainedPlanBytes=", ")", sb);
    }
}
