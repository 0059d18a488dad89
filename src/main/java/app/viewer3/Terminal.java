/*
 * A ParkStatus value holding one requestId, which is passed to le.k_2.g on construction. equals
 * and hashCode depend only on requestId, so two instances with the same id are treated as equal in
 * sets and maps.
 */
package app.viewer3;

public final class Terminal implements ParkStatus {
    public final String requestId;

    public Terminal(String requestId) {
        le.k_2.g(requestId, "requestId");
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Terminal)) {
            return false;
        }
        Terminal terminal = (Terminal) obj;
        return le.k_2.c(this.requestId, terminal.requestId);
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return q5.x_2.j("Terminal(requestId=", this.requestId, ")");
    }
}
