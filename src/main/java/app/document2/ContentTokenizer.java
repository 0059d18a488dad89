package app.document2;

import java.util.ArrayList;
import java.util.List;

/**
 * The COS-layer token helpers under the name the content-stream and document parsers use; they are
 * PdfObjectParser2's (same names and shapes), so each member hands on to it.
 */
public abstract class ContentTokenizer {
    public static final kotlin.text.Regex xrefEntryPattern = PdfObjectParser2.xrefEntryPattern;

    public static List splitArray(String s) {
        return PdfObjectParser2.splitArray(s);
    }

    public static ArrayList readArrayItems(int maxItems, String raw) {
        return PdfObjectParser2.readArrayItems(maxItems, raw);
    }

    public static String decodeHexName(String raw) {
        return PdfObjectParser2.decodeHexName(raw);
    }

    public static String decodeStringToken(String raw) {
        return PdfObjectParser2.decodeStringToken(raw);
    }

    public static String readObjectAt(int offset, String s) {
        return PdfObjectParser2.readObjectAt(offset, s);
    }

    // The exact source text of the operand starting at offset (a name, string, array, dictionary
    // or number), as one object.
    public static String readOperand(int offset, String s) {
        return PdfObjectParser2.readObjectAt(offset, s);
    }

    public static String findDictValue(String dict, String key) {
        return PdfObjectParser2.findDictValue(dict, key);
    }

    public static Integer dictIntValue(String dict, String key) {
        return PdfObjectParser2.dictIntValue(dict, key);
    }

    public static Integer parseRefNumber(String value) {
        return PdfObjectParser2.parseRefNumber(value);
    }
}
