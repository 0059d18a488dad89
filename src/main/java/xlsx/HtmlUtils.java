/*
 * String-and-index XML scanning helpers that work without building a DOM. parseTag finds the next
 * start or end tag while skipping comments, CDATA and processing instructions; skipElement builds
 * on it to jump past a whole subtree, and unescapeXml uses it to drop markup while decoding text.
 * attributeValue and removeAttribute read or strip a named attribute with regular expressions.
 * Malformed input raises ValueFormatException. patternCache is static state shared by all callers
 * and guarded by synchronizing on the map itself.
 */
package xlsx;

import app.navigation.ViewerHelpers;
import java.util.HashMap;
import java.util.regex.Pattern;
import le.k_2;
import kotlin.text.MatchGroup;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class HtmlUtils {
    /**
     * Maps an attribute name to its compiled Regex, one entry per distinct name; any access must
     * hold this map's monitor.
     */
    public static final HashMap patternCache = new HashMap();

    /**
     * Escapes text for element content. A carriage return becomes &#13; so that an XML parser's
     * line-end normalisation does not turn it into a line feed. Quotes are left as they are.
     */
    public static final String escapeXml(String value) {
        k_2.g(value, "value");
        StringBuilder sb = new StringBuilder(value.length() + 8);
        int len = value.length();
        // Example: "a<b&c" becomes "a&lt;b&amp;c".
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (c == '\r') {
                sb.append("&#13;");
            } else {
                sb.append(c);
            }
        }
        String result = sb.toString();
        k_2.f(result, "toString(...)");
        return result;
    }

    /**
     * Decodes value from start (inclusive) to end (exclusive) into plain text: CDATA content is
     * copied verbatim, tags are dropped, the five predefined entities and numeric references are
     * decoded, and CR or CRLF becomes a single LF.
     */
    public static final String unescapeXml(int start, int end, String value) {
        int i = start;
        StringBuilder sb = new StringBuilder();
        while (i < end) {
            char ch = value.charAt(i);
            // The CDATA test has to come before the '<' branch, because a CDATA section also
            // begins with '<' and parseTag would jump over it instead of keeping its content.
            if (StringUtils2.startsWithAt(value, false, "<![CDATA[", i)) {
                int cdataEnd = StringUtils.indexOf(value, "]]>", i, false, 4);
                // 9 is the length of the opening marker and 3 the length of "]]>", so only the
                // content between them is appended.
                i += 9;
                sb.append((CharSequence) value, i, cdataEnd);
                i = cdataEnd + 3;
            } else if (ch == '<') {
                // Markup is skipped; an unparsable tag ends the text
                ElementPair2 tag = parseTag(i, value);
                i = tag == null ? end : tag.end;
            } else if (ch == '&') {
                int semicolon = StringUtils.indexOf(value, ';', i, false, 4);
                // A reference must end with ';' at or before end. Otherwise, and for any name
                // outside the five predefined ones and the numeric forms, ValueFormatException is
                // thrown.
                if (semicolon < 0 || semicolon > end) {
                    throw new ValueFormatException();
                }
                String entity = value.substring(i + 1, semicolon);
                k_2.f(entity, "substring(...)");
                if (entity.equals("lt")) {
                    sb.append('<');
                } else if (entity.equals("gt")) {
                    sb.append('>');
                } else if (entity.equals("amp")) {
                    sb.append('&');
                } else if (entity.equals("quot")) {
                    sb.append('\"');
                } else if (entity.equals("apos")) {
                    sb.append('\'');
                } else if (StringUtils2.startsWith(entity, "#x", false) || StringUtils2.startsWith(entity, "#X", false)) {
                    String hexDigits = entity.substring(2);
                    k_2.f(hexDigits, "substring(...)");
                    ViewerHelpers.checkRadix(16);
                    sb.appendCodePoint(Integer.parseInt(hexDigits, 16));
                } else {
                    if (!StringUtils2.startsWith(entity, "#", false)) {
                        throw new ValueFormatException();
                    }
                    String decimalDigits = entity.substring(1);
                    k_2.f(decimalDigits, "substring(...)");
                    sb.appendCodePoint(Integer.parseInt(decimalDigits));
                }
                i = semicolon + 1;
            } else if (ch == '\r') {
                sb.append('\n');
                // "\r\n" advances by two and yields one '\n', while a lone '\r' advances by one.
                // The bounds check stops a CR at end-1 from reading past the range.
                if (i + 1 >= end || value.charAt(i + 1) != '\n') {
                    i++;
                } else {
                    i += 2;
                }
            } else {
                sb.append(ch);
                i++;
            }
        }
        String result = sb.toString();
        k_2.f(result, "toString(...)");
        return result;
    }

    /**
     * Returns the decoded value of attrName within attribute text such as the attrs part of a
     * parsed tag, or null when the attribute is absent.
     */
    public static final String attributeValue(String attributes, String attrName) {
        String value;
        k_2.g(attributes, "attributes");
        Regex regex;
        HashMap map = patternCache;
        synchronized (map) {
            Object cached = map.get(attrName);
            if (cached == null) {
                String quoted = Pattern.quote(attrName);
                k_2.f(quoted, "quote(...)");
                // The name must follow the string start or whitespace, so "id" does not match
                // inside "r:id". Group 2 captures a double-quoted value and group 3 a
                // single-quoted one.
                cached = new Regex("(?:^|\\s)" + quoted + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
                map.put(attrName, cached);
            }
            regex = (Regex) cached;
        }
        // When an attribute repeats, only its first occurrence is used.
        MatchResult match = regex.find(attributes, 0);
        if (match == null) {
            return null;
        }
        MatchGroup group = match.getGroups().get(2);
        if (group != null) {
            value = group.getValue();
        } else {
            MatchGroup group2 = match.getGroups().get(3);
            if (group2 == null) {
                return null;
            }
            value = group2.getValue();
        }
        // Unescaping runs only when an '&' is present; otherwise the value is returned as found.
        if (StringUtils.containsChar(value, '&')) {
            return unescapeXml(0, value.length(), value);
        }
        return value;
    }

    /**
     * Example: a marker "-->" found at 40 returns 43. A missing marker throws ValueFormatException
     * rather than returning -1.
     */
    public static final int indexAfter(int i, String xml, String marker) {
        int markerIndex = StringUtils.indexOf(xml, marker, i, false, 4);
        if (markerIndex < 0) {
            throw new ValueFormatException();
        }
        return markerIndex + marker.length();
    }

    /**
     * Scans from i for the next start or end tag and returns its start, the index just past its
     * '>', its name, kind flags and raw attribute text, or null when no '<' remains.
     */
    public static final ElementPair2 parseTag(int i, String xml) {
        int tagStart;
        while (true) {
            tagStart = StringUtils.indexOf(xml, '<', i, false, 4);
            if (tagStart < 0) {
                return null;
            }
            // Comments, CDATA sections and processing instructions are jumped over whole, so a '<'
            // inside them is not taken as a tag.
            if (StringUtils2.startsWithAt(xml, false, "<!--", tagStart)) {
                i = indexAfter(tagStart, xml, "-->");
            } else if (StringUtils2.startsWithAt(xml, false, "<![CDATA[", tagStart)) {
                i = indexAfter(tagStart, xml, "]]>");
            } else if (StringUtils2.startsWithAt(xml, false, "<?", tagStart)) {
                i = indexAfter(tagStart, xml, "?>");
            } else {
                break;
            }
        }
        // Any other "<!" form, such as a DOCTYPE, is rejected.
        if (StringUtils2.startsWithAt(xml, false, "<!", tagStart)) {
            throw new ValueFormatException();
        }
        boolean closing = StringUtils2.startsWithAt(xml, false, "</", tagStart);
        int nameStart = tagStart + (closing ? 2 : 1);
        int nameEnd = nameStart;
        // The name stops at '>', '/' or whitespace, so "<br/>" gives the name "br" and empty
        // attrs.
        while (nameEnd < xml.length() && xml.charAt(nameEnd) != '>' && xml.charAt(nameEnd) != '/' && !ViewerHelpers.isWhitespaceOrSpace(xml.charAt(nameEnd))) {
            nameEnd++;
        }
        String name = xml.substring(nameStart, nameEnd);
        k_2.f(name, "substring(...)");
        // Find the closing '>' while ignoring any inside quoted attribute values
        int tagEnd = nameEnd;
        char quote = 0;
        // A '>' inside a quoted value, as in a="x>y", does not end the tag, and only the quote
        // character that opened a value closes it.
        while (tagEnd < xml.length() && (xml.charAt(tagEnd) != '>' || quote != 0)) {
            char ch = xml.charAt(tagEnd);
            if (quote == 0 && (ch == '\"' || ch == '\'')) {
                quote = ch;
            } else if (ch == quote) {
                quote = 0;
            }
            tagEnd++;
        }
        // Running out of input without an unquoted '>' means the tag is unterminated.
        if (tagEnd >= xml.length()) {
            throw new ValueFormatException();
        }
        // Example: <c r="A1"/> at 0 gives name "c", tagEnd 10, selfClosing true, attrs ` r="A1"`
        // with the slash dropped, and end 11.
        boolean selfClosing = !closing && tagEnd > nameEnd && xml.charAt(tagEnd - 1) == '/';
        String attrs = xml.substring(nameEnd, selfClosing ? tagEnd - 1 : tagEnd);
        k_2.f(attrs, "substring(...)");
        return new ElementPair2(tagStart, tagEnd + 1, name, closing, selfClosing, attrs);
    }

    // Returns the index just past the end tag that closes the given start tag
    public static final int skipElement(String xml, ElementPair2 tag) {
        int end = tag.end;
        if (tag.selfClosing) {
            return end;
        }
        // Every non-self-closing start tag adds one level and every end tag removes one, without
        // matching names. For <a> followed by <b/><c></c></a>, depth goes 1, 2, 1, 0 and the index
        // after </a> is returned.
        int depth = 1;
        while (true) {
            ElementPair2 next = parseTag(end, xml);
            // Input that ends before depth returns to zero is malformed.
            if (next == null) {
                throw new ValueFormatException();
            }
            end = next.end;
            if (!next.selfClosing) {
                if (next.closing) {
                    if (--depth == 0) {
                        return end;
                    }
                } else {
                    depth++;
                }
            }
        }
    }

    /**
     * Deletes every attrName="..." or attrName='...' anywhere in xml, in all elements, together
     * with the whitespace before it. For <c r="A1" s="2"/> and the name s, the result is <c
     * r="A1"/>. The pattern is compiled on each call rather than taken from patternCache.
     */
    public static final String removeAttribute(String xml, String attrName) {
        String quoted = Pattern.quote(attrName);
        k_2.f(quoted, "quote(...)");
        String source = "\\s+" + quoted + "\\s*=\\s*(\"[^\"]*\"|'[^']*')";
        k_2.g(source, "pattern");
        Pattern pattern = Pattern.compile(source);
        k_2.f(pattern, "compile(...)");
        String result = pattern.matcher(xml).replaceAll("");
        k_2.f(result, "replaceAll(...)");
        return result;
    }
}
