/*
 * Releases a viewer's cached state: under the mutex it runs closeFn and empties the JPEG cache,
 * then closes the handles and removes the working file, and a final cleanup also zeroes cached
 * bytes and buffers.
 */
package app.viewer4

import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun CacheCleanup(lock: Mutex, handles: List<PdfHandle>, isFinal: Boolean, resetCellCache: () -> Unit, pageBuffer: ByteArray?, displayBuffer: ByteArray?, tileBuffer: ByteArray?, isWorkingCopy: Boolean, workingFile: File, jpegCache: PageLruCache, closeFn: () -> Unit) {
    lock.withLock {
        closeFn()
        if (isFinal) for (entry in jpegCache.map.values) entry.jpeg.fill(0)
        jpegCache.map.clear(); jpegCache.size = 0
    }
    // Handles close outside the lock, and runCatching keeps one failing close from skipping the
    // rest.
    for (h in handles) runCatching { h.close() }
    if (isFinal) {
        resetCellCache()
        // Buffers may be shared; each distinct array is wiped once
        if (pageBuffer != null) pageBuffer.fill(0)
        if (displayBuffer !== pageBuffer && displayBuffer != null) displayBuffer.fill(0)
        if (tileBuffer !== pageBuffer && tileBuffer !== displayBuffer && tileBuffer != null) tileBuffer.fill(0)
    }
    if (isWorkingCopy) PdfWorkingCopy.discard(workingFile) else workingFile.delete()
}
