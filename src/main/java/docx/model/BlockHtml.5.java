/*
 * Turns a parsed DOCX model into HTML and CSS pieces. Note labels are assigned by a recursive walk
 * over paragraphs, table cells, hyperlinks and fields. That walk shares a visit counter, a label
 * map keyed by note kind and id, and a map of the next number for each kind, so footnote and
 * endnote numbering continues across blocks. Page CSS is built in two steps: buildPageStyle turns
 * section properties into a DraleVioPageStyle, and buildPageCss renders it along with direction
 * and writing-mode declarations. The other methods find the first run label, gather per-run
 * matches through hyperlinks and fields, and build CSS for text boxes.
 */
package docx.model;

import app.vector.ContextException;
import app.document5.DocumentSignatureUtils;
import app.layout.DraleVioPageStyle;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BlockHtml {

    /**
     * Matches a footnote reference rendered as a sup element with class doc-note-ref and captures
     * the data-note-id value in group 1. Further attributes may follow the id, and the element's
     * text must contain no tags.
     */
    public static final kotlin.text.Regex footnoteRefPattern = new kotlin.text.Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");

    public static final kotlin.text.Regex htmlPattern;

    /**
     * Gives each note reference one label. The number comes from the counter for its kind, else
     * the settings' startNumber, else 1, and the counter then holds the next number. For example,
     * with startNumber 5 and no counter yet, the first footnote is labelled from 5, the counter
     * becomes 6, and the next new footnote gets 6. intRef.g counts inline visits across the whole
     * walk.
     */
    public static final void collectInlineNoteLabels(le.u_2 intRef, HashMap<kotlin.Pair, String> labels, DocxPackageModel model, HashMap<NoteKind2, Integer> counters, Drawable2 inline, int depth) {
        int number = 1;
        // Depth and visit limits guard against deeply nested or very large documents.
        if (depth > 32 || (intRef.g = intRef.g + 1) > 500000) {
            return;
        }
        if (inline instanceof NoteReference) {
            NoteReference noteReference = (NoteReference) inline;
            NoteKind2 noteKind = noteReference.kind;
            String id = noteReference.id;
            kotlin.Pair key = new kotlin.Pair(noteKind, id);
            // A repeated reference with the same kind and id keeps its first label and does not
            // advance the counter.
            if (labels.containsKey(key)) {
                return;
            }
            // A suppressed reference is stored with an empty label, so later references to the
            // same note are also skipped and no number is used.
            if (noteReference.suppressLabel) {
                labels.put(key, "");
                return;
            }
            // Every kind other than Footnote reads the endnote settings.
            NoteSettings noteSettings = noteKind == NoteKind2.Footnote ? model.footnoteSettings : model.endnoteSettings;
            Integer num = counters.get(noteKind);
            // The counter takes precedence over startNumber, so startNumber only sets the first
            // number of each kind; if both are null, number stays 1.
            if (num != null || (num = noteSettings.startNumber) != null) {
                number = num.intValue();
            }
            // The sum is done in long so Integer.MAX_VALUE + 1 cannot wrap. The stored value is
            // capped, so once number is 2147483647 every later new note also gets 2147483647.
            long next = number + 1L;
            counters.put(noteKind, Integer.valueOf((int) (next <= 2147483647L ? next : 2147483647L)));
            labels.put(key, CounterFormatter.format(number, noteSettings.format));
            return;
        }
        // Only hyperlink and field children are walked, one level deeper; other inline kinds add
        // nothing.
        if (inline instanceof Hyperlink) {
            Iterator<Drawable2> it = ((Hyperlink) inline).children.iterator();
            while (it.hasNext()) {
                collectInlineNoteLabels(intRef, labels, model, counters, it.next(), depth + 1);
            }
            return;
        }
        if (inline instanceof Field2) {
            Iterator<Drawable2> it = ((Field2) inline).children.iterator();
            while (it.hasNext()) {
                collectInlineNoteLabels(intRef, labels, model, counters, it.next(), depth + 1);
            }
        }
    }

    /**
     * Walks blocks for note labels. Paragraph inlines start one level deeper, and table cells
     * recurse through their blocks, so the limit of 32 counts both block and inline nesting. This
     * method checks depth only and does not touch the visit counter.
     */
    public static final void collectBlockNoteLabels(le.u_2 intRef, HashMap<kotlin.Pair, String> labels, DocxPackageModel model, HashMap<NoteKind2, Integer> counters, Block block, int depth) {
        if (depth > 32) {
            return;
        }
        if (block instanceof Paragraph) {
            Iterator<Drawable2> it = ((Paragraph) block).inlines.iterator();
            while (it.hasNext()) {
                collectInlineNoteLabels(intRef, labels, model, counters, it.next(), depth + 1);
            }
            return;
        }
        // Any block that is neither a paragraph nor a table throws ContextException(0) instead of
        // being skipped.
        if (!(block instanceof Table)) {
            throw new ContextException(0);
        }
        Iterator<DocxTableRow> rowIterator = ((Table) block).rows.iterator();
        while (rowIterator.hasNext()) {
            Iterator<DocxTableCell> cellIterator = rowIterator.next().cells.iterator();
            while (cellIterator.hasNext()) {
                Iterator<Block> blockIterator = cellIterator.next().blocks.iterator();
                while (blockIterator.hasNext()) {
                    collectBlockNoteLabels(intRef, labels, model, counters, blockIterator.next(), depth + 1);
                }
            }
        }
    }

    /**
     * Derives page size, margins, padding and columns from the section. When the orientation check
     * against "landscape" passes and the stored width is less than the height, the two are
     * swapped. For example, width 12240 and height 15840 give a page width of 15840. With a null
     * section, the sizes and margins are null and the defaults below are used.
     */
    public static DraleVioPageStyle buildPageStyle(DocxDocumentPart part, SectionProperties sp, DocxTheme theme, boolean wordStyle) {
        Integer gutterTwips;
        PageSize pageSize = sp != null ? sp.pageSize : null;
        DocxPageMargins docxPageMargins = sp != null ? sp.margins : null;
        boolean landscape = te.u_2.h0(pageSize != null ? pageSize.orientation : null, "landscape", true);
        boolean swapped = false;
        if (landscape) {
            Number width = pageSize != null ? pageSize.width : null;
            if (width != null) {
                Number height = pageSize.height;
                if (height != null) {
                    if (width.intValue() < height.intValue()) {
                        swapped = true;
                    }
                }
            }
        }
        // swapped is true only when pageSize and both dimensions were non-null, so pageSize is not
        // dereferenced while null here.
        Number pageWidth = swapped ? pageSize.height : pageSize != null ? pageSize.width : null;
        Number pageHeight = swapped ? pageSize.width : pageSize != null ? pageSize.height : null;
        long gutter = o7.t_2.t(docxPageMargins != null && (gutterTwips = docxPageMargins.gutter) != null ? gutterTwips.intValue() : 0, 0, 14400);
        // The gutter goes to the left or the right margin, depending on the section's rtlGutter
        // flag; see adjustMargin.
        Integer leftMargin = adjustMargin(sp, gutter, docxPageMargins != null ? docxPageMargins.left : null, false);
        String backgroundColor = parseColor(part != null ? part.background : null, theme);
        Integer topMargin = docxPageMargins != null ? docxPageMargins.top : null;
        Integer rightMargin = adjustMargin(sp, gutter, docxPageMargins != null ? docxPageMargins.right : null, true);
        Integer bottomMargin = docxPageMargins != null ? docxPageMargins.bottom : null;
        Integer columnCount = sp != null ? sp.columnCount : null;
        Number columnGap = sp != null ? sp.columnGap : null;
        boolean columnSeparator = sp != null ? sp.columnSeparator : false;
        // Only 2 to 6 columns are laid out as columns.
        if (columnCount != null) {
            int count = columnCount.intValue();
            // Counts outside 2 to 6 become null, which also turns off the column separator in the
            // returned style.
            if (2 > count || count >= 7) {
                columnCount = null;
            }
        }
        Integer width;
        // In word style a width is always set, using 816 when the page width is unknown. Otherwise
        // the width stays null when the page width is unknown.
        if (wordStyle) {
            width = Integer.valueOf(o7.t_2.t(pageWidth != null ? DocumentSignatureUtils.minutesToQuarterIndex(pageWidth.intValue()) : 816, 240, 1488));
        } else {
            width = pageWidth != null ? Integer.valueOf(o7.t_2.t(DocumentSignatureUtils.minutesToQuarterIndex(pageWidth.intValue()), 560, 980)) : null;
        }
        Integer minHeight = null;
        // Non-positive heights count as unknown. Word style then uses 1056 and always sets
        // minHeight. The other style leaves minHeight null and caps a known height at 1320, so a
        // height of 1500 becomes 1320.
        if (wordStyle) {
            int heightPx = 1056;
            if (pageHeight != null) {
                if (!(pageHeight.intValue() > 0)) {
                    pageHeight = null;
                }
                if (pageHeight != null) {
                    heightPx = DocumentSignatureUtils.minutesToQuarterIndex(pageHeight.intValue());
                }
            }
            minHeight = Integer.valueOf(o7.t_2.t(heightPx, 120, 2112));
        } else if (pageHeight != null) {
            if (!(pageHeight.intValue() > 0)) {
                pageHeight = null;
            }
            if (pageHeight != null) {
                int heightPx = DocumentSignatureUtils.minutesToQuarterIndex(pageHeight.intValue());
                minHeight = Integer.valueOf(heightPx > 1320 ? 1320 : heightPx);
            }
        }
        // Each side's padding comes from computeSpacing with the wordStyle flag, and null margins
        // are passed through to it.
        int paddingTop = DocumentSignatureUtils.computeSpacing(topMargin, wordStyle);
        int paddingRight = DocumentSignatureUtils.computeSpacing(rightMargin, wordStyle);
        int paddingBottom = DocumentSignatureUtils.computeSpacing(bottomMargin, wordStyle);
        int paddingLeft = DocumentSignatureUtils.computeSpacing(leftMargin, wordStyle);
        // The gap of 28 is kept when columnGap is null or negative, while a gap of zero is
        // accepted.
        int gapPx = 28;
        Number gap = null;
        if (columnGap != null ? !(columnGap.intValue() < 0) : false) {
            gap = columnGap;
        }
        if (gap != null) {
            gapPx = o7.t_2.t(DocumentSignatureUtils.minutesToQuarterIndex(gap.intValue()), 0, 160);
        }
        // The column rule flag is set only when the column count survived the 2-to-6 check.
        return new DraleVioPageStyle(backgroundColor, width, minHeight, paddingTop, paddingRight, paddingBottom, paddingLeft, columnCount, gapPx, columnSeparator && columnCount != null, wordStyle);
    }

    /**
     * Adds the gutter to one side's margin. A null margin stays null. The gutter is added when
     * rightSide equals rtlGutter, and a null section counts as rtlGutter false. Example: left
     * 1440, gutter 720, rtlGutter false gives 2160 on the left and an unchanged right margin; with
     * rtlGutter true, only the right margin gets the 720. The sum is computed in long.
     */
    public static final Integer adjustMargin(SectionProperties sectionProperties, long gutter, Integer margin, boolean rightSide) {
        if (margin == null) {
            return null;
        }
        return Integer.valueOf((int) o7.t_2.v(margin.intValue() + ((rightSide != (sectionProperties != null ? sectionProperties.rtlGutter : false) ? 0L : gutter)), 0L, 2147483647L));
    }

    /**
     * Builds the page CSS from buildPageStyle. Declarations are joined with ";", then
     * ";direction:rtl" is appended for right-to-left sections, followed by any writing-mode
     * declarations after a ";". Word style emits a fixed width, the other style a max-width.
     */
    public static String buildPageCss(DocxDocumentPart part, SectionProperties sp, DocxTheme theme, boolean wordStyle) {
        DraleVioPageStyle pageStyle = buildPageStyle(part, sp, theme, wordStyle);
        ArrayList declarations = new ArrayList();
        String background = pageStyle.background;
        if (background != null) {
            declarations.add("background:" + background);
        }
        Number width = pageStyle.width;
        if (pageStyle.wordStyle) {
            if (width != null) {
                ShapeHelpers.addFormatted(width.intValue(), "width:", "px", declarations);
            }
        } else if (width != null) {
            ShapeHelpers.addFormatted(width.intValue(), "max-width:", "px", declarations);
        }
        Number minHeight = pageStyle.minHeight;
        if (minHeight != null) {
            ShapeHelpers.addFormatted(minHeight.intValue(), "min-height:", "px", declarations);
        }
        // Padding is always emitted as one shorthand in top, right, bottom, left order.
        declarations.add(BuilderAppender.appendPair2(HashCombiner.joinPair(pageStyle.paddingTop, pageStyle.paddingRight, "padding:", "px ", "px "), pageStyle.paddingBottom, "px ", pageStyle.paddingLeft, "px"));
        Number columnCount = pageStyle.columnCount;
        if (columnCount != null) {
            declarations.add("column-count:" + columnCount.intValue());
            // The column gap and rule are written only when a column count exists.
            ShapeHelpers.addFormatted(pageStyle.columnGap, "column-gap:", "px", declarations);
            if (pageStyle.columnRule) {
                declarations.add("column-rule:1px solid #CBD5E1");
            }
        }
        String css = vd.o_2.A0(declarations, ";", null, null, null, 62);
        String direction = (sp == null || !sp.rtl) ? "" : ";direction:rtl";
        String writingMode = vd.o_2.A0(writingModeStyles(sp != null ? sp.textDirection : null), ";", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        sb.append(css);
        sb.append(direction);
        // The separator is added only when there are writing-mode declarations, so no trailing ";"
        // is left.
        sb.append(writingMode.length() != 0 ? ";".concat(writingMode) : "");
        return sb.toString();
    }

    /**
     * Returns the first usable label, searching children of hyperlinks and fields depth-first in
     * order, with no depth limit. For a text run, the properties of the first item iterated from
     * its RunRange are used when there is one, and otherwise the run's resolved properties. Other
     * inline kinds give null.
     */
    public static String findFirstLabel(Drawable2 inline, Styles styles, String docxLang, DocxTheme theme) {
        RunProperties runProperties;
        if (inline instanceof TextRun) {
            TextRun textRun = (TextRun) inline;
            RunProperties resolveRunPropsDefault = DocxTextEditor.resolveRunPropsDefault(textRun.properties, styles, docxLang, 8);
            Iterator iterator = o7.r_2.p0(new RunRange(textRun.text, resolveRunPropsDefault, false, null, null));
            DocxScriptRun scriptRun = (DocxScriptRun) (!iterator.hasNext() ? null : iterator.next());
            if (scriptRun == null || (runProperties = scriptRun.properties) == null) {
                runProperties = resolveRunPropsDefault;
            }
            String label = null;
            // An own label rejected by te.n_2.P0 does not end the search; the theme label through
            // labelRef is tried next.
            String ownLabel = runProperties.label;
            if (ownLabel != null) {
                if (!te.n_2.P0(ownLabel)) {
                    label = ownLabel;
                }
                if (label != null) {
                    return label;
                }
            }
            String themeLabel = theme != null ? theme.resolveLabel(0, runProperties.labelRef, null, null) : null;
            return themeLabel != null && !te.n_2.P0(themeLabel) ? themeLabel : null;
        }
        if (inline instanceof Hyperlink) {
            Iterator<Drawable2> it = ((Hyperlink) inline).children.iterator();
            while (it.hasNext()) {
                String found = findFirstLabel(it.next(), styles, docxLang, theme);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (!(inline instanceof Field2)) {
            return null;
        }
        Iterator<Drawable2> it = ((Field2) inline).children.iterator();
        while (it.hasNext()) {
            String found = findFirstLabel(it.next(), styles, docxLang, theme);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects matches for a run. Hyperlinks and fields concatenate their children's results in
     * child order, and other inline kinds return vd.v_2.g.
     */
    public static List collectMatches(Drawable2 inline, Styles styles, String docxLang) {
        if (inline instanceof TextRun) {
            TextRun textRun = (TextRun) inline;
            RunProperties resolveRunPropsDefault = DocxTextEditor.resolveRunPropsDefault(textRun.properties, styles, docxLang, 8);
            return se.p_2.f1(se.p_2.Q0(se.p_2.a1(new ge.m_2(new RunRange(textRun.text, resolveRunPropsDefault, false, null, null)), new FieldMappingFunction(14)), new DataNode(20)));
        }
        if (inline instanceof Hyperlink) {
            Iterable children = ((Hyperlink) inline).children;
            ArrayList matches = new ArrayList();
            Iterator it = children.iterator();
            while (it.hasNext()) {
                vd.t_2.V(matches, collectMatches((Drawable2) it.next(), styles, docxLang));
            }
            return matches;
        }
        if (!(inline instanceof Field2)) {
            return vd.v_2.g;
        }
        Iterable children = ((Field2) inline).children;
        ArrayList matches = new ArrayList();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            vd.t_2.V(matches, collectMatches((Drawable2) it.next(), styles, docxLang));
        }
        return matches;
    }

    /**
     * Builds a text box's CSS. Layout CSS comes first, then the width; the height is written as
     * height in word style and as min-height otherwise. Background, border and corner rounding are
     * written only outside word style. A null style leaves only the layout CSS.
     */
    public static String buildBoxCss(TextBoxStyle style, ImageLayout layout, boolean wordStyle) {
        ArrayList declarations = new ArrayList();
        String layoutCss = buildLayoutCss(layout);
        if (layoutCss != null) {
            declarations.add(layoutCss);
        }
        if (style != null) {
            String borderStyle = style.borderStyle;
            String width = style.width;
            if (width != null) {
                declarations.add("width:" + width);
            }
            String height = style.height;
            if (height != null) {
                declarations.add((wordStyle ? "height" : "min-height") + ":" + height);
            }
            if (!wordStyle) {
                String background = style.background;
                if (background != null) {
                    declarations.add("background:" + background);
                }
                // A border style of none replaces the colour, width and style declarations with
                // border:none.
                if (te.u_2.h0(borderStyle, "none", true)) {
                    declarations.add("border:none");
                } else {
                    String borderColor = style.borderColor;
                    if (borderColor != null) {
                        declarations.add("border-color:" + borderColor);
                    }
                    String borderWidth = style.borderWidth;
                    if (borderWidth != null) {
                        declarations.add("border-width:" + borderWidth);
                    }
                    if (borderStyle != null) {
                        declarations.add("border-style:" + borderStyle);
                    }
                }
                ShapeType shapeType = style.shape;
                // Case index of the shape type: 1 gets rounded corners, 2 a pill outline.
                int shapeCase = shapeType == null ? -1 : BlockHtmlSwitchMaps.shapeTypeCases[shapeType.ordinal()];
                // Shape cases other than 1 and 2, and a null shape, add no border radius.
                if (shapeCase != 1) {
                    if (shapeCase == 2) {
                        declarations.add("border-radius:999px");
                    }
                } else {
                    declarations.add("border-radius:10px");
                }
            }
        }
        return vd.o_2.A0(declarations, ";", null, null, null, 62);
    }
}
