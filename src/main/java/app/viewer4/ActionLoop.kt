package app.viewer4

import p2.m_2
import p2.o0_2

// Consumes every change of every event, for as long as it runs
suspend fun ActionLoop(cfState: o0_2) {
    // With no break, only cancellation or an exception ends this loop.
    var flowState = cfState.b(m_2.Main)
    while (true) {
        val iterator = flowState.a.iterator()
        while (iterator.hasNext()) {
            iterator.next().a()
        }
        flowState = cfState.b(m_2.Main)
    }
}
