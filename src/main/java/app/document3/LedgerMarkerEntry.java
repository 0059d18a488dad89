/*
 * Immutable record of a session id, session kind and revision, with value equality over all three
 * fields, plus a matching hash and text form.
 */
package app.document3;

import app.concat.StringConcat;
import app.layout.LayoutMath;

public final class LedgerMarkerEntry {
    public final String sessionId;
    public final String sessionKind;
    public final long revision;

    public LedgerMarkerEntry(long revision, String sessionId, String sessionKind) {
        this.sessionId = sessionId;
        this.sessionKind = sessionKind;
        this.revision = revision;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKind() {
        return sessionKind;
    }

    public long getRevision() {
        return revision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LedgerMarkerEntry)) return false;
        LedgerMarkerEntry that = (LedgerMarkerEntry) other;
        // Both strings are dereferenced, so sessionId and sessionKind must be non-null for equals
        // and hashCode.
        if (!sessionId.equals(that.sessionId)) return false;
        if (!sessionKind.equals(that.sessionKind)) return false;
        if (revision != that.revision) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The sessionId hash times 31 is folded with sessionKind through StringConcat.hashStep,
        // and the revision's hash is added last.
        int result = StringConcat.hashStep(sessionId.hashCode() * 31, sessionKind, 31);
        return Long.hashCode(revision) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.startBuilder("LedgerMarkerEntry(sessionId=", sessionId, ", sessionKind=", sessionKind, ", revision=");
        return LayoutMath.finishWithLong(revision, ")", builder);
    }
}
