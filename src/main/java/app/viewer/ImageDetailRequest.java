/*
 * Immutable value of four edge coordinates and a sample value. Equality, hash and text form are
 * all built from these same five fields, so requests with equal values compare equal and hash
 * alike, which lets them serve as map keys.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ImageDetailRequest {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int sample;

    public ImageDetailRequest(int left, int top, int right, int bottom, int sample) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.sample = sample;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetailRequest)) {
            return false;
        }
        ImageDetailRequest imageDetailRequest = (ImageDetailRequest) obj;
        return this.left == imageDetailRequest.left && this.top == imageDetailRequest.top && this.right == imageDetailRequest.right && this.bottom == imageDetailRequest.bottom && this.sample == imageDetailRequest.sample;
    }

    /**
     * Starts from left's hash times 31, folds in top, right and bottom in that order through
     * HashUtil.mix with 31, then adds sample's hash.
     */
    public final int hashCode() {
        return Integer.hashCode(this.sample) + HashUtil.mix(this.bottom, HashUtil.mix(this.right, HashUtil.mix(this.top, Integer.hashCode(this.left) * 31, 31), 31), 31);
    }

    /**
     * Builds the text from the labels shown, in the order left, top, right, bottom, sample, closed
     * by ")".
     */
    public final String toString() {
        StringBuilder builder = HashCombiner.startBuilder(this.left, this.top, "ImageDetailRequest(left=", ", top=", ", right=");
        BuilderAppender.appendField(builder, this.right, ", bottom=", this.bottom, ", sample=");
        return HashUtils.finish(this.sample, ")", builder);
    }
}
