/*
 * Converts a parsed Word paragraph and its inline items into HTML, along with helpers for borders,
 * tab rows, section-break markers and embedded-item collection. renderParagraph resolves the
 * paragraph's style and renders the inline content through renderLineContent. It then chooses a
 * heading, title, subtitle, caption, list-item or plain paragraph element, with CSS built from
 * merged properties and run metrics. renderLineContent picks one of three outputs: a two-part tab
 * row for a right-aligned tab stop, a tab row for a plain-text contents line, or ordinary inline
 * rendering in block or inline mode. Per-paragraph state is read from and recorded into the passed
 * DocumentContext.
 */
package docx.model;

import app.viewer.FlagSetterCallback;
import app.viewer.MemoryBudget;
import attrs.AttrFormat;
import css.CssFormat;
import html.HtmlEscape;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import joins.CssJoin;
import kit.KitOps;
import kit.KitRanges;
import layout.RunMetrics;
import numbering.ListNumberingTracker;
import ooxml.OpcPackageReader;
import spans.SpanText;
import strings.StringConcat;
import substrings.Substrings;
import util.CommonOps;

/** Renders document content to HTML. */
public final class DocxHtmlConverter {
    /**
     * Section-break types that are copied into the marker comment; any other type, or none, leaves
     * the type field of the marker empty.
     */
    public static final Set sectionBreakTypes = vd.l_2.a2(new String[]{"nextPage", "nextColumn", "continuous", "evenPage", "oddPage"});
    public static final kotlin.text.Regex bodyPattern;
    public static final kotlin.text.Regex fallbackPattern;
    public static final kotlin.text.Regex backgroundColorPattern;

    /**
     * Produces one element ending in a newline, or the empty string when the rendered inline HTML
     * is rejected by the early check. Heading, list and page-break decisions read the resolved
     * style's properties. CSS and spacing read the merge of those properties with document
     * defaults and the paragraph's own properties.
     */
    public static String renderParagraph(OpcPackageReader reader, DocxPackageModel model, Paragraph paragraph, List inlines,
            Map imageMap, MemoryBudget budget, ListNumberingTracker listTracker, DocumentContext context,
            boolean allowPageBreakBefore) throws IOException {
        ResolvedParagraphStyle resolved = resolveSpan(paragraph, model.styles);
        ParagraphProperties ownProperties = paragraph.properties;
        String styleName = resolved.styleName;
        ParagraphProperties effectiveProps = resolved.properties;
        NumberingRef numbering = effectiveProps.numbering;
        String styleId = effectiveProps.styleId;
        String inlinesHtml = renderLineContent(reader, inlines, imageMap, budget, model.styles, effectiveProps, model.theme,
                context);
        if (te.n_2.P0(inlinesHtml)) {
            return "";
        }
        String text = paragraph.text;
        le.k_2.g(text, "text");
        // Heading candidates are recorded with the raw, possibly null, style id and name, before
        // the two defaults below replace null with an empty string.
        context.headingCandidates.remember(styleId, styleName, text);
        // The empty-string defaults let the equalsIgnoreCase checks further down run without null
        // guards.
        if (styleId == null) {
            styleId = "";
        }
        if (styleName == null) {
            styleName = "";
        }
        Integer detectedLevel = ParagraphText.headingLevel(effectiveProps.outlineLevel, styleId, styleName);
        int one = 1;
        Integer headingLevel;
        if (detectedLevel != null) {
            // The detected level is passed to coerceIn with bounds 1 and 5, so the emitted tag
            // stays within h1 to h5.
            headingLevel = CommonOps.coerceIn(1, 5, detectedLevel);
        } else {
            headingLevel = null;
        }
        // A label is requested for every paragraph, including those with null numbering, and only
        // its text is kept.
        ListLabel listLabel = listTracker.labelFor(numbering);
        String labelText;
        if (listLabel != null) {
            labelText = listLabel.text;
        } else {
            labelText = null;
        }
        // List membership depends only on numbering being present; a numbered paragraph for which
        // no label is returned still becomes an li, just without the label span.
        int isListItem = numbering == null ? 0 : one;
        ParagraphProperties mergedProps = PropertyMerger.merge(effectiveProps, model.documentDefaults, ownProperties);
        Double lineSpacing = mergedProps.lineSpacing;
        Integer lineSpacingTwips = mergedProps.lineSpacingTwips;
        le.r_2 hasExplicitSize = new le.r_2(0);
        SectionProperties section = context.section;
        Integer gridPitch;
        if (section != null) {
            // The document grid is ignored when snapping is off, inside nested content, or for vertical text.
            if (le.k_2.c(mergedProps.snapToGrid, Boolean.FALSE) || context.nestingDepth != 0 && !model.gridInNestedBlocks
                    || le.k_2.c(section.textDirection, "tbRl")) {
                // Clearing only this local copy drops the grid pitch for this paragraph;
                // context.section itself is left unchanged.
                section = null;
            }
            if (section != null) {
                gridPitch = section.gridLinePitch;
            } else {
                gridPitch = null;
            }
        } else {
            gridPitch = null;
        }
        Styles styles = model.styles;
        String ownStyleId = ownProperties.styleId;
        DocxTheme theme = model.theme;
        FlagSetterCallback flagSetter = new FlagSetterCallback(hasExplicitSize, 3);
        le.w_2 maxFontSize = new le.w_2(0);
        // The scan uses the paragraph's own style id rather than the resolved one, and its results
        // are read back through maxFontSize and hasExplicitSize.
        RunMetrics.scan(new le.u_2(0), styles, ownStyleId, theme, maxFontSize, flagSetter, inlines, 0);
        Number fontSize = (Float) maxFontSize.g;
        Number lineHeight;
        if (fontSize != null) {
            // Without an explicit size flag, a grid pitch or either spacing value, the font size
            // is dropped so no line-height is emitted; a paragraph with default spacing and no
            // sized runs therefore gets no line-height CSS.
            if (!hasExplicitSize.g && gridPitch == null && lineSpacingTwips == null && lineSpacing == null) {
                fontSize = null;
            }
            if (fontSize != null) {
                float floatValue = fontSize.floatValue();
                kotlin.collections.builders.MapBuilder defaults = LineHeights.defaults;
                lineHeight = LineHeights.lineHeightPx(floatValue, lineSpacing, lineSpacingTwips,
                        le.k_2.c(mergedProps.exactLineSpacing, Boolean.TRUE), gridPitch);
            } else {
                lineHeight = null;
            }
        } else {
            lineHeight = null;
        }
        String baseCss = styleString(mergedProps, model.theme);
        String lineHeightCss;
        // A computed height becomes ";line-height:Npx" via formatNumber, and a null height adds
        // nothing to the joined CSS.
        if (lineHeight == null
                || (lineHeightCss = StringConcat.concat3(";line-height:", formatNumber(lineHeight.floatValue()), "px")) == null) {
            lineHeightCss = "";
        }
        String css = CssJoin.join(baseCss, lineHeightCss);
        // Positioning is placed before the existing CSS, and the two are joined with ";" after the
        // filter loop drops parts that fail the same check used for the style attribute.
        if (needsRelativePosition(inlines)) {
            Iterable parts = KitOps.listOf(new String[]{"position:relative", css});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : parts) {
                if (!te.n_2.P0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            css = vd.o_2.A0(nonBlankParts, ";", null, null, null, 62);
        }
        String styleAttr;
        if (te.n_2.P0(css)) {
            styleAttr = "";
        } else {
            styleAttr = StringConcat.concat3(" style=\"", css, "\"");
        }
        int paragraphIndex = paragraph.paragraphIndex;
        String paraIndexAttr;
        // Only non-negative paragraph indices produce a data-para-index attribute.
        if (paragraphIndex >= 0) {
            paraIndexAttr = AttrFormat.intAttr(paragraphIndex, " data-para-index=\"", "\"");
        } else {
            paraIndexAttr = "";
        }
        String listContent;
        // The label is escaped and followed by a space before the inline HTML; listContent is used
        // only by the li branch.
        if (labelText == null || (listContent = SpanText.concat("<span class=\"doc-list-label\">", HtmlEscape.escape(labelText),
                "</span> ", inlinesHtml)) == null) {
            listContent = inlinesHtml;
        }
        String html;
        // Branch order matters: a detected heading level wins, then style id Title (h1) and
        // Subtitle (h2), then caption by id or name, then li for numbered paragraphs, else p. Only
        // the li branch includes the list label.
        if (headingLevel != null) {
            html = "<h" + headingLevel + styleAttr + paraIndexAttr + ">" + inlinesHtml + "</h" + headingLevel + ">\n";
        } else if (styleId.equalsIgnoreCase("Title")) {
            html = StringConcat.builderOf2("<h1", styleAttr, paraIndexAttr, ">", inlinesHtml).append("</h1>\n").toString();
        } else if (styleId.equalsIgnoreCase("Subtitle")) {
            html = StringConcat.builderOf2("<h2", styleAttr, paraIndexAttr, ">", inlinesHtml).append("</h2>\n").toString();
        } else if (!styleId.equalsIgnoreCase("Caption") && !styleName.equalsIgnoreCase("caption")) {
            if (isListItem != 0) {
                html = StringConcat.builderOf2("<li", styleAttr, paraIndexAttr, ">", listContent).append("</li>\n").toString();
            } else {
                html = StringConcat.builderOf2("<p", styleAttr, paraIndexAttr, ">", inlinesHtml).append("</p>\n").toString();
            }
        } else {
            html = StringConcat.builderOf2("<p class=\"doc-caption\"", styleAttr, paraIndexAttr, ">", inlinesHtml)
                    .append("</p>\n").toString();
        }
        // The measured page-break div is prepended only when the caller allows it and the resolved
        // properties carry pageBreakBefore as TRUE.
        return allowPageBreakBefore && le.k_2.c(effectiveProps.pageBreakBefore, Boolean.TRUE)
                ? StringConcat.concat2("<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>\n",
                html) : html;
    }

    /**
     * Adds border-side when borderCss returns a value, and padding-side from the border's space.
     */
    public static void appendBorder(java.util.List cssParts, String side, BorderSpec border, DocxTheme theme) {
        if (border != null) {
            String value = border.value;
            String borderValue = borderCss(border, theme);
            if (borderValue != null) {
                cssParts.add("border-" + side + ":" + borderValue);
            }
            boolean isNil = te.u_2.h0(value, "nil", true);
            Number padding = null;
            if (!isNil && !te.u_2.h0(value, "none", true)) {
                Number space = border.space;
                if (space != null) {
                    // A zero or negative space adds no padding.
                    if (space.intValue() <= 0) {
                        space = null;
                    }
                    if (space != null) {
                        // Border spacing is in points; convert to pixels.
                        padding = KitRanges.coerceIn(ne.b_2.Z(space.intValue() * 4.0 / 3.0), 1, 96);
                    }
                }
            }
            if (padding != null) {
                cssParts.add(CssFormat.numberProperty(padding.intValue(), "padding-", side, ":", "px"));
            }
        }
    }

    /**
     * Tries, in order, a split around the last marker item when a right-aligned tab stop exists,
     * then a plain-text contents line, then whole-line rendering in Block or Inline mode.
     */
    public static String renderLineContent(OpcPackageReader reader, List inlines, Map imageMap, MemoryBudget budget,
            Styles styles, ParagraphProperties props, DocxTheme theme, DocumentContext context) throws IOException {
        List tabStops = props.tabStops;
        ListIterator stopIterator = tabStops.listIterator(tabStops.size());
        String noStyle;
        Object candidate;
        // Find the last right-aligned tab stop.
        do {
            boolean hasPrevious = stopIterator.hasPrevious();
            // noStyle ends up null on every path and later serves as the contents-row style when
            // there are no leading tabs.
            noStyle = null;
            if (!hasPrevious) {
                candidate = null;
                break;
            }
            candidate = stopIterator.previous();
        } while (!te.u_2.h0(((TabStop) candidate).alignment, "right", true));
        TabStop rightStop = (TabStop) candidate;
        // Walks backwards for the last FieldStart or InsertedRun. After previous(), nextIndex()
        // equals the index of the returned item: for [A, FieldStart, C], C is visited first, then
        // FieldStart, giving index 1.
        ListIterator itemIterator = inlines.listIterator(inlines.size());
        int lastTabIndex;
        while (true) {
            if (!itemIterator.hasPrevious()) {
                lastTabIndex = -1;
                break;
            }
            DrawableItem item = (DrawableItem) itemIterator.previous();
            if (item instanceof FieldStart || item instanceof InsertedRun) {
                lastTabIndex = itemIterator.nextIndex();
                break;
            }
        }
        DisplayMode mode = DisplayMode.Block;
        if (rightStop != null && lastTabIndex >= 0) {
            // Both halves render in Block mode, and the right stop's leader is passed through to
            // the row.
            return renderTabRow(
                    renderInlinesHtml(reader, vd.o_2.h1(inlines, lastTabIndex), imageMap, budget, styles, theme, context, mode,
                            props.styleId),
                    renderInlinesHtml(reader, vd.o_2.o0(inlines, lastTabIndex + 1), imageMap, budget, styles, theme, context,
                            mode, props.styleId), rightStop.leader, null);
        }
        // Plain-text table-of-contents entry: leading tabs, title, dot leader, page number.
        String flatText = te.n_2.N1(ParagraphText.plainText(inlines)).toString();
        // Counts leading tab characters; text made only of tabs keeps the whole string as
        // leadingTabs.
        int length = flatText.length();
        int position = 0;
        String leadingTabs;
        while (true) {
            if (position >= length) {
                leadingTabs = flatText;
                break;
            }
            if (flatText.charAt(position) != '\t') {
                leadingTabs = flatText.substring(0, position);
                le.k_2.f(leadingTabs, "substring(...)");
                break;
            }
            position++;
        }
        // The tab count becomes the indent level, and the tabs are removed from entryText before
        // matching.
        int tabCount = leadingTabs.length();
        String entryText = te.n_2.P1(te.n_2.A0(tabCount, flatText)).toString();
        // The page reference is a trailing run of digits or of Roman-numeral letters. Because that
        // letter class also matches word endings, the dot-run test below is what confirms a
        // contents line.
        Matcher pageMatcher = CommonOps.matcher("(?:\\d+|[ivxlcdmIVXLCDM]+)$", "compile(...)", entryText, "input", entryText);
        le.k_2.f(pageMatcher, "matcher(...)");
        kotlin.text.MatchResult pageMatch = KitOps.find(pageMatcher, 0, entryText);
        TocLeaderParts tocParts;
        if (pageMatch != null) {
            String beforePage = entryText.substring(0, pageMatch.getRange().getFirst());
            le.k_2.f(beforePage, "substring(...)");
            String trimmedBeforePage = te.n_2.N1(beforePage).toString();
            // Requires at least six periods or ellipsis characters at the end of the text before
            // the page. For "Intro........7" the page is "7" and the dot run starts at 5, leaving
            // "Intro" as the title candidate.
            Matcher dotsMatcher = CommonOps.matcher("[.\\u2026]{6,}\\s*$", "compile(...)", trimmedBeforePage, "input",
                    trimmedBeforePage);
            le.k_2.f(dotsMatcher, "matcher(...)");
            kotlin.text.MatchResult dotsMatch = KitOps.find(dotsMatcher, 0, trimmedBeforePage);
            if (dotsMatch != null) {
                String title = te.n_2.N1(te.n_2.O1(Substrings.checkedSubstring(trimmedBeforePage, 0, dotsMatch.getRange().getFirst(),
                        "substring(...)"), '.', '\u2026')).toString();
                // Titles shorter than two characters after cleanup are not treated as contents
                // lines.
                if (title.length() >= 2) {
                    tocParts = new TocLeaderParts(tabCount, title, pageMatch.getValue());
                } else {
                    tocParts = null;
                }
            } else {
                tocParts = null;
            }
        } else {
            tocParts = null;
        }
        if (tocParts != null) {
            int indentTabs = tocParts.leadingTabs;
            // Each leading tab adds 2.25em through double concatenation: 1 tab gives "2.25em", 2
            // give "4.5em", and 4 give "9.0em".
            String indentStyle = indentTabs > 0 ? "margin-left:" + indentTabs * 2.25 + "em" : noStyle;
            // Title and page come from plain text, so they are escaped here, whereas the tab-stop
            // branch passes already-rendered HTML.
            return renderTabRow(HtmlEscape.escape(tocParts.title), HtmlEscape.escape(tocParts.pageReference), "dot",
                    indentStyle);
        }
        // Inline mode only when some item is inline content and some item has visible text.
        if (!inlines.isEmpty()) {
            Iterator inlineCheck = inlines.iterator();
            do {
                if (!inlineCheck.hasNext()) {
                    return renderInlinesHtml(reader, inlines, imageMap, budget, styles, theme, context, mode, props.styleId);
                }
            } while (!isInlineContent((DrawableItem) inlineCheck.next()));
            if (!inlines.isEmpty()) {
                Iterator textCheck = inlines.iterator();
                do {
                    if (!textCheck.hasNext()) {
                        return renderInlinesHtml(reader, inlines, imageMap, budget, styles, theme, context, mode,
                                props.styleId);
                    }
                } while (!hasVisibleContent((DrawableItem) textCheck.next()));
                // Reached only when both scans stopped on a match; every early return above keeps
                // Block mode.
                mode = DisplayMode.Inline;
            }
        }
        return renderInlinesHtml(reader, inlines, imageMap, budget, styles, theme, context, mode, props.styleId);
    }

    /**
     * Writes "<!--doc-section-break:number|type|style-->" and writes nothing for a null section.
     * For number 3 and type nextPage, the marker starts "<!--doc-section-break:3|nextPage|".
     */
    public static void appendSectionBreakMarker(StringBuilder builder, SectionProperties section, PageLayout layout,
            DocxTheme theme, boolean pageBreaksEnabled) {
        if (section == null) {
            return;
        }
        builder.append("<!--doc-section-break:");
        Integer number = sectionBreakNumber(layout, section);
        String breakType = null;
        String numberText;
        if (number != null) {
            numberText = String.valueOf(number.intValue());
        } else {
            numberText = null;
        }
        String empty = "";
        // A null section number leaves the first field empty while keeping both separators, so
        // readers can still split the marker on '|'.
        builder.append(numberText == null ? "" : numberText);
        builder.append('|');
        String type = section.breakType;
        if (type != null && sectionBreakTypes.contains(type)) {
            breakType = type;
        }
        builder.append(breakType != null ? breakType : empty);
        builder.append('|');
        builder.append(sectionStyle(layout, section, theme, pageBreaksEnabled));
        builder.append("-->");
    }

    /**
     * Builds three spans: before, leader and after. The before and after strings are inserted
     * without escaping, so callers pass HTML or escaped text. The style attribute is added only to
     * the before span, and only when style is non-null and passes the check below.
     */
    public static String renderTabRow(String before, String after, String leader, String style) {
        boolean beforeBlank = te.n_2.P0(before);
        String empty = "";
        if (beforeBlank && te.n_2.P0(after)) {
            return "";
        }
        // The dot leader adds the extra doc-tab-leader-dot class; any other leader value leaves
        // only the base leader class.
        String leaderClass = te.u_2.h0(leader, "dot", true) ? " doc-tab-leader-dot" : "";
        String styleAttr = null;
        if (style != null) {
            if (te.n_2.P0(style)) {
                style = null;
            }
            if (style != null) {
                styleAttr = StringConcat.concat3(" style=\"", style, "\"");
            }
        }
        return te.o_2.R(StringConcat.builderOf("\n            <span class=\"doc-tab-row\">\n                <span class=\"doc-tab-before\"",
                styleAttr != null ? styleAttr : empty, ">", before, "</span>\n                <span class=\"doc-tab-leader")
                .append(leaderClass)
                .append("\" aria-hidden=\"true\"></span>\n                <span class=\"doc-tab-after\">").append(after)
                .append("</span>\n            </span>\n        ").toString());
    }

    /**
     * Appends to out without clearing it, keeping document order. An EmbeddedItem is added without
     * searching inside it, InlineGroup and InlineContainer children are searched depth-first, and
     * all other items are ignored.
     */
    public static void collectEmbeddedItems(java.util.List out, List items) {
        for (DrawableItem item : (List<DrawableItem>) items) {
            if (item instanceof EmbeddedItem) {
                out.add(item);
                continue;
            }
            if (item instanceof InlineGroup) {
                collectEmbeddedItems(out, ((InlineGroup) item).children);
                continue;
            }
            if (item instanceof InlineContainer) {
                collectEmbeddedItems(out, ((InlineContainer) item).children);
            }
        }
    }
}
