/*
 * Turns verification events for one opened file into changes to the viewer model. Depending on the
 * event, it updates UI state, tears down rendering or shows errors. Each event is first checked
 * against the owner's active identity path, so events from an earlier open are dropped.
 * Admission-type events only clear flags on a matching ready state. Rejection and retry events
 * stop rendering and release the verified stream before publishing a new state. Retryable failures
 * either show an error or trigger a reopen. Cancellation, completion and release after a producer
 * failure end the session with a fixed message.
 */
package app.viewer

import app.document2.AdmittingExact
import app.document2.AdmittingExactRecent
import app.document2.AdmittingTrial
import app.document2.ArmedIdentity
import app.document2.AwaitingExact
import app.document2.AwaitingRender
import app.document2.Cancelled
import app.document2.CommittingTrialReservation
import app.document2.FinalizedState
import app.document2.OpenCompletion
import app.document2.ReleasedAfterStreamFailure
import app.document2.RenderFailure
import app.document2.RetryRequired
import app.document2.RetryableFailure
import app.document2.TrialRejected
import app.document2.VerificationSession
import app.document2.VerificationStage
import app.document2.VerifiedOpenEvent
import app.document2.ViewerIntent
import app.viewer3.ViewerViewModel
import app.viewer3.ErrorState
import app.viewer3.ReadyState
import app.viewer3.ViewerUiState
import kotlinx.coroutines.flow.FlowCollector
import np.NPFog

/**
 * Bound to a single identityPath; session and state are handed unchanged to the owner's handlers.
 */
internal class ReaderEventHandler(
    private val owner: ViewerViewModel,
    private val session: ViewerIntent,
    private val state: VerificationSession,
    private val identityPath: String,
) : FlowCollector<VerifiedOpenEvent> {

    override suspend fun emit(value: VerifiedOpenEvent) {
        // Events for a file that is no longer the active one are ignored.
        if (owner.activeIdentityPath != identityPath) return
        when (value) {
            is AwaitingRender -> owner.handleAwaitingRender(session, state, value)

            is FinalizedState -> {
                // Both calls use the file carried by the event, so preparation and completion
                // refer to the same file.
                owner.prepareFinalizedDocument(session, state, value.file)
                owner.completeVerifiedOpen(identityPath, value.file, value.verifiedSource)
            }

            is CommittingTrialReservation, is AdmittingExactRecent, is AdmittingTrial, is AdmittingExact, is AwaitingExact, is ArmedIdentity -> {
                // Only changes a ready state that shows this same file, still has an active
                // verified session, and has an admission or reservation pending; every other state
                // is left as it is.
                val active = owner.uiState.value as? ReadyState
                if (active == null || !active.verifiedSessionActive || active.document.identityPath != identityPath || (!active.admissionPending && !active.reservationPending)) return
                // The copy marks the session inactive and not recoverable but keeps the document
                // and its pending flags.
                owner.uiState.value = active.copy(
                    verifiedSessionActive = false,
                    isRecoverable = false,
                )
            }

            is TrialRejected -> {
                // Both flags are set, then the pending render and the stream are dropped, and only
                // then is the error shown. The false argument sits where the retryable failure
                // case passes value.retryable.
                owner.sessionReleased = true
                owner.renderingStopped = true
                owner.cancelPendingRender()
                owner.releaseVerifiedStream()
                owner.showOpenError(
                    identityPath,
                    "Reading is free now. Tap to reopen this file.",
                    false,
                    null,
                )
            }

            is RetryRequired -> {
                val current = owner.uiState.value
                val replacement = fallbackForRetryRequired(
                    current = current,
                    event = value,
                )
                // Getting the same ready state back means the failure belongs to another document
                // or attempt, so nothing is torn down; an ErrorState or a changed copy goes
                // through the full teardown.
                if (current is ReadyState && replacement === current) return
                owner.sessionReleased = true
                owner.renderingStopped = true
                owner.cancelPendingRender()
                owner.releaseVerifiedStream()
                owner.uiState.value = replacement
            }

            is RetryableFailure -> {
                val stage = value.stage
                // Any stage other than producer binding or trial identity change shows an error in
                // place; those two stages fall through to a reopen.
                if (stage != VerificationStage.PRODUCER_BINDING && stage != VerificationStage.TRIAL_IDENTITY_CHANGED) {
                    // Only this exact message text is replaced by a resource string; every other
                    // message is shown as received.
                    val userMessage = if (value.message == "The stream verification session is unavailable") {
                        owner.context.getString(NPFog.d(2132456455))
                    } else {
                        value.message
                    }
                    owner.showOpenError(identityPath, userMessage, value.retryable, value.detail)
                    return
                }
                // Binding or identity changes require the file to be opened again.
                owner.reopenVerified(identityPath, owner.context.getString(NPFog.d(2132456084)))
            }

            is Cancelled -> owner.endVerifiedSession(
                identityPath,
                "This verified open was cancelled. Reopen the file to try again.",
            )
            is OpenCompletion -> owner.endVerifiedSession(
                identityPath,
                "This verified session has ended. Reopen the file to continue.",
            )
            is ReleasedAfterStreamFailure -> owner.endVerifiedSession(
                identityPath,
                "The verified source was released after its producer failed. Reopen the file.",
            )
        }
    }

    /** Returns [current] unchanged when the failure does not belong to the shown document. */
    private fun fallbackForRetryRequired(
        current: ViewerUiState,
        event: RetryRequired,
    ): ViewerUiState {
        // A null failure is treated as a retryable failure carrying the default message, and the
        // resulting state then has ownsExactDocument set to false.
        val failure = event.failure
        val defaultMessage = owner.context.getString(NPFog.d(2132456953))
        // Passes true only for a reported failure that is not retryable; a missing or retryable
        // failure passes false.
        val externalOpenFailure = owner.externalOpenFallback(
            null,
            identityPath,
            failure != null && !failure.retryable,
        )
        val file = event.file
        val effectiveFailure = failure ?: RenderFailure(defaultMessage, true)
        if (current is ReadyState) {
            val document = current.document
            // All five checks must pass for the ready state to be replaced: active session,
            // identity path, open attempt, file id and file version. A mismatch on any one returns
            // it unchanged, which emit treats as a no-op.
            if (!current.verifiedSessionActive ||
                document.identityPath != event.identity.path ||
                current.openAttempt != event.attempt ||
                document.fileId != file.id ||
                document.fileVersion != file.version
            ) {
                return current
            }
            // A retryable failure keeps the document on screen with an inline error; for example,
            // a null failure gives the default message, retryable true and ownsExactDocument
            // false.
            if (effectiveFailure.retryable) {
                return current.copy(
                    error = effectiveFailure.message,
                    verifiedSessionActive = false,
                    isRecoverable = true,
                    externalOpenFailure = externalOpenFailure,
                    ownsExactDocument = failure != null,
                )
            }
        }
        // Reached for any state that is not ready, or for a non-retryable failure on the matching
        // document; the error state is always recoverable, while retryable copies the failure's
        // own flag.
        return ErrorState(
            message = effectiveFailure.message,
            isRecoverable = true,
            retryable = effectiveFailure.retryable,
            externalOpenFailure = externalOpenFailure,
            ownsExactDocument = failure != null,
        )
    }
}
