package app.viewer3

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AppPreferences
import app.data.FileEntryRepository
import app.data.SourceStamp
import app.data.TrialRepository
import app.document2.ArchiveCache
import app.document2.CachedSessionManager
import app.document2.ExactOpenCoordinator
import app.document2.ExactOpenResult
import app.document2.LicenseTier
import app.document2.StreamLedgerManager
import app.external.ReviewPrompt
import billing2.Gate
import billing2.ProStatusChecker
import billing2.SubscriptionStateHolder
import common.SharedSingleton
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The document viewer's view model. A source is opened through the exact-open coordinator, which
 * stages a byte-exact copy under a session; that session is held until the next open or until the
 * view model is cleared. Pro actions pass the commit gate right before they run.
 */
class ViewerViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val trialManager: TrialRepository,
    private val proEntitlement: SubscriptionStateHolder,
    @JvmField val repository: FileEntryRepository,
    private val fileStager: ArchiveCache,
    private val streamOpenCoordinator: ExactOpenCoordinator,
    private val cachedReopenCoordinator: CachedSessionManager,
    private val reviewPrompter: ReviewPrompt,
    @JvmField val preferences: AppPreferences,
    @JvmField val context: Context,
    private val streamOpenLedgerFinalizer: StreamLedgerManager,
    private val sharedSingleton: SharedSingleton,
    private val proCommitGate: ProStatusChecker,
) : ViewModel() {
    /**
     * The screen state of the viewer route: an [ErrorState] after a failed open, otherwise null
     * or the state the viewer screens publish for the open document.
     */
    @JvmField
    val uiState = MutableStateFlow<Any?>(null)

    /** The same screen state flow as [uiState]. */
    @JvmField
    val stateFlow = uiState

    /** The application context this view model was given. */
    @JvmField
    val appContext: Context = context

    /** The document open now (the ready state); null while loading or after a failure. */
    @JvmField
    val document = MutableStateFlow<ExactOpenResult?>(null)

    /** True while an open is running. */
    @JvmField
    val loading = MutableStateFlow(false)

    /** The name to show: the route's name argument until the open document gives its own. */
    @JvmField
    val displayName = MutableStateFlow(savedStateHandle.get<String>(ARG_NAME))

    /** The text of an open text document (its first [TEXT_LIMIT] bytes); null for other documents. */
    @JvmField
    val text = MutableStateFlow<String?>(null)

    private var openJob: Job? = null

    init {
        // A view model restored after process death reopens the source it had; a new one opens
        // the path its route was given.
        (savedStateHandle.get<String>(KEY_URI) ?: savedStateHandle.get<String>(ARG_PATH))?.let { openUri(Uri.parse(it)) }
    }

    /** Opens [uri], replacing the document open before; an open already running is cancelled. */
    fun openUri(uri: Uri): Job {
        openJob?.cancel()
        savedStateHandle[KEY_URI] = uri.toString()
        releaseDocument()
        loading.value = true
        uiState.value = null
        text.value = null
        val job = viewModelScope.launch {
            try {
                // The stamp of a first open is unknown (length -1), so the staged copy is taken as is.
                val opened = streamOpenCoordinator.openExact(uri, SourceStamp(-1L, ""))
                    ?: throw IllegalStateException("The file changed while it was being opened.")
                document.value = opened
                displayName.value = opened.displayName
                val mime = savedStateHandle.get<String>(ARG_MIME) ?: opened.mimeType
                if (mime != null && mime.startsWith("text/")) {
                    text.value = withContext(Dispatchers.IO) { readText(opened.file) }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                showError(error.message ?: error.javaClass.simpleName, retryEnabled = true)
            } finally {
                loading.value = false
            }
        }
        openJob = job
        return job
    }

    /** Whether an open is running. This view model runs no saves, so [includeSaving] changes nothing. */
    fun isBusy(includeSaving: Boolean): Boolean = loading.value

    /** Passes only when the action's tier is free or the user has Pro right now. */
    suspend fun isActionAllowed(tier: LicenseTier): Boolean = proCommitGate.isPro(tier) == Gate.ALLOW

    fun showError(message: String) = showError(message, retryEnabled = false)

    private fun showError(message: String, retryEnabled: Boolean) {
        uiState.value = ErrorState(message, false, retryEnabled, null, false, false)
    }

    /** Clears an error message. */
    fun dismissMessage() {
        if (uiState.value is ErrorState) {
            uiState.value = null
        }
    }

    private fun readText(file: File): String {
        val bytes = file.inputStream().use { input ->
            val buffer = ByteArray(minOf(file.length(), TEXT_LIMIT.toLong()).toInt())
            var read = 0
            while (read < buffer.size) {
                val n = input.read(buffer, read, buffer.size - read)
                if (n < 0) break
                read += n
            }
            buffer.copyOf(read)
        }
        return String(bytes, Charsets.UTF_8)
    }

    private fun releaseDocument() {
        val previous = document.value ?: return
        document.value = null
        streamOpenCoordinator.discardSession(previous.sessionId)
    }

    override fun onCleared() {
        openJob?.cancel()
        releaseDocument()
    }

    companion object {
        private const val KEY_URI = "uri"
        private const val ARG_PATH = "path"
        private const val ARG_NAME = "name"
        private const val ARG_MIME = "mime"
        private const val TEXT_LIMIT = 1 shl 20

        @JvmStatic
        fun openUri(viewModel: ViewerViewModel, uri: Uri): Job = viewModel.openUri(uri)
    }
}
