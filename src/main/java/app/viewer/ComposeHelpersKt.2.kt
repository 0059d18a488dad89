/*
 * Collects viewer-side helpers that do not depend on one another: a zoom toolbar composable, list
 * and format lookups, bounded text chunking, media metadata summaries, and file copy and transfer
 * routines, plus thin state accessors. The copy helpers tie a CancellationSignal to coroutine
 * cancellation and a timeout, and map outcomes onto ReaderHandle and TransferResult values. The
 * composables read Compose state so they recompose when zoom, page or sheet data change.
 */
package app.viewer

import android.os.CancellationSignal
import android.os.OperationCanceledException
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocalActivity
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamily
import androidx.media3.common.Format
import app.document2.CodecNames
import app.document2.Language
import app.document2.MediaMetadataUtils
import app.document2.ReaderHandle
import app.settings.ReaderFontStyle
import xlsx.XlsxSheet
import app.strings.DocumentStrings
import app.strings.LocalizedStrings
import app.theme.LocalAppColors
import app.theme.LocalAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Shows an optional page indicator and zoom controls; the percent comes from zoomState.cache, and
 * each button is disabled at its bound (50, 1000, or exactly 100 for reset), so these bounds must
 * match what SelectionTracker enforces.
 */
@Composable
fun ZoomBar(zoomState: SelectionTracker) {
    val holder = zoomState.cache
    // derivedStateOf makes the bar recompose only when the computed page index changes, not on
    // every state read inside currentPageIndex.
    val pageIndex = remember(zoomState) {
        derivedStateOf { zoomState.currentPageIndex() }
    }
    // True only when LocalAppColors is set and LocalAppTheme is not; resetZoom receives it.
    val isClassic = LocalAppColors.current && !LocalAppTheme.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (zoomState.pageCount() > 1) {
            // The index is zero-based, so it is shifted to a one-based page; clamping keeps the
            // shown number within 1..total, e.g. index 5 with 3 pages shows page 3.
            val currentPage = pageIndex.value + 1
            val totalPages = zoomState.pageCount()
            // Keeps the coerceIn range non-empty so it cannot throw if the count reads as zero.
            val safeTotal = totalPages.coerceAtLeast(1)
            Text(
                text = LocalizedStrings.format(
                    DocumentStrings.PAGE_INDICATOR,
                    arrayOf<Any>(currentPage.coerceIn(1, safeTotal), totalPages)
                ),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = zoomState::zoomOut,
                enabled = holder.intValue > 50,
            ) {
                Icon(
                    imageVector = Icons.Filled.Remove,
                    contentDescription = null
                )
            }
            Text(text = "${holder.intValue}%")
            IconButton(
                onClick = zoomState::zoomIn,
                enabled = holder.intValue < 1000,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null
                )
            }
            IconButton(
                onClick = { zoomState.resetZoom(isClassic) },
                enabled = holder.intValue != 100,
            ) {
                Icon(
                    Icons.Filled.LocalActivity,
                    contentDescription = null
                )
            }
        }
    }
}

private val ZoomHolder.value: Float
    get() = scaleHolder.floatValue

/**
 * Null sheet or null drawings yields an empty set; blank paths are dropped and the rest trimmed
 * before deduplication, so " a.png" and "a.png" count once.
 */
private val XlsxSheet?.uniqueDrawings: Set<String>
    get() {
        val list = this?.drawings
        return (list ?: emptyList())
            .asSequence()
            .flatMap { it.imagePaths }
            .filter { it.isNotBlank() }
            .map { it.trim() }
            .toSet()
    }

/**
 * Returns a visible item index strictly below searchOffset, or 0 when searchOffset is not positive
 * or no visible item qualifies. Example: viewport 0..1000 gives mid 500; an item at index 3 with
 * offset 400 and size 200 spans the center and is chosen when searchOffset is above 3.
 */
fun findLineForOffset(searchOffset: Int, layout: LazyListLayoutInfo): Int {
    if (searchOffset <= 0) return 0
    // Among the visible items before `searchOffset`, prefer the one under the
    // viewport center, then the last one starting above the center, then the last one.
    val mid = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
    val chunkStartPage = layout.visibleItemsInfo
        .filter { it.index < searchOffset }
        .let { eligible ->
            eligible.firstOrNull { it.offset <= mid && it.offset + it.size > mid }
                ?: eligible.lastOrNull { it.offset <= mid }
                ?: eligible.lastOrNull()
        }
    // searchOffset is at least 1 here, so the range 0..searchOffset-1 is valid.
    return chunkStartPage?.index?.coerceIn(0, searchOffset - 1) ?: 0
}

/**
 * DEFAULT yields null so the caller's default font family applies.
 */
fun ReaderFontStyle.toFontFamily(): FontFamily? = when (this) {
    ReaderFontStyle.DEFAULT -> null
    ReaderFontStyle.MONOSPACE -> FontFamily.Monospace
    ReaderFontStyle.SERIF -> FontFamily.Serif
    ReaderFontStyle.CURSIVE -> FontFamily.Cursive
}

/**
 * Runs copyFile on the IO dispatcher with a shared CancellationSignal that is cancelled either by
 * the watchdog after timeoutMillis or when the awaiting coroutine is cancelled. Coroutine
 * cancellation and OperationCanceledException propagate; any other exception becomes
 * ReaderHandle.Aborted.
 */
private suspend fun copyFileWithCancel(
    source: File,
    dest: File,
    timeoutMillis: Long,
): ReaderHandle {
    val cancelSignal = CancellationSignal()
    return try {
        val onCancel: () -> Unit = cancelSignal::cancel
        val copy: suspend () -> ReaderHandle = { copyFile(cancelSignal, source, dest) }
        coroutineScope {
            val copyJob = async(Dispatchers.IO) { copy() }
            // Cancels the copy through the signal once the time limit has passed.
            val watchdog = launch {
                delay(timeoutMillis)
                onCancel()
            }
            try {
                copyJob.await()
            } catch (e: CancellationException) {
                onCancel()
                throw e
            } finally {
                // coroutineScope waits for all children, so without cancelling the watchdog the
                // call would not return until the full delay elapsed.
                watchdog.cancel()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: OperationCanceledException) {
        throw e
    } catch (e: Exception) {
        ReaderHandle.Aborted
    }
}

/**
 * DIRECT copies to the resolved target and reports Broken as CopyFailed with its report.
 * PROBE_REVOKE first runs checkWritable on the unresolved target and turns an ordinary exception
 * into Error with its message or class name; it then copies to that target. FILE_IO_PRIMARY copies
 * nothing and only publishes the resolved file.
 */
private suspend fun transferFile(
    mode: RuleAction,
    sourceFile: File,
    targetFile: File,
    resolveTarget: (File) -> File,
    checkWritable: (File) -> Unit,
    openSafStream: FileCopier,
): TransferResult = when (mode) {
    RuleAction.DIRECT -> {
        val resolvedFile = resolveTarget(targetFile)
        when (val copyResult = openSafStream.copy(sourceFile, resolvedFile)) {
            ReaderHandle.Completed -> TransferResult.PublishFile(resolvedFile)
            ReaderHandle.Aborted -> TransferResult.Cancelled
            is ReaderHandle.Broken -> TransferResult.CopyFailed(copyResult.report)
        }
    }
    RuleAction.PROBE_REVOKE -> {
        val probeError: String? = try {
            checkWritable(targetFile)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            e.message ?: e::class.java.simpleName
        }
        if (probeError != null) {
            TransferResult.Error(probeError)
        } else {
            when (val probeResult = openSafStream.copy(sourceFile, targetFile)) {
                ReaderHandle.Completed -> TransferResult.PublishFile(targetFile)
                ReaderHandle.Aborted -> TransferResult.Cancelled
                is ReaderHandle.Broken -> TransferResult.Error(
                    probeResult.report.failures.sumOf { it.count }.toString()
                )
            }
        }
    }
    RuleAction.FILE_IO_PRIMARY -> TransferResult.PublishFile(resolveTarget(targetFile))
}

/**
 * 480 dp itself counts as wide.
 */
private fun isWideWidth(screenWidthDp: Int): Boolean = screenWidthDp >= 480

/**
 * Turns each row into one chunk by joining its parts with separator, capping each part at
 * maxPartLength and each chunk at the smaller of maxChunkLength and the remaining budget. Example:
 * limit 10, separator ", ", parts "abcdef" and "ghijkl" give "abcdef, gh" and mark the text
 * truncated. The returned flag is true if anything was cut or rows remain unread.
 */
private fun chunkRows(
    rows: Sequence<Sequence<String>>,
    maxChunks: Int,
    maxPartLength: Int,
    maxChunkLength: Int,
    separator: String,
): ChunkedText {
    val chunks = ArrayList<String>()
    val iterator = rows.iterator()
    var truncated = false
    // At most 8192 characters in total across all chunks.
    var remaining = 8192
    while (iterator.hasNext() && chunks.size < maxChunks && remaining > 0) {
        val parts = iterator.next().iterator()
        val limit = minOf(maxChunkLength, remaining)
        // Initial capacity is capped at 1024 so large limits do not preallocate large buffers.
        val builder = StringBuilder(minOf(1024, limit))
        var first = true
        while (parts.hasNext()) {
            if (!first) {
                // The separator itself may be cut short when the chunk is nearly full.
                val separatorCount = minOf(separator.length, limit - builder.length)
                builder.append(separator, 0, separatorCount)
                if (separatorCount < separator.length) {
                    truncated = true
                }
            }
            val part = parts.next()
            var count = minOf(part.length, minOf(maxPartLength, limit - builder.length))
            // Do not split a surrogate pair.
            if (count > 0 && count < part.length &&
                Character.isHighSurrogate(part[count - 1]) && Character.isLowSurrogate(part[count])
            ) {
                // Backing off one char leaves the part still shortened, so the truncated flag is
                // still set below.
                count--
            }
            builder.append(part, 0, count)
            if (count < part.length) {
                truncated = true
            }
            // Once the chunk is full, further parts could add nothing, so the remaining parts are
            // skipped.
            if (builder.length == limit && parts.hasNext()) {
                truncated = true
                break
            }
            first = false
        }
        chunks.add(builder.toString())
        // An empty row adds an empty chunk that uses no budget but still counts toward maxChunks.
        remaining -= builder.length
    }
    return ChunkedText(chunks, iterator.hasNext() || truncated)
}

/**
 * Yields an empty map until cellValues finishes on the Default dispatcher; a new sheet restarts
 * the computation.
 */
@Composable
private fun rememberValueMap(sheet: XlsxSheet): Map<String, String> {
    return produceState(initialValue = emptyMap<String, String>(), sheet) {
        value = withContext(Dispatchers.Default) { sheet.cellValues() }
    }.value
}

/**
 * Forwards the callbacks to execute, wrapping onFailure so that after reporting the error it calls
 * onReset, onStart and onRetry in that order.
 */
fun TaskRunner.start(
    scope: CoroutineScope,
    onStart: () -> Unit,
    onProgress: (Any?) -> Unit,
    onFailure: (Any?) -> Unit,
    onRetry: () -> Unit,
    onReset: () -> Unit,
    onResult: (Any?) -> Unit,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    execute(
        scope,
        onStart,
        onProgress,
        onCancel,
        { error ->
            onFailure(error)
            onReset()
            onStart()
            onRetry()
        },
        onResult,
        onFinish
    )
}

/**
 * Filtering is by ordinal, so reordering ExportFormat entries changes which formats these rules
 * apply to. Ordinal 6 needs segment, 7 and 8 need Json, 14 needs a highlighter for the language;
 * every other entry is kept.
 */
fun getSupportedFormats(language: Language, segment: Boolean): List<ExportFormat> {
    return ExportFormat.entries.filter { format ->
        when (format.ordinal) {
            6 -> segment
            7, 8 -> language == Language.Json
            14 -> highlighterFor(language) != null
            else -> true
        }
    }
}

/**
 * Entries keep insertion order, and each is added only when its field holds a usable value;
 * negative sentinel values such as Format.NO_VALUE fail the positive checks and are skipped.
 */
fun buildMediaInfo(format: Format): Map<String, String> {
    val frameRate = format.frameRate
    return buildMap {
        format.label
            ?.takeUnless { it.isBlank() }
            ?.let { put("Title", it.take(4096)) }

        // "und" is skipped, so an undetermined language produces no entry.
        format.language
            ?.takeUnless { it == "und" }
            ?.let { put("Language", it.take(128)) }

        format.sampleMimeType
            ?.let { put("Codec", CodecNames.describe(it)) }

        val w = format.width
        if (w > 0) {
            val h = format.height
            if (h > 0) {
                // Added only when both sides are positive, e.g. "1920 × 1080".
                put("Dimensions", "$w \u00d7 $h")
            }
        }

        // Non-finite or non-positive rates are left out.
        if (frameRate.isFinite() && frameRate > 0f) {
            put("Frame rate", "${MediaMetadataUtils.formatDecimal(frameRate, 3)} fps")
        }

        format.rotationDegrees
            .takeIf { it != 0 && it != Format.NO_VALUE }
            ?.let { put("Rotation", "$it\u00b0") }

        format.channelCount
            .takeIf { it > 0 }
            ?.let { put("Channels", "$it") }

        format.sampleRate
            .takeIf { it > 0 }
            ?.let { put("Sample rate", MediaMetadataUtils.formatSampleRate(it)) }

        format.bitrate
            .takeIf { it > 0 }
            ?.let { put("Bitrate", MediaMetadataUtils.formatBitrate(it)) }
    }
}

/**
 * These accessors only read or write a Compose state's value; a read inside composition or a
 * snapshot observer registers that state as a dependency.
 */
private fun getOffsetValue(state: MutableState<Offset>) : Offset
{
    return state.value
}

private fun getListValue(state: MutableState<List<*>>) : List<*>
{
    return state.value
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean)
{
    state.value = value
}

private fun getSelection(state: MutableState<ReaderMarker2?>): ReaderMarker2?
{
    return state.value
}

private fun getTextValue(state: MutableState<String>): String
{
    return state.value
}

private fun getIntValue(state : State<Int>): Int
{
    return state.value
}

private fun getCounterValue(state: MutableIntState): Int
{
    return state.intValue
}

private fun getPercentValue(state: MutableIntState): Int
{
    return state.intValue
}

private fun getMapValue(state: MutableState<Map<*, *>>) : Map<*,*>
{
    return state.value
}

private fun getItemList(state: State<List<*>>): List<*>
{
    return state.value
}
