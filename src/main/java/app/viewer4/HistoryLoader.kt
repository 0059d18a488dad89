/*
 * Runs one of three suspendable jobs, chosen by `variant`, which is fixed by the constructor that
 * built the instance. Variant 0 takes the pending `LoadRequest` and fills in a missing text anchor
 * if there is an anchor job. It then loads the page text through `PageLoadTask` and writes the
 * result into the shared Compose states, but only if that request is still the pending one.
 * Variants 1 and 2 pack the same shared states into a collector and pass it to
 * `ReaderSession.run`. Callers go through `invoke`, which copies the instance with `r` and then
 * drives `t`; `label` records where `t` resumes after a suspension.
 */
package app.viewer4

import android.content.Context
import app.viewer3.PageLoadTask
import app.document3.ReaderConfig
import app.document3.ReaderModel
import app.document3.ReaderSession
import app.document3.ReaderStorage
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.sync.Mutex

// Variant 0 loads the requested page and applies it to the reader state;
// variants 1 and 2 hand an event collector to the reader session.
class HistoryLoader : rd.i_2, zd.e_2 {
    /**
     * Resume point for `t`. It is 0 on a fresh copy, 1 after the first suspending call and 2 after
     * the page load in variant 0. Any other value makes `t` throw `IllegalStateException`.
     */
    @JvmField var label: Int = 0
    /**
     * Set only by the constructors: the first stores 2, the second 1 and the third 0. Every `when`
     * in `r` and `t` branches on it.
     */
    @JvmField val variant: Int
    @JvmField var sourceOrRequest: Any? = null
    /**
     * In variants 1 and 2 this holds the `t1.u_2` handle. In variant 0 it keeps the
     * `ScrollPosition` across the page load.
     */
    @JvmField var stateOrPosition: Any? = null
    /**
     * In variants 1 and 2 this holds the `Context`. In variant 0 it keeps the `ScrollPosition`
     * while the anchor is resolved (label 1) and the `PageSource` during the page load (label 2).
     */
    @JvmField var contextOrPage: Any? = null
    /**
     * Holds a `ReaderDocument` in variant 0 and a `ReaderStorage` in variants 1 and 2.
     */
    @JvmField val storageOrDocument: Any?
    @JvmField val resetOrLock: Any?
    @JvmField val pendingRequest: MutableState<Any?>
    /**
     * Read as a `Boolean` in variant 0. When true, a request that is not user-initiated is still
     * applied.
     */
    @JvmField val forceApply: MutableState<Any?>
    /**
     * Variant 0 stores a copy of the request here when the page text comes back null, and clears
     * it after a successful apply.
     */
    @JvmField val failedRequest: MutableState<Any?>
    /**
     * Holds the page loader in variant 0, the `Mutex` in variant 1 and the `ReaderController` in
     * variant 2. `r` casts it according to this layout.
     */
    @JvmField val loaderOrController: Any?
    @JvmField val directory: File
    /**
     * Holds the back-navigation flag state in variant 0, the flag state in variant 1 and the
     * `ReaderConfig` in variant 2.
     */
    @JvmField val backFlagOrConfig: Any?
    @JvmField val loadingOrHandler: Any?
    @JvmField val anchorStateOrModel: Any?
    @JvmField val alwaysLoad: Boolean
    /**
     * Holds the percent state in variant 0, the position state in variant 1 and the `File` in
     * variant 2.
     */
    @JvmField val percentOrFile: Any?
    @JvmField val percentStateOrModel: Any?
    @JvmField val onClear: zd.c_2
    @JvmField val history: MutableState<Any?>
    /**
     * Set to the request index when a load is applied.
     */
    @JvmField val currentIndex: MutableIntState
    /**
     * Holds a `LoadedPage`. A non-null value means a page is already shown, which is one of the
     * conditions for recording history.
     */
    @JvmField val currentPage: MutableState<Any?>
    /**
     * Set to null on every applied load.
     */
    @JvmField val transientState: MutableState<Any?>
    /**
     * Set to the back entry's anchor, or to null when the request is not a back navigation.
     */
    @JvmField val restoredAnchor: MutableState<Any?>
    /**
     * Holds the load counter in variant 0, the `File` in variant 1 and the name string in variant
     * 2.
     */
    @JvmField val counterOrName: Any?

    constructor(
        session: ReaderSession, uiHandle: t1.u_2, context: Context, storage: ReaderStorage, lock: Mutex,
        pendingRequest: MutableState<Any?>, forceApply: MutableState<Any?>, failedRequest: MutableState<Any?>, controller: ReaderController,
        directory: File, config: ReaderConfig, handler: zd.e_2, title: String?, alwaysLoad: Boolean, file: File,
        model: ReaderModel, onClear: zd.c_2, history: MutableState<Any?>, currentIndex: MutableIntState, currentPage: MutableState<Any?>,
        transientState: MutableState<Any?>, restoredAnchor: MutableState<Any?>, name: String?, completion: pd.c_2?
    ) : super(2, completion) {
        // Variant 2 layout: the `Mutex` goes into `resetOrLock`, the controller into
        // `loaderOrController` and the title into `anchorStateOrModel`.
        variant = 2
        sourceOrRequest = session
        stateOrPosition = uiHandle
        contextOrPage = context
        storageOrDocument = storage
        resetOrLock = lock
        this.pendingRequest = pendingRequest
        this.forceApply = forceApply
        this.failedRequest = failedRequest
        loaderOrController = controller
        this.directory = directory
        backFlagOrConfig = config
        loadingOrHandler = handler
        anchorStateOrModel = title
        this.alwaysLoad = alwaysLoad
        percentOrFile = file
        percentStateOrModel = model
        this.onClear = onClear
        this.history = history
        this.currentIndex = currentIndex
        this.currentPage = currentPage
        this.transientState = transientState
        this.restoredAnchor = restoredAnchor
        counterOrName = name
    }

    /**
     * Variant 1 constructor. Its field layout differs from variant 2's: the `Mutex` sits in
     * `loaderOrController`, the callback in `resetOrLock` and the `File` in `counterOrName`. Both
     * `r` and `t` depend on this mapping.
     */
    constructor(
        session: ReaderSession, uiHandle: t1.u_2, context: Context, storage: ReaderStorage, lock: Mutex,
        pendingRequest: MutableState<Any?>, forceApply: MutableState<Any?>, alwaysLoad: Boolean, controller: ReaderController,
        onClear: zd.c_2, model: ReaderModel, config: ReaderConfig, callback: zd.c_2, failedRequest: MutableState<Any?>,
        directory: File, currentIndex: MutableIntState, history: MutableState<Any?>, file: File, currentPage: MutableState<Any?>,
        transientState: MutableState<Any?>, positionState: MutableIntState, restoredAnchor: MutableState<Any?>, flagState: MutableState<Any?>,
        completion: pd.c_2?
    ) : super(2, completion) {
        variant = 1
        sourceOrRequest = session
        stateOrPosition = uiHandle
        contextOrPage = context
        storageOrDocument = storage
        loaderOrController = lock
        this.pendingRequest = pendingRequest
        this.forceApply = forceApply
        this.alwaysLoad = alwaysLoad
        loadingOrHandler = controller
        this.onClear = onClear
        anchorStateOrModel = model
        percentStateOrModel = config
        resetOrLock = callback
        this.failedRequest = failedRequest
        this.directory = directory
        this.currentIndex = currentIndex
        this.history = history
        counterOrName = file
        this.currentPage = currentPage
        this.transientState = transientState
        percentOrFile = positionState
        this.restoredAnchor = restoredAnchor
        backFlagOrConfig = flagState
    }

    /**
     * Variant 0 constructor. It sets no session, handle or context, so `sourceOrRequest`,
     * `stateOrPosition` and `contextOrPage` start as null and serve only as saved values between
     * suspensions.
     */
    constructor(
        alwaysLoad: Boolean, directory: File, document: ReaderDocument, onClear: zd.c_2, onReset: zd.c_2,
        pendingRequest: MutableState<Any?>, pageLoader: zd.c_2, forceApply: MutableState<Any?>, failedRequest: MutableState<Any?>,
        history: MutableState<Any?>, currentPage: MutableState<Any?>, transientState: MutableState<Any?>, currentIndex: MutableIntState,
        percentState: MutableIntState, restoredAnchor: MutableState<Any?>, backNavigation: MutableState<Any?>, loading: MutableState<Any?>,
        restoredPercent: MutableIntState, anchorState: MutableState<Any?>, loadCounter: MutableIntState, completion: pd.c_2?
    ) : super(2, completion) {
        variant = 0
        this.alwaysLoad = alwaysLoad
        this.directory = directory
        storageOrDocument = document
        this.onClear = onClear
        resetOrLock = onReset
        this.pendingRequest = pendingRequest
        loaderOrController = pageLoader
        this.forceApply = forceApply
        this.failedRequest = failedRequest
        this.history = history
        this.currentPage = currentPage
        this.transientState = transientState
        this.currentIndex = currentIndex
        percentOrFile = percentState
        this.restoredAnchor = restoredAnchor
        backFlagOrConfig = backNavigation
        loadingOrHandler = loading
        percentStateOrModel = restoredPercent
        anchorStateOrModel = anchorState
        counterOrName = loadCounter
    }

    /**
     * All three branches are the same. They build a fresh copy with `r`, so the copy starts at
     * label 0 with fresh saved fields, and then run its `t` with the unit value. The instance that
     * receives the call is never advanced itself.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val variant = this.variant
        val completion = o2 as pd.c_2?
        return when (variant) {
            0 -> (r(o1, completion) as HistoryLoader).t(kd.o_2.a)
            1 -> (r(o1, completion) as HistoryLoader).t(kd.o_2.a)
            else -> (r(o1, completion) as HistoryLoader).t(kd.o_2.a)
        }
    }

    /**
     * `o1` is ignored. Each branch casts the shared fields back to the types its constructor
     * stored and passes them, in that constructor's order, to a new instance that uses `c_` as its
     * completion. A mismatch between a constructor's mapping and the casts here fails with
     * `ClassCastException`.
     */
    override fun r(o1: Any?, c_: pd.c_2?): pd.c_2 {
        when (variant) {
            0 -> {
                val document = storageOrDocument as ReaderDocument
                val onReset = resetOrLock as zd.c_2
                val pageLoader = loaderOrController as zd.c_2
                val percentState = percentOrFile as MutableIntState
                val backNavigation = backFlagOrConfig as MutableState<Any?>
                val loading = loadingOrHandler as MutableState<Any?>
                val restoredPercent = percentStateOrModel as MutableIntState
                val anchorState = anchorStateOrModel as MutableState<Any?>
                val loadCounter = counterOrName as MutableIntState
                return HistoryLoader(
                    alwaysLoad, directory, document, onClear, onReset, pendingRequest, pageLoader, forceApply,
                    this.failedRequest, history, currentPage, transientState, currentIndex, percentState,
                    restoredAnchor, backNavigation, loading, restoredPercent, anchorState, loadCounter, c_
                )
            }
            1 -> {
                val session = sourceOrRequest as ReaderSession
                val uiHandle = stateOrPosition as t1.u_2
                val context = contextOrPage as Context
                val storage = storageOrDocument as ReaderStorage
                val lock = loaderOrController as Mutex
                val controller = loadingOrHandler as ReaderController
                val model = anchorStateOrModel as ReaderModel
                val config = percentStateOrModel as ReaderConfig
                val callback = resetOrLock as zd.c_2
                val file = counterOrName as File
                val positionState = percentOrFile as MutableIntState
                val flagState = backFlagOrConfig as MutableState<Any?>
                return HistoryLoader(
                    session, uiHandle, context, storage, lock, pendingRequest, forceApply, alwaysLoad, controller,
                    onClear, model, config, callback, this.failedRequest, directory, currentIndex, history, file,
                    currentPage, transientState, positionState, restoredAnchor, flagState, c_
                )
            }
            else -> {
                val session = sourceOrRequest as ReaderSession
                val uiHandle = stateOrPosition as t1.u_2
                val context = contextOrPage as Context
                val storage = storageOrDocument as ReaderStorage
                val lock = resetOrLock as Mutex
                val controller = loaderOrController as ReaderController
                val config = backFlagOrConfig as ReaderConfig
                val handler = loadingOrHandler as zd.e_2
                val title = anchorStateOrModel as String?
                val file = percentOrFile as File
                val model = percentStateOrModel as ReaderModel
                val name = counterOrName as String?
                return HistoryLoader(
                    session, uiHandle, context, storage, lock, pendingRequest, forceApply, this.failedRequest,
                    controller, directory, config, handler, title, alwaysLoad, file, model, onClear, history,
                    currentIndex, currentPage, transientState, restoredAnchor, name, c_
                )
            }
        }
    }

    override fun t(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = kd.o_2.a
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Variant 0: each step below reads its inputs either from the request or from the
                // fields saved before the last suspension.
                val loadCounter = counterOrName as MutableIntState
                val document = storageOrDocument as ReaderDocument
                val names = document.names
                val label = this.label
                val pendingRequest = this.pendingRequest
                val request: LoadRequest
                var position: ScrollPosition?
                val page: PageSource
                val loaded: Any?
                if (label == 2) {
                    page = contextOrPage as PageSource
                    position = stateOrPosition as ScrollPosition?
                    request = sourceOrRequest as LoadRequest
                    w7.u_2.u0(result)
                    loaded = result
                } else {
                    if (label == 1) {
                        position = contextOrPage as ScrollPosition
                        request = sourceOrRequest as LoadRequest
                        val anchor = try {
                            w7.u_2.u0(result)
                            result as TextAnchor?
                        } catch (e: Throwable) {
                            val anchorJob = request.anchorJob
                            if (anchorJob != null) {
                                (anchorJob as ke.k1_2).j(null)
                            }
                            throw e
                        }
                        val anchorJob = request.anchorJob
                        if (anchorJob != null) {
                            (anchorJob as ke.k1_2).j(null)
                        }
                        // Keeps the target index and percent and puts in the resolved anchor,
                        // which may be null.
                        position = ScrollPosition(position.index, position.percent, anchor)
                    } else if (label == 0) {
                        w7.u_2.u0(result)
                        // With nothing pending, the job ends without changing any state.
                        request = pendingRequest.value as LoadRequest? ?: return unit
                        // A request that is neither user-initiated nor covered by `alwaysLoad` is
                        // discarded: pending is cleared and nothing else changes.
                        if (!request.userInitiated && !alwaysLoad) {
                            pendingRequest.value = null
                            return unit
                        }
                        position = request.target
                        // A target without a text anchor waits for the anchor job first.
                        if (position != null && position.anchor == null) {
                            // With no anchor job, the anchor stays null and the position is
                            // rebuilt unchanged except for that field.
                            val anchor = try {
                                val anchorJob = request.anchorJob
                                if (anchorJob == null) {
                                    null
                                } else {
                                    // The request and position are saved and the label is set
                                    // before the call. If the call suspends, the resumed `t` takes
                                    // the label 1 branch with these values.
                                    sourceOrRequest = request
                                    stateOrPosition = null
                                    contextOrPage = position
                                    this.label = 1
                                    val awaited = anchorJob.b0(this)
                                    if (awaited === suspended) {
                                        return suspended
                                    }
                                    awaited as TextAnchor?
                                }
                            } catch (e: Throwable) {
                                val anchorJob = request.anchorJob
                                if (anchorJob != null) {
                                    (anchorJob as ke.k1_2).j(null)
                                }
                                throw e
                            }
                            val anchorJob = request.anchorJob
                            if (anchorJob != null) {
                                (anchorJob as ke.k1_2).j(null)
                            }
                            position = ScrollPosition(position.index, position.percent, anchor)
                        }
                    } else {
                        // Reached when `t` runs with a label other than 0, 1 or 2.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val index = request.index
                    // `request.index` has to be a valid position in `document.names`, because the
                    // name taken from there is part of the page source.
                    val name = names[index] as String
                    page = PageSource(index, document.bookId, document.revision, directory, name)
                    // The page loader stored in `loaderOrController` is handed to the task. The
                    // numeric arguments are passed through exactly as written.
                    val task = PageLoadTask(loaderOrController as zd.c_2, page, null, 22)
                    sourceOrRequest = request
                    stateOrPosition = position
                    contextOrPage = page
                    this.label = 2
                    // If this call suspends, `t` later resumes at label 2 with the loaded text as
                    // `result`; otherwise the text is used right away.
                    loaded = ke.a0_2.F(re.d_2.j, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val text = loaded as String?
                ke.a0_2.m(this.i)
                // Only the request that is still pending gets applied.
                if (pendingRequest.value == request) {
                    val userInitiated = request.userInitiated
                    val anchor = request.anchor
                    val index = request.index
                    val percent = request.percent
                    val backEntry = request.backEntry
                    // If the request is not user-initiated and `forceApply` is false, nothing is
                    // written, and `pendingRequest` keeps its value.
                    if (userInitiated || forceApply.value as Boolean) {
                        val failedRequest = this.failedRequest
                        if (text == null) {
                            // A null text marks the request as failed. The copy keeps the resolved
                            // position, pending is cleared, and the shown page and indexes stay as
                            // they were.
                            failedRequest.value = LoadRequest.copyOf(request, 0L, position, 351)
                            pendingRequest.value = null
                        } else {
                            val currentPage = this.currentPage
                            val history = this.history
                            if (backEntry != null) {
                                // A back navigation is applied only if `ld.o_2.l1` of the history
                                // equals the back entry. Otherwise the request is dropped and
                                // nothing else changes.
                                if (ld.o_2.l1(history.value as List<*>) != backEntry) {
                                    pendingRequest.value = null
                                    return unit
                                }
                                history.value = ld.o_2.W0(history.value as List<*>)
                            } else if (request.recordHistory && currentPage.value != null && position != null) {
                                val targetPercent = position.percent
                                val targetIndex = position.index
                                // If the request leads to the exact index and percent of the
                                // target and has no anchor, history stays as it is. For example,
                                // index 5 with percent 0 against a target of 5 and 0 adds nothing.
                                if (index != targetIndex || percent != targetPercent || anchor != null) {
                                    val entries = history.value as List<*>
                                    val size = names.size
                                    // Recording also needs the target to be in range: an index in
                                    // [0, names.size) and a percent from 0 to 100. With 10 names,
                                    // index 3 at 40 percent passes and index 10 does not. The
                                    // target must also differ from `ld.o_2.l1` of the list, or the
                                    // list is kept unchanged.
                                    history.value = if (targetIndex >= 0 && targetIndex < size && targetPercent >= 0 &&
                                        targetPercent < 101 && ld.o_2.l1(entries) != position
                                    ) ld.o_2.B1(ld.o_2.P1(63, entries), position) else entries
                                }
                            }
                            // From here on, the states are cleared first and the new index,
                            // percent and anchor are written next. `currentPage` is set after
                            // them, and `failedRequest` and `pendingRequest` are cleared last.
                            onClear.invoke(null)
                            transientState.value = null
                            (resetOrLock as zd.c_2).invoke(null)
                            currentIndex.intValue = index
                            (percentOrFile as MutableIntState).intValue = percent
                            restoredAnchor.value = backEntry?.anchor
                            (backFlagOrConfig as MutableState<Any?>).value = backEntry != null
                            (loadingOrHandler as MutableState<Any?>).value = false
                            (percentStateOrModel as MutableIntState).intValue = percent
                            (anchorStateOrModel as MutableState<Any?>).value = anchor
                            // Goes up by one on every applied load, so it changes even when the
                            // same index and percent load again.
                            loadCounter.intValue = loadCounter.intValue + 1
                            currentPage.value = LoadedPage(page, text)
                            failedRequest.value = null
                            pendingRequest.value = null
                        }
                    }
                }
                return unit
            }
            // Variant 1: label 0 builds the collector and runs the session; label 1 only checks
            // the resumed result.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after `session.run` suspended. Nothing is left to do except return
                    // the unit value.
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val session = sourceOrRequest as ReaderSession
                    val uiHandle = stateOrPosition as t1.u_2
                    val context = contextOrPage as Context
                    val storage = storageOrDocument as ReaderStorage
                    val lock = loaderOrController as Mutex
                    val controller = loadingOrHandler as ReaderController
                    val model = anchorStateOrModel as ReaderModel
                    val config = percentStateOrModel as ReaderConfig
                    val callback = resetOrLock as zd.c_2
                    val file = counterOrName as File
                    val positionState = percentOrFile as MutableIntState
                    val flagState = backFlagOrConfig as MutableState<Any?>
                    val collector = ReaderEventCollector(
                        uiHandle, context, storage, lock, pendingRequest, forceApply, alwaysLoad, controller,
                        onClear, model, config, callback, failedRequest, directory, currentIndex, history, file,
                        currentPage, transientState, positionState, restoredAnchor, flagState, null
                    )
                    // The label is set before `run`, so a suspension resumes in the label 1 branch
                    // rather than building a second collector.
                    this.label = 1
                    if (session.run(this, collector) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Variant 2 follows the same two-step pattern as variant 1, with the restore
                // collector and variant 2's field layout.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                } else {
                    // Fields are cast according to the first constructor's mapping, where the
                    // `Mutex` sits in `resetOrLock`.
                    w7.u_2.u0(result)
                    val session = sourceOrRequest as ReaderSession
                    val uiHandle = stateOrPosition as t1.u_2
                    val context = contextOrPage as Context
                    val storage = storageOrDocument as ReaderStorage
                    val lock = resetOrLock as Mutex
                    val controller = loaderOrController as ReaderController
                    val config = backFlagOrConfig as ReaderConfig
                    val handler = loadingOrHandler as zd.e_2
                    val title = anchorStateOrModel as String?
                    val file = percentOrFile as File
                    val model = percentStateOrModel as ReaderModel
                    val name = counterOrName as String?
                    val collector = ReaderRestoreCollector(
                        uiHandle, context, storage, lock, pendingRequest, forceApply, failedRequest, controller,
                        directory, config, handler, title, alwaysLoad, file, model, onClear, history, currentIndex,
                        currentPage, transientState, restoredAnchor, name, null
                    )
                    // As in variant 1, the label moves to 1 before `run`, so a later resume does
                    // not call `run` again.
                    this.label = 1
                    if (session.run(this, collector) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
