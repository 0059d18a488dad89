/*
 * Runs one of many suspend bodies picked by an integer kind. The bodies cover text-field cursor
 * blinking and toolbar actions, billing startup and purchase offers, document loading and ledger
 * session opening, read-aloud setup, gesture and event collection, and store updates. Each
 * instance holds a receiver, a payload and the kind. invoke first calls create to build a fresh
 * worker, then runs invokeSuspend on that copy. invokeSuspend casts receiver and payload to
 * whatever its branch needs, so every caller must pair a kind with matching objects, or a
 * ClassCastException follows.
 */
package app.coroutines

import android.net.Uri
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.currentValueOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import back.BackGestureInstance
import billing.BillingCombineStep
import billing2.BillingManager
import billing.NoOffer
import billing.OfferDefaults
import billing.OfferMatch
import billing.OfferSelection
import billing.PendingOffer
import billing.PurchaseRequest
import billing.StatusCombineStep
import billing.TrialSnapshot
import com.cynevex.universalfileopener.MainActivity
import com.cynevex.universalfileopener.R
import document.ClaimedMarker
import document.DocumentLoader
import document.ForwardingCollector
import document.LedgerManager
import document.LoadOutcome
import document.LoadScope
import document.LockedMarker
import document.MissingMarker
import document.OpenFailed
import document.OpenResult
import document.OpenedSession
import document.ReadAloudMessage
import document.ReadAloudModel
import document.SessionIds
import document.SessionOpened
import document.SessionRecord
import document.SourceCheckFailed
import document.SourceCheckResult
import document.SourceChecker
import document.SourceRequest
import document.StartReading
import document.StreamAttached
import document.StreamHandle
import document.StreamOpen
import app.document2.TtsInitListener
import document.TtsStatus
import document.ViewerOpen
import errors.Errors
import events.EventSource
import gestures.GestureTracker
import hosting.HostRequest
import hosting.RequestHost
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import lists.ListController
import observers.ChangeObserver
import platform.InputSessionScope
import platform.InputSessions
import platform.PlatformLocals
import resumed.ResumedWork
import scheduling.ScheduledRequest
import androidx.navigation.NavBackStackEntry
import app.external.ExternalOpenHelper
import store.FailedRead
import store.FinalState
import store.LoadedState
import store.NotLoaded
import store.PendingState
import store.StoreCore
import store.UpdateRequest
import taps.TapTarget
import tasks.BackgroundLoad
import tasks.GestureLoop
import tasks.InputConfig
import tasks.ListEventHandler
import tasks.TaskCondition
import tasks.TextChunker
import tasks.UpdateTask
import textfield.CursorBlinkState
import textfield.InputSessionStarter
import textfield.LayoutListener
import textfield.NodeHandler
import textfield.NodeRunnable
import textfield.ObserverCollector
import textfield.TextFieldNode
import textfield.TextInputRequest
import textfield.TextLayoutHolder
import textfield.TransformedState
import textui.TapAction
import textui.TextToolbarAction
import util.Utils

/**
 * receiver is the object the chosen body acts on and payload is its second input. Neither is
 * checked until invokeSuspend casts them, and kind 25 accepts a null receiver.
 */
class CoroutineWorker(var receiver: Any?, val payload: Any?, val kind: Int) {

    /**
     * Leaves receiver null, which suits kinds that read only payload, such as 1, 4 and 18, and
     * kinds that get their receiver later through create.
     */
    constructor(payload: Any?, kind: Int) : this(null, payload, kind)

    // The Java callers also pass the completion, always null; each invocation gets its own.
    constructor(receiver: Any?, payload: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, payload, kind)

    /**
     * Same as the four-argument form with a null receiver; the completion is dropped.
     */
    constructor(payload: Any?, completion: Continuation<*>?, kind: Int) : this(null, payload, kind)

    /**
     * The body runs on the copy made by create, so a call never overwrites this instance's own
     * receiver and the same worker can be invoked again with another argument.
     */
    suspend operator fun invoke(argument: Any?): Any? = create(argument).invokeSuspend()

    /**
     * For kind 9 invoked with a LoadScope s, the copy is CoroutineWorker(s, loader, 9), and for 28
     * the argument becomes the InputSessionScope. Kinds 4 and 18 also swap in the argument, but
     * their bodies read only payload.
     */
    fun create(argument: Any?): CoroutineWorker = when (kind) {
        // These kinds take the invocation argument as their receiver.
        4, 9, 18, 28 -> CoroutineWorker(argument, payload, kind)
        else -> CoroutineWorker(receiver, payload, kind)
    }

    /**
     * Never returns normally: it either suspends until cancelled or loops forever. It first
     * cancels and waits for the Job held in receiver, if any, so an earlier loop has stopped
     * before this one writes alpha. A cursor that does not blink stays fully visible until
     * cancelled. The finally block leaves a cancelled cursor hidden at alpha 0.
     */
    private suspend fun animateProgress(): Nothing {
        val cursor = payload as CursorBlinkState
        val alpha = cursor.alpha
        (receiver as Job?)?.cancelAndJoin()
        try {
            alpha.floatValue = 1f
            if (!cursor.blinking) awaitCancellation()
            // Blink: hide and show the cursor every 500 ms.
            while (true) {
                delay(500L)
                alpha.floatValue = 0f
                delay(500L)
                alpha.floatValue = 1f
            }
        } finally {
            alpha.floatValue = 0f
        }
    }

    /**
     * Chooses the selection operation by the action's ordinal: 17 copies, 18 pastes and 19 cuts.
     * Any other ordinal does nothing, and the result is always Unit.
     */
    private suspend fun handleActionState(): Any? {
        val node = payload as TextFieldNode
        when ((receiver as TextToolbarAction).ordinal) {
            17 -> node.selection.copySelection(false)
            18 -> node.selection.pasteText()
            19 -> node.selection.cutSelection()
            else -> {}
        }
        return Unit
    }

    /**
     * Starts a text input session bound to this node's text state and layout. The IME options are
     * built from the keyboard options and the single-line flag, and the IME action callback and
     * two node callbacks are wired in. The result is whatever InputSessionStarter.start returns.
     */
    private suspend fun handleImeAction(): Any? {
        val node = payload as TextFieldNode
        val scope = receiver as InputSessionScope
        return InputSessionStarter.start(
            scope,
            node.state,
            node.layoutState,
            node.keyboardOptions.toImeOptions(node.singleLine),
            node::onImeActionPerformed,
            NodeRunnable(node, 12),
            node.inputEvents,
            node.currentValueOf(PlatformLocals.KEYBOARD),
            NodeHandler(node, 8),
        )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        return when (kind) {
            // Animates the offset by its negative, back to zero; for example, a value of 120
            // animates by -120. Only after the animation finishes is the host hidden and the
            // payload Runnable run.
            0 -> {
                val controller = receiver as SwipeDismissController
                val offset = controller.offset
                offset.animateBy(0.0f - offset.value)
                (controller.host.visible as MutableState<Boolean>).value = false
                (payload as Runnable).run()
                Unit
            }
            1 -> {
                val billing = payload as BillingManager
                val store = billing.store
                val clock = billing.clock
                // Takes one combined Pair from the premium flag and purchase time flows: first is
                // the premium Boolean, second the purchase time in milliseconds.
                val flags = combine(store.premiumFlag, store.purchaseTime, BillingCombineStep(3, null)).first() as Pair<*, *>
                // A stored trial snapshot is reused as is; a new one is built from the current
                // clocks only when none is stored.
                var snapshot = store.trialSnapshot.first() as TrialSnapshot?
                if (!billing.isLoaded) {
                    if (snapshot == null) {
                        val now = System.currentTimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val counter = clock.readCounter()
                        // The age is clamped at zero so a purchase time in the future cannot go
                        // negative. For example, a purchase at 1000 with now 4000 gives 3000, and
                        // a purchase at 5000 with now 4000 gives 0.
                        val age = (System.currentTimeMillis() - (flags.second as Number).toLong()).coerceAtLeast(0L)
                        val since = (flags.second as Number).toLong()
                        // 2592000000 ms is 30 days.
                        val withinPeriod = Utils.isWithin(since, System.currentTimeMillis(), 2592000000L)
                        snapshot = TrialSnapshot(now, elapsedRealtime, counter, age, withinPeriod)
                    }
                    // Fields are assigned before isLoaded, the published events and ready are set,
                    // so anything reacting to those signals reads loaded values.
                    billing.trialInfo = snapshot
                    billing.isPremium = flags.first as Boolean
                    billing.premiumSince = (flags.second as Number).toLong()
                    billing.isLoaded = true
                    billing.premiumEvents.publish(flags.first)
                    BillingManager.publishState(billing)
                    billing.ready.value = true
                    billing.refreshState()
                    // Premium users are activated and everyone else is locked. Purchases are
                    // synced only for premium users whose purchases are not yet marked synced.
                    if (billing.isPremium) {
                        BillingManager.activatePremium(billing)
                    } else {
                        billing.setLocked(true)
                    }
                    if (billing.isPremium && !billing.purchasesSynced.value) {
                        BillingManager.syncPurchases(billing)
                    }
                }
                Unit
            }
            2 -> {
                val request = payload as PurchaseRequest
                val billing = receiver as BillingManager
                // Waits on the billing connection, passing a 15000 ms limit, before touching the
                // pending request.
                billing.connection.awaitReady(15000L)
                // Goes on only while this request is still the pending one, so a request that has
                // since been replaced does nothing here.
                if (billing.pendingRequest === request) {
                    billing.pendingJob = null
                    val tracker = billing.offerTracker
                    val product = request.product
                    val empty = OfferDefaults.EMPTY
                    var match: Any = NoOffer
                    // The pending offer is used only when it targets the same product, and it is
                    // cleared so it is applied once. A missing primary or secondary part falls
                    // back to OfferDefaults.EMPTY. Otherwise match stays NoOffer and no offer is
                    // applied.
                    val pending = tracker.pendingOffer as PendingOffer?
                    if (pending != null && pending.product == product) {
                        tracker.pendingOffer = null
                        match = OfferMatch(OfferSelection(pending.primary ?: empty, pending.secondary ?: empty))
                    }
                    if (match is OfferMatch) {
                        billing.applyOffer(request, match.selection)
                    }
                }
                Unit
            }
            // Suspends until the combined status of the two flows satisfies the TaskCondition,
            // then returns that first matching value.
            3 -> combine(receiver as Flow<*>, payload as Flow<*>, StatusCombineStep(3, null)).first(TaskCondition(2, 4, null))
            4 -> {
                val activity = payload as MainActivity
                // Let two frames pass before connecting.
                withFrameNanos { it }
                withFrameNanos { it }
                // startupDone is set before connecting. Any connection failure is caught by
                // runCatching, so the referral refresh still runs.
                activity.startupDone = true
                runCatching { activity.billing.ensureConnected() }
                activity.referralRewards.refresh()
                Unit
            }
            5 -> {
                val backInstance = payload as BackGestureInstance
                // An inactive back instance is ignored.
                if (!backInstance.isActive()) return Unit
                var progressCollected = false
                // onCompletion flips the flag only if the channel flow completes. If onBack
                // returns without collecting it to the end, check throws IllegalStateException
                // with the message shown.
                backInstance.onBack(backInstance.channel.consumeAsFlow().onCompletion { progressCollected = true })
                check(progressCollected) { "You must collect the progress flow" }
                Unit
            }
            6 -> {
                (receiver as PointerInputScope).awaitEachGesture(GestureLoop(payload as GestureTracker, null, 4))
                Unit
            }
            7 -> {
                Utils.bindEvents(receiver as ListController, payload as ListEventHandler)
                Unit
            }
            // Forwards every event into the MutableStateFlow; the call suspends until the source
            // ends or the coroutine is cancelled.
            8 -> (receiver as EventSource).events.collect(ForwardingCollector(0, payload as MutableStateFlow<*>))
            9 -> {
                val target = receiver as LoadScope
                val loader = payload as DocumentLoader
                // The load runs on the IO dispatcher, and BackgroundLoad's result is returned.
                withContext(Dispatchers.IO, BackgroundLoad(loader, target, null))
            }
            10 -> {
                val checker = payload as SourceChecker
                // A non-zero mode asks the remote client and mode 0 verifies locally. Cancellation
                // is rethrown so the coroutine still stops. Any other error becomes
                // SourceCheckFailed, carrying the localized failure text together with the error's
                // description.
                try {
                    val request = receiver as SourceRequest
                    if (request.mode != 0) {
                        checker.client.G(request.identifier, request.descriptor) as SourceCheckResult
                    } else {
                        SourceChecker.verifyLocally(checker, request) as SourceCheckResult
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    SourceCheckFailed(Errors.describe(checker.getString(R.string.fail_check_original_source) as String, e))
                }
            }
            // Loads the Uri with fixed null and false arguments and returns the outcome's
            // unwrapped value.
            11 -> (DocumentLoader.load(receiver as DocumentLoader, payload as Uri, null, null, false) as LoadOutcome).value
            12 -> {
                // Splits the text into sentences on the Default dispatcher. An empty list posts
                // the no-text message and nothing else happens.
                val sentences = withContext(Dispatchers.Default, TextChunker(2, payload as String, null)) as List<String>
                if (sentences.isEmpty()) {
                    (receiver as ReadAloudModel).events.value = ReadAloudMessage(R.string.read_aloud_error_no_text)
                } else {
                    (receiver as ReadAloudModel).sentences = sentences
                    val model = receiver as ReadAloudModel
                    val onReady = StartReading(model, 0)
                    val engine = model.tts
                    // A ready engine is reused, and reading starts at once with a Ready status.
                    // Otherwise any old engine is shut down, with failures ignored, and a new one
                    // is created.
                    if (engine != null && model.ttsReady) {
                        onReady.invoke(TtsStatus.Ready)
                    } else {
                        if (engine != null) {
                            runCatching { engine.shutdown() }
                        }
                        // Each engine start gets a new generation so stale init callbacks can be ignored.
                        val generation = ++model.generation
                        val speechRef = Ref.ObjectRef<TextToSpeech>()
                        val listener = TtsInitListener(generation, model, speechRef, onReady)
                        val speech = TextToSpeech(model.context, listener)
                        // The ref is filled only after construction because the TextToSpeech
                        // constructor needs the listener first; the listener reaches the engine
                        // through this ref.
                        speechRef.element = speech
                        model.tts = speech
                    }
                }
                Unit
            }
            13 -> {
                val sessionId = receiver as String
                val ledger = payload as LedgerManager
                // An invalid id fails before any record is read. Every later records access
                // rethrows cancellation and returns any other error as OpenFailed with the
                // described error.
                if (!SessionIds.isValid(sessionId)) {
                    return OpenFailed(sessionId, "Invalid ledger session id")
                }
                val existing = try {
                    ledger.records.listSessions().firstOrNull { it.sessionId == sessionId }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return OpenFailed(sessionId, LedgerManager.describeError(e))
                }
                // An unknown session id opens a new session.
                if (existing == null) {
                    return LedgerManager.openNew(ledger, sessionId)
                }
                // Viewer sessions return right away without reading a marker.
                if (existing.sessionKind == "VIEWER") {
                    return ViewerOpen(existing.sessionKind)
                }
                val marker = try {
                    ledger.records.readMarker(sessionId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return OpenFailed(sessionId, LedgerManager.describeError(e))
                }
                // Sessions that are not streams, and streams whose marker is already claimed,
                // reopen the existing record directly.
                if (existing.sessionKind != "STREAM" || marker is ClaimedMarker) {
                    return SessionOpened(LedgerManager.openExisting(ledger, existing) as OpenedSession)
                }
                val stream: StreamOpen? = try {
                    // The claim runs under the ledger lock; a non-null result is a live stream to
                    // attach to.
                    synchronized(ledger.lock) {
                        LedgerManager.claimStream(ledger, sessionId, true)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return OpenFailed(sessionId, LedgerManager.describeError(e))
                }
                if (stream != null) {
                    // The stream is retained first and then checked under the lock. If it is still
                    // open and not releasing, a handle is returned. Otherwise its release signal
                    // is fired and the open fails.
                    ledger.retain(stream)
                    val active = synchronized(ledger.lock) {
                        stream.isOpen && !stream.isReleasing
                    }
                    if (active) {
                        return StreamAttached(StreamHandle(stream.source.info, stream.eventSource))
                    }
                    stream.releaseSignal.fire(Unit)
                    return OpenFailed(sessionId, "The open is already being released")
                }
                // No live stream was found, so the marker is read again after the claim attempt,
                // and this fresh value decides the outcome.
                val currentMarker = try {
                    ledger.records.readMarker(sessionId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return OpenFailed(sessionId, LedgerManager.describeError(e))
                }
                // A claimed marker reopens the record using the marker's sequence, a missing
                // marker opens a new session, and a locked marker fails.
                when (currentMarker) {
                    is ClaimedMarker -> SessionOpened(
                        LedgerManager.openExisting(
                            ledger,
                            SessionRecord(currentMarker.sequence, existing.sessionId, existing.sessionKind),
                        ) as OpenedSession
                    )
                    MissingMarker -> LedgerManager.openNew(ledger, sessionId) as OpenResult
                    is LockedMarker -> OpenFailed(sessionId, "The open ledger marker could not be claimed")
                }
            }
            // Forwards each flow item to the StreamOpen until the flow ends or the coroutine is
            // cancelled.
            14 -> (receiver as Flow<*>).collect(ForwardingCollector(1, payload as StreamOpen))
            15 -> {
                (receiver as PointerInputScope).detectTapGestures(onTap = TapAction(payload as TapTarget, 1))
                Unit
            }
            16 -> {
                // The map lookup uses the ref's element as it stands after one frame, so a key set
                // during that frame is used. An absent key dispatches nothing.
                withFrameNanos { it }
                val request = (receiver as Map<*, *>)[(payload as Ref.ObjectRef<*>).element] as ScheduledRequest?
                if (request != null) {
                    ScheduledRequest.dispatch(request)
                }
                Unit
            }
            // Returns whatever the host's handler returns for the request.
            17 -> (receiver as RequestHost).handler.handle(payload as HostRequest)
            18 -> {
                val controller = payload as ExternalOpenHelper
                // Refresh failures are caught and discarded.
                runCatching { controller.client.refresh() }
                Unit
            }
            19 -> {
                val lifecycle = (receiver as NavBackStackEntry).lifecycle
                // Starts ResumedWork each time the entry reaches RESUMED and cancels it when the
                // entry drops below. repeatOnLifecycle returns only once the lifecycle is
                // destroyed.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedWork(payload as ExternalOpenHelper, null, 19))
                Unit
            }
            // Kinds 20 and 21 run the same code: both emit the payload interaction into the
            // source.
            20 -> {
                (receiver as MutableInteractionSource).emit(payload as Interaction)
                Unit
            }
            21 -> {
                (receiver as MutableInteractionSource).emit(payload as Interaction)
                Unit
            }
            22 -> {
                // Waits one frame before asking for layout updates. A null result means there is
                // nothing to collect, and the branch returns Unit.
                withFrameMillis { it }
                val layouts = (receiver as TextLayoutHolder).layoutUpdates()
                if (layouts != null) {
                    layouts.collect(ForwardingCollector(2, payload as LayoutListener))
                }
                Unit
            }
            // Collects the transformed state's changes into the observer and returns what
            // collectChanges returns.
            23 -> (receiver as TransformedState).collectChanges(ObserverCollector(payload as ChangeObserver))
            24 -> {
                // Waits one frame, then forwards each value of the StateFlow to the observer until
                // cancelled.
                withFrameMillis { it }
                (receiver as StateFlow<*>).collect(ForwardingCollector(3, payload as ChangeObserver))
            }
            25 -> animateProgress()
            // Returns whatever InputSessions.start returns for this request and config.
            26 -> InputSessions.start(receiver as TextInputRequest, payload as InputConfig)
            27 -> handleActionState()
            28 -> handleImeAction()
            else -> {
                // All kinds other than 0 to 28 land here and are treated as a store update.
                val request = payload as UpdateRequest
                val store = receiver as StoreCore
                // A loaded state runs the update at once under the coordinator's lock. A failed or
                // unloaded state is reloaded, subject to the check below, and then falls through
                // to the same locked update. A final state rethrows its stored error, and a
                // pending state throws IllegalStateException.
                when (val state = store.stateHolder.current()) {
                    is LoadedState -> {
                        return store.coordinator().lock(UpdateTask(store, request.callerContext, request.transform, null))
                    }
                    is FailedRead, is NotLoaded -> {
                        // Only the state the caller saw may be reloaded; anything newer is reported as its failure.
                        if (state !== request.expectedState) {
                            throw (state as FailedRead).error
                        }
                        // Reads and initializes the store before the update below runs under the
                        // coordinator's lock.
                        StoreCore.readAndInit(store)
                    }
                    is FinalState -> throw state.error
                    is PendingState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                store.coordinator().lock(UpdateTask(store, request.callerContext, request.transform, null))
            }
        }
    }
}
