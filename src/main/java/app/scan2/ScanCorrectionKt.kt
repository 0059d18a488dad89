/*
 * Produces straightened page previews for scanned images. A file is decoded with power-of-two
 * downsampling, perspective-warped so the chosen quad fills a rectangle, and optionally run
 * through a colour filter. ScanPreview drives loadCorrectedBitmap through produceState and shows a
 * spinner, the bitmap or an error text. A shared semaphore lets only one decode-and-correct run at
 * a time.
 */
@file:JvmName("ScanCorrectionKt")

package app.scan2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cynevex.universalfileopener.R
import app.scan.ScanCorrection
import app.scan.ScanPoint
import app.scan.ScanQuad
import app.scan.ImageFilters
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

@Suppress("localVariableName")
@Composable
fun ScanCorrectionDialog(path: String, correction: ScanCorrection, onApply: (ScanCorrection) -> Unit,
        onDismiss: () -> Unit) {
    val context = LocalContext.current
    // remember(context) keeps a single ItemTask per context instead of creating one on every
    // recomposition.
    ImageEditorDialog(path, correction, remember(context) { ItemTask(context) }, onApply, onDismiss, null)
}

@Composable
fun ScanPreview(
    path: String, correction: ScanCorrection, showGuide: Boolean,
    modifier: Modifier, previewSize: Int,
) {
    val context = LocalContext.current
    // first: loading failed, second: the corrected bitmap once loaded
    val state = produceState<Pair<Boolean, Bitmap?>>(
        initialValue = Pair(false, null),
        path, correction, showGuide, previewSize,
    ) {
        // The producer restarts whenever path, correction, showGuide or previewSize change;
        // cancellation is rethrown so a superseded load is not shown as a failure.
        value = try {
            Pair(false, loadCorrectedBitmap(context, path, correction, showGuide, previewSize))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Pair(true, null)
        }
    }
    Box(modifier, contentAlignment = androidx.compose.ui.Alignment.TopStart) {
        state.value.second?.let {
            Image(
                it.asImageBitmap(), stringResource(R.string.scan_page_preview), Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        } ?: if (state.value.first) {
            Text(stringResource(R.string.scan_preview_failed), style = MaterialTheme.typography.bodySmall)
        } else {
            CircularProgressIndicator()
        }
    }
}

/**
 * The caller keeps ownership of source; the new bitmap is recycled here only when drawing or
 * filtering throws.
 */
fun applyCorrection(source: Bitmap, correction: ScanCorrection): Bitmap {
    val mode = correction.mode
    var width = source.width
    var height = source.height
    val quad = correction.quad
    require(quad.isValid)
    // Normalized quad corners scaled to source pixel coordinates
    val sourcePoints = quad.points.map { ScanPoint(it.x * (width - 1), it.y * (height - 1)) }
    // For the full-frame quad, the output keeps the source size. Otherwise width is the mean of
    // the top (0→1) and bottom (3→2) edges and height the mean of the left (0→3) and right (1→2)
    // edges, rounded and clamped to 2..2200; for example, edges of 1000 and 1200 px give 1100.
    if (quad != ScanQuad.Full) {
        width = ((ImageFilters.distanceBetween(sourcePoints, 0, 1) +
                ImageFilters.distanceBetween(sourcePoints, 3, 2)) / 2).roundToInt().coerceIn(2, 2_200)
    }
    if (quad != ScanQuad.Full) {
        height = ((ImageFilters.distanceBetween(sourcePoints, 0, 3) +
                ImageFilters.distanceBetween(sourcePoints, 1, 2)) / 2).roundToInt().coerceIn(2, 2_200)
    }
    val matrix = Matrix()
    val sourceCoords = ArrayList<Float>()
    sourcePoints.forEach {
        sourceCoords += it.x
        sourceCoords += it.y
    }
    val right = (width - 1).toFloat()
    val bottom = (height - 1).toFloat()
    val targetPoints = listOf(
        ScanPoint(0.0f, 0.0f), ScanPoint(right, 0.0f),
        ScanPoint(right, bottom), ScanPoint(0.0f, bottom),
    )
    val targetCoords = ArrayList<Float>()
    targetPoints.forEach {
        targetCoords += it.x
        targetCoords += it.y
    }
    // With four point pairs this solves a perspective transform, taking quad points in order to
    // top-left, top-right, bottom-right and bottom-left; a false result, meaning no such matrix
    // exists, becomes an exception.
    check(matrix.setPolyToPoly(sourceCoords.toFloatArray(), 0, targetCoords.toFloatArray(), 0, 4))
    val corrected = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    try {
        Canvas(corrected).apply {
            // The white fill shows wherever the warped source does not cover the output.
            drawColor(Color.WHITE)
            drawBitmap(source, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        }
        // Every mode except Color reads all pixels, converts them with ImageFilters.convert and
        // writes them back into the same bitmap.
        if (mode != ShapeContext.Color) {
            val pixels = IntArray(width * height)
            corrected.getPixels(pixels, 0, width, 0, 0, width, height)
            corrected.setPixels(
                ImageFilters.convert(pixels, width, height, mode), 0, width, 0,
                0, width, height,
            )
        }
        return corrected
    } catch (e: Throwable) {
        corrected.recycle()
        throw e
    }
}

suspend fun loadCorrectedBitmap(
    context: Context, path: String, correction: ScanCorrection,
    showGuide: Boolean, density: Int,
): Bitmap = conversionLimiter.withPermit {
    withContext(Dispatchers.IO) {
        val uri = Uri.fromFile(File(path))
        // This first pass fills only outWidth and outHeight, without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Doubles the sample size while the halved long side still reaches density. With 4000 px
        // and density 1000, 2000 and then 1000 pass and 500 stops, giving a sample size of 4 and a
        // decode of about 1000 px; a density of 0 or less decodes at full size.
        while (density > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= density) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val source = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: throw IllegalStateException("Cannot decode image")
        // With showGuide the uncorrected decode is returned; otherwise the source is recycled once
        // the corrected copy exists.
        if (showGuide) source else applyCorrection(source, correction).also { source.recycle() }
    }
}

// Only one preview is decoded and corrected at a time
val conversionLimiter = Semaphore(1)
