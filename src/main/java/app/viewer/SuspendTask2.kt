/*
 * SuspendTask2 packs many unrelated suspending jobs into one class: four untyped slots (receiver,
 * holder, input, target), an int and a `kind` number pick which of 30 bodies runs. `create` copies
 * the slots into a fresh instance, and for some kinds it puts the caller's scope into `holder`.
 * `invoke` chains `create` and `invokeSuspend`. Each body casts its slots back to concrete types,
 * so the constructor used for a kind fixes which slot holds which object. A mismatch only surfaces
 * as a ClassCastException when that body runs. Most bodies return Unit and publish results through
 * ProduceStateScope or MutableState.
 */
package app.viewer

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.OperationCanceledException
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.edit
import app.convert.Converter
import app.core.ActionScope
import app.core.CacheEntry
import app.core.CacheFailure
import app.core.CacheOutcome
import app.core.CacheState
import app.core.CacheUnchanged
import app.core.CacheVerifier
import app.core.CopyRequest
import app.core.DocumentInfo
import app.core.DocumentTarget
import app.core.FileCopier
import app.core.GestureTask
import app.core.OpenedDocument
import app.core.ScreenInfo
import app.core.StoredDocument
import app.core.TaskManager
import app.core.TaskRequest
import app.errors.describeError
import app.files.ConversionOptions
import app.files.FileService
import app.files.RecentItem
import app.files.RecentStore
import app.open.OpenController
import app.open.OpenTask
import app.open.deleteRecent
import app.open.dropSelection
import app.prefs.BookmarkFilter
import app.prefs.SettingsStore
import app.viewer3.ViewerViewModel
import app.viewer3.ReadyState
import app.screen.ScreenTask
import app.screen.SelectionHolder
import app.search.SearchEngine
import app.search.SearchQuery
import app.search.SearchResult
import app.search.SearchTask
import app.sheet.SheetView
import app.storage.StorageTask
import app.storage.UsageCalculator
import app.tasks.ClassifierLoader
import app.util.runConversion
import app.workbook.GestureCallback
import app.workbook.Workbook
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import np.NPFog

/**
 * The four slots have no fixed meaning. Each kind's constructor and matching body decide what they
 * hold, and `kind` never changes after construction.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask2 private constructor(
    val kind: Int,
    var receiver: Any?,
    var holder: Any?,
    var input: Any?,
    val target: Any?,
    // Row index passed by kind 4.
    var resumeLabel: Int = 0,
) {
    /**
     * Kinds 11, 12, 24, 26 and 28 use this overload. The Boolean only makes the signature distinct
     * and is not stored; `holder` starts null and `create` fills it with the scope.
     */
    constructor(kind: Int, receiver: Any?, input: Any?, target: Any?, marker: Boolean) :
        this(kind, receiver, null, input, target)

    /**
     * All four slots are copied as given. Kinds 1, 3, 5, 7, 8, 13, 18 and 22 use this form, and
     * `create` ignores the scope for them.
     */
    constructor(receiver: Any?, holder: Any?, input: Any?, target: Any?, kind: Int) :
        this(kind, receiver, holder, input, target)

    /**
     * Leaves `receiver` null. Kinds 6 and 20 read only holder, input and target.
     */
    constructor(holder: Any?, input: Any?, target: Any?, kind: Int) :
        this(kind, null, holder, input, target)

    /**
     * Kinds 0, 2, 9, 14, 15 and 27 use this overload. `create` then sets `holder` to the caller's
     * scope, which those bodies read as a ProduceStateScope or CoroutineScope.
     */
    constructor(input: Any?, target: Any?, kind: Int) :
        this(kind, null, null, input, target)

    /**
     * The target comes first here and input must be a String. With a String argument, Kotlin picks
     * this overload over the (input, target, kind) one, so kinds 23 and 25 land here.
     */
    constructor(target: Any?, input: String, kind: Int) :
        this(kind, null, null, input, target)

    /**
     * Kind 21 maps key to input, check to receiver, scope to holder and controller to target,
     * matching the casts in reopenIfCurrent.
     */
    constructor(key: String?, check: suspend (ActionScope) -> Boolean, scope: ActionScope, controller: OpenController) :
        this(21, check, scope, key, controller)

    /**
     * Kind 19 stores the initializer in receiver, the AtomicReference in input and the session
     * block in target. `holder` is later set to the running scope.
     */
    constructor(sessionInitializer: (CoroutineScope) -> Any?, sessions: AtomicReference<*>, session: suspend (Any?) -> Any?) :
        this(19, sessionInitializer, null, sessions, session)

    /**
     * The argument order differs from the slot order: name goes to input and request to target.
     * Kind 10 in `create` reverses this, so copies keep the same layout.
     */
    constructor(service: FileService, file: File, request: CopyRequest, name: String) :
        this(10, service, file, name, request)

    /**
     * Kind 4 is the only kind that uses resumeLabel, which carries the row argument.
     */
    constructor(workbook: Workbook, rows: List<*>, row: Int, sheet: SheetView) :
        this(4, workbook, null, rows, sheet, row)

    /**
     * Kind 16 keeps its owner in target; every other slot is null until `create` supplies the
     * scope.
     */
    constructor(owner: u.i3_2) :
        this(16, null, null, null, owner)

    /**
     * Kind 17 keeps the owner in input and the classification action in target.
     */
    constructor(owner: v0.r_2, action: suspend (Any?) -> Any?) :
        this(17, null, null, owner, action)

    /**
     * Each call runs on a fresh copy, so the scope bound into `holder` belongs to that call only
     * and the template instance can be invoked again.
     */
    suspend operator fun invoke(scope: Any?): Any? = create(scope).invokeSuspend()

    /**
     * Kinds whose branch ends in `.also { it.holder = scope }` replace holder with the scope, and
     * the rest copy holder and ignore the scope. For example, kind 0 with scope S gives a copy
     * whose holder is S, while kind 1 keeps its original holder. Any kind outside 0 to 28 goes to
     * the else branch and becomes kind 29, which runs openDocument.
     */
    fun create(scope: Any?): SuspendTask2 = when (kind) {
        0 -> SuspendTask2(input, target, 0).also { it.holder = scope }
        1 -> SuspendTask2(receiver, holder, input, target, 1)
        2 -> SuspendTask2(input, target, 2).also { it.holder = scope }
        3 -> SuspendTask2(receiver, holder, input, target, 3)
        // This goes through the typed kind-4 constructor, so the casts fail here if the slots hold
        // other types. resumeLabel is carried over as the row.
        4 -> SuspendTask2(receiver as Workbook, input as List<*>, resumeLabel, target as SheetView).also { it.holder = scope }
        5 -> SuspendTask2(receiver, holder, input, target, 5)
        6 -> SuspendTask2(holder, input, target, 6)
        7 -> SuspendTask2(receiver, holder, input, target, 7)
        8 -> SuspendTask2(receiver, holder, input, target, 8)
        9 -> SuspendTask2(input, target, 9).also { it.holder = scope }
        // The slots are passed back in the constructor's order (request before name), so input
        // stays the name and target stays the request.
        10 -> SuspendTask2(receiver as FileService, holder as File, target as CopyRequest, input as String)
        11 -> SuspendTask2(11, receiver, input, target, false).also { it.holder = scope }
        12 -> SuspendTask2(12, receiver, input, target, false).also { it.holder = scope }
        13 -> SuspendTask2(receiver, holder, input, target, 13)
        14 -> SuspendTask2(input, target, 14).also { it.holder = scope }
        15 -> SuspendTask2(input, target, 15).also { it.holder = scope }
        16 -> SuspendTask2(target as u.i3_2).also { it.holder = scope }
        17 -> SuspendTask2(input as v0.r_2, target as suspend (Any?) -> Any?)
        18 -> SuspendTask2(receiver, holder, input, target, 18)
        19 -> SuspendTask2(
            receiver as (CoroutineScope) -> Any?,
            input as AtomicReference<*>,
            target as suspend (Any?) -> Any?,
        ).also { it.holder = scope }
        20 -> SuspendTask2(holder, input, target, 20)
        21 -> SuspendTask2(
            input as String?,
            receiver as suspend (ActionScope) -> Boolean,
            holder as ActionScope,
            target as OpenController,
        )
        22 -> SuspendTask2(receiver, holder, input, target, 22)
        23 -> SuspendTask2(target, input as String, 23).also { it.holder = scope }
        24 -> SuspendTask2(24, receiver, input, target, false).also { it.holder = scope }
        25 -> SuspendTask2(target, input as String, 25).also { it.holder = scope }
        26 -> SuspendTask2(26, receiver, input, target, false).also { it.holder = scope }
        27 -> SuspendTask2(input, target, 27).also { it.holder = scope }
        28 -> SuspendTask2(28, receiver, input, target, false).also { it.holder = scope }
        else -> SuspendTask2(receiver, holder, input, target, 29)
    }

    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> findText()
        1 -> loadEntryList()
        2 -> forwardProgress()
        3 -> restoreScroll()
        4 -> readRows()
        5 -> captureImage()
        6 -> verifyCachedCopy()
        7 -> runWorker()
        8 -> enterSession()
        9 -> animateUntilStopped()
        10 -> copyToCache()
        11 -> convert()
        12 -> awaitGestures()
        13 -> trackGestures()
        14 -> runQuery()
        15 -> searchIndex()
        16 -> drainEvents()
        17 -> classifyText()
        18 -> updateSelection()
        19 -> runSession()
        20 -> measureUsage()
        21 -> reopenIfCurrent()
        22 -> removeRecent()
        23 -> checkNotHidden()
        24 -> handleDismiss()
        25 -> resolveSetting()
        26 -> copyFile()
        27 -> readLabel()
        28 -> refreshRows()
        else -> openDocument()
    }

    /**
     * The result is published by assigning the producer's value, not returned.
     */
    private suspend fun findText(): Any? {
        val query = input as String
        val state = holder as ProduceStateScope<Any?>
        // Only an empty query takes this branch, so "" yields None without leaving the current
        // dispatcher, while "abc" runs the TextFinder on Dispatchers.Default.
        state.value = if (query.length <= 0) {
            FindResult.None
        } else {
            withContext(Dispatchers.Default, BackgroundTask(target as TextFinder, query, null, 23)) as FindResult
        }
        return Unit
    }

    /**
     * Loads entries for the stored document and falls back to the list already in the target state
     * when loading fails.
     */
    private suspend fun loadEntryList(): Any? {
        val document = receiver as StoredDocument
        val count = holder as MutableIntState
        val resources = input as State<Resources>
        val result: Result<Any?> = try {
            // The count and the Resources are read once, when the call starts. getString is bound
            // to that Resources instance, so later changes to either state don't affect this load.
            Result.success(loadEntries(document.file, count.intValue, resources.value::getString).entries)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops, rather than being turned
            // into a Result.failure.
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        val current = (target as State<List<*>>).value
        // For example, if loadEntries throws an IOException, the current list in target is
        // returned unchanged, so the caller keeps showing the old entries.
        return result.getOrDefault(current)
    }

    /**
     * Reads progress values until the channel is closed. A value of 50 arrives as a Number and is
     * reported as 50.0f.
     */
    private suspend fun forwardProgress(): Any? {
        val scope = holder as CoroutineScope
        for (value in input as ReceiveChannel<*>) {
            val progress = (value as Number).toFloat()
            try {
                (target as ProgressSink).report(progress)
            } catch (e: CancellationException) {
                // A CancellationException from report is rethrown here only if this scope itself
                // is cancelled; otherwise it is dropped and the loop continues with the next
                // value.
                scope.ensureActive()
            }
        }
        return Unit
    }

    /**
     * Restores a saved scroll offset once a WebView exists and the counter in target is positive.
     */
    private suspend fun restoreScroll(): Any? {
        val pending = holder as MutableState<Int?>
        // Early returns leave the pending offset in place, so a later run can still apply it.
        val offset = pending.value ?: return Unit
        val webView = (input as MutableState<WebView?>).value
        if (webView == null || (target as MutableIntState).intValue <= 0) {
            return Unit
        }
        // A custom restore function, when given, takes precedence over the built-in offset scroll.
        val restore = receiver as (suspend (WebView) -> Any?)?
        if (restore != null) {
            restore(webView)
        } else if (offset > 0) {
            // The built-in scroll runs only for a positive offset and gives up after 8000 ms,
            // returning null instead of throwing.
            withTimeoutOrNull(8000L, WebViewScrollTask(webView, offset, null))
        }
        // Cleared after either path, including an offset of 0 with no restore function, so the
        // restore is not repeated.
        pending.value = null
        return Unit
    }

    /**
     * Any failure is wrapped in the returned Result instead of being thrown.
     */
    private fun readRows(): Any? {
        val workbook = receiver as Workbook
        val rows = input as List<*>
        val sheet = target as SheetView
        return runCatching { collectRows(workbook, rows, resumeLabel, sheet::worksheetRow) }
    }

    /**
     * The rect's edges are passed in left, top, right, bottom order. The returned value is
     * converted back before it is handed to the consumer.
     */
    private suspend fun captureImage(): Any? {
        val rect = input as Rect
        val result = c3.d_2.a(
            receiver as c3.d_2,
            holder as ScrollCaptureSession,
            s3.k_2(rect.left, rect.top, rect.right, rect.bottom),
        ) as s3.k_2
        (target as Consumer<Rect>).accept(sa.p_2.u0(result))
        return Unit
    }

    /**
     * Decides the cache outcome in order of precedence: an existing failure in the state, then a
     * missing entry, then the store's verdict.
     */
    private suspend fun verifyCachedCopy(): Any? {
        val failure = (holder as CacheState).failure
        if (failure != null) {
            return failure
        }
        val entry = input as CacheEntry?
        val outcome: CacheOutcome? = if (entry == null) {
            // With no entry there is nothing to verify, and the null falls through to
            // CacheUnchanged below.
            null
        } else {
            val verifier = target as CacheVerifier
            try {
                verifier.store.F(entry) as CacheOutcome
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other error becomes a CacheFailure whose message starts with the localized
                // text for a failed cached-copy check.
                CacheFailure(describeError(verifier.stringResolver(R.string.fail_cached_copy_verify), e))
            }
        }
        return outcome ?: CacheUnchanged
    }

    /**
     * Runs one request through the manager and routes non-cancellation errors to handleFailure
     * together with this worker's job.
     */
    private suspend fun runWorker(): Any? {
        val flow = input as ze.h0_2
        val worker = target as Ref.ObjectRef<kotlinx.coroutines.Job>
        val request = holder as TaskRequest
        val manager = receiver as TaskManager
        try {
            manager.process(request, flow)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            manager.handleFailure(request, flow, worker.element, e)
        } finally {
            // Runs on success, failure and cancellation alike. The removal names both the key and
            // this job, so under the usual two-argument Map.remove contract a newer job registered
            // under the same key stays in place.
            manager.workers.remove(request.key, worker.element)
        }
        return Unit
    }

    /**
     * The tracker receives the leave callback and the wall-clock entry time.
     */
    private suspend fun enterSession(): Any? {
        val leaveOnce = target as Ref.ObjectRef<() -> Unit>
        try {
            (receiver as SessionHolder).tracker.enter(
                holder as Activity,
                input as ScreenInfo,
                leaveOnce.element,
                System.currentTimeMillis(),
            )
        } catch (e: CancellationException) {
            // Leaving runs before cancellation propagates, so an interrupted entry is not left
            // open.
            leaveOnce.element.invoke()
            throw e
        } catch (e: Exception) {
            // Ordinary failures are swallowed after leaving. Throwables that are not Exceptions
            // skip this block and propagate without calling leave.
            leaveOnce.element.invoke()
        }
        return Unit
    }

    /**
     * Never returns normally: the loop ends only through cancellation or an exception.
     */
    private suspend fun animateUntilStopped(): Nothing {
        val scope = holder as CoroutineScope
        val remaining = Ref.FloatRef()
        // Starts at 1.0. FrameStep receives this ref and can change it on each pass.
        remaining.element = 1.0F
        while (true) {
            o.r_2.d(FrameStep(input as MutableState<*>, target as o.e0_2, remaining, scope, 16))
            // Exactly 0.0 is the only value that pauses the loop; any other value goes straight to
            // the next step.
            if (remaining.element == 0.0F) {
                // Waits until the probe reports that work may resume.
                snapshotFlow(ScopeProbe(scope, 10)).first(o.d0_2(2, null))
            }
        }
    }

    /**
     * The file's own name is passed as the display name, and the string from input goes last.
     */
    private suspend fun copyToCache(): Any? {
        val file = holder as File
        val request = target as CopyRequest
        return FileCopier.copy(
            (receiver as FileService).context,
            file,
            file.name,
            request.mimeType,
            request.path,
            input as String,
        )
    }

    private suspend fun convert(): Any? =
        runConversion(receiver as Converter, input as ConversionOptions, target as MutableState<Any?>, holder as ActionScope)

    /**
     * Declared to return Nothing because the body can only finish by throwing, either from the
     * scoped block or right after it.
     */
    private suspend fun awaitGestures(): Nothing {
        coroutineScope(
            ScopeTask(
                holder as w2.s2_2,
                receiver as (Any?) -> Any?,
                input as r0.a_2,
                target as r0.b0_2,
                null,
                22,
            ),
        )
        throw b3.e_2(0)
    }

    /**
     * The gesture task and the callback share the same node. coroutineScope returns only after
     * every child started inside it has finished.
     */
    private suspend fun trackGestures(): Any? {
        val owner = receiver as r0.y0
        val source = owner.D
        val node = holder as s0.u_2
        val bounds = input as androidx.compose.ui.input.pointer.PointerInputScope
        val callback = target as h0.a2_2
        val handler = r0.u0_2(owner, 11)
        coroutineScope(
            ScopeTask(
                bounds,
                GestureTask(source, node, null),
                GestureCallback(callback, node, handler, 7),
                u.w1_2(bounds),
                null,
            ),
        )
        return Unit
    }

    /**
     * Calls the supplied suspend function with the query and publishes whatever it returns.
     */
    private suspend fun runQuery(): Any? {
        val state = holder as ProduceStateScope<Any?>
        state.value = (input as suspend (SearchQuery) -> Any?)(target as SearchQuery)
        return Unit
    }

    /**
     * Searches the engine's index on Dispatchers.IO and publishes the result.
     */
    private suspend fun searchIndex(): Any? {
        val state = holder as ProduceStateScope<Any?>
        val query = target as SearchQuery
        val engine = input as SearchEngine
        // The index is read once, so an index that arrives after this point is not seen by this
        // search.
        val index = engine.index.value
        state.value = if (index == null) {
            // Without an index the result is Empty and no IO work is started.
            SearchResult.Empty
        } else {
            withContext(Dispatchers.IO, SearchTask(engine, index, query, null, 1))
        }
        return Unit
    }

    /**
     * Processes owner events one at a time until the calling scope stops being active.
     */
    private suspend fun drainEvents(): Any? {
        val owner = target as u.i3_2
        val scope = holder as CoroutineScope
        try {
            while (scope.isActive) {
                val current = owner.a
                val event = owner.f.e() as u.g3_2
                u.i3_2.d(owner, current, event)
            }
        } finally {
            // The owner's g field is reset whether the loop ends by cancellation, by an exception
            // or by the scope becoming inactive.
            owner.g = null
        }
        return Unit
    }

    /**
     * Gets a text classifier and runs the action with it, within time limits.
     */
    private suspend fun classifyText(): Any? {
        val owner = input as v0.r_2
        // The lock serializes reuse and loading, so concurrent callers don't load two classifiers
        // at once.
        val classifier = owner.e.withLock {
            val current = owner.f
            if (current != null && !v0.p_2.o(current)) {
                current
            } else {
                // Loading is capped at 300 ms. If it times out, the classifier is null and that
                // null is passed on below.
                withTimeoutOrNull(300L, ClassifierLoader(owner, null, 1)) as TextClassifier?
            }
        }
        // The action is capped at 200 ms, and null is returned on timeout. For example, a 250 ms
        // action yields null.
        return withTimeoutOrNull(200L, r4.x_2(classifier, target as suspend (Any?) -> Any?, null))
    }

    /**
     * Applies a suggested selection range to the selectable text, when one is returned and differs
     * from the current range.
     */
    private suspend fun updateSelection(): Any? {
        val range = input as Ref.ObjectRef<g3.o0_2>
        val text = holder as Ref.ObjectRef<CharSequence>
        val selectableId = target as Ref.LongRef
        val manager = receiver as v0.r0_2
        val registry = manager.a
        val classifier = manager.w
        val result = if (classifier == null) null else classifier.d(text.element, range.element.a) as g3.o0_2?
        if (result != null) {
            val packed = result.a
            if (!g3.o0_2.b(packed, range.element)) {
                // The selectable is looked up by id, and the identity check below requires the
                // very same CharSequence instance, not just equal text.
                val selectable = registry.c.e(selectableId.element) as v0.n_2?
                if (selectable != null && selectable.d() === text.element) {
                    val layout = selectable.c.a() as g3.l0_2?
                    if (layout != null) {
                        // The packed Long holds the start offset in its high 32 bits.
                        val start = (packed shr 32).toInt()
                        // The end offset is in the low 32 bits. For example, 0x0000000500000009
                        // unpacks to start 5 and end 9.
                        val end = (packed and 0xffffffffL).toInt()
                        val selection = v0.w_2(
                            v0.v_2(v0.t0_2.v(layout, start), start, selectableId.element),
                            v0.v_2(v0.t0_2.v(layout, end), end, selectableId.element),
                            false,
                        )
                        val selections = l.c0_2()
                        selections.h(selectableId.element, selection)
                        // The new map holds only this selectable's entry, so other selectables
                        // lose their selection.
                        registry.k.value = selections
                        manager.d.invoke(selection)
                        manager.t = null
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Runs the session block with at most one session stored in the shared reference at a time.
     */
    private suspend fun runSession(): Any? {
        val sessions = input as AtomicReference<v1.t_2?>
        val scope = holder as CoroutineScope
        val session = v1.t_2(scope.coroutineContext.job, (receiver as (CoroutineScope) -> Any?)(scope))
        // The new session is published before the old one is stopped, so a concurrent caller sees
        // the newest session.
        val previous = sessions.getAndSet(session)
        if (previous != null) {
            // The block below only starts after the previous session's job has been cancelled and
            // has finished.
            previous.a.cancelAndJoin()
        }
        try {
            return (target as suspend (Any?) -> Any?)(session.b)
        } finally {
            // Clears the holder only while it still points at this session.
            while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
            }
        }
    }

    /**
     * Computes the storage usage on Dispatchers.IO and writes it as a Long.
     */
    private suspend fun measureUsage(): Any? {
        val usage = target as MutableState<Long>
        val bytes = withContext(Dispatchers.IO, StorageTask(input as UsageCalculator, null, 1)) as Number
        usage.value = bytes.toLong()
        return Unit
    }

    /**
     * Reopens the current request only if the check passes and the key still matches the
     * controller's current key.
     */
    private suspend fun reopenIfCurrent(): Any? {
        // A null key returns at once without running the check.
        if (input as String? == null) {
            return Unit
        }
        val check = receiver as suspend (ActionScope) -> Boolean
        if (check(holder as ActionScope)) {
            val controller = target as OpenController
            val key = input as String?
            if (key != null && controller.currentKey() == key) {
                // Both the URI string and the handler must be present. If either is missing,
                // nothing is opened.
                val uriString = controller.request.uri
                if (uriString != null) {
                    val uri = Uri.parse(uriString)
                    val handler = controller.request.handler
                    if (handler != null) {
                        controller.open(uri, handler, key, false)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Deletes the stored recent entry first, then clears the input state, then drops the id from
     * the selection state.
     */
    private suspend fun removeRecent(): Any? {
        val entry = (receiver as RecentItem).entry
        deleteRecent(holder as RecentStore, entry.id)
        (input as MutableState<Any?>).value = null
        dropSelection(target as MutableState<Any?>, entry.id)
        return Unit
    }

    /**
     * Publishes true when the key is absent from the first emitted set of hidden keys.
     */
    private suspend fun checkNotHidden(): Any? {
        val state = holder as ProduceStateScope<Boolean>
        // Only the first emission is read, so later changes to the hidden set don't update this
        // value.
        val hidden = (target as SettingsStore).hiddenKeys.first() as Set<*>
        state.value = !hidden.contains(input as String)
        return Unit
    }

    /**
     * Applies the dismissal edit only when there is no selection holder or its current key equals
     * the input key.
     */
    private suspend fun handleDismiss(): Any? {
        val selection = receiver as SelectionHolder?
        if (selection != null && selection.current()?.key != input as String?) {
            return Unit
        }
        // A failing edit is caught and ignored, so dismissal never throws from here.
        runCatching { (target as SettingsStore).dataStore.edit(PrefsEdit(2, 9, null)) }
        return Unit
    }

    /**
     * Resolves the value on Dispatchers.IO from the context and the key string.
     */
    private suspend fun resolveSetting(): Any? {
        val state = holder as ProduceStateScope<Any?>
        state.value = withContext(Dispatchers.IO, OpenTask(1, target as Context, input as String, null))
        return Unit
    }

    /**
     * Copies the ready document's file to the target path and returns its DocumentInfo, or null if
     * anything fails, including the casts.
     */
    private suspend fun copyFile(): Any? {
        val context = receiver as Context
        val screen = input as ReadyState
        val copyTarget = target
        return runCatching {
            val document = screen.document
            FileCopier.copy(
                context,
                screen.file,
                document.name,
                document.mimeType,
                (copyTarget as DocumentTarget).path,
            ) as DocumentInfo
        }.getOrNull()
    }

    /**
     * A null key publishes null without starting the IO task.
     */
    private suspend fun readLabel(): Any? {
        val state = holder as ProduceStateScope<String?>
        val key = input as String?
        state.value = if (key != null) {
            withContext(Dispatchers.IO, ScreenTask(target as ReadyState, null, 4)) as String?
        } else {
            null
        }
        return Unit
    }

    /**
     * Reloads bookmarks for the ready document and writes them, or an error, into the view model's
     * state.
     */
    private suspend fun refreshRows(): Any? {
        val document = (input as ReadyState).document
        val owner = receiver as ViewerViewModel
        val settingsFlow = owner.settingsFlow
        val result = runCatching {
            owner.repository.bookmarksFor(document.id, target as BookmarkFilter) as List<*>
        }
        // The new bookmarks are written only if the state still shows the same document id, so a
        // result for a document that is no longer shown is dropped.
        result.onSuccess { value ->
            val current = settingsFlow.value as? ReadyState
            if (current != null && current.document.id == document.id) {
                settingsFlow.value = current.copy(bookmarks = value)
            }
        }
        val error = result.exceptionOrNull()
        // On failure the error text goes into whatever ready state is current, without comparing
        // document ids.
        if (error != null) {
            val current = settingsFlow.value as? ReadyState
            if (current != null) {
                val message = owner.context.getString(NPFog.d(2132453123))
                settingsFlow.value = current.copy(errorMessage = describeError(message, error))
            }
        }
        return Unit
    }

    /**
     * Opens the stored document through the view model.
     */
    private suspend fun openDocument(): Any? {
        val owner = receiver as ViewerViewModel
        val document = (holder as ReadyState).document
        val id = (input as StoredDocument).id
        // The result is also stored in the shared ref, so code holding that ref can read it after
        // this returns.
        val result = owner.openDocument(document, id)
        (target as Ref.ObjectRef<OpenedDocument>).element = result as OpenedDocument
        return result
    }
}
