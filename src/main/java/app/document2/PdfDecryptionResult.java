/*
 * Holds document bytes with a password role, a print access level, whether permissions were
 * authenticated and five yes-or-no flags for copying, modification, annotation, form filling and
 * assembly. withBytes rebuilds it with other bytes and the same permission fields. Equality and
 * hash span all nine fields, with the hash reading array contents.
 */
package app.document2;

import billing2.Helpers;
import java.util.Arrays;

/** Result of PDF decryption. */
public final class PdfDecryptionResult {
    /**
     * Stored without copying, so later writes to this array by whoever else holds it show through
     * getBytes and change the hash.
     */
    public final byte[] bytes;

    public final ProtectionType passwordRole;

    public final AccessLevel printPermission;

    public final boolean permissionsAuthenticated;

    public final boolean copyPermitted;

    public final boolean modificationPermitted;

    public final boolean annotationPermitted;

    public final boolean formFillPermitted;

    public final boolean assemblyPermitted;

    public PdfDecryptionResult(byte[] bytes, ProtectionType passwordRole, AccessLevel printPermission, boolean permissionsAuthenticated, boolean copyPermitted, boolean modificationPermitted, boolean annotationPermitted, boolean formFillPermitted, boolean assemblyPermitted) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.passwordRole = passwordRole;
        this.printPermission = printPermission;
        this.permissionsAuthenticated = permissionsAuthenticated;
        this.copyPermitted = copyPermitted;
        this.modificationPermitted = modificationPermitted;
        this.annotationPermitted = annotationPermitted;
        this.formFillPermitted = formFillPermitted;
        this.assemblyPermitted = assemblyPermitted;
    }

    /**
     * Takes every field except bytes from result and stores the given array as it is; result
     * itself is left unchanged.
     */
    public static PdfDecryptionResult withBytes(PdfDecryptionResult result, byte[] bytes) {
        return new PdfDecryptionResult(bytes, result.passwordRole, result.printPermission, result.permissionsAuthenticated, result.copyPermitted, result.modificationPermitted, result.annotationPermitted, result.formFillPermitted, result.assemblyPermitted);
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }

    public final boolean isCopyPermitted() {
        return this.copyPermitted;
    }

    public final ProtectionType getPasswordRole() {
        return this.passwordRole;
    }

    public final AccessLevel getPrintPermission() {
        return this.printPermission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfDecryptionResult)) {
            return false;
        }
        PdfDecryptionResult pdfDecryptionResult = (PdfDecryptionResult) other;
        if (!le.k_2.c(this.bytes, pdfDecryptionResult.bytes)) {
            return false;
        }
        if (this.passwordRole != pdfDecryptionResult.passwordRole) {
            return false;
        }
        if (this.printPermission != pdfDecryptionResult.printPermission) {
            return false;
        }
        if (this.permissionsAuthenticated != pdfDecryptionResult.permissionsAuthenticated) {
            return false;
        }
        if (this.copyPermitted != pdfDecryptionResult.copyPermitted) {
            return false;
        }
        if (this.modificationPermitted != pdfDecryptionResult.modificationPermitted) {
            return false;
        }
        if (this.annotationPermitted != pdfDecryptionResult.annotationPermitted) {
            return false;
        }
        if (this.formFillPermitted != pdfDecryptionResult.formFillPermitted) {
            return false;
        }
        if (this.assemblyPermitted != pdfDecryptionResult.assemblyPermitted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the content hash of bytes and folds in the eight other fields with
        // multiplier 31; Boolean.hashCode gives 1231 for true and 1237 for false, and the two
        // enums are dereferenced, so passwordRole and printPermission must be non-null to hash.
        int result = Arrays.hashCode(this.bytes);
        return (((((((((((((((result * 31) + this.passwordRole.hashCode()) * 31) + this.printPermission.hashCode()) * 31) + Boolean.hashCode(this.permissionsAuthenticated)) * 31) + Boolean.hashCode(this.copyPermitted)) * 31) + Boolean.hashCode(this.modificationPermitted)) * 31) + Boolean.hashCode(this.annotationPermitted)) * 31) + Boolean.hashCode(this.formFillPermitted)) * 31) + Boolean.hashCode(this.assemblyPermitted);
    }

    public final String toString() {
        byte[] content = this.bytes;
        StringBuilder sb = new StringBuilder();
        // Arrays.toString writes every byte, from three characters such as "7, " to six such as
        // "-128, ", so the text grows with the document.
        sb.append("PdfDecryptionResult(bytes=").append((Object) Arrays.toString(content)).append(", passwordRole=").append(this.passwordRole).append(", printPermission=").append(this.printPermission).append(", permissionsAuthenticated=").append(this.permissionsAuthenticated).append(", copyPermitted=").append(this.copyPermitted).append(", modificationPermitted=").append(this.modificationPermitted).append(", annotationPermitted=");
        // Helpers.appendBoolPair receives annotationPermitted, the form-fill label,
        // formFillPermitted and the assembly label, and assemblyPermitted follows it, so this call
        // order fixes the field order in the text.
        Helpers.appendBoolPair(sb, this.annotationPermitted, ", formFillPermitted=", this.formFillPermitted, ", assemblyPermitted=");
        sb.append(this.assemblyPermitted).append(')');
        return sb.toString();
    }
}
