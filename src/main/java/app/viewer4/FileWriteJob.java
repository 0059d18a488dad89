/*
 * Hands a byte array to CacheStore.snapshotFromBytes inside a coroutine and reports success to the
 * DocumentSource. The context, file, the hash and sourceUri of the ViewerIntent, and the bytes are
 * passed on, with a trailing null. A non-null result triggers callback.markSaved(). invoke builds
 * a fresh copy via create and runs it, always returning Unit. Modes 0 and 1 behave alike, while
 * the default mode also checks callback for null before marking the document saved.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

import app.document3.CacheStore;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;

public final class FileWriteJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final File file;
    public final ViewerIntent documentInfo;
    /**
     * The same array reference is shared with every copy made by create, and its bytes are not
     * duplicated.
     */
    public final byte[] content;
    public final DocumentSource callback;

    public FileWriteJob(Context context, File file, ViewerIntent documentInfo, byte[] content, DocumentSource callback, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.file = file;
        this.documentInfo = documentInfo;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0:
                FileWriteJob fileWriteJob = (FileWriteJob) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                // invokeSuspend always returns Unit in every mode, so its result is dropped and
                // Unit is returned directly.
                fileWriteJob.invokeSuspend(unit);
                return unit;
            case 1:
                FileWriteJob fileWriteJob2 = (FileWriteJob) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                fileWriteJob2.invokeSuspend(unit2);
                return unit2;
            default:
                FileWriteJob fileWriteJob3 = (FileWriteJob) create(coroutineScope, continuation);
                kotlin.Unit unit3 = kd.o_2.a;
                fileWriteJob3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                DocumentSource documentSource = this.callback;
                return new FileWriteJob(this.context, this.file, this.documentInfo, this.content, documentSource, continuation, 0);
            case 1:
                DocumentSource documentSource2 = this.callback;
                return new FileWriteJob(this.context, this.file, this.documentInfo, this.content, documentSource2, continuation, 1);
            // Any mode other than 0 or 1 becomes 2 in the copy. For example, mode 5 gives 2, so
            // the copy runs the branch that null-checks callback.
            default:
                DocumentSource documentSource3 = this.callback;
                return new FileWriteJob(this.context, this.file, this.documentInfo, this.content, documentSource3, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        // callback is read up front but dereferenced only after a non-null snapshot, so it is not
        // needed when snapshotFromBytes returns null.
        DocumentSource documentSource = this.callback;
        ViewerIntent documentInfo = this.documentInfo;
        switch (mode) {
            case 0:
                w7.u_2.u0(obj);
                // documentInfo is dereferenced for hash and sourceUri on every run, so it must be
                // non-null. A null result from snapshotFromBytes skips markSaved and still returns
                // Unit.
                if (CacheStore.snapshotFromBytes(this.context, this.file, documentInfo.hash, documentInfo.sourceUri, this.content, null) != null) {
                    documentSource.markSaved();
                }
                return unit;
            case 1:
                w7.u_2.u0(obj);
                if (CacheStore.snapshotFromBytes(this.context, this.file, documentInfo.hash, documentInfo.sourceUri, this.content, null) != null) {
                    documentSource.markSaved();
                }
                return unit;
            default:
                w7.u_2.u0(obj);
                if (CacheStore.snapshotFromBytes(this.context, this.file, documentInfo.hash, documentInfo.sourceUri, this.content, null) != null) {
                    // Only this mode checks callback explicitly. After a successful snapshot with
                    // a null callback it raises IllegalArgumentException with the message
                    // "Required value was null."
                    if (documentSource == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    documentSource.markSaved();
                }
                return unit;
        }
    }
}
