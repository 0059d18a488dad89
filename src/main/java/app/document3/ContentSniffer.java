/*
 * Guesses the format of a text prefix. sniff cuts it to 8192 chars, skips leading noise and
 * comments, then branches on the first significant character. A '<' is sorted into Html or Xml
 * through doctype, prolog and tag tests built on matchesTag. A '[' or '{' drives a JSON state
 * machine that uses readJsonString and isValueEnd. Any other start, or JSON that breaks the
 * grammar, goes to sniffEmbedded, which tries the JavaScript and CSS patterns compiled once in the
 * static block. null means nothing was recognised.
 */
package app.document3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ContentSniffer {

    /**
     * Tag names that mark Html when one opens at the first '<'. matchesTag also requires the name
     * to end at the head's end, at '>', at '/' or at a character passing ce.b_2.D.
     */
    public static final Set<String> htmlTags = ld.m_2.n1(new String[]{"head", "body", "meta", "link", "script", "style", "title", "div"});
    /**
     * Matches a CSS rule opening: a selector list joined by '>', '+', '~', ',' or whitespace, then
     * '{', optional block comments, then a property name with up to two leading dashes followed by
     * ':'.
     */
    public static final Pattern cssRulePattern;
    public static final Pattern cssAtRulePattern;
    /**
     * Alternatives for common JavaScript openings: function and variable declarations, import and
     * export forms, class, a "use strict" directive, immediately invoked functions, arrow calls
     * and window, self, globalThis or document member access.
     */
    public static final Pattern javaScriptPattern;


    static {
        String javaScriptSource = ld.o_2.h1(w7.u_2.d0(new String[]{"(?:async\\s+)?function\\b\\s*\\*?\\s*(?:[A-Za-z_$][\\w$]*)?\\s*\\((?:[^()]++|\\([^()]*+\\))*+\\)\\s*\\{", "(?:var|let|const)\\s+[A-Za-z_$][\\w$]*\\s*[=;,]", "import\\s*(?:[{*'\"]|[A-Za-z_$][\\w$]*\\s+from\\b)", "export\\s+(?:default|const|let|var|function|class)\\b", "export\\s*\\{", "class\\s+[A-Za-z_$][\\w$]*\\s*(?:\\{|extends\\b)", "(['\"])use strict\\1", ";?(?:!|\\(\\s*)function\\b\\s*\\*?\\s*(?:[A-Za-z_$][\\w$]*)?\\s*\\(", ";?\\(\\s*\\(\\s*\\)\\s*=>", "\\(?(?:window|self|globalThis|document)\\.[A-Za-z_$][\\w$]*\\s*[.(=\\[]"}), "|", null, null, null, 62);
        javaScriptPattern = Pattern.compile(javaScriptSource);
        cssAtRulePattern = Pattern.compile("@charset\\s+[\"']|@import\\s+(?:url\\(|[\"'])|@(?:media|font-face|(?:-webkit-)?keyframes)\\b[^{};]*\\{");
        // Flag 32 is Pattern.DOTALL, so the '.*?' inside a block comment may span lines. The
        // possessive quantifiers (*+, ++) keep a failed match from backtracking through the long
        // selector alternation.
        Pattern pattern = Pattern.compile("(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++)(?:\\s*+[>+~,]\\s*+(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++)|\\s++(?:(?:[a-z][a-z0-9-]*+|\\*)(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)*+|(?:[.#][A-Za-z_-][\\w-]*+|\\[[^\\[\\]{};]*+\\]|::?[A-Za-z-]++(?:\\((?:[^(){};]++|\\([^(){};]*+\\))*+\\))?)++))*+\\s*+\\{\\s*+(?:/\\*.*?\\*/\\s*+)*+-{0,2}[a-z][a-z0-9-]*+\\s*+:", 32);
        ae.l_2.f(pattern, "run(...)");
        cssRulePattern = pattern;
    }

    /**
     * Returns Html, Xml, Json, JavaScript, Css or null. Because only the cut head is read, a
     * document truncated mid-token can still be typed.
     */
    public static ContentType sniff(String head) {
        ae.l_2.g(head, "head");
        // Every later scan is bounded by the length of the cut head. Structures or strings that
        // reach the cut therefore count as complete, which keeps the work per call bounded.
        if (head.length() > 8192) {
            head = head.substring(0, 8192);
            ae.l_2.f(head, "substring(...)");
        }
        int length = head.length();
        int start = 0;
        // Skip a byte order mark, whitespace and leading comments.
        while (true) {
            // Running out of input leaves start at length, and sniff then returns null. A head
            // that is all comments or blanks is typed as nothing.
            if (start >= length) {
                start = length;
                break;
            }
            char ch = head.charAt(start);
            if (ch != 65279 && !ce.b_2.D(ch)) {
                if (ie.t_2.Q0(start, head, "/*", false)) {
                    start += 2;
                    start = ie.m_2.n1(head, "*/", start, false, 4);
                    if (start < 0 || start + 2 > length) {
                        start = length;
                    } else {
                        start += 2;
                    }
                    continue;
                } else if (ie.t_2.Q0(start, head, "//", false)) {
                    start += 2;
                    start = ie.m_2.m1(head, '\n', start, false, 4);
                    if (start < 0 || start >= length) {
                        start = length;
                        continue;
                    }
                } else if (ie.t_2.Q0(start, head, "<!--", false)) {
                    start += 4;
                    start = ie.m_2.n1(head, "-->", start, false, 4);
                    if (start < 0 || start + 3 > length) {
                        start = length;
                    } else {
                        start += 3;
                    }
                    continue;
                } else {
                    break;
                }
            }
            start++;
        }
        if (start < length) {
            char first = head.charAt(start);
            if (first == '<') {
                // "<!doctype html" or "<html", each ending at a boundary, settles Html before any
                // XML test can claim the text.
                if (matchesTag(length, start, head, "<!doctype html") || matchesTag(length, start, head, "<html")) {
                    return ContentType.Html;
                }
                // An XML prolog still gives Html when the check for "<html" succeeds on its first
                // 1024 chars. Those chars are lowercased with Locale.ROOT so that locale rules
                // cannot change the letters.
                if (ie.t_2.Q0(start, head, "<?xml", false)) {
                    String prolog = head.substring(start, Math.min(length, start + 1024));
                    ae.l_2.f(prolog, "substring(...)");
                    Locale locale = Locale.ROOT;
                    if (ie.m_2.Y0(prolog.toLowerCase(locale), "<html", false)) {
                        return ContentType.Html;
                    }
                    return ContentType.Xml;
                } else if (ie.t_2.Q0(start, head, "<!DOCTYPE ", false)) {
                    return ContentType.Xml;
                } else {
                    Character next = ie.m_2.j1(head, start + 1);
                    char nextChar;
                    // Only an ASCII letter after '<' continues: a-z is tested by < '{' and A-Z by
                    // < '['. "<1" or a lone "<" falls through to null.
                    if (next != null && (('a' <= (nextChar = next.charValue()) && nextChar < '{') || ('A' <= nextChar && nextChar < '['))) {
                        Set<String> set = htmlTags;
                        if (!(set instanceof Collection) || !set.isEmpty()) {
                            Iterator<String> it = set.iterator();
                            while (it.hasNext()) {
                                if (matchesTag(length, start, head, "<" + it.next())) {
                                    return ContentType.Html;
                                }
                            }
                        }
                        // The name scan starts two past '<' because the first letter was already
                        // checked. A name that stops at anything other than '>', '/', a ce.b_2.D
                        // character or the end is not treated as markup, so null is returned.
                        int nameEnd = start + 2;
                        while (nameEnd < length && (Character.isLetterOrDigit(head.charAt(nameEnd)) || ie.m_2.Z0("_.:-", head.charAt(nameEnd)))) {
                            nameEnd++;
                        }
                        if (nameEnd < length && !ce.b_2.D(head.charAt(nameEnd)) && head.charAt(nameEnd) != '>' && head.charAt(nameEnd) != '/') {
                            return null;
                        }
                        // Any "</" at or after start, or failing that any "/>", marks generic XML.
                        // So "<note/>" and "<note>x</note>" are Xml, while a lone "<note>" returns
                        // null.
                        int closeTag = ie.m_2.n1(head, "</", start, false, 4);
                        if (start <= closeTag && closeTag < length) {
                            return ContentType.Xml;
                        }
                        int selfClose = ie.m_2.n1(head, "/>", start, false, 4);
                        if (start <= selfClose && selfClose < length) {
                            return ContentType.Xml;
                        }
                    }
                }
            } else {
                if (first == '[' || first == '{') {
                    // Walks the JSON structure; the builder holds the expected closing brackets.
                    StringBuilder sb = new StringBuilder();
                    // animationState keeps Value so the Colon and comma steps can return to it.
                    // state is the token expected next, and sb is the stack of closers.
                    AnimationState animationState = AnimationState.Value;
                    AnimationState state = animationState;
                    int pos = start;
                    while (true) {
                        if (pos < length) {
                            if (ce.b_2.D(head.charAt(pos))) {
                                pos++;
                                continue;
                            } else if (ie.t_2.Q0(pos, head, "//", false)) {
                                pos += 2;
                                pos = ie.m_2.m1(head, '\n', pos, false, 4);
                                if (pos < 0 || pos >= length) {
                                    pos = length;
                                } else {
                                    pos++;
                                }
                                continue;
                            } else if (ie.t_2.Q0(pos, head, "/*", false)) {
                                pos += 2;
                                pos = ie.m_2.n1(head, "*/", pos, false, 4);
                                if (pos < 0 || pos + 2 > length) {
                                    pos = length;
                                } else {
                                    pos += 2;
                                }
                                continue;
                            }
                        } else {
                            pos = length;
                        }
                        // Reaching the end with every token so far accepted leaves the loop and
                        // returns Json. For example, "{} []" is Json, and a cut-off "[1, 2" is
                        // Json too.
                        if (pos >= length) {
                            break;
                        }
                        char ch = head.charAt(pos);
                        switch (state) {
                            case Value:
                            case ValueOrClose: {
                                // ValueOrClose is set right after '[', so ']' may close an empty
                                // array. Value is set after a comma or colon and does not accept
                                // it. "[1,]" therefore fails on the ']' and falls to
                                // sniffEmbedded.
                                if (ch == ']' && state == AnimationState.ValueOrClose) {
                                    pos++;
                                    // Pops the closer. An empty sb means the top-level value is
                                    // finished (Done). Otherwise the enclosing container now
                                    // expects a comma or its own closer.
                                    sb.setLength(sb.length() - 1);
                                    if (sb.length() == 0) {
                                        state = AnimationState.Done;
                                    } else {
                                        state = AnimationState.AfterValue;
                                    }
                                    continue;
                                }
                                if (ch == '{' || ch == '[') {
                                    // Nesting deeper than 512 is accepted as Json without further
                                    // checks, which bounds both sb and the scan.
                                    if (sb.length() >= 512) {
                                        return ContentType.Json;
                                    }
                                    pos++;
                                    // Pushes the closer the new container needs, so that
                                    // AfterValue can check for it later.
                                    sb.append(ch == '{' ? '}' : ']');
                                    if (ch == '{') {
                                        state = AnimationState.KeyOrClose;
                                    } else {
                                        state = AnimationState.ValueOrClose;
                                    }
                                    continue;
                                }
                                Integer end;
                                if (ch == '\"') {
                                    end = readJsonString(pos, head, length);
                                } else if (ch == '-' || ('0' <= ch && ch < ':')) {
                                    // Number: optional minus, integer part, fraction and exponent.
                                    int digitsStart = pos;
                                    if (head.charAt(digitsStart) == '-') {
                                        digitsStart++;
                                    }
                                    int cursor = digitsStart;
                                    while (cursor < length && '0' <= head.charAt(cursor) && head.charAt(cursor) < ':') {
                                        cursor++;
                                    }
                                    number:
                                    {
                                        // A bare '-' counts only when it is the last char of the
                                        // head. Anywhere else, no digits follow and the token
                                        // fails.
                                        if (cursor == digitsStart) {
                                            end = cursor >= length ? Integer.valueOf(length) : null;
                                        } else if (head.charAt(digitsStart) != '0' || cursor - digitsStart <= 1) {
                                            if (cursor < length && head.charAt(cursor) == '.') {
                                                cursor++;
                                                int fractionEnd = cursor;
                                                while (fractionEnd < length && '0' <= head.charAt(fractionEnd) && head.charAt(fractionEnd) < ':') {
                                                    fractionEnd++;
                                                }
                                                // A '.' needs at least one digit after it unless the
                                                // head ends right there. The exponent check below
                                                // follows the same rule.
                                                if (fractionEnd == cursor && fractionEnd < length) {
                                                    end = null;
                                                    break number;
                                                }
                                                cursor = fractionEnd;
                                            }
                                            if (cursor < length && (head.charAt(cursor) == 'e' || head.charAt(cursor) == 'E')) {
                                                int exponentStart = cursor + 1;
                                                if (exponentStart < length && (head.charAt(exponentStart) == '+' || head.charAt(exponentStart) == '-')) {
                                                    exponentStart = cursor + 2;
                                                }
                                                cursor = exponentStart;
                                                while (cursor < length && '0' <= head.charAt(cursor) && head.charAt(cursor) < ':') {
                                                    cursor++;
                                                }
                                                if (cursor == exponentStart && cursor < length) {
                                                    end = null;
                                                    break number;
                                                }
                                            }
                                            // The number must stop at a value end or at the head's
                                            // end. Trace "1.5e+3,": the digits stop at 1, '.'
                                            // moves to 2, the fraction ends at 3, 'e' and '+' set
                                            // exponentStart to 5, the digit ends at 6, and ','
                                            // accepts end 6.
                                            if (cursor >= length || isValueEnd(head.charAt(cursor))) {
                                                end = Integer.valueOf(cursor);
                                            } else {
                                                end = null;
                                            }
                                        } else {
                                            end = null;
                                        }
                                    }
                                } else {
                                    // Literal: a cut-off prefix at the end of the head still counts.
                                    end = null;
                                    String[] literals = {"true", "false", "null"};
                                    for (int index = 0; index < 3; index++) {
                                        String literal = literals[index];
                                        // min caps the comparison at what remains. "fal" at the
                                        // end of the head matches "false" and ends as Json. A full
                                        // literal must be followed by a value end or the end of
                                        // the head.
                                        int min = Math.min(literal.length(), length - pos);
                                        if (!ie.t_2.K0(pos, 0, min, head, literal, false)) {
                                            continue;
                                        }
                                        if (min < literal.length()) {
                                            end = Integer.valueOf(length);
                                        } else {
                                            int after = literal.length() + pos;
                                            if (after >= length || isValueEnd(head.charAt(after))) {
                                                end = Integer.valueOf(after);
                                            }
                                        }
                                        break;
                                    }
                                }
                                // A rejected token leaves the switch, and the whole head is
                                // retried by sniffEmbedded.
                                if (end == null) {
                                    break;
                                }
                                pos = end.intValue();
                                // A token that runs to the head's end, such as a cut-off string,
                                // settles Json at once.
                                if (pos >= length) {
                                    return ContentType.Json;
                                }
                                // A scalar is accepted only inside a container. With sb empty
                                // there is no enclosing value for it to belong to.
                                if (sb.length() == 0) {
                                    break;
                                }
                                state = AnimationState.AfterValue;
                                continue;
                            }
                            case Key:
                            case KeyOrClose: {
                                // KeyOrClose follows '{', so "{}" closes at once. Key follows a
                                // comma, so "{\"a\":1,}" fails.
                                if (ch == '}' && state == AnimationState.KeyOrClose) {
                                    pos++;
                                    sb.setLength(sb.length() - 1);
                                    if (sb.length() == 0) {
                                        state = AnimationState.Done;
                                    } else {
                                        state = AnimationState.AfterValue;
                                    }
                                    continue;
                                }
                                // Keys must be strings. A bare word or number here breaks the
                                // grammar.
                                if (ch != '\"') {
                                    break;
                                }
                                Integer keyEnd = readJsonString(pos, head, length);
                                if (keyEnd != null) {
                                    pos = keyEnd.intValue();
                                    if (pos >= length) {
                                        return ContentType.Json;
                                    }
                                    state = AnimationState.Colon;
                                    continue;
                                }
                                break;
                            }
                            case Colon:
                                if (ch != ':') {
                                    break;
                                }
                                pos++;
                                // After the colon the member's value is expected, through the same
                                // Value path used for array items.
                                state = animationState;
                                continue;
                            case AfterValue: {
                                // closing is the expected closer taken from sb. A ',' leads to Key
                                // inside an object or to Value inside an array. The matching
                                // closer pops the stack. Anything else, including a mismatched
                                // closer, breaks the grammar.
                                Character closing = ie.m_2.w1(sb);
                                if (closing != null) {
                                    char closingChar = closing.charValue();
                                    if (ch == ',') {
                                        pos++;
                                        if (closingChar == '}') {
                                            state = AnimationState.Key;
                                        } else {
                                            state = animationState;
                                        }
                                        continue;
                                    }
                                    if (ch == closingChar) {
                                        pos++;
                                        sb.setLength(sb.length() - 1);
                                        if (sb.length() == 0) {
                                            state = AnimationState.Done;
                                        } else {
                                            state = AnimationState.AfterValue;
                                        }
                                        continue;
                                    }
                                }
                                break;
                            }
                            case Done:
                                // Another top-level value may follow.
                                if (ch != '{' && ch != '[') {
                                    break;
                                }
                                // The position is not advanced, so the bracket is read again in
                                // Value and pushed there.
                                state = animationState;
                                continue;
                        }
                        // Any break out of the switch ends here. The head is retried as JavaScript
                        // or CSS from start, so text that opens with a bracket can still be typed
                        // as code.
                        return sniffEmbedded(start, head, length);
                    }
                    return ContentType.Json;
                }
                // A first character that is neither '<' nor a bracket is tried only against the
                // embedded code patterns.
                return sniffEmbedded(start, head, length);
            }
        }
        return null;
    }

    /**
     * Tests tag at start through ie.t_2.K0 with its flag true, then requires a boundary after it:
     * limit, '>', '/' or a ce.b_2.D character. So "<html>" matches "<html", and so does a head
     * that ends right after "<html".
     */
    public static final boolean matchesTag(int limit, int start, String text, String tag) {
        if (!ie.t_2.K0(start, 0, tag.length(), text, tag, true)) {
            return false;
        }
        int end = tag.length() + start;
        if (end >= limit || ce.b_2.D(text.charAt(end)) || text.charAt(end) == '>' || text.charAt(end) == '/') {
            return true;
        }
        return false;
    }

    /**
     * Characters that may follow a JSON number or literal. '/' is included so that a comment may
     * come directly after a value.
     */
    public static boolean isValueEnd(char ch) {
        if (ce.b_2.D(ch) || ch == ',' || ch == ']' || ch == '}' || ch == '/') {
            return true;
        }
        return false;
    }

    /**
     * lookingAt anchors each pattern at start within the region. JavaScript may match anywhere up
     * to end, but a CSS opening must match within the first 200 chars after start. null means
     * neither fits.
     */
    public static ContentType sniffEmbedded(int start, String text, int end) {
        if (javaScriptPattern.matcher(text).region(start, end).lookingAt()) {
            return ContentType.JavaScript;
        }
        if (cssAtRulePattern.matcher(text).region(start, Math.min(end, start + 200)).lookingAt() || cssRulePattern.matcher(text).region(start, Math.min(end, start + 200)).lookingAt()) {
            return ContentType.Css;
        }
        return null;
    }

    /**
     * start is the opening quote. A backslash skips the escaped char, so "\"" does not close the
     * string. The result is the index just past the closing quote: for "a\"b" at 0, the scan
     * visits 1, 2, 4 and 5 and returns 6. Running off the end returns end, which accepts a
     * truncated string. A char failing the check against 32 returns null.
     */
    public static Integer readJsonString(int start, String text, int end) {
        int pos = start + 1;
        while (pos < end) {
            char ch = text.charAt(pos);
            if (ch == '\\') {
                pos += 2;
            } else if (ch == '\"') {
                return Integer.valueOf(pos + 1);
            } else {
                if (ae.l_2.i(ch, 32) < 0) {
                    return null;
                }
                pos++;
            }
        }
        return Integer.valueOf(end);
    }
}
