/*
 * Runs one of four actions on a SessionCache, picked by the fixed kind: refresh and then render
 * the current payload, load, or collect a deduplicated state flow into a StateMachineCollector.
 * The two flow branches differ in how repeated values are dropped, in the number passed to Budget,
 * and in whether the collector is wrapped in an ExportCancelStep.
 */
package app.ui3

import app.util.v_2
import app.cache2.SessionCache
import app.cache2.SessionComparator
import app.ui.StateMachineCollector
import app.selectors.KeySelector
import app.steps.ExportCancelStep
import app.compose.runtime.t_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

class SessionLoader(
    private val kind: Int,
    private val owner: SessionCache,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                owner.refresh()
                // With no renderer set, the call returns after refresh has already run and renders
                // nothing.
                val renderer = owner.renderer ?: return
                val payload = owner.payload
                // Text and length come from two separate current() calls.
                val text = payload.current().text
                val length = payload.current().length
                renderer.render(text, length)
            }

            1 -> {
                owner.load()
            }

            2 -> {
                val outer = owner
                // Observe the state, skipping values the comparator treats as equal.
                val flow = t_2.S(
                    Budget(outer, 5),
                ).distinctUntilChanged(SessionComparator.INSTANCE)
                // collect suspends invokeSuspend until the flow completes or the coroutine is
                // cancelled.
                flow.collect(
                    ExportCancelStep(
                        4,
                        v_2(0),
                        StateMachineCollector(
                            owner = owner,
                            kind = 0,
                        ),
                    )
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, negative values included.
                val outer = owner
                // Observe the state, skipping values whose selected key did not change.
                val flow = t_2.S(
                    Budget(outer, 4),
                ).distinctUntilChangedBy(KeySelector(29))
                flow.collect(
                    StateMachineCollector(
                        owner = owner,
                        kind = 1,
                    )
                )
            }
        }
    }
}
