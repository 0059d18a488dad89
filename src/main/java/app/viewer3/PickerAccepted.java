/*
 * A value that carries one request id as a ViewerMarker2. Equality, hash code and text form all
 * depend only on requestId, so two instances with the same id compare as equal.
 */
package app.viewer3;

public final class PickerAccepted implements ViewerMarker2 {
    public final String requestId;

    public PickerAccepted(String str) {
        this.requestId = str;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerAccepted)) {
            return false;
        }
        PickerAccepted pickerAccepted = (PickerAccepted) obj;
        if (!ae.l_2.c(this.requestId, pickerAccepted.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls a method on requestId directly, so requestId must be non-null here.
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return q.w_2.k("PickerAccepted(requestId=", this.requestId, ")");
    }
}
