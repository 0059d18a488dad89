/*
 * Immutable value pairing a FileIdentity with an owner-binding fingerprint string. Two instances
 * are equal exactly when both fields are equal, and hashCode is built from the same two fields, so
 * equal instances hash alike.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class DurableProtectionInfo {
    public final FileIdentity identity;
    public final String ownerBindingFingerprint;

    public DurableProtectionInfo(FileIdentity identity, String ownerBindingFingerprint) {
        this.identity = identity;
        this.ownerBindingFingerprint = ownerBindingFingerprint;
    }

    public final FileIdentity getIdentity() {
        return this.identity;
    }

    public final String getOwnerBindingFingerprint() {
        return this.ownerBindingFingerprint;
    }

    public int hashCode() {
        // Identity hash times 31 plus fingerprint hash; e.g. hashes 2 and 5 give 2*31+5 = 67. Both
        // fields must be non-null when this runs.
        return this.ownerBindingFingerprint.hashCode() + (this.identity.hashCode() * 31);
    }

    public String toString() {
        return "DurableProtectionInfo(identity=" + this.identity + ", ownerBindingFingerprint=" + this.ownerBindingFingerprint + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurableProtectionInfo)) {
            return false;
        }
        DurableProtectionInfo durableProtectionInfo = (DurableProtectionInfo) obj;
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        if (Intrinsics.areEqual(this.identity, durableProtectionInfo.identity) && Intrinsics.areEqual(this.ownerBindingFingerprint, durableProtectionInfo.ownerBindingFingerprint)) {
            return true;
        }
        return false;
    }
}
