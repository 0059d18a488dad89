/*
 * A one-argument function with two behaviours chosen by classId, both on a fixed context and URI.
 * Case 0 waits for the URI to match an expected SAF replacement identity, with results going to a
 * ResultSink tied to the shared holder. Any other id queries the content resolver for document id,
 * display name and MIME type. It stores the returned cursor in the holder as well as returning it,
 * and throws IllegalArgumentException when the provider returns null.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import app.viewer.ResultSink;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;

public final class DocumentLookup implements Function1 {
    public final int classId;
    public final Context context;
    public final ObjectRef holder;
    public final Uri uri;

    public DocumentLookup(Context context, Uri uri, ObjectRef objectRef, int i) {
        this.classId = i;
        this.context = context;
        this.uri = uri;
        this.holder = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                SafReplacementIdentity safReplacementIdentity = (SafReplacementIdentity) obj;
                Intrinsics.checkNotNullParameter(safReplacementIdentity, "expected");
                ResultSink resultSink = new ResultSink(this.holder, 6);
                return ArchiveParser.waitForUriMatch(this.context, this.uri, safReplacementIdentity, resultSink);
            default:
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                ContentResolver contentResolver = this.context.getContentResolver();
                // The cancellation signal lets the caller abort a running query. The resolver then
                // throws OperationCanceledException.
                Cursor query = contentResolver.query(this.uri, new String[]{"document_id", "_display_name", "mime_type"}, null, null, null, cancellationSignal);
                if (query != null) {
                    this.holder.element = query;
                    return query;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
