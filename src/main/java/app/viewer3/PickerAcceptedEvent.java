/*
 * Value-like ParkStatus carrying the id of an accepted picker request. equals and hashCode look at
 * requestId alone, so two events with the same id behave alike as set or map keys, and toString
 * renders PickerAccepted(requestId=...).
 */
package app.viewer3;

import text2.HashUtils;

public final class PickerAcceptedEvent implements ParkStatus {
    public final String requestId;

    public PickerAcceptedEvent(String requestId) {
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerAcceptedEvent)) {
            return false;
        }
        PickerAcceptedEvent event = (PickerAcceptedEvent) other;
        return le.k_2.c(this.requestId, event.requestId);
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("PickerAccepted(requestId=", this.requestId, ")");
    }
}
