/*
 * Runs one of two save-related callbacks on a view model, chosen by mode. Mode 0 hands a
 * FinalizeSaveCoroutine for the request to a helper, together with a value taken from the view
 * model. The default mode drops the saving state from the ready state, clears related view model
 * fields and answers any pending save and discard callbacks with false.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReloadStateAction implements Function0 {
    public final int mode;
    public final SaveFinalizationOwner request;
    public final ViewerViewModel viewModel;

    public ReloadStateAction(SaveFinalizationOwner saveFinalizationOwner, ViewerViewModel documentSource, int i) {
        this.mode = i;
        this.request = saveFinalizationOwner;
        this.viewModel = documentSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objCaptureBaseline;
        kotlin.Unit unit = kd.o_2.a;
        SaveFinalizationOwner saveFinalizationOwner = this.request;
        ViewerViewModel documentSource = this.viewModel;
        switch (this.mode) {
            case 0:
                // A null request does nothing in either mode.
                if (saveFinalizationOwner != null) {
                    ke.a0_2.w(androidx.lifecycle.v0_2.g(documentSource), null, null, new FinalizeSaveCoroutine(documentSource, saveFinalizationOwner, null), 3);
                }
                return unit;
            default:
                if (saveFinalizationOwner == null) {
                    return unit;
                }
                kotlinx.coroutines.flow.MutableStateFlow eventBus = documentSource.eventBus;
                Object viewerState2 = eventBus.getValue();
                ReadyState2 readyState2 = viewerState2 instanceof ReadyState2 ? (ReadyState2) viewerState2 : null;
                // Stops when there is no ready state, or when a save is running and SaveFlow
                // reports no change since the request; a ready state that is not saving always
                // proceeds.
                if (readyState2 == null || readyState2.isSaving && !SaveFlow.hasChangedSince(saveFinalizationOwner, readyState2)) {
                    return unit;
                }
                documentSource.imageEditCopyOnly = false;
                documentSource.checkingSourceVersion = false;
                // If captureBaseline throws, the caught error is converted, and the instanceof
                // check below turns a kotlin.Result.Failure into null.
                try {
                    objCaptureBaseline = SaveFlow.captureBaseline(readyState2);
                } catch (Throwable th) {
                    objCaptureBaseline = w7.u_2.H(th);
                }
                SaveFinalizationOwner saveFinalizationOwner2 = (SaveFinalizationOwner) (objCaptureBaseline instanceof kotlin.Result.Failure ? null : objCaptureBaseline);
                PageChipClickHandler pageChipClickHandler = documentSource.pageChipHandler;
                // The page chip handler is dropped when the check on its chipOwner and the
                // captured value passes; a null handler supplies a null owner to that check.
                if (ae.l_2.c(pageChipClickHandler != null ? pageChipClickHandler.chipOwner : null, saveFinalizationOwner2)) {
                    documentSource.pageChipHandler = null;
                }
                // Publishes a copy of the ready state with a copied intent, both built with the
                // bit masks passed to copy$default.
                eventBus.m(null, ReadyState2.copy$default(readyState2, null, ViewerIntent.copy$default(readyState2.intent, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, null, null, false, 262015), null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -131075, 1073741823));
                Function1 oneArgFunction = documentSource.onSaveCallback;
                // Each callback field is cleared before it is invoked, so a callback that
                // re-enters cannot fire twice; each one receives false.
                if (oneArgFunction != null) {
                    documentSource.onSaveCallback = null;
                    oneArgFunction.invoke(Boolean.FALSE);
                }
                Function1 oneArgFunction2 = documentSource.onDiscardCallback;
                if (oneArgFunction2 != null) {
                    documentSource.onDiscardCallback = null;
                    oneArgFunction2.invoke(Boolean.FALSE);
                }
                return unit;
        }
    }
}
