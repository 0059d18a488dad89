/*
 * Runs one of five suspendable bodies chosen by kind. Kind 2 turns pasted text into target cells
 * for an XLSX sheet, or into a rejection message. Kinds 0 and 1 scroll a lazy list or invoke a
 * stored callback, and kinds 3 and 4 query a store and combine its result with a number. invoke
 * calls create to build a fresh copy with the new completion, then starts that copy's
 * invokeSuspend. Outside kind 2, anchorRowPosition is the resume label: it is set to 1 or 2 before
 * a call that may return COROUTINE_SUSPENDED, and argsArr and transposePaste keep values across
 * that suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.viewer

import app.navigation.throwIfFailure
import com.cynevex.universalfileopener.R
import constants.CollectionUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import xlsx.XlsxSheet
import androidx.compose.runtime.MutableState

/**
 * Suspend body shared by several coroutine blocks; [kind] selects the one that runs.
 * [anchorRowPosition] is the paste anchor for kind 2 and the resume label for the other kinds.
 */
class PasteCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField var argsArr: Any?,
    @JvmField val c: Any?,
    @JvmField var anchorRowPosition: Int,
    @JvmField val minSafeCol: Int,
    @JvmField var transposePaste: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 2 paste: text goes to argsArr, the sheet to c, anchorRow to anchorRowPosition
     * and firstColumn to minSafeCol, which is the first target column for every cell.
     */
    constructor(
        text: String,
        sheet: XlsxSheet,
        anchorRow: Int,
        firstColumn: Int,
        transpose: Boolean,
        completion: Continuation<*>?
    ) : this(2, text, sheet, anchorRow, firstColumn, transpose, completion)

    /**
     * Serves kinds 3 and 4. The label starts at 0, and fallbackValue is reported whenever the
     * current number is not queried.
     */
    constructor(store: r4.z_2, fallbackValue: Int, completion: Continuation<*>?, kind: Int) :
        this(kind, null, store, 0, fallbackValue, false, completion)

    /**
     * Kind 1: the counter is kept in argsArr and the callback state in c, and value is compared
     * with the counter's last value when the body runs.
     */
    constructor(enabled: Boolean, counter: CounterState, value: Int, callback: MutableState<Any?>, completion: Continuation<*>?) :
        this(1, counter, callback, 0, value, enabled, completion)

    /**
     * Kind 0: offset is kept in minSafeCol and later passed to CsvUtils.clampIndex together with
     * the range's second element.
     */
    constructor(enabled: Boolean, source: IndexRangeSource, state: androidx.compose.foundation.lazy.LazyListState, offset: Int, completion: Continuation<*>?) :
        this(0, source, state, 0, offset, enabled, completion)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // p2 must be the completion continuation. p1 reaches create as value, where only kinds 3
        // and 4 read it, as a Boolean. The return is either COROUTINE_SUSPENDED or the body's
        // final value.
        return (create(p1, p2 as Continuation<*>) as PasteCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch rebuilds from the captured fields, so the copy starts fresh. Kinds 0 and 1
     * reset the label to 0, while kind 2 copies anchorRowPosition because there it is the anchor
     * rather than a label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> PasteCoroutine(transposePaste, argsArr as IndexRangeSource, c as androidx.compose.foundation.lazy.LazyListState, minSafeCol, completion)
            1 -> PasteCoroutine(transposePaste, argsArr as CounterState, minSafeCol, c as MutableState<Any?>, completion)
            2 -> PasteCoroutine(argsArr as String, c as XlsxSheet, anchorRowPosition, minSafeCol, transposePaste, completion)
            3 -> {
                val copy = PasteCoroutine(c as r4.z_2, minSafeCol, completion, 3)
                // For kinds 3 and 4 the argument passed to invoke replaces the stored flag, so
                // each call can choose whether the current number is queried.
                copy.transposePaste = value as Boolean
                copy
            }
            else -> {
                val copy = PasteCoroutine(c as r4.z_2, minSafeCol, completion, 4)
                copy.transposePaste = value as Boolean
                copy
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                when (anchorRowPosition) {
                    0 -> {
                        throwIfFailure(result)
                        // When the flag is false or range() returns null, nothing scrolls and the
                        // body finishes with Unit at once.
                        if (transposePaste) {
                            val range = (argsArr as IndexRangeSource).range()
                            if (range != null) {
                                val state = c as androidx.compose.foundation.lazy.LazyListState
                                val target = CsvUtils.clampIndex((range.second as Number).toInt(), minSafeCol)
                                // The label is set before the scroll call so that, if it suspends,
                                // the resumed body goes to branch 1 instead of scrolling a second
                                // time.
                                anchorRowPosition = 1
                                if (ScrollActions.scrollToIndex(target, state, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    // Resumption after a suspended scroll only checks the result and then
                    // completes with Unit.
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (anchorRowPosition) {
                    0 -> {
                        throwIfFailure(result)
                        if (transposePaste) {
                            val counter = argsArr as CounterState
                            val value = minSafeCol
                            // Only react to a non-zero value that differs from the last one seen
                            if (value != 0 && value != counter.lastValue) {
                                // lastValue is updated before the callback runs, so a later run
                                // with the same value does nothing.
                                counter.lastValue = value
                                // The state must hold a function that takes a continuation. It
                                // receives this coroutine, so the callback's completion resumes it
                                // at label 1.
                                val callback = (c as MutableState<Any?>).value as Function1<Continuation<Unit>, Any?>
                                anchorRowPosition = 1
                                if (callback.invoke(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                throwIfFailure(result)
                val text = argsArr as String
                val sheet = c as XlsxSheet
                // Text over the limits is rejected before parsing. Every rejection here is
                // returned as a PasteRejected value rather than thrown.
                if (!CsvUtils.withinPasteLimits(4096, 4096, 4096L, text)) {
                    return PasteRejected(R.string.msg_selection_too_large_paste)
                }
                val grid = CsvUtils.parseGrid(4096, text)
                if (grid.isEmpty()) {
                    return PasteRejected(R.string.xlsx_msg_nothing_to_paste)
                }

                // For rows of sizes 3, 1 and 2, rawWidth and rawHeight are both 3. A normal paste
                // counts 6 cells, while a transposed paste counts 9 because short rows are filled
                // out below.
                val rawWidth = grid.maxOfOrNull { it.size } ?: 0
                val rawHeight = grid.size
                val cellCount = if (transposePaste)
                    rawHeight.toLong() * rawWidth.toLong()
                else grid.sumOf { it.size.toLong() }

                if (cellCount > 4096L) {
                    return PasteRejected(R.string.msg_selection_too_large_paste)
                }

                // Transposing swaps the dimensions: a grid of 2 rows and 5 columns fills 5 sheet
                // rows and 2 columns.
                val dataRows = if (transposePaste) rawWidth else rawHeight
                val dataCols = if (transposePaste) rawHeight else rawWidth

                // Map the anchor position to a sheet row, extending past the last known row when needed
                val anchorRowIndex = if (anchorRowPosition < 0) {
                    -1L
                } else {
                    // A known row is used as is. Past the end, the row extends from the last one:
                    // if lastElement gives 10 for a three-element list, anchor 5 maps to 10 + (5 -
                    // 2) = 13. Otherwise the row is firstRowIndex plus the anchor.
                    val rowIndices = sheet.rowIndices
                    val knownRow = CollectionUtils.getOrNullAt(anchorRowPosition, rowIndices) as Int?
                    if (knownRow != null) {
                        knownRow.toLong()
                    } else if (rowIndices.isNotEmpty() && anchorRowPosition >= rowIndices.size) {
                        (CollectionUtils.lastElement(rowIndices) as Number).toInt().toLong() +
                            (anchorRowPosition - (rowIndices.size - 1))
                    } else {
                        sheet.firstRowIndex.toLong() + anchorRowPosition
                    }
                }

                // The sums are done in Long, so they cannot overflow. For example, anchor row
                // 1048570 with 10 data rows gives 1048580, which exceeds the row bound, so the
                // paste is rejected.
                if (anchorRowPosition < 0 || minSafeCol < 0 || anchorRowIndex < 0L || anchorRowIndex + dataRows > 1048576L || minSafeCol.toLong() + dataCols > 16384L) {
                    return PasteRejected(R.string.xlsx_paste_outside_sheet)
                }

                // The capacity equals the number of cells added below. toInt is exact because
                // cellCount is at most 4096 at this point.
                val builtCells: MutableList<Cell2> = ArrayList<Cell2>(cellCount.toInt())
                if (transposePaste) {
                    var sourceColumn = 0
                    val columnLimit = rawWidth

                    while (sourceColumn < columnLimit) {
                        for (dataRow in grid.indices) {
                            // A missing or non-String entry becomes an empty string, so a
                            // transposed paste writes every cell of the rawWidth by rawHeight
                            // block.
                            val value = (CollectionUtils.getOrNullAt(
                                sourceColumn,
                                grid[dataRow]
                            ) as? String) ?: ""
                            // Transposition sends grid[r][c] to sheet row anchor + c and column
                            // minSafeCol + r.
                            builtCells.add(Cell2(anchorRowIndex.toInt() + sourceColumn, minSafeCol + dataRow, value))
                        }
                        ++sourceColumn
                    }
                } else {
                    // A normal paste writes only the cells that each row actually has, so ragged
                    // rows leave the other target cells out.
                    for (rowOffset in grid.indices) {
                        for (columnOffset in grid[rowOffset].indices) {
                            builtCells.add(
                                Cell2(
                                    anchorRowIndex.toInt() + rowOffset,
                                    minSafeCol + columnOffset,
                                    grid[rowOffset][columnOffset] as String
                                )
                            )
                        }
                    }
                }
                // Cells come out row by row for a normal paste, and by source column for a
                // transposed one.
                PasteAccepted(builtCells)
            }
            3 -> {
                val store = c as r4.z_2
                val suspended = COROUTINE_SUSPENDED
                val queryCurrent: Boolean
                var state: r4.u0_2? = null
                var failure: Throwable? = null
                // Label 0 starts the store call, label 1 takes its result after a suspension, and
                // label 2 takes the number fetched after a failure.
                when (anchorRowPosition) {
                    0 -> {
                        throwIfFailure(result)
                        queryCurrent = transposePaste
                        try {
                            // The flag and the label are stored before the call, because locals
                            // are lost if it suspends and the resumed body must rebuild them.
                            transposePaste = queryCurrent
                            anchorRowPosition = 1
                            val loaded = r4.z_2.g(store, queryCurrent, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            state = loaded as r4.u0_2?
                        } catch (e: Throwable) {
                            // An exception from starting the call is kept rather than propagated,
                            // so it becomes part of the returned state.
                            failure = e
                        }
                    }
                    1 -> {
                        queryCurrent = transposePaste
                        try {
                            // The check sits inside try so that a failed resumption is captured
                            // the same way as a failure at label 0.
                            throwIfFailure(result)
                            state = result.getOrNull() as r4.u0_2?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        queryCurrent = transposePaste
                        val earlierFailure = argsArr as Throwable
                        throwIfFailure(result)
                        // Resumes after the fetch: argsArr holds the failure saved before
                        // suspending, and it is combined with the fetched number.
                        state = r4.p0_2(earlierFailure, (result.getOrNull() as Number).toInt())
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = failure
                if (error != null) {
                    // A failed load is reported together with a value, queried only when requested
                    val current: Int
                    if (!queryCurrent) {
                        current = minSafeCol
                    } else {
                        val source = store.h()
                        // The failure is saved in argsArr and the label set to 2 before the fetch,
                        // since only fields survive a suspension.
                        argsArr = error
                        transposePaste = queryCurrent
                        anchorRowPosition = 2
                        val fetched = source.a()
                        if (fetched === suspended) {
                            return suspended
                        }
                        current = (fetched as Number).toInt()
                    }
                    state = r4.p0_2(error, current)
                }
                // The result pairs the loaded or failure-derived state with the flag. The state is
                // null only when the loaded value itself was null.
                Pair(state, queryCurrent)
            }
            else -> {
                val store = c as r4.z_2
                val suspended = COROUTINE_SUSPENDED
                val queryCurrent: Boolean
                val data: Any?
                when (anchorRowPosition) {
                    0 -> {
                        throwIfFailure(result)
                        queryCurrent = transposePaste
                        transposePaste = queryCurrent
                        anchorRowPosition = 1
                        // Unlike kind 3, an exception thrown by this call is not caught and
                        // reaches the caller.
                        data = store.i(this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        queryCurrent = transposePaste
                        throwIfFailure(result)
                        data = result.getOrNull()
                    }
                    2 -> {
                        val earlierData = argsArr
                        throwIfFailure(result)
                        val fetchedValue = (result.getOrNull() as Number).toInt()
                        // At label 2 the data saved in argsArr before suspending is combined with
                        // the fetched number, using a hash of 0 when the data is null.
                        return r4.d_2(earlierData, earlierData?.hashCode() ?: 0, fetchedValue)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val current: Int
                if (!queryCurrent) {
                    // With the flag false nothing is fetched, and minSafeCol is used directly.
                    current = minSafeCol
                } else {
                    val source = store.h()
                    // The data is moved into argsArr before the possibly suspending fetch, so
                    // label 2 can recover it.
                    argsArr = data
                    anchorRowPosition = 2
                    val fetched = source.a()
                    if (fetched === suspended) {
                        return suspended
                    }
                    current = (fetched as Number).toInt()
                }
                // The result combines the data, its hash code (0 for null) and the current number.
                r4.d_2(data, data?.hashCode() ?: 0, current)
            }
        }
    }
}
