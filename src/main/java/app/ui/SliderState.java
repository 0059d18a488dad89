/*
 * Holds a slider's value in valueRange units and maps pixel drags onto it, optionally snapped to
 * evenly spaced ticks. Drags run through drag, which starts a SuspendTask inside a coroutine
 * scope. Raw pixel deltas arrive at dispatchRawDelta, which adds them to dragOffset, snaps in
 * pixel space, scales back to valueRange, and either reports the value through onValueChange or
 * stores it via setOffset. Track and thumb sizes start at 0, so the pixel range is 0 to 0 until
 * they are set.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.jobs.DispatchAction;
import app.coroutine.jobs.SuspendTask;
import app.home.CoroutineTask;
import app.navigation.MathUtils;
import app.ui.core.Mutex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import model2.Coroutines;
import qe.ValueRange;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import u.DragScope;
import u.DraggableState;
import u.Orientation;

public final class SliderState implements DraggableState {
    public final MutableIntState offset;

    public final Mutex mutex;

    /**
     * Empty when steps is 0, otherwise steps + 2 fractions; steps 3 gives 0, 0.25, 0.5, 0.75 and
     * 1.
     */
    public final float[] stepFractions;

    public final EditorState2 gestureHandler;

    public final MutableState draggingState;

    /**
     * Extra offset that the next dispatchRawDelta folds into dragOffset before resetting it to 0.
     */
    public final MutableIntState pendingDelta;

    public final Orientation orientation;

    public final androidx.compose.runtime.MutableIntState trackHeight;

    public final androidx.compose.runtime.MutableIntState thumbHeight;

    public final androidx.compose.runtime.MutableIntState trackWidth;

    public final androidx.compose.runtime.MutableIntState thumbWidth;

    public final DispatchAction animation;

    public final MutableIntState dragOffset;

    public boolean dragging;

    public final ValueRange valueRange;

    public final boolean snapEnabled;

    public Function0 onValueChangeFinished;

    public Function1 onValueChange;

    public final int steps;

    public SliderState(final float n, final int steps, final Function0 onValueChangeFinished, final ValueRange valueRange) {
        super();
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
        // offset stores the value in valueRange units, not pixels.
        this.offset = new MutableIntState(n);
        this.snapEnabled = true;
        float[] array;
        if (this.steps == 0) {
            array = new float[0];
        } else {
            // Evenly spaced tick fractions from 0 to 1, both ends included.
            final int n2 = this.steps + 2;
            array = new float[n2];
            for (int i = 0; i < n2; i++) {
                array[i] = (float) i / (this.steps + 1);
            }
        }
        this.stepFractions = array;
        this.trackWidth = new MutableIntState2(0);
        this.trackHeight = new MutableIntState2(0);
        this.thumbWidth = new MutableIntState2(0);
        this.thumbHeight = new MutableIntState2(0);
        this.orientation = Orientation.Horizontal;
        this.draggingState = ComposerKt.mutableStateOf(Boolean.FALSE);
        this.animation = new DispatchAction(4, this);
        // Starts as n scaled from valueRange onto the pixel range 0 to 0, since no track size is
        // known yet.
        this.dragOffset = new MutableIntState(ByteSource.scale(((Number) valueRange.getStart()).floatValue(), ((Number) valueRange.getEndInclusive()).floatValue(), n, 0.0f, 0.0f));
        this.pendingDelta = new MutableIntState(0.0f);
        this.gestureHandler = new EditorState2(0, this);
        this.mutex = new Mutex();
    }

    public final void dispatchRawDelta(final float n) {
        float n2;
        float n3;
        if (this.orientation == Orientation.Vertical) {
            // The usable pixel range runs from half the thumb size to the track size minus half
            // the thumb. A track of 200 and a thumb of 20 give 10 to 190.
            n2 = Math.max(this.trackHeight.getIntValue() - this.thumbHeight.getIntValue() / 2.0f, 0.0f);
            // Taking the min keeps the lower bound at or below the upper one. A track of 10 with a
            // thumb of 40 collapses both bounds to 0.
            n3 = Math.min(this.thumbHeight.getIntValue() / 2.0f, n2);
        }
        else {
            n2 = Math.max(this.trackWidth.getIntValue() - this.thumbWidth.getIntValue() / 2.0f, 0.0f);
            n3 = Math.min(this.thumbWidth.getIntValue() / 2.0f, n2);
        }
        final MutableIntState dragOffset = this.dragOffset;
        final float n4 = dragOffset.getFloatValue() + n;
        dragOffset.setFloatValue(this.pendingDelta.getFloatValue() + n4);
        this.pendingDelta.setFloatValue(0.0f);
        // Ticks are applied to the pixel position within n3 to n2, and the result is then scaled
        // back from pixels to valueRange.
        final float k = ByteSource.snapToTick(dragOffset.getFloatValue(), this.stepFractions, n3, n2);
        final float n5 = ByteSource.scale(n3, n2, k, ((Number) this.valueRange.getStart()).floatValue(), ((Number)this.valueRange.getEndInclusive()).floatValue());
        // An unchanged value produces no callback, so deltas that snap to the same spot are not
        // reported again.
        if (n5 == this.offset.getFloatValue()) {
            return;
        }
        // When onValueChange is set, it takes over entirely and offset is left unchanged here.
        if (this.onValueChange != null) {
            this.onValueChange.invoke(n5);
        }
        else {
            this.setOffset(n5);
        }
    }
    @Override  // u.DraggableState
    public final Object drag(final CoroutineTask block, final DragScope scope) {
        // Passes COROUTINE_SUSPENDED back unchanged so the caller resumes later; otherwise
        // completion is reported as Unit.
        final Object result = Coroutines.coroutineScope(new SuspendTask(this, block, null, 4), scope);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final float coercedValueAsFraction() {
        final float start = ((Number) this.valueRange.getStart()).floatValue();
        final float end = ((Number) this.valueRange.getEndInclusive()).floatValue();
        // offset is clamped into valueRange before the fraction is computed, so a value stored
        // outside the range counts as the nearest end.
        return ByteSource.calcFraction(start, end, MathUtils.coerceIn(this.offset.getFloatValue(), start, end));
    }

    public final void setOffset(float n) {
        // snapEnabled is always true as constructed, so every stored value is clamped into
        // valueRange and snapped with the ticks spread over that range.
        if (this.snapEnabled) {
            final float coerced = MathUtils.coerceIn(n, ((Number) this.valueRange.getStart()).floatValue(), ((Number) this.valueRange.getEndInclusive()).floatValue());
            n = ByteSource.snapToTick(coerced, this.stepFractions, ((Number) this.valueRange.getStart()).floatValue(), ((Number) this.valueRange.getEndInclusive()).floatValue());
        }
        this.offset.setFloatValue(n);
    }
}
