/*
 * Classifies the opening text of a resource as JSON, HTML, XML, JavaScript or CSS, or returns null
 * when nothing matches. detect first skips a byte-order mark and leading comments. It then
 * branches on the first remaining character: '<' leads to markup checks, '[' or '{' to a small
 * JSON state machine, and anything else to regex-based script sniffing. JSON that turns out
 * malformed also falls back to sniffScript. All helpers are static and stateless, and they share
 * only the precompiled patterns and the tag set.
 */
package app.document2;

import app.vector.ContextException;
import java.util.Locale;
import java.util.Set;

public abstract class ContentSniffer {

    /**
     * Tag names whose opening tag marks a fragment as HTML even without a doctype or html element.
     * They are only consulted when the character after '<' is an ASCII letter.
     */
    public static final Set htmlTags = vd.l_2.a2(new String[]{"head", "body", "meta", "link", "script", "style", "title", "div"});
    /**
     * Each string in the array is a pattern for one common way a script begins: a function
     * declaration, a var/let/const binding, an import or export, a class, a "use strict"
     * directive, an immediately invoked function or arrow, or a member of window, self, globalThis
     * or document.
     */
    public static final kotlin.text.Regex javaScriptPattern = new kotlin.text.Regex(vd.o_2.A0(o7.s_2.x(new String[]{"(?:async\\s+)?function\\b\\s*\\*?\\s*(?:[A-Za-z_$][\\w$]*)?\\s*\\((?:[^()]++|\\([^()]*+\\))*+\\)\\s*\\{", "(?:var|let|const)\\s+[A-Za-z_$][\\w$]*\\s*[=;,]", "import\\s*(?:[{*'\"]|[A-Za-z_$][\\w$]*\\s+from\\b)", "export\\s+(?:default|const|let|var|function|class)\\b", "export\\s*\\{", "class\\s+[A-Za-z_$][\\w$]*\\s*(?:\\{|extends\\b)", "(['\"])use strict\\1", ";?(?:!|\\(\\s*)function\\b\\s*\\*?\\s*(?:[A-Za-z_$][\\w$]*)?\\s*\\(", ";?\\(\\s*\\(\\s*\\)\\s*=>", "\\(?(?:window|self|globalThis|document)\\.[A-Za-z_$][\\w$]*\\s*[.(=\\[]"}), "|", null, null, null, 62));
    public static final kotlin.text.Regex cssAtRulePattern = new kotlin.text.Regex("@charset\\s+[\"']|@import\\s+(?:url\\(|[\"'])|@(?:media|font-face|(?:-webkit-)?keyframes)\\b[^{};]*\\{");
    /**
     * Matches a selector list (type, universal, class, id, attribute and pseudo parts joined by >
     * + ~ , or whitespace), then '{', optional block comments and a property name (which may start
     * with up to two dashes) followed by ':'. Possessive quantifiers limit backtracking.
     * DOT_MATCHES_ALL lets comments span lines.
     */
    public static final kotlin.text.Regex cssRulePattern = new kotlin.text.Regex("(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++)(?:\\s*+[>+~,]\\s*+(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++)|\\s++(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++))*+\\s*+\\{\\s*+(?:/\\*.*?\\*/\\s*+)*+-{0,2}[a-z][a-z0-9-]*+\\s*+:", kotlin.text.RegexOption.DOT_MATCHES_ALL);

    /**
     * Decides whether a number or literal ends properly. "12," and "12]" pass, while "12a" fails.
     * The slash lets a comment follow directly.
     */
    public static boolean isValueTerminator(char c) {
        return o7.r_2.o0(c) || c == ',' || c == ']' || c == '}' || c == '/';
    }

    /**
     * Returns null for text that is empty or only skippable prefix. Truncated JSON still counts as
     * Json as long as everything seen so far is well formed.
     */
    public static ContentType detect(String head) {
        le.k_2.g(head, "head");
        // Only the first 8192 characters are examined, so very long input is judged solely on this
        // prefix.
        if (head.length() > 8192) {
            head = head.substring(0, 8192);
            le.k_2.f(head, "substring(...)");
        }
        int length = head.length();
        int start = 0;
        // Skip a byte-order mark, whitespace and leading comments
        while (true) {
            if (start >= length) {
                start = length;
                break;
            }
            char ch = head.charAt(start);
            if (ch == '\ufeff' || o7.r_2.o0(ch)) {
                start++;
            } else if (te.u_2.q0(head, false, "/*", start)) {
                start = te.n_2.M0(head, "*/", start + 2, false, 4);
                if (start >= 0 && start + 2 <= length) {
                    start += 2;
                } else {
                    start = length;
                }
            } else {
                if (!te.u_2.q0(head, false, "//", start)) {
                    if (!te.u_2.q0(head, false, "<!--", start)) {
                        break;
                    }
                    start = te.n_2.M0(head, "-->", start + 4, false, 4);
                    if (start >= 0 && start + 3 <= length) {
                        start += 3;
                    } else {
                        start = length;
                    }
                } else {
                    // A line comment ends after its newline. Without one, the rest of the head is
                    // skipped.
                    start = te.n_2.L0(head, '\n', start + 2, false, 4);
                    if (start < 0 || start >= length) {
                        start = length;
                    } else {
                        start++;
                    }
                }
            }
        }
        // When start reached length, nothing but skippable prefix was present and the method falls
        // through to null.
        if (start < length) {
            char first = head.charAt(start);
            if (first != '<') {
                if (first != '[' && first != '{') {
                    // Neither markup nor JSON can begin here, so only the script and stylesheet
                    // patterns are tried.
                    return sniffScript(start, length, head);
                }
                // Closing brackets still expected, innermost last
                StringBuilder closers = new StringBuilder();
                int pos = start;
                // The first character is '[' or '{', so the first pass through Value always opens
                // a container.
                ParserState state = ParserState.Value;
                while (true) {
                    // Skip whitespace and comments between tokens
                    if (pos < length) {
                        if (o7.r_2.o0(head.charAt(pos))) {
                            pos++;
                            continue;
                        }
                        if (te.u_2.q0(head, false, "//", pos)) {
                            pos = te.n_2.L0(head, '\n', pos + 2, false, 4);
                            if (pos < 0 || pos >= length) {
                                pos = length;
                                continue;
                            }
                            pos++;
                            continue;
                        }
                        if (te.u_2.q0(head, false, "/*", pos)) {
                            pos = te.n_2.M0(head, "*/", pos + 2, false, 4);
                            if (pos >= 0 && pos + 2 <= length) {
                                pos += 2;
                            } else {
                                pos = length;
                            }
                            continue;
                        }
                    } else {
                        pos = length;
                    }
                    // Running out of input without a structural error leaves the loop, and the
                    // method reports Json.
                    if (pos >= length) {
                        break;
                    }
                    char ch = head.charAt(pos);
                    // The cases are ParserState ordinals. Each one either consumes input and
                    // continues, or breaks out of the switch into the script fallback.
                    switch (state.ordinal()) {
                        case 0:
                        case 1: {
                            // ValueOrClose is only set right after '[', so closers is never empty
                            // here. "[]" pops its only closer and reaches Done.
                            if (ch == ']' && state == ParserState.ValueOrClose) {
                                pos++;
                                closers.setLength(closers.length() - 1);
                                if (closers.length() == 0) {
                                    state = ParserState.Done;
                                    continue;
                                }
                                state = ParserState.AfterValue;
                                continue;
                            }
                            // Opening a container pushes its matching closer. An object then
                            // expects a key or '}', and an array expects a value or ']'.
                            if (ch == '{' || ch == '[') {
                                // Deeply nested input is accepted as JSON without scanning further
                                if (closers.length() >= 512) {
                                    return ContentType.Json;
                                }
                                char closer = ']';
                                if (ch == '{') {
                                    closer = '}';
                                }
                                closers.append(closer);
                                pos++;
                                if (ch == '{') {
                                    state = ParserState.KeyOrClose;
                                } else {
                                    state = ParserState.ValueOrClose;
                                }
                                continue;
                            }
                            if (ch == '"') {
                                // A null result means a control character inside the string, which
                                // rejects the JSON reading.
                                Integer stringEnd = skipJsonString(pos, length, head);
                                if (stringEnd == null) {
                                    break;
                                }
                                pos = stringEnd;
                            } else if (ch == '-' || ('0' <= ch && ch <= '9')) {
                                // The optional minus sign is consumed before the integer digits
                                // are scanned from pos.
                                if (head.charAt(pos) == '-') {
                                    pos++;
                                }
                                int end;
                                for (end = pos; end < length; end++) {
                                    char digit = head.charAt(end);
                                    if (digit < '0' || digit > '9') {
                                        break;
                                    }
                                }
                                Integer numberEnd;
                                number: {
                                    // A sign with no digits passes only at the very end of the
                                    // head, as in a trailing "-". With "-a" it fails.
                                    if (end == pos) {
                                        if (end >= length) {
                                            numberEnd = length;
                                        } else {
                                            numberEnd = null;
                                        }
                                    } else if (head.charAt(pos) != '0' || end - pos <= 1) {
                                        if (end < length && head.charAt(end) == '.') {
                                            end++;
                                            int fractionEnd;
                                            for (fractionEnd = end; fractionEnd < length; fractionEnd++) {
                                                char digit = head.charAt(fractionEnd);
                                                if (digit < '0' || digit > '9') {
                                                    break;
                                                }
                                            }
                                            // A '.' must be followed by a digit unless the head
                                            // ends right after it. So "1.x" fails while a head
                                            // ending in "1." passes.
                                            if (fractionEnd == end && fractionEnd < length) {
                                                numberEnd = null;
                                                break number;
                                            }
                                            end = fractionEnd;
                                        }
                                        // The exponent accepts e or E, an optional sign and
                                        // digits. For "1.5e+3," end lands on the comma, which is a
                                        // terminator, so numberEnd is that index.
                                        if (end < length && (head.charAt(end) == 'e' || head.charAt(end) == 'E')) {
                                            int exponentStart = end + 1;
                                            if (exponentStart < length
                                                    && (head.charAt(exponentStart) == '+' || head.charAt(exponentStart) == '-')) {
                                                exponentStart = end + 2;
                                            }
                                            for (end = exponentStart; end < length; end++) {
                                                char digit = head.charAt(end);
                                                if (digit < '0' || digit > '9') {
                                                    break;
                                                }
                                            }
                                            if (end == exponentStart && end < length) {
                                                numberEnd = null;
                                                break number;
                                            }
                                        }
                                        if (end >= length || isValueTerminator(head.charAt(end))) {
                                            numberEnd = end;
                                        } else {
                                            numberEnd = null;
                                        }
                                    } else {
                                        // Leading zeros are not valid JSON
                                        numberEnd = null;
                                    }
                                }
                                if (numberEnd == null) {
                                    break;
                                }
                                pos = numberEnd;
                            } else {
                                // Any other character must begin true, false or null. The loop
                                // stops at the first literal te.u_2.j0 accepts, even if the
                                // terminator check then fails.
                                String[] literals = {"true", "false", "null"};
                                Integer literalEnd = null;
                                for (String literal : literals) {
                                    // available is the literal's length capped by the characters
                                    // left. With two characters left it is 2 for every literal.
                                    int available = Math.min(literal.length(), length - pos);
                                    if (!te.u_2.j0(pos, 0, available, head, literal, false)) {
                                        continue;
                                    }
                                    // A literal cut off by the end of the head still counts
                                    if (available < literal.length()) {
                                        literalEnd = length;
                                        break;
                                    }
                                    int end = literal.length() + pos;
                                    // For "truex", end points at 'x', which is not a terminator,
                                    // so literalEnd stays null and JSON detection ends.
                                    if (end >= length || isValueTerminator(head.charAt(end))) {
                                        literalEnd = end;
                                    }
                                    break;
                                }
                                if (literalEnd == null) {
                                    break;
                                }
                                pos = literalEnd;
                            }
                            // A value that runs to the end of the head settles the result as Json.
                            if (pos >= length) {
                                return ContentType.Json;
                            }
                            // A scalar with no enclosing container ends JSON detection.
                            if (closers.length() == 0) {
                                break;
                            }
                            state = ParserState.AfterValue;
                            continue;
                        }
                        case 2:
                        case 3: {
                            // KeyOrClose is only set right after '{', so "{}" closes its object
                            // here. Plain Key, reached after a comma, rejects '}', and so rejects
                            // trailing commas.
                            if (ch == '}' && state == ParserState.KeyOrClose) {
                                pos++;
                                closers.setLength(closers.length() - 1);
                                if (closers.length() == 0) {
                                    state = ParserState.Done;
                                    continue;
                                }
                                state = ParserState.AfterValue;
                                continue;
                            }
                            // Object keys must be strings, so {a:1} falls back to script sniffing.
                            if (ch != '"') {
                                break;
                            }
                            Integer keyEnd = skipJsonString(pos, length, head);
                            if (keyEnd != null) {
                                pos = keyEnd;
                                if (pos >= length) {
                                    return ContentType.Json;
                                }
                                state = ParserState.Colon;
                                continue;
                            }
                            break;
                        }
                        case 4:
                            // Case 4 requires the colon between a key and its value.
                            if (ch != ':') {
                                break;
                            }
                            pos++;
                            state = ParserState.Value;
                            continue;
                        case 5: {
                            // Case 5 runs after a complete value. open is what te.n_2.V0 yields
                            // for the pending closers, and a null result rejects.
                            Character open = te.n_2.V0(closers);
                            if (open != null) {
                                char expected = open;
                                // A comma leads to Key inside an object and to plain Value inside
                                // an array. That is why "[1,]" fails: the ']' arrives in Value
                                // rather than ValueOrClose.
                                if (ch == ',') {
                                    pos++;
                                    if (expected == '}') {
                                        state = ParserState.Key;
                                        continue;
                                    }
                                    state = ParserState.Value;
                                    continue;
                                }
                                // Only the closer expected for the innermost container is
                                // accepted, so "[1}" breaks to the fallback.
                                if (ch == expected) {
                                    pos++;
                                    closers.setLength(closers.length() - 1);
                                    if (closers.length() == 0) {
                                        state = ParserState.Done;
                                        continue;
                                    }
                                    state = ParserState.AfterValue;
                                    continue;
                                }
                            }
                            break;
                        }
                        case 6:
                            // After the outermost container closes, only another '{' or '[' may
                            // follow. That accepts several concatenated documents, while "{} x"
                            // falls back.
                            if (ch != '{' && ch != '[') {
                                break;
                            }
                            state = ParserState.Value;
                            continue;
                        default:
                            throw new ContextException(0);
                    }
                    // Not well-formed JSON: fall back to script and stylesheet detection
                    return sniffScript(start, length, head);
                }
                return ContentType.Json;
            }
            // Markup checks run in order: an HTML doctype or html element, then an XML prolog,
            // then any other doctype, then bare tags.
            if (startsWithTag(length, start, head, "<!doctype html") || startsWithTag(length, start, head, "<html")) {
                return ContentType.Html;
            }
            if (te.u_2.q0(head, false, "<?xml", start)) {
                // Only the first 1024 characters after the prolog's start are checked for an html
                // element.
                String prolog = head.substring(start, Math.min(length, start + 1024));
                le.k_2.f(prolog, "substring(...)");
                // Locale.ROOT keeps lowercasing independent of the default locale, for example
                // Turkish dotted and dotless i.
                String lower = prolog.toLowerCase(Locale.ROOT);
                le.k_2.f(lower, "toLowerCase(...)");
                if (te.n_2.x0(lower, "<html", false)) {
                    return ContentType.Html;
                }
                return ContentType.Xml;
            }
            // The HTML doctype was already handled above, so any other "<!DOCTYPE " is taken as
            // XML.
            if (te.u_2.q0(head, false, "<!DOCTYPE ", start)) {
                return ContentType.Xml;
            }
            // Bare tags are considered only when te.n_2.I0 yields a character after '<' and that
            // character is an ASCII letter.
            Character next = te.n_2.I0(head, start + 1);
            if (next != null) {
                char letter = next;
                if (('a' <= letter && letter <= 'z') || ('A' <= letter && letter <= 'Z')) {
                    for (Object tag : htmlTags) {
                        if (startsWithTag(length, start, head, "<" + (String) tag)) {
                            return ContentType.Html;
                        }
                    }
                    int nameEnd;
                    // The element name is scanned from the second character after '<', accepting
                    // letters, digits and whatever te.n_2.y0 accepts against "_.:-".
                    for (nameEnd = start + 2; nameEnd < length
                            && (Character.isLetterOrDigit(head.charAt(nameEnd)) || te.n_2.y0("_.:-", head.charAt(nameEnd))); nameEnd++) {}
                    // The name must end at the head's end, '>', '/', or a character o7.r_2.o0
                    // accepts. "<a=" does not qualify.
                    if (nameEnd >= length || o7.r_2.o0(head.charAt(nameEnd)) || head.charAt(nameEnd) == '>' || head.charAt(nameEnd) == '/') {
                        // Treat it as XML only if some element is closed
                        int closeTag = te.n_2.M0(head, "</", start, false, 4);
                        // A marker counts as found only when its position lies between start and
                        // length. Without either "</" or "/>", the result is null.
                        if (start > closeTag || closeTag >= length) {
                            int selfClose = te.n_2.M0(head, "/>", start, false, 4);
                            if (start > selfClose || selfClose >= length) {
                                return null;
                            }
                        }
                        return ContentType.Xml;
                    }
                }
            }
        }
        return null;
    }

    /**
     * After the tag text, the next character must be '>', '/', one accepted by o7.r_2.o0, or the
     * end of the text. The caller passes text's length as length.
     */
    public static final boolean startsWithTag(int length, int start, String text, String tag) {
        if (te.u_2.j0(start, 0, tag.length(), text, tag, true)) {
            int end = tag.length() + start;
            if (end >= length || o7.r_2.o0(text.charAt(end)) || text.charAt(end) == '>' || text.charAt(end) == '/') {
                return true;
            }
        }
        return false;
    }

    /**
     * JavaScript is tried on the whole remainder, and CSS only on its first 200 characters.
     * JavaScript takes precedence when both could match.
     */
    public static ContentType sniffScript(int start, int length, String text) {
        if (matchesRange(javaScriptPattern, text, start, length)) {
            return ContentType.JavaScript;
        }
        if (matchesRange(cssAtRulePattern, text, start, Math.min(length, start + 200))) {
            return ContentType.Css;
        }
        if (matchesRange(cssRulePattern, text, start, Math.min(length, start + 200))) {
            return ContentType.Css;
        }
        return null;
    }

    /** Returns the index after the closing quote, the end if unterminated, or null on a control character. */
    public static Integer skipJsonString(int start, int length, String text) {
        // Scanning starts after the opening quote at start.
        int pos = start + 1;
        while (pos < length) {
            char ch = text.charAt(pos);
            if (ch == '\\') {
                // A backslash skips the escaped character, so \" does not end the string. A
                // backslash as the last character pushes pos past length, and the method still
                // returns length.
                pos += 2;
                continue;
            }
            if (ch == '"') {
                return pos + 1;
            }
            if (le.k_2.i(ch, 32) < 0) {
                return null;
            }
            pos++;
        }
        // An unterminated string reaching the end of the head is still accepted, because the head
        // may have been truncated.
        return length;
    }

    /**
     * Tests whether pattern matches right at start, limited to input before endExclusive.
     */
    public static boolean matchesRange(kotlin.text.Regex pattern, String input, int start, int endExclusive) {
        String substring = input;
        // A substring is copied only when the range is narrower than the whole input.
        if (start != 0 || endExclusive != input.length()) {
            substring = input.substring(start, endExclusive);
            le.k_2.f(substring, "substring(...)");
        }
        // matchAt at index 0 anchors the match. The content must begin exactly at start rather
        // than appear anywhere in the range.
        return pattern.matchAt(substring, 0) != null;
    }
}
