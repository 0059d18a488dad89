/*
 * Packs many unrelated coroutine bodies into one SuspendLambda: variant picks a branch of
 * invokeSuspend, target is the object that branch casts and works on, and state doubles as the
 * resume label. Callers go through invoke, which builds a fresh copy with create and runs its
 * invokeSuspend once. Later resumes re-enter invokeSuspend on that copy, which reads the label it
 * stored before suspending. For variants 0, 22 and 25, state is an int input rather than a label,
 * and create copies it across; every other variant starts a copy at label 0. Each branch returns
 * either its result or the suspended marker, which tells the caller a resume will follow.
 */
package b0

import app.ripple.SuspendingState
import app.formula.AnimationHost
import app.util.IntHolder
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import app.ui.BitmapLoadCoroutine
import app.ui.LoadCoroutine
import app.ui.ResolvedBorders
import app.ui.StateMachineCollector
import app.ui.UpdateBlock
import app.ui.editor.BackgroundTask
import database.FlowTransform
import database.TaskContinuation
import app.compose.runtime.CancelableContinuation
import app.compose.runtime.ComposerKt
import postscript.AppContainerProvider
import g3.NodeRef
import g3.PackedOffset
import app.ui3.CountingCollector
import app.ui3.InteractionObserver
import app.ads.ScheduledTask
import app.ocr.StorageClient
import java.io.File
import k3.SuspendRunner
import app.emf.BitmapDecoding
import kd.Pair2
import app.coroutines.CoroutineBuilders
import app.coroutines.DispatcherDefaults
import l.MutableItemList
import app.browse.LambdaAction
import app.docx.SceneState
import app.ui5.DispatchTask
import ne.FlowDefaults
import ne.FlowOperators
import ne.TransformStep
import app.dispatch2.AnimatableValue
import app.dispatch2.AnimationDriver
import app.dispatch2.AnimationFunctions
import app.dispatch2.FloatAnimationState
import p2.SuspendingInputNode
import docx.FrameAction
import app.support.MaintenanceTask
import kotlin.coroutines.Continuation
import q.DefaultFrameEffect
import q.FrameDrivenNode
import q.GestureNode
import q.GestureTracker
import app.batch.MultiStepSuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import r0.ObservedState
import r0.ScopedWorker
import r0.SnapshotSource
import r0.StateAction
import kotlin.coroutines.jvm.internal.SuspendLambda
import re.IoDispatcher
import s8.ControllerCollector
import s8.SyncController
import app.viewer4.ChannelDrain
import app.viewer4.DeferredInvocation
import app.viewer4.WebViewBridge
import u.ChannelOwner
import v0.RequestNode
import w7.CoroutineResults
import app.document3.FileBytes
import app.document3.ImageFormats
import app.document3.MetafileUtilsKt
import app.document3.RecordTransform
import app.document3.SessionHandle
import app.document3.StreamLedgerCoordinator
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
/**
 * Suspend lambda body shared by several call sites; [variant] selects which body runs and
 * [state] holds the resume point (for some variants it carries an extra int argument instead).
 */
class SuspendTask(
    @JvmField val target: Any?,
    @JvmField var state: Int,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at label 0, which each label-driven branch reads as a first run. create uses it for
     * every variant except 0, 22 and 25.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) : this(target, 0, completion, variant)

    /**
     * p1 goes to create but never reaches a body, because create ignores its value argument. p2
     * must be the caller's continuation and becomes the completion of the fresh copy that actually
     * runs, so this instance's own label is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Variant 0 never suspends and its body ends with Unit, so returning Unit here gives
            // the same value the body produced.
            0 -> {
                val task = create(p1, p2 as Continuation<*>) as SuspendTask
                val unit = kd.Unit.INSTANCE
                task.invokeSuspend(unit)
                return unit
            }
            // Every path through the variant 16 body ends in the suspended marker or an exception,
            // so this returns that marker directly.
            16 -> {
                (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(kd.Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Builds the copy without create. For variant 28, create would call the same
            // three-argument constructor, so the copy starts at label 0 either way.
            28 -> {
                return SuspendTask(target, p2 as Continuation<Any?>, 28).invokeSuspend(kd.Unit.INSTANCE)
            }
            else -> return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(kd.Unit.INSTANCE)
        }
    }

    /**
     * The value argument is ignored. Variants 0, 22 and 25 carry their input in state, so it is
     * copied; for example, a variant 22 task with state 512 yields a copy that decodes at 512. All
     * other variants restart at label 0, so a task already part-way through can still spawn a
     * fresh run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val next = completion as Continuation<Any?>
        return when (variant) {
            0, 22, 25 -> SuspendTask(target, state, next, variant)
            else -> SuspendTask(target, next, variant)
        }
    }

    /**
     * Each label-driven branch follows the same protocol. At label 0 it checks value, stores the
     * next label, then calls a suspending function with this as continuation. If that call returns
     * the suspended marker, the marker is passed up, and the next call here carries the resumed
     * value with the stored label. The label has to be in place before the call, because the
     * resume re-enters here and reads it. A label the branch never stores throws
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(value: Any?): Any? {
        // Read only by variants 16 and 24, which take the frame clock from it.
        val context = this.context
        // Stays null unless variant 22 decodes a bitmap; variant 25 also returns it when no bytes
        // are read.
        var output: Any? = null
        // Default completion value. A branch replaces it with the suspended marker only when its
        // awaited call suspends.
        var result: Any? = kd.Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Each branch casts this to the type its variant expects, so a target of another type
        // fails with ClassCastException at that cast.
        val captured = this.target
        when (variant) {
            // Scroll-to-index body: state holds the target index, not a label, and nothing here
            // suspends.
            0 -> {
                CoroutineResults.throwOnFailure(value)
                val listState = captured as ListScrollState
                val index = this.state
                val position = listState.scrollPosition
                // Prefetch work is dropped only when the list is not already at the index with
                // offset 0. For example, with state 5 at index 5 offset 0 the prefetch is kept. At
                // index 3, or at index 5 offset 12, it is cancelled and its request and index are
                // reset to null and -1.
                if (position.index.intValue() != index || position.scrollOffset.intValue() != 0) {
                    val prefetch = listState.prefetchState
                    prefetch.cancel()
                    prefetch.currentRequest = null
                    prefetch.currentIndex = -1
                    val placement = listState.placementState
                }
                // Runs in both cases, so the requested position is always set and the remembered
                // first-item key is cleared.
                position.requestPosition(index, 0)
                position.lastKnownFirstItemKey = null
                // When remeasurement is null, only the stored position changes and no forced
                // remeasure is requested.
                val remeasurement = listState.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return result
            }
            // Animates the offset of the BitmapLoadCoroutine target to 0. A resume at label 1 just
            // checks the result and completes with Unit.
            1 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val animatable = (captured as BitmapLoadCoroutine).offset
                    this.state = 1
                    if (AnimatableValue.animateTo(animatable, 0.0f, null, null, this, 14) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Same steps as variant 1, except the target itself is the AnimatableValue.
            2 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val animatable = captured as AnimatableValue
                    this.state = 1
                    if (AnimatableValue.animateTo(animatable, 0.0f, null, null, this, 14) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Collects the interaction flow of the ResolvedBorders target through a
            // StateMachineCollector that shares a fresh IntHolder counter, starting at 0, with it.
            3 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val counter = IntHolder(0)
                    val tracker = captured as ResolvedBorders
                    val interactions = tracker.interactionSource.interactions
                    val collector = StateMachineCollector(1, counter, tracker)
                    this.state = 1
                    interactions.collect(collector, this)
                    // The marker is returned whatever collect gave back, so this branch completes
                    // with Unit only through a resume at label 1.
                    result = suspended
                }
                return result
            }
            // Runs the LoadCoroutine target with this as continuation and passes its suspension
            // up. Its own return value is dropped in favour of Unit.
            4 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val action = captured as LoadCoroutine
                    this.state = 1
                    if (action.invoke(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Drives the target's float animation to 0 with a spring spec built here.
            5 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val animation = (captured as AnimationHost).animation as FloatAnimationState
                    val spec = AnimationFunctions.springSpec(0.0f, 400.0f, 0.5f, 1)
                    this.state = 1
                    if (AnimationFunctions.animateTo(animation, 0.0f, spec, true, null, this, 8) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Delegates to SuspendingState.run on the target and completes with Unit, whether run
            // finished directly or after a resume.
            6 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val holder = captured as SuspendingState
                    this.state = 1
                    if (SuspendingState.run(holder, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Runs a TaskContinuation for the ScopedWorker target inside coroutineScope.
            7 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val worker = captured as ScopedWorker
                    this.state = 1
                    val outcome = CoroutineBuilders.coroutineScope(TaskContinuation(worker, null, 21), this)
                    // The nested conditional reduces to outcome === suspended. Any other outcome
                    // leaves result as Unit, so the scope's own result never escapes.
                    if ((if (outcome !== suspended) result else outcome) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Follows variant 3's pattern, but collects the observer's interactions with a fresh
            // MutableItemList shared with the collector; here too the marker is returned
            // regardless of collect's result.
            8 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val observer = captured as InteractionObserver
                    this.state = 1
                    val items = MutableItemList()
                    observer.interactionSource.interactions.collect(StateMachineCollector(2, items, observer), this)
                    result = suspended
                }
                return result
            }
            // Two-step body using labels 0, 1 and 2: wait, then run the ScheduledTask. On the
            // first call it stores 1 and calls delay(10000L); if that suspends, the resume arrives
            // with label 1 and falls through to the task, storing 2. If run suspends too, the
            // final resume with label 2 returns Unit at once.
            9 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineResults.throwOnFailure(value)
                        return result
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    this.state = 1
                    // Returning here leaves label 1 set, so the resume skips the delay and goes
                    // straight to the task.
                    if (CoroutineBuilders.delay(10000L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first pass when delay did not suspend, and on the resume at label
                // 1.
                val task = captured as ScheduledTask
                this.state = 2
                if (task.run(this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            // Runs the SuspendRunner target and completes with Unit.
            10 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val runner = captured as SuspendRunner
                    this.state = 1
                    if (runner.run(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // After delay(120L), sets the scene's highlighted value to false. The label 1 resume
            // falls through to the same assignment, so it runs once per run.
            11 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    this.state = 1
                    if (CoroutineBuilders.delay(120L, this) === suspended) {
                        return suspended
                    }
                }
                (captured as SceneState).highlighted.value = false
                return result
            }
            // Hands this continuation to AnimationDriver.drive for the target driver.
            12 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val driver = captured as AnimationDriver
                    this.state = 1
                    if (AnimationDriver.drive(driver, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Runs the node's pointer input handler, passing the node itself as its first
            // argument.
            13 -> {
                val node = captured as SuspendingInputNode
                val label = this.state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val handler = node.pointerInputEventHandler
                    // Label 2 is stored although only this one call can suspend. The resume check
                    // accepts both 1 and 2, and either ends the body with Unit.
                    this.state = 2
                    if (handler.invoke(node, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Collects the GestureTracker's interactions with a CountingCollector that shares
            // three fresh IntHolder counters, all starting at 0; the marker is returned regardless
            // of what collect gives back.
            14 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val first = IntHolder(0)
                    val second = IntHolder(0)
                    val third = IntHolder(0)
                    val tracker = captured as GestureTracker
                    val interactions = tracker.interactionSource.interactions
                    val collector = CountingCollector(first, second, third, tracker, 1)
                    this.state = 1
                    interactions.collect(collector, this)
                    result = suspended
                }
                return result
            }
            // Passes the GestureNode target to AppContainerProvider.process, with null as the
            // second argument.
            15 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val node = captured as GestureNode
                    this.state = 1
                    if (AppContainerProvider.process(node, null, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Frame loop: label 1 means a request was just received, and label 2 means a frame
            // just ran. On the first call, at label 0, it waits on frameRequests. Resuming at 1
            // enters the loop, which waits for a frame while frameEffect is set, calls onFrame,
            // then waits on frameRequests again. The loop is left only when a wait suspends.
            16 -> {
                val node = captured as FrameDrivenNode
                val label = this.state
                // After a request, the body goes straight into the loop, which checks frameEffect
                // again before waiting.
                if (label == 1) {
                    CoroutineResults.throwOnFailure(value)
                } else {
                    if (label != 0) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resumed after a frame: the effect is re-read and null-checked, and
                        // onFrame runs before the next request is awaited.
                        CoroutineResults.throwOnFailure(value)
                        val effect = node.frameEffect
                        if (effect != null) {
                            (effect as DefaultFrameEffect).onFrame()
                        }
                    } else {
                        CoroutineResults.throwOnFailure(value)
                    }
                    // A null frameRequests skips the receive and drops into the loop without
                    // suspending.
                    val requests = node.frameRequests
                    if (requests != null) {
                        this.state = 1
                        if (requests.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for a frame and waiting for the next request.
                while (true) {
                    // With no frame effect, no frame is awaited, and the loop only waits on
                    // requests.
                    if (node.frameEffect != null) {
                        val action = FrameAction(13)
                        this.state = 2
                        // The label is 2 while the frame wait is pending, so its resume re-enters
                        // at the onFrame step above.
                        if (ComposerKt.frameClock(context).withFrameNanos(this, CancelableContinuation(0, action)) === suspended) {
                            break
                        }
                        val effect = node.frameEffect
                        if (effect != null) {
                            (effect as DefaultFrameEffect).onFrame()
                        }
                    }
                    val requests = node.frameRequests
                    if (requests != null) {
                        this.state = 1
                        if (requests.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break after a wait suspended, so this branch never
                // completes with a value of its own.
                return suspended
            }
            // Builds a snapshot flow from a DispatchTask over the observed state. It collects the
            // flow through a StateMachineCollector holding a counter and a FlowTransform that
            // wraps a StateAction.
            17 -> {
                val observed = captured as ObservedState
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val flow = ComposerKt.snapshotFlow(DispatchTask(11, observed))
                    val action = StateAction(2, observed)
                    this.state = 1
                    val transform = FlowTransform(action, 5)
                    val counter = IntHolder(0)
                    var outcome = flow.collect(StateMachineCollector(4, counter, transform), this)
                    // These two checks leave outcome as either the marker or Unit, so result
                    // becomes the marker only when collect suspended.
                    if (outcome !== suspended) {
                        outcome = result
                    }
                    if ((if (outcome !== suspended) result else outcome) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Builds a snapshot flow over a LambdaAction that gets the source and a counter preset
            // to 1. The flow is collected with an UpdateBlock on the same source through
            // FlowOperators.collectWith.
            18 -> {
                val source = captured as SnapshotSource
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val counter = IntHolder(0)
                    counter.element = 1
                    val flow = ComposerKt.snapshotFlow(LambdaAction(24, source, counter))
                    val block = UpdateBlock(source, null)
                    this.state = 1
                    if (FlowOperators.collectWith(flow, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Builds a snapshot flow from the controller and passes it through a TransformStep
            // wrapping a MultiStepSuspendLambda. The result is collected by a ControllerCollector
            // on the same controller.
            19 -> {
                val controller = captured as SyncController
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val flow = ComposerKt.snapshotFlow(DispatchTask(15, controller))
                    val step = MultiStepSuspendLambda(controller, null, 14)
                    val concurrency = FlowDefaults.concurrency
                    val transformed = FlowOperators.transform(flow, TransformStep(step, null))
                    val collector = ControllerCollector(controller)
                    this.state = 1
                    if (transformed.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Unlike the branches that return Unit, this one hands back what WebViewBridge.run
            // produced for the WebView target.
            20 -> {
                // Starts as value, so a resume at label 1 returns the resumed value as the
                // lambda's result. On the first pass it is replaced by the direct result of run.
                var returned: Any? = value
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val view = captured as WebView
                    this.state = 1
                    returned = WebViewBridge.run(view, this)
                    if (returned === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // Runs a MaintenanceTask built from the Context target under withContext with
            // IoDispatcher.instance. Only Unit or the marker is returned, not the task's result.
            21 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val defaultDispatcher = DispatcherDefaults.defaultDispatcher
                    val io = IoDispatcher.instance
                    val task = MaintenanceTask(captured as Context, null, 3)
                    this.state = 1
                    if (CoroutineBuilders.withContext(io, task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Synchronous bitmap decode: state is the requested size, and the body never suspends.
            22 -> {
                CoroutineResults.throwOnFailure(value)
                val file = captured as File
                val requestedSize = this.state
                val source = MetafileUtilsKt.openSource(file, true)
                // Returns null when no source opens or decode yields nothing. Otherwise it returns
                // the decoded value, with the scale taken from scaleFor on the source and
                // requested size.
                if (source != null) {
                    val decoded = BitmapDecoding.decode(source, null, 2500000, MetafileUtilsKt.scaleFor(source, requestedSize), true)
                    if (decoded != null) {
                        output = decoded.value
                    }
                }
                return output
            }
            // Same shape as variant 21, running a BackgroundTask built from the StorageClient
            // target under withContext with IoDispatcher.instance.
            23 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val defaultDispatcher = DispatcherDefaults.defaultDispatcher
                    val io = IoDispatcher.instance
                    val task = BackgroundTask(captured as StorageClient, null, 18)
                    this.state = 1
                    if (CoroutineBuilders.withContext(io, task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Waits for one frame through the context's frame clock, then recycles the target's
            // bitmaps.
            24 -> {
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val action = FrameAction(13)
                    this.state = 1
                    if (ComposerKt.frameClock(context).withFrameNanos(this, action) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first pass only if the frame wait returned without suspending,
                // otherwise on the resume at label 1. Already recycled bitmaps are skipped, so a
                // bitmap listed twice is recycled once.
                for (bitmap in captured as List<Bitmap>) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
                return result
            }
            // Synchronous read-and-decode: state is the requested size, and only the first element
            // of the pair target is used.
            25 -> {
                CoroutineResults.throwOnFailure(value)
                val formats = ImageFormats.supported
                val file = (captured as Pair2<*, *>).first as File
                val requestedSize = this.state
                val bytes = FileBytes.read(file, 50331648L, 0L)
                // A null read result yields null. Otherwise ImageFormats.decode receives the
                // requested size and the bytes, and its result is returned.
                return if (bytes != null) ImageFormats.decode(requestedSize, bytes) else output
            }
            // Invokes the DeferredInvocation's block with this as its continuation and returns
            // whatever it produced, including the resumed value after a suspension.
            26 -> {
                var returned: Any? = value
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val block = (captured as DeferredInvocation).block
                    this.state = 1
                    returned = (block as Function1<Any?, Any?>).invoke(this)
                    if (returned === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // Drains the owner's channel inside coroutineScope through a ChannelDrain and returns
            // the scope's result, or the resumed value at label 1.
            27 -> {
                var returned: Any? = value
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val channel = (captured as ChannelOwner).channel
                    this.state = 1
                    returned = CoroutineBuilders.coroutineScope(ChannelDrain(channel, null, 14), this)
                    if (returned === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // Gets the node's current request as a pair of a NodeRef and a packed offset, and
            // passes both to the node's handler.
            28 -> {
                val node = captured as RequestNode
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val request = node.currentRequest()
                    // With no request or no handler, nothing runs and the body completes with Unit
                    // at label 0 without suspending.
                    if (request != null) {
                        val ref = request.first as NodeRef
                        val offset = (request.second as PackedOffset).packedValue
                        val handler = node.handler
                        if (handler != null) {
                            this.state = 1
                            val outcome = handler.handle(ref, offset, this)
                            // As in variant 7, only a suspended outcome is passed up; any other
                            // handler result is replaced by Unit.
                            if ((if (outcome !== suspended) result else outcome) === suspended) {
                                result = suspended
                            }
                        }
                    }
                }
                return result
            }
            else -> {
                var returned: Any? = value
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(value)
                } else {
                    CoroutineResults.throwOnFailure(value)
                    val session = captured as SessionHandle
                    this.state = 1
                    val coordinator = session.coordinator
                    // The label is already 1 here, so a later resume returns the resumed value. A
                    // session the coordinator does not accept completes the lambda with false, and
                    // process is not called. Otherwise the result of
                    // StreamLedgerCoordinator.process becomes the lambda's result.
                    returned = if (!coordinator.accepts(session)) {
                        false
                    } else {
                        StreamLedgerCoordinator.process(coordinator, session.key(), RecordTransform(session, 0), RecordTransform(session, 1), this, 2)
                    }
                    if (returned === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
        }
    }
}
