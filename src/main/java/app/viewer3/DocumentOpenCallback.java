/*
 * Callback whose behaviour is fixed by which constructor builds it. Variant 1 receives a File, or
 * null, and decides whether to put it into fileState. It acts only when the view model's current
 * documentState snapshots equal to the captured document. Variant 0 receives an OcrLayer and, when
 * fromSave is set, stores it and opens the captured document if the layer has recognized text. The
 * file path also writes the view model's pending fields before storing a file for a
 * password-blocked Office document.
 */
package app.viewer3;

import app.document2.FileKind2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import ocr.OcrLayer;
import ocr.SearchablePdfs;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class DocumentOpenCallback implements Function1 {
    /**
     * Set only by the constructor overload: 0 for the OCR-layer form and 1 for the file form.
     */
    public final int variant;
    public final ViewerViewModel viewModel;
    public final ReadyState document;
    /**
     * In the file form, true stops a non-null file from being stored; in the OCR form, false makes
     * the callback do nothing.
     */
    public final boolean fromSave;
    public final MutableState fileState;

    // Variant 1: handles a picked file (null clears the current one).
    public DocumentOpenCallback(ViewerViewModel viewModel, ReadyState document, boolean fromSave, MutableState fileState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.document = document;
        this.fromSave = fromSave;
        this.fileState = fileState;
    }

    // Variant 0: handles a recognized OCR layer.
    public DocumentOpenCallback(boolean fromSave, ViewerViewModel viewModel, ReadyState document, MutableState fileState) {
        this.variant = 0;
        this.fromSave = fromSave;
        this.viewModel = viewModel;
        this.document = document;
        this.fileState = fileState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero variant takes the file path.
        if (variant != 0) {
            File file = (File) obj;
            ViewerViewModel appContainer = this.viewModel;
            StateLedger stateLedger = appContainer.state.documentState;
            // readyState stays null unless the ledger currently holds a ReadyState.
            ReadyState readyState = null;
            Object value = stateLedger.getValue();
            if (value instanceof ReadyState) {
                readyState = (ReadyState) value;
            }
            ReadyState readyState2 = this.document;
            MutableState mutableState = this.fileState;
            if (file == null) {
                // A null file clears fileState only when the ledger's document has the same
                // snapshot as the captured one; otherwise the current file is left as it is.
                if (Intrinsics.areEqual(readyState == null ? null : DocumentShareKt.toSnapshot(readyState), DocumentShareKt.toSnapshot(readyState2))) {
                    mutableState.setValue((File) null);
                }
            } else if (!this.fromSave && Intrinsics.areEqual(readyState == null ? null : DocumentShareKt.toSnapshot(readyState), DocumentShareKt.toSnapshot(readyState2))) {
                // Ledger-managed documents take the file directly, with no further checks.
                if (readyState.ledgerManaged) {
                    mutableState.setValue(file);
                } else {
                    // An unmanaged document stores the file only when currentState holds an
                    // unmanaged OfficeText document with the same draft key as the captured one.
                    // That key must not already be pendingOwner, and its editBlockedReason must
                    // equal one of the two password messages.
                    ViewerRenderKey view_OpenState = DraftHelpers.draftKey(readyState2);
                    Object value2 = appContainer.currentState.getValue();
                    ReadyState readyState3 = value2 instanceof ReadyState ? (ReadyState) value2 : null;
                    if (readyState3 != null && !Intrinsics.areEqual(appContainer.pendingOwner, view_OpenState) && !readyState3.ledgerManaged && DraftHelpers.draftKey(readyState3).equals(view_OpenState) && readyState3.effectiveKind == FileKind2.OfficeText) {
                        String str = readyState3.editBlockedReason;
                        if (Intrinsics.areEqual(str, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.") || Intrinsics.areEqual(str, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) {
                            // Marks the key as pendingRenderOwner and resets pendingSource,
                            // pendingFamily and pendingFlag before storing the file, so no earlier
                            // pending values carry over.
                            appContainer.pendingRenderOwner = view_OpenState;
                            appContainer.pendingSource = null;
                            appContainer.pendingFamily = null;
                            appContainer.pendingFlag = false;
                            mutableState.setValue(file);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        OcrLayer ocrLayer = (OcrLayer) obj;
        // The layer is stored even when it has no recognized text; openDocument runs only when
        // hasRecognizedText returns true.
        if (this.fromSave) {
            this.fileState.setValue(ocrLayer);
            if (SearchablePdfs.hasRecognizedText(ocrLayer)) {
                this.viewModel.openDocument(this.document);
            }
        }
        return Unit.INSTANCE;
    }
}
