/*
 * Pairs an encrypted key with an encrypted value, both held as byte arrays.
 */
package ooxml;

import geom.Intrinsics;

import java.util.Arrays;

public final class Integrity {
    public final byte[] encryptedKey;
    public final byte[] encryptedValue;

    /**
     * Stores the arrays as given, so later changes the caller makes to them show through this
     * object.
     */
    public Integrity(byte[] encryptedKey, byte[] encryptedValue) {
        this.encryptedKey = encryptedKey;
        this.encryptedValue = encryptedValue;
    }

    @Override
    public final String toString() {
        // Prints and hashes the array contents through Arrays, which accepts null, printing it as
        // "null" and hashing it as 0.
        byte[] byArray = this.encryptedKey;
        byte[] byArray2 = this.encryptedValue;
        return "Integrity(encryptedKey=" + Arrays.toString(byArray) + ", encryptedValue=" + Arrays.toString(byArray2) + ")";
    }

    @Override
    public final int hashCode() {
        int n = Arrays.hashCode(this.encryptedKey);
        return n * 31 + Arrays.hashCode(this.encryptedValue);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Integrity)) {
            return false;
        }
        Integrity integrity = (Integrity) object;
        if (!Intrinsics.areEqual(this.encryptedKey, integrity.encryptedKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedValue, integrity.encryptedValue)) {
            return false;
        }
        return true;
    }
}
