/*
 * Builds, once at class load, a table from lowercased font family names to per-style
 * DocxFontMetrics by parsing pipe-separated rows, and answers lookups against it. lookupFont
 * normalizes a typeface name, rewrites a few legacy names, and picks the closest style entry,
 * returning an adjusted copy for some families. findFont scans text by code point, picks a
 * fallback family from the script, and then defers to lookupFont. computeSize and
 * computeAdjustedSize derive a point size from a base size, an optional scale, an optional
 * half-point value and an optional cell line height, and clamp the result.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import text.grapheme.GraphemeUtils;
import app.media5.MediaUtils;

public abstract class FontMetricsTable {
    /**
     * Maps each lowercased alias to a map from the style id in field 1 of a row to its metrics. It
     * is assigned only after every row has been read.
     */
    public static final kotlin.collections.builders.MapBuilder fontsByFamily;

    // Builds family name -> (style id -> metrics) from the embedded table.
    static {
        kotlin.collections.builders.MapBuilder familyBuilder = new kotlin.collections.builders.MapBuilder();
        // Keyed by (alias, style id), this holds the highest name priority seen so far, so a later
        // row can only replace an alias entry of equal or lower rank.
        LinkedHashMap preferredAltNames = new LinkedHashMap();
        Iterator it = te.n_2.W0("").iterator();
        while (true) {
            if (!it.hasNext()) {
                fontsByFamily = (kotlin.collections.builders.MapBuilder) familyBuilder.build();
                break;
            }
            String line = (String) it.next();
            List pipeFields = te.n_2.l1(line, new char[0], 0, 6);
            // A row with fewer than 11 or more than 19 fields aborts the static initializer, which
            // leaves the class unusable; a bad integer in fields 1–10 does the same through
            // parseInt.
            if (11 > pipeFields.size() || pipeFields.size() >= 20) {
                throw new IllegalStateException("Check failed.");
            }
            int id = Integer.parseInt((String) pipeFields.get(1));
            // Fields 2 to 10 are the nine integer layout values, stored in order as layout[0] to
            // layout[8].
            Iterable layoutStrings = pipeFields.subList(2, 11);
            ArrayList layout = new ArrayList(vd.p_2.R(layoutStrings, 10));
            for (String str : (Iterable<String>) layoutStrings) {
                layout.add(Integer.valueOf(Integer.parseInt(str)));
            }
            kotlin.collections.builders.MapBuilder scriptWidths = new kotlin.collections.builders.MapBuilder();
            ce.b_2 entries = ScriptType.ENTRIES;
            l.b1_2 entryIterator = cb.i_2.o(entries, entries);
            while (entryIterator.hasNext()) {
                ScriptType st = (ScriptType) entryIterator.next();
                // The width for a script sits in field ordinal + 11, so shorter rows simply omit
                // later scripts. A null result, NaN, an infinite value or a value that is not
                // positive is left out.
                String widthField = (String) vd.o_2.v0(st.ordinal() + 11, pipeFields);
                Float widthPts = widthField != null ? te.t_2.X(widthField) : null;
                if (widthPts != null && Math.abs(widthPts.floatValue()) <= Float.MAX_VALUE && widthPts.floatValue() > 0.0f) {
                    scriptWidths.put(st, widthPts);
                }
            }
            kotlin.collections.builders.MapBuilder scriptWidthsTwipsByScript = (kotlin.collections.builders.MapBuilder) scriptWidths.build();
            int italicHeightPts = 0;
            // italicHeightPts stays 0 unless all four conditions hold. For example, with layout
            // 1024, 200, 800, 900, -100, 50, 0, the span is 900 - (-100) = 1000, which equals 800
            // + 200, so the value becomes 50.
            if (((Number) layout.get(6)).intValue() == 0 && ((Number) layout.get(0)).intValue() == 1024 && ((Number) layout.get(5)).intValue() > 0) {
                int span = ((Number) layout.get(3)).intValue() - ((Number) layout.get(4)).intValue();
                if (span == ((Number) layout.get(2)).intValue() + ((Number) layout.get(1)).intValue()) {
                    italicHeightPts = ((Number) layout.get(5)).intValue();
                }
            }
            // layout[6] becomes a boolean only when it equals exactly 1, so any other value reads
            // as false.
            DocxFontMetrics metrics = new DocxFontMetrics(((Number) layout.get(0)).intValue(), ((Number) layout.get(1)).intValue(), ((Number) layout.get(2)).intValue(), ((Number) layout.get(3)).intValue(), ((Number) layout.get(4)).intValue(), ((Number) layout.get(5)).intValue(), ((Number) layout.get(6)).intValue() == 1, ((Number) layout.get(7)).intValue(), ((Number) layout.get(8)).intValue(), italicHeightPts, scriptWidthsTwipsByScript);
            List names = te.n_2.l1((CharSequence) pipeFields.get(0), new char[0], 0, 6);
            Iterator nameIterator = names.iterator();
            int index = 0;
            while (nameIterator.hasNext()) {
                int nextIndex = index + 1;
                String alias = ((String) nameIterator.next()).toLowerCase(Locale.ROOT);
                kotlin.Pair key = new kotlin.Pair(alias, Integer.valueOf(id));
                // The first name of a multi-name entry ranks below the other names.
                int priority = names.size() != 1 && index <= 0 ? 0 : 1;
                Integer prior = (Integer) preferredAltNames.get(key);
                int priorInt = prior != null ? prior.intValue() : -1;
                // Ties replace the earlier entry because the test is >=, so among rows of equal
                // rank for the same alias and id, the last row wins. For names "x,y", x gets 0 and
                // y gets 1; a single name gets 1.
                if (priority >= priorInt) {
                    preferredAltNames.put(key, Integer.valueOf(priority));
                    // The alias's existing style map is fetched so that the new id is combined
                    // with ids added by earlier rows, not replacing them.
                    Map sizesById = (Map) familyBuilder.get(alias);
                    if (sizesById == null) {
                        sizesById = vd.w_2.g;
                    }
                    familyBuilder.put(alias, vd.b0_2.b0(sizesById, new kotlin.Pair(Integer.valueOf(id), metrics)));
                }
                index = nextIndex;
            }
        }
    }

    public static DocxFontMetrics findFont(String text, boolean bold, boolean italic) {
        // Only the first 4096 chars are scanned, advancing by MediaUtils.charCount of each code
        // point. The first code point whose script has a fallback family decides the result, even
        // when lookupFont returns null for it.
        for (int i = 0; i < text.length() && i < 4096; i += MediaUtils.charCount(Character.codePointAt(text, i))) {
            Pattern pattern = GraphemeUtils.graphemePattern;
            int codePoint = Character.codePointAt(text, i);
            String family = fallbackFamily(ScriptTypeLookup.forCodePoint(codePoint));
            if (family != null) {
                return lookupFont(family, bold, italic);
            }
        }
        return null;
    }

    public static DocxFontMetrics lookupFont(String typefaceName, boolean bold, boolean italic) {
        // Null names and names longer than 256 chars are rejected before any normalization work.
        if (typefaceName == null || typefaceName.length() > 256) {
            return null;
        }
        String normalized = te.n_2.L1(typefaceName).toString();
        // Lowercasing with Locale.ROOT keeps the keys independent of the default locale.
        String normalizedLower = te.n_2.M1(normalized, '\"', '\'').toLowerCase(Locale.ROOT);
        switch (normalizedLower) {
            case "tms rmn":
                normalizedLower = "times new roman";
                break;
            case "helv":
                normalizedLower = "arial";
                break;
            case "times":
                normalizedLower = "times new roman";
                break;
            case "courier":
                normalizedLower = "courier new";
                break;
            case "helvetica":
                normalizedLower = "arial";
                break;
            default:
                break;
        }
        Map map = (Map) fontsByFamily.get(normalizedLower);
        // If "verdana" itself has no entry, the "verdana pro" entry is used, while normalizedLower
        // stays "verdana" for the check below.
        if (map == null && normalizedLower.equals("verdana")) {
            map = (Map) fontsByFamily.get("verdana pro");
        }
        if (map == null) {
            return null;
        }
        // Style id: 0 regular, 1 bold, 2 italic, 3 bold italic.
        int id = (bold ? 1 : 0) + (italic ? 2 : 0);
        // Fallback order: the exact id, then the same weight without italic, then regular. For
        // example, a missing id 3 tries 1 and then 0; if all three are absent, metrics stays null.
        DocxFontMetrics metrics = (DocxFontMetrics) map.get(id);
        if (metrics == null) {
            DocxFontMetrics weightOnly = (DocxFontMetrics) map.get(bold ? 1 : 0);
            metrics = weightOnly == null ? (DocxFontMetrics) map.get(0) : weightOnly;
        }
        if (normalizedLower.equals("verdana")) {
            if (metrics != null) {
                // The Verdana branch returns here with its own arguments, so the adjustment below
                // never applies to it.
                return DocxFontMetrics.copy(metrics, 0, 1663);
            }
            return null;
        }
        int adjustment = 0;
        // Because the switch already rewrote legacy names, "tms rmn", "times", "helv" and
        // "helvetica" also reach these adjustments. Every other family returns its metrics
        // unchanged.
        if (normalizedLower.equals("times new roman")) {
            adjustment = 87;
        } else if (normalizedLower.equals("arial")) {
            adjustment = 67;
        }
        if (adjustment <= 0) {
            return metrics;
        }
        if (metrics != null) {
            return DocxFontMetrics.copy(metrics, adjustment, 1535);
        }
        return null;
    }

    public static float computeSize(float baseSizePts, Double nodeFontScale, Integer fontHalfPts, boolean preserve, Integer cellLineTwips) {
        // A base size that is not finite and positive falls back to 16, and any base is capped at
        // 4368.
        Float sizePt = Math.abs(baseSizePts) <= Float.MAX_VALUE && baseSizePts > 0.0f ? Float.valueOf(baseSizePts) : null;
        float sizePtFinal = sizePt != null ? sizePt.floatValue() : 16.0f;
        if (sizePtFinal > 4368.0f) {
            sizePtFinal = 4368.0f;
        }
        double fontScale = 1.0d;
        if (nodeFontScale != null) {
            double scaleValue = nodeFontScale.doubleValue();
            Double validScale = Math.abs(scaleValue) <= Double.MAX_VALUE && scaleValue > 0.0d ? nodeFontScale : null;
            if (validScale != null) {
                fontScale = o7.t_2.r(validScale, 0.05d, 20.0d);
            }
        }
        float targetPtsFinal;
        Integer positiveHalfPts = fontHalfPts != null ? fontHalfPts.intValue() > 0 ? fontHalfPts : null : null;
        // A positive half-point value is capped at 65520 and divided by 15, and it overrides the
        // scale entirely. For example, 300 gives 20.0; unless preserve is set, the result is
        // raised to at least the base size.
        Float hpExactPts = positiveHalfPts != null ? Float.valueOf((positiveHalfPts.intValue() > 65520 ? 65520 : positiveHalfPts.intValue()) / 15.0f) : null;
        if (hpExactPts != null) {
            targetPtsFinal = hpExactPts.floatValue();
            if (!preserve) {
                targetPtsFinal = Math.max(targetPtsFinal, sizePtFinal);
            }
        } else {
            targetPtsFinal = (float) (sizePtFinal * fontScale);
        }
        // Cell line values outside 1..65520 are ignored.
        Integer validLineTwips = cellLineTwips != null ? 1 <= cellLineTwips.intValue() && cellLineTwips.intValue() < 65521 ? cellLineTwips : null : null;
        Float cellLinePts = validLineTwips != null ? Float.valueOf(validLineTwips.intValue() / 15.0f) : null;
        // Round the size up to a whole number of line steps.
        if (cellLinePts != null && !preserve) {
            // For example, a target of 20 with a 225 cell value (15 pts) gives ceil(20/15) = 2
            // steps, so 30.
            targetPtsFinal = cellLinePts.floatValue() * ((float) Math.ceil(targetPtsFinal / cellLinePts.floatValue()));
        }
        float clampedPts = o7.t_2.s(targetPtsFinal, 0.1f, 4368.0f);
        return clampedPts;
    }

    public static float computeAdjustedSize(float baseSizePts, Double nodeFontScale, Integer fontHalfPts, boolean preserve, Integer cellLineTwips) {
        float baseTargetPts;
        // Only in this case does the half-point size skip the rounding up. The scaled base is
        // rounded to line steps without it, and then the larger of the two is kept. For example,
        // with base 16, cell 225 and fontHalfPts 600, this gives max(30, 40) = 40, where
        // computeSize would give ceil(40/15) * 15 = 45.
        if (cellLineTwips != null && 1 <= cellLineTwips.intValue() && cellLineTwips.intValue() < 65521 && !preserve && fontHalfPts != null && fontHalfPts.intValue() > 0) {
            float computedPts = computeSize(baseSizePts, nodeFontScale, null, false, cellLineTwips);
            int hpClampedTwips = fontHalfPts.intValue() > 65520 ? 65520 : fontHalfPts.intValue();
            baseTargetPts = hpClampedTwips / 15.0f;
            float largerPts = Math.max(computedPts, baseTargetPts);
            float clampedPts = o7.t_2.s(largerPts, 0.1f, 4368.0f);
            return clampedPts;
        }
        return computeSize(baseSizePts, nodeFontScale, fontHalfPts, preserve, cellLineTwips);
    }

    public static String fallbackFamily(ScriptType script) {
        // A null script yields branch -1, which, like any value other than 1–4, returns null.
        // Branches 1 and 2 share "arial".
        int branch = script == null ? -1 : WhenMappings.$EnumSwitchMapping$0[script.ordinal()];
        if (branch != 1 && branch != 2) {
            if (branch == 3) {
                return "browallia new";
            }
            if (branch != 4) {
                return null;
            }
            return "mangal";
        }
        return "arial";
    }
}
