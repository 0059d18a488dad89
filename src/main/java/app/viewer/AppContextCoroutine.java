/*
 * Wraps one call to UriGrants.perform, made with the stored Context and the request's source
 * value, as a coroutine body. invoke uses create to build a fresh instance bound to the caller's
 * continuation, then runs invokeSuspend on it at once. Context, request and kind pass unchanged
 * from the original object to the copy. kind decides only what is handed back: kind 1 discards the
 * call's result and returns VoidResult.INSTANCE, and every other kind returns that result.
 */
package app.viewer;

import android.content.Context;

import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import coroutine.ResumeHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.VoidResult;
import kotlinx.coroutines.CoroutineScope;

public final class AppContextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in each method; values other than 0, 1 and 2 share the default branch,
     * and create turns them into 3.
     */
    public final int kind;
    public final Context context;
    public final ExportRequest request;

    public AppContextCoroutine(Context context, ExportRequest request, ResumeHandle continuation, int kind) {
        // Arity 2 matches the Function2 shape of invoke, whose two arguments are the scope and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AppContextCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
            case 1:
                // In this kind invokeSuspend also ends with VoidResult.INSTANCE, so returning unit
                // here gives the same value the copy produced.
                AppContextCoroutine appContextCoroutine = (AppContextCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2);
                kotlin.Unit unit = VoidResult.INSTANCE;
                appContextCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                return ((AppContextCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
            default:
                return ((AppContextCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
        }
    }

    @Override // coroutine.SuspendBlock
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        switch (this.kind) {
            case 0:
                ExportRequest exportRequest = this.request;
                return new AppContextCoroutine(this.context, exportRequest, continuation, 0);
            case 1:
                ExportRequest exportRequest2 = this.request;
                return new AppContextCoroutine(this.context, exportRequest2, continuation, 1);
            case 2:
                ExportRequest exportRequest3 = this.request;
                return new AppContextCoroutine(this.context, exportRequest3, continuation, 2);
            default:
                ExportRequest exportRequest4 = this.request;
                return new AppContextCoroutine(this.context, exportRequest4, continuation, 3);
        }
    }

    @Override // coroutine.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ExportRequest request = this.request;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Runs ahead of the grant call, so the resumed value is checked before
                // UriGrants.perform is reached.
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.perform(context, request.source.value);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                UriGrants.perform(context, request.source.value);
                return VoidResult.INSTANCE;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.perform(context, request.source.value);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.perform(context, request.source.value);
        }
    }
}
