/*
 * A single Flow type whose collection strategy depends on the integer kind. Each kind casts the
 * source to a different type and collects it through its own wrapping collector. Kind 3 instead
 * emits the source itself as one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing2

import app.ui.editor.EditorCollectBlock
import database.FlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowBuilder<T>(
    private val kind: Int,
    private val source: Any,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A kind that does not match the source's real type fails with ClassCastException.
        when (kind) {
            0 -> (source as MutableStateFlow<T>).collect(ConfigReader(collector, 4))
            1 -> (source as ne.m0_2).h.collect(ConfigReader(collector, 9))
            2 -> (source as ne.i0_2).collect(ConfigReader(collector, 10))
            3 -> collector.emit(source as T)
            4 -> {
                val ref = ae.v_2(0)
                // A fresh token marks aborts raised by this collection, so an abort from a nested
                // collection still propagates.
                val token = Any()
                try {
                    (source as StepFlow<T>).collect(EditorCollectBlock(ref, collector, token, 1))
                } catch (ex: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly
                    if (ex.owner !== token) throw ex
                }
            }
            5 -> (source as FlowAdapter<T>).collect(FlowTransform(collector, 8))
            6 -> (source as FlowAdapter<T>).collect(FlowTransform(collector, 9))
            else -> (source as FlowAdapter<T>).collect(FlowTransform(collector, 10))
        }
    }
}
