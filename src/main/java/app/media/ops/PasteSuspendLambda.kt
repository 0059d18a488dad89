/*
 * Runs one of four suspend bodies, picked by a kind number fixed by whichever constructor built
 * the object. The same fields mean different things per kind, so target holds a repository, a
 * LinkItem or a state wrapper. Kinds 0 and 1 wrap repository reads with a count. Kind 2 fires a
 * stored callback when a progress value changes. Any other kind turns clipboard text into cell
 * edits or a Refused result.
 */
package app.media.ops

import com.cynevex.universalfileopener.R
import androidx.compose.runtime.MutableState as h1_2
import app.viewer4.DimenUtils
import app.viewer4.ProgressHolder
import app.viewer4.ReadyCellsState
import app.viewer4.Refused
import app.viewer4.XlsxCellEdit
import xlsx.LinkItem

// One suspend body per kind: 0 and 1 read from a repository, 2 reports a changed value, 3 builds paste edits.
class PasteSuspendLambda private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any?,
    private val index: Int,
    private val number: Int,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 3: clip is pasted with its top-left at the given row index and column,
     * optionally transposed.
     */
    constructor(clip: String, target: LinkItem, rowIndex: Int, column: Int, transpose: Boolean) :
        this(3, clip, target, rowIndex, column, transpose)

    /**
     * The kind is kept as passed, and fallbackCount is the count reported when invoke receives
     * false.
     */
    constructor(repository: OpsRepository, fallbackCount: Int, kind: Int) :
        this(kind, null, repository, 0, fallbackCount, false)

    constructor(enabled: Boolean, holder: ProgressHolder, value: Int, callback: h1_2<*>) :
        this(2, holder, callback, 0, value, enabled)

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val model = target as OpsRepository
                val enabled = arg as Boolean
                // a failed fetch still yields a result, carrying the error and a count
                val result: FetchResult = try {
                    model.fetch(enabled)
                } catch (e: Throwable) {
                    // When disabled, the constructor's fallback count stands in for querying the
                    // counter.
                    val count = if (!enabled) number else model.counter().count()
                    FetchFailure(e, count)
                }
                return Pair(result, enabled)
            }
            1 -> {
                val model = target as OpsRepository
                val enabled = arg as Boolean
                val value = model.fetchLatest()
                val count = if (!enabled) number else model.counter().count()
                // A null value gives hash 0.
                return FetchSnapshot(value, value?.hashCode() ?: 0, count)
            }
            2 -> {
                if (flag) {
                    val holder = payload as ProgressHolder
                    // only a new non-zero value triggers the callback
                    if (number != 0) {
                        // lastValue is updated before the callback runs, so a repeat of the same
                        // value never fires it again, even if the callback threw.
                        if (number != holder.lastValue) {
                            holder.lastValue = number
                            @Suppress("UNCHECKED_CAST")
                            val callback = (target as h1_2<*>).value as suspend () -> Any?
                            callback()
                        }
                    }
                }
                return Unit
            }
            else -> {
                val clip = payload as String
                val op = target as LinkItem
                val seed = index
                val transpose = flag
                if (!DimenUtils.isWithinLimits(4096, 4096, 4096L, clip)) {
                    return Refused(R.string.msg_selection_too_large_paste)
                }
                val m = DimenUtils.splitRows(4096, clip)
                if (m.isEmpty()) {
                    return Refused(R.string.xlsx_msg_nothing_to_paste)
                }
                val maxC = m.maxOfOrNull { it.size } ?: 0
                val rowCount = m.size
                // Transposing pads short rows with empty text, so it counts the full rectangle;
                // for example, rows of 3 and 1 cells give 6 edits transposed but 4 straight.
                val totalCells = if (transpose) {
                    rowCount.toLong() * maxC
                } else {
                    m.sumOf { it.size.toLong() }
                }
                if (totalCells > 4096L) {
                    return Refused(R.string.msg_selection_too_large_paste)
                }
                // a transposed paste swaps the block's height and width
                val height = if (transpose) maxC else rowCount
                val width = if (transpose) rowCount else maxC
                // A negative seed marks no anchor row. Otherwise an index inside rowIndices maps
                // directly, and one past its end extrapolates from the last entry: rowIndices [10,
                // 12, 20] with seed 5 gives 20 + (5 - 2) = 23. An empty list falls back to
                // rowOffset + seed.
                val ir = if (seed < 0) -1L else {
                    val ra = op.rowIndices
                    val fromList = ra.getOrNull(seed)
                    if (fromList != null) {
                        fromList.toLong()
                    } else if (ra.isNotEmpty() && seed >= ra.size) {
                        ra.last().toLong() + (seed - (ra.size - 1))
                    } else {
                        op.rowOffset.toLong() + seed
                    }
                }
                if (seed >= 0) {
                    val anchorCol = number
                    // The block must fit the sheet with zero-based indices: its last row ir +
                    // height - 1 must not exceed 1048575, and its last column must not exceed
                    // 16383. Anchor column 16380 with width 5 reaches 16385 and is refused.
                    if (anchorCol >= 0 && ir >= 0L && height + ir <= 1048576L && anchorCol.toLong() + width <= 16384L) {
                        val startRow = ir.toInt()
                        // Capacity equals totalCells, which matches the number of edits added in
                        // either branch.
                        val edits = ArrayList<XlsxCellEdit>(totalCells.toInt())
                        if (transpose) {
                            for (cr in 0 until maxC) {
                                for (cc in 0 until m.size) {
                                    // Source row cc becomes column anchorCol + cc, and source cell
                                    // cr becomes row startRow + cr.
                                    edits.add(XlsxCellEdit(startRow + cr, m[cc].getOrNull(cr) ?: "", anchorCol + cc))
                                }
                            }
                        } else {
                            for ((cr, inner) in m.withIndex()) {
                                for ((cc, cell) in inner.withIndex()) {
                                    edits.add(XlsxCellEdit(startRow + cr, cell, cc + anchorCol))
                                }
                            }
                        }
                        return ReadyCellsState(edits)
                    }
                }
                // Reached for a negative seed, a negative column or a block that overruns the
                // sheet.
                return Refused(R.string.xlsx_paste_outside_sheet)
            }
        }
    }
}
