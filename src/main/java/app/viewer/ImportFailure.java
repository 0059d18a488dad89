/*
 * Immutable failure result that pairs an EpubErrorKind reason with an idml flag, with equality
 * defined over both fields.
 */
package app.viewer;

import app.document2.EpubErrorKind;

public final class ImportFailure implements EditorMarker3 {
    public final boolean idml;
    public final EpubErrorKind reason;

    /**
     * The no-argument form yields reason Damaged with idml false.
     */
    public ImportFailure() {
        this.reason = EpubErrorKind.Damaged;
        this.idml = false;
    }

    public ImportFailure(EpubErrorKind reason, boolean z) {
        this.reason = reason;
        this.idml = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportFailure)) {
            return false;
        }
        ImportFailure importFailure = (ImportFailure) obj;
        return this.reason == importFailure.reason && this.idml == importFailure.idml;
    }

    @Override
    public final int hashCode() {
        // Combines as reason.hashCode() * 31 + Boolean.hashCode(idml), so instances that are equal
        // under equals always hash alike.
        return Boolean.hashCode(this.idml) + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", idml=" + this.idml + ")";
    }
}
