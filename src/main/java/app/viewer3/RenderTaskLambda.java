/*
 * Mode 0 runs an edit request against the view model's current state, but only if that state is a
 * ReadyState whose snapshot matches the one captured at construction. It then chooses among a
 * pending picker action, the legacy office editor, the in-place editor, an editor panel or
 * beginEdit. Mode 1 reacts to a page index: when it differs from the index held in pageIndexState
 * it records the current edits through BitmapUtilsKt.recordEdit before storing the new index, and
 * it always clears resultState. Both modes read and write Compose state holders shared with the
 * calling screen.
 */
package app.viewer3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.viewer4.BitmapRefCounter;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.StrokeGroups;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two callbacks are chosen by mode. Fields change type per constructor: renderer is a Context in
 * mode 0 and an androidx.compose.runtime.MutableIntState in mode 1, and extra is a CoroutineScope or a BitmapRefCounter.
 */
public final class RenderTaskLambda implements Function0 {
    public final int mode;
    /**
     * An Integer page index in mode 1 and a ReadyState in mode 0; target is likewise a Bitmap or
     * an ItemPickerState.
     */
    public final Object key;
    public final Object target;
    public final MutableState pageIndexState;
    public final MutableState bitmapState;
    /**
     * StrokeGroups in mode 1, the ViewerViewModel in mode 0.
     */
    public final Object document;
    /**
     * The four renderer and matrix fields are SnapshotStateLists in mode 1 and MutableStates in
     * mode 0; pdfState is a MutableFloatState or a MutableState.
     */
    public final Object rendererA;
    public final Object rendererB;
    public final Object matrixA;
    public final Object matrixB;
    public final MutableState sizeState;
    public final Object pdfState;
    public final MutableState zoomLevel;
    public final MutableState angleState;
    public final Object renderer;
    /**
     * A MutableFloatState in mode 1, a PrepareGate in mode 0.
     */
    public final Object drawState;
    public final MutableState scaleState;
    public final MutableState opacity;
    public final MutableState pageState;
    public final MutableState selectionState;
    public final Object extra;
    public final MutableState rotation;
    public final MutableState colorState;
    public final MutableState tintState;
    public final MutableState resultState;

    /**
     * Builds mode 1; the bitmap is the object later compared by reference with the value in
     * bitmapState.
     */
    public RenderTaskLambda(Integer key, Bitmap target, MutableState pageIndexState, MutableState bitmapState, StrokeGroups strokeGroups, SnapshotStateList rendererA, SnapshotStateList rendererB, SnapshotStateList matrixA, SnapshotStateList matrixB, MutableState sizeState, androidx.compose.runtime.MutableFloatState pdfState, MutableState zoomLevel, MutableState angleState, androidx.compose.runtime.MutableIntState renderer, androidx.compose.runtime.MutableFloatState drawState, MutableState scaleState, MutableState opacity, MutableState pageState, MutableState selectionState, BitmapRefCounter bitmapRefCounter, MutableState rotation, MutableState colorState, MutableState tintState, MutableState resultState) {
        this.mode = 1;
        this.key = key;
        this.target = target;
        this.pageIndexState = pageIndexState;
        this.bitmapState = bitmapState;
        this.document = strokeGroups;
        this.rendererA = rendererA;
        this.rendererB = rendererB;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.sizeState = sizeState;
        this.pdfState = pdfState;
        this.zoomLevel = zoomLevel;
        this.angleState = angleState;
        this.renderer = renderer;
        this.drawState = drawState;
        this.scaleState = scaleState;
        this.opacity = opacity;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.extra = bitmapRefCounter;
        this.rotation = rotation;
        this.colorState = colorState;
        this.tintState = tintState;
        this.resultState = resultState;
    }

    /**
     * Builds mode 0; readyState is the state the request was created for and is compared later
     * with the live state.
     */
    public RenderTaskLambda(ReadyState readyState, ItemPickerState itemPickerState, ViewerViewModel documentSource, MutableState pageIndexState, Context context, PrepareGate prepareGate, MutableState bitmapState, MutableState sizeState, MutableState zoomLevel, MutableState angleState, MutableState scaleState, MutableState opacity, MutableState pageState, CoroutineScope coroutineScope, MutableState selectionState, MutableState rotation, MutableState colorState, MutableState tintState, MutableState resultState, MutableState rendererA, MutableState rendererB, MutableState matrixA, MutableState matrixB, MutableState pdfState) {
        this.mode = 0;
        this.key = readyState;
        this.target = itemPickerState;
        this.document = documentSource;
        this.pageIndexState = pageIndexState;
        this.renderer = context;
        this.drawState = prepareGate;
        this.bitmapState = bitmapState;
        this.sizeState = sizeState;
        this.zoomLevel = zoomLevel;
        this.angleState = angleState;
        this.scaleState = scaleState;
        this.opacity = opacity;
        this.pageState = pageState;
        this.extra = coroutineScope;
        this.selectionState = selectionState;
        this.rotation = rotation;
        this.colorState = colorState;
        this.tintState = tintState;
        this.resultState = resultState;
        this.rendererA = rendererA;
        this.rendererB = rendererB;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.pdfState = pdfState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ReadyState readyState = (ReadyState) this.key;
                ItemPickerState itemPickerState = (ItemPickerState) this.target;
                ViewerViewModel documentSource = (ViewerViewModel) this.document;
                Context context = (Context) this.renderer;
                PrepareGate prepareGate = (PrepareGate) this.drawState;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                MutableState rendererAState = (MutableState) this.rendererA;
                MutableState rendererBState = (MutableState) this.rendererB;
                MutableState matrixAState = (MutableState) this.matrixA;
                MutableState matrixBState = (MutableState) this.matrixB;
                // The pending action is taken from the picker's onApply through ld.o_2.a1 and may
                // be null; whether it exists is also passed to canEditContent.
                Function0 pendingAction = (Function0) ld.o_2.a1(itemPickerState.onApply.action);
                Object value = documentSource.state.current.getValue();
                ReadyState currentState = value instanceof ReadyState ? (ReadyState) value : null;
                // A live state that is not a ReadyState, or whose snapshot differs from the
                // captured one, ends the call with no effect, so a request made for an earlier
                // document state is dropped.
                if (currentState != null && ShareUtilsKt.toSnapshot(currentState).equals(ShareUtilsKt.toSnapshot(readyState))) {
                    if (ViewerMenu.canEditContent(currentState, pendingAction != null)) {
                        // Once editing is allowed, a pending picker action takes precedence over
                        // every other route.
                        if (pendingAction != null) {
                            pendingAction.invoke();
                        } else if (ViewerMenu.isLegacyOffice(currentState)) {
                            DocumentSupport.openEditor(context, this.pageIndexState, this.bitmapState, this.sizeState, this.zoomLevel, this.angleState, this.scaleState, this.opacity, this.pageState, coroutineScope, prepareGate, currentState, documentSource);
                        } else {
                            // The edit mode's ordinal picks the route: 2 or 3 start the editor, 5
                            // calls beginEdit, and any other value, for example 0, shows the panel
                            // from resolveActionMode, or nothing when that returns null.
                            int ordinal = ViewerMenu.resolveEditMode(currentState).ordinal();
                            if (ordinal == 2 || ordinal == 3) {
                                DocumentSupport.startEditor(context, documentSource, this.selectionState, this.scaleState, this.rotation, this.colorState, this.tintState, this.resultState, rendererAState, rendererBState, matrixAState, this.opacity, this.pageState, matrixBState, this.zoomLevel, currentState);
                            } else if (ordinal != 5) {
                                EditorPanel editorPanel = ActionModes.resolveActionMode(currentState);
                                if (editorPanel != null) {
                                    DocumentSupport.showEditorPanel(this.pdfState, currentState, editorPanel);
                                }
                            } else {
                                documentSource.beginEdit(currentState);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Integer pageIndex = (Integer) this.key;
                Bitmap bitmap = (Bitmap) this.target;
                StrokeGroups strokeGroups = (StrokeGroups) this.document;
                SnapshotStateList rendererAItems = (SnapshotStateList) this.rendererA;
                SnapshotStateList rendererBItems = (SnapshotStateList) this.rendererB;
                SnapshotStateList matrixAItems = (SnapshotStateList) this.matrixA;
                SnapshotStateList matrixBItems = (SnapshotStateList) this.matrixB;
                androidx.compose.runtime.MutableFloatState pdfStateHolder = (androidx.compose.runtime.MutableFloatState) this.pdfState;
                androidx.compose.runtime.MutableIntState rendererState = (androidx.compose.runtime.MutableIntState) this.renderer;
                androidx.compose.runtime.MutableFloatState drawStateHolder = (androidx.compose.runtime.MutableFloatState) this.drawState;
                BitmapRefCounter bitmapRefCounter = (BitmapRefCounter) this.extra;
                // A null page index skips recording entirely but still clears resultState below.
                if (pageIndex != null) {
                    int intValue = pageIndex.intValue();
                    MutableState indexState = this.pageIndexState;
                    Integer currentIndex = (Integer) indexState.getValue();
                    // record only when the page index actually changed
                    if (currentIndex == null || intValue != currentIndex.intValue()) {
                        // The last argument is true when bitmapState holds a different object from
                        // the captured bitmap; this is a reference comparison, not a comparison of
                        // pixel content.
                        BitmapUtilsKt.recordEdit(strokeGroups, rendererAItems, rendererBItems, matrixAItems, matrixBItems, this.sizeState, pdfStateHolder, this.zoomLevel, this.angleState, rendererState, drawStateHolder, this.scaleState, this.opacity, this.pageState, indexState, this.selectionState, bitmapRefCounter, this.rotation, this.colorState, this.tintState, this.bitmapState.getValue() != bitmap);
                        // The new index is stored only after recordEdit, which therefore sees
                        // indexState still holding the previous value; for example old 3 and new 4
                        // records with 3 present and then stores 4, while old 3 and new 3 skips
                        // both.
                        indexState.setValue(pageIndex);
                    }
                }
                // resultState is set false on every call of this mode, whether or not anything was
                // recorded.
                this.resultState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
