/*
 * Builds the document model from streamed body markup: complex fields, drawings, AlternateContent
 * branches and table cell properties. Shared stacks hold open fields, inline and block containers,
 * AlternateContent records and table cells, with the innermost entry always last. Field characters
 * must arrive as begin, then separate, then end: begin pushes a field, separate redirects later
 * inlines into it, and end either emits a Field2 or moves the gathered inlines outward. Drawing
 * state builds up in currentDrawing, anchorState and related fields, and finishRun turns it into
 * inlines and then resets it. An AlternateContent record saves the container sizes, so that a
 * Fallback can roll back what a weaker Choice produced.
 */
package docx.model;

import app.core2.TaggedHolder;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.ListUtils;
import graphics3.ParseLimits;
import kotlin.jvm.internal.Intrinsics;
import office.util.OfficeUtilsKt;
import ooxml.IndexedAttributes;
import pptx.CropRect;
import pptx.Diagram;
import pptx.PictureFill;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxSlideContent;
import pptx.PptxTextBodyProperties;
import pptx.PptxShapePictureFill;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DocxBodyParser {
    public final TaggedHolder context;
    public final ParseLimits config;
    public final VmlShapeConverter elementWriter;
    public final boolean enabled;
    public final ArrayList blocks;
    /**
     * Stack of block-level lists. AlternateContent records the size of the top list, so that a
     * Fallback can truncate it back to that size.
     */
    public final ArrayList blockStack;
    public final ArrayList paragraphs;
    /**
     * Stack of inline lists with the current target last. After separate, the top is the open
     * field's own inline list. flushFieldResult pops that list and, if the field emits no Field2,
     * appends its contents to the enclosing list.
     */
    public final ArrayList alternateStack;
    /**
     * Open complex fields, innermost last. A begin pushes one, and flushFieldResult pops it at
     * end.
     */
    public final ArrayList cellStack;
    /**
     * Open table cells, innermost last. The border, margin and width setters only change the top
     * cell, and only while it is inside its properties.
     */
    public final ArrayList groupStack;
    public final ArrayList footers;
    public RunProperties runProps;
    public PendingDocxParagraph paragraph;
    public StringBuilder contentBuffer;
    public WordmlConverter anchorState;
    public StringBuilder fieldText;
    public StringBuilder fieldResultBuilder;
    public StringBuilder alignText;
    public int choiceDepth;
    public int spPrDepth;
    public boolean collectDrawingText;
    /**
     * Open AlternateContent records, innermost last. Each one holds the branch state and the
     * drawing counters that finishRun increments.
     */
    public final ArrayList alternateContentStack;
    /**
     * Image data for the drawing being parsed. finishRun reads it for size, position and alt text,
     * then sets it to null.
     */
    public PendingImage currentDrawing;
    /**
     * Anchor data of the current drawing, cleared by finishRun.
     */
    public AnchorInfo currentAnchor;
    public String backgroundColor;
    public int geometryCount;
    public int positionHDepth;
    public int positionVDepth;
    public final ArrayList handlers;
    public int endIndex;
    /**
     * Set while parsing a drawing. finishRun uses it to count a drawing as substantive even when
     * it produced no inline.
     */
    public boolean drawingFlag;
    /**
     * Lazily created text box style, read through getState and dropped by finishRun.
     */
    public PendingTextBoxStyle currentShape;
    public int extLstDepth;
    /**
     * Text gathered from the drawing. finishRun joins it with newlines into the text box only when
     * collectDrawingText is set.
     */
    public final ArrayList drawingList;

    /**
     * Returns the pending text box style, creating an empty one on first use so callers never
     * receive null. Because finishRun sets currentShape back to null, each drawing starts with a
     * fresh style.
     */
    public final PendingTextBoxStyle getState() {
        PendingTextBoxStyle pendingTextBoxStyle = this.currentShape;
        if (pendingTextBoxStyle != null) {
            return pendingTextBoxStyle;
        }
        PendingTextBoxStyle pendingTextBoxStyle2 = new PendingTextBoxStyle((List) null, 511);
        this.currentShape = pendingTextBoxStyle2;
        return pendingTextBoxStyle2;
    }

    /**
     * Closes the innermost complex field at its end character. If no field is open, nothing
     * happens. Otherwise the field becomes a Field2 or its inlines are handed to the enclosing
     * container.
     */
    public final void flushFieldResult() {
        PendingDocxComplexField pendingDocxComplexField = (PendingDocxComplexField) ListUtils.removeLastOrNull(this.cellStack);
        if (pendingDocxComplexField != null) {
            List<Inline> list = pendingDocxComplexField.inlines;
            // The result container pushed at "separate" is closed here
            if (pendingDocxComplexField.isResult) {
                ListUtils.removeLastOrNull(this.alternateStack);
            }
            // The instruction text is normalised before the blank check, so an instruction of only
            // whitespace counts as missing.
            String string = InputUtilsKt.buildNormalizedString("toString(...)", pendingDocxComplexField.instruction);
            // A Field2 is emitted only when the field has an authoritative structure and a
            // non-blank instruction. It gets a copy of the result inlines.
            if (pendingDocxComplexField.hasAuthoritativeStructure && !StringUtils.isBlank(string)) {
                retainInline(new Field2(string, CollectionUtils.copyList(list)));
                return;
            }
            // Without a usable instruction, the result runs are kept as plain inlines in whatever
            // list is now on top of alternateStack. If that stack is empty, they are dropped.
            List list2 = (List) CollectionUtils.lastOrNull(this.alternateStack);
            if (list2 != null) {
                list2.addAll(list);
            }
        }
    }

    /**
     * Turns the collected drawing state into inlines when a run ends. The shapes gathered in
     * anchorState become a DrawingCanvas, which is then emitted as a bare image, as a TextBox plus
     * an optional image, or as an alt-text placeholder. The method also updates the Choice branch
     * counters and clears every per-drawing field.
     */
    public final void finishRun() {
        TextBox textBox;
        TextBody textBody2Copy;
        this.geometryCount = 0;
        PendingImage pendingImage = this.currentDrawing;
        WordmlConverter wordmlConverter = this.anchorState;
        DrawingCanvas canvas = null;
        if (wordmlConverter != null) {
            Long widthEmu;
            // Long.MIN_VALUE marks a drawing extent that is unknown, so that later steps can tell
            // it apart from a real size.
            long jAsLastOrMin = (pendingImage == null || (widthEmu = pendingImage.widthEmu) == null) ? Long.MIN_VALUE : widthEmu;
            Long heightEmu;
            long jAsLastOrMin2 = (pendingImage == null || (heightEmu = pendingImage.heightEmu) == null) ? Long.MIN_VALUE : heightEmu;
            Set<Integer> set = wordmlConverter.uniqueItems;
            ArrayList arrayList2 = wordmlConverter.diagramRelIds;
            PptxSlideContent pptxSlideContent = wordmlConverter.writer.getSlideContent();
            List list = pptxSlideContent.elements;
            int size = list.size();
            ArrayList arrayList3 = wordmlConverter.shapes;
            // The combined list starts with the slide's own elements. The converter's shapes are
            // appended after them, so shape i lands at position elements.size() + i.
            ArrayList arrayList4 = new ArrayList(arrayList3.size() + size);
            arrayList4.addAll(list);
            Object objFirstOrNull = CollectionUtils.firstOrNull(list);
            TextBody textBody = objFirstOrNull instanceof TextBody ? (TextBody) objFirstOrNull : null;
            Iterator it = arrayList3.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PptxElementSource pptxElementSource = (PptxElementSource) it.next();
                if (textBody != null) {
                    PptxTextBodyProperties pptxTextBodyProperties = textBody.bodyProperties;
                    // Picture shapes are shifted by the insets of the first text body (EMU defaults: 0.1in and 0.05in)
                    if (set.contains(i) && (pptxElementSource instanceof TextBody)) {
                        TextBody textBody2 = (TextBody) pptxElementSource;
                        if (textBody2.shapeProperties.pictureFill != null) {
                            PptxElementBox box = textBody2.box;
                            if (box != null) {
                                double d = box.x;
                                Long l = pptxTextBodyProperties.leftInsetEmu;
                                // Example: box.x 100000 with no left inset gives 100000 + 91440 =
                                // 191440. The sum is clamped to ±1e9 before it is cast to long.
                                long jCoerceIn = (long) MathUtils.coerceIn(d + (l != null ? l.longValue() : 91440L), -1.0E9d, 1.0E9d);
                                double d2 = box.y;
                                Long l2 = pptxTextBodyProperties.topInsetEmu;
                                textBody2Copy = TextBody.copy(textBody2, PptxElementBox.copy(box, jCoerceIn, (long) MathUtils.coerceIn(d2 + (l2 != null ? l2.longValue() : 45720L), -1.0E9d, 1.0E9d), null, null, null, null, 252), 0, null, null, null, null, null, 1022);
                                pptxElementSource = textBody2Copy;
                            }
                        }
                    }
                }
                int size2 = arrayList4.size();
                if (pptxElementSource instanceof TextBody) {
                    // Each appended text body is stamped with its position in the combined list at
                    // the moment it is added.
                    textBody2Copy = TextBody.copy((TextBody) pptxElementSource, null, size2, null, null, null, null, null, 1021);
                    pptxElementSource = textBody2Copy;
                }
                arrayList4.add(pptxElementSource);
                i++;
            }
            if (!arrayList2.isEmpty()) {
                wordmlConverter.budget.flush();
                // Default diagram size in EMU when the drawing gives none
                Long lValueOf = jAsLastOrMin == Long.MIN_VALUE ? 5486400L : jAsLastOrMin;
                Long lValueOf2 = jAsLastOrMin2 == Long.MIN_VALUE ? 3657600L : jAsLastOrMin2;
                arrayList4.add(new Diagram(new PptxElementBox(0L, 0L, lValueOf, lValueOf2, null, false, false, null, 240), arrayList4.size(), CollectionUtils.copyList(arrayList2)));
            }
            // With a single element, its box is moved to the origin below and given the drawing
            // size wherever the box's own size is missing.
            boolean z = arrayList4.size() == 1;
            ArrayList arrayList5 = new ArrayList(arrayList4.size());
            Iterator it2 = arrayList4.iterator();
            long jCoerceAtLeast = 1;
            long jCoerceAtLeast2 = 1;
            int i2 = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                PptxElementSource pptxElementSource2 = (PptxElementSource) next;
                if (pptxElementSource2 instanceof TextBody) {
                    TextBody textBody3 = (TextBody) pptxElementSource2;
                    PptxElementBox box2 = textBody3.box;
                    // The unknown marker becomes null here, so boxes built or filled from it may
                    // lack a width or height.
                    Long lValueOf3 = jAsLastOrMin == Long.MIN_VALUE ? null : Long.valueOf(jAsLastOrMin);
                    Long lValueOf4 = jAsLastOrMin2 == Long.MIN_VALUE ? null : Long.valueOf(jAsLastOrMin2);
                    if (box2 == null) {
                        box2 = new PptxElementBox(0L, 0L, lValueOf3, lValueOf4, null, false, false, null, 240);
                    } else if (z) {
                        Long l3 = box2.width;
                        if (l3 == null) {
                            l3 = lValueOf3;
                        }
                        Long l4 = box2.height;
                        box2 = PptxElementBox.copy(box2, 0L, 0L, l3, l4 == null ? lValueOf4 : l4, null, null, 243);
                    }
                    List list2 = textBody3.paragraphs;
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        arrayList6.add(WordmlConverter.normalizeColumns((TextParagraph) it3.next()));
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Every copied text body gets the value 1100 for each of the keys 0 to 8.
                    for (int i3 = 0; i3 < 9; i3++) {
                        linkedHashMap.put(Integer.valueOf(i3), 1100);
                    }
                    pptxElementSource2 = TextBody.copy(textBody3, box2, 0, null, arrayList6, null, linkedHashMap, null, 862);
                }
                if (pptxElementSource2 instanceof TextBody) {
                    i2++;
                }
                arrayList5.add(pptxElementSource2);
                // The canvas extent is the largest right and bottom edge of any box. Each edge is
                // clamped to 1..13335000 first. Example: x 914400 with width 1828800 gives an edge
                // of 2743200, and an edge past 13335000 counts as 13335000.
                PptxElementBox box3 = pptxElementSource2.getBox();
                if (box3 != null) {
                    long j3 = box3.x;
                    Long l5 = box3.width;
                    jCoerceAtLeast = Math.max(jCoerceAtLeast, (long) MathUtils.coerceIn(j3 + (l5 != null ? l5.longValue() : 0.0d), 1.0d, 1.3335E7d));
                    long j4 = box3.y;
                    Long l6 = box3.height;
                    jCoerceAtLeast2 = Math.max(jCoerceAtLeast2, (long) MathUtils.coerceIn(j4 + (l6 != null ? l6.longValue() : 0.0d), 1.0d, 1.3335E7d));
                }
            }
            // A canvas is built only when at least one text body or a diagram exists. Otherwise
            // canvas stays null and the image paths below are used.
            if (i2 != 0 || !arrayList2.isEmpty()) {
                // A known drawing size takes precedence over the computed extent. The extent is
                // used only where the drawing gave no value.
                if (jAsLastOrMin == Long.MIN_VALUE) {
                    jAsLastOrMin = jCoerceAtLeast;
                }
                if (jAsLastOrMin2 != Long.MIN_VALUE) {
                    jCoerceAtLeast2 = jAsLastOrMin2;
                }
                ArrayList arrayList7 = new ArrayList();
                // The unique item indices are shifted by the original element count, so they point
                // at the shapes' positions in the combined list.
                Iterator<Integer> it4 = set.iterator();
                while (it4.hasNext()) {
                    arrayList7.add(Integer.valueOf(pptxSlideContent.elements.size() + it4.next().intValue()));
                }
                PptxSlideContent pptxSlideContent2 = new PptxSlideContent(arrayList5, pptxSlideContent.transition, pptxSlideContent.masterTextStyles, null, 8);
                // Both sides are clamped to 9525..13335000. Example: a width of 20000000 becomes
                // 13335000, and a width of 0 becomes 9525.
                long jCoerceAtLeast3 = Math.max(9525L, Math.min(jAsLastOrMin, 13335000L));
                long jCoerceAtLeast4 = Math.max(9525L, Math.min(jCoerceAtLeast2, 13335000L));
                List listCopyList = CollectionUtils.copyList(wordmlConverter.spare);
                List listCopyList2 = CollectionUtils.copyList(wordmlConverter.tempList);
                canvas = new DrawingCanvas(pptxSlideContent2, jCoerceAtLeast3, jCoerceAtLeast4, listCopyList, listCopyList2, arrayList7);
            }
        }
        // Cleared before the inline decision, so the next drawing cannot reuse this converter.
        this.anchorState = null;
        Image imageWithPosition;
        Image imageDocxImage = pendingImage != null ? pendingImage.toDocxImage() : null;
        if (imageDocxImage != null) {
            Integer positionHalfPoints = this.runProps.positionHalfPoints;
            // Example: a position of 5000 half-points becomes 3168, and -4000 becomes -3168. When
            // no position is set, null is passed.
            imageWithPosition = Image.withPositionHalfPoints(imageDocxImage, positionHalfPoints != null ? InputUtilsKt.coerceIn(-3168, 3168, positionHalfPoints) : null);
        } else {
            imageWithPosition = null;
        }
        // Drawings are counted only when the innermost AlternateContent is in its Choice branch.
        PendingDocxAlternateContent pendingDocxAlternateContent = (PendingDocxAlternateContent) CollectionUtils.lastOrNull(this.alternateContentStack);
        if (pendingDocxAlternateContent != null && pendingDocxAlternateContent.activeBranch != AlternateContentBranch.Choice) {
            pendingDocxAlternateContent = null;
        }
        // A drawing that is only a plain, untransformed picture of the image is replaced by the image itself
        boolean imageOnly = false;
        if (canvas != null && imageWithPosition != null) {
            String relationshipId = imageWithPosition.relationshipId;
            // Only the canvas's first element is tested for being the plain picture.
            Object objFirstOrNull2 = CollectionUtils.firstOrNull(canvas.box.elements);
            TextBody textBody4 = objFirstOrNull2 instanceof TextBody ? (TextBody) objFirstOrNull2 : null;
            if (textBody4 != null) {
                ShapeProperties shapeProperties = textBody4.shapeProperties;
                PptxShapePictureFill pptxShapePictureFill = shapeProperties.pictureFill;
                if (pptxShapePictureFill != null && Intrinsics.areEqual(pptxShapePictureFill.relationshipId, relationshipId)) {
                    List list3 = textBody4.paragraphs;
                    boolean zAll = true;
                    // An empty paragraph list counts as all blank.
                    if (list3 == null || !list3.isEmpty()) {
                        Iterator it5 = list3.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            if (!StringUtils.isBlank(((TextParagraph) it5.next()).text)) {
                                zAll = false;
                                break;
                            }
                        }
                    }
                    // The shape must have no geometry or a rect, no adjustments or custom
                    // geometry, and no fill, gradient, pattern, line, style reference or shadow of
                    // any kind.
                    if (zAll && ArrayUtils.asList(new String[]{null, "rect"}).contains(shapeProperties.geometryPreset) && shapeProperties.geometryAdjustments.isEmpty() && shapeProperties.customGeometry == null && !shapeProperties.customGeometryUnsupported && shapeProperties.fill == null && shapeProperties.gradientFill == null && shapeProperties.patternFill == null && shapeProperties.line == null && shapeProperties.fillReference == null && shapeProperties.lineReference == null && shapeProperties.shadow == null && !shapeProperties.noFill) {
                        PptxElementBox box4 = textBody4.box;
                        if (box4 != null && box4.x == 0 && box4.y == 0) {
                            Double d3 = box4.rotationDegrees;
                            // Rotation must be exactly zero and there must be no flips, no affine
                            // transform and no crop, and the picture fill must equal the default
                            // one.
                            if (((d3 != null ? d3.doubleValue() : 0.0d) > 0.0d ? 1 : ((d3 != null ? d3.doubleValue() : 0.0d) == 0.0d ? 0 : -1)) == 0 && !box4.flipHorizontal && !box4.flipVertical && box4.affine == null && Intrinsics.areEqual(pptxShapePictureFill.crop, new CropRect(0, 0, 0, 0)) && Intrinsics.areEqual(pptxShapePictureFill.fill, new PictureFill(null, null, null, null, 15))) {
                                retainInline(imageWithPosition);
                                if (pendingDocxAlternateContent != null) {
                                    pendingDocxAlternateContent.substantiveDrawings++;
                                }
                                imageOnly = true;
                            }
                        }
                    }
                }
            }
        }
        if (!imageOnly) {
            if (canvas != null) {
                PptxSlideContent pptxSlideContent3 = canvas.box;
                String mediaRefs = pptxSlideContent3.getMediaRefs(null);
                TextBoxContext textBoxContext = buildTextBoxContext();
                // Without pending image data, the text box is treated as inline by default.
                ImageLayout floatingSettings = pendingImage != null ? pendingImage.toFloatingSettings() : new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767);
                String drawingText = this.collectDrawingText ? CollectionUtils.joinToString(this.drawingList, "\n", null, null, null, 62) : null;
                retainInline(new TextBox(mediaRefs, textBoxContext, floatingSettings, canvas, drawingText));
                if (imageWithPosition != null) {
                    String relationshipId2 = imageWithPosition.relationshipId;
                    List<PptxElementSource> list4 = pptxSlideContent3.elements;
                    // The image is kept only if no shape of the drawing already shows it
                    boolean referenced = false;
                    // Each text body's pictures are scanned. Finding one with the same
                    // relationship id is enough to suppress the separate image.
                    if (list4 == null || !list4.isEmpty()) {
                        Iterator it6 = list4.iterator();
                        while (!referenced && it6.hasNext()) {
                            Object next2 = it6.next();
                            TextBody textBody5 = next2 instanceof TextBody ? (TextBody) next2 : null;
                            if (textBody5 != null) {
                                ArrayList arrayList8 = OfficeUtilsKt.collectImages(textBody5);
                                if (!arrayList8.isEmpty()) {
                                    Iterator it7 = arrayList8.iterator();
                                    while (it7.hasNext()) {
                                        if (Intrinsics.areEqual(((PptxShapePictureFill) it7.next()).relationshipId, relationshipId2)) {
                                            referenced = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!referenced) {
                        retainInline(imageWithPosition);
                    }
                }
                if (pendingDocxAlternateContent != null) {
                    pendingDocxAlternateContent.substantiveDrawings++;
                }
            } else if (imageWithPosition != null) {
                retainInline(imageWithPosition);
                if (pendingDocxAlternateContent != null) {
                    pendingDocxAlternateContent.substantiveDrawings++;
                }
            } else if (this.drawingFlag) {
                if (pendingDocxAlternateContent != null) {
                    pendingDocxAlternateContent.substantiveDrawings++;
                }
            } else if (pendingImage != null && (textBox = pendingImage.resolveAltText()) != null) {
                retainInline(textBox);
                if (pendingDocxAlternateContent != null) {
                    pendingDocxAlternateContent.placeholderDrawings++;
                }
            }
        }
        // Resets all per-drawing state so the next drawing starts clean. This includes the field
        // builders, the depth counters and the anchor.
        this.currentDrawing = null;
        this.drawingFlag = false;
        this.currentShape = null;
        this.handlers.clear();
        this.positionHDepth = 0;
        this.positionVDepth = 0;
        this.alignText = null;
        this.fieldResultBuilder = null;
        this.fieldText = null;
        this.spPrDepth = 0;
        this.endIndex = 0;
        this.extLstDepth = 0;
        this.currentAnchor = null;
    }

    /**
     * Handles the AlternateContent, Choice and Fallback elements and returns true when one was
     * consumed. It returns false for any other name, and for Choice or Fallback when no
     * AlternateContent is open.
     */
    public final boolean handleMarkupElement(String str) {
        int iHashCode = str.hashCode();
        ArrayList arrayList = this.alternateContentStack;
        PendingDocxAlternateContent pendingDocxAlternateContent = null;
        if (iHashCode != 825887490) {
            if (iHashCode != 1590178495) {
                if (iHashCode == 2017610177 && str.equals("Choice")) {
                    // A Choice with no open AlternateContent falls through and returns false.
                    PendingDocxAlternateContent pendingDocxAlternateContent3 = (PendingDocxAlternateContent) CollectionUtils.lastOrNull(arrayList);
                    if (pendingDocxAlternateContent3 != null) {
                        // Only the first branch of an AlternateContent is taken; later ones are skipped
                        if (pendingDocxAlternateContent3.choiceStarted || pendingDocxAlternateContent3.fallbackStarted) {
                            pendingDocxAlternateContent3.skipDepth = 1;
                            return true;
                        }
                        pendingDocxAlternateContent3.choiceStarted = true;
                        pendingDocxAlternateContent3.activeBranch = AlternateContentBranch.Choice;
                        return true;
                    }
                }
            } else if (str.equals("AlternateContent")) {
                // Saves the current top inline list and top block list together with their sizes.
                // Fallback uses these to undo whatever the Choice branch appends.
                List list = (List) CollectionUtils.lastOrNull(this.alternateStack);
                List list2 = (List) CollectionUtils.lastOrNull(this.alternateStack);
                int size = list2 != null ? list2.size() : 0;
                List list3 = (List) CollectionUtils.lastOrNull(this.blockStack);
                List list4 = (List) CollectionUtils.lastOrNull(this.blockStack);
                arrayList.add(new PendingDocxAlternateContent(size, list4 != null ? list4.size() : 0, list, list3));
                return true;
            }
        } else if (str.equals("Fallback") && (pendingDocxAlternateContent = (PendingDocxAlternateContent) CollectionUtils.lastOrNull(arrayList)) != null) {
            int i = pendingDocxAlternateContent.blockSize;
            List list5 = pendingDocxAlternateContent.blockContainer;
            int i2 = pendingDocxAlternateContent.inlineSize;
            List list6 = pendingDocxAlternateContent.inlineContainer;
            int size2 = list6 != null ? list6.size() : 0;
            int size3 = list5 != null ? list5.size() : 0;
            // Skip the fallback when the choice already produced content that is worth keeping
            if (pendingDocxAlternateContent.choiceStarted && (size2 > i2 || size3 > i)) {
                if (pendingDocxAlternateContent.substantiveDrawings > 0 || pendingDocxAlternateContent.placeholderDrawings == 0) {
                    pendingDocxAlternateContent.skipDepth = 1;
                    return true;
                }
            }
            // Otherwise drop what the choice added and take the fallback instead
            if (list6 != null) {
                while (list6.size() > Math.max(0, i2)) {
                    list6.remove(ComposeUtilsKt.lastIndexOf(list6));
                }
            }
            if (list5 != null) {
                while (list5.size() > Math.max(0, i)) {
                    list5.remove(ComposeUtilsKt.lastIndexOf(list5));
                }
            }
            pendingDocxAlternateContent.fallbackStarted = true;
            pendingDocxAlternateContent.activeBranch = AlternateContentBranch.Fallback;
            return true;
        }
        return false;
    }

    /**
     * Stores one parsed border on the innermost cell. Nothing changes outside that cell's border
     * properties or when the border fails to parse.
     */
    public final void setBorder(IndexedAttributes indexedAttributes, String str) {
        DocxTableCellBorders docxTableCellBorderCopy;
        PendingDocxCell pendingDocxCell = (PendingDocxCell) CollectionUtils.lastOrNull(this.groupStack);
        if (pendingDocxCell == null || !pendingDocxCell.inProperties || !pendingDocxCell.inBorders) {
            return;
        }
        DocxTableCellBorder docxTableCellBorderParseBorder = AttributeReader.parseBorder(indexedAttributes);
        if (docxTableCellBorderParseBorder != null) {
            switch (str) {
                case "bottom":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, null, docxTableCellBorderParseBorder, null, null, null, 59);
                    break;
                // "end" and "right" fill the same slot, and so do "start" and "left", so whichever
                // of a pair comes later wins.
                case "end":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, docxTableCellBorderParseBorder, null, null, null, null, 61);
                    break;
                case "top":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, docxTableCellBorderParseBorder, null, null, null, null, null, 62);
                    break;
                case "left":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, null, null, docxTableCellBorderParseBorder, null, null, 55);
                    break;
                case "right":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, docxTableCellBorderParseBorder, null, null, null, null, 61);
                    break;
                case "start":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, null, null, docxTableCellBorderParseBorder, null, null, 55);
                    break;
                case "tl2br":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, null, null, null, docxTableCellBorderParseBorder, null, 47);
                    break;
                case "tr2bl":
                    docxTableCellBorderCopy = DocxTableCellBorders.copy(pendingDocxCell.borders, null, null, null, null, null, docxTableCellBorderParseBorder, 31);
                    break;
                // Unknown side names leave the borders unchanged.
                default:
                    docxTableCellBorderCopy = pendingDocxCell.borders;
                    break;
            }
            pendingDocxCell.borders = docxTableCellBorderCopy;
        }
    }

    /**
     * Despite its name, sets the innermost cell's margin for side str from a parsed width. It does
     * this only inside the cell's margin properties, and a width that fails to parse is ignored.
     */
    public final void setColorValue(IndexedAttributes indexedAttributes, String str) {
        Integer marginWidth;
        PendingDocxCell pendingDocxCell = (PendingDocxCell) CollectionUtils.lastOrNull(this.groupStack);
        if (pendingDocxCell == null || !pendingDocxCell.inProperties || !pendingDocxCell.inMargins || (marginWidth = AttributeReader.parseWidth(indexedAttributes)) == null) {
            return;
        }
        int iIntValue = marginWidth;
        pendingDocxCell.margins = pendingDocxCell.margins.withMargin(iIntValue, str);
    }

    /**
     * Sets the innermost cell's width in twips and in percent from one parsed measure. Both fields
     * are overwritten together, and an unparsable measure leaves them unchanged.
     */
    public final void setPageSize(IndexedAttributes indexedAttributes) {
        PendingDocxCell pendingDocxCell = (PendingDocxCell) CollectionUtils.lastOrNull(this.groupStack);
        if (pendingDocxCell != null && pendingDocxCell.inProperties) {
            PendingDocxWidth pendingDocxWidthParseMeasure = AttributeReader.parseMeasure(indexedAttributes);
            if (pendingDocxWidthParseMeasure != null) {
                pendingDocxCell.widthTwips = pendingDocxWidthParseMeasure.twips;
                pendingDocxCell.widthPercent = pendingDocxWidthParseMeasure.percent;
                return;
            }
            return;
        }
    }

    /**
     * Handles a field character in a paragraph, using the begin, separate and end states of a
     * complex field. Outside a paragraph the call is ignored.
     */
    public final void handleFieldChar(IndexedAttributes indexedAttributes, String str, boolean z) {
        if (this.paragraph == null) {
            return;
        }
        String strValue = null;
        // The fldCharType value is read only when z is set. Otherwise it stays null and closeRun
        // is called.
        if (z) {
            SaxWordAttributeLookup saxWordAttributeLookupFindAttributeSetting = AttributeReader.findAttributeSetting(indexedAttributes, str, "fldCharType");
            // An ambiguous or absent attribute is treated as missing.
            SaxWordAttributeLookup saxWordAttributeLookupFindAttributeSetting2 = saxWordAttributeLookupFindAttributeSetting.ambiguous ? null : saxWordAttributeLookupFindAttributeSetting;
            if (saxWordAttributeLookupFindAttributeSetting2 != null) {
                SaxWordAttributeLookup saxWordAttributeLookup = saxWordAttributeLookupFindAttributeSetting2.present ? saxWordAttributeLookupFindAttributeSetting2 : null;
                if (saxWordAttributeLookup != null) {
                    strValue = saxWordAttributeLookup.value;
                }
            }
        }
        String str2 = strValue;
        if (str2 == null) {
            closeRun();
            return;
        }
        switch (str2) {
            // Fields can nest. Each begin pushes a new field, and the matching end closes the
            // innermost one.
            case "begin":
                this.cellStack.add(new PendingDocxComplexField());
                return;
            case "separate":
                // A separate with no open field is ignored.
                PendingDocxComplexField pendingDocxComplexField = (PendingDocxComplexField) CollectionUtils.lastOrNull(this.cellStack);
                if (pendingDocxComplexField == null) {
                    return;
                }
                // A second separate for the same field does not push another container.
                if (pendingDocxComplexField.isResult) {
                    closeRun();
                    return;
                } else {
                    // Runs after "separate" are collected as the field's result
                    pendingDocxComplexField.isResult = true;
                    this.alternateStack.add(pendingDocxComplexField.inlines);
                    return;
                }
            case "end":
                flushFieldResult();
                return;
            // Unknown field character types are handled the same way as a missing one.
            default:
                closeRun();
                return;
        }
    }
}
