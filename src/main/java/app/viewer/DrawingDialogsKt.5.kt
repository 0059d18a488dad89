/*
 * Loads slide decks for viewing and runs text edits on them. parseDeck opens a presentation and
 * turns each visible slide into a PartInfo holding its merged elements, resolved background,
 * images, paragraph texts and charts, with charts read by loadCharts. The editing functions share
 * a commands map, keyed by (part path, paragraph index), that holds pending replacement text;
 * searchSlides reads that map ahead of the original paragraphs. tryApplyEdits writes text-field
 * lines into the map when the line count is unchanged, and otherwise starts a render job that
 * inserts paragraphs. Style and size edits locate a single-line selection and start their work
 * through launchRender.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import app.async.DocumentProcessor
import app.core.MultiHolder
import app.media5.MediaUtils
import app.strings.LocalizedStrings2
import app.strings.OcrAndOfficeStrings
import app.strings.ToolStrings
import color.Color2
import color.ImageBitmap
import document.render.ArticleComponents
import docx.CanvasGradient
import document.render.CanvasPatternKey
import document.render.ColorPalette2
import editor.SlideRenderer
import graphics3.PixelSize
import images.SlideImageLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import mapper.PageMapper
import ooxml.FileOpener
import ooxml.OpcPackageReader
import pptx.Chart
import pptx.ColorSpec
import pptx.PptxSlideContent
import pptx.PptxSlideTemplateLayer
import pptx.PptxTextPatterns
import pptx.PresentationReader
import pptx.TextParagraph
import pptx.ThemeColors
import xlsx.XlsxChartPreview
import androidx.compose.runtime.MutableLongState

/**
 * Collects chart previews keyed by relationship id, following each chart element's id through the
 * part's relationships. Only the first 50 chart elements are looked at. Any element whose
 * relationship is missing, external, not of the chart type, or not an .xml target under
 * ppt/charts/ is skipped. A part that throws while parsing is dropped and the others are kept. The
 * LinkedHashMap keeps insertion order, and a repeated id replaces the earlier preview.
 */
internal fun loadCharts(reader: OpcPackageReader, content: PptxSlideContent, partPath: String): LinkedHashMap<String, XlsxChartPreview> {
    val rels = reader.getRelationshipsFor(partPath)
    val charts = LinkedHashMap<String, XlsxChartPreview>()
    for (chart in content.elements.filterIsInstance<Chart>().take(50)) {
        val rel = rels[chart.relationshipId] ?: continue
        if (rel.isExternal || rel.type != "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart") continue
        val chartPath = rel.resolvedTarget?.takeIf { it.startsWith("ppt/charts/") && it.endsWith(".xml") } ?: continue
        val preview: XlsxChartPreview? = try {
            // Each chart part is read with an 8 MiB bound.
            reader.readPartBounded(chartPath, 8L * 1024 * 1024, ChartPartParser(0, reader, chartPath))
        } catch (e: Exception) {
            null
        }
        if (preview != null) {
            charts[chart.relationshipId] = preview
        }
    }
    return charts
}

/**
 * Starts SlideRenderJob with apply as its pre-step and edit as its main step. UNDISPATCHED runs
 * the job on the caller's thread up to its first suspension.
 */
internal fun launchRender(
    scope: CoroutineScope, busy: MutableState<Boolean>, renderer: SlideRenderer, commands: SnapshotStateMap<Pair<String, Int>, String>,
    resolver: EditorSession, strings: LocalizedStrings2, editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>,
    dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>, file: File, renderState: MutableState<Any?>,
    undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>, deckBytes: MutableState<ByteArray?>,
    version: MutableLongState, pendingJob: MutableState<Any?>, apply: (() -> Unit)? = null, edit: () -> Unit
) {
    // Nothing is launched while readVisibleFlag reports the busy state as set.
    if (readVisibleFlag(busy)) return
    scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = SlideRenderJob(
            renderer, commands, null, resolver, strings, apply, editTarget, textField, dirty, anchor, file, edit,
            renderState, undoStack, redoStack, deckBytes, version, pendingJob, null
        )
    )
}

/**
 * Returns null when the file cannot be opened, the deck has no slides, no slide is produced, or
 * anything inside throws. A non-null layoutStorage selects one slide by its 1-based number among
 * non-hidden slides only. The other slides still advance the counter but yield no part.
 */
internal fun parseDeck(file: File, page: Storage, layoutStorage: Int?, decode: (ByteArray, Int, Int) -> ImageBitmap?): RowLayoutData? {
    val reader = try {
        FileOpener.open(10, file, page.options, null)
    } catch (e: Exception) {
        return null
    }
    return try {
        reader.use {
            val presentation = PresentationReader.readPresentation(reader)
            val size = presentation.slideSize
            val slides = presentation.slides
            if (slides.isEmpty()) return null
            // Deck-level colors come from the first slide's sources, even when that slide is
            // hidden.
            val layoutOrColors = ThemeColors.mapPartSourcesPlaceholder(
                reader, slides.first().path
            )
            val processor = DocumentProcessor(24)
            val cache = MemoryBudget(page.capacity)
            // A single requested slide is rendered as a small preview.
            val width = if (layoutStorage == null) 1920 else 192
            val cacheSize = PixelSize(
                width = width,
                height = (width.toDouble() * size.heightEmu / maxOf(size.widthEmu, 1L)).toInt().coerceIn(1, 32_768)
            )
            val resolver = MultiHolder(ValueMapper(19), SlideImageLoader(reader, decode, cache, cacheSize, 28))
            val result = ArrayList<PartInfo>()
            slides.filterNot { it.hidden }.forEachIndexed { index, ref ->
                val slideNumber = index + 1
                val part = if (layoutStorage != null && slideNumber != layoutStorage) null
                else {
                    val mapping = ThemeColors.mapPartSourcesPlaceholder(reader, ref.path)
                    val palette = ColorPalette2(mapping)
                    // A slide whose text or content cannot be loaded is skipped without affecting
                    // numbering.
                    val root = reader.readPartText(ref.path) ?: return@forEachIndexed
                    val content = PageMapper.loadSlide(reader, ref.path) ?: return@forEachIndexed
                    val processed = processor.buildSlideResult(reader, ref.path, content, presentation.defaultTextStyleSizes)
                    val slide = processed.first as PptxSlideContent
                    val templateLayer = processed.second as PptxSlideTemplateLayer
                    // Template elements come first in the list, so the slide's own elements follow
                    // them.
                    val effective = slide.copy(elements = templateLayer.elements + slide.elements)
                    val fallback = templateLayer.background
                    val background = fallback?.gradient?.let { gradient ->
                        CanvasGradient(
                            gradient.angleDegrees,
                            gradient.centerX,
                            gradient.centerY,
                            gradient.stops.map {
                                it.position to Color2(ArticleComponents.resolveColor(it.color, palette, Color2.FALLBACK))
                            },
                            gradient.radial
                        )
                    }
                    val pattern = fallback?.pattern?.let {
                        CanvasPatternKey(
                            foreground = ArticleComponents.resolveColor(it.foreground, palette, Color2.BLACK),
                            background = ArticleComponents.resolveColor(it.background, palette, Color2.FALLBACK),
                            preset = it.preset
                        )
                    }
                    // Solid background precedence is fillColor, then srgbHex, then schemeKey, then
                    // the first gradient stop's color. If all of these are absent, the color is
                    // parsed from the slide XML.
                    val solidFill = fallback?.fillColor?.let {
                        Color2(ArticleComponents.resolveColor(it, palette, Color2.DEFAULT_TEXT))
                    } ?: fallback?.srgbHex?.let {
                        Color2(ArticleComponents.resolveColor(ColorSpec(srgb = it), palette, Color2.DEFAULT_TEXT))
                    } ?: fallback?.schemeKey?.let {
                        Color2(ArticleComponents.resolveColor(ColorSpec(scheme = it), palette, Color2.DEFAULT_TEXT))
                    } ?: background?.stops?.firstOrNull()?.second
                    val images = buildMap<String, ImageBitmap?> {
                        for ((id, path) in MediaUtils.mapPartSources(reader, effective, ref.path)) {
                            // An alias with no path maps to null, and any other alias maps to the
                            // loader's result cast to ImageBitmap.
                            put(id, path?.let { resolver.resolvePath(it) as ImageBitmap })
                        }
                    }
                    val paragraphs = MediaUtils.getParagraphs(root)
                    val originalTexts = paragraphs.map { it.text }
                    // Segments are matched against the effective element list, so template text is
                    // included.
                    val segments = matchSegments(effective, originalTexts, PptxTextPatterns.splitSegments(root))
                    val charts = loadCharts(reader, effective, ref.path)
                    PartInfo(
                        path = ref.path,
                        slideNumber = slideNumber,
                        slide = effective,
                        backgroundColor = solidFill ?: parseBackgroundColor(root),
                        imagesByAlias = images,
                        paragraphs = originalTexts,
                        textSegments = segments,
                        backgroundImage = fallback?.imagePath?.let { resolver.resolvePath(it) as ImageBitmap },
                        backgroundGradient = background,
                        backgroundPattern = pattern,
                        colors = palette,
                        backgroundDuotone = fallback?.duotone,
                        backgroundPictureFill = fallback?.pictureFill,
                        charts = charts
                    )
                }
                part?.let(result::add)
            }
            if (result.isEmpty()) return null
            return RowLayoutData(
                slideWidthEmu = size.widthEmu,
                slideHeightEmu = size.heightEmu,
                colors = ColorPalette2(layoutOrColors),
                parts = result,
                paths = slides.map { it.path }
            )
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns true when there is no edit target or the edit was applied in place. It returns false
 * when no undo snapshot could be taken, when the snapshot is too large, or when a paragraph-count
 * change was handed to an asynchronous render job.
 */
internal fun tryApplyEdits(
    commands: SnapshotStateMap<Pair<String, Int>, String>, resolver: EditorSession, strings: LocalizedStrings2,
    editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>, busy: MutableState<Boolean>, file: File,
    scope: CoroutineScope, renderer: SlideRenderer, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>,
    renderState: MutableState<Any?>, undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>,
    deckBytes: MutableState<ByteArray?>, version: MutableLongState, pendingJob: MutableState<Any?>, apply: (() -> Unit)? = null, saveUndo: Boolean = true
): Boolean {
    val target = editTarget.value ?: return true
    val initialText = target.initialText
    val originalTexts = target.originalTexts
    val sourceCount = target.paragraphCount
    val partPath = target.partPath
    val startIndex = target.startIndex
    val newParagraphs = textField.value.text.split('\n')
    // If the line count matches the source paragraphs, each line maps one-to-one onto paragraph
    // startIndex + index.
    if (newParagraphs.size == sourceCount) {
        // A line counts as unchanged if it equals the pending edit for that paragraph, or the
        // original text when no edit is pending. An all-unchanged commit records no undo step.
        val unchanged = newParagraphs.withIndex().all { (index, text) ->
            val pendingText = commands[partPath to startIndex + index] ?: originalTexts.getOrNull(index)
            text == pendingText
        }
        if (!unchanged && saveUndo) {
            // Without deck bytes no snapshot can be taken, so the edit is refused rather than
            // applied without undo.
            val view = deckBytes.value ?: return false
            val snapshot = SlideSessionSnapshot(view, commands.toMap(), target, TextFieldValue(initialText), readDirtyFlag(dirty), anchor.value)
            // Refuse to record an undo step larger than 48 MiB.
            if (snapshot.estimateSize() > 50_331_648L) {
                resolver.showToast(strings.getString4(OcrAndOfficeStrings.officeFailChangeNotAllowed))
                return false
            }
            addWithCacheLimit(undoStack, redoStack, snapshot)
        }
        newParagraphs.forEachIndexed { index, text ->
            val paragraphIndex = startIndex + index
            // Restoring a line to its original text removes its command instead of storing a no-op
            // edit.
            if (text == originalTexts.getOrNull(index)) {
                commands.remove(partPath to paragraphIndex)
            } else {
                commands[partPath to paragraphIndex] = text
            }
        }
        // The committed text becomes the new baseline for the next undo snapshot.
        editTarget.value = target.copy(initialText = textField.value.text)
        return true
    }

    if (!readVisibleFlag(busy)) {
        val size = newParagraphs.size
        val retry = RetryApplyEdits(
            apply, commands, resolver, strings, editTarget, textField, busy, file, scope, renderer, dirty, anchor,
            renderState, undoStack, redoStack, deckBytes, version, pendingJob
        )
        // addedCount is negative when lines were removed. For example, startIndex 3 with 2 source
        // paragraphs and 4 edited lines gives addedCount 2 and insertAt 5.
        val addedCount = size - sourceCount
        val insertAt = startIndex + sourceCount
        val initialValue = TextFieldValue(initialText)
        val insertEdits = InsertParagraphEdits(commands, target, insertAt, retry, addedCount, 2)
        val writeInserted = WriteInsertedParagraphs(addedCount, file, target, insertAt)
        if (!readVisibleFlag(busy)) {
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = SlideRenderJob(
                    renderer, commands, initialValue, resolver, strings, insertEdits, editTarget, textField, dirty, anchor,
                    file, writeInserted, renderState, undoStack, redoStack, deckBytes, version, pendingJob, null
                )
            )
            // The edit finishes inside the render job, so the caller is told it was not applied
            // yet.
            return false
        }
    }
    return false
}

/**
 * Matching uses the trimmed query, and a blank query finds nothing. Each paragraph is searched in
 * its pending edited text when one exists. The search stops at 500 hits.
 */
internal fun searchSlides(
    slides: List<PartInfo>, edits: Map<Pair<String, Int>, String>, query: String, ignoreCase: Boolean
): List<PptxFindHit> {
    val trimmed = query.trim()
    if (trimmed.isEmpty()) return emptyList()

    val hits = ArrayList<PptxFindHit>()
    slides.forEachIndexed { slideIndex, slide ->
        slide.paragraphs.forEachIndexed { paragraphIndex, paragraph ->
            val text = edits[slide.path to paragraphIndex] ?: paragraph
            if (text.contains(trimmed, ignoreCase)) {
                // slideIndex is the position in the slides list, and slideNumber is the value
                // stored on the part. Both are kept.
                hits.add(PptxFindHit(slideIndex, slide.slideNumber, paragraphIndex))
                if (hits.size >= 500) {
                    return hits
                }
            }
        }
    }
    return hits
}

internal fun readInt(state: State<Int>): Int = state.value

// Returns (line index, start, end) of a selection that lies within a single line, or null.
internal fun findLineRange(selectionStart: Int, selectionEnd: Int, text: String): Triple<Int, Int, Int>? {
    // The bounds are ordered and clamped, so a reversed or out-of-range selection still works.
    val start = minOf(selectionStart, selectionEnd).coerceIn(0, text.length)
    val end = maxOf(selectionStart, selectionEnd).coerceIn(0, text.length)
    var lineStart = 0
    text.split('\n').forEachIndexed { index, line ->
        val lineEnd = line.length + lineStart
        if (lineStart <= start && start <= lineEnd && lineStart <= end && end <= lineEnd) {
            if (start == end) {
                // A bare caret selects the whole line.
                return Triple(index, 0, line.length)
            }
            return Triple(index, start - lineStart, end - lineStart)
        }
        lineStart = lineEnd + 1
    }
    return null
}

/**
 * Applies a run-level style to the selected span of one line. Empty lines and empty ranges are
 * rejected with a toast.
 */
internal fun applyRunStyleEdit(
    resolver: EditorSession, strings: LocalizedStrings2, editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>,
    commands: SnapshotStateMap<Pair<String, Int>, String>, file: File, scope: CoroutineScope, busy: MutableState<Boolean>,
    renderer: SlideRenderer, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>, renderState: MutableState<Any?>,
    undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>, deckBytes: MutableState<ByteArray?>,
    version: MutableLongState, pendingJob: MutableState<Any?>, transform: (Any?) -> Any?, property: (Any?) -> Any?
) {
    val target = editTarget.value ?: return
    val selection = locateSelection(
        textField, file, scope, editTarget, renderer, commands, resolver, strings, busy, dirty, anchor, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob
    ) ?: return
    // The selection's three components are the line index and the start and end offsets within
    // that line.
    val index = selection.first
    val start = selection.second
    val end = selection.third
    val lineText = getLineAt(index, textField) ?: return
    if (lineText.isEmpty() || end <= start) {
        resolver.showToast(strings.getString4(ToolStrings.pptxTextSelectionRequired))
        return
    }
    val visualParagraph = target.paragraphs.getOrNull(index)
    // alreadyApplied holds only when the rendered paragraph still has the same text and
    // allRunsMatch accepts the selected range under property. It is then passed on to
    // ApplyRunStyle.
    val alreadyApplied = visualParagraph != null && visualParagraph.text == lineText &&
        allRunsMatch(visualParagraph.runs, start, end, property)
    val editParagraphIndex = target.startIndex + index
    // The render job first resets the paragraph's edit, then applies the style to the absolute
    // paragraph index.
    launchRender(
        scope, busy, renderer, commands, resolver, strings, editTarget, textField, dirty, anchor, file, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob,
        ResetParagraphEdit(commands, target, editParagraphIndex, 0),
        ApplyRunStyle(file, target, editParagraphIndex, start, end, transform, alreadyApplied, lineText)
    )
}

/**
 * Returns one text per visual paragraph, read from texts at offset startIndex, or the paragraph's
 * own text where texts is too short. With startIndex 2, three texts and two paragraphs, the result
 * is texts[2] followed by the second paragraph's text.
 */
internal fun resolveParagraphTexts(startIndex: Int, texts: ArrayList<String>, visualParagraphs: List<TextParagraph>): List<String> =
    visualParagraphs.indices.map { index ->
        texts.getOrNull(startIndex + index) ?: visualParagraphs[index].text
    }

/**
 * Scales the font size of the selected span of one line through the same selection and render path
 * as applyRunStyleEdit.
 */
internal fun applyScaleEdit(
    resolver: EditorSession, renderer: SlideRenderer, editTarget: MutableState<PptxEditTarget?>, busy: MutableState<Boolean>,
    textField: MutableState<TextFieldValue>, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>,
    renderState: MutableState<Any?>, deckBytes: MutableState<ByteArray?>, pendingJob: MutableState<Any?>, version: MutableLongState,
    file: File, scale: (Double) -> Double, strings: LocalizedStrings2, undoStack: SnapshotStateList<SlideSessionSnapshot>,
    redoStack: SnapshotStateList<SlideSessionSnapshot>, commands: SnapshotStateMap<Pair<String, Int>, String>, scope: CoroutineScope
) {
    val target = editTarget.value ?: return
    val selection = locateSelection(
        textField, file, scope, editTarget, renderer, commands, resolver, strings, busy, dirty, anchor, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob
    ) ?: return
    val index = selection.first
    val start = selection.second
    val end = selection.third
    val lineText = getLineAt(index, textField) ?: return
    if (lineText.isEmpty() || end <= start) {
        resolver.showToast(strings.getString4(ToolStrings.pptxSlideNoText))
        return
    }
    val visualParagraph = target.paragraphs.getOrNull(index)
    // The scaled size is clamped to 6..96. For example, doubling 60 gives 120, which is stored as
    // 96.
    val fontSize = scale(getFontSize(visualParagraph, lineText, start, end)).coerceIn(6.0, 96.0)
    val editParagraphIndex = target.startIndex + index
    // The render job resets the paragraph's edit, then writes the new font size for the range.
    launchRender(
        scope, busy, renderer, commands, resolver, strings, editTarget, textField, dirty, anchor, file, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob,
        ResetParagraphEdit(commands, target, editParagraphIndex, 1),
        ApplyFontScale(file, target, editParagraphIndex, start, end, fontSize, lineText)
    )
}
