/*
 * Tears down cached data: under the guard it closes the index, wipes entry images when pages are
 * held and empties the map, then closes sources, deletes files, wipes byte arrays and removes the
 * data file.
 */
package app.viewer

import app.core2.wipe
import java.io.File
import kotlinx.coroutines.sync.Mutex

internal suspend fun cleanTempFiles(
    guard: Mutex,
    closeables: List<CacheSource>,
    tempFile: File?,
    cacheFile: File,
    holdsPage: Boolean,
    rawPool: AppDatabase2,
    leftData: ByteArray?,
    rightData: ByteArray?,
    holdsTextPage: ByteArray?,
    dataFile: File,
    cacheIndex: CacheIndex,
    cacheMap: BytesWriter,
    secureWipe: Boolean
) {
    guard.lock()
    try {
        cacheIndex.close()
        val entries = cacheMap.entries
        if (holdsPage) {
            for (entry in entries.values) {
                entry.jpeg.wipe()
            }
        }
        entries.clear()
        cacheMap.size = 0L
    } finally {
        guard.unlock(null)
    }

    closeables.forEach {
        // Each close is wrapped so one failing source cannot stop the remaining closes or the
        // deletions after them.
        runCatching { it.close() }
    }
    tempFile?.delete()
    cacheFile.delete()

    if (holdsPage) {
        rawPool.clear()
        if (leftData != null) {
            leftData.wipe()
        }
        // Identity checks skip an array that is the same object as one already wiped, so a shared
        // array is wiped only once.
        if (rightData !== leftData && rightData != null) {
            rightData.wipe()
        }
        if (holdsTextPage != null &&
            holdsTextPage !== leftData &&
            holdsTextPage !== rightData
        ) {
            holdsTextPage.wipe()
        }
    }

    if (secureWipe) {
        SecureFiles.deleteIfPending(dataFile)
    } else {
        dataFile.delete()
    }
}
