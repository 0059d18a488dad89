/*
 * Single-argument callback that routes one UI event to ViewerViewModel according to kind. Kind 0
 * confirms when the argument is true. Kind 1 applies a ReadyState. Kind 2 changes the view-options
 * expanded flag. Kinds 3 and 5 and above pass text to handleText. Kind 4 clears input and ignores
 * its string. Every branch returns Unit.
 */
package app.viewer3;

import androidx.lifecycle.ViewModelKt;
import flow.StateFlowImpl;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import model2.Coroutines;
import kotlin.text.Regex;

public final class ViewModelCallback implements Function1 {
    public final int kind;
    public final ViewerViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        ViewerViewModel appContainer = this.viewModel;
        switch (i) {
            case 0:
                Object next = obj;
                // A false argument does nothing, so only a true value triggers onConfirmed.
                if (((Boolean) next).booleanValue()) {
                    appContainer.onConfirmed();
                }
                break;
            case 1:
                Object next2 = obj;
                // The argument is cast to ReadyState and checked for null before it is handed
                // over. true is passed as the second argument.
                Intrinsics.checkNotNullParameter((ReadyState) next2, "it");
                appContainer.updateReadyState((ReadyState) next2, true);
                break;
            case 2:
                Object next3 = obj;
                boolean expanded = ((Boolean) next3).booleanValue();
                StateFlowImpl stateFlow = appContainer.uiState;
                ViewerMarker2 viewerMarker2 = (ViewerMarker2) stateFlow.getValue();
                // The callback acts only when the current UI state is a ReadyState and the flag
                // actually differs. Repeating the same value therefore neither updates the flow
                // nor launches a coroutine.
                if (viewerMarker2 instanceof ReadyState) {
                    ReadyState readyState = (ReadyState) viewerMarker2;
                    if (readyState.viewOptionsExpanded != expanded) {
                        // Publishes a copy of the current ReadyState that carries the new expanded
                        // value. Readers of uiState see the change before the coroutine starts.
                        stateFlow.updateState(null, ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, expanded, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1025, -1, 1));
                        // After the state update, BookSyncCoroutine is launched in the view
                        // model's scope with the same expanded value.
                        Coroutines.launch(ViewModelKt.getViewModelScope(appContainer), null, null, new BookSyncCoroutine(appContainer, expanded, null, 0), 3);
                    }
                }
                break;
            case 3:
                Object next4 = obj;
                Intrinsics.checkNotNullParameter((String) next4, "it");
                appContainer.handleText((String) next4);
                break;
            case 4:
                Object next5 = obj;
                // The string is checked for null but not used. clearInput receives null instead of
                // the argument.
                Intrinsics.checkNotNullParameter((String) next5, "<unused var>");
                Regex regex = ViewerViewModel.PATTERN;
                appContainer.clearInput(null);
                break;
            default:
                // This branch handles every kind above 4 and behaves the same as kind 3.
                Object next6 = obj;
                Intrinsics.checkNotNullParameter((String) next6, "it");
                appContainer.handleText((String) next6);
                break;
        }
        return unit;
    }

    public ViewModelCallback(ViewerViewModel appContainer, int i) {
        this.kind = i;
        this.viewModel = appContainer;
    }
}
