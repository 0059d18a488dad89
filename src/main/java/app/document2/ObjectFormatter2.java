/*
 * A single Function1 implementation in which the kind field picks one of many small conversions,
 * used as a callback for joins and regex mappings. The conversions include parsing object
 * references from regex groups, writing dictionary entries, indirect references and font resources
 * in PDF syntax, turning bytes into hex text and summarising form fields. Some kinds create nested
 * formatters of other kinds: kind 2 renders entries with kind 6, and kind 15 renders rect values
 * with kind 17 and options with kind 18. Any kind without its own case falls to the default, which
 * tests a string's length.
 */
package app.document2;

import app.docs2.NameListUtils;
import constants.CollectionUtils;
import app.coroutine.jobs.HashUtil;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function1;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.NumberParser;
import kotlin.text.MatchResult;
import text3.StringUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectFormatter2 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so one instance always performs the same conversion. A different
     * conversion needs a new instance, as the nested formatters show.
     */
    public final int kind;

    public ObjectFormatter2(int i) {
        this.kind = i;
    }

    // Each kind selects one formatting function applied to the argument.
    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type it expects, so an element of the wrong type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                PdfRegexMatch it = (PdfRegexMatch) obj;
                k_2.g(it, "it");
                // Groups 1 and 2 of the match become number and generation. Integer.parseInt
                // throws NumberFormatException if either group is not a plain decimal integer.
                // Case 3 is identical.
                return new ObjRef(Integer.parseInt((String) it.groupValues.get(1)), Integer.parseInt((String) it.groupValues.get(2)));
            }
            case 1: {
                OcrWord it = (OcrWord) obj;
                k_2.g(it, "it");
                return it.text;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.g(entry, "<destruct>");
                Object key = entry.getKey();
                k_2.f(key, "component1(...)");
                String name = (String) key;
                Object value = entry.getValue();
                k_2.f(value, "component2(...)");
                LinkedHashMap map = (LinkedHashMap) value;
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                Set entries = map.entrySet();
                k_2.f(entries, "<get-entries>(...)");
                // The result is the encoded name, a space, then the inner map's entries rendered
                // by kind 6, separated by spaces and wrapped in << and >>.
                return BoxFormatter.concat(PdfObjectParser.encodeName(name), " ", CollectionUtils.join(entries, " ", "<< ", " >>", new ObjectFormatter2(6), 24));
            }
            case 3: {
                PdfRegexMatch it = (PdfRegexMatch) obj;
                k_2.g(it, "it");
                return new ObjRef(Integer.parseInt((String) it.groupValues.get(1)), Integer.parseInt((String) it.groupValues.get(2)));
            }
            case 4: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.g(entry, "it");
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder("/");
                sb.append(key);
                sb.append(" ");
                // The builder holds "/key number " when HashUtils.finish receives the generation
                // and the " R" suffix, matching the reference form that cases 7 and 11 build
                // inline.
                return HashUtils.finish(((ObjRef) entry.getValue()).generation, " R", sb.append(((ObjRef) entry.getValue()).number).append(" "));
            }
            case 5:
                // The & 255 mask turns the signed byte into 0..255, so -1 reaches formatByte as
                // 255. Case 8 is the same.
                return Decoder.formatByte(((Byte) obj).byteValue() & 255, 2);
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.g(entry, "<destruct>");
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                k_2.d(key);
                return BoxFormatter.concat(PdfObjectParser.encodeName(key), " ", value);
            }
            case 7: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                // Renders an indirect reference as number, generation and R; for example,
                // ObjRef(7, 0) gives "7 0 R". Cases 11, 12, 22, 23 and 27 are identical.
                return it.number + " " + it.generation + " R";
            }
            case 8:
                return Decoder.formatByte(((Byte) obj).byteValue() & 255, 2);
            case 9:
                return BuilderAppender.suffixed((Integer) obj, " 0 R");
            case 10: {
                MatchResult it = (MatchResult) obj;
                k_2.g(it, "it");
                // Parses the whole matched text, whereas case 14 parses only the match's first
                // group.
                return NumberParser.parse(it.getValue());
            }
            case 11: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                return it.number + " " + it.generation + " R";
            }
            case 12: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                return it.number + " " + it.generation + " R";
            }
            case 13:
                return BuilderAppender.suffixed((Integer) obj, " 0 R");
            case 14: {
                PdfRegexMatch it = (PdfRegexMatch) obj;
                k_2.g(it, "it");
                return NumberParser.parse(it.firstGroup());
            }
            case 15: {
                FormField2 field = (FormField2) obj;
                k_2.g(field, "it");
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                int objectNumber = field.objectNumber;
                List<NamedValue> choiceOptions = field.choiceOptions;
                StringBuilder sb = new StringBuilder();
                String label = field.name;
                // When the name is null or blank, the label is built from "Field " and the object
                // number, so every summary starts with some label.
                if (label != null) {
                    if (StringUtils.isBlank(label)) {
                        label = null;
                    }
                    if (label == null) {
                        label = HashUtil.withPrefix(objectNumber, "Field ");
                    }
                } else {
                    label = HashUtil.withPrefix(objectNumber, "Field ");
                }
                sb.append(label);
                sb.append(" - ");
                sb.append(PdfObjectParser.fieldTypeLabel(field));
                sb.append(" - ");
                sb.append(PdfObjectParser.displayValue(field));
                Collection fieldFlagLabels = PdfObjectParser.fieldFlagLabels(field);
                // The flag list and its parentheses appear only when at least one flag label
                // exists.
                if (!fieldFlagLabels.isEmpty()) {
                    sb.append(" (");
                    sb.append(CollectionUtils.join(fieldFlagLabels, ", ", null, null, null, 62));
                    sb.append(")");
                }
                List<Double> rect = field.rect;
                if (rect != null) {
                    // A rect is shown only when it has four or more values, and then only its
                    // first four. A shorter list is skipped without any marker.
                    List<Double> fullRect = rect.size() >= 4 ? rect : null;
                    if (fullRect != null) {
                        sb.append(" - rect ");
                        sb.append(CollectionUtils.join(CollectionUtils.take(fullRect, 4), ", ", null, null, new ObjectFormatter2(17), 30));
                    }
                }
                if (!choiceOptions.isEmpty()) {
                    sb.append(" - options ");
                    // At most 12 options are listed and the rest are reported as a count. For
                    // example, 15 options show 12 values followed by " (+3 more)".
                    sb.append(CollectionUtils.join(CollectionUtils.take(choiceOptions, 12), ", ", null, null, new ObjectFormatter2(18), 30));
                    if (choiceOptions.size() > 12) {
                        sb.append(" (+");
                        sb.append(choiceOptions.size() - 12);
                        sb.append(" more)");
                    }
                }
                // Every summary ends with the field's object number and generation, after the
                // label, type and value and any flags, rect and options sections.
                sb.append(" - object ").append(objectNumber).append(' ');
                return HashUtils.finish(field.generation, " R", sb);
            }
            case 16: {
                TextRun it = (TextRun) obj;
                k_2.g(it, "it");
                return it.text;
            }
            case 17: {
                double doubleValue = (Double) obj;
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                return PdfObjectParser.formatNumber(doubleValue);
            }
            case 18: {
                NamedValue it = (NamedValue) obj;
                k_2.g(it, "it");
                return it.value;
            }
            case 19: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.g(entry, "<destruct>");
                String fontKey = (String) entry.getKey();
                String baseFont = (String) entry.getValue();
                StringBuilder sb = new StringBuilder("/");
                sb.append(fontKey);
                sb.append(" << /Type /Font /Subtype /Type1 /BaseFont /");
                sb.append(baseFont);
                // Each entry becomes a Type1 font dictionary with WinAnsiEncoding, keyed by the
                // resource name. For example, key K with base font B gives "/K << /Type /Font
                // /Subtype /Type1 /BaseFont /B /Encoding /WinAnsiEncoding >>".
                sb.append(" /Encoding /WinAnsiEncoding >>");
                return sb.toString();
            }
            case 20: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.g(entry, "<destruct>");
                Object key = entry.getKey();
                k_2.f(key, "component1(...)");
                String name = (String) key;
                Integer number = (Integer) entry.getValue();
                k_2.f(number, "component2(...)");
                // The generation is always 0 here; for example, key Im0 with number 12 gives "/Im0
                // 12 0 R".
                return "/" + name + " " + number + " 0 R";
            }
            case 21:
                // Masks the byte to 0..255, converts it to base 16 and left-pads it with '0' to
                // two characters, so values below 16 still take two digits.
                return StringUtils.padStart('0', 2, NameListUtils.toRadixString(((Byte) obj).byteValue() & 255, 16));
            case 22: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                return it.number + " " + it.generation + " R";
            }
            case 23: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                return it.number + " " + it.generation + " R";
            }
            case 24: {
                GlyphSpec it = (GlyphSpec) obj;
                k_2.g(it, "it");
                return String.valueOf(it.character);
            }
            case 25: {
                MatchResult it = (MatchResult) obj;
                k_2.g(it, "it");
                return it.getValue();
            }
            case 26: {
                InkStroke st = (InkStroke) obj;
                k_2.g(st, "st");
                // Each stroke becomes its points rendered by ValueMapper kind 3, separated by
                // spaces and enclosed in square brackets.
                return HashUtils.surround("[", CollectionUtils.join(st.points, " ", null, null, new ValueMapper(3), 30), "]");
            }
            case 27: {
                ObjRef it = (ObjRef) obj;
                k_2.g(it, "it");
                return it.number + " " + it.generation + " R";
            }
            case 28: {
                String it = (String) obj;
                k_2.g(it, "it");
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                return PdfObjectParser.toPdfString(it);
            }
            default: {
                String it = (String) obj;
                k_2.g(it, "it");
                int length = it.length();
                // Returns a Boolean, not a String: true only for lengths 2 through 16 inclusive,
                // so a length of 1 or 17 gives false.
                if (2 > length || length >= 17) {
                    return false;
                }
                return true;
            }
        }
    }
}
