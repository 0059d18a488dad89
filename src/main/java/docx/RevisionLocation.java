/*
 * Immutable pointer to a character range in one paragraph, given by paragraph index, start and end
 * offsets, paragraph length and a SHA-256 digest string of the paragraph. The constructor accepts
 * only a non-empty forward range that lies inside the paragraph. Equality and hashing cover all
 * five fields.
 */
package docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class RevisionLocation {
    public final int paragraphIndex;
    public final int startOffset;
    public final int endOffset;
    public final int paragraphLength;
    public final String paragraphSha256;

    public RevisionLocation(int paragraphIndex, int startOffset, int endOffset, int paragraphLength, String paragraphSha256) {
        Intrinsics.checkNotNullParameter(paragraphSha256, "paragraphSha256");
        this.paragraphIndex = paragraphIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.paragraphLength = paragraphLength;
        this.paragraphSha256 = paragraphSha256;
        // The rules are: index and start are not negative, end is strictly after start, end is not
        // past paragraphLength, and the digest is exactly 64 characters, the length of a hex
        // SHA-256. Example: index 0, start 2, end 5, length 10 passes, while end 2 fails as empty
        // and end 11 fails as past the end.
        if (paragraphIndex < 0 || startOffset < 0 || endOffset <= startOffset || endOffset > paragraphLength || paragraphSha256.length() != 64) {
            throw new IllegalArgumentException("A tracked-change location must be a non-empty forward paragraph range.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RevisionLocation)) {
            return false;
        }
        RevisionLocation other = (RevisionLocation) o;
        if (this.paragraphIndex != other.paragraphIndex) {
            return false;
        }
        if (this.startOffset != other.startOffset) {
            return false;
        }
        if (this.endOffset != other.endOffset) {
            return false;
        }
        if (this.paragraphLength != other.paragraphLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphSha256, other.paragraphSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds index, start, end and length with multiplier 31 through hashCombine, then adds the
        // digest hash.
        int hash = Integer.hashCode(this.paragraphIndex) * 31;
        int startHash = StringUtils.hashCombine(this.startOffset, hash, 31);
        int endHash = StringUtils.hashCombine(this.endOffset, startHash, 31);
        int lengthHash = StringUtils.hashCombine(this.paragraphLength, endHash, 31);
        return this.paragraphSha256.hashCode() + lengthHash;
    }

    @Override
    public final String toString() {
        // The label DocxRevisionLocation differs from the class name.
        StringBuilder builder = StringHelper.buildIntPair(this.paragraphIndex, this.startOffset, "DocxRevisionLocation(paragraphIndex=", ", startOffset=", ", endOffset=");
        StringHelper.appendIntStringIntVoid(builder, this.endOffset, ", paragraphLength=", this.paragraphLength, ", paragraphSha256=");
        return StringUtils.concatThree2(builder, this.paragraphSha256, ")");
    }
}
