/*
 * Holds a batch session, saves each change as JSON through a file store, and mirrors it into state
 * flows that observers read. When the model is created, an IO coroutine takes the mutex and
 * re-hashes rows left in Writing or Review. Each check marks the row Saved or Review. Only one
 * import job runs at a time. The key from saving() is later passed to reclaim, which resets the
 * ready flag and runs its callback after the previous review job has finished.
 */
package app.scan2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media4.JsonFileStore
import billing2.ProStatusChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class BatchSessionViewModel(

    context: Context,

    private val commitGate: ProStatusChecker
) : ViewModel() {

    internal val appContext = context

    private val sessionStore = JsonFileStore(context, "batch-session", 4 * 1024 * 1024)

    /**
     * The whole session object is replaced by persist, and the field is volatile so other threads
     * see the newest reference.
     */
    @Volatile

    private var session: BatchSession = BatchSession()

    @Volatile

    private var sessionId = UUID.randomUUID().toString()

    private var reviewJob: Job? = null

    private var saveJob: Job? = null

    val groups = MutableStateFlow<List<BatchInput>>(emptyList())

    val items = MutableStateFlow<List<BatchResultRow>>(emptyList())

    val isBusy = MutableStateFlow(false)

    val isReady = MutableStateFlow(true)

    val canSave = MutableStateFlow(false)

    val isDirty = MutableStateFlow(false)

    val pendingCount = MutableStateFlow(0)

    val issue = MutableStateFlow<DocumentIssue?>(null)

    private val events = Mutex()

    private val loadJob: Job = viewModelScope.launch(Dispatchers.IO) {

        events.withLock {

            recheckWrites()
        }
    }

    fun saving(): String? {

        // The key is built even when it is not returned.
        val key = composeSessionId()

        // A key is returned only when saving is allowed, the model is neither ready nor busy, and
        // no save job is active.
        if (canSave.value && !isReady.value && !isBusy.value) {
            val job = saveJob
            if (job == null || !job.isActive) return key
        }

        return null
    }

    private fun pendingKey(): String? {

        val key = composeSessionId()

        return if (canSave.value && !isReady.value && !isBusy.value) key else null
    }

    fun drop() {

        saveJob?.cancel(null)
        reviewJob?.cancel(null)
    }

    fun reclaim(key: String?, onDone: () -> Unit) {
        // A non-null key must equal the current saving() result, so a stale key or a changed state
        // makes this call do nothing.
        if (isBusy.value || saveJob?.isActive == true) return
        if (key != null && saving() != key) return

        sessionId = UUID.randomUUID().toString()
        isReady.value = true

        val previous = reviewJob
        reviewJob = viewModelScope.launch {

            // Waiting on the previous job makes successive onDone callbacks run in order.
            previous?.join()

            onDone()
        }
    }

    fun startImport(uri: Uri, opt: BatchOptions, sourceHash: String, wipe: Boolean): Job {
        // If an import is still running, its job is returned instead of starting a second one.
        saveJob?.let { if (it.isActive) return it }

        val job = viewModelScope.launch(Dispatchers.IO) {

            importTask(uri, opt, sourceHash, wipe)
        }

        saveJob = job
        return job
    }

    // Re-reads rows left in Writing or Review and marks them Saved when the written
    // file still hashes to the expected value, otherwise Review.
    private suspend fun recheckWrites() {

        // The count is read once; replaceItem changes row contents but never the list size.
        val count = session.results.size

        for (idx in 0 until count) {

            val row = session.results[idx]

            if (row.status !in setOf(Status.Writing, Status.Review)) continue

            val saved = try {

                if (row.uri == null || row.hash == null) {

                    false

                } else {

                    val stream = appContext.contentResolver.openInputStream(Uri.parse(row.uri))

                    if (stream == null) {
                        false
                    } else {
                        // The value from hashStream is compared with the stored hash; a missing
                        // stream counts as not saved.
                        stream.use { hashStream(it, row.bytes) { } == row.hash }
                    }
                }

            } catch (e: CancellationException) {

                throw e

            } catch (e: Exception) {

                false
            }

            // Each changed row is saved separately, so one file write happens per rechecked row.
            replaceItem(
                idx,
                row.copy(
                    status = if (saved) Status.Saved else Status.Review,
                    err = if (saved) null else DocumentIssue.Review
                )
            )
        }
    }

    private fun recomputeStats() {

        isDirty.value = session.imagesOnly

        groups.value = session.inputs

        items.value = session.results

        // For example, input A has rows Saved and Failed and is counted, input B has rows Saved
        // and Writing and is not, and input C has no rows and is not, so the count is 1.
        val done = session.inputs.count { input ->

            val rows = session.results.filter { it.input == input.uri }

            rows.isNotEmpty() && rows.all {
                it.status == Status.Saved ||
                    it.status == Status.Failed ||
                    it.status == Status.Review
            }
        }

        pendingCount.value = done
    }

    private fun persist(next: BatchSession) {

        try {

            // The write happens before the swap, so when it fails an IssueException is thrown and
            // the in-memory session and flows stay unchanged.
            sessionStore.writeJson(next.toJson())

        } catch (e: Exception) {

            throw IssueException(DocumentIssue.Persistence, e)
        }

        session = next

        recomputeStats()
    }

    private fun replaceItem(idx: Int, row: BatchResultRow) {

        val updated = session.results.toMutableList()

        updated[idx] = row

        persist(session.copy(results = updated))
    }

    private fun composeSessionId(): String = "${session.id}:$sessionId"
}
