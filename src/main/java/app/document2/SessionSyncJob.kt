/*
 * Restores stream sessions after startup and keeps a scan screen's Compose state in step with
 * files on disk; each of the two functions returns a suspend block for the caller to launch. The
 * restore block loads stored session records, asks SessionPlanner which producer sessions to keep,
 * and then restores, resumes, releases or prunes sessions. It returns everything in a
 * RestoreReport, and most failures are added to its errors list rather than thrown. The scan block
 * reads state snapshots, does its disk and URI checks on the IO dispatcher, and writes results
 * back only while the snapshotted inputs still match.
 */
package app.document2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import app.scan2.CreateFailure
import app.scan2.CreateOperation
import app.scan2.OperationErrorCode
import app.scan2.ScanStorage
import app.viewer.ContentUriResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal fun restoreSessionsJob(
    requestedIds: Set<String>,
    releasableIds: Set<String>,
    manager: StreamSessionManager,
    accept: (RestoredSession) -> Boolean,
): suspend CoroutineScope.() -> RestoreReport = {
    val requested = requestedIds.filterTo(LinkedHashSet()) { SessionIds.isValid(it) }
    val releasable = releasableIds.filterTo(LinkedHashSet()) { SessionIds.isValid(it) }
    val errors = ArrayList<BootstrapFailure>()

    val records: List<SessionRecord> = try {
        // If loading fails, the job goes on with no records, so knownIds stays empty and only the
        // plan decides what is released.
        manager.records.loadAll()
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; the same check guards every catch
        // below.
        if (e is CancellationException) throw e
        errors.add(BootstrapFailure(null, StreamSessionManager.describeError(e)))
        emptyList()
    }
    val knownIds = LinkedHashSet<String>()
    for (record in records) {
        knownIds.add(record.id)
    }

    val plan = try {
        // On failure, a fallback plan built from the same id set is used, with an empty set and a
        // null last argument.
        SessionPlanner.plan(
            manager.planConfig,
            requested + releasable,
            manager.producers::enumerateProducerSessionIds,
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        errors.add(BootstrapFailure(null, StreamSessionManager.describeError(e)))
        SessionPlan(requested + releasable, emptySet(), null)
    }

    val restored = ArrayList<RestoredSession>()
    val resumed = ArrayList<RestoreOutcome>()
    for (record in records.sortedWith(SessionRecordComparator(3))) {
        try {
            val kind = record.kind
            // VIEWER records are skipped. STREAM records are claimed below, and every other kind
            // is resumed through restoreRecord.
            if (kind == "VIEWER") continue
            if (kind == "STREAM") {
                // A STREAM record whose lookup gives a DetachedProducer is resumed like a
                // non-stream record instead of being claimed.
                if (manager.records.lookup(record.id) is DetachedProducer) {
                    resumed.add(manager.restoreRecord(record))
                    continue
                }
                val wanted = requested.contains(record.id)
                // Claiming and the open/closing check both run under manager.lock. A null claim
                // leaves the record untouched.
                val session = synchronized(manager.lock) {
                    manager.claimSession(record.id, wanted)
                }
                if (session != null) {
                    val active = synchronized(manager.lock) {
                        session.isOpen && !session.isClosing
                    }
                    // A requested, active session is offered to accept, and a rejected one is
                    // released. If accept throws, the session is released first and the outer
                    // catch records the error. An active session that was not requested is
                    // restored without asking. An inactive one is discarded.
                    if (wanted && active) {
                        val item = RestoredSession(session.descriptor.handle, session.metadata)
                        val accepted = try {
                            accept(item)
                        } catch (e: Throwable) {
                            manager.releaseSession(item.handle.id)
                            throw e
                        }
                        if (accepted) {
                            restored.add(item)
                        } else {
                            manager.releaseSession(item.handle.id)
                        }
                    } else if (active) {
                        restored.add(RestoredSession(session.descriptor.handle, session.metadata))
                    } else {
                        manager.discardSession(session)
                    }
                    // If accept threw, these two steps are skipped, so ready is not completed for
                    // that session.
                    manager.markRestored(session)
                    session.ready.complete(Unit)
                }
                continue
            }
            resumed.add(manager.restoreRecord(record))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            errors.add(BootstrapFailure(record.id, StreamSessionManager.describeError(e)))
        }
    }

    // Producer sessions that neither have a record nor are retained by the plan.
    val released = (plan.producerIds - knownIds - plan.retained).toList()
    val outcomes = ArrayList<ReleaseOutcome>()
    if (plan.graceMillis == null) {
        // Releases happen at once only without a grace period. A failure is recorded in the
        // outcome with false and also in errors.
        for (id in released) {
            try {
                manager.producers.release(id)
                outcomes.add(ReleaseOutcome(id))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                val message = StreamSessionManager.describeError(e)
                outcomes.add(ReleaseOutcome(id, message, false))
                errors.add(BootstrapFailure(id, message))
            }
        }
    }

    val keep = plan.retained + (if (plan.graceMillis == null) emptySet() else plan.producerIds)
    val pruned = try {
        val producers = manager.producers
        // Pruning runs inside a Room transaction and counts as 0 if it fails.
        producers.database.withTransaction { producers.pruneExcept(keep) }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        errors.add(BootstrapFailure(null, StreamSessionManager.describeError(e)))
        0
    }

    // With a grace period, releases are deferred to a background sweep.
    val graceMillis = plan.graceMillis
    if (graceMillis != null && released.isNotEmpty()) {
        synchronized(manager.lock) {
            // The whole releasable set is queued, not just released. A new sweep starts only when
            // no active sweepJob exists.
            manager.pendingReleaseIds.addAll(releasable)
            val job = manager.sweepJob
            if (job == null || !job.isActive) {
                manager.sweepJob = manager.scope.launch(manager.dispatcher) {
                    manager.sweepPendingReleases(graceMillis)
                }
            }
        }
    }

    RestoreReport(
        restored,
        resumed,
        outcomes,
        pruned,
        plan.graceMillis != null && released.isNotEmpty(),
        errors,
    )
}

internal fun scanSyncJob(
    context: Context,
    operationState: MutableState<CreateOperation>,
    pathsState: MutableState<List<String>>,
    selectingState: MutableState<Boolean>,
    failureState: MutableState<CreateFailure?>,
    uriState: MutableState<String?>,
    nameState: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = job@{
    // Snapshots of the operation and paths are taken so the result can be dropped if either
    // changes during the load.
    withContext(Dispatchers.IO) { ScanStorage.prepare(context) }

    val operation = operationState.value
    val paths = pathsState.value
    val scan = withContext(Dispatchers.IO) { ScanStorage.loadBounded(context, paths) }
    // Drop the result if the inputs changed while loading.
    if (operationState.value != operation || pathsState.value != paths) return@job

    val files = scan.files.map { it.absolutePath }
    if (files != pathsState.value) {
        // Paths become the absolute paths of the loaded files, so entries that were not loaded
        // disappear.
        pathsState.value = files
    }
    if (scan.overLimit.isNotEmpty()) {
        // Selection is turned off only when no file loaded at all.
        if (files.isEmpty()) {
            selectingState.value = false
        }
        // 512 MiB
        failureState.value = CreateFailure(OperationErrorCode.ScanSessionLimit, 536870912L)
    }

    val uri = uriState.value ?: return@job
    val name = nameState.value
    val currentOperation = operationState.value
    // The URI is cleared only if it is unreachable and the URI, name and operation are unchanged
    // since the check began, so a newer choice is never wiped.
    val reachable = withContext(Dispatchers.IO) { ContentUriResolver.isReachable(context, uri) }
    if (uriState.value == uri && nameState.value == name &&
        operationState.value == currentOperation && !reachable
    ) {
        uriState.value = null
    }
}
