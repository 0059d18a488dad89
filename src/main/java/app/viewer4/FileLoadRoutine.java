/*
 * Wraps a single document load as a coroutine body: each of the four classId variants calls
 * DocumentUris.load with the stored Context and the uri taken from the request's grant. invoke
 * always starts a fresh copy through create, which keeps the context, request and classId.
 * Variants 0, 2 and 3 hand the load result back to the caller, while variant 1 runs the load only
 * for its effect and returns unit.
 */
package app.viewer4;

import android.content.Context;

import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.encoding.DocumentUris;
import w7.ResultUtils;
import kotlin.jvm.functions.Function2;

public final class FileLoadRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Context context;
    /**
     * Only request.grant.uri is read from this object.
     */
    public final ViewerFolderOutputResult request;

    public FileLoadRoutine(Context context, ViewerFolderOutputResult viewerFolderOutputResult, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.context = context;
        this.request = viewerFolderOutputResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The load result is returned as is, so whatever DocumentUris.load yields reaches
                // the caller of invoke.
                return ((FileLoadRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            case 1:
                ((FileLoadRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                return Unit.a;
            case 2:
                return ((FileLoadRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            default:
                return ((FileLoadRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any classId outside 0 to 2 becomes 3 in the copy, which invokeSuspend handles in its
        // default branch.
        switch (this.classId) {
            case 0:
                return new FileLoadRoutine(this.context, this.request, continuation, 0);
            case 1:
                return new FileLoadRoutine(this.context, this.request, continuation, 1);
            case 2:
                return new FileLoadRoutine(this.context, this.request, continuation, 2);
            default:
                return new FileLoadRoutine(this.context, this.request, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewerFolderOutputResult viewerFolderOutputResult = this.request;
        Context context = this.context;
        switch (this.classId) {
            case 0:
                ResultUtils.u0(obj);
                return DocumentUris.load(context, viewerFolderOutputResult.grant.uri);
            case 1:
                ResultUtils.u0(obj);
                // The loaded value is discarded, so callers of variant 1 get unit even when the
                // load returns data.
                DocumentUris.load(context, viewerFolderOutputResult.grant.uri);
                return Unit.a;
            case 2:
                ResultUtils.u0(obj);
                return DocumentUris.load(context, viewerFolderOutputResult.grant.uri);
            default:
                ResultUtils.u0(obj);
                return DocumentUris.load(context, viewerFolderOutputResult.grant.uri);
        }
    }
}
