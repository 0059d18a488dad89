/*
 * Performs one scroll action on a LazyListState, chosen by kind, each time invoke runs. create
 * makes a new runner with the same kind and owner, so nothing carries over between runs.
 */
package app.async

import androidx.compose.foundation.lazy.LazyListState as n0_2
import app.ui.core.n1_2
import u.r

class StepRunner(private val kind: Int, private val owner: n0_2) {
    suspend fun invoke(receiver: Any?, continuation: Any?): Any? = (create(receiver, continuation) as StepRunner).invokeSuspend(Unit)

    fun create(receiver: Any?, completion: Any?): StepRunner = StepRunner(kind, owner)

    suspend fun invokeSuspend(result: Any?): Any? {
        // Kinds 5 and above, and any unlisted kind, all call animateScrollToItem(0, 0); kinds 2 and 3 differ only by
        // sign.
        when (kind) {
            // Kind 0 scrolls through owner.scroll with priority n1_2.Default, running a JobStep(2,
            // 0, null) block.
            0 -> owner.scroll(n1_2.Default, JobStep(2, 0, null))
            1, 4 -> owner.scrollToItem(0, 0)
            2 -> r(owner, -600.0f)
            3 -> r(owner, 600.0f)
            5, 6, 7, 8, 9, 10 -> owner.animateScrollToItem(0, 0)
            else -> owner.animateScrollToItem(0, 0)
        }
        return Unit
    }
}
