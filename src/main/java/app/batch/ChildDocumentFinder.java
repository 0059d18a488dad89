/*
 * Reads a DocumentsContract child cursor row by row and turns the first acceptable row into a
 * BatchInput. Each BatchInput holds the tree-based document URI, a processed display name, and a
 * FileKind2 taken from the file extension or, failing that, from the MIME type. A row is skipped
 * when it is a directory (unless includeDirectories is set) or has no document id. It is also
 * skipped when imagesOnly is set and its kind is known but not Image. The shared counter grows for
 * every row read, kept or not, so all invokes that share it are capped at 15000 rows in total.
 */
package app.batch;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;

import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
import app.document3.PathUtils;

/** Returns the next child document of the tree that passes the filters, or null once the cursor is exhausted. */
public final class ChildDocumentFinder implements kotlin.jvm.functions.Function1 {
    public final Cursor cursor;
    public final ae.v_2 counter;
    public final int nameColumn;
    public final boolean includeDirectories;
    public final int documentIdColumn;
    public final int displayNameColumn;
    public final boolean imagesOnly;
    public final Uri treeUri;

    public ChildDocumentFinder(Cursor cursor, ae.v_2 counter, int nameColumn,
            boolean includeDirectories, int documentIdColumn, int displayNameColumn,
            boolean imagesOnly, Uri treeUri) {
        this.cursor = cursor;
        this.counter = counter;
        this.nameColumn = nameColumn;
        this.includeDirectories = includeDirectories;
        this.documentIdColumn = documentIdColumn;
        this.displayNameColumn = displayNameColumn;
        this.imagesOnly = imagesOnly;
        this.treeUri = treeUri;
    }

    @Override
    public final Object invoke(Object signal) {
        CancellationSignal it = (CancellationSignal) signal;
        Object found = null;
        // The loop stops at the first accepted row, so each invoke resumes from where the previous
        // one left the cursor; throwIfCanceled runs before every row.
        while (found == null && this.cursor.moveToNext()) {
            it.throwIfCanceled();
            ae.v_2 intRef = this.counter;
            // Because of the pre-increment, the 15001st row read throws BatchError.TooLarge;
            // sneakyThrow lets the checked exception escape the Function1 signature.
            if (++intRef.h > 15000) {
                throw sneakyThrow(new BatchException(BatchError.TooLarge));
            }
            String string = cursor.getString(this.nameColumn);
            // nameColumn is compared with the directory MIME type, so it must index the MIME
            // column.
            if (includeDirectories
                    || !"vnd.android.document/directory".equals(string)) {
                String docId = cursor.getString(documentIdColumn);
                if (docId != null) {
                    String rawName = cursor.getString(displayNameColumn);
                    // A null display name falls back to "document", which has no extension, so the
                    // kind comes from the MIME type.
                    if (rawName == null) {
                        rawName = "document";
                    }
                    String name = ie.m_2.h2(512, rawName);
                    FileKind2 kind = ExtensionRegistry.fromExtension(PathUtils.extensionOf(name));
                    if (kind == null) {
                        kind = ExtensionRegistry.fromMime(string);
                    }
                    // A null (unknown) kind also passes the imagesOnly filter.
                    if (!imagesOnly || kind == null || kind == FileKind2.Image) {
                        Uri childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                        found = (Object) new BatchInput(childUri.toString(), name, kind);
                    }
                }
            }
        }
        return found;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
