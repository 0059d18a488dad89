/*
 * Runs a BackgroundTask3 on the IO dispatcher while holding fileMutex and returns its Marker5
 * result. The task is built from the given page lists, caches and size states.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun runPdfCacheWorker(fileMutex: Mutex, sourceBytesRef: ByteArray?, readPages: ArrayList<PageItem3>, lastContext: ArrayList<PageItem3>, cdsZipFile: File, context: Context, noPageScaleCap: EditorReplayBase, pageCount: MutableState<Int>, resultCacheSize: MutableState<Int>, currentPage: MutableState<Int>, maxWatermarkEntries: LruCache3, inProgressMap: DiskCache, decodeScaleFactor: MutableState<Int>, decodeThrottleMaxWidthResult: MutableState<Int>, decodeThrottleMaxHeight: MutableState<Int>): Marker5 {
    // The lock is taken before the try, so the unlock in finally only runs once the lock is held.
    // Callers sharing fileMutex therefore run one at a time.
    fileMutex.lock()
    try {
        return withContext(Dispatchers.IO, BackgroundTask3(sourceBytesRef, readPages, lastContext, cdsZipFile, context, noPageScaleCap, pageCount, resultCacheSize, currentPage, maxWatermarkEntries, inProgressMap, decodeScaleFactor, decodeThrottleMaxWidthResult, decodeThrottleMaxHeight, null))
    } finally {
        fileMutex.unlock()
    }
}
