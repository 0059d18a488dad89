/*
 * A no-argument callback that runs one viewer action. It holds the view model, UI state, message
 * host, navigator, ready state and two mutable states captured at construction, and passes them
 * all to DraftHelpers.runViewerAction on each call. Both switch branches make the same call, so
 * classId does not change what happens, and the result is always Unit.
 */
package app.viewer3;

import classpath.MessageHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import locale.Navigator;

public final class DeferredAction implements Function0 {
    public final int classId;
    public final androidx.compose.runtime.MutableState $onCancel;
    public final ReadyState $state;
    public final androidx.compose.runtime.MutableState $onDone;
    public final ViewerViewModel $viewModel;
    public final UiState $repository;
    public final Navigator $navController;
    public final MessageHost $messageBus;

    /**
     * The two trailing mutable states are stored in a crossed order: the first becomes $onDone and
     * the second becomes $onCancel.
     */
    public DeferredAction(ReadyState readyState, ViewerViewModel viewModel, UiState uiState, MessageHost messageHost, Navigator navigator, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.classId = i;
        this.$state = readyState;
        this.$viewModel = viewModel;
        this.$repository = uiState;
        this.$messageBus = messageHost;
        this.$navController = navigator;
        this.$onDone = mutableState;
        this.$onCancel = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        androidx.compose.runtime.MutableState mutableState = this.$onCancel;
        androidx.compose.runtime.MutableState mutableState2 = this.$onDone;
        switch (i) {
            case 0:
                // $onDone is passed before $onCancel, and $state comes last.
                DraftHelpers.runViewerAction(this.$viewModel, this.$repository, this.$messageBus, this.$navController, mutableState2, mutableState, this.$state);
                return Unit.INSTANCE;
            default:
                DraftHelpers.runViewerAction(this.$viewModel, this.$repository, this.$messageBus, this.$navController, mutableState2, mutableState, this.$state);
                return Unit.INSTANCE;
        }
    }
}
