/*
 * Reacts to an appearance value picked for the viewer: kind 0 takes a PdfAppearance and any other
 * kind takes a WebAppearance. When enabled and the view model's state flow holds a ReadyState,
 * invoke hands compareAndSet a copy of that state carrying the new appearance. It then launches an
 * ExportCoroutine with the same appearance in the view model's scope. Either way invoke returns
 * Unit.a.
 */
package app.viewer3;

import androidx.lifecycle.ViewModelKt;
import app.data.PdfAppearance;
import app.data.WebAppearance;
import app.worker.ExportCoroutine;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import model2.Coroutines;

public final class PendingStateUpdater implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for PdfAppearance and any other value for WebAppearance. An
     * argument of the other type fails its cast with a ClassCastException before any state is
     * read.
     */
    public final int kind;
    /**
     * Fixed at construction. When false, invoke touches neither the state flow nor the view model
     * scope.
     */
    public final boolean enabled;
    public final ViewerViewModel viewModel;

    public PendingStateUpdater(boolean z, ViewerViewModel viewerViewModel, int i) {
        this.kind = i;
        this.enabled = z;
        this.viewModel = viewerViewModel;
    }

    /**
     * When disabled, or when the state is not an ReadyState, the argument is cast and
     * null-checked but nothing else happens.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PdfAppearance pdfAppearance = (PdfAppearance) obj;
                Intrinsics.g(pdfAppearance, "it");
                if (this.enabled) {
                    ViewerViewModel viewerViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = viewerViewModel.stateFlow;
                    ViewerMarker2 viewerMarker2 = (ViewerMarker2) mutableStateFlow.getValue();
                    if (viewerMarker2 instanceof ReadyState) {
                        // compareAndSet gets null as the expected value and a copy with
                        // pdfAppearance as its sixth argument. Its boolean result is not checked,
                        // so the launch on the next line runs in both cases.
                        mutableStateFlow.compareAndSet(null, ReadyState.copy$default((ReadyState) viewerMarker2, null, null, null, false, false, pdfAppearance, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -33, -1, 1));
                        // The coroutine gets the view model and the same appearance object. It
                        // runs in viewModelScope, so it is cancelled when the view model is
                        // cleared.
                        Coroutines.launch$default(ViewModelKt.getViewModelScope(viewerViewModel), null, null, new ExportCoroutine(viewerViewModel, pdfAppearance, null, 14), 3);
                    }
                }
                return Unit.a;
            default:
                WebAppearance webAppearance = (WebAppearance) obj;
                Intrinsics.g(webAppearance, "it");
                if (this.enabled) {
                    ViewerViewModel viewerViewModel2 = this.viewModel;
                    MutableStateFlow mutableStateFlow2 = viewerViewModel2.stateFlow;
                    ViewerMarker2 viewerMarker22 = (ViewerMarker2) mutableStateFlow2.getValue();
                    if (viewerMarker22 instanceof ReadyState) {
                        // Mirrors the PDF branch, except that webAppearance goes in as the seventh
                        // argument of the copy and ExportCoroutine gets a different final
                        // argument.
                        mutableStateFlow2.compareAndSet(null, ReadyState.copy$default((ReadyState) viewerMarker22, null, null, null, false, false, null, webAppearance, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -65, -1, 1));
                        Coroutines.launch$default(ViewModelKt.getViewModelScope(viewerViewModel2), null, null, new ExportCoroutine(viewerViewModel2, webAppearance, null, 15), 3);
                    }
                }
                return Unit.a;
        }
    }
}
