/*
 * Coroutine body that keeps a zoom level and scroll offset in step with the display and viewport
 * sizes of a page. Each run needs nonzero display and viewport sizes and a current StageLayout; it
 * then compares a fresh ViewportMetrics against the one stored in $thumbDelta. With nothing
 * stored, it picks an initial zoom and a centered, clamped offset. When the metrics changed, it
 * rescales the zoom and shifts the offset to the new layout. The zoom goes to
 * $displayScale$delegate and the offset to $thumbnailCacheState, and the new metrics are stored
 * last so the next run compares against them.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import geometry.PackedOffset;
import kotlinx.coroutines.CoroutineScope;
import render.SemanticsKey;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unit.PixelSize;

import java.util.List;

public final class ScrollAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $thumbnailRenderState;
    public final Float $currentLoadGate;
    public final long $containerSize;
    public final PixelSize $contentSizePx;
    public final long $contentSize;
    public final State $displaySize$delegate;
    public final MutableState $viewportSizePx$delegate;
    public final MutableState $loadBiasDp;
    public final MutableState $thumbDelta;
    public final MutableFloatState $displayScale$delegate;
    public final MutableState $thumbnailCacheState;

    /**
     * Captured inputs; create passes them all into a new instance, so each start of the coroutine
     * runs with the same values.
     */
    public ScrollAnimationJob(float thumbnailRenderState, Float currentLoadGate, long containerSize,
            PixelSize contentSizePx, long contentSize, State displaySize, MutableState viewportSizePx,
            MutableState loadBiasDp, MutableState thumbDelta, MutableFloatState displayScale,
            MutableState thumbnailCacheState, Continuation continuation) {
        super(2, continuation);
        this.$thumbnailRenderState = thumbnailRenderState;
        this.$currentLoadGate = currentLoadGate;
        this.$containerSize = containerSize;
        this.$contentSizePx = contentSizePx;
        this.$contentSize = contentSize;
        this.$displaySize$delegate = displaySize;
        this.$viewportSizePx$delegate = viewportSizePx;
        this.$loadBiasDp = loadBiasDp;
        this.$thumbDelta = thumbDelta;
        this.$displayScale$delegate = displayScale;
        this.$thumbnailCacheState = thumbnailCacheState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is created for each call and its body runs once; invoke returns Unit
        // rather than the body's result.
        ScrollAnimationJob scrollAnimationJob = (ScrollAnimationJob) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        scrollAnimationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableFloatState displayScale = this.$displayScale$delegate;
        MutableState thumbnailCacheState = this.$thumbnailCacheState;
        return new ScrollAnimationJob(this.$thumbnailRenderState, this.$currentLoadGate, this.$containerSize,
                this.$contentSizePx, this.$contentSize, this.$displaySize$delegate, this.$viewportSizePx$delegate,
                this.$loadBiasDp, this.$thumbDelta, displayScale, thumbnailCacheState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        ComposeUtilsKt.throwIfFailure(obj);
        List list = DragUtils.annotationTypes;
        State displaySize = this.$displaySize$delegate;
        // Sizes are packed longs with width in the high 32 bits and height in the low 32 bits; a
        // packed zero means no size yet, and the run then does nothing.
        boolean displayEmpty = PixelSize.isEqual(((PixelSize) displaySize.getValue()).packedValue, 0L);
        kotlin.Unit unit = Unit.INSTANCE;
        if (!displayEmpty) {
            State viewportSize = this.$viewportSizePx$delegate;
            if (!PixelSize.isEqual(((PixelSize) viewportSize.getValue()).packedValue, 0L)) {
                // Without a stage layout there is no origin to measure from, so no metrics are
                // stored and a later run tries again.
                StageLayout pageBox = (StageLayout) this.$loadBiasDp.getValue();
                if (pageBox != null) {
                    long origin = pageBox.origin;
                    // The metrics combine the current display size, viewport size and layout
                    // origin; equality with the stored value decides whether any work is needed.
                    ViewportMetrics viewportMetrics = new ViewportMetrics(((PixelSize) displaySize.getValue()).packedValue,
                            ((PixelSize) viewportSize.getValue()).packedValue, origin);
                    MutableState thumbDelta = this.$thumbDelta;
                    ViewportMetrics value = (ViewportMetrics) thumbDelta.getValue();
                    MutableState thumbnailCacheState = this.$thumbnailCacheState;
                    MutableFloatState displayScale = this.$displayScale$delegate;
                    // No stored metrics means this is the first layout, so an initial zoom and a
                    // centered offset are set.
                    if (value == null) {
                        int viewportWidth = (int) (((PixelSize) viewportSize.getValue()).packedValue >> 32);
                        SemanticsKey semanticsKey = PdfTextFitKt.fitStatusTag;
                        Float loadGate = this.$currentLoadGate;
                        // If $currentLoadGate is finite and positive (the abs check rejects NaN
                        // and infinity) and the viewport width is positive, zoom is the gate
                        // divided by that width; otherwise it is $thumbnailRenderState. Both are
                        // clamped to 1..10. Example: a gate of 2160 on a 1080 px wide viewport
                        // gives 2.0, and a gate of 500 gives about 0.46, raised to 1.0.
                        DragUtils.setZoom(displayScale, loadGate != null && Math.abs(loadGate.floatValue()) <= Float.MAX_VALUE
                                && !(loadGate.floatValue() <= 0.0F) && viewportWidth > 0
                                ? MathUtils.coerceIn(loadGate.floatValue() / viewportWidth, 1.0F, 10.0F)
                                : MathUtils.coerceIn(this.$thumbnailRenderState, 1.0F, 10.0F));
                        float scale = displayScale.getFloatValue();
                        long display = ((PixelSize) displaySize.getValue()).packedValue;
                        long displayForCentering = ((PixelSize) displaySize.getValue()).packedValue;
                        long viewport = ((PixelSize) viewportSize.getValue()).packedValue;
                        float centeringScale = displayScale.getFloatValue();
                        PixelSize contentSizePx = this.$contentSizePx;
                        long centering;
                        // Centering needs a content size and a display size that both have
                        // positive width and height; any missing or zero dimension leaves the
                        // offset at zero before clamping.
                        if (contentSizePx != null) {
                            long contentPacked = contentSizePx.packedValue;
                            int contentWidth = (int) (contentPacked >> 32);
                            if (contentWidth > 0) {
                                int contentHeight = (int) (contentPacked & 0xffffffffL);
                                if (contentHeight > 0) {
                                    int displayWidth = (int) (displayForCentering >> 32);
                                    if (displayWidth > 0 && (int) (displayForCentering & 0xffffffffL) > 0) {
                                        // Starts from the container offset plus the content
                                        // offset, moved into the layout's coordinates by
                                        // subtracting the origin.
                                        long base = PackedOffset.minus(PackedOffset.plus(this.$containerSize, this.$contentSize), origin);
                                        // x centers the display across the content width: content
                                        // 1200 and display 1000 give 100. y uses the viewport
                                        // height times the current zoom: content height 3000 and
                                        // viewport height 1000 at zoom 2 give 500. Both are packed
                                        // as float bits, x high and y low.
                                        long x = Float.floatToRawIntBits((contentWidth - displayWidth) / 2.0F);
                                        centering = PackedOffset.plus(base,
                                                Float.floatToRawIntBits((contentHeight - (int) (viewport & 0xffffffffL) * centeringScale) / 2.0F)
                                                & 0xffffffffL | x << 32);
                                    } else {
                                        centering = 0L;
                                    }
                                } else {
                                    centering = 0L;
                                }
                            } else {
                                centering = 0L;
                            }
                        } else {
                            centering = 0L;
                        }
                        // The centered offset is clamped against the zoom, display size and
                        // viewport size before being written.
                        DragUtils.writeOffset(ViewportUtils.clampScrollOffset(scale, display, centering,
                                ((PixelSize) viewportSize.getValue()).packedValue), thumbnailCacheState);
                    } else if (!value.equals(viewportMetrics)) {
                        long previousDisplay = value.displaySize;
                        long previousViewport = value.viewportSize;
                        long display = ((PixelSize) displaySize.getValue()).packedValue;
                        long viewport = ((PixelSize) viewportSize.getValue()).packedValue;
                        float scale = displayScale.getFloatValue();
                        long offset = DragUtils.readOffset(thumbnailCacheState);
                        long previousOrigin = value.origin;
                        SemanticsKey semanticsKey = PdfTextFitKt.fitStatusTag;
                        int previousWidth = (int) (previousDisplay >> 32);
                        kotlin.Pair zoomAndOffset;
                        computed: {
                            // Every size, old and new, must have positive width and height, and
                            // the zoom, the offset and both origins must be finite; otherwise the
                            // current zoom and offset are kept as they are.
                            if (previousWidth > 0 && (int) (previousDisplay & 0xffffffffL) > 0) {
                                int previousViewportWidth = (int) (previousViewport >> 32);
                                if (previousViewportWidth > 0 && (int) (previousViewport & 0xffffffffL) > 0) {
                                    int displayWidth = (int) (display >> 32);
                                    if (displayWidth > 0 && (int) (display & 0xffffffffL) > 0) {
                                        int viewportWidth = (int) (viewport >> 32);
                                        if (viewportWidth > 0 && ((int) (viewport & 0xffffffffL) > 0
                                                && Math.abs(scale) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (offset & 0xffffffffL))) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (previousOrigin >> 32))) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (previousOrigin & 0xffffffffL))) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (origin >> 32))) <= Float.MAX_VALUE
                                                && Math.abs(Float.intBitsToFloat((int) (origin & 0xffffffffL))) <= Float.MAX_VALUE)) {
                                            // An unzoomed view at the origin stays unzoomed at the
                                            // origin.
                                            if (scale == 1.0F && PackedOffset.isEqual(offset, 0L)) {
                                                Float one = 1.0F;
                                                androidx.compose.ui.geometry.Offset zero = PackedOffset.box(0L);
                                                zoomAndOffset = new kotlin.Pair(one, zero);
                                                break computed;
                                            }
                                            // Zoom scales by the ratio of old to new viewport
                                            // width. Example: width 1080 to 2160 at zoom 3 gives
                                            // 1.5, and width 2160 to 1080 at zoom 6 gives 12.
                                            float fI = (float) previousViewportWidth / viewportWidth * scale;
                                            // Above 10 the result is dropped, and the method
                                            // returns before storing the new metrics, so
                                            // $thumbDelta keeps the older value.
                                            if (fI > 10.0F) {
                                                zoomAndOffset = null;
                                                break computed;
                                            }
                                            // Results below 1 are raised to 1.
                                            float f4 = fI < 1.0F ? 1.0F : fI;
                                            // The offset moves by the change in origin plus, on x
                                            // only, half the change in display width. Example:
                                            // display width 1000 to 800 adds 100 to x.
                                            long shiftedOffset = PackedOffset.plus(
                                                    PackedOffset.minus(PackedOffset.plus(offset, previousOrigin), origin),
                                                    (long) Float.floatToRawIntBits((previousWidth - displayWidth) / 2.0F) << 32
                                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                                            Float zoom = f4;
                                            androidx.compose.ui.geometry.Offset shifted = PackedOffset.box(shiftedOffset);
                                            zoomAndOffset = new kotlin.Pair(zoom, shifted);
                                            break computed;
                                        }
                                    }
                                }
                            }
                            // When the checks fail, the current zoom and offset are kept
                            // unchanged.
                            Float zoom = scale;
                            androidx.compose.ui.geometry.Offset current = PackedOffset.box(offset);
                            zoomAndOffset = new kotlin.Pair(zoom, current);
                        }
                        if (zoomAndOffset == null) {
                            return unit;
                        }
                        // Zoom is written before the offset; both come from the pair.
                        DragUtils.setZoom(displayScale, ((Number) zoomAndOffset.getFirst()).floatValue());
                        DragUtils.writeOffset(PackedOffset.unbox(zoomAndOffset.getSecond()), thumbnailCacheState);
                    }
                    // Stored on every run that gets this far, including the first layout and
                    // unchanged metrics.
                    thumbDelta.setValue(viewportMetrics);
                }
            }
        }
        return unit;
    }
}
