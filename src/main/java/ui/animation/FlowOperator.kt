package ui.animation

import app.ui.ActionButtonRow
import app.ui.TransactionTask
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

/**
 * Flow collector shared by several operators; [kind] selects what [emit] does:
 * - `0`: sets [state] from the function held in [predicate] while the emitted flag is on, else to `false`.
 * - `1`: loads rows for [source] and emits them to [state].
 * - `2`: forwards a value to [predicate] only when its key differs from the previous key.
 * - otherwise: drops values while the predicate holds, then forwards every value to [source].
 */
class FlowOperator(
    val state: Any?,
    val source: Any?,
    val predicate: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind at 3, which selects the drop-while branch.
     */
    constructor(state: BooleanRef, source: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(
        state, source, predicate, 3
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isActive = value as Boolean
                val childScope = source as o.r1_2
                val stateFlow = state as f1.t1_2<Any?>
                stateFlow.value = if (isActive) {
                    // The function is read from its holder on every emit, so a replaced function
                    // applies from the next value.
                    val scope = (predicate as MutableState<*>).value as (Any?, Any?) -> Any?
                    scope(childScope.a.d(), childScope.d.value) as Boolean
                } else {
                    false
                }
            }

            1 -> {
                val nextFlow = state as FlowCollector<Any?>
                val touch = ActionButtonRow.load(
                    source as TransactionTask,
                    true,
                    false,
                    predicate as (Any?) -> Any?
                )
                nextFlow.emit(touch)
            }

            2 -> {
                val ref = source as ObjectRef<Any?>
                val tracker = state as ze.d_2
                val key = tracker.h(value)
                val previousKey = ref.element
                // The sentinel af.c_2.b means no key yet, so the first value always passes; later
                // values pass only when tracker.i reports the keys as not equal.
                if (previousKey === af.c_2.b || !(tracker.i(previousKey, key) as Boolean)) {
                    ref.element = key
                    (predicate as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                val emitted = state as BooleanRef
                // After one value has passed, the flag stays true and the predicate is never
                // called again.
                if (emitted.element) {
                    (source as FlowCollector<Any?>).emit(value)
                    return
                }
                // A true predicate drops the value; the first false lets it through.
                val skip = (predicate as suspend (Any?) -> Any?)(value) as Boolean
                if (!skip) {
                    emitted.element = true
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
