/*
 * Rewrites the timestamps of SRT, WebVTT, ASS, SSA and SBV subtitle text through a caller-supplied
 * time mapping, leaving all other characters as they were. retimeSubtitles scans line by line, and
 * parseTimestampRange turns each recognised cue timing into two Span2 records, start then end,
 * holding the character range, the milliseconds and the original stamp. After the scan it checks
 * each pair, sorts the spans, maps each time and rebuilds the text from the gaps between spans
 * plus each stamp, rewritten in its original style when its time changed. shiftSubtitles and
 * retimeAnchored build the mapping; every rejection is an IllegalArgumentException.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import app.viewer.SheetFunction;
import document.render.DocxXmlUtils;
import text3.StringUtils;
import text3.StringUtils2;
import app.ui.MultiActionLambda2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class SubtitleShifter {
    /**
     * Format names are matched exactly, so callers must pass lower-case names such as srt.
     */
    public static final Set<String> SUPPORTED_FORMATS = ArrayUtils.setOf(new String[]{"srt", "vtt", "ass", "ssa", "sbv"});
    /**
     * Requires a one- or two-digit hour, then mm:ss and a two- or three-digit fraction after '.'
     * or ','; parseTimestampRange adds each format's separator and digit-count rule.
     */
    public static final kotlin.text.Regex SRT_TIMESTAMP = new kotlin.text.Regex("[0-9]{1,2}:[0-9]{2}:[0-9]{2}[.,][0-9]{2,3}");
    /**
     * WebVTT stamps may omit the hour, as in 01:02.500, and always use '.' with three fraction
     * digits.
     */
    public static final kotlin.text.Regex VTT_TIMESTAMP = new kotlin.text.Regex("(?:[0-9]{2}:)?[0-9]{2}:[0-9]{2}\\.[0-9]{3}");
    /**
     * Inline WebVTT timestamps such as <00:01.500>; a VTT line holding one is rejected, because
     * only cue timing lines get rewritten.
     */
    public static final kotlin.text.Regex INLINE_KARAOKE_TIMING = new kotlin.text.Regex("<[0-9]{2}(?::[0-9]{2}){1,2}\\.[0-9]{3}>");
    /**
     * ASS override tags that carry their own timing, such as karaoke \k, transforms \t, \move and
     * fades; they are rejected only under drift correction.
     */
    public static final kotlin.text.Regex ASS_OVERRIDE_TAG = new kotlin.text.Regex("\\\\(?:[kK]|kf|ko|kt|t|move|fad|fade)(?:[0-9(]|\\b)");

    public static final String shiftSubtitles(long offsetMillis, String text, String format) {
        // The offset must stay strictly within 100 hours (360000000 ms) either way, the same bound
        // that mapped times must stay under.
        if (!(-359999999 <= offsetMillis && offsetMillis < 360000000)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A plain shift is never treated as drift correction, so ASS effects and timed tags are
        // kept.
        return retimeSubtitles(text, format, false, new SheetFunction(offsetMillis, 4));
    }

    public static String retimeAnchored(String text, String format, TimeMapping timeMapping) {
        long step;
        // ASS and SSA store centiseconds, so their anchor targets are checked on a 10 ms grid;
        // other formats use 1 ms.
        if (ArrayUtils.setOf(new String[]{"ass", "ssa"}).contains(format)) {
            step = 10;
        } else {
            step = 1;
        }
        boolean exact = true;
        // Example: for ass, targets 1500 and 62000 pass, while 1505 fails because 1505 % 10 is 5.
        if (step != 1 && (timeMapping.targetFirst % step != 0 || timeMapping.targetSecond % step != 0)) {
            exact = false;
        }
        if (!exact) {
            throw new IllegalArgumentException("ASS anchor targets require exact centiseconds.");
        }
        // Drift correction is on when the anchors change the length of time: source 1000 to 61000
        // against target 2000 to 62000 is a pure shift with both spans 60000, while target 2000 to
        // 63000 changes the span and turns it on.
        return retimeSubtitles(text, format, timeMapping.sourceSecond - timeMapping.sourceFirst != timeMapping.targetSecond - timeMapping.targetFirst, new MultiActionLambda2(timeMapping, step, 5));
    }

    public static Set<String> getSupportedFormats() {
        return SUPPORTED_FORMATS;
    }

    public static String retimeSubtitles(String text, String format, boolean driftCorrection, kotlin.jvm.functions.Function1 timeMapper) {
        // Together with the caps below of 500000 lines, 65536 characters per line and 100000 cues,
        // the 8388608-character limit bounds the work done on any input.
        if (!SUPPORTED_FORMATS.contains(format) || text.length() > 8388608) {
            throw new IllegalArgumentException("Unsupported or oversized subtitles.");
        }
        ArrayList<Span2> spans = new ArrayList<>();
        // Default ASS event columns, used until a Format line in the Events section replaces them.
        List<String> columns = ComposeUtilsKt.listOfElements(new String[]{"layer", "start", "end", "style", "name", "marginl", "marginr", "marginv", "effect", "text"});
        // For non-ASS formats blockHeader is the first line of the current block of non-blank
        // lines and blockLine the index of the current line within it; inEvents tracks whether an
        // ASS scan is inside the [Events] section.
        String blockHeader = "";
        int pos = 0;
        int cueCount = 0;
        int lineCount = 0;
        boolean inEvents = false;
        int blockLine = 0;
        while (pos < text.length()) {
            lineCount++;
            if (lineCount > 500000) {
                throw new IllegalArgumentException("Too many subtitle lines.");
            }
            int lineEnd = pos;
            while (lineEnd < text.length() && text.charAt(lineEnd) != '\r' && text.charAt(lineEnd) != '\n') {
                lineEnd++;
            }
            if (lineEnd - pos > 65536) {
                throw new IllegalArgumentException("Subtitle line exceeds the limit.");
            }
            String line = text.substring(pos, lineEnd);
            // A leading byte order mark is stripped for the block and header checks, while offsets
            // are still taken from the raw line.
            String content = StringUtils.removePrefix("\ufeff", line);
            if (!format.equals("ass") && !format.equals("ssa")) {
                // A blank line closes the block, so the next non-blank line becomes the next
                // block's header.
                if (content.length() == 0) {
                    blockHeader = "";
                    blockLine = 0;
                } else {
                    if (blockLine == 0) {
                        blockHeader = content;
                    }
                    // WebVTT header, NOTE, STYLE and REGION blocks hold no cue timing, so none of
                    // their lines is parsed as one.
                    boolean metadataBlock = format.equals("vtt") && (le.k_2.c(blockHeader, "WEBVTT")
                            || StringUtils2.startsWith(blockHeader, "WEBVTT ", false)
                            || blockHeader.equals("NOTE") || StringUtils2.startsWith(blockHeader, "NOTE ", false)
                            || StringUtils2.startsWith(blockHeader, "NOTE\t", false)
                            || blockHeader.equals("STYLE") || blockHeader.equals("REGION"));
                    // This runs on every non-blank VTT line, including the header block where an
                    // X-TIMESTAMP-MAP line sits.
                    if (format.equals("vtt") && (StringUtils2.startsWith(content, "X-TIMESTAMP-MAP", false) || INLINE_KARAOKE_TIMING.containsMatchIn(content))) {
                        throw new IllegalArgumentException("Embedded VTT timing cannot be preserved.");
                    }
                    // A timing line is the first line of a block, or the second one after a cue id.
                    boolean timingAllowed;
                    if (metadataBlock) {
                        timingAllowed = false;
                    } else if (blockLine == 0) {
                        timingAllowed = true;
                    } else if (blockLine == 1) {
                        timingAllowed = true;
                        // SRT and SBV accept timing on a block's second line only after a purely
                        // numeric cue number such as 12; WebVTT accepts any cue identifier.
                        if (!format.equals("vtt")) {
                            for (int k = 0; k < blockHeader.length(); k++) {
                                if (!Character.isDigit(blockHeader.charAt(k))) {
                                    timingAllowed = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        timingAllowed = false;
                    }
                    // SBV splits start from end at the first comma, since its fractions use '.';
                    // the other formats use the arrow.
                    String separator = format.equals("sbv") ? "," : "-->";
                    if (timingAllowed && StringUtils.containsString(line, separator, false)) {
                        int separatorIndex = StringUtils.indexOfString(line, separator, 0, false, 6);
                        String startText = StringUtils.removePrefix("\ufeff", StringUtils.trim(line.substring(0, separatorIndex)).toString());
                        int afterSeparator = separator.length() + separatorIndex;
                        // The end stamp stops at the first space or tab, so WebVTT cue settings
                        // stay untouched: for 00:00:01.000 --> 00:00:04.000 align:start the end
                        // text is 00:00:04.000.
                        String endText = StringUtils.trimStart(line.substring(afterSeparator)).toString();
                        int length = endText.length();
                        for (int k = 0; k < length; k++) {
                            char charAt = endText.charAt(k);
                            if (charAt == ' ' || charAt == '\t') {
                                endText = endText.substring(0, k);
                                break;
                            }
                        }
                        // Indexes are found in the raw line and shifted by pos into offsets in the
                        // whole text; the end search starts after the separator so an identical
                        // start stamp is not matched twice.
                        int startIndex = StringUtils.indexOfString(line, startText, 0, false, 6);
                        int endIndex = StringUtils.indexOfString(line, endText, afterSeparator, false, 4);
                        int startPos = pos + startIndex;
                        // Start is parsed before end, so each cue adds its two spans in that
                        // order, which the pairing check after the scan relies on.
                        parseTimestampRange(startPos, startText.length() + startPos, text, format, spans);
                        int endPos = pos + endIndex;
                        parseTimestampRange(endPos, endText.length() + endPos, text, format, spans);
                        cueCount++;
                        if (cueCount > 100000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (timingAllowed) {
                        // A line that could hold timing, begins with a digit and has a colon but
                        // lacks the separator is rejected rather than left unshifted.
                        Character first = StringUtils.firstOrNull(content);
                        if (first != null && Character.isDigit(first.charValue()) && StringUtils.containsChar(content, ':')) {
                            throw new IllegalArgumentException("Malformed subtitle cue timing.");
                        }
                    }
                    blockLine++;
                }
            } else {
                String trimmed = StringUtils.trim(content).toString();
                // Any section header resets inEvents, so only lines under [Events] are read as
                // Format or Dialogue lines.
                if (StringUtils.startsWithChar(trimmed, '[')) {
                    inEvents = trimmed.equalsIgnoreCase("[Events]");
                }
                if (inEvents && StringUtils2.startsWith(trimmed, "Format:", true)) {
                    // Names are taken after the first colon, split at commas, trimmed and
                    // lower-cased, so Format: Layer, Start, End, Text yields layer, start, end,
                    // text.
                    List<String> names = StringUtils.split(StringUtils.substringAfter(trimmed, ':', trimmed), new char[]{','}, 0, 6);
                    ArrayList<String> formatColumns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(names, 10));
                    for (String name : names) {
                        formatColumns.add(StringUtils.trim(name).toString().toLowerCase(Locale.ROOT));
                    }
                    int size = formatColumns.size();
                    // Columns must number 3 to 32, be distinct, end with text and include start
                    // and end, because the event split gives the last column the rest of the line
                    // and then looks up start and end by name.
                    if (3 > size || size >= 33 || CollectionUtils.toSet(formatColumns).size() != formatColumns.size()
                            || !le.k_2.c(CollectionUtils.last(formatColumns), "text") || !formatColumns.contains("start") || !formatColumns.contains("end")) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    columns = formatColumns;
                } else if (inEvents && StringUtils2.startsWith(trimmed, "Dialogue:", true)) {
                    // Split the event into one range per column; the last column (text) keeps its commas.
                    int fieldStart = StringUtils.indexOfChar(line, ':', 0, false, 6) + 1;
                    ArrayList fields = new ArrayList<>();
                    int lastColumn = ComposeUtilsKt.lastIndex(columns);
                    for (int k = 0; k < lastColumn; k++) {
                        int comma = StringUtils.indexOfChar(line, ',', fieldStart, false, 4);
                        // With no comma left the lookup returns -1, which is below fieldStart, so
                        // an event with too few fields is rejected.
                        if (comma < fieldStart) {
                            throw new IllegalArgumentException("Malformed subtitle event.");
                        }
                        fields.add(MathUtils.until(fieldStart, comma));
                        fieldStart = comma + 1;
                    }
                    fields.add(MathUtils.until(fieldStart, line.length()));
                    // Under drift correction a non-blank Effect field is rejected, since its
                    // contents are not retimed.
                    if (driftCorrection && columns.contains("effect")) {
                        if (!StringUtils.isBlank(StringUtils.substring(line, (kotlin.ranges.IntRange) fields.get(columns.indexOf("effect"))))) {
                            throw new IllegalArgumentException("Drift correction cannot preserve ASS event effects.");
                        }
                    }
                    if (driftCorrection) {
                        // fieldStart now points at the text column, so only the event text is
                        // searched for timed override tags.
                        if (ASS_OVERRIDE_TAG.containsMatchIn(line.substring(fieldStart))) {
                            throw new IllegalArgumentException("Drift correction cannot preserve timed ASS effects.");
                        }
                    }
                    // Start is always handled before end, whatever the column order, so each pair
                    // stays in start-then-end order.
                    for (String column : (List<String>) ComposeUtilsKt.listOfElements(new String[]{"start", "end"})) {
                        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) fields.get(columns.indexOf(column));
                        String value = StringUtils.trim(StringUtils.substring(line, range)).toString();
                        // The trimmed value is located inside its field and offset by the field
                        // start and pos, giving absolute positions in text.
                        int valueStart = StringUtils.indexOfString(StringUtils.substring(line, range), value, 0, false, 6) + range.getFirst() + pos;
                        parseTimestampRange(valueStart, value.length() + valueStart, text, format, spans);
                    }
                    cueCount++;
                    if (cueCount > 100000) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
            }
            if (lineEnd < text.length()) {
                pos = lineEnd + 1;
                // A CR LF pair counts as one line break, so no empty line appears between them.
                if (text.charAt(lineEnd) == '\r' && pos < text.length() && text.charAt(pos) == '\n') {
                    pos = lineEnd + 2;
                }
            } else {
                pos = lineEnd;
            }
        }
        // Text in which no cue timing was found is rejected rather than returned unchanged.
        if (cueCount <= 0) {
            throw new IllegalArgumentException("No supported subtitle cues found.");
        }
        // Each cue added exactly two consecutive spans, so every chunk of two is one cue's start
        // and end.
        ArrayList pairs = CollectionUtils.chunked(spans, 2);
        for (Object pair : pairs) {
            List cue = (List) pair;
            if (((Span2) cue.get(1)).time < ((Span2) cue.get(0)).time) {
                throw new IllegalArgumentException("A cue ends before it starts.");
            }
        }
        StringBuilder sb = new StringBuilder();
        int copied = 0;
        // The loop copies the text between consecutive spans, so it depends on this order putting
        // spans in ascending start position.
        for (Span2 span2 : (List<Span2>) CollectionUtils.sortedWith(spans, new KeySelector(29))) {
            long time = span2.time;
            String stamp = span2.template;
            long longValue = ((Number) timeMapper.invoke(time)).longValue();
            // Mapped times must fall in 0 to 359999999 ms, which also keeps the rebuilt hour at 99
            // or below.
            if (!(0 <= longValue && longValue < 360000000)) {
                throw new IllegalArgumentException("Corrected subtitle time is outside the supported range.");
            }
            // For ASS and SSA a mapped time that is not a whole number of centiseconds cannot be
            // written, so it is rejected.
            if (longValue % (str2IsAss(format) ? 10L : 1L) != 0) {
                throw new IllegalArgumentException("ASS times require exact centiseconds.");
            }
            sb.append((CharSequence) text, copied, span2.start);
            // An unchanged time keeps its original text exactly.
            if (longValue != span2.time) {
                long hours = longValue / 3600000;
                // hourWidth is the number of characters before the first colon; colons is 2 only
                // when the original stamp has an hour field.
                int hourWidth = StringUtils.substringBefore(stamp, ':', stamp).length();
                int colons = 0;
                for (int k = 0; k < stamp.length(); k++) {
                    if (stamp.charAt(k) == ':') {
                        colons++;
                    }
                }
                String hourPart;
                // A WebVTT stamp without hours stays without them while the time is under an hour;
                // from one hour on, a two-digit hour is added.
                if (colons != 2 && hours <= 0) {
                    hourPart = "";
                } else {
                    String hoursText = String.valueOf(hours);
                    if (colons != 2) {
                        hourWidth = 2;
                    }
                    hourPart = DocxXmlUtils.concatTwo(StringUtils.padStart('0', hourWidth, hoursText), ":");
                }
                // Two fraction digits after the last dot stay centiseconds; an SRT comma stamp or
                // a three-digit fraction gets three millisecond digits.
                String fraction = StringUtils.substringAfterLast(stamp, '.', stamp).length() == 2 && !StringUtils.containsChar(stamp, ',')
                        ? StringUtils.padStart('0', 2, String.valueOf(longValue % 1000 / 10))
                        : StringUtils.padStart('0', 3, String.valueOf(longValue % 1000));
                long minutes = longValue / 60000;
                long sixty = 60;
                // Example: 0:00:01.50 mapped to 3723450 gives hour 1 at width 1, minutes 62 % 60 =
                // 2, seconds 3723 % 60 = 3 and fraction 450 / 10 = 45, so 1:02:03.45; a VTT
                // 59:59.000 mapped to 3600500 becomes 01:00:00.500.
                stamp = hourPart + StringUtils.padStart('0', 2, String.valueOf(minutes % sixty)) + ":"
                        + StringUtils.padStart('0', 2, String.valueOf(longValue / 1000 % sixty))
                        + (StringUtils.containsChar(stamp, ',') ? ',' : '.') + fraction;
            }
            sb.append(stamp);
            copied = span2.end;
        }
        // Text after the last span is copied as it is.
        return sb.append((CharSequence) text, copied, text.length()).toString();
    }

    private static boolean str2IsAss(String format) {
        return format.equals("ass") || format.equals("ssa");
    }

    /**
     * Checks the stamp in text from start to end against the format's rules, converts it to
     * milliseconds and appends a Span2 with the range, the time and the original text.
     */
    public static final void parseTimestampRange(int start, int end, String text, String format, ArrayList<Span2> spans) {
        String stamp = text.substring(start, end);
        int length = stamp.length();
        // Valid stamps run from 9 characters, as 59:59.000, to 12, as 00:00:01,000.
        if (8 > length || length >= 13) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean valid;
        switch (format) {
            case "ass":
            case "ssa":
                // ASS and SSA need '.' and exactly two fraction digits.
                valid = SRT_TIMESTAMP.matches(stamp) && StringUtils.containsChar(stamp, '.') && StringUtils.substringAfter(stamp, '.', stamp).length() == 2;
                break;
            case "srt":
                // SRT needs ',' and three fraction digits.
                valid = SRT_TIMESTAMP.matches(stamp) && StringUtils.containsChar(stamp, ',') && StringUtils.substringAfter(stamp, ',', stamp).length() == 3;
                break;
            case "vtt":
                valid = VTT_TIMESTAMP.matches(stamp);
                break;
            default:
                // The remaining format, SBV, needs '.' and three fraction digits.
                valid = SRT_TIMESTAMP.matches(stamp) && StringUtils.containsChar(stamp, '.') && StringUtils.substringAfter(stamp, '.', stamp).length() == 3;
                break;
        }
        if (!valid) {
            throw new IllegalArgumentException("Malformed subtitle timestamp.");
        }
        // Four parts when the stamp has an hour field, three for a WebVTT stamp without one.
        List parts = StringUtils.split(stamp, new char[]{':', '.', ','}, 0, 6);
        long hours = parts.size() == 4 ? Long.parseLong((String) parts.get(0)) : 0L;
        long minutes = Long.parseLong((String) parts.get(parts.size() - 3));
        long seconds = Long.parseLong((String) parts.get(parts.size() - 2));
        // The regexes allow 60 to 99 in these two-digit fields, so this check rejects them.
        if (!(minutes < 60 && seconds < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Example: 0:00:01.50 splits into 0, 00, 01 and 50, giving 1000 ms here, and the fraction
        // adds 50 × 10 for 1500 in all.
        long millis = (((hours * 60) + minutes) * 60 + seconds) * 1000;
        String fraction = (String) CollectionUtils.last(parts);
        // Two fraction digits are centiseconds.
        spans.add(new Span2(start, end, Long.parseLong(fraction) * (fraction.length() == 2 ? 10 : 1) + millis, stamp));
    }
}
