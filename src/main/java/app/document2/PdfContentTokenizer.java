/*
 * Tokenizes PDF content-stream text into typed tokens: literal and hex strings, arrays, names,
 * numbers, operators, and dictionaries that are either skipped or kept as raw text. Callers call
 * nextObject repeatedly, and it returns null at end of input. A single position cursor is shared
 * by nextObject, skipWhitespaceAndComments and skipInlineImage, so an inline image body can be
 * skipped between token reads. A non-null ContentBudget switches on strict mode. In strict mode,
 * size and nesting limits and malformed input throw InvalidInfoException, while without a budget
 * the same input is accepted leniently.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import constants.CollectionUtils;
import geom.Intrinsics;
import java.util.ArrayList;
import text3.NumberParser;

public final class PdfContentTokenizer {
    public final String content;
    public final boolean keepDictionaries;
    public final ContentBudget progressCallback;
    /**
     * Starting at -4096 means the very first reportProgress call at position 0 already reaches the
     * 4096 gap and checks the budget.
     */
    public int lastReportedPosition = -4096;
    /**
     * Current array nesting, raised on '[' and lowered when that array returns.
     */
    public int nestingDepth;
    /**
     * Index of the next unread character in content, and the only cursor that all methods advance.
     */
    public int position;

    public PdfContentTokenizer(String str, boolean z, ContentBudget contentBudget) {
        this.content = str;
        this.keepDictionaries = z;
        this.progressCallback = contentBudget;
    }

    /**
     * Digits map by subtracting '0'. Lowercase letters subtract 'W' and anything else subtracts
     * '7', so 'c' (99) gives 12 and 'F' (70) gives 15. Callers pass only hex characters.
     */
    public static int hexDigitValue(char c) {
        if ('0' > c || c >= ':') {
            return 'a' <= c && c < 'g' ? c - 'W' : c - '7';
        }
        return c - '0';
    }

    public static boolean isDelimiter(char c) {
        return isWhitespace(c) || c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == 0 || c == '\f';
    }

    // Notifies the budget at most once per 4096 consumed characters.
    public final void reportProgress() {
        if (this.position - this.lastReportedPosition >= 4096) {
            ContentBudget contentBudget = this.progressCallback;
            if (contentBudget != null) {
                contentBudget.checkActive();
            }
            this.lastReportedPosition = this.position;
        }
    }

    /**
     * Reads one token starting at position and leaves position just past it. The first character
     * picks the branch, and arrays recurse back into this method for their elements.
     */
    public final FormatTag nextObject() {
        reportProgress();
        skipWhitespaceAndComments();
        String str = this.content;
        if (this.position >= str.length()) {
            return null;
        }
        char charAt = str.charAt(this.position);
        ErrorCode2 errorCode2 = ErrorCode2.ContentLimit;
        ErrorCode2 errorCode22 = ErrorCode2.InvalidContent;
        ContentBudget contentBudget = this.progressCallback;
        if (charAt == '(') {
            int i = this.position;
            this.position = i + 1;
            ArrayList arrayList = new ArrayList();
            // Parenthesis depth: the opening '(' counts as 1, and the string ends when depth
            // returns to 0.
            int i2 = 1;
            while (this.position < str.length() && i2 > 0) {
                reportProgress();
                char charAt2 = str.charAt(this.position);
                // In strict mode, a literal string longer than 400000 bytes is rejected.
                if (contentBudget != null && arrayList.size() > 400000) {
                    throw new InvalidInfoException(errorCode2);
                }
                int i3 = this.position;
                // A backslash that is the last character of content is kept as an ordinary byte.
                if (charAt2 != '\\' || i3 + 1 >= str.length()) {
                    if (charAt2 == '(') {
                        i2++;
                        arrayList.add(Byte.valueOf((byte) '('));
                        this.position++;
                    } else if (charAt2 == ')') {
                        i2--;
                        // Nested closing parentheses are kept, but the one that closes the string
                        // is not.
                        if (i2 > 0) {
                            arrayList.add(Byte.valueOf((byte) ')'));
                        }
                        this.position++;
                    } else {
                        // The cast keeps only the low 8 bits of the character.
                        arrayList.add(Byte.valueOf((byte) charAt2));
                        this.position++;
                    }
                } else {
                    char charAt3 = str.charAt(i3 + 1);
                    if (charAt3 == 'n') {
                        arrayList.add(Byte.valueOf((byte) 10));
                    } else if (charAt3 == 'r') {
                        arrayList.add(Byte.valueOf((byte) 13));
                    } else if (charAt3 == 't') {
                        arrayList.add(Byte.valueOf((byte) 9));
                    } else if (charAt3 == 'b') {
                        arrayList.add(Byte.valueOf((byte) 8));
                    } else if (charAt3 == 'f') {
                        arrayList.add(Byte.valueOf((byte) 12));
                    } else if (charAt3 == '(' || charAt3 == ')' || charAt3 == '\\') {
                        arrayList.add(Byte.valueOf((byte) charAt3));
                    } else if (charAt3 != '\r') {
                        // An escaped line feed is a line continuation and adds nothing.
                        if (charAt3 != '\n') {
                            // An unknown escape drops the backslash and keeps the following
                            // character.
                            if ('0' > charAt3 || charAt3 >= '8') {
                                arrayList.add(Byte.valueOf((byte) charAt3));
                            } else {
                                // Octal escape of up to three digits.
                                int i4 = this.position + 1;
                                int i5 = 0;
                                int i6 = 0;
                                while (i4 < str.length() && i6 < 3) {
                                    char charAt4 = str.charAt(i4);
                                    if ('0' <= charAt4 && charAt4 < '8') {
                                        i5 = (i5 * 8) + (str.charAt(i4) - '0');
                                        i4++;
                                        i6++;
                                    } else {
                                        break;
                                    }
                                }
                                arrayList.add(Byte.valueOf((byte) (i5 & 255)));
                                // Up to three digits are read, starting at position + 1. For
                                // "\101", the value is 64 + 0 + 1 = 65, and i4 ends 4 past the
                                // backslash. Setting position to i4 - 2 lets the shared += 2 below
                                // land exactly on i4.
                                this.position = i4 - 2;
                            }
                        }
                    } else if (this.position + 2 < str.length() && str.charAt(this.position + 2) == '\n') {
                        // Backslash followed by CR LF is one line continuation, so the LF is
                        // skipped too.
                        this.position++;
                    }
                    this.position += 2;
                }
            }
            // In strict mode, running out of input before parentheses balance throws. Leniently,
            // the bytes read so far are returned.
            if (contentBudget != null && i2 != 0) {
                throw new InvalidInfoException(errorCode22);
            }
            return new ByteSlice(CollectionUtils.toByteArray(arrayList), i, this.position);
        }
        // A '<' is a dictionary only when another '<' follows it. Otherwise it may be a hex string
        // or one of the other token kinds.
        if (charAt != '<' || this.position + 1 >= str.length() || str.charAt(this.position + 1) != '<') {
            if (charAt == '<') {
                int i7 = this.position;
                this.position = i7 + 1;
                StringBuilder sb = new StringBuilder();
                while (this.position < str.length() && str.charAt(this.position) != '>') {
                    reportProgress();
                    char charAt5 = str.charAt(this.position);
                    // In strict mode, any non-hex, non-whitespace character inside a hex string
                    // throws. Leniently, such characters are just ignored.
                    if (contentBudget != null && !isWhitespace(charAt5) && ViewerHelpers.digitOrNull(charAt5, 16) == null) {
                        throw new InvalidInfoException(errorCode22);
                    }
                    if (Character.isDigit(charAt5) || ('a' <= charAt5 && charAt5 < 'g') || ('A' <= charAt5 && charAt5 < 'G')) {
                        sb.append(charAt5);
                    }
                    if (contentBudget != null && sb.length() > 800000) {
                        throw new InvalidInfoException(errorCode2);
                    }
                    this.position++;
                }
                if (contentBudget != null && this.position >= str.length()) {
                    throw new InvalidInfoException(errorCode22);
                }
                if (this.position < str.length()) {
                    this.position++;
                }
                // An odd digit count is padded with a trailing zero, so "<ABC>" decodes to the two
                // bytes 0xAB and 0xC0.
                if (sb.length() % 2 == 1) {
                    sb.append('0');
                }
                int length = sb.length() / 2;
                byte[] bArr = new byte[length];
                for (int i9 = 0; i9 < length; i9++) {
                    int i10 = i9 * 2;
                    bArr[i9] = (byte) (hexDigitValue(sb.charAt(i10 + 1)) | (hexDigitValue(sb.charAt(i10)) << 4));
                }
                return new ByteSlice(bArr, i7, this.position);
            }
            if (charAt == '[') {
                int i11 = this.position;
                this.position = i11 + 1;
                // In strict mode, arrays may nest at most 32 deep.
                int i12 = this.nestingDepth + 1;
                this.nestingDepth = i12;
                if (contentBudget != null && i12 > 32) {
                    throw new InvalidInfoException(errorCode22);
                }
                ArrayList arrayList2 = new ArrayList();
                while (this.position < str.length()) {
                    skipWhitespaceAndComments();
                    if (this.position >= str.length() || str.charAt(this.position) == ']') {
                        break;
                    }
                    FormatTag nextObject = nextObject();
                    // An operator token ends the array early and is dropped, having already been
                    // consumed.
                    if (nextObject == null || (nextObject instanceof PageIndexResolver)) {
                        break;
                    }
                    if (contentBudget != null && arrayList2.size() >= 65536) {
                        throw new InvalidInfoException(errorCode2);
                    }
                    arrayList2.add(nextObject);
                }
                // In strict mode, an array must end at a ']'. This also rejects an array cut short
                // by an operator.
                if (contentBudget != null && (this.position >= str.length() || str.charAt(this.position) != ']')) {
                    throw new InvalidInfoException(errorCode22);
                }
                if (this.position < str.length() && str.charAt(this.position) == ']') {
                    this.position++;
                }
                this.nestingDepth--;
                return new CountedList(i11, arrayList2);
            }
            // A stray ']' outside any array is skipped, and the token after it is returned
            // instead.
            if (charAt == ']') {
                this.position++;
                return nextObject();
            }
            if (charAt == '/') {
                int i13 = this.position;
                this.position = i13 + 1;
                StringBuilder sb2 = new StringBuilder();
                while (this.position < str.length() && !isDelimiter(str.charAt(this.position))) {
                    reportProgress();
                    sb2.append(str.charAt(this.position));
                    this.position++;
                }
                // Only strict mode passes the name text through decodeHexName. The returned offset
                // is that of the '/'.
                String sb3 = contentBudget != null ? PdfObjectParser2.decodeHexName(sb2.toString()) : sb2.toString();
                Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
                return new NamedOffset(sb3, i13);
            }
            // Takes an optional sign, then any run of digits and dots. For example, "-1.5" becomes
            // -1.5 at the offset of '-'.
            if (charAt == '+' || charAt == '-' || charAt == '.' || Character.isDigit(charAt)) {
                int i14 = this.position;
                if (str.charAt(i14) == '+' || str.charAt(this.position) == '-') {
                    this.position++;
                }
                while (this.position < str.length() && (Character.isDigit(str.charAt(this.position)) || str.charAt(this.position) == '.')) {
                    reportProgress();
                    this.position++;
                }
                String substring = str.substring(i14, this.position);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Float parse = NumberParser.parseFloat(substring);
                // NaN and infinities fail the <= Float.MAX_VALUE test. A number directly followed
                // by a non-delimiter, as in "12abc", is also rejected in strict mode.
                if (contentBudget != null && (parse == null || !(Math.abs(parse.floatValue()) <= Float.MAX_VALUE) || (this.position < str.length() && !isDelimiter(str.charAt(this.position))))) {
                    throw new InvalidInfoException(errorCode22);
                }
                // Leniently, unparseable text becomes 0.
                return new NumberToken(parse != null ? parse.floatValue() : 0.0f, i14);
            }
            // Anything else is an operator or keyword: a run of non-delimiter characters.
            int i16 = this.position;
            while (this.position < str.length() && !isDelimiter(str.charAt(this.position))) {
                reportProgress();
                this.position++;
            }
            int i17 = this.position;
            // If the run is empty, the current character is a delimiter no earlier branch handles,
            // such as ')', '>', '{' or '}'. Consuming it as a one-character token guarantees
            // progress.
            if (i17 == i16) {
                this.position = i17 + 1;
            }
            String substring2 = str.substring(i16, this.position);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return new PageIndexResolver(substring2, i16, this.position);
        }
        // Dictionary: skip to the matching ">>".
        int i18 = this.position;
        // Counts "<<" and ">>" pairs from the opening one. For "<<a<<b>>c>>", depth goes 1, 2, 1,
        // 0 and stops right after the final ">>".
        int i19 = 0;
        while (true) {
            // Two characters must remain to test for a pair. With fewer left, the dictionary runs
            // to end of input.
            if (this.position + 1 <= str.length() - 1) {
                reportProgress();
                if (str.charAt(this.position) != '<' || str.charAt(this.position + 1) != '<') {
                    if (str.charAt(this.position) == '>' && str.charAt(this.position + 1) == '>') {
                        i19--;
                        this.position += 2;
                        if (i19 <= 0) {
                            break;
                        }
                    } else {
                        this.position++;
                    }
                } else {
                    i19++;
                    this.position += 2;
                }
            } else {
                this.position = str.length();
                break;
            }
        }
        // When dictionaries are not kept, the skipped text yields the following token instead.
        // When they are kept, the raw text including the angle brackets is returned.
        if (!this.keepDictionaries) {
            return nextObject();
        }
        String substring3 = str.substring(i18, this.position);
        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
        return new TextValue(substring3);
    }

    // Moves past the next "EI" that starts the content or follows whitespace.
    public final void skipInlineImage() {
        String str = this.content;
        int i = this.position;
        while (true) {
            int i2 = i + 1;
            if (i2 >= str.length()) {
                this.position = str.length();
                return;
            }
            // Checks the budget whenever the scan index is a multiple of 4096.
            if ((i & 4095) == 0) {
                ContentBudget contentBudget = this.progressCallback;
                if (contentBudget != null) {
                    contentBudget.checkActive();
                }
            }
            if (str.charAt(i) == 'E' && str.charAt(i2) == 'I') {
                // "EI" at the very start of content counts as an end marker with no preceding
                // whitespace.
                if (i == 0) {
                    this.position = i + 2;
                    return;
                } else if (str.charAt(i - 1) == ' ' || str.charAt(i - 1) == '\n' || str.charAt(i - 1) == '\r' || str.charAt(i - 1) == '\t') {
                    break;
                }
            }
            i = i2;
        }
        // Leaves position just after the 'I'. If no marker was found, the loop has already set
        // position to the end.
        this.position = i + 2;
    }

    public final void skipWhitespaceAndComments() {
        String str;
        while (true) {
            str = this.content;
            if (this.position >= str.length()) {
                return;
            }
            reportProgress();
            char charAt = str.charAt(this.position);
            if (charAt != '%') {
                if (!isWhitespace(charAt)) {
                    return;
                }
                this.position++;
            } else {
                // A comment stops before its CR or LF, which the whitespace branch then consumes.
                while (this.position < str.length() && str.charAt(this.position) != '\n' && str.charAt(this.position) != '\r') {
                    reportProgress();
                    this.position++;
                }
            }
        }
    }
}
