/*
 * Maps between document positions (a segment plus an offset) and character offsets in one line's
 * AnnotatedString. It uses a list of DocxAccessibilitySlice spans, each carrying a segment, a
 * from..to range and the output offset where its text starts. offsetOf goes from document to
 * output and positionAt goes from output to document. Both expect the spans to be ordered by
 * output start, with one span per consecutive segment.
 */
package app.docx;

import java.util.List;

public final class TextLine {
    public final long startOffset;
    public final int lineIndex;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final List spans;
    /**
     * firstStart and lastEnd hold the segment numbers of the slices picked by ld.o_2.b1 and
     * ld.o_2.l1. When a pick is null they fall back to 0 and -1.
     */
    public final int firstStart;
    public final int lastEnd;

    public TextLine(long startOffset, int lineIndex, androidx.compose.ui.text.AnnotatedString text, List spans) {
        this.startOffset = startOffset;
        this.lineIndex = lineIndex;
        this.text = text;
        this.spans = spans;
        DocxAccessibilitySlice firstSlice = (DocxAccessibilitySlice) ld.o_2.b1(spans);
        this.firstStart = firstSlice != null ? firstSlice.segment : 0;
        DocxAccessibilitySlice lastSlice = (DocxAccessibilitySlice) ld.o_2.l1(spans);
        this.lastEnd = lastSlice != null ? lastSlice.segment : -1;
    }

    public final int offsetOf(DocPosition pos) {
        // Returns 0 when there are no spans or the segment comes before firstStart. Returns the
        // text length when the segment is past lastEnd.
        if (!this.spans.isEmpty() && pos.segment >= this.firstStart) {
            if (pos.segment > this.lastEnd) {
                return this.text.getText().length();
            }
            // The slice is taken by index pos.segment - firstStart, which expects one slice per
            // segment, in order. A missing slice yields 0.
            DocxAccessibilitySlice slice = (DocxAccessibilitySlice) ld.o_2.c1(pos.segment - this.firstStart, this.spans);
            if (slice != null) {
                // w7.u_2.A receives pos.offset with the slice's from and to as bounds.
                int clamped = w7.u_2.A(pos.offset, slice.from, slice.to);
                // Shifts the in-slice offset from document space to output space. With outputStart
                // 5 and from 10, an adjusted offset of 14 maps to 5 + 14 - 10 = 9.
                return (slice.outputStart + clamped) - slice.from;
            }
            return 0;
        }
        return 0;
    }

    public final DocPosition positionAt(int outputOffset) {
        // Returns null for an empty span list or for an offset outside 0 through the text length,
        // inclusive.
        if (this.spans.isEmpty() || outputOffset < 0 || outputOffset > this.text.getText().length()) {
            return null;
        }
        List list = this.spans;
        // Binary search for the last slice whose output starts at or before the offset
        int high = w7.u_2.U(list);
        int low = 0;
        while (low < high) {
            // Rounding mid up guarantees that low = mid always advances. With output starts 0, 4,
            // 9, high 2 and offset 6: mid 1 moves low to 1, mid 2 lowers high to 1, and slice 1 is
            // chosen.
            int mid = (low + high) + 1 >>> 1;
            if (((DocxAccessibilitySlice) list.get(mid)).outputStart <= outputOffset) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        DocxAccessibilitySlice slice = (DocxAccessibilitySlice) list.get(low);
        // The distance into the slice goes to w7.u_2.A with bounds 0 and the slice length. For
        // example, offset 6 in a slice whose output starts at 4 gives a distance of 2 before the
        // bounds apply.
        int clamped = w7.u_2.A(outputOffset - slice.outputStart, 0, slice.to - slice.from);
        return new DocPosition(slice.segment, slice.from + clamped);
    }
}
