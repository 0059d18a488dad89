/*
 * One Function1 whose kind number, fixed at construction, picks among small unrelated conversions
 * for use as sequence or collection callbacks: parsing matched numbers, formatting rectangles and
 * numbers, PDF reference strings, hex and octal byte text, font width lookups, and ink layer text.
 * Some kinds chain to others, as 16 through 18 and 19 when writing ink layers, and 23 with 24 as
 * ReadOnlyMap's key-length filter. Any kind outside 0 to 28 falls to the default branch.
 */
package app.document2;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptySet;
import docx.model.NumberParsing;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import app.coroutine.jobs.HashUtil;
import app.docs2.NameListUtils;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ValueMapper implements Function1 {
    public final int kind;
    public ValueMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object it) {
        // Each branch casts it to its own type, so passing the wrong type for a kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                MatchResult m = (MatchResult) it;
                Intrinsics.checkNotNullParameter(m, "it");
                // Kinds 0 and 2 both parse the whole match as a double; non-numeric text throws
                // NumberFormatException.
                return Double.parseDouble(m.getValue());
            }
            case 1: {
                Rect2 q = (Rect2) it;
                Intrinsics.checkNotNullParameter(q, "it");
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                // Emits the four corners as eight numbers, left top, right top, left bottom, right
                // bottom, separated by single spaces.
                String string = PdfObjectParser.formatNumber(q.left());
                String string2 = PdfObjectParser.formatNumber(q.top());
                String string3 = PdfObjectParser.formatNumber(q.right());
                String string4 = PdfObjectParser.formatNumber(q.top());
                String string5 = PdfObjectParser.formatNumber(q.left());
                String string6 = PdfObjectParser.formatNumber(q.bottom());
                String string7 = PdfObjectParser.formatNumber(q.right());
                String string8 = PdfObjectParser.formatNumber(q.bottom());
                StringBuilder sb = HashUtil.builderOf(string, " ", string2, " ", string3);
                HashUtils.appendAll3(sb, " ", string4, " ", string5);
                HashUtils.appendAll3(sb, " ", string6, " ", string7);
                return HashUtil.appendAndBuild4(sb, " ", string8);
            }
            case 2: {
                MatchResult m2 = (MatchResult) it;
                Intrinsics.checkNotNullParameter(m2, "it");
                return Double.parseDouble(m2.getValue());
            }
            case 3: {
                double d = (Double) it;
                PdfObjectParser pdfObjectParser2 = PdfObjectParser.INSTANCE;
                // Unboxing means a null input throws NullPointerException.
                return PdfObjectParser.formatNumber(d);
            }
            case 4: {
                TextRun p = (TextRun) it;
                Intrinsics.checkNotNullParameter(p, "it");
                return p.text;
            }
            case 5: {
                TextLine2 l = (TextLine2) it;
                Intrinsics.checkNotNullParameter(l, "it");
                // Kinds 5 and 6 do the same thing: expose a line's items as a sequence.
                return CollectionUtils.asSequence(l.items);
            }
            case 6: {
                TextLine2 line2 = (TextLine2) it;
                Intrinsics.checkNotNullParameter(line2, "it");
                return CollectionUtils.asSequence(line2.items);
            }
            case 7: {
                String w = (String) it;
                Intrinsics.checkNotNullParameter(w, "it");
                // True for lengths 2 through 16 inclusive; a 17-character word is rejected.
                return 2 <= w.length() && w.length() < 17;
            }
            case 8: {
                Map.Entry e = (Map.Entry) it;
                Intrinsics.checkNotNullParameter(e, "it");
                Object name = e.getKey();
                Object value = e.getValue();
                // A key F1 with value 12 becomes "/F1 12 0 R".
                return "/" + name + " " + value + " 0 R";
            }
            case 9: {
                FontEncodingMap font = (FontEncodingMap) it;
                Intrinsics.checkNotNullParameter(font, "font");
                String resourceName = font.resourceName;
                // Keys the font by its resourceName, ready for building a map of fonts.
                return new kotlin.Pair(resourceName, font);
            }
            case 10: {
                Integer num = (Integer) it;
                // Appends " 0 R" to the object number.
                return BuilderAppender.concat(num, " 0 R");
            }
            case 11: {
                OcrWord it2 = (OcrWord) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.text;
            }
            case 12: {
                TextLine it3 = (TextLine) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.joinText();
            }
            case 13: {
                byte b = (Byte) it;
                // b & 255 lifts negative bytes into 0..255 before conversion, and padding keeps
                // two digits, so 5 gives "05" and -1 is converted as 255.
                return StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, b & 255, 16, "toString(...)"));
            }
            case 14: {
                Site s = (Site) it;
                Intrinsics.checkNotNullParameter(s, "it");
                TextStream stream = s.stream;
                PdfObject pdfObject = stream.ref;
                // Key text is object id, stream ordinal, from and to, joined by colons.
                return pdfObject.id() + ":" + stream.ordinal + ":" + s.from + ":" + s.to;
            }
            case 15: {
                byte b2 = (Byte) it;
                String f = NameListUtils.toRadixString(b2 & 255, 8);
                // Builds a three-digit octal escape: 10 gives "\012", and -1, read as 255, gives
                // "\377".
                return HashUtils.concat("\\", StringUtils.padStart('0', 3, f));
            }
            case 16: {
                InkLayer s2 = (InkLayer) it;
                Intrinsics.checkNotNullParameter(s2, "s");
                // Pipes and newlines are removed from the id so it cannot break the id|strokes
                // layout that kind 17 reads back.
                String withoutPipes = StringUtils2.replace(s2.id, "|", "", false);
                String cleanId = StringUtils2.replace(withoutPipes, "\n", "", false);
                // Strokes are joined with ";" and each stroke is written by kind 18.
                return BoxFormatter.concat(cleanId, "|", CollectionUtils.joinToString(s2.strokes, ";", null, null, new ValueMapper(18), 30));
            }
            case 17: {
                // Parses "id|x,y,x,y;x,y,x,y" into an ink layer, skipping strokes with too few or odd coordinates.
                String line = (String) it;
                Intrinsics.checkNotNullParameter(line, "line");
                boolean hasSeparator = StringUtils.contains(line, '|');
                InkLayer layer = null;
                if (hasSeparator) {
                    // Trimmed text before the '|' is the id; a line without '|' or with a blank id
                    // gives null.
                    String id = StringUtils.trim(StringUtils.substringBefore(line, '|', line)).toString();
                    if (id.length() != 0) {
                        Iterable strokeParts = StringUtils.split(StringUtils.substringAfter(line, '|', line), new char[]{';'}, 0, 6);
                        ArrayList strokes = new ArrayList<>();
                        for (String strokePart : (Iterable<String>) strokeParts) {
                            Iterable numberParts = StringUtils.split(strokePart, new char[]{','}, 0, 6);
                            ArrayList points = new ArrayList<>();
                            for (String numberPart : (Iterable<String>) numberParts) {
                                // Parts that do not parse as numbers are dropped silently, so
                                // "1,x,2,3,4" still yields four numbers.
                                Double d = NumberParsing.toDoubleOrNull(numberPart);
                                if (d != null) {
                                    points.add(d);
                                }
                            }
                            InkStroke stroke;
                            // A stroke needs at least two points and an even count;
                            // "a|1,2,3,4;5,6" keeps the first stroke and drops the second.
                            if (points.size() >= 4 && points.size() % 2 == 0) {
                                stroke = new InkStroke(points);
                            } else {
                                stroke = null;
                            }
                            if (stroke != null) {
                                strokes.add(stroke);
                            }
                        }
                        // A line whose strokes all fail yields null rather than an empty layer.
                        if (!strokes.isEmpty()) {
                            layer = new InkLayer(id, strokes);
                        }
                    }
                }
                return layer;
            }
            case 18: {
                InkStroke st = (InkStroke) it;
                Intrinsics.checkNotNullParameter(st, "st");
                // Coordinates are joined with "," after kind 19 rounds them.
                return CollectionUtils.joinToString(st.points, ",", null, null, new ValueMapper(19), 30);
            }
            case 19: {
                double v = (Double) it;
                double d2 = (double) 0.5f;
                // Rounds half up to two decimals: 2.346 becomes 235.1 before floor, so 2.35, and
                // -1.234 becomes -1.23.
                double scaled = Math.floor((v * 100.0) + d2) / 100.0;
                // Whole results print without a fraction: 2.999 rounds to 3.0 and prints "3".
                return scaled == Math.floor(scaled) ? String.valueOf((long) scaled) : String.valueOf(scaled);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((PdfDocument2) it, "it");
                // Returns an empty set whatever document is given.
                return EmptySet.INSTANCE;
            }
            case 21: {
                kotlin.Pair it4 = (kotlin.Pair) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Returns the pair's second element as a CharSequence.
                return (CharSequence) it4.getSecond();
            }
            case 22: {
                byte b3 = (Byte) it;
                String f2 = StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, b3 & 255, 16, "toString(...)"));
                // Upper-cases with Locale.ROOT so the hex text is the same under any default
                // locale.
                String upperCase = f2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            }
            case 23: {
                String it5 = (String) it;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Together with kind 24 this forms ReadOnlyMap's key filter: length first, then
                // the positive-even test.
                return Integer.valueOf(it5.length());
            }
            case 24: {
                int iEnd = (Integer) it;
                // Zero and odd counts fail, so 4 passes while 3 and 0 do not.
                return iEnd > 0 && iEnd % 2 == 0;
            }
            case 25: {
                MatchResult m3 = (MatchResult) it;
                Intrinsics.checkNotNullParameter(m3, "it");
                return Float.parseFloat(m3.getValue());
            }
            case 26: {
                Set glyphSet = StandardFonts.CONTENT_OPERATORS;
                // Returns 600 for every input.
                return Float.valueOf(600.0f);
            }
            case 27: {
                int c = (Integer) it;
                // Code points are offset by 32 to index HELVETICA_WIDTHS, so 65 reads entry 33;
                // when the lookup gives null the width is 556.
                Integer num2 = ArrayUtils.getOrNull(c - 32, StandardFonts.HELVETICA_WIDTHS);
                return num2 != null ? Float.valueOf(num2.intValue()) : Float.valueOf(556.0f);
            }
            case 28: {
                int i3 = (Integer) it;
                Integer num3 = ArrayUtils.getOrNull(i3 - 32, StandardFonts.TIMES_WIDTHS);
                // Same lookup against TIMES_WIDTHS, falling back to 500.
                return num3 != null ? Float.valueOf(num3.intValue()) : Float.valueOf(500.0f);
            }
            default: {
                PdfRegexMatch m4 = (PdfRegexMatch) it;
                Intrinsics.checkNotNullParameter(m4, "it");
                // Any other kind, including negative ones, returns the match's first group.
                return m4.firstGroup();
            }
        }
    }
}
