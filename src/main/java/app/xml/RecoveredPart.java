/*
 * Holds recovered part bytes with a partial flag and gives the pair value semantics: equals checks
 * the type, then the arrays through Intrinsics.areEqual, then the flag. toString lists the array
 * elements through Arrays.toString.
 */
package app.xml;

import java.util.Arrays;

import app.util.Intrinsics;

import docx.AtomicCasUtils;

public final class RecoveredPart {
    public final byte[] bytes;

    public final boolean partial;

    public RecoveredPart(byte[] bytes, boolean partial) {
        this.bytes = bytes;
        this.partial = partial;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) 
            return true;
        if (!(other instanceof RecoveredPart)) 
            return false;
        RecoveredPart part = (RecoveredPart)other;
        if (!Intrinsics.areEqual(this.bytes, part.bytes)) 
            return false;
        return this.partial == part.partial;
    }

    @java.lang.Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents and gives 0 for null; the result is then multiplied
        // by 31 and the flag's hash is added.
        int result = Arrays.hashCode(this.bytes);
        return (result * 31) + Boolean.hashCode(this.partial);
    }

    @java.lang.Override
    public java.lang.String toString() {
        java.lang.String bytes = Arrays.toString(this.bytes);
        return AtomicCasUtils.joinWithBoolean("Recovered(bytes=", bytes, ", partial=", ")", this.partial);
    }
}
