/*
 * Turns SAX-style WordprocessingML callbacks into pending body content by keeping mutable parsing
 * state on one object, much of it in lists used as stacks. flushParagraph merges what the drawing
 * handler in contextState collected with the anchor image in anchorInfo. The result goes to
 * retainInline as a plain image, a TextBox around a WordDrawing, or a fallback image, and then the
 * per-drawing fields are reset. handleMcTag tracks AlternateContent, Choice and Fallback tags on
 * choiceStack, recording list sizes so that a Fallback can be skipped or can roll back what its
 * Choice added. handleFieldChar and endField follow complex field begin, separate and end markers
 * through complexFieldStack and anchors. The three cell handlers change the PendingDocxCell taken
 * from cellStack2 only when that cell's flags show the parser is inside the matching properties
 * element.
 */
package docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xml.sax.Attributes;

import app.emf.RetainedLimits;
import kotlin.jvm.functions.Function0;
import app.opener.StringHelper;
import iwork.ParseBudget;
import mathutil.RangeUtils;
import pptx.ChartItem;
import pptx.ChartModel;
import pptx.Diagram;
import pptx.DrawingContent;
import pptx.FillInfo;
import pptx.Paragraph;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PptxElementBox;
import pptx.PptxTextBodyProperties;
import pptx.ShapeProperties;

public final class BodyXmlParser {

    // --- Main properties ---
    public PendingDocxImage anchorInfo;
    public int positionHDepth;
    public int positionVDepth;
    public StringBuilder textBuffer;
    public StringBuilder instrBuffer;
    public StringBuilder bookmarkText;
    /**
     * Set while a drawing is being parsed; flushParagraph reads it to count an AlternateContent
     * Choice as rendered even when it produces no output.
     */
    public boolean drawingHasSection;
    /**
     * Created lazily by getRunProps and set back to null by flushParagraph, so each drawing starts
     * from a fresh Geometry.
     */
    public Geometry drawingAnchor;
    public int fieldDepth;
    public int spPrDepth;
    public int cellIndex;
    public int tableDepth;
    public ShapeStyleTarget currentField;
    public int bookmarkCount;
    public boolean collectDrawingText;
    public String backgroundColor;
    /**
     * Drawing handler for the drawing in progress; flushParagraph uses its shapes, its diagram ids
     * and its output handler, then sets this field to null.
     */
    public WordmlDrawingHandler contextState;
    public int lastIndex;
    public PendingDocxParagraph currentParagraph;
    public final Function0 factory;
    public final ArrayList blockList;
    public final RetainedLimits limits;
    public final ArrayList cellKeys;
    public final ArrayList bookmarks;
    public final ArrayList cellStack2;
    /**
     * Holds PendingAlternateContent entries, one per open AlternateContent tag; handleMcTag pushes
     * an entry and updates it, and flushParagraph bumps its counters.
     */
    public final ArrayList choiceStack;
    public final ParseBudget partContext;
    public final VmlShapeParser contentControlTracker;
    /**
     * Receives a field's inlines list at its separate marker; endField then appends
     * non-authoritative field results to the list obtained from here.
     */
    public final ArrayList anchors;
    /**
     * One PendingDocxComplexField per begin marker that has not yet been closed by an end marker.
     */
    public final ArrayList complexFieldStack;
    public DocumentSettings documentSettings;
    public final ArrayList cellStack;
    public final ArrayList drawingTextLines;

    /**
     * Returns the cached Geometry, or creates one with arguments (null, 511), stores it and
     * returns it, so repeated calls during one drawing share a single object.
     */
    public final Geometry getRunProps() {
        Geometry l = this.drawingAnchor;
        if (l != null) {
            return l;
        }
        Geometry cur = new Geometry(null, 511);
        this.drawingAnchor = cur;
        return cur;
    }

    /**
     * Closes the complex field obtained from complexFieldStack; when there is none, the end marker
     * is ignored.
     */
    public final void endField() {
        PendingDocxComplexField l = (PendingDocxComplexField) ld.t_2.J0(this.complexFieldStack);
        if (l == null) {
            return;
        }
        List s = l.inlines;
        boolean isResult = l.isResult;
        ArrayList p = this.anchors;
        // The separate branch of handleFieldChar added this field's inlines to anchors only when
        // isResult became true, so this call on anchors is made only in that case.
        if (isResult) {
            ld.t_2.J0(p);
        }
        String shapeType = StringHelper.trimBuilder(l.instruction, "toString(...)");
        // A field with authoritative structure and an instruction that passes the q1 check is kept
        // whole as a DocxField; otherwise only its collected inlines are passed on to the
        // enclosing target list.
        if (l.hasAuthoritativeStructure && !ie.m_2.q1(shapeType)) {
            retainInline(new DocxField(shapeType, ld.o_2.W1(s)));
            return;
        }
        List targetList = (List) ld.o_2.l1(p);
        if (targetList != null) {
            targetList.addAll(s);
        }
    }

    /**
     * Finishes the current drawing despite the name: it builds a WordDrawing from contextState,
     * decides how it and the anchor image are emitted, and clears all per-drawing state.
     */
    public final void flushParagraph() {
        Long widthValue;
        Long heightValue;
        this.fieldDepth = 0;
        PendingDocxImage l = this.anchorInfo;
        WordmlDrawingHandler l2 = this.contextState;
        WordDrawing drawing = null;
        if (l2 != null) {
            // Long.MIN_VALUE stands for a missing anchor extent; each later use swaps it for a
            // default or a measured size.
            long longVal = l == null || (widthValue = l.widthEmu) == null ? Long.MIN_VALUE : widthValue.longValue();
            long intVal = l == null || (heightValue = l.heightEmu) == null ? Long.MIN_VALUE : heightValue.longValue();
            Set uniqueRefs = l2.uniqueRefs;
            ArrayList diagramRelIds = l2.diagramRelIds;
            DrawingContent j = l2.outputHandler.buildContent();
            List flat = j.items;
            // The items built by the output handler come first and the handler's shapes follow, so
            // a shape at index i in l2.shapes lands at index items.size() + i.
            ArrayList allItems = new ArrayList(l2.shapes.size() + flat.size());
            allItems.addAll(flat);
            Object background = ld.o_2.G1(flat);
            ChartModel background2 = background instanceof ChartModel ? (ChartModel) background : null;
            int i = 0;
            for (Object item : l2.shapes) {
                Object element = item;
                if (background2 != null) {
                    PptxTextBodyProperties bodyProps = background2.bodyProperties;
                    // Only shapes whose index is listed in uniqueRefs, that have a picture fill
                    // and a box are moved by the body insets of the background chart. A missing
                    // left inset counts as 91440 EMU (0.1 inch) and a missing top inset as 45720
                    // EMU (0.05 inch); for example x = 100000 with no left inset gives 191440.
                    if (uniqueRefs.contains(Integer.valueOf(i)) && (element instanceof ChartModel)) {
                        ChartModel shape = (ChartModel) element;
                        if (shape.shapeProperties.pictureFill != null) {
                            PptxElementBox pos = shape.box;
                            if (pos != null) {
                                double d = pos.x;
                                Long l3 = bodyProps.leftInset;
                                long leftNorm = (long) w7.u_2.y(d + (l3 != null ? l3.longValue() : 91440L), -1.0E9d, 1.0E9d);
                                double d2 = pos.y;
                                Long l4 = bodyProps.topInset;
                                element = ChartModel.copy(shape, PptxElementBox.copy(pos, leftNorm, (long) w7.u_2.y(d2 + (l4 != null ? l4.longValue() : 45720L), -1.0E9d, 1.0E9d), null, null, null, null, 252), 0, null, null, null, null, null, 1022);
                            }
                        }
                    }
                }
                // Each ChartModel is re-identified by its position in allItems; with two flat
                // items, the first shape gets id 2.
                int currentId = allItems.size();
                Object element2 = element;
                if (element instanceof ChartModel) {
                    element2 = ChartModel.copy((ChartModel) element, null, currentId, null, null, null, null, null, 1021);
                }
                allItems.add(element2);
                i++;
            }
            // Diagram relationship ids add one Diagram at the origin and consume the parse budget.
            // Without an anchor size it is 5486400 by 3657600 EMU, which is 6 by 4 inches.
            if (!diagramRelIds.isEmpty()) {
                l2.budget.consume();
                long diagramCx = longVal != Long.MIN_VALUE ? longVal : 5486400L;
                long diagramCy = intVal != Long.MIN_VALUE ? intVal : 3657600L;
                allItems.add(new Diagram(new PptxElementBox(0L, 0L, Long.valueOf(diagramCx), Long.valueOf(diagramCy), null, false, false, null, 240), allItems.size(), ld.o_2.W1(diagramRelIds)));
            }
            // With exactly one item, that chart is moved to the origin and sized from its own box,
            // falling back to the anchor extent.
            boolean canInlineImage = allItems.size() == 1;
            ArrayList shapes = new ArrayList(allItems.size());
            Iterator i2 = allItems.iterator();
            // Starting at 1 keeps the measured drawing extent positive even when no item has a
            // box.
            long maxRight = 1;
            long maxBottom = 1;
            int chartCount = 0;
            while (i2.hasNext()) {
                ChartItem current = (ChartItem) i2.next();
                ChartItem c = current;
                if (current instanceof ChartModel) {
                    ChartModel chart = (ChartModel) current;
                    PptxElementBox position = chart.box;
                    Long l5 = longVal == Long.MIN_VALUE ? null : Long.valueOf(longVal);
                    Long l6 = intVal == Long.MIN_VALUE ? null : Long.valueOf(intVal);
                    // A chart without a box gets one at the origin with the anchor extent, which
                    // may be null when the anchor has no size.
                    if (position == null) {
                        position = new PptxElementBox(0L, 0L, l5, l6, null, false, false, null, 240);
                    } else if (canInlineImage) {
                        Long l7 = position.width;
                        if (l7 != null) {
                            l5 = l7;
                        }
                        Long l8 = position.height;
                        if (l8 != null) {
                            l6 = l8;
                        }
                        position = PptxElementBox.copy(position, 0L, 0L, l5, l6, null, null, 243);
                    }
                    ArrayList paragraphs = new ArrayList();
                    for (Paragraph ph : (List<Paragraph>) chart.paragraphs) {
                        paragraphs.add(WordmlDrawingHandler.withDefaultLevel(ph));
                    }
                    // Every chart gets the same size map: nine entries, keys 0 to 8, each set to
                    // 1100.
                    Map<Integer, Integer> sizes = new LinkedHashMap<>();
                    for (int i3 = 0; i3 < 9; i3++) {
                        sizes.put(Integer.valueOf(i3), 1100);
                    }
                    c = ChartModel.copy(chart, position, 0, null, paragraphs, null, sizes, null, 862);
                }
                if (c instanceof ChartModel) {
                    chartCount++;
                }
                shapes.add(c);
                PptxElementBox pos2 = c.getBox();
                if (pos2 != null) {
                    maxRight = Math.max(maxRight, (long) w7.u_2.y(pos2.x + (pos2.width != null ? pos2.width.longValue() : 0.0d), 1.0d, 1.3335E7d));
                    maxBottom = Math.max(maxBottom, (long) w7.u_2.y(pos2.y + (pos2.height != null ? pos2.height.longValue() : 0.0d), 1.0d, 1.3335E7d));
                }
            }
            // A WordDrawing is built only when at least one ChartModel or diagram exists;
            // otherwise drawing stays null and the image paths below decide the output.
            if (chartCount != 0 || !diagramRelIds.isEmpty()) {
                // The anchor extent wins over the measured extent. The final value is bounded to
                // 9525 to 13335000 EMU, so 20000000 becomes 13335000 and 1 becomes 9525.
                long cx = longVal != Long.MIN_VALUE ? longVal : maxRight;
                long cy = intVal != Long.MIN_VALUE ? intVal : maxBottom;
                ArrayList chartIndices = new ArrayList();
                for (Object item2 : uniqueRefs) {
                    Number ref = (Number) item2;
                    int index = ref.intValue();
                    // uniqueRefs hold indexes into l2.shapes, so they are shifted past the flat
                    // items; with three flat items, ref 1 becomes 4.
                    chartIndices.add(Integer.valueOf(j.items.size() + index));
                }
                DrawingContent content = new DrawingContent(shapes, j.transition, j.properties, null, 8);
                drawing = new WordDrawing(content, Math.max(9525L, Math.min(cx, 13335000L)), Math.max(9525L, Math.min(cy, 13335000L)), ld.o_2.W1(l2.pendingItems), ld.o_2.W1(l2.bufferedItems), chartIndices);
            }
        }
        this.contextState = null;
        DocxImage imageElement;
        DocxImage inlineImage;
        if (l != null && (imageElement = l.toImage()) != null) {
            // A document-level image adjustment is limited with RangeUtils.clamp to the range
            // -3168 to 3168 before it is applied to the image.
            Integer adjustment = this.documentSettings.imageAdjustment;
            inlineImage = DocxImage.withAdjustment(imageElement, adjustment != null ? RangeUtils.clamp(-3168, 3168, adjustment) : null);
        } else {
            inlineImage = null;
        }
        // Only an AlternateContent currently in its Choice branch is credited; with a Fallback or
        // no entry, ac is null and no counters change.
        PendingAlternateContent ac = (PendingAlternateContent) ld.o_2.l1(this.choiceStack);
        if (ac == null || ac.branch != AlternateContentBranch.Choice) {
            ac = null;
        }
        // A drawing that only wraps the anchor's own picture, untouched, is kept as the plain image.
        boolean handledAsInline = false;
        if (drawing != null && inlineImage != null) {
            String relationshipId = inlineImage.relationshipId;
            Object single = ld.o_2.G1(drawing.content.items);
            ChartModel cm = single instanceof ChartModel ? (ChartModel) single : null;
            if (cm != null) {
                ShapeProperties shapeProps = cm.shapeProperties;
                PictureFill insideFill = shapeProps.pictureFill;
                if (insideFill != null && Objects.equals(insideFill.relationshipId, relationshipId)) {
                    boolean onlyBlankText = true;
                    for (Object paragraph : cm.paragraphs) {
                        if (!ie.m_2.q1(((Paragraph) paragraph).text)) {
                            onlyBlankText = false;
                            break;
                        }
                    }
                    // Any preset geometry other than none or rect, any adjustment, custom
                    // geometry, styling or lock means the shape changes the picture, so it stays a
                    // drawing.
                    if (onlyBlankText && ld.m_2.n1(new String[]{null, "rect"}).contains(shapeProps.presetGeometry)
                            && shapeProps.adjustValues.isEmpty() && shapeProps.customGeometry == null
                            && !shapeProps.hidden && shapeProps.fill == null && shapeProps.shadow == null
                            && shapeProps.glow == null && shapeProps.outline == null && shapeProps.style == null
                            && shapeProps.scene3d == null && shapeProps.effects == null && !shapeProps.locked) {
                        PptxElementBox box = cm.box;
                        // The box must also sit at the origin without rotation, flips or a child
                        // box, and the fill must have a zero crop and a default FillInfo.
                        if (box != null && box.x == 0L && box.y == 0L) {
                            Double rotation = box.rotation;
                            if ((rotation != null ? rotation.doubleValue() : 0.0) == 0.0 && !box.flipH && !box.flipV
                                    && box.childBox == null
                                    && Objects.equals(insideFill.crop, new PictureCrop(0, 0, 0, 0))
                                    && Objects.equals(insideFill.fillInfo, new FillInfo(null, null, null, null, 15))) {
                                retainInline(inlineImage);
                                if (ac != null) {
                                    // renderedCount tells handleMcTag that this Choice produced
                                    // output, so a later Fallback can be skipped.
                                    ac.renderedCount++;
                                }
                                handledAsInline = true;
                            }
                        }
                    }
                }
            }
        }
        // Priority order: a drawing becomes a TextBox, then a lone inline image, then a
        // section-only drawing counted as rendered with no output, then the anchor's fallback
        // image.
        if (!handledAsInline) {
            if (drawing != null) {
                DrawingContent drawingShouldUseTextBox = drawing.content;
                String instr = drawingShouldUseTextBox.extractText(null);
                TextBoxStyle info = buildRangeInfo();
                DocxImageLayout props = l != null ? l.buildProperties() : new DocxImageLayout(false, null, null, null, null, null, null, null, false, null, null, null, 0L, 16383);
                // Drawing text lines are joined with newlines only when collectDrawingText is set;
                // otherwise the TextBox gets null.
                String drawingText = this.collectDrawingText ? ld.o_2.h1(this.drawingTextLines, "\n", null, null, null, 62) : null;
                retainInline(new TextBox(instr, info, props, drawing, drawingText));
                // The anchor image is emitted next to the TextBox only when no picture fill inside
                // the drawing uses its relationship id, so the same picture is not output twice.
                if (inlineImage != null) {
                    List items = drawingShouldUseTextBox.items;
                    Iterator it2 = items.iterator();
                    boolean found = false;
                    loop1: while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object element3 = it2.next();
                        if (!(element3 instanceof ChartModel)) {
                            continue;
                        }
                        ChartModel chartModel = (ChartModel) element3;
                        for (Object elem2 : OfficeIcons.collectPictureFills(chartModel)) {
                            if (Objects.equals(((PictureFill) elem2).relationshipId, inlineImage.relationshipId)) {
                                found = true;
                                break loop1;
                            }
                        }
                    }
                    if (!found) {
                        retainInline(inlineImage);
                    }
                }
                if (ac != null) {
                    ac.renderedCount++;
                }
            } else if (inlineImage != null) {
                retainInline(inlineImage);
                if (ac != null) {
                    ac.renderedCount++;
                }
            } else if (this.drawingHasSection) {
                if (ac != null) {
                    ac.renderedCount++;
                }
            } else if (l != null) {
                TextBox fallback = l.toFallbackImage();
                if (fallback != null) {
                    retainInline(fallback);
                    if (ac != null) {
                        // A fallback image increments fallbackCount rather than renderedCount,
                        // which handleMcTag reads when it reaches a Fallback.
                        ac.fallbackCount++;
                    }
                }
            }
        }
        // Resets everything tied to one drawing, including the cell and table counters, so the
        // next drawing does not inherit position, text buffers or field state.
        this.anchorInfo = null;
        this.drawingHasSection = false;
        this.drawingAnchor = null;
        this.cellStack.clear();
        this.positionHDepth = 0;
        this.positionVDepth = 0;
        this.textBuffer = null;
        this.instrBuffer = null;
        this.bookmarkText = null;
        this.spPrDepth = 0;
        this.cellIndex = 0;
        this.tableDepth = 0;
        this.currentField = null;
    }

    /**
     * Returns true when the tag was handled. Unknown names, and Choice or Fallback with no pending
     * AlternateContent, return false; the equals checks guard against hash collisions in the
     * switch.
     */
    public final boolean handleMcTag(String localName) {
        switch (localName.hashCode()) {
            case 825887490: {
                if (!localName.equals("Fallback")) {
                    return false;
                }
                PendingAlternateContent pendingAlternateContent = (PendingAlternateContent) ld.o_2.l1(this.choiceStack);
                if (pendingAlternateContent == null) {
                    return false;
                }
                int choiceInlineCount = pendingAlternateContent.keyStartSize;
                List keyList = pendingAlternateContent.keyList;
                int choiceBlockCount = pendingAlternateContent.anchorStartSize;
                List anchorList = pendingAlternateContent.anchorList;
                // The Fallback is skipped when a Choice was seen, that Choice grew the anchor or
                // key list, and it either rendered something or used no fallback image.
                if (pendingAlternateContent.choiceSeen && (((anchorList != null ? anchorList.size() : 0) > choiceBlockCount || (keyList != null ? keyList.size() : 0) > choiceInlineCount) && (pendingAlternateContent.renderedCount > 0 || pendingAlternateContent.fallbackCount == 0))) {
                    pendingAlternateContent.skipState = 1;
                    return true;
                }
                // Otherwise whatever the Choice added is removed until each list is back to its
                // recorded size; with a recorded size of 2 and 5 entries, three are removed.
                // Negative sizes count as 0.
                if (anchorList != null) {
                    Set set = DocxFieldHelper.falseWords;
                    while (anchorList.size() > (choiceBlockCount >= 0 ? choiceBlockCount : 0)) {
                        anchorList.remove(w7.u_2.U(anchorList));
                    }
                }
                if (keyList != null) {
                    Set set2 = DocxFieldHelper.falseWords;
                    while (keyList.size() > (choiceInlineCount >= 0 ? choiceInlineCount : 0)) {
                        keyList.remove(w7.u_2.U(keyList));
                    }
                }
                pendingAlternateContent.fallbackSeen = true;
                pendingAlternateContent.branch = AlternateContentBranch.Fallback;
                return true;
            }
            case 1590178495: {
                if (!localName.equals("AlternateContent")) {
                    return false;
                }
                List anchorTarget = (List) ld.o_2.l1(this.anchors);
                List keyTarget = (List) ld.o_2.l1(this.cellKeys);
                // Records the current sizes of the lists obtained from anchors and cellKeys, so a
                // later Fallback knows how much to roll back.
                this.choiceStack.add(new PendingAlternateContent(anchorTarget != null ? anchorTarget.size() : 0, keyTarget != null ? keyTarget.size() : 0, anchorTarget, keyTarget));
                return true;
            }
            case 2017610177: {
                if (!localName.equals("Choice")) {
                    return false;
                }
                PendingAlternateContent pendingAlternateContent = (PendingAlternateContent) ld.o_2.l1(this.choiceStack);
                if (pendingAlternateContent == null) {
                    return false;
                }
                // Only a first Choice that comes before any Fallback becomes the active branch;
                // any later Choice sets skipState to 1.
                if (!pendingAlternateContent.choiceSeen && !pendingAlternateContent.fallbackSeen) {
                    pendingAlternateContent.choiceSeen = true;
                    pendingAlternateContent.branch = AlternateContentBranch.Choice;
                    return true;
                }
                pendingAlternateContent.skipState = 1;
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Applies one border side to the cell only while the cell is inside both its properties and
     * its borders element; an unparsable border is ignored.
     */
    public final void applyBorderSide(String localName, Attributes attrs) {
        PendingDocxCell pendingDocxCell = (PendingDocxCell) ld.o_2.l1(this.cellStack2);
        if (pendingDocxCell == null || !pendingDocxCell.inCellProperties || !pendingDocxCell.inBorders) {
            return;
        }
        TableCellBorder parsed = DocxFieldHelper.parseBorder(attrs);
        if (parsed == null) {
            return;
        }
        TableCellBorders borders = pendingDocxCell.borders;
        // left maps like start and right like end; unknown side names leave the borders unchanged.
        pendingDocxCell.borders = switch (localName) {
            case "bottom" ->
                    TableCellBorders.copy(borders, null, null, parsed, null, null, null, 59);
            case "end" ->
                    TableCellBorders.copy(borders, null, parsed, null, null, null, null, 61);
            case "start" ->
                    TableCellBorders.copy(borders, null, null, null, parsed, null, null, 55);
            case "tl2br" ->
                    TableCellBorders.copy(borders, null, null, null, null, parsed, null, 47);
            case "tr2bl" ->
                    TableCellBorders.copy(borders, null, null, null, null, null, parsed, 31);
            case "top" ->
                    TableCellBorders.copy(borders, parsed, null, null, null, null, null, 62);
            case "left" ->
                    TableCellBorders.copy(borders, null, null, null, parsed, null, null, 55);
            case "right" ->
                    TableCellBorders.copy(borders, null, parsed, null, null, null, null, 61);
            default ->
                    borders;
        };
    }

    /**
     * Sets one margin side, named by colorName, on the cell while the cell is inside its
     * properties and margins elements; a width that does not parse is ignored.
     */
    public final void applyThemeAttr(String colorName, Attributes attrs) {
        PendingDocxCell pendingDocxCell = (PendingDocxCell) ld.o_2.l1(this.cellStack2);
        if (pendingDocxCell == null || !pendingDocxCell.inCellProperties || !pendingDocxCell.inMargins) {
            return;
        }
        Integer valueInt = DocxFieldHelper.parseWidthTwips(attrs);
        if (valueInt == null) {
            return;
        }
        int parsed = valueInt;
        pendingDocxCell.margins = pendingDocxCell.margins.withSide(parsed, colorName);
    }

    /**
     * Stores the parsed width value and its type on the cell only while the cell is inside its
     * properties element.
     */
    public final void applyPageSize(Attributes attrs) {
        PendingDocxCell pendingDocxCell = (PendingDocxCell) ld.o_2.l1(this.cellStack2);
        if (pendingDocxCell == null || !pendingDocxCell.inCellProperties) {
            return;
        }
        PendingDocxWidth parsed = DocxFieldHelper.parseWidthValue(attrs);
        if (parsed == null) {
            return;
        }
        pendingDocxCell.width = parsed.value;
        pendingDocxCell.widthType = parsed.type;
    }

    /**
     * Ignored outside a paragraph. fldCharType is read only when hasDeprecatedPrefix is true, and
     * an ambiguous or absent attribute yields no type.
     */
    public final void handleFieldChar(Attributes attrs, String prefix, boolean hasDeprecatedPrefix) {
        if (this.currentParagraph == null) {
            return;
        }
        String type;
        if (hasDeprecatedPrefix) {
            WordAttributeLookup attr = DocxFieldHelper.findAttribute(prefix, "fldCharType", attrs);
            WordAttributeLookup attributeName = attr.ambiguous ? null : attr;
            type = attributeName != null ? (attributeName.present ? attributeName : null) != null ? attributeName.value : null : null;
        } else {
            type = null;
        }
        if (type != null) {
            switch (type) {
                case "begin":
                    this.complexFieldStack.add(new PendingDocxComplexField());
                    return;
                // The first separate marker switches the field into its result part and adds its
                // inlines list to anchors for endField. A repeated separate calls startParagraph
                // instead, and a separate with no open field does nothing.
                case "separate": {
                    PendingDocxComplexField pendingDocxComplexField = (PendingDocxComplexField) ld.o_2.l1(this.complexFieldStack);
                    if (pendingDocxComplexField != null) {
                        if (!pendingDocxComplexField.isResult) {
                            pendingDocxComplexField.isResult = true;
                            this.anchors.add(pendingDocxComplexField.inlines);
                        } else {
                            startParagraph();
                        }
                        return;
                    }
                    return;
                }
                case "end":
                    endField();
                    return;
            }
        }
        // A null or unrecognised type falls through to startParagraph.
        startParagraph();
    }
}
