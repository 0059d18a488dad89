package app.viewer

import android.content.Context
import android.content.Intent
import android.icu.util.TimeZone
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.pointer.pointerInput
import app.async.StateGrid
import app.async.StateWork
import app.data.FileLocation
import app.document2.ArchiveEntryInfo
import app.document2.PageResult
import app.document2.normalizeArchivePath
import app.document2.parseZoneId
import app.media4.CompletedSafExportGrant
import app.media4.ToastHelper
import app.scan2.ConvertRequest
import androidx.compose.foundation.ScrollState
import java.io.File
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private inline fun notifyEpubChapter(
    spineIndex: Int,
    sectionIndex: Int,
    onLocationChanged: (FileLocation) -> Unit,
    currentPath: String,
    spineState: MutableIntState,
    sectionState: MutableIntState,
    chapterState: MutableIntState,
    itemState: MutableIntState,
    chapterIndex: Int,
) {
    // Only applies when the spine and section still match the current state; otherwise the call is
    // ignored. The value is "spine:chapter", e.g. "2:5".
    if (spineState.intValue == spineIndex && sectionState.intValue == sectionIndex) {
        chapterState.intValue = chapterIndex
        itemState.intValue = chapterIndex
        onLocationChanged(
            FileLocation(
                kind = "epub-chapter",
                value = "$spineIndex:$chapterIndex",
                path = currentPath,
            ),
        )
    }
}


fun comparatorFor(
    sortMode: FileOperation,
    nameSelector: (ArchiveNode) -> String,
): Comparator<ArchiveNode> = when (sortMode) {
    // false sorts before true, so directories come first in both modes. Descending reverses only
    // the names.
    FileOperation.NameAscending -> compareBy({ !it.isDirectory }, { nameSelector(it) })

    FileOperation.NameDescending -> compareBy<ArchiveNode> { !it.isDirectory }.thenByDescending(nameSelector)
}


fun listDirectory(
    entries: List<ArchiveEntryInfo>,
    currentPath: String,
    sortMode: FileOperation,
): List<ArchiveNode> {
    val prefix = if (currentPath.isBlank()) "" else "$currentPath/"
    // The "d:" and "f:" keys keep a file and a directory with the same path apart. The map keeps
    // first-seen order until the sort.
    val nodes = LinkedHashMap<String, ArchiveNode>()
    for (entry in entries) {
        val normalizedPath = normalizeArchivePath(entry.name) ?: ""
        val matches = normalizedPath.isNotBlank() &&
            (currentPath.isBlank() || (normalizedPath != currentPath || !entry.isDir) && normalizedPath.startsWith(prefix))
        if (!matches) {
            continue
        }
        val relativePath = if (prefix.isBlank()) normalizedPath else normalizedPath.substring(prefix.length)
        if (relativePath.isBlank()) {
            continue
        }
        val slashIndex = relativePath.indexOf('/')
        if (slashIndex >= 0) {
            // Deeper entries show up as their first directory below the current path.
            val name = relativePath.substring(0, slashIndex)
            // For currentPath "a" and entry "a/b/c.txt", this gives directory "a/b" named "b" with
            // size -1.
            val fullDirectory = prefix + name
            val key = "d:$fullDirectory"
            if (nodes[key] == null) {
                nodes[key] = ArchiveNode(
                    isDirectory = true,
                    fullPath = fullDirectory,
                    name = name,
                    size = -1L,
                )
            }
            continue
        }
        if (entry.isDir) {
            val key = "d:$normalizedPath"
            // The first directory node for a path wins. An implicit one from a deeper entry keeps
            // no ambiguity flag.
            if (nodes[key] == null) {
                nodes[key] = ArchiveNode(
                    isDirectory = true,
                    fullPath = normalizedPath,
                    name = relativePath,
                    size = -1L,
                    hasAmbiguousPath = entry.hasAmbiguousNames,
                )
            }
        } else {
            val key = "f:$normalizedPath"
            // A later file with the same path replaces the earlier one but keeps its position.
            nodes[key] = ArchiveNode(
                isDirectory = false,
                fullPath = normalizedPath,
                name = relativePath,
                size = entry.size,
                entry = normalizedPath,
                hasAmbiguousPath = entry.hasAmbiguousNames,
            )
        }
    }
    return nodes.values.sortedWith(
        comparatorFor(
            sortMode = sortMode,
            nameSelector = ArchiveNode::name,
        ),
    )
}


fun parseIndexList(value: String): EpubContentAnchor? {
    if (value.length !in 5..768) {
        return null
    }
    val parts = value.split(',')
    if (parts.size !in 3..66) {
        return null
    }
    // Any non-numeric part, including an empty one from ",,", rejects the whole list.
    val values = parts.map { it.toIntOrNull() ?: return null }
    if (values[0] !in -1..4194304 || values[1] !in -1000000000..1000000000) {
        return null
    }
    // Every value after the first two must be a non-negative index.
    val depths = values.drop(2)
    if (depths.isNotEmpty() && depths.any { it !in 0..100000 }) {
        return null
    }
    // "3,0,1,2" gives anchor(3, 0, [1, 2]).
    return EpubContentAnchor(values[0], values[1], values.drop(2))
}

fun Modifier.withPreview(
    preview: Preview,
): Modifier = drawWithContent {
    drawContent()
    // The overlay is drawn after the content so it sits on top.
    preview.drawOverlay(this)
}

fun Modifier.withDragPreview(
    token: Any?,
    preview: Preview,
    minRaw: Float,
    maxRaw: Float,
    currentRaw: () -> Float,
    commitRaw: (Float) -> Unit,
    hScroll: androidx.compose.foundation.ScrollState,
    listState: StateGrid,
    scope: CoroutineScope,
    autoScrollPx: Float,
    normalizeRaw: (Float) -> Float,
): Modifier = pointerInput(token, autoScrollPx) {
    ContentPointerHandler(
        preview = preview,
        minRaw = minRaw,
        currentRaw = currentRaw,
        maxRaw = maxRaw,
        normalizeRaw = normalizeRaw,
        listState = listState,
        hScroll = hScroll,
        autoScrollPx = autoScrollPx,
        commitRaw = commitRaw,
        scope = scope,
    ).handle(this)
}

internal fun startActivityOrToast(context: Context, intent: Intent?, failureMessage: String) {
    if (runCatching { context.startActivity(intent) }.exceptionOrNull() != null) {
        // Replace a toast that is still showing instead of queueing another one.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, failureMessage, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}

private suspend fun Context.saveToUri(
    source: File,
    target: Uri,
    onStart: () -> Unit,
    onSaved: () -> Unit,
    onError: (Throwable) -> Unit,
) = withContext(NonCancellable) {
    // NonCancellable lets the export finish and report even if the caller is cancelled.
    exportFileToUri(source, target, onStart, onSaved, onError)
}

fun findZoneId(id: String): ZoneId? = parseZoneId(id)
    ?: TimeZone.getIDForWindowsID(id.trim().removeSurrounding("\""), null)?.let(::parseZoneId)

private suspend fun Context.runAndCollect(
    save: StateWork,
    collect: ImportCoroutine2,
    onSaved: ViewStateAction,
) {
    var grant: CompletedSafExportGrant? = null
    var delivered = false
    try {
        val result = withContext(Dispatchers.IO) {
            collect.invoke { completed -> grant = completed }
        }
        // A caller cancelled while the collect ran must not receive the result.
        currentCoroutineContext().ensureActive()
        if (save.isReady()) {
            onSaved(result)
            delivered = true
        }
    } finally {
        // A grant whose result was not handed on is completed here.
        if (!delivered) {
            grant?.let { completed ->
                withContext(NonCancellable + Dispatchers.IO) {
                    completeSafExportOperation(completed)
                }
            }
        }
    }
}

fun measureCsvSize(
    rows: List<List<String>>,
    separator: Char,
    maxSize: Int,
): Int? {
    if (maxSize < 0) {
        return null
    }
    var total = 0L
    for (row in rows) {
        for ((column, cell) in row.withIndex()) {
            if (column > 0) {
                total += 1L
            }
            var cellSize = cell.length.toLong()
            if (separator == '\t') {
                // (1 + cellSize) / 2 is the smallest size a tab cell can shrink to once every CRLF
                // pair collapses, so a cell that can't fit even then is rejected before the scan.
                // For example, "\r\n\r\n" has length 4 and bound 2.
                if ((1L + cellSize) / 2 + total > maxSize) {
                    return null
                }
                // A CRLF pair inside a cell counts as a single character.
                var index = 0
                while (index < cell.length - 1) {
                    if (cell[index] == '\r' && cell[index + 1] == '\n') {
                        cellSize -= 1L
                        // Skips the '\n' so it can't start another pair. "\r\r\n" still loses one
                        // character.
                        index++
                    }
                    index++
                }
            } else {
                // Quoting only adds characters, so the raw length is already a lower bound.
                if (cellSize + total > maxSize) {
                    return null
                }
                if (needsCsvQuoting(cell, separator)) {
                    // Quoting adds the two enclosing quotes plus one doubling per embedded quote:
                    // a"b becomes "a""b", so 3 + 2 + 1 = 6.
                    cellSize += 2L + cell.count { it == '"' }
                }
            }
            total += cellSize
            if (total > maxSize) {
                return null
            }
        }
        // One line terminator per row, so an empty row counts 1 and an empty list gives 0.
        total += 1L
        if (total > maxSize) {
            return null
        }
    }
    // total never exceeds maxSize here, so it fits in an Int.
    return total.toInt()
}

private fun ConvertRequest.toImageFormat(): ImageScrubFormat =
    ImageScrubFormat(
        standardExtension,
        mimeType,
        false,
    )

private fun formatForExtension(extension: String?): ImageScrubFormat? =
    when (extension?.lowercase(Locale.ROOT)) {
        "jpg", "jpeg" -> ConvertRequest.Jpg.toImageFormat()
        "jfif" -> ConvertRequest.Jfif.toImageFormat()
        "png" -> ConvertRequest.Png.toImageFormat()
        "webp" -> ConvertRequest.Webp.toImageFormat()
        "tif", "tiff" -> ConvertRequest.Tiff.toImageFormat()
        "avif", "heic", "heif", "cur", "ico" -> ImageScrubFormat(
            "png",
            "image/png",
            true,
        )
        "bmp" -> ConvertRequest.Bmp.toImageFormat()
        "gif" -> ConvertRequest.Gif.toImageFormat()
        "tga" -> ConvertRequest.Tga.toImageFormat()
        "qoi" -> ConvertRequest.Qoi.toImageFormat()
        "pbm" -> ConvertRequest.Pbm.toImageFormat()
        "pgm" -> ConvertRequest.Pgm.toImageFormat()
        "ppm" -> ConvertRequest.Ppm.toImageFormat()
        "pnm" -> ImageScrubFormat("pnm", "image/x-portable-anymap", false)
        "pam" -> ConvertRequest.Pam.toImageFormat()
        "pfm" -> ConvertRequest.Pfm.toImageFormat()
        "pcx" -> ConvertRequest.Pcx.toImageFormat()
        "xbm" -> ConvertRequest.Xbm.toImageFormat()
        "xpm" -> ConvertRequest.Xpm.toImageFormat()
        "hdr" -> ConvertRequest.Hdr.toImageFormat()
        "wbmp" -> ConvertRequest.Wbmp.toImageFormat()
        "ff" -> ConvertRequest.Farbfeld.toImageFormat()
        "svg" -> ImageScrubFormat("svg", "image/svg+xml", false)
        "svgz" -> ImageScrubFormat("svgz", "image/svg+xml", false)
        else -> null
    }

private fun searchTree(
    source: PageResult,
    rawQuery: String,
): JsonTreeSearchResult {
    val entries = source.items
    val query = rawQuery.trim()
    val matches = ArrayList<Int>()
    val ancestors = HashSet<Int>()
    // A blank query yields no matches and no ancestors.
    if (query.isNotEmpty()) {
        entries.forEachIndexed { index, entry ->
            if (entry.title?.contains(query, ignoreCase = true) == true ||
                entry.subtitle?.contains(query, ignoreCase = true) == true
            ) {
                matches += index
                // Mark every ancestor of a match so the path to it can be expanded.
                var parent = entry.parentIndex
                // add returns false for an ancestor already marked, which ends the climb at shared
                // ancestors and on parent cycles. An index outside the list also ends it.
                while (parent in entries.indices && ancestors.add(parent)) {
                    parent = entries[parent].parentIndex
                }
            }
        }
    }
    return JsonTreeSearchResult(
        source = source,
        query = query,
        matches = matches,
        ancestors = ancestors,
    )
}
