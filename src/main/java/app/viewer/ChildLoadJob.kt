/*
 * Scrolls the horizontal state to the start for group 0, otherwise to its middle once it has
 * scrollable width.
 */
package app.viewer

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

private suspend fun ChildLoadJob(opCode: ScrollbarState, groupId: Int) {
    when (groupId) {
        0 -> {
            opCode.horizontal.animateScrollTo(0)
        }
        else -> {
            // Wait until the content can scroll, then center it.
            snapshotFlow { opCode.horizontal.maxValue }.first { it > 0 }
            // maxValue 400 gives 200.
            opCode.horizontal.animateScrollTo(opCode.horizontal.maxValue / 2)
        }
    }
}
