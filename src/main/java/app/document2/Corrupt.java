/*
 * Spool-callback value carrying a required session id and an optional revision, which may be null.
 */
package app.document2;

public final class Corrupt implements SpoolCallback {
    public final String sessionId;
    public final Long revision;

    public Corrupt(Long revision, String sessionId) {
        le.k_2.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.revision = revision;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Corrupt)) return false;
            Corrupt o = (Corrupt) other;
            if (!le.k_2.c(this.sessionId, o.sessionId)) return false;
            if (!le.k_2.c(this.revision, o.revision)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null revision adds 0: sessionId "a" hashes to 97, which gives 3007 with no revision
        // and 3012 with revision 5L.
        int result = this.sessionId.hashCode() * 31;
        result += this.revision == null ? 0 : this.revision.hashCode();
        return result;
    }

    public final String toString() {
        return "Corrupt(sessionId=" +
                this.sessionId +
                ", revision=" + this.revision + ")";
    }
}
