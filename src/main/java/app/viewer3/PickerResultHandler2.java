/*
 * A one-argument callback whose behaviour depends on which constructor built it. Mode 0 receives a
 * content source and may record it and notify the view model. Mode 1 receives a picked file or
 * null and updates the shared result state only while the view model's current ready state still
 * matches the target through Intrinsics.c on their snapshots.
 */
package app.viewer3;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.ocr.ContentSource;
import app.ocr.SearchablePdfKt;
import java.io.File;
import kd.Unit;
import app.document3.RenderStage;
import kotlin.jvm.functions.Function1;

public final class PickerResultHandler2 implements Function1 {
    public final int mode;
    public final ViewerViewModel viewModel;
    public final ReadyState2 target;
    public final boolean keepState;
    public final MutableState resultState;

    /**
     * The argument order picks the mode: (view model, target, flag, state) gives mode 1, and
     * (flag, view model, target, state) gives mode 0.
     */
    public PickerResultHandler2(ViewerViewModel fs2, ReadyState2 readyState2, boolean z, MutableState mutableState) {
        this.mode = 1;
        this.viewModel = fs2;
        this.target = readyState2;
        this.keepState = z;
        this.resultState = mutableState;
    }

    public PickerResultHandler2(boolean z, ViewerViewModel fs2, ReadyState2 readyState2, MutableState mutableState) {
        this.mode = 0;
        this.keepState = z;
        this.viewModel = fs2;
        this.target = readyState2;
        this.resultState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ContentSource source = (ContentSource) obj;
                // With keepState false the source is dropped and nothing changes. With it true the
                // source is stored first, and onReadyState runs only if the source has recognized
                // text.
                if (this.keepState) {
                    this.resultState.setValue(source);
                    if (SearchablePdfKt.hasRecognizedText(source)) {
                        this.viewModel.onReadyState(this.target);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                File file = (File) obj;
                ViewerViewModel viewModel = this.viewModel;
                Object value = viewModel.stateHolder.state.getValue();
                ReadyState2 current;
                if (value instanceof ReadyState2) {
                    current = (ReadyState2) value;
                } else {
                    current = null;
                }
                ReadyState2 target = this.target;
                MutableState resultState = this.resultState;
                // A null file clears the result only when the current state still matches the
                // target. A late callback for another document leaves the state alone.
                if (file == null) {
                    if (Intrinsics.c(current != null ? ShareUtilsKt.toSnapshot(current) : null, ShareUtilsKt.toSnapshot(target))) {
                        resultState.setValue(null);
                    }
                } else if (!this.keepState && Intrinsics.c(current != null ? ShareUtilsKt.toSnapshot(current) : null, ShareUtilsKt.toSnapshot(target))) {
                    // Ledger-managed documents take the file directly in the else branch. Other
                    // documents need the source state to be a ready, non-ledger OfficeText
                    // document whose render owner equals the target's. That owner must also fail
                    // Intrinsics.c against lastRenderOwner, and the edit-blocked reason must be
                    // one of the two password-protected messages.
                    if (!current.ledgerManaged) {
                        ViewerRenderOwner renderOwnerOf = SaveFlow.renderOwnerOf(target);
                        Object value2 = viewModel.sourceState.getValue();
                        ReadyState2 sourceReady;
                        if (value2 instanceof ReadyState2) {
                            sourceReady = (ReadyState2) value2;
                        } else {
                            sourceReady = null;
                        }
                        if (sourceReady != null && !Intrinsics.c(viewModel.lastRenderOwner, renderOwnerOf) && !sourceReady.ledgerManaged && SaveFlow.renderOwnerOf(sourceReady).equals(renderOwnerOf)
                                && sourceReady.effectiveKind == RenderStage.OfficeText) {
                            String str = sourceReady.editBlockedReason;
                            if (Intrinsics.c(str, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.")
                                    || Intrinsics.c(str, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) {
                                // The target's render owner is recorded as pending, and the
                                // pending destination, edit and reset are cleared before the file
                                // is published. This keeps earlier pending values from carrying
                                // into this request.
                                viewModel.pendingRenderOwner = renderOwnerOf;
                                viewModel.pendingDestination = null;
                                viewModel.pendingEdit = null;
                                viewModel.pendingReset = false;
                                resultState.setValue(file);
                            }
                        }
                    } else {
                        resultState.setValue(file);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
