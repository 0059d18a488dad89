/*
 * Links nested scrolling to the sheet's animatable offset. When the source is 1, a scroll delta is
 * clamped by the animatable and written into its value state, and the change is returned as the
 * consumed y amount. Pre-scroll handles only negative deltas, before the nested child sees them.
 * Post-scroll handles whatever the child left over. Pre-fling forwards an upward velocity only
 * while the offset is above the anchors' max offset; post-fling forwards all remaining velocity.
 */
package app.ui;

import app.scroll.ScrollConnection;
import app.units.Velocity;
import app.util.Animatable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

/**
 * Scroll connection that moves the {@link SheetState} offset while scrolling and
 * passes the vertical fling velocity to {@link #onValueChange}.
 */
public final class FloatSliderAdapter implements ScrollConnection {

    public final SheetState state;
    public final Function1 onValueChange;   // receives the vertical fling velocity

    public FloatSliderAdapter(SheetState state, Function1 onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public long onPreScroll(int source, long available) {
        // The low 32 bits of the packed offset hold the y component as float bits, so a delta of
        // -10 in y arrives with the bits of -10.0f there.
        float dragDelta = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
        if (dragDelta < 0.0f && source == 1) {
            Animatable animatable = state.animatable;
            float clamped = animatable.constrain(dragDelta);
            MutableIntState valueState = animatable.valueState;
            // A NaN stored value counts as 0, so the first move reports the whole clamped value as
            // consumed.
            float oldValue = !Float.isNaN(valueState.getValue()) ? valueState.getValue() : 0.0f;
            valueState.setValue(clamped);
            // Consumed is the clamped value minus the previous value; for example, previous 0 and
            // clamped -10 gives -10.
            float consumed = clamped - oldValue;
            return packFloat(consumed);
        }
        return 0L;
    }

    @Override
    public long onPostScroll(int source, long consumed, long available) {
        if (source == 1) {
            Animatable animatable = state.animatable;
            // Only the y delta the child left unused is applied here, and the consumed argument is
            // ignored.
            float residual = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
            float clamped = animatable.constrain(residual);
            MutableIntState valueState = animatable.valueState;
            float oldValue = Float.isNaN(valueState.getValue()) ? 0.0f : valueState.getValue();
            valueState.setValue(clamped);
            float consumedSize = clamped - oldValue;
            return packFloat(consumedSize);
        }
        return 0L;
    }

    @Override
    public Object onPreFling(long velocity, Continuation continuation) {
        // Only the vertical component of the packed velocity decides the case below.
        float vY = Velocity.unpack(velocity);
        SheetState parentState = this.state;
        float currentOffset = parentState.animatable.getValue();
        float minOffset = parentState.animatable.getAnchors().getMaxOffset();
        // Upward flings while the offset is above the max anchor are reported and fully consumed.
        // Otherwise zero is consumed, so the whole velocity stays with the child.
        if (vY < 0.0f && currentOffset > minOffset) {
            onValueChange.invoke(Float.valueOf(vY));
            return new Velocity(velocity);
        }
        return new Velocity(0L);
    }

    @Override
    public Object onPostFling(long consumed, long available, Continuation continuation) {
        float availableVY = Velocity.unpack(available);
        // Whatever velocity the child left is always reported to onValueChange and returned as
        // consumed.
        onValueChange.invoke(Float.valueOf(availableVY));
        return new Velocity(available);
    }

    // Packs the value as the y component, with x = 0.
    public long packFloat(float value) {
        // x goes in the high 32 bits and y in the low 32 bits, matching how the scroll methods
        // read y. For example, packFloat(-10f) has zero high bits and the bits of -10f low.
        return (long) Float.floatToRawIntBits(0.0f) << 32 |
                (long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
