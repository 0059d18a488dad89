/*
 * Coroutine body that does one of two things with a PendingCopyTarget, chosen by kind. Kind 0
 * opens the file through SessionFiles, falling back to a URI grant through UriGrants; any other
 * kind exports the file to the request's URI. invoke builds a fresh instance through create and
 * runs invokeSuspend on it.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;
import app.document2.SessionFiles;
import app.media4.UriGrants;

public final class OpenExternalCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final ViewerViewModel viewModel;
    public final PendingCopyTarget request;

    public OpenExternalCoroutine(ViewerViewModel viewerViewModel, PendingCopyTarget pendingCopyTarget, kotlin.coroutines.Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.viewModel = viewerViewModel;
        this.request = pendingCopyTarget;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object2;
        switch (kind) {
            // For kind 0 the body's return value is discarded and ud.o_2.a returned. Other kinds
            // return whatever invokeSuspend returns, here the export result.
            case 0: {
                OpenExternalCoroutine coroutine = (OpenExternalCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((OpenExternalCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PendingCopyTarget request = this.request;
                return new OpenExternalCoroutine(this.viewModel, request, continuation, 0);
            }
            // Any kind other than 0 is rebuilt as kind 1.
            default: {
                PendingCopyTarget request = this.request;
                return new OpenExternalCoroutine(this.viewModel, request, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        PendingCopyTarget request = this.request;
        ViewerViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                o7.s_2.O(object);
                SessionFiles instance = SessionFiles.INSTANCE;
                Context context = viewModel.context;
                String path = request.path;
                String mimeType = request.mimeType;
                // Three attempts in order: open by path and MIME type, then by MIME type alone,
                // then open the parsed request URI with a grant through the request's launcher.
                // Each later attempt runs only if every earlier one returned false.
                if (!SessionFiles.tryOpenPath(context, path, mimeType) && !SessionFiles.tryOpenByType(context, mimeType)) {
                    Uri uri = Uri.parse(request.uri);
                    UriGrants.openWithGrant(request.launcher, context, uri, mimeType);
                }
                return ud.o_2.a;
            }
            default: {
                o7.s_2.O(object);
                SessionFiles instance = SessionFiles.INSTANCE;
                // exportTo's return value becomes the coroutine's result unchanged.
                return SessionFiles.exportTo(viewModel.context, request.displayName, request.uri);
            }
        }
    }
}
