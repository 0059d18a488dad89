/*
 * Holds an immutable request made of four int edges and a sample int, with value equality: two
 * requests are equal exactly when all five ints match, and hashCode and toString read those same
 * five fields.
 */
package app.viewer4;

import app.ripple.DocSelectToolbar;
import app.opener.StringHelper;
import q.StringConcat;

public final class ImageDetailRequest {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int sample;

    public ImageDetailRequest(int left, int top, int right, int bottom, int sample) {
        this.left   = left;
        this.top    = top;
        this.right  = right;
        this.bottom = bottom;
        this.sample = sample;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also yields false for null, so equals(null) returns false instead of
        // throwing.
        if (!(other instanceof ImageDetailRequest)) {
            return false;
        }

        ImageDetailRequest otherRequest = (ImageDetailRequest) other;
        if (this.left   != otherRequest.left)   return false;
        if (this.top    != otherRequest.top)    return false;
        if (this.right  != otherRequest.right)  return false;
        if (this.bottom != otherRequest.bottom) return false;
        return this.sample == otherRequest.sample;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal requests hash alike; left
        // seeds it multiplied by 31, and sample is added last.
        int result = Integer.hashCode(left) * 31;
        result = DocSelectToolbar.mix(top, result, 31);
        result = DocSelectToolbar.mix(right, result, 31);
        result = DocSelectToolbar.mix(bottom, result, 31);
        return result + Integer.hashCode(sample);
    }

    @Override
    public final String toString() {
        // Builds the text from the five labels and the five fields through helper calls, ending
        // with a closing parenthesis.
        StringBuilder builder = StringHelper.buildIntPair(left, top, "ImageDetailRequest(left=", ", top=", ", right=");
        StringHelper.appendIntStringIntVoid(builder, right, ", bottom=", bottom, ", sample=");
        return StringConcat.appendIntWithSuffix(builder, sample, ")");
    }
}
