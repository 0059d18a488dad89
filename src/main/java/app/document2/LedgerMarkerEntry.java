/*
 * Immutable value that pairs a session id and kind with a revision number, with equality, hashing
 * and text form over all three fields.
 */
package app.document2;

import text2.HashUtils;

public final class LedgerMarkerEntry {
    public final String sessionId;
    public final String sessionKind;
    public final long revision;

    /**
     * Takes revision first, while component1 to component3 return sessionId, sessionKind and
     * revision in that order.
     */
    public LedgerMarkerEntry(long revision, String sessionId, String sessionKind) {
        this.sessionId = sessionId;
        this.sessionKind = sessionKind;
        this.revision = revision;
    }

    public final long component3() {
        return this.revision;
    }

    public final String component1() {
        return this.sessionId;
    }

    public final String component2() {
        return this.sessionKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LedgerMarkerEntry)) {
            return false;
        }
        LedgerMarkerEntry other = (LedgerMarkerEntry) obj;
        if (!le.k_2.c(sessionId, other.sessionId)) {
            return false;
        }
        if (!le.k_2.c(sessionKind, other.sessionKind)) {
            return false;
        }
        return revision == other.revision;
    }

    public final int hashCode() {
        // The hash starts from sessionId times 31, mixes in sessionKind through
        // HashUtils.hashWith, then adds the Long hash of revision.
        return Long.hashCode(revision) + HashUtils.hashWith(sessionId.hashCode() * 31, 31, sessionKind);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("LedgerMarkerEntry(sessionId=", sessionId, ", sessionKind=", sessionKind, ", revision=");
        return sb.append(revision).append(")").toString();
    }
}
