/*
 * Maps between document positions (a segment plus an offset) and character offsets in one rendered
 * line's text, using slices that each tie a source range in a segment to a start in the output
 * text. textLengthAt turns a position into an output offset, and positionAt reverses that by
 * binary search over the slices' output starts.
 */
package document.render;
import app.docx.DocPosition;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class PathSegment2 {

    public final long startIndex;
    public final int lineIndex;
    public final AnnotatedString layout;
    public final List runs;
    public final int firstStart;
    public final int lastEnd;

    public PathSegment2(long startIndex, int lineIndex, AnnotatedString layout, List runs) {
        this.startIndex = startIndex;
        this.lineIndex = lineIndex;
        this.layout = layout;
        this.runs = runs;
        // With an empty list these fall back to 0 and -1, so no segment lies inside the range.
        AccessibilitySlice firstSlice = (AccessibilitySlice) CollectionUtils.firstOrNull(runs);
        this.firstStart = firstSlice != null ? firstSlice.segment : 0;
        AccessibilitySlice lastSlice = (AccessibilitySlice) CollectionUtils.lastOrNull(runs);
        this.lastEnd = lastSlice != null ? lastSlice.segment : -1;
    }

    public final int textLengthAt(DocPosition docPosition) {
        List runs = this.runs;
        // Positions before the first covered segment map to the start of the line.
        if (runs.isEmpty() || docPosition.segment < this.firstStart) return 0;
        int segment = docPosition.segment;
        // Positions past the last covered segment map to the end of the text.
        if (segment > this.lastEnd) return this.layout.getText().length();
        // Assumes one slice per consecutive segment, so a segment of 5 with firstStart 3 reads
        // index 2.
        AccessibilitySlice slice = (AccessibilitySlice) CollectionUtils.getOrNull(segment - this.firstStart, runs);
        if (slice == null) return 0;
        int from = slice.from;
        // For a slice from 10 to 20 with outputStart 4, offset 15 gives 9, while offset 25 clamps
        // to 20 and gives 14.
        return (MathUtils.clamp(docPosition.offset, from, slice.to) + slice.outputStart) - from;
    }

    public final DocPosition positionAt(int offset) {
        List<AccessibilitySlice> paths = this.runs;
        if (paths.isEmpty() || offset < 0 || offset > this.layout.getText().length()) {
            return null;
        }

        // Binary search for the last slice whose output start is at or before the offset.
        int low = 0;
        int high = ComposeUtilsKt.lastIndexOf(paths);

        while (low < high) {
            // Rounding up keeps the loop moving when low is set to mid; with low 0 and high 1, mid
            // is 1.
            int mid = (low + high + 1) >>> 1;
            int midStart = paths.get(mid).outputStart;

            if (midStart <= offset) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }

        AccessibilitySlice match = paths.get(low);
        int inputStart = match.outputStart;
        int sourceStart = match.from;
        int sourceEnd = match.to;

        int offsetInSegment = offset - inputStart;
        // Offsets beyond the slice's source length stick to its end.
        int clamped = MathUtils.clamp(offsetInSegment, 0, sourceEnd - sourceStart);

        int segmentIndex = match.segment;
        int finalOffset = sourceStart + clamped;

        return new DocPosition(segmentIndex, finalOffset);
    }
}
