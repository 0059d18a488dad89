package app.viewer3

import android.net.Uri
import doc.cache.DocumentCache
import app.document2.ArchiveCache
import app.document2.UntitledFiles

class ClearSourceCacheJob(
    private val variant: Int,
    private val request: ReadyState,
    private val deps: ViewerViewModel,
) {
    // The variant selects which cleanup or import step this job runs.
    suspend fun invoke(): Any? = when (variant) {
        // Any variant other than 0, 1 or 2 runs the import.
        0 -> clearSourceCache()
        1 -> removeSourceEntry()
        2 -> closeUntitledAndRemove()
        else -> importSource()
    }

    // Each step runs on its own; a failed step counts as false and does not stop the others.
    private suspend fun clearSourceCache(): Triple<Boolean, Boolean, Boolean> {
        val item = request.intent
        val file = request.file
        // Success only means no exception was thrown; the call's return value is ignored.
        val firstOk = runCatching {
            deps.fileEntryRepository.deleteByPath(item.sourceUri)
        }.isSuccess
        val cacheDeleted = runCatching {
            DocumentCache.deleteEntry(deps.context.noBackupFilesDir.path, item.sourceUri)
        }.getOrDefault(false)
        // True when the file was already absent, was deleted, or is gone despite a false delete;
        // an exception counts as false.
        val fileGone = runCatching {
            (!file.exists() || file.delete() || !file.exists())
        }.getOrDefault(false)
        return Triple(firstOk, cacheDeleted, fileGone)
    }

    private suspend fun removeSourceEntry() {
        runCatching {
            deps.fileEntryRepository.removeByPath(request.intent.sourceUri)
        }
    }

    private suspend fun closeUntitledAndRemove(): Result<Unit> {
        val item = request.intent
        // A failure while closing the untitled source does not stop the entry removal.
        runCatching {
            val doc = UntitledFiles.parseSourceUri(deps.context, item.sourceUri)
            if (doc != null) {
                UntitledFiles.openSources.remove(item.sourceUri)
                UntitledFiles.deleteUntitledDir(deps.context, doc)
            }
        }
        // The returned result reflects only this deletion, not the untitled cleanup above.
        val result = runCatching {
            deps.fileEntryRepository.deleteByPath(item.sourceUri)
        }
        return result
    }

    private suspend fun importSource(): Any? {
        // A failed import and a null import both reach the caller as null.
        val imported = runCatching {
            ArchiveCache.importUri(deps.protectedCache, Uri.parse(request.intent.sourceUri))
        }
        return imported.getOrNull()
    }

}
