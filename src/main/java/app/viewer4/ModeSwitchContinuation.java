/*
 * Runs one of eight small state updates, chosen by variant, each driven by the captured flag $show
 * and a captured androidx.compose.runtime.MutableState state. n is the entry point: it calls r to build a fresh instance bound
 * to the given continuation, then runs t on that instance. t holds the branch logic. As the casts
 * show, the state's value is a Place in some variants, a zd.c_2 callable in others, and a flag or
 * null elsewhere.
 */
package app.viewer4;

import java.util.List;
import java.util.Set;

public final class ModeSwitchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in r and t; 0 to 6 have their own branches, and any other value takes the
     * default branch.
     */
    public final int variant;
    public final boolean $show;
    /**
     * Despite the name, the value's type depends on variant: it is read as Place in variants 1 and
     * 2, invoked as zd.c_2 in 4 and 6, set to true or false in 0 and 5, and set to null in the
     * default branch.
     */
    public final androidx.compose.runtime.MutableState $showMergeMenu$delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 4:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 5:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 6:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((ModeSwitchContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState, continuation, 0);
            case 1:
                androidx.compose.runtime.MutableState mutableState2 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState2, continuation, 1);
            case 2:
                androidx.compose.runtime.MutableState mutableState3 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState3, continuation, 2);
            case 3:
                androidx.compose.runtime.MutableState mutableState4 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState4, continuation, 3);
            case 4:
                androidx.compose.runtime.MutableState mutableState5 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState5, continuation, 4);
            case 5:
                androidx.compose.runtime.MutableState mutableState6 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState6, continuation, 5);
            case 6:
                androidx.compose.runtime.MutableState mutableState7 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState7, continuation, 6);
            default:
                androidx.compose.runtime.MutableState mutableState8 = this.$showMergeMenu$delegate;
                return new ModeSwitchContinuation(this.$show, mutableState8, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                w7.u_2.u0(obj);
                // Variant 0 only ever sets true; a false $show leaves the state unchanged.
                if (this.$show) {
                    this.$showMergeMenu$delegate.setValue(true);
                }
                return kd.o_2.a;
            case 1:
                w7.u_2.u0(obj);
                if (!this.$show) {
                    List fontFamilies = RibbonUi.fontFamilies;
                    androidx.compose.runtime.MutableState mutableState = this.$showMergeMenu$delegate;
                    // When $show is false and the current place is Table, the place becomes Home;
                    // any other place, such as Layout, is kept.
                    if (((Place) mutableState.getValue()) == Place.Table) {
                        mutableState.setValue(Place.Home);
                    }
                }
                return kd.o_2.a;
            case 2:
                w7.u_2.u0(obj);
                if (!this.$show) {
                    List fontFamilies = RibbonUi.fontFamilies;
                    androidx.compose.runtime.MutableState mutableState2 = this.$showMergeMenu$delegate;
                    // Same rule as variant 1, but for Place.Layout.
                    if (((Place) mutableState2.getValue()) == Place.Layout) {
                        mutableState2.setValue(Place.Home);
                    }
                }
                return kd.o_2.a;
            case 3:
                w7.u_2.u0(obj);
                if (!this.$show) {
                    // Variant 3 hands the false update to ItemLayoutKt.setStateValue, and does so
                    // only when $show is false.
                    ItemLayoutKt.setStateValue(this.$showMergeMenu$delegate, false);
                }
                return kd.o_2.a;
            case 4: {
                w7.u_2.u0(obj);
                List overlays = FileOverlayKt.overlays;
                // Variants 4 and 6 pass $show, true or false, to the callable held in the state.
                androidx.compose.runtime.MutableState mutableState3 = this.$showMergeMenu$delegate;
                ((kotlin.jvm.functions.Function1) mutableState3.getValue()).invoke(Boolean.valueOf(this.$show));
                return kd.o_2.a;
            }
            case 5:
                w7.u_2.u0(obj);
                if (this.$show) {
                    kotlinx.coroutines.sync.Mutex viewerKey = CellRangeUtils.ViewerKey;
                    // Variant 5 sets the state to false only when $show is true.
                    this.$showMergeMenu$delegate.setValue(false);
                }
                return kd.o_2.a;
            case 6: {
                w7.u_2.u0(obj);
                Set officeExtensions = DocumentUtils.officeExtensions;
                androidx.compose.runtime.MutableState mutableState4 = this.$showMergeMenu$delegate;
                ((kotlin.jvm.functions.Function1) mutableState4.getValue()).invoke(Boolean.valueOf(this.$show));
                return kd.o_2.a;
            }
            default:
                w7.u_2.u0(obj);
                if (!this.$show) {
                    // The default branch sets the state to null only when $show is false.
                    this.$showMergeMenu$delegate.setValue(null);
                }
                return kd.o_2.a;
        }
    }

    public ModeSwitchContinuation(
            boolean z,
            androidx.compose.runtime.MutableState mutableState,
            kotlin.coroutines.Continuation continuation,
            int i) {
        // The 2 passed to the superclass matches n taking two arguments.
        super(2, continuation);
        this.variant = i;
        this.$show = z;
        this.$showMergeMenu$delegate = mutableState;
    }
}
