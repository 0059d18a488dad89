/*
 * Holds twelve suspend bodies in one two-argument lambda, chosen by id 0 to 10 plus a catch-all.
 * Each body collects a stream, calls one suspend function, or invokes a nested lambda with the
 * values it holds. invoke casts the first argument to the receiver that id expects. It then asks
 * create for a fresh instance carrying captured and the receiver, and starts that instance with
 * Unit. label records the resume point: 0 before the first suspending call, then 1, or 2 for the
 * second step of id 4. Ids 9 and 10 run cleanup whether the body finishes normally or by
 * exception.
 */
@file:Suppress(
  "INVISIBLE_MEMBER",
  "INVISIBLE_REFERENCE",
  "EXPOSED_SUPER_CLASS",
  "UNCHECKED_CAST"
)

package app.coroutine.jobs

import android.view.View

import asset.AssetRequest
import app.ui.m0_2
import com.cynevex.universalfileopener.R
import docs.Attempt
import app.docs.Retry
import docs.StateCollector
import docs.Table
import app.document2.ey0
import app.document2.lm
import app.document2.sw0
import androidx.compose.runtime.ScopeUpdateScope as b2_2
import androidx.compose.runtime.MutableState
import f1.f2_2
import f1.t1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import model.Payload
import util.Tables
import app.strings.StreamViewModel
import w2.j2_2
import w2.s3_2
import ye.t_2
import ze.w0_2

/** Suspend lambda of arity two whose body is selected by [id]. */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Must be 0 on the first invokeSuspend; any value a body does not expect makes it throw
   * IllegalStateException.
   */
  @JvmField var label = 0
  @JvmField val id: Int
  /**
   * For ids 0, 1, 2, 4, 5 and 6 this holds the receiver passed to invoke. For ids 3, 7 to 10 and
   * 11 it is set by a constructor and copied across create.
   */
  @JvmField var input: Any? = null
  /**
   * Fixed at construction and handed to every instance that create makes.
   */
  @JvmField val captured: Any?

  constructor(
    taskInput: Any?,
    initialState: Any?,
    completion: Continuation<Any?>?,
    id: Int
  ) : super(2, completion) {
    // create uses this for ids 3 and 7 to 10, which carry both values over from the current
    // instance.
    this.id = id
    input = taskInput
    captured = initialState
  }

  /**
   * input stays null here, and create fills it in right after construction.
   */
  constructor(taskFn: Any?, completion: Continuation<Any?>?, id: Int) :
    super(2, completion) {
    this.id = id
    captured = taskFn
  }

  /**
   * This fixes id at 11. Any id outside 0 to 10 reaches the else branches, which invoke block with
   * payload. block must be a SuspendLambda, or the cast throws.
   */
  constructor(
    block: Function2<Any?, Any?, Any?>,
    payload: Payload,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    id = 11
    input = block as SuspendLambda
    captured = payload
  }

  /**
   * p1 is cast to t_2 for id 1, Table for 5, Attempt for 6 and CoroutineScope otherwise.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (id) {
      0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      1 -> (create(p1 as t_2, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      5 -> (create(p1 as Table, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      6 -> (create(p1 as Attempt, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      7 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      // For id 8 the copy's return value is dropped and the caller always gets
      // COROUTINE_SUSPENDED. That body ends only by suspending or throwing.
      8 -> {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
          .invokeSuspend(Result.success(Unit))
        COROUTINE_SUSPENDED
      }
      9 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      10 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
      else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda)
        .invokeSuspend(Result.success(Unit))
    }
  }

  /**
   * For ids 3 and 7 to 11, value is ignored and the receiver is taken from this instance's input;
   * for the other ids value becomes the copy's input.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    return when (id) {
      0 -> {
        val lambda = SuspendTaskLambda(captured as ActionDuration, continuation, 0)
        lambda.input = value
        lambda
      }
      1 -> {
        val lambda = SuspendTaskLambda(captured as af.f_2, continuation, 1)
        lambda.input = value
        lambda
      }
      2 -> {
        val lambda = SuspendTaskLambda(
          captured as Function2<Any?, Any?, Any?>,
          continuation, 2
        )
        lambda.input = value
        lambda
      }
      3 -> SuspendTaskLambda(
        input as ze.e_2, captured as t1_2, continuation, 3
      )
      4 -> {
        val lambda = SuspendTaskLambda(captured as StreamViewModel, continuation, 4)
        lambda.input = value
        lambda
      }
      5 -> {
        val lambda = SuspendTaskLambda(captured as List<*>, continuation, 5)
        lambda.input = value
        lambda
      }
      6 -> {
        val lambda = SuspendTaskLambda(captured as Retry, continuation, 6)
        lambda.input = value
        lambda
      }
      7 -> SuspendTaskLambda(
        input as androidx.compose.foundation.interaction.MutableInteractionSource, captured as MutableState<Any?>, continuation, 7
      )
      8 -> SuspendTaskLambda(
        input as w0_2, captured as j2_2, continuation, 8
      )
      9 -> SuspendTaskLambda(
        input as f2_2, captured as View, continuation, 9
      )
      10 -> SuspendTaskLambda(
        input as AssetRequest, captured as Function0<*>, continuation, 10
      )
      else -> SuspendTaskLambda(
        input as SuspendLambda as Function2<Any?, Any?, Any?>,
        captured as Payload, continuation
      )
    } as Continuation<Unit>
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (id) {
      0 -> {
        var outcome: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
          outcome = Unit
        } else {
          result.throwOnFailure()
          val scope = input as CoroutineScope
          val owner = captured as ActionDuration
          // The collector gets both the owner and the scope, so each event it receives can be
          // handled with both.
          val events = owner.source.a
          val collector = CollectorLambda(0, owner, scope)
          label = 1
          // The collect call never returns normally, so the lambda stays suspended.
          events.a(collector, this)
        }
        return outcome
      }
      1 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val scope = input as t_2
          val flow = captured as af.f_2
          label = 1
          // The scope goes to af.f_2.d, and a result that is not COROUTINE_SUSPENDED ends the body
          // with Unit.
          if (flow.d(scope, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      2 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val scope = input as CoroutineScope
          val job = captured as Function2<Any?, Any?, Any?>
          label = 1
          // The nested function runs with this instance as its continuation, so its completion
          // resumes here at label 1.
          if (job.invoke(scope, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      3 -> {
        val scope = captured as t1_2
        val flow = input as ze.e_2
        val context = EmptyCoroutineContext
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1 && label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          if (context == EmptyCoroutineContext) {
            // The collector is built from the scope, and flow.a feeds it. A resumption at label 1
            // only checks the result.
            val collector = c5.a_2(scope, 0)
            label = 1
            if (flow.a(collector, this) === suspended) {
              return suspended
            }
          } else {
            val block = c5.c_2(flow, scope, null, 0)
            label = 2
            if (we.z_2.F(context, block, this) === suspended) {
              return suspended
            }
          }
        }
        return Unit
      }
      4 -> {
        val scope = input as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        // A resumption after the second step lands here: a failure is wrapped and dropped, and
        // Unit is returned.
        if (label != 0 && label != 1) {
          if (label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            result.throwOnFailure()
          } catch (e: Throwable) {
            Result.failure<Any?>(e)
          }
          return Unit
        }
        // Both steps run as caught blocks: a failure is wrapped and then ignored.
        if (label == 0) {
          result.throwOnFailure()
          val viewModel = captured as StreamViewModel
          try {
            val client = viewModel.client
            val settings = viewModel.settings
            // settings.value is read while holding the settings object's lock. A null value gives
            // an empty id set; any other value gives a set of one.
            val stored = synchronized(settings) { settings.value }
            val ids = if (stored != null) setOf(stored) else emptySet()
            // The scope is kept in input while the first step is suspended, and cleared before the
            // second step.
            input = scope
            label = 1
            val none = emptySet<Any?>()
            val callback = m0_2(14)
            // The ids, an empty set, the client and callback go into ey0, which runs through
            // we.z_2.F with client.d. The returned value is cast to sw0? but not kept.
            val outcome = we.z_2.F(client.d, ey0(ids, none, client, callback, null), this)
            if (outcome === suspended) {
              return suspended
            }
            outcome as sw0?
          } catch (e: Throwable) {
            Result.failure<Any?>(e)
          }
        } else {
          try {
            // Reached on resumption at label 1, and a failed first step is swallowed here as well.
            result.throwOnFailure()
            result.getOrNull() as sw0?
          } catch (e: Throwable) {
            Result.failure<Any?>(e)
          }
        }
        // The second step runs whether the first step succeeded or failed.
        val viewModel2 = captured as StreamViewModel
        try {
          val store = viewModel2.store
          input = null
          label = 2
          // lm.u gets the view model's store. On resumption, label 2 sends control to the early
          // return above.
          if (lm.u(store, this) === suspended) {
            return suspended
          }
        } catch (e: Throwable) {
          Result.failure<Any?>(e)
        }
        return Unit
      }
      5 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val cursor = input as Table
          val rows = captured as List<*>
          label = 1
          // The captured list and the Table receiver go to Tables.process.
          if (Tables.process(rows, cursor, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      6 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val attempt = input as Attempt
          val retry = captured as Retry
          label = 1
          // Retry.execute runs with the attempt given to invoke.
          if (Retry.execute(retry, attempt, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      7 -> {
        var outcome: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
          outcome = Unit
        } else {
          result.throwOnFailure()
          // The collector shares this list and receives the captured state, so the list lives as
          // long as the collection does.
          val pending = ArrayList<Any?>()
          val events = (input as androidx.compose.foundation.interaction.MutableInteractionSource).a
          val collector = CollectorLambda(1, pending, captured as MutableState<Any?>)
          label = 1
          // The collect call never returns normally, so the lambda stays suspended.
          events.a(collector, this)
        }
        return outcome
      }
      8 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          val flow: ze.e_2 = input as w0_2
          // StateCollector gets the captured j2_2 together with the number 1.
          val collector = StateCollector(1, captured as j2_2)
          label = 1
          if (flow.a(collector, this) === suspended) {
            return suspended
          }
        }
        // The body ends only in this throw, whether collection returned directly or after
        // resuming.
        throw b3.e_2(false)
      }
      9 -> {
        val done: Any = Unit
        val recomposer = input as f2_2
        val view = captured as View
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            result.throwOnFailure()
          } catch (e: Throwable) {
            // The tag is cleared only if the view still refers to this recomposer, so any other
            // value stored there is left in place.
            if (s3_2.a(view) === recomposer) {
              view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
            throw e
          }
        } else {
          result.throwOnFailure()
          try {
            label = 1
            val outcome = ze.h_2.n(recomposer.u, b2_2(2, 0, null), this)
            // A result that is not COROUTINE_SUSPENDED counts as finished, and falls through to
            // the same cleanup as a normal resumption.
            if ((if (outcome !== suspended) done else outcome) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            if (s3_2.a(view) === recomposer) {
              view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
            throw e
          }
        }
        // A normal finish gives the same cleanup as the failure paths.
        if (s3_2.a(view) === recomposer) {
          view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
        return done
      }
      10 -> {
        // onDone runs once on every path after the body starts, whether it succeeds or fails.
        val onDone = captured as Function0<*>
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = null
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            result.throwOnFailure()
            outcome = result.getOrNull()
          } catch (e: Throwable) {
            onDone.invoke()
            throw e
          }
        } else {
          result.throwOnFailure()
          try {
            val request = input as AssetRequest
            label = 1
            outcome = AssetRequest.resolve(request, this)
            if (outcome === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            onDone.invoke()
            throw e
          }
        }
        try {
          // The resolved value must be a Set or null. Otherwise the ClassCastException is rethrown
          // after onDone runs.
          outcome as Set<*>?
        } catch (e: Throwable) {
          onDone.invoke()
          throw e
        }
        onDone.invoke()
        return Unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
          outcome = result.getOrNull()
        } else {
          result.throwOnFailure()
          val block = input as SuspendLambda
          val payload = captured as Payload
          label = 1
          // The nested block runs with the payload and this instance as its continuation. Its
          // result, suspended or final, is returned unchanged.
          outcome = (block as Function2<Any?, Any?, Any?>).invoke(payload, this)
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
    }
  }
}
