/*
 * A Marker2 value that wraps one PdfSemanticSession. Equality, hash and text form all come from
 * that session.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Opening implements Marker2 {

    public final app.document2.PdfSemanticSession session;

    /**
     * The session is not null-checked. equals tolerates null through Intrinsics.areEqual, but
     * hashCode calls session.hashCode() and would throw on null.
     */
    public Opening(app.document2.PdfSemanticSession pdfSemanticSession) {
        this.session = pdfSemanticSession;
    }

    public final app.document2.PdfSemanticSession getSession() {
        return this.session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Opening)) {
            return false;
        }
        Opening opening = (Opening) obj;
        // Two Opening values are equal exactly when their sessions are equal under the session's
        // own equals.
        return Intrinsics.areEqual(this.session, opening.session);
    }

    public final int hashCode() {
        return this.session.hashCode();
    }

    public final String toString() {
        return "Opening(session=" + this.session + ")";
    }
}
