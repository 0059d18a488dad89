/*
 * Classifies an HTML string as having no executable script (None), script plus visible content
 * (Scripts), or script with nothing visible around it (OnlyScripts). detect first scans forward
 * over tags, skipping comments and the bodies of raw-text elements, looking for a script whose
 * type marks it as executable. Only when one is found does a second scan restart at the beginning,
 * looking for non-whitespace text or an opening embedded-content tag. The three sets below and
 * HtmlUtils.skipTags decide which elements are skipped or count as content.
 */
package app.document2;

import constants.ArrayUtils;
import app.async.ConcurrentHelpers;
import app.navigation.ViewerHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Set;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class HtmlScriptDetector {
    /**
     * Elements whose bodies the first pass jumps over up to their closing tag, so a "<script"
     * inside them is not taken as a tag.
     */
    public static final Set rawTextTags = ArrayUtils.setOf(new String[]{"style", "title", "textarea", "noscript", "template"});
    /**
     * In the second pass, an opening or self-closing tag from this set counts as visible content
     * even when the page has no text.
     */
    public static final Set embeddedTags = ArrayUtils.setOf(new String[]{"img", "svg", "picture", "video", "audio", "object", "embed", "iframe", "input", "textarea", "select", "button", "math", "hr"});
    /**
     * Lower-case type values treated as JavaScript; the type attribute is lowercased and cut at
     * ';' before lookup, so parameters such as a charset do not matter.
     */
    public static final Set jsMimeTypes = ArrayUtils.setOf(new String[]{"text/javascript", "application/javascript", "application/x-javascript", "application/ecmascript", "text/ecmascript", "text/jscript", "text/livescript", "text/x-javascript", "text/x-ecmascript", "text/javascript1.0", "text/javascript1.1", "text/javascript1.2", "text/javascript1.3", "text/javascript1.4", "text/javascript1.5"});

    public static final ScriptPolicy detect(String str) {
        Intrinsics.checkNotNullParameter(str, "html");
        int i2 = 0;
        while (i2 < str.length()) {
            int tagStart = StringUtils.indexOfChar(str, '<', i2, false, 4);
            if (tagStart < 0) {
                break;
            }
            // An unterminated comment ends the scan with None, since nothing after it is
            // inspected.
            if (StringUtils2.regionStartsWith(str, false, "<!--", tagStart)) {
                int commentEnd = StringUtils.indexOfString(str, "-->", tagStart + 4, false, 4);
                if (commentEnd < 0) {
                    break;
                }
                i2 = commentEnd + 3;
            } else {
                int findTagEnd = HtmlUtils.findTagEnd(tagStart, str);
                if (findTagEnd < 0) {
                    break;
                }
                String substringChecked = ConcurrentHelpers.substringChecked(tagStart, 1, findTagEnd, str, "substring(...)");
                i2 = findTagEnd + 1;
                // A tag starting with '/' is a closing tag and is passed over.
                if (!StringUtils2.startsWith(substringChecked, "/", false)) {
                    String tagName = HtmlUtils.getTagName(substringChecked);
                    if (rawTextTags.contains(tagName)) {
                        // The search for "</" plus the name starts after the opening tag; without
                        // a close tag, the rest is treated as raw text and detect returns None.
                        int closeTagStart = StringUtils.findString(str, "</".concat(tagName), i2, true);
                        if (closeTagStart < 0) {
                            break;
                        }
                        int findTagEnd2 = HtmlUtils.findTagEnd(closeTagStart, str);
                        if (findTagEnd2 < 0) {
                            break;
                        }
                        i2 = findTagEnd2 + 1;
                    } else {
                        if (tagName.equals("script")) {
                            // A script counts as non-executable only when its type, trimmed,
                            // lowercased and cut before ';', is non-empty and is neither "module"
                            // nor in jsMimeTypes. For example, "text/javascript; charset=utf-8"
                            // reduces to "text/javascript" and is executable, while "text/plain"
                            // is skipped. A missing or blank type falls through as executable.
                            String attribute = HtmlUtils.getAttribute(substringChecked, "type");
                            if (attribute != null) {
                                String trimmedType = StringUtils.trim(attribute).toString();
                                if (trimmedType != null) {
                                    String lowerType = trimmedType.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
                                    String mimeType = StringUtils.trim(StringUtils.substringBefore(lowerType, ';', lowerType)).toString();
                                    if (mimeType != null && mimeType.length() != 0) {
                                        if (!mimeType.equals("module") && !jsMimeTypes.contains(mimeType)) {
                                            // Skips the body of a non-executable script. Adding 8,
                                            // the length of "</script", resumes just after that
                                            // name, and a missing close tag ends with None.
                                            i2 = StringUtils.findString(str, "</script", i2, true);
                                            if (i2 < 0) {
                                                break;
                                            }
                                            i2 += 8;
                                            continue;
                                        }
                                    }
                                }
                            }
                            // An executable script was found: the page is script-only unless it also has visible text or embedded content.
                            int i3 = 0;
                            // The second pass uses i3 from index 0 and returns as soon as it sees
                            // content. Reaching the end, or an unterminated comment or tag (which
                            // breaks to the final return), gives OnlyScripts. For example,
                            // "<script src=a.js></script>\n" has only whitespace outside tags and
                            // gives OnlyScripts, while "Hi<script src=a.js></script>" gives
                            // Scripts on the 'H'.
                            while (true) {
                                if (i3 >= str.length()) {
                                    return ScriptPolicy.OnlyScripts;
                                }
                                int nextTagStart = StringUtils.indexOfChar(str, '<', i3, false, 4);
                                if (nextTagStart >= 0) {
                                    if (nextTagStart > i3) {
                                        int i4 = i3;
                                        while (i4 < nextTagStart) {
                                            char charAt = str.charAt(i4);
                                            i4++;
                                            // Character 160, the no-break space, is also treated
                                            // as blank; any other non-whitespace character before
                                            // the next tag counts as visible text.
                                            if (!ViewerHelpers.isWhitespace(charAt) && charAt != 160) {
                                                return ScriptPolicy.Scripts;
                                            }
                                        }
                                    }
                                    if (StringUtils2.regionStartsWith(str, false, "<!--", nextTagStart)) {
                                        int commentEnd2 = StringUtils.indexOfString(str, "-->", nextTagStart + 4, false, 4);
                                        if (commentEnd2 < 0) {
                                            break;
                                        }
                                        i3 = commentEnd2 + 3;
                                    } else {
                                        int findTagEnd3 = HtmlUtils.findTagEnd(nextTagStart, str);
                                        if (findTagEnd3 < 0) {
                                            break;
                                        }
                                        String substringChecked2 = ConcurrentHelpers.substringChecked(nextTagStart, 1, findTagEnd3, str, "substring(...)");
                                        i3 = findTagEnd3 + 1;
                                        boolean isClosing = StringUtils2.startsWith(substringChecked2, "/", false);
                                        boolean isSelfClosing = StringUtils2.endsWith(substringChecked2, "/", false);
                                        String tagName2 = HtmlUtils.getTagName(substringChecked2);
                                        // Opening, non-self-closing tags in HtmlUtils.skipTags
                                        // have their bodies jumped over up to the close tag's '>',
                                        // or to the end if that '>' is missing. A missing close
                                        // tag ends the pass with OnlyScripts.
                                        if (!isClosing && !isSelfClosing && HtmlUtils.skipTags.contains(tagName2)) {
                                            int closeTagStart2 = StringUtils.findString(str, "</".concat(tagName2), i3, true);
                                            if (closeTagStart2 < 0) {
                                                break;
                                            }
                                            int closeTagEnd = StringUtils.indexOfChar(str, '>', closeTagStart2, false, 4);
                                            if (closeTagEnd < 0) {
                                                i3 = str.length();
                                            } else {
                                                i3 = closeTagEnd + 1;
                                            }
                                        } else if (!isClosing && embeddedTags.contains(tagName2)) {
                                            return ScriptPolicy.Scripts;
                                        }
                                    }
                                } else {
                                    // With no further '<', the tail from i3 is checked for visible
                                    // text the same way as text between tags.
                                    int length = str.length();
                                    int i5 = i3;
                                    while (i5 < length) {
                                        char charAt2 = str.charAt(i5);
                                        i5++;
                                        if (!ViewerHelpers.isWhitespace(charAt2) && charAt2 != 160) {
                                            return ScriptPolicy.Scripts;
                                        }
                                    }
                                    return ScriptPolicy.OnlyScripts;
                                }
                            }
                            return ScriptPolicy.OnlyScripts;
                        }
                    }
                }
            }
        }
        // Reached when no tags remain, or when a comment, tag or raw-text body is unterminated,
        // before any executable script was seen.
        return ScriptPolicy.None;
    }
}
