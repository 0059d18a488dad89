/*
 * Converts subtitle timestamps between millisecond counts and text, and collects parsed cues.
 * formatTimestamp and parseTimestamp share the range 0 to 359,999,999 ms (99:59:59.999). flushCue
 * turns the pending start, end and text into a SubtitleCue.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class SubtitleTimes {
    public static final Set subtitleExtensions = ArrayUtils.toSet(new String[]{"srt", "vtt", "ass", "ssa", "sbv", "lrc"});
    /**
     * Must match the whole string: an optional 1–2 digit hour, 1–2 digit minutes, two-digit
     * seconds, and 1–3 fraction digits.
     */
    public static final kotlin.text.Regex timestampPattern = new kotlin.text.Regex("(?:[0-9]{1,2}:)?[0-9]{1,2}:[0-9]{2}[.,][0-9]{1,3}");

    /**
     * Out-of-range values are clamped, not rejected. For example, 3,723,004 gives 01:02:03.004 and
     * -5 gives 00:00:00.000.
     */
    public static String formatTimestamp(long millis) {
        long clamped = MathUtils.coerceIn(millis, 0L, 359999999L);
        String hours = StringUtils.padStart('0', 2, String.valueOf(clamped / 3600000));
        String minutes = StringUtils.padStart('0', 2, String.valueOf((clamped / 60000) % 60));
        String seconds = StringUtils.padStart('0', 2, String.valueOf((clamped / 1000) % 60));
        String fraction = StringUtils.padStart('0', 3, String.valueOf(clamped % 1000));
        return HashUtil.appendAndBuild3(HashUtil.concatToBuilder(hours, ":", minutes, ":", seconds), ".", fraction);
    }

    /**
     * A cue is added only when a start time is pending; the end may stay null. The holders and the
     * text buffer are always reset, so text gathered without a start time is discarded.
     */
    public static final void flushCue(le.w_2 start, le.w_2 end, StringBuilder text, ArrayList cues) {
        Long startMs = (Long) start.g;
        if (startMs != null) {
            long longValue = startMs.longValue();
            Long endMs = (Long) end.g;
            String raw = text.toString();
            le.k_2.f(raw, "toString(...)");
            String cueText = StringUtils.trimText(raw).toString();
            cues.add(new SubtitleCue(longValue, endMs, cueText));
        }
        start.g = null;
        end.g = null;
        text.setLength(0);
    }

    /** Parses "[h:]m:s.fff" (comma or dot before the fraction) into milliseconds, or null. */
    public static Long parseTimestamp(String str) {
        if (!timestampPattern.matches(str)) {
            return null;
        }
        // Commas become dots first so the fraction parses as a decimal. For example, "01:02:03,5"
        // splits into 01, 02 and 03.5 and yields 3,723,500.
        List parts = StringUtils.split(StringUtils2.replace(str, ',', '.'), new char[]{':'}, 0, 6);
        Double seconds = NumberParser.toDoubleOrNull((String) CollectionUtils.last(parts));
        if (seconds == null) {
            return null;
        }
        double secondsValue = seconds.doubleValue();
        Long minutes = StringUtils2.toLongOrNull((String) parts.get(ComposeUtilsKt.lastIndexOf(parts) - 1));
        if (minutes == null) {
            return null;
        }
        long minutesValue = minutes.longValue();
        long hoursValue;
        if (parts.size() == 3) {
            Long hours = StringUtils2.toLongOrNull((String) parts.get(0));
            if (hours == null) {
                return null;
            }
            hoursValue = hours.longValue();
        } else {
            hoursValue = 0L;
        }
        // The regex lets seconds reach 99, so this check rejects input such as "1:75.000". The
        // final total check keeps results within formatTimestamp's range.
        if (secondsValue >= 0.0 && secondsValue < 60.0 && 0L <= minutesValue && minutesValue < 60L
                && 0L <= hoursValue && hoursValue < 100L) {
            long total = minutesValue * 60000 + hoursValue * 3600000 + Math.round(secondsValue * 1000);
            if (total <= 359999999L) {
                return total;
            }
        }
        return null;
    }
}
