/*
 * Runs the action directly in the caller's coroutine and returns when it finishes.
 */
package app.billing2

internal suspend fun suspendTask(action: suspend () -> Unit) {
    action()
}
