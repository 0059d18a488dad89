/*
 * Holds a span being collected: the segment it belongs to, its start offset, a language tag, a
 * StringBuilder for its text and a mutable endIsComplete flag. equals, hashCode and toString all
 * cover all five fields, with equality checked field by field in declaration order.
 */
package document.render;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import lazy.TextBuilders;
import strings.StringBuilders;
import app.coroutine.jobs.HashUtil;

public final class PendingSpan {

    public final int segment;

    public final int start;

    public final String languageTag;

    public final StringBuilder text;

    /**
     * The only non-final field. It feeds equals and hashCode, so changing it while the span is a
     * hash key changes its hash.
     */
    public boolean endIsComplete;

    public PendingSpan(int segment, int start, String languageTag, StringBuilder text, boolean endIsComplete) {
        this.segment = segment;
        this.start = start;
        this.languageTag = languageTag;
        this.text = text;
        this.endIsComplete = endIsComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingSpan)) return false;
        PendingSpan span = (PendingSpan) other;
        if (this.segment != span.segment) return false;
        if (this.start != span.start) return false;
        if (!Intrinsics.areEqual(this.languageTag, span.languageTag)) return false;
        if (!Intrinsics.areEqual(this.text, span.text)) return false;
        return this.endIsComplete == span.endIsComplete;
    }

    @Override
    public final int hashCode() {
        int segmentHash = Integer.hashCode(this.segment) * 31;
        int tagHash = HashCombiner.hashString(HashUtil.hashInt(this.start, segmentHash, 31), 31, this.languageTag);
        // StringBuilder.hashCode is the identity hash, so appending text does not change the
        // span's hash, while two builders holding the same text usually hash differently.
        int textHash = (this.text.hashCode() + tagHash) * 31;
        return Boolean.hashCode(this.endIsComplete) + textHash;
    }

    @Override
    public final String toString() {
        boolean endIsComplete = this.endIsComplete;
        return TextBuilders.closeWithBoolean(")",
                StringBuilders.startWithInts(this.segment, this.start, "PendingSpan(segment=", ", start=", ", languageTag=").append(this.languageTag).append(", text=")
                .append((Object) this.text).append(", endIsComplete="), endIsComplete);
    }
}
