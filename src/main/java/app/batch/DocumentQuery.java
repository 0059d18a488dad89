/*
 * Function object whose behaviour is chosen by classId. Value 0 queries the content resolver for a
 * document's id, display name and MIME type under the given cancellation signal, and stores the
 * cursor in the shared holder. Any other value passes the expected media to
 * HeaderParser.verifyMediaUri, with a callback built around the same holder.
 */
package app.batch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import app.util.l_2;
import app.util.x_2;
import codec.ExpectedMedia;
import app.document3.HeaderParser;
import app.dispatch.MediaQueryCallback;
import kotlin.jvm.functions.Function1;

public final class DocumentQuery implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final x_2 holder;
    public final Context context;
    public final Uri uri;

    public DocumentQuery(Context context, Uri uri, x_2 objectRef, int i) {
        this.classId = i;
        this.context = context;
        this.uri = uri;
        this.holder = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts its argument to a different type, so the caller must pass a
        // CancellationSignal for 0 and an ExpectedMedia otherwise, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                Cursor query = this.context.getContentResolver().query(this.uri, new String[]{"document_id", "_display_name", "mime_type"}, null, null, null, cancellationSignal);
                if (query != null) {
                    // The cursor goes into holder as well as being returned, so code that shares
                    // the holder can reach it after invoke returns.
                    this.holder.h = query;
                    return query;
                }
                // A null cursor from the resolver becomes an IllegalArgumentException rather than
                // a null result.
                throw new IllegalArgumentException("Required value was null.");
            default:
                ExpectedMedia expectedMedia = (ExpectedMedia) obj;
                l_2.g(expectedMedia, "expected");
                return HeaderParser.verifyMediaUri(this.context, this.uri, expectedMedia, new MediaQueryCallback(this.holder, 6));
        }
    }
}
