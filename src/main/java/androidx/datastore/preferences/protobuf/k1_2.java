package androidx.datastore.preferences.protobuf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.concurrent.CancellationException;

import app.data.SourceVersion;
import biff.Diagnostic;
import biff.ErrorKind;
import biff.ParseException;
import kotlin.jvm.functions.Function0;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app, as its code calls them.
 * Only the members whose rule the callers show; add more as their files come in.
 */
public final class k1_2 {
    private k1_2() {
    }

    /** Fails the current record stream with the given kind (callers follow the call with throw null). */
    public static void R(ErrorKind kind) {
        throw sneakyThrow(new ParseException(kind, new Diagnostic(null, null, String.valueOf(kind))));
    }

    /** R with the one kind no caller passes to R itself: an invalid worksheet. */
    public static void S() {
        R(ErrorKind.InvalidWorksheet);
    }

    /** Lets a checked exception leave a method that declares none, as the compiled Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether bit index is set in a bit set of longs, 64 bits a long, low bit first. */
    public static boolean P(long[] bits, int index) {
        return (bits[index >>> 6] & (1L << (index & 63))) != 0L;
    }

    /** The active check of a decrypting read: stops with a cancellation once isActive turns false. */
    public static void x(Function0 isActive) {
        if (!(Boolean) isActive.invoke()) {
            throw new CancellationException();
        }
    }

    /**
     * The current version of a source: size, last modification time and document id. A file URI
     * is read from its file; a content URI from its provider row. No file or no row gives null.
     */
    public static SourceVersion a0(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            File file = new File(path);
            return file.isFile() ? new SourceVersion(file.length(), file.lastModified(), null) : null;
        }
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            int modifiedIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED);
            int idIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID);
            Long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : null;
            Long lastModified = modifiedIndex >= 0 && !cursor.isNull(modifiedIndex) ? cursor.getLong(modifiedIndex) : null;
            String documentId = idIndex >= 0 && !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
            return new SourceVersion(size, lastModified, documentId);
        } finally {
            cursor.close();
        }
    }
}
