/*
 * Immutable record of what was observed about a source document: its URI, content hash, optional
 * size, last-modified time and document id, the observation time, and an overwrite acknowledgement
 * flag. The nullable Long and String fields hold values that may not have been observed. Value
 * equality covers all seven fields, and copy builds a modified instance from an existing one, with
 * a bit mask choosing which fields to keep.
 */
package app.ledger;

import billing2.Helpers;
import geom.RuntimeChecks;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class SourceDocument {
    public final String sourceUri;
    public final String contentHash;
    public final Long observedSize;
    public final Long observedLastModified;
    public final String observedDocumentId;
    public final long observedAt;
    public final boolean overwriteAcked;

    /**
     * Shorter constructor for the common case; overwriteAcked starts false.
     */
    public SourceDocument(String sourceUri, String contentHash, Long observedSize, Long observedLastModified, String observedDocumentId, long observedAt) {
        this(sourceUri, contentHash, observedSize, observedLastModified, observedDocumentId, observedAt, false);
    }

    public SourceDocument(String sourceUri, String contentHash, Long observedSize, Long observedLastModified, String observedDocumentId, long observedAt, boolean overwriteAcked) {
        this.sourceUri = sourceUri;
        this.contentHash = contentHash;
        this.observedSize = observedSize;
        this.observedLastModified = observedLastModified;
        this.observedDocumentId = observedDocumentId;
        this.observedAt = observedAt;
        this.overwriteAcked = overwriteAcked;
    }

    // Each set bit of mask keeps that field's current value; the source URI is always kept.
    public static SourceDocument copy(SourceDocument sourceDocument, String contentHash, Long observedSize, Long observedLastModified, String observedDocumentId, long observedAt, boolean overwriteAcked, int mask) {
        String sourceUri = sourceDocument.sourceUri;
        if ((mask & 2) != 0) {
            contentHash = sourceDocument.contentHash;
        }
        if ((mask & 4) != 0) {
            observedSize = sourceDocument.observedSize;
        }
        if ((mask & 8) != 0) {
            observedLastModified = sourceDocument.observedLastModified;
        }
        if ((mask & 16) != 0) {
            observedDocumentId = sourceDocument.observedDocumentId;
        }
        if ((mask & 32) != 0) {
            observedAt = sourceDocument.observedAt;
        }
        if ((mask & 64) != 0) {
            overwriteAcked = sourceDocument.overwriteAcked;
        }
        return new SourceDocument(sourceUri, contentHash, observedSize, observedLastModified, observedDocumentId, observedAt, overwriteAcked);
    }

    public final String getContentHash() {
        return this.contentHash;
    }

    public final long getObservedAt() {
        return this.observedAt;
    }

    public final String getObservedDocumentId() {
        return this.observedDocumentId;
    }

    public final Long getObservedLastModified() {
        return this.observedLastModified;
    }

    /**
     * Every field takes part, including observedAt and overwriteAcked, so two observations of the
     * same content at different times are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceDocument)) {
            return false;
        }
        SourceDocument sourceDocument = (SourceDocument) obj;
        if (!RuntimeChecks.areEqual(this.sourceUri, sourceDocument.sourceUri)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.contentHash, sourceDocument.contentHash)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.observedSize, sourceDocument.observedSize)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.observedLastModified, sourceDocument.observedLastModified)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.observedDocumentId, sourceDocument.observedDocumentId)) {
            return false;
        }
        if (this.observedAt != sourceDocument.observedAt) {
            return false;
        }
        return this.overwriteAcked == sourceDocument.overwriteAcked;
    }

    public final Long getObservedSize() {
        return this.observedSize;
    }

    public final boolean getOverwriteAcked() {
        return this.overwriteAcked;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, with nulls in the
        // nullable fields counting as 0; observedAt is mixed in through HashCombiner.mixLong and
        // the flag's hash is added last.
        int iC = HashUtils.mixHash(this.sourceUri.hashCode() * 31, 31, this.contentHash);
        Long l = this.observedSize;
        int iHashCode = (iC + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.observedLastModified;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.observedDocumentId;
        return Boolean.hashCode(this.overwriteAcked) + HashCombiner.mixLong((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.observedAt);
    }

    @Override
    public final String toString() {
        // Builds the text in declaration order; Helpers.appendLongPairs2 appends observedSize, the
        // last-modified label and value, and the document id label, and the remaining fields are
        // appended directly.
        StringBuilder sbM = HashUtils.builderOf("SourceDocument(sourceUri=", this.sourceUri, ", contentHash=", this.contentHash, ", observedSize=");
        Helpers.appendLongPairs2(sbM, this.observedSize, ", observedLastModified=", this.observedLastModified, ", observedDocumentId=");
        sbM.append(this.observedDocumentId);
        sbM.append(", observedAt=");
        sbM.append(this.observedAt);
        sbM.append(", overwriteAcked=");
        sbM.append(this.overwriteAcked);
        sbM.append(")");
        return sbM.toString();
    }
}
