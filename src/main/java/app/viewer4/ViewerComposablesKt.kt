@file:JvmName("ViewerComposablesKt")

package app.viewer4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Small helpers of the viewer screens' lambdas. The Boolean readers throw when the value is null or not a Boolean.

fun isFlagSet(state: State<*>): Boolean = state.value as Boolean

fun readFlag(state: State<*>): Boolean = state.value as Boolean

fun readBoolean(state: State<*>): Boolean = state.value as Boolean

fun isSelectionEditable(state: State<*>): Boolean = state.value as Boolean

/** The whole content of [file]. */
fun readFileBytes(file: File): ByteArray = file.readBytes()

/**
 * Moves the focus to item [target] of [items], wrapping around at both ends, and scrolls the list to it.
 * With 3 items, -1 gives 2 and 3 gives 0. An empty list changes nothing.
 */
fun cycleSelection(items: List<*>, scope: CoroutineScope, focus: MutableIntState, listState: LazyListState, target: Int) {
    if (items.isEmpty()) return
    val index = (items.size + target % items.size) % items.size
    focus.intValue = index
    scope.launch { listState.animateScrollToItem(index) }
}
