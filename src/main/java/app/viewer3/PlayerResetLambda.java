/*
 * Two no-argument callbacks, chosen by stateSwitch, that end a pending save for a captured
 * SaveFinalizationOwner on the view model. Case 0 works inline. When the current ReadyState is not
 * saving, or CacheUtils.matchesSaveOwner accepts it, this case clears the pending save and exit
 * flags and may drop the prepared save route. It then writes a copied ReadyState back and
 * completes both stored result callbacks with false. Any other stateSwitch passes the owner to a
 * new DraftSaver through we.z_2.w. Both paths do nothing when the owner is null.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class PlayerResetLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Set by the caller. 0 picks the inline reset, and any other value picks the DraftSaver path.
     */
    public final int stateSwitch;
    public final SaveFinalizationOwner playerState;
    public final ViewerViewModel viewModel;

    public PlayerResetLambda(SaveFinalizationOwner playerState, ViewerViewModel viewModel, int stateSwitch) {
        this.stateSwitch = stateSwitch;
        this.playerState = playerState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.stateSwitch) {
            case 0: {
                SaveFinalizationOwner saveFinalizationOwner = this.playerState;
                if (saveFinalizationOwner != null) {
                    ViewerViewModel appContainer = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = appContainer.uiStateFlow;
                    Object value = uiStateFlow.getValue();
                    ReadyState readyState = null;
                    if (value instanceof ReadyState) {
                        readyState = (ReadyState) value;
                    }
                    // Skips everything when the state is not ready, or when a save is running for
                    // an owner that CacheUtils.matchesSaveOwner does not accept.
                    if (readyState != null && (!readyState.saving || CacheUtils.matchesSaveOwner(saveFinalizationOwner, readyState))) {
                        appContainer.savePending = false;
                        appContainer.exitPending = false;
                        // A failed lookup counts as no owner.
                        Object result;
                        try {
                            result = CacheUtils.resolveSaveOwner(readyState);
                        } catch (Throwable e) {
                            result = o7.s_2.h(e);
                        }
                        SaveFinalizationOwner saveFinalizationOwner2 = (SaveFinalizationOwner) (result instanceof kotlin.Result.Failure ? null : result);
                        PreparedSaveReceiptRoute preparedSaveReceiptRoute = appContainer.preparedSaveRoute;
                        // The prepared route is cleared only when this check passes between its
                        // owner and the resolved owner. A missing route contributes null as its
                        // owner.
                        if (le.k_2.c(preparedSaveReceiptRoute != null ? preparedSaveReceiptRoute.owner : null, saveFinalizationOwner2)) {
                            appContainer.preparedSaveRoute = null;
                        }
                        // The new state is stored before the callbacks run, so any callback that
                        // reads uiStateFlow sees the copy.
                        uiStateFlow.setValue(ReadyState.copy$default(readyState, null, ViewerIntent.copy$default(readyState.intent, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, null, null, false, 262015), null, false, false, null, null, null, false, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -262147, -1, 1));
                        kotlin.jvm.functions.Function1 saveCallback = appContainer.saveResultCallback;
                        // Each callback field is cleared before it is invoked, so a callback that
                        // triggers another reset cannot be completed twice.
                        if (saveCallback != null) {
                            appContainer.saveResultCallback = null;
                            saveCallback.invoke(Boolean.FALSE);
                        }
                        kotlin.jvm.functions.Function1 exitCallback = appContainer.exitResultCallback;
                        if (exitCallback != null) {
                            appContainer.exitResultCallback = null;
                            exitCallback.invoke(Boolean.FALSE);
                        }
                    }
                }
                return ud.o_2.a;
            }
            default: {
                SaveFinalizationOwner saveFinalizationOwner3 = this.playerState;
                if (saveFinalizationOwner3 != null) {
                    ViewerViewModel appContainer2 = this.viewModel;
                    we.z_2.w(androidx.lifecycle.v0_2.g(appContainer2), null, null, new DraftSaver(appContainer2, saveFinalizationOwner3, null), 3);
                }
                return ud.o_2.a;
            }
        }
    }
}
