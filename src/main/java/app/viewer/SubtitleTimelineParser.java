/*
 * Turns subtitle text plus a file extension into timeline entries placed proportionally along the
 * subtitle's span. For a known subtitle extension it scans the text line by line, reading ASS/SSA
 * Dialogue lines, LRC timestamp lines, or blank-separated cue blocks with "-->" or "," timings,
 * while capping input size, line count, cue count and text length. Each cap that cuts something
 * raises a truncated flag. The cues and that flag form a PreviewResult, whose times are then
 * divided by the largest cue time to give fractions for TimelineCue items. The items come back in
 * a PageList with the incomplete flag.
 */
package app.viewer;

import app.document2.PreviewResult;
import app.document2.SubtitleCue;
import app.document2.SubtitleTimes;
import app.navigation.ComposeUtilsKt;
import app.ui2.TimelineCue;
import helpers.Lengths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import strings.Concat;
import textops.Joiner;

public final class SubtitleTimelineParser extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final SubtitleTimelineParser PARSER = new SubtitleTimelineParser(2, AppUtils.class, "androidSubtitleTimeline", "androidSubtitleTimeline(Ljava/lang/String;Ljava/lang/String;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/TextSubtitleTimeline;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        le.k_2.g(str, "p0");
        le.k_2.g(str2, "p1");
        PreviewResult d2;
        if (SubtitleTimes.subtitleExtensions.contains(str2)) {
            ArrayList cues = new ArrayList<>();
            // Only the first 2097152 characters are scanned; with a longer input, pos ends short
            // of str.length() and the result is marked incomplete below.
            int limit = Math.min(str.length(), 2097152);
            // startRef and endRef hold the pending block cue's times in their g field, shared with
            // SubtitleTimes.flushCue; a null startRef.g means no cue is open.
            le.w_2 startRef = new le.w_2(0);
            le.w_2 endRef = new le.w_2(0);
            StringBuilder body = new StringBuilder();
            // Default ASS column order, used when no acceptable Format line has been seen.
            List columns = ComposeUtilsKt.listOfElements(new String[]{"layer", "start", "end", "style", "name", "marginl", "marginr",
                    "marginv", "effect", "text"});
            int pos = 0;
            int lineCount = 0;
            boolean truncated = false;
            boolean inEvents = false;
            boolean skipBlock = false;
            boolean blockStart = true;
            // lineCount is incremented before its test, so at most 100000 lines are read, and
            // reading stops once 2000 cues exist.
            while (pos < limit && (++lineCount <= 100000 && cues.size() < 2000)) {
                int lineEnd;
                for (lineEnd = pos; lineEnd < limit && str.charAt(lineEnd) != '\n' && lineEnd - pos <= 16384; lineEnd++) {
                }
                // A single line over 16384 characters ends the whole scan, not just that line.
                if (lineEnd - pos > 16384) {
                    truncated = true;
                    break;
                }
                String line = te.n_2.c1("\ufeff", te.n_2.O1(str.substring(pos, lineEnd), '\r'));
                pos = lineEnd + 1;
                // ASS and SSA lines end in continue, so they never reach the LRC or block-format
                // handling below.
                if (vd.l_2.a2(new String[]{"ass", "ssa"}).contains(str2)) {
                    // Only the [Events] section carries the cues
                    if (te.n_2.o1(line, '[')) {
                        // inEvents is recomputed on each header line, so a later section with any
                        // other name switches cue reading off again.
                        inEvents = line.equalsIgnoreCase("[Events]");
                    }
                    if (inEvents && te.u_2.p0(line, "Format:", true)) {
                        Iterable fields = te.n_2.l1(te.n_2.t1(line, ':', line), new char[]{','}, 0, 6);
                        ArrayList format = new ArrayList<>(vd.p_2.R(fields, 10));
                        for (String field : (Iterable<String>) fields) {
                            format.add(te.n_2.L1(field).toString().toLowerCase(Locale.ROOT));
                        }
                        int size = format.size();
                        // A Format line is adopted only with 3 to 32 fields, "text" last, and both
                        // "start" and "end" present; "Format: Layer, Start, End, Style, Text"
                        // passes with five columns. Otherwise the earlier columns stay and the
                        // flag is raised.
                        if (3 <= size && size < 33 && le.k_2.c(vd.o_2.C0(format), "text") && format.contains("start")
                                && format.contains("end")) {
                            columns = format;
                        } else {
                            truncated = true;
                        }
                    }
                    if (inEvents && te.u_2.p0(line, "Dialogue:", true)) {
                        List values = te.n_2.l1(te.n_2.t1(line, ':', line), new char[]{','}, columns.size(), 2);
                        // Start and end are looked up by their position in columns, so a Format
                        // line that reorders fields is honoured.
                        String startText = (String) vd.o_2.v0(columns.indexOf("start"), values);
                        Long start = startText != null ? SubtitleTimes.parseTime(te.n_2.L1(startText).toString()) : null;
                        String endText = (String) vd.o_2.v0(columns.indexOf("end"), values);
                        Long end = endText != null ? SubtitleTimes.parseTime(te.n_2.L1(endText).toString()) : null;
                        // The line becomes a cue only if both times parse, end is not before
                        // start, and the value count equals the column count; any other Dialogue
                        // line is dropped and flagged.
                        if (start != null && end != null && end >= start && values.size() == columns.size()) {
                            // Over-long text still produces a cue; it only raises the flag.
                            if (((String) vd.o_2.C0(values)).length() > 4096) {
                                truncated = true;
                            }
                            String cueText = te.n_2.H1(4096,
                                    te.u_2.l0(te.u_2.l0((String) vd.o_2.C0(values), "\\N", "\n", false), "\\n", "\n",
                                    false));
                            cues.add(new SubtitleCue(start.longValue(), end, cueText));
                        } else {
                            truncated = true;
                        }
                    }
                    continue;
                }
                if (str2.equals("lrc")) {
                    // Leading [mm:ss.xx] stamps all share the text that follows them
                    ArrayList stamps = new ArrayList<>();
                    int textStart = 0;
                    // At most 32 bracketed stamps are read, each needing its closing bracket
                    // within 16 characters of its opening; a stamp that fails to parse ends the
                    // scan, and what follows becomes text.
                    while (textStart < line.length() && line.charAt(textStart) == '[' && stamps.size() < 32) {
                        int close = te.n_2.L0(line, ']', textStart, false, 4);
                        int open = textStart + 1;
                        if (close > Math.min(te.n_2.H0(line), textStart + 16) || open > close) {
                            break;
                        }
                        Long stamp = SubtitleTimes.parseTime(line.substring(open, close));
                        if (stamp == null) {
                            break;
                        }
                        stamps.add(stamp);
                        textStart = close + 1;
                    }
                    if (line.length() - textStart <= 4096) {
                        // Exactly 32 stamps followed by another '[' means stamps were left unread,
                        // so the flag is raised.
                        if (stamps.size() == 32) {
                            Character next = te.n_2.I0(line, textStart);
                            if (next != null && next.charValue() == '[') {
                                truncated = true;
                            }
                        }
                    } else {
                        truncated = true;
                    }
                    // Every stamp becomes its own cue with no end time and the same text, so
                    // "[00:01.00][00:05.00]Hi" yields two cues for "Hi"; stamps beyond the
                    // 2000-cue cap are dropped and flagged.
                    for (Object stamp : stamps) {
                        long time = ((Number) stamp).longValue();
                        if (cues.size() < 2000) {
                            cues.add(new SubtitleCue(time, null, te.n_2.H1(4096, line.substring(textStart))));
                            continue;
                        }
                        truncated = true;
                    }
                    continue;
                }
                // When P0 holds for the line, the pending cue is flushed and the next line starts
                // a new block.
                if (te.n_2.P0(line)) {
                    SubtitleTimes.flushCue(startRef, endRef, body, cues);
                    blockStart = true;
                    skipBlock = false;
                    continue;
                }
                // The first line of a block decides skipping for the whole block; for extensions
                // other than vtt skipBlock stays false.
                if (blockStart) {
                    // WebVTT header, note, style and region blocks hold no cues
                    skipBlock = str2.equals("vtt") && (line.equals("WEBVTT") || te.u_2.p0(line, "WEBVTT ", false)
                            || line.equals("NOTE") || te.u_2.p0(line, "NOTE ", false) || te.u_2.p0(line, "NOTE\t", false)
                            || line.equals("STYLE") || line.equals("REGION"));
                    blockStart = false;
                }
                if (!skipBlock) {
                    String separator;
                    if (str2.equals("sbv")) {
                        separator = ",";
                    } else {
                        separator = "-->";
                    }
                    int separatorIndex = te.n_2.M0(line, separator, 0, false, 6);
                    // A separator counts as a timing line only while no cue is open, so once times
                    // are set, later lines with "-->" in the same block are body text.
                    if (separatorIndex >= 0 && startRef.g == null) {
                        SubtitleTimes.flushCue(startRef, endRef, body, cues);
                        Long start = SubtitleTimes.parseTime(te.n_2.L1(line.substring(0, separatorIndex)).toString());
                        String rest = te.n_2.L1(line.substring(separator.length() + separatorIndex)).toString();
                        String beforeSpace = te.n_2.A1(rest, ' ', rest);
                        Long end = SubtitleTimes.parseTime(te.n_2.A1(beforeSpace, '\t', beforeSpace));
                        // With a bad timing line, startRef.g stays null, so the block's remaining
                        // lines are ignored until the next block.
                        if (start == null || end == null || end < start) {
                            truncated = true;
                            continue;
                        }
                        startRef.g = start;
                        endRef.g = end;
                    } else if (startRef.g != null) {
                        // Body text, newlines included, stops growing at 4096 characters; extra
                        // lines are dropped and flagged, but the cue is kept.
                        if (Lengths.sum(body.length(), 1, line) <= 4096) {
                            body.append(line);
                            body.append('\n');
                        } else {
                            truncated = true;
                        }
                    }
                }
            }
            // Flushes a last cue that had no block boundary after it.
            if (startRef.g != null && cues.size() < 2000) {
                SubtitleTimes.flushCue(startRef, endRef, body, cues);
            }
            // Incomplete covers both flagged cuts and any input left unscanned through the size,
            // line or cue caps.
            boolean incomplete = truncated || pos < str.length();
            d2 = new PreviewResult(cues, incomplete);
        } else {
            // Unknown extensions skip parsing and use vd.v_2.g as the cues, with incomplete false.
            d2 = new PreviewResult(vd.v_2.g, false);
        }
        Iterable values = (Iterable) d2.cues;
        Iterator it = values.iterator();
        Long maxTime;
        // maxTime is the largest of each cue's end, or its start when end is null; cues (1000,
        // 3000) and (5000, none) give 5000.
        if (!it.hasNext()) {
            maxTime = null;
        } else {
            SubtitleCue first = (SubtitleCue) it.next();
            maxTime = first.end != null ? first.end.longValue() : first.start;
            while (it.hasNext()) {
                SubtitleCue subtitleCue = (SubtitleCue) it.next();
                Long next = subtitleCue.end != null ? subtitleCue.end.longValue() : subtitleCue.start;
                if (maxTime.compareTo(next) < 0) {
                    maxTime = next;
                }
            }
        }
        long j2 = 1L;
        // The divisor stays 1 when there are no cues or the largest time is below 1, avoiding
        // division by zero.
        if (maxTime != null && maxTime >= 1L) {
            j2 = maxTime;
        }
        ArrayList items = new ArrayList<>(vd.p_2.R(values, 10));
        for (Object value : values) {
            SubtitleCue subtitleCue = (SubtitleCue) value;
            Long end = subtitleCue.end;
            String startLabel = SubtitleTimes.formatTime(subtitleCue.start);
            String endLabel;
            if (end != null) {
                endLabel = Concat.withPrefix(" / ", SubtitleTimes.formatTime(end.longValue()));
            } else {
                endLabel = null;
            }
            if (endLabel == null) {
                endLabel = "";
            }
            // The label is the formatted start joined to an end part built from " / " and the
            // formatted end, or an empty end part when end is null.
            String label = Joiner.join(startLabel, endLabel);
            long endTime = subtitleCue.start;
            float total = j2;
            // startFraction is taken before endTime is replaced by end, so a cue without an end
            // gets equal start and end fractions: start 5000 over 5000 gives 1.0 and 1.0.
            float startFraction = endTime / total;
            if (end != null) {
                endTime = end;
            }
            items.add(new TimelineCue(label, subtitleCue.text, startFraction, endTime / total));
        }
        return new PageList(items, d2.incomplete);
    }

    public SubtitleTimelineParser(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
