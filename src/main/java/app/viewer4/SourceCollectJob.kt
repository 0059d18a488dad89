package app.viewer4

import app.dispatch.MediaQueryCallback
import kotlin.jvm.internal.Ref

/**
 * Hands [flow] either a callback wrapping [request] (variant 0) or the request's current value.
 */
class SourceCollectJob(
    private val variant: Int,
    private val flow: suspend (Any?) -> Any?,
    private val request: Ref.ObjectRef<Any?>,
) {
    suspend fun run(): Any? {
        // Variant 0 passes the ref itself inside a callback. Any other variant reads element once,
        // here, and passes that value.
        return if (variant == 0) {
            val ref = request

            val cb = MediaQueryCallback(ref, 5)

            flow(cb)
        } else {
            val current = request.element

            flow(current)
        }
    }
}
