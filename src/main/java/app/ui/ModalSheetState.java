/*
 * Moves a modal sheet through an AnchoredDraggableState built in the constructor from the initial
 * value, the positional threshold and confirmValueChange. expand, show, hide and partialExpand
 * each ask confirmValueChange about their target and, if it agrees, call the static animateTo,
 * which starts the draggable state's animation from its current offset with either expandAnimation
 * or collapseAnimation. Each returns COROUTINE_SUSPENDED while suspended and Unit otherwise,
 * including when the change is refused. skipPartiallyExpanded rules out PartiallyExpanded both as
 * the initial value and as a partialExpand target.
 */
package app.ui;

import app.dispatch.DataSource;
import app.dispatch.DataSourceFactory;
import app.dispatch.SheetStateHolder;
import app.foundation.MutatePriority;
import app.ripple.TaskDispatcher;
import app.ui.editor.AnchoredDraggableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetState {
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public SheetStateHolder animationSpec;
    public final AnchoredDraggableState anchoredDraggableState;
    public DataSource expandAnimation;
    public DataSource collapseAnimation;

    public ModalSheetState(boolean skipPartiallyExpanded, Function0 density, Function0 positionalThreshold, TrackedChange initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Checked before any state is built, so a rejected configuration creates no draggable
        // state.
        if (skipPartiallyExpanded && initialValue == TrackedChange.PartiallyExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        }
        this.animationSpec = SheetDefaults.initialState;
        this.anchoredDraggableState = new AnchoredDraggableState(initialValue, new ProxyLambda(4, density), positionalThreshold, new TaskDispatcher(2, this), confirmValueChange);
        this.expandAnimation = DataSourceFactory.create();
        this.collapseAnimation = DataSourceFactory.create();
    }

    public static Object animateTo(ModalSheetState modalSheetState, TrackedChange trackedChange, DataSource dataSource, kotlin.coroutines.jvm.internal.SuspendLambda d) {
        // The FlingCoroutine captures the offset at the moment of the call together with the
        // caller's animation source, and the animation runs with MutatePriority.Default.
        Object aCompletedSuspend = modalSheetState.anchoredDraggableState.animateTo(trackedChange, MutatePriority.Default, new FlingCoroutine(modalSheetState, modalSheetState.anchoredDraggableState.offset.floatValue(), dataSource, null), d);
        return aCompletedSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? aCompletedSuspend : Unit.INSTANCE;
    }

    public final Object expand(kotlin.coroutines.jvm.internal.SuspendLambda d) {
        if (((Boolean) this.confirmValueChange.invoke(TrackedChange.Expanded)).booleanValue()) {

            Object objAnimateTo = animateTo(this, TrackedChange.Expanded, this.expandAnimation, d);
            return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object hide(kotlin.coroutines.jvm.internal.SuspendLambda d) {
        if (((Boolean) this.confirmValueChange.invoke(TrackedChange.Hidden)).booleanValue()) {

            // Hiding and partial expansion share collapseAnimation, while expand and show use
            // expandAnimation.
            Object aCompletedSuspend = animateTo(this, TrackedChange.Hidden, this.collapseAnimation, d);
            return aCompletedSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? aCompletedSuspend : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Only Hidden counts as not visible; Expanded and PartiallyExpanded both return true.
        return this.anchoredDraggableState.currentValue.getValue() != TrackedChange.Hidden;
    }

    public final Object partialExpand(kotlin.coroutines.jvm.internal.SuspendLambda d) {
        // Throws before confirmValueChange is consulted, so the callback never sees
        // PartiallyExpanded from this call while skipping is enabled.
        if (this.skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        if (((Boolean) this.confirmValueChange.invoke(TrackedChange.PartiallyExpanded)).booleanValue()) {
            Object objAnimateTo = animateTo(this, TrackedChange.PartiallyExpanded, this.collapseAnimation, d);
            return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object show(kotlin.coroutines.jvm.internal.SuspendLambda d) {
        // Prefer the partially expanded anchor when one exists
        TrackedChange animateTo = this.anchoredDraggableState.anchors().positions.containsKey(TrackedChange.PartiallyExpanded) ? TrackedChange.PartiallyExpanded : TrackedChange.Expanded;
        // confirmValueChange is asked about the anchor actually chosen. A refusal returns Unit
        // without moving the sheet.
        if (((Boolean) this.confirmValueChange.invoke(animateTo)).booleanValue()) {

            Object aCompletedSuspend = animateTo(this, animateTo, this.expandAnimation, d);
            return aCompletedSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? aCompletedSuspend : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
