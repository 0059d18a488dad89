/*
 * Limits text for layout by counting line breaks, truncating at a safe boundary, or splitting into
 * length-limited ranges. Boundaries fall after grapheme clusters, except after the listed joining
 * code points and inside right-to-left runs. Within such a run, a boundary appears only when a
 * left-to-right or line-break cluster starts. splitIntoSegments calls flushSegment at each
 * candidate boundary. The two share the segment start, the last boundary and the line-break count
 * through mutable int holders.
 */
package app.docx;

import app.browse.SwitchedUnitAction;
import app.opener.DefaultValueProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextSegmenter {
    /**
     * \X matches one extended grapheme cluster, so every cut falls between clusters.
     */
    public static final Pattern GRAPHEME_CLUSTER_PATTERN = Pattern.compile("\\X");

    public static boolean exceedsLineLimit(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Texts over 8192 chars return true without scanning. Otherwise lineCount starts at 1,
        // each \n, \r, 8232 or 8233 char adds one, and the method returns true on reaching 128.
        // Example: 127 break chars give true and 126 give false. \r\n counts twice.
        if (text.length() <= 8192) {
            int length = text.length();
            int lineCount = 1;
            for (int index = 0; index < length; index++) {
                char charAt = text.charAt(index);
                if ((charAt == '\n' || charAt == '\r' || charAt == 8232 || charAt == 8233) && (lineCount = lineCount + 1) >= 128) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static String truncateText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() <= 8192) {
            return text;
        }
        Matcher matcher = GRAPHEME_CLUSTER_PATTERN.matcher(text);
        // Matching is limited to the first 8194 chars, and the loop stops at the first cluster
        // ending past 8192.
        matcher.region(0, Math.min(text.length(), 8194));
        int cut = 0;
        boolean inRtlRun = false;
        while (matcher.find() && matcher.end() <= 8192) {
            int codePointAt = text.codePointAt(matcher.start());
            byte directionality = Character.getDirectionality(codePointAt);
            // Directionality 0 is left-to-right, and 1 or 2 is right-to-left. A right-to-left run
            // ends only when a left-to-right, \n or \r cluster starts, and cut then moves to that
            // cluster's start, so the run is kept whole.
            if (inRtlRun && (directionality == 0 || codePointAt == 10 || codePointAt == 13)) {
                cut = matcher.start();
                inRtlRun = false;
            }
            if (directionality == 1 || directionality == 2) {
                inRtlRun = true;
            }
            if (!inRtlRun) {
                // No cut directly after these joining code points.
                switch (text.codePointBefore(matcher.end())) {
                    case 2381:
                    case 2509:
                    case 2637:
                    case 2765:
                    case 2893:
                    case 3021:
                    case 3149:
                    case 3277:
                    case 3405:
                    case 3530:
                    case 4153:
                    case 6098:
                    case 8205:
                    case 43456:
                    case 43643:
                    case 69702:
                    case 69939:
                    case 70477:
                    case 70722:
                    case 71103:
                    case 71231:
                    case 71997:
                    case 72263:
                        continue;
                    default:
                        cut = matcher.end();
                        continue;
                }
            }
        }
        // If no boundary qualified, cut stays 0 and the result is empty. For example, this happens
        // when the first 8192 chars form one right-to-left run.
        String substring = text.substring(0, cut);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static TextLayoutProjection splitIntoSegments(int maxLength, String text, Function0 checkActive) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        // maxLength must be between 16 and 8192 inclusive, or IllegalArgumentException is thrown.
        if (16 <= maxLength && maxLength < 8193) {
            ArrayList ranges = new ArrayList<>();
            ArrayList oversizedRanges = new ArrayList<>();
            Matcher matcher = GRAPHEME_CLUSTER_PATTERN.matcher(text);
            ae.v_2 segmentStart = new ae.v_2(0);
            ae.v_2 lastBoundary = new ae.v_2(0);
            ae.v_2 lineBreaks = new ae.v_2(0);
            boolean inRtlRun = false;
            int clusterIndex = 0;
            while (matcher.find()) {
                int nextIndex = clusterIndex + 1;
                // checkActive runs on clusters 0, 1024, 2048 and so on, and any exception it
                // throws ends the scan. An interrupted thread ends the scan with
                // CancellationException, and isInterrupted leaves the interrupt flag set.
                if ((clusterIndex & 1023) == 0) {
                    checkActive.invoke();
                }
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                int start = matcher.start();
                int codePointAt = text.codePointAt(start);
                byte directionality = Character.getDirectionality(codePointAt);
                boolean isLineBreak = codePointAt == 10 || codePointAt == 13 || codePointAt == 8232 || codePointAt == 8233;
                // Ending a run flushes at the start of the ending cluster, so the whole run stays
                // in one candidate piece.
                if (inRtlRun && (directionality == 0 || isLineBreak)) {
                    flushSegment(segmentStart, maxLength, lastBoundary, ranges, oversizedRanges, lineBreaks, start);
                    inRtlRun = false;
                }
                // Directionality 16, 17 and 20 (right-to-left embedding, override and isolate)
                // also start a run here.
                if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17 || directionality == 20) {
                    inRtlRun = true;
                }
                if (isLineBreak) {
                    // Counts clusters that begin with a line-break char. flushSegment closes a
                    // segment once 127 have accumulated.
                    lineBreaks.h++;
                }
                if (!inRtlRun) {
                    // No boundary directly after these joining code points.
                    switch (text.codePointBefore(matcher.end())) {
                        case 2381:
                        case 2509:
                        case 2637:
                        case 2765:
                        case 2893:
                        case 3021:
                        case 3149:
                        case 3277:
                        case 3405:
                        case 3530:
                        case 4153:
                        case 6098:
                        case 8205:
                        case 43456:
                        case 43643:
                        case 69702:
                        case 69939:
                        case 70477:
                        case 70722:
                        case 71103:
                        case 71231:
                        case 71997:
                        case 72263:
                            break;
                        default:
                            flushSegment(segmentStart, maxLength, lastBoundary, ranges, oversizedRanges, lineBreaks, matcher.end());
                            break;
                    }
                }
                clusterIndex = nextIndex;
            }
            // The text end acts as the final boundary, and any tail still pending after it is
            // added as one last range. Example: with boundaries at 10 and 20 in a 20-char text and
            // maxLength 16, the ranges are [0,10) and [10,20).
            flushSegment(segmentStart, maxLength, lastBoundary, ranges, oversizedRanges, lineBreaks, text.length());
            if (segmentStart.h < text.length()) {
                ranges.add(w7.u_2.v0(segmentStart.h, text.length()));
            }
            return new TextLayoutProjection(ranges, oversizedRanges);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * If the piece from segmentStart to boundary exceeds maxLength, a range is first closed at the
     * previous boundary. If what remains is still too long, it goes to oversizedRanges and
     * segmentStart jumps to boundary. Example: a 40-char right-to-left run at the start of the
     * text, with maxLength 16, has no earlier boundary, so [0,40) becomes oversized.
     */
    public static final void flushSegment(ae.v_2 segmentStart, int maxLength, ae.v_2 lastBoundary, ArrayList ranges, ArrayList oversizedRanges, ae.v_2 lineBreaks, int boundary) {
        if (boundary - segmentStart.h > maxLength) {
            int previous = lastBoundary.h;
            int start = segmentStart.h;
            if (previous > start) {
                ranges.add(w7.u_2.v0(start, previous));
                segmentStart.h = lastBoundary.h;
            }
            int start2 = segmentStart.h;
            if (boundary - start2 > maxLength) {
                oversizedRanges.add(w7.u_2.v0(start2, boundary));
                segmentStart.h = boundary;
            }
        }
        // The boundary is recorded on every call, so the next oversize check can fall back to it.
        lastBoundary.h = boundary;
        // At 127 or more counted line breaks, a range is closed at boundary and the count is
        // reset. If segmentStart already equals boundary, neither happens.
        if (lineBreaks.h >= 127) {
            int start3 = segmentStart.h;
            if (boundary > start3) {
                ranges.add(w7.u_2.v0(start3, boundary));
                segmentStart.h = boundary;
                lineBreaks.h = 0;
            }
        }
    }

    public static TextLayoutProjection splitText(String text, int maxLength, SwitchedUnitAction checkActive, int mask) {
        // Bit 2 replaces maxLength with 8192, and bit 4 replaces checkActive with
        // DefaultValueProvider(23).
        if ((mask & 2) != 0) {
            maxLength = 8192;
        }
        return splitIntoSegments(maxLength, text, (mask & 4) != 0 ? new DefaultValueProvider(23) : checkActive);
    }
}
