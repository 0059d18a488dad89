/*
 * Converts parsed document layout data into CSS declarations and HTML fragments: image placement
 * and margins, table-cell borders, colours, writing modes and list wrapping. It also splits
 * rendered body HTML into pages at page-break markers. Image styling works in layers: sizeCss
 * calls floatingCss, which picks a margin helper based on wrap mode and horizontal alignment.
 * Those helpers all go through lengthOrDefault, so any absent or negative EMU distance falls back
 * to a fixed em value. Border width and colour are worked out the same way by borderCss and
 * lineGradientCss, and both use parseColor with a #888888 default.
 */
package docx.model;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.vector.ContextException;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import progress.StringResources;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;
import kotlin.text.Regex;
import text3.StringBuilderUtils;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that turn document layout data into HTML and CSS fragments.
 */
public final class RenderOptions {

    /**
     * Matches a whole rendered footnote reference element, and group 1 captures the value of its
     * data-note-id attribute.
     */
    public static final Regex footnoteRefPattern = new Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");

    public static final Regex fallbackPattern;

    /**
     * Left and right are always auto, which centres a block element; with no distances set the
     * result is margin:0.35em auto 0.6em.
     */
    public static String centeredMarginCss(ImageLayout layout) {
        String top = lengthOrDefault(layout.distanceTopEmu, "0.35em");
        String bottom = lengthOrDefault(layout.distanceBottomEmu, "0.6em");
        return HashCombiner.join("margin:", top, " auto ", bottom);
    }

    /**
     * Only a paragraph can carry a section break, through the sectionBreakAfter of its properties;
     * every other block type, or a paragraph without properties, gives null.
     */
    public static SectionProperties getSectionOf(Block node) {
        Paragraph para = node instanceof Paragraph ? (Paragraph) node : null;
        if (para != null) {
            ParagraphProperties properties = para.properties;
            if (properties != null) return properties.sectionBreakAfter;
        }
        return null;
    }

    /**
     * Returns the fallback when the EMU value is null or negative, or when appending the px unit
     * gives null; otherwise it converts through emuToWidth.
     */
    public static String lengthOrDefault(Long emu, String fallback) {
        if (emu == null) return fallback;
        Long number = emu >= 0 ? emu : null;
        if (number == null) return fallback;
        String resolved = BuilderAppender.appendUnit(emuToWidth(number), "px");
        return resolved != null ? resolved : fallback;
    }

    /**
     * @return one-based position of the section in the document's section list, or null when absent.
     */
    public static Integer pageNumberOf(DocxDocumentPart doc, SectionProperties section) {
        int index = 0;
        Iterator iterator = doc.sections.iterator();
        // The first pass compares sections by identity, so the exact instance is found even when
        // equal copies exist.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if ((SectionProperties) iterator.next() == section) break;
            index++;
        }
        // If no identical instance is found, the search falls back to equals-based indexOf; for
        // example, the third section gives 3, and an unknown section gives null.
        if (index < 0) index = doc.sections.indexOf(section);
        return index >= 0 ? index + 1 : null;
    }

    /**
     * Builds a margin shorthand in which top, right and left use the caller's defaults when their
     * distances are missing, while bottom always falls back to 0.6em.
     */
    public static String buildMarginCss(ImageLayout layout, String top, String right, String left) {
        String resolvedTop = lengthOrDefault(layout.distanceTopEmu, top);
        String resolvedRight = lengthOrDefault(layout.distanceRightEmu, right);
        return ShapeHelpers.appendAll(lengthOrDefault(layout.distanceBottomEmu, "0.6em"), " ", lengthOrDefault(layout.distanceLeftEmu, left), HashUtils.buildMargin("margin:", resolvedTop, " ", resolvedRight, " "));
    }

    /**
     * Cuts the HTML into page strings at the two exact break-marker forms, authored and measured;
     * maxPages is first clamped to the range 1 to 4096.
     */
    public static List splitPages(String bodyHtml, boolean keepEmpty, int maxPages) {
        int pageCap = MathUtils.clamp(maxPages, 1, 4096);
        ArrayList pages = new ArrayList();
        StringBuilder current = new StringBuilder();
        int scan = 0;
        // With a cap of one page, splitting is off from the start, so every marker is dropped and
        // all content ends up in the single final page.
        boolean capReached = pageCap == 1;
        boolean hasQuotaBreak = false;
        ChangeOrigin lastSplitOrigin = null;
        while (scan < bodyHtml.length()) {
            // Finds the shared marker prefix first; the exact-form checks below then tell an
            // authored break from a measured one, or from neither.
            Integer foundAt = StringUtils.indexOf(bodyHtml, "<div class=\"doc-page-break\"", scan, false, 4);
            Integer breakAt = foundAt >= 0 ? foundAt : null;
            if (breakAt == null) break;
            int br = breakAt;
            ChangeOrigin splitOrigin = StringUtils2.regionMatches(bodyHtml, false, "<div class=\"doc-page-break\" aria-hidden=\"true\"></div>", br) ? ChangeOrigin.Authored : StringUtils2.regionMatches(bodyHtml, false, "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>", br) ? ChangeOrigin.Measured : null;
            if (splitOrigin == null) {
                // Any other element starting with the prefix is copied through unchanged, and
                // scanning resumes after the 27-character prefix so the same spot is not matched
                // again.
                current.append(bodyHtml, scan, br + 27);
                scan = br + 27;
            } else {
                // When empty pages are not kept, every break counts as measured, so a blank
                // segment never produces an empty page.
                ChangeOrigin emittedOrigin = keepEmpty ? splitOrigin : ChangeOrigin.Measured;
                current.append(bodyHtml, scan, br);
                // Skips the whole marker: 53 characters for the authored form and 84 for the
                // measured one.
                scan = br + (splitOrigin == ChangeOrigin.Authored ? 53 : 84);
                if (capReached) {
                    // After the cap is reached, markers are removed without splitting, but an
                    // authored one is remembered so that a blank tail can still add an empty page.
                    if (splitOrigin == ChangeOrigin.Authored) hasQuotaBreak = true;
                } else {
                    String body = InputUtilsKt.buildNormalizedString("toString(...)", current);
                    // Only a non-blank segment becomes a page and clears the buffer; a blank
                    // segment stays in the buffer and is carried into the next page.
                    if (!StringUtils.isBlankText(body)) {
                        pages.add(body);
                        StringBuilderUtils.clear(current);
                        lastSplitOrigin = emittedOrigin;
                    } else if (emittedOrigin == ChangeOrigin.Authored) {
                        // A blank segment before an authored break may add an empty page,
                        // depending on the origin of the previous split; with no earlier split it
                        // always adds one and records the authored origin.
                        int i = lastSplitOrigin == null ? -1 : WhenJVM.$EnumSwitchMapping$0[lastSplitOrigin.ordinal()];
                        if (i == -1) {
                            pages.add("");
                            lastSplitOrigin = ChangeOrigin.Authored;
                        } else if (i == 1) {
                            pages.add("");
                        } else if (i == 2) {
                            lastSplitOrigin = ChangeOrigin.Authored;
                        } else {
                            throw new ContextException(0);
                        }
                    }
                    // Stops splitting once one slot is left, so the rest of the body goes into the
                    // last page; for example, with maxPages 3 this happens after two pages.
                    if (pages.size() >= pageCap - 1) capReached = true;
                }
            }
        }
        // Flush the final segment; a blank tail still yields an empty page when empty
        // pages are kept and an authored break came before it.
        String remainder = current.append(bodyHtml, scan, bodyHtml.length()).toString();
        Intrinsics.checkNotNullValue(remainder, "toString(...)");
        String tail = StringUtils.trimText(remainder).toString();
        if (!StringUtils.isBlankText(tail)) {
            pages.add(tail);
        } else if (keepEmpty && (lastSplitOrigin == ChangeOrigin.Authored || hasQuotaBreak)) {
            pages.add("");
        }
        // limitList keeps the result within the cap even if empty pages pushed it past the limit.
        return CollectionUtils.limitList(pages, pageCap);
    }

    public static String marginTopCss(ImageLayout layout) {
        Number offset = layout.verticalOffsetEmu;
        if (offset == null) return null;
        // A zero or missing vertical offset adds no declaration, so callers get null instead of
        // margin-top:0px.
        Number nonZero = offset.longValue() != 0 ? offset : null;
        return nonZero != null ? HashUtil.affixInt(emuToOffset(nonZero.longValue()), "margin-top:", "px") : null;
    }

    public static String borderCss(DocxTableCellBorder border, DocxTheme theme) {
        // The nil and none styles are compared case-insensitively and mean no border at all,
        // whatever the colour or width.
        boolean noBorder = StringUtils2.equalsIgnoreCase(border.style, "nil", true) || StringUtils2.equalsIgnoreCase(border.style, "none", true);
        if (noBorder) return "none";
        String bColor = parseColor(border.color, theme);
        if (bColor == null) bColor = "#888888";
        String cssStyle;
        // Double-line and dashed variants are reduced to their CSS equivalents; dotted stays as it
        // is, and any unknown or missing style becomes solid.
        String normalized = border.style != null ? border.style.toLowerCase(Locale.ROOT) : null;
        if (normalized != null) {
            switch (normalized) {
                case "double":
                case "thinthickmediumgap":
                case "thinthickthinmediumgap":
                case "thickthinmediumgap":
                    cssStyle = "double";
                    break;
                case "dotted":
                    cssStyle = normalized;
                    break;
                case "dashed":
                case "dashdot":
                case "dashdotstroked":
                case "dashdotdot":
                case "dashsmallgap":
                    cssStyle = "dashed";
                    break;
                default:
                    cssStyle = "solid";
                    break;
            }
        } else {
            cssStyle = "solid";
        }
        Number eighths = border.widthEighthPoints;
        int wPx = 1;
        if (eighths != null) {
            Number validWidth = eighths.intValue() > 0 ? eighths : null;
            // Converts eighths of a point to points, then to pixels at 4/3 px per point, clamped
            // to 1 to 43; for example, 12 eighths is 1.5pt, which is 2px, and a missing or
            // non-positive width stays at 1px.
            if (validWidth != null) wPx = MathUtils.clamp(StringResources.roundToInt(validWidth.intValue() / 8.0 * 4 / 3), 1, 43);
        }
        return wPx + "px " + cssStyle + " " + bColor;
    }

    public static String joinStyles(String... styles) {
        return CollectionUtils.joinElements(ArrayUtils.asList(styles), ";", null, null, null, 62);
    }

    /**
     * @return a linear-gradient that draws the border as a line across the middle, or null when there is no border.
     */
    public static String lineGradientCss(DocxTableCellBorder border, DocxTheme theme, String direction) {
        if (StringUtils2.equalsIgnoreCase(border.style, "nil", true) || StringUtils2.equalsIgnoreCase(border.style, "none", true))
            return null;
        String bColor = parseColor(border.color, theme);
        if (bColor == null) bColor = "#888888";
        Number eighths = border.widthEighthPoints;
        int wPx = 1;
        if (eighths != null) {
            Number validWidth = eighths.intValue() > 0 ? eighths : null;
            if (validWidth != null) wPx = MathUtils.clamp(StringResources.roundToInt(validWidth.intValue() / 8.0 * 4 / 3), 1, 43);
        }
        // The opaque band runs from 50% minus the width to 50% plus the width, so a 2px border
        // draws a 4px line centred along the given direction.
        StringBuilder sb = new StringBuilder();
        sb.append("linear-gradient(");
        sb.append(direction);
        sb.append(",transparent calc(50% - ");
        sb.append(wPx);
        sb.append("px),");
        sb.append(bColor);
        sb.append(" calc(50% - ");
        sb.append(wPx);
        sb.append("px),");
        sb.append(bColor);
        sb.append(" calc(50% + ");
        sb.append(wPx);
        sb.append("px),transparent calc(50% + ");
        sb.append(wPx);
        sb.append("px))");
        return sb.toString();
    }

    /**
     * Blank or null input gives null. Values starting with theme: (any case) are handed to the
     * theme with the text after the first colon. Anything else must be six hex digits with an
     * optional leading #.
     */
    public static String parseColor(String val, DocxTheme theme) {
        String trimmedVal;
        if (val != null) {
            String text = StringUtils.trimText(val).toString();
            trimmedVal = StringUtils.isBlankText(text) ? null : text;
            if (trimmedVal != null) {
                if (StringUtils2.startsWithOption(trimmedVal, "theme:", true)) {
                    return theme.resolveColor(StringUtils.substringAfterChar(trimmedVal, ':', trimmedVal));
                }
                String hex = StringUtils.stripLeadingChar(StringUtils.trimText(trimmedVal).toString(), '#');
                // auto and values that fail the six-hex-digit pattern, such as the three-digit
                // form fff, give null so that callers apply their own default.
                if (hex == null || hex.equalsIgnoreCase("auto") || !HashUtil.matchesPattern("[0-9A-Fa-f]{6}", "compile(...)", hex))
                    return null;
                String upperCase = hex.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullValue(upperCase, "toUpperCase(...)");
                // Output is normalised to upper case with a #; for example, ff8800 becomes
                // #FF8800.
                return "#".concat(upperCase);
            }
        }
        return null;
    }

    public static List writingModeStyles(String value) {
        String lowerCase = null;
        if (value != null) {
            lowerCase = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullValue(lowerCase, "toLowerCase(...)");
        }
        if (lowerCase != null) {
            // Matching is case-insensitive: lrtbv and btlr map to vertical-lr, tbrlv and tbrl map
            // to vertical-rl, and every other value, including null, gives an empty list.
            switch (lowerCase) {
                case "lrtbv":
                    return ComposeUtilsKt.listOfElements(new String[]{"writing-mode:vertical-lr", "text-orientation:mixed"});
                case "tbrlv":
                    return ComposeUtilsKt.listOfElements(new String[]{"writing-mode:vertical-rl", "text-orientation:mixed"});
                case "tbrl":
                    return ComposeUtilsKt.listOfElements(new String[]{"writing-mode:vertical-rl", "text-orientation:mixed"});
                case "btlr":
                    return ComposeUtilsKt.listOfElements(new String[]{"writing-mode:vertical-lr", "text-orientation:mixed"});
                default:
                    break;
            }
        }
        return EmptyLists.empty;
    }

    /**
     * Returns null for inline images, so the caller can apply its own inline styling instead.
     */
    public static String floatingCss(ImageLayout layout) {
        boolean isFloating = layout.floating;
        String hAlign = layout.horizontalAlign;
        Number xOffset = layout.horizontalOffsetEmu;
        if (!isFloating) return null;
        // In no-wrap mode the image is positioned absolutely from its offsets; the left offset is
        // clamped to be at least 0 and capped at 80% of the container, while the top offset may be
        // negative.
        if (isNoWrap(layout)) {
            int leftPx = 0;
            if (xOffset != null) {
                Long emu = xOffset.longValue();
                int px = emuToOffset(emu);
                leftPx = px >= 0 ? px : 0;
            }
            int topPx = 0;
            Number yOffset = layout.verticalOffsetEmu;
            if (yOffset != null) {
                Long emu2 = yOffset.longValue();
                topPx = emuToOffset(emu2);
            }
            // behindDoc puts the image under the text with z-index -1; otherwise it sits above at
            // z-index 1.
            List listOfElements = ComposeUtilsKt.listOfElements(new String[]{"position:absolute", HashUtil.affixInt(leftPx, "left:min(", "px, 80%)"), HashUtil.affixInt(topPx, "top:", "px"), layout.behindDoc ? "z-index:-1" : "z-index:1", "margin:0"});
            return CollectionUtils.joinElements(listOfElements, ";", null, null, null, 62);
        }
        // Top-and-bottom wrapping gives the image its own block line, and the alignment chooses
        // which side gets an auto margin: left alignment puts auto on the right.
        if (StringUtils2.equalsIgnoreCase(layout.wrap, "wrapTopAndBottom", true)) {
            String lowerCase = null;
            if (hAlign != null) {
                lowerCase = hAlign.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullValue(lowerCase, "toLowerCase(...)");
            }
            String blockMargin;
            if (lowerCase == null) {
                blockMargin = buildMarginCss(layout, "0.35em", "0", "0");
            } else {
                switch (lowerCase) {
                    case "center":
                        blockMargin = centeredMarginCss(layout);
                        break;
                    case "left":
                        blockMargin = buildMarginCss(layout, "0.35em", "auto", "0");
                        break;
                    case "right":
                        blockMargin = buildMarginCss(layout, "0.35em", "0", "auto");
                        break;
                    default:
                        blockMargin = buildMarginCss(layout, "0.35em", "0", "0");
                        break;
                }
            }
            return joinStyles("display:block", blockMargin, marginTopCss(layout));
        }
        // For other wrap modes, left and right alignment float the image so text flows beside it,
        // and center makes it a centred block.
        String text = null;
        if (hAlign != null) {
            String lowerCase2 = hAlign.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullValue(lowerCase2, "toLowerCase(...)");
            text = lowerCase2;
        }
        if (text != null) {
            switch (text) {
                case "center":
                    return joinStyles("display:block", centeredMarginCss(layout), marginTopCss(layout));
                case "left":
                    return joinStyles("float:left", buildMarginCss(layout, "0.15em", "1em", "0"), marginTopCss(layout));
                case "right":
                    return joinStyles("float:right", buildMarginCss(layout, "0.15em", "0", "1em"), marginTopCss(layout));
            }
        }
        // With no recognised alignment the image stays inline-block, and a non-zero horizontal
        // offset becomes a left margin.
        String margin = buildMarginCss(layout, "0.25em", "0", "0");
        String xIndent = null;
        if (xOffset != null) {
            Number nonZero = xOffset.longValue() != 0 ? xOffset : null;
            if (nonZero != null) xIndent = HashUtil.affixInt(emuToOffset(nonZero.longValue()), "margin-left:", "px");
        }
        return CollectionUtils.joinElements(ArrayUtils.asList(new String[]{"display:inline-block", margin, xIndent, marginTopCss(layout)}), ";", null, null, null, 62);
    }

    /**
     * Uses 1440 twips and 96 CSS pixels per inch, so 720 twips gives 48px.
     */
    public static int twipsToPx(int twips) {
        return StringResources.roundToInt(twips / 1440.0 * 96.0);
    }

    public static String sizeCss(Drawing drawing, DisplayMode displayMode) {
        ArrayList css = new ArrayList();
        Number widthEmu = drawing.widthEmu;
        Number heightEmu = drawing.heightEmu;
        if (widthEmu != null)
            ShapeHelpers.addFormatted(emuToWidth(widthEmu.longValue()), "width:", "px", css);
        // Height is used only as max-height when no width is known, which avoids fixing both
        // dimensions and distorting the image.
        if (widthEmu == null && heightEmu != null)
            ShapeHelpers.addFormatted(emuToWidth(heightEmu.longValue()), "max-height:", "px", css);
        String fCss = floatingCss(drawing.layout);
        if (fCss != null) {
            css.add(fCss);
        } else if (displayMode == DisplayMode.Inline) {
            css.add("display:inline-block");
            Integer shiftHalfPt = drawing.positionHalfPoints;
            String verticalAlign = "baseline";
            if (shiftHalfPt != null) {
                // The shift is given in half-points, so 6 becomes vertical-align 3pt; without a
                // shift the alignment stays at baseline.
                int halfPts = MathUtils.clamp(shiftHalfPt, -3168, 3168);
                String concat = DocxXmlUtils.concat(formatDecimal(halfPts / 2.0), "pt");
                verticalAlign = concat != null ? concat : "baseline";
            }
            css.add("vertical-align:" + verticalAlign);
            css.add("margin:0 0.25em");
        }
        return CollectionUtils.joinElements(css, ";", null, null, null, 62);
    }

    /**
     * Each run of consecutive lines that start with <li after leading whitespace is wrapped in one
     * ul element, and other lines pass through. Every line ends with a newline, and trailing
     * whitespace is trimmed at the end.
     */
    public static String wrapListItems(String html) {
        StringBuilder result = new StringBuilder();
        boolean open = false;
        Iterator it = StringUtils.splitLines(html).iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            boolean isListItem = StringUtils2.startsWithOption(StringUtils.trimLeadingText(line).toString(), "<li", false);
            if (isListItem) {
                if (!open) {
                    result.append("<ul>\n");
                    open = true;
                }
                result.append(line);
                result.append('\n');
            } else {
                if (open) {
                    result.append("</ul>\n");
                    open = false;
                }
                result.append(line);
                result.append('\n');
            }
        }
        // Closes a list that is still open when the input ends with list items, so the output
        // never leaves a ul unclosed.
        if (open) result.append("</ul>\n");
        String remainder = result.toString();
        Intrinsics.checkNotNullValue(remainder, "toString(...)");
        return StringUtils.trimTrailingText(remainder).toString();
    }

    /**
     * @return true if the run, or any inline nested in a hyperlink or field, resolves to an enabled property.
     */
    public static boolean anyMatches(Drawable2 node, Styles styles, String effective) {
        // A text run matches only when its resolved properties have enabled set to TRUE; null
        // counts as false.
        if (node instanceof TextRun) {
            return Intrinsics.areEqual(DocxTextEditor.resolveRunPropsDefault(((TextRun) node).properties, styles, effective, 8).enabled, Boolean.TRUE);
        }
        // Hyperlinks and fields are searched recursively through their inlines and stop at the
        // first match; any other node type, or an empty container, does not match.
        if (!(node instanceof Hyperlink)) {
            if (!(node instanceof Field2)) return false;
            List inlines = ((Field2) node).inlines;
            if (inlines.isEmpty()) return false;
            for (Object child : inlines) {
                if (anyMatches((Drawable2) child, styles, effective)) return true;
            }
            return false;
        }
        List inlines2 = ((Hyperlink) node).inlines;
        if (inlines2.isEmpty()) return false;
        for (Object child : inlines2) {
            if (anyMatches((Drawable2) child, styles, effective)) return true;
        }
        return false;
    }
}
