/*
 * Performs one of three ContentResolver operations on a single Uri, chosen by the size field,
 * behind the no-argument invoke of Function0. Variant 0 returns the result of the same call whose
 * result ObservationLambda stores as a SourceVersion. Variant 1 returns a Boolean about the Uri,
 * and any other value opens an input stream. Every Throwable leaves invoke unwrapped through
 * rethrowUnchecked.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import app.media5.MediaUtils;
import app.document2.SourceFailure;

import java.io.IOException;
import java.io.InputStream;

public final class FileAccessor implements kotlin.jvm.functions.Function0 {
    public final int size;
    public final ContentResolver resolver;
    public final Uri uri;

    @Override
    public final Object invoke() {
        try {
            switch (this.size) {
                case 0:
                    return androidx.datastore.preferences.protobuf.k1_2.a0(this.resolver, this.uri);

                // The result is false when the cursor has at least one row, when the cursor is
                // null, when the scheme is neither file nor content, and when an exception is not
                // classified as SourceFailure.Missing.
                case 1:
                    // true for file URIs, for content URIs whose query has no row,
                    // and when the lookup fails because the source is missing
                    boolean stable = false;
                    ContentResolver contentResolver = this.resolver;
                    Uri uri = this.uri;
                    if (le.k_2.c(uri.getScheme(), "file")) {
                        stable = true;
                    } else if (le.k_2.c(uri.getScheme(), "content")) {
                        try {
                            Cursor cursor = contentResolver.query(uri,
                                    new String[]{"_display_name"}, null, null, null);
                            if (cursor != null) {
                                boolean isEmpty;
                                try {
                                    isEmpty = !cursor.moveToFirst();
                                } catch (Throwable cursorReadFailure) {
                                    // When the failure is an Exception it reaches the catch below,
                                    // so a failed row read can still yield true if it is
                                    // classified as Missing.
                                    a.a_2.q(cursor, cursorReadFailure);
                                    throw cursorReadFailure;
                                }
                                cursor.close();
                                stable = isEmpty;
                            }
                        } catch (Exception ex) {
                            if (MediaUtils.classifyIoError(ex)
                                    == SourceFailure.Missing) {
                                stable = true;
                            }
                        }
                    }
                    return stable;

                default:
                    // The stream is returned open for the caller to close; a null result becomes
                    // an IOException thrown through rethrowUnchecked.
                    InputStream stream = this.resolver.openInputStream(this.uri);
                    if (stream == null) {
                        throw new IOException("Couldn't read one of the selected files");
                    }
                    return stream;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    public FileAccessor(
            ContentResolver contentResolver,
            Uri uri,
            int size) {
        this.size = size;
        this.resolver = contentResolver;
        this.uri = uri;
    }
}
