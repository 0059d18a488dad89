/*
 * Reports a refused decode as a string resource id plus whether a retry is offered, with equality
 * by both values.
 */
package app.document3;

import com.cynevex.universalfileopener.R;

public final class Refused2 implements DecodedResult {
    public final int messageResource;
    public final boolean retryAllowed;

    /**
     * The one-argument form allows a retry only for the heic_image_changed and
     * heic_decoder_unavailable messages; every other id gets false.
     */
    public Refused2(int messageResource) {
        this(messageResource, messageResource == R.string.heic_image_changed || messageResource == R.string.heic_decoder_unavailable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused2)) {
            return false;
        }
        Refused2 other = (Refused2) obj;
        return this.messageResource == other.messageResource && this.retryAllowed == other.retryAllowed;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with the resource id multiplied by 31.
        return Boolean.hashCode(this.retryAllowed) + (Integer.hashCode(this.messageResource) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is "Refused", followed by both fields.
        return "Refused(messageResource=" + this.messageResource + ", retryAllowed=" + this.retryAllowed + ")";
    }

    public Refused2(int messageResource, boolean retryAllowed) {
        this.messageResource = messageResource;
        this.retryAllowed = retryAllowed;
    }
}
