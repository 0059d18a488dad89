/*
 * Enters text-edit mode for a page. When the mode is EditText and a content extractor exists, it
 * checks the saved bytes, loads a cached bundle or extracts a fresh model, then publishes the
 * model and per-block blocker reasons into shared Compose states. Last, it replays any edit tap or
 * map position that was queued before the model was ready. The class keeps no state of its own:
 * every result goes through the MutableState fields it receives. If no model can be built, it
 * shows a toast and falls back to Draw mode.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.document2.Document4
import app.document2.PdfObjectParser
import app.document2.TypefaceBundle
import app.strings.LocalizedStrings
import app.strings.PdfStrings

internal class PageDrawer(
    private val extractContent: (suspend () -> Document4)?,
    private val getSavedPdfBytes: () -> Boolean,
    private val saveEditedText: (suspend () -> TypefaceBundle)?,
    private val controller: ToastPresenter,
    private val resources: LocalizedStrings,
    private val onExitEdit: (() -> Unit)?,
    private val modeState: MutableState<DragMode>,
    private val textEditMapState: MutableState<TextEditMap?>,
    private val textEditRenderingState: MutableState<Boolean>,
    private val textEditDocModelState: MutableState<TypefaceBundle?>,
    private val textEditPendingEditState: MutableState<Pair<Float, Float>?>,
    private val textEditPendingMapPosState: MutableState<Pair<Float, Float>?>,
    private val textEditDocumentState: MutableState<Document4?>,
    private val textEditBlockersState: MutableState<List<String?>>,
    private val textEditSelectionState: MutableState<Pair<Int, Int>?>,
    private val textEditSelectAllState: MutableState<Boolean>,
    private val textEditCursorState: MutableState<Int?>,
    private val textEditScrollState: MutableState<ScrollState?>,
    private val textEditOverlayState: MutableState<TextLine?>,
    private val textEditFontState: MutableState<FontPreset?>,
    private val rulerState: MutableState<TypefaceBundle?>,
    private val pageStateHolder: MutableState<PageReloader?>,
    private val pageViewModelState: MutableState<TypefaceManager?>
) {
    /**
     * Returns without touching any state unless the mode is EditText and extractContent is
     * non-null.
     */
    suspend operator fun invoke() {
        if (modeState.value != DragMode.EditText || extractContent == null) return
        // When getSavedPdfBytes reports false, the mode drops back to Select and nothing is
        // loaded.
        if (!getSavedPdfBytes()) {
            modeState.value = DragMode.Select
            return
        }

        // The map is cleared and the rendering flag raised before the suspending loads, and the
        // flag is lowered only after both load attempts finish, including when they fail.
        textEditMapState.value = null
        textEditRenderingState.value = true

        // Running out of memory while loading counts as having no result
        val loadedBundle: TypefaceBundle? = try {
            saveEditedText?.let { load -> initAndRun { load() } }
        } catch (e: OutOfMemoryError) {
            null
        }

        var editModel: Document4? = null
        try {
            // The bundle's document is reused when present, so extractContent runs only when there
            // is no bundle or the bundle has no document; an OutOfMemoryError here also leaves the
            // model null.
            val cachedEditModel = loadedBundle?.document
            editModel = cachedEditModel
                ?: initAndRun { extractContent() }
        } catch (e: OutOfMemoryError) {
            editModel = null
        }

        textEditDocModelState.value = loadedBundle
        textEditRenderingState.value = false

        // With no model, both pending positions are dropped so they are not replayed later, the
        // mode switches to Draw and onExitEdit is notified.
        if (editModel == null) {
            controller.showToast(resources.getString(PdfStrings.textEditPageUnmodeled))
            textEditPendingEditState.value = null
            textEditPendingMapPosState.value = null
            modeState.value = DragMode.Draw
            onExitEdit?.invoke()
            return
        }

        textEditDocumentState.value = editModel
        // Holds one entry per block, in block order: null when validateFormModel finds no problem,
        // otherwise the localized reason text.
        textEditBlockersState.value = editModel.blocks.map { block ->
            PdfObjectParser.validateFormModel(editModel, block, allowAlreadyMapped = true)
                ?.let { resources.mapReasonText(it) }
        }

        // The pending edit position is cleared before use so it is replayed only once, and its
        // coordinates go to initTextEdit unchanged.
        textEditPendingEditState.value?.let { (editX, editY) ->
            textEditPendingEditState.value = null
            initTextEdit(
                controller,
                resources,
                textEditBlockersState,
                textEditSelectionState,
                textEditSelectAllState,
                textEditCursorState,
                textEditScrollState,
                textEditOverlayState,
                textEditFontState,
                rulerState,
                pageStateHolder,
                pageViewModelState,
                editModel,
                editX,
                editY
            )
        }

        textEditPendingMapPosState.value?.let { (mapX, mapY) ->
            textEditPendingMapPosState.value = null
            // The map position is converted by applyAlphaOverride with both factors at 1f; if that
            // returns null, the pending position is still consumed but no edit starts.
            val coords = applyAlphaOverride(mapX, mapY, 1f, 1f, editModel) ?: return@let
            val (canvasX, canvasY) = coords
            initTextEdit(
                controller,
                resources,
                textEditBlockersState,
                textEditSelectionState,
                textEditSelectAllState,
                textEditCursorState,
                textEditScrollState,
                textEditOverlayState,
                textEditFontState,
                rulerState,
                pageStateHolder,
                pageViewModelState,
                editModel,
                canvasX,
                canvasY
            )
        }
    }
}
