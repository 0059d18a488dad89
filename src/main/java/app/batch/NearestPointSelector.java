/*
 * Holds two unrelated one-argument behaviors, selected by which constructor built the instance. In
 * mode 0 it takes a tap offset, finds the scan-quad corner closest to the tap in pixels, writes
 * that corner's index or -1 into the holder's h field, and selects the corner in the int state
 * only when it lies within limit. In mode 1 it maps an integer index to a float. The float comes
 * from a list entry offset by start (scaled when a factor is set), otherwise from a fallback
 * function, otherwise it is limit. Both modes store their inputs in loosely typed fields and cast
 * them back inside invoke.
 */
package app.batch;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class NearestPointSelector implements kotlin.jvm.functions.Function1 {
    public final int mode;
    /**
     * The type stored in index, values, scale and target depends on the mode. The casts in invoke
     * are only valid for the constructor that matches that mode.
     */
    public final Serializable index;
    public final Object values;
    public final Object scale;
    public final float limit;
    public final Object target;

    public NearestPointSelector(ae.v_2 index, androidx.compose.runtime.MutableState values, androidx.compose.ui.input.pointer.PointerInputScope scale, float limit, androidx.compose.runtime.MutableIntState target) {
        this.mode = 0;
        this.index = index;
        this.values = values;
        this.scale = scale;
        this.limit = limit;
        this.target = target;
    }

    public NearestPointSelector(Integer index, List values, Float scale, kotlin.jvm.functions.Function1 target, float limit) {
        this.mode = 1;
        this.index = index;
        this.values = values;
        this.scale = scale;
        this.target = target;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1) {
        // In mode 0 this is the largest tap distance, in pixels, that still counts as a hit. In
        // mode 1 it is the value returned when neither the list nor the fallback gives a result.
        float result = this.limit;
        switch (this.mode) {
            case 0: {
                // Finds the corner point nearest to the tap, if it lies within the limit
                ae.v_2 nearestRef = (ae.v_2) this.index;
                androidx.compose.runtime.State correctionState = (androidx.compose.runtime.MutableState) this.values;
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.scale;
                androidx.compose.runtime.MutableIntState selected = (androidx.compose.runtime.MutableIntState) this.target;
                b2.b_2 offset = (b2.b_2) p1;
                se.i_2 current = AppViewModel.current;
                // The quad's point indices are walked through one iterator, which is treated both
                // as an IntProgressionIterator for hasNext and as an IntIterator for next.
                Iterator indices = w7.u_2.S(((ScanCorrection) correctionState.getValue()).quad.points).iterator();
                kotlin.ranges.IntProgressionIterator progression = (kotlin.ranges.IntProgressionIterator) indices;
                Object nearest;
                // When the quad has no points, there is no nearest corner, and the branch further
                // down records -1.
                if (!progression.hasNext()) {
                    nearest = null;
                } else {
                    kotlin.collections.IntIterator intIterator = (kotlin.collections.IntIterator) indices;
                    nearest = intIterator.next();
                    // With exactly one point, that point becomes the nearest without computing a
                    // distance; the limit check below still applies to it.
                    if (progression.hasNext()) {
                        int firstIndex = ((Number) nearest).intValue();
                        ScanPoint scanPoint = (ScanPoint) ((ScanCorrection) correctionState.getValue()).quad.points.get(firstIndex);
                        long packedValue = offset.a;
                        int xBits = (int) (packedValue >> 32);
                        float tapX = Float.intBitsToFloat(xBits);
                        float pointX = scanPoint.x;
                        androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                        // Point coordinates are scaled by the node size: the width is in the high
                        // 32 bits and the height in the low 32 bits. The tap offset packs x and y
                        // as float bits in the same high/low layout. For example, x = 0.25 on a
                        // width of 800 gives 200 px, so a tap at x 230 has dx 30.
                        float dx = tapX - pointX * (int) (p2.p0_2.size(node) >> 32);
                        int yBits = (int) (packedValue & 0xffffffffL);
                        float bestDistance = (float) Math.hypot(dx,
                                Float.intBitsToFloat(yBits) - scanPoint.y * (int) (p2.p0_2.size(node) & 0xffffffffL));
                        do {
                            Object candidate = intIterator.next();
                            int candidateIndex = ((Number) candidate).intValue();
                            ScanPoint scanPoint2 = (ScanPoint) ((ScanCorrection) correctionState.getValue()).quad.points.get(candidateIndex);
                            float dx2 = Float.intBitsToFloat(xBits) - scanPoint2.x * (int) (p2.p0_2.size(node) >> 32);
                            float tapY = Float.intBitsToFloat(yBits);
                            float pointY = scanPoint2.y;
                            float distance = (float) Math.hypot(dx2, tapY - (int) (p2.p0_2.size(node) & 0xffffffffL) * pointY);
                            // The comparison is strict, so when two corners are equally far away
                            // the one with the lower index is kept.
                            if (Float.compare(bestDistance, distance) > 0) {
                                bestDistance = distance;
                                nearest = candidate;
                            }
                        } while (progression.hasNext());
                    }
                }
                Integer nearestIndex = (Integer) nearest;
                int selectedIndex;
                if (nearestIndex != null) {
                    int pointIndex = nearestIndex.intValue();
                    ScanPoint scanPoint3 = (ScanPoint) ((ScanCorrection) correctionState.getValue()).quad.points.get(pointIndex);
                    float tapX = Float.intBitsToFloat((int) (offset.a >> 32));
                    float pointX = scanPoint3.x;
                    androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                    // The winning corner's distance is computed again and compared with limit, and
                    // a distance exactly equal to limit counts as a hit. With a limit of 48, a
                    // distance of 48 selects the corner, while 48.1 or NaN gives -1.
                    if (!((float) Math.hypot(tapX - pointX * (int) (p2.p0_2.size(node) >> 32),
                            Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) - scanPoint3.y * (int) (p2.p0_2.size(node) & 0xffffffffL))
                            <= result)) {
                        nearestIndex = null;
                    }
                    if (nearestIndex != null) {
                        selectedIndex = nearestIndex;
                    } else {
                        selectedIndex = -1;
                    }
                } else {
                    selectedIndex = -1;
                }
                // h is written on every tap, including a miss (-1). The int state changes only on
                // a hit, so a miss leaves the previous selection in place.
                nearestRef.h = selectedIndex;
                if (selectedIndex >= 0) {
                    selected.setIntValue(selectedIndex);
                }
                return kd.o_2.a;
            }
            // Mode 1: the list is indexed relative to start. For example, start 10 and index 12
            // look up position 2.
            default: {
                // Resolves the value for an index from the list, the factor, the fallback function or the default
                Integer start = (Integer) this.index;
                List list = (List) this.values;
                Float factor = (Float) this.scale;
                kotlin.jvm.functions.Function1 fallback = (kotlin.jvm.functions.Function1) this.target;
                Integer boxedIndex = (Integer) p1;
                int iIntValue = boxedIndex;
                float zero = 0.0F;
                Float fromList;
                // The list value counts only when start and list are both present, ld.o_2.c1
                // returns a non-null entry, and that entry is above zero. Otherwise fromList is
                // null.
                if (start == null || list == null
                        || (fromList = (Float) ld.o_2.c1(iIntValue - start.intValue(), list)) == null
                        || !(fromList.floatValue() > 0.0F)) {
                    fromList = null;
                }
                if (factor != null) {
                    float listValue = fromList != null ? fromList.floatValue() : zero;
                    // When a factor is present, the list value is used in place of the fallback,
                    // and an absent value counts as 0. For example, factor 0.5 with a list value
                    // of 2 gives 0.5 × 2 × 1000 = 1000, and an absent entry gives 0.
                    result = factor * listValue * 1000.0F;
                } else if (fromList != null) {
                    result = fromList;
                } else {
                    Float computed;
                    // The fallback is consulted only when there is no factor and no usable list
                    // value. If it returns null, or if there is no fallback, the result stays at
                    // limit.
                    if (fallback != null) {
                        computed = (Float) fallback.invoke(boxedIndex);
                    } else {
                        computed = null;
                    }
                    if (computed != null) {
                        result = computed;
                    }
                }
                return result;
            }
        }
    }
}
