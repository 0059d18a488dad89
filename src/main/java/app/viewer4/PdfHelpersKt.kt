/*
 * Stateless helpers for a PDF viewer cover OCR word geometry, page-number parsing and display, pan
 * and zoom clamping, night-mode color matrices, text extraction with fallbacks, and writing new
 * files into a document tree with recovery tracking. The OCR helpers form a chain:
 * scaleAndGroupLines gives each word a reading-order number, findNearestRegionId maps a touch to
 * one of those numbers, buildTextSelection gathers the words between two numbers, and toHighlight
 * turns that into a page highlight. Several functions take packed Longs with x or width in the
 * high 32 bits and y or height in the low 32 bits. The only shared state is the two matrix values,
 * built once.
 */
@file:JvmName("PdfHelpersKt")

package app.viewer4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.documentfile.provider.DocumentFile
import app.ocr.OcrPage
import app.ocr.OcrWord
import app.viewer3.MixedIndexList
import app.document3.AppPlatform
import codec.DocumentRecovery
import app.document3.FileBytes
import codec.LicenseChecks
import app.document3.LicenseTier
import codec.NormalizedRect
import app.document3.PathPainter
import app.document3.PdfTextExtractor
import codec.RawPdfText
import codec.RecoveryState
import app.document3.Redaction
import database.FileLocation
import database.NightMode
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * Read as a 4x5 matrix whose fifth column is an offset, each color channel becomes 255 minus
 * itself and alpha is kept, so red 200 becomes 55.
 */
internal val invertColorMatrix = c2.x_2(floatArrayOf(
    -1f, 0f, 0f, 0f, 255f,
    0f, -1f, 0f, 0f, 255f,
    0f, 0f, -1f, 0f, 255f,
    0f, 0f, 0f, 1f, 0f))

/**
 * Scales red, green and blue by 0.65 and keeps alpha, so a channel value of 200 becomes 130.
 */
internal val dimColorMatrix = c2.x_2(floatArrayOf(0.65f, 0f, 0f, 0f, 0f, 0f, 0.65f, 0f, 0f, 0f,
    0f, 0f, 0.65f, 0f, 0f, 0f, 0f, 0f, 1f, 0f))

/**
 * Returns the block's result, or null for any Exception, so a null result can mean either failure
 * or a block that returned null; cancellation is rethrown so coroutine cancellation still
 * propagates, and Errors are not caught.
 */
internal suspend fun invokeSafely(block: suspend () -> Any?): Any? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}

/**
 * Width and height are truncated to whole pixels, and each rect array is read as left, top, right,
 * bottom, so an array shorter than four throws.
 */
internal fun toHighlight(selection: OcrSelectionResult, pageIndex: Int, width: Float, height: Float): PdfTextSelection {
    val pixelWidth = width.toInt()
    val pixelHeight = height.toInt()
    val rects = selection.rects
    return PdfTextSelection(pageIndex, pixelWidth, pixelHeight, selection.text, rects.map { bounds -> RectF(bounds[0], bounds[1], bounds[2], bounds[3]) })
}

internal fun rotateTextPage(page: OcrPage, rotationDegrees: Int, width: Int, height: Int): OcrPage {
    val words = page.words
    val pageText = page.text
    // Normalizes the rotation into 0..359.
    val rotation = ((rotationDegrees % 360) + 360) % 360
    // A zero rotation still returns a new page, with the same word list.
    if (rotation == 0) return OcrPage(width, height, pageText, words)

    val rotated = ArrayList<OcrWord>(words.size)
    for (word in words) {
        // Rotating by a multiple of 90 keeps boxes axis-aligned, so two opposite corners suffice;
        // min and max then recover left and top after the corners swap roles.
        val corners = listOf(rotatePoint(word.left, word.top, rotation, width, height), rotatePoint(word.right, word.bottom, rotation, width, height))
        val xs = corners.map { it.first }
        val ys = corners.map { it.second }
        rotated.add(OcrWord(xs.min(), ys.min(), xs.max(), ys.max(), word.text))
    }
    return OcrPage(width, height, pageText, rotated)
}

/**
 * For example, rotation 90 with height 1000 maps (100, 200) to (200, 900); any value other than
 * 90, 180 or 270 leaves the point unchanged, so callers must normalize first.
 */
internal fun rotatePoint(x: Int, y: Int, rotation: Int, width: Int, height: Int): Pair<Int, Int> = when (rotation) {
    90 -> Pair(y, height - x)
    180 -> Pair(width - x, height - y)
    270 -> Pair(width - y, x)
    else -> Pair(x, y)
}

/**
 * Returns false, with no callback, when the file cannot be created. It returns true after a
 * successful write and release of the recovery entry. When the write fails, the file is discarded
 * and onFailed runs; ordinary exceptions then give false, while cancellation and Errors are
 * rethrown.
 */
internal fun createDocumentSafely(context: Context, root: DocumentFile, recovery: RecoveryState, mime: String, name: String, onCreated: (Uri) -> Unit, onFailed: (Uri) -> Unit, write: (OutputStream) -> Unit): Boolean {
    DocumentRecovery.register(context, recovery)
    val doc = root.createFile(mime, name) ?: return false

    val created = try {
        // Tracking the URI with the recovery state lets an interrupted write be found later; if
        // tracking fails, the new file is deleted and the error rethrown.
        doc.uri.also { DocumentRecovery.track(recovery, it) }
    } catch (e: Throwable) {
        runCatching { doc.delete() }
        throw e
    }
    val failure = try {
        onCreated(created)
        // A null stream is turned into an IOException so it goes through the same discard path as
        // a failed write.
        val output = context.contentResolver.openOutputStream(created, "w") ?: throw IOException("Folder output is not writable")
        output.use { write(it) }
        DocumentRecovery.release(recovery, created)
        // Returning from inside the try leaves the function, so failure is only ever a caught
        // Throwable.
        return true
    } catch (e: Throwable) {
        e
    }
    // A failed write discards the new document; a fatal cleanup error takes precedence over the write error.
    try {
        DocumentRecovery.discard(context, doc.uri, recovery)
    } catch (cleanup: Throwable) {
        if (cleanup !is CancellationException && cleanup !is Error) {
            // The identity check is needed because adding a throwable as its own suppressed
            // exception throws.
            if (cleanup !== failure) failure.addSuppressed(cleanup)
            throw failure
        }
        if (cleanup !== failure) cleanup.addSuppressed(failure)
        throw cleanup
    }
    // onFailed runs before any rethrow, so the caller hears of the failure even when the write was
    // cancelled.
    onFailed(doc.uri)
    if (failure is CancellationException || failure is Error) throw failure
    return false
}

internal fun createDocumentSimple(context: Context, root: DocumentFile, recovery: RecoveryState, mime: String, name: String, write: (OutputStream) -> Unit): Boolean = createDocumentSafely(context, root, recovery, mime, name, { }, { }, write)

/**
 * Counts case-insensitive, non-overlapping matches: "aaaa" with "aa" gives 2. A blank query
 * returns 0, which also keeps an empty query from looping forever.
 */
internal fun countOccurrences(text: String, query: String): Int {
    if (query.isBlank()) return 0
    var start = 0
    var count = 0
    while (true) {
        val index = text.indexOf(query, start, true)
        if (index < 0) return count
        count++
        start = index + query.length.coerceAtLeast(1)
    }
}

/**
 * dstSize and dstOffset pack ints, while canvasSize packs the raw bits of two floats. Each
 * normalized region is scaled to the canvas, clamped, and intersected with the destination box,
 * and the image is drawn once per surviving region under a clip. Regions that overlap are drawn
 * twice.
 */
internal fun ContentDrawScope.drawPdfImageRegionsUnfiltered(image: ImageBitmap, regions: List<NormalizedRect>, canvasSize: Long, dstOffset: Long, dstSize: Long) {
    val dstWidth = (dstSize shr 32).toInt()
    if (dstWidth <= 0) return
    val dstHeight = (dstSize and 0xFFFFFFFFL).toInt()
    if (dstHeight <= 0) return
    val dstX = (dstOffset shr 32).toInt()
    val dstLeft = dstX.toFloat()
    val dstY = (dstOffset and 0xFFFFFFFFL).toInt()
    val dstTop = dstY.toFloat()
    val dstRight = (dstX + dstWidth).toFloat()
    val dstBottom = (dstY + dstHeight).toFloat()
    val canvasWidth = java.lang.Float.intBitsToFloat((canvasSize shr 32).toInt())
    val canvasHeight = java.lang.Float.intBitsToFloat((canvasSize and 0xFFFFFFFFL).toInt())
    val scaledRegions = if (canvasWidth <= 0f || canvasHeight <= 0f) emptyList<Rect>()
    else {
        ArrayList<Rect>().apply {
            for (region in regions) {
                // For example, left 0.25 on a canvas 800 wide gives 200; regions narrower or
                // shorter than one pixel after clamping are dropped.
                val left = (region.left * canvasWidth).coerceIn(0f, canvasWidth)
                val top = (region.top * canvasHeight).coerceIn(0f, canvasHeight)
                val right = (region.right * canvasWidth).coerceIn(0f, canvasWidth)
                val bottom = (region.bottom * canvasHeight).coerceIn(0f, canvasHeight)
                if (right - left >= 1f && bottom - top >= 1f) add(Rect(left, top, right, bottom))
            }
        }
    }
    for (region in scaledRegions) {
        val left = maxOf(region.left, dstLeft)
        val top = maxOf(region.top, dstTop)
        val right = minOf(region.right, dstRight)
        val bottom = minOf(region.bottom, dstBottom)
        if (right - left < 1f || bottom - top < 1f) continue
        clipRect(left, top, right, bottom) {
            drawImage(image, dstOffset = IntOffset(dstX, dstY), dstSize = IntSize(dstWidth, dstHeight))
        }
    }
}

/**
 * On API 35 and above the platform renderer is tried first, with pages joined by a blank line; a
 * failure or blank result falls back to parsing the raw bytes, and the result is empty if both
 * fail.
 */
internal fun extractPdfText(file: File): String {
    var text = ""
    if (Build.VERSION.SDK_INT >= 35) {
        text = runCatching { PdfHandle(file).use { handle -> handle.extractText { pageTexts -> pageTexts.joinToString("\n\n") } } }.getOrDefault(text)
    }
    if (text.isBlank()) text = (FileBytes.readBytes(file, 25165824L, 0L)?.let { RawPdfText.extractTextFallback(String(it, Charsets.UTF_8)) } ?: emptyList()).joinToString("\n\n")
    return text
}

internal fun extractPdfLines(file: File): List<String> {
    val empty = emptyList<String>()
    // Text runs from the raw bytes are preferred; any failure counts as no runs.
    val lines = runCatching { FileBytes.readBytes(file, 25165824L, 0L)?.let { PdfTextExtractor.extractTextRuns(it) } ?: empty }.getOrDefault(empty)
    if (lines.isNotEmpty() && lines.any { it.isNotBlank() }) return lines
    val text = extractPdfText(file)
    if (text.isBlank()) return empty
    // Otherwise the whole extracted text is split by splitPagesIntoChunks with limit 8000, and
    // each slice's range is cut from its page.
    val chunks = splitPagesIntoChunks(8000, listOf(text))
    return chunks.slices.map { slice -> chunks.pages[slice.pageIndex].substring(slice.start, slice.end) }
}

/**
 * The first word in list order whose box holds the point, edges included, wins; otherwise the word
 * whose center is nearest by squared distance does. The result is the word's order, not its list
 * index, and it is null only for an empty list.
 */
internal fun findNearestRegionId(words: ArrayList<OcrPlacedWord>, x: Float, y: Float): Int? {
    val hit = words.firstOrNull { x >= it.left && x <= it.right && y >= it.top && y <= it.bottom }
    if (hit != null) return hit.order
    val nearest = words.minByOrNull {
        val dx = x - (it.left + it.right) / 2f
        val dy = y - (it.top + it.bottom) / 2f
        dx * dx + dy * dy
    }
    return nearest?.order
}

/**
 * Returns null for no words or any non-positive size. Word boxes are scaled from OCR pixels to the
 * target size, grouped into lines, sorted within each line, and numbered consecutively across
 * lines, so orders run 0 to n-1 in that sequence.
 */
internal fun scaleAndGroupLines(page: OcrPage, targetWidth: Float, targetHeight: Float): ArrayList<List<OcrPlacedWord>>? {
    val words = page.words
    if (words.isEmpty()) return null

    val pageWidth = page.width
    if (pageWidth <= 0) return null

    val pageHeight = page.height
    if (pageHeight <= 0 || targetWidth <= 0f || targetHeight <= 0f) return null

    val scaleX = targetWidth / pageWidth
    val scaleY = targetHeight / pageHeight
    val placed = ArrayList<OcrPlacedWord>(words.size)
    // Order 0 is a placeholder until the numbering pass below.
    for (word in words) placed.add(OcrPlacedWord(word.text, word.left * scaleX, word.top * scaleY, word.right * scaleX, word.bottom * scaleY, 0))
    val lines = ArrayList<MutableList<OcrPlacedWord>>()
    for (word in placed.sortedWith(SortComparator(6))) {
        // Only the most recent line is checked, so a word can join only the line just before it in
        // sort order. For example, a word 20 high centered at 110 admits a word centered at 121,
        // since 11 is at most 12.
        val line = lines.lastOrNull()
        // A word joins the previous line when its vertical center is within 60% of the height of a word already on it.
        if (line != null && line.any {
                Math.abs((it.top + it.bottom) / 2f - (word.top + word.bottom) / 2f) <= (it.bottom - it.top) * 0.6f
            }) {
            line.add(word)
        } else lines.add(mutableListOf(word))
    }
    val numbered = ArrayList<List<OcrPlacedWord>>(lines.size)
    var order = 0
    for (line in lines) {
        val sorted = line.sortedWith(SortComparator(7))
        val renumbered = ArrayList<OcrPlacedWord>(sorted.size)
        for (word in sorted) {
            renumbered.add(OcrPlacedWord(word.text, word.left, word.top, word.right, word.bottom, order))
            order += 1
        }
        numbered.add(renumbered)
    }
    return numbered
}

/**
 * The order range is inclusive; when fromOrder exceeds toOrder nothing matches and the result is
 * null. Each line with selected words adds one text line and one rect bounding those words.
 */
internal fun buildTextSelection(lines: ArrayList<List<OcrPlacedWord>>, fromOrder: Int, toOrder: Int): OcrSelectionResult? {
    val builder = StringBuilder()
    val rects = ArrayList<FloatArray>()
    for (line in lines) {
        val selected = ArrayList<OcrPlacedWord>()
        for (word in line) if (fromOrder <= word.order && word.order <= toOrder) selected.add(word)
        if (selected.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.append('\n')
            builder.append(selected.joinToString(" ", transform = DispatchFunction(29)))
            val left = selected.minOf { it.left }
            val top = selected.minOf { it.top }
            val right = selected.maxOf { it.right }
            val bottom = selected.maxOf { it.bottom }
            rects.add(floatArrayOf(left, top, right, bottom))
        }
    }
    if (rects.isEmpty()) return null
    return OcrSelectionResult(builder.toString(), rects)
}

/**
 * Returns the non-blank text, or null. The other text is joined on only when both are non-blank
 * and the indices differ by exactly one, with the lower index first; for example, index 3 with
 * other index 2 gives "other\ncurrent".
 */
internal fun mergeAdjacentText(index: Int?, otherIndex: Int?, text: String?, otherText: String?): String? {
    val current = text?.takeIf { it.isNotBlank() }
    val other = otherText?.takeIf { it.isNotBlank() }
    if (current != null && other != null) {
        val adjacent = if (
            index != null &&
            otherIndex != null &&
            abs(otherIndex - index) == 1
        ) other else null
        if (adjacent != null) return if (otherIndex!! < index!!) {
            "$adjacent\n$current"
        } else {
            "$current\n$adjacent"
        }
    }
    return current
}

/**
 * Entries whose second value is not positive are dropped, and running totals are capped at
 * Int.MAX_VALUE. For example, [(0,3),(1,0),(2,5)] gives cumulative [3, 8] and total 8.
 */
internal fun buildCumulativeIndex(entries: List<Pair<Int, Int>>): MixedIndexList {
    val nonEmpty = entries.filter { it.second > 0 }
    val cumulative = IntArray(nonEmpty.size)
    val total = Ref.LongRef()
    nonEmpty.forEachIndexed { index, entry ->
        total.element = (total.element + entry.second).coerceAtMost(2147483647L)
        cumulative[index] = total.element.toInt()
    }
    return MixedIndexList(total, cumulative, nonEmpty)
}

internal fun computeScaledOffset(offsetX: Float, offsetY: Float, focusX: Float, focusY: Float, zoomRatio: Float): PdfFocalDelta {
    val factor = zoomRatio - 1f
    // For example, zoom ratio 2 with focus 100 and offset 50 gives 150; a ratio of 1 gives zero.
    return PdfFocalDelta((focusX + offsetX) * factor, (focusY + offsetY) * factor)
}

/**
 * Single-page or empty documents get no item; the page is clamped into 1..pageCount and stored
 * 1-based as text, which parsePageIndex reads back.
 */
internal fun createPageItem(page: Int, pageCount: Int, label: (Int, Int) -> String): FileLocation? {
    if (pageCount <= 1) return null
    val clampedPage = page.coerceIn(1, pageCount)
    return FileLocation("pdf-page", clampedPage.toString(), label(clampedPage, pageCount))
}

/**
 * Returns 0L, meaning both coordinates are zero, when the scale is invalid or below 1, the
 * container is empty, or either offset is not finite. Otherwise x is kept within plus or minus
 * half the horizontal overflow, and y is kept between the vertical overflow and 0.
 */
internal fun computeFitOffset(scale: Float, containerSize: Long, offset: Long, contentSize: Long): Long {
    if (!scale.isFinite() || scale < 1f) return 0L
    val containerWidth = (containerSize shr 32).toInt()
    if (containerWidth <= 0) return 0L
    val containerHeight = (containerSize and 0xFFFFFFFFL).toInt()
    if (containerHeight <= 0) return 0L
    val offsetXBits = (offset shr 32).toInt()
    if (!java.lang.Float.isFinite(java.lang.Float.intBitsToFloat(offsetXBits))) return 0L
    val offsetYBits = (offset and 0xFFFFFFFFL).toInt()
    if (!java.lang.Float.isFinite(java.lang.Float.intBitsToFloat(offsetYBits))) return 0L

    // For example, content 400 wide at scale 2 in a 600 container gives maxX 100, so x 150 becomes
    // 100; content 500 high at scale 2 in an 800 container lets y range from -200 to 0.
    var maxX = ((contentSize shr 32).toInt() * scale - containerWidth) / 2f
    if (maxX < 0f) maxX = 0f
    val overflowY = containerHeight - scale * (contentSize and 0xFFFFFFFFL).toInt()
    val minY = if (overflowY > 0f) 0f else overflowY
    val x = java.lang.Float.intBitsToFloat(offsetXBits).coerceIn(-maxX, maxX)
    val y = java.lang.Float.intBitsToFloat(offsetYBits).coerceIn(minY, 0f)
    val xBits = x.toRawBits().toLong()
    // The y bits are masked so a negative float's sign extension does not overwrite the x half.
    return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)
}

internal fun markupTag(markup: PathPainter): String = if (markup is Redaction) "pdf.redact" else "pdf.annotate"

/**
 * The shared matrix value is returned, so callers must not change it.
 */
internal fun colorMatrixFor(enabled: Boolean, style: NightMode): c2.x_2? = if (!enabled) null
else when (style) {
    NightMode.Invert -> invertColorMatrix
    NightMode.Dim -> dimColorMatrix
}

/**
 * For example, zoom 1.5 on page 3 of 10 with label "iii" gives "iii · 3 / 10 · 150%". A label
 * equal to the page number is left out, zoom up to 1.01 is not shown, and a page count of 0 is
 * treated as 1.
 */
internal fun formatPageIndicator(zoom: Float, page: Int, pageCount: Int, pageLabel: String?): String {
    val current = page.coerceIn(1, pageCount.coerceAtLeast(1))
    val total = pageCount.coerceAtLeast(1)
    val label = pageLabel?.trim()?.takeIf { it.isNotBlank() && it != current.toString() }
    return buildString {
        if (label != null) append(label).append(" · ")
        append("$current / $total")
        if (zoom > 1.01f) append(" · ").append((zoom * 100).toInt()).append("%")
    }
}

/**
 * Turns the stored 1-based page into a 0-based index; a non-number or out-of-range value gives
 * null, and with a page count of 0, page 1 is still accepted.
 */
internal fun parsePageIndex(location: FileLocation?, pageCount: Int): Int? {
    if (location == null || location.kind != "pdf-page") return null
    val pageNumber = location.value.toIntOrNull()
    if (pageNumber != null) {
        val index = pageNumber - 1
        if (index in 0 until pageCount.coerceAtLeast(1)) return index
    }
    return null
}

/**
 * The result stays within 0..pageCount-1, or is 0 when there are no pages.
 */
internal fun clampPageIndex(current: Int, pageCount: Int, delta: Int): Int = (current + delta).coerceIn(0, (pageCount - 1).coerceAtLeast(0))

/**
 * For example, viewport 1000, content 600 and scroll 100 give slack 400 and result 200 - 100 =
 * 100. When content fills the viewport the result is 0.
 */
internal fun centerOffset(viewportSize: Float, contentSize: Int, scrollOffset: Int): Float {
    if (!viewportSize.isFinite()) return 0f
    if (viewportSize <= 0f) return 0f
    if (contentSize <= 0) return 0f
    var slack = viewportSize - contentSize
    if (slack < 0f) slack = 0f
    val requestedOffset = slack / 2f
    return requestedOffset - scrollOffset.toFloat().coerceIn(0f, slack)
}

/**
 * Keeps only the last six digits, so "ab12-345-6789" gives "456789"; Char.isDigit also accepts
 * non-ASCII digits.
 */
internal fun extractDigits(raw: String): String = buildString { for (char in raw) if (char.isDigit()) append(char) }.takeLast(6)

/**
 * The start is the bottom-left of the first rect and the end is the bottom-right of the last, both
 * scaled by target over source. For example, left 50 on a 100-wide source and a 300-wide target
 * gives x 150.
 */
internal fun toNormalizedBounds(rects: ArrayList<RectF>, sourceWidth: Float, sourceHeight: Float, targetWidth: Float, targetHeight: Float): Pair<Offset, Offset>? {
    if (rects.isEmpty() || sourceWidth <= 0f || sourceHeight <= 0f) return null

    val first = rects.first()
    val last = rects.last()
    val startX = first.left / sourceWidth * targetWidth
    val startY = first.bottom / sourceHeight * targetHeight
    val endX = last.right / sourceWidth * targetWidth
    val endY = last.bottom / sourceHeight * targetHeight
    return Pair(Offset(startX, startY), Offset(endX, endY))
}

/**
 * Either editing flag selects the edit-text feature's tier.
 */
internal fun getToolConfig(textEditing: Boolean, contentEditing: Boolean): LicenseTier = LicenseChecks.tierFor(if (textEditing || contentEditing) "pdf.edittext" else "pdf.annotate", AppPlatform.AndroidApp)

/**
 * contentEquals on nullable arrays treats two nulls as equal, so two missing snapshots count as
 * unchanged.
 */
internal fun hasContentChanged(pendingEdits: Int, original: ByteArray?, current: ByteArray?): Boolean = pendingEdits > 0 || !original.contentEquals(current)

/**
 * An extractor error takes precedence; the size limit applies only when checkSize is set, and only
 * to files strictly larger than 8 MiB.
 */
internal fun getTextExtractionError(context: Context, file: File, checkSize: Boolean): String? = PdfTextExtractor.findError(context, file)
    ?: if (checkSize && file.length() > 8L * 1024L * 1024L) "This PDF is too large to pull text from in one pass on this device." else null

internal suspend fun flushPendingChanges(pending: List<Any?>) {
    // An empty list is a no-op, with no context switch.
    if (pending.isNotEmpty()) withContext(ke.o1_2.i) { writeFlattenedCopyIfNeeded(pending) }
}

/**
 * A new bitmap is returned with smooth filtering and the source is left as it is; at 90 or 270
 * degrees its width and height swap.
 */
internal fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    return rotated
}
