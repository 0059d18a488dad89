/*
 * Estimates pixel sizes for DOCX content and rewrites preview HTML, all through static methods and
 * constant patterns with no mutable state. buildLayout turns document defaults into a
 * DocxTypography. measureTableHeight reads that typography's base size, line factor and theme to
 * size tables, using countTableColumns for the grid, maxColumnWidth for image heights,
 * resolveFieldText for the measure request, and estimateLineCount whenever no positive measured
 * height is available. Nested tables are measured recursively at the cell's inner width. Other
 * helpers walk block and inline trees for section breaks, page breaks and visible content, and
 * replacePageFields rewrites page-field spans using bodyPattern.
 */
package docx.model;
import app.layout.ParagraphMeasureRequest;
import app.layout.TextMeasurer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import preview.PreviewLambda;

/**
 * Layout estimates and preview HTML helpers for rendering DOCX content.
 */
public final class RenderOptions {

    /** Base typography from the document defaults: font size (px), line height factor, paragraph spacing and font family. */
    public static DocxTypography buildLayout(Styles styles, ResolvedTheme theme) {
        RunProperties runProperties = styles != null ? styles.runProperties : null;
        Number sizeHalfPoints = runProperties != null ? runProperties.sizeHalfPoints : null;
        // half-points to pt, pt to px (4/3)
        float baseSizePx = sizeHalfPoints != null && 8 <= sizeHalfPoints.intValue() && sizeHalfPoints.intValue() < 401
                ? sizeHalfPoints.intValue() / 2.0F * 1.3333334F : 16.0F;

        ParagraphProperties paragraphProperties = styles != null ? styles.paragraphProperties : null;
        Number lineSpacing = paragraphProperties != null ? paragraphProperties.lineSpacing : null;
        // An exact line spacing in twips takes precedence: its pixel height divided by the base
        // size becomes the factor. Only when it is absent or not positive is lineMultiple used,
        // scaled by 1.2, and 1.25 is the last fallback.
        Double lineFactor = lineSpacing != null && lineSpacing.intValue() > 0
                ? (double) twipsToPx(lineSpacing.intValue()) / baseSizePx : null;
        Number lineMultiple = paragraphProperties != null ? paragraphProperties.lineMultiple : null;
        Double lineFactorMult = lineMultiple != null && lineMultiple.doubleValue() > 0.0
                ? lineMultiple.doubleValue() * 1.2 : null;
        double lineHeightFactor = o7.t_2.r(
                lineFactor != null ? lineFactor
                        : lineFactorMult != null ? lineFactorMult : 1.25, 1.1, 2.4);

        // Stays at 10px unless spacingAfter is present; the converted value is then passed to the
        // helper together with 0 and 56.
        int paragraphSpacingPx = 10;
        Number spacingAfter = paragraphProperties != null ? paragraphProperties.spacingAfter : null;
        if (spacingAfter != null) {
            paragraphSpacingPx = o7.t_2.t(twipsToPx(spacingAfter.intValue()), 0, 56);
        }
        String baseFontFamily = null;
        // The family stays null when there are no run properties; an explicit family wins, and the
        // theme's font is consulted only when that family is missing or fails the P0 check.
        if (runProperties != null) {
            String fontFamily = runProperties.fontFamily;
            if (fontFamily != null && !te.n_2.P0(fontFamily)) {
                baseFontFamily = fontFamily;
            } else if (theme != null) {
                baseFontFamily = theme.resolveFontFamily(0, runProperties.themeFont, null, null);
            }
        }
        return new DocxTypography(baseSizePx, lineHeightFactor, paragraphSpacingPx, baseFontFamily, theme, null);
    }

    /** Visible text of an inline item; hidden runs and other item kinds give an empty string. */
    public static String extractText(Drawable2 item, Styles styles, String styleId) {
        if (item instanceof TextRun run) {
            // Hidden is resolved through the run's properties, the styles and the paragraph style
            // id, so a run hidden by its style is dropped as well as one hidden directly.
            boolean hidden = Boolean.TRUE.equals(
                    DocxTextEditor.resolveRunPropsDefault(run.properties, styles, styleId, 8).hidden);
            return hidden ? "" : run.text;
        }
        if (item instanceof Hyperlink link) {
            // Hyperlinks and fields pass their child inlines to the same helper; the ActionLambda
            // carries the styles and style id and differs only by its 0 or 1 flag.
            return vd.o_2.A0(link.inlines, "", null, null, new ActionLambda(styles, styleId, 0), 30);
        }
        if (item instanceof Field2 field) {
            return vd.o_2.A0(field.inlines, "", null, null, new ActionLambda(styles, styleId, 1), 30);
        }
        return "";
    }

    /** Drawing offset in EMU to px (9525 EMU = 1 px), clamped to -640..640. */
    public static int emuToOffset(long emu) {
        // For example, 95250 EMU divides to 10.0 before it is passed on with the bounds -640 and
        // 640.
        return o7.t_2.t(ne.b_2.Z(emu / 9525.0), -640, 640);
    }

    /** Drawing extent in EMU to px (9525 EMU = 1 px), clamped to 1..5000. */
    public static int emuToWidth(long extentEmu) {
        return o7.t_2.t(ne.b_2.Z(extentEmu / 9525.0), 1, 5000);
    }

    /**
     * Largest image height (px) among the inline images, scaled down proportionally when an image is
     * wider than the available width; anchored wrapNone images are excluded.
     */
    public static int maxColumnWidth(int inner, List<?> content) {
        // Images without a positive height map to null and are filtered out, so when no height
        // remains the null result becomes 0. Each image's layout must be non-null because isNoWrap
        // dereferences it.
        Integer max = (Integer) vd.o_2.F0(
                content.stream()
                        .filter(Image2.class::isInstance).map(Image2.class::cast)
                        .filter(image -> !isNoWrap(image.layout))
                        .map(image -> {
                            Number heightEmu = image.heightEmu;
                            Integer scaled = null;
                            if (heightEmu != null && heightEmu.longValue() > 0L) {
                                int height = o7.t_2.t(ne.b_2.Z(heightEmu.longValue() / 9525.0), 1, 5000);
                                Number widthEmu = image.widthEmu;
                                Integer width = widthEmu != null && widthEmu.longValue() > 0L
                                        ? o7.t_2.t(ne.b_2.Z(widthEmu.longValue() / 9525.0), 1, 5000) : null;
                                // Scaling applies only when the available width is positive and
                                // smaller than the image width. For example, a 200px-high,
                                // 800px-wide image with inner 400 gives 200 * 400 / 800 = 100. The
                                // long cast keeps the product from overflowing, and the result is
                                // at least 1.
                                scaled = width != null && width > inner && inner > 0
                                        ? Math.max(1, (int) ((long) height * inner / width)) : height;
                            }
                            return scaled;
                        })
                        .filter(Objects::nonNull)
                        .toList());
        return max != null ? max : 0;
    }

    /** Estimated table height in px: rows of cells laid out over the grid column widths. */
    public static int measureTableHeight(
            Table table, int contentWidth, TextMeasurer measurer, Styles styles, DocxTypography typography
    ) {
        int cols = countTableColumns(table);
        List<Integer> colWidths = new ArrayList<>();
        // Each grid column becomes at least 1px so that the total used for scaling is never zero.
        for (Object column : table.gridColumns) {
            colWidths.add(Math.max(1, twipsToPx(((Number) column).intValue())));
        }
        // The grid is used only when it covers every counted column. If it is wider than the
        // content, each column is scaled down proportionally; for example, 300 and 300 with a
        // content width of 400 become 200 and 200.
        if (colWidths.size() >= cols && !colWidths.isEmpty()) {
            int total = Math.max(1, vd.o_2.f1(colWidths));
            if (total > contentWidth) {
                List<Integer> scaled = new ArrayList<>();
                for (int width : colWidths) scaled.add(width * contentWidth / total);
                colWidths = scaled;
            }
        } else {
            // no usable grid: equal column widths
            int count = Math.max(1, cols);
            colWidths = new ArrayList<>(count);
            for (int k = 0; k < count; k++) colWidths.add(contentWidth / count);
        }

        int tableHeight = 0;
        for (Object rowItem : table.rows) {
            DocxTableRow row = (DocxTableRow) rowItem;
            int col = 0;
            // 18px is the minimum row height before padding, so rows whose cells are all empty or
            // merged still take space.
            int rowHeight = 18;
            for (Object cellItem : row.cells) {
                DocxTableCell cell = (DocxTableCell) cellItem;
                int span = Math.max(1, cell.properties.gridSpan);
                int width;
                if (colWidths.isEmpty()) {
                    width = contentWidth;
                } else {
                    // A span running past the last grid column is cut at the list end, and a start
                    // beyond it yields an empty range, which falls back to an equal share of the
                    // content width.
                    int end = Math.min(col + span, colWidths.size());
                    int start = o7.t_2.t(col, 0, colWidths.size());
                    if (end < start) end = start;
                    width = vd.o_2.f1(colWidths.subList(start, end));
                    if (width <= 0) width = contentWidth / Math.max(1, colWidths.size());
                }
                // The column index advances even for merged continuation cells, so the following
                // cells keep their grid positions.
                col += span;
                // vertically merged continuation cells add no height
                if (!te.u_2.h0(cell.properties.verticalMerge, "continue", true)) {
                    // 21px is taken off the cell width for padding, but the inner width never
                    // drops below 48px.
                    int inner = Math.max(48, width - 21);
                    int height = 0;
                    for (Object blockItem : cell.content) {
                        Block block = (Block) blockItem;
                        int blockHeight;
                        if (block instanceof Paragraph p) {
                            String text = te.n_2.L1(p.text).toString();
                            int imgHeight = maxColumnWidth(inner, p.inlines);
                            int textHeight;
                            if (text.length() == 0) {
                                // An empty paragraph still takes one 18px line unless it holds an
                                // image, in which case only the image height counts.
                                textHeight = imgHeight > 0 ? 0 : 18;
                            } else {
                                // Cell text is measured at 90% of the base font size, and the line
                                // height is that size times the typography line factor.
                                float fontPx = typography.baseSizePx * 0.9F;
                                float lineHeight = (float) (fontPx * typography.lineHeightFactor);
                                Integer measured = measurer != null
                                        ? measurer.measureHeight(new ParagraphMeasureRequest(
                                                text, fontPx, lineHeight, inner, resolveFieldText(p, styles, typography)))
                                        : null;
                                // The measurer's result is used only when it is positive;
                                // otherwise the text is estimated with a scale of 1.0 at the inner
                                // width.
                                textHeight = measured != null && measured > 0
                                        ? measured
                                        : estimateLineCount(fontPx, lineHeight, 1.0F, inner, text);
                            }
                            blockHeight = textHeight + imgHeight;
                        } else {
                            if (!(block instanceof Table)) {
                                throw new b3.e_2(0);
                            }
                            // Nested tables are measured recursively with the cell's inner width
                            // as their content width.
                            blockHeight = measureTableHeight((Table) block, inner, measurer, styles, typography);
                        }
                        height += blockHeight;
                    }
                    rowHeight = Math.max(rowHeight, height);
                }
            }
            // 14px of row padding is added, then a positive specified row height acts as a
            // minimum. The table adds a further 24px overall.
            rowHeight += 14;
            Number specified = row.properties.height;
            int spec = specified != null && specified.intValue() > 0 ? twipsToPx(specified.intValue()) : 0;
            tableHeight += Math.max(rowHeight, spec);
        }
        return tableHeight + 24;
    }

    /** Replaces the page field spans in preview HTML with the given values; HTML without page fields is returned as is. */
    public static String replacePageFields(String html, PageFieldValues values) {
        // The marker check avoids running the regex over HTML that has no page field.
        if (!te.n_2.x0(html, "doc-preview-page-field", false)) return html;
        PreviewLambda transform = new PreviewLambda(23, values);
        return bodyPattern.h(html, transform);
    }

    /** Three decimal places with trailing zeros and a trailing point removed. */
    public static String formatDecimal(double value) {
        // Locale.US makes the decimal separator a point whatever the default locale, so the
        // trailing characters removed are always '0' and then '.'; for example, 2.0 formats as
        // "2.000".
        return te.n_2.O1(te.n_2.O1(String.format(Locale.US, "%.3f", value), '0'), '.');
    }

    /**
     * Group 1 captures the footnote id of a rendered note reference.
     */
    public static final kotlin.text.Regex footnoteRefPattern = new kotlin.text.Regex(
            "<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");
    /** Page field span: field kind, shown value and fallback value. */
    public static final kotlin.text.Regex bodyPattern = new kotlin.text.Regex(
            "<span class=\"doc-preview-page-field\" data-doc-page-field=\"(PAGE|NUMPAGES|SECTION|SECTIONPAGES)\">(.*?)"
            + Pattern.quote("<!--doc-preview-page-field-fallback-->") + "(.*?)"
            + Pattern.quote("<!--doc-preview-page-field-end-->") + "</span>",
            kotlin.text.RegexOption.DOT_MATCHES_ALL);
    /**
     * Group 1 captures the content of a style attribute, matched case-insensitively.
     */
    public static final kotlin.text.Regex fallbackPattern = new kotlin.text.Regex(
            "style=\"([^\"]*)\"", kotlin.text.RegexOption.IGNORE_CASE);
    /**
     * Group 1 captures the six hex digits of a background colour.
     */
    public static final kotlin.text.Regex backgroundColorPattern = new kotlin.text.Regex(
            "background:#([0-9A-Fa-f]{6})", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Holds the five section start types.
     */
    public static final Set<String> sectionBreakTypes = vd.l_2.a2(new String[]{
            "nextPage", "nextColumn", "continuous", "evenPage", "oddPage"});

    /** Whether any paragraph, also inside nested tables, has section properties. */
    public static boolean containsSectionBreak(List<?> blocks) {
        // The walk is depth-first and stops at the first paragraph with section properties. Any
        // block that is neither a paragraph nor a table throws.
        for (Object item : blocks) {
            if (item instanceof Paragraph paragraph) {
                if (paragraph.properties.sectionProperties != null) {
                    return true;
                }
            } else if (item instanceof Table table) {
                for (Object row : table.rows) {
                    for (Object cell : ((DocxTableRow) row).cells) {
                        if (containsSectionBreak(((DocxTableCell) cell).content)) {
                            return true;
                        }
                    }
                }
            } else {
                throw new b3.e_2(0);
            }
        }
        return false;
    }

    /** Paragraph with page break before, or whose inline list yields a page break. */
    public static boolean isPageBreakParagraph(Block block) {
        Paragraph paragraph = block instanceof Paragraph ? (Paragraph) block : null;
        return paragraph != null && (Boolean.TRUE.equals(paragraph.properties.pageBreakBefore)
                || vd.o_2.u0(paragraph.inlines) instanceof PageBreak);
    }

    /** Whether an inline item shows anything: non-blank text, pictures, resolved fields or visible marks. */
    public static boolean hasVisibleContent(Drawable2 item) {
        // Text counts only when it passes the P0 check; a run of whitespace is meant not to count.
        if (item instanceof TextRun run) {
            return !te.n_2.P0(run.text);
        }
        if (item instanceof Hyperlink link) {
            for (Object child : link.inlines) {
                if (hasVisibleContent((Drawable2) child)) return true;
            }
            return false;
        }
        if (item instanceof Field2 field) {
            for (Object child : field.inlines) {
                if (hasVisibleContent((Drawable2) child)) return true;
            }
            // A field whose children show nothing is still visible when it has resolved text.
            return FieldResolver.resolvedText(field) != null;
        }
        if (item instanceof Picture) {
            return true;
        }
        if (item instanceof InlineShape shape) {
            // A shape is visible with text or with any fill, so an empty filled box counts.
            return !te.n_2.P0(shape.text) || (shape.properties != null && shape.properties.fill != null);
        }
        if (item instanceof Symbol symbol) {
            return !te.n_2.P0(symbol.text);
        }
        if (Objects.equals(item, ControlChar.TAB) || Objects.equals(item, ControlChar.NO_BREAK_HYPHEN)) {
            return true;
        }
        // Only these listed kinds are known to be invisible; any other unhandled inline type
        // throws instead of returning false.
        if (!(item instanceof NoteReference) && !(item instanceof Image2) && !Objects.equals(item, ColumnBreak.INSTANCE)
                && !(item instanceof Bookmark) && !Objects.equals(item, ControlChar.SOFT_HYPHEN)
                && !Objects.equals(item, PageBreak.INSTANCE) && !Objects.equals(item, LineBreak.INSTANCE)
                && !Objects.equals(item, CarriageReturn.INSTANCE)) {
            throw new b3.e_2(0);
        }
        return false;
    }

    /**
     * Estimated text height in px: lines from an average glyph width (full width when mostly CJK)
     * over the available width, times the line height.
     */
    public static int estimateLineCount(float fontPx, float lineHeight, float scale, int maxWidth, String value) {
        int cjkCount = 0;
        for (int index = 0; index < value.length(); index++) {
            // Characters are tested one UTF-16 unit at a time against the CJK symbol, ideograph,
            // compatibility and full-width ranges.
            int codePoint = value.charAt(index);
            boolean isCJK = (0x3000 <= codePoint && codePoint < 0x3100)
                    || (0x3400 <= codePoint && codePoint < 0xA000)
                    || (0xF900 <= codePoint && codePoint < 0xFB00)
                    || (0xFF00 <= codePoint && codePoint < 0xFFF0);
            if (isCJK) cjkCount += 1;
        }

        // Text is treated as CJK when at least half its characters fall in those ranges; empty
        // text never is.
        boolean isCJK2 = cjkCount * 2 >= value.length() && value.length() > 0;
        float average_ = fontPx * (isCJK2 ? 1.0F : 0.47F);
        // At least 8 characters fit per line. For example, non-CJK text at 14.4px has an average
        // glyph of 6.768px, so a width of 400 at scale 1.0 gives 59 characters per line.
        int charsPerLine = Math.max(8, (int) (maxWidth / (o7.t_2.s(scale, 1.0F, 1.4F) * average_)));
        int lines = 0;
        // Each newline-separated segment takes at least one line, so blank lines still add height.
        // Continuing the example, a 130-character segment needs (130 + 58) / 59 = 3 lines.
        for (Object line : te.n_2.l1(value, new char[] { '\n' }, 0, 6)) {
            lines += Math.max(1, (((String) line).length() + charsPerLine - 1) / charsPerLine);
        }
        return ne.b_2.a0(Math.max(1, lines) * lineHeight);
    }

    /** CSS width: "min(px, percent%)" for a positive width, else plain px. */
    public static String minWidthStyle(int widthTwips, int percent) {
        int px = RenderOptions.twipsToPx(widthTwips);
        // For example, 200px and 50 give "min(200px, 50%)"; a width that converts to zero or less
        // is returned as plain px.
        return px > 0 ? "min(" + px + "px, " + percent + "%)" : px + "px";
    }

    /** Anchored image with wrapNone. */
    public static boolean isNoWrap(ImageLayout layout) {
        return layout.anchored && te.u_2.h0(layout.wrap, "wrapNone", true);
    }

    /** Column count: the grid size or the widest row's spans, at least 1 and at most 1024. */
    public static int countTableColumns(Table table) {
        int grid = table.gridColumns.size();
        int cells = 0;
        for (Object row : table.rows) {
            int rowCells = 0;
            for (Object cell : ((DocxTableRow) row).cells) {
                // Cells with a gridSpan of zero or less count as one column.
                rowCells += Math.max(1, ((DocxTableCell) cell).properties.gridSpan);
            }
            cells = Math.max(cells, rowCells);
        }
        // The larger of the grid size and the widest row wins; for example, a 3-column grid with a
        // row spanning 2 + 2 gives 4. The count is at least 1 and capped at 1024.
        int max = Math.max(grid, Math.max(cells, 1));
        return max > 1024 ? 1024 : max;
    }

    /** First non-null value found among the paragraph's inlines, else the base font family. */
    public static String resolveFieldText(Paragraph p, Styles styles, DocxTypography typography) {
        // Inlines are checked in order with the paragraph's style id and the typography theme, and
        // the first non-null label is returned.
        for (Object item : p.inlines) {
            String label = RenderOptions.findFirstLabel((Drawable2) item, styles, p.properties.styleId, typography.theme);
            if (label != null) {
                return label;
            }
        }
        return typography.baseFontFamily;
    }
}
