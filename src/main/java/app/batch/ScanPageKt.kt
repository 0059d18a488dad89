/*
 * Shows scanned page images and lets the user adjust how each one is corrected, and also holds the
 * routine that does the correction. A page is decoded from its file path, optionally downsampled,
 * warped by correctPerspective from its four corners into an upright rectangle, and then filtered
 * by its ConvertMode. CorrectionDialog keeps the correction being edited as encoded text in saved
 * state keyed by the page path, and hands the decoded value to onApply. PagePreview gets its image
 * through loadCorrectedBitmap, which lets only one decode-and-correct run at a time through the
 * shared semaphore.
 */
@file:JvmName("ScanPageKt")

package app.batch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cynevex.universalfileopener.R
import java.io.IOException
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

// Lets only one page be decoded and corrected at a time.
private val mutex = Semaphore(1)

/**
 * The correction is held as encoded text rather than as a ScanCorrection so that rememberSaveable
 * can keep it. Every edit re-encodes it, and each recomposition decodes it back into current.
 * Keying each saved value on pagePath resets the dialog when it opens for a different page.
 */
@Composable
fun CorrectionDialog(
    pagePath: String,
    initial: ScanCorrection,
    onApply: (ScanCorrection) -> Unit,
    onDismiss: () -> Unit,
) {
    var correctionText by rememberSaveable(pagePath) { mutableStateOf(encodeScanCorrection(initial)) }
    // A saved value that cannot be parsed falls back to the correction passed in.
    val current = decodeScanCorrection(correctionText) ?: initial
    var selectedCorner by rememberSaveable(pagePath) { mutableIntStateOf(0) }
    var previewCorrected by rememberSaveable(pagePath) { mutableStateOf(true) }
    var modeMenuExpanded by rememberSaveable(pagePath) { mutableStateOf(false) }
    // Uses plain remember, so the OK button's disabled state does not survive recreation, unlike
    // the other flags.
    var applying by remember { mutableStateOf(false) }
    var compareOriginal by rememberSaveable(pagePath) { mutableStateOf(false) }
    // The preview takes 45% of the window height, capped at 290dp.
    val windowHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
    val previewMaxPx = (windowHeight * 0.45f).coerceAtMost(290.dp)
    val scope = rememberCoroutineScope()
    // The first element of the pair becomes true once decoding has finished. This lets the UI tell
    // "still loading" (false, null) apart from "failed" (true, null). Decode exceptions are
    // swallowed by runCatching.
    val bmpState by produceState<Pair<Boolean, Bitmap?>>(false to null, pagePath) {
        val loaded = runCatching {
            withContext(Dispatchers.IO) { BitmapFactory.decodeFile(pagePath) }
        }.getOrNull()
        value = true to loaded
    }
    val bitmap: Bitmap? = bmpState.second
    // Restarts whenever the source bitmap, the switch or the encoded correction changes, so any
    // mode change recomputes the preview off the main thread. When the switch is off, no new
    // correction is computed and the value is left as it was.
    val preview by produceState(bitmap, bitmap, previewCorrected, correctionText) {
        val source = bitmap ?: return@produceState
        if (previewCorrected) {
            value = withContext(Dispatchers.Default) { correctPerspective(source, current) }
        }
    }
    val cornerLabels = listOf(
        R.string.scan_corner_top_left,
        R.string.scan_corner_top_right,
        R.string.scan_corner_bottom_right,
        R.string.scan_corner_bottom_left,
    )
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp)) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(previewMaxPx)
                        .clickable { compareOriginal = !compareOriginal },
                    contentAlignment = Alignment.Center,
                ) {
                    // Tapping the preview flips between the raw decoded page and the corrected
                    // preview. The raw page is shown even while the switch is on.
                    val shown = if (compareOriginal) bitmap else preview
                    when {
                        shown != null -> Image(
                            shown.asImageBitmap(),
                            stringResource(R.string.scan_page_preview),
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                        bmpState.first -> Text(stringResource(R.string.scan_preview_failed))
                        else -> CircularProgressIndicator()
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Cycles 0, 1, 2, 3, 0 through the four corner labels. The order matches the
                    // corner order used by correctPerspective: top-left, top-right, bottom-right,
                    // bottom-left.
                    TextButton(onClick = { selectedCorner = (selectedCorner + 1) % cornerLabels.size }) {
                        Text(stringResource(cornerLabels[selectedCorner]))
                    }
                    Box {
                        TextButton(onClick = { modeMenuExpanded = true }) {
                            Text(stringResource(modeLabelResId(current.mode)))
                        }
                        DropdownMenu(
                            expanded = modeMenuExpanded,
                            onDismissRequest = { modeMenuExpanded = false },
                        ) {
                            ConvertMode.values().forEach { mode ->
                                DropdownMenuItem(
                                    text = { Text(stringResource(modeLabelResId(mode))) },
                                    onClick = {
                                        correctionText = encodeScanCorrection(ScanCorrection(current.corners, mode))
                                        modeMenuExpanded = false
                                    },
                                )
                            }
                        }
                    }
                    Switch(checked = previewCorrected, onCheckedChange = { previewCorrected = it })
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    TextButton(
                        enabled = !applying,
                        onClick = {
                            applying = true
                            scope.launch { onApply(current) }
                        },
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

@Composable
fun PagePreview(
    path: String,
    initial: ScanCorrection,
    convertMode: Boolean,
    modifier: Modifier,
    maxDim: Int = 1100,
) {
    val ctx = LocalContext.current
    val result by produceState<Pair<Boolean, Bitmap?>>(false to null, path, initial, convertMode, maxDim) {
        val loaded = runCatching { loadCorrectedBitmap(ctx, path, initial, convertMode, maxDim) }.getOrNull()
        value = true to loaded
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        val bitmap = result.second
        if (bitmap != null) {
            Image(
                bitmap.asImageBitmap(),
                stringResource(R.string.scan_page_preview),
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        } else if (result.first) {
            Text(
                stringResource(R.string.scan_preview_failed),
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            CircularProgressIndicator()
        }
    }
}

/**
 * Warps the quadrilateral given by the corners onto a new upright bitmap. The input bitmap is not
 * recycled here and stays owned by the caller. The returned bitmap is new, and on any failure it
 * is recycled before the exception is rethrown.
 */
fun correctPerspective(bitmap: Bitmap, correction: ScanCorrection): Bitmap {
    val mode = correction.mode
    val corners = correction.corners
    require(corners.isValid())
    // Corners are stored as fractions of the image size.
    val srcPx = corners.points.map { p ->
        ScanPoint(p.x * (bitmap.width - 1), p.y * (bitmap.height - 1))
    }
    // Width is the average of the top edge (corner 0 to 1) and bottom edge (corner 3 to 2). For
    // example, edges of 800 and 760 give 780. Height uses the left and right edges in the same
    // way. Both are clamped to 2..2200, except the full-image quad, which keeps the original size
    // unclamped.
    val outW = if (corners == ScanQuad.Full) bitmap.width
        else ((pointDistance(srcPx, 0, 1) + pointDistance(srcPx, 3, 2)) / 2).roundToInt().coerceIn(2, 2200)
    val outH = if (corners == ScanQuad.Full) bitmap.height
        else ((pointDistance(srcPx, 0, 3) + pointDistance(srcPx, 1, 2)) / 2).roundToInt().coerceIn(2, 2200)

    val m = Matrix()
    val s1 = srcPx.flatMap { listOf(it.x, it.y) }.toFloatArray()
    val z = (outW - 1).toFloat()
    val z2 = (outH - 1).toFloat()
    val s2 = floatArrayOf(0.0f, 0.0f, z, 0.0f, z, z2, 0.0f, z2)
    // Maps the four source corners onto the output rectangle's corners in the same order.
    // setPolyToPoly returns false when no such matrix can be built, and check then throws.
    check(m.setPolyToPoly(s1, 0, s2, 0, 4))
    val out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
    try {
        val canvas = Canvas(out)
        // -1 is opaque white as an ARGB int, so any area the warp leaves uncovered ends up white.
        // Paint flags 3 combine anti-aliasing (1) with bitmap filtering (2).
        canvas.drawColor(-1)
        canvas.drawBitmap(bitmap, m, Paint(3))
        if (mode != ConvertMode.Color) {
            // Pixels are read row by row with a stride of outW, filtered as a whole, and written
            // back in the same layout. The Color mode skips this step.
            val pixels = IntArray(outW * outH)
            out.getPixels(pixels, 0, outW, 0, 0, outW, outH)
            out.setPixels(applyScanMode(pixels, outW, outH, mode), 0, outW, 0, 0, outW, outH)
            return out
        }
        return out
    } catch (e: Throwable) {
        out.recycle()
        throw e
    }
}

/**
 * Straight-line distance between two of the points, computed in double precision via hypot.
 */
private fun pointDistance(
    points: List<ScanPoint>, aIdx: Int, bIdx: Int,
): Float = hypot(
    (points[aIdx].x - points[bIdx].x).toDouble(),
    (points[aIdx].y - points[bIdx].y).toDouble(),
).toFloat()

/**
 * Chooses the label by ordinal position, not by constant. Reordering ConvertMode therefore changes
 * the labels, and a fifth constant reaches the throwing branch.
 */
fun modeLabelResId(mode: ConvertMode): Int =
    when (mode.ordinal) {
        0 -> R.string.create_tool_scan_mode_original
        1 -> R.string.create_tool_scan_mode_document
        2 -> R.string.create_tool_scan_mode_grayscale
        3 -> R.string.scan_mode_black_white
        else -> throw NoWhenBranchMatchedException()
    }

suspend fun loadCorrectedBitmap(
    context: Context, sourcePath: String,
    correction: ScanCorrection, bwThreshold: Boolean, maxDim: Int,
): Bitmap = mutex.withPermit {
    withContext(Dispatchers.IO) {
        // Decode with the largest power-of-two reduction that keeps the longer side at least maxDim.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(sourcePath, bounds)
        var sampleSize = 1
        // For example, with a longer side of 4000 and maxDim 1100: 4000/2 = 2000 ≥ 1100 sets the
        // sample size to 2, and 4000/4 = 1000 < 1100 stops the loop, giving about 2000 pixels. A
        // maxDim of zero or less, or a bounds decode that fails, leaves the sample size at 1.
        while (maxDim > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxDim) {
            sampleSize *= 2
        }
        // A null decode becomes an IOException, which PagePreview's runCatching turns into the
        // failure text.
        val source = BitmapFactory.decodeFile(sourcePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Cannot decode $sourcePath")
        try {
            correctPerspective(source, correction)
        } finally {
            // The downsampled source is only needed while drawing, because correctPerspective
            // returns a separate bitmap. Recycling it here happens whether or not the correction
            // succeeds.
            source.recycle()
        }
    }
}
