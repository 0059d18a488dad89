/*
 * Snapshots draft bytes for a viewed document in a coroutine body and marks the editor state dirty
 * when the snapshot gives a result. invoke builds a fresh copy through create, which copies every
 * captured value and keeps the stage, then runs invokeSuspend on that copy. All three stages make
 * the same SessionFiles.snapshotDraftBytes call with the context, the file, the intent's hash and
 * sourceUri, and the byte array. They differ only in that stage 2 checks onComplete for null
 * before marking it dirty.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;

import java.io.File;

public final class CacheFillJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Any value other than 0 or 1 takes
     * the default branch, and create passes 2 for it, so a copy made from stage 5 runs the stage 2
     * body.
     */
    public final int stage;
    public final Context context;
    public final File file;
    /**
     * Only its hash and sourceUri fields are read, as the third and fourth arguments of the
     * snapshot call.
     */
    public final ViewerIntent cacheEntry;
    public final byte[] data;
    /**
     * Receives markDirty only when the snapshot call returns non-null; a null return leaves it
     * untouched.
     */
    public final EditorReplayBase onComplete;

    public CacheFillJob(Context context, File file, ViewerIntent viewingContent, byte[] draftData, EditorReplayBase draftViewModel, kotlin.coroutines.Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.context = context;
        this.file = file;
        this.cacheEntry = viewingContent;
        this.data = draftData;
        this.onComplete = draftViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.stage) {
            case 0:
                // Every branch does the same thing: a new instance bound to this completion runs
                // the body, so the captured values are reused and this instance is not resumed
                // itself.
                return ((CacheFillJob) create((kotlinx.coroutines.CoroutineScope) scope, completion)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((CacheFillJob) create((kotlinx.coroutines.CoroutineScope) scope, completion)).invokeSuspend(ud.o_2.a);
            default:
                return ((CacheFillJob) create((kotlinx.coroutines.CoroutineScope) scope, completion)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.stage) {
            case 0:
                return new CacheFillJob(this.context, this.file, this.cacheEntry, this.data, this.onComplete, completion, 0);
            case 1:
                return new CacheFillJob(this.context, this.file, this.cacheEntry, this.data, this.onComplete, completion, 1);
            default:
                return new CacheFillJob(this.context, this.file, this.cacheEntry, this.data, this.onComplete, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                o7.s_2.O(result);
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                String hash = this.cacheEntry.hash;
                String sourceUri = this.cacheEntry.sourceUri;
                byte[] bytes = this.data;
                EditorReplayBase draft = this.onComplete;
                // The last argument is passed as null. Only whether the return is non-null is
                // used; its value is otherwise ignored.
                if (SessionFiles.snapshotDraftBytes(this.context, this.file, hash, sourceUri, bytes, null) != null) {
                    draft.markDirty();
                }
                return ud.o_2.a;
            case 1:
                o7.s_2.O(result);
                SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                String hash2 = this.cacheEntry.hash;
                String sourceUri2 = this.cacheEntry.sourceUri;
                byte[] bytes2 = this.data;
                EditorReplayBase draft2 = this.onComplete;
                if (SessionFiles.snapshotDraftBytes(this.context, this.file, hash2, sourceUri2, bytes2, null) != null) {
                    draft2.markDirty();
                }
                return ud.o_2.a;
            default:
                o7.s_2.O(result);
                SessionFiles sessionFiles3 = SessionFiles.INSTANCE;
                String hash3 = this.cacheEntry.hash;
                String sourceUri3 = this.cacheEntry.sourceUri;
                byte[] bytes3 = this.data;
                EditorReplayBase draft3 = this.onComplete;
                Object copyTo = SessionFiles.snapshotDraftBytes(this.context, this.file, hash3, sourceUri3, bytes3, null);
                if (copyTo != null) {
                    // Unlike stages 0 and 1, a null onComplete here raises
                    // IllegalArgumentException, and only after the snapshot has already been
                    // taken.
                    if (draft3 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    draft3.markDirty();
                }
                return ud.o_2.a;
        }
    }
}
