/*
 * Draws a line chart onto a canvas: a faint grid, then the chosen points joined in order, with
 * markers on excluded points and on the first and last kept points. The canvas size and plotSize
 * are both packed longs, with width in the high 32 bits and height in the low 32 bits, each stored
 * as raw float bits. Every point is placed with one shared scale and one centring origin.
 */
package document.render;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CanvasChartFunction implements kotlin.jvm.functions.Function1 {

    /**
     * Indices into points that are left out of the line and each get their own marker, so every
     * entry must be a valid index into points.
     */
    public final Set excludedIndices;
    public final long lineColor;

    public final String maxBound;
    public final long minBound;

    public final long plotSize;

    public final List points;

    public final String baseColor;

    public CanvasChartFunction(long lineColor, long plotSize, List points, long minBound, Set excludedIndices, String baseColor, String maxBound) {
        this.lineColor = lineColor;
        this.plotSize = plotSize;
        this.points = points;
        this.minBound = minBound;
        this.excludedIndices = excludedIndices;
        this.baseColor = baseColor;
        this.maxBound = maxBound;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        le.k_2.g(drawScope, "$this$Canvas");
        // Grid: nine vertical and nine horizontal lines
        for (int step = 1; step < 10; step++) {
            long gridColor = this.lineColor;
            long verticalColor = c2.v_2.c(0.1F, gridColor);
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.g() >> 32));
            float fraction = step;
            float divisions = 10;
            long startXBits = Float.floatToRawIntBits(canvasWidth * fraction / divisions);
            int startYBits = Float.floatToRawIntBits(0.0F);
            float endX = Float.intBitsToFloat((int) (drawScope.g() >> 32)) * fraction / divisions;
            float canvasHeight = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL));
            e2.d_2.d0(drawScope, verticalColor, startXBits << 32 | startYBits & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(canvasHeight) & 0xffffffffL,
                    0.0F, 0, null, 504);
            long horizontalColor = c2.v_2.c(0.1F, gridColor);
            float startY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * fraction / divisions;
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            float endXWidth = Float.intBitsToFloat((int) (drawScope.g() >> 32));
            float endY = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) * fraction / divisions;
            long endXBits = Float.floatToRawIntBits(endXWidth);
            e2.d_2.d0(drawScope, horizontalColor, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, 0.0F, 0, null, 504);
        }
        // The plot is sized by the shorter canvas side minus a margin of 24; a 300 by 200 canvas
        // gives a scale of 176.
        float scale = Math.min(Float.intBitsToFloat((int) (drawScope.g() >> 32)),
                Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL))) - 24.0F;
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.g() >> 32));
        long plotSize = this.plotSize;
        // The offsets centre the scaled plotSize; with a plotSize of 1 by 1 on that 300 by 200
        // canvas, the origin is (62, 12).
        float offsetX = (canvasWidth - Float.intBitsToFloat((int) (plotSize >> 32)) * scale) / 2.0F;
        float offsetY = (Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL))
                - Float.intBitsToFloat((int) (plotSize & 0xffffffffL)) * scale) / 2.0F;
        long origin = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
        List list = this.points;
        kotlin.ranges.IntProgression indices = o7.s_2.r(list);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = indices.iterator();
        Set set;
        // Keep the indices that are not excluded and lie in the requested 1-based range
        while (true) {
            boolean hasNext = ((kotlin.ranges.IntProgressionIterator) it).hasNext();
            set = this.excludedIndices;
            if (!hasNext) {
                break;
            }
            Object next = ((kotlin.collections.IntIterator) it).next();
            int position = ((Number) next).intValue();
            if (!set.contains(position)) {
                // Positions become 1-based before the bound checks. baseColor gives the lower
                // bound, or 1 when it parses to null, and maxBound gives the upper bound, or the
                // list size when null. With baseColor "2", maxBound "4" and five points, indices 1
                // to 3 are kept.
                position++;
                Integer from = te.u_2.t0(this.baseColor);
                if (position >= (from != null ? from.intValue() : 1)) {
                    Integer to = te.u_2.t0(this.maxBound);
                    if (position <= (to != null ? to.intValue() : list.size())) {
                        arrayList.add(next);
                    }
                }
            }
        }
        // Each pair of neighbouring kept indices is joined with width 3 in the minBound colour, so
        // a gap left by an excluded index is bridged straight across; fewer than two kept indices
        // draws no segment.
        int size = arrayList.size();
        for (int i = 1; i < size; i++) {
            long start = b2.b_2.h(b2.b_2.i(scale, ((b2.b_2) list.get(((Number) arrayList.get(i - 1)).intValue())).a), origin);
            long end = b2.b_2.h(b2.b_2.i(scale, ((b2.b_2) list.get(((Number) arrayList.get(i)).intValue())).a), origin);
            e2.d_2.d0(drawScope, this.minBound, start, end, 3.0F, 0, null, 496);
        }
        // Every excluded index gets a size 4 marker, whether or not it lies inside the bounds.
        for (Number number : (Set<Number>) set) {
            int excludedIndex = number.intValue();
            e2.d_2.J0(drawScope, c2.v_2.e, 4.0F, b2.b_2.h(b2.b_2.i(scale, ((b2.b_2) list.get(excludedIndex)).a), origin), null, 120);
        }
        // The first kept point gets a size 6 marker and the last gets one in the excluded-marker
        // colour; with a single kept point both land on the same spot, the last one drawn second,
        // and an empty kept list draws neither.
        Number first = (Integer) vd.o_2.u0(arrayList);
        if (first != null) {
            int firstIndex = first.intValue();
            e2.d_2.J0(drawScope, c2.v_2.f, 6.0F, b2.b_2.h(b2.b_2.i(scale, ((b2.b_2) list.get(firstIndex)).a), origin), null, 120);
        }
        Number last = (Integer) vd.o_2.E0(arrayList);
        if (last != null) {
            int lastIndex = last.intValue();
            e2.d_2.J0(drawScope, c2.v_2.e, 6.0F, b2.b_2.h(b2.b_2.i(scale, ((b2.b_2) list.get(lastIndex)).a), origin), null, 120);
        }
        return ud.o_2.a;
    }
}
