/*
 * Runs one of two suspending jobs, chosen by which public constructor built it. Mode 0 applies a
 * pending PageItem held in a MutableState to a LazyListState. Mode 1 moves a seek state and a
 * transition toward the value in extra. The private constructor keeps both variants in untyped
 * fields, and run casts them back according to mode, so what each field holds depends on the mode.
 * findItem searches the list state's item infos for the item's page index.
 */
package app.viewer

import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState

class ScrollPositionJob private constructor(
    private val mode: Int,
    private val extra: Any?,
    private val target: Any?,
    private val receiver: Any?,
    private val stateRef: Any?,
    private val offset: Float
) {

    /**
     * Mode 0: receiver holds the list state and stateRef the pending item state, while extra and
     * target stay null.
     */
    constructor(listState: androidx.compose.foundation.lazy.LazyListState, pendingState: MutableState<Any?>, offset: Float) :
        this(0, null, null, listState, pendingState, offset)

    /**
     * Mode 1: receiver holds the seek state and stateRef the transition.
     */
    constructor(extra: Any?, target: Any?, seekState: o.w0_2, transition: o.r1_2, offset: Float) :
        this(1, extra, target, seekState, transition, offset)

    suspend fun run(scope: we.x_2) {
        when (mode) {
            0 -> {
                val pendingState = stateRef as MutableState<Any?>
                val listState = receiver as androidx.compose.foundation.lazy.LazyListState
                val item = pendingState.value as PageItem? ?: return
                // If the pending item's scale differs from this job's offset, the job returns and
                // the pending state is left as it is.
                if (item.scale != offset) {
                    return
                }
                f1.r_2.y(coroutineContext).a(pb.sf_2(15))
                var info = findItem(listState, item)
                if (info == null) {
                    // The item is not laid out yet, so bring it into view first.
                    listState.k(item.pageIndex, ne.b_2.a0(item.offsetInPage - item.anchorOffset))
                    info = findItem(listState, item)
                }
                if (info != null) {
                    val last = info.p - 1
                    val maxPosition = if (last < 0) 0f else last.toFloat()
                    // Limits the in-page offset to p - 1, or to 0 when p is 0 or less. For
                    // example, p = 5 and offsetInPage = 6.5 give 4, and with info.o = 100 and
                    // anchorOffset = 1 the call receives 103.
                    val position = if (item.offsetInPage > maxPosition) maxPosition else item.offsetInPage
                    listState.e(info.o + position - item.anchorOffset)
                }
                // Cleared even when the item was still not found after the second lookup.
                pendingState.value = null
            }
            else -> {
                val transition = stateRef as o.r1_2
                val seekState = receiver as o.w0_2
                // When extra and target differ, the transition is reset and seekState.b is set to
                // extra. When they are equal, the job returns early if seekState.c already holds
                // extra.
                if (extra != target) {
                    o.w0_2.k(seekState)
                } else {
                    seekState.o_3 = null
                    if (seekState.c.value == extra) {
                        return
                    }
                }
                if (extra != target) {
                    transition.p(extra)
                    transition.n(0L)
                    seekState.b.value = extra
                    transition.j(offset)
                }
                seekState.t(offset)
                // One branch launches into the given scope and the other sets m to Long.MIN_VALUE,
                // and the two calls after it run on both paths.
                if (seekState.n.i()) {
                    we.z_2.w(scope, null, null, androidx.compose.foundation.lazy.grid.LazyGridState(seekState, null, 18), 3)
                } else {
                    seekState.m = Long.MIN_VALUE
                }
                o.w0_2.n(seekState)
                seekState.s()
            }
        }
    }

    companion object {
        @JvmStatic
        fun findItem(listState: androidx.compose.foundation.lazy.LazyListState, item: PageItem): a0.z_2? {
            // Returns the first info whose a equals the page index, or null if none matches, as
            // when the list is empty.
            for (info in listState.h().k as Iterable<*>) {
                if ((info as a0.z_2).a == item.pageIndex) {
                    return info
                }
            }
            return null
        }
    }
}
