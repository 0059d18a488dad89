/*
 * Collects viewer helpers for Jetpack Compose screens: toolbar toggles, the office export sheet,
 * file previews, archive entry rows and dialogs, EPUB chapter navigation, an ODP slide viewer and
 * a zoomed image detail layer. It also holds plain functions for archive listing, CSV sizing,
 * image format lookup, tree search and location parsing. listDirectory builds one directory level
 * of an archive and sorts it with comparatorFor, and ArchiveEntryRow and EntryActionsSheet take
 * the resulting ArchiveNode values. The EPUB pieces share position state: requestPageLoad bumps a
 * request counter and publishes an EpubChapterJump, notifyEpubChapter writes chapter indexes and
 * reports a FileLocation, and toProgress turns a saved FileLocation back into a chapter and
 * percent. ExportSheet, FilePreview, ImagePreview and showOdpViewer key their remembered state by
 * owner key or file path, so switching files starts them fresh.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.data.FileIdentity
import app.document2.ViewerIntent
import app.toolbar.ToolbarToggleButton
import app.viewer3.LocalHasHostContent
import app.viewer3.rememberExportState
import java.io.File
import kotlin.math.max
import android.content.Context
import android.content.Intent
import android.icu.util.TimeZone
import android.net.Uri
import android.widget.Toast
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
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.document2.EpubContentsEntry
import kotlinx.coroutines.launch
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import com.cynevex.universalfileopener.R
import document.render.ArchiveEntry
import odp.SlideFit
import odp.SlidePage
import odp.loadOdpPresentation
import app.viewer.generated.resources.*
import androidx.compose.ui.res.stringResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight

fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

@Composable
fun ToggleItem(
    icon: ImageVector,
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // With the alternate toolbar enabled the whole item is delegated to ToolbarToggleButton, and
    // none of the layout below is built.
    if (LocalAlternateToolbarItems.current) {
        ToolbarToggleButton(
            null,
            onClick,
            icon = icon,
            label = label,
            enabled = enabled,
            checked = checked,
        )
        return
    }
    // Icon and label share one color computed from enabled and checked, so both change tint
    // together.
    val contentColor = toolbarItemContentColor(enabled, checked)
    // The max width is 86 dp times the font scale, floored at 1: a font scale of 1.3 allows 111.8
    // dp, while 0.85 still allows 86 dp. A checked item is shown only by a 14 percent primary tint
    // behind it. toggleable announces a checkbox but ignores the proposed value and just calls
    // onClick, so the caller owns checked and must flip it for the item to change.
    Box(
        modifier = Modifier
            .padding(horizontal = 1.dp)
            .height(toolbarItemMinSize())
            // The maximum width grows with the font scale, but never shrinks below the default.
            .widthIn(min = toolbarItemMinSize(), max = (max(1.0f, LocalDensity.current.fontScale) * 86).dp)
            .background(
                if (checked) MaterialTheme.colorScheme.primary.copy(alpha = 0.14f) else Color.Transparent,
                RoundedCornerShape(10.dp),
            )
            .then(toolbarLabelModifier(label))
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = contentColor,
            )
            // The label stays on one line and ends in an ellipsis once the item reaches its width
            // cap.
            Text(
                label,
                modifier = toolbarLabelTextModifier(),
                color = contentColor,
                fontSize = 9.sp,
                lineHeight = 11.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun ExportSheet(
    file: File,
    intent: ViewerIntent,
    extension: String,
    ownerKey: String,
    isOwnerCurrent: () -> Boolean,
    onDismiss: () -> Unit,
    onExported: (ExportedFile, String) -> Unit,
    subject: File,
) {
    val context = LocalContext.current
    // View and isOwnerCurrent go through rememberUpdatedState, so the long-running export effect
    // and the callbacks read the latest values without restarting when the caller passes new ones.
    val view = rememberUpdatedState(LocalView.current)
    val ownerCurrent = rememberUpdatedState(isOwnerCurrent)
    val scope = rememberCoroutineScope()
    // DOCX exports have no size cap; other formats are limited to 24 MiB.
    val sizeLimit = if (extension == "docx") Long.MAX_VALUE else 25165824L
    // Every per-export value is keyed by ownerKey, so a new owner starts with empty results and
    // with loading set to true.
    val convertedDocument = remember(ownerKey) { mutableStateOf<File?>(null) }
    val thumbnail = remember(ownerKey) { mutableStateOf<Bitmap?>(null) }
    val errorMessage = remember(ownerKey) { mutableStateOf<String?>(null) }
    val outputFile = remember(ownerKey) { mutableStateOf<File?>(null) }
    val loading = remember(ownerKey) { mutableStateOf(true) }
    // The size and hash from the intent are used only when the exported file equals the subject,
    // compared by File equality on the path; otherwise identity starts null. Either way the same
    // state is handed to prepareExportSource and to exportOfficeDocument.
    val identity =
        remember(ownerKey) {
            mutableStateOf(
                if (file == subject) {
                    FileIdentity(intent.size, intent.hash)
                } else {
                    null
                },
            )
        }
    // The export state is keyed per owner through the office-pdf prefix. A successful export
    // closes the sheet before reporting the file and name, and error text lands in errorMessage.
    val exportState = rememberExportState(
        "office-pdf:$ownerKey",
        onExported = { exported, name ->
            onDismiss()
            onExported(exported, name)
        },
        onError = { errorMessage.value = it },
        isOwnerCurrent = { ownerCurrent.value() },
        prepareSource = { prepareExportSource(it, subject, intent, sizeLimit, file, identity) },
    )
    // Runs the conversion once per ownerKey; a new owner cancels the running effect and starts
    // over with the fresh states above.
    LaunchedEffect(ownerKey) {
        exportOfficeDocument(
            exportState,
            context,
            file,
            extension,
            ownerCurrent,
            subject,
            intent,
            sizeLimit,
            identity,
            outputFile,
            convertedDocument,
            thumbnail,
            view,
            errorMessage,
            loading,
        )
    }
    // Drops the converted document reference when the owner changes or the sheet leaves
    // composition.
    DisposableEffect(ownerKey) {
        onDispose { convertedDocument.value = null }
    }
    // Keyed on the bitmap itself, so this fires each time the thumbnail is replaced and when the
    // sheet goes away, handing the state and scope to releaseThumbnail.
    DisposableEffect(thumbnail.value) {
        onDispose { releaseThumbnail(thumbnail, scope) }
    }
    // Dismissing from outside cancels the export state before onDismiss is called.
    Dialog(
        onDismissRequest = {
            exportState.cancel()
            onDismiss()
        },
    ) {
        ExportSheetContent(
            extension,
            exportState,
            convertedDocument,
            ownerCurrent,
            intent,
            view,
            onDismiss,
            loading,
            outputFile,
            thumbnail,
            errorMessage,
        )
    }
}

@Composable
fun FilePreview(
    file: File,
    displayName: String,
    mimeType: String?,
    enabled: Boolean,
) {
    // Nothing is shown or loaded while LocalHasHostContent is set.
    if (LocalHasHostContent.current) return
    val context = LocalContext.current
    // Request flag and bitmap are keyed by path, modification time and display name, so an edited
    // or renamed file drops its old preview and returns to the button.
    val requested = remember(file.absolutePath, file.lastModified(), displayName) { mutableStateOf(false) }
    val preview = remember(file.absolutePath, file.lastModified(), displayName) { mutableStateOf<Bitmap?>(null) }
    // Rendering starts only after the button sets requested. The effect sits above the enabled
    // check, so a started render keeps running while the preview is disabled.
    LaunchedEffect(file.absolutePath, file.lastModified(), displayName, requested.value) {
        if (requested.value) {
            preview.value = renderFilePreview(context, file, displayName, mimeType)
        }
    }
    if (!enabled) return
    if (!requested.value) {
        // The first tap only flips requested; the effect above does the rendering.
        TextButton(onClick = { requested.value = true }) {
            PreviewButtonLabel()
        }
    } else {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            // Closing hides the preview by clearing requested; a later request renders again
            // because the effect reruns whenever the flag changes.
            FilePreviewBody(preview.value, onClose = { requested.value = false })
        }
    }
}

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
    // Applies the change only while the spine and section state still equal the indexes passed in,
    // so a result for a spine or section the reader has left is ignored. On a match, chapter and
    // item both take chapterIndex, and the location reports spineIndex:chapterIndex, for example
    // 3:7.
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

/**
 * Directories always sort before files, because false orders before true on !isDirectory; only the
 * name order flips between the two modes. Names use plain String order, which is case-sensitive,
 * so B sorts before a when ascending.
 */
fun comparatorFor(
    sortMode: FileOperation,
    nameSelector: (ArchiveNode) -> String,
): Comparator<ArchiveNode> = when (sortMode) {
    FileOperation.NameAscending -> compareBy({ !it.isDirectory }, { nameSelector(it) })

    FileOperation.NameDescending -> compareBy<ArchiveNode> { !it.isDirectory }.thenByDescending(nameSelector)
}

/**
 * Builds the single directory level at currentPath from a flat entry list, where a blank path
 * means the archive root. Example with currentPath docs and entries docs/a.txt, docs/img/b.png and
 * other/c.txt: the prefix is docs/, a.txt becomes a file node, img becomes a directory node with
 * full path docs/img, and other/c.txt is skipped.
 */
fun listDirectory(
    entries: List<ArchiveEntryInfo>,
    currentPath: String,
    sortMode: FileOperation,
): List<ArchiveNode> {
    val prefix = if (currentPath.isBlank()) "" else "$currentPath/"
    val nodes = LinkedHashMap<String, ArchiveNode>()
    for (entry in entries) {
        // Names that normalizeArchivePath rejects become empty and are skipped by the blank check
        // below.
        val normalizedPath = normalizeArchivePath(entry.name) ?: ""
        // At the root every non-blank path qualifies; below it, a path must start with currentPath
        // plus a slash.
        val matches = normalizedPath.isNotBlank() &&
            (currentPath.isBlank() || (normalizedPath != currentPath || !entry.isDir) && normalizedPath.startsWith(prefix))
        if (!matches) {
            continue
        }
        val relativePath = if (prefix.isBlank()) normalizedPath else normalizedPath.substring(prefix.length)
        // An empty remainder leaves no name to show, so the entry is skipped.
        if (relativePath.isBlank()) {
            continue
        }
        val slashIndex = relativePath.indexOf('/')
        if (slashIndex >= 0) {
            // Deeper entries show up as their first directory below the current path.
            val name = relativePath.substring(0, slashIndex)
            val fullDirectory = prefix + name
            // The d: and f: key prefixes keep a directory and a file with the same path as
            // separate nodes. Directories made from deeper entries get size -1 and never carry
            // hasAmbiguousPath.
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
            // A directory entry is added only if no node exists for it yet. If a deeper entry
            // already created the node, this entry's hasAmbiguousNames flag is not applied.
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
            // Files overwrite by key, so a repeated file path keeps the size and flag of its last
            // entry.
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
    // Sorting uses the node name, not the full path, with directories ahead of files.
    return nodes.values.sortedWith(
        comparatorFor(
            sortMode = sortMode,
            nameSelector = ArchiveNode::name,
        ),
    )
}

/**
 * Parses a comma-separated list of integers into an EpubContentAnchor, giving null instead of
 * throwing for anything outside fixed bounds. Example: 2,15,0,3 gives 2, 15 and the list [0, 3].
 * The string 1,2 fails the five-character minimum, and 1,x,3 fails integer parsing.
 */
fun parseIndexList(value: String): EpubContentAnchor? {
    // Between 5 and 768 characters; the shortest valid input has three single-digit parts, as in
    // 0,0,0.
    if (value.length !in 5..768) {
        return null
    }
    val parts = value.split(',')
    // Between 3 and 66 parts: two leading values plus 1 to 64 more.
    if (parts.size !in 3..66) {
        return null
    }
    // The return inside map leaves parseIndexList itself because map is inline, so one non-integer
    // part rejects the whole string.
    val values = parts.map { it.toIntOrNull() ?: return null }
    // The first value may be -1 up to 4194304. The second may be negative, within one billion
    // either way.
    if (values[0] !in -1..4194304 || values[1] !in -1000000000..1000000000) {
        return null
    }
    // Every value after the first two must be a non-negative index.
    val depths = values.drop(2)
    if (depths.isNotEmpty() && depths.any { it !in 0..100000 }) {
        return null
    }
    return EpubContentAnchor(values[0], values[1], values.drop(2))
}

fun Modifier.withPreview(
    preview: Preview,
): Modifier = drawWithContent {
    // The overlay is drawn after the content, so it sits on top.
    drawContent()
    preview.drawOverlay(this)
}

/**
 * pointerInput restarts its handler only when token or autoScrollPx changes. The other arguments
 * are captured when the handler starts, so a caller changing bounds, callbacks or states must also
 * change token for them to take effect.
 */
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
    // Any exception from startActivity, such as ActivityNotFoundException when no app handles the
    // intent, is caught and reported as a short toast.
    if (runCatching { context.startActivity(intent) }.exceptionOrNull() != null) {
        // Replace a toast that is still showing instead of queueing another one.
        ToastHelper.lastToast?.get()?.cancel()
        // The application context lets the toast outlive the calling screen. The WeakReference in
        // ToastHelper does not keep a finished toast from being garbage collected.
        val toast = Toast.makeText(context.applicationContext, failureMessage, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}

/**
 * NonCancellable lets a copy that has started run through even if the caller's coroutine is
 * cancelled.
 */
private suspend fun Context.saveToUri(
    source: File,
    target: Uri,
    onStart: () -> Unit,
    onSaved: () -> Unit,
    onError: (Throwable) -> Unit,
) = withContext(NonCancellable) {
    exportFileToUri(source, target, onStart, onSaved, onError)
}

/**
 * Tries the id as a zone ID first, then as a Windows zone name. Surrounding spaces and double
 * quotes are removed, and ICU maps the name, with no region given, to its default zone ID, which
 * is parsed again. An unknown name gives null at either step.
 */
fun findZoneId(id: String): ZoneId? = parseZoneId(id)
    ?: TimeZone.getIDForWindowsID(id.trim().removeSurrounding("\""), null)?.let(::parseZoneId)

/**
 * Runs collect on the IO dispatcher while capturing any grant it reports through its callback. The
 * result goes to onSaved only if the coroutine is still active and save reports ready.
 */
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
        // Throws if the coroutine was cancelled during the IO work, so a late result is never
        // delivered; the finally block still runs.
        currentCoroutineContext().ensureActive()
        if (save.isReady()) {
            onSaved(result)
            delivered = true
        }
    } finally {
        // A grant whose result was not handed on is completed here.
        if (!delivered) {
            // Completion runs under NonCancellable, so it still happens when the finally block is
            // reached through cancellation. It also covers collect throwing after reporting a
            // grant, and save not being ready.
            grant?.let { completed ->
                withContext(NonCancellable + Dispatchers.IO) {
                    completeSafExportOperation(completed)
                }
            }
        }
    }
}

/**
 * Returns the character length of the rows written as delimited text, or null once the total would
 * pass maxSize. Cells in a row are separated by one character, and each row ends with one
 * character. Example with a comma: rows [a, b] and [c] give 1 + 1 + 1 + 1 for the first row and 1
 * + 1 for the second, so 6. With maxSize 5, the final row end pushes the total to 6 and null is
 * returned.
 */
fun measureCsvSize(
    rows: List<List<String>>,
    separator: Char,
    maxSize: Int,
): Int? {
    if (maxSize < 0) {
        return null
    }
    // The running total is a Long, so adding cell lengths cannot overflow before the comparison
    // with maxSize.
    var total = 0L
    for (row in rows) {
        for ((column, cell) in row.withIndex()) {
            if (column > 0) {
                total += 1L
            }
            var cellSize = cell.length.toLong()
            // Tab-separated cells never get quotes added.
            if (separator == '\t') {
                // Collapsing CRLF pairs can at most halve a cell, so half its length rounded up is
                // a lower bound. Checking it first stops before scanning a cell that cannot fit. A
                // four-character cell holding two CRLF pairs shrinks to exactly 2, which equals (1
                // + 4) / 2.
                if ((1L + cellSize) / 2 + total > maxSize) {
                    return null
                }
                // A CRLF pair inside a cell counts as a single character.
                var index = 0
                while (index < cell.length - 1) {
                    if (cell[index] == '\r' && cell[index + 1] == '\n') {
                        cellSize -= 1L
                        index++
                    }
                    index++
                }
            } else {
                // The unquoted length is checked first, since quoting can only add to it.
                if (cellSize + total > maxSize) {
                    return null
                }
                if (needsCsvQuoting(cell, separator)) {
                    // A quoted cell gains two enclosing quotes plus one character for each
                    // embedded double quote, matching CSV's doubling of quotes. If quoted, a"b
                    // grows from 3 to 6.
                    cellSize += 2L + cell.count { it == '"' }
                }
            }
            total += cellSize
            if (total > maxSize) {
                return null
            }
        }
        // Each row, including the last, adds one terminating character.
        total += 1L
        if (total > maxSize) {
            return null
        }
    }
    // The total never exceeds maxSize here, and maxSize is an Int, so the conversion is exact.
    return total.toInt()
}

/**
 * Builds a format from the request's standard extension and MIME type, with the third flag off.
 */
private fun ConvertRequest.toImageFormat(): ImageScrubFormat =
    ImageScrubFormat(
        standardExtension,
        mimeType,
        false,
    )

/**
 * Maps a file extension in any letter case to an output format; Locale.ROOT keeps lowercasing
 * independent of the device language. A null or unlisted extension gives null. Aliases share a
 * request, such as jpg and jpeg, or tif and tiff. AVIF, HEIC, HEIF, CUR and ICO map to PNG with
 * the third flag set, the only case that sets it. PNM, SVG and SVGZ are built directly rather than
 * from a ConvertRequest.
 */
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

/**
 * Finds entries whose title or subtitle contains the trimmed query, ignoring case, and collects
 * every ancestor of each match. A blank query gives no matches and no ancestors. Example: entry 0
 * has a parent index outside the list, entry 1 has parent 0, and entry 2 has parent 1; with only 2
 * matching, the result is matches [2] and ancestors {1, 0}.
 */
private fun searchTree(
    source: PageResult,
    rawQuery: String,
): JsonTreeSearchResult {
    val entries = source.items
    val query = rawQuery.trim()
    val matches = ArrayList<Int>()
    val ancestors = HashSet<Int>()
    if (query.isNotEmpty()) {
        entries.forEachIndexed { index, entry ->
            if (entry.title?.contains(query, ignoreCase = true) == true ||
                entry.subtitle?.contains(query, ignoreCase = true) == true
            ) {
                matches += index
                // Mark every ancestor of a match so the path to it can be expanded.
                var parent = entry.parentIndex
                // The walk stops at an index outside the list or at one already recorded, because
                // add returns false for it. This skips ancestors shared with earlier matches and
                // ends any loop in the parent links.
                while (parent in entries.indices && ancestors.add(parent)) {
                    parent = entries[parent].parentIndex
                }
            }
        }
    }
    // The result carries the trimmed query, not the raw one.
    return JsonTreeSearchResult(
        source = source,
        query = query,
        matches = matches,
        ancestors = ancestors,
    )
}

@Composable
fun ActionButtonRow(
  onClick: Function0<Unit>,
) {
  // The whole row is the click target; the icon is decorative and has no content description.
  Row(
    modifier = Modifier.fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = AppIcons.action(),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f),
    )
    Text(
      text = stringResource(Res.string.row_action),
      modifier = Modifier.padding(start = 12.dp),
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}

@Composable
fun EntryRow(
  icon: ImageVector,
  label: String,
  onClick: Function0<Unit>,
  tint: Color = Color.Unspecified,
) {
  // Color.Unspecified falls back to the theme's onSurface color, and the same tint colors both
  // icon and label.
  val tint = (tint).takeUnless { it == Color.Unspecified } ?: MaterialTheme.colorScheme.onSurface
  Row(
    modifier = Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(10))
        .clickable(onClick = onClick)
        .padding(horizontal = 8.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = tint,
    )
    Spacer(modifier = Modifier.width(14.dp))
    Text(
      text = label,
      color = tint,
      style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
    )
  }
}

@Composable
fun EntryActionsSheet(
  node: ArchiveNode,
  onDismiss: Function0<Unit>,
  onExtractEntry: Function0<Unit>,
  onOpenEntry: Function0<Unit>,
  onShareEntry: Function0<Unit>,
  onUnpackFolder: Function0<Unit>,
  showOpen: Boolean,
  showShare: Boolean,
  onEdit: Function0<Unit>?,
  onDelete: Function0<Unit>?,
) {
  // The actions live in the dialog body, so the confirm slot is empty and the only dialog button
  // is the close button.
  AlertDialog(
    onDismissRequest = onDismiss,
    title = {
      ActionTitle(node = node)
    },
    confirmButton = {},
    text = {
      EntryActionList(
        node,
        onUnpackFolder,
        showShare,
        onExtractEntry,
        onOpenEntry,
        onShareEntry,
        showOpen,
        onEdit,
        onDelete,
      )
    },
    dismissButton = {
      DialogCloseButton(onClick = onDismiss)
    },
  )
}

@Composable
fun PasswordDialog(
  currentPassword: String,
  defaultLabel: String,
  extraContent: (@Composable () -> Unit)?,
  enabled: Boolean,
  onDismiss: Function0<Unit>,
  onSave: Function2<String, String, Unit>,
  onClear: Function0<Unit>,
) {
  // Reset the edited value whenever a different password is passed in.
  val password = remember(currentPassword) { mutableStateOf(currentPassword) }
  // The confirmation value is not keyed, so it survives a change of currentPassword, while
  // password resets.
  val confirm = remember { mutableStateOf<String?>(null) }
  // True only while the dialog is enabled and the edited text still equals currentPassword; any
  // edit makes it false.
  val passwordsMatch = enabled && password.value == currentPassword
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      PasswordSaveButton(onSave, password, confirm)
    },
    dismissButton = {
      PasswordDismissButtons(currentPassword, onClear, onDismiss)
    },
    title = {
      PasswordDialogTitle()
    },
    text = {
      PasswordFields(password, onSave, passwordsMatch, extraContent, confirm)
    },
  )
}

@Composable
fun ArchiveEntryRow(
  node: ArchiveNode,
  label: String?,
  selected: Boolean,
  enabled: Boolean,
  showActions: Boolean,
  onClick: Function0<Unit>,
  onLongClick: Function0<Unit>,
  onMore: Function0<Unit>,
) {
  val progressDescription = stringResource(Res.string.entry_progress, node.name)
  // A nested archive always shows the nested-archive label instead of the given one. A null label
  // adds no state description.
  val selectedLabel = if (node.isNestedArchive) stringResource(Res.string.nested_archive) else label
  Row(
    modifier = Modifier.fillMaxWidth()
        .combinedClickable(
          enabled = enabled,
          onLongClickLabel = stringResource(Res.string.entry_long_click_label, node.name),
          onLongClick = onLongClick,
          onClick = onClick,
        )
        .semantics { selectedLabel?.let { stateDescription = it } }
        // A smaller end inset leaves room for the actions button.
        .padding(start = 16.dp, top = 10.dp, end = if (showActions) 4.dp else 16.dp, bottom = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (node.isFolder) {
      Icon(
        imageVector = AppIcons.folder(),
        contentDescription = stringResource(Res.string.folder),
        modifier = Modifier.size(34.dp),
        tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
      )
    } else {
      // Files show their extension as a badge; a name with no dot gives an empty badge text.
      FormatBadge(text = node.name.substringAfterLast('.', ""))
    }
    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
      EntryTitleText(
        text = node.name,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
      )
      // The secondary line joins the label and a non-blank parent path with a middle dot. It is
      // left out when both are missing.
      val details = listOfNotNull(selectedLabel, node.parentPath?.takeUnless { it.isBlank() })
          .joinToString(" \u00b7 ")
      if (details.isNotBlank()) {
        Text(
          text = details,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
          style = MaterialTheme.typography.labelSmall,
        )
      }
    }
    when {
      // A selected row shows a spinner in place of the size. The size appears only for non-folders
      // with a size of zero or more, so negative sizes show nothing.
      selected -> CircularProgressIndicator(
        modifier = Modifier.size(18.dp).semantics { contentDescription = progressDescription },
        color = MaterialTheme.colorScheme.onBackground,
        strokeWidth = 2.dp,
      )
      !node.isFolder && node.size >= 0L -> Text(
        text = LocalFormatStrings.current.formatSize(node.size),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
        style = MaterialTheme.typography.labelSmall,
      )
    }
    // The more button is disabled together with the row.
    if (showActions) {
      IconButton(
        onClick = onMore,
        modifier = Modifier.size(40.dp),
        enabled = enabled,
      ) {
        EntryMoreIcon(node = node)
      }
    }
  }
}

internal fun requestPageLoad(
    file: FileSignature,
    wvReady: State<Boolean>,
    ready: MutableState<Any?>,
    startIdx: MutableIntState,
    endIdx: MutableIntState,
    chapterJump: MutableState<EpubChapterJump?>,
    wv: MutableState<EpubWebViewHolder?>,
    scope: CoroutineScope,
    reqId: MutableLongState,
    idx: Int,
    percent: Int = 0,
    anchorId: String? = null,
    preserveScroll: Boolean = false,
    fallbackSavedScroll: EpubReadingPosition? = null
) {
    // Does nothing until the web view is ready, or when idx falls outside the chapter paths.
    if (!wvReady.value || idx < 0 || idx >= file.paths.size) return
    // Clears the ready marker before the new chapter is requested.
    ready.value = null

    // With preserveScroll, the current start and end indexes become the fallback position.
    // Otherwise there is no fallback and no stop script runs.
    val fallback = if (preserveScroll) {
        EpubReadingPosition(startIdx.intValue, endIdx.intValue, null)
    } else {
        null
    }
    // The stop job of the previous jump is cancelled before a new one can start.
    chapterJump.value?.stopJob?.cancel()
    // Stops the running scroll in the web view while the current position is kept.
    val stopJob = fallback?.let {
        // Launched in scope, so the script runs asynchronously and calls the page function only if
        // it is defined. With no web view holder, stopJob stays null.
        wv.value?.let { holder ->
            scope.launch {
                holder.evaluate("window.__z8kpStop && window.__z8kpStop();")
            }
        }
    }
    // Each request gets a larger id than any before it, carried in the jump so it can be told
    // apart from earlier requests.
    reqId.longValue += 1L
    // percent is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
    chapterJump.value = EpubChapterJump(
        reqId.longValue,
        idx,
        percent.coerceIn(0, 100),
        anchorId,
        preserveScroll,
        fallback,
        fallbackSavedScroll,
        stopJob
    )
}

// Maps a saved location to a chapter index and a percent within it.
internal fun toProgress(
    file: FileSignature,
    location: FileLocation?,
): Pair<Int, Int>? {
    // An epub-chapter value must be exactly two integers split by a colon, the first below 5000
    // and the second from 0 to 100. Anything else falls through to the web-scroll check.
    if (location?.kind == "epub-chapter") {
        val parts = location.value.split(':')
        if (parts.size == 2) {
            val chapter = parts[0].toIntOrNull()?.takeIf { it in 0 until 5000 }
            val percent = parts[1].toIntOrNull()?.takeIf { it in 0..100 }
            if (chapter != null && percent != null) {
                return Pair(chapter, percent)
            }
        }
    }
    // A web-scroll value is a whole-book percent, spread across the chapter paths.
    val bookPct = location?.takeIf { it.kind == "web-scroll" }
        ?.value?.toIntOrNull()
        ?.takeIf { it in 0..100 }
    return if (bookPct != null && bookPct in 0..100 &&
        file.paths.size > 0
    ) {
        // 100 percent pins to the end of the last chapter.
        if (bookPct >= 100) {
            Pair(file.paths.size - 1, 100)
        } else {
            // Example with 5 chapter paths and 37 percent: 37 times 5 is 185, giving chapter 1 at
            // 85 percent. Scaling in Long keeps the product from overflowing.
            val scaled = bookPct.toLong() * file.paths.size.toLong()
            Pair(
                first = (scaled / 100L).toInt(),
                second = (scaled % 100L).toInt(),
            )
        }
    } else {
        null
    }
}

@Composable
internal fun pageBar(
    initialPage: String,
    pdf: EpubBookSearchOutcome,
    file: FileSignature,
    onJump: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        var text by remember { mutableStateOf(initialPage) }
        // With no page count known, the label shows only the page word.
        val pageCount = pdf?.pageCount ?: 0
        Surface(shape = MaterialTheme.shapes.large) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { value -> text = value },
                    label = {
                        val page = stringResource(StringKeys.commonPage)
                        if (pageCount > 0) {
                            Text(text = "$page / $pageCount")
                        } else {
                            Text(text = page)
                        }
                    },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                TextButton(
                    onClick = {
                        val pageNumber = text.trim().toIntOrNull()
                        if (pageNumber != null) {
                            onJump(pageNumber - 1)
                        }
                    },
                ) {
                    Text(
                        text = stringResource(StringKeys.commonGo),
                    )
                }
            }
        }
    }
}

@Composable
internal fun navButton(
    currentTooltip: String,
    currentDescription: String,
    description: String,
    enabled: Boolean,
    textAlign: TextAlign,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // The test tag is built from description, for example epub-bar-previous.
    val tooltip = "epub-bar-$description"
    // Screen readers hear currentDescription, while currentTooltip is the visible text.
    TextButton(
        onClick = onClick,
        modifier = Modifier.testTag(tooltip).semantics {
            contentDescription = currentDescription
        },
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        Text(
            text = currentTooltip,
            style = textStyle,
            textAlign = textAlign,
            maxLines = 1,
        )
    }
}

@Composable
internal fun chapterList(
    entries: List<EpubContentsEntry>,
    onJump: (Int) -> Unit,
    onDismiss: () -> Unit,
    currentChapter: Int?,
) {
    // The search text is kept through configuration changes.
    var query by rememberSaveable { mutableStateOf("") }
    // Position in entries of the first entry for currentChapter. It is -1 when there is no current
    // chapter or none matches.
    val selectedIndex = remember(entries, currentChapter) {
        if (currentChapter != null) {
            entries.indexOfFirst { it.chapterIndex == currentChapter }
        } else {
            -1
        }
    }
    // withIndex keeps each entry's position in the full list, so highlighting and onJump use that
    // position even while the list is filtered.
    val filteredEntries = remember(entries, query) {
        val needle = query.trim()
        entries.withIndex().filter {
            needle.isEmpty() || it.value.title.contains(needle, ignoreCase = true)
        }
    }
    // The initial position applies only when the list state is first created; later moves come
    // from the effect below.
    val state = rememberLazyListState(
        if (query.isBlank() && selectedIndex >= 0) selectedIndex else 0,
    )
    LaunchedEffect(query, entries, currentChapter) {
        // Scrolls to the current chapter only while the search is blank. With a blank query the
        // filtered list is the whole list, so the position found equals the selected index.
        if (query.isBlank() && selectedIndex >= 0) {
            val filteredIndex = filteredEntries.indexOfFirst { it.index == selectedIndex }
            if (filteredIndex >= 0) {
                state.animateScrollToItem(filteredIndex)
            }
        }
    }
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        val close = stringResource(StringKeys.commonClose)
        Surface(shape = MaterialTheme.shapes.large) {
            Column {
                OutlinedTextField(
                    value = query,
                    onValueChange = { value -> query = value },
                    singleLine = true,
                    label = {
                        Text(
                            text = stringResource(DocumentStrings.epubSearchContents),
                        )
                    },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            // The clear button appears only while there is text to clear.
                            IconButton(
                                onClick = { query = "" },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = close,
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )

                LazyColumn(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    items(
                        count = filteredEntries.size,
                    ) { item ->
                        val indexedEntry = filteredEntries[item]
                        val entry = indexedEntry.value
                        // onJump receives the entry's position in entries, not its chapterIndex.
                        ListItem(
                            headlineContent = {
                                Text(
                                    text = entry.title,
                                    maxLines = 1,
                                    fontWeight = if (indexedEntry.index == selectedIndex) {
                                        FontWeight.Bold
                                    } else {
                                        null
                                    },
                                )
                            },
                            modifier = Modifier.clickable { onJump(indexedEntry.index) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun chapterNavBar(
    label: String,
    canGoPrev: Boolean,
    canGoNext: Boolean,
    onPrev: () -> Unit,
    onShowContents: () -> Unit,
    onNext: () -> Unit
) {
    val contents = stringResource(DocumentStrings.epubContents)
    // Large text mode switches all three labels to the bigger title style.
    val textStyle = if (LocalLargeTextEnabled.current) {
        MaterialTheme.typography.titleMedium
    } else {
        MaterialTheme.typography.labelMedium
    }
    Row(
        modifier = Modifier
            .widthIn(max = 600.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .testTag("epub-reading-chapter-bar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The previous text aligns to the start and the next text to the end.
        navButton(
            currentTooltip = stringResource(StringKeys.commonPrevious),
            currentDescription = stringResource(DocumentStrings.epubPreviousChapter),
            description = "previous",
            enabled = canGoPrev,
            textAlign = TextAlign.Start,
            textStyle = textStyle,
            onClick = onPrev,
        )
        // The middle button shows the chapter label and opens the contents. Its state description
        // reads the contents word and the label together.
        TextButton(
            onClick = onShowContents,
            modifier = Modifier.testTag("epub-bar-contents").semantics {
                stateDescription = "$contents, $label"
            },
            contentPadding = PaddingValues(
                horizontal = 4.dp,
            ),
        ) {
            Text(
                text = label,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        val next = stringResource(StringKeys.commonNext)
        val nextNav = stringResource(DocumentStrings.epubNextChapter)
        navButton(
            currentTooltip = next,
            currentDescription = nextNav,
            description = "next",
            enabled = canGoNext,
            textAlign = TextAlign.End,
            textStyle = textStyle,
            onClick = onNext,
        )
    }
}

/**
 * Draws a sharper decode of just the visible part of a zoomed image over the viewport. It works
 * out the region and subsample, decodes them in the background through decodeDetailRegion, and
 * draws the result only while it still matches the current view.
 */
@Composable fun ImagePreview(
    file: File, img: ImageMeta?, viewport: IntSize, zoom: Float, pan: Offset,
    needsProcessing: Boolean, mirror: Boolean, flip: Boolean,
) {
    // Nothing is drawn without image metadata.
    if (img == null) return
    // Pixel budget for the decoded detail region: smaller when the heap is under 192 MB.
    val budget = if (Runtime.getRuntime().maxMemory() < 192L * 1024 * 1024) 1_000_000 else 2_000_000

    // Works out the source region visible in the viewport and the subsample factor to decode it
    // with; null when no detail decode is needed or possible.
    fun detailRequest(): ImageDetailRequest? {
        // No request is made unless the caller says processing is needed.
        if (!needsProcessing) return null
        val iw = img.width; val ih = img.height
        // Skip images with implausible dimensions before the sampling math can overflow.
        if (iw !in 1..200_000 || ih !in 1..200_000 || iw.toLong() * ih > 200_000_000L) return null
        val vw = viewport.width; val vh = viewport.height
        // Requires a positive viewport, a finite pan and a zoom between 1.5 and 10.
        if (vw <= 0 || vh <= 0 || abs(zoom) > Float.MAX_VALUE || zoom !in 1.5f..10f
            || !pan.x.isFinite() || !pan.y.isFinite()) return null
        // Example used below: viewport 1000 by 1000, oriented image 4000 by 2000, zoom 2 and no
        // pan. s is min(0.25, 0.5) times 2, so 0.5.
        val s = Math.min(vw / img.orientedWidth.toFloat(), vh / img.orientedHeight.toFloat()) * zoom   // screen px per image px
        // The displayed image is 2000 by 1000, and its top-left corner sits at dx -500, dy 0:
        // centered, then shifted by the pan.
        val dw = img.orientedWidth * s; val dh = img.orientedHeight * s; val dx = (vw - dw) / 2f + pan.x; val dy = (vh - dh) / 2f + pan.y
        // l, t, r and b are the visible fractions of the displayed image, clamped to 0..1. In the
        // example l is 0.25, t is 0, r is 0.75 and b is 1.
        val l = ((-dx) / dw).coerceIn(0f, 1f); val t = ((-dy) / dh).coerceIn(0f, 1f)
        val r = ((vw - dx) / dw).coerceIn(0f, 1f); val b = ((vh - dy) / dh).coerceIn(0f, 1f)
        // Nothing is visible when the image is panned fully off screen.
        if (r <= l || b <= t) return null
        // Map the visible corners back into source orientation and take their bounding box,
        // aligned to 32-pixel steps.
        val corners = listOf(Offset(l, t), Offset(r, b), Offset(l, b), Offset(r, t)).map { c ->
            DocumentUtils.rotateOffset(c, when (img.orientation) {   // inverse of the image's orientation
                // Rotations by 90 and 270 swap with each other; every other orientation is passed
                // unchanged.
                Rotation.Rotate90 -> Rotation.Rotate270; Rotation.Rotate270 -> Rotation.Rotate90; else -> img.orientation }) }
        // Edges snap outward to multiples of 32 pixels and are clamped into the image, keeping at
        // least one pixel. In the example, left is floor(31.25) times 32, so 992, and top is 0.
        val left = (floor(corners.minOf { it.x } * iw / 32f) * 32f).toInt().coerceIn(0, iw - 1)
        val top = (floor(corners.minOf { it.y } * ih / 32f) * 32f).toInt().coerceIn(0, ih - 1)
        // In the example, right is ceil(93.75) times 32, so 3008. Bottom, ceil(62.5) times 32 =
        // 2016, is clamped to the height of 2000.
        val right = (ceil(corners.maxOf { it.x } * iw / 32f) * 32f).toInt().coerceIn(left + 1, iw)
        val bottom = (ceil(corners.maxOf { it.y } * ih / 32f) * 32f).toInt().coerceIn(top + 1, ih)
        // Smallest power-of-two subsample keeping ~1 captured pixel per on-screen pixel (capped for
        // extreme zoom), then raised further if the area would blow the memory budget.
        val dens = 1f / s
        // dens is 2 in the example, so sample becomes 2; when dens is 1 or less, sample stays 1.
        // Every step stops at 1024.
        var sample = 1; while (sample < 1024 && sample * 2 <= dens) sample *= 2
        val maxPixels = budget.coerceIn(250_000, 2_000_000)
        // The example region is 2016 by 2000, so sample 2 gives 1008 times 1000 = 1,008,000
        // pixels. That fits the 2,000,000 budget, while the 1,000,000 budget doubles sample to 4.
        while (sample < 1024 && ceil((right - left) / sample.toDouble()) * ceil((bottom - top) / sample.toDouble()) > maxPixels) sample *= 2
        // Keep each side of the decoded region within 2048 pixels.
        while (sample < 1024 && (right - left) / sample.toDouble() > 2048.0) sample *= 2
        while (sample < 1024 && (bottom - top) / sample.toDouble() > 2048.0) sample *= 2
        return ImageDetailRequest(left, top, right, bottom, sample)
    }

    // req is recomputed on every composition. As an effect key below, any change in region or
    // sample restarts the background decode.
    val req = detailRequest()
    // The decoded result and the busy flag reset when the file path or the image metadata changes.
    val state = androidx.compose.runtime.remember(file.absolutePath, img) { androidx.compose.runtime.mutableStateOf<Pair<ImageDetailRequest, Bitmap>?>(null) }
    val decoding = androidx.compose.runtime.remember(file.absolutePath, img) { androidx.compose.runtime.mutableStateOf(false) }
    // Decode the visible region in the background.
    androidx.compose.runtime.LaunchedEffect(file.absolutePath, img, req) { decodeDetailRegion(req, state, decoding, file, img) }
    // A result is drawn only while needsProcessing holds, its request equals the current one and
    // its bitmap is not recycled, so a region decoded for an earlier pan or zoom is never drawn.
    val detail = state.value?.takeIf { needsProcessing && it.first == req && !it.second.isRecycled }
    if (detail != null) {
        Canvas(androidx.compose.ui.Modifier.fillMaxSize()) { drawDetail(mirror, detail, img, zoom, pan, flip) }
    }
}

@Composable
fun SaveFileDialog(
    fileName: String,
    pageSelection: List<String>?,
    markedPages: Set<String>?,
    hasDiff: Boolean,
    edits: String?,
    canAlternative: Boolean,
    onSave: () -> Unit,
    onSaveAlt: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Title and dismiss button are shared values from DocumentLoader; the other slots are built by
    // helpers from the arguments.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SaveDialogButtons(onDismiss, onSave, canAlternative, onSaveAlt) },
        dismissButton = DocumentLoader.dismissButton,
        title = DocumentLoader.dialogTitle,
        text = { SaveDialogContent(canAlternative, pageSelection, markedPages, hasDiff, fileName, context, edits) },
    )
}

/**
 * Each of these holders throws UninitializedPropertyAccessException if read before it is assigned.
 * The private setter limits assignment to code in this file.
 */
lateinit var LocalAppColors: ComposableLambda
    private set

lateinit var cacheKey: ComposableLambda
    private set

lateinit var LocalIconSet: ComposableLambda
    private set

lateinit var cachedLambdaN: ComposableLambda
    private set

lateinit var sizeKey: ComposableLambda
    private set

lateinit var titleKey: ComposableLambda
    private set

lateinit var LocalFileCache: ComposableLambda
    private set

lateinit var tagKey: ComposableLambda
    private set

lateinit var LocalClock: ComposableLambda
    private set

lateinit var captionStyle: ComposableLambda
    private set

lateinit var LocalDensityScale: ComposableLambda
    private set

lateinit var LocalHaptics: ComposableLambda
    private set

@Composable
fun showOdpViewer(
    file: File,
    onExit: () -> Unit,
) {
    val ctx = LocalContext.current
    // Read through rememberUpdatedState, so the load uses the configuration current when it runs,
    // and the load effect does not restart on configuration changes.
    val configuration by rememberUpdatedState(LocalConfiguration.current)
    var archive by remember(file.absolutePath) { mutableStateOf<ArchiveEntry?>(null) }
    // The slide index is saved per path, so it survives activity recreation, including any caused
    // by the landscape request below.
    var page by rememberSaveable(file.absolutePath) { mutableIntStateOf(0) }
    LaunchedEffect(file.absolutePath) {
        // Any failure, including a thrown exception, leaves loaded null and closes the viewer
        // through onExit.
        val loaded = runCatching {
            withContext(Dispatchers.IO) {
                loadOdpPresentation(ctx, file, configuration)
            }
        }.getOrNull()
        if (loaded == null) {
            onExit()
        } else {
            archive = loaded
        }
    }

    val activity = LocalActivity.current
    val entry = archive
    // Slides wider than tall are shown in landscape while the viewer is open
    if (entry != null && entry.width > entry.height) {
        // The previous orientation is captured and restored when the deck leaves composition or
        // stops qualifying as landscape. A null activity leaves orientation alone.
        DisposableEffect(Unit) {
            val previous = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            onDispose {
                if (previous != null) activity?.requestedOrientation = previous
            }
        }
    }

    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                val slides = archive?.slides ?: return@onKeyEvent false
                // Only key-down events move pages, and keys pass through unhandled until slides
                // are loaded.
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (event.key) {
                    Key.DirectionRight, Key.PageDown -> {
                        // Clamped, so pressing past either end stays on the first or last slide.
                        page = (page + 1).coerceIn(0, slides.lastIndex)
                        true
                    }
                    Key.DirectionLeft, Key.PageUp -> {
                        page = (page - 1).coerceIn(0, slides.lastIndex)
                        true
                    }
                    else -> false
                }
            }
            .pointerInput(entry) {
                // entry is the key, so the handler restarts once the deck loads; before that it
                // does nothing.
                if (entry == null) return@pointerInput
                // Each drag event whose horizontal delta passes 40 pixels steps one slide:
                // leftward to the next, rightward to the previous. One fast swipe can therefore
                // step several slides.
                detectHorizontalDragGestures { _, drag ->
                    if (drag < -40f) page = (page + 1).coerceIn(0, entry.slides.lastIndex)
                    if (drag > 40f) page = (page - 1).coerceIn(0, entry.slides.lastIndex)
                }
            }
            .pointerInput(entry) {
                if (entry == null) return@pointerInput
                // Taps in the left third go back, taps in the right third go forward, and the
                // middle third does nothing. On a 900-pixel-wide box, that means below 300 and
                // above 600.
                detectTapGestures { point ->
                    if (point.x < size.width / 3f) page = (page - 1).coerceIn(0, entry.slides.lastIndex)
                    if (point.x > size.width * 2f / 3f) page = (page + 1).coerceIn(0, entry.slides.lastIndex)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        if (entry == null) {
            CircularProgressIndicator(color = Color.White)
        } else {
            val slides = entry.slides
            // The saved page is clamped again in case it lies outside the loaded deck.
            val index = page.coerceIn(0, slides.lastIndex)
            val p = slides[index]
            val pageNumber = index + 1
            val pageState = rememberPageState(pageNumber)
            SlidePage(
                p.view,
                entry.width,
                entry.height,
                Color.White,
                SlideFit.Fit,
                p.pictureBytes,
                Color(0xFF202124),
                state = pageState,
            )
            // The incomplete-content notice takes priority; the missing-pictures notice shows only
            // when the deck is otherwise complete.
            if (entry.incomplete || entry.missingPictures) {
                Text(
                    stringResource(
                        if (entry.incomplete) R.string.odp_incomplete_content_notice
                        else R.string.odp_missing_pictures_notice
                    ),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(Color.Black.copy(alpha = 0.7f))
                        .padding(8.dp),
                    color = Color.White,
                )
            }
            // A one-based counter such as 3 / 12, on a pill background made by the oversized
            // corner percentage.
            Text(
                "$pageNumber / ${slides.size}",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 18.dp)
                    .background(
                        Color.Black.copy(alpha = 0.55f),
                        RoundedCornerShape(999)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium,
            )
            // The overlay buttons clamp only on the side they move toward, while the key and
            // gesture paths clamp both ways.
            PageNavigationOverlay(
                onExit,
                { page = (page - 1).coerceAtLeast(0) },
                { page = (page + 1).coerceAtMost(entry.slides.lastIndex) },
            )
        }
    }

    // Focus is requested once the deck loads, so the key handler above receives arrow and page
    // keys.
    LaunchedEffect(entry) {
        if (entry != null) focusRequester.requestFocus()
    }
}
