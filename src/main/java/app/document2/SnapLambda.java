/*
 * Implements two unrelated one-argument callbacks behind a single Function1, selected by the
 * branch value each constructor fixes, with the four object fields holding different things in
 * each branch. Branch 0 maps a page number to a float: it looks up a positive span for that page
 * relative to a starting page, scales it when a scale is given, and otherwise falls back to the
 * next callback or maxDistance. Branch 1 handles a touch offset: it finds the point of the current
 * scan quad nearest the touch in layout pixels, writes its index or -1 into an IntRef, and selects
 * it when it lies within maxDistance.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.scan.ScanCorrection;
import app.scan.ScanPoint;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import constants.CollectionUtils;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntProgressionIterator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SnapLambda implements Function1 {
    /**
     * 0 for the page-value constructor and 1 for the touch-snapping one; invoke treats any value
     * other than 0 as the touch branch.
     */
    public final int branch;
    public final Serializable left;
    public final Object pageSpan;
    public final Object scale;
    public final Object next;
    /**
     * Branch 0 returns it as the last fallback value, and branch 1 uses it as the snap radius.
     */
    public final float maxDistance;

    public SnapLambda(Integer left, List pageSpan, Float scale, Function1 next, float maxDistance) {
        this.branch = 0;
        this.left = left;
        this.pageSpan = pageSpan;
        this.scale = scale;
        this.next = next;
        this.maxDistance = maxDistance;
    }

    /**
     * Puts selected in next and the measure scope in scale, so the casts in invoke's default
     * branch must follow this layout.
     */
    public SnapLambda(IntRef result, MutableState pointsState, MeasureScope scope, float maxDistance, MutableIntState selected) {
        this.branch = 1;
        this.left = result;
        this.pageSpan = pointsState;
        this.scale = scope;
        this.maxDistance = maxDistance;
        this.next = selected;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.branch) {
            case 0:
                {
                    Integer left = (Integer) this.left;
                    List pageSpan = (List) this.pageSpan;
                    Float scale = (Float) this.scale;
                    Function1 next = (Function1) this.next;
                    Integer page = (Integer) p1;
                    int pageIndex = page;
                    Float fallback = null;
                    Float span;
                    // A span counts only when the starting page and the list are present,
                    // getOrNull returns a value at the page's offset from left, and that value is
                    // positive; e.g. left 3 and page 5 read pageSpan[2].
                    if (left == null || pageSpan == null
                            || (span = (Float) CollectionUtils.getOrNull(pageIndex - left.intValue(), pageSpan)) == null
                            || !(span.floatValue() > 0.0F)) {
                        span = null;
                    }
                    float value;
                    // With a scale, an unusable span counts as 0, so the result is 0 rather than a
                    // fallback; e.g. scale 2 and span 0.5 give 2 * 0.5 * 1000 = 1000.
                    if (scale != null) {
                        float spanValue = span != null ? span.floatValue() : 0.0F;
                        value = scale * spanValue * 1000.0F;
                    } else if (span != null) {
                        value = span;
                    } else {
                        // next is asked only when neither scale nor span applies, and a null next
                        // or a null answer from it yields maxDistance.
                        if (next != null) {
                            fallback = (Float) next.invoke(page);
                        }
                        value = fallback != null ? fallback.floatValue() : this.maxDistance;
                    }
                    return value;
                }
            default:
                {
                    IntRef result = (IntRef) this.left;
                    MutableState pointsState = (MutableState) this.pageSpan;
                    MeasureScope scope = (MeasureScope) this.scale;
                    MutableIntState selected = (MutableIntState) this.next;
                    Offset offset = (Offset) p1;
                    // Find the point closest to the touch position, in layout pixels
                    Iterator iterator = ComposeUtilsKt.indicesOf(((ScanCorrection) pointsState.getValue()).quad.points).iterator();
                    // The casts require the indices iterable to yield an IntProgressionIterator
                    // that is also an IntIterator; any other iterator fails here with a
                    // ClassCastException.
                    IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
                    Object closest;
                    if (!rangeIterator.hasNext()) {
                        closest = null;
                    } else {
                        IntIterator indices = (IntIterator) iterator;
                        // The first index is the first candidate; with a single point the loop is
                        // skipped and that index is kept without computing a distance.
                        closest = indices.next();
                        if (rangeIterator.hasNext()) {
                            int id = ((Number) closest).intValue();
                            ScanPoint point = (ScanPoint) ((ScanCorrection) pointsState.getValue()).quad.points.get(id);
                            long position = app.geometry.Offset.unbox(offset);
                            // Offset packs x in the high 32 bits and y in the low 32 bits as float
                            // bits, while layout.size packs width high and height low as ints.
                            int xBits = (int) (position >> 32);
                            float touchX = Float.intBitsToFloat(xBits);
                            float pointX = point.x;
                            LayoutInfo layout = (LayoutInfo) scope;
                            // Point coordinates are multiplied by the layout width and height,
                            // e.g. x 0.5 in a 1000-pixel-wide layout lands at 500.
                            float dx = touchX - pointX * (int) (layout.size >> 32);
                            int yBits = (int) (position & 0xffffffffL);
                            float closestDist = (float) Math.hypot(dx,
                                    Float.intBitsToFloat(yBits) - point.y * (int) (layout.size & 0xffffffffL));
                            do {
                                Object candidate = indices.next();
                                int candidateId = ((Number) candidate).intValue();
                                ScanPoint candidatePoint = (ScanPoint) ((ScanCorrection) pointsState.getValue()).quad.points.get(candidateId);
                                float distance = (float) Math.hypot(Float.intBitsToFloat(xBits) - candidatePoint.x * (int) (layout.size >> 32),
                                        Float.intBitsToFloat(yBits) - candidatePoint.y * (int) (layout.size & 0xffffffffL));
                                // The strict comparison means a tie keeps the earlier index.
                                if (Float.compare(closestDist, distance) > 0) {
                                    closestDist = distance;
                                    closest = candidate;
                                }
                            } while (rangeIterator.hasNext());
                        }
                    }
                    Integer closestIndex = (Integer) closest;
                    int index;
                    // The winner's distance is computed again for the radius test, e.g. in a
                    // 1000x500 layout a point at (0.5, 0.5) sits at (500, 250), so a touch at
                    // (510, 250) is 10 away and snaps with maxDistance 24, while one at (540, 250)
                    // does not.
                    if (closestIndex != null) {
                        ScanPoint point = (ScanPoint) ((ScanCorrection) pointsState.getValue()).quad.points.get(closestIndex.intValue());
                        float touchX = Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset) >> 32));
                        float pointX = point.x;
                        LayoutInfo layout = (LayoutInfo) scope;
                        // Only snap when the touch is within the allowed distance
                        if (!((float) Math.hypot(touchX - pointX * (int) (layout.size >> 32),
                                Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset) & 0xffffffffL)) - point.y * (int) (layout.size & 0xffffffffL))
                                <= this.maxDistance)) {
                            closestIndex = null;
                        }
                        if (closestIndex != null) {
                            index = closestIndex;
                        } else {
                            index = -1;
                        }
                    } else {
                        index = -1;
                    }
                    // The IntRef always receives the outcome, which is -1 when there are no points
                    // or the nearest one is too far, but the selection changes only on a hit, so a
                    // miss keeps the previous selection.
                    result.element = index;
                    if (index >= 0) {
                        selected.setIntValue(index);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
