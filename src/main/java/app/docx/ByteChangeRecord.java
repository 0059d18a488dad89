/*
 * Holds the state on both sides of one edit: a before and an after byte array, a TaggedHolder of
 * metadata, two DocCaret anchors and two StableSelection spans. Every field is final and is set
 * once in the constructor.
 */
package app.docx;

import app.core.TaggedHolder;

public final class ByteChangeRecord extends CacheSizeEstimator {
    public final byte[] beforeBytes;
    public final byte[] afterBytes;
    public final TaggedHolder metadata;
    public final DocCaret beforeAnchor;
    public final DocCaret afterAnchor;
    public final StableSelection startSpan;
    public final StableSelection endSpan;

    public ByteChangeRecord(byte[] beforeBytes, byte[] afterBytes, TaggedHolder metadata, DocCaret beforeAnchor, DocCaret afterAnchor, StableSelection startSpan, StableSelection endSpan) {
        // Only afterBytes goes through ae.l_2.g with its parameter name; beforeBytes and the other
        // arguments do not.
        ae.l_2.g(afterBytes, "afterBytes");
        this.beforeBytes = beforeBytes;
        this.afterBytes = afterBytes;
        this.metadata = metadata;
        this.beforeAnchor = beforeAnchor;
        this.afterAnchor = afterAnchor;
        this.startSpan = startSpan;
        this.endSpan = endSpan;
    }
}
