package app.viewer3;

import classpath.MessageHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import locale.Navigator;

/**
 * Zero-argument action that runs the viewer action with the captured state.
 */
public final class DeferredAction implements Function0 {
    public final int classId;
    public final f1.d1_2 $onCancel;
    public final ReadyState $state;
    public final f1.d1_2 $onDone;
    public final ViewerViewModel $viewModel;
    public final UiState $repository;
    public final Navigator $navController;
    public final MessageHost $messageBus;

    /**
     * mutableState becomes onDone and mutableState2 becomes onCancel. runViewerAction receives
     * onDone before onCancel.
     */
    public DeferredAction(ReadyState readyState, ViewerViewModel viewModel, UiState uiState, MessageHost messageHost, Navigator navigator, f1.d1_2 mutableState, f1.d1_2 mutableState2, int i) {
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
        f1.d1_2 mutableState = this.$onCancel;
        f1.d1_2 mutableState2 = this.$onDone;
        // Both ids run the same call with the same arguments.
        switch (i) {
            case 0:
                DraftHelpers.runViewerAction(this.$viewModel, this.$repository, this.$messageBus, this.$navController, mutableState2, mutableState, this.$state);
                return Unit.INSTANCE;
            default:
                DraftHelpers.runViewerAction(this.$viewModel, this.$repository, this.$messageBus, this.$navController, mutableState2, mutableState, this.$state);
                return Unit.INSTANCE;
        }
    }
}
