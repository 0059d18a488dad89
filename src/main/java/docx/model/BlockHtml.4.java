/*
 * Turns section and paragraph data from the docx model into HTML pieces and page-layout decisions.
 * pageBorderHtml builds an absolutely positioned span for a section's page border, and toBorderPx
 * turns border widths and margins into CSS offsets for it. addPageBreaks estimates each block's
 * height from fonts, line spacing, indents, inline objects, spacing and referenced footnotes,
 * using a supplied measurer when it gives a positive result and estimates otherwise. It then
 * splits the blocks into page slices by explicit breaks, overflow and keep-with-next chains.
 * visitRuns supplies the bold-character share those estimates use.
 */
package docx.model;

import app.document2.UiLambda;
import app.layout.ParagraphMeasureRequest;
import app.layout.DraleVioPageSlice;
import app.layout.DraleVioPageStyle;
import app.ui.core.MultiLambda;
import app.viewer.FlagSetterCallback;
import app.viewer.MathContext2;
import notes.NoteRefs;
import runs.RunMetrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BlockHtml {

    /**
     * Captures the footnote id in group 1 from a superscript reference marker whose class is
     * doc-note-ref and whose data-note-kind is footnote; further attributes after the id and plain
     * text with no nested tag are allowed inside the sup.
     */
    public static final kotlin.text.Regex footnoteRefPattern = new kotlin.text.Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");

    public static final kotlin.text.Regex fallbackPattern;

    /** Builds the absolutely positioned page-border frame for a section, or "" when the section has none
     *  or its display setting excludes this page. */
    public static String pageBorderHtml(SectionProperties sectionProps, DocxTheme theme, boolean firstPage) {
        // Null section properties or absent page borders fall through to the empty-string return
        // at the end.
        if (sectionProps != null) {
            // Margins may be null; each side then hands null to toBorderPx, which substitutes 1440
            // twips.
            LinearAnimate margins = sectionProps.margins;
            PageBorders borders = sectionProps.pageBorders;
            if (borders != null) {
                String display = borders.display;
                // The frame is skipped when the display check against "firstPage" holds on a page
                // other than the first, or when the check against "notFirstPage" holds on the
                // first page.
                if ((!le.k_2.c(display, "firstPage") || firstPage) && (!le.k_2.c(display, "notFirstPage") || !firstPage)) {
                    DocxTableCellBorders box = borders.borders;
                    // Borders marked behindText get z-index -1 and all others get 1, which stacks
                    // the frame below or above the page content.
                    String zIndex = "z-index:" + (borders.behindText ? -1 : 1);
                    DocxTableCellBorder topBorder = box.top;
                    DocxTableCellBorder leftBorder = box.left;
                    DocxTableCellBorder bottomBorder = box.bottom;
                    DocxTableCellBorder rightBorder = box.right;
                    // Each offset combines that side's border width with the matching section
                    // margin; styleParts stays a mutable list so the per-side border declarations
                    // can be appended below.
                    ArrayList<String> styleParts = o7.s_2.C(new String[]{"position:absolute", "pointer-events:none",
                            "box-sizing:border-box", zIndex,
                            "top:" + toBorderPx(borders, topBorder, margins != null ? margins.top : null),
                            "right:" + toBorderPx(borders, rightBorder, margins != null ? margins.right : null),
                            "bottom:" + toBorderPx(borders, bottomBorder, margins != null ? margins.bottom : null),
                            "left:" + toBorderPx(borders, leftBorder, margins != null ? margins.left : null)});
                    // Sides are emitted in CSS order top, right, bottom, left; a null side adds no
                    // border declaration but its offset above is still present.
                    kotlin.Pair[] sides = new kotlin.Pair[4];
                    sides[0] = new kotlin.Pair("top", box.top);
                    sides[1] = new kotlin.Pair("right", rightBorder);
                    sides[2] = new kotlin.Pair("bottom", bottomBorder);
                    sides[3] = new kotlin.Pair("left", leftBorder);
                    for (kotlin.Pair sidePair : (List<kotlin.Pair>) o7.s_2.x(sides)) {
                        String side = (String) sidePair.g;
                        DocxTableCellBorder border = (DocxTableCellBorder) sidePair.h;
                        if (border != null) {
                            String color = border.color;
                            // A border without a color is drawn black rather than dropped.
                            if (color == null) {
                                color = "000000";
                            }
                            // A copy carries the defaulted color, so the model border is not
                            // changed; when borderCss returns null for it, that side gets no
                            // declaration.
                            String borderCss = borderCss(new DocxTableCellBorder(border.space, border.size, color, border.style), theme);
                            if (borderCss != null) {
                                styleParts.add("border-" + side + ":" + borderCss);
                            }
                        }
                    }
                    // aria-hidden keeps the decorative frame out of the accessibility tree, and
                    // the pointer-events:none set above lets clicks pass through to the content
                    // beneath.
                    return "<span aria-hidden=\"true\" class=\"doc-page-border\" style=\""
                            + vd.o_2.A0(styleParts, ";", null, null, null, 62) + "\"></span>";
                }
            }
        }
        return "";
    }

    /** Reports each text run under the inline (descending into hyperlinks and fields) with its
     *  resolved flag and text length. */
    public static void visitRuns(Drawable2 inline, Styles styles, String styleId, UiLambda visit) {
        // A text run reports its bold value, resolved from the run properties and the paragraph
        // style and compared with Boolean.TRUE, together with the raw character count of its text.
        if (inline instanceof TextRun) {
            TextRun run = (TextRun) inline;
            visit.invoke(le.k_2.c(DocxTextEditor.resolveRunPropsDefault(run.properties, styles, styleId, 8).bold, Boolean.TRUE), run.text.length());
            return;
        }
        // Hyperlinks and fields are walked recursively, so runs nested at any depth are reported;
        // every other inline kind reports nothing.
        if (inline instanceof Hyperlink) {
            Iterator iterator = ((Hyperlink) inline).inlines.iterator();
            while (iterator.hasNext()) {
                visitRuns((Drawable2) iterator.next(), styles, styleId, visit);
            }
        } else if (inline instanceof Field2) {
            Iterator iterator = ((Field2) inline).children.iterator();
            while (iterator.hasNext()) {
                visitRuns((Drawable2) iterator.next(), styles, styleId, visit);
            }
        }
    }

    /** CSS offset of one page-border edge, derived from the border width and the section margin (twips). */
    public static final String toBorderPx(PageBorders borders, DocxTableCellBorder border, Integer marginTwips) {
        Integer size;
        int borderSize;
        // A missing border or a border without a size counts as width 0, so only the margin drives
        // the offset.
        if (border != null && (size = border.size) != null) {
            borderSize = size;
        } else {
            borderSize = 0;
        }
        double borderPx = o7.t_2.t(borderSize, 0, 96) * 4.0 / 3.0;
        double marginPx = o7.t_2.r((marginTwips != null ? marginTwips.intValue() : 1440) / 15.0, 16.0, 240.0);
        // Without offsetFromText the value is the margin minus the border width, e.g. a margin of
        // 1440 twips (1440 / 15 = 96 px) and a border width of 12 px give 84; with offsetFromText
        // only the border width is used.
        return formatPx(o7.t_2.r(!borders.offsetFromText ? marginPx - borderPx : borderPx, 0.0, 240.0)) + "px";
    }

    /** Estimates block heights in [start, end), paginates them and adds to the set the index of every
     *  block that starts a page by overflow rather than by an explicit break. */
    public static void addPageBreaks(LinkedHashSet set, DocxDocumentPart part, DocxTheme theme, int start, int end,
            SectionProperties sectionProps, MathContext2 measurer, Styles styles, LinkedHashMap footnoteTexts,
            boolean firstPage) {
        // With fewer than two blocks there is nothing to split, so the set is left unchanged.
        if (end - start >= 2) {
            // All block indexes below are relative to start until the final loop adds start back.
            Iterable blocks = part.blocks.subList(start, end);
            DraleVioPageStyle pageStyle = buildPageStyle(part, sectionProps, theme, firstPage);
            Integer pageWidth = pageStyle.pageWidthPx;
            // Page width defaults to 816 px; e.g. 816 − 96 − 96 leaves 624 px of content width,
            // and anything under 160 is raised to 160.
            int contentWidth = (pageWidth != null ? pageWidth.intValue() : 816) - pageStyle.marginLeftPx - pageStyle.marginRightPx;
            if (contentWidth < 160) {
                contentWidth = 160;
            }
            DocxTypography baseTypography = buildLayout(styles, theme);
            Integer gridPitch = sectionProps != null ? sectionProps.docGridLinePitch : null;
            // The base typography is copied with the section's document-grid line pitch, which
            // later applies to every paragraph that does not turn snapToGrid off.
            DocxTypography typography = new DocxTypography(baseTypography.fontPx, baseTypography.lineFactor,
                    baseTypography.defaultSpacingAfterPx, baseTypography.fontFamily, baseTypography.theme, gridPitch);
            // footnoteHeights caches each footnote's height by id for the rest of this call;
            // explicitBreaks and keepWithNext hold range-relative block indexes.
            LinkedHashMap footnoteHeights = new LinkedHashMap<>();
            LinkedHashSet explicitBreaks = new LinkedHashSet<>();
            LinkedHashSet keepWithNext = new LinkedHashSet<>();
            Iterator blockIterator = blocks.iterator();
            int blockIndex = 0;
            while (blockIterator.hasNext()) {
                // nextIndex is computed first so a break found after content can be recorded
                // against the following block.
                int nextIndex = blockIndex + 1;
                Block block = (Block) blockIterator.next();
                Paragraph paragraph = block instanceof Paragraph ? (Paragraph) block : null;
                if (paragraph != null) {
                    ParagraphProperties resolved = resolveSpan(paragraph, styles).properties;
                    boolean hasExplicitBreak = false;
                    boolean hasTrailingBreak = false;
                    boolean hasContentSoFar = false;
                    // Bookmark2.INSTANCE acts as a break marker: before any content it means a
                    // break before this block, after content a break before the next block.
                    // Bookmarks, NoOpElement and empty text runs are not content, so a marker
                    // following only those still counts as leading.
                    for (Drawable2 inline : (List<Drawable2>) paragraph.inlines) {
                        if (inline == Bookmark2.INSTANCE) {
                            if (hasContentSoFar) {
                                hasTrailingBreak = true;
                                continue;
                            }
                            hasExplicitBreak = true;
                            continue;
                        }
                        // Hyperlinks and fields always count as content, and one that holds a page
                        // break also marks a break before the next block.
                        if (!(inline instanceof Hyperlink) && !(inline instanceof Field2)) {
                            if (inline instanceof Bookmark || inline == NoOpElement.INSTANCE
                                    || inline instanceof TextRun && ((TextRun) inline).text.length() == 0) {
                                continue;
                            }
                        } else if (containsPageBreak(o7.s_2.w(inline))) {
                            hasTrailingBreak = true;
                        }
                        hasContentSoFar = true;
                    }
                    // A leading marker, or a resolved pageBreakBefore that compares as
                    // Boolean.TRUE, forces a page to start at this block.
                    if (hasExplicitBreak || le.k_2.c(resolved.pageBreakBefore, Boolean.TRUE)) {
                        explicitBreaks.add(blockIndex);
                    }
                    if (hasTrailingBreak) {
                        // nextIndex can equal the range size; the pagination loop never checks
                        // that index, so such a break has no effect.
                        explicitBreaks.add(nextIndex);
                    }
                    // Blocks recorded here stay on the same page as their following block when an
                    // overflow splits the page.
                    if (le.k_2.c(resolved.keepNext, Boolean.TRUE)) {
                        keepWithNext.add(blockIndex);
                    }
                }
                blockIndex = nextIndex;
            }
            ArrayList heights = new ArrayList<>(vd.p_2.R(blocks, 10));
            // Second pass: one height per block, in block order, including the footnote area that
            // the block's references need.
            for (Block block : (Iterable<Block>) blocks) {
                boolean isParagraph = block instanceof Paragraph;
                double lineFactor = typography.lineFactor;
                float fontPx = typography.fontPx;
                int blockHeight;
                if (isParagraph) {
                    Paragraph paragraph = (Paragraph) block;
                    // Resolving an empty set of run properties against the paragraph style gives
                    // the style's own font size, the fallback when no run supplies a usable size.
                    RunProperties emptyRunProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
                    ParagraphProperties direct = paragraph.properties;
                    Number styleFontSize = DocxTextEditor.resolveRunPropsDefault(emptyRunProps, styles, direct.styleId, 8).fontSize;
                    List inlines = paragraph.inlines;
                    ArrayList runSizes = new ArrayList<>();
                    Iterator inlineIterator = inlines.iterator();
                    while (inlineIterator.hasNext()) {
                        vd.t_2.V(runSizes, runFontSizes((Drawable2) inlineIterator.next(), styles, direct.styleId));
                    }
                    ArrayList validSizes = new ArrayList<>();
                    int sizeCount = runSizes.size();
                    int sizeIndex = 0;
                    while (sizeIndex < sizeCount) {
                        Object size = runSizes.get(sizeIndex);
                        sizeIndex++;
                        int value = ((Number) size).intValue();
                        // Only half-point sizes from 8 to 400 (4 pt to 200 pt) count, so zero,
                        // negative and oversized values are dropped.
                        if (8 <= value && value < 401) {
                            validSizes.add(size);
                        }
                    }
                    // font sizes are in half-points
                    Number halfPoints = (Integer) vd.o_2.F0(validSizes);
                    // When no run size is usable, the style size is tried under the same 8..400
                    // rule; if that fails too, halfPoints stays null and the typography font size
                    // is used.
                    if (halfPoints == null) {
                        if (styleFontSize != null) {
                            int value = styleFontSize.intValue();
                            if (8 <= value && value < 401) {
                                halfPoints = styleFontSize;
                            } else {
                                halfPoints = null;
                            }
                        } else {
                            halfPoints = null;
                        }
                    }
                    float runFontPx;
                    if (halfPoints != null) {
                        // Half-points to pixels: 24 half-points is 12 pt, and 12 × 4/3 gives 16
                        // px.
                        runFontPx = halfPoints.intValue() / 2.0F * 1.3333334F;
                    } else {
                        runFontPx = fontPx;
                    }
                    ParagraphProperties effective = DocxTextEditor.resolveParagraphProps(paragraph, styles).properties;
                    Double lineSpacing = effective.lineSpacing;
                    Integer lineSpacingTwips = effective.lineSpacingTwips;
                    le.r_2 flag = new le.r_2(0);
                    // The grid pitch applies unless the resolved snapToGrid compares as
                    // Boolean.FALSE, so a null setting keeps the grid.
                    Integer gridLinePitch = !le.k_2.c(effective.snapToGrid, Boolean.FALSE) ? typography.gridLinePitch : null;
                    String styleId = direct.styleId;
                    FlagSetterCallback setFlag = new FlagSetterCallback(flag, 2);
                    le.w_2 maxRunFont = new le.w_2(0);
                    le.u_2 counter = new le.u_2(0);
                    DocxTheme paragraphTheme = typography.theme;
                    // RunMetrics.collect fills maxRunFont and can set flag through setFlag;
                    // counter is not read afterwards.
                    RunMetrics.collect(counter, styles, styleId, paragraphTheme, maxRunFont, setFlag, inlines, 0);
                    Float maxFont = (Float) maxRunFont.g;
                    float lineHeight;
                    // The detailed metric is used only when collect produced a font and something
                    // changes line height: the flag, a grid pitch or explicit line spacing.
                    // Otherwise the line height is the paragraph font times the base factor, e.g.
                    // 16 px × 1.15 = 18.4 px.
                    if (maxFont != null && (flag.g || gridLinePitch != null || lineSpacingTwips != null || lineSpacing != null)) {
                        kotlin.collections.builders.MapBuilder metrics = LineHeightMetrics.metrics;
                        lineHeight = LineHeightMetrics.lineHeightPx(maxFont, lineSpacing, lineSpacingTwips,
                                le.k_2.c(effective.exactLineSpacing, Boolean.TRUE), gridLinePitch);
                    } else {
                        lineHeight = (float) (runFontPx * lineFactor);
                    }
                    // Indents and spacing come from the paragraph's direct properties, while line
                    // spacing above uses the resolved ones. A non-positive left indent counts as
                    // none; a positive one is capped at 45% of the content width, e.g. 280 px of
                    // 624 (624 · 45 / 100, truncated).
                    Number indentLeft = direct.indentLeft;
                    int leftPx;
                    if (indentLeft != null) {
                        if (indentLeft.intValue() <= 0) {
                            indentLeft = null;
                        }
                        if (indentLeft != null) {
                            leftPx = Math.min(twipsToPx(indentLeft.intValue()), contentWidth * 45 / 100);
                        } else {
                            leftPx = 0;
                        }
                    } else {
                        leftPx = 0;
                    }
                    // The right indent follows the same rule with a 20% cap, e.g. 124 px of 624.
                    Number indentRight = direct.indentRight;
                    int rightPx;
                    if (indentRight != null) {
                        if (indentRight.intValue() <= 0) {
                            indentRight = null;
                        }
                        if (indentRight != null) {
                            rightPx = Math.min(twipsToPx(indentRight.intValue()), contentWidth * 20 / 100);
                        } else {
                            rightPx = 0;
                        }
                    } else {
                        rightPx = 0;
                    }
                    // Text width never drops below 96 px, even when both indent caps apply on a
                    // narrow page.
                    int textWidth = contentWidth - leftPx - rightPx;
                    if (textWidth < 96) {
                        textWidth = 96;
                    }
                    // If any inline needs its rendered form, the text is rebuilt from all inlines
                    // through MultiLambda; otherwise the stored paragraph text is measured.
                    boolean useRenderedText = false;
                    if (!inlines.isEmpty()) {
                        Iterator textIterator = inlines.iterator();
                        while (textIterator.hasNext()) {
                            if (needsRenderedText((Drawable2) textIterator.next(), styles, styleId)) {
                                useRenderedText = true;
                                break;
                            }
                        }
                    }
                    String text;
                    if (useRenderedText) {
                        text = te.n_2.L1(vd.o_2.A0(paragraph.inlines, "", null, null, new MultiLambda(3, styles, paragraph), 30)).toString();
                    } else {
                        text = te.n_2.L1(paragraph.text).toString();
                    }
                    int textHeight;
                    measured: {
                        // An empty paragraph still takes the height of one line.
                        if (text.length() == 0) {
                            textHeight = ne.b_2.a0(lineHeight);
                        } else {
                            // A positive measurer result is used as is; a missing measurer, or a
                            // null, zero or negative result, falls back to the estimate below.
                            if (measurer != null) {
                                Integer measuredHeight = measurer.measureHeight(new ParagraphMeasureRequest(text, runFontPx,
                                        lineHeight, textWidth, paragraphFontFamily(paragraph, styles, typography)));
                                if (measuredHeight != null) {
                                    if (measuredHeight.intValue() <= 0) {
                                        measuredHeight = null;
                                    }
                                    if (measuredHeight != null) {
                                        textHeight = measuredHeight;
                                        break measured;
                                    }
                                }
                            }
                            le.u_2 flaggedChars = new le.u_2(0);
                            le.u_2 totalChars = new le.u_2(0);
                            Iterator runIterator = inlines.iterator();
                            while (runIterator.hasNext()) {
                                // Each run adds to flaggedChars and totalChars through the
                                // UiLambda callback.
                                visitRuns((Drawable2) runIterator.next(), styles, styleId, new UiLambda(14, flaggedChars, totalChars));
                            }
                            // E.g. 5 bold characters of 10 give 5 · 2 ≥ 10, so the factor is 1.08;
                            // a paragraph with no run text keeps 1.0.
                            int total = totalChars.g;
                            // widen the estimate when at least half of the characters are flagged
                            textHeight = estimateTextHeightPx(runFontPx, lineHeight,
                                    total > 0 && flaggedChars.g * 2 >= total ? 1.08F : 1.0F, textWidth, text);
                        }
                    }
                    // Inline objects and text are not stacked: the taller of the two sets the
                    // block, and a non-empty object gets 20 px added.
                    int objectHeight = inlineObjectHeightPx(textWidth, inlines);
                    int objectBlockHeight = objectHeight > 0 ? objectHeight + 20 : 0;
                    Number spacingBefore = direct.spacingBefore;
                    int beforePx = spacingBefore != null ? twipsToPx(spacingBefore.intValue()) : 0;
                    Number spacingAfter = direct.spacingAfter;
                    // A missing spacing-after uses the typography default, while a missing
                    // spacing-before counts as 0.
                    int afterPx = spacingAfter != null ? twipsToPx(spacingAfter.intValue()) : typography.defaultSpacingAfterPx;
                    blockHeight = Math.max(textHeight, objectBlockHeight) + beforePx + afterPx;
                } else {
                    if (!(block instanceof Table)) {
                        // Any block that is neither a Paragraph nor a Table throws, ending the
                        // whole call.
                        throw new b3.e_2(0);
                    }
                    // Tables are sized by estimateTableHeightPx against the full content width,
                    // without indents.
                    blockHeight = estimateTableHeightPx((Table) block, contentWidth, measurer, styles, typography);
                }
                int notesHeight;
                ArrayList noteIds;
                // Footnote space is added only when note texts exist and the block references
                // some; an id with no text adds 0, and an id repeated in one block is counted each
                // time.
                if (!footnoteTexts.isEmpty() && !(noteIds = NoteRefs.footnoteIds(block)).isEmpty()) {
                    int noteCount = noteIds.size();
                    int totalNotes = 0;
                    int noteIndex = 0;
                    while (noteIndex < noteCount) {
                        String noteId = (String) noteIds.get(noteIndex);
                        noteIndex++;
                        String noteText = (String) footnoteTexts.get(noteId);
                        int noteHeight;
                        if (noteText == null) {
                            noteHeight = 0;
                        } else {
                            Object cached = footnoteHeights.get(noteId);
                            if (cached == null) {
                                // Each note is sized once per call at the base font over the full
                                // content width and cached, so later blocks that cite the same id
                                // reuse the height.
                                float noteFontPx = typography.fontPx;
                                float noteLineHeight = (float) (noteFontPx * lineFactor);
                                int height;
                                if (measurer != null) {
                                    Integer measuredHeight = measurer.measureHeight(new ParagraphMeasureRequest(noteText,
                                            noteFontPx, noteLineHeight, contentWidth, typography.fontFamily));
                                    if (measuredHeight != null) {
                                        if (measuredHeight.intValue() <= 0) {
                                            measuredHeight = null;
                                        }
                                        if (measuredHeight != null) {
                                            height = measuredHeight;
                                        } else {
                                            height = estimateTextHeightPx(fontPx, noteLineHeight, 1.0F, contentWidth, noteText);
                                        }
                                    } else {
                                        height = estimateTextHeightPx(fontPx, noteLineHeight, 1.0F, contentWidth, noteText);
                                    }
                                } else {
                                    height = estimateTextHeightPx(fontPx, noteLineHeight, 1.0F, contentWidth, noteText);
                                }
                                // 12 px is added per note on top of its text height.
                                height += 12;
                                cached = height;
                                footnoteHeights.put(noteId, cached);
                            }
                            noteHeight = ((Number) cached).intValue();
                        }
                        totalNotes += noteHeight;
                    }
                    // Each block with notes also gets 34 px, e.g. two notes of 20 px give 34 + 32
                    // + 32 = 98.
                    notesHeight = 34 + totalNotes;
                } else {
                    notesHeight = 0;
                }
                // The stored height already includes the block's footnote area, so a referencing
                // block and its notes move to a new page as one unit.
                heights.add(Integer.valueOf(blockHeight + notesHeight));
            }
            Set breakBefore = explicitBreaks;
            Set keepNext = keepWithNext;
            Iterable slices;
            if (heights.isEmpty()) {
                slices = vd.v_2.g;
            } else {
                Integer pageHeight = pageStyle.pageHeightPx;
                // Page height defaults to 1056 px; e.g. 1056 − 96 − 96 leaves 864 px, and anything
                // under 160 is raised to 160. Capacity is this height times a factor taken from
                // the column count, or 1 when none is set, so columns are treated as one
                // continuous flow.
                int usableHeight = (pageHeight != null ? pageHeight.intValue() : 1056) - pageStyle.marginTopPx - pageStyle.marginBottomPx;
                int contentHeight = usableHeight < 160 ? 160 : usableHeight;
                Integer columns = pageStyle.columnCount;
                int capacity = contentHeight * (columns != null ? o7.t_2.t(columns.intValue(), 1, 6) : 1);
                ArrayList pages = new ArrayList<>();
                slices = pages;
                Iterator heightIterator = heights.iterator();
                int index = 0;
                int pageHeightSoFar = 0;
                int pageStart = 0;
                // startsAtBreak tells whether the page being built began at an explicit break; it
                // is stored on that page's slice when the page closes.
                boolean startsAtBreak = false;
                while (heightIterator.hasNext()) {
                    int next = index + 1;
                    int height = ((Number) heightIterator.next()).intValue();
                    // Negative heights count as 0.
                    if (height < 0) {
                        height = 0;
                    }
                    // An explicit break closes the current page before this block unless the block
                    // already starts the page, so a break never produces an empty slice.
                    if (index > pageStart && breakBefore.contains(index)) {
                        pages.add(new DraleVioPageSlice(pages.size(), o7.t_2.O(pageStart, index), pageHeightSoFar, startsAtBreak));
                        startsAtBreak = true;
                        pageStart = index;
                        pageHeightSoFar = 0;
                    } else if (index > pageStart && pageHeightSoFar + height > capacity) {
                        // pull keep-with-next blocks onto the new page together with the overflowing one
                        int splitAt = index;
                        int previous;
                        while (true) {
                            // Walks back while the preceding block is keep-with-next, but never
                            // past the page's first block, so every closed page keeps at least one
                            // block.
                            previous = splitAt - 1;
                            if (previous <= pageStart || !keepNext.contains(previous)) {
                                break;
                            }
                            splitAt--;
                        }
                        // If the chain reaches a keep-with-next first block, the whole page is one
                        // chain, so it is split just before the overflowing block instead. E.g.
                        // heights 500, 300, 200, capacity 864, keepNext {1}: at block 2 the total
                        // 1000 overflows and splitAt moves to 1. Block 0 is not keep-next, so page
                        // one holds block 0 (500) and page two starts with blocks 1 and 2 (300 +
                        // 200).
                        if (previous == pageStart && keepNext.contains(pageStart)) {
                            splitAt = index;
                        }
                        Iterator carried = o7.t_2.O(splitAt, index).iterator();
                        int carriedHeight = 0;
                        while (((kotlin.ranges.IntProgressionIterator) carried).i) {
                            // The carried blocks' heights move from the closed page's total to the
                            // new page's running total.
                            int carriedBlockHeight = ((Number) heights.get(((kotlin.collections.IntIterator) carried).nextInt())).intValue();
                            if (carriedBlockHeight < 0) {
                                carriedBlockHeight = 0;
                            }
                            carriedHeight += carriedBlockHeight;
                        }
                        // A page closed by overflow stores its height without the carried blocks,
                        // and the next page is marked as not starting at a break.
                        pages.add(new DraleVioPageSlice(pages.size(), o7.t_2.O(pageStart, splitAt), pageHeightSoFar - carriedHeight, startsAtBreak));
                        pageStart = splitAt;
                        pageHeightSoFar = carriedHeight;
                        startsAtBreak = false;
                    }
                    // The current block is always added to the open page, even when its height
                    // alone exceeds capacity.
                    pageHeightSoFar += height;
                    index = next;
                }
                // The last open page is closed after the loop with whatever height it has
                // gathered.
                if (pageStart < heights.size()) {
                    int size = heights.size();
                    pages.add(new DraleVioPageSlice(pages.size(), o7.t_2.O(pageStart, size), pageHeightSoFar, startsAtBreak));
                }
            }
            // Slices that began at an explicit break are skipped, so only pages started by
            // overflow contribute indexes.
            for (DraleVioPageSlice page : (List<DraleVioPageSlice>) vd.o_2.o0(slices, 1)) {
                if (!page.startsAtBreak) {
                    // Adding start to page.blockRange.g turns the slice's range-relative index
                    // into an index into part.blocks.
                    int breakIndex = start + page.blockRange.g;
                    // Blocks for which isRenderableField holds are not added to the set.
                    if (!isRenderableField((Block) part.blocks.get(breakIndex))) {
                        set.add(breakIndex);
                    }
                }
            }
        }
    }
}
