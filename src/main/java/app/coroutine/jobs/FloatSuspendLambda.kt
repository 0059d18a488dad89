/*
 * Runs one of two suspend bodies on a float amount, chosen by id. Id 0 passes the amount and an
 * o.j_2 spec to o.c_2.c on the animatable held by a PendingTask. Any other id passes the amount to
 * bs.a and then calls the Function0 held in a MutableState. invoke makes a fresh copy through
 * create and starts it with Unit. In the copy, label marks whether the suspending call has already
 * been made, so a resumption only checks the result.
 */
@file:Suppress(
  "INVISIBLE_MEMBER",
  "INVISIBLE_REFERENCE",
  "EXPOSED_SUPER_CLASS",
  "UNCHECKED_CAST"
)

package app.coroutine.jobs

import app.viewer.bs
import app.viewer.zz1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as w2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda of arity two that passes a float to a suspend call selected by [id]. */
class FloatSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * 0 means the body has not started and 1 means the suspending call was issued, so the next
   * invokeSuspend is a resumption; any other value throws.
   */
  @JvmField var label = 0
  @JvmField val id: Int
  @JvmField val target: Any?
  @JvmField val amount: Float
  /**
   * Holds an o.j_2 spec for id 0 and a MutableState<Any?> holder for every other id.
   */
  @JvmField val payload: Any?

  constructor(
    target: Any?, amount: Float, payload: Any?, completion: Continuation<Any?>?,
    id: Int
  ) : super(2, completion) {
    this.id = id
    this.target = target
    this.amount = amount
    this.payload = payload
  }

  /**
   * p1 must be a CoroutineScope and p2 the caller's continuation; a wrong type throws
   * ClassCastException before any work.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val id = this.id
    val scope = p1 as CoroutineScope
    val completion = p2 as Continuation<*>
    return when (id) {
      0 -> (create(scope, completion) as FloatSuspendLambda)
        .invokeSuspend(Result.success(Unit))
      else -> (create(scope, completion) as FloatSuspendLambda)
        .invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * value is not kept; only target, amount and payload carry over, and any nonzero id becomes 1 in
   * the copy (id 5 gives a copy with id 1).
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    return when (id) {
      0 -> {
        val task = target as PendingTask
        val spec = payload as o.j_2
        FloatSuspendLambda(task, amount, spec, continuation, 0)
      }
      else -> {
        val scroller = target as bs
        val onFinished = payload as MutableState<Any?>
        FloatSuspendLambda(scroller, amount, onFinished, continuation, 1)
      }
    } as Continuation<Unit>
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val id = this.id
    var done: Any? = Unit
    val amount = this.amount
    val target = this.target
    val suspended = COROUTINE_SUSPENDED
    val payload = this.payload
    when (id) {
      0 -> {
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val animatable = (target as PendingTask).animatable as o.c_2
          val boxed: Any = amount
          val spec = payload as o.j_2
          // The label is set before the call, so a resumption after suspension lands in the
          // label-1 branch.
          label = 1
          // If the call finishes without suspending, done stays Unit and is returned at once.
          if (o.c_2.c(animatable, boxed, spec, null, this, 12) === suspended) {
            done = suspended
          }
        }
        return done
      }
      else -> {
        // Once bs.a has been reached, the callback runs whenever the body finishes, normally or by
        // exception, and it reads the state's value at that moment.
        val onFinished: w2_2<Any?> = payload as MutableState<Any?>
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            result.throwOnFailure()
          } catch (e: Throwable) {
            zz1.a
            (onFinished.value as Function0<*>).invoke()
            throw e
          }
        } else {
          result.throwOnFailure()
          try {
            val scroller = target as bs
            label = 1
            // Returning here skips the callback; it runs when the coroutine resumes.
            if (scroller.a(amount, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            zz1.a
            (onFinished.value as Function0<*>).invoke()
            throw e
          }
        }
        zz1.a
        (onFinished.value as Function0<*>).invoke()
        return done
      }
    }
  }
}
