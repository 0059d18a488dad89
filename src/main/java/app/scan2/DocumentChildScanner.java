/*
 * Walks a document-provider child cursor and returns the next usable child as a BatchInput, or
 * null once the cursor runs out. Each call resumes where the shared cursor stopped. The counter
 * object lives outside this instance, so a cap on the number of rows seen can hold across repeated
 * calls. Rows are filtered by directory type, document id and, when imagesOnly is set, by file
 * kind.
 */
package app.scan2;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;

import app.document2.ByteReader2;
import app.document2.FileKind2;
import app.document2.FileSignatures;
import app.document2.FileTypeDetector2;

/**
 * Takes a CancellationSignal as its only argument. Callers keep calling it until it returns null.
 */
public final class DocumentChildScanner implements kotlin.jvm.functions.Function1 {
    public final Cursor cursor;
    public final le.u_2 counter;
    public final int mimeTypeColumn;
    public final boolean includeDirectories;
    public final int documentIdColumn;
    public final int displayNameColumn;
    public final boolean imagesOnly;
    public final Uri treeUri;

    public DocumentChildScanner(Cursor cursor, le.u_2 counter, int mimeTypeColumn, boolean includeDirectories, int documentIdColumn, int displayNameColumn, boolean imagesOnly, Uri treeUri) {
        this.cursor = cursor;
        this.counter = counter;
        this.mimeTypeColumn = mimeTypeColumn;
        this.includeDirectories = includeDirectories;
        this.documentIdColumn = documentIdColumn;
        this.displayNameColumn = displayNameColumn;
        this.imagesOnly = imagesOnly;
        this.treeUri = treeUri;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            CancellationSignal cancellationSignal = (CancellationSignal) obj;
            BatchInput batchInput = null;
            // The loop stops at the first row that passes every filter, so each call yields at
            // most one child.
            while (batchInput == null && this.cursor.moveToNext()) {
                // Cancellation is checked once per row, so a long listing can be stopped between
                // rows.
                cancellationSignal.throwIfCanceled();
                le.u_2 intRef = this.counter;
                int i = intRef.g + 1;
                intRef.g = i;
                // The count covers every row visited, including rows that are filtered out. The
                // 15001st row throws a TooLarge DocumentIssueException even if most earlier rows
                // were skipped.
                if (i <= 15000) {
                    String mimeType = this.cursor.getString(this.mimeTypeColumn);
                    if (this.includeDirectories || !le.k_2.c(mimeType, "vnd.android.document/directory")) {
                        String string = this.cursor.getString(this.documentIdColumn);
                        // Rows without a document id are skipped, because a document URI cannot be
                        // built without one.
                        if (string != null) {
                            String string2 = this.cursor.getString(this.displayNameColumn);
                            if (string2 == null) {
                                string2 = "document";
                            }
                            String displayName = te.n_2.H1(512, string2);
                            FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
                            String extension = ByteReader2.extensionOf(displayName);
                            Object fileSignatures = FileSignatures.INSTANCE;
                            // The kind is taken from the display name's extension first. The MIME
                            // type is consulted only when the extension gives no kind.
                            FileKind2 kindForExtension = FileSignatures.kindForExtension(extension);
                            if (kindForExtension == null) {
                                kindForExtension = FileTypeDetector2.fromMimeType(mimeType);
                            }
                            // With imagesOnly set, a child of unknown kind (null) is still
                            // accepted. Only a known kind other than Image is rejected.
                            if (!this.imagesOnly || kindForExtension == null || kindForExtension == FileKind2.Image) {
                                String uri = DocumentsContract.buildDocumentUriUsingTree(this.treeUri, string).toString();
                                le.k_2.f(uri, "toString(...)");
                                batchInput = new BatchInput(uri, displayName, kindForExtension);
                            }
                        }
                    }
                } else {
                    DocumentIssue documentIssue = DocumentIssue.TooLarge;
                    throw new DocumentIssueException(documentIssue, null);
                }
            }
            return batchInput;
        } catch (Throwable throwable) {
            // Any throwable, including checked ones, leaves invoke unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
