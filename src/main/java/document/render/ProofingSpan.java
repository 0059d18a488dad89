/*
 * Value type describing a text span by segment, start position, text, an optional language tag and
 * an end-complete flag. equals, hashCode and toString each cover all five fields in the same
 * order, so spans built from equal values compare equal and hash alike.
 */
package document.render;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ProofingSpan {
    public final int segment;
    public final int start;
    public final String text;
    /**
     * May be null; hashCode adds 0 for a null tag.
     */
    public final String languageTag;
    public final boolean endIsComplete;

    public ProofingSpan(int segment, int start, String text, String languageTag, boolean endIsComplete) {
        this.segment = segment;
        this.start = start;
        this.text = text;
        this.languageTag = languageTag;
        this.endIsComplete = endIsComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofingSpan)) {
            return false;
        }
        ProofingSpan proofingSpan = (ProofingSpan) obj;
        if (this.segment != proofingSpan.segment) {
            return false;
        }
        if (this.start != proofingSpan.start) {
            return false;
        }
        if (!Intrinsics.c(this.text, proofingSpan.text)) {
            return false;
        }
        if (!Intrinsics.c(this.languageTag, proofingSpan.languageTag)) {
            return false;
        }
        return this.endIsComplete == proofingSpan.endIsComplete;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order: segment first, then start and text through the
        // helpers, then languageTag, then the flag hash added last with no further multiply.
        int hashCode = Integer.hashCode(this.segment) * 31;
        int combined = HashUtils.combineString(HashUtil.combineInt(this.start, hashCode, 31), 31, this.text);
        String str = this.languageTag;
        return Boolean.hashCode(this.endIsComplete) + ((combined + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Output is labelled DocxProofingSpan(segment=..., start=..., text=..., languageTag=...,
        // endIsComplete=...).
        StringBuilder builder = HashCombiner.startWithInts(this.segment, this.start, "DocxProofingSpan(segment=", ", start=", ", text=");
        HashUtils.appendPair(builder, this.text, ", languageTag=", this.languageTag, ", endIsComplete=");
        return ConcurrentHelpers.appendBooleanAndClose(")", builder, this.endIsComplete);
    }
}
