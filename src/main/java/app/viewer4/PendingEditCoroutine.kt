/*
 * Runs editor with revisionId as a suspend lambda with no arguments and returns its result. The
 * state machine is written by hand in invokeSuspend. invoke builds a fresh instance and starts it
 * with a Unit result. stepIndex 0 makes the call, and stepIndex 1 handles the resume after editor
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.viewer4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend-лямбда без аргументов: передаёт revisionId в editor и возвращает его результат.
class PendingEditCoroutine(
    val editor: Function2<Int?, Continuation<Any?>, Any?>,
    val revisionId: Int?,
    completion: Continuation<Any?>?,
    val editId: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    // Шаг конечного автомата корутины.
    var stepIndex: Int = 0

    override fun invoke(completion: Any?): Any? {
        // A new instance per call means stepIndex always starts at 0.
        return PendingEditCoroutine(editor, revisionId, completion as Continuation<Any?>, editId)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stepIndex) {
            0 -> {
                result.getOrThrow()
                stepIndex = 1
                val loaded = editor.invoke(
                    revisionId,
                    this,
                )
                // This instance is editor's continuation, so it is resumed later into step 1.
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return loaded
            }
            // Возобновление после приостановки в editor.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On resume, this is the value editor produced.
        return result.getOrNull()
    }
}
