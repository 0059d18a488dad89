/*
 * Runs one storage step as a resumable two-argument suspend function. The integer variant decides
 * whether the argument is read as a File, Map or ByteArray and whether it goes to a
 * FileLoadCoroutine, a MapWriteCoroutine or a BytesWriteCoroutine, along with the shared context,
 * file, config and scope. invoke builds a fresh copy through create, which stores the argument in
 * input, then drives invokeSuspend. That method starts the child through we.z_2.F with
 * Dispatchers.IO and records state 1 first, so a later resume only checks the outcome. State only
 * ever moves from 0 to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewer

import android.content.Context
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import app.navigation.throwIfFailure
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers

/**
 * Suspend lambda that hands its argument (a File, Map or ByteArray, depending on [variant])
 * to a background job running on [Dispatchers.IO].
 */
class FileStoreCoroutine(
    @JvmField val appContext: Context,
    @JvmField val file: File,
    @JvmField val config: ViewerIntent,
    @JvmField val scope: EditorReplayBase,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    @JvmField var state: Int = 0          // Resume label of the state machine
    @JvmField var input: Any? = null      // Argument of the current invocation

    /**
     * Takes scope first and fixes variant at 2, so instances built this way always take the Map
     * branch and hand their argument to MapWriteCoroutine.
     */
    constructor(
        scope: EditorReplayBase,
        appContext: Context,
        file: File,
        config: ViewerIntent,
        completion: Continuation<Any?>?
    ) : this(appContext, file, config, scope, completion, 2)

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy shares the four captured values and the variant but starts with its own state
        // of 0. The incoming value waits in input for invokeSuspend to cast per variant.
        return FileStoreCoroutine(appContext, file, config, scope, completion as Continuation<Any?>, variant).also {
            it.input = value
        }
    }

    /**
     * Going through create on every call lets one instance serve as a reusable function value
     * while each run keeps separate state. Result.success(Unit) stands in for the first entry,
     * which has no earlier outcome to check.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FileStoreCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Starts the job selected by [variant] and waits for it to finish.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // File variants are 0, 1, 3, 5, 7, 8 and 9, which map to FileLoadCoroutine modes 0 to 6 in
        // that order; for example, variant 5 gives mode 3. Variant 2 sends a Map to
        // MapWriteCoroutine. Variant 4, variant 6 and any other value send a ByteArray to
        // BytesWriteCoroutine with modes 0, 1 and 2.
        when (variant) {
            0 -> {
                // The cast accepts null, but an argument of another type throws ClassCastException
                // here, before any state is checked.
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        // A null File skips the child entirely: state stays 0 and control falls
                        // through to return Unit at once.
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 0)
                            // The argument is dropped from this object before suspending, since
                            // the child now holds it and the resume path never reads input.
                            input = null
                            // Must be set before the call: if it suspends, the next invokeSuspend
                            // re-enters this when and has to land in the resume branch rather than
                            // start a second child.
                            state = 1
                            // Only the suspension marker is passed up. Any other return means the
                            // child finished without suspending, and control falls through to
                            // return Unit.
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume the awaited outcome is checked and its value discarded. Any state
                    // other than 0 or 1 is rejected as a resume before invoke.
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unit is the result on every finished path, whether the child ran, was skipped,
                // or completed without suspending.
                return Unit
            }
            // This branch repeats variant 0 step for step, changing only the mode passed to
            // FileLoadCoroutine. The same holds for variants 3, 5, 7, 8 and 9.
            1 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 1)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                // Unlike the File branches this one has no null check, so a null Map still reaches
                // MapWriteCoroutine and the write job always starts.
                val data = input as Map<*, *>?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        // MapWriteCoroutine takes scope as its first argument, the same order the
                        // secondary constructor uses.
                        val mapStore = MapWriteCoroutine(scope, appContext, file, config, data, null)
                        input = null
                        state = 1
                        if (we.z_2.F(Dispatchers.IO, mapStore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 2)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                // Like the Map branch, a null ByteArray does not stop BytesWriteCoroutine from
                // being started, here with mode 0.
                val bytes = input as ByteArray?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        val diskStore = BytesWriteCoroutine(appContext, file, config, bytes, scope, null, 0)
                        input = null
                        state = 1
                        if (we.z_2.F(Dispatchers.IO, diskStore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 3)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val bytes = input as ByteArray?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        // Variant 6 differs from variant 4 only in using mode 1.
                        val diskStore = BytesWriteCoroutine(appContext, file, config, bytes, scope, null, 1)
                        input = null
                        state = 1
                        if (we.z_2.F(Dispatchers.IO, diskStore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 4)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 5)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val target = input as File?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        if (target != null) {
                            // Variant 9 is the last File branch and uses mode 6. It shares the
                            // rule that a null target returns Unit without launching anything.
                            val thumbLoad = FileLoadCoroutine(appContext, file, config, target, scope, null, 6)
                            input = null
                            state = 1
                            if (we.z_2.F(Dispatchers.IO, thumbLoad, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Fallback for every variant outside 0 to 9, including negative values and values
                // above 9. It acts as the third ByteArray mode, BytesWriteCoroutine mode 2.
                val bytes = input as ByteArray?
                when (state) {
                    0 -> {
                        throwIfFailure(result)
                        val diskStore = BytesWriteCoroutine(appContext, file, config, bytes, scope, null, 2)
                        input = null
                        state = 1
                        if (we.z_2.F(Dispatchers.IO, diskStore, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Same resume handling as every other branch: the child's outcome is checked
                    // and the branch then returns Unit.
                    1 -> throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
