/*
 * Rewrites the timestamps in SRT, WebVTT, ASS/SSA and SBV subtitle text and copies every other
 * character of the body unchanged. retimeCues reads the body line by line and uses addCue to
 * record each start and end timestamp as a TimeSpan holding its character offsets and value in
 * milliseconds. It then checks each start/end pair, passes each value through a caller-supplied
 * function, and splices the reformatted text into a copy of the body. shiftCues and
 * retimeAssAnchors are entry points that supply that function, one for a constant offset and one
 * for a two-anchor Mapping. Apart from the static format set and regex constants, no state
 * outlives a call.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntRange;
import app.result.ResultUtils;
import app.ui.SubtitleTimeLambda;
import app.ui3.TimeOffsetFunction;
import app.util.StringUtils;
import app.util.StringUtils2;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class SubtitleRetimer {
    /**
     * Format keys that retimeCues accepts. The lookup is case-sensitive, so a value such as "SRT"
     * is rejected before any parsing.
     */
    public static final Set supportedFormats = ArrayUtils.setOf(new String[]{"srt", "vtt", "ass", "ssa", "sbv"});
    /**
     * srtTimePattern is matched against whole timestamps in addCue for SRT, ASS/SSA and SBV, and
     * addCue checks the fraction separator and digit count separately for each format.
     */
    public static final Regex srtTimePattern;
    public static final Regex vttTimePattern;
    /**
     * assInlineTimePattern matches bracketed inline timestamps such as <00:01.500> and is only
     * tested on VTT lines. assOverrideTagPattern matches ASS karaoke, transform, move and fade
     * override tags.
     */
    public static final Regex assInlineTimePattern;
    public static final Regex assOverrideTagPattern;

    /**
     * Retimes the body using a two-anchor Mapping. For ASS/SSA, both targets must be whole
     * centiseconds: 1230 ms passes, 1235 throws. requireLimits is true only when the source and
     * target spans differ, meaning times are stretched and not just shifted. In that case
     * retimeCues refuses ASS effects and timed override tags. SubtitleTimeLambda performs the
     * conversion itself.
     */
    public static String retimeAssAnchors(String text, String format, Mapping anchors) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(anchors, "mapping");
        long tickDivisor;
        if (ArrayUtils.setOf(new String[]{"ass", "ssa"}).contains(format))
            tickDivisor = 10;
        else
            tickDivisor = 1;

        long targetFirst = anchors.targetFirst;
        long targetSecond = anchors.targetSecond;

        if (targetFirst % tickDivisor != 0 || targetSecond % tickDivisor != 0) {
            throw new IllegalArgumentException("ASS anchor targets require exact centiseconds.");
        }

        return retimeCues(text, format, (anchors.sourceSecond - anchors.sourceFirst) != (targetSecond - targetFirst),
                new SubtitleTimeLambda(anchors, tickDivisor, 5));
    }

    /**
     * Takes the timestamp in text[startIndex, endIndex), checks it against the format, and appends
     * a TimeSpan with those offsets and its value in milliseconds. Any failure throws
     * IllegalArgumentException, which aborts the whole retimeCues call, so no partial cue list is
     * ever used.
     */
    public static final void addCue(String text, ArrayList cues, String format, int startIndex, int endIndex) {
        String timestamp = text.substring(startIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(timestamp, "substring(...)");

        int tsLen = timestamp.length();
        // The allowed shapes run from 9 characters (VTT "00:00.000") up to 12 ("00:00:00,000").
        // This bound rejects oversized strings before any regex work.
        if (8 > tsLen || tsLen >= 13) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        boolean valid;
        // Every branch needs a full-string match. The extra tests fix the separator and fraction
        // width: ASS/SSA use '.' with 2 digits, SRT uses ',' with 3, and the default branch
        // (reached by SBV from retimeCues) uses '.' with 3. VTT relies on its own pattern.
        switch (format) {
            case "ass":
            case "ssa":
                // ASS/SSA times carry centiseconds
                valid = srtTimePattern.matches(timestamp) && StringUtils.containsChar(timestamp, '.')
                        && StringUtils.substringAfter(timestamp, '.', timestamp).length() == 2;
                break;
            case "srt":
                valid = srtTimePattern.matches(timestamp) && StringUtils.containsChar(timestamp, ',')
                        && StringUtils.substringAfter(timestamp, ',', timestamp).length() == 3;
                break;
            case "vtt":
                valid = vttTimePattern.matches(timestamp);
                break;
            default:
                valid = srtTimePattern.matches(timestamp) && StringUtils.containsChar(timestamp, '.')
                        && StringUtils.substringAfter(timestamp, '.', timestamp).length() == 3;
                break;
        }

        if (!valid) {
            throw new IllegalArgumentException("Malformed subtitle timestamp.");
        }

        // Splitting on all three separators gives 4 segments when an hour field is present and 3
        // for VTT without hours. The fraction is always the last segment, so minutes and seconds
        // are read counting from the end.
        List segments = StringUtils.split(timestamp, new char[]{':', '.', ','}, 0, 6);
        long hours = 0;

        if (segments.size() == 4)
            hours = Long.parseLong((String) segments.get(0));

        long minutes = Long.parseLong((String) segments.get(segments.size() - 3));
        long seconds = Long.parseLong((String) segments.get(segments.size() - 2));
        boolean validateTime = (minutes < 60 && seconds < 60);

        if (!validateTime) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // For example, ASS "0:01:02.34" splits into 0, 01, 02 and 34, giving 62000 ms plus 34 × 10
        // = 62340 ms.
        long msTotal = ((hours * 60 + minutes) * 60 + seconds) * 1000;
        long subMs = Long.parseLong((String) ListUtils.last(segments));

        // Two fraction digits are centiseconds
        if (((String) ListUtils.last(segments)).length() == 2)
            subMs = subMs * 10;

        cues.add(new TimeSpan(startIndex, endIndex, msTotal + subMs, timestamp));
    }

    /**
     * This is the core pass. It collects every timestamp, validates each start/end pair, and
     * rebuilds the body by applying transform to each time: a Long in milliseconds goes in and a
     * Number comes out. With requireLimits set, ASS/SSA events that have a non-blank Effect column
     * or timed override tags throw, because that embedded timing is not rewritten here.
     */
    public static String retimeCues(String body, String format, boolean requireLimits, Function1 transform) {
        // Input is capped at 8,388,608 characters, and the loop below also caps lines, line length
        // and cue count.
        if (!supportedFormats.contains(format) || body.length() > 8388608)
            throw new IllegalArgumentException("Unsupported or oversized subtitles.");

        ArrayList cues = new ArrayList();
        // Default ASS column order, used for Dialogue lines until an [Events] Format line replaces
        // it.
        List assEventFields = ResultUtils.listOf(new String[]{"layer", "start", "end", "style",
                "name", "marginl", "marginr", "marginv", "effect", "text"});
        int cursor = 0;
        int parsedCues = 0;
        int lineCount = 0;
        // For the non-ASS formats, paragraph holds the first line of the current
        // blank-line-separated block and paragraphIndex is the current line's position in that
        // block. Both reset on an empty line.
        boolean inEventSection = false;
        String paragraph = "";
        int paragraphIndex = 0;

        while (cursor < body.length()) {
            lineCount++;
            if (lineCount > 500000)
                throw new IllegalArgumentException("Too many subtitle lines.");

            int lineEnd = cursor;
            // Scans to the next CR or LF. The terminator is consumed only at the end of the loop
            // body.
            while (lineEnd < body.length() && body.charAt(lineEnd) != '\r' && body.charAt(lineEnd) != '\n')
                lineEnd++;

            if (lineEnd - cursor > 65536)
                throw new IllegalArgumentException("Subtitle line exceeds the limit.");

            // rawLine keeps any BOM so that positions found in it map straight to body offsets
            // (cursor + index). line, with a leading BOM removed, is only used for content tests.
            String rawLine = body.substring(cursor, lineEnd);
            Intrinsics.checkNotNullExpressionValue(rawLine, "substring(...)");
            String line = StringUtils.removePrefix("\ufeff", rawLine);

            if (!format.equals("ass") && !format.equals("ssa")) {
                if (line.length() == 0) {
                    paragraph = "";
                    paragraphIndex = 0;
                } else {
                    if (paragraphIndex == 0)
                        paragraph = line;

                    boolean skipVtt = false;

                    if (format.equals("vtt")) {
                        // VTT header, NOTE, STYLE and REGION blocks are skipped as a whole,
                        // because paragraph stays set to their first line until the next blank
                        // line.
                        boolean isHeaderBlock = Intrinsics.areEqual(paragraph, "WEBVTT")
                                || StringUtils2.startsWith(paragraph, "WEBVTT ", false)
                                || paragraph.equals("NOTE")
                                || StringUtils2.startsWith(paragraph, "NOTE ", false)
                                || StringUtils2.startsWith(paragraph, "NOTE\t", false)
                                || paragraph.equals("STYLE")
                                || paragraph.equals("REGION");

                        if (isHeaderBlock)
                            skipVtt = true;
                    }

                    // This check runs on every non-empty VTT line, including lines in skipped
                    // blocks, because a timestamp map or inline timestamps would be left at their
                    // old values.
                    if (format.equals("vtt")
                            && (StringUtils2.startsWith(line, "X-TIMESTAMP-MAP", false)
                            || assInlineTimePattern.containsMatchIn(line))) {
                        throw new IllegalArgumentException("Embedded VTT timing cannot be preserved.");
                    }

                    // A timing line is either the first line of a block or follows a numeric cue index
                    boolean cueBlock = false;

                    if (!skipVtt) {
                        // Only the first two lines of a block can hold timing. For example, with
                        // an SRT block "12" followed by "00:00:01,000 --> 00:00:02,000", the
                        // timing line is at index 1 after an all-digit first line. VTT accepts any
                        // identifier text on the first line.
                        if (paragraphIndex == 0) {
                            cueBlock = true;
                        } else if (paragraphIndex == 1) {
                            cueBlock = true;

                            if (!format.equals("vtt")) {
                                for (int charIndex = 0; charIndex < paragraph.length(); charIndex++) {
                                    if (!Character.isDigit(paragraph.charAt(charIndex))) {
                                        cueBlock = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    String timingSeparator;
                    // SBV separates start and end with a comma, as in "0:00:01.000,0:00:03.500".
                    // Because the search uses the first comma, a time containing ',' would be cut
                    // at that point.
                    if (format.equals("sbv")) {
                        timingSeparator = ",";
                    } else {
                        timingSeparator = "-->";
                    }

                    if (cueBlock && StringUtils.containsString(rawLine, timingSeparator, false)) {
                        // The line is split at the first separator. The start text is trimmed, and
                        // any leading BOM is removed because raw text is used here.
                        int separatorIndex = StringUtils.indexOfString(rawLine, timingSeparator, 0, false, 6);
                        String startTimestamp = rawLine.substring(0, separatorIndex);
                        Intrinsics.checkNotNullExpressionValue(startTimestamp, "substring(...)");
                        startTimestamp = StringUtils.trim(startTimestamp).toString();
                        startTimestamp = StringUtils.removePrefix("\ufeff", startTimestamp);
                        int endStart = separatorIndex + timingSeparator.length();
                        String afterSeparator = rawLine.substring(endStart);
                        Intrinsics.checkNotNullExpressionValue(afterSeparator, "substring(...)");
                        afterSeparator = StringUtils.trimStart(afterSeparator).toString();
                        int spaceIndex = 0;
                        int afterLen = afterSeparator.length();

                        // Cue settings follow the end time after whitespace
                        while (spaceIndex < afterLen) {
                            char afterChar = afterSeparator.charAt(spaceIndex);
                            if (afterChar == ' ' || afterChar == '\t') {
                                // Keeps only the end time and drops trailing cue settings such as
                                // "align:start".
                                afterSeparator = afterSeparator.substring(0, spaceIndex);
                                Intrinsics.checkNotNullExpressionValue(afterSeparator, "substring(...)");
                                break;
                            }
                            spaceIndex++;
                        }

                        // Offsets are found again in rawLine. The end text is searched only from
                        // just past the separator, so an end time equal to the start time is not
                        // matched at the start's position.
                        int startIndex = StringUtils.indexOfString(rawLine, startTimestamp, 0, false, 6);
                        int endIndex = StringUtils.indexOfString(rawLine, afterSeparator, endStart, false, 4);
                        addCue(body, cues, format, cursor + startIndex, startTimestamp.length() + cursor + startIndex);
                        addCue(body, cues, format, cursor + endIndex, afterSeparator.length() + cursor + endIndex);
                        parsedCues++;

                        // The 100,000-cue cap is shared with the ASS path.
                        if (parsedCues > 100000)
                            throw new IllegalArgumentException("Failed requirement.");
                    } else if (cueBlock) {
                        // A candidate line that starts with a digit and has a colon but no
                        // separator is treated as damaged timing and refused, so it is not
                        // silently left unretimed.
                        Character firstChar = StringUtils.firstOrNull(line);
                        if (firstChar != null && Character.isDigit(firstChar.charValue())
                                && StringUtils.containsChar(line, ':'))
                            throw new IllegalArgumentException("Malformed subtitle cue timing.");
                    }

                    paragraphIndex++;
                }
            } else {
                String trimmed = StringUtils.trim(line).toString();

                // Any bracketed section header ends the event section unless it is [Events]
                // itself, compared case-insensitively.
                if (StringUtils.startsWithChar(trimmed, '[')) {
                    inEventSection = trimmed.equalsIgnoreCase("[Events]");
                }

                if (inEventSection && StringUtils2.startsWith(trimmed, "Format:", true)) {
                    // Column names after "Format:" are trimmed and lowercased with Locale.ROOT, so
                    // " Start" and "START" both become "start".
                    Iterable splitFields = StringUtils.split(StringUtils.substringAfter(trimmed, ':', trimmed), new char[]{','}, 0, 6);
                    ArrayList lowerFields = new ArrayList(CollectionUtils.collectionSizeOrDefault(splitFields, 10));

                    for (String split : (Iterable<String>) splitFields) {
                        String normalized = StringUtils.trim(split).toString();
                        Locale locale = Locale.ROOT;
                        normalized = ValueHelpers.lowercase(locale, "ROOT", normalized, locale, "toLowerCase(...)");
                        lowerFields.add(normalized);
                    }

                    int fieldCount = lowerFields.size();
                    boolean validFields = (3 <= fieldCount && fieldCount < 33);

                    // The column list must have 3 to 32 distinct names, end in text, and include
                    // start and end. This guarantees that the indexOf lookups below find those
                    // columns and that only the last column absorbs commas.
                    if (!validFields
                            || ListUtils.toSet(lowerFields).size() != lowerFields.size()
                            || !Intrinsics.areEqual(ListUtils.last(lowerFields), "text")
                            || !lowerFields.contains("start")
                            || !lowerFields.contains("end")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    assEventFields = lowerFields;
                } else if (inEventSection && StringUtils2.startsWith(trimmed, "Dialogue:", true)) {
                    // Values begin just after the first ':' of the raw line. The "Dialogue:"
                    // prefix was matched case-insensitively on the trimmed text.
                    int valueStart = StringUtils.indexOfChar(rawLine, ':', 0, false, 6) + 1;
                    ArrayList fieldRanges = new ArrayList();
                    // lastIndex is the column count minus one, giving one comma-delimited range
                    // per non-text column. With the 10 default columns, nine commas are consumed,
                    // and everything after the ninth belongs to text, commas included.
                    int fieldCount = ResultUtils.lastIndex(assEventFields);

                    // The last field (text) may itself contain commas
                    for (int field = 0; field < fieldCount; ++field) {
                        int commaIndex = StringUtils.indexOfChar(rawLine, ',', valueStart, false, 4);
                        // indexOfChar returns -1 when no comma remains, which is below valueStart,
                        // so an event with too few columns is rejected.
                        if (commaIndex < valueStart)
                            throw new IllegalArgumentException("Malformed subtitle event.");

                        IntRange fieldRange = ResultUtils.until(valueStart, commaIndex);
                        fieldRanges.add(fieldRange);
                        valueStart = commaIndex + 1;
                    }

                    IntRange textRange = ResultUtils.until(valueStart, rawLine.length());
                    fieldRanges.add(textRange);

                    // Effect values are compared on the untrimmed column text, so a column holding
                    // only spaces still passes.
                    if (requireLimits && assEventFields.contains("effect")) {
                        int effectIndex = assEventFields.indexOf("effect");
                        Object effectRangeObj = fieldRanges.get(effectIndex);
                        Intrinsics.checkNotNullExpressionValue(effectRangeObj, "get(...)");
                        IntRange effectRange = (IntRange) effectRangeObj;
                        trimmed = StringUtils.substring(rawLine, effectRange);

                        if (!StringUtils.isBlank(trimmed))
                            throw new IllegalArgumentException("Drift correction cannot preserve ASS event effects.");
                    }

                    if (requireLimits) {
                        String textValue = rawLine.substring(valueStart);
                        Intrinsics.checkNotNullExpressionValue(textValue, "substring(...)");

                        if (assOverrideTagPattern.containsMatchIn(textValue))
                            throw new IllegalArgumentException("Drift correction cannot preserve timed ASS effects.");
                    }

                    Iterable timeFields = ResultUtils.listOf(new String[]{"start", "end"});

                    // Start is added before end, so each event contributes a (start, end) pair in
                    // list order whatever the column order. The value's body offset is its index
                    // within the column plus the column start plus cursor.
                    for (String timeField : (Iterable<String>) timeFields) {
                        int fieldIndex = assEventFields.indexOf(timeField);
                        Object fieldRangeObj = fieldRanges.get(fieldIndex);
                        Intrinsics.checkNotNullExpressionValue(fieldRangeObj, "get(...)");
                        IntRange fieldRange = (IntRange) fieldRangeObj;
                        trimmed = StringUtils.trim(StringUtils.substring(rawLine, fieldRange)).toString();
                        int valueIndex = StringUtils.indexOfString(StringUtils.substring(rawLine, fieldRange), trimmed, 0, false, 6)
                                + fieldRange.start + cursor;
                        addCue(body, cues, format, valueIndex, trimmed.length() + valueIndex);
                    }

                    parsedCues++;

                    if (parsedCues > 100000)
                        throw new IllegalArgumentException("Failed requirement.");
                }
            }

            // CRLF counts as one line break. A lone CR or LF ends a line on its own.
            if (lineEnd < body.length()) {
                cursor = lineEnd + 1;
                if (body.charAt(lineEnd) == '\r' && cursor < body.length() && body.charAt(cursor) == '\n')
                    cursor = lineEnd + 2;
            } else {
                cursor = lineEnd;
            }
        }

        // A body with no parsed cue is rejected, not returned unchanged.
        if (parsedCues <= 0)
            throw new IllegalArgumentException("No supported subtitle cues found.");

        // Cue times are collected as start/end pairs
        Iterable pairs = ListUtils.chunked(cues, 2);
        // Each parsed cue added exactly two spans, start first, so chunking by 2 pairs them
        // correctly. The check runs before sorting. For example, a start of 5000 ms with an end of
        // 4000 ms throws.
        for (Object pair : pairs) {
            List timeSpans = (List) pair;
            if (((TimeSpan) timeSpans.get(1)).millis < ((TimeSpan) timeSpans.get(0)).millis)
                throw new IllegalArgumentException("A cue ends before it starts.");
        }

        StringBuilder result = new StringBuilder();
        int cueCopyPos = 0;

        // The copy step requires each span to begin at or after the previous span's end. In ASS, a
        // Format line may list end before start, so insertion order alone is not body order.
        for (TimeSpan cue : (List<TimeSpan>) ListUtils.sortedWith(cues, new SortComparator(18))) {
            long time = cue.millis;
            String rawTime = cue.text;
            long newTime = ((Number) transform.invoke(time)).longValue();

            // Results must fall in 0 to just under 100 hours (360,000,000 ms), which keeps hours
            // within two digits.
            if (0L > newTime || newTime >= 360000000L)
                throw new IllegalArgumentException("Corrected subtitle time is outside the supported range.");

            boolean ticked = format.equals("ass") || format.equals("ssa");
            long tick = 1;
            if (ticked) tick = 10;

            // ASS/SSA keep only centiseconds, so a result such as 62345 ms cannot be written and
            // throws.
            if (newTime % tick != 0)
                throw new IllegalArgumentException("ASS times require exact centiseconds.");

            // Copies the untouched text between the previous span and this one.
            result.append(body, cueCopyPos, cue.start);

            // An unchanged time keeps its original text exactly, including its hour width and
            // fraction digits.
            if (newTime != cue.millis) {
                long hours = newTime / 3600000;
                int hourLen = StringUtils.substringBefore(rawTime, ':', rawTime).length();
                int colonCount = 0;

                for (int i = 0; i < rawTime.length(); ++i) {
                    if (rawTime.charAt(i) == ':') {
                        colonCount++;
                    }
                }

                // Keep the original hour width; add an hour field only when needed
                String hourText;
                // A stamp without an hour field gets one only when hours are needed, padded to 2
                // digits. Otherwise the original hour width is kept. For example, VTT "59:59.900"
                // plus 200 ms gives 3600100 ms, which becomes "01:00:00.100".
                if (colonCount != 2 && hours <= 0L) {
                    hourText = "";
                } else {
                    String hourDigits = String.valueOf(hours);
                    if (colonCount != 2) {
                        hourLen = 2;
                    }
                    hourText = StringUtils.padStart(hourDigits, hourLen, '0') + ":";
                }

                String fraction;
                // Two fraction digits after the last '.' (ASS style) produce centiseconds: 62340
                // ms gives 340 / 10 = "34". All other stamps produce 3-digit milliseconds.
                if (StringUtils.substringAfterLast(rawTime, '.', rawTime).length() == 2
                        && !StringUtils.containsChar(rawTime, ',')) {
                    fraction = StringUtils.padStart(String.valueOf(newTime % 1000 / 10), 2, '0');
                } else {
                    fraction = StringUtils.padStart(String.valueOf(newTime % 1000), 3, '0');
                }

                String minutes = String.valueOf(newTime / 60000 % 60);
                minutes = StringUtils.padStart(minutes, 2, '0');
                minutes = minutes + ":";
                String seconds = String.valueOf(newTime / 1000 % 60);
                String secondsText = StringUtils.padStart(seconds, 2, '0');
                char afterSeparator;

                // Reuses the original fraction separator: ',' for SRT and '.' otherwise.
                if (StringUtils.containsChar(rawTime, ',')) {
                    afterSeparator = ',';
                } else {
                    afterSeparator = '.';
                }

                rawTime = hourText + minutes + secondsText + afterSeparator + fraction;
            }

            result.append(rawTime);
            cueCopyPos = cue.end;
        }

        // Appends everything after the last span, so trailing text and line endings are kept.
        result.append(body, cueCopyPos, body.length());
        return result.toString();
    }

    /**
     * Shifts every time by a constant offset, so durations are unchanged and requireLimits is
     * false. The allowed offset range lets any valid time land anywhere in the 0 to 360,000,000 ms
     * window. Results outside that window still throw in retimeCues.
     */
    public static String shiftCues(long offsetMillis, String body, String format) {
        Intrinsics.checkNotNullParameter(body, "text");

        if (-359999999L > offsetMillis || offsetMillis >= 360000000L)
            throw new IllegalArgumentException("Failed requirement.");

        return retimeCues(body, format, false, new TimeOffsetFunction(offsetMillis, 3));
    }

    static {
        String assSubPattern = "<[0-9]{2}(?::[0-9]{2}){1,2}\\.[0-9]{3}>";
        String assSignPattern = "\\\\(?:[kK]|kf|ko|kt|t|move|fad|fade)(?:[0-9(]|\\b)";
        // Hours may have one or two digits, which covers ASS "0:00:00.00" as well as SRT
        // "00:00:00,000".
        srtTimePattern = new Regex("[0-9]{1,2}:[0-9]{2}:[0-9]{2}[.,][0-9]{2,3}");
        vttTimePattern = new Regex("(?:[0-9]{2}:)?[0-9]{2}:[0-9]{2}\\.[0-9]{3}");
        assInlineTimePattern = new Regex(assSubPattern);
        assOverrideTagPattern = new Regex(assSignPattern);
    }
}
