/*
 * Session state that names a corrupt session by its id and an optional revision, with value
 * equality over both fields.
 */
package app.document3;

public final class CorruptSession implements SessionState {
    public final String sessionId;
    public final Long revision;

    /**
     * Parameters come in the order revision, then sessionId, which is the reverse of the field
     * order, so callers must pass them in this order.
     */
    public CorruptSession(Long revision, String sessionId) {
        ae.l_2.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.revision = revision;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CorruptSession)) return false;
        CorruptSession other = (CorruptSession)o;
        return ae.l_2.c(this.sessionId, other.sessionId) && ae.l_2.c(this.revision, other.revision);
    }

    public final int hashCode() {
        int result = this.sessionId.hashCode();
        Long rev = this.revision;
        // A null revision adds 0, which leaves the hash as sessionId's hash times 31.
        return result * 31 + (rev == null ? 0 : ((Object)rev).hashCode());
    }

    public final String toString() {
        return "Corrupt(sessionId=" + this.sessionId + ", revision=" + this.revision + ")";
    }
}
