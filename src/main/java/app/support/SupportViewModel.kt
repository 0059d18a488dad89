/*
 * Keeps a support message draft in a state flow and coordinates saving it, turning it into a send
 * intent and tracking whether it was handed off. Every save goes through saveDraft, which holds a
 * mutex and rebuilds the message body, so a draft over the size limit cannot be persisted.
 * sendingFlow acts as a busy flag that blocks a second send or hand-off while one runs. A
 * saved-state entry holding the draft id records a hand-off so that tryHandOff can report it
 * later. Failures are reported as string resource ids on errorFlow.
 */
package app.support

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

class SupportViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Must be set before resetDraft runs, because requireNotNull throws IllegalArgumentException
     * when it is null.
     */
    var draftArgs: SupportDraftArgs? = null
    private val attachmentStore = AttachmentStore(context)
    /**
     * Serializes saveDraft so that two persists of the same draft never overlap, including the one
     * launched by finishHandOff.
     */
    private val mutex = Mutex()
    internal val draftFlow = MutableStateFlow<SupportDraft?>(null)
    val draft: StateFlow<SupportDraft?> = draftFlow.asStateFlow()
    val sendingFlow = MutableStateFlow(false)
    val errorFlow = MutableStateFlow<Int?>(null)
    /**
     * Launched attachment jobs, kept so that handOffDraft can cancel any that are still running.
     */
    private val jobs = mutableListOf<Job>()
    private var sendJob: Job? = null

    // Rejects a message whose text plus attachments exceed 10 MiB.
    private suspend fun buildMessageBody(draft: SupportDraft): String {
        val body = withContext(Dispatchers.IO) {
            getEmailBody()
        }
        // The size counts the body's encoded bytes plus each attachment's size, all as Long so the
        // sum cannot overflow Int.
        val totalBytes = body.toByteArray().size.toLong() +
                draft.attachments.sumOf { it.size.toLong() }
        if (totalBytes > 10_485_760L) throw AttachmentLimitException()
        return body
    }

    fun attachFile(block: suspend () -> Unit) {
        // Completed jobs are dropped here so the list only grows with work that is still pending.
        jobs.removeAll { it.isCompleted }

        jobs.add(
            viewModelScope.launch {
                block()
            }
        )
    }

    suspend fun handOffDraft(): Boolean {
        // Attachment jobs are cancelled without waiting for them, while the send job is joined
        // before the hand-off marker is cleared and the draft is saved.
        jobs.forEach { it.cancel() }
        jobs.clear()
        sendJob?.cancelAndJoin()
        savedStateHandle.remove<Any>("support-handed-off")
        return trySaveDraft()
    }

    fun getEmailBody(): String {
        val draft = draftFlow.value ?: return ""
        // Returns an empty string when there is no draft; otherwise a recipient line, the subject,
        // a blank line, then the body with device info.
        return "support@helpdesk.example\n${draft.subject}\n\n${draft.composeBody(SettingsComponents.buildDeviceInfo())}"
    }

    fun finishHandOff() {
        val draft = draftFlow.value ?: return
        draftFlow.value = draft.copy(handedOff = true)
        // Stores the draft id so that tryHandOff can later compare it with the current draft.
        savedStateHandle["support-handed-off"] = draft.id

        // Not awaited; a failed save only shows up through errorFlow via trySaveDraft.
        viewModelScope.launch {
            trySaveDraft()
        }
    }

    suspend fun saveDraft() {
        mutex.withLock {
            val draft = draftFlow.value ?: return
            // The lock is held across the IO work, and an AttachmentLimitException from
            // buildMessageBody passes out to the caller.
            withContext(Dispatchers.IO) { attachmentStore.persistDraft(draft, buildMessageBody(draft)) }
        }
    }

    suspend fun createSendIntent(): Intent? {
        // Refuses a second send while one is running; the finally block clears the flag on every
        // exit path.
        if (sendingFlow.value) return null
        val draft = draftFlow.value ?: return null
        if (!draft.hasEnoughContent()) return null
        sendingFlow.value = true
        return try {
            saveDraft()
            val attachments = withContext(Dispatchers.IO) { attachmentStore.buildAttachmentStreams(draft) }
            SettingsComponents.createSupportEmailWithStreams(
                subject = draft.subject,
                body = draft.composeBody(SettingsComponents.buildDeviceInfo()),
                attachments = attachments,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (_: StorageFullException) {
            errorFlow.value = R.string.support_composer_storage_full
            null
        } catch (_: AttachmentLimitException) {
            errorFlow.value = R.string.support_composer_limits
            null
        } catch (_: Exception) {
            errorFlow.value = R.string.support_composer_attach_failed
            null
        } finally {
            sendingFlow.value = false
        }
    }

    internal suspend fun trySaveDraft(): Boolean {
        return try {
            saveDraft()
            true
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            errorFlow.value = R.string.support_composer_save_failed
            false
        }
    }

    suspend fun tryHandOff(): Boolean {
        if (sendingFlow.value) return false
        // Read before resetDraft replaces the draft; with no draft or no stored id the result is
        // false.
        val handedOff = draftFlow.value?.id?.equals(savedStateHandle.get<String>("support-handed-off")) == true
        return try {
            resetDraft()
            handedOff
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            errorFlow.value = R.string.support_composer_save_failed
            false
        }
    }

    fun startSending(block: suspend () -> Unit) {
        if (sendingFlow.value) return
        sendingFlow.value = true
        errorFlow.value = null

        // Both the flag and the job reference are cleared in finally, so a thrown or cancelled
        // block still allows a new send.
        sendJob = viewModelScope.launch {
            try {
                block()
            } finally {
                sendingFlow.value = false
                sendJob = null
            }
        }
    }

    internal suspend fun resetDraft() {
        val args = requireNotNull(draftArgs)
        draftFlow.value = SupportDraft(args.id, args.subject)
        errorFlow.value = null
        savedStateHandle.remove<Any>("support-draft-id")
        savedStateHandle.remove<Any>("support-message")
        savedStateHandle.remove<Any>("support-handed-off")
        // Persists the fresh draft; a failure propagates, and tryHandOff turns it into the
        // save-failed error.
        saveDraft()
    }
}
