package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

@Composable fun ImagePreview(
    file: File, img: ImageMeta?, viewport: IntSize, zoom: Float, pan: Offset,
    needsProcessing: Boolean, mirror: Boolean, flip: Boolean,
) {
    if (img == null) return
    // Pixel budget for the decoded detail region: smaller when the heap is under 192 MB.
    val budget = if (Runtime.getRuntime().maxMemory() < 192L * 1024 * 1024) 1_000_000 else 2_000_000

    // Works out the source region visible in the viewport and the subsample factor to decode it
    // with; null when no detail decode is needed or possible.
    fun detailRequest(): ImageDetailRequest? {
        if (!needsProcessing) return null
        val iw = img.width; val ih = img.height
        // Skip images with implausible dimensions before the sampling math can overflow.
        if (iw !in 1..200_000 || ih !in 1..200_000 || iw.toLong() * ih > 200_000_000L) return null
        val vw = viewport.width; val vh = viewport.height
        // Zoom below 1.5 needs no detail decode. Infinite zoom fails the abs check and NaN fails
        // the range check.
        if (vw <= 0 || vh <= 0 || abs(zoom) > Float.MAX_VALUE || zoom !in 1.5f..10f
            || !pan.x.isFinite() || !pan.y.isFinite()) return null
        // Fit-to-viewport scale times zoom; a 4000-px-wide image in a 1000-px viewport at zoom 2
        // gives s = 0.5.
        val s = Math.min(vw / img.orientedWidth.toFloat(), vh / img.orientedHeight.toFloat()) * zoom   // screen px per image px
        // Oriented sizes are used here because the screen shows the rotated image, while iw and ih
        // stay in source orientation for the decode.
        val dw = img.orientedWidth * s; val dh = img.orientedHeight * s; val dx = (vw - dw) / 2f + pan.x; val dy = (vh - dh) / 2f + pan.y
        // Visible part as fractions of the displayed image. With vw = 1000, dw = 2000 and dx =
        // -500, this gives l = 0.25 and r = 0.75.
        val l = ((-dx) / dw).coerceIn(0f, 1f); val t = ((-dy) / dh).coerceIn(0f, 1f)
        val r = ((vw - dx) / dw).coerceIn(0f, 1f); val b = ((vh - dy) / dh).coerceIn(0f, 1f)
        // The image is panned completely out of view, so there is nothing to decode.
        if (r <= l || b <= t) return null
        // Map the visible corners back into source orientation and take their bounding box,
        // aligned to 32-pixel steps.
        val corners = listOf(Offset(l, t), Offset(r, b), Offset(l, b), Offset(r, t)).map { c ->
            DocumentUtils.rotateOffset(c, when (img.orientation) {   // inverse of the image's orientation
                Rotation.Rotate90 -> Rotation.Rotate270; Rotation.Rotate270 -> Rotation.Rotate90; else -> img.orientation }) }
        val left = (floor(corners.minOf { it.x } * iw / 32f) * 32f).toInt().coerceIn(0, iw - 1)
        val top = (floor(corners.minOf { it.y } * ih / 32f) * 32f).toInt().coerceIn(0, ih - 1)
        // The lower bound of left + 1 keeps the region at least one pixel wide. Since left is at
        // most iw - 1, the range is never empty.
        val right = (ceil(corners.maxOf { it.x } * iw / 32f) * 32f).toInt().coerceIn(left + 1, iw)
        val bottom = (ceil(corners.maxOf { it.y } * ih / 32f) * 32f).toInt().coerceIn(top + 1, ih)
        // Smallest power-of-two subsample keeping ~1 captured pixel per on-screen pixel (capped for
        // extreme zoom), then raised further if the area would blow the memory budget.
        val dens = 1f / s
        // With s = 0.25, dens = 4 and sample stops at 4. Sample only doubles while the next value
        // still fits within dens.
        var sample = 1; while (sample < 1024 && sample * 2 <= dens) sample *= 2
        val maxPixels = budget.coerceIn(250_000, 2_000_000)
        while (sample < 1024 && ceil((right - left) / sample.toDouble()) * ceil((bottom - top) / sample.toDouble()) > maxPixels) sample *= 2
        // Keep each side of the decoded region within 2048 pixels.
        while (sample < 1024 && (right - left) / sample.toDouble() > 2048.0) sample *= 2
        while (sample < 1024 && (bottom - top) / sample.toDouble() > 2048.0) sample *= 2
        return ImageDetailRequest(left, top, right, bottom, sample)
    }

    val req = detailRequest()
    val state = androidx.compose.runtime.remember(file.absolutePath, img) { androidx.compose.runtime.mutableStateOf<Pair<ImageDetailRequest, Bitmap>?>(null) }
    val decoding = androidx.compose.runtime.remember(file.absolutePath, img) { androidx.compose.runtime.mutableStateOf(false) }
    // Decode the visible region in the background.
    androidx.compose.runtime.LaunchedEffect(file.absolutePath, img, req) { decodeDetailRegion(req, state, decoding, file, img) }
    // Only a bitmap decoded for the current request is drawn. A stale one from an earlier pan or
    // zoom, or one already recycled, is ignored.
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
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SaveDialogButtons(onDismiss, onSave, canAlternative, onSaveAlt) },
        dismissButton = DocumentLoader.dismissButton,
        title = DocumentLoader.dialogTitle,
        text = { SaveDialogContent(canAlternative, pageSelection, markedPages, hasDiff, fileName, context, edits) },
    )
}

@Composable fun LabeledValue(label: String, value: String) {
    // Merging descendants lets accessibility services read the label and value as one item.
    Column(Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}.padding(vertical = 3.dp)) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f), style = MaterialTheme.typography.labelSmall)
        Text(value, overflow = TextOverflow.Ellipsis, maxLines = 3, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium))
    }
}
