/*
 * Holds a suspending action with its argument; invoke runs it.
 */
package app.viewer

/** Runs [action] with [arg]. */
class SuspendBlock2(
    private val action: suspend (Int?) -> Any?,
    private val arg: Int?
) {
    suspend operator fun invoke(): Any? {
        return action(arg)
    }
}
