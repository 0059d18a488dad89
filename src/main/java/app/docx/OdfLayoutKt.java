/*
 * Turns parsed ODF blocks into the layout model and then into paged layout. convertBlocks maps
 * paragraphs, list items, headings, tables, frames, slides and inline drawings to TextRun,
 * DrawingBlock, image and table blocks, using buildInlines for the styled text and
 * buildParagraphStyle for paragraph geometry. readDocumentLayout reopens the package to read
 * master pages from styles.xml, splits the converted blocks into sections wherever a paragraph
 * style names a master page, and passes them to buildLayout. buildLayout paginates only when the
 * shared fontRegistry has been set beforehand; otherwise the sections come back unbroken. Helpers
 * beside this path slice paragraphs, fit images, reorder table rows and resolve Compose text
 * styles.
 */
package app.docx;

import database.ValueHelpers;
import docx.Closeables;
import docx.DocxFontMetrics;
import docx.DocxImageLayout;
import docx.DocxTheme;
import docx2.FontRegistry;
import docx.OfficeIcons;
import docx.OfficeUtils;
import docx.model.RunProperties;
import docx.WordDrawing;
import app.document.util.BitmapUtils;
import imaging.ImageResolver;
import app.mapping.MediaUtils;
import odf.Block;
import odf.Frame;
import odf.Heading;
import odf.OdfDrawing;
import odf.OdfImage;
import odf.OdfLineBreak;
import odf.OdfLink;
import odf.OdfNote;
import odf.OdfNoteReference;
import odf.OdfPackage;
import odf.OdfParagraphPart;
import odf.OdfParagraphStyle;
import odf.OdfPreviewer;
import odf.OdfStyles;
import odf.OdfTableCellSpan;
import odf.OdfTableCellStyle;
import odf.OdfTableColumnStyle;
import odf.OdfTableRowStyle;
import odf.OdfText;
import odf.PageLayout;
import odf.Paragraph;
import odf.Slide;
import odf.Table;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import pptx.PptxSlideContent;
import pptx.PictureFill;
import pptx.ShapeNode;
import app.ripple.FontResolver;
import support.Labels;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Converts parsed ODF blocks into layout blocks, sections and pages.
 */
public final class OdfLayoutKt {
    /**
     * Shared by every call of buildLayout, which reads it once per call. While it is null,
     * buildLayout returns the sections without line breaking, so it must be assigned before pages
     * are wanted. It is volatile so that a value written on one thread is seen by layout running
     * on another.
     */
    public static volatile k3.s_2 fontRegistry;

    /**
     * Shrinks an image to fit inside a box and never enlarges it. A non-finite or non-positive
     * side is first replaced by 1, so a broken size still gives a usable element. The result keeps
     * the bitmap, anchor, wrap, offsets, rotation and flips of the input, and each scaled side is
     * kept at 1 or more.
     */
    public static final ImageElement scaleToFit(ImageElement image, float maxWidth, float maxHeight) {
        float width = image.widthPx;
        float height = image.heightPx;
        Float boxedWidth = width;
        float absWidth = Math.abs(width);
        Float boxedHeight = null;
        // The negated comparison also catches NaN, because every comparison with NaN is false.
        // Infinities fail the MAX_VALUE test, and zero or negative widths fail the second test.
        if (!(absWidth <= Float.MAX_VALUE) || !(width > 0.0F)) {
            boxedWidth = null;
        }
        float safeWidth;
        if (boxedWidth != null) {
            safeWidth = boxedWidth;
        } else {
            safeWidth = 1.0F;
        }
        Float heightCandidate = height;
        if (Math.abs(height) <= Float.MAX_VALUE && height > 0.0F) {
            boxedHeight = heightCandidate;
        }
        float safeHeight;
        if (boxedHeight != null) {
            safeHeight = boxedHeight;
        } else {
            safeHeight = 1.0F;
        }
        // The box limits are passed to w7.u_2.z with the ranges 1..1600 and 1..2400, and the outer
        // min with 1 stops any upscaling. For example, take a 1600x1200 image whose limits come
        // out as 800 and 2400: the scale is min(1, 800/1600, 2400/1200) = 0.5, giving 800x600.
        float scale = Math.min(1.0F,
                Math.min(w7.u_2.z(maxWidth, 1.0F, 1600.0F) / safeWidth, w7.u_2.z(maxHeight, 1.0F, 2400.0F) / safeHeight));
        // The input object itself is returned only when no shrink is needed and neither side had
        // to be replaced by 1. A 0-width image therefore comes back as a new element with width 1.
        if (scale >= 1.0F && safeWidth == image.widthPx && safeHeight == height) {
            return image;
        }
        float scaledWidth;
        float scaledHeight;
        // Each scaled side below 1 is raised to 1, so a very thin image keeps at least one pixel
        // in each direction.
        return new ImageElement(image.bitmap, (scaledWidth = safeWidth * scale) < 1.0F ? 1.0F : scaledWidth,
                (scaledHeight = safeHeight * scale) < 1.0F ? 1.0F : scaledHeight,
                image.name, image.description, image.anchor, image.transform, image.wrap, image.zIndex, image.behindText,
                image.offsetX, image.offsetY, image.rotation, image.flipHorizontal, image.flipVertical);
    }

    /**
     * Hands all four arguments to reorderCells unchanged. Rows at the first fixedRowCount
     * positions of the new order go through resolver, which must then be non-null.
     */
    public static final ColumnLayoutData reorderTable(ColumnLayoutData table, List order, int fixedRowCount,
            FontResolver resolver) {
        return reorderCells(table, order, fixedRowCount, resolver);
    }

    /**
     * Looks up a font alias by a normalised key. Null names, and names longer than 256 characters,
     * return null without a lookup. To form the key, the name passes through the ie.m_2 helpers,
     * the second of which is given both quote characters. It is then lowercased and handed to
     * FontAlias.WHITESPACE with a single space before being looked up in FontAlias.BY_NAME.
     */
    public static FontAlias findFontAlias(String name) {
        if (name == null || name.length() <= 256) {
            String trimmed;
            String unquoted;
            String cleaned;
            String key;
            if (name != null && (trimmed = ie.m_2.l2(name).toString()) != null
                    && (unquoted = ie.m_2.m2(trimmed, '"', '\'')) != null
                    && (cleaned = ie.m_2.l2(unquoted).toString()) != null) {
                // Locale.ROOT keeps the key independent of the device locale, so case rules such
                // as the Turkish dotted and dotless i cannot change which alias matches.
                String lower = cleaned.toLowerCase(Locale.ROOT);
                ae.l_2.f(lower, "toLowerCase(...)");
                key = FontAlias.WHITESPACE.h(lower, " ");
            } else {
                key = null;
            }
            if (key != null) {
                // A key missing from BY_NAME yields null, so callers must treat an unknown family
                // as having no alias.
                return (FontAlias) FontAlias.BY_NAME.get(key);
            }
        }
        return null;
    }

    // Bits of defaults select the default values of the optional arguments.
    public static TextRun sliceParagraph(TextRun paragraph, int start, int end, float spacingBefore,
            float spacingAfter, DocxParagraphVisual visualOverride, LinkedHashMap imagesOverride, int defaults) {
        // Produces the TextRun for the characters from start to end of paragraph. Bit 0x20 of
        // defaults sets keepAnchors to true, 0x40 drops the visual override and 0x80 drops the
        // image override. When an override is null, the paragraph's own visual or images are used.
        // Properties that belong to the beginning of a paragraph are kept only on the slice that
        // starts at 0.
        int keepAnchors;
        if ((defaults & 0x20) != 0) {
            keepAnchors = 1;
        } else {
            keepAnchors = 0;
        }
        DocxParagraphVisual overrideVisual;
        if ((defaults & 0x40) != 0) {
            overrideVisual = null;
        } else {
            overrideVisual = visualOverride;
        }
        Map overrideImages;
        if ((defaults & 0x80) != 0) {
            overrideImages = null;
        } else {
            overrideImages = imagesOverride;
        }
        int whole;
        // whole is set only when the slice spans the entire text. Together with keepAnchors it
        // decides whether the paragraph index and link survive, so any slice shorter than the
        // whole text drops both.
        if (start == 0 && end == paragraph.text.getText().length()) {
            whole = 1;
        } else {
            whole = 0;
        }
        androidx.compose.ui.text.AnnotatedString text = paragraph.text;
        DocxParagraphVisual baseVisual = paragraph.visual;
        String plain = text.getText();
        String plainText = text.getText();
        int sliceEnd;
        // A trailing line break is left out of the slice.
        if (end < plain.length() && end > start) {
            // The end is pulled back by one only when end lies inside the text, the range is
            // non-empty and the character just before end is a newline. For example, take text of
            // length 5 (ab, newline, cd) with start 0 and end 3: the character at index 2 is the
            // newline, so the slice is "ab". With end 5, equal to the length, the end is used as
            // is.
            sliceEnd = end - 1;
            if (plainText.charAt(sliceEnd) != '\n') {
                sliceEnd = end;
            }
        } else {
            sliceEnd = end;
        }
        androidx.compose.ui.text.AnnotatedString slice = text.subSequence(start, sliceEnd);
        // The visual comes from the override when one is given, otherwise from the paragraph.
        // Spacing before and after come from the arguments, and the first-line indent is kept only
        // when start is 0, so every later slice gets a first-line indent of 0.
        DocxParagraphVisual slicedVisual = DocxParagraphVisual.copy(overrideVisual == null ? baseVisual : overrideVisual,
                0.0F, 0.0F, start == 0 ? baseVisual.firstLineIndentDp : 0.0F, spacingBefore, spacingAfter, null, null,
                null, false, null, null, false, null, false, -57);
        Map inlineImages = overrideImages == null ? paragraph.inlineImages : overrideImages;
        String label = paragraph.label;
        // The list label and heading level are kept only on the first slice, so a split list item
        // or heading shows its marker and heading level once.
        String sliceLabel = start == 0 ? label : null;
        Integer listNumber = paragraph.listNumber;
        Integer listLevel = paragraph.listLevel;
        Boolean wrapped = paragraph.wrapped;
        Integer headingLevel = paragraph.headingLevel;
        Integer sliceHeadingLevel = start == 0 ? headingLevel : null;
        String styleId = paragraph.styleId;
        Set bookmarkNames = paragraph.bookmarkNames;
        // Bookmarks likewise stay with the slice that starts at 0. Later slices get the ld.x_2.h
        // value in place of the paragraph's set.
        if (start != 0) {
            bookmarkNames = null;
        }
        Set bookmarks = bookmarkNames == null ? ld.x_2.h : bookmarkNames;
        Integer index = paragraph.index;
        // The paragraph index is carried only by a slice that covers the whole text and was asked
        // to keep anchors; any other slice gets -1. The link follows the same rule.
        if (whole == 0 || keepAnchors == 0) {
            index = null;
        }
        int sliceIndex = index != null ? index.intValue() : -1;
        DicomReader link = paragraph.link;
        DicomReader sliceLink = whole != 0 && keepAnchors != 0 ? link : null;
        // keepTogether is kept only by the slice that reaches the end of the text, so the earlier
        // pieces of a split paragraph never carry it.
        boolean keepTogether = paragraph.keepTogether && end == plainText.length();
        return new TextRun(slice, slicedVisual, inlineImages, sliceLabel, listNumber, listLevel, wrapped,
                sliceHeadingLevel, styleId, bookmarks, sliceIndex, sliceLink, keepTogether);
    }

    /**
     * Converts a list of ODF blocks into layout blocks in document order, recursing into frames
     * and slides with depth + 1. Recursion deeper than 12 returns the shared empty value. Once
     * 20000 blocks have been produced, no further input block is converted; isTooComplex checks
     * the same limits. Block kinds other than paragraph, heading, table, frame and slide make it
     * throw.
     */
    public static List convertBlocks(List blocks, OdfStyles styles, PageApi colors, int depth,
            ImageResolver imageLookup) {
        ae.l_2.g(blocks, "blocks");
        ae.l_2.g(colors, "colors");
        // This value is returned when the depth limit is hit. It is also reused below as the
        // inline list and content of table cells that have none.
        java.util.List empty = ld.v_2.h;
        if (depth > 12) {
            return empty;
        }
        ArrayList result = new ArrayList<>();
        // Item counters per (list style, level).
        LinkedHashMap listCounters = new LinkedHashMap<>();
        Iterator iterator = blocks.iterator();
        // Holds the list level of the last list paragraph emitted. Headings, tables and non-list
        // paragraphs set it back to 0, while frames, slides and paragraphs with drawings leave it
        // untouched.
        int previousLevel = 0;
        while (iterator.hasNext()) {
            Block block = (Block) iterator.next();
            // Once the result holds 20000 entries the loop keeps draining the iterator, but no new
            // block is started.
            if (result.size() < 20000) {
                if (block instanceof Paragraph) {
                    Paragraph paragraph = (Paragraph) block;
                    String styleName = paragraph.styleName;
                    String listStyleName = paragraph.listStyleName;
                    Iterable inlines = paragraph.inlines;
                    int level = paragraph.listLevel;
                    // A paragraph holding any drawing is split. Its other inline parts become one
                    // ordinary paragraph, followed by one DrawingBlock per drawing in the order
                    // they appear. This branch touches neither the list counters nor
                    // previousLevel.
                    ArrayList drawings = new ArrayList<>();
                    for (Object inline : inlines) {
                        if (inline instanceof OdfDrawing) {
                            drawings.add(inline);
                        }
                    }
                    if (!drawings.isEmpty()) {
                        ArrayList otherInlines = new ArrayList<>();
                        for (Object inline : inlines) {
                            if (!(inline instanceof OdfDrawing)) {
                                otherInlines.add(inline);
                            }
                        }
                        if (!otherInlines.isEmpty()) {
                            // The text paragraph is emitted at most once, and only if some
                            // remaining part is not an OdfText accepted by the ie.m_2.q1 check.
                            // The loop breaks right after adding it.
                            for (OdfParagraphPart part : (ArrayList<OdfParagraphPart>) otherInlines) {
                                if (part instanceof OdfText && ie.m_2.q1(((OdfText) part).text)) {
                                    continue;
                                }
                                result.add(buildParagraph(Paragraph.copy(paragraph, null, otherInlines, 29), styles,
                                        colors, imageLookup));
                                break;
                            }
                        }
                        for (OdfDrawing drawing : (ArrayList<OdfDrawing>) drawings) {
                            WordDrawing content = drawing.drawing;
                            WordDrawing sameContent = drawing.drawing;
                            // Only top-level items that are ShapeNode instances are searched for
                            // picture fills; other item kinds contribute no images.
                            Iterable items = content.content.items;
                            ArrayList shapes = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof ShapeNode) {
                                    shapes.add(item);
                                }
                            }
                            ArrayList fills = new ArrayList<>();
                            for (ShapeNode shape : (ArrayList<ShapeNode>) shapes) {
                                ld.t_2.C0(fills, OfficeIcons.collectPictureFills(shape));
                            }
                            int capacity = ld.p_2.y0(fills, 10);
                            ArrayList imageNames = new ArrayList<>(capacity);
                            for (PictureFill fill : (ArrayList<PictureFill>) fills) {
                                imageNames.add(fill.imageName);
                            }
                            Iterable uniqueNames = ld.o_2.U0(imageNames);
                            int mapCapacity = ld.c0_2.u0(ld.p_2.y0(uniqueNames, 10));
                            if (mapCapacity < 16) {
                                mapCapacity = 16;
                            }
                            // Images are keyed by image name in a LinkedHashMap, so a name used by
                            // several fills maps to a single bitmap. The map's capacity never
                            // starts below 16.
                            LinkedHashMap images = new LinkedHashMap<>(mapCapacity);
                            for (Object name : uniqueNames) {
                                String imageName = (String) name;
                                // Each name is looked up as a bare OdfImage. The lookup must
                                // return an ImageElement for every name, because its bitmap is
                                // read straight from the result.
                                images.put(name, ((ImageElement) imageLookup
                                        .invoke(new OdfImage(imageName, null, null, null, null, 62))).bitmap);
                            }
                            // The drawing's plain text becomes the block's annotated text. Its
                            // visual is built from default values only, so no paragraph style
                            // applies to drawings.
                            String text = sameContent.content.toPlainText(null);
                            androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(text);
                            DocxParagraphVisual visual = new DocxParagraphVisual(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    null, null, null, null, false, null, false, null, false, false, false, false, false,
                                    false, null, false, null, null, false, null, false, false, -1, 7);
                            DocxImageLayout anchor = drawing.anchor;
                            // The inline drawing's anchor is passed on; drawings taken from Frame
                            // blocks below are given null instead.
                            result.add(new DrawingBlock(annotated, visual, sameContent, images, anchor, 164));
                        }
                    } else if (level <= 0) {
                        // A paragraph outside any list ends all open lists: clearing the counters
                        // makes the next list item count from 1 again.
                        listCounters.clear();
                        result.add(buildParagraph(paragraph, styles, colors, imageLookup));
                        previousLevel = 0;
                    } else {
                        // For example, levels 1, 2, 2, 1, 2 in one list style give the counts 1,
                        // 1, 2, 2, 1. Returning to level 1 drops the level-2 counter, so the next
                        // level-2 item restarts, while the level-1 counter carries on.
                        if (level < previousLevel) {
                            // Leaving nested levels restarts their numbering.
                            Iterable keys = (Iterable) listCounters.keySet();
                            ArrayList deeperKeys = new ArrayList<>();
                            for (Object key : keys) {
                                if (((Number) ((kotlin.Pair) key).getSecond()).intValue() > level) {
                                    deeperKeys.add(key);
                                }
                            }
                            for (kotlin.Pair key : (ArrayList<kotlin.Pair>) deeperKeys) {
                                listCounters.remove(key);
                            }
                        }
                        Integer boxedLevel = level;
                        // Counters are keyed by list style name and level together, so two list
                        // styles used at the same level keep separate numbering.
                        kotlin.Pair counterKey = new kotlin.Pair(listStyleName, boxedLevel);
                        // The list style at this level decides whether the item is numbered; every
                        // other item gets a bullet.
                        boolean numbered = styles.isNumberedList(level, listStyleName);
                        Integer previousCount = (Integer) listCounters.get(counterKey);
                        int count;
                        if (previousCount != null) {
                            count = previousCount;
                        } else {
                            count = 0;
                        }
                        count++;
                        listCounters.put(counterKey, count);
                        LinkedHashMap images = new LinkedHashMap<>();
                        // The level passed to w7.u_2.A with 1 and 12 drives the bullet choice, the
                        // indent and the stored level. The unmodified level is still used in the
                        // counter key and in previousLevel.
                        int clampedLevel = w7.u_2.A(level, 1, 12);
                        String marker;
                        if (numbered) {
                            // Numbered items pass the running count with "." to
                            // ValueHelpers.withSuffix.
                            marker = ValueHelpers.withSuffix(count, ".");
                        } else {
                            // Bullet items cycle through three glyphs by level: levels 1, 4, 7 and
                            // 10 use the first, levels 2, 5, 8 and 11 the second, and levels 3, 6,
                            // 9 and 12 the third.
                            int bulletKind = (clampedLevel - 1) % 3;
                            marker = bulletKind != 0 ? bulletKind != 1 ? "\u25aa" : "\u25e6" : "\u2022";
                        }
                        DocxParagraphVisual baseVisual = buildParagraphStyle(styleName, styles, null);
                        androidx.compose.ui.text.AnnotatedString text = buildInlineText(paragraph.inlines, colors, styles.getParagraphStyle(styleName),
                                imageLookup, images, 8);
                        // The start indent adds 24 per level to the style's own start indent, so a
                        // level-2 item whose style indents 10 starts at 58.
                        DocxParagraphVisual visual = DocxParagraphVisual.copy(baseVisual,
                                clampedLevel * 24.0F + baseVisual.indentStart, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                                false, null, null, false, null, false, -3);
                        String paragraphStyleName = paragraph.styleName;
                        Integer boxedCount = count;
                        Integer boxedClampedLevel = clampedLevel;
                        // The marker becomes the run's label and the count its list number. A
                        // non-null label is what makes resolveParagraphStyle drop the first-line
                        // indent, and sliceParagraph keeps the label only on the first slice.
                        result.add(new TextRun(text, visual, images, marker, boxedCount, boxedClampedLevel, null, null,
                                paragraphStyleName, 0, null, 7872));
                        previousLevel = level;
                    }
                } else {
                    if (block instanceof Heading) {
                        // A heading closes any open list, just as a table does, so numbering after
                        // it restarts at 1.
                        listCounters.clear();
                        LinkedHashMap images = new LinkedHashMap<>();
                        Heading heading = (Heading) block;
                        String styleName = heading.styleName;
                        int level = heading.level;
                        // The heading level is given to buildInlines, so text without its own size
                        // or weight gets the heading defaults. It is also given to
                        // buildParagraphStyle, which uses it for the default font size behind the
                        // line height.
                        androidx.compose.ui.text.AnnotatedString text = buildInlines(heading.inlines, colors, styles.getParagraphStyle(styleName), level,
                                imageLookup, images);
                        DocxParagraphVisual visual = buildParagraphStyle(styleName, styles, level);
                        // Both the stored heading level and the style id use the level passed to
                        // w7.u_2.A with 1 and 9. The id is built by Labels.withPrefix with
                        // "Heading ".
                        int headingLevel = w7.u_2.A(level, 1, 9);
                        String headingStyle = Labels.withPrefix(w7.u_2.A(level, 1, 9), "Heading ");
                        Integer boxedHeadingLevel = headingLevel;
                        result.add(new TextRun(text, visual, images, null, null, null, null, boxedHeadingLevel,
                                headingStyle, 0, null, 7800));
                    } else {
                        if (!(block instanceof Table)) {
                            // A frame with a drawing becomes one DrawingBlock, built the same way
                            // as inline drawings but with a null anchor. A frame without a drawing
                            // is converted from its child blocks.
                            if (block instanceof Frame) {
                                Frame frame = (Frame) block;
                                WordDrawing drawing = frame.drawing;
                                if (drawing != null) {
                                    PptxSlideContent content = drawing.content;
                                    Iterable items = content.items;
                                    ArrayList shapes = new ArrayList<>();
                                    for (Object item : items) {
                                        if (item instanceof ShapeNode) {
                                            shapes.add(item);
                                        }
                                    }
                                    ArrayList fills = new ArrayList<>();
                                    for (ShapeNode shape : (ArrayList<ShapeNode>) shapes) {
                                        ld.t_2.C0(fills, OfficeIcons.collectPictureFills(shape));
                                    }
                                    int capacity = ld.p_2.y0(fills, 10);
                                    ArrayList imageNames = new ArrayList<>(capacity);
                                    for (PictureFill fill : (ArrayList<PictureFill>) fills) {
                                        imageNames.add(fill.imageName);
                                    }
                                    Iterable uniqueNames = ld.o_2.U0(imageNames);
                                    int mapCapacity = ld.c0_2.u0(ld.p_2.y0(uniqueNames, 10));
                                    if (mapCapacity < 16) {
                                        mapCapacity = 16;
                                    }
                                    LinkedHashMap images = new LinkedHashMap<>(mapCapacity);
                                    for (Object name : uniqueNames) {
                                        String imageName = (String) name;
                                        images.put(name, ((ImageElement) imageLookup
                                                .invoke(new OdfImage(imageName, null, null, null, null, 62))).bitmap);
                                    }
                                    String text = content.toPlainText(null);
                                    androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(text);
                                    DocxParagraphVisual visual = new DocxParagraphVisual(null, 0.0F, 0.0F, 0.0F, 0.0F,
                                            0.0F, null, null, null, null, false, null, false, null, false, false, false,
                                            false, false, false, null, false, null, null, false, null, false, false, -1,
                                            7);
                                    result.add(new DrawingBlock(annotated, visual, drawing, images, null, 228));
                                    continue;
                                }
                                // Children are converted one level deeper, so nested frames stop
                                // contributing once depth passes 12.
                                List children = convertBlocks(frame.blocks, styles, colors, depth + 1, imageLookup);
                                ArrayList runs = new ArrayList<>();
                                for (Object child : children) {
                                    if (child instanceof TextRun) {
                                        runs.add(child);
                                    }
                                }
                                // The text of the child TextRuns is joined with newlines through
                                // OdfLambdas(3); children of other kinds take no part in the text.
                                String joined = ld.o_2.h1(runs, "\n", null, null, new OdfLambdas(3), 30);
                                // A frame holding only image-free text runs becomes a single text box.
                                keepChildren: {
                                    // The frame collapses into one DrawingBlock only when the
                                    // joined text fails the ie.m_2.q1 check and every child is a
                                    // TextRun without inline images. A table or image child, or
                                    // text that the check accepts, keeps the children as separate
                                    // blocks.
                                    if (!ie.m_2.q1(joined)) {
                                        if (!children.isEmpty()) {
                                            for (PageEvent child : (List<PageEvent>) children) {
                                                if (child instanceof TextRun && ((TextRun) child).inlineImages.isEmpty()) {
                                                    continue;
                                                }
                                                break keepChildren;
                                            }
                                        }
                                        androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(joined);
                                        DocxParagraphVisual visual = new DocxParagraphVisual(null, 0.0F, 0.0F, 0.0F,
                                                0.0F, 0.0F, null, null, null, null, false, null, false, null, false,
                                                false, false, false, false, false, null, false, null, null, false,
                                                null, false, false, -1, 7);
                                        // The collapsed text box carries no drawing, images or
                                        // anchor, only the joined text.
                                        result.add(new DrawingBlock(annotated, visual, null, null, null, 252));
                                        continue;
                                    }
                                }
                                // Children that are not collapsed are appended in order, and
                                // continue skips the reset of previousLevel below.
                                ld.t_2.C0(result, children);
                                continue;
                            }
                            if (!(block instanceof Slide)) {
                                // Any block that is none of the handled kinds stops conversion
                                // with an exception, so every new Block kind needs a branch here.
                                throw new b3.e_2(0);
                            }
                            // A slide contributes its converted child blocks inline, one level
                            // deeper.
                            ld.t_2.C0(result, convertBlocks(((Slide) block).blocks, styles, colors, depth + 1,
                                    imageLookup));
                            continue;
                        }
                        // A table ends any open list, so a list that follows a table counts from
                        // 1.
                        listCounters.clear();
                        Table table = (Table) block;
                        List rows = table.rows;
                        ColumnLayoutData tableData;
                        if (!rows.isEmpty()) {
                            // Rows whose hiddenRows entry tests as Boolean.TRUE are left out. The
                            // kept values are still indices into rows, so every lookup below uses
                            // the original row index.
                            kotlin.ranges.IntProgression indices = w7.u_2.S(rows);
                            ArrayList visibleRows = new ArrayList<>();
                            Iterator indexIterator = indices.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) indexIterator).hasNext()) {
                                Object rowIndex = ((kotlin.collections.IntIterator) indexIterator).next();
                                if (!ae.l_2.c(ld.o_2.c1(((Number) rowIndex).intValue(), table.hiddenRows),
                                        Boolean.TRUE)) {
                                    visibleRows.add(rowIndex);
                                }
                            }
                            // The kept indices are passed to ld.o_2.O1 with 2000. isTooComplex
                            // separately reports tables with more than 2000 rows.
                            List keptRows = ld.o_2.O1(visibleRows, 2000);
                            if (!keptRows.isEmpty()) {
                                Iterator keptIterator = keptRows.iterator();
                                if (!keptIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // The column count comes from the widest kept row, passed to
                                // w7.u_2.A with 1 and 256, so hidden rows never widen the table.
                                int maxCells = ((List) rows.get(((Number) keptIterator.next()).intValue())).size();
                                while (keptIterator.hasNext()) {
                                    int cellCount = ((List) rows.get(((Number) keptIterator.next()).intValue())).size();
                                    if (maxCells < cellCount) {
                                        maxCells = cellCount;
                                    }
                                }
                                int columnCount = w7.u_2.A(maxCells, 1, 256);
                                ArrayList columnWidths = new ArrayList<>(columnCount);
                                int column = 0;
                                // Each column width starts at 1. It is replaced by the column
                                // style's width when the style exists and parseCssLength can read
                                // it, after w7.u_2.z with 1..1600. Columns without a usable style
                                // keep the default weight of 1.
                                while (true) {
                                    float width = 1.0F;
                                    if (column >= columnCount) {
                                        break;
                                    }
                                    OdfTableColumnStyle columnStyle = styles
                                            .getColumnStyle((String) ld.o_2.c1(column, table.columnStyleNames));
                                    if (columnStyle != null) {
                                        String widthValue = columnStyle.width;
                                        if (widthValue != null) {
                                            Float parsedWidth = OfficeUtils.parseCssLength(widthValue);
                                            if (parsedWidth != null) {
                                                width = w7.u_2.z(parsedWidth, 1.0F, 1600.0F);
                                            }
                                        }
                                    }
                                    columnWidths.add(Float.valueOf(width));
                                    column++;
                                }
                                // Widths become fractions of their total: widths 100 and 300 give
                                // a total of 400 and fractions of 0.25 and 0.75. A total below 1
                                // is raised to 1, so the division never uses zero.
                                float totalWidth = ld.o_2.L1(columnWidths);
                                if (totalWidth < 1.0F) {
                                    totalWidth = 1.0F;
                                }
                                int rowCapacity = ld.p_2.y0(keptRows, 10);
                                ArrayList tableRows = new ArrayList<>(rowCapacity);
                                Iterator rowIndexIterator = keptRows.iterator();
                                while (rowIndexIterator.hasNext()) {
                                    int rowIndex = ((Number) rowIndexIterator.next()).intValue();
                                    // Each row's cell texts are passed to ld.o_2.O1 with
                                    // columnCount. The per-cell data below is looked up by the
                                    // same row and cell indices in the parallel lists cellSpans,
                                    // cellInlines and cellStyleNames.
                                    Iterable rowCells = ld.o_2.O1((Iterable) rows.get(rowIndex), columnCount);
                                    int cellCapacity = ld.p_2.y0(rowCells, 10);
                                    ArrayList cells = new ArrayList<>(cellCapacity);
                                    int cellIndex = 0;
                                    for (Object cell : rowCells) {
                                        int nextIndex = cellIndex + 1;
                                        if (cellIndex < 0) {
                                            w7.u_2.t0();
                                            throw null;
                                        }
                                        String cellText = (String) cell;
                                        // When a looked-up row list is null, the span, inline
                                        // parts or style name stay null, and the defaults below
                                        // apply.
                                        List rowSpans = (List) ld.o_2.c1(rowIndex, table.cellSpans);
                                        OdfTableCellSpan span;
                                        if (rowSpans != null) {
                                            span = (OdfTableCellSpan) ld.o_2.c1(cellIndex, rowSpans);
                                        } else {
                                            span = null;
                                        }
                                        List rowInlines = (List) ld.o_2.c1(rowIndex, table.cellInlines);
                                        List cellInlines;
                                        if (rowInlines != null) {
                                            cellInlines = (List) ld.o_2.c1(cellIndex, rowInlines);
                                        } else {
                                            cellInlines = null;
                                        }
                                        List inlinesOrEmpty;
                                        if (cellInlines == null) {
                                            inlinesOrEmpty = empty;
                                        } else {
                                            inlinesOrEmpty = cellInlines;
                                            cellInlines = inlinesOrEmpty;
                                        }
                                        ArrayList texts = new ArrayList<>();
                                        for (Object inline : inlinesOrEmpty) {
                                            if (inline instanceof OdfText) {
                                                texts.add(inline);
                                            }
                                        }
                                        Iterator textIterator = texts.iterator();
                                        Object styledText;
                                        // The cell paragraph style comes from the first OdfText
                                        // part that names a style. A cell whose text parts carry
                                        // no style name gets null.
                                        do {
                                            if (!textIterator.hasNext()) {
                                                styledText = null;
                                                break;
                                            }
                                            styledText = textIterator.next();
                                        } while (((OdfText) styledText).styleName == null);
                                        OdfText firstStyled = (OdfText) styledText;
                                        String cellStyleName;
                                        if (firstStyled != null) {
                                            cellStyleName = firstStyled.styleName;
                                        } else {
                                            cellStyleName = null;
                                        }
                                        List styleNamesInRow = (List) ld.o_2.c1(rowIndex, table.cellStyleNames);
                                        OdfTableCellStyle cellStyle = styles.getCellStyle(
                                                styleNamesInRow != null ? (String) ld.o_2.c1(cellIndex, styleNamesInRow)
                                                        : null);
                                        String padding;
                                        Float parsedPadding;
                                        Number paddingValue;
                                        // Padding read from the cell style, passed to w7.u_2.z
                                        // with 0..128, is applied equally to all four sides.
                                        // Without it the cell gets the CellPadding defaults.
                                        if (cellStyle != null && (padding = cellStyle.padding) != null
                                                && (parsedPadding = OfficeUtils.parseCssLength(padding)) != null) {
                                            paddingValue = w7.u_2.z(parsedPadding, 0.0F, 128.0F);
                                        } else {
                                            paddingValue = null;
                                        }
                                        new LinkedHashMap<>();
                                        List content;
                                        // Cell content uses the inline parts first, then the plain
                                        // cell text wrapped as one OdfText. It is empty when there
                                        // are no parts and the ie.m_2.q1 check accepts the text.
                                        // Here defaults is 56, which is 0x20 | 0x10 | 0x08, so
                                        // buildInlineText swaps in OdfLambdas(4) as the image
                                        // lookup and a fresh map, and the null arguments are never
                                        // used.
                                        if (cellInlines != null && !cellInlines.isEmpty()) {
                                            androidx.compose.ui.text.AnnotatedString text = buildInlineText(cellInlines, colors,
                                                    styles.getParagraphStyle(cellStyleName), null, null, 56);
                                            DocxParagraphVisual visual = buildParagraphStyle(cellStyleName, styles, null);
                                            content = w7.u_2.c0(new TextRun(text, visual, null, null, null, null, null,
                                                    null, null, 0, null, 8188));
                                        } else if (ie.m_2.q1(cellText)) {
                                            content = empty;
                                        } else {
                                            androidx.compose.ui.text.AnnotatedString text = buildInlineText(w7.u_2.c0(new OdfText(cellText, null)), colors,
                                                    styles.getParagraphStyle(cellStyleName), null, null, 56);
                                            DocxParagraphVisual visual = buildParagraphStyle(cellStyleName, styles, null);
                                            content = w7.u_2.c0(new TextRun(text, visual, null, null, null, null, null,
                                                    null, null, 0, null, 8188));
                                        }
                                        float widthFraction = ((Number) columnWidths.get(cellIndex)).floatValue()
                                                / totalWidth;
                                        boolean covered = span != null && span.covered;
                                        int columnSpan;
                                        // Span values below 1 are raised to 1, so a zero or
                                        // negative span still counts as one cell or one row.
                                        if (span != null) {
                                            int spanValue = span.columnSpan;
                                            columnSpan = spanValue < 1 ? 1 : spanValue;
                                        } else {
                                            columnSpan = 1;
                                        }
                                        int rowSpan;
                                        if (span != null) {
                                            rowSpan = span.rowSpan;
                                            if (rowSpan < 1) {
                                                rowSpan = 1;
                                            }
                                        } else {
                                            rowSpan = 1;
                                        }
                                        CellPadding cellPadding;
                                        if (paddingValue != null) {
                                            float paddingSize = paddingValue.floatValue();
                                            cellPadding = new CellPadding(paddingSize, paddingSize, paddingSize,
                                                    paddingSize);
                                        } else {
                                            cellPadding = new CellPadding();
                                        }
                                        cells.add(new TableCell(content, widthFraction, covered, columnSpan, rowSpan,
                                                cellPadding, 128));
                                        cellIndex = nextIndex;
                                    }
                                    OdfTableRowStyle rowStyle = styles
                                            .getRowStyle((String) ld.o_2.c1(rowIndex, table.rowStyleNames));
                                    String height;
                                    Float parsedHeight;
                                    float heightValue;
                                    // Row height is the larger of the style's height and
                                    // min-height, each 0 when absent or unreadable, passed to
                                    // w7.u_2.z with 0..32768. For example, a row with no height
                                    // and a min-height of 20 uses 20 as the value passed on.
                                    if (rowStyle != null && (height = rowStyle.height) != null
                                            && (parsedHeight = OfficeUtils.parseCssLength(height)) != null) {
                                        heightValue = parsedHeight;
                                    } else {
                                        heightValue = 0.0F;
                                    }
                                    String minHeight;
                                    Float parsedMinHeight;
                                    float minHeightValue;
                                    if (rowStyle != null && (minHeight = rowStyle.minHeight) != null
                                            && (parsedMinHeight = OfficeUtils.parseCssLength(minHeight)) != null) {
                                        minHeightValue = parsedMinHeight;
                                    } else {
                                        minHeightValue = 0.0F;
                                    }
                                    float rowHeight = w7.u_2.z(Math.max(heightValue, minHeightValue), 0.0F, 32768.0F);
                                    tableRows.add(new TableRow(cells, false, rowHeight, 0.0F, true));
                                }
                                int weightCapacity = ld.p_2.y0(columnWidths, 10);
                                // Column weights use the same division by totalWidth as the cell
                                // fractions, so the column weights and the cell widths agree.
                                ArrayList columnWeights = new ArrayList<>(weightCapacity);
                                for (Number width : (ArrayList<Number>) columnWidths) {
                                    columnWeights.add(Float.valueOf(width.floatValue() / totalWidth));
                                }
                                tableData = new ColumnLayoutData(tableRows, columnWeights, true);
                            } else {
                                // A table with no rows, or with no kept row indices, adds nothing
                                // to the result.
                                tableData = null;
                            }
                        } else {
                            tableData = null;
                        }
                        if (tableData != null) {
                            result.add(tableData);
                        }
                    }
                    // Headings and tables reach this reset. The list and plain paragraph branches
                    // set their own level, and frames and slides leave through continue.
                    previousLevel = 0;
                }
            }
        }
        return result;
    }

    /**
     * Opens file again as an ODF package to read master pages from styles.xml. It then groups the
     * converted blocks into sections, starting a new one at each paragraph whose style names a
     * master page. Each section carries its master page's geometry, or the previous geometry when
     * that page is unknown, starting from fallback. Any failure while opening, reading or closing
     * the package leaves no master pages, so every section then keeps the fallback geometry.
     */
    public static LayoutResult readDocumentLayout(ArrayList blocks, OdfStyles styles, File file, RowMetrics fallback,
            OdfImageLookup imageLookup, List footnotes) {
        RowMetrics geometry = fallback;
        ae.l_2.g(file, "file");
        ae.l_2.g(fallback, "fallback");
        ae.l_2.g(footnotes, "footnotes");
        Object emptyMap = ld.w_2.h;
        // Counts child nodes of master-styles for the 4096-node cap; text nodes between elements
        // count too, since DOM sibling walks include them.
        int visited = 0;
        // Master page name -> page layout, or a failure when styles.xml cannot be read.
        Object masterPages;
        done: {
            Throwable failure;
            failed: {
                OdfPackage odfPackage;
                try {
                    odfPackage = OdfPreviewer.openPreview(file, 0, null, null, 30);
                } catch (Throwable openError) {
                    failure = openError;
                    break failed;
                }
                try {
                    // A null entry, unparsable XML, or a missing root or master-styles element
                    // each gives the empty map rather than a failure.
                    String stylesXml = odfPackage.readEntry(16777216L, "styles.xml");
                    if (stylesXml != null) {
                        OfficeXmlParseLimits limits = XmlDom.parseLimits;
                        Document document = XmlDom.tryParse(stylesXml);
                        if (document != null) {
                            Element root = document.getDocumentElement();
                            if (root != null) {
                                Node masterStyles = XmlDom.findChildElement(root, "master-styles");
                                if (masterStyles != null) {
                                    LinkedHashMap pages = new LinkedHashMap<>();
                                    masterPages = pages;
                                    Node child = masterStyles.getFirstChild();
                                    while (child != null) {
                                        // The walk stops after 4096 child nodes or 256 master
                                        // pages, whichever comes first, which bounds the work on
                                        // very large style files.
                                        int nextVisited = visited + 1;
                                        if (visited >= 4096 || pages.size() >= 256) {
                                            break;
                                        }
                                        if (child instanceof Element) {
                                            OfficeXmlParseLimits childLimits = XmlDom.parseLimits;
                                            String tagName = ((Element) child).getTagName();
                                            ae.l_2.f(tagName, "getTagName(...)");
                                            if (ie.m_2.X1(tagName, ':', tagName).equals("master-page")) {
                                                String name = OfficeIcons.getAttribute("name", (Element) child);
                                                if (name != null) {
                                                    int length = name.length();
                                                    // Only names of 1 to 256 characters are accepted. A
                                                    // master page with a missing or out-of-range name,
                                                    // or without a page-layout-name, is skipped.
                                                    if (1 > length || length >= 257) {
                                                        name = null;
                                                    }
                                                } else {
                                                    name = null;
                                                }
                                                String layoutName = OfficeIcons.getAttribute("page-layout-name",
                                                        (Element) child);
                                                if (name != null && layoutName != null) {
                                                    // The page layout is resolved against the styles
                                                    // root by its name. A master page whose layout
                                                    // cannot be read is left out of the map, so
                                                    // paragraphs that name it keep the current geometry.
                                                    PageLayout layout = OfficeUtils.readPageLayout(layoutName, root);
                                                    if (layout != null) {
                                                        pages.put(name, layout);
                                                    }
                                                }
                                            }
                                        }
                                        child = child.getNextSibling();
                                        visited = nextVisited;
                                    }
                                } else {
                                    masterPages = emptyMap;
                                }
                            } else {
                                masterPages = emptyMap;
                            }
                        } else {
                            masterPages = emptyMap;
                        }
                    } else {
                        masterPages = emptyMap;
                    }
                } catch (Throwable error) {
                    // Any exception while reading the entry is passed with the package to
                    // Closeables.closeFinally, and whatever is thrown from there becomes the
                    // recorded failure.
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            Closeables.closeFinally(odfPackage, error);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                try {
                    // On success the package is closed here. If close itself throws, that error
                    // replaces the master pages already read.
                    odfPackage.close();
                    break done;
                } catch (Throwable closeError) {
                    failure = closeError;
                }
            }
            // The failure is stored through w7.u_2.H. The check below keeps masterPages only when
            // it is not a kotlin.Result.Failure, and falls back to the empty map otherwise.
            masterPages = w7.u_2.H(failure);
        }
        Map pageLayouts = (Map) (!(masterPages instanceof kotlin.Result.Failure) ? masterPages : emptyMap);
        ArrayList sections = new ArrayList<>();
        ArrayList pending = new ArrayList<>();
        for (PageEvent block : (ArrayList<PageEvent>) blocks) {
            TextRun run;
            // A block's paragraph style is looked up by the style name in its TextRun visual, or
            // by a null name for any block that is not a TextRun with a visual.
            if (block instanceof TextRun) {
                run = (TextRun) block;
            } else {
                run = null;
            }
            DocxParagraphVisual visual;
            String styleName;
            if (run != null && (visual = run.visual) != null) {
                styleName = visual.styleName;
            } else {
                styleName = null;
            }
            OdfParagraphStyle style = styles.getParagraphStyle(styleName);
            String masterName;
            if (style != null) {
                masterName = style.masterPageName;
            } else {
                masterName = null;
            }
            // A paragraph naming a master page starts a new section, unless everything before it
            // in the first section is anchored to the page.
            if (masterName != null) {
                flushed: {
                    // Pending blocks are closed into a section, with one exception in the first
                    // section: when every pending block is anchored vertically to the page, those
                    // blocks stay pending. For example, a page-positioned image before the first
                    // master-page paragraph then opens the new section together with that
                    // paragraph.
                    if (!pending.isEmpty()) {
                        if (sections.isEmpty()) {
                            if (pending.isEmpty()) {
                                break flushed;
                            }
                            Iterator pendingIterator = pending.iterator();
                            DocxImageLayout anchor;
                            do {
                                if (!pendingIterator.hasNext()) {
                                    break flushed;
                                }
                                anchor = MediaUtils.getPositionalFrame((PageEvent) pendingIterator.next());
                            } while (ae.l_2.c(anchor != null ? anchor.verticalRelativeFrom : null, "page"));
                        }
                        // The closed section keeps the geometry that was in force before this
                        // paragraph, because geometry is switched only afterwards.
                        sections.add(new ParagraphBlock(pending, null, null, null, null, geometry, null, null, null,
                                false, null, 0.0F, null, null, 16350));
                        pending = new ArrayList<>();
                    }
                }
                PageLayout layout = (PageLayout) pageLayouts.get(masterName);
                if (layout != null) {
                    // Page size and margins come from the layout in pixels; the remaining
                    // RowMetrics values are left at the values passed here.
                    geometry = new RowMetrics(layout.pageWidthPx, layout.pageHeightPx, layout.marginLeftPx,
                            layout.marginTopPx, layout.marginRightPx, layout.marginBottomPx, 0.0F, 0.0F,
                            layout.background, null, false, 0, 0.0F, false, null, null, false, 261824);
                }
            }
            pending.add(block);
        }
        // A non-empty trailing group is always closed. An empty input still yields one empty
        // section with fallback geometry, so the layout always has at least one section.
        if (!pending.isEmpty() || sections.isEmpty()) {
            sections.add(new ParagraphBlock(pending, null, null, null, null, geometry, null, null, null, false, null,
                    0.0F, null, null, 16350));
        }
        // Here defaults is 116, which is 0x40 | 0x20 | 0x10 | 0x04. Bits 0x08 and 0x80 are clear,
        // so buildLayout uses imageLookup and footnotes as passed.
        return buildLayout(sections, fallback, imageLookup, footnotes, 116);
    }

    /**
     * Paginates the sections with a DocxPageLayout when the shared font registry is set; otherwise
     * it returns them in a LayoutResult flagged false. Bit 0x08 of defaults drops the image
     * lookup, and bit 0x80 replaces the footnotes with ld.v_2.h.
     */
    public static LayoutResult buildLayout(List sections, RowMetrics geometry, kotlin.jvm.functions.Function1 imageLookup, List footnotes,
            int defaults) {
        // The volatile field is read once into a local, so the null check and the layout use the
        // same registry even if another thread changes it meanwhile.
        k3.s_2 resolver = OdfLayoutKt.fontRegistry;
        kotlin.jvm.functions.Function1 lookup = (defaults & 8) != 0 ? null : imageLookup;
        List notes = (defaults & 0x80) != 0 ? ld.v_2.h : footnotes;
        ae.l_2.g(geometry, "geometry");
        ae.l_2.g(notes, "footnotes");
        if (resolver == null) {
            return new LayoutResult(sections, false);
        }
        // The limits 2000000 and 200000 are passed to w7.u_2.A before reaching the page layout,
        // which breaks the sections using geometry.
        return new DocxPageLayout(new g3.q0_2(resolver, me.j_2.y(), androidx.compose.ui.unit.LayoutDirection.Ltr, 0), lookup,
                w7.u_2.A(2000000, 0, 2000000), w7.u_2.A(200000, 1, 200000), notes).breakIntoLines(sections, geometry);
    }

    /**
     * Builds one layout block from a plain paragraph and collects its inline images into a fresh
     * map. With defaults of 8, bits 0x10 and 0x20 are clear, so buildInlineText uses this lookup
     * and this map.
     */
    public static PageEvent buildParagraph(Paragraph paragraph, OdfStyles styles, PageApi colors,
            ImageResolver imageLookup) {
        LinkedHashMap images = new LinkedHashMap<>();
        List inlines = paragraph.inlines;
        String styleName = paragraph.styleName;
        androidx.compose.ui.text.AnnotatedString text = buildInlineText(inlines, colors, styles.getParagraphStyle(styleName), imageLookup, images, 8);
        // A paragraph made of one image and blank text becomes an image element.
        notImageOnly: {
            // The paragraph becomes an image element only when exactly one image was found and
            // every inline part is either an OdfImage or an OdfText accepted by the ie.m_2.q1
            // check. A paragraph that also holds a link or a note reference, for instance, stays a
            // TextRun.
            if (images.size() == 1) {
                List parts = paragraph.inlines;
                allImageParts: {
                    if (parts == null || !parts.isEmpty()) {
                        Iterator partIterator = parts.iterator();
                        OdfParagraphPart part;
                        do {
                            if (!partIterator.hasNext()) {
                                break allImageParts;
                            }
                            part = (OdfParagraphPart) partIterator.next();
                        } while (part instanceof OdfImage
                                || part instanceof OdfText && ie.m_2.q1(((OdfText) part).text));
                        break notImageOnly;
                    }
                }
                Collection values = images.values();
                ae.l_2.f(values, "<get-values>(...)");
                Object single = ld.o_2.D1((Iterable) values);
                ae.l_2.f(single, "single(...)");
                ImageElement image = (ImageElement) single;
                // The image element reuses the image's name and transform, together with the
                // visual built from the paragraph's style.
                return new DocxImageElement(image, image.name, buildParagraphStyle(styleName, styles, null), null, null,
                        null, image.transform, null, null, null, null, null, 8120);
            }
        }
        DocxParagraphVisual visual = buildParagraphStyle(styleName, styles, null);
        String paragraphStyleName = paragraph.styleName;
        return new TextRun(text, visual, images, null, null, null, null, null, paragraphStyleName, 0, null, 7928);
    }

    /**
     * Resolves the Compose TextStyle for a run. It starts from the dominant span style of the
     * run's text and merges in paragraph settings from the visual: alignment, direction,
     * first-line indent, line height and its alignment style. When the visual has no alignment,
     * the base style's paragraph alignment is used.
     */
    public static androidx.compose.ui.text.TextStyle resolveParagraphStyle(TextRun run, androidx.compose.ui.text.TextStyle base) {
        ae.l_2.g(base, "base");
        g3.v_2 baseParagraph = base.b;
        DocxParagraphVisual visual = run.visual;
        androidx.compose.ui.text.AnnotatedString text = run.text;
        boolean legacyLayout = visual.legacyWordLayout;
        float firstLineIndent = visual.firstLineIndentDp;
        androidx.compose.ui.text.TextStyle dominantStyle = MarkdownBlocks.resolveDominantSpanStyle(text, base, legacyLayout);
        Object defaultLineHeightStyle = r3.i_2.d;
        Float lineHeightMultiple = visual.lineHeightMultiple;
        boolean exactSpacing = visual.lineSpacingExact;
        float alignment;
        // When legacyWordLayout is set, spacing is not exact and the multiple is above 1, the
        // line-height alignment value is 0; in every other case it is r3.f_2.c.
        if (visual.legacyWordLayout && !exactSpacing && lineHeightMultiple != null && lineHeightMultiple > 1.0F) {
            float topAlignment = r3.f_2.b;
            alignment = 0.0F;
        } else {
            alignment = r3.f_2.c;
        }
        r3.i_2 lineHeightStyle = new r3.i_2(alignment, 0, 0);
        r3.k_2 textAlign = visual.alignment;
        int alignValue = textAlign != null ? textAlign.a : baseParagraph.a;
        // Direction code 2 is passed for right-to-left runs and 4 otherwise.
        int textDirection = visual.rightToLeft ? 2 : 4;
        r3.q_2 indent;
        // A zero first-line indent keeps the base style's indent object, and any other value
        // builds a new one.
        if (firstLineIndent == 0.0F) {
            indent = baseParagraph.d;
        } else {
            Object indentCompanion = r3.q_2.c;
            // Labelled (list) paragraphs get no first-line indent.
            long firstLine = me.u_2.F(run.label != null ? 0.0F : firstLineIndent, 4294967296L);
            indent = new r3.q_2(firstLine, 2);
        }
        Float exactLineHeight = visual.lineHeightDp;
        // An exact line height in dp from the visual takes precedence. Otherwise
        // MarkdownBlocks.computeTextTint derives the line height from the multiple, the text and
        // the dominant style.
        long lineHeight = exactLineHeight != null ? me.u_2.F(exactLineHeight.floatValue(), 4294967296L)
                : MarkdownBlocks.computeTextTint(lineHeightMultiple, text, dominantStyle,
                        visual.useFallbackFontMetrics);
        return dominantStyle.e(g3.s0_2.create(0L, 0L, null, null, null, null, 0L, null, alignValue, textDirection,
                lineHeight, indent, null, lineHeightStyle, 0, 15237119));
    }

    /**
     * Returns a copy of the document in which the body, header and footer blocks of every section
     * have passed through one shared FontResolver. Document-wide fields such as notes, default
     * geometry, theme and flags are carried over unchanged.
     */
    public static BlockLayout transformDocument(BlockLayout document) {
        ae.l_2.g(document, "document");
        // A single resolver serves all sections, and blocks reach it in section order: body first,
        // then header, then footer.
        FontResolver resolver = new FontResolver(1);
        Iterable sections = document.sections;
        ArrayList transformed = new ArrayList<>(ld.p_2.y0(sections, 10));
        for (ParagraphBlock section : (Iterable<ParagraphBlock>) sections) {
            Iterable body = section.body;
            ArrayList newBody = new ArrayList<>(ld.p_2.y0(body, 10));
            for (PageEvent block : (Iterable<PageEvent>) body) {
                newBody.add(resolver.resolveBlock(block, 0));
            }
            Iterable header = section.header;
            ArrayList newHeader = new ArrayList<>(ld.p_2.y0(header, 10));
            for (PageEvent block : (Iterable<PageEvent>) header) {
                newHeader.add(resolver.resolveBlock(block, 0));
            }
            Iterable footer = section.footer;
            ArrayList newFooter = new ArrayList<>(ld.p_2.y0(footer, 10));
            for (PageEvent block : (Iterable<PageEvent>) footer) {
                newFooter.add(resolver.resolveBlock(block, 0));
            }
            Integer pageStart = section.pageStart;
            Integer pageEnd = section.pageEnd;
            RowMetrics geometry = section.geometry;
            List bookmarks = section.bookmarks;
            boolean keepLines = section.keepLines;
            List tabs = section.tabs;
            float spacing = section.spacing;
            RowMetrics geometryOverride = section.geometryOverride;
            Float opacity = section.opacity;
            transformed.add(new ParagraphBlock(newBody, newHeader, newFooter, pageStart, pageEnd, geometry, null, null,
                    bookmarks, keepLines, tabs, spacing, geometryOverride, opacity, 192));
        }
        List footnotes = document.footnotes;
        List endnotes = document.endnotes;
        RowMetrics defaultGeometry = document.defaultGeometry;
        DocxTheme theme = document.theme;
        boolean mirrorMargins = document.mirrorMargins;
        boolean differentFirstPage = document.differentFirstPage;
        boolean trackChanges = document.trackChanges;
        boolean compatibilityMode = document.compatibilityMode;
        boolean autoHyphenate = document.autoHyphenate;
        return new BlockLayout(transformed, footnotes, endnotes, defaultGeometry, theme, mirrorMargins,
                differentFirstPage, trackChanges, compatibilityMode, autoHyphenate);
    }

    /**
     * Reports whether blocks go beyond the limits convertBlocks works within. That covers depth
     * over 12, more than 20000 blocks, a table with more than 2000 rows or a row with more than
     * 256 cells, and a table flagged as truncated. It also covers any frame or slide whose blocks
     * fail the same test one level deeper. An empty list at an allowed depth is not complex.
     */
    public static boolean isTooComplex(int depth, List blocks) {
        if (depth <= 12 && blocks.size() <= 20000) {
            if (!blocks.isEmpty()) {
                Iterator iterator = blocks.iterator();
                boolean complex;
                // The loop stops at the first block found complex and returns true; reaching the
                // end of the list returns false.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    Block block = (Block) iterator.next();
                    if (block instanceof Table) {
                        Table table = (Table) block;
                        List rows = table.rows;
                        // For example, a table of 2001 rows is complex whatever its cells hold,
                        // while 2000 rows of 256 cells each, with no truncation flags, pass.
                        if (rows.size() > 2000) {
                            complex = true;
                            continue;
                        }
                        rowsWithinLimit: {
                            if (!rows.isEmpty()) {
                                Iterator rowIterator = rows.iterator();
                                do {
                                    if (!rowIterator.hasNext()) {
                                        break rowsWithinLimit;
                                    }
                                } while (((List) rowIterator.next()).size() <= 256);
                                complex = true;
                                continue;
                            }
                        }
                        if (table.truncatedRows || table.truncatedCells || table.truncatedColumns) {
                            complex = true;
                            continue;
                        }
                    } else {
                        if (block instanceof Frame) {
                            complex = isTooComplex(depth + 1, ((Frame) block).blocks);
                            continue;
                        }
                        if (block instanceof Slide) {
                            complex = isTooComplex(depth + 1, ((Slide) block).blocks);
                            continue;
                        }
                    }
                    complex = false;
                } while (!complex);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps each note as a ParagraphNode holding its id, citation and text, keeping the notes in
     * their original order.
     */
    public static ArrayList toSections(ArrayList notes) {
        ArrayList sections = new ArrayList<>(ld.p_2.y0(notes, 10));
        for (OdfNote note : (ArrayList<OdfNote>) notes) {
            sections.add(new ParagraphNode(note.id, note.citation, note.text, ld.v_2.h, null, null, null, 1, null));
        }
        return sections;
    }

    /**
     * Builds the styled text for a list of inline parts. A paragraph-wide style from the ODF
     * paragraph style, with heading defaults when headingLevel is given, is handed to the outer
     * builder before the inline content. Each part then appends its text with its own spans.
     * Images that are found go into images under keys of the form "odf-image-N", so the returned
     * text and the map must be used together.
     */
    public static androidx.compose.ui.text.AnnotatedString buildInlines(List inlines, PageApi colors, OdfParagraphStyle style, Integer headingLevel,
            kotlin.jvm.functions.Function1 imageLookup, Map images) {
        g3.d_2 builder = new g3.d_2();
        s3.o_2 styleFontSize;
        if (style != null) {
            String fontSize = style.fontSize;
            if (fontSize != null) {
                Float parsed = OfficeUtils.parseCssLength(fontSize);
                if (parsed != null) {
                    // Only a positive size is used, after w7.u_2.z with 1..512. A zero, negative
                    // or unreadable size falls back to the heading size or to s3.o_2.c.
                    if (!(parsed.floatValue() > 0.0F)) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        long packed = me.u_2.F(w7.u_2.z(parsed, 1.0F, 512.0F), 4294967296L);
                        styleFontSize = new s3.o_2(packed);
                    } else {
                        styleFontSize = null;
                    }
                } else {
                    styleFontSize = null;
                }
            } else {
                styleFontSize = null;
            }
        } else {
            styleFontSize = null;
        }
        s3.o_2 headingFontSize;
        if (headingLevel != null) {
            int level = headingLevel.intValue();
            // Heading defaults are 32, 26 and 22 for levels 1, 2 and 3, and 18 for any other
            // level. A size from the style, when present, is used instead.
            long packed = me.u_2.C(level != 1 ? level != 2 ? level != 3 ? 18 : 22 : 26 : 32);
            headingFontSize = new s3.o_2(packed);
        } else {
            headingFontSize = null;
        }
        String fontFamilyName;
        androidx.compose.ui.text.font.FontFamily fontFamily;
        if (style != null && (fontFamilyName = style.fontFamily) != null) {
            fontFamily = RunStyles.resolve(new RunProperties(null, null, null, null, null, null, fontFamilyName, null,
                    Integer.MAX_VALUE, 255), null, colors, null, false, null, false, null, 248).fontFamily;
        } else {
            fontFamily = null;
        }
        c2.v_2 parsedColor = BitmapUtils.parseColor(style != null ? style.textColor : null);
        long color = parsedColor != null ? parsedColor.a : c2.v_2.j;
        long fontSizeValue = styleFontSize != null ? styleFontSize.a
                : headingFontSize != null ? headingFontSize.a : s3.o_2.c;
        androidx.compose.ui.text.font.FontWeight fontWeight;
        // An explicit bold setting in the style decides the weight either way. Without one,
        // heading levels 1 and 2 get the same weight as bold=true, deeper headings get k3.d0_2.n,
        // and non-headings set no weight.
        weightResolved: {
            if (style != null) {
                Boolean bold = style.bold;
                if (bold != null) {
                    if (bold) {
                        fontWeight = k3.d0_2.o;
                    } else {
                        fontWeight = k3.d0_2.l;
                    }
                    if (fontWeight != null) {
                        break weightResolved;
                    }
                }
            }
            if (headingLevel != null) {
                if (headingLevel.intValue() <= 2) {
                    fontWeight = k3.d0_2.o;
                } else {
                    fontWeight = k3.d0_2.n;
                }
            } else {
                fontWeight = null;
            }
        }
        Boolean italic;
        k3.x_2 fontStyle;
        if (style != null && (italic = style.italic) != null) {
            int italicValue = italic.booleanValue() ? 1 : 0;
            fontStyle = new k3.x_2(italicValue);
        } else {
            fontStyle = null;
        }
        // An explicit false passes TextDecoration None rather than null, while an absent setting
        // leaves the decoration null.
        androidx.compose.ui.text.style.TextDecoration underline = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
        Boolean underlined;
        androidx.compose.ui.text.style.TextDecoration decoration;
        if (style != null && (underlined = style.underline) != null) {
            decoration = underlined.booleanValue() ? underline : androidx.compose.ui.text.style.TextDecoration.Companion.getNone();
        } else {
            decoration = null;
        }
        builder.l(g3.SpanStyles.create(color, fontSizeValue, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null,
                0L, decoration, null, 61392));
        // These argument checks run only after the paragraph-wide style is built; style itself may
        // be null.
        ae.l_2.g(inlines, "inlines");
        ae.l_2.g(colors, "colors");
        ae.l_2.g(imageLookup, "imageLookup");
        ae.l_2.g(images, "images");
        g3.d_2 content = new g3.d_2();
        for (OdfParagraphPart part : (List<OdfParagraphPart>) inlines) {
            // An inline drawing contributes only its plain text here; convertBlocks emits its
            // shapes as DrawingBlocks.
            if (part instanceof OdfDrawing) {
                content.g(((OdfDrawing) part).drawing.content.toPlainText(null));
                continue;
            }
            if (part instanceof OdfText) {
                content.g(((OdfText) part).text);
                continue;
            }
            boolean isLink = part instanceof OdfLink;
            StringBuilder buffer = content.h;
            // Link text falls back to the href when the ie.m_2.q1 check accepts the label. The
            // span gets the link color and underline, and the same range is passed to content.a
            // with "odf-link" and the href.
            if (isLink) {
                int start = buffer.length();
                OdfLink link = (OdfLink) part;
                String href = link.href;
                String label = link.text;
                if (ie.m_2.q1(label)) {
                    label = href;
                }
                content.g(label);
                content.c(g3.SpanStyles.create(colors.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        underline, null, 61438), start, buffer.length());
                content.a(start, buffer.length(), "odf-link", href);
                continue;
            }
            if (part instanceof OdfImage) {
                ImageElement image = (ImageElement) imageLookup.invoke(part);
                if (image != null) {
                    // Keys are numbered by the map's size before insertion, so a fresh map gives
                    // odf-image-0, then odf-image-1, and so on. When the caller passes a map that
                    // already has entries, numbering continues from its size.
                    String key = "odf-image-" + images.size();
                    images.put(key, image);
                    // The key and a single replacement character are handed to h0.e1_2.e to mark
                    // the image's place in the text.
                    h0.e1_2.e(content, key, "\ufffc");
                    continue;
                }
                // When the lookup returns null, the text shows "[image]" with a span style built
                // with k3.x_2(1).
                int start = buffer.length();
                content.g("[image]");
                content.c(g3.SpanStyles.create(0L, 0L, null, new k3.x_2(1), null, null, null, 0L, null, null, null, 0L, null,
                        null, 65527), start, buffer.length());
                continue;
            }
            // A line break part matches neither branch and so adds nothing to the text; any part
            // kind not handled above throws.
            if (!ae.l_2.c(part, OdfLineBreak.INSTANCE)) {
                if (!(part instanceof OdfNoteReference)) {
                    throw new b3.e_2(0);
                }
                // A note reference shows its citation. The range is passed to content.a with
                // "docx-endnote" or "docx-footnote" and the note id, and gets a span in the note
                // color built with 0.7 and r3.a_2(0.5F).
                int start = buffer.length();
                OdfNoteReference reference = (OdfNoteReference) part;
                content.g(reference.citation);
                String tag = reference.isEndnote ? "docx-endnote" : "docx-footnote";
                String noteId = reference.id;
                content.a(start, buffer.length(), tag, noteId);
                long noteFontSize = me.u_2.F((float) 0.7, 8589934592L);
                long noteColor = colors.noteColor;
                content.c(g3.SpanStyles.create(noteColor, noteFontSize, null, null, null, null, null, 0L, new r3.a_2(0.5F), null,
                        null, 0L, null, null, 65276), start, buffer.length());
            }
        }
        builder.e(content.m());
        builder.i();
        return builder.m();
    }

    /**
     * Calls buildInlines without a heading level. Bit 0x10 of defaults replaces imageLookup with
     * OdfLambdas(4), and bit 0x20 replaces images with a new map, so the caller never sees the
     * images found in that case.
     */
    public static androidx.compose.ui.text.AnnotatedString buildInlineText(List inlines, PageApi colors, OdfParagraphStyle style,
            ImageResolver imageLookup, LinkedHashMap images, int defaults) {
        return buildInlines(inlines, colors, style, null, (defaults & 0x10) != 0 ? new OdfLambdas(4) : imageLookup,
                (defaults & 0x20) != 0 ? new LinkedHashMap<>() : images);
    }

    /**
     * Builds a table whose rows are the source rows listed in order, by index, so rows may be
     * dropped, repeated or reordered. Rows at the first fixedRowCount positions of the new order
     * pass through resolver, which must be non-null whenever such a position exists. The border
     * plan, when present, is rebuilt to match, and the other table fields are copied.
     */
    public static ColumnLayoutData reorderCells(ColumnLayoutData table, List order, int fixedRowCount,
            FontResolver resolver) {
        DocxRenderTableBorderPlan plan = table.alignment;
        DocxRenderTableBorderPlan reorderedPlan;
        if (plan != null) {
            ArrayList boundaries = plan.horizontalBoundaries;
            ArrayList rowBoundaries = new ArrayList<>(ld.p_2.y0(order, 10));
            Iterator orderIterator = order.iterator();
            List boundary;
            // Each kept row takes the horizontal boundary stored at its source index. An index
            // with no stored boundary gets ld.v_2.h instead.
            while (true) {
                boolean hasNext = orderIterator.hasNext();
                boundary = ld.v_2.h;
                if (!hasNext) {
                    break;
                }
                List found = (List) ld.o_2.c1(((Number) orderIterator.next()).intValue(), boundaries);
                if (found != null) {
                    boundary = found;
                }
                rowBoundaries.add(boundary);
            }
            Integer lastRow = (Integer) ld.o_2.l1(order);
            int closingIndex;
            if (lastRow != null) {
                closingIndex = lastRow;
            } else {
                closingIndex = -1;
            }
            // The closing boundary is looked up at the index that ld.o_2.l1 takes from order, plus
            // one, or at 0 when that yields null. If that index is 4, entry 5 closes the table,
            // and a missing entry falls back to ld.v_2.h.
            closingIndex++;
            // The boundary below the last kept row closes the table.
            List closing = (List) ld.o_2.c1(closingIndex, boundaries);
            ArrayList allBoundaries = ld.o_2.A1(rowBoundaries, w7.u_2.c0(closing == null ? boundary : closing));
            ArrayList verticalRows = new ArrayList<>(ld.p_2.y0(order, 10));
            Iterator verticalIterator = order.iterator();
            while (verticalIterator.hasNext()) {
                // Vertical edges follow the same order, one list per kept row, with ld.v_2.h where
                // the plan has none.
                List rowEdges = (List) ld.o_2.c1(((Number) verticalIterator.next()).intValue(), plan.verticalRows);
                if (rowEdges == null) {
                    rowEdges = boundary;
                }
                verticalRows.add(rowEdges);
            }
            reorderedPlan = new DocxRenderTableBorderPlan(allBoundaries, verticalRows);
        } else {
            reorderedPlan = null;
        }
        ArrayList rows = new ArrayList<>(ld.p_2.y0(order, 10));
        Iterator rowIterator = order.iterator();
        int position = 0;
        while (rowIterator.hasNext()) {
            Object rowIndex = rowIterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                w7.u_2.t0();
                throw null;
            }
            int sourceIndex = ((Number) rowIndex).intValue();
            // Every value in order must be a valid index into table.items, because List.get throws
            // otherwise.
            TableRow row = (TableRow) ((List) table.items).get(sourceIndex);
            // Position, not source index, decides which rows are resolved. With order [3, 0] and
            // fixedRowCount 1, only source row 3 goes through the resolver.
            if (position < fixedRowCount) {
                if (resolver == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Without a resolver, the IllegalArgumentException is raised only when a fixed row
                // is reached. reorderCellsByIndex passes 0 fixed rows, so it never needs a
                // resolver.
                row = resolver.resolveRow(row, 0);
            }
            rows.add(row);
            position = nextPosition;
        }
        return new ColumnLayoutData(rows, table.columnWeights, table.fillParent, reorderedPlan, table.wrap,
                table.spacing, table.weight, table.sizing, table.ratio, table.modifier);
    }

    /**
     * Reorders rows with no fixed rows, so no resolver is used.
     */
    public static ColumnLayoutData reorderCellsByIndex(ColumnLayoutData table, List order) {
        return reorderCells(table, order, 0, null);
    }

    /**
     * Reads a CSS-style length with parseCssLength and passes it to w7.u_2.z with 0..maxValue.
     * Null, unreadable, infinite or NaN input gives 0, so an absent length and a zero length look
     * the same to callers.
     */
    public static final float parseLength(float maxValue, String value) {
        if (value != null) {
            Float parsed = OfficeUtils.parseCssLength(value);
            if (parsed != null) {
                if (!(Math.abs(parsed.floatValue()) <= Float.MAX_VALUE)) {
                    parsed = null;
                }
                if (parsed != null) {
                    return w7.u_2.z(parsed, 0.0F, maxValue);
                }
            }
        }
        return 0.0F;
    }

    /**
     * Builds the paragraph visual for an ODF paragraph style name: font size, line height,
     * alignment, margins, first-line indent, and the keep and break flags. headingLevel only
     * supplies a default font size when the style has none, and that size in turn feeds the line
     * height. When no style is found, every value comes from the defaults.
     */
    public static DocxParagraphVisual buildParagraphStyle(String styleName, OdfStyles styles, Integer headingLevel) {
        OdfParagraphStyle style = styles.getParagraphStyle(styleName);
        float firstLineIndent = 0.0F;
        String noValue = null;
        float fontSize;
        sizeResolved: {
            if (style != null) {
                String fontSizeValue = style.fontSize;
                if (fontSizeValue != null) {
                    Float parsed = OfficeUtils.parseCssLength(fontSizeValue);
                    if (parsed != null) {
                        float parsedValue = parsed.floatValue();
                        if (!(Math.abs(parsedValue) <= Float.MAX_VALUE) || !(parsedValue > 0.0F)) {
                            parsed = null;
                        }
                        // A finite positive size from the style takes precedence, capped at 512.
                        // Without one, headings get 32, 26, 22 or 18 by level and other paragraphs
                        // get 14.666667.
                        if (parsed != null) {
                            fontSize = parsed;
                            if (fontSize > 512.0F) {
                                fontSize = 512.0F;
                            }
                            break sizeResolved;
                        }
                    }
                }
            }
            if (headingLevel == null || headingLevel.intValue() != 1) {
                if (headingLevel == null || headingLevel.intValue() != 2) {
                    if (headingLevel == null || headingLevel.intValue() != 3) {
                        if (headingLevel == null) {
                            fontSize = 14.666667F;
                        } else {
                            fontSize = 18.0F;
                        }
                    } else {
                        fontSize = 22.0F;
                    }
                } else {
                    fontSize = 26.0F;
                }
            } else {
                fontSize = 32.0F;
            }
        }
        kotlin.collections.builders.MapBuilder fontCache = FontRegistry.metricsCache;
        String fontFamily = style != null ? style.fontFamily : null;
        boolean unset = false;
        DocxFontMetrics metrics = FontRegistry.resolve(fontFamily,
                style != null ? ae.l_2.c(style.bold, Boolean.TRUE) : false,
                style != null ? ae.l_2.c(style.italic, Boolean.TRUE) : false);
        // The natural line height is the font's line spacing factor times the size. When
        // FontRegistry has no metrics for the family, bold and italic combination, the factor is
        // 1.15, so a size of 16 gives 18.4.
        float naturalLineHeight = (metrics != null ? metrics.lineSpacing() : 1.15F) * fontSize;
        Number percent;
        if (style != null) {
            String lineHeightValue = style.lineHeight;
            if (lineHeightValue != null) {
                // A percentage line height is scaled by the font size. If the percent, after
                // w7.u_2.z with 5..2000, comes out at 150 and the size is 16, the style line
                // height is 150 * 16 / 100 = 24.
                if (!ie.m_2.d1(lineHeightValue, '%')) {
                    lineHeightValue = null;
                }
                if (lineHeightValue != null) {
                    Float parsedPercent = ie.s_2.A0(ie.m_2.c1(1, lineHeightValue));
                    if (parsedPercent != null) {
                        float percentValue = parsedPercent.floatValue();
                        if (!(Math.abs(percentValue) <= Float.MAX_VALUE) || !(percentValue > 0.0F)) {
                            parsedPercent = null;
                        }
                        if (parsedPercent != null) {
                            percent = w7.u_2.z(parsedPercent, 5.0F, 2000.0F);
                        } else {
                            percent = null;
                        }
                    } else {
                        percent = null;
                    }
                } else {
                    percent = null;
                }
            } else {
                percent = null;
            }
        } else {
            percent = null;
        }
        Float styleLineHeight;
        if (percent != null) {
            styleLineHeight = percent.floatValue() * fontSize / 100.0F;
        } else {
            // Without a percentage, an absolute line height is read with a 4368 limit. A result of
            // 0 covers an absent or unreadable value too, and falls back to the natural height.
            float absoluteLineHeight = parseLength(4368.0F, style != null ? style.lineHeight : null);
            styleLineHeight = absoluteLineHeight;
            if (!(absoluteLineHeight > 0.0F)) {
                styleLineHeight = null;
            }
        }
        // The minimum line height acts as a floor, and the extra line spacing, read with a limit
        // of 200, is added on top. A natural height of 18.4 with a minimum of 20 and an extra of 2
        // gives a total of 22.
        float lineHeight = Math.max(styleLineHeight != null ? styleLineHeight.floatValue() : naturalLineHeight,
                parseLength(4368.0F, style != null ? style.minimumLineHeight : null));
        float totalLineHeight = parseLength(200.0F, style != null ? style.extraLineSpacing : null) + lineHeight;
        String textAlign;
        if (style != null) {
            textAlign = style.textAlign;
        } else {
            textAlign = null;
        }
        String alignKey;
        if (textAlign != null) {
            alignKey = textAlign.toLowerCase(Locale.ROOT);
            ae.l_2.f(alignKey, "toLowerCase(...)");
        } else {
            alignKey = null;
        }
        r3.k_2 alignment;
        aligned: {
            unmatched: {
                // Alignment keywords map as follows: center to 3, justify to 4, left and start to
                // 5, right and end to 6. Matching ignores case because of the ROOT lowercasing,
                // and any other keyword leaves alignment null.
                if (alignKey != null) {
                    toEnd: {
                        switch (alignKey) {
                            case "center":
                                alignment = new r3.k_2(3);
                                break aligned;
                            case "justify":
                                alignment = new r3.k_2(4);
                                break aligned;
                            case "end":
                                break toEnd;
                            case "left":
                                break;
                            case "right":
                                break toEnd;
                            case "start":
                                break;
                            default:
                                break unmatched;
                        }
                        alignment = new r3.k_2(5);
                        break aligned;
                    }
                    alignment = new r3.k_2(6);
                    break aligned;
                }
            }
            alignment = null;
        }
        // Vertical margins are read with a limit of 960 and horizontal ones with a limit of 400,
        // both through parseLength, so unreadable values become 0.
        float spaceBefore = parseLength(960.0F, style != null ? style.marginTop : null);
        float spaceAfter = parseLength(960.0F, style != null ? style.marginBottom : null);
        float indentStart = parseLength(400.0F, style != null ? style.marginLeft : null);
        float indentEnd = parseLength(400.0F, style != null ? style.marginRight : null);
        if (style != null) {
            String textIndent = style.textIndent;
            if (textIndent != null) {
                Float parsedIndent = OfficeUtils.parseCssLength(textIndent);
                if (parsedIndent != null) {
                    if (!(Math.abs(parsedIndent.floatValue()) <= Float.MAX_VALUE)) {
                        parsedIndent = null;
                    }
                    if (parsedIndent != null) {
                        // Unlike the margins, the first-line indent is passed to w7.u_2.z with a
                        // range that includes negatives, -200..400. It stays 0 when missing,
                        // unreadable or not finite.
                        firstLineIndent = w7.u_2.z(parsedIndent, -200.0F, 400.0F);
                    }
                }
            }
        }
        // The line height, including the extra spacing, is passed to w7.u_2.z with 0.1..4368 for
        // both line-height values of the visual.
        float clampedLineHeight = w7.u_2.z(totalLineHeight, 0.1F, 4368.0F);
        float lineHeightValue = w7.u_2.z(totalLineHeight, 0.1F, 4368.0F);
        boolean keepTogether = style != null ? ae.l_2.c(style.keepTogether, Boolean.TRUE) : false;
        boolean keepWithNext = style != null ? ae.l_2.c(style.keepWithNext, Boolean.TRUE) : false;
        // Widow control is on unless the style sets it to FALSE explicitly, while keep-together
        // and keep-with-next each need an explicit TRUE.
        boolean widowControl = !(style != null ? ae.l_2.c(style.widowControl, Boolean.FALSE) : unset);
        // The breakBefore values "page" and "column" set the matching break flag; any other value
        // sets neither.
        boolean pageBreakBefore = ae.l_2.c(style != null ? style.breakBefore : null, "page");
        boolean columnBreakBefore = ae.l_2.c(style != null ? style.breakBefore : noValue, "column");
        return new DocxParagraphVisual(alignment, indentStart, indentEnd, firstLineIndent, spaceBefore, spaceAfter,
                null, null, Float.valueOf(lineHeightValue), Float.valueOf(clampedLineHeight), false, null, false,
                styleName, false, keepWithNext, keepTogether, widowControl, columnBreakBefore, pageBreakBefore, null,
                false, null, null, false, null, false, false, -1024832, 7);
    }
}
