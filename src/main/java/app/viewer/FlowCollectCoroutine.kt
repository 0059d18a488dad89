/*
 * Both helpers invoke action with latest.element: the first passes a lambda that reads it when
 * called, the second passes its current value.
 */
package app.viewer

import kotlin.jvm.internal.Ref

private suspend fun FlowCollectCoroutine(action: suspend (Any?) -> Any?, latest: Ref.ObjectRef<Any?>): Any? {
    return action({ latest.element })
}

private suspend fun FlowCollectCoroutineValue(action: suspend (Any?) -> Any?, latest: Ref.ObjectRef<Any?>): Any? {
    return action(latest.element)
}
