/*
 * Carries the state for reopening one PDF view: the open handle, the page cache map, an optional
 * working file and decrypted bytes, the encryption and print settings, the starting page, and an
 * optional extraction authorization. Fields are final and set once in the constructor. The getters
 * expose them to callers that read the seed back. equals, hashCode and toString cover all eight
 * fields, so two seeds are equal only when every field matches.
 */
package app.viewer;

import app.document2.AccessLevel;
import app.document2.PdfDecryptionResult;
import java.io.File;
import java.util.Arrays;

public final class ExactPdfSemanticSeed {

    public final PdfHandle handle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pageCache;
    public final File admittedWorkingFile;
    public final byte[] decryptedBytes;
    public final boolean wasEncrypted;
    public final AccessLevel printPermission;
    public final int initialPageIndex;
    public final PdfDecryptionResult extractionAuthorization;

    public ExactPdfSemanticSeed(
            PdfHandle handle,
            androidx.compose.runtime.snapshots.SnapshotStateMap pageCache,
            File admittedWorkingFile,
            byte[] decryptedBytes,
            boolean wasEncrypted,
            AccessLevel printPermission,
            int initialPageIndex,
            PdfDecryptionResult extractionAuthorization
    ) {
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

    public final PdfDecryptionResult getExtractionAuthorization() {
        return extractionAuthorization;
    }

    public final PdfHandle getHandle() {
        return handle;
    }

    public final int getInitialPageIndex() {
        return initialPageIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExactPdfSemanticSeed) {
                ExactPdfSemanticSeed other = (ExactPdfSemanticSeed) o;
                // Primitive fields and printPermission are compared with ==, so printPermission
                // matches only when it is the same reference.
                if (le.k_2.c(handle, other.handle) && le.k_2.c(pageCache, other.pageCache)
                        && le.k_2.c(admittedWorkingFile, other.admittedWorkingFile)
                        && le.k_2.c(decryptedBytes, other.decryptedBytes) && wasEncrypted == other.wasEncrypted
                        && printPermission == other.printPermission && initialPageIndex == other.initialPageIndex
                        && le.k_2.c(extractionAuthorization, other.extractionAuthorization)) {
                    return true;
                }
            }
            return false;
        }
        // The same reference returns true before any field is read.
        return true;
    }

    public final androidx.compose.runtime.snapshots.SnapshotStateMap getPageCache() {
        return pageCache;
    }

    public final AccessLevel getPrintPermission() {
        return printPermission;
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual multiply-by-31 chain over the fields in declaration order.
        // handle, pageCache and printPermission are dereferenced directly and must not be null.
        // The working file, decrypted bytes and authorization add 0 when null.
        int withHandle = handle.hashCode() * 31;
        int withCache = (this.pageCache.hashCode() + withHandle) * 31;
        File workingFile = this.admittedWorkingFile;
        int withFile = (withCache + (workingFile == null ? 0 : workingFile.hashCode())) * 31;
        // Arrays.hashCode hashes the byte contents, so two seeds holding equal but distinct arrays
        // get the same contribution here.
        byte[] bytes = this.decryptedBytes;
        int withEncrypted = k5.e_2.i((withFile + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31, 31, wasEncrypted);
        int withPermission = (printPermission.hashCode() + withEncrypted) * 31;
        int withPage = a1.j_2.b(initialPageIndex, withPermission, 31);
        PdfDecryptionResult authorization = this.extractionAuthorization;
        // The last field is added without a further multiply, which ends the chain.
        return withPage + (authorization != null ? authorization.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString expands every decrypted byte, so this string grows with the document
        // size.
        String bytesText = Arrays.toString(decryptedBytes);
        return "ExactPdfSemanticSeed(handle=" + handle + ", pageCache=" + pageCache + ", admittedWorkingFile=" + admittedWorkingFile
                + ", decryptedBytes=" + bytesText + ", wasEncrypted=" + wasEncrypted + ", printPermission=" + printPermission
                + ", initialPageIndex=" + initialPageIndex + ", extractionAuthorization=" + extractionAuthorization + ")";
    }
}
