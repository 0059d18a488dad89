/*
 * Keeps a page-sync flow running in the caller's scope. When a new connect attempt appears while
 * sync is enabled, it records the attempt, runs a CodecException2 task on the IO dispatcher, drops
 * the synced page and zeroes the retry count. It then turns the ToggleSync reader into a snapshot
 * flow, skips repeated values and hands each new one to BitmapCacheTrimmer2, cancelling the
 * previous handler when a newer value arrives.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.toggleSync(
    enabled: Boolean,
    currentPage: SnapshotStateList<Int>,
    syncCurrentPage: Int,
    connectAttempts: MutableIntState,
    lastConnectAttempt: MutableIntState,
    pdfManager: PdfHandle,
    retryCount: MutableIntState,
    timeout: SnapshotStateList<Int>,
    maxAttempts: Int,
    setIsRespond: () -> Unit,
    nowPlaying: Boolean,
    playbackProgress: PdfRenderBudget,
    onAction: () -> Unit
) {
    // A new connect attempt resets the page state before observing again
    if (connectAttempts.intValue != lastConnectAttempt.intValue && enabled) {
        // The counter is copied first so the reset runs once per attempt. With attempts at 3 and
        // last at 2, it runs and sets last to 3, and the next call skips it.
        lastConnectAttempt.intValue = connectAttempts.intValue
        withContext(Dispatchers.IO, CodecException2(pdfManager, null, 2))
        // This removes the first element equal to syncCurrentPage, not the entry at that index,
        // and does nothing if the value is absent.
        currentPage.remove(syncCurrentPage)
        retryCount.intValue = 0
    }

    // A snapshotFlow never completes on its own, so this call suspends until the scope is
    // cancelled.
    snapshotFlow(
        ToggleSync(
            enabled,
            currentPage,
            syncCurrentPage,
            timeout,
            maxAttempts,
            setIsRespond,
            nowPlaying,
            playbackProgress,
            this,
            retryCount
        )
    ).distinctUntilChanged().collectLatest(
        BitmapCacheTrimmer2(
            timeout,
            syncCurrentPage,
            onAction,
            maxAttempts,
            currentPage,
            playbackProgress,
            setIsRespond,
            retryCount,
            pdfManager,
            null
        )
    )
}
