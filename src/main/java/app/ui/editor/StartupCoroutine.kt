/*
 * Wraps a stored scope and kind so a suspend call can later forward one fixed choice to that
 * scope.
 */
package app.ui.editor

import app.ui.dc_2

/**
 * Calls [dc_2.c] with [q.n1_2.Default] for kind 0 and [q.n1_2.UserInput] otherwise.
 */
class StartupCoroutine(
    private val scope: dc_2,
    private val kind: Int,
) {
    suspend fun run(value: ke.x_2) {
        when (kind) {
            0 -> scope.c(q.n1_2.Default)
            else -> scope.c(q.n1_2.UserInput)
        }
    }
}
