/*
 * A single Function1 class whose behaviour is chosen by a kind number fixed at construction, so
 * each instance acts as one small mapping function. Several kinds build pieces of PDF syntax:
 * object references, number arrays, name dictionaries and rectangle coordinates. Others parse or
 * write ink lines, format bytes as hex or octal, or pull a field out of a value. Some kinds create
 * further instances for joinToString: kind 2 uses kind 10, kind 7 uses kind 14, kind 22 uses kind
 * 23, and kind 23 uses kind 24.
 */
package app.document3;

import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Checks;
import chars.RadixChecks;
import files.FileNames;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import numbers.NumberParsing;
import strings.StringConcat;
import text.StringUtils2;
import text.TextMatch;
import kotlin.Pair;

// Each kind selects one of the mapping functions below.
public final class ValueMapper implements Function1 {

    /**
     * Fixed at construction. A value outside 0 to 28 is not rejected and runs the default branch.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Result flag shared by kinds 4 and 15; it starts false on every call.
        boolean lambdaArg = false;
        switch (kind) {
            case 0: {
                ObjectRef it = (ObjectRef) p0;
                Checks.checkParameter(it, "it");
                // Kind 0 gives reference text; for example, number 12 with generation 0 gives "12
                // 0 R".
                return it.number + " " + it.generation + " R";
            }
            case 1: {
                GlyphStyle it = (GlyphStyle) p0;
                Checks.checkParameter(it, "it");
                // Kind 1 returns the glyph's character as a one-character string.
                return String.valueOf(it.character);
            }
            case 2: {
                InkStroke st = (InkStroke) p0;
                Checks.checkParameter(st, "st");
                // Kind 2 formats each point with kind 10, joins them with spaces, and wraps the
                // result in square brackets.
                return StringConcat.concat(
                        "[",
                        ListUtils.joinToString(st.points, " ", null, null, new ValueMapper(10), 30),
                        "]");
            }
            case 3: {
                String it = (String) p0;
                Checks.checkParameter(it, "it");
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                // Kind 3 leaves string encoding to PdfUtils.encodeString.
                return PdfUtils.encodeString(it);
            }
            case 4: {
                String it = (String) p0;
                Checks.checkParameter(it, "it");
                int length = it.length();
                // Kinds 4 and 15 are identical and return true only for lengths 2 through 16. For
                // example, "ab" gives true, while "a" or a 17-character string gives false.
                if (2 <= length && length < 17) {
                    lambdaArg = true;
                }
                return lambdaArg;
            }
            case 5: {
                TextMatch it = (TextMatch) p0;
                Checks.checkParameter(it, "it");
                // Kinds 5 and 9 both parse the match's value as a double; a value that is not
                // numeric throws NumberFormatException.
                return Double.parseDouble(it.getValue());
            }
            case 6: {
                Rect2 it = (Rect2) p0;
                Checks.checkParameter(it, "it");
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                // Kind 6 writes eight numbers as x y pairs for the corners (minX,maxY),
                // (maxX,maxY), (minX,minY) and (maxX,minY), in that order, separated by spaces.
                String minX = PdfUtils.formatNumber2(it.getMinX());
                String maxY = PdfUtils.formatNumber2(it.getMaxY());
                String maxX = PdfUtils.formatNumber2(it.getMaxX());
                String maxY2 = PdfUtils.formatNumber2(it.getMaxY());
                String minX2 = PdfUtils.formatNumber2(it.getMinX());
                String minY = PdfUtils.formatNumber2(it.getMinY());
                String maxX2 = PdfUtils.formatNumber2(it.getMaxX());
                String minY2 = PdfUtils.formatNumber2(it.getMinY());
                StringBuilder builder = StringUtils.builderOf(minX, " ", maxY, " ", maxX);
                StringConcat.appendAll(builder, " ", maxY2, " ", minX2);
                StringConcat.appendAll(builder, " ", minY, " ", maxX2);
                return StringUtils.appendAndBuild3(builder, " ", minY2);
            }
            case 7: {
                Map.Entry entry = (Map.Entry) p0;
                // Kind 7 handles one entry of a map from names to inner maps. Key and value are
                // each checked non-null before the casts.
                Checks.checkParameter(entry, "<destruct>");
                Object keyObject = entry.getKey();
                Checks.checkValue(keyObject, "component1(...)");
                String key = (String) keyObject;
                Object valueObject = entry.getValue();
                Checks.checkValue(valueObject, "component2(...)");
                LinkedHashMap values = (LinkedHashMap) valueObject;
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                String name = PdfUtils.encodeName3(key);
                Set entries = values.entrySet();
                Checks.checkValue(entries, "<get-entries>(...)");
                // Kind 14 writes each inner entry, wrapped in << and >>. The result is the encoded
                // key, a space, and then this dictionary.
                String dictionary = ListUtils.joinToString(entries, " ", "<< ", " >>", new ValueMapper(14), 24);
                return FileNames.concat(name, " ", dictionary);
            }
            case 8: {
                Paragraph it = (Paragraph) p0;
                Checks.checkParameter(it, "it");
                // Kinds 8 and 11 both return the first element of the paragraph's lines.
                return ListUtils.first(it.lines);
            }
            case 9: {
                TextMatch it = (TextMatch) p0;
                Checks.checkParameter(it, "it");
                return Double.parseDouble(it.getValue());
            }
            case 10: {
                double doubleValue = (Double) p0;
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                // Kind 10 formats one number with PdfUtils.formatNumber2. The input must be a
                // boxed Double; any other Number type fails the cast.
                return PdfUtils.formatNumber2(doubleValue);
            }
            case 11: {
                Paragraph it = (Paragraph) p0;
                Checks.checkParameter(it, "it");
                return ListUtils.first(it.lines);
            }
            case 12: {
                LexerMatch it = (LexerMatch) p0;
                Checks.checkParameter(it, "it");
                ArrayList groups = it.groups;
                // Kind 12 parses groups 1 and 2 of the match as object number and generation. A
                // group that is not an integer throws NumberFormatException.
                return new ObjectRef(Integer.parseInt((String) groups.get(1)), Integer.parseInt((String) groups.get(2)));
            }
            case 13: {
                Object[] args = new Object[1];
                Byte value = (Byte) p0;
                args[0] = value;
                // Kinds 13 and 18 give two hex digits for a byte, uppercase here and lowercase in
                // kind 18. The hex conversion treats a negative Byte as unsigned, so -1 gives FF.
                return String.format("%02X", Arrays.copyOf(args, 1));
            }
            case 14: {
                Map.Entry entry = (Map.Entry) p0;
                Checks.checkParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                String name = PdfUtils.encodeName3(key);
                // Kind 14 writes the encoded key followed by a space and the value string exactly
                // as stored.
                return FileNames.concat(name, " ", value);
            }
            case 15: {
                String it = (String) p0;
                Checks.checkParameter(it, "it");
                int length = it.length();
                if (2 <= length && length < 17) {
                    lambdaArg = true;
                }
                return lambdaArg;
            }
            case 16: {
                FontEncoding font = (FontEncoding) p0;
                Checks.checkParameter(font, "font");
                String resourceName = font.resourceName;
                // Kind 16 returns a key-value pair of the font's resource name and the font
                // itself.
                return new kotlin.Pair(resourceName, font);
            }
            case 17: {
                TextLine it = (TextLine) p0;
                Checks.checkParameter(it, "it");
                // Kind 17 returns the line's text through TextLine.toText.
                return it.toText();
            }
            case 18: {
                Object[] args = new Object[1];
                Byte value = (Byte) p0;
                args[0] = value;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 19: {
                Site it = (Site) p0;
                Checks.checkParameter(it, "it");
                StreamRef stream = it.stream;
                // Kind 19 builds a colon-separated key; for example, generation 0, ordinal 3, from
                // 10 and to 20 give "0:3:10:20".
                return stream.ref.getGeneration() + ":" + stream.ordinal + ":" + it.from + ":" + it.to;
            }
            case 20: {
                // Kind 20 gives a three-digit octal escape of the unsigned byte; for example, -1
                // gives \377 and 10 gives \012.
                return String.format("\\%03o", Arrays.copyOf(new Object[]{Integer.valueOf(((int) (Byte) p0) & 0xFF)}, 1));
            }
            case 21: {
                InkLine result = null;
                String line = (String) p0;
                Checks.checkParameter(line, "line");
                // Kind 21 parses one ink line of the form label|numbers;numbers, with commas
                // between the numbers. A line without | gives null.
                if (text.StringUtils.contains(line, '|')) {
                    // The label is the trimmed text before the first |; an empty label after
                    // trimming gives null.
                    String label = text.StringUtils.trim(text.StringUtils.substringBefore(line, '|', line)).toString();
                    if (label.length() == 0) {
                        return result;
                    } else {
                        String strokesText = text.StringUtils.substringAfter(line, '|', line);
                        Iterable strokeParts = text.StringUtils.split(strokesText, new char[]{';'}, 0, 6);
                        ArrayList strokes = new ArrayList<>();
                        Iterator strokeIterator = strokeParts.iterator();
                        while (true) {
                            while (strokeIterator.hasNext()) {
                                String strokePart = (String) strokeIterator.next();
                                Iterable numberParts = text.StringUtils.split(strokePart, new char[]{','}, 0, 6);
                                ArrayList points = new ArrayList<>();
                                Iterator numberIterator = numberParts.iterator();
                                while (numberIterator.hasNext()) {
                                    String numberPart = (String) numberIterator.next();
                                    // Parts that do not parse as a double are skipped and do not
                                    // fail the whole line.
                                    Double number = NumberParsing.toDoubleOrNull(numberPart);
                                    if (number != null) {
                                        points.add(number);
                                    }
                                }

                                // A stroke is kept only if it has at least four numbers and an
                                // even count, meaning two or more x y points. For example, 1,2,3
                                // is dropped and 1,2,3,4 is kept.
                                InkStroke stroke = points.size() >= 4 && points.size() % 2 == 0 ? new InkStroke(points) : null;
                                if (stroke != null) {
                                    strokes.add(stroke);
                                }
                            }

                            // If no stroke survives, the whole line gives null instead of an
                            // InkLine with no strokes.
                            if (strokes.isEmpty()) {
                                return result;
                            } else {
                                result = new InkLine(label, strokes);
                                return result;
                            }
                        }
                    }
                } else {
                    return result;
                }
            }
            case 22: {
                InkLine s = (InkLine) p0;
                Checks.checkParameter(s, "s");
                // Kind 22 writes the form that kind 21 reads. It removes | and newlines from the
                // label so the written line splits back at the right |.
                String strippedLabel = StringUtils2.replace(StringUtils2.replace(s.label, "|", "", false), "\n", "", false);
                // Kind 23 writes each stroke with its numbers joined by commas, and the strokes
                // are joined by semicolons.
                String strokesStr = ListUtils.joinToString(s.strokes, ";", null, null, new ValueMapper(23), 30);
                return FileNames.concat(strippedLabel, "|", strokesStr);
            }
            case 23: {
                InkStroke st = (InkStroke) p0;
                Checks.checkParameter(st, "st");
                return ListUtils.joinToString(st.points, ",", null, null, new ValueMapper(24), 30);
            }
            case 24: {
                double d = (Double) p0;
                // Kind 24 rounds to two decimals and drops the fraction when the result is whole.
                // For example, 3.0 gives 3, 1.239 gives 1.24, and 2.5 gives 2.5.
                double rounded = Math.round(d * 100.0) / 100.0;
                return rounded == Math.floor(rounded)
                        ? String.valueOf((long) rounded)
                        : String.valueOf(rounded);
            }
            case 25: {
                kotlin.Pair it = (kotlin.Pair) p0;
                Checks.checkParameter(it, "it");
                // Kind 25 returns the pair's first element cast to CharSequence; any other type
                // fails the cast.
                return (CharSequence) it.getFirst();
            }
            case 26: {
                // Kind 26 produces the same text as kind 13 by another route: it masks the byte to
                // 0 to 255, pads the radix-16 text to two digits, and uppercases it in the root
                // locale. For example, byte 10 gives 0A.
                int byteVal = ((int) (Byte) p0) & 0xFF;
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(byteVal, 16);
                Checks.checkValue(hex, "toString(...)");
                String padded = text.StringUtils.padStart(hex, 2, '0');
                Locale locale = Locale.ROOT;
                return StringHelper.upperCase(locale, "ROOT", padded, locale, "toUpperCase(...)");
            }
            case 27: {
                String it = (String) p0;
                Checks.checkParameter(it, "it");
                // Kind 27 returns the string's length, boxed as an Integer.
                return it.length();
            }
            case 28: {
                int it = (int) (Integer) p0;
                // Kind 28 returns true only for positive even numbers; for example, 4 gives true,
                // while 0 and 3 give false.
                return it > 0 && it % 2 == 0;
            }
            default: {
                Paragraph it = (Paragraph) p0;
                Checks.checkParameter(it, "it");
                // Any other kind returns all of the paragraph's lines through the getter, unlike
                // kinds 8 and 11, which return only the first.
                return it.getLines();
            }
        }
    }
}
