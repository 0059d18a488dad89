/*
 * Builds the squiggly underlines for marked text ranges inside a cached draw pass. It reads the
 * current TextLayoutResult from the shared state, splits each TabItem range into per-line slices,
 * and turns each character of a slice into a horizontal interval. Those intervals are filtered,
 * sorted and merged into runs, and each run is traced as a zigzag path paired with the colour. The
 * resulting list of path and colour pairs, together with enabled, limit, padding and the same
 * state, goes to SelectionDrawer through cacheDrawScope.b.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionHighlightDrawer implements kotlin.jvm.functions.Function1 {
    /**
     * Holds TabItem entries, each read for its start and end offsets.
     */
    public final ArrayList $ranges;
    public final long $cw;
    public final androidx.compose.runtime.MutableState $state;
    public final boolean $enabled;
    public final Integer $limit;
    public final long $padding;

    public SelectionHighlightDrawer(ArrayList ranges, long otherColor, long color, androidx.compose.runtime.MutableState state, boolean enabled, Integer limit, long padding) {
        this.$ranges = ranges;
        this.$cw = color;
        this.$state = state;
        this.$enabled = enabled;
        this.$limit = limit;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        z1.c_2 cacheDrawScope = (z1.c_2) obj;
        ae.l_2.g(cacheDrawScope, "$this$drawWithCache");
        androidx.compose.runtime.MutableState mutableState = this.$state;
        androidx.compose.ui.text.TextLayoutResult textLayoutResult = (androidx.compose.ui.text.TextLayoutResult) mutableState.getValue();
        // The factor cacheDrawScope.a() scales every size below; with a() = 1 the zigzag has a
        // 1.25 amplitude, a 2.2 step and a 1 merge gap.
        float density = cacheDrawScope.a();
        float factor = (float) 1.25d;
        float amplitude = density * factor;
        float step = cacheDrawScope.a() * ((float) 2.2d);
        float mergeGap = cacheDrawScope.a() * 1;
        ArrayList arrayList = new ArrayList();
        // With no layout yet, arrayList stays empty and SelectionDrawer receives no paths.
        if (textLayoutResult != null) {
            androidx.compose.ui.text.MultiParagraph multiParagraph = textLayoutResult.getMultiParagraph();
            ArrayList ranges = this.$ranges;
            if (!ranges.isEmpty()) {
                int length = textLayoutResult.getLayoutInput().a.i.length();
                Iterator it = ranges.iterator();
                while (it.hasNext()) {
                    TabItem tabItem = (TabItem) it.next();
                    int start = tabItem.start;
                    int end = tabItem.end;
                    List<DocxProofingLineSlice> slices = ld.v_2.h;
                    // If the text is empty, or the bounded from and to come out equal, slices
                    // keeps its default ld.v_2.h.
                    if (length > 0) {
                        int from = w7.u_2.A(start, 0, length);
                        int to = w7.u_2.A(end, from, length);
                        if (from != to) {
                            // split the range wherever it crosses into another line
                            ArrayList lineSlices = new ArrayList();
                            // For example, with from 3 and to 10, if the line value changes at
                            // offset 6, the slices are (3,6) and (6,10).
                            int line = multiParagraph.d(from);
                            for (int offset = from + 1; offset < to; offset++) {
                                int nextLine = multiParagraph.d(offset);
                                if (nextLine != line) {
                                    lineSlices.add(new DocxProofingLineSlice(from, offset));
                                    from = offset;
                                    line = nextLine;
                                }
                            }
                            // The last slice always closes at to, so a range that stays on one
                            // line yields a single slice.
                            lineSlices.add(new DocxProofingLineSlice(from, to));
                            slices = lineSlices;
                        }
                    }
                    for (DocxProofingLineSlice slice : slices) {
                        ArrayList boxes = new ArrayList(slice.end - slice.start);
                        int sliceEnd = slice.end;
                        for (int offset = slice.start; offset < sliceEnd; offset++) {
                            // Each character offset gets its own box, so the list holds slice.end
                            // - slice.start entries.
                            androidx.compose.ui.geometry.Rect box = textLayoutResult.b(offset);
                            boxes.add(new ProofingVisualInterval(box.getLeft(), box.getRight(), box.getBottom()));
                        }
                        // The ceiling for the wave is taken from the line of the slice start,
                        // lowered by the amplitude plus 0.35 of the scale factor.
                        float baseline = multiParagraph.b(multiParagraph.d(slice.start)) - amplitude - cacheDrawScope.a() * ((float) 0.35d);
                        List<ProofingVisualInterval> merged = ld.v_2.h;
                        if (!boxes.isEmpty()) {
                            ArrayList valid = new ArrayList();
                            for (Object item : boxes) {
                                ProofingVisualInterval interval = (ProofingVisualInterval) item;
                                // Boxes with infinite or NaN coordinates fail these comparisons,
                                // and so do boxes whose width is zero or negative; dropping zero
                                // widths means every drawn interval has right greater than left.
                                if (Math.abs(interval.left) <= Float.MAX_VALUE && Math.abs(interval.right) <= Float.MAX_VALUE
                                        && Math.abs(interval.bottom) <= Float.MAX_VALUE && interval.right > interval.left) {
                                    valid.add(item);
                                }
                            }
                            List sorted = ld.o_2.J1(valid, new SortComparator(2));
                            if (!sorted.isEmpty()) {
                                merged = new ArrayList<>();
                                ProofingVisualInterval current = (ProofingVisualInterval) ld.o_2.Z0(sorted);
                                Iterator<ProofingVisualInterval> it2 = ld.o_2.V0(sorted, 1).iterator();
                                while (it2.hasNext()) {
                                    ProofingVisualInterval next = it2.next();
                                    // A negative gap is treated as 0; with a gap of 2, intervals
                                    // [0,5] and [6,9] merge into [0,9] because 6 is at most 7,
                                    // while [12,15] starts a new run.
                                    if (next.left <= current.right + (mergeGap < 0.0f ? 0.0f : mergeGap)) {
                                        // The merged bottom keeps the lower of the two edges, so
                                        // the wave clears every character in the run.
                                        current = new ProofingVisualInterval(current.left, Math.max(current.right, next.right), Math.max(current.bottom, next.bottom));
                                    } else {
                                        merged.add(current);
                                        current = next;
                                    }
                                }
                                // The run still open when the loop ends is added here, so each
                                // non-empty sorted list gives at least one run.
                                merged.add(current);
                            }
                        }
                        for (ProofingVisualInterval interval : merged) {
                            boolean up = true;
                            // The wave sits 0.45 of the scale factor below the run's bottom, but
                            // no lower than the baseline ceiling.
                            float top = Math.min((((float) 0.45d) * cacheDrawScope.a()) + interval.bottom, baseline);
                            float x = interval.left;
                            c2.j_2 path = c2.m_2.a();
                            path.g(x, top);
                            // zigzag underline alternating above and below the line
                            while (x < interval.right) {
                                // With a step of 2.2 over [0,5], the points fall at x 2.2, 4.4 and
                                // then 5, where the last step is cut short at the right edge.
                                x += step;
                                if (x > interval.right) {
                                    x = interval.right;
                                }
                                // The y value alternates between top plus and top minus the
                                // amplitude, starting with plus.
                                path.f(x, up ? amplitude + top : top - amplitude);
                                up = !up;
                            }
                            c2.v_2 color = new c2.v_2(this.$cw);
                            arrayList.add(new kotlin.Pair(path, color));
                        }
                    }
                }
            }
        }
        // The pairs are handed over together with e2.h_2.create built from the scale factor and
        // the same state; the value returned by cacheDrawScope.b is the result of invoke.
        return cacheDrawScope.b(new SelectionDrawer(arrayList, this.$enabled, this.$limit, this.$padding, e2.h_2.create(cacheDrawScope.a() * 1, 0.0f, 0, 0, null, 30), mutableState));
    }
}
