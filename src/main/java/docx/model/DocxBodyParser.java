/*
 * Holds the mutable state of a DOCX body parse, with handlers for text-box content and table
 * properties. Static helpers turn twips attributes into EMU or pixel strings and test the element
 * stack for a document/body or nested table-cell path. readCellWidth, readTablePosition and
 * readPageSize write only to the DocxTable taken from tableStack, and only while its inProperties
 * flag is set. startElement and endElement must be called in matching pairs: startElement opens a
 * text box at txbxContent and raises textBoxLevel for each element inside it, and endElement
 * lowers it again. When txbxContent closes, endElement may emit a TextBox and then places the
 * images collected meanwhile.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core2.TaggedHolder;
import drawingml.PictureFillCollector;
import ooxml.IndexedAttributes;
import ooxml.MathTextExtractor;
import parsing.BookmarkTracker;
import pptx.PendingTextBox;
import pptx.PptxElementSource;
import pptx.PptxShapePictureFill;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import pptx.TextRun;
import docx.model.VmlShapeConverter;
import util.StringJoin;

/**
 * Parser state for a DOCX document body, including the contents of text boxes.
 */
public final class DocxBodyParser {
    /**
     * The fields below stay public and mutable; the handlers shown here read and reset several of
     * them in place rather than through accessors.
     */
    public Integer pendingIndex;
    public ParagraphLevel paragraphLevel;
    public boolean inField;
    /**
     * A value above zero makes a closing txbxContent take its drawing record from buildDateRecord
     * and its layout from currentDrawing.
     */
    public int drawingDepth;
    public FloatingDrawing currentDrawing;
    public int fieldCommandDepth;
    public int bookmarkDepth;
    public StringBuilder instructionText;
    public StringBuilder symbolText;
    public StringBuilder formFieldText;
    public boolean drawingFlag;
    public PendingTextBoxStyle pendingTextBoxStyle;
    public int spDepth;
    public int anchorDepth;
    public int fallbackDepth;
    public int alternateDepth;
    public FormFieldInfo formFieldInfo;
    /**
     * A value above zero makes a closing txbxContent use drawingInfo, suppress the TextBox and
     * skip placing pending images.
     */
    public int pictDepth;
    public FloatingDrawing anchorDrawing;
    public PendingTextBoxStyle drawingInfo;
    public boolean flagged;
    /**
     * Zero outside a text box; 1 right after txbxContent opens, then one more for each open
     * element inside it.
     */
    public int textBoxLevel;
    /**
     * Collects the text-box text (run text, newlines for paragraphs and breaks, tabs) from a
     * txbxContent start until its end, then set back to null.
     */
    public StringBuilder contentBuffer;
    public boolean deletedText;
    /**
     * Text of the current t or delText element; created at its start and appended to contentBuffer
     * at its end.
     */
    public StringBuilder cellText;
    /**
     * imageWidth, imageHeight and imageDescr are cleared when a text box opens and refilled from
     * extent and docPr inside it.
     */
    public Long imageWidth;
    public Long imageHeight;
    public String imageDescr;
    public ListLevel listLevel;
    public String writingDirection;
    public String currentFilePath;
    public Integer gridSpan;
    public PendingDocxSection pendingSection;
    public ParagraphAnnotations annotations;
    public int rowIndex;
    public RevisionKind revisionKind;
    public FillOrLine fillOrLine;
    public int colsSpan;
    public boolean inRpr;
    public boolean inSym;
    public int autoRowHeightIndex;
    public boolean inVertMerge;
    public MathTextExtractor mathExtractor;
    public boolean inIns;
    public boolean fldCharBegin;
    public int shapeTextDepth;
    public boolean fldCharComplex;
    public int imageExtentHeight;
    public boolean inInstr;
    public int cellInnerDepth;
    public int fieldNestingDepth;
    public String writeMode;
    public StringBuilder runTextBuffer;
    public StringBuilder fieldResultText;
    public final boolean inBody;
    public final ArrayList blocks;
    public final BookmarkTracker bookmarks;
    public final ArrayList blockStack;
    public final ArrayList paragraphs;
    public final ArrayList tableStack;
    public final ArrayList tables;
    public final ArrayList groupStack;
    public final TaggedHolder section;
    public final ElementWriter elementWriter;
    public final ArrayList footerRefs;
    public final ArrayList headerRefs;
    public final ArrayList styles;
    public final ArrayList formFields;
    public final ArrayList imageRefs;
    public RunProperties rprProps;
    public final ArrayList pendingBookmarkStarts;
    public final ArrayList drawingList;
    public final int maxCount;
    /**
     * Images gathered while a text box is open; endElement places or drops each one at txbxContent
     * end and then clears the list.
     */
    public final ArrayList pendingImages;
    public int lastImageIndex;
    public final ArrayList fieldStack;
    public final ArrayList elementStack;

    /**
     * section is built before elementWriter because elementWriter is read from its value, and
     * blocks exists before blockStack is built from it.
     */
    public DocxBodyParser(boolean inBody, ParseLimits limits, kotlin.jvm.functions.Function0 newDefaultRawNumPr) {
        this.inBody = inBody;
        this.blocks = new ArrayList<>();
        this.bookmarks = new BookmarkTracker();
        this.blockStack = o7.s_2.C(new List[]{blocks});
        this.paragraphs = new ArrayList<>();
        this.tableStack = new ArrayList<>();
        this.tables = new ArrayList<>();
        this.groupStack = new ArrayList<>();
        this.section = new TaggedHolder(newDefaultRawNumPr);
        this.elementWriter = (ElementWriter) this.section.value;
        this.footerRefs = new ArrayList<>();
        this.headerRefs = new ArrayList<>();
        this.styles = new ArrayList<>();
        this.formFields = new ArrayList<>();
        this.imageRefs = new ArrayList<>();
        this.rprProps = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        this.pendingBookmarkStarts = new ArrayList<>();
        this.drawingList = new ArrayList<>();
        this.maxCount = 32;
        this.pendingImages = new ArrayList<>();
        this.lastImageIndex = -1;
        this.fieldStack = new ArrayList<>();
        this.elementStack = new ArrayList<>();
    }

    // Reads a twips value in the range -65520..65520 and converts it to EMU (635 EMU per twip).
    public static final Long parseEmu(IndexedAttributes attrs, String name) {
        // The existing range check passes -65520 up to 65520 inclusive; 1440 twips gives 1440 *
        // 635 = 914400 EMU, while 70000 or a missing or unconvertible attribute gives null.
        String raw = IndexedAttributes.findFirstNamedValue(attrs, name);
        if (raw == null) return null;
        Integer i = te.u_2.t0(raw);
        if (i == null) return null;
        int twips = i.intValue();
        boolean sane = -65520 <= twips && twips < 65521;
        if (!sane) i = null;
        if (i == null) return null;
        return i.intValue() * 635L;
    }

    /**
     * Zero passes through as 0, while a negative offset such as -10 twips (-6350 EMU) becomes
     * null.
     */
    public static final Long parseNonNegativeEmu(IndexedAttributes attrs, String name) {
        Long v = parseEmu(attrs, name);
        return (v == null || v.longValue() < 0L) ? null : v;
    }

    // True for document/body, or for a table cell whose chain of tbl/tr/tc leads directly to document/body.
    public static boolean isDocumentPath(String ns, ArrayList elementStack) {
        // Without a namespace no element can match, so the answer is false.
        if (ns == null) return false;
        if (elementStack.size() == 2
                && matchesElementAt(0, ns, "document", elementStack)
                && matchesElementAt(1, ns, "body", elementStack)) {
            return true;
        }
        // Outside the plain document/body case, the element at the starting index must be tc, or
        // the path is rejected.
        if (!matchesElementAt(o7.s_2.u(elementStack), ns, "tc", elementStack)) return false;
        int i = o7.s_2.u(elementStack);
        // Each pass needs tc at i, tr at i-1 and tbl at i-2, then moves back three. For document,
        // body, tbl, tr, tc walked from index 4, the pass ends at i = 1 on body, and document at 0
        // gives true. A nested cell, document, body, tbl, tr, tc, tbl, tr, tc, walked from 7 stops
        // at 4 (tc, not body), repeats and reaches body at 1.
        do {
            if (i < 0
                    || !matchesElementAt(i, ns, "tc", elementStack)
                    || i < 2
                    || !matchesElementAt(i - 1, ns, "tr", elementStack)
                    || !matchesElementAt(i - 2, ns, "tbl", elementStack)) {
                return false;
            }
            i -= 3;
        } while (i < 0 || !matchesElementAt(i, ns, "body", elementStack));
        // Body must sit at index 1 with document at 0, so extra ancestors above document fail.
        return i == 1 && matchesElementAt(0, ns, "document", elementStack);
    }

    /**
     * The local name must be equal exactly and the namespace must pass le.k_2.c; when vd.o_2.v0
     * gives no element at the index, the result is false.
     */
    public static final boolean matchesElementAt(int index, String ns, String local, List items) {
        DocxElementIdentity current = (DocxElementIdentity) vd.o_2.v0(index, items);
        boolean result = false;
        if (current != null) {
            result = current.localName.equals(local) && le.k_2.c(current.namespaceUri, ns);
        }
        return result;
    }

    /**
     * A present attribute decides alone: "1", "true" or "on" give true and any other value, such
     * as "0", gives false even when the bit is set. Without the attribute, v = 5 and bit = 4 give
     * true.
     */
    public static final boolean getBooleanOrFlag(int v, int bit, IndexedAttributes attrs, String attrName) {
        String attr = IndexedAttributes.findFirstNamedValue(attrs, attrName);
        if (attr != null) {
            return vd.l_2.a2(new String[]{"1", "true", "on"}).contains(attr);
        }
        return (v & bit) != 0;
    }

    public static final ParseContext newDefaultContext() {
        return new ParseContext(1, false);
    }

    /**
     * Divides by 9525 EMU per pixel, so 952500 EMU passes 100.0 to formatNumber before "px" is
     * appended.
     */
    public static String emuToPx(long emu) {
        return StringJoin.concat(DocxFieldText.formatNumber(emu / 9525.0), "px");
    }

    /**
     * Same test as matchesElementAt, but always against this parser's elementStack.
     */
    public static final boolean isElementAt(DocxBodyParser parser, String ns, int index, String local) {
        DocxElementIdentity current = (DocxElementIdentity) vd.o_2.v0(index, parser.elementStack);
        return current != null && current.localName.equals(local) && le.k_2.c(current.namespaceUri, ns);
    }

    public final void readCellWidth(IndexedAttributes a) {
        DocxTable cur = (DocxTable) vd.o_2.E0(tableStack);
        // Only a table whose properties are being read is changed.
        if (cur == null || !cur.inProperties) return;
        String width = IndexedAttributes.findFirstNamedValue(a, "w:type", "type");
        // Widths of any type that fails the dxa check through te.u_2.h0 leave indentTwips
        // untouched.
        if (!te.u_2.h0(width, "dxa", true)) return;
        String attr = IndexedAttributes.findFirstNamedValue(a, "w:w", "w");
        Integer i = null;
        if (attr != null) {
            Integer parsed = te.u_2.t0(attr);
            if (parsed != null) {
                int v = parsed.intValue();
                // Same twips range as parseEmu, but the value is stored in twips with no EMU
                // conversion.
                boolean reasonable = -65520 <= v && v < 65521;
                if (reasonable) i = parsed;
            }
        }
        // Reached with a dxa type even when w is missing or out of range, in which case
        // indentTwips is overwritten with null; w="720" stores 720.
        cur.indentTwips = i;
    }

    public final void readTablePosition(IndexedAttributes a) {
        Long zero = 0L;
        DocxTable table = (DocxTable) vd.o_2.E0(tableStack);
        if (table != null && !table.inProperties) table = null;
        if (table == null) return;
        // Cleared first, so any anchor value rejected below leaves the table with no position.
        table.position = null;
        String horzAnchor = IndexedAttributes.findFirstNamedValue(a, "horzAnchor");
        // A missing horzAnchor counts as text and a missing vertAnchor as margin; a value outside
        // page, margin and text stops the method.
        if (horzAnchor == null) horzAnchor = "text";
        horzAnchor = vd.l_2.a2(new String[]{"page", "margin", "text"}).contains(horzAnchor) ? horzAnchor : null;
        if (horzAnchor == null) return;
        String vertAnchor = IndexedAttributes.findFirstNamedValue(a, "vertAnchor");
        if (vertAnchor == null) vertAnchor = "margin";
        vertAnchor = vd.l_2.a2(new String[]{"page", "margin", "text"}).contains(vertAnchor) ? vertAnchor : null;
        if (vertAnchor == null) return;
        String horzAlignment = IndexedAttributes.findFirstNamedValue(a, "tblpXSpec");
        // Alignment values outside the allowed list are dropped to null rather than rejecting the
        // whole position.
        if (horzAlignment == null
                || !vd.l_2.a2(new String[]{"left", "center", "right", "inside", "outside"}).contains(horzAlignment)) {
            horzAlignment = null;
        }
        String verticalAlignment = IndexedAttributes.findFirstNamedValue(a, "tblpYSpec");
        if (verticalAlignment == null
                || !vd.l_2.a2(new String[]{"top", "center", "bottom"}).contains(verticalAlignment)) {
            verticalAlignment = null;
        }
        Long xOffset = parseEmu(a, "tblpX");
        // A missing offset becomes 0 only when no alignment was given; with tblpXSpec="center" and
        // no tblpX, xOffset stays null.
        if (xOffset == null && horzAlignment == null) xOffset = zero;
        Long yOffset = parseEmu(a, "tblpY");
        if (yOffset == null && verticalAlignment == null) yOffset = zero;
        String hr = horzAnchor;
        // The text anchor is stored as column horizontally and as paragraph vertically; page and
        // margin pass through as they are.
        String hRelative = hr.equals("text") ? "column" : hr;
        String vr = vertAnchor;
        String vRelative = vr.equals("text") ? "paragraph" : vr;
        // Distances from surrounding text use parseNonNegativeEmu, so negative values are dropped.
        Long leftDist = parseNonNegativeEmu(a, "leftFromText");
        Long rightDist = parseNonNegativeEmu(a, "rightFromText");
        Long topDist = parseNonNegativeEmu(a, "topFromText");
        Long bottomDist = parseNonNegativeEmu(a, "bottomFromText");
        // With no attributes at all this gives column horizontally, margin vertically, both
        // offsets 0, no alignments and wrapSquare wrapping.
        table.position = new ImageLayout(true, horzAlignment, xOffset, yOffset, "wrapSquare", topDist, rightDist, bottomDist, leftDist, false, hRelative, vRelative, verticalAlignment, 0L, 25088);
    }

    public final void readPageSize(IndexedAttributes a) {
        DocxTable table = (DocxTable) vd.o_2.E0(tableStack);
        // The parsed measure goes into the table width fields, not into any page setting, and a
        // null measure leaves both fields as they were.
        if (table != null && table.inProperties) {
            Measure measure = DocxFieldText.parseMeasure(a);
            if (measure != null) {
                table.widthTwips = measure.twips;
                table.widthPercent = measure.percent;
            }
        }
    }

    // Handles the end of an element inside a text box; returns false when no text box is open.
    public final boolean endElement(String localName) {
        if (textBoxLevel <= 0) return false;
        switch (localName) {
            case "p":
                // Each paragraph end adds one newline, so two paragraphs "a" and "b" give "a\nb\n"
                // before the txbxContent cleanup.
                if (contentBuffer != null) {
                    contentBuffer.append('\n');
                }
                break;
            case "t":
            case "delText":
                // deletedText is set only inside a drawing, for a delText element whose collected
                // text fails te.n_2.P0; the deleted text is still appended like ordinary text.
                if (localName.equals("delText") && drawingDepth > 0 && cellText != null && !te.n_2.P0(cellText)) {
                    deletedText = true;
                }
                if (contentBuffer != null) {
                    String text = cellText != null ? cellText.toString() : null;
                    contentBuffer.append(text != null ? text : "");
                }
                // Reset so later characters outside a t element are not added to this run.
                cellText = null;
                break;
            case "txbxContent": {
                String textContent = null;
                // The buffer goes through te.n_2.W0, then a filter and a map with
                // FieldMappingFunction 0 and 1, then se.p_2.X0 with "\n"; with no buffer the text
                // is "".
                if (contentBuffer != null) {
                    String sbString = contentBuffer.toString();
                    Object lines = te.n_2.W0(sbString);
                    Object filtered = se.p_2.Z0(lines, new FieldMappingFunction(0));
                    Object mapped = se.p_2.S0(filtered, new FieldMappingFunction(1));
                    textContent = se.p_2.X0(mapped, "\n", null, 62);
                }
                String text = textContent != null ? textContent : "";
                // Only drawing text that passes the te.n_2.P0 check is added to drawingList.
                if (drawingDepth > 0 && !te.n_2.P0(text)) {
                    drawingList.add(text);
                }
                Drawing2 drawing = null;
                if (drawingDepth > 0) {
                    drawing = buildDateRecord();
                } else if (pictDepth > 0) {
                    PendingTextBoxStyle pending = drawingInfo;
                    drawing = pending != null ? pending.build() : null;
                }
                // Pict text boxes and sections that hold a shape never get a TextBox here.
                boolean skipTextBox = pictDepth != 0 || (pendingSection != null && pendingSection.hasShape);
                // Text that fails the te.n_2.P0 check still becomes a TextBox when the drawing has
                // a geometry preset and a fill that is neither null nor "transparent"; otherwise
                // it is skipped.
                if (!skipTextBox && te.n_2.P0(text)) {
                    String bg = drawing != null ? drawing.geometryPreset : null;
                    if (bg == null) {
                        skipTextBox = true;
                    } else {
                        String fill = drawing.fillColor;
                        skipTextBox = fill == null || fill.equals("transparent");
                    }
                }
                if (!skipTextBox) {
                    ImageLayout imageLayout;
                    if (drawingDepth > 0) {
                        FloatingDrawing floating = currentDrawing;
                        // Without a current drawing, or outside a drawing, the box gets a
                        // non-floating layout with all positions null.
                        imageLayout = floating != null ? floating.toFloatingSettings() : new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767);
                    } else {
                        imageLayout = new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767);
                    }
                    ImageLayout floatingSettings = imageLayout;
                    retainInline(new TextBox(text, drawing, floatingSettings, null, 24));
                    // drawingFlag and flagged record that the drawing or pict produced output.
                    if (drawingDepth > 0) {
                        drawingFlag = true;
                    }
                    if (pictDepth > 0) {
                        flagged = true;
                    }
                }
                ArrayList pendingImagesList = pendingImages;
                int imageCount = pendingImagesList.size();
                int imageIndex = 0;
                while (imageIndex < imageCount) {
                    Image2 image = (Image2) pendingImagesList.get(imageIndex);
                    imageIndex++;
                    // Images already referenced by the pending shape group are not added again.
                    checkImage:
                    {
                        if (pictDepth != 0) break checkImage;
                        PendingDocxSection shapeSection = pendingSection;
                        if (shapeSection != null) {
                            String relationshipId = image.relationshipId;
                            VmlShapeConverter converter = shapeSection.converter;
                            PendingTextBox pendingTextBox = converter.pendingBox;
                            String boxRelationshipId = pendingTextBox != null ? pendingTextBox.pictureRelationshipId : null;
                            if (le.k_2.c(boxRelationshipId, relationshipId)) break checkImage;
                            PendingTextBox pendingTextBox2 = converter.pendingBox;
                            List boxParagraphs = pendingTextBox2 != null ? pendingTextBox2.paragraphs : null;
                            if (boxParagraphs == null) {
                                boxParagraphs = vd.v_2.g;
                            }
                            if (!boxParagraphs.isEmpty()) {
                                Iterator paragraphsIterator = boxParagraphs.iterator();
                                while (paragraphsIterator.hasNext()) {
                                    TextParagraph textParagraph = (TextParagraph) paragraphsIterator.next();
                                    List paragraphRuns = textParagraph.runs;
                                    if (paragraphRuns != null && paragraphRuns.isEmpty()) {
                                        continue;
                                    }
                                    Iterator runIterator = paragraphRuns.iterator();
                                    while (runIterator.hasNext()) {
                                        TextRun textRun = (TextRun) runIterator.next();
                                        ShapeProperties properties = textRun.properties;
                                        PptxShapePictureFill pictureFill = properties != null ? properties.pictureFill : null;
                                        String pictureRelationshipId = pictureFill != null ? pictureFill.relationshipId : null;
                                        if (le.k_2.c(pictureRelationshipId, relationshipId)) break checkImage;
                                    }
                                }
                            }
                            ArrayList entries = converter.entries;
                            ArrayList textBodies = new ArrayList();
                            int entryCount = entries.size();
                            int i = 0;
                            while (i < entryCount) {
                                Object entry = entries.get(i);
                                i++;
                                if (entry instanceof TextBody) {
                                    textBodies.add(entry);
                                }
                            }
                            if (!textBodies.isEmpty()) {
                                int bodyCount = textBodies.size();
                                int bodyIndex = 0;
                                while (bodyIndex < bodyCount) {
                                    TextBody textBody = (TextBody) textBodies.get(bodyIndex);
                                    bodyIndex++;
                                    ArrayList collectedImages = PictureFillCollector.collectPictureFills(textBody);
                                    if (collectedImages.isEmpty()) {
                                        continue;
                                    }
                                    int fillCount = collectedImages.size();
                                    int fillIndex = 0;
                                    while (fillIndex < fillCount) {
                                        PptxShapePictureFill imageFill = (PptxShapePictureFill) collectedImages.get(fillIndex);
                                        fillIndex++;
                                        if (le.k_2.c(imageFill.relationshipId, relationshipId)) break checkImage;
                                    }
                                }
                            }
                            ArrayList shapes = shapeSection.shapes;
                            if (shapes == null || !shapes.isEmpty()) {
                                int shapeCount = shapes.size();
                                int shapeIndex = 0;
                                while (shapeIndex < shapeCount) {
                                    PptxElementSource sourceElement = (PptxElementSource) shapes.get(shapeIndex);
                                    shapeIndex++;
                                    if (sourceElement instanceof TextBody) {
                                        PptxShapePictureFill pictureFill = ((TextBody) sourceElement).properties.pictureFill;
                                        if (le.k_2.c(pictureFill != null ? pictureFill.relationshipId : null, relationshipId)) {
                                            break checkImage;
                                        }
                                    }
                                }
                            }
                        }
                        PendingDocxSection targetSection = pendingSection;
                        // With a shape in the section, the image is registered there: the budget
                        // is invalidated, the current shape count and the image are recorded, and
                        // an offset is found from imageRefs.
                        if (targetSection != null && targetSection.hasShape) {
                            targetSection.budget.invalidate();
                            targetSection.uniqueItems.add(targetSection.shapes.size());
                            targetSection.spare.add(image);
                            ArrayList refs = targetSection.imageRefs;
                            int refCount = refs.size();
                            int matchedIndex = 0;
                            int refIndex = 0;
                            // Linear search for the first pair whose first item equals the image's
                            // relationship id; matchedIndex ends at -1 if none matches.
                            while (true) {
                                if (refIndex >= refCount) {
                                    matchedIndex = -1;
                                    break;
                                }
                                Object candidate = refs.get(refIndex);
                                refIndex++;
                                if (le.k_2.c(((kotlin.Pair) candidate).getFirst(), image.relationshipId)) {
                                    break;
                                }
                                matchedIndex++;
                            }
                            Integer resolvedIndex = matchedIndex >= 0 ? Integer.valueOf(matchedIndex) : null;
                            // The matched pair is removed, so a second image with the same id gets
                            // -1. With refs (rA, 3), (rB, 5), image rB gives index 1 and offset 5.
                            int spareIndex = resolvedIndex != null
                                    ? ((Number) ((kotlin.Pair) refs.remove(resolvedIndex.intValue())).h).intValue() : -1;
                            ArrayList offsets = targetSection.tempList;
                            // A floating image always records -1, whatever offset was found.
                            if (image.layout.floating) {
                                spareIndex = -1;
                            }
                            offsets.add(Integer.valueOf(spareIndex));
                            targetSection.addInline(image);
                        } else {
                            // Without a shape-holding section, the image goes straight to
                            // retainInline.
                            retainInline(image);
                        }
                    }
                    if (drawingDepth > 0) {
                        drawingFlag = true;
                    }
                    if (pictDepth > 0) {
                        flagged = true;
                    }
                }
                // Clearing this state and lowering textBoxLevel to zero lets the next txbxContent
                // start fresh.
                pendingImagesList.clear();
                contentBuffer = null;
                cellText = null;
                textBoxLevel--;
                return true;
            }
            default:
                break;
        }

        // Elements other than p, t, delText and txbxContent only lower the depth.
        textBoxLevel--;
        return true;
    }

    // Handles the start of an element inside a text box; returns false when no text box is open.
    public final boolean startElement(IndexedAttributes attrs, String localName) {
        // Opening a text box resets the buffer, the run text, pending images and the extent and
        // description fields from any earlier box.
        if (localName.equals("txbxContent") && textBoxLevel == 0) {
            textBoxLevel = 1;
            contentBuffer = new StringBuilder();
            cellText = null;
            pendingImages.clear();
            imageWidth = null;
            imageHeight = null;
            imageDescr = null;
            return true;
        }

        if (textBoxLevel <= 0) return false;

        // Raised for every element inside the box, including the cases below, to match the
        // decrement in endElement.
        textBoxLevel += 1;

        switch (localName) {
            case "t":
            case "delText":
                // endElement appends this builder to contentBuffer and then drops it.
                cellText = new StringBuilder();
                return true;
            case "br":
            case "cr":
                if (contentBuffer != null) {
                    contentBuffer.append('\n');
                }
                return true;
            case "tab":
                if (contentBuffer != null) {
                    contentBuffer.append('\t');
                }
                return true;
            // The embed id of a blip, or the id of VML imagedata, is passed to addStyle; elements
            // without one are ignored.
            case "blip": {
                String relationshipId = IndexedAttributes.findFirstNamedValue(attrs, "r:embed", "embed");
                if (relationshipId != null) addStyle(relationshipId);
                return true;
            }
            case "imagedata": {
                String relationshipId = IndexedAttributes.findFirstNamedValue(attrs, "r:id", "id");
                if (relationshipId != null) addStyle(relationshipId);
                return true;
            }
            case "extent": {
                String rawWidth = IndexedAttributes.findFirstNamedValue(attrs, "cx");
                Long widthValue = null;
                if (rawWidth != null) {
                    widthValue = te.u_2.v0(rawWidth);
                    // A cx result that is null, zero or negative leaves imageWidth null; cx="0"
                    // gives null and cx="914400" gives 914400.
                    if (widthValue == null || widthValue.longValue() <= 0L) {
                        widthValue = null;
                    }
                }
                imageWidth = widthValue;
                String rawHeight = IndexedAttributes.findFirstNamedValue(attrs, "cy");
                Long heightValue = null;
                // cy follows the same rule: only a positive result is kept.
                if (rawHeight != null) {
                    Long parsedHeight = te.u_2.v0(rawHeight);
                    if (parsedHeight != null && parsedHeight.longValue() > 0L) {
                        heightValue = parsedHeight;
                    }
                }
                imageHeight = heightValue;
                return true;
            }
            case "docPr": {
                String descr = IndexedAttributes.findFirstNamedValue(attrs, "descr");
                // A missing description, or one that te.n_2.P0 accepts, is stored as null.
                if (descr == null || te.n_2.P0(descr)) {
                    descr = null;
                }
                imageDescr = descr;
                return true;
            }
            default:
                return true;
        }
    }
}
