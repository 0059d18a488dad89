/*
 * Walks a spreadsheet drawing part as SAX events and turns each anchor element into an
 * XlsxSheetDrawing appended to resultAnchors. For each anchor it collects the from/to markers,
 * position and extent, plus the offset and size from the first transform of the first shape
 * element. The events of that shape go to a nested DrawingMlHandler, whose result is sized,
 * resolved, converted, moved relative to the anchor origin, checked and filtered when the anchor
 * closes. All state lives in Ref holders and collections shared with the creator, and each depth
 * holder stores the depth at which its element opened, with 0 meaning none is open. Limits: 128
 * anchors, 32 characters per coordinate, and bounded coordinates, sizes and transform
 * coefficients.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import app.files.FileNames;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.IntValueIterator;
import app.kotlin.ranges.IntStepIterator;
import app.kotlin.ranges.LongBounds;
import app.results.ResultUtils;
import app.text.BuilderUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import docx.DocumentUtils;
import docx.OfficeUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import iwork.ParseBudget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import pptx.ChartItem;
import pptx.TextBody;
import pptx.Diagram;
import pptx.PptxSlideContent;
import pptx.DrawingMlHandler;
import pptx.Paragraph;
import pptx.Picture;
import pptx.PictureFill;
import pptx.PptxAffineTransform;
import pptx.PptxElementBox;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import pptx.StyleMatrix;

public final class SheetDrawingHandler extends DefaultHandler {
    /**
     * Invoked with no argument at the start of each of the three SAX callbacks, before any other
     * work; its result is ignored.
     */
    public final Function0 context;
    /**
     * Current element nesting. It is incremented first in startElement and decremented last in
     * endElement, so during endElement it still equals the depth of the closing element.
     */
    public final Ref.IntRef depth;
    /**
     * Resolved target of the image relationship named by the most recent objectPr, or null. While
     * set, a plain "anchor" element opens an anchor, and an anchor that also has a to marker
     * yields a single Picture.
     */
    public final Ref.ObjectRef objectRelId;
    /**
     * Depth of the open anchor, or 0. A nonzero value when another anchor starts makes that start
     * throw, so anchors cannot nest.
     */
    public final Ref.IntRef anchorDepth;
    /**
     * Running count of anchors over the whole part; the 129th anchor throws.
     */
    public final Ref.IntRef anchorCount;
    /**
     * Receives estimated byte costs as a Long: 512 per anchor, 96 plus 4 per attribute character
     * per shape-level element, and 8 per shape text character.
     */
    public final Function1 byteCounter;
    /**
     * Depth of the tracked shape element inside the current anchor, or 0. While it is positive,
     * events are forwarded to childHandler.
     */
    public final Ref.IntRef shapeDepth;
    /**
     * Set when the tracked shape closes, to whether the child handler has produced any items.
     * While true, no further shape starts tracking in this anchor.
     */
    public final Ref.BooleanRef inShape;
    /**
     * Local name of the current anchor element, which selects the placement rule when the anchor
     * closes.
     */
    public final Ref.ObjectRef anchorType;
    /**
     * True only when the anchor's pos child carried both x and y.
     */
    public final Ref.BooleanRef hasPosition;
    /**
     * DrawingPoint built from markerValues when the from marker closes; null until then.
     */
    public final Ref.ObjectRef fromMarker;
    public final Ref.ObjectRef toMarker;
    /**
     * Position read from the anchor's pos child, 0 when absent. It is used as the origin only when
     * the shape transform gives no offset.
     */
    public final Ref.LongRef posX;
    public final Ref.LongRef posY;
    /**
     * Extent read from the anchor's own ext child, 0 when absent or unparsable. It is the second
     * choice for the anchor size.
     */
    public final Ref.LongRef extentWidth;
    public final Ref.LongRef extentHeight;
    /**
     * Offset and size from the off and ext children of the tracked shape's first transform, or
     * null. When present and positive, the size wins over every other source.
     */
    public final Ref.ObjectRef offsetX;
    public final Ref.ObjectRef offsetY;
    public final Ref.ObjectRef sizeWidth;
    public final Ref.ObjectRef sizeHeight;
    /**
     * DrawingMlHandler created at each anchor start and cleared at its end; it receives the
     * tracked shape's events.
     */
    public final Ref.ObjectRef childHandler;
    public final ParseBudget budget;
    /**
     * "from" or "to" while that marker is open, else null. While it is set, coordinates are
     * collected and shape tracking cannot start.
     */
    public final Ref.ObjectRef pendingMarker;
    /**
     * Parsed marker coordinates keyed by element name, cleared when each marker opens. A value
     * that fails parsing or range is simply absent.
     */
    public final LinkedHashMap<String, Long> markerValues;
    /**
     * Depth of the tracked transform element, or 0; only its direct off and ext children are read.
     */
    public final Ref.IntRef xfrmDepth;
    /**
     * Depth of an open clrChange, clrRepl or duotone element inside the shape, or 0. While it is
     * set, alpha elements are withheld from the child handler.
     */
    public final Ref.IntRef alphaDepth;
    /**
     * Name of the coordinate element whose text is being gathered into coordText, or null.
     */
    public final Ref.ObjectRef coordName;
    public final StringBuilder coordText;
    /**
     * Relationships keyed by id, used for objectPr lookups and by resolveTarget.
     */
    public final Map<String, OoxmlRelationship> relationshipMap;
    public final OoxmlPackage workbookPart;
    public final String sheetName;
    /**
     * Resolves each anchor's content and is also handed to diagram group conversion.
     */
    public final StyleMatrix anchorProcessor;
    public final ArrayList<XlsxSheetDrawing> resultAnchors;

    /**
     * Only stores references. The Ref holders and collections stay shared with the creator, so
     * state persists across callbacks and is visible outside the handler.
     */
    public SheetDrawingHandler(Function0 context, Ref.IntRef depth, Ref.ObjectRef objectRelId, Ref.IntRef anchorDepth, Ref.IntRef anchorCount, Function1 byteCounter, Ref.IntRef shapeDepth, Ref.BooleanRef inShape, Ref.ObjectRef anchorType, Ref.BooleanRef hasPosition, Ref.ObjectRef fromMarker, Ref.ObjectRef toMarker, Ref.LongRef posX, Ref.LongRef posY, Ref.LongRef extentWidth, Ref.LongRef extentHeight, Ref.ObjectRef offsetX, Ref.ObjectRef offsetY, Ref.ObjectRef sizeWidth, Ref.ObjectRef sizeHeight, Ref.ObjectRef childHandler, ParseBudget budget, Ref.ObjectRef pendingMarker, LinkedHashMap<String, Long> markerValues, Ref.IntRef xfrmDepth, Ref.IntRef alphaDepth, Ref.ObjectRef coordName, StringBuilder coordText, Map<String, OoxmlRelationship> relationshipMap, OoxmlPackage workbookPart, String sheetName, StyleMatrix anchorProcessor, ArrayList<XlsxSheetDrawing> resultAnchors) {
        this.context = context;
        this.depth = depth;
        this.objectRelId = objectRelId;
        this.anchorDepth = anchorDepth;
        this.anchorCount = anchorCount;
        this.byteCounter = byteCounter;
        this.shapeDepth = shapeDepth;
        this.inShape = inShape;
        this.anchorType = anchorType;
        this.hasPosition = hasPosition;
        this.fromMarker = fromMarker;
        this.toMarker = toMarker;
        this.posX = posX;
        this.posY = posY;
        this.extentWidth = extentWidth;
        this.extentHeight = extentHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.sizeWidth = sizeWidth;
        this.sizeHeight = sizeHeight;
        this.childHandler = childHandler;
        this.budget = budget;
        this.pendingMarker = pendingMarker;
        this.markerValues = markerValues;
        this.xfrmDepth = xfrmDepth;
        this.alphaDepth = alphaDepth;
        this.coordName = coordName;
        this.coordText = coordText;
        this.relationshipMap = relationshipMap;
        this.workbookPart = workbookPart;
        this.sheetName = sheetName;
        this.anchorProcessor = anchorProcessor;
        this.resultAnchors = resultAnchors;
    }

    /**
     * Gathers coordinate text across chunks, because SAX may split one text node into several
     * calls, and forwards shape text to the child handler. Both can happen for the same chunk.
     */
    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        this.context.invoke();
        if (this.coordName.element != null) {
            StringBuilder builder = this.coordText;
            // Counts buffered plus incoming characters. For example, 30 buffered and 5 new gives
            // 35, which exceeds 32 and throws.
            if (builder.length() + length > 32) {
                throw new IllegalArgumentException("Sheet drawing coordinate is too long");
            }
            // The length argument reduces to length, so exactly the chunk is appended.
            builder.append(ch, start, start + length - start);
        }
        if (this.shapeDepth.element > 0) {
            this.byteCounter.invoke((long) length * 8);
            DrawingMlHandler handler = (DrawingMlHandler) this.childHandler.element;
            if (handler != null) {
                handler.characters(ch, start, length);
            }
        }
    }

    /**
     * Order matters here: finish any coordinate, then build any marker, then forward the end
     * event, then close the depth markers, then finalize an anchor, then clear objectPr, and
     * decrement depth last so the depth comparisons still see the closing element's depth.
     */
    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        this.context.invoke();
        String name = OfficeUtil.resolvePrefixedName(localName, qName);
        // The text is trimmed and parsed. A non-numeric, negative or above-100000000000 value is
        // dropped without error, while coordName is cleared in every case.
        if (name.equals(this.coordName.element)) {
            String text = this.coordText.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            Long parsed = StringUtils2.parseLongOrNull(StringUtils.trim(text).toString());
            if (parsed != null) {
                long longValue = parsed.longValue();
                if (!(longValue < 0 || longValue >= 100000000001L)) {
                    this.markerValues.put(name, parsed);
                }
            }
            this.coordName.element = null;
        }
        // Fires only for the marker element that set pendingMarker. The point is built from
        // whatever coordinates parsed successfully.
        if (Intrinsics.areEqual(this.pendingMarker.element, name)) {
            if (name.equals("from")) {
                this.fromMarker.element = AttributeParser.buildPoint(this.markerValues);
            } else {
                this.toMarker.element = AttributeParser.buildPoint(this.markerValues);
            }
            this.pendingMarker.element = null;
        }
        // Forwards the end event, including the tracked shape's own closing tag, since shapeDepth
        // is still set. An alpha inside a color-change element is withheld, matching startElement,
        // so the child sees balanced pairs.
        if (this.shapeDepth.element > 0 && (this.alphaDepth.element <= 0 || !name.equals("alpha"))) {
            DrawingMlHandler handler = (DrawingMlHandler) this.childHandler.element;
            if (handler != null) {
                handler.endElement(uri, localName, qName);
            }
        }
        // Depth markers are closed after forwarding so the child handler still received the
        // closing tag.
        if (this.depth.element == this.alphaDepth.element) {
            this.alphaDepth.element = 0;
        }
        // When the tracked shape closes, inShape records whether its result has any items. If it
        // has none, a later shape in the same anchor can start tracking and feeds the same child
        // handler.
        if (this.depth.element == this.shapeDepth.element) {
            this.shapeDepth.element = 0;
            DrawingMlHandler handler = (DrawingMlHandler) this.childHandler.element;
            Collection items;
            boolean hasItems = false;
            if (!(handler == null || (items = handler.buildResult().items) == null || items.isEmpty())) {
                hasItems = true;
            }
            this.inShape.element = hasItems;
        }
        if (this.depth.element == this.xfrmDepth.element) {
            this.xfrmDepth.element = 0;
        }
        // Anchor close: derive the size, apply the placement rule, build and filter the content,
        // and record it.
        if (this.depth.element == this.anchorDepth.element) {
            DrawingPoint from = (DrawingPoint) this.fromMarker.element;
            DrawingPoint to = (DrawingPoint) this.toMarker.element;
            // Span estimated from the marker cells and their offsets
            Long markerWidth = null;
            if (from != null && to != null) {
                // Each column step counts 609600 and each row step 190500, plus the offset
                // difference. For example, from col 1 x 0 to col 3 x 100 gives 2*609600+100 =
                // 1219300. A non-positive span leaves the fallback null.
                long span = ((long) (to.col - from.col)) * 609600 + to.x - from.x;
                if (span > 0) {
                    markerWidth = Long.valueOf(span);
                }
            }
            Long markerHeight = null;
            if (from != null && to != null) {
                long span = ((long) (to.row - from.row)) * 190500 + to.y - from.y;
                if (span > 0) {
                    markerHeight = Long.valueOf(span);
                }
            }
            // Width precedence is a positive transform ext, then a positive anchor ext, then the
            // marker span, then 0; height follows the same order.
            long anchorWidth;
            Long explicitWidth = (Long) this.sizeWidth.element;
            if (explicitWidth != null && explicitWidth.longValue() > 0) {
                anchorWidth = explicitWidth.longValue();
            } else if (this.extentWidth.element > 0) {
                anchorWidth = this.extentWidth.element;
            } else {
                anchorWidth = markerWidth != null ? markerWidth.longValue() : 0L;
            }
            long anchorHeight;
            Long explicitHeight = (Long) this.sizeHeight.element;
            if (explicitHeight != null && explicitHeight.longValue() > 0) {
                anchorHeight = explicitHeight.longValue();
            } else if (this.extentHeight.element > 0) {
                anchorHeight = this.extentHeight.element;
            } else {
                anchorHeight = markerHeight != null ? markerHeight.longValue() : 0L;
            }
            String type = (String) this.anchorType.element;
            int hashCode = type.hashCode();
            boolean placed;
            // Cell-range anchors need both markers with to not above or left of from.
            // absoluteAnchor needs a full pos and a positive ext. Any other type, such as
            // oneCellAnchor, needs from and a positive anchor ext.
            if ((hashCode == -1413299531 && type.equals("anchor")) || (hashCode == 1033655843 && type.equals("twoCellAnchor"))) {
                placed = from != null && to != null && to.row >= from.row && to.col >= from.col;
            } else if (hashCode == 527468300 && type.equals("absoluteAnchor")) {
                placed = this.hasPosition.element && this.extentWidth.element > 0 && this.extentHeight.element > 0;
            } else {
                placed = from != null && this.extentWidth.element > 0 && this.extentHeight.element > 0;
            }
            if (placed) {
                long minExtent = 1L;
                // Both chosen dimensions must lie in 1..100000000000, or the anchor records
                // nothing.
                if (minExtent <= anchorWidth && anchorWidth < 100000000001L && minExtent <= anchorHeight && anchorHeight < 100000000001L) {
                    Long explicitX = (Long) this.offsetX.element;
                    // The origin is the transform offset when read, else the pos value, which is 0
                    // for cell anchors without pos.
                    long originX = explicitX != null ? explicitX.longValue() : this.posX.element;
                    Long explicitY = (Long) this.offsetY.element;
                    long originY = explicitY != null ? explicitY.longValue() : this.posY.element;
                    PptxSlideContent content;
                    // An object-backed anchor becomes one Picture sized to the anchor and
                    // referencing the object's target, and the child's shapes are ignored.
                    // Otherwise the child handler's result is used; the handler is non-null
                    // because it is created at anchor start.
                    if (this.objectRelId.element != null && this.toMarker.element != null) {
                        PptxElementBox pictureBox = new PptxElementBox(0L, 0L, Long.valueOf(anchorWidth), Long.valueOf(anchorHeight), null, false, false, null, 240);
                        String relationshipId = (String) this.objectRelId.element;
                        List pictures = ResultUtils.singletonList(new Picture(pictureBox, 0, relationshipId, null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, 524280));
                        content = new PptxSlideContent(pictures, null, null, null, 14);
                    } else {
                        content = ((DrawingMlHandler) this.childHandler.element).buildResult();
                    }
                    Iterable<ChartItem> items = content.items;
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                    // Diagrams get a size. An existing box keeps a positive width or height and
                    // otherwise takes the anchor's, while a diagram without a box gets one at the
                    // origin with the anchor size. Other items pass unchanged.
                    for (ChartItem item : items) {
                        if (item instanceof Diagram) {
                            Diagram diagram = (Diagram) item;
                            PptxElementBox box = diagram.box;
                            PptxElementBox sizedBox;
                            if (box != null) {
                                Long boxWidth = box.width;
                                long newWidth = (boxWidth != null && boxWidth.longValue() > 0) ? boxWidth.longValue() : anchorWidth;
                                Long boxHeight = box.height;
                                long newHeight = (boxHeight != null && boxHeight.longValue() > 0) ? boxHeight.longValue() : anchorHeight;
                                sizedBox = PptxElementBox.copy$default(box, 0L, 0L, Long.valueOf(newWidth), Long.valueOf(newHeight), null, null, 243);
                            } else {
                                sizedBox = new PptxElementBox(originX, originY, Long.valueOf(anchorWidth), Long.valueOf(anchorHeight), null, false, false, null, 240);
                            }
                            item = Diagram.copy(diagram, sizedBox, 0, 6);
                        }
                        arrayList.add(item);
                    }
                    PptxSlideContent sizedContent = PptxSlideContent.copy$default(content, arrayList, null, 14);
                    // Resolution runs before diagram group conversion, and the converted items are
                    // what get placed.
                    PptxSlideContent resolvedContent = this.anchorProcessor.resolveContent(sizedContent);
                    PptxSlideContent convertedContent = OfficeUtil.convertDiagramGroups(this.workbookPart, this.sheetName, resolvedContent, this.budget, this.anchorProcessor);
                    Iterable<ChartItem> convertedItems = convertedContent.items;
                    ArrayList placedItems = new ArrayList();
                    double maxTextExtent = 0.0d;
                    for (ChartItem convertedItem : convertedItems) {
                        ChartItem placedItem = null;
                        PptxElementBox itemBox = convertedItem.getBox();
                        // Boxes become relative to the anchor origin. For example, an item at x
                        // 1500 with origin 1000 gets x 500. Items with no box get a box at 0,0
                        // with the anchor size.
                        PptxElementBox localBox = itemBox != null ? PptxElementBox.copy$default(itemBox, itemBox.x - originX, itemBox.y - originY, null, null, null, null, 252) : new PptxElementBox(0L, 0L, Long.valueOf(anchorWidth), Long.valueOf(anchorHeight), null, false, false, null, 240);
                        long localX = localBox.x;
                        // An item is dropped unless its local x and y lie in
                        // -100000000000..100000000000 and its width and height are present and
                        // within the 1..100000000000 bounds.
                        if (-100000000000L <= localX && localX < 100000000001L) {
                            long localY = localBox.y;
                            if (-100000000000L <= localY && localY < 100000000001L) {
                                LongBounds widthBounds = new LongBounds(1L, 100000000000L, 0);
                                Long localWidth = localBox.width;
                                if (localWidth != null && widthBounds.contains(localWidth)) {
                                    LongBounds heightBounds = new LongBounds(1L, 100000000000L, 0);
                                    Long localHeight = localBox.height;
                                    if (localHeight != null && heightBounds.contains(localHeight)) {
                                        boolean transformValid = true;
                                        PptxAffineTransform affine = localBox.affine;
                                        if (affine != null) {
                                            // Every affine coefficient must be finite and at most
                                            // 1e6 in magnitude. NaN fails as well, because its
                                            // absolute value is not <= Double.MAX_VALUE.
                                            List coefficients = ResultUtils.arrayToList(new Double[]{affine.scaleX, affine.shearY, affine.shearX, affine.scaleY, affine.translateX, affine.translateY});
                                            if (!coefficients.isEmpty()) {
                                                Iterator it = coefficients.iterator();
                                                while (it.hasNext()) {
                                                    double doubleValue = ((Number) it.next()).doubleValue();
                                                    if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || Math.abs(doubleValue) > 1.0E6d) {
                                                        transformValid = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (transformValid) {
                                            // Only Picture and TextBody items can be placed; every
                                            // other item type leaves placedItem null and is
                                            // dropped.
                                            if (convertedItem instanceof Picture) {
                                                Picture picture = (Picture) convertedItem;
                                                String relationshipId = picture.relationshipId;
                                                // The object's own target is already resolved, so
                                                // only other relationship ids go through
                                                // resolveTarget.
                                                if (!Intrinsics.areEqual(relationshipId, this.objectRelId.element)) {
                                                    relationshipId = resolveTarget(this.sheetName, relationshipId, this.relationshipMap);
                                                }
                                                placedItem = Picture.copy$default(picture, localBox, 0, relationshipId, null, null, 524282);
                                            } else if (convertedItem instanceof TextBody) {
                                                TextBody chartModel = (TextBody) convertedItem;
                                                // The running maximum starts at 1800, so a text body
                                                // with no larger size still contributes 1800. Sizes
                                                // come from textSizes, paragraph end-run and default
                                                // sizes, and run sizes.
                                                int maxFontSize = 1800;
                                                // Any non-positive font size rejects the chart
                                                boolean sizesValid = true;
                                                Iterator sizeIterator = chartModel.textSizes.values().iterator();
                                                while (sizesValid && sizeIterator.hasNext()) {
                                                    int intValue = ((Number) sizeIterator.next()).intValue();
                                                    if (intValue <= 0) {
                                                        sizesValid = false;
                                                    } else {
                                                        maxFontSize = Math.max(maxFontSize, intValue);
                                                    }
                                                }
                                                Iterator paragraphIterator = chartModel.paragraphs.iterator();
                                                while (sizesValid && paragraphIterator.hasNext()) {
                                                    Paragraph paragraph = (Paragraph) paragraphIterator.next();
                                                    PptxTextRun endRun = paragraph.endRunProps;
                                                    Integer endRunSize = endRun != null ? endRun.fontSizeHundredths : null;
                                                    if (endRunSize != null) {
                                                        if (endRunSize.intValue() <= 0) {
                                                            sizesValid = false;
                                                            break;
                                                        }
                                                        maxFontSize = Math.max(maxFontSize, endRunSize.intValue());
                                                    }
                                                    Integer defaultSize = paragraph.defaultFontSize;
                                                    if (defaultSize != null) {
                                                        if (defaultSize.intValue() <= 0) {
                                                            sizesValid = false;
                                                            break;
                                                        }
                                                        maxFontSize = Math.max(maxFontSize, defaultSize.intValue());
                                                    }
                                                    Iterator runIterator = paragraph.runs.iterator();
                                                    while (sizesValid && runIterator.hasNext()) {
                                                        Integer runSize = ((PptxTextRun) runIterator.next()).fontSizeHundredths;
                                                        if (runSize != null) {
                                                            if (runSize.intValue() <= 0) {
                                                                sizesValid = false;
                                                            } else {
                                                                maxFontSize = Math.max(maxFontSize, runSize.intValue());
                                                            }
                                                        }
                                                    }
                                                }
                                                // The text extent is the largest size times 127
                                                // times the longer affine axis, with 1.0 when there
                                                // is no affine. For example, 2400 without a
                                                // transform gives 304800. The anchor keeps the
                                                // maximum over its text bodies.
                                                if (sizesValid) {
                                                    PptxElementBox chartBox = chartModel.box;
                                                    PptxAffineTransform chartAffine = chartBox != null ? chartBox.affine : null;
                                                    double xAxisLength = chartAffine != null ? chartAffine.getXAxisLength() : 1.0d;
                                                    double yAxisLength = chartAffine != null ? chartAffine.getYAxisLength() : 1.0d;
                                                    Double textExtent = Double.valueOf(maxFontSize * 127.0d * Math.max(xAxisLength, yAxisLength));
                                                    maxTextExtent = Math.max(maxTextExtent, textExtent.doubleValue());
                                                    ShapeProperties shapeProperties = chartModel.shapeProperties;
                                                    PictureFill pictureFill = shapeProperties.pictureFill;
                                                    // Only the shape properties' picture fill
                                                    // relationship is remapped through resolveTarget;
                                                    // the rest of the text body is kept apart from the
                                                    // local box.
                                                    placedItem = TextBody.copy$default(chartModel, localBox, 0, ShapeProperties.copy$default(shapeProperties, null, null, null, null, null, null, null, null, null, null, null, pictureFill != null ? PictureFill.copy$default(pictureFill, resolveTarget(this.sheetName, pictureFill.relationshipId, this.relationshipMap), null, 30) : null, null, null, null, false, null, 2093055), null, null, null, null, 1006);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (placedItem != null) {
                            placedItems.add(placedItem);
                        }
                    }
                    // A drawing is recorded only if at least one item survived. The recorded
                    // extent falls back to the chosen size when the anchor ext is 0.
                    if (!placedItems.isEmpty()) {
                        this.resultAnchors.add(new XlsxSheetDrawing((DrawingPoint) this.fromMarker.element, (DrawingPoint) this.toMarker.element, this.posX.element, this.posY.element, anchorWidth, anchorHeight, new PptxSlideContent(placedItems, null, null, convertedContent.connections, 6), this.extentWidth.element > 0 ? this.extentWidth.element : anchorWidth, this.extentHeight.element > 0 ? this.extentHeight.element : anchorHeight, maxTextExtent));
                    }
                }
            }
            // Reset whether or not anything was recorded, so the next anchor can start and the
            // child handler is released.
            this.anchorDepth.element = 0;
            this.childHandler.element = null;
        }
        // The target is cleared only when objectPr closes, so an anchor nested inside it still
        // sees the target at its own close.
        if (name.equals("objectPr")) {
            this.objectRelId.element = null;
        }
        this.depth.element--;
    }

    /**
     * Increments depth first, then handles objectPr, anchor starts, anchor children, shape
     * tracking, coordinates and forwarding, in that order.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.context.invoke();
        this.depth.element++;
        String name = OfficeUtil.resolvePrefixedName(localName, qName);
        if (name.equals("objectPr")) {
            // The id is read from r:id or id. It is kept only for an internal relationship whose
            // type ends with "/image", and its resolved target, possibly null, becomes
            // objectRelId.
            String relationshipId = DocumentUtils.getAttributeValue(attrs, "r:id", "id");
            String target = null;
            if (relationshipId != null) {
                OoxmlRelationship relationship = this.relationshipMap.get(relationshipId);
                if (relationship != null) {
                    String type;
                    if (relationship.isExternal() || (type = relationship.type) == null || !StringUtils2.endsWith(type, "/image", false)) {
                        relationship = null;
                    }
                    if (relationship != null) {
                        target = relationship.resolvedTarget;
                    }
                }
            }
            this.objectRelId.element = target;
        }
        // A plain "anchor" counts only after an image objectPr. A nested start or the 129th anchor
        // throws before any state changes; otherwise every per-anchor holder is reset and a fresh
        // child handler is created.
        if (ArrayUtils.setOf(new String[]{"twoCellAnchor", "oneCellAnchor", "absoluteAnchor"}).contains(name) || (name.equals("anchor") && this.objectRelId.element != null)) {
            if (this.anchorDepth.element != 0 || ++this.anchorCount.element > 128) {
                throw new IllegalArgumentException("Sheet drawing anchor limit");
            }
            this.byteCounter.invoke(512L);
            this.anchorDepth.element = this.depth.element;
            this.shapeDepth.element = 0;
            this.inShape.element = false;
            this.anchorType.element = name;
            this.hasPosition.element = false;
            this.fromMarker.element = null;
            this.toMarker.element = null;
            this.posX.element = 0L;
            this.posY.element = 0L;
            this.extentWidth.element = 0L;
            this.extentHeight.element = 0L;
            this.offsetX.element = null;
            this.offsetY.element = null;
            this.sizeWidth.element = null;
            this.sizeHeight.element = null;
            this.childHandler.element = new DrawingMlHandler(this.budget, null);
        } else if (this.anchorDepth.element > 0) {
            // Only direct children of the anchor are read here. from and to start a marker and
            // clear the previous coordinates, ext sets the anchor extent, and pos sets the
            // position. The switch on the hash is always confirmed with equals.
            if (this.depth.element == this.anchorDepth.element + 1) {
                switch (name.hashCode()) {
                    case 3151786:
                        if (name.equals("from")) {
                            this.pendingMarker.element = name;
                            this.markerValues.clear();
                            break;
                        }
                        break;
                    case 3707:
                        if (name.equals("to")) {
                            this.pendingMarker.element = name;
                            this.markerValues.clear();
                            break;
                        }
                        break;
                    case 100897:
                        if (name.equals("ext")) {
                            Long cx = AttributeParser.readLong("cx", attrs);
                            this.extentWidth.element = cx != null ? cx.longValue() : 0L;
                            Long cy = AttributeParser.readLong("cy", attrs);
                            this.extentHeight.element = cy != null ? cy.longValue() : 0L;
                            break;
                        }
                        break;
                    case 111188:
                        if (name.equals("pos")) {
                            Long x = AttributeParser.readLong("x", attrs);
                            Long y = AttributeParser.readLong("y", attrs);
                            this.hasPosition.element = x != null && y != null;
                            this.posX.element = x != null ? x.longValue() : 0L;
                            this.posY.element = y != null ? y.longValue() : 0L;
                            break;
                        }
                        break;
                }
            }
            // Tracking starts on the first shape-level element at any depth inside the anchor,
            // only when no shape is open, none has produced items, and no marker is open. The
            // transform fields are reset for it.
            if (this.shapeDepth.element == 0 && !this.inShape.element && this.pendingMarker.element == null && ArrayUtils.setOf(new String[]{"sp", "pic", "grpSp", "cxnSp", "graphicFrame"}).contains(name)) {
                this.shapeDepth.element = this.depth.element;
                this.offsetX.element = null;
                this.offsetY.element = null;
                this.sizeWidth.element = null;
                this.sizeHeight.element = null;
                this.xfrmDepth.element = 0;
                this.alphaDepth.element = 0;
            }
            // Coordinate elements are collected at any depth while a marker is open.
            if (this.pendingMarker.element != null && ArrayUtils.setOf(new String[]{"row", "col", "colOff", "rowOff"}).contains(name)) {
                this.coordName.element = name;
                BuilderUtils.clear(this.coordText);
            }
            if (this.shapeDepth.element > 0) {
                // A transform is tracked only when none is open and no offset has been read yet;
                // its direct off and ext children then set the offset and size.
                if (name.equals("xfrm") && this.offsetX.element == null && this.xfrmDepth.element == 0) {
                    this.xfrmDepth.element = this.depth.element;
                }
                if (this.xfrmDepth.element > 0 && this.depth.element == this.xfrmDepth.element + 1) {
                    if (name.equals("off")) {
                        this.offsetX.element = AttributeParser.readLong("x", attrs);
                        this.offsetY.element = AttributeParser.readLong("y", attrs);
                    } else if (name.equals("ext")) {
                        this.sizeWidth.element = AttributeParser.readLong("cx", attrs);
                        this.sizeHeight.element = AttributeParser.readLong("cy", attrs);
                    }
                }
                // The cost is 96 plus 4 per attribute value character. For example, two values of
                // 6 and 4 characters give 96+40 = 136.
                long attributeBytes = 0L;
                Iterator it = ResultUtils.intRange(0, attrs.getLength()).iterator();
                while (((IntStepIterator) it).hasNext) {
                    attributeBytes = (long) attrs.getValue(((IntValueIterator) it).nextInt()).length() * 4 + attributeBytes;
                }
                this.byteCounter.invoke(96L + attributeBytes);
                // The element recorded here is itself forwarded; only alpha elements beneath it
                // are withheld.
                if (this.alphaDepth.element == 0 && ArrayUtils.setOf(new String[]{"clrChange", "clrRepl", "duotone"}).contains(name)) {
                    this.alphaDepth.element = this.depth.element;
                }
                if (this.alphaDepth.element > 0 && name.equals("alpha")) {
                    return;
                }
                DrawingMlHandler handler = (DrawingMlHandler) this.childHandler.element;
                if (handler != null) {
                    handler.startElement(uri, localName, qName, attrs);
                }
            }
        }
    }

    /**
     * Returns the resolved target of an internal relationship with a non-null target. A missing
     * id, an external relationship or a null target instead yields FileNames.join of the sheet
     * name, "#" and the id.
     */
    public static final String resolveTarget(String sheetName, String relationshipId, Map<String, OoxmlRelationship> relationships) {
        OoxmlRelationship relationship = relationships.get(relationshipId);
        if (relationship != null) {
            if (relationship.isExternal()) {
                relationship = null;
            }
            if (relationship != null) {
                String target = relationship.resolvedTarget;
                if (target != null) {
                    return target;
                }
            }
        }
        return FileNames.join(sheetName, "#", relationshipId);
    }
}
