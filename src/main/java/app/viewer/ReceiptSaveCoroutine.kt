/*
 * Extracts a PDF page selection through the platform or injected paths, and saves a completed
 * pending receipt under a mutex, clearing pending state on success and reporting failures in UI
 * state. saveReceipt calls onDone once, from finally, with the outcome.
 */
package app.viewer

import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import util.safeErrorMessage
import widgets.AppFacade
import app.viewer3.PendingState
import app.viewer3.ReadyState

// Any failure, cancellation included, yields null instead of propagating.
suspend fun extractSelection(
    handle: PdfHandle,
    pageIndex: Int,
    rect: FloatArray,
    legacy: suspend (Int, Float, Float, Float, Float) -> PageSelection?,
    fallback: suspend (Int, Float, Float, Float, Float) -> PageSelection?
): PageSelection? = try {
    (if (Build.VERSION.SDK_INT >= 35) handle.extractSelection(rect[0], rect[1], rect[2], rect[3], pageIndex)
    else legacy(pageIndex, rect[0], rect[1], rect[2], rect[3])) ?: fallback(pageIndex, rect[0], rect[1], rect[2], rect[3])
} catch (_: Throwable) { null }

suspend fun saveReceipt(facade: AppFacade, receiptId: String, onDone: (Boolean) -> Unit) {
    var success = false
    try {
        facade.saveMutex.withLock {
            // Leaves the lock without storing when no pending receipt has this id or it is not
            // COMPLETED, so success stays false.
            val receipt = facade.pendingReceipt?.takeIf { it.id == receiptId && it.status == PendingState.COMPLETED } ?: return@withLock
            // The || short-circuits, so onAuthExpired runs only when storeReceipt returns false.
            val stored = withContext(Dispatchers.IO) { facade.storeReceipt(receipt) } ||
                withContext(Dispatchers.IO) { facade.onAuthExpired(receipt) }
            // Checked again after the IO suspensions so that a receipt replaced meanwhile is not
            // cleared.
            if (stored && facade.pendingReceipt == receipt) {
                facade.savedState.remove("viewerSaveResultReceipt")
                facade.pendingReceipt = null; facade.lastSavedReceipt = receipt; facade.pendingReceiptFlow.value = null; success = true
            }
        }
    } catch (e: Exception) {
        // Errors propagate untouched; other failures are reported in the UI state and swallowed.
        if (e !is CancellationException) {
            (facade.uiState.value as? ReadyState)?.takeIf { facade.pendingReceipt?.id == receiptId }?.let {
                // Shown only while the UI is ready and this receipt is still pending.
                facade.uiState.value = it.copy(saveError = facade.context.getString(NPFog.d(2132453917)).safeErrorMessage(e))
            }
        } else throw e
    } finally { onDone(success) }
}
