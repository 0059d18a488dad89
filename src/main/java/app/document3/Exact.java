/*
 * Immutable value describing an exact match: a database identity, a producer binding fingerprint,
 * a display name, and an optional MIME type and ledger source version. Each field has a getter.
 * equals compares all five fields. hashCode folds them in declaration order with the multiplier
 * 31, so instances built from equal parts hash alike.
 */
package app.document3;

import app.util.Intrinsics;
import database.Identity;
import text.StringConcat;

public final class Exact implements Marker11 {
    public final Identity identity;
    public final String producerBindingFingerprint;
    public final String exactDisplayName;
    public final String exactMimeType;
    public final LedgerSourceVersion sourceVersion;

    /**
     * identity, producerBindingFingerprint and exactDisplayName are null-checked and required;
     * exactMimeType and sourceVersion may be null.
     */
    public Exact(Identity identity, String producerBindingFingerprint, String exactDisplayName, String exactMimeType, LedgerSourceVersion sourceVersion) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(producerBindingFingerprint, "producerBindingFingerprint");
        Intrinsics.checkNotNullParameter(exactDisplayName, "exactDisplayName");
        this.identity = identity;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.exactDisplayName = exactDisplayName;
        this.exactMimeType = exactMimeType;
        this.sourceVersion = sourceVersion;
    }

    public final String getExactDisplayName() {
        return this.exactDisplayName;
    }

    public final String getExactMimeType() {
        return this.exactMimeType;
    }

    public final Identity getIdentity() {
        return this.identity;
    }

    public final String getProducerBindingFingerprint() {
        return this.producerBindingFingerprint;
    }

    public final LedgerSourceVersion getSourceVersion() {
        return this.sourceVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Exact)) return false;
        Exact exact = (Exact) other;
        if (!Intrinsics.areEqual(this.identity, exact.identity)) return false;
        if (!Intrinsics.areEqual(this.producerBindingFingerprint, exact.producerBindingFingerprint)) return false;
        if (!Intrinsics.areEqual(this.exactDisplayName, exact.exactDisplayName)) return false;
        if (!Intrinsics.areEqual(this.exactMimeType, exact.exactMimeType)) return false;
        if (!Intrinsics.areEqual(this.sourceVersion, exact.sourceVersion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The three required fields are folded first through StringConcat.hashString with
        // multiplier 31, so they need no null guard.
        int hash = StringConcat.hashString(StringConcat.hashString(this.identity.hashCode() * 31, this.producerBindingFingerprint, 31), this.exactDisplayName, 31);
        String mimeType = this.exactMimeType;
        // A null MIME type or source version adds 0 at its step, which keeps the hash consistent
        // with equals for null fields.
        int hashCode = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        LedgerSourceVersion ledgerSourceVersion = this.sourceVersion;
        return hashCode + (ledgerSourceVersion != null ? ledgerSourceVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Exact(identity=");
        sb.append(this.identity);
        sb.append(", producerBindingFingerprint=");
        sb.append(this.producerBindingFingerprint);
        sb.append(", exactDisplayName=");
        sb.append(this.exactDisplayName);
        sb.append(", exactMimeType=");
        sb.append(this.exactMimeType);
        sb.append(", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(")");
        return sb.toString();
    }
}
