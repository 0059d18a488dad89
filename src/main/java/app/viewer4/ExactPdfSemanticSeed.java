/*
 * Immutable value holding what a PDF view starts from: the open handle, a snapshot-state page
 * cache, an optional working file and decrypted bytes, encryption and print-permission data, the
 * first page index and an optional extraction authorization. equals, hashCode and toString cover
 * all eight fields, so two seeds are equal only when every field matches.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.document3.AccessLevel;
import app.document3.PdfPermissions;
import java.io.File;
import java.util.Arrays;
import lf.HashMix;

public final class ExactPdfSemanticSeed {
    public final PdfHandle handle;
    public final SnapshotStateMap pageCache;
    /**
     * May be null; hashCode counts a null file as 0.
     */
    public final File admittedWorkingFile;
    /**
     * May be null; hashCode hashes it by content with Arrays.hashCode, so two distinct arrays
     * holding the same bytes hash alike.
     */
    public final byte[] decryptedBytes;
    public final boolean wasEncrypted;
    public final AccessLevel printPermission;
    /**
     * The constructor applies no range check to this index.
     */
    public final int initialPageIndex;
    public final PdfPermissions extractionAuthorization;

    public ExactPdfSemanticSeed(PdfHandle handle, SnapshotStateMap pageCache, File admittedWorkingFile, byte[] decryptedBytes, boolean wasEncrypted, AccessLevel printPermission, int initialPageIndex, PdfPermissions extractionAuthorization) {
        // Only these three references are passed to Intrinsics.g, and they are exactly the fields
        // that hashCode dereferences without testing for null.
        Intrinsics.g(handle, "handle");
        Intrinsics.g(pageCache, "pageCache");
        Intrinsics.g(printPermission, "printPermission");
        this.handle = handle;
        this.pageCache = pageCache;
        this.admittedWorkingFile = admittedWorkingFile;
        this.decryptedBytes = decryptedBytes;
        this.wasEncrypted = wasEncrypted;
        this.printPermission = printPermission;
        this.initialPageIndex = initialPageIndex;
        this.extractionAuthorization = extractionAuthorization;
    }

    public final File getAdmittedWorkingFile() {
        return admittedWorkingFile;
    }

    public final byte[] getDecryptedBytes() {
        return decryptedBytes;
    }

    public final PdfPermissions getExtractionAuthorization() {
        return extractionAuthorization;
    }

    public final PdfHandle getHandle() {
        return handle;
    }

    public final int getInitialPageIndex() {
        return initialPageIndex;
    }

    public final SnapshotStateMap getPageCache() {
        return pageCache;
    }

    public final AccessLevel getPrintPermission() {
        return printPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactPdfSemanticSeed)) {
            return false;
        }
        ExactPdfSemanticSeed other = (ExactPdfSemanticSeed) obj;
        // printPermission is compared by reference with ==, and the other object fields go through
        // Intrinsics.c.
        return Intrinsics.c(this.handle, other.handle) && Intrinsics.c(this.pageCache, other.pageCache) && Intrinsics.c(this.admittedWorkingFile, other.admittedWorkingFile) && Intrinsics.c(this.decryptedBytes, other.decryptedBytes) && this.wasEncrypted == other.wasEncrypted && this.printPermission == other.printPermission && this.initialPageIndex == other.initialPageIndex && Intrinsics.c(this.extractionAuthorization, other.extractionAuthorization);
    }

    @Override
    public final int hashCode() {
        int result = this.handle.hashCode();
        // Fields are folded in declaration order with multiplier 31, and each nullable field adds
        // 0 when it is null.
        int result2 = ((((result * 31) + this.pageCache.hashCode()) * 31) + (this.admittedWorkingFile == null ? 0 : this.admittedWorkingFile.hashCode())) * 31;
        byte[] bytes = this.decryptedBytes;
        int result3 = (result2 + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31;
        // HashMix.e and StringUtils.b fold in the boolean and the page index at their places in
        // the chain.
        int mixed = HashMix.e(result3, 31, this.wasEncrypted);
        int result4 = StringUtils.b(this.initialPageIndex, (mixed + this.printPermission.hashCode()) * 31, 31);
        PdfPermissions pdfPermissions = this.extractionAuthorization;
        return result4 + (pdfPermissions != null ? pdfPermissions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte value, so the string grows with the decrypted content;
        // a null array prints as "null".
        String arrays = Arrays.toString(this.decryptedBytes);
        return "ExactPdfSemanticSeed(handle=" + this.handle + ", pageCache=" + this.pageCache + ", admittedWorkingFile=" + this.admittedWorkingFile + ", decryptedBytes=" + arrays + ", wasEncrypted=" + this.wasEncrypted + ", printPermission=" + this.printPermission + ", initialPageIndex=" + this.initialPageIndex + ", extractionAuthorization=" + this.extractionAuthorization + ")";
    }
}
