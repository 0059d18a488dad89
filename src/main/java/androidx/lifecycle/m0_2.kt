/*
 * Runs four unrelated coroutine bodies through one resumable state machine, chosen by the kind
 * fixed in each constructor. Body 0 attaches a lifecycle observer and waits until a continuation
 * passed to it is resumed. Body 1 drains a channel and launches work for each value. Body 2 claims
 * a slot for the caller's job under a mutex, runs a block and then releases both. Body 3 loads
 * per-item triples on the IO dispatcher and folds them into four boolean states. Captured values
 * and live locals share the same untyped fields, so their meaning depends on kind and on state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.viewer.MediaInfoLoader

/**
 * Four suspend lambda bodies in one class; [kind] selects the body, the other
 * fields hold captured values and locals kept across suspensions.
 */
class m0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on first entry, then 1 or 2 after a suspension; any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var state = 0

    /**
     * Reused slots: constructors store captured values here, and invokeSuspend overwrites some of
     * them with locals it needs after resuming.
     */
    @JvmField var owner: Any? = null
    @JvmField var source: Any? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * Fixed at construction; create reads it to build a fresh copy for each invoke.
     */
    @JvmField val target: Any?
    @JvmField val extra: Any?

    @JvmField val kind: Int

    /**
     * Kind 0 captures a lifecycle, the state that triggers work, the scope to launch in and the
     * block to run.
     */
    constructor(lifecycle: Lifecycle, targetState: Lifecycle.State, scope: CoroutineScope, block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.owner = lifecycle
        this.source = targetState
        this.target = scope
        this.extra = block
    }

    /**
     * Kind 1 captures the channel, a handler and two states that are passed on to each launched
     * job.
     */
    constructor(channel: ye.l_2<*>, handler: o.c_2, firstState: MutableState<*>, secondState: MutableState<*>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.owner = channel
        this.source = handler
        this.target = firstState
        this.extra = secondState
    }

    /**
     * Kind 2 captures the mutex holder and the block to run while it is held.
     */
    constructor(mutex: o.m0_2, block: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        this.target = mutex
        this.extra = block
    }

    /**
     * Kind 3 stores the item list state in first and the four result states in second, owner,
     * source and target.
     */
    constructor(first: MutableState<*>, second: MutableState<*>, owner: MutableState<*>, source: MutableState<*>, target: MutableState<*>, context: Context, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        this.first = first
        this.second = second
        this.owner = owner
        this.source = source
        this.target = target
        this.extra = context
    }

    /**
     * Each call runs on a new instance from create, so this object only serves as a template and
     * its fields are never shared between runs.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured values into a fresh instance; for kinds 1 and 2 the first argument, the
     * receiving scope, is kept as well.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> m0_2(owner as Lifecycle, source as Lifecycle.State, target as CoroutineScope, extra as Function2<*, *, *>, completion as Continuation<Any?>)
            // The scope is put in second, where kind 1 reads it as the CoroutineScope used to
            // launch handlers.
            1 -> m0_2(owner as ye.l_2<*>, source as o.c_2, target as MutableState<*>, extra as MutableState<*>, completion as Continuation<Any?>).also { it.second = value }
            // The scope is put in source, where kind 2 takes its Job to build the mutator.
            2 -> m0_2(target as o.m0_2, extra as Function1<*, *>, completion as Continuation<Any?>).also { it.source = value
            }

            else -> m0_2(first as MutableState<*>, second as MutableState<*>, owner as MutableState<*>, source as MutableState<*>, target as MutableState<*>, extra as Context, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    /**
     * Each branch stores live locals and sets state before any call that may suspend, so a resume
     * lands in the branch that restores them.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                val lifecycle = owner as Lifecycle
                val jobRef: Ref.ObjectRef<Job?>
                val observerRef: Ref.ObjectRef<LifecycleObserver?>
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // An already destroyed lifecycle ends the body at once, without adding an
                        // observer.
                        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Unit
                        jobRef = Ref.ObjectRef()
                        observerRef = Ref.ObjectRef()
                        try {
                            val targetState = source as Lifecycle.State
                            val scope = target as CoroutineScope
                            val block = extra as Function2<*, *, *>
                            // Both refs are saved before suspending so the cleanup after resuming
                            // can still reach the job and the observer.
                            first = jobRef
                            second = observerRef
                            state = 1
                            // The body stays suspended until this continuation is resumed or
                            // cancelled; it is handed to the observer below.
                            val cancellable = CancellableContinuationImpl(intercepted(), 1)
                            cancellable.initCancellability()
                            // Up event for the target state, chosen by its ordinal
                            val upEvent = when (targetState.ordinal) {
                                // With the usual Lifecycle.State order, ordinal 2 is CREATED, 3
                                // STARTED and 4 RESUMED; for example STARTED maps to ON_START,
                                // while DESTROYED or INITIALIZED give null.
                                2 -> Lifecycle.Event.ON_CREATE
                                3 -> Lifecycle.Event.ON_START
                                4 -> Lifecycle.Event.ON_RESUME
                                else -> null
                            }
                            val stateEvent = o_2.a(targetState)
                            val mutex = Mutex()
                            val observer = l0_2(upEvent, jobRef, scope, stateEvent, cancellable, mutex, block)
                            observerRef.element = observer
                            lifecycle.addObserver(observer)
                            // getResult reports suspension unless the continuation was already
                            // resumed while the observer was being added.
                            if (cancellable.getResult() === suspended) return suspended
                        } catch (e: Throwable) {
                            // On failure the launched job is cancelled and the observer removed
                            // before the exception goes on.
                            jobRef.element?.cancel(null)
                            observerRef.element?.let { lifecycle.removeObserver(it) }
                            throw e
                        }
                    }

                    1 -> {
                        // On resume the refs come back from the fields saved before suspending.
                        observerRef = second as Ref.ObjectRef<LifecycleObserver?>
                        jobRef = first as Ref.ObjectRef<Job?>
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            jobRef.element?.cancel(null)
                            observerRef.element?.let { lifecycle.removeObserver(it) }
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after a normal resume, so the job and observer are released on both the
                // normal and the failing path.
                jobRef.element?.cancel(null)
                observerRef.element?.let { lifecycle.removeObserver(it) }
                Unit
            }

            1 -> {
                val channel = owner as ReceiveChannel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    iterator = first as ChannelIterator<Any?>
                    scope = second as CoroutineScope
                    hasNext = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = second as CoroutineScope
                    iterator = channel.iterator()
                    second = scope
                    first = iterator
                    state = 1
                    // hasNext may suspend until an element arrives or the channel closes; state 1
                    // is set first so the answer returns through result.
                    hasNext = (ChannelIterator<Any?>::hasNext as (ChannelIterator<Any?>, Continuation<Any?>) -> Any?).invoke(iterator, this)
                    if (hasNext === suspended) return suspended
                }
                do {
                    // False means the channel is closed and empty, which ends the body.
                    if (!(hasNext as Boolean)) return Unit
                    val received = iterator.next()
                    // Prefer a newer value that is already waiting in the channel
                    val latest = channel.tryReceive().getOrNull()
                    val value = latest ?: received
                    val handler = source as o.c_2
                    // The handler job is launched without waiting, so receiving goes on while
                    // earlier values are still being handled.
                    scope.launch(block = k0_2(value, handler, target as MutableState<*>, extra as MutableState<*>, null, 3) as suspend CoroutineScope.() -> Unit)
                    second = scope
                    first = iterator
                    state = 1
                    hasNext = (ChannelIterator<Any?>::hasNext as (ChannelIterator<Any?>, Continuation<Any?>) -> Any?).invoke(iterator, this)
                } while (hasNext !== suspended)
                suspended
            }

            2 -> {
                var mutex = target as o.m0_2
                val lock: Mutex
                val mutator: o.l0_2
                var block: Any? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The double bang throws if the receiving scope has no Job.
                        val job = (source as CoroutineScope).coroutineContext[Job]!!
                        mutator = o.l0_2(job)
                        val current = mutex.a
                        // The new mutator is swapped in with compare-and-set; if another thread
                        // changes the slot between reads, the claim starts again.
                        claim@ while (true) {
                            val previous = current.get() as o.l0_2?
                            if (previous != null) {
                                val priority = o.j0_2.Default
                                if (priority < priority) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    // The replaced mutator's job is cancelled
                                    if (previous != null) previous.a.cancel(o.k0_2())
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                        lock = mutex.b
                        block = extra
                        source = mutator
                        first = lock
                        second = block
                        owner = mutex
                        state = 1
                        // Waits for the mutex in b with no owner; all locals are saved first
                        // because this may suspend.
                        if ((Mutex::lock as (Mutex, Any?, Continuation<Any?>) -> Any?).invoke(lock, null, this) === suspended) return suspended
                    }

                    1 -> {
                        mutex = owner as o.m0_2
                        block = second as Function1<*, *>
                        lock = first as Mutex
                        mutator = source as o.l0_2
                        result.getOrThrow()
                    }

                    // Resumed after the block suspended: the block's result comes through result,
                    // and the lock is already held.
                    2 -> {
                        mutex = second as o.m0_2
                        lock = first as Mutex
                        mutator = source as o.l0_2
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var outcome: Any? = null
                try {
                    if (state == 2) {
                        outcome = result.getOrThrow()
                    } else {
                        source = mutator
                        first = lock
                        second = mutex
                        owner = null
                        state = 2
                        // The block runs with this as its continuation; state 2 makes a later
                        // resume return its result.
                        outcome = (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                        if (outcome === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    try {
                        // Clears the current mutator unless another one replaced it
                        val current = mutex.a
                        // The loop retries a failed compare-and-set only while the slot still
                        // holds this mutator, so a newer mutator is never cleared.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) { }
                        throw e
                    } catch (e2: Throwable) {
                        lock.unlock(null)
                        throw e2
                    }
                }
                // The success path clears the slot the same way and unlocks even if clearing
                // throws.
                try {
                    val current = mutex.a
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) { }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                outcome
            }

            else -> {
                val allThirdState = target as MutableState<Any?>
                val allSecondState = source as MutableState<Any?>
                val eitherState = owner as MutableState<Any?>
                val allFirstState = second as MutableState<Any?>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val items = (first as MutableState<*>).value as List<*>
                    // With fewer than two items every flag is false and nothing is loaded.
                    if (items.size < 2) {
                        allFirstState.value = false
                        eitherState.value = false
                        allSecondState.value = false
                        allThirdState.value = false
                        return Unit
                    }
                    // The loader is passed as the block of withContext, so its work runs on
                    // Dispatchers.IO and its result comes back as outcome.
                    val loader = MediaInfoLoader(1, extra as Context, items, null)
                    state = 1
                    val switchContext: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
                    outcome = (switchContext as (CoroutineContext, Any?, Continuation<Any?>) -> Any?).invoke(Dispatchers.IO, loader, this)
                    if (outcome === suspended) return suspended
                }
                val results = outcome as List<Triple<Boolean, Boolean, Boolean>>
                // Each flag needs every item to match; for example
                // [(true,false,false),(false,true,false)] gives false, true, false, false.
                allFirstState.value = results.all { it.first }
                eitherState.value = results.all { it.first || it.second }
                allSecondState.value = results.all { it.second }
                allThirdState.value = results.all { it.third }
                Unit
            }
        }
    }
}
