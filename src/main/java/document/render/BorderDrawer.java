/*
 * Turns the proofing ranges in $underlines into zigzag stroke paths under the laid-out text, then
 * hands them to a SelectionDrawer for drawing. invoke reads the current layout from $layoutState
 * and cuts each range into slices wherever textLayout.d changes from one offset to the next. For
 * each slice it takes one box per character, drops invalid boxes, sorts and merges boxes that
 * touch, and draws one wave per merged span. When there is no layout or no ranges, the
 * SelectionDrawer still runs, with an empty path list.
 */
package document.render;

import java.util.ArrayList;
import java.util.List;

public final class BorderDrawer implements kotlin.jvm.functions.Function1 {
    public final long $color;
    public final boolean $isWaving;
    public final androidx.compose.runtime.MutableState $layoutState;
    public final long $offset;
    /**
     * Null means no limit was given; the value is passed on unchanged to SelectionDrawer.
     */
    public final Integer $stopAt;
    /**
     * Raw list whose items invoke casts to ProofingRange; only their start and end offsets are
     * read.
     */
    public final ArrayList $underlines;

    public BorderDrawer(ArrayList underlines, long reserved, long color, androidx.compose.runtime.MutableState layoutState, boolean isWaving, Integer stopAt, long offset) {
        this.$underlines = underlines;
        this.$color = color;
        this.$layoutState = layoutState;
        this.$isWaving = isWaving;
        this.$stopAt = stopAt;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every size in this method is a multiple of drawScope.b(): wave height 1.25, step 2.2,
        // merge gap and stroke width 1, plus the 0.45 and 0.35 offsets used below.
        z1.c_2 drawScope = (z1.c_2) obj;
        androidx.compose.runtime.MutableState layoutState = this.$layoutState;
        androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
        float amplitude = drawScope.b() * (float) 1.25;
        float step = drawScope.b() * (float) 2.2;
        float strokeScale = 1;
        float mergeGap = drawScope.b() * strokeScale;
        ArrayList paths = new ArrayList<>();
        if (layout != null) {
            g3.o_2 textLayout = layout.getMultiParagraph();
            ArrayList underlines = this.$underlines;
            if (!underlines.isEmpty()) {
                // With a text length of zero, every range gives no slices, so nothing is drawn for
                // it.
                int length = layout.getLayoutInput().a.h.length();
                int size = underlines.size();
                int index = 0;
                while (index < size) {
                    Object item = underlines.get(index);
                    index++;
                    ProofingRange range = (ProofingRange) item;
                    int rangeStart = range.start;
                    int rangeEnd = range.end;
                    List emptyList = vd.v_2.g;
                    List slices;
                    if (length > 0) {
                        // Both ends go through o7.t_2.t with the text length, and the end also
                        // uses sliceStart as its lower argument, so a range that ends up empty
                        // gives no slices.
                        int sliceStart = o7.t_2.t(rangeStart, 0, length);
                        int sliceEnd = o7.t_2.t(rangeEnd, sliceStart, length);
                        if (sliceStart != sliceEnd) {
                            // Split the range into one slice per text line
                            ArrayList lineSlices = new ArrayList<>();
                            slices = lineSlices;
                            int line = textLayout.d(sliceStart);
                            // A new slice starts at the first offset whose d value differs from
                            // the current one. For example, a range from 3 to 10 whose value
                            // changes at 7 gives slices [3,7) and [7,10).
                            for (int offset = sliceStart + 1; offset < sliceEnd; offset++) {
                                int offsetLine = textLayout.d(offset);
                                if (offsetLine != line) {
                                    lineSlices.add(new ProofingLineSlice(sliceStart, offset));
                                    sliceStart = offset;
                                    line = offsetLine;
                                }
                            }
                            lineSlices.add(new ProofingLineSlice(sliceStart, sliceEnd));
                        } else {
                            slices = emptyList;
                        }
                    } else {
                        slices = emptyList;
                    }
                    for (ProofingLineSlice slice : (List<ProofingLineSlice>) slices) {
                        int first;
                        // One entry per character offset in the slice, holding that character's
                        // left, right and bottom from layout.b.
                        ArrayList boxes = new ArrayList<>(slice.end - (first = slice.start));
                        int last = slice.end;
                        for (int offset = first; offset < last; offset++) {
                            androidx.compose.ui.geometry.Rect box = layout.b(offset);
                            boxes.add(new SlideTitleUpdater(box.getLeft(), box.getRight(), box.getBottom()));
                        }
                        // Later code caps the baseline at this value, so the wave's upper points
                        // (baseline plus amplitude) stay at least 0.35 × drawScope.b() short of
                        // textLayout.b for the slice's first line.
                        float maxBaseline = textLayout.b(textLayout.d(first)) - amplitude - drawScope.b() * (float) 0.35;
                        List spans;
                        if (!boxes.isEmpty()) {
                            ArrayList finiteBoxes = new ArrayList<>();
                            int boxCount = boxes.size();
                            int boxIndex = 0;
                            while (boxIndex < boxCount) {
                                Object candidate = boxes.get(boxIndex);
                                boxIndex++;
                                SlideTitleUpdater span = (SlideTitleUpdater) candidate;
                                float spanStart = span.start;
                                float spanEnd = span.end;
                                // Math.abs is false for NaN and infinite values, so this keeps
                                // only finite boxes whose end lies strictly past their start.
                                if (Math.abs(spanStart) <= Float.MAX_VALUE && Math.abs(spanEnd) <= Float.MAX_VALUE
                                        && (Math.abs(span.extent) <= Float.MAX_VALUE && spanEnd > span.start)) {
                                    finiteBoxes.add(candidate);
                                }
                            }
                            List sorted = vd.o_2.c1(finiteBoxes, new BoundingBox(1));
                            if (!sorted.isEmpty()) {
                                // Merge spans that overlap or lie within the gap of each other
                                ArrayList merged = new ArrayList<>();
                                spans = merged;
                                SlideTitleUpdater current = (SlideTitleUpdater) vd.o_2.s0(sorted);
                                for (SlideTitleUpdater next : (List<SlideTitleUpdater>) vd.o_2.o0(sorted, 1)) {
                                    float nextStart = next.start;
                                    float currentEnd = current.end;
                                    float gap = 0.0F;
                                    // A negative merge gap is treated as zero, so boxes must at
                                    // least touch to be merged.
                                    if (!(mergeGap < 0.0F)) {
                                        gap = mergeGap;
                                    }
                                    // With current spanning 10 to 20 and a gap of 1, a next box
                                    // starting at 20.5 grows current to end at max(20, next.end),
                                    // keeping the larger extent. A next box starting at 25 closes
                                    // current and starts a new span.
                                    if (nextStart <= currentEnd + gap) {
                                        current = new SlideTitleUpdater(current.start, Math.max(currentEnd, next.end), Math.max(current.extent, next.extent));
                                        continue;
                                    }
                                    merged.add(current);
                                    current = next;
                                }
                                // The last open span is added after the loop, so a slice with one
                                // valid box still yields one span.
                                merged.add(current);
                            } else {
                                spans = emptyList;
                            }
                        } else {
                            spans = emptyList;
                        }
                        for (SlideTitleUpdater span : (List<SlideTitleUpdater>) spans) {
                            float extent = span.extent;
                            float x = span.start;
                            // The wave sits 0.45 × drawScope.b() below the span's largest bottom
                            // edge, but never lower than maxBaseline.
                            float baseline = Math.min(drawScope.b() * (float) 0.45 + extent, maxBaseline);
                            c2.j_2 path = c2.m_2.a();
                            path.g(x, baseline);
                            // Zigzag line alternating above and below the baseline
                            int up = 1;
                            while (true) {
                                float spanEnd = span.end;
                                // Each pass moves x forward by step and clamps it to the span end,
                                // so the final point lands exactly on spanEnd. If drawScope.b() is
                                // 1, a span from 0 to 5 gets points at 2.2 (+1.25), 4.4 (−1.25)
                                // and 5 (+1.25).
                                if (!(x < spanEnd)) {
                                    break;
                                }
                                x += step;
                                if (x > spanEnd) {
                                    x = spanEnd;
                                }
                                path.f(x, (up != 0 ? amplitude : -amplitude) + baseline);
                                up ^= 1;
                            }
                            // Every span gets its own path, each paired with a new c2.v_2 wrapper
                            // around the same $color.
                            c2.v_2 color = new c2.v_2(this.$color);
                            paths.add(new kotlin.Pair(path, color));
                        }
                    }
                }
            }
        }
        // The stroke width matches mergeGap (drawScope.b() × strokeScale). The collected pairs,
        // the wave flag, the stop value, the offset and the layout state go to the SelectionDrawer
        // passed to drawScope.a.
        androidx.compose.ui.graphics.drawscope.Stroke stroke = e2.h_2.create(drawScope.b() * strokeScale, 0.0F, 0, 0, null, 30);
        return drawScope.a(new SelectionDrawer(paths, this.$isWaving, this.$stopAt, this.$offset, stroke, layoutState));
    }
}
