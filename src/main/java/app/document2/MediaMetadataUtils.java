/*
 * Static helpers that turn raw media data into display rows and values. They cover formatters for
 * dimensions, bitrates, durations and frequencies, readers for MediaMetadataRetriever and
 * MediaFormat values that return null on failure, a summary builder for a parsed MIDI song, and
 * size detection for SVG images. The SVG path starts at readSvgInfo, which opens the file through
 * openLimitedStream (gzip is detected from the first two bytes) and first tries parseSvgMetadata,
 * a SAX parse with a locked-down reader that reports through RootElementSniffer. If that yields
 * nothing, parseSvgDocument scans the text of the root svg start tag, merges in its style
 * declarations, and sizes width and height through resolveLength, which chains resolveCssVariable,
 * resolveCssVariables, parseLengthPixels and convertToPixels. No mutable state is shared: the only
 * fields are compiled patterns.
 */
package app.document2;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.Schema;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.vector.ContextException;
import billing2.Helpers;
import builders.BuilderAppends;
import docx.model.ShapeHelpers;
import document.render.DocxXmlUtils;
import ooxml.SafeXmlInputStream;
import strings.BuilderAppender;

/**
 * Every member is static, so the class serves as a namespace. The four Regex fields are compiled
 * once when the class loads and are reused by every call.
 */
public abstract class MediaMetadataUtils {
    /**
     * Matches four digits at the very start, after optional whitespace, and only if no fifth digit
     * follows. So "1999 live" yields group 1 "1999", while "12345" and "abc" give no match.
     */
    public static final kotlin.text.Regex yearPattern = new kotlin.text.Regex("^\\s*(\\d{4})(?!\\d)");
    /**
     * Matches the compact timestamp form: four-digit year, two-digit month, day, then 'T', hour,
     * minute, second, an optional fraction and a trailing 'Z'. Groups 1 to 6 hold those six
     * fields, and the fraction is not captured.
     */
    public static final kotlin.text.Regex isoDateTimePattern = new kotlin.text.Regex("^(\\d{4})(\\d{2})(\\d{2})T(\\d{2})(\\d{2})(\\d{2})(?:\\.\\d+)?Z$");
    /**
     * Finds a number with an absolute unit (px, in, cm, mm, q, pt or pc, ignoring case). It must
     * not follow a minus sign, word character or dot, and must be followed by '/', whitespace or
     * the end. That lets it pick the size out of a font shorthand: in "bold 12pt/1.5 serif", group
     * 1 is "12pt".
     */
    public static final kotlin.text.Regex cssLengthPattern = new kotlin.text.Regex("(?<![-\\w.])([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:e[-+]?\\d+)?\\s*(?:px|in|cm|mm|q|pt|pc))(?=\\s*/|\\s|$)", kotlin.text.RegexOption.IGNORE_CASE);
    /**
     * Group 1 is a signed decimal number with an optional exponent, and group 2 is the unit
     * letters or '%', which may be empty. The pattern is case-sensitive, so callers lower-case the
     * text before matching.
     */
    public static final kotlin.text.Regex cssNumberUnitPattern = new kotlin.text.Regex("([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:e[-+]?\\d+)?)\\s*([a-z%]*)");

    /**
     * Adds nothing unless both sides are positive. This also keeps formatAspectRatio away from a
     * zero divisor. Rows go in the order Dimensions, Megapixels (only when z is true), then Aspect
     * ratio.
     */
    public static final void addDimensionInfo(AbstractList abstractList, int i, int i2, boolean z) {
        if (i <= 0 || i2 <= 0) {
            return;
        }
        abstractList.add(new kotlin.Pair("Dimensions", formatDimensions(i, i2)));
        if (z) {
            // Megapixels is width times height over one million, computed in double so large sizes
            // do not overflow int. For example, 4000 x 3000 gives 12.0, printed as "12.0 MP" with
            // US formatting.
            abstractList.add(new kotlin.Pair("Megapixels", String.format(Locale.US, "%.1f MP", Arrays.copyOf(new Object[]{Double.valueOf(((double) i * i2) / 1000000.0d)}, 1))));
        }
        abstractList.add(new kotlin.Pair("Aspect ratio", formatAspectRatio(i, i2)));
    }

    /**
     * Builds the labelled summary rows for a song. The format number comes from the raw header
     * bytes, the track, tempo, duration and instrument values are built into a label map, and
     * track names come from buildTrackNames. The smf array must hold at least ten bytes, or
     * indexing it throws.
     */
    public static final java.util.List buildMidiMetadata(Song song) {
        java.util.List newDefaultBuilder = o7.s_2.j();
        byte[] smf = song.smf;
        // Bytes 8 and 9 form a big-endian 16-bit value. High byte 0x00 and low byte 0x01 give 1,
        // which is passed with the prefix "MIDI ".
        int formatHigh = (smf[8] & 255) << 8;
        Helpers.addRow2("Format", HashUtil.formatWithPrefix(smf[9] & 255 | formatHigh, "MIDI "), newDefaultBuilder);
        ArrayList arrayList = song.tracks;
        kotlin.Pair pair2 = new kotlin.Pair("Tracks", String.valueOf(arrayList.size()));
        ArrayList arrayList2 = new ArrayList(vd.p_2.R(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        int index = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            int number = index + 1;
            // The index can only go negative through int overflow, and that path ends in a throw
            // rather than producing a row.
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            // Numbering starts at 1, so the first track becomes "1. " followed by its name.
            arrayList2.add(number + ". " + ((Track3) obj).name);
            index = number;
        }
        String joinToString$default = vd.o_2.A0(arrayList2, "\n", null, null, null, 62);
        kotlin.Pair pair22 = new kotlin.Pair("Track names", joinToString$default);
        ArrayList arrayList3 = new ArrayList();
        int size2 = arrayList.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj = arrayList.get(i2);
            i2++;
            vd.t_2.V(arrayList3, ((Track3) obj).instruments);
        }
        // Instruments are gathered from every track in track order. The combined list goes through
        // vd.o_2.n0 and is then joined with ", ".
        String joinToString$default2 = vd.o_2.A0(vd.o_2.n0(arrayList3), ", ", null, null, null, 62);
        kotlin.Pair pair23 = new kotlin.Pair("Instruments", joinToString$default2);
        Iterable tempos = song.tempos;
        ArrayList arrayList4 = new ArrayList(vd.p_2.R(tempos, 10));
        for (Tempo y : (Iterable<Tempo>) tempos) {
            Set emptySet = MidiParser.emptySet;
            // Beats per minute in tenths, rounded.
            long floor = (long) Math.floor(6.0E7d / y.microsPerBeat * 10 + 0.5d);
            // The value in floor is BPM times ten. For example, 500000 microseconds per beat gives
            // 6e7 / 500000 = 120, times 10 plus 0.5 floored is 1200, printed as "120.0". A value
            // of 545455 gives 1099.99..., which becomes 1100 and prints "110.0".
            long ten = 10;
            arrayList4.add(floor / ten + "." + floor % ten);
        }
        String joinToString$default4 = vd.o_2.A0(vd.o_2.n0(arrayList4), ", ", null, null, null, 62);
        // When the joined tempo text is empty, for instance because the song has no tempo entries,
        // "120" is used before " BPM" is appended.
        String concat = (joinToString$default4.length() == 0 ? "120" : joinToString$default4).concat(" BPM");
        kotlin.Pair pair24 = new kotlin.Pair("Tempo", concat);
        // The duration is cut to whole seconds. At 3600 seconds or more the text has three parts
        // (hours, minutes, seconds); otherwise it has two (minutes, seconds). For example, 3725
        // seconds splits into 1 hour, 2 minutes and 5 seconds. Minutes and seconds are padded
        // through te.n_2.Z0 with '0' and width 2.
        long j = song.durationMicros / 1000000;
        String str;
        if (j >= 3600) {
            long j1 = j / 3600;
            long j2 = 60;
            str = j1 + ":" + te.n_2.Z0('0', 2, String.valueOf(j / j2 % j2)) + ":" + te.n_2.Z0('0', 2, String.valueOf(j % j2));
        } else {
            long j3 = 60;
            str = j / j3 + ":" + te.n_2.Z0('0', 2, String.valueOf(j % j3));
        }
        Map mapFromPairs = vd.b0_2.f0(o7.s_2.x(new kotlin.Pair[]{pair2, pair22, pair23, pair24, new kotlin.Pair("Duration", str)}));
        // This fixed list sets the row order, independent of the order in which the map was built.
        // A value that is null, or that te.n_2.P0 flags, produces no row.
        for (String str2 : (List<String>) o7.s_2.x(new String[]{"Tracks", "Tempo", "Duration", "Instruments"})) {
            String str3 = (String) mapFromPairs.get(str2);
            if (str3 != null && !te.n_2.P0(str3)) {
                Helpers.addRow(str2, str3, newDefaultBuilder);
            }
        }
        // The track-name row is built from buildTrackNames, which keeps each track's original
        // 1-based position but leaves out unnamed tracks. Each pair is rendered through
        // ResultMapper2(8) and the pieces are joined with newlines.
        ArrayList arrayList6 = buildTrackNames(song);
        if (!arrayList6.isEmpty()) {
            Helpers.addRow2("Track names", vd.o_2.A0(arrayList6, "\n", null, null, new ResultMapper2(8), 30), newDefaultBuilder);
        }
        return o7.s_2.d(newDefaultBuilder);
    }

    /**
     * Returns null for null input, for anything other than exactly four numeric parts, and when
     * width or height is zero or negative. Parts may be separated by whitespace and/or commas, and
     * empty pieces from the split are dropped first. For example, "0,0 100 50" gives a box with
     * width 100 and height 50, while "0 0 100" and "0 0 -5 10" give null.
     */
    public static final SvgViewBox parseViewBox(String str) {
        if (str == null) {
            return null;
        }
        Iterable splitString = DocxXmlUtils.splitString(0, "[\\s,]+", te.n_2.L1(str).toString());
        ArrayList arrayList = new ArrayList();
        for (Object obj : splitString) {
            if (!te.n_2.P0((String) obj)) {
                arrayList.add(obj);
            }
        }
        if (arrayList.size() != 4) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList(vd.p_2.R(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            String str2 = (String) arrayList.get(i);
            i++;
            Double parseDoubleOrNull = te.t_2.W(str2);
            if (parseDoubleOrNull == null) {
                return null;
            }
            arrayList2.add(parseDoubleOrNull);
        }
        if (((Number) arrayList2.get(2)).doubleValue() <= 0.0d || ((Number) arrayList2.get(3)).doubleValue() <= 0.0d) {
            return null;
        }
        return new SvgViewBox(((Number) arrayList2.get(0)).doubleValue(), ((Number) arrayList2.get(1)).doubleValue(), ((Number) arrayList2.get(2)).doubleValue(), ((Number) arrayList2.get(3)).doubleValue());
    }

    /**
     * Converts a CSS length to whole pixels by trying three forms in order: a calc() sum, a min(),
     * max() or clamp() call, and a plain number with a unit. The parameter d is the font size used
     * for em and rem, and d2 is the reference that '%' is taken against. Only a positive result is
     * returned; everything else yields null. The text has "!important" removed and is lower-cased
     * with Locale.ROOT first, so unit case does not matter.
     */
    public static final Integer parseLengthPixels(String str, Double d, Double d2) {
        if (str == null || (str = stripImportant(str)) == null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
        String obj = te.n_2.L1(lowerLocalized).toString();
        Number number;
        calc: {
            // The calc branch applies only when the text starts with "calc(" (ignoring case) and
            // ends with ')'. The inner expression is read term by term with a shared cursor
            // object, and any term that fails to parse makes the whole calc yield null, not a
            // partial sum.
            if (te.u_2.j0(0, 0, 5, obj, "calc(", true) && te.u_2.f0(obj, ")", false)) {
                String substringBetween = ShapeHelpers.substringBetween(obj, 1, 5, "substring(...)");
                le.u_2 refVar = new le.u_2(0);
                boolean z = false;
                double d3 = 0.0d;
                while (true) {
                    skipWhitespace(refVar, substringBetween);
                    if (refVar.g < substringBetween.length()) {
                        char charAt = substringBetween.charAt(refVar.g);
                        int sign;
                        if (charAt == '+') {
                            refVar.g++;
                            skipWhitespace(refVar, substringBetween);
                            sign = 1;
                        } else if (charAt == '-') {
                            refVar.g++;
                            skipWhitespace(refVar, substringBetween);
                            sign = -1;
                        } else {
                            sign = 1;
                        }
                        // The number-and-unit match must begin exactly at the cursor. A match
                        // found further along means unexpected characters sit in between, so the
                        // expression is rejected.
                        kotlin.text.MatchResult find = cssNumberUnitPattern.find(substringBetween, refVar.g);
                        if (find == null || find.getRange().getFirst() != refVar.g) {
                            break;
                        }
                        Double parseDoubleOrNull = te.t_2.W((String) ((ListView) find.getGroupValues()).get(1));
                        if (parseDoubleOrNull == null) {
                            break;
                        }
                        double doubleValue = parseDoubleOrNull.doubleValue();
                        // Each term must be positive before its sign is applied. So "calc(100% -
                        // 20px)" works, but "calc(0px + 5px)" is rejected.
                        if (doubleValue <= 0.0d) {
                            break;
                        }
                        Double convertToPixels = convertToPixels(doubleValue, (String) ((ListView) find.getGroupValues()).get(2), d, d2);
                        if (convertToPixels == null) {
                            break;
                        }
                        // Terms are added with their sign. With d2 = 500, "calc(100% - 20px)" sums
                        // 500 and -20 to 480; "calc(1in + 10px)" gives 96 + 10 = 106.
                        d3 = sign * convertToPixels.doubleValue() + d3;
                        refVar.g = find.getRange().getLast() + 1;
                        skipWhitespace(refVar, substringBetween);
                        // After a term, any leftover text must begin with '+' or '-', and the loop
                        // then goes round for the next term. Any other character rejects the
                        // expression, and a trailing operator with nothing after it fails at the
                        // number match.
                        if (refVar.g < substringBetween.length()) {
                            if (substringBetween.charAt(refVar.g) != '+' && substringBetween.charAt(refVar.g) != '-') {
                                break;
                            }
                            z = true;
                            continue;
                        }
                        z = true;
                    }
                    // z records that at least one term was read, so "calc()" with no terms yields
                    // null. The sum is rounded to an int with ne.b_2.Z, and it must still be
                    // positive for the calc branch to return.
                    int rounded = ne.b_2.Z(d3);
                    number = rounded;
                    if (z && rounded > 0) {
                        break calc;
                    }
                    break;
                }
            }
            number = null;
        }
        if (number != null) {
            return Integer.valueOf(number.intValue());
        }
        // The function branch needs a '(' after at least one character and a closing ')' at the
        // end. The function name is the trimmed text before the first '('. A calc() that failed
        // above ends up here too, but it matches none of the names, so it still gives null.
        int openParen = te.n_2.L0(lowerLocalized, '(', 0, false, 6);
        Number number2;
        functions: {
            if (openParen > 0 && te.u_2.f0(lowerLocalized, ")", false)) {
                String substringTrimmed = ConcurrentHelpers.substringTrimmed(lowerLocalized, 0, openParen, "substring(...)");
                openParen++;
                String substringBetween2 = ShapeHelpers.substringBetween(lowerLocalized, 1, openParen, "substring(...)");
                ArrayList arrayList = new ArrayList();
                int length = substringBetween2.length();
                int i2 = 0;
                int i3 = 0;
                int argumentStart = 0;
                // Arguments are split at commas outside nested parentheses by tracking depth. Any
                // of these aborts the branch: an empty argument, a ')' that would take depth below
                // zero, or text ending with depth still open.
                parse: while (true) {
                    if (i2 < length) {
                        char charAt2 = substringBetween2.charAt(i2);
                        if (charAt2 == '(') {
                            i3++;
                            i2++;
                            continue;
                        }
                        if (charAt2 != ')') {
                            if (charAt2 != ',' || i3 != 0) {
                                i2++;
                                continue;
                            }
                            String substringTrimmed2 = ConcurrentHelpers.substringTrimmed(substringBetween2, argumentStart, i2, "substring(...)");
                            if (!te.n_2.P0(substringTrimmed2)) {
                                arrayList.add(substringTrimmed2);
                                argumentStart = i2 + 1;
                                i2++;
                                continue;
                            }
                        } else if (--i3 >= 0) {
                            i2++;
                            continue;
                        }
                        arrayList = null;
                    } else if (i3 == 0) {
                        String substring = substringBetween2.substring(argumentStart);
                        le.k_2.f(substring, "substring(...)");
                        String lastArgument = te.n_2.L1(substring).toString();
                        if (!te.n_2.P0(lastArgument)) {
                            arrayList.add(lastArgument);
                        } else {
                            arrayList = null;
                        }
                    } else {
                        arrayList = null;
                    }
                    if (arrayList == null) {
                        break;
                    }
                    ArrayList arrayList2 = new ArrayList(vd.p_2.R(arrayList, 10));
                    int size = arrayList.size();
                    int i4 = 0;
                    while (i4 < size) {
                        Object o = arrayList.get(i4);
                        i4++;
                        // Each argument is parsed recursively with the same font size and percent
                        // reference, so nested calls such as "max(1em, calc(10px + 2px))" work.
                        // One failing argument voids the whole call.
                        Integer parseLengthPixels = parseLengthPixels((String) o, d, d2);
                        if (parseLengthPixels == null) {
                            break parse;
                        }
                        arrayList2.add(parseLengthPixels);
                    }
                    // The name is dispatched by hash code and then confirmed with equals against
                    // "max", "min" or "clamp". Any other name breaks out with a null result.
                    int hashCode = substringTrimmed.hashCode();
                    if (hashCode != 107876) {
                        if (hashCode != 108114) {
                            // clamp needs exactly three arguments, and the first (lower bound)
                            // must not exceed the third (upper bound). The middle value and both
                            // bounds are then passed to o7.t_2.t.
                            if (hashCode != 94742715 || !substringTrimmed.equals("clamp") || arrayList2.size() != 3) {
                                break;
                            }
                            int intValue = ((Number) arrayList2.get(0)).intValue();
                            int intValue2 = ((Number) arrayList2.get(1)).intValue();
                            int intValue3 = ((Number) arrayList2.get(2)).intValue();
                            if (intValue > intValue3) {
                                break;
                            }
                            number2 = o7.t_2.t(intValue2, intValue, intValue3);
                            break functions;
                        }
                        if (!substringTrimmed.equals("min")) {
                            break;
                        }
                        // min takes its value from the parsed argument list through vd.o_2.L0, and
                        // max uses vd.o_2.F0 below.
                        number2 = (Integer) vd.o_2.L0(arrayList2);
                        break functions;
                    }
                    if (!substringTrimmed.equals("max")) {
                        break;
                    }
                    number2 = (Integer) vd.o_2.F0(arrayList2);
                    break functions;
                }
            }
            number2 = null;
        }
        if (number2 != null) {
            return Integer.valueOf(number2.intValue());
        }
        // The plain form must match the whole lower-cased string. So "12pt" is accepted but "12pt
        // solid" is not; "12pt" converts to 12 * 96 / 72 = 16.0 and is rounded to 16.
        Matcher matcher = HashUtil.compileAndMatch("([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:e[-+]?\\d+)?)\\s*([a-z%]*)", "compile(...)", lowerLocalized, "matcher(...)");
        kotlin.text.MatchResult regexMatch = !matcher.matches() ? null : new te.i_2(matcher, lowerLocalized);
        if (regexMatch != null) {
            Double parseDoubleOrNull2 = te.t_2.W((String) ((ListView) regexMatch.getGroupValues()).get(1));
            if (parseDoubleOrNull2 != null) {
                double doubleValue2 = parseDoubleOrNull2.doubleValue();
                // Zero and negative values are rejected outright, and a value that rounds down to
                // 0, such as "0.3px", is also returned as null.
                if (doubleValue2 <= 0.0d) {
                    return null;
                }
                Double convertToPixels2 = convertToPixels(doubleValue2, (String) ((ListView) regexMatch.getGroupValues()).get(2), d, d2);
                if (convertToPixels2 != null) {
                    int rounded = ne.b_2.Z(convertToPixels2.doubleValue());
                    if (rounded > 0) {
                        return Integer.valueOf(rounded);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the CSS reference of 96 px per inch for the absolute units. An empty unit is treated as
     * px. The em and rem units both scale by d2, the font size, and '%' takes a fraction of d3.
     * When the needed reference is null, or the unit is not listed, the result is null.
     */
    public static final Double convertToPixels(double d, String str, Double d2, Double d3) {
        switch (str) {
            case "":
            case "px":
                return Double.valueOf(d);
            case "cm":
                // One inch is 2.54 cm, so 2.54cm converts to exactly 96 px.
                return Double.valueOf((d * 96.0d) / 2.54d);
            case "%":
                if (d3 != null) {
                    return Double.valueOf((d3.doubleValue() * d) / 100.0d);
                }
                return null;
            case "in":
                return Double.valueOf(d * 96.0d);
            case "mm":
                return Double.valueOf((d * 96.0d) / 25.4d);
            case "pt":
                return Double.valueOf((d * 96.0d) / 72.0d);
            case "rem":
            case "em":
                if (d2 != null) {
                    return Double.valueOf(d2.doubleValue() * d);
                }
                return null;
            case "pc":
                // A pica is one sixth of an inch: 96 / 6 = 16 px.
                return Double.valueOf(d * 16.0d);
            case "q":
                // The q unit is a quarter millimetre, so the divisor is 25.4 * 4 = 101.6.
                return Double.valueOf((d * 96.0d) / 101.6d);
            default:
                return null;
        }
    }

    /**
     * Turns an inline style string into property-to-value pairs in three passes: remove comments,
     * split on top-level ';', then split each declaration at its first top-level ':'. Property
     * names are lower-cased with Locale.ROOT and values keep their case. For example, "Width:
     * 10px; font: 'a;b' serif" yields width=10px and font='a;b' serif. Null input, or input that
     * te.n_2.P0 flags, returns vd.w_2.g without parsing.
     */
    public static final Map parseStyleAttribute(String str) {
        if (str == null || te.n_2.P0(str)) {
            return vd.w_2.g;
        }
        // Drop /* ... */ comments outside quoted strings.
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        boolean z2 = false;
        Character ch = null;
        while (i2 < str.length()) {
            char charAt = str.charAt(i2);
            if (z2) {
                sb.append(charAt);
                i2++;
                z2 = false;
                continue;
            }
            if (ch != null) {
                sb.append(charAt);
                if (charAt == '\\') {
                    z2 = true;
                } else if (charAt == ch.charValue()) {
                    ch = null;
                }
            } else if (charAt == '\"' || charAt == '\'') {
                ch = Character.valueOf(charAt);
                sb.append(charAt);
            } else {
                if (charAt == '/') {
                    Character charAtOrNull = te.n_2.I0(str, i2 + 1);
                    if (charAtOrNull != null && charAtOrNull.charValue() == '*') {
                        int end = te.n_2.M0(str, "*/", i2 + 2, false, 4);
                        if (end < 0) {
                            String substring = str.substring(i2);
                            le.k_2.f(substring, "substring(...)");
                            sb.append(substring);
                            i2 = str.length();
                            continue;
                        }
                        i2 = end + 2;
                        continue;
                    }
                }
                sb.append(charAt);
            }
            i2++;
        }
        String sb2 = sb.toString();
        le.k_2.f(sb2, "toString(...)");
        // Split declarations on ';' outside quotes and parentheses.
        ArrayList arrayList = new ArrayList();
        StringBuilder sb3 = new StringBuilder();
        int length = sb2.length();
        boolean z3 = false;
        int depth = 0;
        Character ch2 = null;
        for (int i3 = 0; i3 < length; i3++) {
            char charAt2 = sb2.charAt(i3);
            if (z3) {
                sb3.append(charAt2);
                z3 = false;
            } else if (ch2 != null) {
                sb3.append(charAt2);
                if (charAt2 == '\\') {
                    z3 = true;
                } else if (charAt2 == ch2.charValue()) {
                    ch2 = null;
                }
            } else if (charAt2 == '\"' || charAt2 == '\'') {
                ch2 = Character.valueOf(charAt2);
                sb3.append(charAt2);
            } else if (charAt2 == '(') {
                depth++;
                sb3.append(charAt2);
            } else if (charAt2 == ')') {
                // Depth never goes below zero, so a stray ')' cannot stop later semicolons from
                // splitting.
                if (depth > 0) {
                    depth--;
                }
                sb3.append(charAt2);
            } else if (charAt2 == ';' && depth == 0) {
                String sb4 = sb3.toString();
                le.k_2.f(sb4, "toString(...)");
                arrayList.add(sb4);
                te.r_2.T(sb3);
            } else {
                sb3.append(charAt2);
            }
        }
        String sb5 = sb3.toString();
        le.k_2.f(sb5, "toString(...)");
        // Text after the last ';' forms the final piece, even if empty. Pieces without a top-level
        // ':' are dropped later, so "a:1;;" gives a single pair.
        arrayList.add(sb5);
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            String str2 = (String) arrayList.get(index);
            index++;
            int length2 = str2.length();
            int i4 = 0;
            Character ch3 = null;
            boolean z4 = false;
            int i5 = -1;
            // Only the first ':' outside quotes and parentheses splits the declaration. Later
            // colons, as in "background: url(a:b)", stay in the value.
            for (int i = 0; i < length2; i++) {
                char charAt3 = str2.charAt(i);
                if (z4) {
                    z4 = false;
                } else if (ch3 != null) {
                    if (charAt3 == '\\') {
                        z4 = true;
                    } else if (charAt3 == ch3.charValue()) {
                        ch3 = null;
                    }
                } else if (charAt3 == '\"' || charAt3 == '\'') {
                    ch3 = Character.valueOf(charAt3);
                } else if (charAt3 == '(') {
                    i4++;
                } else if (charAt3 == ')') {
                    if (i4 > 0) {
                        i4--;
                    }
                } else if (charAt3 == ':' && i4 == 0) {
                    i5 = i;
                    break;
                }
            }
            kotlin.Pair pair2 = null;
            if (i5 >= 0) {
                String substringTrimmed = ConcurrentHelpers.substringTrimmed(str2, 0, i5, "substring(...)");
                Locale locale = Locale.ROOT;
                String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", substringTrimmed, locale, "toLowerCase(...)");
                String substring2 = str2.substring(i5 + 1);
                le.k_2.f(substring2, "substring(...)");
                String obj = te.n_2.L1(substring2).toString();
                // A declaration yields a pair only if both the name and the value pass the
                // te.n_2.P0 check; otherwise it is skipped.
                if (!te.n_2.P0(lowerLocalized) && !te.n_2.P0(obj)) {
                    pair2 = new kotlin.Pair(lowerLocalized, obj);
                }
            }
            if (pair2 != null) {
                arrayList2.add(pair2);
            }
        }
        return vd.b0_2.f0(arrayList2);
    }

    /**
     * Adds key str with value str2 only when the map lacks the key and str2 is non-null and not
     * flagged by te.n_2.P0. Otherwise the same map is returned. Callers use this so a style
     * declaration wins over the matching presentation attribute.
     */
    public static final Map putDefault(String str, String str2, Map map) {
        return (map.containsKey(str) || str2 == null || te.n_2.P0(str2)) ? map : vd.b0_2.b0(map, new kotlin.Pair(str, str2));
    }

    /**
     * Builds a SAX reader and checks each restriction after setting it: validation off, XInclude
     * off, no schema, secure processing, no DOCTYPE, no external entities or external DTD loading,
     * a resolver that rejects entities, and no external DTD or schema access. A failed check
     * throws, and the general catch turns that into a null result. The result is whatever
     * RootElementSniffer put in its target field.
     */
    public static final SvgImageMetadata parseSvgMetadata(BufferedInputStream bufferedInputStream) {
        RootElementSniffer rootElementSniffer = new RootElementSniffer();
        SvgImageMetadata svgImageMetadata = null;
        try {
            SAXParserFactory newInstance = SAXParserFactory.newInstance();
            newInstance.setNamespaceAware(true);
            newInstance.setValidating(false);
            if (newInstance.isValidating()) {
                throw new IllegalArgumentException("SVG metadata parsers must not enable validation.");
            }
            disableXInclude(newInstance);
            Schema schema = null;
            // JAXP's getSchema may throw UnsupportedOperationException on implementations that
            // lack schema support. That is treated the same as having no schema attached.
            try {
                schema = newInstance.getSchema();
            } catch (UnsupportedOperationException unused) {
            }
            if (schema != null) {
                throw new ContextException("SVG metadata parsers must not attach an external schema.", 0);
            }
            setSecureFeature(newInstance, "http://javax.xml.XMLConstants/feature/secure-processing", true);
            setSecureFeature(newInstance, "http://apache.org/xml/features/disallow-doctype-decl", true);
            setSecureFeature(newInstance, "http://xml.org/sax/features/external-general-entities", false);
            setSecureFeature(newInstance, "http://xml.org/sax/features/external-parameter-entities", false);
            setSecureFeature(newInstance, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader xMLReader = newInstance.newSAXParser().getXMLReader();
            SvgEntityResolver svgEntityResolver = SvgEntityResolver.instance;
            xMLReader.setEntityResolver(svgEntityResolver);
            // The resolver is compared by identity, so a reader that wraps or swaps it out is
            // refused rather than parsed with.
            if (xMLReader.getEntityResolver() != svgEntityResolver) {
                throw new ContextException("The SVG XML reader did not retain the rejecting entity resolver.", 0);
            }
            xMLReader.setContentHandler(rootElementSniffer);
            xMLReader.setErrorHandler(rootElementSniffer);
            disableXmlProperty(xMLReader, "http://javax.xml.XMLConstants/property/accessExternalDTD");
            disableXmlProperty(xMLReader, "http://javax.xml.XMLConstants/property/accessExternalSchema");
            // The stream is wrapped in SafeXmlInputStream before parsing. The sniffer acts as both
            // content handler and error handler, so parse errors also reach it.
            xMLReader.parse(new InputSource(new SafeXmlInputStream(bufferedInputStream)));
            svgImageMetadata = (SvgImageMetadata) rootElementSniffer.target;
        } catch (XmlParseException unused2) {
            // Keep what the handler collected before the parse stopped.
            svgImageMetadata = (SvgImageMetadata) rootElementSniffer.target;
        } catch (Exception unused3) {
            // Unparseable input yields no metadata.
        }
        return svgImageMetadata;
    }

    /**
     * Follows a chain of var() references through map, one hop per loop pass. The value must be
     * exactly "var(--name)" or "var(--name, fallback)"; other text is returned with "!important"
     * removed. Names are lower-cased before lookup. A missing name uses its fallback, and with no
     * fallback the result is null. For example, with --a = "var(--b)" and --b = "10px", "var(--a)"
     * becomes "var(--b)" and then "10px".
     */
    public static String resolveCssVariable(String str, Map map) {
        int i2 = 0;
        while (str != null) {
            String stripImportant = stripImportant(str);
            if (stripImportant == null) {
                break;
            }
            // Once four substitutions have been made, the current text is returned as is, even if
            // it is still a var() reference, so cyclic definitions cannot loop forever.
            if (i2 >= 4) {
                return stripImportant;
            }
            String obj = te.n_2.L1(stripImportant).toString();
            SvgCssVarFunction svgCssVarFunction;
            parse: {
                if (te.u_2.j0(0, 0, 4, obj, "var(", true) && te.u_2.f0(obj, ")", false)) {
                    String substringBetween = ShapeHelpers.substringBetween(obj, 1, 4, "substring(...)");
                    int comma = -1;
                    int i4 = 0;
                    // The first comma outside nested parentheses ends the name. In "var(--a,
                    // var(--b, 1px))" the fallback is "var(--b, 1px)", which the next pass
                    // resolves in turn.
                    for (int i3 = 0; i3 < substringBetween.length(); i3++) {
                        char charAt = substringBetween.charAt(i3);
                        if (charAt == '(') {
                            i4++;
                        } else if (charAt == ')') {
                            if (i4 > 0) {
                                i4--;
                            }
                        } else if (charAt == ',' && i4 == 0) {
                            comma = i3;
                            break;
                        }
                    }
                    String str3;
                    if (comma >= 0) {
                        str3 = substringBetween.substring(0, comma);
                        le.k_2.f(str3, "substring(...)");
                    } else {
                        str3 = substringBetween;
                    }
                    String obj2 = te.n_2.L1(str3).toString();
                    Pattern compile = Pattern.compile("--[-_a-zA-Z0-9]+");
                    le.k_2.f(compile, "compile(...)");
                    le.k_2.g(obj2, "input");
                    // The name must be two dashes followed by letters, digits, '-' or '_' and
                    // nothing else. Anything else, such as "var(x)", makes the text be returned
                    // unresolved.
                    if (compile.matcher(obj2).matches()) {
                        String fallback;
                        if (comma >= 0) {
                            String substring2 = substringBetween.substring(comma + 1);
                            le.k_2.f(substring2, "substring(...)");
                            fallback = te.n_2.L1(substring2).toString();
                            // A fallback that te.n_2.P0 flags counts as absent, so "var(--x,)"
                            // with --x undefined yields null.
                            if (te.n_2.P0(fallback)) {
                                fallback = null;
                            }
                        } else {
                            fallback = null;
                        }
                        svgCssVarFunction = new SvgCssVarFunction(obj2, fallback);
                        break parse;
                    }
                }
                svgCssVarFunction = null;
            }
            if (svgCssVarFunction == null) {
                return stripImportant;
            }
            Locale locale = Locale.ROOT;
            String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", svgCssVarFunction.name, locale, "toLowerCase(...)");
            str = (String) map.get(lowerLocalized);
            if (str == null) {
                str = svgCssVarFunction.fallback;
                if (str == null) {
                    return null;
                }
            }
            i2++;
        }
        return null;
    }

    /**
     * Replaces every var() occurrence inside a larger value. For example, with --w = "50px",
     * "calc(var(--w) + 2px)" becomes "calc(50px + 2px)". If any occurrence has no matching ')' or
     * resolves to null, the whole original string is returned unchanged, not a partly replaced
     * one.
     */
    public static final String resolveCssVariables(String str, Map map) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            if (te.u_2.j0(i, 0, 4, str, "var(", true)) {
                int length = str.length();
                int i2 = 0;
                Integer num = null;
                // Counting starts at the 'v' of "var(", so depth reaches 1 at its own '(' and the
                // ')' that brings it back to 0 closes this reference.
                for (int i3 = i; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    if (charAt == '(') {
                        i2++;
                    } else if (charAt == ')') {
                        i2--;
                        if (i2 == 0) {
                            num = Integer.valueOf(i3);
                            break;
                        }
                        if (i2 < 0) {
                            break;
                        }
                    }
                }
                if (num != null) {
                    int intValue = num.intValue() + 1;
                    String substring = str.substring(i, intValue);
                    le.k_2.f(substring, "substring(...)");
                    String str2 = resolveCssVariable(substring, map);
                    if (str2 != null) {
                        sb.append(str2);
                        i = intValue;
                        continue;
                    }
                }
                return str;
            }
            // Characters outside var() references go through ShapeHelpers.appendCharAndAdvance,
            // which also supplies the next scan position.
            i = ShapeHelpers.appendCharAndAdvance(str, i, sb, i, 1);
        }
        return sb.toString();
    }

    /**
     * Opens the file twice: once to look at the first two bytes, and again for the stream that is
     * returned, so the returned stream starts at byte 0. Any Throwable during the check counts as
     * not gzip. A gzip file is decompressed through GZIPInputStream, and the result is wrapped in
     * SliceInputStream together with j.
     */
    public static final SliceInputStream openLimitedStream(long j, File file) throws IOException {
        Object result;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean z;
            try {
                // gzip magic bytes 0x1f 0x8b
                z = (fileInputStream.read() & 255) == 31 && (fileInputStream.read() & 255) == 139;
            } catch (Throwable th) {
                a.a_2.q(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            result = Boolean.valueOf(z);
        } catch (Throwable th2) {
            result = o7.s_2.h(th2);
        }
        boolean gzip = ((Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result)).booleanValue();
        // Errors on the second open, or from GZIPInputStream reading the gzip header, are thrown
        // to the caller as IOException.
        InputStream stream = gzip ? new GZIPInputStream(new FileInputStream(file)) : new FileInputStream(file);
        return new SliceInputStream(j, stream);
    }

    /**
     * Picks an SVG's pixel size. Explicit width and height win. With only one of them, the other
     * is derived from the viewBox proportions. With neither, the viewBox size is used. The viewBox
     * sizes are rounded with ne.b_2.Z and ignored when not positive.
     */
    public static final kotlin.Pair resolveDimensions(SvgImageMetadata uy) {
        SvgViewBox svgViewBox = uy.viewBox;
        Integer num2;
        if (svgViewBox != null) {
            num2 = Integer.valueOf(ne.b_2.Z(svgViewBox.width));
            if (num2.intValue() <= 0) {
                num2 = null;
            }
        } else {
            num2 = null;
        }
        Integer num4;
        if (svgViewBox != null) {
            num4 = Integer.valueOf(ne.b_2.Z(svgViewBox.height));
            if (num4.intValue() <= 0) {
                num4 = null;
            }
        } else {
            num4 = null;
        }
        Integer num5 = uy.widthPx;
        Integer num6 = uy.heightPx;
        if (num5 != null && num6 != null) {
            return new kotlin.Pair(num5, num6);
        }
        if (num5 != null && num2 != null && num4 != null) {
            // Keeps the viewBox ratio: width 200 with a 100 x 50 viewBox gives 200 * 50 / 100 =
            // 100. If the derived side is not positive, the method returns null instead of trying
            // the branch below.
            Integer valueOf = Integer.valueOf(ne.b_2.Z((double) num5.intValue() * num4.intValue() / num2.intValue()));
            if (valueOf.intValue() <= 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                return new kotlin.Pair(num5, valueOf);
            }
        } else if (num6 != null && num2 != null && num4 != null) {
            Integer valueOf2 = Integer.valueOf(ne.b_2.Z((double) num6.intValue() * num2.intValue() / num4.intValue()));
            if (valueOf2.intValue() <= 0) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                return new kotlin.Pair(valueOf2, num6);
            }
        } else {
            if (num5 == null) {
                num5 = num2;
            }
            if (num6 == null) {
                num6 = num4;
            }
            if (num5 != null && num6 != null) {
                return new kotlin.Pair(num5, num6);
            }
        }
        return null;
    }

    /**
     * Returns only a leading four-digit run, so "1999 remaster" gives "1999", while "remaster
     * 1999" and "12345" give null.
     */
    public static final String extractYear(String str) {
        kotlin.text.MatchResult find = yearPattern.find(str, 0);
        if (find != null) {
            return (String) ((ListView) find.getGroupValues()).get(1);
        }
        return null;
    }

    /**
     * Any Throwable from the retriever becomes null, as does a value that trimToNull rejects.
     */
    public static final String extractMetadataString(MediaMetadataRetriever mediaMetadataRetriever, int i) {
        Object wrapFailure;
        try {
            wrapFailure = trimToNull(mediaMetadataRetriever.extractMetadata(i));
        } catch (Throwable th) {
            wrapFailure = o7.s_2.h(th);
        }
        if (wrapFailure instanceof kotlin.Result.Failure) {
            return null;
        }
        return (String) wrapFailure;
    }

    /**
     * Reduces the ratio with Euclid's algorithm. For example, 1920 x 1080 has greatest common
     * divisor 120, giving 16 and 9 joined by ':'. Passing two zeros would divide by zero, which
     * addDimensionInfo avoids by calling only with positive sizes.
     */
    public static final String formatAspectRatio(int i, int i2) {
        int i3 = i;
        int i4 = i2;
        while (i4 != 0) {
            int i5 = i3 % i4;
            i3 = i4;
            i4 = i5;
        }
        int abs = Math.abs(i3);
        return BuilderAppender.joinInts(i / abs, i2 / abs, ":");
    }

    /**
     * At or above one million the value is shown in Mbps with one decimal; below that, in kbps
     * with none. For example, 2500000 is passed as 2.5, and 128000 as 128.
     */
    public static final String formatBitrate(long j) {
        if (j >= 1000000) {
            return DocxXmlUtils.concat(formatDecimal(j / 1000000.0d, 1), " Mbps");
        }
        return DocxXmlUtils.concat(formatDecimal(j / 1000.0d, 0), " kbps");
    }

    /**
     * The pattern is built from decimals and applied with Locale.US, so the decimal separator is
     * always '.'. When decimals is positive, the text then goes through te.n_2.O1 with '0' and
     * then with '.'.
     */
    public static final String formatDecimal(double value, int decimals) {
        String format = String.format(Locale.US, HashUtil.buildFormatPattern(decimals, "%.", "f"), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        if (decimals <= 0) {
            return format;
        }
        return te.n_2.O1(te.n_2.O1(format, '0'), '.');
    }

    public static final String formatDimensions(int i, int i2) {
        return BuilderAppender.joinInts(i, i2, " x ");
    }

    /**
     * j is in milliseconds and is truncated to whole seconds, with negative values clamped to 0.
     * The hour field appears only when non-zero: 3725000 gives "1:02:05", 65000 gives "1:05" and
     * 5000 gives "0:05".
     */
    public static final String formatDuration(long j) {
        long j2 = j / 1000;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = j2 / 3600;
        long j4 = (j2 % 3600) / 60;
        long j5 = j2 % 60;
        if (j3 > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3), Long.valueOf(j4), Long.valueOf(j5)}, 3));
        }
        return String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j5)}, 2));
    }

    /**
     * At 1000 Hz or more the value is shown in kHz with one decimal, so 44100 is passed as 44.1.
     * Lower values print as whole Hz, such as "800 Hz".
     */
    public static final String formatFrequency(long j) {
        if (j >= 1000) {
            return DocxXmlUtils.concat(formatDecimal(j / 1000.0d, 1), " kHz");
        }
        return j + " Hz";
    }

    public static final Long getLongMetadata(MediaMetadataRetriever mediaMetadataRetriever, int i) {
        String extractMetadataString = extractMetadataString(mediaMetadataRetriever, i);
        if (extractMetadataString == null) {
            return null;
        }
        // The text is parsed with te.u_2.v0, and only a result greater than zero is kept. Zero,
        // negative and unparseable values all give null.
        Long parseLongOrNull = te.u_2.v0(extractMetadataString);
        if (parseLongOrNull != null && parseLongOrNull.longValue() > 0) {
            return parseLongOrNull;
        }
        return null;
    }

    /**
     * The cursor is a shared mutable holder, so the caller sees the new position in its field g.
     * Movement stops at the end of content or at the first character that o7.r_2.o0 rejects.
     */
    public static final void skipWhitespace(le.u_2 cursor, String content) {
        while (cursor.g < content.length() && o7.r_2.o0(content.charAt(cursor.g))) {
            cursor.g++;
        }
    }

    /**
     * Reads each feature back after setting it and throws ContextException when the value did not
     * stick. ParserConfigurationException is ignored, but SAXNotRecognizedException and
     * SAXNotSupportedException pass to the caller. In parseSvgMetadata that means an unsupported
     * feature ends the parse with null.
     */
    public static final void setSecureFeature(SAXParserFactory sAXParserFactory, String str, boolean z) throws SAXNotRecognizedException, SAXNotSupportedException {
        try {
            sAXParserFactory.setFeature(str, z);
            if (sAXParserFactory.getFeature(str) != z) {
                throw new ContextException("The SVG XML parser did not retain security feature " + str + "=" + z + ".", 0);
            }
        } catch (ParserConfigurationException unused) {
        }
    }

    /**
     * Text-only fallback that reads only the root svg start tag. A document that te.n_2.x0 finds
     * "<!DOCTYPE" in is refused. If te.n_2.o1 detects a leading byte-order mark, scanning starts
     * at index 1.
     */
    public static final SvgImageMetadata parseSvgDocument(String str) {
        if (te.n_2.x0(str, "<!DOCTYPE", true)) {
            return null;
        }
        int i;
        if (te.n_2.o1(str, '\ufeff')) {
            i = 1;
        } else {
            i = 0;
        }
        // Skip the prolog (whitespace, processing instructions, comments) up to the root <svg> tag.
        Integer num;
        // Skips whitespace, processing instructions and comments before the root element. The
        // first other tag must be the svg element, or the result is null. An unterminated "<?" or
        // "<!--", or reaching the end of the text, also gives null.
        while (true) {
            if (i < str.length()) {
                while (i < str.length() && o7.r_2.o0(str.charAt(i))) {
                    i++;
                }
                if (i >= 0 && i < str.length() && str.charAt(i) == '<') {
                    int i3 = i + 1;
                    int i4 = i3;
                    while (i4 < str.length()) {
                        char charAt = str.charAt(i4);
                        if (o7.r_2.o0(charAt) || charAt == '>' || charAt == '/') {
                            break;
                        }
                        i4++;
                    }
                    if (i4 > i3) {
                        String substring = str.substring(i3, i4);
                        le.k_2.f(substring, "substring(...)");
                        // A tag counts as the root svg element only when te.n_2.o1 does not flag
                        // its name with ':' and the part chosen by te.n_2.t1 equals "svg",
                        // ignoring case.
                        if (!te.n_2.o1(substring, ':') && te.n_2.t1(substring, ':', substring).equalsIgnoreCase("svg")) {
                            num = Integer.valueOf(i);
                            break;
                        }
                    }
                }
                if (te.u_2.q0(str, false, "<?", i)) {
                    i += 2;
                    int indexOf2 = te.n_2.M0(str, "?>", i, false, 4);
                    Integer valueOf2 = Integer.valueOf(indexOf2);
                    if (indexOf2 < 0) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        i = valueOf2.intValue() + 2;
                        continue;
                    }
                } else if (te.u_2.q0(str, false, "<!--", i)) {
                    i += 4;
                    int indexOf = te.n_2.M0(str, "-->", i, false, 4);
                    Integer valueOf = Integer.valueOf(indexOf);
                    if (indexOf < 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        i = valueOf.intValue() + 3;
                        continue;
                    }
                }
            }
            num = null;
            break;
        }
        if (num == null) {
            return null;
        }
        int intValue = num.intValue();
        Character ch = null;
        Integer num3;
        int i5 = intValue;
        // Finds the '>' that ends the start tag while skipping quoted attribute values, so a '>'
        // inside a value does not cut the tag short. A tag with no closing '>' gives null.
        while (true) {
            if (i5 >= str.length()) {
                num3 = null;
                break;
            }
            char charAt2 = str.charAt(i5);
            if (ch != null) {
                if (charAt2 == ch.charValue()) {
                    ch = null;
                }
            } else if (charAt2 == '\"' || charAt2 == '\'') {
                ch = Character.valueOf(charAt2);
            } else if (charAt2 == '>') {
                num3 = Integer.valueOf(i5 + 1);
                break;
            }
            i5++;
        }
        if (num3 == null) {
            return null;
        }
        String substring2 = str.substring(intValue, num3.intValue());
        le.k_2.f(substring2, "substring(...)");
        // Collects name="value" and name='value' attributes from the start tag. When a name
        // repeats, LinkedHashMap.put keeps the last value. The lookups below use the keys "style",
        // "font-size", "font", "viewbox", "width" and "height".
        ge.i_2 findAll = te.l_2.c(new kotlin.text.Regex("([A-Za-z_:][-A-Za-z0-9_:.]*)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')"), substring2);
        ResultMapper2 resultMapper2 = new ResultMapper2(6);
        se.k_2 transformingSequence = new se.k_2(findAll, resultMapper2, se.t_2.n);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        se.j_2 transformingIterator = new se.j_2(transformingSequence);
        while (transformingIterator.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) transformingIterator.next();
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }
        Map copyMap = vd.b0_2.Z(linkedHashMap);
        Map parseStyleAttribute = parseStyleAttribute((String) copyMap.get("style"));
        // Font attributes fill in only what the style lacks, so a style font-size overrides a
        // font-size attribute.
        Map putDefault = putDefault("font-size", (String) copyMap.get("font-size"), parseStyleAttribute);
        Map putDefault2 = putDefault("font", (String) copyMap.get("font"), putDefault);
        SvgViewBox parseViewBox = parseViewBox((String) copyMap.get("viewbox"));
        // The width attribute is tried first, then a width from the style, with the viewBox width
        // as the reference for percentages. Height follows the same steps with the viewBox height.
        Integer width = resolveLength((String) copyMap.get("width"), putDefault2, parseViewBox != null ? Double.valueOf(parseViewBox.width) : null);
        if (width == null) {
            width = resolveLength((String) putDefault2.get("width"), putDefault2, parseViewBox != null ? Double.valueOf(parseViewBox.width) : null);
        }
        Integer height = resolveLength((String) copyMap.get("height"), putDefault2, parseViewBox != null ? Double.valueOf(parseViewBox.height) : null);
        if (height == null) {
            height = resolveLength((String) putDefault2.get("height"), putDefault2, parseViewBox != null ? Double.valueOf(parseViewBox.height) : null);
        }
        return new SvgImageMetadata(width, height, parseViewBox);
    }

    /**
     * Works out the font size first, so em and rem lengths can be converted, then parses str with
     * that font size and with d as the percent reference. The font size comes from font-size if it
     * parses without any reference. Otherwise it comes from the first absolute size in the font
     * shorthand. For example, font-size "12pt" gives 16, so "2em" becomes 32.
     */
    public static final Integer resolveLength(String str, Map map, Double d) {
        String resolveCssVariable = resolveCssVariable(str, map);
        String resolveCssVariable2 = resolveCssVariable((String) map.get("font-size"), map);
        Double d2 = null;
        // Both the font size and the shorthand size are parsed with null references, so a font
        // size given in em or '%' is not used.
        Integer parseLengthPixels = parseLengthPixels(resolveCssVariable2 != null ? resolveCssVariables(resolveCssVariable2, map) : null, null, null);
        if (parseLengthPixels != null) {
            d2 = Double.valueOf((double) parseLengthPixels.intValue());
        } else {
            String font = resolveCssVariable((String) map.get("font"), map);
            if (font != null) {
                String resolvedFont = resolveCssVariables(font, map);
                if (resolvedFont != null) {
                    String stripImportant = stripImportant(resolvedFont);
                    if (stripImportant != null) {
                        kotlin.text.MatchResult find = cssLengthPattern.find(stripImportant, 0);
                        if (find != null) {
                            // The captured size is taken from the match groups through vd.o_2.v0
                            // with index 1.
                            String str2 = (String) vd.o_2.v0(1, find.getGroupValues());
                            if (str2 != null) {
                                Integer parseLengthPixels2 = parseLengthPixels(str2, null, null);
                                if (parseLengthPixels2 != null) {
                                    d2 = Double.valueOf((double) parseLengthPixels2.intValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null length from resolveCssVariable passes through resolveCssVariables as null, and
        // parseLengthPixels then returns null.
        return parseLengthPixels(resolveCssVariables(resolveCssVariable, map), d2, d);
    }

    public static final String stripImportant(String str) {
        // Removes "!important" from the end together with any whitespace around it, so "10px
        // !important" becomes "10px". The pattern is compiled again on every call, with flags from
        // androidx.lifecycle.u0_2.e(2).
        Pattern compile = Pattern.compile("\\s*!important\\s*$", androidx.lifecycle.u0_2.e(2));
        le.k_2.f(compile, "compile(...)");
        String replaceAll = compile.matcher(str).replaceAll("");
        le.k_2.f(replaceAll, "replaceAll(...)");
        return te.n_2.L1(replaceAll).toString();
    }

    /**
     * Pairs each named track with its 1-based position in song.tracks. Names that are empty after
     * te.n_2.L1, or equal "Untitled" ignoring case, are skipped, but they still use up a number.
     * So tracks "Piano", "" and "Bass" give (1, Piano) and (3, Bass).
     */
    public static final ArrayList buildTrackNames(Song song) {
        ArrayList arrayList = song.tracks;
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            String trim = te.n_2.L1(((Track3) obj).name).toString();
            kotlin.Pair pair2 = null;
            if (trim.length() <= 0 || trim.equalsIgnoreCase("Untitled")) {
                trim = null;
            }
            if (trim != null) {
                pair2 = new kotlin.Pair(Integer.valueOf(i2), trim);
            }
            if (pair2 != null) {
                arrayList2.add(pair2);
            }
            i = i2;
        }
        return arrayList2;
    }

    /**
     * Maps "1", "yes" and "true" to "Yes" and "0", "no" and "false" to "No", ignoring case via a
     * Locale.ROOT lower-case. Any other text is returned exactly as passed, with its case kept.
     * Each hash case is checked with equals, so a hash collision cannot cause a wrong mapping.
     */
    public static final String toYesNo(String str) {
        Locale locale = Locale.ROOT;
        String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
        switch (lowerLocalized.hashCode()) {
            case 48:
                if (lowerLocalized.equals("0")) {
                    return "No";
                }
                return str;
            case 49:
                if (lowerLocalized.equals("1")) {
                    return "Yes";
                }
                return str;
            case 3521:
                if (lowerLocalized.equals("no")) {
                    return "No";
                }
                return str;
            case 119527:
                if (lowerLocalized.equals("yes")) {
                    return "Yes";
                }
                return str;
            case 3569038:
                if (lowerLocalized.equals("true")) {
                    return "Yes";
                }
                return str;
            case 97196323:
                if (lowerLocalized.equals("false")) {
                    return "No";
                }
                return str;
            default:
                return str;
        }
    }

    /**
     * Sets the JAXP access property to an empty string, which means no protocols are allowed, and
     * reads it back, throwing when the value differs. Unlike setSecureFeature, readers that do not
     * recognise or support the property are skipped silently.
     */
    public static final void disableXmlProperty(XMLReader xMLReader, String str) {
        try {
            xMLReader.setProperty(str, "");
            if (!le.k_2.c(xMLReader.getProperty(str), "")) {
                throw new ContextException("The SVG XML reader did not disable " + str + ".", 0);
            }
        } catch (SAXNotRecognizedException unused) {
        } catch (SAXNotSupportedException unused2) {
        }
    }

    /**
     * Tries the full SAX parse first. If it throws or yields null, the file is opened again and
     * the root tag is scanned as text. Both attempts read through openLimitedStream, so
     * gzip-compressed files work either way, and any Throwable in either attempt just leads to the
     * next step or a null result.
     */
    public static SvgImageMetadata readSvgInfo(File file) {
        Object wrapFailure;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(openLimitedStream(16777216L, file), 8192);
            SvgImageMetadata parseSvgMetadata;
            try {
                parseSvgMetadata = parseSvgMetadata(bufferedInputStream);
            } catch (Throwable th) {
                a.a_2.q(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
            wrapFailure = parseSvgMetadata;
        } catch (Throwable th) {
            wrapFailure = o7.s_2.h(th);
        }
        SvgImageMetadata svgImageMetadata = (SvgImageMetadata) (wrapFailure instanceof kotlin.Result.Failure ? null : wrapFailure);
        if (svgImageMetadata != null) {
            return svgImageMetadata;
        }
        // Fall back to scanning the root tag of the first 64 KiB.
        Object wrapFailure2;
        try {
            BufferedInputStream bufferedInputStream2 = new BufferedInputStream(openLimitedStream(16777216L, file), 8192);
            SvgImageMetadata parsed;
            try {
                byte[] bArr = new byte[65536];
                // Only one read call is made, so only the bytes it returns are decoded with
                // te.u_2.d0 and scanned. An empty file gives null without scanning.
                int read = bufferedInputStream2.read(bArr);
                parsed = read <= 0 ? null : parseSvgDocument(te.u_2.d0(0, read, 4, bArr));
            } catch (Throwable th2) {
                a.a_2.q(bufferedInputStream2, th2);
                throw th2;
            }
            bufferedInputStream2.close();
            wrapFailure2 = parsed;
        } catch (Throwable th2) {
            wrapFailure2 = o7.s_2.h(th2);
        }
        return (SvgImageMetadata) (wrapFailure2 instanceof kotlin.Result.Failure ? null : wrapFailure2);
    }

    // Reads a 4-byte sync-safe integer (7 bits per byte).
    public static final Long readSyncSafeLong(int i, byte[] bArr) {
        // Each of the four bytes starting at index i adds 7 bits, and a byte with its high bit set
        // makes the result null. For example, 0x00 0x00 0x02 0x01 gives 2 * 128 + 1 = 257. The
        // largest result is 2^28 - 1 = 268435455. The array must hold four bytes from i onward.
        long j = 0;
        for (int i2 = i; i2 < i + 4; i2++) {
            if ((bArr[i2] & 255) > 127) {
                return null;
            }
            j = (j * 128) + (bArr[i2] & 255);
        }
        return Long.valueOf(j);
    }

    /**
     * Returns the value of the first attribute, in attribute order, whose local name or qualified
     * name equals str, or whose qualified name passes te.u_2.f0 against ':' followed by str.
     * Returns null when none matches.
     */
    public static final String getAttributeValue(Attributes attributes, String str) {
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String localName2 = attributes.getLocalName(i);
            String qName = attributes.getQName(i);
            if (le.k_2.c(localName2, str) || le.k_2.c(qName, str) || te.u_2.f0(qName, ":".concat(str), false)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    /**
     * JAXP's isXIncludeAware may throw UnsupportedOperationException on older implementations,
     * which counts as not aware. An aware factory is switched off and checked again, and either
     * failure throws ContextException.
     */
    public static final void disableXInclude(SAXParserFactory sAXParserFactory) {
        boolean z;
        try {
            z = sAXParserFactory.isXIncludeAware();
        } catch (UnsupportedOperationException unused) {
            z = false;
        }
        if (z) {
            try {
                sAXParserFactory.setXIncludeAware(false);
            } catch (UnsupportedOperationException e) {
                throw new ContextException("The SVG XML parser cannot disable XInclude.", e, 0);
            }
            if (sAXParserFactory.isXIncludeAware()) {
                throw new ContextException("The SVG XML parser did not disable XInclude.", 0);
            }
        }
    }

    public static final String trimToNull(String str) {
        // Null input is treated as an empty string. The trimmed text is returned unless te.n_2.P0
        // flags it, in which case the result is null.
        String trimmed = str != null ? te.n_2.L1(str).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (!te.n_2.P0(trimmed)) {
            return trimmed;
        }
        return null;
    }

    public static final String nullIfAllZeros(String str) {
        // Returns null when every character is '0', including for an empty string. So "0000" gives
        // null and "0010" is returned unchanged.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != '0') {
                return str;
            }
        }
        return null;
    }

    /**
     * Converts labelled rows into typed entries. Only the labels in the map below are kept, and
     * "Date" maps to whatever field the caller passes as dateKind. Rows whose value trimToNull
     * rejects are dropped. The result passes through vd.o_2.n0.
     */
    public static final List toMetadataEntries(List rows, MetadataField dateKind) {
        Map map = vd.b0_2.X(new kotlin.Pair("Title", MetadataField.Title), new kotlin.Pair("Artist", MetadataField.Artist),
                new kotlin.Pair("Album", MetadataField.Album), new kotlin.Pair("Album artist", MetadataField.AlbumArtist),
                new kotlin.Pair("Author", MetadataField.Author), new kotlin.Pair("Composer", MetadataField.Composer),
                new kotlin.Pair("Writer", MetadataField.Writer), new kotlin.Pair("Date", dateKind),
                new kotlin.Pair("Compilation", MetadataField.Compilation), new kotlin.Pair("Genre", MetadataField.Genre),
                new kotlin.Pair("Year", MetadataField.Year));
        Collection collection = new ArrayList();
        for (kotlin.Pair row : (List<kotlin.Pair>) rows) {
            String label = (String) row.getFirst();
            String value = (String) row.getSecond();
            MetadataField field = (MetadataField) map.get(label);
            MetadataEntry entry = null;
            if (field != null) {
                String trimmed = trimToNull(value);
                if (trimmed != null) {
                    entry = new MetadataEntry(field, trimmed);
                }
            }
            if (entry != null) {
                collection.add(entry);
            }
        }
        return vd.o_2.n0(collection);
    }

    public static final boolean isSvgFile(File file, String displayName) {
        FileKinds fileKinds = FileKinds.INSTANCE;
        String extension = FileNameUtils.extension(displayName);
        // An extension of "svg" or "svgz" returns true without reading the file. Otherwise one
        // read of up to 4096 bytes is checked by SvgSniffer.looksLikeSvg, and any Throwable along
        // the way gives false.
        if (le.k_2.c(extension, "svg") || le.k_2.c(extension, "svgz")) {
            return true;
        }
        Object result;
        try {
            SliceInputStream stream = openLimitedStream(4096L, file);
            boolean z = true;
            try {
                byte[] bs = new byte[4096];
                int read = stream.read(bs);
                if (read <= 0 || !SvgSniffer.looksLikeSvg(read, bs)) {
                    z = false;
                }
            } catch (Throwable th) {
                a.a_2.q(stream, th);
                throw th;
            }
            stream.close();
            result = Boolean.valueOf(z);
        } catch (Throwable th) {
            result = o7.s_2.h(th);
        }
        return ((Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result)).booleanValue();
    }

    /**
     * MediaFormat.getInteger throws when the key is missing or not stored as an integer, and any
     * such Throwable gives null. Zero and negative values also give null, so callers get only
     * usable positive numbers.
     */
    public static final Integer getPositiveInteger(MediaFormat format, String key) {
        Object result;
        try {
            result = Integer.valueOf(format.getInteger(key));
        } catch (Throwable th) {
            result = o7.s_2.h(th);
        }
        Integer integer = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
        if (integer != null && integer.intValue() > 0) {
            return integer;
        }
        return null;
    }

    /**
     * Rewrites a compact timestamp matching isoDateTimePattern in full as year-month-day,
     * hour:minute:second and " UTC", dropping any fractional seconds. Text that does not match is
     * returned unchanged.
     */
    public static final String formatIsoTimestamp(String str) {
        kotlin.text.MatchResult match = ConcurrentHelpers.matchEntire(str, isoDateTimePattern);
        if (match != null) {
            String year = (String) ((ListView) match.getGroupValues()).get(1);
            String month = (String) ((ListView) match.getGroupValues()).get(2);
            String day = (String) ((ListView) match.getGroupValues()).get(3);
            String hour = (String) ((ListView) match.getGroupValues()).get(4);
            String minute = (String) ((ListView) match.getGroupValues()).get(5);
            String second = (String) ((ListView) match.getGroupValues()).get(6);
            // Midnight on 1904-01-01 or 1970-01-01 is an unset epoch value.
            if ((le.k_2.c(year, "1904") || le.k_2.c(year, "1970")) && le.k_2.c(month, "01") && le.k_2.c(day, "01")
                    && le.k_2.c(hour, "00") && le.k_2.c(minute, "00") && le.k_2.c(second, "00")) {
                return null;
            }
            // The year, month and day are joined with '-', then a space and the time fields with
            // ':', then " UTC" is added through the builder helpers.
            StringBuilder builder = HashUtil.builderOf(year, "-", month, "-", day);
            BuilderAppends.appendAll(builder, " ", hour, ":", minute);
            str = ShapeHelpers.appendAndBuild(":", second, " UTC", builder);
        }
        return str;
    }
}
