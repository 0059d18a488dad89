/*
 * Holds the state of a support-request composer: the current draft, a sending flag and an error
 * string resource, all as flows. Drafts are written to DraftStorage on the IO dispatcher under a
 * mutex, so saves never overlap. Failures become string resources in errorMessage instead of
 * propagating, except cancellation, which is always rethrown. The "support-handed-off" key in the
 * saved state holds the id of the draft passed on by handOff, and trySaveDraft checks it before
 * replacing the draft.
 */
package support

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import storage.DraftStorage

class SupportViewModel(
	val context: Context,
	val savedStateHandle: SavedStateHandle,
) : ViewModel() {
	var draftArgs: SupportRequest? = null
	var sendJob: Job? = null
	val draftStorage = DraftStorage(context)
	val sendMutex = Mutex()
	val draft = MutableStateFlow<SupportDraft?>(null)
	val draftFlow: StateFlow<SupportDraft?> = draft.asStateFlow()
	val sending = MutableStateFlow(false)
	val errorMessage = MutableStateFlow<Int?>(null)
	val pendingJobs = ArrayList<Job>()

	/**
	 * Sets sending before launching, so a second call made before the coroutine starts is still
	 * rejected; the finally clears the flag even when block throws or is cancelled.
	 */
	fun submit(block: suspend () -> Unit) {
		if (sending.value) return
		sending.value = true
		errorMessage.value = null
		sendJob = viewModelScope.launch {
			try {
				block()
			} finally {
				sending.value = false
			}
		}
	}

	fun launchTracked(block: suspend () -> Unit) {
		// Finished jobs are pruned on each call, so the list only keeps work that cancelAll may
		// still need to cancel.
		pendingJobs.removeAll { !it.isActive }
		pendingJobs.add(viewModelScope.launch { block() })
	}

	suspend fun cancelAll(): Boolean {
		pendingJobs.forEach { it.cancel() }
		pendingJobs.clear()
		// Tracked jobs are cancelled without waiting, but the send job is joined, so the marker
		// removal and final save happen after it stops.
		sendJob?.cancelAndJoin()
		savedStateHandle.remove<Any>("support-handed-off")
		return saveDraft()
	}

	// Starts a fresh draft; returns whether the previous one had been handed off.
	suspend fun trySaveDraft(): Boolean {
		if (sending.value) return false
		val current = draft.value
		// A null draft or a missing key both give false.
		val wasHandedOff = current != null && current.id == savedStateHandle.get<String>("support-handed-off")
		try {
			startNewDraft()
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			errorMessage.value = R.string.support_composer_save_failed
			return false
		}
		return wasHandedOff
	}

	fun buildEmailText(): String {
		val current = draft.value ?: return ""
		val details = current.composeBody(deviceDescription)
		// The text is a recipient line, the subject, a blank line, then the composed body.
		return "support@mail.example\n${current.subject}\n\n$details"
	}

	fun handOff() {
		val current = draft.value ?: return
		draft.value = SupportDraft.copy(current, null, null, null, true, 0x38)
		// The id is stored before the asynchronous save, so trySaveDraft sees the handoff even if
		// that save is still running.
		savedStateHandle["support-handed-off"] = current.id
		viewModelScope.launch { saveDraft() }
	}

	suspend fun saveDraft(): Boolean {
		try {
			persistDraft()
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			errorMessage.value = R.string.support_composer_save_failed
			return false
		}
		return true
	}

	suspend fun createShareIntent(): Intent? {
		// These three early returns give null without setting errorMessage; only the catch
		// branches below report an error.
		if (sending.value) return null
		val current = draft.value ?: return null
		if (!current.isLowQualityText) return null
		sending.value = true
		return try {
			persistDraft()
			val attachments = withContext(Dispatchers.IO) {
				draftStorage.shareableFiles(current, loadReportText(current))
			}
			createSupportEmailWithStreams(current.subject, current.composeBody(deviceDescription), attachments)
		} catch (e: CancellationException) {
			throw e
		} catch (e: SupportIoException) {
			errorMessage.value = R.string.support_composer_storage_full
			null
		} catch (e: AttachmentLimitException) {
			errorMessage.value = R.string.support_composer_limits
			null
		} catch (e: Exception) {
			errorMessage.value = R.string.support_composer_attach_failed
			null
		} finally {
			sending.value = false
		}
	}

	suspend fun persistDraft() {
		sendMutex.withLock {
			// Returning here leaves persistDraft, and withLock still releases the mutex.
			val current = draft.value ?: return
			withContext(Dispatchers.IO) {
				draftStorage.save(current)
			}
		}
	}

	suspend fun startNewDraft() {
		// Throws IllegalArgumentException if draftArgs was never set.
		val args = requireNotNull(draftArgs)
		draft.value = SupportDraft(args.subject, args.details)
		errorMessage.value = null
		// Clears all three keys so restored state no longer points at the replaced draft.
		savedStateHandle.remove<Any>("support-draft-id")
		savedStateHandle.remove<Any>("support-message")
		savedStateHandle.remove<Any>("support-handed-off")
		persistDraft()
	}

	suspend fun loadReportText(draft: SupportDraft): String {
		val text = withContext(Dispatchers.IO) {
			draftStorage.readLog()
		}
		val textSize = text.toByteArray().size.toLong()
		val attachmentsSize = draft.attachments.sumOf { (it as SupportAttachment).size }
		// Text and attachments together must stay within 10 MiB
		if (textSize + attachmentsSize > 10485760L) {
			throw AttachmentLimitException()
		}
		return text
	}
}
