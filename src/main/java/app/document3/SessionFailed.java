/*
 * Immutable value pairing a PDF semantic session with the DocumentError that ended it. Equality,
 * hashing and the printed form are all built from both fields.
 */
package app.document3;

import app.document2.PdfSemanticSession;

public final class SessionFailed implements Marker9 {
    public final PdfSemanticSession session;
    public final DocumentError reason;

    public SessionFailed(PdfSemanticSession session, DocumentError reason) {
        this.session = session;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionFailed)) {
            return false;
        }
        SessionFailed other = (SessionFailed) o;
        if (!ae.l_2.c(this.session, other.session)) {
            return false;
        }
        // The session is compared through ae.l_2.c, while the reason is compared by reference.
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // The hash is session hash × 31 plus reason hash. The constructor does not check for null,
        // so a null field makes this throw NullPointerException.
        int i = this.session.hashCode() * 31;
        return this.reason.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Failed(session=" + this.session + ", reason=" + this.reason + ")";
    }
}
