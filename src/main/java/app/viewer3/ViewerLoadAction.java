/*
 * Zero-argument callback that loads the held document through DraftHelpers.loadDocument with the
 * view model, scope and busy state. All three branches make the identical call, so kind does not
 * change the result.
 */
package app.viewer3;

public final class ViewerLoadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReadyState document;
    public final ViewerViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busyState;

    /**
     * kind is the last argument and any int is accepted, since every value reaches the same call.
     */
    public ViewerLoadAction(ReadyState document, ViewerViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, int kind) {
        this.kind = kind;
        this.document = document;
        this.viewModel = viewModel;
        this.scope = scope;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (kind) {
            case 0: {
                ReadyState readyState = this.document;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState busy = this.busyState;
                // viewModel here is the field, as no local shadows it; argument order is view
                // model, scope, busy state, document.
                DraftHelpers.loadDocument(viewModel, coroutineScope, busy, readyState);
                break;
            }
            case 1: {
                ReadyState readyState = this.document;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState busy = this.busyState;
                DraftHelpers.loadDocument(viewModel, coroutineScope, busy, readyState);
                break;
            }
            default: {
                ReadyState readyState = this.document;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState busy = this.busyState;
                DraftHelpers.loadDocument(viewModel, coroutineScope, busy, readyState);
                break;
            }
        }
        // Returns the value held in unit after the switch on every branch.
        return unit;
    }
}
