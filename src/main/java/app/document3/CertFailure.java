/*
 * Immutable value holding why a certificate could not be read, as a CertificateFormat reason, plus
 * an optional PEM block type; equality, hashing and text form all cover both fields.
 */
package app.document3;

import app.util.Intrinsics;

public final class CertFailure {
    public final CertificateFormat reason;
    public final String pemType;

    public CertFailure(CertificateFormat reason) {
        this.reason = reason;
        // The one-argument form leaves pemType null, which equals only another null and hashes to
        // 0.
        this.pemType = null;
    }

    public CertFailure(CertificateFormat reason, String pemType) {
        this.reason = reason;
        this.pemType = pemType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertFailure)) {
            return false;
        }
        CertFailure other = (CertFailure) o;
        if (reason != other.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(pemType, other.pemType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reason hash times 31 plus the PEM type hash, so two failures with the same reason but
        // different types usually hash apart.
        int result = reason.hashCode() * 31;
        String type = this.pemType;
        return result + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final String toString() {
        return "CertFailure(reason=" + reason + ", pemType=" + pemType + ")";
    }
}
