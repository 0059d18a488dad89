package app.viewer3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred no-argument action that captures everything SaveFlow.runExternalOpen needs and runs it
 * when invoked. The constructor takes loader first and actionId last, while runExternalOpen takes
 * loader last, so invoke reorders the stored fields instead of passing them in constructor order.
 * Invoking returns Unit and does nothing else.
 */
public final class DeferredLaunchAction implements Function0 {
    public final int actionId;
    public final ViewerExternalOpenFallback loader;
    public final Context appContext;
    public final ViewerViewModel sourceUri;
    public final Function0 onComplete;
    public final boolean replaceExisting;
    public final CallbackQueue saveState;
    public final androidx.compose.runtime.MutableState pageHandle;
    public final Function1 callback;
    public final Object payload;

    /**
     * Nothing is checked for null here, so each invoke passes the fields exactly as they were
     * given.
     */
    public DeferredLaunchAction(ViewerExternalOpenFallback loader, Context appContext, ViewerViewModel sourceUri, Function0 onComplete, boolean replaceExisting, CallbackQueue saveState, androidx.compose.runtime.MutableState pageHandle, Function1 callback, Object payload, int actionId) {
        this.actionId = actionId;
        this.loader = loader;
        this.appContext = appContext;
        this.sourceUri = sourceUri;
        this.onComplete = onComplete;
        this.replaceExisting = replaceExisting;
        this.saveState = saveState;
        this.pageHandle = pageHandle;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Function1 callback = this.callback;
        Object payload = this.payload;
        // The 0 branch and the default branch make the same call with the same fields, so actionId
        // does not change the outcome.
        switch (actionId) {
            case 0:
                SaveFlow.runExternalOpen(this.appContext, this.sourceUri, this.onComplete, this.replaceExisting, this.saveState, this.pageHandle, callback, payload, this.loader);
                break;
            default:
                SaveFlow.runExternalOpen(this.appContext, this.sourceUri, this.onComplete, this.replaceExisting, this.saveState, this.pageHandle, callback, payload, this.loader);
                break;
        }
        return Unit.INSTANCE;
    }
}
