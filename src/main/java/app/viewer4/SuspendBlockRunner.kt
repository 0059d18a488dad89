/*
 * Runs the given suspend block and returns its result; kind is unused.
 */
package app.viewer4

suspend fun runSuspendBlock(kind: Int, block: suspend () -> Any?): Any? {
    return block()
}
