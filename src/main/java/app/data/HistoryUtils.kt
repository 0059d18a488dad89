package app.data

import kotlinx.coroutines.ensureActive
import app.ledger.SourceDocument
import app.viewer.ResumableTask2
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

        object HistoryUtils {
            private val hashPattern = Regex("^[0-9a-f]{64}$")

            /**
             * Commits the proposed document of [record] only if the source still matches the pinned snapshot.
             *   - [readCurrent]: re-reads the current source state.  A null result or any difference
             *     from the pinned snapshot yields [CommitStatus.STALE].
             *   - [commit]: receives the proposed document.  Not called on non-COMMITTED outcomes.
             * On COMMITTED the proposed document gets an observation time later than the current one
             * ([clampTimestamp]) and keeps the overwrite acknowledgement of either document.
             */
            suspend fun commitUpdate(
                record: SourceRecord,
                readCurrent: suspend () -> SourceDocument?,
                commit: suspend (SourceDocument) -> Unit
            ): CommitStatus {
                val pinned = record.scope ?: return CommitStatus.NOT_APPLICABLE
                val proposed = record.dispatcher ?: return CommitStatus.NOT_APPLICABLE
                // readCurrent runs only when both the pinned and proposed documents are present.
                val current = readCurrent() ?: return CommitStatus.STALE
                // All six fields must be equal; a null on one side and a value on the other counts
                // as a difference.
                if (pinned.sourceUri != current.sourceUri
                    || pinned.contentHash != current.contentHash
                    || pinned.observedSize != current.observedSize
                    || pinned.observedLastModified != current.observedLastModified
                    || pinned.observedDocumentId != current.observedDocumentId
                    || pinned.observedAt != current.observedAt
                ) return CommitStatus.STALE
                // Checked after the suspending read, so a cancelled caller never reaches commit.
                coroutineContext.ensureActive()
                val appended = proposed.copy(
                    observedAt = clampTimestamp(proposed.observedAt, current.observedAt),
                    overwriteAcked = current.overwriteAcked || proposed.overwriteAcked
                )
                commit(appended)
                return CommitStatus.COMMITTED
            }

            /**
             * Fetches one source through [fetch] and checks that its content hash equals [hash].
             * [previous] is the source snapshot before the access; [accessor] supplies the current metadata,
             * which must still agree with [previous] on size and document id.  On success [previous] is
             * updated with the new hash, metadata and the time from [clock].
             */
            suspend fun fetchAndMerge(
                label: String,
                hash: String,
                previous: SourceDocument?,
                accessor: FileAccessor,
                fetch: suspend () -> Pair<FileIdentity, SourceVersion>,
                clock: CurrentTimeMillisRef
            ): SourceRecord {
                return try {
                    coroutineContext.ensureActive()
                    // With no current metadata, fetch is never called and the status is FilePath.
                    val after = accessor.currentVersion()
                        ?: return SourceRecord(label, FilePath, previous, null)
                    coroutineContext.ensureActive()
                    if (previous != null) {
                        val before = SourceVersion(previous.observedSize, previous.observedLastModified, previous.observedDocumentId)
                        // A null on either side counts as agreement; only two known, differing
                        // values fail. Example: sizes 10 and null pass, 10 and 12 do not.
                        val sizeOk = before.size == null || after.size == null || before.size == after.size
                        val docOk = before.documentId == null || after.documentId == null || before.documentId == after.documentId
                        if (!sizeOk || !docOk) {
                            return SourceRecord(label, Anchor, previous, null)
                        }
                    }
                    val pair = fetch()
                    val result = pair.first
                    val metadata = pair.second
                    // A hash other than the requested one gives Anchor with no updated document.
                    if (result.hash != hash) {
                        return SourceRecord(label, Anchor, previous, null)
                    }
                    // The size from the metadata wins; the fetched size is used only when it is
                    // null.
                    val size = metadata.size ?: result.size
                    // Null when there is no previous snapshot, so a first access carries no
                    // updated document.
                    val doc = previous?.copy(
                        contentHash = result.hash,
                        observedSize = size,
                        observedLastModified = metadata.lastModified,
                        observedDocumentId = metadata.documentId,
                        observedAt = clock()
                    )
                    SourceRecord(label, InvalidWorkbookException, previous, doc)
                } catch (error: Throwable) {
                    if (error is CancellationException) throw error
                    // Missing files and denied access map to FilePath; every other error is kept
                    // in FailedResult.
                    val status = if (error is FileNotFoundException || error is SecurityException) FilePath else FailedResult(error)
                    SourceRecord(label, status, previous, null)
                }
            }

            fun isValidHashList(hashes: List<String>): Boolean {
                // Needs 1 to 8 distinct entries, each exactly 64 lowercase hex characters; the
                // anchors make the contains-check match the whole string.
                return hashes.size in 1..8 && hashes.distinct().size == hashes.size && hashes.all { hashPattern in it }
            }

            /** Returns [calculated], moved past [previous] when it is not later, saturating at Long.MAX_VALUE. */
            fun clampTimestamp(calculated: Long, previous: Long?): Long {
                var result = calculated
                if (previous != null && result <= previous) {
                    // Example: calculated 900 and previous 1000 give 1001; a previous of
                    // Long.MAX_VALUE stays there instead of overflowing.
                    result = if (previous == Long.MAX_VALUE) Long.MAX_VALUE else previous + 1L
                }
                return result
            }

            /**
             * Reads a key through [source], then hands [transform] of that key to [owner] and returns its result.
             */
            suspend fun <Key, Value> observeWhileStarted(
                owner: androidx.lifecycle.b_2,
                source: suspend () -> Key?,
                transform: suspend (Key?) -> Value?
            ): Any? {
                val key = source()
                coroutineContext.ensureActive()
                return owner.o(ResumableTask2(transform, key, null, 12))
            }
        }
