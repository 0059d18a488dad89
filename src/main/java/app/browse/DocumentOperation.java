/*
 * Coroutine body that runs one of two document-provider operations on an entry, chosen by mode.
 * Mode 0 deletes the entry's document and reports the outcome as a Boolean. Any other mode queries
 * the document's flags column and turns it into a BrowseOpCaps. Both modes build the document URI
 * from the location's root tree URI and the entry's document id, and both get the content resolver
 * from the view model's application context. Both rethrow cancellation and replace any other
 * exception with a fixed fallback result instead of failing.
 */
package app.browse;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.concurrent.CancellationException;

public final class DocumentOperation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final BrowseEntry setOrNull;
    public final StorageFolderViewModel storageKey;
    public final BrowseLocation validatedEntries;

    public DocumentOperation(StorageFolderViewModel storageFolderViewModel, BrowseLocation browseLocation, BrowseEntry browseEntry, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.storageKey = storageFolderViewModel;
        this.validatedEntries = browseLocation;
        this.setOrNull = browseEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0:
                return ((DocumentOperation) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((DocumentOperation) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same view model, location, entry and mode.
        switch (this.mode) {
            case 0:
                return new DocumentOperation(this.storageKey, this.validatedEntries, this.setOrNull, continuation, 0);
            default:
                return new DocumentOperation(this.storageKey, this.validatedEntries, this.setOrNull, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        switch (this.mode) {
            case 0:
                // Deletes the entry's document; any failure yields false.
                o7.s_2.O($result);
                Context context = this.storageKey.appContext;
                Uri uri = BrowseScreenKt.toUri(this.validatedEntries.root);
                String documentId = this.setOrNull.documentId;
                le.k_2.g(context, "context");
                Object deleteResult;
                try {
                    // The document id is resolved under the root tree URI, so it has to belong to
                    // that tree.
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                    deleteResult = DocumentsContract.deleteDocument(context.getContentResolver(), documentUri);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception exception) {
                    deleteResult = o7.s_2.h(exception);
                }
                Boolean failedResult = Boolean.FALSE;
                // A kotlin.Result.Failure stored by the catch becomes false; otherwise the
                // provider's own Boolean is returned.
                return (Boolean) (deleteResult instanceof kotlin.Result.Failure ? failedResult : deleteResult);
            default:
                // Reads the document's capability flags; falls back to NONE when they can't be read.
                o7.s_2.O($result);
                Context context2 = this.storageKey.appContext;
                Uri uri2 = BrowseScreenKt.toUri(this.validatedEntries.root);
                BrowseOpCaps fallback = BrowseOpCaps.NONE;
                le.k_2.g(context2, "context");
                BrowseEntry entry = this.setOrNull;
                le.k_2.g(entry, "entry");
                Object capsFromFlags;
                try {
                    Uri documentUri2 = DocumentsContract.buildDocumentUriUsingTree(uri2, entry.documentId);
                    String[] strArr = {"flags"};
                    // Only the flags column is requested, so index 0 below is that column.
                    Cursor cursor = context2.getContentResolver().query(documentUri2, strArr, null, null, null);
                    // A null cursor gives the fallback caps.
                    if (cursor == null) {
                        capsFromFlags = fallback;
                    } else {
                        try {
                            if (cursor.moveToFirst()) {
                                int flags = cursor.getInt(0);
                                boolean isDir = entry.isDirectory;
                                // These are Android document flag bits: 64 is
                                // FLAG_SUPPORTS_RENAME, 4 is FLAG_SUPPORTS_DELETE and 256 is
                                // FLAG_SUPPORTS_MOVE. For example, flags 68 on a directory gives
                                // rename and delete but neither open nor move.
                                boolean canRename = (flags & 64) != 0;
                                boolean canDelete = (flags & 4) != 0;
                                // Files can always be opened and moved. Directories can never be
                                // opened and can be moved only when the provider sets the move
                                // bit.
                                boolean canOpen = !isDir;
                                boolean canMove = !isDir || (flags & 256) != 0;
                                capsFromFlags = new BrowseOpCaps(canRename, canDelete, canOpen, canMove);
                            } else {
                                // An empty cursor also gives the fallback.
                                capsFromFlags = fallback;
                            }
                        } catch (Throwable t) {
                            // The rethrown throwable reaches the outer handlers. Cancellation
                            // propagates, other exceptions become the fallback, and throwables
                            // that aren't Exceptions escape.
                            a.a_2.q(cursor, t);
                            throw t;
                        }
                        // This runs only on the normal path; the error path goes through the catch
                        // above.
                        cursor.close();
                    }
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception exception2) {
                    capsFromFlags = o7.s_2.h(exception2);
                }
                // Any failure maps to BrowseOpCaps.NONE, so callers always receive a caps value.
                return (BrowseOpCaps) (capsFromFlags instanceof kotlin.Result.Failure ? fallback : capsFromFlags);
        }
    }
}
