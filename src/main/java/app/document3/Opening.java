/*
 * Wraps a PdfSemanticSession as a Marker9 value whose equality, hashing and string form all defer
 * to that session.
 */
package app.document3;

import app.document2.PdfSemanticSession;
import app.util.l_2;

public final class Opening implements Marker9 {
    public final PdfSemanticSession session;

    public Opening(PdfSemanticSession session) {
        this.session = session;
    }

    public final PdfSemanticSession getSession() {
        return this.session;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Opening)) {
            return false;
        }
        return l_2.c(this.session, ((Opening) obj).session);
    }

    public int hashCode() {
        // session must be non-null here, since hashCode is called on it directly.
        return this.session.hashCode();
    }

    public String toString() {
        return "Opening(session=" + this.session + ")";
    }
}
