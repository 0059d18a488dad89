/*
 * Keeps one batch session in memory, saves every change to an atomic JSON file and publishes the
 * result into state flows. At creation, a load job restores the saved session under a mutex,
 * re-checks rows left mid-write and then marks the model ready. Uploads and review commits only go
 * ahead for a session key built from the session id and a random context key, which callers take
 * while idle and pass back. All changes go through saveSession.
 */
package app.batch

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.EntitlementGate
import app.encoding.AtomicJsonFile
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** ViewModel for batch session: upload, persistence, state and lifecycle of batch operations. */
class BatchSessionViewModel(
    private val context: Context,
    private val commitGate: EntitlementGate,
) : ViewModel() {

    val groupKeys = MutableStateFlow<List<BatchInput>>(emptyList())
    val entries = MutableStateFlow<List<BatchResultRow>>(emptyList())
    val isRunning = MutableStateFlow(false)
    /**
     * Starts true, so no session key is handed out until the load job clears it.
     */
    val isFinishing = MutableStateFlow(true)
    val isReady = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val reviewCount = MutableStateFlow(0)
    val lastError = MutableStateFlow<BatchError?>(null)
    private val sessionWriter = AtomicJsonFile(context, "batch-session", 4 * 1024 * 1024)
    @Volatile
    private var session = BatchSession()
    @Volatile
    private var contextKey: String = UUID.randomUUID().toString()
    private val initMutex = Mutex()
    private val loadJob: Job
    private var uploadJob: Job? = null
    private var commitJob: Job? = null

    init {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            initMutex.withLock {
                // A read or parse failure counts as no saved session, but cancellation is rethrown
                // so the load job still stops.
                val savedState = try {
                    sessionWriter.readJson()?.let(::sessionFromJson)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (savedState != null) {
                    saveSession(savedState)
                }
                // Runs before isReady is set, and startUpload waits for loadJob, so no upload sees
                // rows that have not been re-checked.
                verifyPendingEntries()
                isReady.value = true
                isFinishing.value = false
            }
        }
    }

    /** Session key, only while loaded and neither running nor finishing. */
    private fun readyKeyOrNull(): String? =
        buildSessionKey().takeIf { isReady.value && !isFinishing.value && !isRunning.value }

    /**
     * Re-checks rows left in Writing or Review by hashing their written output:
     * a matching checksum marks them Saved, anything else sends them to Review.
     */
    private suspend fun verifyPendingEntries() {
        // The count is read once; updateEntry swaps in a new session each pass but keeps the list
        // size, so the indexes stay valid.
        val count = session.results.size
        for (index in 0 until count) {
            val row = session.results[index]
            if (row.status !in setOf(BatchItemState.Writing, BatchItemState.Review)) continue
            val verified = try {
                val outputUri = row.outputUri
                val checksum = row.checksum
                if (outputUri == null || checksum == null) {
                    false
                } else {
                    val stream = context.contentResolver.openInputStream(Uri.parse(outputUri))
                    // A null stream counts as unverified; otherwise the hash of the first
                    // sizeBytes is compared with the stored checksum.
                    stream != null && stream.use { hashStream(it, row.sizeBytes) { } } == checksum
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            updateEntry(
                index,
                row.copy(
                    status = if (verified) BatchItemState.Saved else BatchItemState.Review,
                    error = if (verified) null else BatchError.Review,
                ),
            )
        }
    }

    private fun buildSessionKey(): String =
        buildString { append(session.id); append(':'); append(contextKey) }

    fun startUpload(folderUri: Uri?, options: BatchOptions, sessionKey: String, suppressReview: Boolean): Job {
        // Returns the upload that is still active instead of starting a second one.
        uploadJob?.let { if (it.isActive) return it }
        val job = viewModelScope.launch(Dispatchers.IO) {
            loadJob.join()
            // Waits for loading and any pending commit, then checks the key again under the mutex;
            // a stale key makes the job do nothing.
            commitJob?.join()
            initMutex.withLock {
                if (readyKeyOrNull() != sessionKey) return@withLock
                isRunning.value = true
                try {
                    // saveSession may throw BatchException, and the finally block still clears
                    // isRunning.
                    saveSession(performUpload(context, session, folderUri, options, suppressReview))
                } finally {
                    isRunning.value = false
                }
            }
        }
        uploadJob = job
        return job
    }

    fun startReview(sessionKey: String?, onFinish: (Boolean) -> Unit) {
        if (isRunning.value || uploadJob?.isActive == true) return
        // A null key skips the key check, so only the running checks apply.
        if (sessionKey != null && currentKeyIfIdle() != sessionKey) return
        contextKey = UUID.randomUUID().toString()
        isFinishing.value = true
        val prevCommitJob = commitJob
        commitJob = viewModelScope.launch {
            try {
                // The previous commit is cancelled and joined before onFinish, so two commits
                // never run their callbacks at the same time.
                prevCommitJob?.cancelAndJoin()
                onFinish(true)
            } finally {
                // Only the latest commit clears the finishing flag.
                if (commitJob == coroutineContext[Job]) {
                    isFinishing.value = false
                }
            }
        }
    }

    fun cancelJobs() {
        uploadJob?.cancel()
        commitJob?.cancel()
    }

    fun currentKeyIfIdle(): String? =
        buildSessionKey().takeIf { isReady.value && !isFinishing.value && !isRunning.value && uploadJob?.isActive != true }

    fun refreshState() {
        isLoading.value = session.contributesNoText
        groupKeys.value = session.inputs
        entries.value = session.results
        // Counts inputs whose rows have all reached Saved, Failed or Review; for example, an input
        // with rows Saved and Failed counts, while one with a Writing row or with no rows does
        // not.
        reviewCount.value = session.inputs.count { inputItem -> session.results.filter { it.input == inputItem.uri }.let { it.isNotEmpty() && it.all { item -> item.status == BatchItemState.Saved || item.status == BatchItemState.Failed || item.status == BatchItemState.Review } } }
    }

    fun updateEntry(idx: Int, entry: BatchResultRow) {
        val snapshot = session
        // Copies the list and replaces one slot; idx must lie within the current results.
        saveSession(snapshot.copy(results = snapshot.results.toMutableList().also { itemList -> itemList[idx] = entry }))
    }

    /** Persists the session first, then makes it current and republishes the state. */
    fun saveSession(updated: BatchSession) {
        try {
            sessionWriter.writeJson(sessionToJson(updated))
        } catch (e: Exception) {
            // On a write failure the in-memory session and the flows stay unchanged.
            throw BatchException(BatchError.Persistence, e)
        }
        session = updated
        refreshState()
    }
}
