/*
 * Clears one ready entry's cached copies from three places: the file repository's source record,
 * the per-source directory that the durable version cache keeps under noBackupFilesDir, and the
 * entry's local file. Each removal is wrapped in runCatching, so an exception in one becomes a
 * false flag and the later removals still run.
 */
package app.viewer3

import android.net.Uri
import app.document3.DocumentVersionCache
import app.document3.StagedFile

internal class CacheEntryRemover(
    private val viewerModel: ViewerModel,
    private val entry: ReadyState,
) {
    suspend fun removeAll(): Triple<Boolean, Boolean, Boolean> {
        val liveRoomRemoved = runCatching { viewerModel.fileRepository.removeSource(entry.intent.sourceUri) }.isSuccess
        val durableProjectionRemoved = runCatching {
            val noBackupFilesDir = viewerModel.context.noBackupFilesDir
            val sourceKey = entry.intent.sourceUri
            // Holding the cache lock keeps the delete, trim and absence check together, and a
            // disabled cache reports false without touching disk.
            synchronized(DocumentVersionCache.lock) {
                if (!DocumentVersionCache.isEnabled()) {
                    false
                } else {
                    // Delete the entry unless it is already gone, then report whether it is gone.
                    val file = DocumentVersionCache.entryDir(noBackupFilesDir, sourceKey)
                    if (!DocumentVersionCache.isAbsent(file)) {
                        file.deleteRecursively()
                    }
                    DocumentVersionCache.trim(noBackupFilesDir)
                    DocumentVersionCache.isAbsent(file)
                }
            }
        }.getOrDefault(false)
        val tempRemoved = runCatching {
            // True if the file was never there, was deleted, or is gone after a failed delete; an
            // exception yields false.
            !(entry.file.exists() && !entry.file.delete() && entry.file.exists())
        }.getOrDefault(false)
        return Triple(liveRoomRemoved, durableProjectionRemoved, tempRemoved)
    }

    suspend fun removeFolder() {
        runCatching { viewerModel.fileRepository.removeFolder(entry.intent.sourceUri) }
    }

    suspend fun openUri(): StagedFile? = runCatching {
        viewerModel.durableCache.openUriBlocking(Uri.parse(entry.intent.sourceUri))
    }.getOrNull()
}
