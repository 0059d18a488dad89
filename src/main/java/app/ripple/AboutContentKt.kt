/*
 * Groups small suspend helpers, most of them CoroutineScope extensions, that each run one step of
 * an animation, gesture, billing, startup, folder-access or flow task by calling into the object
 * passed in. The helpers share no state with each other. Any state lives in the controllers and
 * view models they receive, whose fields they read and set. Several move blocking work to
 * Dispatchers.IO with withContext and then act on the result back on the caller's context. Failure
 * handling is chosen per helper: some swallow errors with runCatching, some map them to failure
 * events, and one sets a failed flag.
 */
package app.ripple

import android.net.Uri
import android.os.SystemClock
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads.ChooserPromptViewModel
import app.back.BackGestureSession
import app.billing2.ActivePurchaseQuery
import app.billing2.BillingClientController
import app.billing2.CombinedPurchaseQueryResult
import app.billing2.EmptyPurchaseList
import app.billing2.PendingPurchaseQuery
import app.billing2.PurchaseOutcomeNone
import app.billing2.PurchaseOutcomeReady
import app.billing2.SubscriptionChronology
import app.browse.AdoptFailed
import app.browse.BrowseFailure
import app.browse.BrowseFailureKind
import app.browse.BrowseOption
import app.browse.BrowseRemoved
import app.browse.BrowseRoot
import app.browse.FolderAccessViewModel
import app.browse.RemoveFailed
import app.browse.runBrowseTask
import app.controls.GestureScope
import app.controls.GestureState
import app.controls.TooltipController
import app.drag.DragHandler
import app.files.FileResolver
import app.focus.HoverState
import app.geometry.ItemBounds
import app.layout.scrollIntoView
import app.loading.LoadingState
import app.opener.OpenFileViewModel
import app.print.PrintController
import app.print.PrintRequest
import app.scroll.ScrollContainer
import app.session.ExclusiveRunner
import app.sheet.SheetController
import app.tap.TapTarget
import app.tasks.awaitResult
import app.tasks.runTransaction
import app.time.isWithinWindow
import app.viewer.ViewerHost
import com.cynevex.universalfileopener.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import oe.f_2
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Suspends until the fade value reaches 0 under the given spec, or until the caller is cancelled.
 */
suspend fun CoroutineScope.fadeOut(fade: FadeState, spec: AnimationSpec<Float>) {
    fade.animatable.animateTo(0.0f, spec)
}

// Marks the state busy while the block runs under the gesture mutex.
suspend fun CoroutineScope.runUserGesture(state: GestureState, block: suspend GestureScope.() -> Unit) {
    // isActive returns to false only after mutateWith returns normally; a throw or cancellation
    // from block leaves it as set here.
    state.isActive.value = true
    state.mutex.mutateWith(state.scope, MutatePriority.UserInput, block)
    state.isActive.value = false
}

/**
 * Passes false as run's first argument and returns whatever run returns.
 */
suspend fun CoroutineScope.runExclusive(runner: ExclusiveRunner, block: suspend () -> Unit): Any? =
    runner.run(false) { block() }

suspend fun CoroutineScope.syncTooltip(hover: HoverState, tooltip: TooltipController) {
    // The second check reads hover again after show returns, so a hover that ended while show was
    // suspended leads straight to dismissal.
    if (hover.isActive()) {
        tooltip.show(MutatePriority.PreventUserInput)
    }
    if (tooltip.isVisible() && !hover.isActive()) {
        tooltip.dismiss()
    }
}

suspend fun CoroutineScope.closeSheet(sheet: SheetController, onClosed: Runnable) {
    val offset = sheet.offset
    // Animating by the negated value brings the offset to 0, e.g. 120f animates by -120f;
    // visibility is cleared and onClosed runs only after that animation finishes.
    offset.animateBy(0.0f - offset.value)
    sheet.host.isVisible.value = false
    onClosed.run()
}

// Loads the stored billing state once and publishes it.
suspend fun CoroutineScope.restoreBillingState(billing: BillingClientController) {
    val store = billing.store
    val clock = billing.clock
    // Only the first combined emission is taken, pairing the premium flag with the firstSeen
    // timestamp used below.
    val saved = combine(store.premiumFlow, store.firstSeenFlow) { premium, firstSeen ->
        Pair(premium, firstSeen)
    }.first()
    var chronology = store.chronologyFlow.first()
    // restored is checked here and set below, so a repeated call on the same controller does
    // nothing.
    if (!billing.restored) {
        // A chronology is built only when none is stored; its age is clamped at 0, so a firstSeen
        // later than now gives 0 rather than a negative span.
        if (chronology == null) {
            val now = System.currentTimeMillis()
            val elapsed = SystemClock.elapsedRealtime()
            val version = clock.appVersion()
            val age = (System.currentTimeMillis() - saved.second).coerceAtLeast(0L)
            // 2592000000 ms = 30 days
            val recent = isWithinWindow(saved.second, System.currentTimeMillis(), 2592000000L)
            chronology = SubscriptionChronology(now, elapsed, version, age, recent)
        }
        billing.chronology = chronology
        billing.isPremium = saved.first
        billing.firstSeenAt = saved.second
        billing.restored = true
        // The fields above are filled before publishState and before ready turns true, so anything
        // waiting on ready sees the restored values.
        billing.premiumState.setValue(saved.first)
        billing.publishState()
        billing.ready.value = true
        billing.scheduleRefresh()
        // Premium restores purchases and may prompt an upgrade once upgradePrompted is false;
        // non-premium only updates ads with true.
        if (billing.isPremium) {
            billing.restorePurchases()
        } else {
            billing.updateAds(true)
        }
        if (billing.isPremium && !billing.upgradePrompted.value) {
            billing.promptUpgrade()
        }
    }
}

// Gives up waiting for the query after 15 seconds and delivers what was collected so far.
suspend fun CoroutineScope.expireQuery(billing: BillingClientController, query: ActivePurchaseQuery) {
    billing.connection.awaitReady(15000L)
    // The identity check makes a timer belonging to a replaced query do nothing.
    if (billing.activeQuery === query) {
        billing.queryTimeout = null
        val slot = billing.pendingQueries
        val request = query.request
        val pending = slot.pending as PendingPurchaseQuery?
        var outcome: Any = PurchaseOutcomeNone
        // Collected results are used only when the pending slot holds the same request; a missing
        // list becomes EmptyPurchaseList, and with no match outcome stays None and completeQuery
        // is not called.
        if (pending != null && pending.request == request) {
            slot.pending = null
            val purchases = pending.purchases ?: EmptyPurchaseList
            val subscriptions = pending.subscriptions ?: EmptyPurchaseList
            outcome = PurchaseOutcomeReady(CombinedPurchaseQueryResult(purchases, subscriptions))
        }
        if (outcome is PurchaseOutcomeReady) {
            billing.completeQuery(query, outcome.result)
        }
    }
}

suspend fun CoroutineScope.awaitBoth(first: Flow<Boolean>, second: Flow<Boolean>): Boolean =
    combine(first, second) { a, b -> a && b }.first { it }

// Waits two frames before starting billing and the referral check.
suspend fun CoroutineScope.finishStartup(activity: MainActivity) {
    // Each withFrameNanos suspends until the next frame, so startup work begins after two frames.
    withFrameNanos { }
    withFrameNanos { }
    activity.startupComplete = true
    // A throw from startConnection is swallowed so the referral claim still runs.
    runCatching {
        activity.billing.startConnection()
    }
    activity.referralRewards.claim()
}

suspend fun CoroutineScope.dispatchBackGesture(session: BackGestureSession) {
    if (!session.isEnabled()) {
        return
    }
    var completed = false
    // onCompletion marks the flow finished; check throws IllegalStateException if onBack returns
    // without collecting the events to the end.
    session.onBack(session.events.consumeAsFlow().onCompletion { completed = true })
    check(completed) { "You must collect the progress flow" }
}

suspend fun CoroutineScope.trackDrag(pointerScope: PointerInputScope, handler: DragHandler) {
    // awaitEachGesture runs the handler again for every new gesture until the pointer scope is
    // cancelled.
    pointerScope.awaitEachGesture { handler.handle(this) }
}

suspend fun CoroutineScope.revealItem(container: ScrollContainer, bounds: ItemBounds) {
    scrollIntoView(container, bounds)
}

suspend fun CoroutineScope.detectTaps(pointerScope: PointerInputScope, target: TapTarget) {
    // Only onTap is supplied; the tap offset is passed straight to the target.
    pointerScope.detectTapGestures(onTap = { target.onTap(it) })
}

suspend fun CoroutineScope.openRecent(viewModel: OpenFileViewModel, uri: Uri) {
    // The recent list is searched by the uri's string form; a match opens through openRecord,
    // otherwise the raw uri is opened.
    val record = viewModel.recentFiles.findByUri(uri.toString())
    if (record != null) {
        viewModel.openRecord(record)
    } else {
        viewModel.openUri(uri)
    }
}

suspend fun CoroutineScope.collectWhileResumed(host: ViewerHost, block: suspend () -> Unit) {
    // The block starts each time the lifecycle reaches RESUMED and is cancelled when it drops
    // below; this call returns only once the lifecycle is destroyed.
    host.owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() }
}

suspend fun CoroutineScope.render(controller: PrintController, request: PrintRequest): Any? =
    controller.renderer.render(request)

// Takes persistable access to the picked folder and opens it as a root.
suspend fun CoroutineScope.adoptFolder(viewModel: FolderAccessViewModel, uri: Uri) {
    val events = viewModel.events
    val flags = withContext(Dispatchers.IO) { viewModel.takePersistableAccess(uri) }
    // Success needs the lowest bit of the returned flags set; any other value posts
    // RetainAccessFailed.
    if (flags and 1 != 0) {
        // Roots are reloaded first so the new uri can be matched among them; otherwise rootFor is
        // tried, and a null from both posts FolderUnavailable.
        viewModel.reloadRoots()
        var root: BrowseRoot? = viewModel.roots.value.firstOrNull { it.uri == uri }
        if (root == null) {
            root = FolderAccessViewModel.rootFor(uri)
        }
        if (root == null) {
            events.value = AdoptFailed(BrowseFailure(BrowseFailureKind.FolderUnavailable))
            return
        }
        viewModel.open(root)
        return
    }
    events.value = AdoptFailed(BrowseFailure(BrowseFailureKind.RetainAccessFailed))
}

suspend fun CoroutineScope.openPath(viewModel: FolderAccessViewModel, path: String) {
    runBrowseTask { viewModel.navigateTo(path) }
}

suspend fun CoroutineScope.removeFolder(viewModel: FolderAccessViewModel, root: BrowseRoot) {
    val result = withContext(Dispatchers.IO) { runCatching { viewModel.releaseAccess(root) } }
    // releaseAccess yields a failure or null; a thrown exception becomes RemoveAccessFailed, so
    // only null counts as success.
    val failure = result.getOrElse { BrowseFailure(BrowseFailureKind.RemoveAccessFailed) }
    if (failure != null) {
        viewModel.events.value = RemoveFailed(root, failure)
    } else {
        // Roots are reloaded before BrowseRemoved is posted, so observers of the event see the
        // updated list.
        viewModel.reloadRoots()
        viewModel.events.value = BrowseRemoved(root)
    }
}

suspend fun CoroutineScope.applyOption(viewModel: FolderAccessViewModel, option: BrowseOption) {
    runBrowseTask { viewModel.apply(option) }
}

// Failures are dropped.
suspend fun CoroutineScope.clearPromptHistory(prompter: ChooserPromptViewModel) {
    runCatching {
        // The clear runs inside a transaction on the store's database.
        runTransaction(prompter.store.database) { prompter.store.clearHistory() }
    }
}

suspend fun CoroutineScope.resolveUri(uri: Uri, resolver: FileResolver): Any? =
    awaitResult { resolver.resolve(uri) }

suspend fun <T> FlowCollector<T>.forwardShared(source: SharedFlow<T>): Nothing {
    var received = false
    // A SharedFlow never completes, so this forwards every value downstream and suspends until
    // cancelled, matching the Nothing return type.
    source.collect { value ->
        received = true
        emit(value)
    }
}

// Reports a failed load and always clears the loading flag.
suspend fun CoroutineScope.runLoading(state: LoadingState, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Cancellation is rethrown so it is not recorded as a failed load; any other exception
        // sets failed and is not rethrown.
        if (e is CancellationException) {
            throw e
        }
        state.failed.value = true
    } finally {
        state.loading.value = false
    }
}

suspend fun collectUpstream(collector: FlowCollector<Any?>, operator: f_2) {
    operator.j(collector)
}

suspend fun <T> CoroutineScope.collectTo(upstream: Flow<T>, collector: FlowCollector<T>) {
    upstream.collect(collector)
}

suspend fun <T> emitTo(value: T, collector: FlowCollector<T>) {
    collector.emit(value)
}

suspend fun CoroutineScope.checkFile(file: File, onResult: (Boolean) -> Unit) {
    // exists() runs on the IO dispatcher; the callback then runs back on the caller's context.
    val exists = withContext(Dispatchers.IO) { file.exists() }
    onResult(exists)
}

suspend fun CoroutineScope.emitEnter(source: MutableInteractionSource, interaction: HoverInteraction.Enter) {
    // Emits the enter interaction so collectors of the source can track the hover as started.
    source.emit(interaction)
}

suspend fun CoroutineScope.emitExit(source: MutableInteractionSource, interaction: HoverInteraction.Exit) {
    // Collectors match this exit to its earlier enter, so the enter passed to the exit should be
    // the one emitted before.
    source.emit(interaction)
}
