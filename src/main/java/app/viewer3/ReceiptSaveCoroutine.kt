/*
 * Saves a pending receipt under saveMutex and picks a PDF text-selection path by API level.
 * runReceiptSave acts only when the pending result matches saveId and is COMPLETED. It tries the
 * primary save and then the fallback on the IO dispatcher, and clears the stored receipt state on
 * success. selectTextRegion prefers the platform call on API 35+ and the legacy lambda otherwise,
 * and falls back when either returns null.
 */
package app.viewer3

import android.os.Build
import app.viewer4.PdfHandle
import app.viewer4.PdfTextSelection
import docx.DocumentHelpers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

internal suspend fun runReceiptSave(
  source: ViewerViewModel,
  saveId: String,
  onFinished: (Boolean) -> Unit,
) {
  val uiState = source.uiState
  var saved = false

  try {
    source.saveMutex.withLock(null) {
      val pending = source.pendingSaveResult
      if (pending != null && pending.saveId == saveId && pending.phase == ProcessState.COMPLETED) {
        // Try the primary save first, then the fallback.
        val first = withContext(Dispatchers.IO) {
          source.saveReceipt(pending)
        }
        // The || short-circuits, so the fallback save runs only when the primary returns false.
        val done = first || withContext(Dispatchers.IO) {
          source.saveReceiptFallback(pending)
        }
        // If pendingSaveResult was replaced or cleared during the IO work, the newer state is left
        // untouched and saved stays false.
        if (done && source.pendingSaveResult == pending) {
          source.savedState.remove("viewerSaveResultReceipt")
          source.pendingSaveResult = null
          source.receiptState.post(null)
          saved = true
        }
      }
    }
  } catch (e: CancellationException) {
    // Rethrowing keeps coroutine cancellation propagating instead of turning it into an error
    // message.
    throw e
  } catch (e: Exception) {
    val current = uiState.value
    // The error is shown only when the UI is ready and the failed save is still the pending one.
    if (current is ReadyState2 && (source.pendingSaveResult?.saveId == saveId)) {
      uiState.value = current.copy(errorText = DocumentHelpers.safeErrorMessage(source.context.getString(NPFog.d(2143490296)), e))
    }
  } finally {
    // Running in finally guarantees the callback fires on success, on a no-op, on error and on
    // cancellation.
    onFinished(saved)
  }
}

internal suspend fun PdfHandle.selectTextRegion(
  anchorIndex: Int,
  bounds: FloatArray,
  selectLegacy: suspend (Int, Float, Float, Float, Float) -> PdfTextSelection?,
  selectFallback: suspend (Int, Float, Float, Float, Float) -> PdfTextSelection?,
): PdfTextSelection? = runCatching {
  val selection = if (Build.VERSION.SDK_INT >= 35) {
    // The platform call takes the bounds before the index, while both lambdas take the index
    // first.
    selectText(bounds[0], bounds[1], bounds[2], bounds[3], anchorIndex)
  } else {
    selectLegacy(anchorIndex, bounds[0], bounds[1], bounds[2], bounds[3])
  }
  selection ?: selectFallback(anchorIndex, bounds[0], bounds[1], bounds[2], bounds[3])
}.getOrNull()
