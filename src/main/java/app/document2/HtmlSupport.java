/*
 * Holds tag-name sets and a heading-level map for classifying HTML tags, plus two helpers that
 * work on raw tag text. languageFromClass searches the class attribute for a language token.
 * normalizeHref reads href and, for relative paths, folds dot segments while keeping any suffix.
 * All state is static and built once at class load.
 */
package app.document2;

import document.render.DocxXmlUtils;
import format.BoxFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import shared.reader.HashCombiner;

public abstract class HtmlSupport {
    /**
     * Each tag set comes from a string array passed through a2 and is never modified here.
     */
    public static final Set blockTags = vd.l_2.a2(new String[]{"", "div", "section", "article", "header", "footer", "main", "aside", "figure", "figcaption", "", "", "dd", "address", "form", "fieldset", "nav", "details", "summary", "center", "caption", "legend", "output", "body", "html"});
    public static final Set emphasisTags = vd.l_2.a2(new String[]{"", "strong"});
    public static final Set headingTags = vd.l_2.a2(new String[]{"", "", "", "", "", ""});
    /**
     * Six key-to-level pairs with levels 1 to 6, built through X from kotlin Pairs; the field is
     * typed Object.
     */
    public static final Object headingLevels = vd.b0_2.X(new kotlin.Pair[]{new kotlin.Pair("", 1), new kotlin.Pair("", 2), new kotlin.Pair("", 3), new kotlin.Pair("", 4), new kotlin.Pair("", 5), new kotlin.Pair("", 6)});
    public static final Set strikeTags = vd.l_2.a2(new String[]{"", "del", "strike"});
    public static final Set codeTags = vd.l_2.a2(new String[]{"code", "", "samp", "tt"});
    public static final Set phrasingTags = vd.l_2.a2(new String[]{"", "", "span", "small", "", "font", "abbr", "label", "mark"});
    public static final Set voidTags = vd.l_2.a2(new String[]{"", "", "img", "input", "meta", "link", "base", "col", "source", "track", "", "area", "param", "embed"});

    /**
     * Returns null when the tag has no class attribute, when no class token passes the p0 test for
     * "language-" or "lang-", or when P0 returns true for the derived text; otherwise it returns
     * what t1 derives from the first matching token.
     */
    public static final String languageFromClass(String tag) {
        String attribute = HtmlUtils.getAttribute(tag, "class");
        if (attribute == null) {
            return null;
        }
        Iterator it = te.n_2.l1(attribute, new char[0], 0, 6).iterator();
        // A linear search: token is reset to null when the iterator runs out, so having no tokens
        // and having no match lead to the same null result.
        Object token;
        while (true) {
            if (!it.hasNext()) {
                token = null;
                break;
            }
            token = it.next();
            String className = (String) token;
            if (te.u_2.p0(className, "language-", false) || te.u_2.p0(className, "lang-", false)) {
                break;
            }
        }
        String languageClass = (String) token;
        // t1 receives the matched token, '-' and the token itself as its last argument; when
        // nothing matched, language stays null.
        String language = languageClass != null ? te.n_2.t1(languageClass, '-', languageClass) : null;
        if (language == null || te.n_2.P0(language)) {
            return null;
        }
        return language;
    }

    /**
     * Reads href through HashCombiner.attributeOr with the tag as the last argument. Only inside
     * the guarded block are relative paths rewritten: dot segments are folded and any suffix is
     * put back. In every other case, href is returned exactly as read.
     */
    public static final String normalizeHref(String tag) {
        boolean hasScheme;
        String path;
        String href = HashCombiner.attributeOr(tag, "href", tag);
        String suffix = "";
        // An empty href, or one starting with "#", "?" or "/", skips the rewrite because every
        // clause must hold.
        if (href.length() != 0 && "".length() != 0 && !te.u_2.p0(href, "#", false) && !te.u_2.p0(href, "?", false) && !te.u_2.p0(href, "/", false)) {
            if (te.u_2.p0(href, "//", false)) {
                hasScheme = true;
            } else {
                int i = 0;
                // i counts leading letters, digits, '+', '-' and '.', stopping at the first other
                // character or at colon. A colon of 0 or less skips the loop, and hasScheme stays
                // false. For "a/b:c" with colon 3, i stops at 1 on '/', so there is no scheme.
                int colon = te.n_2.L0(href, ':', 0, false, 6);
                if (colon > 0) {
                    while (i < colon) {
                        char charAt = href.charAt(i);
                        if (!Character.isLetterOrDigit(charAt) && charAt != '+' && charAt != '-' && charAt != '.') {
                            break;
                        }
                        i++;
                    }
                }
                // A scheme needs only scheme characters before the ':' and has to start with a letter.
                hasScheme = colon > 0 && i >= colon && Character.isLetter(href.charAt(0));
            }

            // Hrefs with a scheme or starting with "//" are returned unchanged.
            if (!hasScheme) {
                // A negative suffixStart keeps the whole href as path with an empty suffix.
                // Otherwise, path is the text before that index and suffix is the rest, which is
                // appended again after folding.
                int suffixStart = te.n_2.O0(href, new char[0], 0, 6);
                if (suffixStart < 0) {
                    path = href;
                } else {
                    path = href.substring(0, suffixStart);
                    le.k_2.f(path, "substring(...)");
                }
                if (suffixStart >= 0) {
                    suffix = href.substring(suffixStart);
                    le.k_2.f(suffix, "substring(...)");
                }
                ArrayList arrayList = new ArrayList();
                // arrayList works as a stack of kept segments, filled from the items l1 yields for
                // the concat3 result built from path.
                for (String segment : (List<String>) te.n_2.l1(BoxFormatter.concat3("", "/", path), new char[0], 0, 6)) {
                    // The hash tests are a pre-filter before equals: "" hashes to 0, "." to 46 and
                    // ".." to 46*31+46 = 1472. Empty and "." items are dropped. ".." pops the last
                    // kept segment, or does nothing on an empty stack. Any other item is pushed.
                    // For example, items a, ., b, .., c leave a and c.
                    int hashCode = segment.hashCode();
                    if (hashCode == 0) {
                        if (segment.equals("")) {
                            continue;
                        }
                    } else if (hashCode != 46) {
                        if (hashCode == 1472 && segment.equals("..")) {
                            if (!arrayList.isEmpty()) {
                                arrayList.remove(arrayList.size() - 1);
                            }
                            continue;
                        }
                    } else if (segment.equals(".")) {
                        continue;
                    }
                    arrayList.add(segment);
                }
                // The kept segments and "/" go to A0, and concat2 appends the saved suffix.
                href = DocxXmlUtils.concat2(vd.o_2.A0(arrayList, "/", null, null, null, 62), suffix);
            }
        }
        return href;
    }
}
