/*
 * Keeps mutable counters that one parse run increments through several components, throwing once a
 * limit is passed. The PPTX methods read their limits from a PptxRetentionLimits source and throw
 * ExportPhaseMap, while addText applies fixed iWork limits and never reads the source. The iWork
 * and slide-list parsers cast the source to Function0 and call it, so each caller needs the
 * constructor whose source type it casts to.
 */
package iwork;

import odf.OdfDocument;

import kotlin.jvm.functions.Function0;

import org.xml.sax.Attributes;

import pptx.ExportPhaseMap;
import pptx.PptxLimitKind;
import pptx.PptxRetentionLimits;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counters shared by several parsers. The source is either a document, a set of
 * PPTX limits or an activity check, depending on the constructor used.
 */
public final class ParseBudget {

    public final Object source;
    public int elementCount;
    public int messageCount;
    public int runCount;
    // Counts table cells for PPTX and text characters for iWork.
    public int textLength;
    public long textUnits;

    /**
     * Returns count plus one, or throws when count has already reached the limit: with limit 5,
     * count 4 becomes 5 and count 5 throws.
     */
    public static int increment(int count, int limit, PptxLimitKind kind) {
        if (count >= limit) {
            throw new ExportPhaseMap(kind, limit);
        }
        return count + 1;
    }

    public final void addTextUnits(int count) {
        // The cast runs before the zero check, so even a count of 0 needs a PptxRetentionLimits
        // source; counts of zero or below add nothing.
        PptxRetentionLimits limits = (PptxRetentionLimits) this.source;
        if (count <= 0) {
            return;
        }
        long units = this.textUnits;
        // Subtracting instead of adding means the sum is never formed: with a maximum of 10 and 8
        // units used, a count of 3 fails because 8 > 7.
        if (units > limits.maxTextUtf16Units - count) {
            throw new ExportPhaseMap(PptxLimitKind.TextUtf16Units, limits.maxTextUtf16Units);
        }
        this.textUnits = units + count;
    }

    public ParseBudget(OdfDocument document, int elementCount, int messageCount, int runCount, int textLength, long textUnits) {
        this.source = document;
        this.elementCount = elementCount;
        this.messageCount = messageCount;
        this.runCount = runCount;
        this.textLength = textLength;
        this.textUnits = textUnits;
    }

    /**
     * This constructor and the Function0 one leave every counter at zero.
     */
    public ParseBudget(PptxRetentionLimits limits) {
        this.source = limits;
    }

    public ParseBudget(Function0 checkActive) {
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        this.source = checkActive;
    }

    public final int getElementCount() {
        return this.elementCount;
    }

    public final int getRunCount() {
        return this.runCount;
    }

    public final int getMessageCount() {
        return this.messageCount;
    }

    public final OdfDocument getDocument() {
        return (OdfDocument) this.source;
    }

    public final int getTextLength() {
        return this.textLength;
    }

    public final long getTextUnits() {
        return this.textUnits;
    }

    public final void countAttributes(Attributes attributes) {
        int length = attributes.getLength();
        for (int index = 0; index < length; index++) {
            String value = attributes.getValue(index);
            addTextUnits(value != null ? value.length() : 0);
        }
    }

    public final void addElement() {
        this.elementCount = increment(this.elementCount, ((PptxRetentionLimits) this.source).maxElements, PptxLimitKind.Elements);
    }

    public final void addRun() {
        this.runCount = increment(this.runCount, ((PptxRetentionLimits) this.source).maxRuns, PptxLimitKind.Runs);
    }

    public final void addTableCell() {
        this.textLength = increment(this.textLength, ((PptxRetentionLimits) this.source).maxTableCells, PptxLimitKind.TableCells);
    }

    public final void addText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.length() > 524288) {
            throw new IllegalArgumentException("iWork string is too long.");
        }
        // The counter is raised before the check, so after a failure it already includes the
        // rejected string.
        int length = this.textLength + value.length();
        this.textLength = length;
        if (length > 2000000) {
            throw new IllegalArgumentException("Too much iWork text.");
        }
    }
}
