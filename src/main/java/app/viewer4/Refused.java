/*
 * Viewer event carrying an integer refusal reason.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class Refused implements ViewerEvent {
    public final int reason;

    public Refused(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another Refused with the same reason.
        return (other instanceof Refused) && this.reason == ((Refused) other).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        // Produces text such as Refused(reason=3).
        return StringUtils.surround(this.reason, "Refused(reason=", ")");
    }
}
