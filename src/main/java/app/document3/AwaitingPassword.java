/*
 * Immutable Marker9 value that carries one PdfSemanticSession; equality, hashing and toString all
 * delegate to that session, so two instances compare equal exactly when their sessions are equal
 * and can stand in for each other as map keys.
 */
package app.document3;

import app.document2.PdfSemanticSession;
import app.util.Intrinsics;

public final class AwaitingPassword implements Marker9 {
    public final PdfSemanticSession session;

    public AwaitingPassword(PdfSemanticSession annotation2) {
        this.session = annotation2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AwaitingPassword) && Intrinsics.areEqual(this.session, ((AwaitingPassword) obj).session);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AwaitingPassword(session=" + this.session + ")";
    }
}
