/*
 * Calls parseDeck on the loaded file while decoderCache is locked, and returns its result.
 */
package app.viewer

import java.io.File

suspend fun cacheLoadTask(
    loadedFile: File,
    sessionEntries: Int,
    onComplete: (Any?, Any?, Any?) -> Unit
): Any? {
    decoderCache.lock()
    try {
        return parseDeck(
            loadedFile,
            NativeCanvasLimits(16777216L, 1048576L),
            sessionEntries,
            onComplete
        )
    } finally {
        // This runs in finally, so an exception from parseDeck still releases the lock.
        decoderCache.unlock(null)
    }
}
