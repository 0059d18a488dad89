/*
 * Runs one of two document-provider jobs for a BrowseEntry inside the tree held by a
 * BrowseLocation, chosen by phase. Phase 0 deletes the entry's document and yields the provider's
 * Boolean answer, or false when the call fails. Any other phase reads the document's flags column
 * and builds an ImageRequest from it, or ImageRequest.DEFAULT when no cursor or no row comes back
 * or the query fails. Both paths rethrow CancellationException so cancellation still reaches the
 * caller. invoke first calls create to copy owner, tree and entry into a fresh job with the same
 * phase, then runs invokeSuspend on that copy.
 */
package app.browse;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.concurrent.CancellationException;

import docx.jb_2;

public final class DocumentEntryJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 selects deletion; every other value selects the flag query.
     */
    public final int phase;
    public final FolderAccessViewModel owner;
    public final BrowseLocation treeHolder;
    public final BrowseEntry entry;

    public DocumentEntryJob(FolderAccessViewModel owner, BrowseLocation treeHolder, BrowseEntry entry, kotlin.coroutines.Continuation completion, int phase) {
        // Arity 2 matches the Function2 interface this job implements.
        super(2, completion);
        this.phase = phase;
        this.owner = owner;
        this.treeHolder = treeHolder;
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.phase) {
            case 0:
                {
                    w7.u_2.u0(result);
                    Context context = this.owner.context;
                    Uri treeUri = this.treeHolder.root.uri;
                    String documentId = this.entry.documentId;
                    ae.l_2.g(context, "context");
                    ae.l_2.g(treeUri, "treeUri");
                    // Delete the entry's document
                    Object outcome;
                    try {
                        Uri uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                        outcome = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = w7.u_2.H(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // If the value from w7.u_2.H is a kotlin.Result.Failure, false is returned in
                    // its place; a call that completes returns deleteDocument's own answer.
                    return (Boolean) (outcome instanceof kotlin.Result.Failure ? fallback : outcome);
                }
            default:
                {
                    w7.u_2.u0(result);
                    Context context = this.owner.context;
                    Uri treeUri = this.treeHolder.root.uri;
                    Object fallback = ImageRequest.DEFAULT;
                    ae.l_2.g(context, "context");
                    ae.l_2.g(treeUri, "treeUri");
                    BrowseEntry target = this.entry;
                    ae.l_2.g(target, "entry");
                    // Read the document flags to derive the allowed operations
                    Object outcome;
                    try {
                        Uri uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, target.documentId);
                        Cursor cursor = context.getContentResolver().query(uri, new String[]{"flags"}, null, null, null);
                        if (cursor == null) {
                            outcome = fallback;
                        } else {
                            try {
                                if (cursor.moveToFirst()) {
                                    int flags = cursor.getInt(0);
                                    boolean isDirectory = target.isDirectory;
                                    // The bits match the platform's Document flags: 0x40 rename, 4
                                    // delete, 0x100 move. Example: a file with flags 0x44 gives
                                    // (true, true, true, true); a directory with the same flags
                                    // gives (true, true, false, false), since for directories the
                                    // last value needs bit 0x100.
                                    outcome = new ImageRequest((flags & 0x40) != 0, (flags & 4) != 0, !isDirectory, !isDirectory || (flags & 0x100) != 0);
                                } else {
                                    outcome = fallback;
                                }
                            } catch (Throwable e) {
                                jb_2.d(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = w7.u_2.H(e);
                    }
                    return (ImageRequest) (!(outcome instanceof kotlin.Result.Failure) ? outcome : fallback);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int phase = this.phase;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        switch (phase) {
            case 0:
                // Both phases run a fresh copy made by create, never this instance, starting from
                // kd.o_2.a.
                return ((DocumentEntryJob) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((DocumentEntryJob) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.phase) {
            case 0:
                {
                    // The scope argument is ignored; phase 0 stays 0 and every other phase becomes
                    // 1, which invokeSuspend handles the same way.
                    BrowseEntry contentHit = this.entry;
                    return new DocumentEntryJob(this.owner, this.treeHolder, contentHit, completion, 0);
                }
            default:
                {
                    BrowseEntry contentHit = this.entry;
                    return new DocumentEntryJob(this.owner, this.treeHolder, contentHit, completion, 1);
                }
        }
    }
}
