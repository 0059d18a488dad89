/*
 * Parses a JSON text into plain Java values: LinkedHashMap for objects, ArrayList for arrays,
 * String, Boolean, null for JSON null, and whatever ModelParsing.parseNumber returns for numbers.
 * One instance walks the text through the shared position cursor. parseValue dispatches on the
 * first non-whitespace character and recurses for nested values, while parseString, consume and
 * skipWhitespace advance the same cursor. Neither the cursor nor nodeCount is reset, so a second
 * parse call starts at the end of the text.
 */
package model;

import geom.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import validation.Assertions;

public final class JsonParser {
    /**
     * Counts every value parsed so far across all nesting levels. Object keys are read by
     * parseString directly and are not counted.
     */
    public int nodeCount;
    public int position;
    public final String text;
    public final int maxNodes;
    public final int maxDepth;
    public final int maxStringLength;

    public JsonParser(int maxNodes, int maxDepth, int maxStringLength, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.maxNodes = maxNodes;
        this.maxDepth = maxDepth;
        this.maxStringLength = maxStringLength;
    }

    public JsonParser(String text) {
        // Defaults allow a million values, 48 nested levels and 16,777,216 characters per string.
        this(1000000, 48, 16777216, text);
    }

    public final Serializable parse() {
        String str = this.text;
        // The total text length cap is fixed at 16,777,216 characters, whatever maxStringLength is
        // set to.
        Assertions.ensure(str.length() <= 16777216);
        Serializable value = parseValue(0);
        skipWhitespace();
        // After the single top-level value and any trailing whitespace, the cursor must sit at the
        // end, so text such as "1 2" or "{} x" is rejected.
        Assertions.ensure(this.position == str.length());
        return value;
    }

    public final String parseString() {
        // consume skips leading whitespace before it requires the opening quote.
        Assertions.ensure(consume('\"'));
        StringBuilder sb = new StringBuilder();
        while (true) {
            boolean valid = true;
            int i = this.position;
            String str = this.text;
            if (i >= str.length()) {
                throw new ModelLimitException("Unterminated JSON string.", 0);
            }
            this.position = i + 1;
            char ch = str.charAt(i);
            // Only an unescaped quote ends the string; escaped quotes are decoded below and
            // appended.
            if (ch == '\"') {
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            // Control characters and overlong strings are rejected.
            if (Intrinsics.compare(ch, 32) < 0 || sb.length() >= this.maxStringLength) {
                valid = false;
            }
            // The test runs on the raw character before escape decoding, so an escaped \n passes
            // while a literal newline fails. The length is checked before appending, so a string
            // of exactly maxStringLength characters is accepted. With a limit of 3, "abc" parses,
            // but "abcd" fails on reading d, because the builder already holds 3.
            Assertions.ensure(valid);
            if (ch == '\\') {
                Assertions.ensure(this.position < str.length());
                int escapeIndex = this.position;
                this.position = escapeIndex + 1;
                char escaped = str.charAt(escapeIndex);
                if (escaped == '\"' || escaped == '/' || escaped == '\\') {
                    ch = escaped;
                } else if (escaped == 'b') {
                    ch = '\b';
                } else if (escaped == 'f') {
                    ch = '\f';
                } else if (escaped == 'n') {
                    ch = '\n';
                } else if (escaped == 'r') {
                    ch = '\r';
                } else if (escaped == 't') {
                    ch = '\t';
                } else {
                    if (escaped != 'u') {
                        throw new ModelLimitException("Invalid JSON escape.", 0);
                    }
                    Assertions.ensure(this.position + 4 <= str.length());
                    int start = this.position;
                    String hex = str.substring(start, start + 4);
                    Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                    Integer codePoint = StringUtils2.toIntOrNull(16, hex);
                    if (codePoint == null) {
                        throw new ModelLimitException("Invalid JSON escape.", 0);
                    }
                    ch = (char) codePoint.intValue();
                    this.position += 4;
                }
            }
            sb.append(ch);
        }
    }

    public final boolean consume(char c) {
        skipWhitespace();
        int i = this.position;
        String str = this.text;
        // On a mismatch the character is left unread and false is returned, but any whitespace
        // before it stays skipped.
        if (i < str.length() && str.charAt(this.position) == c) {
            this.position++;
            return true;
        }
        return false;
    }

    public final Serializable parseValue(int depth) {
        // Depth and total node count are both bounded.
        if (depth > this.maxDepth) {
            throw new ModelLimitException("glTF JSON structure limit exceeded.", 0);
        }
        int count = this.nodeCount + 1;
        this.nodeCount = count;
        if (count > this.maxNodes) {
            throw new ModelLimitException("glTF JSON structure limit exceeded.", 0);
        }
        skipWhitespace();
        int i = this.position;
        String str = this.text;
        Assertions.ensure(i < str.length());
        // The first character picks the kind: quote, bracket, brace, or the letters f, n and t for
        // the literals. Anything else is read as a number.
        char ch = str.charAt(this.position);
        if (ch != '\"') {
            if (ch != '[') {
                if (ch != 'f') {
                    if (ch != 'n') {
                        if (ch != 't') {
                            if (ch != '{') {
                                int numberStart = this.position;
                                // Collects the run of number-like characters, at most 64 of them.
                                // The character set alone admits runs such as "+-.", so the
                                // pattern match below decides validity.
                                while (this.position < str.length() && StringUtils.containsChar("-+0123456789.eE", str.charAt(this.position))) {
                                    Assertions.ensure(this.position - numberStart < 64);
                                    this.position++;
                                }
                                // An empty run means the character starts no value, as with a
                                // stray '}' or an unknown letter.
                                Assertions.ensure(this.position > numberStart);
                                String number = str.substring(numberStart, this.position);
                                Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
                                Assertions.ensure(DrawOp.numberPattern.matches(number));
                                Regex numberRegex = ModelParsing.numberRegex;
                                return ModelParsing.parseNumber(number);
                            }
                            this.position++;
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            if (!consume('}')) {
                                do {
                                    String key = parseString();
                                    // A duplicate key is rejected rather than overwritten.
                                    // LinkedHashMap keeps keys in text order.
                                    Assertions.ensure(!linkedHashMap.containsKey(key));
                                    Assertions.ensure(consume(':'));
                                    linkedHashMap.put(key, parseValue(depth + 1));
                                } while (consume(','));
                                Assertions.ensure(consume('}'));
                            }
                            return linkedHashMap;
                        }
                        // Only the literal's letters are checked, so in "truex" the x is left
                        // unread and fails later at a consume or at the end check in parse.
                        Assertions.ensure(StringUtils2.startsWithAt(str, false, "true", this.position));
                        this.position += 4;
                        return Boolean.TRUE;
                    }
                    Assertions.ensure(StringUtils2.startsWithAt(str, false, "null", this.position));
                    this.position += 4;
                    // JSON null becomes Java null, so maps and lists may hold null entries.
                    return null;
                }
                Assertions.ensure(StringUtils2.startsWithAt(str, false, "false", this.position));
                this.position += 5;
                return Boolean.FALSE;
            }
            this.position++;
            ArrayList arrayList = new ArrayList();
            // An empty array returns at once. Otherwise comma-separated values are read and a
            // closing bracket is required, so "[1,]" fails when parseValue meets the ']' and finds
            // no number.
            if (!consume(']')) {
                do {
                    arrayList.add(parseValue(depth + 1));
                } while (consume(','));
                Assertions.ensure(consume(']'));
            }
            return arrayList;
        }
        return parseString();
    }

    public final void skipWhitespace() {
        while (true) {
            int i = this.position;
            String str = this.text;
            // Only space, CR, LF and tab count as whitespace.
            if (i >= str.length() || !StringUtils.containsChar(" \r\n\t", str.charAt(this.position))) {
                return;
            } else {
                this.position++;
            }
        }
    }
}
