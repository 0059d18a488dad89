/*
 * An immutable request value made of a paragraph index, a checksum and a point pair. equals checks
 * the paragraph index first, then the checksum and the point. hashCode combines all three, and
 * toString lists them.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class TextEditFrameRequest {
    public final int checksum;
    public final kotlin.Pair point;
    public final int paragraphIndex;

    public TextEditFrameRequest(int paragraphIndex, int checksum, kotlin.Pair point) {
        this.paragraphIndex = paragraphIndex;
        this.checksum = checksum;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEditFrameRequest)) {
            return false;
        }
        TextEditFrameRequest textEditFrameRequest = (TextEditFrameRequest) obj;
        // Comparing the cheap paragraph index first rejects most mismatches before the point pair
        // is compared.
        if (this.paragraphIndex != textEditFrameRequest.paragraphIndex) {
            return false;
        }
        if (this.checksum != textEditFrameRequest.checksum || !le.k_2.c(this.point, textEditFrameRequest.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // point.hashCode() is called directly, so hashing requires a non-null point. The point
        // hash is added to a combination of the checksum and 31 times the paragraph index hash.
        return this.point.hashCode() + HashUtil.b(this.checksum, Integer.hashCode(this.paragraphIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.paragraphIndex;
        int i2 = this.checksum;
        StringBuilder sb = new StringBuilder("TextEditFrameRequest(paragraphIndex=");
        sb.append(i);
        sb.append(", checksum=");
        sb.append(i2);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(")");
        return sb.toString();
    }
}
