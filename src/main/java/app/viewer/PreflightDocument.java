/*
 * Holds the result of examining a PDF before it is opened: its work id, handle, optionally
 * decrypted bytes, whether it was encrypted, the print permission, the extraction authorization
 * and a saved password label. launch hands this instance to a BackgroundTask on PdfEditorUI's
 * render scope. equals, hashCode and toString cover all seven fields, in the style of a data
 * class.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.AccessLevel;
import app.document2.PdfDecryptionResult;
import app.document2.PdfSemanticWorkId;
import billing2.Helpers;
import geom.Intrinsics;
import java.util.Arrays;
import model2.Coroutines;
import shared.reader.HashCombiner;

public final class PreflightDocument {
    public final PdfSemanticWorkId workId;
    public final PdfHandle handle;
    public final byte[] decryptedBytes;
    public final boolean wasEncrypted;
    public final AccessLevel printPermission;
    public final PdfDecryptionResult extractionAuthorization;
    public final String savedPasswordLabel;

    /**
     * Only printPermission is null-checked here; hashCode and toString treat decryptedBytes,
     * extractionAuthorization and savedPasswordLabel as nullable.
     */
    public PreflightDocument(PdfSemanticWorkId pdfSemanticWorkId, PdfHandle pdfHandle, byte[] byArray, boolean bl, AccessLevel accessLevel, PdfDecryptionResult pdfDecryptionResult, String string2) {
        Intrinsics.checkNotNullParameter(accessLevel, "printPermission");
        this.workId = pdfSemanticWorkId;
        this.handle = pdfHandle;
        this.decryptedBytes = byArray;
        this.wasEncrypted = bl;
        this.printPermission = accessLevel;
        this.extractionAuthorization = pdfDecryptionResult;
        this.savedPasswordLabel = string2;
    }

    public final void launch() {
        // The task is launched in PdfEditorUI.renderScope rather than in a scope owned by this
        // object, so its lifetime follows that shared scope.
        Coroutines.launch(PdfEditorUI.renderScope, null, null, new BackgroundTask(this, null, 14), 3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PreflightDocument)) return false;
            PreflightDocument other = (PreflightDocument)object;
            if (!Intrinsics.areEqual(this.workId, other.workId) || !Intrinsics.areEqual(this.handle, other.handle) || !Intrinsics.areEqual(this.decryptedBytes, other.decryptedBytes) || this.wasEncrypted != other.wasEncrypted || this.printPermission != other.printPermission || !Intrinsics.areEqual(this.extractionAuthorization, other.extractionAuthorization) || !Intrinsics.areEqual(this.savedPasswordLabel, other.savedPasswordLabel)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual multiply-by-31 chain in declaration order. Null bytes,
        // authorization or label contribute 0, and the byte array is hashed by content through
        // Arrays.hashCode.
        int n = (this.workId.hashCode() * 31 + this.handle.hashCode()) * 31;
        int n2 = this.decryptedBytes == null ? 0 : Arrays.hashCode(this.decryptedBytes);
        // HashCombiner.mixBoolean folds wasEncrypted into the running value at this point in the
        // chain.
        n = HashCombiner.mixBoolean((n + n2) * 31, 31, this.wasEncrypted);
        int n3 = (n + this.printPermission.hashCode()) * 31;
        int n4 = this.extractionAuthorization == null ? 0 : this.extractionAuthorization.hashCode();
        n2 = (n3 + n4) * 31;
        n3 = this.savedPasswordLabel == null ? 0 : this.savedPasswordLabel.hashCode();
        return n2 + n3;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte contents, for example [1, 2], or null when there are no
        // decrypted bytes.
        String string2 = Arrays.toString(this.decryptedBytes);
        StringBuilder stringBuilder = new StringBuilder("PreflightDocument(workId=");
        stringBuilder.append(this.workId);
        stringBuilder.append(", handle=");
        stringBuilder.append(this.handle);
        stringBuilder.append(", decryptedBytes=");
        Helpers.appendMixed(stringBuilder, string2, ", wasEncrypted=", this.wasEncrypted, ", printPermission=");
        stringBuilder.append(this.printPermission);
        stringBuilder.append(", extractionAuthorization=");
        stringBuilder.append(this.extractionAuthorization);
        stringBuilder.append(", savedPasswordLabel=");
        return HashUtil.finishString(stringBuilder, this.savedPasswordLabel, ")");
    }
}
