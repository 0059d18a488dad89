/*
 * Pairs raw key bytes with the ProtectionType role of the password that produced them. hashCode
 * and toString work on the array contents rather than its identity.
 */
package app.document2;

import geom.Intrinsics;
import java.util.Arrays;

public final class AuthenticatedFileKey {
    public final byte[] bytes;
    public final ProtectionType passwordRole;

    public AuthenticatedFileKey(byte[] bytes, ProtectionType passwordRole) {
        // The array is stored as given, so later changes made through the caller's reference also
        // change this key's hash and printed form.
        this.bytes = bytes;
        this.passwordRole = passwordRole;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatedFileKey)) {
            return false;
        }
        AuthenticatedFileKey authenticatedFileKey = (AuthenticatedFileKey) obj;
        if (!Intrinsics.areEqual(this.bytes, authenticatedFileKey.bytes)) {
            return false;
        }
        return this.passwordRole == authenticatedFileKey.passwordRole;
    }

    public int hashCode() {
        // The role's hash is added to 31 times Arrays.hashCode of the bytes.
        return this.passwordRole.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    public String toString() {
        return "AuthenticatedFileKey(bytes=" + Arrays.toString(this.bytes) + ", passwordRole=" + this.passwordRole + ')';
    }
}
