/*
 * Immutable value pairing a semantic session with the reason a document failed, usable as a
 * Marker2. Equality and hashing both use the session and the reason, so equal instances always
 * hash alike.
 */
package app.document2;

import geom.Intrinsics;

public final class Failed2 implements Marker2 {
    public final PdfSemanticSession session;
    public final DocumentFailureReason reason;

    public Failed2(PdfSemanticSession pdfSemanticSession, DocumentFailureReason documentFailureReason) {
        this.session = pdfSemanticSession;
        this.reason = documentFailureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed2)) {
            return false;
        }
        Failed2 failed2 = (Failed2) obj;
        if (!Intrinsics.areEqual(this.session, failed2.session)) {
            return false;
        }
        // The reason is compared by reference, while the session goes through Intrinsics.areEqual.
        return this.reason == failed2.reason;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as reason hash plus 31 times session hash.
        return this.reason.hashCode() + (this.session.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(session=" + this.session + ", reason=" + this.reason + ")";
    }
}
