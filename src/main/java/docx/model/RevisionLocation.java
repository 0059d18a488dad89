/*
 * Immutable, validated pointer to a character range inside one paragraph, identified by the
 * paragraph's index, its length and a 64-character hash string. The constructor rejects any
 * inconsistent combination, so every instance that exists has passed those checks. equals,
 * hashCode and toString cover all five fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class RevisionLocation {
    public final int paragraphIndex;
    public final int startOffset;
    public final int endOffset;
    public final int paragraphLength;
    public final String paragraphSha256;

    /**
     * Fields are assigned before the check, but the throw stops the object from ever reaching a
     * caller. The checks together imply paragraphLength is at least 1, and endOffset may equal
     * paragraphLength. For example, (0, 2, 5, 5, a 64-character hash) passes, (0, 5, 5, 10, …)
     * fails because the range is empty, and a 63-character hash fails. Only the string's length is
     * checked, not its characters.
     */
    public RevisionLocation(int paragraphIndex, int startOffset, int endOffset, int paragraphLength, String paragraphSha256) {
        k_2.g(paragraphSha256, "paragraphSha256");
        this.paragraphIndex = paragraphIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.paragraphLength = paragraphLength;
        this.paragraphSha256 = paragraphSha256;
        // The range must be non-empty, lie inside the paragraph and carry a full SHA-256 hex digest.
        if (paragraphIndex < 0 || startOffset < 0 || endOffset <= startOffset || endOffset > paragraphLength || paragraphSha256.length() != 64) {
            throw new IllegalArgumentException("A tracked-change location must be a non-empty forward paragraph range.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevisionLocation)) {
            return false;
        }
        RevisionLocation that = (RevisionLocation) obj;
        if (this.paragraphIndex != that.paragraphIndex || this.startOffset != that.startOffset || this.endOffset != that.endOffset || this.paragraphLength != that.paragraphLength || !k_2.c(this.paragraphSha256, that.paragraphSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds paragraphIndex, startOffset, endOffset and paragraphLength in order with
        // multiplier 31, then adds the hash string's hashCode last, matching the five fields that
        // equals compares.
        return this.paragraphSha256.hashCode() + HashUtil.mixInt(this.paragraphLength, HashUtil.mixInt(this.endOffset, HashUtil.mixInt(this.startOffset, Integer.hashCode(this.paragraphIndex) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.newIntPairBuilder(this.paragraphIndex, this.startOffset, "DocxRevisionLocation(paragraphIndex=", ", startOffset=", ", endOffset=");
        BuilderAppender.appendTwoInts(sb, this.endOffset, ", paragraphLength=", this.paragraphLength, ", paragraphSha256=");
        return HashUtil.appendAndFinish(sb, this.paragraphSha256, ")");
    }
}
