/*
 * Moves a LazyListState to a target index chosen by kind, and each invoke runs a fresh copy made
 * by create. Kind 0 keeps label and passes it with index to snapToItemIndexInternal, while other
 * kinds reset label to 0 and use only index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.async

import androidx.compose.foundation.lazy.LazyListState as n0_2
import scrolling.scrollToPosition

class TaskRunner(private val kind: Int, private val owner: n0_2, private var label: Int = 0, private var index: Int = 0) {
    suspend fun invoke(receiver: Any?, continuation: Any?): Any? {
        val unit = Unit
        val task = create(receiver, continuation) as TaskRunner
        if (kind == 0) {
            task.invokeSuspend(unit)
            return unit
        }
        return task.invokeSuspend(unit)
    }

    fun create(receiver: Any?, continuation: Any?): TaskRunner = when (kind) {
        0 -> TaskRunner(0, owner, label, index)
        else -> TaskRunner(kind, owner, 0, index)
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> owner.snapToItemIndexInternal(label, index, true)
            1 -> owner.scrollToItem(index, 0)
            // scrollToPosition receives index plus one, so index 4 is sent as 5.
            2, 3 -> scrollToPosition(index + 1, owner)
            4, 5 -> owner.animateScrollToItem(index, 0)
            else -> {
                // Negative indexes are skipped only for kinds outside 0 to 5.
                if (index >= 0) {
                    owner.animateScrollToItem(index, 0)
                }
            }
        }
        return Unit
    }
}
