/*
 * Three pointer-input suspend entry points that share one n1_2 state: each passes the
 * PointerInputScope and handlers built from that state to one helper, and syncTaskRender builds
 * four, two from i1_2 with tags 0 and 1.
 */
package app.dispatch

import app.viewer.k01
import app.document2.p81
import app.dispatch.h0_2
import app.dispatch.h1_2
import app.dispatch.i1_2
import app.dispatch.n1_2
import u.e3_2
import u.j0_2

internal suspend fun syncTaskCompound(scope: androidx.compose.ui.input.pointer.PointerInputScope, state: n1_2) {
    h0_2.m(scope, state)
}

internal suspend fun syncTaskEntry(scope: androidx.compose.ui.input.pointer.PointerInputScope, state: n1_2) {
    val handler = k01(state, null, 2)
    e3_2.h(scope, handler)
}

internal suspend fun syncTaskRender(
    scope: androidx.compose.ui.input.pointer.PointerInputScope,
    state: n1_2,
) {
    j0_2.g(scope, h1_2(state, 0), i1_2(state, 0), i1_2(state, 1), p81(5, state))
}
