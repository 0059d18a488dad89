/*
 * Runs one of five coroutine bodies, picked by the private `kind` that each public constructor
 * passes to the primary one, with the caller supplying the scope to `invoke`. Each constructor
 * fills only the fields its body reads, so the `lateinit` fields of every other kind stay unset.
 * Kind 0 forwards every change of scroll, viewport and content to the controller. Kind 1 runs a
 * stored action after a delay, and kind 2 selects one table cell if it is in range. Kind 3 reloads
 * an item each time a refresh signal arrives, and the last kind fetches remote availability.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.document2.DocumentRef
import app.document2.ItemSession
import app.document2.ProcessingException2
import app.document2.RetryableFailure
import app.document2.StreamLedgerManager
import app.document2.TicketPhase
import app.ledger.SchemaValidationException
import app.remote.RemoteClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.ScrollState
import kotlin.coroutines.cancellation.CancellationException

/** Holds one of several coroutine bodies; [kind] selects which one runs. */
class SyncTask private constructor(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    // kind 0: follows the viewport
    private lateinit var scrollState: androidx.compose.foundation.ScrollState
    private lateinit var viewportState: MutableState<*>
    private lateinit var contentState: MutableState<*>
    private lateinit var controller: ViewerController
    /**
     * Captured once at construction and handed unchanged to every viewport callback.
     */
    private var followEnabled = false
    private var followActive = false
    private lateinit var targetState: MutableState<*>

    // kind 1: delayed action
    private var armed = false
    private var dismissed = false
    private lateinit var shownState: MutableState<Boolean>
    private lateinit var busyState: MutableState<Boolean>
    private lateinit var overlayState: MutableState<*>
    private lateinit var panelModeState: MutableState<PanelMode>
    private lateinit var actionState: MutableState<() -> Unit>

    // kind 2: cell selection
    private var cell: List<Int>? = null
    private lateinit var table: TableState
    private var selectionEnabled = false
    private var hasFocus = false
    private var columnCount = 0
    private lateinit var activeState: MutableState<Boolean>
    private lateinit var errorState: MutableState<String?>
    private lateinit var modeState: MutableState<*>

    // kind 3: loading an item
    private lateinit var item: ItemSession
    private lateinit var ledger: StreamLedgerManager

    // kind 4: availability check
    private var checkEnabled = false
    private var checkVisible = false
    private lateinit var checkedState: MutableState<Boolean>
    private lateinit var client: RemoteClient
    private lateinit var document: DocumentRef
    private lateinit var availableState: MutableState<Boolean>

    /**
     * Builds the viewport follower (kind 0).
     */
    constructor(
        scrollState: androidx.compose.foundation.ScrollState,
        viewportState: MutableState<*>,
        contentState: MutableState<*>,
        controller: ViewerController,
        followEnabled: Boolean,
        followActive: Boolean,
        targetState: MutableState<*>,
    ) : this(0) {
        this.scrollState = scrollState
        this.viewportState = viewportState
        this.contentState = contentState
        this.controller = controller
        this.followEnabled = followEnabled
        this.followActive = followActive
        this.targetState = targetState
    }

    constructor(
        armed: Boolean,
        dismissed: Boolean,
        shownState: MutableState<Boolean>,
        busyState: MutableState<Boolean>,
        overlayState: MutableState<*>,
        panelModeState: MutableState<PanelMode>,
        actionState: MutableState<() -> Unit>,
    ) : this(1) {
        this.armed = armed
        this.dismissed = dismissed
        this.shownState = shownState
        this.busyState = busyState
        this.overlayState = overlayState
        this.panelModeState = panelModeState
        this.actionState = actionState
    }

    constructor(
        cell: List<Int>?,
        table: TableState,
        selectionEnabled: Boolean,
        hasFocus: Boolean,
        columnCount: Int,
        activeState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        modeState: MutableState<*>,
    ) : this(2) {
        this.cell = cell
        this.table = table
        this.selectionEnabled = selectionEnabled
        this.hasFocus = hasFocus
        this.columnCount = columnCount
        this.activeState = activeState
        this.errorState = errorState
        this.modeState = modeState
    }

    constructor(item: ItemSession, ledger: StreamLedgerManager) : this(3) {
        this.item = item
        this.ledger = ledger
    }

    constructor(
        checkEnabled: Boolean,
        checkVisible: Boolean,
        checkedState: MutableState<Boolean>,
        client: RemoteClient,
        document: DocumentRef,
        availableState: MutableState<Boolean>,
    ) : this(4) {
        this.checkEnabled = checkEnabled
        this.checkVisible = checkVisible
        this.checkedState = checkedState
        this.client = client
        this.document = document
        this.availableState = availableState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // `snapshotFlow` emits a new triple whenever any of the three states changes.
            // `collectLatest` cancels an `onViewportChanged` call that is still suspended once a
            // newer triple arrives. The collection never ends by itself and runs until the
            // caller's scope is cancelled.
            0 -> snapshotFlow { Triple(scrollState.value, viewportState.value, contentState.value) }
                .collectLatest { viewport ->
                    controller.onViewportChanged(viewport, followEnabled, followActive, targetState)
                }
            // `armed` and `dismissed` are fixed at construction. After the 30000 ms wait the live
            // states are read again, so anything shown, busy, overlaid or a hidden panel appearing
            // in the meantime suppresses the action.
            1 -> if (armed && !dismissed) {
                delay(30000L)
                if (!shownState.value && !busyState.value && !isOverlayVisible(overlayState) &&
                    panelModeState.value != HiddenPanelMode
                ) {
                    // The lambda is read from the state only now, so the most recently stored
                    // action runs.
                    actionState.value()
                }
            }
            2 -> {
                // Local copy so the nullable `var` smart-casts for the checks below.
                val cell = cell
                if (cell != null && activeState.value && table.isLoaded() && errorState.value == null &&
                    selectionEnabled && hasFocus && !table.isEditing() && isSelectionAllowed(modeState, table) &&
                    table.activeEditor() == null && table.pendingSelection() == null
                ) {
                    // For example, with 5 rows and a `columnCount` of 3, cell [4, 2] is selected,
                    // while [5, 0] or [0, 3] do nothing.
                    val rowCount = table.rows().size
                    val row = cell[0]
                    if (row in 0 until rowCount) {
                        val column = cell[1]
                        if (column in 0 until columnCount) {
                            // Start and end are the same coordinates, so the range covers exactly
                            // one cell.
                            table.select(SelectionRange(SelectionKind.Cell, cell[0], cell[1], cell[0], cell[1]))
                            table.focusRow(cell[0])
                        }
                    }
                }
            }
            3 -> runLoad(scope, item, ledger)
            else -> if (checkEnabled && checkVisible && !checkedState.value) {
                // The remote call runs on the IO dispatcher, and the result is assigned after
                // resuming in the caller's context. `checkedState` is only read here, never set.
                availableState.value = withContext(Dispatchers.IO) { client.isAvailable(document) }
            }
        }
    }

    private suspend fun runLoad(scope: CoroutineScope, item: ItemSession, ledger: StreamLedgerManager) {
        // The progress collector runs in the caller's scope alongside the loop. It is replaced
        // when a stream reload resubscribes and cancelled in `finally`.
        var progressTask: Job? = item.progress?.let { flow ->
            scope.launch { flow.collect { item.onProgress(it) } }
        }
        // Queues one signal so the loop makes a first pass without waiting for an outside trigger.
        item.refreshSignals.trySend(Unit)
        try {
            // `hasNext` suspends until the next signal arrives and returns false once the channel
            // is closed.
            val signals = item.refreshSignals.iterator()
            while (signals.hasNext()) {
                signals.next()
                if (item.closed) break
                try {
                    var reloadRequested = false
                    var needsLoad = false
                    // Each request flag is read and cleared in one locked step, so a request set
                    // under the same lock is either handled in this pass or left for the next one.
                    synchronized(ledger.lock) {
                        reloadRequested = item.reloadRequested
                        item.reloadRequested = false
                        val resetRequested = item.resetRequested
                        item.resetRequested = false
                        // A stream source is stale once its progress moved on
                        val streamChanged = item.source == TicketPhase.STREAM &&
                            item.progress?.value != item.streamSnapshot
                        // For example, a STREAM failure recorded at snapshot 40 with progress now
                        // at 55 is stale, so the source is cleared and the item loads again.
                        if (reloadRequested || resetRequested || streamChanged) {
                            item.source = null
                            item.streamSnapshot = null
                        }
                        // A source left by an earlier failure blocks loading until a reload, a
                        // reset or a stream change clears it. Until then each signal falls through
                        // to `continue`.
                        needsLoad = item.source == null
                    }
                    if (!needsLoad) continue
                    // A reload after a STREAM failure drops the cached entry, resubscribes to
                    // progress and rebuilds the state instead of calling `refresh` directly.
                    if (reloadRequested && (item.state.value as? RetryableFailure)?.source == TicketPhase.STREAM) {
                        try {
                            ledger.streamSource.store.invalidate(item.request.document.id)
                        } catch (e: Throwable) {
                            // Cancellation passes through unchanged. Any other error is wrapped
                            // with the STREAM phase and handled by the `ProcessingException2`
                            // branch below.
                            if (e is CancellationException) throw e
                            throw ProcessingException2(TicketPhase.STREAM, e)
                        }
                        // The old collector stops before the new flow is observed, so two
                        // collectors never feed `onProgress` at once.
                        progressTask?.cancel()
                        val progress = try {
                            ledger.streamSource.observe(item.request.document.id)
                        } catch (e: Throwable) {
                            if (e is CancellationException) throw e
                            throw ProcessingException2(TicketPhase.STREAM, e)
                        }
                        item.progress = progress
                        progressTask = progress?.let { flow ->
                            scope.launch { flow.collect { item.onProgress(it) } }
                        }
                        // A null pending status or a true `refresh` ends the loop. `continue`
                        // skips the regular `refresh` further down.
                        val status = ledger.pendingStatus(item) ?: break
                        item.state.value = ledger.toState(status)
                        if (ledger.refresh(item)) break
                        continue
                    }
                    // True ends the loop, and false waits for the next signal.
                    if (ledger.refresh(item)) break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SchemaValidationException) {
                    val handled = try {
                        // If the handler itself throws, the error is recorded as a storage failure
                        // and the loop keeps waiting.
                        ledger.handleSchemaFailure(item, e)
                    } catch (cancel: CancellationException) {
                        throw cancel
                    } catch (failure: Throwable) {
                        recordStorageFailure(item, ledger, failure)
                        false
                    }
                    if (handled) break
                } catch (e: ProcessingException2) {
                    // A non-null source blocks later loads until it is cleared. For the STREAM
                    // phase, the saved snapshot lets progress moving past it trigger a retry.
                    synchronized(ledger.lock) {
                        item.source = e.phase
                        item.streamSnapshot = if (e.phase == TicketPhase.STREAM) item.progress?.value else null
                    }
                    item.state.value = RetryableFailure(
                        item.request.document,
                        e.phase,
                        StreamLedgerManager.errorMessage(e),
                        false,
                        null,
                    )
                } catch (e: Throwable) {
                    // Every other error is recorded as a STORAGE failure, and the loop keeps
                    // running.
                    recordStorageFailure(item, ledger, e)
                }
            }
        } finally {
            // Runs on every exit, including `break`, a closed channel, cancellation and errors
            // thrown out of the loop.
            progressTask?.cancel()
        }
    }

    /**
     * Clears the stream snapshot, so only a reload or a reset lets this item load again, since the
     * stream check applies to STREAM sources only.
     */
    private fun recordStorageFailure(item: ItemSession, ledger: StreamLedgerManager, error: Throwable) {
        val source = TicketPhase.STORAGE
        synchronized(ledger.lock) {
            item.source = source
            item.streamSnapshot = null
        }
        item.state.value = RetryableFailure(
            item.request.document,
            source,
            StreamLedgerManager.errorMessage(error),
            false,
            null,
        )
    }
}
