/*
 * Runs as a suspend function in one of two modes, chosen by the secondary constructor used. The
 * primary constructor stores every argument as Any?, and invoke casts each slot back to the type
 * that mode expects. Mode 0 restores a saved page, row and column from a SessionRepository, either
 * directly or through a pending selection. Mode 1 wraps most stored values in a
 * SaveChangesCoroutine and hands it to SheetEditUtils.loadDocument. Because the mode-0 constructor
 * puts its arguments into differently named slots, the names used in invoke describe mode 1 only.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 restores the saved cell selection, mode 1 loads the document.
 */
@Suppress("UNCHECKED_CAST")
internal class PageLoadJob private constructor(
    private val mode: Int,
    private val context: Any?,
    private val comment: Any?,
    private val dc: Any?,
    private val data: Any?,
    private val pd: Any?,
    private val phase: Any?,
    private val xd: Any?,
    private val row: Int,
    private val col: Int,
    private val code: Boolean,
    private val path: Any?,
    private val cacheKey: Any?,
    private val loading: MutableState<Any?>,
    private val chars: MutableState<Any?>,
    private val buffer: Any?,
    private val elapsedNs: MutableState<Any?>,
    private val width: MutableIntState,
    private val rows: Any?,
    private val current: MutableState<Any?>,
    private val range: MutableIntState,
    private val total: Any?,
    private val app: Any?,
    private val cell: MutableState<Any?>,
    private val columnCount: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Selects mode 1 and passes the arguments through in slot order; columnCount is fixed at 0.
     */
    constructor(
        context: Context,
        comment: String,
        dc: Function1<*, *>,
        data: Function1<*, *>,
        pd: Function0<*>,
        phase: ke.g_2,
        xd: String,
        row: Int,
        col: Int,
        code: Boolean,
        path: File,
        cacheKey: File,
        loading: MutableState<Any?>,
        chars: MutableState<Any?>,
        buffer: ByteChunkBuffer,
        elapsedNs: MutableState<Any?>,
        width: MutableIntState,
        rows: androidx.compose.runtime.State<Any?>,
        current: MutableState<Any?>,
        range: MutableIntState,
        total: SheetDocument,
        app: String,
        cell: MutableState<Any?>
    ) : this(
        1, context, comment, dc, data, pd, phase, xd, row, col, code, path, cacheKey, loading, chars, buffer,
        elapsedNs, width, rows, current, range, total, app, cell, 0
    )

    /**
     * Selects mode 0 and reorders its arguments: pageNum goes to context, list to comment,
     * loadFile to code, scaleGesture to loading, selectedPage to chars, view to width, chars to
     * range, owner to cell and i to columnCount.
     */
    constructor(
        loadFile: Boolean,
        pageNum: SessionRepository,
        list: List<*>,
        i: Int,
        scaleGesture: MutableState<Any?>,
        selectedPage: MutableState<Any?>,
        view: MutableIntState,
        onNavigateToScores: le.w_2,
        onLaunchRecognition: androidx.compose.ui.focus.FocusRequester,
        onClassroomCodeInput: MutableState<Any?>,
        activeCourseId: le.w_2,
        onClassroomJoin: MutableState<Any?>,
        onOpenTasks: pb.jg_2,
        route: Int,
        scaleGestureDetector: Int,
        owner: MutableState<Any?>,
        chars: MutableIntState,
        reading: kc.x6_2,
        viewState: t1.u_2,
        enterKey: MutableState<Any?>,
        onOpenScores: MutableState<Any?>,
        wasEmpty: MutableState<Any?>,
        editMode: MutableState<Any?>,
        selected: Locale
    ) : this(
        0, pageNum, list, enterKey, onOpenScores, wasEmpty, editMode, onNavigateToScores, route,
        scaleGestureDetector, loadFile, activeCourseId, onLaunchRecognition, scaleGesture, selectedPage, onOpenTasks,
        onClassroomCodeInput, view, reading, onClassroomJoin, chars, viewState, selected, owner, i
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val list = comment as List<*>
                val store = context as SessionRepository
                // Restores only while loading holds false and code is true; both restore paths set
                // loading to true, so later runs skip this branch.
                if (!(loading.value as Boolean) && code) {
                    val text = store.splitTextLines()
                    // The first three saved lines are read as page, row and column, e.g. "2", "5",
                    // "1"; a missing or non-numeric line sends control to the fallback below.
                    val pageIndex = text?.getOrNull(0)?.toIntOrNull()
                    val rowIndex = text?.getOrNull(1)?.toIntOrNull()
                    val colIndex = text?.getOrNull(2)?.toIntOrNull()
                    if (pageIndex != null && rowIndex != null && colIndex != null) {
                        val size = (chars.value as List<*>).size
                        if (pageIndex >= 0 && pageIndex < size) {
                            // If another page is showing, the job jumps to the saved page and
                            // leaves loading false and the saved text in place.
                            if (pageIndex != width.intValue) {
                                SheetEditUtils.jumpToCell(width, pageIndex)
                                return
                            }
                            loading.value = true
                            // The row must index list and the column must be below columnCount
                            // before the selection range is applied.
                            if (rowIndex >= 0 && rowIndex < list.size && colIndex >= 0 && colIndex < columnCount) {
                                SheetEditUtils.updateSelectionRange(
                                    list, columnCount, current, rows as kc.x6_2, total as t1.u_2,
                                    dc as MutableState<Any?>, data as MutableState<Any?>, elapsedNs,
                                    pd as MutableState<Any?>, phase as MutableState<Any?>, width, app as Locale,
                                    cell, rowIndex, colIndex
                                )
                                // Set only after the selection range has been updated.
                                cell.value = store.getText()
                                return
                            }
                            // An out-of-range row or column discards the saved state; loading is
                            // already true, so it is not retried.
                            store.clearState()
                            return
                        }
                    }
                    // Reached when the saved lines are missing or unparsable, or the page index is
                    // outside chars.
                    store.clearState()
                    loading.value = true
                    // mapNotNull drops non-numeric lines. Exactly three numbers must remain, and
                    // the first must equal the current page, e.g. "0", "4", "2" on page 0 selects
                    // row 4, column 2.
                    val pending = store.splitPendingLines()?.mapNotNull { it.toIntOrNull() }
                    if (pending != null && pending.size == 3 && pending[0] == width.intValue) {
                        // The same row and column bounds as the saved-selection path apply here.
                        if (pending[1] >= 0 && pending[1] < list.size && pending[2] >= 0 && pending[2] < columnCount) {
                            SheetEditUtils.selectCell(
                                code, xd as le.w_2, store, cacheKey as androidx.compose.ui.focus.FocusRequester, elapsedNs, path as le.w_2,
                                current, width, buffer as pb.jg_2, columnCount, row, col, range,
                                pending[1], pending[2], false
                            )
                        }
                    }
                }
            }
            else -> {
                val appContext = context as Context
                // Takes the first twenty stored values in their declared order, with null as the
                // last argument.
                val saveChanges = SaveChangesCoroutine(
                    appContext,
                    comment as String,
                    dc as Function1<*, *>,
                    data as Function1<*, *>,
                    pd as Function0<*>,
                    phase as ke.g_2,
                    xd as String,
                    row,
                    col,
                    code,
                    path as File,
                    cacheKey as File,
                    loading,
                    chars,
                    buffer as ByteChunkBuffer,
                    elapsedNs,
                    width,
                    rows as androidx.compose.runtime.State<Any?>,
                    current,
                    range,
                    null
                )
                // Only total, app and cell are used here directly rather than through saveChanges.
                SheetEditUtils.loadDocument(
                    appContext, total as SheetDocument, app as String, elapsedNs, cell, rows, saveChanges
                )
            }
        }
    }
}
