/*
 * Collects flow values and handles them according to variant. Variant 0 takes a Boolean and calls
 * j0_2.y or j0_2.n, variant 1 counts interaction events into press, hover and focus flags on a
 * node, and any other variant routes VerifiedStreamEvent items into a DocumentSessionController.
 * The four constructor fields are typed Any? and cast per variant, so field contents that don't
 * fit the variant fail with ClassCastException. Stream events are acted on only while the
 * controller still holds this session token, and each one ends in controller calls or a new value
 * written to eventBus.
 */
package h0

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import np.NPFog
import app.document3.Armed
import app.document3.AwaitingExact
import app.document3.AwaitingExactTrialAdmission
import stream.Cancelled
import app.document3.CompletedOpen
import app.document3.ContentAuthorization
import stream.ReadingFree
import app.document3.ReleasedAfterStreamFailure
import app.document3.RenderFailure
import app.document3.RetryRequired
import stream.SessionEnded
import stream.SourceReleased
import stream.StageFailure
import stream.StreamReady
import app.document3.StreamResult
import stream.VerificationStage
import stream.VerifiedOpen
import stream.VerifiedStreamEvent
import app.document2.ViewerIntent
import viewer.DocumentSessionController
import viewer.DocumentState
import viewer.FailureState

/**
 * Each field changes meaning with variant; for variant 1, controller, sessionToken and intent hold
 * the press, hover and focus counters and verified holds the node.
 */
class t0_2(
    val controller: Any?,
    val sessionToken: Any?,
    val intent: Any?,
    val verified: Any?,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val enabled = value as Boolean
                val manager = intent as v0.i1_2
                val state = controller as o1_2
                // j0_2.y runs only when the value is true and state.b() also returns true; every
                // other case goes to j0_2.n.
                if (enabled && state.b()) {
                    j0_2.y(sessionToken as l3.z_2, state, manager.n(), verified as l3.l_2, manager.b)
                } else {
                    j0_2.n(state)
                }
            }
            1 -> {
                val interaction = value as w.i_2
                val focusCount = intent as Ref.IntRef
                val hoverCount = sessionToken as Ref.IntRef
                val pressCount = controller as Ref.IntRef
                // The counters are Ref.IntRef objects held outside this collector, so counts carry
                // over between emissions; event types not listed here change nothing.
                when (interaction) {
                    is w.l_2 -> pressCount.element++
                    is w.m_2 -> pressCount.element--
                    is w.k_2 -> pressCount.element--
                    is w.g_2 -> hoverCount.element++
                    is w.h_2 -> hoverCount.element--
                    is w.e_2 -> focusCount.element++
                    is w.f_2 -> focusCount.element--
                }
                // A flag is set while its counter is positive: two press increments and one
                // decrement leave 1, so pressed stays true, while a count of 0 or below reads
                // false.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = verified as q.g0_2
                // Redraw only when one of the three flags actually changed.
                var invalidateNeeded = false
                if (node.w != pressed) {
                    node.w = pressed
                    invalidateNeeded = true
                }
                if (node.x != hovered) {
                    node.x = hovered
                    invalidateNeeded = true
                }
                if (node.y != focused) {
                    node.y = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    v2.m_2.h(node)
                }
            }
            else -> handleEvent(value as VerifiedStreamEvent)
        }
    }

    suspend fun handleEvent(event: VerifiedStreamEvent) {
        val verified = this.verified as StreamResult
        val intent = this.intent as ViewerIntent
        val sessionToken = this.sessionToken as String
        val controller = this.controller as DocumentSessionController
        val currentContext = controller.context
        val eventBus = controller.eventBus
        // Events that arrive after the controller has moved to another session token are dropped
        // before any state is touched.
        if (controller.cachedRecoveryNotice != sessionToken) return
        when (event) {
            is StreamReady -> {
                controller.adoptStream(
                    intent = intent,
                    verified = verified,
                    shouldConsume = event,
                )
            }
            is VerifiedOpen -> {
                // prepareVerifiedOpen is called before openVerified, and both take the identity
                // carried by the event.
                controller.prepareVerifiedOpen(intent, verified, event.identity)
                controller.openVerified(
                    sessionToken = sessionToken,
                    verified = event.identity,
                    envelope = event.envelope,
                )
            }
            is ReadingFree -> {
                // The ledger flags are set before refreshLedger and updateViews run, and the
                // notice is shown last with retry off and no details.
                controller.ledgerManaged = true
                controller.contentAdmissionGranted = true
                controller.refreshLedger()
                controller.updateViews()
                controller.showReadingFree(
                    sessionToken,
                    "Reading is free now. Tap to reopen this file.",
                    false,
                    null,
                )
            }
            is ReleasedAfterStreamFailure -> {
                val current = eventBus.value
                val failure = event.failure
                // This resource string is used only when the event carries no failure of its own.
                val defaultMessage = currentContext.getString(NPFog.d(2143488388))
                val fallback = controller.openFallback(
                    uri = sessionToken,
                    hash = null,
                    reviewOnly = failure != null && !failure.retryAllowed,
                )
                val identity = event.identity
                // A missing failure becomes a retryable failure with the default message, so the
                // retry branch below can still take it.
                val effectiveFailure = failure ?: RenderFailure(defaultMessage, true)
                // A failure only updates the document it belongs to; otherwise a failure state replaces it.
                val next = when {
                    current is DocumentState && (
                        !current.ledgerManaged ||
                            current.intent.sourceUri != event.source.uri ||
                            current.renderGeneration != event.generation ||
                            current.intent.promptHash != identity.hash ||
                            current.intent.promptSizeBytes != identity.sizeBytes
                        ) -> current
                    // For the matching document with a retryable failure, the document is kept but
                    // switched to retry mode; localizedFailureMessage records whether the event
                    // supplied the failure.
                    current is DocumentState && effectiveFailure.retryAllowed -> current.copy(
                        ledgerFailureMessage = effectiveFailure.message,
                        contentAdmissionGranted = false,
                        ledgerRetryEnabled = true,
                        externalOpenFallback = fallback,
                        localizedFailureMessage = failure != null,
                    )
                    else -> FailureState(
                        effectiveFailure.message,
                        true,
                        effectiveFailure.retryAllowed,
                        fallback,
                        localizedFailureMessage = failure != null,
                    )
                }
                // A reference match here means the mismatched-document branch was taken, so no
                // controller flag or bus value changes; a state that is not a DocumentState always
                // goes on.
                if (current is DocumentState && next === current) return
                controller.ledgerManaged = true
                controller.contentAdmissionGranted = true
                controller.refreshLedger()
                controller.updateViews()
                eventBus.value = next
            }
            is StageFailure -> {
                var message = event.message
                val stage = event.stage
                // The two stages named here lead to a reopen with a notice; every other stage
                // shows the reading-free notice with the event's retry flag and details.
                if (stage != VerificationStage.PRODUCER_BINDING && stage != VerificationStage.TRIAL_IDENTITY_CHANGED) {
                    // Only this exact text is swapped for a resource string; any other message
                    // passes through, and a null message throws at the !! below.
                    if (message == "The stream verification session is unavailable") {
                        message = currentContext.getString(NPFog.d(2143489666))
                    }
                    controller.showReadingFree(sessionToken, message!!, event.canRetry, event.details)
                } else {
                    val notice = controller.context.getString(NPFog.d(2143488271))
                    controller.reopenWithNotice(sessionToken, notice)
                }
            }
            is Cancelled -> controller.cancelWith(
                sessionToken,
                "This verified open was cancelled. Reopen the file to try again.",
            )
            is SessionEnded -> controller.cancelWith(
                sessionToken,
                "This verified session has ended. Reopen the file to continue.",
            )
            is SourceReleased -> controller.cancelWith(
                sessionToken,
                "The verified source was released after its producer failed. Reopen the file.",
            )
            is AwaitingExact, is AwaitingExactTrialAdmission, is Armed, is RetryRequired, is CompletedOpen,
            is ContentAuthorization -> {
                // Clears the reopen flags of the ledger-managed document opened for this session.
                val current = eventBus.value as? DocumentState ?: return
                // Because && binds tighter than ||, the last test means both flags are already
                // false; in that case, or for a document that is not ledger-managed or comes from
                // another source, nothing is written.
                if (
                    !current.ledgerManaged ||
                    current.intent.sourceUri != sessionToken ||
                    !current.contentAdmissionGranted && !current.ledgerRetryEnabled
                ) {
                    return
                }
                eventBus.value = current.copy(
                    contentAdmissionGranted = false,
                    ledgerRetryEnabled = false,
                )
            }
        }
    }
}
