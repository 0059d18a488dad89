/*
 * Bundles six menu and dialog actions of a ViewerViewModel into one no-argument function, chosen
 * by the action code fixed at construction, and always returns kotlin.Unit. Each action reads or
 * writes the given MutableState, then updates the view model's uiState, dispatches to the view
 * model, or calls one of its methods.
 */
package app.viewer3;

import app.document2.FileKind2;
import app.viewer.ResumableTask;

public final class SessionActions implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ViewerViewModel owner;
    public final androidx.compose.runtime.MutableState visibleState;

    public SessionActions(ViewerViewModel owner, androidx.compose.runtime.MutableState state, int action) {
        this.action = action;
        this.owner = owner;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ViewerViewModel owner = this.owner;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState state = this.visibleState;
        switch (action) {
            // Case 0 changes only a ReadyState. In any other state the copy is skipped, but the
            // state is still set visible.
            case 0:
                {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = owner.uiState;
                    Object value = uiState.getValue();
                    ReadyState readyState;
                    if (value instanceof ReadyState) {
                        readyState = (ReadyState) value;
                    } else {
                        readyState = null;
                    }
                    if (readyState != null) {
                        // In copy$default a set mask bit keeps the current field. Here -1 and 1
                        // keep everything in their groups, and -5 clears only bit 2 of the second
                        // mask, so only the field at position 34 counting from zero takes the
                        // false given for it.
                        uiState.setValue(ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, false, 0.0F,
                                0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, false,
                                null, null, null, false, false, false, null, false, false, false, false, null, null,
                                null, null, null, null, null, null, false, false, false, null, null, false, false, 0,
                                null, null, null, null, false, false, 0L, 0L, false, null, false, -1, -5, 1));
                    }
                    CacheUtils.setVisible(state, true);
                    return unit;
                }
            case 1:
                {
                    // Case 1 and the default case both write FALSE straight into the state and
                    // then dispatch with true as the second argument; they differ only in the
                    // action dispatched.
                    state.setValue(Boolean.FALSE);
                    kotlin.text.Regex companion = ViewerViewModel.Companion;
                    owner.dispatch(new PredicateFunction(1), true);
                    return unit;
                }
            case 2:
                // Cases 2, 3 and 4 collapse the state through CacheUtils before acting.
                CacheUtils.setExpanded(state, false);
                owner.switchKind(FileKind2.Hex);
                return unit;
            case 3:
                CacheUtils.setExpanded(state, false);
                owner.runMenuCommand();
                return unit;
            case 4:
                {
                    CacheUtils.setExpanded(state, false);
                    ViewerViewModel host = this.owner;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = host.uiState;
                    ViewerMarker2 value = (ViewerMarker2) uiState.getValue();
                    // Only a ReadyState can be toggled. In any other state the UI is left
                    // untouched, though the state has already been collapsed.
                    if (value instanceof ReadyState) {
                        ReadyState readyState = (ReadyState) value;
                        // The favourite flag is flipped in uiState first. Its mask -33554433
                        // clears bit 25, matching position 25 where wantFavorite is passed. A
                        // ResumableTask holding the earlier ReadyState and the new value is then
                        // handed to we.z_2.w.
                        boolean wantFavorite = !readyState.favorite;
                        uiState.setValue(ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, false, 0.0F,
                                0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, wantFavorite, null,
                                null, null, false, false, false, null, false, false, false, false, null, null, null,
                                null, null, null, null, null, false, false, false, null, null, false, false, 0, null,
                                null, null, null, false, false, 0L, 0L, false, null, false, -33554433, -1, 1));
                        we.z_2.w(androidx.lifecycle.v0_2.g(host), null, null, new ResumableTask(host, readyState, wantFavorite, null, 12), 3);
                    }
                    return unit;
                }
            default:
                state.setValue(Boolean.FALSE);
                owner.dispatch(new ReadActions(owner, 0), true);
                return unit;
        }
    }
}
