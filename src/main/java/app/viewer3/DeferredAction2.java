/*
 * Captures the arguments for one deferred step and runs it when invoke() is called, choosing the
 * step by kind. Kind 0 first clears the view model's pending key, value and target and removes
 * that key from pendingStore, then calls CacheUtils.runDeferred. Kind 1 calls runDeferred alone,
 * and every other kind calls CacheUtils.completeDeferred. All branches return ud.o_2.a.
 */
package app.viewer3;

public final class DeferredAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ViewerViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final boolean confirmed;
    public final DeferredCallbacks state;
    public final androidx.compose.runtime.MutableState holder;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Object payload;

    public DeferredAction2(ViewerViewModel viewModel, kotlin.jvm.functions.Function0 onConfirm, boolean confirmed, DeferredCallbacks state, androidx.compose.runtime.MutableState holder, kotlin.jvm.functions.Function1 onResult, Object payload, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.confirmed = confirmed;
        this.state = state;
        this.holder = holder;
        this.onResult = onResult;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewerViewModel container = this.viewModel;
                // The key is saved before the three fields are nulled so that it can still be
                // removed from pendingStore afterwards; when no key was pending, the removal is
                // skipped.
                String str = container.pendingKey;
                container.pendingKey = null;
                container.pendingValue = null;
                container.pendingTarget = null;
                if (str != null) {
                    container.pendingStore.remove(str);
                }
                // The helpers take the arguments in a different order from the constructor:
                // holder, payload, onConfirm, onResult, state, view model, confirmed.
                CacheUtils.runDeferred(this.holder, this.payload, this.onConfirm, this.onResult, this.state, container, this.confirmed);
                break;
            case 1:
                kotlin.jvm.functions.Function1 function1 = this.onResult;
                Object obj = this.payload;
                CacheUtils.runDeferred(this.holder, obj, this.onConfirm, function1, this.state, this.viewModel, this.confirmed);
                break;
            default:
                kotlin.jvm.functions.Function1 function12 = this.onResult;
                Object obj2 = this.payload;
                CacheUtils.completeDeferred(this.holder, obj2, this.onConfirm, function12, this.state, this.viewModel, this.confirmed);
                break;
        }
        return ud.o_2.a;
    }
}
