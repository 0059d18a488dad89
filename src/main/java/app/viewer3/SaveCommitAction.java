/*
 * Zero-argument action that clears a busy flag and then checks the view model and state with
 * CacheUtils.isEditable. If that check passes, it launches a CopyOrShareTextCoroutine on the
 * captured scope, passing the context and three pending-value states. Variant 0 starts the
 * coroutine as its variant 1, and any other variant starts it as variant 0.
 */
package app.viewer3;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;

public final class SaveCommitAction implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final MutableState busyState;
    public final ReadyState state;
    public final CoroutineScope scope;
    public final ViewerViewModel viewModel;
    public final Context context;
    public final MutableState pendingEntryState;
    public final MutableState pendingSourceText;
    public final MutableState pendingContentUri;

    /**
     * The ReadyState comes first and the busy state second, unlike the field order; the variant
     * comes last.
     */
    public SaveCommitAction(ReadyState readyState, MutableState mutableState, CoroutineScope coroutineScope, ViewerViewModel appContainer, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.state = readyState;
        this.busyState = mutableState;
        this.scope = coroutineScope;
        this.viewModel = appContainer;
        this.context = context;
        this.pendingEntryState = mutableState2;
        this.pendingSourceText = mutableState3;
        this.pendingContentUri = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The busy flag is cleared before the editability check, so it ends up false even
                // when no coroutine is launched.
                CacheUtils.setBusyState(this.busyState, false);
                if (CacheUtils.isEditable(this.viewModel, this.state)) {
                    Coroutines.launch(this.scope, null, null, new CopyOrShareTextCoroutine(this.state, this.context, this.pendingEntryState, this.pendingSourceText, this.pendingContentUri, this.viewModel, (Continuation) null, 1), 3);
                }
                return Unit.INSTANCE;
            default:
                CacheUtils.setBusyState(this.busyState, false);
                if (CacheUtils.isEditable(this.viewModel, this.state)) {
                    Coroutines.launch(this.scope, null, null, new CopyOrShareTextCoroutine(this.state, this.context, this.pendingEntryState, this.pendingSourceText, this.pendingContentUri, this.viewModel, (Continuation) null, 0), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
