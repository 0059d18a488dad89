/*
 * Turns the XML events of a spreadsheet drawing part into positioned slide content, one
 * AnchorRecord per anchor that yields usable elements. All mutable parse state lives in Ref
 * holders and collections handed in by the caller, so the caller sees every update and owns the
 * output list. startElement spots each anchor, resets the per-anchor state and creates a fresh
 * DrawingMlParser; inside the anchor it records from/to cell points, pos and ext, and forwards one
 * shape subtree to that parser. text gathers coordinate digits and forwards shape text. When the
 * anchor closes, endElement works out the frame size, moves child boxes so they are relative to
 * the frame, filters them and stores the record, so start and end calls must be balanced.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.office.OfficeDocumentUtils;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlHandler;
import pptx.Diagram;
import pptx.DrawingMlParser;
import pptx.DrawingTransform;
import pptx.ParseContext;
import pptx.Picture;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxFormatScheme;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import pptx.TextRun;

/**
 * Extracts native DrawingML shapes, pictures, groups, connectors, and graphic frames from
 * spreadsheet drawings and converts each occurrence to floating slide content.
 */
public final class DrawingParser implements XmlHandler {
    /**
     * Invoked first in every callback, before any state is read or changed.
     */
    public final Function0<Unit> activityCheck;
    /**
     * Current element nesting depth: raised at the start of startElement and lowered as the last
     * step of endElement, so depth comparisons in endElement see the closing element's own depth.
     */
    public final IntRef depth;
    /**
     * Target of an internal image relationship from the enclosing objectPr, or null; while set, a
     * plain "anchor" element is also treated as an anchor.
     */
    public final ObjectRef<String> imageTarget;
    /**
     * Depth of the open anchor element, or 0 when no anchor is open; all inner processing is gated
     * on it being positive.
     */
    public final IntRef anchorDepth;
    /**
     * Number of anchors seen in the whole part, capped at 128.
     */
    public final IntRef anchorCount;
    /**
     * Receives estimated byte costs for attributes, text and anchors.
     */
    public final Function1<Long, Unit> byteCounter;
    /**
     * Depth of the shape subtree currently forwarded to nestedHandler, or 0 when no shape is open.
     */
    public final IntRef shapeDepth;
    /**
     * Set once a shape in the current anchor has produced parsed elements; while true, later
     * shapes in the same anchor are not captured.
     */
    public final BooleanRef inGroup;
    /**
     * Local name of the open anchor element, used when the anchor closes to choose the placement
     * rule.
     */
    public final ObjectRef<String> anchorType;
    public final BooleanRef hasPosition;
    public final ObjectRef<XlsxDrawingPoint> fromAnchor;
    public final ObjectRef<XlsxDrawingPoint> toAnchor;
    public final LongRef posX;
    public final LongRef posY;
    public final LongRef extCx;
    public final LongRef extCy;
    public final ObjectRef<Long> offX;
    public final ObjectRef<Long> offY;
    public final ObjectRef<Long> extentX;
    public final ObjectRef<Long> extentY;
    public final ObjectRef<DrawingMlParser> nestedHandler;
    public final ParseContext styleSheet;
    /**
     * "from" or "to" while one of those anchor children is open, else null; namedValues collects
     * its coordinate children.
     */
    public final ObjectRef<String> pendingTag;
    public final LinkedHashMap<String, Long> namedValues;
    /**
     * Depth of the transform whose direct off/ext children supply the shape offset and extent, or
     * 0.
     */
    public final IntRef xfrmDepth;
    /**
     * Depth of an open colour-change or duotone effect, used to hold back its alpha children from
     * the nested parser.
     */
    public final IntRef alphaDepth;
    /**
     * Name of the coordinate element whose text is being gathered into coordText, or null.
     */
    public final ObjectRef<String> coordTag;
    public final StringBuilder coordText;
    public final Map<String, Relationship> relationships;
    public final OpcPackageReader partUri;
    public final String sheetPath;
    public final PptxFormatScheme transformer;
    /**
     * Output list owned by the caller; one record is appended per anchor that keeps at least one
     * element.
     */
    public final ArrayList<AnchorRecord> anchors;

    /**
     * Stores the references as given, so every Ref holder and collection is shared with the caller
     * and with any other handler built from the same holders.
     */
    public DrawingParser(
        Function0<Unit> checkActivity,
        IntRef depth,
        ObjectRef<String> imageTarget,
        IntRef anchorDepth,
        IntRef anchorCount,
        Function1<Long, Unit> xmlByteCounter,
        IntRef shapeDepth,
        BooleanRef inGroup,
        ObjectRef<String> anchorType,
        BooleanRef hasPosition,
        ObjectRef<XlsxDrawingPoint> fromAnchor,
        ObjectRef<XlsxDrawingPoint> toAnchor,
        LongRef posX,
        LongRef posY,
        LongRef extCx,
        LongRef extCy,
        ObjectRef<Long> offX,
        ObjectRef<Long> offY,
        ObjectRef<Long> extentX,
        ObjectRef<Long> extentY,
        ObjectRef<DrawingMlParser> nestedHandler,
        ParseContext parseContext,
        ObjectRef<String> pendingTag,
        LinkedHashMap<String, Long> namedValues,
        IntRef xfrmDepth,
        IntRef alphaDepth,
        ObjectRef<String> coordTag,
        StringBuilder coordText,
        Map<String, Relationship> partRelationships,
        OpcPackageReader reader,
        String partPath,
        PptxFormatScheme formatScheme,
        ArrayList<AnchorRecord> outputAnchors
    ) {
        activityCheck = checkActivity;
        this.depth = depth;
        this.imageTarget = imageTarget;
        this.anchorDepth = anchorDepth;
        this.anchorCount = anchorCount;
        byteCounter = xmlByteCounter;
        this.shapeDepth = shapeDepth;
        this.inGroup = inGroup;
        this.anchorType = anchorType;
        this.hasPosition = hasPosition;
        this.fromAnchor = fromAnchor;
        this.toAnchor = toAnchor;
        this.posX = posX;
        this.posY = posY;
        this.extCx = extCx;
        this.extCy = extCy;
        this.offX = offX;
        this.offY = offY;
        this.extentX = extentX;
        this.extentY = extentY;
        this.nestedHandler = nestedHandler;
        styleSheet = parseContext;
        this.pendingTag = pendingTag;
        this.namedValues = namedValues;
        this.xfrmDepth = xfrmDepth;
        this.alphaDepth = alphaDepth;
        this.coordTag = coordTag;
        this.coordText = coordText;
        relationships = partRelationships;
        partUri = reader;
        sheetPath = partPath;
        transformer = formatScheme;
        anchors = outputAnchors;
    }

    /**
     * Returns the target of a non-external relationship, otherwise the part path
     * joined to the relationship id with '#'.
     */
    public static final String resolveTarget(
        String partPath,
        String relationshipId,
        Map<String, Relationship> relationships
    ) {
        // A missing id, an external relationship or a null target all fall through to the
        // fallback; for example part "xl/drawings/drawing1.xml" and id "rId5" with no entry give
        // "xl/drawings/drawing1.xml#rId5".
        Relationship relationship = relationships.get(relationshipId);
        if (relationship != null) {
            if (relationship.isExternal()) {
                relationship = null;
            }
            if (relationship != null) {
                String target = relationship.target;
                if (target != null) {
                    return target;
                }
            }
        }
        return partPath + "#" + relationshipId;
    }

    /**
     * Routes each opening tag: anchor tags reset and open an anchor, tags inside an anchor update
     * coordinates or the captured shape, and tags outside any anchor are ignored apart from
     * objectPr.
     */
    @Override
    public final void startElement(OfficeXmlElementName elementName, IndexedAttributes attributes) {
        activityCheck.invoke();
        // Depth goes up before any check so that an anchor or shape records its own depth, which
        // endElement later compares against.
        depth.element++;
        String localName = elementName.localName;
        // An objectPr with an internal relationship whose type ends with "/image" (case-sensitive)
        // supplies the picture target for anchors nested in it; any other relationship clears the
        // target.
        if (localName.equals("objectPr")) {
            String relId = IndexedAttributes.findFirstNamedValue(attributes, "r:id", "id");
            Relationship relationship = relId != null ? relationships.get(relId) : null;
            Relationship it = relationship;
            imageTarget.element = (it != null && !it.isExternal() && it.type != null
                && StringsKt.endsWith(it.type, "/image", false)) ? it.target : null;
        }

        // Everything that is not an anchor tag takes this branch; "anchor" counts as an anchor tag
        // only while an objectPr image target is set.
        if (!ArraysKt.toSet(new String[]{"twoCellAnchor", "oneCellAnchor", "absoluteAnchor"}).contains(localName)
            && !(localName.equals("anchor") && imageTarget.element != null)) {
            // Outside an anchor the element is dropped entirely, shape tags included.
            if (anchorDepth.element > 0) {
                int currentDepth = depth.element;
                int childDepth = anchorDepth.element + 1;

                /**
                 * Coordinates live in direct children of the anchor.
                 * Nested descendants must not overwrite them.
                 */
                if (currentDepth == childDepth) {
                    // from and to begin a new cell point, and namedValues is cleared so values
                    // from the other point cannot leak into it.
                    switch (localName) {
                        case "from":
                        case "to":
                            pendingTag.element = localName;
                            namedValues.clear();
                            break;
                        case "pos": {
                            // hasPosition is true only when both x and y parse; a missing value
                            // becomes 0.
                            Long posXVal = Styles.readLong(attributes, "x");
                            Long posYVal = Styles.readLong(attributes, "y");
                            hasPosition.element = posXVal != null && posYVal != null;
                            posX.element = posXVal != null ? posXVal.longValue() : 0L;
                            posY.element = posYVal != null ? posYVal.longValue() : 0L;
                            break;
                        }
                        case "ext": {
                            // The anchor-level extent; missing cx or cy becomes 0, which the
                            // placement checks treat as absent.
                            Long extCxVal = Styles.readLong(attributes, "cx");
                            extCx.element = extCxVal != null ? extCxVal.longValue() : 0L;
                            Long extCyVal = Styles.readLong(attributes, "cy");
                            extCy.element = extCyVal != null ? extCyVal.longValue() : 0L;
                            break;
                        }
                    }
                }
                // A shape tag starts capture only when none is open, no earlier shape produced
                // elements and no from/to is open; the check runs at any depth inside the anchor,
                // and the per-shape offset, extent and depth markers are reset so a prior shape's
                // values cannot carry over.
                if (shapeDepth.element == 0 && !inGroup.element && pendingTag.element == null && ArraysKt.toSet(new String[]{"sp", "pic", "grpSp", "cxnSp", "graphicFrame"}).contains(localName)) {
                    shapeDepth.element = depth.element;
                    offX.element = null;
                    offY.element = null;
                    extentX.element = null;
                    extentY.element = null;
                    xfrmDepth.element = 0;
                    alphaDepth.element = 0;
                }
                // Coordinate text is gathered only for these four children, and only while a from
                // or to element is open.
                if (pendingTag.element != null && ArraysKt.toSet(new String[]{"row", "col", "colOff", "rowOff"}).contains(localName)) {
                    coordTag.element = localName;
                    StringsKt.clear(coordText);
                }
                if (shapeDepth.element > 0) {
                    // A transform is picked only while no offset has been read and no transform is
                    // open, so nested transforms inside the shape do not replace the first one's
                    // values.
                    if (localName.equals("xfrm") && offX.element == null && xfrmDepth.element == 0) {
                        xfrmDepth.element = depth.element;
                    }

                    /**
                     * Offset and extent are taken only from the direct children
                     * of the first transform inside the shape.
                     */
                    if (xfrmDepth.element > 0 && depth.element == xfrmDepth.element + 1) {
                        if (localName.equals("off")) {
                            offX.element = Styles.readLong(attributes, "x");
                            offY.element = Styles.readLong(attributes, "y");
                        } else if (localName.equals("ext")) {
                            extentX.element = Styles.readLong(attributes, "cx");
                            extentY.element = Styles.readLong(attributes, "cy");
                        }
                    }
                    // Every tag in a captured shape is charged 96 plus four per attribute
                    // character; for example attribute values "100" and "200" give 96 + 6 * 4 =
                    // 120.
                    long length = 0L;
                    for (int index : RangesKt.until(0, attributes.getSize())) {
                        length += attributes.getValue(index).length();
                    }
                    byteCounter.invoke(96L + length * 4L);
                    // The outermost colour-change, colour-replace or duotone element marks where
                    // alpha filtering starts; alphaDepth stays fixed until that element closes.
                    if (alphaDepth.element == 0 && ArraysKt.toSet(new String[]{"clrChange", "clrRepl", "duotone"}).contains(localName)) {
                        alphaDepth.element = depth.element;
                    }
                    if (alphaDepth.element > 0 && localName.equals("alpha")) {
                        // Alpha inside color-change effects is not forwarded.
                    } else {
                        // All other tags in the shape, including the shape tag itself, go to the
                        // nested parser in document order.
                        DrawingMlParser delegate = nestedHandler.element;
                        if (delegate != null) {
                            delegate.startElement(elementName, attributes);
                        }
                    }
                }
            }
            // Returning here keeps the anchor-opening code below for anchor tags only.
            return;
        }

        // Nested anchors and too many anchors are rejected.
        if (anchorDepth.element != 0 || ++anchorCount.element > 128) {
            // An anchor inside another anchor, or the 129th anchor of the part, aborts parsing
            // with this exception.
            throw new IllegalArgumentException("Sheet drawing anchor limit");
        }
        // Each anchor is charged a fixed 512, then every per-anchor value is reset; imageTarget is
        // left alone because it belongs to the enclosing objectPr.
        byteCounter.invoke(512L);
        // Recording the anchor's depth lets endElement spot its closing tag and gates all inner
        // processing.
        anchorDepth.element = depth.element;
        shapeDepth.element = 0;
        inGroup.element = false;
        anchorType.element = localName;
        hasPosition.element = false;
        fromAnchor.element = null;
        toAnchor.element = null;
        posX.element = 0L;
        posY.element = 0L;
        extCx.element = 0L;
        extCy.element = 0L;
        offX.element = null;
        offY.element = null;
        extentX.element = null;
        extentY.element = null;
        // A fresh nested parser per anchor keeps shapes from different anchors apart.
        nestedHandler.element = new DrawingMlParser(styleSheet, null);
    }

    /**
     * Handles closing tags in a fixed order: finish a coordinate, finish a cell point, forward to
     * the nested parser, then close whichever alpha, shape, transform, anchor or objectPr scope
     * ends at this depth, and finally lower the depth.
     */
    @Override
    public final void endElement(OfficeXmlElementName elementName) {
        activityCheck.invoke();
        String localName = elementName.localName;
        // The gathered text is trimmed and parsed; only values from 0 to 100000000000 inclusive
        // are kept, so a non-numeric or out-of-range coordinate simply leaves its key absent from
        // namedValues.
        if (localName.equals(coordTag.element)) {
            String string = StringsKt.trim((CharSequence) coordText.toString()).toString();
            Long value = StringsKt.toLongOrNull(string);
            if (value != null) {
                long longValue = value.longValue();
                if (0L <= longValue && longValue < 100000000001L) {
                    namedValues.put(localName, value);
                }
            }
            coordTag.element = null;
        }
        // areEqual tolerates a null pendingTag, so closing tags outside from/to do not match.
        if (Intrinsics.areEqual(pendingTag.element, localName)) {
            if (localName.equals("from")) {
                fromAnchor.element = Styles.toDrawingPoint(namedValues);
            } else {
                toAnchor.element = Styles.toDrawingPoint(namedValues);
            }
            pendingTag.element = null;
        }
        // This mirrors the alpha test in startElement so the nested parser gets matching start and
        // end events.
        if (shapeDepth.element > 0 && !(alphaDepth.element > 0 && localName.equals("alpha"))) {
            DrawingMlParser drawingMlParser = nestedHandler.element;
            if (drawingMlParser != null) {
                drawingMlParser.endElement(elementName);
            }
        }
        // The effect scope ends when the element that opened it closes.
        if (depth.element == alphaDepth.element) {
            alphaDepth.element = 0;
        }
        // The shape's own closing tag has already been forwarded above, so buildContent sees the
        // complete subtree; any resulting element blocks further shapes in this anchor.
        if (depth.element == shapeDepth.element) {
            shapeDepth.element = 0;
            DrawingMlParser parser = nestedHandler.element;
            Collection<?> parsedElements = parser != null ? parser.buildContent().elements : null;
            inGroup.element = parsedElements != null && !parsedElements.isEmpty();
        }
        // Closing the chosen transform allows no new one, because offX is set once its off child
        // has been read.
        if (depth.element == xfrmDepth.element) {
            xfrmDepth.element = 0;
        }
        // The anchor's closing tag turns everything gathered inside it into at most one
        // AnchorRecord.
        if (depth.element == anchorDepth.element) {
            // Cell spans are estimated with a fixed EMU size per column and per row.
            Long spanWidth;
            XlsxDrawingPoint from = fromAnchor.element;
            if (from != null) {
                XlsxDrawingPoint to = toAnchor.element;
                if (to != null) {
                    // Example: from column 1 offset 0 to column 3 offset 50000 gives (3 - 1) *
                    // 609600 + 50000 = 1269200; a zero or negative span becomes null.
                    long w = ((to.col - from.col) * 609600L) + to.colOff - from.colOff;
                    spanWidth = w > 0L ? w : null;
                } else {
                    spanWidth = null;
                }
            } else {
                spanWidth = null;
            }
            Long spanHeight;
            XlsxDrawingPoint from2 = fromAnchor.element;
            if (from2 != null) {
                XlsxDrawingPoint to2 = toAnchor.element;
                if (to2 != null) {
                    // Example: rows 0 to 2 with zero offsets give 2 * 190500 = 381000.
                    long h = ((to2.row - from2.row) * 190500L) + to2.rowOff - from2.rowOff;
                    spanHeight = h > 0L ? h : null;
                } else {
                    spanHeight = null;
                }
            } else {
                spanHeight = null;
            }
            long frameWidth;
            // Width precedence is the shape transform extent, then the anchor ext, then the cell
            // span estimate, else 0, which fails the size check below.
            Long extentValue = extentX.element;
            if (extentValue != null && extentValue.longValue() > 0L) {
                frameWidth = extentValue;
            } else {
                long extValue = extCx.element;
                frameWidth = extValue > 0L ? extValue : (spanWidth != null ? spanWidth : 0L);
            }
            long frameHeight;
            Long extentValue2 = extentY.element;
            if (extentValue2 != null && extentValue2.longValue() > 0L) {
                frameHeight = extentValue2;
            } else {
                long extValue = extCy.element;
                frameHeight = extValue > 0L ? extValue : (spanHeight != null ? spanHeight : 0L);
            }
            String type = anchorType.element;
            boolean placeable;
            // Two-cell and image anchors need both points with the end not before the start;
            // absolute anchors need pos and a positive ext; any other type, such as oneCellAnchor,
            // needs a from point and a positive ext.
            switch (type) {
                case "twoCellAnchor":
                case "anchor":
                    placeable = fromAnchor.element != null && toAnchor.element != null
                        && toAnchor.element.row >= fromAnchor.element.row
                        && toAnchor.element.col >= fromAnchor.element.col;
                    break;
                case "absoluteAnchor":
                    placeable = hasPosition.element && extCx.element > 0L && extCy.element > 0L;
                    break;
                default:
                    placeable = fromAnchor.element != null && extCx.element > 0L && extCy.element > 0L;
                    break;
            }
            // The frame must be between 1 and 100000000000 on both axes; otherwise no record is
            // made and the anchor is only reset below.
            if (placeable && 1L <= frameWidth && frameWidth < 100000000001L && 1L <= frameHeight && frameHeight < 100000000001L) {
                // The frame origin is the shape offset when present, else the anchor pos, which
                // stays 0 for cell anchors without a pos child.
                long frameX = offX.element != null ? offX.element.longValue() : posX.element;
                long frameY = offY.element != null ? offY.element.longValue() : posY.element;

                // An image anchor becomes a single picture; otherwise the nested parser's content is used.
                PptxSlideContent parsedContent = imageTarget.element != null && toAnchor.element != null
                    ? new PptxSlideContent(
                        CollectionsKt.listOf(
                            new Picture(
                                new PptxElementBox(0L, 0L, frameWidth, frameHeight, null, false, false, null, 240),
                                0,
                                imageTarget.element,
                                null, null, null, null, null, null, 0,
                                false, null, null, null, null,
                                null, null, null, 524280
                            )
                        ),
                        null, null, null, 14)
                    : nestedHandler.element.buildContent();
                // Diagrams get a size here: an existing box keeps its own positive width and
                // height, otherwise takes the frame's, and is placed at 0,0; a diagram without a
                // box gets the whole frame at the frame origin.
                ArrayList<PptxElementSource> sizedElements = new ArrayList<PptxElementSource>(
                    CollectionsKt.collectionSizeOrDefault(parsedContent.elements, 10));
                for (PptxElementSource element : parsedContent.elements) {
                    PptxElementSource sizedElement = element;
                    if (element instanceof Diagram) {
                        Diagram diagram = (Diagram) element;
                        PptxElementBox box = diagram.box;
                        PptxElementBox scaledBox;
                        if (box != null) {
                            Long boxWidth = box.width;
                            long diagramWidth = boxWidth != null && boxWidth.longValue() > 0L ? boxWidth : frameWidth;
                            Long boxHeight = box.height;
                            long diagramHeight = boxHeight != null && boxHeight.longValue() > 0L ? boxHeight : frameHeight;
                            scaledBox = PptxElementBox.copy(box, 0L, 0L, diagramWidth, diagramHeight, null, null, 243);
                        } else {
                            scaledBox = new PptxElementBox(frameX, frameY, frameWidth, frameHeight, null, false, false, null, 240);
                        }
                        sizedElement = Diagram.copy(diagram, scaledBox, 0, 6);
                    }
                    sizedElements.add(sizedElement);
                }
                // Only the element list is replaced; the remaining content fields are carried over
                // by copy.
                PptxSlideContent content = PptxSlideContent.copy(parsedContent, sizedElements, null, 14);
                // The sized content passes through the format scheme's resolveContent and then
                // resolveDiagramContent with the package reader and sheet path; the elements of
                // that result are the ones rebased below.
                PptxSlideContent diagramContent = OfficeDocumentUtils.resolveDiagramContent(partUri, sheetPath, transformer.resolveContent(content), styleSheet, transformer);
                ArrayList<PptxElementSource> rebasedElements = new ArrayList<PptxElementSource>();
                // Largest estimated text height among the text bodies kept, stored in the record.
                double renderedTextHeight = 0.0;
                for (PptxElementSource element : diagramContent.elements) {
                    PptxElementBox box = element.getBox();
                    // Boxes are shifted by the frame origin so they become relative to the frame;
                    // for example x 1000000 with frameX 400000 becomes 600000; an element without
                    // a box fills the frame.
                    PptxElementBox rebasedBox = box != null
                        ? PptxElementBox.copy(box, box.x - frameX, box.y - frameY, null, null, null, null, 252)
                        : new PptxElementBox(0L, 0L, frameWidth, frameHeight, null, false, false, null, 240);
                    long rebasedX = rebasedBox.x;
                    PptxElementSource rebasedElement = null;
                    // Positions outside minus to plus 100000000000, or a width or height outside 1
                    // to 100000000000, drop the element.
                    if (-100000000000L <= rebasedX && rebasedX < 100000000001L) {
                        long rebasedY = rebasedBox.y;
                        if (-100000000000L <= rebasedY && rebasedY < 100000000001L) {
                            Long rebasedWidth = rebasedBox.width;
                            if (rebasedWidth != null && new LongRange(1L, 100000000000L).contains(rebasedWidth)) {
                                Long rebasedHeight = rebasedBox.height;
                                if (rebasedHeight != null && new LongRange(1L, 100000000000L).contains(rebasedHeight)) {
                                    boolean finiteTransform = true;
                                    DrawingTransform matrix = rebasedBox.transform;
                                    if (matrix != null) {
                                        List<Double> affineValues = CollectionsKt.listOf(new Double[]{matrix.scaleX, matrix.shearY, matrix.shearX, matrix.scaleY, matrix.translateX, matrix.translateY});
                                        // Any non-finite or oversized transform component drops the element.
                                        final double AFFINE_LIMIT = 1000000.0;
                                        final double FINITE_LIMIT = Double.MAX_VALUE;
                                        if (!affineValues.isEmpty()) {
                                            for (Double value : affineValues) {
                                                // The first test also fails for NaN and infinities,
                                                // because every comparison with NaN is false.
                                                double number = value;
                                                if (!(Math.abs(number) <= FINITE_LIMIT) || Math.abs(number) > AFFINE_LIMIT) {
                                                    finiteTransform = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (finiteTransform) {
                                        // Only pictures and text bodies are kept; any other
                                        // element type leaves rebasedElement null and is dropped.
                                        if (element instanceof Picture) {
                                            Picture picture = (Picture) element;
                                            // A picture that already points at the objectPr image
                                            // target keeps it; any other relationship id is
                                            // resolved against the part's relationships.
                                            rebasedElement = Picture.copy(
                                                picture,
                                                rebasedBox,
                                                0,
                                                Intrinsics.areEqual(picture.relationshipId, imageTarget.element) ? picture.relationshipId : resolveTarget(sheetPath, picture.relationshipId, relationships),
                                                null,
                                                null,
                                                524282
                                            );
                                        } else if (element instanceof TextBody) {
                                            TextBody textBody = (TextBody) element;
                                            // Starting at 1800 hundredths of a point means the
                                            // text height estimate is never based on less than 18
                                            // points.
                                            int largestFont = 1800;
                                            // A non-positive font size anywhere drops the text body.
                                            boolean validSizes = true;
                                            for (int value : textBody.fontSizes.values()) {
                                                if (value <= 0) {
                                                    validSizes = false;
                                                    break;
                                                }
                                                largestFont = Math.max(largestFont, value);
                                            }
                                            if (validSizes) {
                                                // Paragraph default sizes, bullet sizes and run
                                                // sizes are checked the same way; one non-positive
                                                // value ends both loops with validSizes false.
                                                for (TextParagraph paragraph : textBody.paragraphs) {
                                                    TextRun defaults = paragraph.defaultRunProperties;
                                                    Integer defaultSize = defaults != null ? defaults.fontSize : null;
                                                    if (defaultSize != null) {
                                                        if (defaultSize.intValue() <= 0) {
                                                            validSizes = false;
                                                            break;
                                                        }
                                                        largestFont = Math.max(largestFont, defaultSize.intValue());
                                                    }
                                                    Integer bulletSize = paragraph.bulletSizePointsHundredths;
                                                    if (bulletSize != null) {
                                                        if (bulletSize.intValue() <= 0) {
                                                            validSizes = false;
                                                            break;
                                                        }
                                                        largestFont = Math.max(largestFont, bulletSize.intValue());
                                                    }
                                                    for (TextRun run : paragraph.runs) {
                                                        Integer runSize = run.fontSize;
                                                        if (runSize != null) {
                                                            if (runSize.intValue() <= 0) {
                                                                validSizes = false;
                                                                break;
                                                            }
                                                            largestFont = Math.max(largestFont, runSize.intValue());
                                                        }
                                                    }
                                                    // Passes the inner run-loop break out to the
                                                    // paragraph loop.
                                                    if (!validSizes) {
                                                        break;
                                                    }
                                                }
                                            }
                                            if (validSizes) {
                                                // The larger of the transform's two axis lengths
                                                // scales the height, and a body without a transform
                                                // uses 1.0.
                                                DrawingTransform transform = textBody.box != null ? textBody.box.transform : null;
                                                double scaleX = transform != null ? transform.getXVectorLength() : 1.0;
                                                double scaleY = transform != null ? transform.getYVectorLength() : 1.0;
                                                double scale = Math.max(scaleX, scaleY);
                                                // Font sizes are in hundredths of a point; 127 EMU per hundredth.
                                                double nativeTextHeight = largestFont * 127.0 * scale;
                                                renderedTextHeight = Math.max(renderedTextHeight, nativeTextHeight);
                                                // A picture fill in the shape properties has its
                                                // relationship id resolved to a target, like
                                                // pictures are.
                                                ShapeProperties shape = textBody.shapeProperties;
                                                PptxShapePictureFill pictureFill = shape.pictureFill;
                                                rebasedElement = TextBody.copy(
                                                    textBody,
                                                    rebasedBox,
                                                    0,
                                                    ShapeProperties.copyWith(
                                                        shape,
                                                        null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        pictureFill != null ? PptxShapePictureFill.copy(pictureFill, resolveTarget(sheetPath, pictureFill.relationshipId, relationships), null, 30) : null,
                                                        null, null, null, false, null, 2093055
                                                    ),
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    1006
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (rebasedElement != null) {
                        rebasedElements.add(rebasedElement);
                    }
                }
                // An anchor is recorded only when at least one element survived rebasing.
                if (!rebasedElements.isEmpty()) {
                    // The record keeps the anchor points and pos as read, the frame size, and the
                    // anchor ext, falling back to the frame size when ext is not positive.
                    AnchorRecord record = new AnchorRecord(
                        fromAnchor.element, toAnchor.element, posX.element, posY.element, frameWidth, frameHeight,
                        new PptxSlideContent(rebasedElements, null, null, diagramContent.smartArtLayouts, 6),
                        extCx.element > 0L ? extCx.element : frameWidth, extCy.element > 0L ? extCy.element : frameHeight, renderedTextHeight
                    );
                    anchors.add(record);
                }
            }
            // Anchor state is cleared whether or not a record was made, so the next anchor starts
            // clean and the nested parser is released.
            anchorDepth.element = 0;
            nestedHandler.element = null;
        }
        // Clearing the target here limits it to anchors inside this objectPr.
        if (localName.equals("objectPr")) {
            imageTarget.element = null;
        }
        // Lowered last so every depth comparison above used the closing element's own depth.
        depth.element--;
    }

    /**
     * Coordinate text is gathered only while a coordinate element is open and shape text only
     * while a shape is captured; any other text is ignored.
     */
    @Override
    public final void text(char[] buffer, int offset, int length) {
        activityCheck.invoke();
        if (coordTag.element != null) {
            int maxLength = 32;
            // The limit covers the whole coordinate across text chunks; for example 30 gathered
            // characters plus a 5-character chunk throw.
            if (coordText.length() + length > maxLength) {
                throw new IllegalArgumentException("Sheet drawing coordinate is too long");
            }
            coordText.append(buffer, offset, offset + length - offset);
        }
        if (shapeDepth.element > 0) {
            // Each character of shape text is charged 8 before it is forwarded to the nested
            // parser.
            byteCounter.invoke((long) length * 8L);
            DrawingMlParser delegate = nestedHandler.element;
            if (delegate != null) {
                delegate.text(buffer, offset, length);
            }
        }
    }
}
