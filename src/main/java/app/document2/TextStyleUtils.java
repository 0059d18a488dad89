/*
 * Supplies a fixed ladder of font scales and named RGB color presets, and derives one text style
 * for a paragraph. snapToFontScale moves along that ladder relative to the nearest entry.
 * resolveStyle gathers the paragraph's runs that have glyphs and groups them by size and font. It
 * picks the group holding the most glyphs and builds a ResolvedTextStyle from a run of that group,
 * with the paragraph's runs as a fallback source of color.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleUtils {
    public static final List<Pair<String, float[]>> colorPresets;
    public static final float[] fontScales;

    static {
        // Kept in ascending order, so one index step up or down reaches the next larger or smaller
        // scale.
        float[] scales = {0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.25f, 1.5f, 1.75f, 2.0f};
        fontScales = scales;
        // Each preset pairs a display name with three color components between 0 and 1.
        colorPresets = ComposeUtilsKt.listOfElements(new Pair[]{new Pair("Black", new float[]{0.0f, 0.0f, 0.0f}), new Pair("Gray", new float[]{0.45f, 0.45f, 0.45f}), new Pair("White", new float[]{1.0f, 1.0f, 1.0f}), new Pair("Red", new float[]{0.8f, 0.1f, 0.1f}), new Pair("Orange", new float[]{0.9f, 0.5f, 0.1f}), new Pair("Green", new float[]{0.1f, 0.5f, 0.2f}), new Pair("Blue", new float[]{0.1f, 0.3f, 0.8f})});
    }

    // Finds the preset nearest to the given scale, then moves at most one preset up or down.
    public static final float snapToFontScale(float scale, int step) {
        Object closest;
        float[] scales = fontScales;
        // Each value from the iterator is used as an index into scales. Only a strictly smaller
        // distance replaces the best, so on a tie the entry found first is kept.
        Iterator it = vd.l_2.t1(scales).iterator();
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            if (it.hasNext()) {
                float bestDistance = Math.abs(scales[((Number) closest).intValue()] - scale);
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(scales[((Number) candidate).intValue()] - scale);
                    if (Float.compare(bestDistance, distance) > 0) {
                        closest = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Integer closestIndex = (Integer) closest;
        if (closestIndex != null) {
            // For example, scale 1.2 is nearest 1.25 at index 7, and step 1 gives 1.5. A step of 3
            // also gives 1.5, and 2.0 with step 1 stays 2.0 at the last index.
            return scales[MathUtils.coerceIn(MathUtils.coerceIn(step, -1, 1) + closestIndex.intValue(), 0, scales.length - 1)];
        }
        // Reached only when the iterator yields nothing.
        return 1.0f;
    }

    public static final ResolvedTextStyle resolveStyle(TextLine2 paragraph) {
        Object largest;
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        List lines = paragraph.items;
        // Collects the runs of every line, in order, before filtering.
        ArrayList runs = new ArrayList();
        int lineCount = lines.size();
        int i = 0;
        while (i < lineCount) {
            Object line = lines.get(i);
            i++;
            vd.t_2.V(runs, ((TextLine) line).runs);
        }
        ArrayList textRuns = new ArrayList();
        int runCount = runs.size();
        int i2 = 0;
        while (i2 < runCount) {
            Object run = runs.get(i2);
            i2++;
            // Runs with no glyphs are dropped, so they join no group and never supply a color.
            if (!((TextRun2) run).glyphs.isEmpty()) {
                textRuns.add(run);
            }
        }
        // Group runs by rounded size and font; the group with the most glyphs decides the style.
        LinkedHashMap groups = new LinkedHashMap();
        int textRunCount = textRuns.size();
        int i3 = 0;
        while (i3 < textRunCount) {
            Object item = textRuns.get(i3);
            i3++;
            TextRun2 textRun = (TextRun2) item;
            Integer scaledSize = ne.b_2.a0(textRun.size * 10);
            FontEncodingMap font = textRun.font;
            // The key uses the font's baseFont when one exists, otherwise the run's own fontName.
            // A null name still forms a usable key.
            String fontName = font != null ? font.baseFont : null;
            if (fontName == null) {
                fontName = textRun.fontName;
            }
            Pair key = new Pair(scaledSize, fontName);
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
            }
            ((List) group).add(item);
        }
        // Sums the glyphs in each group and replaces the leader only on a strictly larger count.
        // LinkedHashMap keeps insertion order, so when two groups both hold 30 glyphs, the one
        // seen first wins.
        Iterator iterator = ((Iterable) groups.entrySet()).iterator();
        if (!iterator.hasNext()) {
            largest = null;
        } else {
            largest = iterator.next();
            if (iterator.hasNext()) {
                Iterable<TextRun2> largestRuns = (Iterable) ((Map.Entry) largest).getValue();
                int largestCount = 0;
                for (TextRun2 member : largestRuns) {
                    largestCount += member.glyphs.size();
                }
                Integer largestSize = new Integer(largestCount);
                do {
                    Object candidate = iterator.next();
                    Iterable<TextRun2> candidateRuns = (Iterable) ((Map.Entry) candidate).getValue();
                    int candidateCount = 0;
                    for (TextRun2 member2 : candidateRuns) {
                        candidateCount += member2.glyphs.size();
                    }
                    Integer candidateSize = new Integer(candidateCount);
                    if (largestSize.compareTo(candidateSize) < 0) {
                        largest = candidate;
                        largestSize = candidateSize;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) largest;
        // With no runs that have glyphs there is no group, so the style falls back to an empty
        // font name, size 12 and whatever parseColor returns for a null color.
        List dominantGroup = entry != null ? (List) entry.getValue() : null;
        TextRun2 dominantRun = dominantGroup != null ? (TextRun2) vd.o_2.s0(dominantGroup) : null;
        FontEncodingMap dominantFont = dominantRun != null ? dominantRun.font : null;
        String baseFont = dominantFont != null ? dominantFont.baseFont : null;
        if (baseFont == null) {
            baseFont = "";
        }
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language, so hint matching gives
        // the same result everywhere.
        String normalizedName = DocumentUtils2.stripSubsetPrefix(baseFont).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalizedName, "toLowerCase(...)");
        // First colored run of the dominant group, else of the whole paragraph.
        String color = null;
        if (dominantGroup != null) {
            Iterator groupIterator = dominantGroup.iterator();
            while (groupIterator.hasNext()) {
                TextRun2 groupRun = (TextRun2) groupIterator.next();
                if (groupRun.color != null) {
                    color = groupRun.color;
                    break;
                }
            }
        }
        if (color == null) {
            int i4 = 0;
            while (i4 < textRunCount) {
                TextRun2 paragraphRun = (TextRun2) textRuns.get(i4);
                i4++;
                if (paragraphRun.color != null) {
                    color = paragraphRun.color;
                    break;
                }
            }
        }
        float fontSize = 12.0f;
        if (dominantRun != null) {
            Float runSize = Float.valueOf(dominantRun.size);
            // A size that is zero, negative or NaN fails the > 0 test and leaves the 12.0 default.
            if (!(runSize.floatValue() > 0.0f)) {
                runSize = null;
            }
            if (runSize != null) {
                fontSize = runSize.floatValue();
            }
        }
        float resolvedSize = fontSize;
        Set operators = ContentStreamProcessor.CONTENT_OPERATORS;
        float[] rgb = ContentStreamProcessor.parseColor(color);
        // The monospace and serif hint lists are checked separately, so a single name can set both
        // flags.
        List monoHints = ComposeUtilsKt.listOfElements(new String[]{"courier", "mono", "consol"});
        boolean monospace = false;
        if (!monoHints.isEmpty()) {
            Iterator monoIterator = monoHints.iterator();
            while (monoIterator.hasNext()) {
                if (te.n_2.x0(normalizedName, (String) monoIterator.next(), false)) {
                    monospace = true;
                    break;
                }
            }
        }
        List serifHints = ComposeUtilsKt.listOfElements(new String[]{"times", "serif", "georgia", "garamond", "book", "roman", "minion", "cambria"});
        boolean serif = false;
        if (!serifHints.isEmpty()) {
            Iterator serifIterator = serifHints.iterator();
            while (serifIterator.hasNext()) {
                if (te.n_2.x0(normalizedName, (String) serifIterator.next(), false)) {
                    serif = true;
                    break;
                }
            }
        }
        // Bold and italic are judged on the raw base font name, not the stripped lowercase one.
        boolean bold = DocumentUtils2.isBoldFont(baseFont);
        boolean italic = DocumentUtils2.isItalicFont(baseFont);
        Integer fontId = null;
        if (dominantRun != null) {
            FontEncodingMap runFont = dominantRun.font;
            if (runFont != null) {
                // fontId stays null when there is no dominant run or font, or when the font is
                // excluded by its name or by its own isIgnored check.
                if (DocumentUtils2.isIgnoredFontName(runFont.baseFont) || runFont.isIgnored()) {
                    runFont = null;
                }
                if (runFont != null) {
                    fontId = runFont.fontId;
                }
            }
        }
        return new ResolvedTextStyle(resolvedSize, rgb, monospace, serif, bold, italic, fontId);
    }
}
