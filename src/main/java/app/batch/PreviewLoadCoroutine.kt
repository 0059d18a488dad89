/*
 * Provides three overloads that fill Compose state from background work: a corrected scan bitmap,
 * a preview built by CursorBlinkCoroutine, and a debounced hex-offset location passed to a
 * callback. The first two clear their state before loading, so the UI can tell a pending load from
 * a finished one, and then store the result.
 */
package app.batch

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import app.compose.runtime.FileState
import androidx.compose.runtime.MutableState
import app.docx.ProofingSession
import app.ui.CursorBlinkCoroutine
import app.viewer4.CanvasLoadLimits
import com.cynevex.universalfileopener.R
import database.FileLocation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Locale

private suspend fun PreviewLoadCoroutine(fileState: FileState, context: Context, sourceOrState: String, correction: ScanCorrection, enabled: Boolean, pageIndex: Int) {
	fileState.value = false to null
	var bitmap: Bitmap? = null
	try {
		bitmap = loadCorrectedBitmap(context, sourceOrState, correction, enabled, pageIndex)
	} catch (cancellation: CancellationException) {
		throw cancellation
	} catch (ignored: Exception) {
		// A failed load leaves the preview without a bitmap
	}
	// The true flag marks the load as finished even when bitmap is null after a failure.
	fileState.value = true to bitmap
}

private suspend fun PreviewLoadCoroutine(fileState: FileState, enabled: Boolean, limits: CanvasLoadLimits, session: ProofingSession, pageIndex: Int) {
	fileState.value = null
	val preview = withContext(Dispatchers.IO) {
		CursorBlinkCoroutine(enabled, limits, session, pageIndex)
	}
	fileState.value = preview
}

private suspend fun PreviewLoadCoroutine(offset: Int, enabled: Boolean, onResultState: MutableState<(FileLocation?) -> Unit>, countState: MutableState<Int>, enabledState: MutableState<Boolean>, resourcesState: MutableState<Resources>) {
	if (!enabledState.value || !enabled) return
	// Short debounce before reporting the offset
	delay(250)
	// The states are read after the delay, so the callback, count and resources current at that
	// moment are the ones used.
	val onResult = onResultState.value
	val byteCount = countState.value
	val resources = resourcesState.value
	// Offset 32 gives byteOffset 256, reported as decimal "256" with hex "100" in the label, while
	// an offset of 0 or a count below 2 reports null.
	val offsetLocation = if (offset > 0 && byteCount > 1) {
		val byteOffset = offset.toLong() * 8L
		val decimalOffset = java.lang.Long.toString(byteOffset)
		val hexOffset = java.lang.Long.toString(byteOffset, 16).uppercase(Locale.ROOT)
		val offsetLabel = resources.getString(R.string.a11y_hex_offset, hexOffset)
		FileLocation("hex-offset", decimalOffset, offsetLabel)
	} else {
		null
	}
	onResult(offsetLocation)
}
