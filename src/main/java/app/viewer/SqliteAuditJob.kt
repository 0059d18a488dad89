/*
 * Saves pending SQLite cell edits by running an audit and, when the audit commits, resets the
 * shared editor state. It takes one snapshot of the edited cells and the pending list, then loops.
 * Each pass waits on the clock, takes the mutex and runs runAudit on the IO dispatcher. A commit
 * clears edits and cache, loads reference alerts, cleans the journal, closes any open session and
 * reports completion. Otherwise a reference alert is shown, and the user's choice sets the mode
 * for the next pass or ends the job.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.os.OperationCanceledException
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.ClockSync
import app.viewer.DocumentSession
import app.document2.EditorReplayBase
import app.document2.PlatformHud
import app.document2.SqliteCellEdit
import app.document2.SqliteReferences
import app.document2.SqliteValue
import app.document2.ViewerIntent
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implements suspend () -> Unit so it can be passed as a plain suspending action; results go out
 * through the supplied states and callbacks, not a return value.
 */
internal class SqliteAuditJob(
    private val clock: ClockSync,
    private val fileSet: SnapshotStateMap<Triple<String, Long, String>, SqliteValue>,
    private val settings: ViewerIntent,
    private val reporter: PlatformHud,
    private val onDone: () -> Unit,
    private val cacheStore: EditorReplayBase,
    private val onComplete: (Boolean) -> Unit,
    private val onError: (String?) -> Unit,
    private val onFinished: () -> Unit,
    private val flagState: MutableState<Boolean>,
    private val counter: MutableIntState,
    private val listState: MutableState<List<Any?>>,
    private val job: Mutex,
    private val context: Context,
    private val cacheDir: File,
    private val dbFile: File,
    private val errorState: MutableState<Resources>,
    private val resultState: MutableIntState,
    private val progressState: MutableState<List<Any?>>,
    private val doneState: MutableState<DocumentSession?>,
    private val alertState: MutableState<SqliteReferenceAlert?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Taken once before the loop, so every retry waits against this same token.
        val token = clock.advance()
        // With no edited cells, the flag off and no recovery intent, it reports a sync and bumps
        // the counter without touching the database.
        if (fileSet.isEmpty() && !flagState.value && !settings.isRecoveryIntent()) {
            reporter.markSynced()
            counter.intValue = counter.intValue + 1
            onDone()
            return
        }
        // The map key's three parts become the first three fields of each edit; edits made after
        // this snapshot are not part of any retry.
        val rows = fileSet.map { (key, cell) ->
            SqliteCellEdit(key.first, key.second, key.third, cell.value, cell.type)
        }
        val pending = listState.value
        var mode = AuditMode.Check
        var review: ReferenceReview? = null
        // Repeats the audit until it commits or the user settles the reference alert.
        while (true) {
            // Wrapping the audit in Result lets failures be handled after the try while
            // cancellation still escapes.
            val result = try {
                clock.awaitIdle(token) {}
                Result.success(
                    job.withLock {
                        withContext(Dispatchers.IO) {
                            runAudit(cacheStore, context, mode, settings, cacheDir, dbFile, flagState, rows, pending)
                        }
                    },
                )
            } catch (e: CancellationException) {
                // Both cancellation types are rethrown ahead of the generic catch; otherwise a
                // cancelled save would show up as an error message.
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                val resources = errorState.value
                onError(errorMessage(failure, resources::getString))
                return
            }
            val (outcome, commit) = result.getOrThrow()
            // A non-null commit means the audit wrote changes, so local edit state is cleared
            // before the alerts are loaded.
            if (commit != null) {
                cacheStore.reset()
                fileSet.clear()
                listState.value = emptyList()
                reporter.markSynced()
                counter.intValue = counter.intValue + 1
                val alerts = withContext(Dispatchers.IO) {
                    loadReferenceAlerts(commit, resultState, errorState, progressState)
                }
                progressState.value = alerts
                flagState.value = false
                withContext(Dispatchers.IO) { cleanUpJournal(dbFile) }
                val session = doneState.value
                if (session != null) {
                    withContext(Dispatchers.IO) { closeSession(context, session) }
                }
                doneState.value = null
                onComplete(false)
                onDone()
                return
            }
            if (outcome is AuditUnchecked) {
                onError(errorState.value.getString(R.string.sqlite_audit_unchecked))
                return
            }
            // A references outcome starts a collapsed review; any other outcome reuses the
            // previous review, or an empty one, with expanded set to true.
            review = if (outcome is AuditReferences) {
                ReferenceReview(outcome.references, false)
            } else {
                (review ?: ReferenceReview(SqliteReferences(emptyList(), false), false)).copy(expanded = true)
            }
            val alert = SqliteReferenceAlert(review)
            alertState.value = alert
            val choice = try {
                alert.response.await()
            } finally {
                // The identity check keeps a newer alert from being cleared, and finally also
                // clears the alert if the await is cancelled.
                if (alertState.value === alert) {
                    alertState.value = null
                }
            }
            mode = when (choice) {
                AlertChoice.Apply -> AuditMode.ApplyRules
                AlertChoice.Ignore -> AuditMode.Ignore
                // Cancel ends the job through onFinished alone, without calling onError or
                // onComplete.
                AlertChoice.Cancel -> {
                    onFinished()
                    return
                }
            }
        }
    }
}
