package app.dispatch

import app.viewer.br0
import app.viewer.dc1

internal suspend fun dragTask(
    scope: we.x_2,
    state: f1.d1_2,
    source: androidx.compose.foundation.interaction.MutableInteractionSource,
    pressScope: u.w1_2,
    offset: b2.b_2,
) {
    we.z_2.w(scope, null, null, dc1(state, offset.a, source, null, 4), 3)
    val released: Boolean = pressScope.e()
    // This call waits until e() returns and receives its result.
    we.z_2.w(scope, null, null, br0(state, released, source, null), 3)
}
