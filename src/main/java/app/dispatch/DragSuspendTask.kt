/*
 * Passes two tasks to we.z_2.w on the same scope: a dc1 from state, offset.a and source, then a
 * br0 built only after pressScope.e() returns its Boolean.
 */
package app.dispatch

import app.viewer.br0
import app.viewer.dc1
import androidx.compose.runtime.MutableState

internal suspend fun dragTask(
    scope: we.x_2,
    state: MutableState<Any?>,
    source: androidx.compose.foundation.interaction.MutableInteractionSource,
    pressScope: u.w1_2,
    offset: b2.b_2,
) {
    we.z_2.w(scope, null, null, dc1(state, offset.a, source, null, 4), 3)
    val released: Boolean = pressScope.e()
    we.z_2.w(scope, null, null, br0(state, released, source, null), 3)
}
