/*
 * Holds a paragraph index, a checksum and a point pair as a value object, with equality, hashing
 * and text all built from the three fields.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;
import app.opener.StringHelper;

public final class TextEditFrameRequest {
    public final int paragraphIndex;
    public final int checksum;
    public final kotlin.Pair point;

    public TextEditFrameRequest(int paragraphIndex, int checksum, kotlin.Pair point) {
        this.paragraphIndex = paragraphIndex;
        this.checksum = checksum;
        this.point = point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEditFrameRequest)) {
            return false;
        }
        TextEditFrameRequest textEditFrameRequest = (TextEditFrameRequest) other;
        if (this.paragraphIndex != textEditFrameRequest.paragraphIndex) {
            return false;
        }
        if (this.checksum != textEditFrameRequest.checksum) {
            return false;
        }
        // Intrinsics.areEqual treats two null points as equal, so equals accepts a null point.
        return Intrinsics.areEqual(this.point, textEditFrameRequest.point);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences point directly, so a request must have a non-null point
        // to be hashed.
        return this.point.hashCode() + a1.j_2.b(this.checksum, Integer.hashCode(this.paragraphIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        // The three labels are passed to StringHelper.buildIntPair together with the two ints, and
        // then the point and a closing parenthesis are appended.
        return StringHelper.buildIntPair(this.paragraphIndex, this.checksum, "TextEditFrameRequest(paragraphIndex=", ", checksum=", ", point=").append(this.point).append(")").toString();
    }
}
