/*
 * CoefficientPlane outcome carrying a string resource id for the refusal message and whether a
 * retry is allowed.
 */
package app.document2;

import com.cynevex.universalfileopener.R;

public final class RefusedResult implements CoefficientPlane {
    public final int messageResource;
    public final boolean retryAllowed;

    /**
     * Derives retryAllowed, which is true only for the heic_image_changed or
     * heic_decoder_unavailable resources and false for any other id. For example, passing
     * R.string.heic_image_changed allows a retry.
     */
    public RefusedResult(int messageResource) {
        this(messageResource, messageResource == R.string.heic_image_changed || messageResource == R.string.heic_decoder_unavailable);
    }

    public RefusedResult(int messageResource, boolean retryAllowed) {
        this.messageResource = messageResource;
        this.retryAllowed = retryAllowed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResult)) {
            return false;
        }
        RefusedResult other = (RefusedResult) obj;
        if (this.messageResource != other.messageResource) {
            return false;
        }
        return this.retryAllowed == other.retryAllowed;
    }

    /**
     * messageResource's hash times 31 plus the retry flag's hash, matching the two fields that
     * equals compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.retryAllowed) + (Integer.hashCode(this.messageResource) * 31);
    }

    public final String toString() {
        return "Refused(messageResource=" + this.messageResource + ", retryAllowed=" + this.retryAllowed + ")";
    }
}
