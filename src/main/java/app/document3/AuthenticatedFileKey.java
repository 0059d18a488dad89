/*
 * Pairs a byte array with the PdfAccessLevel it is tagged with and gives the pair value semantics.
 * Equality and hashing combine the byte contents with the role, and toString prints the bytes
 * element by element.
 */
package app.document3;

import java.util.Arrays;

public final class AuthenticatedFileKey {
    public final byte[] bytes;
    public final PdfAccessLevel passwordRole;

    public AuthenticatedFileKey(byte[] bytes, PdfAccessLevel passwordRole) {
        this.bytes = bytes;
        this.passwordRole = passwordRole;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticatedFileKey)) {
            return false;
        }
        AuthenticatedFileKey other = (AuthenticatedFileKey) o;
        if (!ae.l_2.c(bytes, other.bytes)) {
            return false;
        }
        return passwordRole == other.passwordRole;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the elements, so arrays with equal contents hash alike. The byte
        // hash is multiplied by 31 before the role's hash is added.
        int bytesHash = Arrays.hashCode(bytes) * 31;
        return passwordRole.hashCode() + bytesHash;
    }

    @Override
    public final String toString() {
        return "AuthenticatedFileKey(bytes=" + Arrays.toString(bytes) + ", passwordRole=" + passwordRole + ")";
    }
}
