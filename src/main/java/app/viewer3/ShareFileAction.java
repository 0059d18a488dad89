/*
 * Runs two suspend tasks for a ShareRequest, chosen by caseIndex. Case 0 tries to open the file in
 * up to three steps and stops at the first that succeeds. It first tries a handler given the name
 * and MIME type, then one found by MIME type alone, then a generic viewer launched on the
 * request's parsed URI. Case 1 looks up a cache entry for the request's hash and URI and returns
 * it.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.encoding.DocumentUris;

import app.document3.CacheStore;

public final class ShareFileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Supplies the Context for every CacheStore and viewer call.
     */
    public final ViewerModel viewModel;
    public final ShareRequest request;

    public ShareFileAction(ViewerModel viewModel, ShareRequest request, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (caseIndex) {
            case 0:
                {
                    ShareFileAction action = (ShareFileAction) create(scope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    // Case 0 drops the suspend result and always returns Unit, so the caller is
                    // not told which route opened the file.
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((ShareFileAction) create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0:
                {
                    ShareRequest request = this.request;
                    return new ShareFileAction(viewModel, request, completion, 0);
                }
            default:
                {
                    ShareRequest request = this.request;
                    return new ShareFileAction(viewModel, request, completion, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        ShareRequest request = this.request;
        ViewerModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    w7.u_2.u0(result);
                    CacheStore store = CacheStore.INSTANCE;
                    Context context = viewModel.context;
                    String name = request.name;
                    String mimeType = request.mimeType;
                    // fall back to a generic viewer when no handler took the file
                    if (!CacheStore.openWithHandler(context, name, mimeType) && !CacheStore.openByMimeType(context, mimeType)) {
                        Uri uri = Uri.parse(request.uri);
                        DocumentUris.launchViewer(request.title, context, uri, mimeType);
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    w7.u_2.u0(result);
                    CacheStore store = CacheStore.INSTANCE;
                    // Whatever findEntry returns for this hash and URI becomes the task's result.
                    return CacheStore.findEntry(viewModel.context, request.hash, request.uri);
                }
        }
    }
}
