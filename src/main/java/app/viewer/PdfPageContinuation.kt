/*
 * Holds standalone helpers for the viewer, each working only through its parameters and the state
 * objects it receives. The PDF helper appends one image page to an open writer, optionally with an
 * invisible text layer. It draws on font and glyph-budget state carried on the writer across
 * pages. The other helpers are suspend or worker steps for the viewer: reloading a selection list,
 * rendering and recognizing a page, announcing visible table rows, moving the caret, running a
 * load under a lock and recomputing editability. Several of them capture a token, path or key
 * before slow work and compare it again afterwards, so a stale result is dropped instead of
 * applied.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.cynevex.universalfileopener.R
import core.EditRegistry
import core.FileType
import core.FontCallback
import core.FontKey
import app.document2.PdfBuilder
import core.PdfObject
import core.PdfTextPage
import app.document2.PdfWriter
import core.SelectionItem
import core.SelectionResult
import core.TextFormatter
import core.TextLayer
import core.TextLayerEncoder
import core.TextLayerStatus
import core.deflate
import core.extractPageTexts
import core.formatPdfNumber
import core.pdfBytes
import app.data.Announcement
import app.data.FileKey
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loader.LoadCoordinator
import loader.LoadResult
import ocr.RecognizedText
import ocr.TextRecognizer
import viewer.EditSupport
import viewer.FormatRules
import viewer.RestoreSnapshots
import viewer.ViewerBackgroundTask
import viewer.ViewerIoTask
import viewer.ViewerState
import viewer.ViewerViewModel

/**
 * Writes one RGB image page (image XObject, content stream, optional text layer and page object) to [pdfDoc].
 */
internal fun renderPdfPage(
    saveFile: File,
    pdfDoc: PdfWriter,
    samples: ByteArray,
    width: Int,
    height: Int,
    textLayer: TextLayer?,
    reportedStatuses: HashSet<String>,
    context: Context,
) {
    val parentFile = saveFile.parentFile
    // Fails before any object is written when the target volume lacks room for the raw samples
    // plus a fixed margin.
    if (parentFile != null && parentFile.usableSpace < samples.size + 67108864L) {
        throw InsufficientSpaceException("Not enough free space for the converted copy")
    }
    // Page size in points, 0.75 pt per pixel
    val mediaWidth = ceil(width * 0.75).toFloat()
    // Example: 1001 px wide gives ceil(750.75) = 751 pt, so the page never rounds below the scaled
    // image.
    val mediaHeight = ceil(height * 0.75).toFloat()
    val fonts = pdfDoc.fonts
    check(!pdfDoc.closed)
    // The buffer must hold three bytes per pixel, so 100×50 needs at least 15000 bytes; the
    // product is taken as Long to avoid Int overflow.
    if (width <= 0 || height <= 0 || samples.size < width.toLong() * height * 3) {
        throw IllegalArgumentException("sample buffer too small")
    }
    require(mediaWidth.isFinite() && mediaWidth > 0.0f && mediaHeight.isFinite() && mediaHeight > 0.0f)

    val compressed = deflate(samples)
    // Object numbers are handed out in order: with nextObject = n, the image is n and the content
    // stream n+1, and any text-layer objects start at n+2.
    val imgObj = pdfDoc.nextObject++
    pdfDoc.writeObject(
        imgObj,
        "<< /Type /XObject /Subtype /Image /Width $width /Height $height /BitsPerComponent 8 /ColorSpace /DeviceRGB /Filter /FlateDecode /Length ${compressed.size} >>",
        compressed,
    )

    // The content object number is reserved before the text-layer objects are numbered, although
    // its bytes are written only after the layout is known.
    val contentObj = pdfDoc.nextObject++
    var phase = TextLayerStatus.None
    var extras: PdfTextPage? = null
    // An empty word list is treated like no text layer at all, so the status stays None.
    val layer = if (textLayer == null || textLayer.words.isEmpty()) null else textLayer
    if (layer != null) {
        val words = layer.words
        val sourceWidth = layer.width
        val sourceHeight = layer.height
        val pageWidth = mediaWidth.toDouble()
        val pageHeight = mediaHeight.toDouble()
        val firstObject = pdfDoc.nextObject
        if (fonts.glyphBudget > 0 && words.isNotEmpty() && sourceWidth > 0 && sourceHeight > 0 &&
            pageWidth > 0.0 && pageHeight > 0.0 && firstObject > 0
        ) {
            val nextObject = Ref.IntRef()
            nextObject.element = firstObject
            val objects = ArrayList<PdfObject>()
            val newFonts = LinkedHashMap<FontKey, Any>()
            val fontResources = LinkedHashMap<String, Any>()
            val glyphs = LinkedHashMap<Any, Any>()
            // The scale factors map source pixels to points, for example a 1000 px source onto a
            // 750 pt page gives 0.75. Font objects created during layout are collected into
            // objects, newFonts and fontResources, and numbered through the shared IntRef.
            val layout = TextLayerEncoder.layout(
                words, pageWidth / sourceWidth, pageHeight / sourceHeight, pageHeight, 0, pageWidth, pageHeight,
                0.0, 0.0, fonts.glyphBudget, FontCallback(5, fonts),
                FontObjectCollector(glyphs, fonts, newFonts, nextObject, objects, fontResources, 14),
            )
            if (layout != null && layout.lineCount != 0) {
                val fontEntries = fontResources.entries.joinToString(" ", transform = TextFormatter(8))
                extras = PdfTextPage(nextObject.element, layout.glyphCount, layout.content, fontEntries, objects)
                // Marking this page as pending ties the font and budget commit below to this exact
                // result.
                fonts.pendingPage = extras
                // Only fonts not yet embedded by earlier pages are written with this page
                val unseenFonts = LinkedHashMap<FontKey, Any>()
                for ((key, value) in newFonts) {
                    if (!fonts.embedded.containsKey(key)) {
                        unseenFonts[key] = value
                    }
                }
                fonts.pendingFonts = unseenFonts
            }
        }
        // No usable layout (zero budget, bad sizes or no lines) is recorded as an Encoding status,
        // and the page gets only the image.
        if (extras == null) {
            phase = TextLayerStatus.Encoding
        } else {
            // Round-trip the text layer through a blank one-pixel page and compare the extracted text
            val probe = PdfBuilder(null)
            probe.addImagePage(byteArrayOf(-1, -1, -1), 1, 1, mediaWidth, mediaHeight)
            val probePdf = probe.toByteArray()
            val embedded = TextLayerEncoder.embed(probePdf, listOf(TextLayer(0, sourceWidth, sourceHeight, words)))
            val extracted = if (embedded == null) null else extractPageTexts(embedded).firstOrNull()
            // A layer whose extracted text does not match the normalized source words is dropped,
            // and the page is written without it.
            if ((if (extracted != null) PdfWriter.normalizeText(extracted) else null) !=
                PdfWriter.normalizeText(words.joinToString("", transform = TextFormatter(11)))
            ) {
                phase = TextLayerStatus.PageMatch
                extras = null
            }
        }
    }

    val content = StringBuilder()
    content.append("q\n" + formatPdfNumber(mediaWidth) + " 0 0 " + formatPdfNumber(mediaHeight) + " 0 0 cm\n/Im0 Do\nQ\n")
    if (extras != null) {
        content.append(extras.content)
    }
    val contentBytes = pdfBytes(content.toString())
    pdfDoc.writeObject(contentObj, "<< /Length ${contentBytes.size} >>", contentBytes)
    if (extras != null) {
        // Text-layer objects were numbered from firstObject during layout, so the writer's counter
        // jumps past them before they are written raw.
        pdfDoc.nextObject = extras.nextObject
        for (obj in extras.objects) {
            pdfDoc.writeRaw(obj.number, pdfBytes(obj.body))
        }
        // The commit is accepted only for the page that last set pendingPage.
        if (extras !== fonts.pendingPage) {
            throw IllegalStateException("Only the last page can be accepted")
        }
        // Committing adds this page's new fonts to the embedded set and charges its glyphs against
        // the shared budget, so later pages reuse the fonts and get a smaller budget.
        fonts.embedded.putAll(fonts.pendingFonts)
        fonts.glyphBudget -= extras.glyphCount
        fonts.pendingPage = null
        fonts.pendingFonts = emptyMap()
        phase = TextLayerStatus.Written
    }
    val fontResource = if (extras != null) " /Font << " + extras.fontResources + " >>" else ""
    // Without a text layer the page object is n+2; with one it follows the last text-layer object.
    val pageObj = pdfDoc.nextObject++
    pdfDoc.writeObject(
        pageObj,
        "<< /Type /Page /Parent ${pdfDoc.pagesObject} 0 R /MediaBox [0 0 ${formatPdfNumber(mediaWidth)} ${formatPdfNumber(mediaHeight)}] /Resources << /XObject << /Im0 $imgObj 0 R >>$fontResource >> /Contents $contentObj 0 R >>",
        null,
    )
    pdfDoc.pageObjects.add(pageObj)
    val ordinal = phase.ordinal
    // Statuses in the first two enum positions are not reported; any other is reported at most
    // once per name through reportedStatuses.
    if (ordinal != 0 && ordinal != 1) {
        ConversionIssues.reportOnce(reportedStatuses, context, phase.name)
    }
}

/**
 * Reloads the selection list and keeps the selected item if it is still present; a result that
 * arrives after the request token changed is dropped.
 */
internal suspend fun refreshViewerPage(
    load: (suspend () -> SelectionResult?)?,
    mode: MutableState<SelectionMode>,
    requestToken: MutableState<Int>,
    viewerResult: MutableState<SelectionResult?>,
    viewerSelection: MutableState<SelectionItem?>,
    viewerLoading: MutableState<Boolean>,
) {
    // Only a non-null loader in Select mode reloads; any other case clears the selection and the
    // loading flag.
    if (load != null && mode.value == SelectionMode.Select) {
        // The token is read before the suspending load, so a request started in the meantime makes
        // this result stale.
        val token = requestToken.value
        val loaded = load()
        if (token == requestToken.value) {
            viewerResult.value = loaded
            val current = viewerSelection.value
            var match: SelectionItem? = null
            if (current != null && loaded != null) {
                // The selection survives only if an item with the same key is in the new list;
                // otherwise it becomes null.
                match = loaded.items.firstOrNull { it.key == current.key }
            }
            viewerSelection.value = match
        }
        return
    }
    viewerSelection.value = null
    viewerLoading.value = false
}

/**
 * Renders a page, runs text recognition on it and maps the result back to the unrotated page.
 */
internal fun measureRenderTime(
    renderMs: Ref.LongRef,
    rotation: Ref.IntRef,
    failures: Ref.IntRef,
    renderer: PageRenderer,
    width: Int,
    height: Int,
    recognizer: TextRecognizer,
): RecognizedText {
    // renderMs covers only the render call, including a failed one, and not rotation or
    // recognition.
    val start = SystemClock.elapsedRealtime()
    val bitmap: Bitmap? = runCatching { renderer.render(width, height) }.getOrNull()
    renderMs.element = SystemClock.elapsedRealtime() - start
    val angle = rotation.element
    // Rotation failure leaves rotated null, which is then counted as a recognition failure.
    val rotated: Bitmap? = if (angle != 0 && bitmap != null) {
        runCatching { rotateBitmap(bitmap, angle) }.getOrNull()
    } else {
        bitmap
    }
    val result: RecognizedText
    try {
        var recognized: RecognizedText? = null
        if (rotated != null) {
            // Any exception or null result from the recognizer is folded into null here.
            recognized = runCatching { recognizer.recognize(rotated)?.text }.getOrNull()
        }
        result = if (recognized == null) {
            // On failure the counter is incremented and an empty result is returned instead of
            // throwing.
            failures.element++
            RecognizedText(0, 0, "", emptyList())
        } else {
            // The rotation is read again after recognition, and its text is mapped back using the
            // unrotated bitmap's dimensions.
            val currentAngle = rotation.element
            if (currentAngle != 0 && bitmap != null) {
                rotateRecognized(recognized, currentAngle, bitmap.width, bitmap.height)
            } else {
                recognized
            }
        }
    } finally {
        // The rotated copy is recycled only when it is a separate bitmap, so the original is never
        // recycled twice.
        if (rotated !== bitmap && rotated != null) {
            rotated.recycle()
        }
        bitmap?.recycle()
    }
    return result
}

/**
 * Announces the visible row range of a table for accessibility after a short pause.
 */
internal suspend fun waitForRows(
    visibleRows: Int,
    onAnnounce: MutableState<(Announcement?) -> Unit>,
    firstRow: MutableState<Int>,
    tableName: MutableState<String>,
    totalRows: MutableState<Int>,
    active: MutableState<Boolean>,
    resources: MutableState<Resources>,
) {
    if (!active.value) return
    // The state values are read after the pause, so the announcement reflects the latest scroll
    // position and table.
    delay(250L)
    val announce = onAnnounce.value
    val first = firstRow.value
    val table = tableName.value
    val total = totalRows.value
    var rows: Announcement? = null
    // Example: visibleRows 30, total 12 and first 4 give shown 12 and range "4:12". With a single
    // row, or first below 0, null is announced instead.
    if (visibleRows > 1 && total > 1 && first >= 0) {
        val shown = if (visibleRows > total) total else visibleRows
        val range = "$first:$shown"
        val text = resources.value.getString(R.string.a11y_sqlite_row_of, table, shown, total)
        rows = Announcement("db-row", range, text)
    }
    announce(rows)
}

/**
 * Moves a collapsed caret to the start of the line at the scroll offset.
 */
internal suspend fun pollDocumentStatus(
    offset: Int,
    scrollState: ScrollState,
    editingLocked: MutableState<Boolean>,
    layoutResult: MutableState<TextLayoutResult?>,
    fieldValue: MutableState<TextFieldValue>,
) {
    // Nothing happens while editing is locked, when the content does not scroll, or before a
    // layout exists.
    if (editingLocked.value || scrollState.maxValue <= 0) return
    val layout = layoutResult.value ?: return
    // The layout is captured before this pause, so the line lookup uses the layout from before the
    // delay.
    delay(50L)
    // Offsets outside the laid-out text make these calls throw, which runCatching turns into no
    // change.
    val line = runCatching { layout.multiParagraph.getLineForVerticalPosition(offset.toFloat()) }.getOrNull()
    if (line != null) {
        val lineStart = runCatching { layout.getLineStart(line) }.getOrNull()
        if (lineStart != null) {
            // Only a collapsed caret is moved, so an active range selection is left intact, and an
            // unchanged position writes no new state.
            if (fieldValue.value.selection.collapsed && fieldValue.value.selection.start != lineStart) {
                fieldValue.value = fieldValue.value.copy(selection = TextRange(lineStart, lineStart))
            }
        }
    }
}

/**
 * Runs [load] while holding the coordinator's lock and publishes the result unless the scope was cancelled.
 */
internal suspend fun CoroutineScope.loadUnderLock(coordinator: LoadCoordinator, load: suspend () -> LoadResult) {
    coordinator.mutex.withLock {
        val result = load()
        // If the scope was cancelled during load this throws CancellationException, skipping
        // publish; withLock still releases the mutex.
        ensureActive()
        coordinator.publish(result)
    }
}

/**
 * Re-evaluates whether the open file can be edited and saved, then updates the viewer state.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun refreshEditability(viewModel: ViewerViewModel, path: String, key: FileKey) {
    // Work starts only for a loaded, visible, editable-type file whose path and modification key
    // match the request.
    val initial = (viewModel.uiState.value as? ViewerState)?.takeIf {
        it.loaded && it.visible && it.info.path == path && EditSupport.supports(it.type, null) &&
            FileKey(it.info.modifiedAt, it.info.displayName) == key
    } ?: return

    // A file already marked read-only skips the writability check on the IO dispatcher.
    val writable = if (initial.info.isReadOnly) {
        false
    } else {
        withContext(Dispatchers.IO, ViewerIoTask(7, initial, viewModel, null) as suspend CoroutineScope.() -> Boolean)
    }
    val readOnlyReason = withContext(
        Dispatchers.IO,
        ViewerIoTask(6, initial, viewModel, null) as suspend CoroutineScope.() -> String?,
    )
    val hasBackup = withContext(
        Dispatchers.IO,
        SnapshotCheck(initial, viewModel, null) as suspend CoroutineScope.() -> Boolean,
    )

    // The state may have changed while the checks ran; only apply them to the same file
    val current = (viewModel.uiState.value as? ViewerState)?.takeIf {
        viewModel.currentPath == path && it.loaded && it.visible && it.info.path == path &&
            FileKey(it.info.modifiedAt, it.info.displayName) == key &&
            it.file.absolutePath == initial.file.absolutePath && it.generation == initial.generation
    } ?: return

    val type = current.type
    val info = current.info
    val externalChange = current.externalChange
    // Saving needs a writable file with no read-only reason and no pending external change;
    // registration offers a second route to editing.
    val canSave = writable && readOnlyReason == null && externalChange == null && !info.isReadOnly
    val registered = !info.isReadOnly && readOnlyReason == null && externalChange == null &&
        EditRegistry.isRegistered(viewModel.appContext, info.uri)
    val editable = canSave || registered
    val editRequested = viewModel.savedStateHandle.get<Boolean>("edit") == true
    // Text is editable whenever editable, but images only when the saved handle asked for edit.
    val canEdit = editable && (type == FileType.Text || type == FileType.Image && editRequested)
    val needsConversion = FormatRules.needsConversion(type, info.mimeType)
    // Edit mode, once on, stays on while editable. Otherwise it turns on only for an editable
    // request that is not blocked by conversion, unless the handle stores editMode as false; a
    // missing value counts as allowed.
    val updated = current.copy(
        editMode = editable && (
            current.editMode ||
                (canEdit || registered && editRequested && !needsConversion) &&
                viewModel.savedStateHandle.get<Boolean>("editMode") != false
            ),
        canEdit = canEdit,
        saveEnabled = writable && (externalChange == null || !externalChange.blocking),
        hasBackup = hasBackup,
        readOnlyReason = readOnlyReason,
    )
    // A pending restore keeps a snapshot only if it matches this file and type and saving is
    // possible; otherwise both restore fields are cleared.
    val pending = viewModel.pendingRestore
    if (pending != null) {
        if (ViewerViewModel.matchesRestore(pending, updated.info, updated.type) && canSave) {
            viewModel.restoredState = RestoreSnapshots.capture(updated)
        } else {
            viewModel.pendingRestore = null
            viewModel.restoredState = null
        }
    }
    viewModel.uiState.value = updated
    viewModel.onEditabilityResolved(path)
    // Editing is prepared only when saving is enabled; initial and current refer to the same file,
    // as checked above.
    if (writable && (externalChange == null || !externalChange.blocking)) {
        viewModel.prepareEditing(initial.file, initial.info, initial.type)
    }

    val finalInfo = current.info
    if (!finalInfo.isReadOnly) {
        // The background task runs in viewModelScope, so it is not tied to the coroutine that
        // called this function.
        viewModel.viewModelScope.launch(
            block = ViewerBackgroundTask(viewModel, finalInfo, current.file, null, 3) as suspend CoroutineScope.() -> Unit,
        )
    }
}
