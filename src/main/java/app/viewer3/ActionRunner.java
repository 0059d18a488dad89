/*
 * Defers an external open of the viewer's input until this Function0 is called. The constructor
 * stores the context, view model, completion callback, cropped-area flag, deferred navigation
 * callbacks, first-error state, action, input and fallback. invoke() then forwards them to
 * DraftHelpers.openExternal, so the work happens when the callback fires, not when it is built.
 */
package app.viewer3;

import android.content.Context;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final Context context;
    public final boolean croppedArea;
    public final ViewerExternalOpenFallback fallback;
    public final androidx.compose.runtime.MutableState firstError;
    public final Object input;
    public final DeferredCallbacks navigatePrevious;
    public final kotlin.jvm.functions.Function0 onDone;
    public final ViewerViewModel viewModel;
    public final int variant;

    public ActionRunner(final ViewerExternalOpenFallback fallback, final Context context, final ViewerViewModel viewModel, final kotlin.jvm.functions.Function0 onDone, final boolean croppedArea, final DeferredCallbacks navigatePrevious, final androidx.compose.runtime.MutableState firstError, final kotlin.jvm.functions.Function1 action, final Object input, int variant) {
        this.variant = variant;
        this.fallback = fallback;
        this.context = context;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.croppedArea = croppedArea;
        this.navigatePrevious = navigatePrevious;
        this.firstError = firstError;
        this.action = action;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor: fallback is passed last here, and
        // variant is not passed at all.
        DraftHelpers.openExternal(this.context, this.viewModel, this.onDone, this.croppedArea, this.navigatePrevious, this.firstError, this.action, this.input, this.fallback);
        return ud.o_2.a;
    }
}
