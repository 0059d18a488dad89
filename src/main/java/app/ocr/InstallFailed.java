/*
 * Holds an InstallFailure reason as a ContentHit status value. Equality, hash and text all depend
 * only on that reason.
 */
package app.ocr;

/** The OCR model install failed. */
public final class InstallFailed implements ContentHit {
    public final InstallFailure reason;

    public InstallFailed(InstallFailure reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallFailed)) {
            return false;
        }
        InstallFailed other = (InstallFailed) obj;
        // Reasons are enum constants, so comparing by identity gives the same result as comparing
        // by value.
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
