/*
 * Supports viewing and editing embedded pictures on PDF pages, plus some viewer helpers.
 * PictureActions places either a host-supplied action bar or a built-in surface relative to the
 * picture's anchor rectangle. PictureOverlay draws the picture preview and sends taps and drags to
 * long-running gesture handlers, which read their inputs through updated state. createPdfSource
 * wraps in-memory bytes in a PdfBuffer that serves its descriptor from a dedicated handler thread.
 * recoverFolderOutput re-adopts a persisted tree grant to rebuild a folder output result, and it
 * returns null whenever a step fails.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.storage.StorageManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.document2.ArchiveDestinationRecovery
import app.document2.EmbeddedImagePlacement
import app.document2.FileFormats
import app.document2.PdfPage
import app.media4.UriGrants
import java.io.File
import java.io.IOException

// Reads at most 24 MiB; a null result means the file changed or is too large.
fun readPresentationBytes(file: File): ByteArray = FileFormats.readFileBounded(file, 24L * 1024L * 1024L, 1L)
    ?: throw IOException("The presentation changed or exceeds the in-slide editing limit.")

/**
 * The action UI fills the whole area, and measurePictureActions decides its placement from the
 * anchor, which may be null. The measure policy is remembered per anchor and actionBar, so a moved
 * anchor or a different host bar builds a new policy and re-measures the layout.
 */
@Composable
fun PictureActions(
    anchor: Rect?,
    editable: Boolean,
    onChange: (EmbeddedImagePlacement) -> Unit,
    onReplace: () -> Unit,
) {
    val actionBar = LocalPictureActionBar.current
    val items = pictureActionItems()
    // The menu-expanded flag lives here so it survives recomposition. Only the built-in surface's
    // buttons receive it; a host action bar does not.
    val menuExpanded = remember { mutableStateOf(false) }
    val measurePolicy = remember(anchor, actionBar) {
        MeasurePolicy { measurables, constraints -> measurePictureActions(measurables, constraints, anchor, actionBar) }
    }
    Layout(
        content = {
            if (actionBar != null) {
                // A host-provided action bar replaces the built-in surface.
                val onItem: (Any?) -> Unit = remember { { } }
                val onDismiss: () -> Unit = remember { { } }
                // The host bar receives one model that bundles the action items with the change
                // and replace callbacks. It is rendered in place of the built-in Surface.
                actionBar(PictureActionBarModel(items, onItem, onDismiss, onChange, onReplace, { }))
            } else {
                Surface(
                    modifier = Modifier.widthIn(max = 400.dp).testTag("pdf-picture-actions"),
                    shape = RoundedCornerShape(28.dp),
                    color = MaterialTheme.colorScheme.surfaceContainerHigh,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    tonalElevation = 3.dp,
                    shadowElevation = 6.dp,
                    content = { PictureActionButtons(editable, onReplace, onChange, menuExpanded) },
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        measurePolicy = measurePolicy,
    )
}

/**
 * Requires non-empty bytes and an available StorageManager, and throws IllegalArgumentException if
 * either is missing. Descriptor opening runs on a per-call thread named after the source, and the
 * buffer is handed that thread's quitSafely as a callback.
 */
fun createPdfSource(context: Context, name: String, bytes: ByteArray): PdfBuffer {
    require(bytes.isNotEmpty()) { "A PDF render source cannot be empty" }
    val storage = context.getSystemService(StorageManager::class.java)
        ?: throw IllegalArgumentException("StorageManager is unavailable")

    // The thread must be started before its looper is read, because HandlerThread.getLooper
    // returns null for a thread that has not started.
    val thread = HandlerThread("$name-pdf-bytes").also { it.start() }
    val io = Handler(thread.looper)
    return try {
        PdfBuffer(
            { openBytesDescriptor(storage, io, bytes) },
            null,
            thread::quitSafely,
            ByteSource { bytes },
            { describeSource(context, name) },
            backgroundWriter = { writeSourceCopy(context, name, bytes) },
        )
    } catch (error: Throwable) {
        // If the PdfBuffer constructor throws, nothing else owns the thread yet. Quitting it here
        // keeps a failed call from leaving a live looper behind, and the original error is then
        // rethrown.
        thread.quitSafely()
        throw error
    }
}

@Composable
fun PictureOverlay(
    page: PdfPage?,
    placement: EmbeddedImagePlacement?,
    editable: Boolean,
    onSelect: (Note) -> Unit,
    onRefused: () -> Unit,
    onChange: (EmbeddedImagePlacement) -> Unit,
    onDrag: ((EmbeddedImagePlacement) -> Unit)?,
    onDrop: ((EmbeddedImagePlacement, Boolean, (EmbeddedImagePlacement) -> Unit) -> Unit)?,
) {
    // The in-progress preview is reset whenever a different picture is placed.
    val preview = remember(placement?.id) { mutableStateOf<EmbeddedImagePlacement?>(null) }
    // The pointerInput blocks below keep running across recompositions. They read these State
    // holders, not the raw parameters, so they always see the latest placement, page, flags and
    // callbacks without having to restart.
    val displayed = rememberUpdatedState(placement)
    val currentPage = rememberUpdatedState(page)
    val isEditable = rememberUpdatedState(editable)
    val currentOnSelect = rememberUpdatedState(onSelect)
    val currentOnChange = rememberUpdatedState(onChange)
    val currentOnRefused = rememberUpdatedState(onRefused)
    val currentOnDrag = rememberUpdatedState(onDrag)
    val currentOnDrop = rememberUpdatedState(onDrop)
    // The State holders are the same objects on every recomposition. As a result, this handler is
    // normally created once, while its detector still sees fresh values.
    val tapHandler = remember(isEditable, currentPage, currentOnDrop, currentOnSelect, currentOnRefused) {
        PointerInputEventHandler {
            detectPictureTaps(isEditable, currentPage, currentOnDrop, currentOnSelect, currentOnRefused)
        }
    }
    val dragHandler = remember(displayed, isEditable, currentOnChange, preview, currentOnDrag) {
        PointerInputEventHandler {
            detectPictureDrags(displayed, isEditable, currentOnChange, preview, currentOnDrag)
        }
    }
    // The draw lambda captures placement directly, so it is rebuilt whenever the placement object
    // changes.
    val onDraw = remember(preview, placement) {
        { drawPicturePreview(placement, preview) }
    }
    // The tap detector is keyed on Unit and runs for as long as the overlay is composed.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .testTag("pdf-picture-overlay")
            .pointerInput(Unit, tapHandler)
            // Restarts the drag gesture only when the picture or editability changes.
            .pointerInput(placement?.id, editable, dragHandler),
        onDraw = onDraw,
    )
}

fun defaultConfig(): ViewerConfig = ViewerConfig.Default

/**
 * The width is kept between 56 and 96 dp, with a minimum height of 56 dp. When disabled, the click
 * is ignored and the icon and label are drawn at 0.38 alpha. The icon has no description because
 * the label text below it names the button.
 */
@Composable
private fun ToolButton(label: String, icon: ImageVector, enabled: Boolean, testTag: String, onClick: () -> Unit) {
    val minSize = 56.dp
    Column(
        modifier = Modifier
            .widthIn(minSize, 96.dp)
            .heightIn(min = minSize)
            .testTag(testTag)
            .clip(RoundedCornerShape(24.dp))
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1.0f else 0.38f)
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = contentColor)
        Spacer(Modifier.height(2.dp))
        Text(
            text = label,
            color = contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Produces a result only when outputCount is positive, includeFolder is set, grantUri parses, its
 * scheme is content (matched case-insensitively) and the tree grant is adopted. Every other path
 * ends in null.
 */
fun recoverFolderOutput(
    context: Context,
    recovery: ArchiveDestinationRecovery,
    outputCount: Int,
    operation: OutputOperation?,
    shareableUris: List<Uri>,
    includeFolder: Boolean,
): FolderOutputResult? {
    if (outputCount > 0 && includeFolder) {
        val uri = try {
            Uri.parse(recovery.grantUri)
        } catch (_: Exception) {
            return null
        }
        // Non-content schemes, such as file, skip grant adoption and fall through to the null
        // return.
        if (uri.scheme.equals("content", ignoreCase = true)) {
            val grant = try {
                // Passing the stored lease id lets the existing grant be reused. If adoption
                // throws, the exception becomes null, so a failure looks the same as a refused
                // grant.
                UriGrants.adoptTreeGrant(
                    context = context,
                    treeUri = uri,
                    modes = recovery.grantModes,
                    preExistingLeaseId = recovery.grantLeaseId,
                    allowedTreeRollbackUrisForLeaseAdoption = null,
                )
            } catch (_: Exception) {
                null
            }
            if (grant != null) {
                // Only a complete, bounded URI list is handed on for sharing.
                val uris = if (outputCount <= 0 || shareableUris.size != outputCount || shareableUris.size > 100) {
                    null
                } else {
                    shareableUris
                }
                // The folder result is still returned when the shareable list was dropped; only
                // the URI list is empty in that case.
                return FolderOutputResult(
                    outputFolder = grant,
                    numberOfOutputFiles = outputCount,
                    operation = operation,
                    shareableUris = uris.orEmpty(),
                )
            }
        }
    }
    return null
}
