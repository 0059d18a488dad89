package app.document2;

import app.navigation.ComposeUtilsKt;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses PDF indirect references of the form "n g R", either a single reference or an array of
 * them.
 */
public abstract class ReferenceParser {
    /**
     * Possessive quantifiers cap the digits at 10 and each whitespace run at 16. The lookahead
     * requires a delimiter or the end after R.
     */
    public static final kotlin.text.Regex REFERENCE_PATTERN = new kotlin.text.Regex("(\\d{1,10}+)\\s{1,16}+(\\d{1,10}+)\\s{1,16}+R(?=[\\s\\[\\]<>/()%]|$)");

    public static References parseValue(PdfDocumentParser pdfDocumentParser, String str) {
        Intrinsics.checkNotNullParameter(pdfDocumentParser, "objects");
        String obj = te.n_2.L1(str).toString();
        boolean areEqual = Intrinsics.areEqual(obj, "null");
        java.util.List emptyList = vd.v_2.g;
        // The literal null gives an empty list.
        if (areEqual) {
            return new References(6, emptyList, false);
        }
        kotlin.text.Regex regex = REFERENCE_PATTERN;
        kotlin.text.MatchResult find = regex.matchEntire(obj);
        String str2 = null;
        kotlin.Pair pair = find != null ? matchToRef(find) : null;
        if (pair != null) {
            String object = pdfDocumentParser.getObjectWithGeneration(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
            if (object != null) {
                str2 = te.n_2.L1(object).toString();
            }
        }
        // A value that is not an array, but points to an object whose text is an array, is parsed
        // as that array.
        if (!te.u_2.p0(obj, "[", false)) {
            if (str2 == null || !te.u_2.p0(str2, "[", false)) {
                if (pair != null) {
                    return new References(6, ComposeUtilsKt.listOf(pair), false);
                }
                return new References(4, emptyList, true);
            }
            obj = str2;
        }
        ArrayList references2 = new ArrayList();
        // Starts at index 1, just past the opening bracket.
        int start = 1;
        while (true) {
            int skipWhitespace = skipWhitespace(start, obj);
            Character charAtOrNull = te.n_2.I0(obj, skipWhitespace);
            if (charAtOrNull != null && charAtOrNull.charValue() == ']') {
                // The flag is set when anything other than whitespace or comments follows the
                // closing bracket.
                return new References(4, references2, skipWhitespace(skipWhitespace + 1, obj) != obj.length());
            }
            if (skipWhitespace >= obj.length()) {
                return new References(4, references2, true);
            }
            // Stops after 4096 references.
            if (references2.size() >= 4096) {
                return new References(references2, true, true);
            }
            kotlin.text.MatchResult matchAt = regex.matchAt(obj, skipWhitespace);
            if (matchAt == null) {
                return new References(4, references2, true);
            }
            kotlin.Pair matchToRef = matchToRef(matchAt);
            if (matchToRef == null) {
                return new References(4, references2, true);
            }
            references2.add(matchToRef);
            start = matchAt.getRange().getLast() + 1;
        }
    }

    public static final kotlin.Pair matchToRef(kotlin.text.MatchResult regexMatch) {
        Number objectNumber = te.u_2.t0((String) ((ListView) regexMatch.getGroupValues()).get(1));
        kotlin.Pair ref = null;
        if (objectNumber != null) {
            // Object numbers must be positive and generations must be 0 to 65535. A reference
            // outside that gives null, not an exception.
            if (objectNumber.intValue() <= 0) {
                objectNumber = null;
            }
            if (objectNumber != null) {
                Number generation = te.u_2.t0((String) ((ListView) regexMatch.getGroupValues()).get(2));
                if (generation != null) {
                    int intValue = generation.intValue();
                    if (intValue < 0 || intValue >= 65536) {
                        generation = null;
                    }
                    if (generation != null) {
                        ref = new kotlin.Pair(objectNumber, generation);
                    }
                }
            }
        }
        return ref;
    }

    public static final int skipWhitespace(int i, String str) {
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // NUL and space count as whitespace, together with tab, LF, FF and CR below.
            if (charAt != '\0' && charAt != ' ') {
                if (charAt == '%') {
                    // A '%' starts a comment that runs to the end of the line.
                    char[] cArr = {'\r', '\n'};
                    i++;
                    int lineEnd = te.n_2.O0(str, cArr, i, 4);
                    Integer num = lineEnd;
                    // A comment with no line end consumes the rest of the string.
                    if (lineEnd < 0) {
                        num = null;
                    }
                    if (num != null) {
                        i = num;
                        continue;
                    }
                    i = str.length();
                    continue;
                }
                if (charAt != '\t' && charAt != '\n' && charAt != '\f' && charAt != '\r') {
                    return i;
                }
            }
            i++;
        }
        return i;
    }
}
