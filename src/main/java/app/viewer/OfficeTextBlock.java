/*
 * Value type that describes one paragraph of an office document part. It holds the paragraph
 * index, the run indices the paragraph spans, an optional header marker, the combined text, an
 * editable flag, base run and paragraph formats, and per-run texts and baselines. Equality,
 * hashing and toString cover all ten fields in declaration order. copy$default builds a new block
 * that can replace only the header and the text.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import strings.BuilderAppender;
import text2.HashUtils;

/**
 * Editable text block of an office document part: paragraph index, run indices and run texts.
 */
public final class OfficeTextBlock {
    public final String part;
    public final int paraIndex;
    public final List runIndices;
    public final EditorMarker2 header;
    public final String text;
    public final boolean editable;
    public final RunFormat baseRun;
    public final ParagraphFormat basePara;
    public final List runTexts;
    public final List runBaselines;

    /**
     * part, text, runTexts and runBaselines are null-checked. runIndices, header, baseRun and
     * basePara are stored unchecked, but hashCode calls hashCode on baseRun and basePara directly,
     * so those two must be non-null for hashing.
     */
    public OfficeTextBlock(String part, int paraIndex, List runIndices, EditorMarker2 header, String text, boolean editable, RunFormat baseRun, ParagraphFormat basePara, List runTexts, List runBaselines) {
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(runTexts, "runTexts");
        Intrinsics.checkNotNullParameter(runBaselines, "runBaselines");
        this.part = part;
        this.paraIndex = paraIndex;
        this.runIndices = runIndices;
        this.header = header;
        this.text = text;
        this.editable = editable;
        this.baseRun = baseRun;
        this.basePara = basePara;
        this.runTexts = runTexts;
        this.runBaselines = runBaselines;
    }

    // Copies the block; bit 8 of mask keeps the old header, bit 16 the old text.
    public static OfficeTextBlock copy$default(OfficeTextBlock block, EditorMarker2 header, String text, int mask) {
        // Every field other than header and text is taken from block by reference, so the lists
        // are shared with the original, not duplicated. For example, copy$default(b, null, "x", 8)
        // keeps b.header and sets the text to "x".
        String part = block.part;
        int paraIndex = block.paraIndex;
        List runIndices = block.runIndices;
        if ((mask & 8) != 0) {
            header = block.header;
        }

        if ((mask & 16) != 0) {
            text = block.text;
        }

        boolean editable = block.editable;
        RunFormat baseRun = block.baseRun;
        ParagraphFormat basePara = block.basePara;
        List runTexts = block.runTexts;
        List runBaselines = block.runBaselines;
        return new OfficeTextBlock(part, paraIndex, runIndices, header, text, editable, baseRun, basePara, runTexts, runBaselines);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first, then the fields are compared one by one in declaration order,
        // with Intrinsics.areEqual treating two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeTextBlock)) {
            return false;
        }

        OfficeTextBlock block = (OfficeTextBlock)other;
        if (!Intrinsics.areEqual(this.part, block.part)) {
            return false;
        }
        if (this.paraIndex != block.paraIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runIndices, block.runIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, block.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, block.text)) {
            return false;
        }
        if (this.editable != block.editable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseRun, block.baseRun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basePara, block.basePara)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runTexts, block.runTexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runBaselines, block.runBaselines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash goes through the fields in declaration order and scales by 31 between steps. A
        // null header contributes 0, and runBaselines is added last without scaling.
        int result = this.part.hashCode() * 31;
        result = BuilderAppender.mixHash(HashUtil.mixInt(this.paraIndex, result, 31), 31, this.runIndices);
        EditorMarker2 header = this.header;
        result = HashCombiner.mixBoolean(HashUtils.mixString((result + (header == null ? 0 : header.hashCode())) * 31, 31, this.text), 31, this.editable);
        result = (this.baseRun.hashCode() + result) * 31;
        result = BuilderAppender.mixHash((this.basePara.hashCode() + result) * 31, 31, this.runTexts);
        return this.runBaselines.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Follows the same field order as equals. The full text and lists are printed, so the
        // string grows with the size of the paragraph.
        StringBuilder sb = ConcurrentHelpers.startBuilder(this.paraIndex, "OfficeTextBlock(part=", this.part, ", paraIndex=", ", runIndices=");
        sb.append(this.runIndices);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", text=");
        // appendMixed writes the text, then the editable label and value, then the baseRun label.
        Helpers.appendMixed(sb, this.text, ", editable=", this.editable, ", baseRun=");
        sb.append(this.baseRun);
        sb.append(", basePara=");
        sb.append(this.basePara);
        sb.append(", runTexts=");
        sb.append(this.runTexts);
        sb.append(", runBaselines=");
        sb.append(this.runBaselines);
        sb.append(")");
        return sb.toString();
    }
}
