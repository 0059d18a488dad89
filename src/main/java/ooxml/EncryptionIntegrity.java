/*
 * Holds an encrypted key and an encrypted value with equals, hashCode and toString over both
 * arrays. The constructor stores the arrays as given, so later writes to them change this object
 * too.
 */
package ooxml;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import java.util.Arrays;

public final class EncryptionIntegrity {
    public final byte[] encryptedKey;
    public final byte[] encryptedValue;

    public EncryptionIntegrity(byte[] encryptedKey, byte[] encryptedValue) {
        this.encryptedKey = encryptedKey;
        this.encryptedValue = encryptedValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptionIntegrity)) {
            return false;
        }
        EncryptionIntegrity encryptionIntegrity = (EncryptionIntegrity) other;
        if (!Intrinsics.c(this.encryptedKey, encryptionIntegrity.encryptedKey)) {
            return false;
        }
        if (!Intrinsics.c(this.encryptedValue, encryptionIntegrity.encryptedValue)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 * keyHash + valueHash, taken from the array contents; two empty arrays
        // give 31 * 1 + 1 = 32.
        return Arrays.hashCode(this.encryptedValue) + (Arrays.hashCode(this.encryptedKey) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each array is printed element by element, for example "[1, 2]", under the label
        // Integrity.
        return StringUtils.concat("Integrity(encryptedKey=", Arrays.toString(this.encryptedKey), ", encryptedValue=", Arrays.toString(this.encryptedValue), ")");
    }
}
