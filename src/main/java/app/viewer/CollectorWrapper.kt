/*
 * Adapts one of several source types into a single Flow: the integer kind, fixed at construction,
 * decides how source is cast and which wrapper receives downstream emissions. Each collect call
 * dispatches on kind again, so a source that does not match its kind fails with ClassCastException
 * only when collected.
 */
package app.viewer

import app.data.PreferenceFlowMapper
import app.docs.Producer
import app.sharedflow.AbortCollector
import app.sharedflow.AbortFlow
import billing2.TransformingFlow
import billing2.TransformingFlow2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CollectorWrapper(val kind: Int, val source: Any?) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Producer).produce(ThrottleFlow(collector, 0))
            1 -> (source as MutableStateFlow<*>).collect(ThrottleFlow(collector, 5))
            2 -> (source as FlowWrapper).flow.collect(ThrottleFlow(collector, 10))
            3 -> (source as Transformer).transform(ThrottleFlow(collector, 11))
            4 -> (source as TransformingFlow2).collect(PreferenceFlowMapper(collector, 11))
            5 -> (source as TransformingFlow2).collect(PreferenceFlowMapper(collector, 12))
            6 -> (source as TransformingFlow2).collect(PreferenceFlowMapper(collector, 13))
            // Kind 7 emits source itself once, with no cast, so it may be null.
            7 -> collector.emit(source)
            else -> {
                // The fresh owner object tags this one collection, so an abort can be matched to
                // the collection that raised it.
                val state = Ref.IntRef()
                val owner = Any()
                try {
                    (source as TransformingFlow).collect(
                        AbortCollector(
                            state,
                            collector,
                            owner
                        )
                    )
                } catch (e: AbortFlow) {
                    // An AbortFlow carrying this call's owner ends collection quietly, while one
                    // from any other owner still propagates.
                    if (e.owner !== owner) throw e
                }
            }
        }
    }
}
