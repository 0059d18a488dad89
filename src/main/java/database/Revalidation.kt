/*
 * Decides whether a backup entity still matches its source, and commits a refreshed copy only when
 * nothing changed in between. fetchPage classifies a source from a cheap version check and then a
 * content digest. revalidate takes a record's two states, reloads the stored entity and commits
 * only on an exact match with the preview. nextObservedVersion keeps the committed checkedAt
 * moving forward.
 */
package database

import androidx.lifecycle.b_2
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import storage.BackupFileEntity

/**
 * Exactly 64 lowercase hex digits; uppercase input does not match.
 */
@JvmField
val hashPattern = Regex("^[0-9a-f]{64}$")

// Commits the refreshed entity only while the stored one still matches the state it was built from.
suspend fun revalidate(
    record: SourceRecord,
    loader: suspend () -> BackupFileEntity?,
    commit: suspend (BackupFileEntity) -> Unit,
): CommitStatus {
    // A record missing either state is not eligible, and the loader is never called for it.
    val entity = record.previewState ?: return CommitStatus.NOT_APPLICABLE
    val previous = record.fullState ?: return CommitStatus.NOT_APPLICABLE

    // A stored entity that has disappeared counts as stale rather than as an error.
    val current = loader() ?: return CommitStatus.STALE
    // All six fields, checkedAt included, must equal the preview, so a change to any of them since
    // the preview was built makes the commit stale.
    if (current.sourceUri != entity.sourceUri ||
        current.contentHash != entity.contentHash ||
        current.observedSize != entity.observedSize ||
        current.observedLastModified != entity.observedLastModified ||
        current.observedDocumentId != entity.observedDocumentId ||
        current.checkedAt != entity.checkedAt
    ) {
        return CommitStatus.STALE
    }

    currentCoroutineContext().ensureActive()
    // The committed entity is the full previous state with checkedAt forced past the loaded value,
    // and overwriteAcked is kept if either side had it set.
    commit(
        previous.copy(
            checkedAt = nextObservedVersion(previous.checkedAt, current.checkedAt),
            overwriteAcked = current.overwriteAcked || previous.overwriteAcked,
        ),
    )
    return CommitStatus.COMMITTED
}

/**
 * True only for 1 to 8 entries with no duplicates, each matching hashPattern; an empty list is
 * rejected.
 */
fun isValidHashList(hashes: List<String>): Boolean {
    return hashes.size in 1..8 &&
        hashes.toSet().size == hashes.size &&
        hashes.all { hashPattern.matches(it) }
}

// Keeps the value strictly above the last one, saturating at Long.MAX_VALUE.
fun nextObservedVersion(now: Long, lastVersion: Long?): Long {
    val last = lastVersion ?: return now
    // For example, now 105 and last 100 gives 105, now 100 and last 100 gives 101, and last
    // Long.MAX_VALUE stays Long.MAX_VALUE instead of overflowing.
    return if (now > last) now else if (last == Long.MAX_VALUE) Long.MAX_VALUE else last + 1L
}

suspend fun fetchPage(
    sourceUri: String,
    hash: String,
    previous: BackupFileEntity?,
    input: () -> SourceVersion?,
    coroutine: suspend () -> Pair<ContentDigest, SourceVersion>,
    clock: () -> Long,
): SourceRecord {
    return try {
        currentCoroutineContext().ensureActive()
        val version = input()
            ?: return SourceRecord(sourceUri, StageMissing, previous, null)
        currentCoroutineContext().ensureActive()

        val oldVersion = previous?.let {
            SourceVersion(it.observedSize, it.observedLastModified, it.observedDocumentId)
        }
        // Only a known size or document ID that differs skips hashing and returns StageCopying;
        // any other change still goes on to the digest.
        val changedBeforeHash = when (oldVersion?.changedFrom(version)) {
            false -> {
                null
            }
            true -> {
                if (oldVersion!!.size != null && version.size != null && oldVersion.size != version.size) {
                    SourceRecord(sourceUri, StageCopying, previous, null)
                } else if (oldVersion.documentId != null && version.documentId != null && oldVersion.documentId != version.documentId) {
                    SourceRecord(sourceUri, StageCopying, previous, null)
                } else {
                    null
                }
            }
            null -> {
                null
            }
        }
        if (changedBeforeHash != null) return changedBeforeHash

        val (digest, actualVersion) = coroutine()
        if (digest.hash != hash) {
            return SourceRecord(sourceUri, StageCopying, previous, null)
        }

        // With no previous entity there is no updated entity, and the size falls back to the
        // digest's size when the version has none.
        val updatedEntity = previous?.copy(
            contentHash = digest.hash,
            observedSize = actualVersion.size ?: digest.size,
            observedLastModified = actualVersion.lastModified,
            observedDocumentId = actualVersion.documentId,
            checkedAt = clock(),
        )

        SourceRecord(sourceUri, StageUnchanged, previous, updatedEntity)
    } catch (error: Throwable) {
        // Cancellation is rethrown so it is never recorded as a StageFailure.
        if (error is CancellationException) {
            throw error
        }
        SourceRecord(
            sourceUri,
            if (error is FileNotFoundException || error is SecurityException) {
                StageMissing
            } else {
                StageFailure(error)
            },
            previous,
            null,
        )
    }
}

suspend fun <T> observeState(
    source: b_2,
    produce: suspend () -> T,
    transform: suspend (T) -> Any?,
): Any? {
    val value = produce()
    // Re-checks cancellation after produce, so a value from a cancelled run never reaches
    // transform.
    currentCoroutineContext().ensureActive()
    return source.q { transform(value) }
}
