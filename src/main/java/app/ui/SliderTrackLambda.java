/*
 * Draws a slider track when invoked with a draw scope, serving either a two-thumb range slider
 * (variant 0) or a single-thumb slider (any other variant). Each branch casts the stored state to
 * its model type and gathers tick positions, the active fractions, thumb sizes in dp and a corner
 * size. It then hands these, together with the longs, floats and functions captured by the
 * constructor, to SliderPainter.drawTrack, and returns Unit.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import gestures.Orientation;
import lang.Unit;
import units.Dimension;

public final class SliderTrackLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 draws a range slider and every other value draws a single
     * slider.
     */
    public final int variant;
    /**
     * Cast in invoke to RangeSliderModel when variant is 0 and to SliderModel otherwise, so a
     * state of the wrong type throws ClassCastException on the first draw.
     */
    public final Object state;
    public final long root;
    public final long frontItemIndex;
    public final long centerItemIndex;
    public final long midPoint;
    public final float span;
    public final float content;
    public final Function2 descendants;
    public final Function3 trim;

    /**
     * Stores every argument unchanged; variant is the last parameter even though it is the first
     * field.
     */
    public SliderTrackLambda(Object state, long root, long frontItemIndex, long centerItemIndex, long midPoint, float span,
            float content, Function2 descendants, Function3 trim, int variant) {
        this.variant = variant;
        this.state = state;
        this.root = root;
        this.frontItemIndex = frontItemIndex;
        this.centerItemIndex = centerItemIndex;
        this.midPoint = midPoint;
        this.span = span;
        this.content = content;
        this.descendants = descendants;
        this.trim = trim;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (variant) {
            case 0:
                {
                    RangeSliderModel model = (RangeSliderModel) state;
                    DrawScope drawScope = (DrawScope) scope;
                    // An unspecified (NaN) corner size falls back to half the drawn height.
                    float cornerSize = Dimension.equal(Float.NaN, Float.NaN)
                            ? Float.intBitsToFloat((int) (0xffffffffL & e2.DensityBridge.size(drawScope))) / 2
                            : e2.DensityBridge.toPx(drawScope, Float.NaN);
                    float[] ticks = model.ticks;
                    // The start and end fractions bound the active segment of the range track.
                    float startFraction = model.startFraction();
                    float endFraction = model.endFraction();
                    // Range thumb sizes are read as float values and converted to dp, while the
                    // single slider reads int values for its thumb.
                    float startThumbWidth = drawScope.toDp(model.startThumbWidth.getFloatValue());
                    float startThumbHeight = drawScope.toDp(model.startThumbHeight.getFloatValue());
                    float endThumbWidth = drawScope.toDp(model.endThumbWidth.getFloatValue());
                    float endThumbHeight = drawScope.toDp(model.endThumbHeight.getFloatValue());
                    float corner = e2.DensityBridge.toDp(drawScope, cornerSize);
                    Orientation orientation = Orientation.Horizontal;
                    // Passes true to select range mode, and the orientation is always horizontal
                    // in this branch.
                    SliderPainter.drawTrack(drawScope, ticks, startFraction, endFraction, root, frontItemIndex,
                            centerItemIndex, midPoint, startThumbWidth, startThumbHeight, endThumbWidth, endThumbHeight,
                            span, this.content, corner, descendants, trim, true, orientation);
                    return unit;
                }
            default:
                {
                    SliderModel model = (SliderModel) state;
                    DrawScope drawScope = (DrawScope) scope;
                    // An unspecified (NaN) corner size falls back to half the drawn cross size.
                    float cornerSize = Dimension.equal(Float.NaN, Float.NaN)
                            ? (model.orientation == Orientation.Vertical
                                    ? Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32))
                                    : Float.intBitsToFloat((int) (0xffffffffL & e2.DensityBridge.size(drawScope)))) / 2
                            : e2.DensityBridge.toPx(drawScope, Float.NaN);
                    float[] ticks = model.ticks;
                    float valueFraction = model.valueFraction();
                    // The single slider has no start thumb, so it gets a zero-sized one and its
                    // active segment starts at fraction 0.0.
                    float startThumbWidth = e2.DensityBridge.toDp(drawScope, 0);
                    float startThumbHeight = e2.DensityBridge.toDp(drawScope, 0);
                    float endThumbWidth = drawScope.toDp(model.thumbWidth.getIntValue());
                    float endThumbHeight = drawScope.toDp(model.thumbHeight.getIntValue());
                    float corner = e2.DensityBridge.toDp(drawScope, cornerSize);
                    Orientation orientation = model.orientation;
                    // Passes false to select single-slider mode and takes the orientation from the
                    // model.
                    SliderPainter.drawTrack(drawScope, ticks, 0.0F, valueFraction, root, frontItemIndex,
                            centerItemIndex, midPoint, startThumbWidth, startThumbHeight, endThumbWidth, endThumbHeight,
                            span, this.content, corner, descendants, trim, false, orientation);
                    return unit;
                }
        }
    }
}
