/*
 * Immutable value holding a width, height, video frame count and whether audio was re-encoded,
 * with equality, hashing and text form built over all four fields, so equal instances hash alike.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class Success implements Marker11 {
    public final boolean audioReencoded;
    public final int height;
    public final int videoFrames;
    public final int width;

    public Success(int width, int height, int videoFrames, boolean audioReencoded) {
        this.width = width;
        this.height = height;
        this.videoFrames = videoFrames;
        this.audioReencoded = audioReencoded;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips field checks and returns true; a null or non-Success argument
        // fails the instanceof test and returns false.
        if (this != obj) {
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (this.width != success.width || this.height != success.height || this.videoFrames != success.videoFrames || this.audioReencoded != success.audioReencoded) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in width, height, videoFrames order with multiplier 31, then the
        // boolean's hash is added.
        return Boolean.hashCode(this.audioReencoded) + StringUtils.hashStep(this.videoFrames, StringUtils.hashStep(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelper.appendTwoInts(this.width, this.height, "Success(width=", ", height=", ", videoFrames=");
        // The helper-built prefix is continued with the two remaining fields and a closing
        // parenthesis.
        sb.append(this.videoFrames);
        sb.append(", audioReencoded=");
        sb.append(this.audioReencoded);
        sb.append(")");
        return sb.toString();
    }
}
