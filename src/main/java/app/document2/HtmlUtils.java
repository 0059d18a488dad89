/*
 * Turns HTML markup into plain text and reads parts of single tags. htmlToText walks the markup
 * and uses findTagEnd to find the end of each tag. It then uses getTagName and the three tag sets
 * to choose what replaces the tag: a line break, a tab, a space or nothing. After that it runs
 * decodeEntities and collapses whitespace line by line. getAttribute and getQualifiedName work on
 * the text between the '<' and '>' of one tag.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class HtmlUtils {
    /**
     * Tags that become a line break in htmlToText, in both their opening and closing forms.
     */
    public static final Set blockTags = vd.l_2.a2(new String[]{"p", "div", "br", "li", "tr", "h1", "h2", "h3", "h4", "h5", "h6", "section", "article", "blockquote", "pre", "table", "ul", "ol", "dt", "dd", "hr", "figcaption"});
    /**
     * Tags whose opening form makes htmlToText drop everything up to the matching close tag.
     */
    public static final Set skipTags = vd.l_2.a2(new String[]{"script", "style", "head", "title"});
    /**
     * Tags that leave no separator when htmlToText is asked to join inline tags. Otherwise they
     * become a space like any other tag.
     */
    public static final Set inlineTags = vd.l_2.a2(new String[]{"a", "span", "b", "strong", "i", "em", "u", "s", "del", "ins", "small", "big", "font", "abbr", "cite", "var", "dfn", "code", "kbd", "samp", "tt", "sup", "sub", "mark", "label"});
    /**
     * Matches a numeric character reference: hexadecimal digits after "&#x" or decimal digits
     * after "&#", ending in a semicolon.
     */
    public static final kotlin.text.Regex numericEntityPattern = new kotlin.text.Regex("&#(x[0-9A-Fa-f]+|[0-9]+);");

    /**
     * Numeric references found by numericEntityPattern go through a RecordTransform first. The
     * result then passes through one call per named entity, each given the entity and its
     * replacement, in the order listed.
     */
    public static final String decodeEntities(String text) {
        RecordTransform recordTransform = new RecordTransform(27);
        return te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(numericEntityPattern.replace(text, recordTransform), "&nbsp;", " ", false), "&emsp;", " ", false), "&ensp;", " ", false), "&mdash;", "—", false), "&ndash;", "–", false), "&lsquo;", "‘", false), "&rsquo;", "’", false), "&ldquo;", "“", false), "&rdquo;", "”", false), "&hellip;", "…", false), "&copy;", "©", false), "&apos;", "'", false), "&amp;", "&", false), "&lt;", "<", false), "&gt;", ">", false), "&quot;", "\"", false), "&#39;", "'", false);
    }

    /** Returns the index of the '>' closing the tag opened at {@code start}, skipping quoted values, or -1. */
    public static final int findTagEnd(int start, String html) {
        le.k_2.g(html, "html");
        int length = html.length();
        Character quote = null;
        // The scan begins one past start, so the '<' itself is never examined. For "<a
        // title='x>y'>" with start 0, the '>' at index 11 lies inside quotes and is skipped, and
        // 14 is returned. A quote that is never closed gives -1.
        for (int index = start + 1; index < length; index++) {
            char c = html.charAt(index);
            if (quote != null) {
                if (c == quote.charValue()) {
                    quote = null;
                }
            } else if (c == '\"' || c == '\'') {
                quote = Character.valueOf(c);
            } else if (c == '>') {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the decoded value of the first attribute whose name matches ignoring case, or null.
     * For "a href = 'x.html' title=Top" and name "title", the href pair is stepped over and "Top"
     * is returned.
     */
    public static final String getAttribute(String tag, String name) {
        le.k_2.g(name, "name");
        // pos starts at 1 or 0 depending on the check against "/". The loop below then steps over
        // the tag name, so the name is never read as an attribute.
        int pos = te.u_2.p0(tag, "/", false) ? 1 : 0;
        while (pos < tag.length() && !ViewerHelpers.isWhitespaceOrSpace(tag.charAt(pos))) {
            pos++;
        }
        while (pos < tag.length()) {
            // Attributes are separated by whitespace or '/', which also skips the slash of a
            // self-closing tag.
            while (pos < tag.length() && (ViewerHelpers.isWhitespaceOrSpace(tag.charAt(pos)) || tag.charAt(pos) == '/')) {
                pos++;
            }
            if (pos >= tag.length()) {
                return null;
            }
            int nameEnd = pos;
            while (nameEnd < tag.length() && !ViewerHelpers.isWhitespaceOrSpace(tag.charAt(nameEnd)) && tag.charAt(nameEnd) != '=') {
                nameEnd++;
            }
            String attributeName = tag.substring(pos, nameEnd);
            le.k_2.f(attributeName, "substring(...)");
            while (nameEnd < tag.length() && ViewerHelpers.isWhitespaceOrSpace(tag.charAt(nameEnd))) {
                nameEnd++;
            }
            // No '=' follows the name, so a bare attribute such as "disabled" has no value. The
            // scan resumes after it, and such an attribute is never returned even when its name
            // matches.
            if (nameEnd >= tag.length() || tag.charAt(nameEnd) != '=') {
                if (attributeName.length() == 0) {
                    return null;
                }
                pos = nameEnd;
            } else {
                int valueStart = nameEnd + 1;
                while (valueStart < tag.length() && ViewerHelpers.isWhitespaceOrSpace(tag.charAt(valueStart))) {
                    valueStart++;
                }
                // A '=' with nothing after it at the end of the tag yields null.
                if (valueStart >= tag.length()) {
                    return null;
                }
                // A quoted value runs to the next quote of the same kind and may contain spaces. A
                // negative quoteEnd takes the rest of the tag.
                char quote = tag.charAt(valueStart);
                if (quote == '\"' || quote == '\'') {
                    int quotedStart = valueStart + 1;
                    int quoteEnd = te.n_2.L0(tag, quote, quotedStart, false, 4);
                    String value = quoteEnd < 0 ? tag.substring(quotedStart) : tag.substring(quotedStart, quoteEnd);
                    le.k_2.f(value, "substring(...)");
                    pos = quoteEnd < 0 ? tag.length() : quoteEnd + 1;
                    if (attributeName.equalsIgnoreCase(name)) {
                        return decodeEntities(value);
                    }
                } else {
                    // An unquoted value ends at the next whitespace, so in "img src=a.png alt=x"
                    // the value of src is "a.png".
                    int valueEnd = valueStart;
                    while (valueEnd < tag.length() && !ViewerHelpers.isWhitespaceOrSpace(tag.charAt(valueEnd))) {
                        valueEnd++;
                    }
                    String value = tag.substring(valueStart, valueEnd);
                    le.k_2.f(value, "substring(...)");
                    if (attributeName.equalsIgnoreCase(name)) {
                        return decodeEntities(value);
                    }
                    pos = valueEnd;
                }
            }
        }
        return null;
    }

    /**
     * Reads the first name token of a tag, stopping at whitespace or '/'. After the ':'-based call
     * it lowercases the token with the root locale, so the result does not depend on the device
     * language.
     */
    public static final String getQualifiedName(String tag) {
        int end = te.u_2.p0(tag, "/", false) ? 1 : 0;
        int start = end;
        while (end < tag.length() && !ViewerHelpers.isWhitespaceOrSpace(tag.charAt(end)) && tag.charAt(end) != '/') {
            end++;
        }
        String qualifiedName = tag.substring(start, end);
        le.k_2.f(qualifiedName, "substring(...)");
        String lowerCase = te.n_2.x1(qualifiedName, ':', qualifiedName).toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Unlike getQualifiedName, this stops at the first character that is not a letter or digit. So
     * "h1 class=x" gives "h1", "br/" gives "br", and "svg:rect" gives "svg".
     */
    public static final String getTagName(String tag) {
        int end = te.u_2.p0(tag, "/", false) ? 1 : 0;
        int start = end;
        while (end < tag.length() && Character.isLetterOrDigit(tag.charAt(end))) {
            end++;
        }
        String tagName = tag.substring(start, end);
        le.k_2.f(tagName, "substring(...)");
        String lowerCase = tagName.toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * With joinInlineTags true, "<b>Hi</b> <p>there" builds "Hi \nthere" and returns "Hi\nthere".
     * With it false, the b tags add spaces instead, and the result after collapsing is the same.
     */
    public static final String htmlToText(String html, boolean joinInlineTags) {
        le.k_2.g(html, "html");
        StringBuilder builder = new StringBuilder();
        int pos = 0;
        while (pos < html.length()) {
            int tagStart = te.n_2.L0(html, '<', pos, false, 4);
            // With no further tag, the rest of the input is copied with each whitespace character
            // turned into a plain space.
            if (tagStart < 0) {
                int length = html.length();
                while (pos < length) {
                    char c = html.charAt(pos);
                    if (ViewerHelpers.isWhitespaceOrSpace(c)) {
                        c = ' ';
                    }
                    builder.append(c);
                    pos++;
                }
                break;
            }
            if (tagStart > pos) {
                while (pos < tagStart) {
                    char c = html.charAt(pos);
                    if (ViewerHelpers.isWhitespaceOrSpace(c)) {
                        c = ' ';
                    }
                    builder.append(c);
                    pos++;
                }
            }
            // For a comment, the scan jumps three characters past the "-->" index. A negative
            // index stops the scan and drops the rest of the input.
            if (te.u_2.q0(html, false, "<!--", tagStart)) {
                int commentEnd = te.n_2.M0(html, "-->", tagStart + 4, false, 4);
                if (commentEnd < 0) {
                    break;
                }
                pos = commentEnd + 3;
                continue;
            }
            int tagEnd = findTagEnd(tagStart, html);
            // An unclosed tag stops the scan and drops everything from its '<' onward.
            if (tagEnd < 0) {
                break;
            }
            String tag = html.substring(tagStart + 1, tagEnd);
            le.k_2.f(tag, "substring(...)");
            pos = tagEnd + 1;
            boolean isClosing = te.u_2.p0(tag, "/", false);
            boolean isSelfClosing = te.u_2.f0(tag, "/", false);
            String tagName = getTagName(tag);
            // Closing and self-closing skip tags, and all other tags, are replaced by a separator.
            // Only an opening skip tag reaches the content skip below.
            if (isClosing || isSelfClosing || !skipTags.contains(tagName)) {
                if (blockTags.contains(tagName)) {
                    builder.append('\n');
                } else if (!isClosing && (tagName.equals("td") || tagName.equals("th"))) {
                    builder.append('\t');
                } else if (!joinInlineTags || !inlineTags.contains(tagName)) {
                    builder.append(' ');
                }
                continue;
            }
            // Skip the whole content of script, style, head and title elements
            int closeStart = te.n_2.J0(html, "</".concat(tagName), pos, true);
            // If no matching close tag is found, the rest of the input is dropped.
            if (closeStart < 0) {
                break;
            }
            int closeEnd = te.n_2.L0(html, '>', closeStart, false, 4);
            // A close tag without a '>' moves pos to the end, which ends the loop.
            pos = closeEnd >= 0 ? closeEnd + 1 : html.length();
        }
        String text = builder.toString();
        le.k_2.f(text, "toString(...)");
        // Entities are decoded only after tags are stripped, so an encoded "&lt;p&gt;" ends up as
        // literal text instead of being read as a tag.
        String decoded = decodeEntities(text);
        Iterable<String> lines = te.n_2.l1(decoded, new char[]{'\n'}, 0, 6);
        ArrayList collapsedLines = new ArrayList(vd.p_2.R(lines, 10));
        for (String line : lines) {
            StringBuilder lineBuilder = new StringBuilder();
            int length = line.length();
            // Each run of whitespace becomes one separator, written only between two visible
            // characters, so leading and trailing whitespace is dropped.
            boolean pendingSpace = false;
            boolean pendingTab = false;
            for (int index = 0; index < length; index++) {
                char c = line.charAt(index);
                if (ViewerHelpers.isWhitespaceOrSpace(c)) {
                    pendingSpace = true;
                    // A space leaves pendingTab unchanged and a tab sets it, so any run containing
                    // a tab becomes a tab. For example, "a \t b" gives "a\tb".
                    if (c != '\t') {
                        continue;
                    }
                } else {
                    if (pendingSpace && lineBuilder.length() > 0) {
                        lineBuilder.append(pendingTab ? '\t' : ' ');
                    }
                    lineBuilder.append(c);
                    pendingSpace = false;
                }
                pendingTab = pendingSpace;
            }
            String collapsed = lineBuilder.toString();
            le.k_2.f(collapsed, "toString(...)");
            collapsedLines.add(collapsed);
        }
        // Blank lines, including those left by consecutive block tags, are removed before the
        // lines are joined with "\n".
        ArrayList nonEmptyLines = new ArrayList();
        Iterator it = collapsedLines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmptyLines.add(next);
            }
        }
        return vd.o_2.A0(nonEmptyLines, "\n", null, null, null, 62);
    }
}
