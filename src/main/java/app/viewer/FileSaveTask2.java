/*
 * Runs one of two draft-saving steps as a coroutine body chosen by kind. Kind 2 stages a draft
 * through AdmissionDigests.createStagedDraft and returns its result; every other kind writes the
 * bytes with SessionFiles.snapshotDraftBytes and returns Unit. Each invoke builds a fresh copy
 * through create, so the captured context, file, request and data are shared by all copies while
 * each run gets its own continuation.
 */
package app.viewer;

import android.content.Context;
import app.document2.AdmissionDigests;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import java.io.File;

public final class FileSaveTask2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final File file;
    public final ViewerIntent request;
    public final byte[] data;

    public FileSaveTask2(final Context context, final File file, final ViewerIntent request, final byte[] data, final kotlin.coroutines.Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.file = file;
        this.request = request;
        this.data = data;
    }

    @Override
    public final kotlin.jvm.functions.Function1 create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new FileSaveTask2(this.context, this.file, this.request, this.data, continuation, this.kind);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final FileSaveTask2 create = (FileSaveTask2) this.create(o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit a = ud.o_2.a;
        // Only kind 2 passes the body's result back to the caller. Other kinds run the body and
        // return Unit whatever it produced.
        if (kind == 2) {
            return create.invokeSuspend(a);
        }
        create.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Cases 0, 1 and the default branch make identical calls.
        switch (kind) {
            case 0:
                o7.s_2.O(result);
                SessionFiles.snapshotDraftBytes(context, file, request.hash, request.sourceUri, data, null);
                return ud.o_2.a;
            case 1:
                o7.s_2.O(result);
                SessionFiles.snapshotDraftBytes(context, file, request.hash, request.sourceUri, data, null);
                return ud.o_2.a;
            case 2:
                break;
            default:
                o7.s_2.O(result);
                SessionFiles.snapshotDraftBytes(context, file, request.hash, request.sourceUri, data, null);
                return ud.o_2.a;
        }

        o7.s_2.O(result);
        final String sourceUri = request.sourceUri;
        final String saveTargetUri = request.saveTargetUri;
        String targetUri = saveTargetUri;
        // The target falls back to the source when no save target is set. For example, sourceUri
        // "a" with saveTargetUri null also stages to "a"; hash and forceSourceOverwrite come
        // straight from the request.
        if (saveTargetUri == null) {
            targetUri = sourceUri;
        }

        return AdmissionDigests.createStagedDraft(context, file, sourceUri, data, targetUri, request.hash, request.forceSourceOverwrite);
    }
}
