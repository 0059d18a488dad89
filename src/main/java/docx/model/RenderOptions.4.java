/*
 * Turns a resolved Word text run into nested HTML markup and an inline CSS style string, and
 * answers yes/no questions about trees of inline content. toHtml drives the conversion: it splits
 * the run's text into script segments, each carrying its own resolved properties, and asks
 * toCssStyle for each segment's declarations before wrapping the escaped text in semantic tags.
 * The predicate methods (containsMatch, hasUnresolved, containsLeaf, containsIgnored) walk the
 * same way: they test a node directly and descend only into Hyperlink and Field2 children. Apart
 * from the static regex fields, no state is shared, so calls can be made in any order.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.office.OfficeDocumentUtils;
import app.office2.SymbolFontMap;
import app.vector.ContextException;
import billing2.Helpers;
import css.CssUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RenderOptions {
    /**
     * Matches a complete footnote reference superscript of the exact shape shown, with class, kind
     * and id attributes in that order; group 1 captures the note id, and any further attributes
     * and the inner text are accepted but not captured.
     */
    public static final Regex footnoteRefPattern = new Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");
    public static final Regex fallbackPattern;

    /**
     * Depth-first search of an inline list for a NoOpElement or a Bookmark2 marker, descending
     * into hyperlink and field children. An empty list returns false, so a hyperlink with no
     * inlines never counts as a match. The search stops at the first hit.
     */
    public static boolean containsMatch(List list) {
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Drawable2 node = (Drawable2) it.next();
            boolean matches;
            // Both sentinels are compared by equality with their singleton instances, not by type,
            // so other Bookmark2 values do not match.
            if (Intrinsics.areEqual(node, NoOpElement.INSTANCE) || Intrinsics.areEqual(node, Bookmark2.MARKER)) {
                matches = true;
            } else if (node instanceof Hyperlink) {
                matches = containsMatch(((Hyperlink) node).inlines);
            } else if (node instanceof Field2) {
                matches = containsMatch(((Field2) node).inlines);
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the HTML for one run by splitting its text into script ranges and rendering each one
     * separately, then concatenating them in order. An empty text short-circuits to "" before any
     * properties are resolved. Each segment is a copy of the run with only its text replaced, so
     * its change marker is kept and each segment gets its own insert or delete wrapper.
     */
    public static String toHtml(TextRun run, Styles docxStyles, DocxTheme theme, String language) throws IOException {
        String text = run.text;
        if (text.length() == 0) {
            return "";
        }
        RunProperties props = DocxTextEditor.resolveRunPropsDefault(run.properties, docxStyles, language, 8);
        StringBuilder sb = new StringBuilder();
        Intrinsics.checkNotNullParameter(text, "text");
        // RunRange yields ScriptRun slices with start/end offsets into the original text and
        // properties that may differ per slice, for example a font chosen for the script in use;
        // substring relies on those offsets lying inside text.
        Iterator it = SequencesKt.iterator(new RunRange(text, props, false, theme, null));
        while (it.hasNext()) {
            ScriptRun scriptRun = (ScriptRun) it.next();
            String substring = text.substring(scriptRun.start, scriptRun.end);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            TextRun segment = TextRun.copy(run, substring, null, 6);
            RunProperties runProperties = scriptRun.properties;
            Object symbolMap = SymbolFontMap.symbolMap;
            String segmentText = segment.text;
            // The symbol translation needs a concrete font name, so a missing direct font falls
            // back to the theme font slot named by themeFont.
            String symbolFont = runProperties.fontName;
            if (symbolFont == null) {
                symbolFont = theme.resolveFont(0, runProperties.themeFont, null, null);
            }
            String translatedText = SymbolFontMap.translate(segmentText, symbolFont);
            String formHtml;
            // If symbol translation empties the segment, no wrapper tags are emitted at all, so no
            // empty spans appear in the output.
            if (translatedText.length() == 0) {
                formHtml = "";
            } else {
                formHtml = OfficeDocumentUtils.escapeXml(translatedText);
                String cssStyle = toCssStyle(runProperties, theme);
                Boolean hidden = runProperties.hidden;
                Boolean enabled = Boolean.TRUE;
                String hiddenKind;
                // Explicit hidden wins; otherwise a font size of 1 to 7 half-points marks the text
                // "tiny". For example, fontSize 6 (3pt) gives data-doc-hidden="tiny", while 8 or a
                // missing size gives no attribute.
                if (Intrinsics.areEqual(hidden, enabled)) {
                    hiddenKind = "hidden";
                } else {
                    Number number = runProperties.fontSize;
                    if (number != null) {
                        int intValue = number.intValue();
                        // Runs below 4pt (8 half-points) are treated as practically invisible.
                        if (1 <= intValue && intValue < 8) {
                            hiddenKind = "tiny";
                        } else {
                            hiddenKind = null;
                        }
                    } else {
                        hiddenKind = null;
                    }
                }
                String hiddenAttr;
                if (hiddenKind != null) {
                    hiddenAttr = InputUtilsKt.concatTag(" data-doc-hidden=\"", hiddenKind, "\"");
                } else {
                    hiddenAttr = null;
                }
                if (hiddenAttr == null) {
                    hiddenAttr = "";
                }
                // When there is CSS, the hidden attribute rides on the same style span; a bare
                // span is created only when there is a hidden marker but no style, so plain text
                // gets no span.
                if (!StringsKt.isBlank(cssStyle)) {
                    formHtml = HashUtil.wrapTag(InputUtilsKt.concatTag("<span style=\"", cssStyle, "\"", hiddenAttr, ">"), formHtml, "</span>");
                } else if (hiddenAttr.length() > 0) {
                    formHtml = HashUtil.wrapTagAttrs("<span", hiddenAttr, ">", formHtml, "</span>");
                }
                // Language and no-proof flags go on a separate outer span. A blank language is
                // treated as absent, so only a non-blank value produces a lang attribute.
                List attributes = CollectionsKt.createListBuilder();
                String lang = runProperties.language;
                if (lang != null) {
                    if (StringsKt.isBlank(lang)) {
                        lang = null;
                    }
                    if (lang != null) {
                        attributes.add("lang=\"" + OfficeDocumentUtils.escapeXml(lang) + "\"");
                    }
                }
                if (Intrinsics.areEqual(runProperties.noProof, enabled)) {
                    attributes.add("spellcheck=\"false\"");
                }
                List builtAttributes = CollectionsKt.build(attributes);
                if (!builtAttributes.isEmpty()) {
                    formHtml = HashUtil.wrapTagAttrs("<span ", CollectionsKt.joinToString(builtAttributes, " ", "", "", -1, "...", null), ">", formHtml, "</span>");
                }
                String styleId = runProperties.styleId;
                String fontName = runProperties.fontName;
                // Monospace detection is by style id "Code" or a case-insensitive font-name match,
                // so "Courier New" or "JetBrains Mono" both yield a code element.
                if (Intrinsics.areEqual(styleId, "Code") || fontName != null && StringsKt.contains(fontName, "Consolas", true)
                        || fontName != null && StringsKt.contains(fontName, "Courier", true) || fontName != null && StringsKt.contains(fontName, "Mono", true)) {
                    formHtml = InputUtilsKt.concatTag("<code>", formHtml, "</code>");
                }
                // Wrappers are applied from inside out, so the tag added last is outermost. Bold
                // plus italic produces <em><strong>…</strong></em>, and any insert or delete span
                // ends up around everything.
                if (Intrinsics.areEqual(runProperties.bold, enabled)) {
                    formHtml = InputUtilsKt.concatTag("<strong>", formHtml, "</strong>");
                }
                if (Intrinsics.areEqual(runProperties.italic, enabled)) {
                    formHtml = InputUtilsKt.concatTag("<em>", formHtml, "</em>");
                }
                if (Intrinsics.areEqual(runProperties.underline, enabled)) {
                    ArrayList arrayList = new ArrayList<>();
                    String underlineStyle = runProperties.underlineStyle;
                    if (underlineStyle != null) {
                        Locale locale = Locale.ROOT;
                        // Underline styles are compared in lowercase so "dashLong" and "DASHLONG"
                        // map alike; single, thick, words and unrecognised names add no
                        // decoration-style and leave the browser default.
                        String lowerStyle = Helpers.toLowerLocalized(locale, "ROOT", underlineStyle, locale, "toLowerCase(...)");
                        String decorationStyle;
                        switch (lowerStyle) {
                            case "dotted":
                                decorationStyle = "dotted";
                                break;
                            case "double":
                                decorationStyle = "double";
                                break;
                            case "dashheavy":
                                decorationStyle = "dashed";
                                break;
                            case "single":
                                decorationStyle = null;
                                break;
                            case "dottedheavy":
                                decorationStyle = "dotted";
                                break;
                            case "dash":
                                decorationStyle = "dashed";
                                break;
                            case "wave":
                                decorationStyle = "wavy";
                                break;
                            case "dotdashheavy":
                                decorationStyle = "dashed";
                                break;
                            case "thick":
                                decorationStyle = null;
                                break;
                            case "words":
                                decorationStyle = null;
                                break;
                            case "dotdotdashheavy":
                                decorationStyle = "dashed";
                                break;
                            case "dotdotdash":
                                decorationStyle = "dashed";
                                break;
                            case "dashlongheavy":
                                decorationStyle = "dashed";
                                break;
                            case "wavydouble":
                                decorationStyle = "wavy";
                                break;
                            case "dashlong":
                                decorationStyle = "dashed";
                                break;
                            case "dotdash":
                                decorationStyle = "dashed";
                                break;
                            case "wavyheavy":
                                decorationStyle = "wavy";
                                break;
                            default:
                                decorationStyle = null;
                                break;
                        }
                        if (decorationStyle != null) {
                            arrayList.add("text-decoration-style:".concat(decorationStyle));
                        }
                    }
                    String decorationColor = parseColor(runProperties.underlineColor, theme);
                    if (decorationColor != null) {
                        arrayList.add("text-decoration-color:".concat(decorationColor));
                    }
                    String underlineCss = CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", null);
                    // With neither a mapped style nor a resolvable color, the joined list is blank
                    // and a plain u element is used instead of an empty style attribute.
                    formHtml = StringsKt.isBlank(underlineCss) ? InputUtilsKt.concatTag("<u>", formHtml, "</u>") : HashUtil.wrapTagAttrs("<u style=\"", underlineCss, "\">", formHtml, "</u>");
                }
                // Single strike is skipped when double strike is also set, because toCssStyle
                // already emits a double line-through for that case and both would otherwise be
                // drawn.
                if (Intrinsics.areEqual(runProperties.strike, enabled) && !Intrinsics.areEqual(runProperties.doubleStrike, enabled)) {
                    formHtml = InputUtilsKt.concatTag("<s>", formHtml, "</s>");
                }
                ChangeType change = segment.change;
                int i;
                if (change == null) {
                    i = -1;
                } else {
                    // The change type is turned into a small case number through the enum mapping
                    // table: case 1 wraps in doc-ins, case 2 in doc-del, and any other mapped
                    // value throws.
                    i = WhenMappings.$EnumSwitchMapping$0[change.ordinal()];
                }
                if (i != -1) {
                    String openTag;
                    if (i != 1) {
                        if (i != 2) {
                            throw new ContextException(0);
                        }
                        openTag = "<span class=\"doc-del\">";
                    } else {
                        openTag = "<span class=\"doc-ins\">";
                    }
                    formHtml = InputUtilsKt.concatTag(openTag, formHtml, "</span>");
                }
            }
            sb.append(formHtml);
        }
        return sb.toString();
    }

    /**
     * Reports whether a node is, or contains through hyperlink and field nesting, an image laid
     * out inline (not floating). Floating images and all other node kinds report false.
     */
    public static boolean hasUnresolved(Drawable2 drawable) {
        if (drawable instanceof Image2) {
            return !((Image2) drawable).layout.floating;
        }
        if (drawable instanceof Hyperlink) {
            List list = ((Hyperlink) drawable).inlines;
            if (list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (hasUnresolved((Drawable2) it.next())) {
                    return true;
                }
            }
        } else if (drawable instanceof Field2) {
            List list2 = ((Field2) drawable).inlines;
            if (list2.isEmpty()) {
                return false;
            }
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                if (hasUnresolved((Drawable2) it2.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads a pixel width such as "250px" or "250" and returns it if it is finite and between 1
     * and 10000 inclusive; otherwise returns the caller's default. For example "0px", "12000px"
     * and "auto" all yield value, and a null width yields value without parsing.
     */
    public static final double pixelOrDefault(double value, String widthPx) {
        if (widthPx == null) {
            return value;
        }
        Double parseDoubleOrNull = StringsKt.toDoubleOrNull(StringsKt.removeSuffix(widthPx, "px"));
        if (parseDoubleOrNull != null) {
            double doubleValue = parseDoubleOrNull.doubleValue();
            // The first check rejects infinities and NaN, since NaN fails every comparison; only
            // then is the 1 to 10000 range applied.
            Double d = (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(1.0d <= doubleValue) || !(doubleValue <= 10000.0d)) ? null : parseDoubleOrNull;
            if (d != null) {
                return d.doubleValue();
            }
        }
        return value;
    }

    /**
     * Searches for an image or text box whose layout passes isNoWrap, recursing through hyperlink
     * and field inlines; an empty list returns false.
     */
    public static boolean containsLeaf(List list) {
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Drawable2 node = (Drawable2) it.next();
                boolean matches;
                if (node instanceof Image2) {
                    matches = isNoWrap(((Image2) node).layout);
                } else if (node instanceof TextBox) {
                    matches = isNoWrap(((TextBox) node).layout);
                } else if (node instanceof Hyperlink) {
                    matches = containsLeaf(((Hyperlink) node).inlines);
                } else if (node instanceof Field2) {
                    matches = containsLeaf(((Field2) node).inlines);
                } else {
                    matches = false;
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves the paragraph's effective properties against the style sheet and keeps only the
     * properties and style name in the returned ResolvedParagraph.
     */
    public static ResolvedParagraph resolveSpan(Paragraph para, Styles styles) {
        DocxResolvedParagraph resolveParagraphProps = DocxTextEditor.resolveParagraphProps(para, styles);
        return new ResolvedParagraph(resolveParagraphProps.properties, resolveParagraphProps.styleName);
    }

    /**
     * Unlike hasUnresolved, any image counts here whether floating or not; hyperlinks and fields
     * are searched recursively, and empty ones report false.
     */
    public static boolean containsIgnored(Drawable2 drawable) {
        if (drawable instanceof Image2) {
            return true;
        }
        if (drawable instanceof Hyperlink) {
            List list = ((Hyperlink) drawable).inlines;
            if (list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (containsIgnored((Drawable2) it.next())) {
                    return true;
                }
            }
        } else {
            if (!(drawable instanceof Field2)) {
                return false;
            }
            List list2 = ((Field2) drawable).inlines;
            if (list2.isEmpty()) {
                return false;
            }
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                if (containsIgnored((Drawable2) it2.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects CSS declarations for one run's properties and joins them with ";" and no trailing
     * separator, so a run with no styling returns "". Declarations are appended in a fixed order;
     * where two share a property name, such as background from shading and from highlight, the
     * later one takes effect in the browser.
     */
    public static String toCssStyle(RunProperties r, DocxTheme theme) throws IOException {
        ArrayList arrayList = new ArrayList<>();
        String color = r.color;
        String themeFont = r.themeFont;
        String fontName = r.fontName;
        String parseColor = parseColor(color, theme);
        if (parseColor != null) {
            arrayList.add("color:".concat(parseColor));
        }
        // Pure white shading is dropped, so text on a default white fill gets no redundant
        // background.
        String parseColor2 = parseColor(r.shading, theme);
        String familyName = null;
        if (parseColor2 != null) {
            if (parseColor2.equals("#FFFFFF")) {
                parseColor2 = null;
            }
            if (parseColor2 != null) {
                arrayList.add("background:".concat(parseColor2));
            }
        }
        String highlight = r.highlight;
        if (highlight != null) {
            // Highlight names are matched case-insensitively against Word's fixed palette; unknown
            // names and "none" fall to the default branch and add nothing.
            String lowerCase = highlight.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String highlightColor;
            switch (lowerCase) {
                case "cyan":
                    highlightColor = "#BAE6FD";
                    break;
                case "darkblue":
                    highlightColor = "#1D4ED8";
                    break;
                case "darkcyan":
                    highlightColor = "#0E7490";
                    break;
                case "darkgreen":
                    highlightColor = "#166534";
                    break;
                case "darkgray":
                    highlightColor = "#6B7280";
                    break;
                case "darkmagenta":
                    highlightColor = "#A21CAF";
                    break;
                case "darkred":
                    highlightColor = "#991B1B";
                    break;
                case "darkyellow":
                    highlightColor = "#A16207";
                    break;
                case "magenta":
                    highlightColor = "#F0ABFC";
                    break;
                case "black":
                    highlightColor = "#111827";
                    break;
                case "blue":
                    highlightColor = "#BFDBFE";
                    break;
                case "green":
                    highlightColor = "#BBF7D0";
                    break;
                case "lightgray":
                    highlightColor = "#E5E7EB";
                    break;
                case "red":
                    highlightColor = "#FECACA";
                    break;
                case "yellow":
                    highlightColor = "#FFF59D";
                    break;
                default:
                    highlightColor = null;
                    break;
            }
            if (highlightColor != null) {
                arrayList.add("background:".concat(highlightColor));
            }
        }
        if (Intrinsics.areEqual(r.hidden, Boolean.TRUE)) {
            arrayList.add("display:none");
        }
        String emphasisMark = r.emphasisMark;
        if (emphasisMark != null) {
            Locale locale = Locale.ROOT;
            String lowerMark = Helpers.toLowerLocalized(locale, "ROOT", emphasisMark, locale, "toLowerCase(...)");
            CssTextEmphasis cssTextEmphasis;
            // An unrecognised mark name still renders as a filled dot above the text; only the
            // explicit value "none" suppresses the emphasis.
            switch (lowerMark) {
                case "circle":
                    cssTextEmphasis = new CssTextEmphasis("filled circle", "over right");
                    break;
                case "underdot":
                    cssTextEmphasis = new CssTextEmphasis("filled dot", "under right");
                    break;
                case "dot":
                    cssTextEmphasis = new CssTextEmphasis("filled dot", "over right");
                    break;
                case "none":
                    cssTextEmphasis = null;
                    break;
                case "comma":
                    cssTextEmphasis = new CssTextEmphasis("','", "over right");
                    break;
                default:
                    cssTextEmphasis = new CssTextEmphasis("filled dot", "over right");
                    break;
            }
            if (cssTextEmphasis != null) {
                arrayList.add("text-emphasis-style:".concat(cssTextEmphasis.style));
                arrayList.add("text-emphasis-position:".concat(cssTextEmphasis.position));
            }
        }
        if (Intrinsics.areEqual(r.shadow, Boolean.TRUE)) {
            arrayList.add("text-shadow:1px 1px 0 rgba(0,0,0,0.35)");
        }
        if (Intrinsics.areEqual(r.outline, Boolean.TRUE)) {
            arrayList.add("-webkit-text-stroke:0.5px currentColor");
        }
        // Emboss and imprint are mutually exclusive here, with emboss preferred. If shadow is also
        // set, a second text-shadow declaration follows and the browser uses the later one.
        if (Intrinsics.areEqual(r.emboss, Boolean.TRUE)) {
            arrayList.add("text-shadow:-1px -1px 0 rgba(255,255,255,0.65),1px 1px 0 rgba(0,0,0,0.25)");
        } else if (Intrinsics.areEqual(r.imprint, Boolean.TRUE)) {
            arrayList.add("text-shadow:1px 1px 0 rgba(255,255,255,0.65),-1px -1px 0 rgba(0,0,0,0.25)");
        }
        if (Intrinsics.areEqual(r.doubleStrike, Boolean.TRUE)) {
            arrayList.add("text-decoration-line:line-through");
            arrayList.add("text-decoration-style:double");
        }
        if (Intrinsics.areEqual(r.rightToLeft, Boolean.TRUE)) {
            arrayList.add("direction:rtl");
            arrayList.add("unicode-bidi:isolate");
        }
        if (Intrinsics.areEqual(r.allCaps, Boolean.TRUE)) {
            arrayList.add("text-transform:uppercase");
        }
        if (Intrinsics.areEqual(r.smallCaps, Boolean.TRUE)) {
            arrayList.add("font-variant:small-caps");
        }
        Object fontTable = DocxFontMetricsTable.entries;
        // Metrics are looked up by the direct font or the theme font, together with the bold and
        // italic variant. The x-height as a fraction of the em feeds font-size-adjust; for example
        // 1000 units in a 2048-unit em gives about 0.488.
        DocxFontMetrics lookupFont = DocxFontMetricsTable.lookupFont(fontName == null ? theme.resolveFont(0, themeFont, null, null) : fontName, Intrinsics.areEqual(r.bold, Boolean.TRUE), Intrinsics.areEqual(r.italic, Boolean.TRUE));
        if (lookupFont != null) {
            int xHeight = lookupFont.xHeight;
            Number xHeightValue = xHeight;
            if (xHeight <= 0) {
                xHeightValue = null;
            }
            if (xHeightValue != null) {
                CssUtils.addDeclaration("font-size-adjust:", formatDecimal((double) xHeightValue.intValue() / lookupFont.unitsPerEm), arrayList);
            }
        }
        Number number2 = r.fontSize;
        if (number2 != null) {
            int intValue2 = number2.intValue();
            // Font size is in half-points, and only 8 to 400 (4pt to 200pt) is emitted. For
            // example 24 becomes "font-size:12.0pt", because the double is appended directly.
            if (8 > intValue2 || intValue2 >= 401) {
                number2 = null;
            }
            if (number2 != null) {
                arrayList.add("font-size:" + (number2.intValue() / 2.0d) + "pt");
            }
        }
        Number number3 = r.spacing;
        if (number3 != null) {
            // Character spacing is in twentieths of a point and may be negative; for example 40
            // gives 2pt and -10 gives -0.5pt, while zero is omitted.
            if (number3.intValue() == 0) {
                number3 = null;
            }
            if (number3 != null) {
                CssUtils.addDeclarationWithSuffix("letter-spacing:", formatDecimal(number3.intValue() / 20.0d), "pt", arrayList);
            }
        }
        Number number4 = r.kerning;
        if (number4 != null) {
            // Any positive kerning threshold switches kerning on; its size is not carried into the
            // CSS.
            if (number4.intValue() <= 0) {
                number4 = null;
            }
            if (number4 != null) {
                arrayList.add("font-kerning:normal");
                arrayList.add("font-feature-settings:'kern' 1");
            }
        }
        // A non-zero raised/lowered position wins over the superscript/subscript setting.
        String str = null;
        Number number5 = r.position;
        if (number5 != null && number5.intValue() != 0) {
            // Position is in half-points, so 6 raises the text by 3.0pt and -4 lowers it by 2.0pt.
            str = (number5.intValue() / 2.0d) + "pt";
        } else {
            String vertAlign = r.verticalAlign;
            if (vertAlign != null) {
                Locale locale2 = Locale.ROOT;
                String lowerAlign = Helpers.toLowerLocalized(locale2, "ROOT", vertAlign, locale2, "toLowerCase(...)");
                if (lowerAlign.equals("superscript")) {
                    str = "super";
                } else if (lowerAlign.equals("subscript")) {
                    str = "sub";
                }
            }
        }
        if (str != null) {
            arrayList.add("vertical-align:".concat(str));
        }
        // A blank direct font name is treated like a missing one and replaced by the theme font;
        // if both are absent or blank, no font-family is written.
        if (fontName != null) {
            if (StringsKt.isBlank(fontName)) {
                fontName = null;
            }
            if (fontName == null) {
                fontName = theme.resolveFont(0, themeFont, null, null);
            }
        } else {
            fontName = theme.resolveFont(0, themeFont, null, null);
        }
        if (fontName != null) {
            if (!StringsKt.isBlank(fontName)) {
                familyName = fontName;
            }
            if (familyName != null) {
                // Drop control characters and anything that could break out of the quoted CSS value.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < familyName.length(); i++) {
                    char charAt = familyName.charAt(i);
                    if (!Character.isISOControl(charAt) && !StringsKt.contains("<>{};'\\\"", charAt, false)) {
                        ((Appendable) sb).append(charAt);
                    }
                }
                // The cleaned name is also XML-escaped because the whole style string ends up
                // inside an HTML attribute; the declaration is completed with a sans-serif
                // fallback.
                CssUtils.addDeclarationWithSuffix("font-family:'", OfficeDocumentUtils.escapeXml(sb.toString()), "', sans-serif", arrayList);
            }
        }
        // Joining with -1 means no limit, so every collected declaration is kept.
        return CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", null);
    }
}
