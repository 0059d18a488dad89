package app.systembars

import app.document2.ArchiveCache
import app.document2.StorageError
import systembars.ErrorFormatter

/**
 * Describes a storage shortfall of [cache]'s imports for the user: how much space an import needs
 * and how much there is.
 */
class StorageObserver(val cache: ArchiveCache) : ErrorFormatter {

    /** The message for [kind]; [limit] is the bytes needed (or the size limit), [actual] the bytes there are. */
    override fun format(kind: StorageError, limit: Long, actual: Long): String = when (kind) {
        StorageError.NotEnoughFreeSpace ->
            "Not enough free storage: ${formatBytes(limit)} needed, ${formatBytes(actual)} free."
        StorageError.FileTooLarge ->
            "This file is too large (${formatBytes(actual)}); the limit is ${formatBytes(limit)}."
    }

    private fun formatBytes(bytes: Long): String = when {
        bytes < 0L -> "?"
        bytes < 1024L -> "$bytes B"
        bytes < 1024L * 1024L -> "%.1f KB".format(bytes / 1024.0)
        bytes < 1024L * 1024L * 1024L -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
        else -> "%.2f GB".format(bytes / (1024.0 * 1024.0 * 1024.0))
    }
}
