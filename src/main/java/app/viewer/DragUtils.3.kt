package app.viewer

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import app.document.FormField
import app.document.FormRules
import app.document.ImageMarkup
import app.document.PageMarkup
import app.document.RgbColor
import app.strings.LocalStringTable
import app.strings.Strings
import app.strings.localizedString
import app.ui.ConfirmDialog
import app.ui.dialog.AppAlertDialog
import app.ui.dialog.LocalWideLayout
import app.ui.input.LocalShortcutHandler
import app.ui.input.LocalTouchMode
import app.ui.input.LockGestures
import kotlinx.coroutines.sync.Mutex

// Markup overlay for a single page: tool state, form field editing, zoom and pan, and the dialogs
// opened from the overlay.
object DragUtils {
    val _annotationTypes: List<ImageAnnotation> = emptyList()

    val _annotationItems: ArrayList<ImageAnnotation> = ArrayList()

    val _defaultItemList: List<ImageAnnotation> = emptyList()

    @Composable
    fun MarkupOverlay(
        pageBitmap: ImageBitmap,
        pageIndex: Int,
        pageWidth: Float,
        pageHeight: Float,
        zoom: Float,
        pan: Offset,
        fitScale: Float?,
        viewportLimit: IntSize?,
        scrollOffset: Long,
        isActivePage: Boolean,
        markups: List<PageMarkup>,
        onAdd: (PageMarkup) -> Unit,
        onUpdate: (Any?) -> Unit,
        onUndo: () -> Unit,
        onRedo: () -> Unit,
        onDiscard: () -> Unit,
        editingEnabled: Boolean,
        markupColor: Int,
        onShare: (Any?, Any?) -> Unit,
        onPageAction: (Any?) -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        pageCount: Int,
        onPreviousPage: () -> Unit,
        onNextPage: () -> Unit,
        onSave: () -> Unit,
        settings: ViewerSettings,
        onSelectionChanged: (Any?) -> Unit,
        onPrint: () -> Unit,
        onTextPlaced: (Any?, Any?, Any?) -> Unit,
        onPlaceMarkup: (Any?, Any?) -> Unit,
        onToolModeChanged: (Any?) -> Unit,
        onSignatureRequest: () -> Unit,
        onFieldFocused: (Any?) -> Unit = onToolModeChanged,
        onImagePicked: (Any?) -> Unit,
        onFormAction: (Any?, Any?) -> Unit,
        onFieldEdit: (Any?, Any?, Any?, Any?) -> Unit,
        onImageRequest: () -> Unit,
        focusRequest: Int,
        requestedToolMode: ToolMode?,
        onToolModeConsumed: () -> Unit,
        dialogRequest: Int,
        onDialogRequestHandled: (Any?) -> Unit,
        pendingInsertion: Pair<Any?, Any?>?,
        onPendingInsertionHandled: () -> Unit,
        fields: List<FormField>,
        fieldValues: Map<Any?, Any?>,
        onFieldValueChange: (Any?, Any?) -> Unit,
        onEditingChanged: (Boolean) -> Unit = {},
        onFormChanged: () -> Unit,
        focusFieldIndex: Int?,
        onFieldIndexHandled: () -> Unit,
        onFieldAction: (Any?, Any?) -> Unit
    ) {
        // The tool mode and colors below are not keyed on pageIndex, so they carry over when the
        // page changes. State created with remember(pageIndex) resets per page.
        val toolMode = remember { mutableStateOf(ToolMode.Select) }
        val strokeColor = remember { mutableStateOf(RgbColor(0, 70, 192)) }
        val highlightColor = remember { mutableStateOf(RgbColor(255, 224, 0)) }
        val colorSlot = remember { mutableStateOf(ColorSlot.Primary) }
        val fillColor = remember { mutableStateOf(RgbColor(255, 224, 0)) }
        val strokeWidth = remember { mutableStateOf(2.0) }
        val toolPanelVisible = remember { mutableStateOf(false) }
        // This runs only when a different requested mode arrives. Repeating the same request does
        // not re-apply it.
        LaunchedEffect(requestedToolMode) {
            applyRequestedToolMode(requestedToolMode, onToolModeConsumed, toolMode, toolPanelVisible)
        }
        val colorPickerVisible = remember { mutableStateOf(false) }
        val dragStart = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val dragEnd = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // Int.toDp treats the number as pixels. At density 2.0, 7 px becomes 3.5 dp.
        val handleSize = with(LocalDensity.current) { 7.toDp() }
        // At density 2.0, 24 px becomes 12 dp.
        val toolbarOffset = with(LocalDensity.current) { 24.toDp() }
        val platform = LocalPlatformBridge.current
        val strings = LocalStringTable.current
        platform.Bind()
        rememberCoroutineScope()
        // The bodyLarge size is converted to pixels at the current density and font scale, so it
        // follows the user's text size setting.
        val bodyFontSizePx = with(LocalDensity.current) { MaterialTheme.typography.bodyLarge.fontSize.toPx() }
        val selectionActive = remember(pageIndex) { mutableStateOf(false) }
        val pressStart = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val pressCurrent = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val importInProgress = remember { mutableStateOf(false) }
        // This counter is a key of the next effect. Bumping it re-reports the selection when mode,
        // page, bitmap and active flag are all unchanged.
        val selectionRevision = remember(pageIndex) { mutableStateOf(0) }
        // This runs again on every page or bitmap change, not only on selection changes.
        LaunchedEffect(pageIndex, pageBitmap, toolMode.value, selectionActive.value, selectionRevision.value) {
            reportSelection(onSelectionChanged, toolMode, selectionRevision, pressStart, pressCurrent, selectionActive)
        }
        val pendingImport = remember { mutableStateOf<Any?>(null) }
        val launchImagePicker = platform.rememberPicker { result ->
            handlePickedImage(
                result, importInProgress, pressCurrent, pendingImport, platform, strings, markups, markupColor,
                onTextPlaced, selectionRevision
            )
        }
        val pageImages = remember { mutableStateListOf<Any?>() }
        // Remembered once, so children receive the same lambda instance across recompositions.
        val addPageImage = remember { { image: Any? -> addImage(pageImages, image) } }
        // This is the window container width in pixels, not the page or viewport width.
        val screenWidth = (LocalWindowInfo.current.containerSize.width).toFloat()

        // Image markups of this page, one per key
        val snapshot = markups.filterIsInstance<ImageMarkup>()
        val snapshotItems = ArrayList<ImageMarkup>()
        for (item in snapshot) {
            // Image markups from other pages are dropped before keys are compared. The same key on
            // two pages therefore does not hide either one.
            if (item.page == pageIndex) {
                snapshotItems.add(item)
            }
        }
        val seenKeys = HashSet<Any?>()
        val pageImageMarkups = ArrayList<ImageMarkup>()
        // The first markup for each key wins, in the order of the markups list. Keys A, B, A keep
        // the first A and B.
        for (item in snapshotItems) {
            if (seenKeys.add(item.key)) {
                pageImageMarkups.add(item)
            }
        }
        // LaunchedEffect compares keys with equals, and ArrayList equality is structural. The list
        // is rebuilt on every recomposition, but this restarts only when the image markups or the
        // window width actually change.
        LaunchedEffect(pageImageMarkups, screenWidth) {
            loadMarkupImages(pageImageMarkups, pageImages, pageWidth, screenWidth, platform)
        }
        val launchSignaturePicker = platform.rememberPicker { result ->
            placePickedImage(
                result, platform, strings, pageWidth, pageHeight, markups, pageIndex, onPlaceMarkup, markupColor,
                onAdd, dragStart, toolMode, selectionActive, importInProgress, pressCurrent, selectionRevision
            )
        }
        DisposableEffect(Unit) {
            releaseImages(pageImages)
        }
        // Storage is read once, on first composition. The delete and create handlers below replace
        // the value after that.
        val savedItems = remember { mutableStateOf(platform.storage().savedItems()) }
        val recentItems = remember { mutableStateOf<List<Any?>?>(null) }
        val showSavedItems = remember { mutableStateOf(false) }
        val showCreateItem = remember { mutableStateOf(false) }
        LaunchedEffect(dialogRequest) {
            handleDialogRequest(dialogRequest, showSavedItems, onDialogRequestHandled)
        }
        val showLinkDialog = remember { mutableStateOf(false) }
        val linkText = remember { mutableStateOf("") }
        val fieldBounds = remember { mutableStateMapOf<Any?, Any?>() }
        val fieldMenuAnchor = remember { mutableStateOf<Any?>(null) }
        val fieldMenuTarget = remember { mutableStateOf<Any?>(null) }
        val pendingTextPlacement = remember { mutableStateOf<Pair<Any?, Any?>?>(null) }
        val textDraft = remember { mutableStateOf("") }
        val pendingNote = remember(pageIndex) { mutableStateOf<Pair<Any?, Any?>?>(null) }
        val noteText = remember { mutableStateOf("") }
        val textAnchor = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val textTarget = remember { mutableStateOf<Any?>(null) }
        val fontFamily = remember { mutableStateOf("Helvetica") }
        val fontSize = remember { mutableStateOf(14.0) }
        val bold = remember { mutableStateOf(false) }
        val italic = remember { mutableStateOf(false) }
        // Recomputed when the fields, their values or the page change.
        val fieldsOnPage = remember(fields, fieldValues, pageIndex) { fieldsForPage(fields, fieldValues, pageIndex) }
        // Recomputed only when the fields list changes by equals. Value edits alone do not trigger
        // it.
        val hasInteractiveFields = remember(fields) { fields.any { FormRules.isInteractive(it) } }
        val fieldIndex = remember(fields) { indexFields(fields) }
        val focusedField = remember(pageIndex) { mutableStateOf<FieldSelection?>(null) }
        val focusedFieldText = remember { mutableStateOf("") }
        val previousFocusedField = remember(pageIndex) { mutableStateOf<Any?>(null) }
        // The key is whether any field is focused, not which one. Moving focus straight from one
        // field to another does not restart this effect.
        LaunchedEffect(pageIndex, focusedField.value != null) {
            notifyFieldFocus(onFieldFocused, focusedField, previousFocusedField)
        }
        val fieldEditor = remember(pageIndex) { mutableStateOf<FieldSelection?>(null) }
        val fieldCommitPending = remember(pageIndex) { mutableStateOf(false) }
        // The lambda is held through rememberUpdatedState. Effects keep calling the latest version
        // without having to restart when its captured values change.
        val commitField = rememberUpdatedState<(Any?) -> Unit> { value ->
            commitFieldValue(
                value, fieldIndex, fieldCommitPending, focusedField, focusedFieldText, onFieldValueChange, toolMode
            )
        }
        val selection = focusedField.value
        // A null field value counts as empty text. A field with no value and an empty draft is not
        // reported as changed.
        val fieldTextChanged = if (selection != null) {
            focusedFieldText.value != (selection.field.value ?: "")
        } else {
            false
        }
        // This restarts only when the changed flag flips, so typing more characters into an
        // already changed field does not re-report.
        LaunchedEffect(fieldTextChanged) {
            reportFieldEditing(onEditingChanged, fieldTextChanged, commitField)
        }
        // This tells the host that editing has ended when the overlay leaves composition, even if
        // a field was mid-edit.
        DisposableEffect(Unit) {
            onDispose { onEditingChanged(false) }
        }
        val renderRequest = remember(pageIndex) { mutableStateOf<Pair<Any?, Any?>?>(null) }
        LaunchedEffect(renderRequest.value, pageBitmap, fieldsOnPage) {
            renderFields(
                pageBitmap, fieldsOnPage, renderRequest, platform, strings, onFormChanged, fieldCommitPending,
                fieldEditor, focusedFieldText, focusedField, onFieldValueChange, toolMode
            )
        }
        val orderedFields = remember(fields, fieldValues) { sortFields(fields, fieldValues) }
        val wideLayout = LocalWideLayout.current
        LaunchedEffect(focusFieldIndex, fieldsOnPage) {
            focusFieldByIndex(
                focusFieldIndex, fieldsOnPage, onFieldIndexHandled, toolMode, platform, strings, onFormChanged,
                fieldCommitPending, fieldEditor, focusedFieldText, focusedField, onFieldValueChange
            )
        }
        LaunchedEffect(toolMode.value) {
            onToolModeSwitched(toolMode, dragStart, focusedField, fieldEditor)
        }
        // This is active only while a field is focused or being edited. Back clears both, so one
        // press leaves field editing entirely.
        platform.BackHandler(focusedField.value != null || fieldEditor.value != null) {
            focusedField.value = null
            fieldEditor.value = null
        }
        val overlayOpacity = remember { mutableStateOf(0.35) }
        val showDiscardDialog = remember { mutableStateOf(false) }
        // Height is clamped to at least 1 so an empty bitmap cannot divide by zero. An 800×0
        // bitmap gives a ratio of 800 / 1 = 800.
        val aspectRatio = pageBitmap.width.toFloat() / pageBitmap.height.coerceAtLeast(1)
        // This is keyed only on pageIndex, so the incoming zoom is read once per page and clamped
        // to 1–10. A zoom of 0.5 starts at 1.0 and 12 starts at 10. Later changes to the zoom
        // parameter on the same page are ignored.
        val zoomState = remember(pageIndex) { mutableFloatStateOf(zoom.coerceIn(1.0f, 10.0f)) }
        // Like zoomState, this takes pan only when the page changes. After that the overlay owns
        // the pan.
        val panState = remember(pageIndex) { mutableStateOf(pan) }
        val viewport = remember { mutableStateOf<Viewport?>(null) }
        val pageLayout = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val viewportSize = remember { derivedStateOf { viewportSizeOf(viewport.value) } }
        // This is recomputed from the current aspect ratio and viewport width on every
        // recomposition. Effects keyed on it restart when the fitted size changes.
        val fittedSize = rememberUpdatedState(fitSize(aspectRatio, viewportSize.value.width))
        val contentBounds = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val scrollTarget = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val activeField = focusedField.value ?: fieldEditor.value
        val density = LocalDensity.current.density
        val activeFieldPage = activeField?.field?.page
        // This is keyed on the active field's page, not the field itself. Moving between fields on
        // the same page does not re-scroll unless the viewport or fitted size changes.
        LaunchedEffect(activeFieldPage, viewportSize.value, fittedSize.value) {
            scrollToField(
                activeField, wideLayout, pageHeight, density, viewportSize, fittedSize, zoomState, panState,
                scrollTarget
            )
        }
        val activeStamp = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val strokePoints = remember(pageIndex) { mutableStateOf<List<Any?>>(emptyList()) }
        val selectedMarkup = remember(pageIndex) { mutableStateOf<MarkupSelection?>(null) }
        // The drag handle is reset whenever a different markup, or none, is selected.
        val dragHandle = remember(selectedMarkup.value) { mutableStateOf<Any?>(null) }
        val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
        val textFieldFocused = remember { mutableStateOf(false) }
        // The preview load state starts over as Pending for each newly selected markup.
        val previewState = remember(selectedMarkup.value) { mutableStateOf(LoadState.Pending) }
        val previewImage = remember(pageIndex, pageBitmap) { mutableStateOf<Any?>(null) }
        val previewReady = remember(pageIndex, pageBitmap) { mutableStateOf(false) }
        // A fresh Mutex is created whenever the preview image changes, so a lock held for the
        // previous image does not block the new one.
        val previewMutex = remember(previewImage.value) { Mutex() }
        val eraseTarget = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val previewCrop = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val previewScale = remember { mutableStateOf(1.0f) }
        val previewMatrix = remember { mutableStateOf<FloatArray?>(null) }
        val previewRange = remember { mutableStateOf<Any?>(null) }
        val strokeStart = remember { mutableStateOf<Any?>(null) }
        val strokeEnd = remember { mutableStateOf<Any?>(null) }
        val zoomFocus = remember(pageIndex) { mutableStateOf<Any?>(null) }
        val shortcuts = LocalShortcutHandler.current
        // The shortcut binding is rebuilt when a selection or focused field appears or disappears,
        // or when a field commit starts or ends.
        DisposableEffect(
            shortcuts, selectedMarkup.value == null, focusedField.value == null, fieldCommitPending.value
        ) {
            bindUndoShortcuts(selectedMarkup, focusedField, fieldCommitPending, shortcuts, onUndo, onRedo)
        }
        LaunchedEffect(toolMode.value, pageIndex, pageBitmap) {
            prepareTool(
                onToolModeChanged, onSignatureRequest, onImagePicked, platform, strings, onImageRequest, toolMode,
                dragStart, previewReady, previewImage, strokeStart, strokeEnd, activeStamp, strokePoints, eraseTarget,
                textFieldValue, previewState, previewCrop, previewScale, previewMatrix, previewRange, selectedMarkup,
                zoomFocus
            )
        }
        LaunchedEffect(
            previewImage.value, previewReady.value, selectedMarkup.value, textFieldValue.value.text,
            previewScale.value, previewMatrix.value, previewRange.value, previewCrop.value
        ) {
            updatePreview(
                selectedMarkup, previewImage, previewReady, previewState, textFieldValue, previewScale,
                previewMatrix, previewRange, previewMutex, previewCrop
            )
        }
        LaunchedEffect(toolMode.value) {
            resetToolState(
                toolMode, selectedMarkup, previewImage, previewReady, strokeStart, strokeEnd, eraseTarget
            )
        }
        // Both this effect and the one on savedToolMode fire on the same focusRequest, each
        // against its own mode state.
        LaunchedEffect(focusRequest) {
            handleFocusRequest(focusRequest, 0, toolMode)
        }
        LaunchedEffect(pendingInsertion) {
            insertPending(pendingInsertion, onPendingInsertionHandled, strokeStart, toolMode)
        }
        LaunchedEffect(viewport.value, fittedSize.value) {
            fitViewport(
                zoom, fitScale, pan, viewportLimit, scrollOffset, viewportSize, fittedSize, viewport, contentBounds,
                zoomState, panState
            )
        }
        LaunchedEffect(zoomFocus.value, viewport.value, fittedSize.value, activeStamp.value) {
            zoomToFocus(
                bodyFontSizePx, zoomFocus, viewportSize, fittedSize, viewport, selectedMarkup, activeStamp,
                zoomState, panState, contentBounds
            )
        }
        platform.BackHandler(selectedMarkup.value != null) {
            clearSelection(selectedMarkup, eraseTarget)
        }
        platform.BackHandler(pendingTextPlacement.value != null) {
            cancelTextPlacement(
                textTarget, textDraft, fontFamily, fontSize, bold, italic, strokeColor, pendingTextPlacement,
                textAnchor
            )
        }
        // Unlike toolMode, this is held with rememberSaveable and survives state restoration,
        // while toolMode returns to Select.
        val savedToolMode = rememberSaveable { mutableStateOf(toolMode.value) }
        val panelState = rememberSaveable { initialPanelState() }
        val touchMode = LocalTouchMode.current
        LaunchedEffect(toolMode.value, selectionActive.value) {
            rememberToolMode(toolMode, selectionActive, savedToolMode)
        }
        LaunchedEffect(recentItems.value) {
            applyRecentItems(recentItems, savedToolMode)
        }
        LaunchedEffect(focusRequest) {
            handleFocusRequest(focusRequest, 1, savedToolMode)
        }
        // Gestures are locked while a markup is selected, a field is focused or a text placement
        // is pending.
        LockGestures(
            selectedMarkup.value != null || focusedField.value != null || pendingTextPlacement.value != null
        )
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            MarkupOverlayContent(
                savedToolMode, touchMode, panelState, editingEnabled, settings, pageIndex, fittedSize,
                contentBounds, zoomState, panState, selectedMarkup, pendingTextPlacement, focusedField,
                fieldCommitPending, onSave, hasInteractiveFields, onToolModeChanged, toolMode, onSelectionChanged,
                markups, markupColor, platform, strings, onPrint, selectionActive, dragStart, onFormChanged,
                recentItems, showSavedItems, launchSignaturePicker, showLinkDialog, showDiscardDialog,
                onPreviousPage, pageCount, onNextPage, onBack, onClose, viewportSize, viewport, onShare, fillColor,
                strokeColor, highlightColor, colorSlot, colorPickerVisible, strokeWidth, overlayOpacity,
                onPageAction, textAnchor, textDraft, fontFamily, fontSize, bold, italic, textTarget, onUndo, onRedo,
                pressCurrent, onTextPlaced, selectionRevision, launchImagePicker, aspectRatio, pageLayout,
                pageBitmap, isActivePage, pageWidth, pageHeight, onUpdate, dragEnd, toolbarOffset, onAdd,
                fieldsOnPage, activeStamp, strokePoints, eraseTarget, previewState, previewCrop, zoomFocus,
                onFieldEdit, fieldIndex, onFieldValueChange, fieldEditor, renderRequest, pendingNote, handleSize,
                fieldBounds, fieldMenuAnchor, fieldMenuTarget, textFieldValue, previewScale, previewMatrix,
                previewRange, strokeEnd, textFieldFocused, focusedFieldText, noteText, addPageImage, pressStart,
                importInProgress, pendingImport, onFormAction, dragHandle, wideLayout, orderedFields, onFieldAction,
                scrollTarget, toolPanelVisible, previewImage, previousFocusedField
            )
        }
        if (showDiscardDialog.value) {
            val title = localizedString(Strings.confirmTitle)
            val message = localizedString(Strings.confirmMessage)
            val confirmLabel = localizedString(Strings.confirmAction)
            ConfirmDialog(
                title,
                message,
                confirmLabel,
                {
                    // Discard runs before the dialog is hidden. Dismissing the dialog hides it
                    // without discarding.
                    onDiscard()
                    showDiscardDialog.value = false
                },
                { showDiscardDialog.value = false },
                true,
                false,
                false
            )
        }
        if (showLinkDialog.value) {
            // Invalid when the text is rejected or contains control characters
            val linkInvalid = !FormRules.isValidLink(linkText.value) ||
                linkText.value.any { it < ' ' || it in '\u007f'..'\u009f' }
            AppAlertDialog(
                onDismissRequest = { showLinkDialog.value = false },
                confirmButton = {
                    LinkConfirmButton(
                        linkInvalid, pageIndex, pageWidth, pageHeight, dragStart, markups, onAdd, linkText,
                        strokeColor, showLinkDialog
                    )
                },
                dismissButton = { LinkDismissButton(showLinkDialog) },
                icon = { LinkDialogIcon() },
                title = {
                    LinkDialogBody(
                        linkInvalid, pageIndex, pageWidth, pageHeight, dragStart, markups, onAdd, strokeColor,
                        showLinkDialog, linkText
                    )
                }
            )
        }
        // The state is read into a local value so the dialog lambdas capture a non-null note, even
        // if the state is cleared later.
        val note = pendingNote.value
        if (note != null) {
            AppAlertDialog(
                onDismissRequest = {
                    pendingNote.value = null
                    noteText.value = ""
                },
                confirmButton = { NoteConfirmButton(onAdd, pageIndex, note, pendingNote, noteText) },
                dismissButton = { NoteDismissButton(pendingNote, noteText) },
                icon = { NoteDialogIcon() },
                title = { NoteTextField(noteText) }
            )
        }
        if (showSavedItems.value) {
            SavedItemsDialog(
                savedItems.value,
                { item -> selectSavedItem(item, recentItems, showSavedItems) },
                { item -> deleteSavedItem(item, platform, savedItems) },
                {
                    // The saved list is closed before the create dialog opens, so the two are
                    // never shown together.
                    showSavedItems.value = false
                    showCreateItem.value = true
                },
                { showSavedItems.value = false }
            )
        }
        if (showCreateItem.value) {
            CreateItemDialog(
                onDismiss = { showCreateItem.value = false },
                onCreate = { item -> createSavedItem(item, platform, savedItems, recentItems, showCreateItem) }
            )
        }
    }
}
