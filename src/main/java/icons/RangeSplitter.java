/*
 * Turns a stream's sorted event times into segments that run from one event time to the next and
 * carry the cues active at their start, then hands them to a sink. emitRange finds where a seek
 * start lands and, if the start falls between two events, emits a partial segment from it. It then
 * emits every later segment through emitSegment and, when asked, the earlier ones plus the part of
 * the split segment that lies before the start.
 */
package icons;

import java.util.List;
import shared.reader.SegmentSink;
import timeline.SampleStream;
import timeline.SeekRequest;
import timeline.Segment;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class RangeSplitter {
    public static ImageVector cachedIcon;

    /**
     * A segment's length is the gap to the next event time, so an event with cues at the last
     * index cannot be measured and throws. An event whose next time is equal yields no segment.
     */
    public static void emitSegment(SampleStream sampleStream, int index, SegmentSink output) {
        long startTime = sampleStream.getEventTime(index);
        List bubbles = sampleStream.getCues(startTime);
        if (!bubbles.isEmpty()) {
            if (index == sampleStream.getEventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            long duration = sampleStream.getEventTime(index + 1) - sampleStream.getEventTime(index);
            if (duration > 0) {
                output.accept(new Segment(startTime, duration, bubbles));
            }
        }
    }

    public static void emitRange(SampleStream sampleStream, SeekRequest seekRequest, SegmentSink output) {
        int startIndex, from, to;
        boolean containsStart;

        containsStart = false;
        from = 0;

        // -9223372036854775807L marks an unset start time
        if (seekRequest.startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = sampleStream.getNextEventTimeIndex(seekRequest.startTime);
            // The code treats -1 as meaning there is no later event, which places startIndex past
            // the end so the forward loop emits nothing.
            if (startIndex == -1) {
                startIndex = sampleStream.getEventTimeCount();
            }
            // Stepping back when the previous event sits exactly at the start lets the segment
            // that begins there come out whole instead of being clipped.
            if (startIndex > 0) {
                if (sampleStream.getEventTime(startIndex - 1) == seekRequest.startTime) {
                    startIndex--;
                }
            }
        }
        if (seekRequest.startTime != -9223372036854775807L && startIndex < sampleStream.getEventTimeCount()) {
            List list = sampleStream.getCues(seekRequest.startTime);
            long segmentStart = sampleStream.getEventTime(startIndex);
            // Cues active at the start time that begin strictly before the next event produce a
            // leading segment covering only the stretch from the start to that event.
            if (!list.isEmpty() && seekRequest.startTime < segmentStart) {
                output.accept(new Segment(seekRequest.startTime, segmentStart - seekRequest.startTime, list));
                containsStart = true;
            }
        }
        for (int index = startIndex; index < sampleStream.getEventTimeCount(); index++) {
            emitSegment(sampleStream, index, output);
        }
        // Example: events 0, 10, 20, a start of 15, and getNextEventTimeIndex returning 2. The
        // code emits (15,5), then index 2, then (0,10) here, then (10,5) below, so the split
        // segment appears as two halves.
        if (seekRequest.outputAllSegments) {
            if (containsStart) {
                to = startIndex - 1;
            } else {
                to = startIndex;
            }
            while (from < to) {
                emitSegment(sampleStream, from, output);
                from++;
            }
            if (containsStart) {
                List containing = sampleStream.getCues(seekRequest.startTime);
                long p1 = sampleStream.getEventTime(to);
                long p2 = seekRequest.startTime - sampleStream.getEventTime(to);
                output.accept(new Segment(p1, p2, containing));
            }
        }
    }
}
