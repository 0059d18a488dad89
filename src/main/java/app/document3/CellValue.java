/*
 * Interprets one raw cell string as a typed value. The constructor runs every parser up front and
 * keeps each result in a nullable field, so a cell can carry several readings at once. It then
 * picks a single kind from the first reading that succeeded, in a fixed priority order, and falls
 * back to Text. All parsers give up on inputs longer than 64 characters, so such cells always end
 * up as Text.
 */
package app.document3;

import app.viewer4.ViewerUtils;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CellValue {

    public final String input;
    /**
     * True when the input has at most 64 characters; every parser returns null when this is false.
     */
    public final boolean isShort;
    public final Double number;
    /**
     * 1 for true, on or yes and 0 for false, off or no, matched case-insensitively; null for
     * anything else.
     */
    public final Integer booleanValue;
    public final Double fileSize;
    public final Double duration;
    /**
     * Four octets packed big-endian into one long, so addresses compare numerically.
     */
    public final Long ipv4;
    public final SemanticVersion version;
    /**
     * Epoch milliseconds; inputs without an offset are read as UTC.
     */
    public final Long dateMillis;
    public final Long timeNanos;
    public final ValueKind kind;
    public final String normalized;

    public CellValue(String input) {
        this.input = input;
        // Must be assigned before the parser calls below, because each parser reads it as its
        // first step.
        this.isShort = input.length() <= 64;
        this.number = parseNumeric(input);
        this.booleanValue = parseBoolean(input);
        this.fileSize = parseFileSize(input);
        this.duration = parseDuration(input);
        this.ipv4 = parseIpv4(input);
        this.version = parseVersion(input);
        this.dateMillis = parseDateTimeMillis(input);
        this.timeNanos = parseTimeNanos(input);
        this.normalized = Strings.encodeNullableText(input).toLowerCase(Locale.ROOT);
        
        // The first interpretation that parsed decides the kind.
        ValueKind k;
        // The order of this chain sets the priority: a string that satisfies several parsers keeps
        // all of their fields, but the kind is taken from the earliest one here.
        if (number != null) k = ValueKind.Number;
        else if (booleanValue != null) k = ValueKind.Boolean;
        else if (fileSize != null) k = ValueKind.FileSize;
        else if (duration != null) k = ValueKind.Duration;
        else if (ipv4 != null) k = ValueKind.Ipv4;
        else if (version != null) k = ValueKind.Version;
        else if (dateMillis != null) k = ValueKind.Date;
        else if (timeNanos != null) k = ValueKind.Time;
        else k = ValueKind.Text;
        
        this.kind = k;
    }

    private Double parseNumeric(String s) {
        if (!isShort) return null;
        String t = ie.m_2.l2(s).toString();
        if (ie.m_2.q1(t)) return null;

        Double d0 = ie.s_2.z0(t);
        // The bound check rejects both infinities and NaN, since NaN fails every comparison.
        if (d0 != null && Math.abs(d0) <= Double.MAX_VALUE) return d0;

        kotlin.text.MatchResult h = TableRows.HEX_NUMBER.matchEntire(t);
        Double hex = null;
        if (h != null) {
            Long hexVal = ie.t_2.V0(16, h.getGroupValues().get(2));
            if (hexVal != null) {
                double d = hexVal.longValue();
                // Group 1 holds the sign; a "-" there negates the hexadecimal magnitude.
                hex = ae.l_2.c(h.getGroupValues().get(1), "-") ? -d : d;
            }
        }
        if (hex != null) return hex;

        if (TableRows.GROUPED_NUMBER.matches(t)) {
            String cleaned = ie.t_2.M0(t, ",", "", false);
            Double grouped = ie.s_2.z0(cleaned);
            return grouped != null && Math.abs(grouped) <= Double.MAX_VALUE ? grouped : null;
        }

        // A value in parentheses counts as negative; an unbalanced parenthesis is no match.
        boolean con = ie.t_2.R0(t, "(", false) || ie.t_2.G0(t, ")", false);
        // Continues only when the text has no parenthesis at either end, or has one at both ends.
        if (!con || (ie.t_2.R0(t, "(", false) && ie.t_2.G0(t, ")", false))) {
            String numPart = con ? ie.m_2.l2(ie.m_2.c1(1, ie.m_2.b1(1, t))).toString() : t;
            kotlin.text.MatchResult curr = TableRows.CURRENCY_NUMBER.matchEntire(numPart);
            if (curr != null) {
                String vStr = curr.getGroupValues().get(2);
                Double v = ie.s_2.z0(ie.t_2.M0(vStr, ",", "", false));
                if (v != null && Math.abs(v) <= Double.MAX_VALUE) {
                    double val = v;
                    double sign = ae.l_2.c(curr.getGroupValues().get(1), "-") ? -1.0 : 1.0;
                    // A parenthesized amount is always negative and ignores the sign group, so a
                    // parenthesized 5 gives -5.
                    return con ? -val : sign * val;
                }
            }
        }

        boolean conPct = ie.t_2.R0(t, "(", false) || ie.t_2.G0(t, ")", false);
        if (!conPct || (ie.t_2.R0(t, "(", false) && ie.t_2.G0(t, ")", false))) {
            String pctPart = conPct ? ie.m_2.l2(ie.m_2.c1(1, ie.m_2.b1(1, t))).toString() : t;
            kotlin.text.MatchResult pct = TableRows.PERCENT_NUMBER.matchEntire(pctPart);
            if (pct != null) {
                String vStr = pct.getGroupValues().get(2);
                Double v = ie.s_2.z0(ie.t_2.M0(vStr, ",", "", false));
                if (v != null && Math.abs(v) <= Double.MAX_VALUE) {
                    double val = v;
                    double sign = ae.l_2.c(pct.getGroupValues().get(1), "-") ? -1.0 : 1.0;
                    double total = conPct ? -val : sign * val;
                    // Percentages become fractions: 50 gives 0.5, and a parenthesized 50 gives
                    // -0.5.
                    return total / 100.0;
                }
            }
        }

        return null;
    }

    private Integer parseBoolean(String s) {
        if (!isShort) return null;
        String t = ie.m_2.l2(s).toString().toLowerCase(Locale.ROOT);
        switch (t) {
            case "true":
            case "on":
            case "yes":
                return 1;
            case "false":
            case "off":
            case "no":
                return 0;
            default:
                return null;
        }
    }

    private Double parseFileSize(String s) {
        if (!isShort) return null;
        kotlin.text.MatchResult m = ViewerUtils.resolveNormalized(TableRows.BYTE_SIZE, s);
        if (m == null) return null;
        Double nv = ie.s_2.z0(ie.t_2.M0(m.getGroupValues().get(1), ",", "", false));
        // Rejects NaN, infinite and negative sizes; the last test is written as !(nv >= 0.0) so
        // that NaN fails it too.
        if (nv == null || !(Math.abs(nv) <= Double.MAX_VALUE) || !(nv >= 0.0)) return null;
        double n = nv;
        String unit = m.getGroupValues().get(2).toLowerCase(Locale.ROOT);
        double multiplier;
        switch (unit) {
            // Decimal units step by 1000 and binary "i" units by 1024; an unknown unit gives null.
            case "b": case "byte": case "bytes": multiplier = 1.0; break;
            case "kb": multiplier = 1000.0; break;
            case "mb": multiplier = 1000.0 * 1000.0; break;
            case "gb": multiplier = 1000.0 * 1000.0 * 1000.0; break;
            case "tb": multiplier = 1000.0 * 1000.0 * 1000.0 * 1000.0; break;
            case "pb": multiplier = 1000.0 * 1000.0 * 1000.0 * 1000.0 * 1000.0; break;
            case "kib": multiplier = 1024.0; break;
            case "mib": multiplier = 1024.0 * 1024.0; break;
            case "gib": multiplier = 1024.0 * 1024.0 * 1024.0; break;
            case "tib": multiplier = 1024.0 * 1024.0 * 1024.0 * 1024.0; break;
            case "pib": multiplier = 1024.0 * 1024.0 * 1024.0 * 1024.0 * 1024.0; break;
            default: return null;
        }
        // For example, a number group of 1.5 with unit "KiB" lowercases to "kib" and yields 1.5 *
        // 1024 = 1536 bytes.
        return n * multiplier;
    }

    private Double parseDuration(String s) {
        if (!isShort) return null;
        kotlin.text.MatchResult m = ViewerUtils.resolveNormalized(TableRows.DURATION, s);
        if (m == null) return null;
        Double nv = ie.s_2.z0(ie.t_2.M0(m.getGroupValues().get(1), ",", "", false));
        // Same guard as for file sizes: NaN, infinities and negative durations are rejected.
        if (nv == null || !(Math.abs(nv) <= Double.MAX_VALUE) || !(nv >= 0.0)) return null;
        double n = nv;
        double sec;
        switch (m.getGroupValues().get(2).toLowerCase(Locale.ROOT)) {
            case "ms": case "msec": case "millisecond": case "milliseconds": sec = 0.001; break;
            case "s": case "sec": case "second": case "seconds": sec = 1.0; break;
            case "m": case "min": case "minute": case "minutes": sec = 60.0; break;
            case "h": case "hr": case "hour": case "hours": sec = 3600.0; break;
            case "d": case "day": case "days": sec = 86400.0; break;
            default: return null;
        }
        // The result is in seconds: 90 with unit "min" gives 90 * 60 = 5400.
        return n * sec;
    }

    private Long parseIpv4(String s) {
        if (!isShort) return null;
        String t = ie.m_2.l2(s).toString();
        // The pattern match comes first, and each part is then range-checked separately, since the
        // pattern alone does not limit octets to 0..255.
        if (!TableRows.IPV4_ADDRESS.matches(t)) return null;
        List<String> parts = ie.m_2.M1(t, new char[] {}, 0, 6);
        List<Integer> octets = new ArrayList<>();
        for (String p : parts) {
            Integer o = ie.t_2.U0(p);
            // Any part that does not convert, or that falls outside 0..255, rejects the whole
            // address.
            if (o == null || o < 0 || o > 255) return null;
            octets.add(o);
        }
        long out = 0;
        for (int o : octets) out = (out << 8) + o;
        return out;
    }

    private SemanticVersion parseVersion(String s) {
        if (!isShort) return null;
        kotlin.text.MatchResult m = ViewerUtils.resolveNormalized(TableRows.SEMVER, s);
        if (m == null) return null;
        String preStr = m.getGroupValues().get(4);
        List<String> prerelease;
        // An empty prerelease group gives a version with no prerelease parts.
        if (ie.m_2.q1(preStr)) {
            prerelease = ld.v_2.h;
        } else {
            List<String> parts = ie.m_2.M1(preStr, new char[] {}, 0, 6);
            boolean allBlank = false;
            for (String p : parts) {
                if (ie.m_2.q1(p)) {
                    allBlank = true;
                    break;
                }
            }
            // If any dot-separated prerelease part is blank, the whole version is rejected.
            if (allBlank) return null;
            prerelease = parts;
        }
        // Major, minor and patch must each convert to a long; if any of them fails, the result is
        // null.
        Long major = ie.t_2.W0(m.getGroupValues().get(1));
        if (major == null) return null;
        Long minor = ie.t_2.W0(m.getGroupValues().get(2));
        if (minor == null) return null;
        Long patch = ie.t_2.W0(m.getGroupValues().get(3));
        if (patch == null) return null;
        return new SemanticVersion(major, minor, patch, prerelease);
    }

    private Long parseDateTimeMillis(String s) {
        if (!isShort) return null;
        String t = ie.m_2.l2(s).toString();
        if (ie.m_2.q1(t)) return null;

        // The three date-time parsers read normalizedT, while the date-only parse further down
        // reads the unchanged t.
        String normalizedT = ie.t_2.N0(t, ' ', 'T');
        try {
            // The parsers are tried from the most specific to the least: instant, then offset
            // date-time, then local date-time, then plain date. Any exception moves on to the next
            // parser.
            return Instant.parse(normalizedT).toEpochMilli();
        } catch (Throwable ignored) { }
        try {
            return OffsetDateTime.parse(normalizedT).toInstant().toEpochMilli();
        } catch (Throwable ignored) { }
        try {
            // A local date-time has no zone, so it is pinned to UTC.
            return LocalDateTime.parse(normalizedT)
                    .toInstant(ZoneOffset.UTC)
                    .toEpochMilli();
        } catch (Throwable ignored) { }
        try {
            // A plain date becomes midnight UTC of that day.
            return LocalDate.parse(t)
                    .atStartOfDay()
                    .toInstant(ZoneOffset.UTC)
                    .toEpochMilli();
        } catch (Throwable ignored) { }
        return null;
    }

    // Nanoseconds since midnight.
    private Long parseTimeNanos(String s) {
        if (!isShort) return null;
        kotlin.text.MatchResult m = ViewerUtils.resolveNormalized(TableRows.TIME_OF_DAY, s);
        if (m == null) return null;
        Integer hInt = ie.t_2.U0(m.getGroupValues().get(1));
        if (hInt == null) return null;

        String ap = m.getGroupValues().get(5).toLowerCase(Locale.ROOT);
        if (ie.m_2.q1(ap)) ap = null;
        
        int hour;
        // Without an am/pm marker, the hour is read on the 24-hour clock and must be in 0..23.
        if (ap == null) {
            if (hInt < 0 || hInt >= 24) return null;
            hour = hInt;
        } else {
            // With a marker, the hour must be in 1..12.
            if (hInt < 1 || hInt >= 13) return null;
            if (ap.equals("")) {
                hour = hInt == 12 ? 0 : hInt;
            } else if (ap.equals("")) {
                hour = hInt == 12 ? 12 : hInt + 12;
            } else {
                return null;
            }
        }

        Integer migraine = ie.t_2.U0(m.getGroupValues().get(2));
        // The minute is required and must be in 0..59, unlike the second, which falls back to
        // zero.
        if (migraine == null || migraine < 0 || migraine >= 60) return null;
        // An unparsable or out-of-range second counts as zero.
        Integer se = ie.t_2.U0(m.getGroupValues().get(3));
        int second = se != null && se >= 0 && se < 60 ? se : 0;

        String fracRaw = m.getGroupValues().get(4);
        // The fractional group yields the nanosecond part; when it does not convert, the sum below
        // adds zero.
        Long nanos = ie.t_2.W0(ie.m_2.h2(9, ie.m_2.z1(fracRaw, 9, '0')));

        // Hours, minutes and seconds are folded into seconds and then scaled to nanoseconds: 13:05
        // gives ((13 * 60 + 5) * 60 + 0) * 1e9 = 47,100,000,000,000.
        return ((((long) hour * 60) + migraine) * 60 + second) * 1_000_000_000L + (nanos != null ? nanos : 0);
    }
}
