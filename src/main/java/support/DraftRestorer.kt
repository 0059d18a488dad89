/*
 * Restores the support composer's draft. A saved draft is loaded on the IO dispatcher while
 * sendMutex is held, and a fresh draft is built from the request when nothing useful was saved.
 * The draft is then published, with diagnostics added if the request asks for them, before
 * sendMessage is called.
 */
package support

import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftRestorer(
    private val viewModel: SupportViewModel,
    private val args: SupportRequest,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendMutex.lock()
        val restored = try {
            withContext(
                context = Dispatchers.IO,
                block = DraftLoadTask(viewModel, null, 0),
            ) as SupportDraft?
        } finally {
            // Unlocking in finally keeps a failed load from leaving sendMutex held.
            viewModel.sendMutex.unlock()
        }
        val draft = restored
            ?.let { value ->
                val id: Any? =
                    viewModel.savedStateHandle.get("support-draft-id")
                // The message from saved state replaces the draft's text only when the stored id
                // matches this draft. A draft with a different id keeps its own message.
                if (
                    id == value.id
                ) {
                    val message: String? = viewModel.savedStateHandle.get(
                        "support-message",
                    )
                    value.copy(
                        message = message ?: value.message,
                    )
                } else {
                    value
                }
            }
            ?.takeIf {
                // A draft with a blank message, no attachments and null diagnostics counts as
                // empty and is dropped.
                it.message.isNotBlank() ||
                    it.attachments.isNotEmpty() ||
                    it.diagnostics != null
            }
        val initialDraft = draft ?: SupportDraft(
            args.subject,
            args.details,
        )
        viewModel.draftState.value = initialDraft
        // When a fresh draft was built, the notice is null, which clears any earlier message.
        viewModel.errorMessage.value =
            draft?.let {
                R.string.support_composer_restored
            }
        // Diagnostics are built only when requested and not already present, so restored
        // diagnostics are kept.
        if (
            args.diagnostics &&
            initialDraft.diagnostics == null
        ) {
            viewModel.draftState.value =
                initialDraft.copy(
                    diagnostics =
                        viewModel.buildPayload(
                            initialDraft,
                        ),
                )
        }
        viewModel.sendMessage()
    }
}
