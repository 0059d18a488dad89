/*
 * Runs viewer menu and dialog actions chosen by mode, each resetting its dialog or menu state
 * before acting on the ViewerViewModel. Modes 0 and 2 hide a dialog and dispatch an action, and
 * mode 1 rewrites the ready state and then raises a flag. Modes 3 to 5 call a host method, and any
 * other mode flips the document's favorite flag and passes the change to a SuspendWorker.
 */
package app.viewer3;

import app.dispatch.SuspendWorker;
import app.document2.FileKind2;
public final class ViewerActionTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ViewerViewModel host;
    /**
     * One state serves a different role per mode: set to false in modes 0 and 2, set to true in
     * mode 1, and collapsed as a menu in the rest.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * The trailing int becomes mode; 0 to 5 are named, and any other value, including a negative
     * one, toggles favorite.
     */
    public ViewerActionTask(ViewerViewModel viewModel, androidx.compose.runtime.MutableState showSaveAsDialog$delegate, int i) {
        this.mode = i;
        this.host = viewModel;
        this.state = showSaveAsDialog$delegate;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ViewerViewModel host = this.host;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                // The dialog is hidden before dispatching; both dispatching modes pass true as the
                // second argument.
                host.dispatchAction(new CallbackHandler(host, 1), true);
                return unit;
            case 1:
                {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = host.uiState;
                    Object value = uiState.getValue();
                    ReadyState current;
                    if (value instanceof ReadyState) {
                        current = (ReadyState) value;
                    } else {
                        current = null;
                    }
                    // If uiState holds something other than a ReadyState, the copy is skipped,
                    // but the flag below is still set to true.
                    if (current != null) {
                        uiState.m(null,
                                ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false, 0.0F, 0.0F,
                                false, null, null, false, false, false, 0, 0, null, false, false, false, false, null,
                                null, null, false, false, false, null, false, false, false, false, null, null, null,
                                null, null, null, null, null, false, false, false, null, null, false, 0, null, null,
                                null, null, false, false, 0L, 0L, false, null, false, -1, 1073741821));
                    }
                    SaveFlow.setFlagState(state, true);
                    return unit;
                }
            case 2:
                state.setValue(Boolean.FALSE);
                kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
                host.dispatchAction(new LambdaDispatch2(1), true);
                return unit;
            case 3:
                SaveFlow.setMenuExpanded(state, false);
                host.openAs(FileKind2.Hex);
                return unit;
            case 4:
                SaveFlow.setMenuExpanded(state, false);
                host.handleSecondaryAction();
                return unit;
            case 5:
                SaveFlow.setMenuExpanded(state, false);
                host.handleTertiaryAction();
                return unit;
            default:
                SaveFlow.setMenuExpanded(state, false);
                ViewerViewModel documentHost = this.host;
                kotlinx.coroutines.flow.MutableStateFlow bus = documentHost.uiState;
                // The cast accepts any EditorHost or null; null then fails the instanceof check,
                // while a value of any other type throws ClassCastException here.
                EditorHost editorHost = (EditorHost) bus.getValue();
                // Only a ReadyState can be toggled; any other value leaves uiState unchanged
                // and starts no SuspendWorker.
                if (editorHost instanceof ReadyState) {
                    ReadyState docState = (ReadyState) editorHost;
                    // XOR with true negates: favorite false gives true, and true gives false.
                    boolean newFavorite = true ^ docState.favorite;
                    bus.m(null,
                            ReadyState.copyWith(docState, null, null, null, false, false, null, null, null, false, false, 0.0F, 0.0F,
                            false, null, null, false, false, false, 0, 0, null, false, false, false, newFavorite, null, null,
                            null, false, false, false, null, false, false, false, false, null, null, null, null,
                            null, null, null, null, false, false, false, null, null, false, 0, null, null, null,
                            null, false, false, 0L, 0L, false, null, false, -16777217, 1073741823));
                    // The worker receives the prior docState and the new flag value, not the
                    // copied state.
                    ke.a0_2.w(androidx.lifecycle.v0_2.g(documentHost), null, null, new SuspendWorker(documentHost, docState, newFavorite, null, 8), 3);
                }
                return unit;
        }
    }
}
