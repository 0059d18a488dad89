/*
 * Parses a SmartArt data-model XML stream and gathers three results: data points with their text
 * bodies, connections between points, and background shape properties. Its state lives in the
 * holders and lists passed to the constructor, so the caller reads the results from those same
 * objects once parsing ends. Each depth field records the nesting level where a point, background
 * or text block began, and zero means "not inside one". A point opens in onElement and closes in
 * onStartElement at the same depth; a DrawingMlParser builds each point's text and each
 * background. Limits are 1024 points, 4096 connections and 8192 text characters per point.
 */
package pptx;

import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import java.util.ArrayList;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import text3.StringUtils2;

public final class SmartArtDataHandler extends SmartArtHandler2 {
    public final le.u_2 backgroundDepth;
    public final le.w_2 backgroundBuilder;
    public final ArrayList connections;
    public final le.u_2 childCount;
    public final le.w_2 currentBuilder;
    public final le.w_2 layoutTypeId;
    public final ArrayList points;
    public final le.u_2 pointDepth;
    public final le.w_2 pointId;
    public final le.w_2 pointType;
    public final le.w_2 presAssocId;
    public final le.w_2 presName;
    public final le.w_2 presStyleIdx;
    public final le.w_2 presStyleLabel;
    public final le.r_2 reversed;
    public final le.w_2 rootShape;
    public final ParseContext styleSet;
    public final le.u_2 textDepth;

    @Override
    public final void onCharacters(char[] ch, int start, int length) {
        // Characters outside a t or spPr block under a point are ignored and do not count toward
        // the limit.
        if (this.textDepth.g <= 0) {
            return;
        }
        // childCount is reset to 0 at each point start, so the budget applies per point. For
        // example, with 8000 characters used, a 300-character chunk exceeds the 192 left and
        // throws.
        int used = this.childCount.g;
        // The comparison is written as a subtraction from 8192 so that a large length cannot
        // overflow the sum.
        if (length > 8192 - used) {
            throw new SmartArtException("SmartArt point text limit", 0);
        }
        this.childCount.g = used + length;
        DrawingMlParser drawingMlParser = (DrawingMlParser) this.currentBuilder.g;
        if (drawingMlParser == null) {
            return;
        }
        drawingMlParser.text(ch, start, length);
    }

    @Override
    public final void onStartElement(String namespaceUri, String localName) {
        // An element strictly inside the background goes to the background builder; the bg element
        // itself (depth equal) is not forwarded.
        int backgroundLevel = this.backgroundDepth.g;
        if (backgroundLevel > 0 && this.depth > backgroundLevel) {
            DrawingMlParser drawingMlParser = (DrawingMlParser) this.backgroundBuilder.g;
            if (drawingMlParser != null) {
                drawingMlParser.endElement(new OfficeXmlElementName(namespaceUri, localName, localName));
            }
        }
        // This test runs after the forwarding step above, so the builder has received every inner
        // element before its shape properties are built. Resetting backgroundDepth to 0 allows a
        // later bg to be recorded.
        if (this.depth == this.backgroundDepth.g) {
            DrawingMlParser drawingMlParser2 = (DrawingMlParser) this.backgroundBuilder.g;
            ShapeProperties background = drawingMlParser2 != null ? drawingMlParser2.buildShapeProperties() : null;
            this.rootShape.g = background;
            this.backgroundBuilder.g = null;
            this.backgroundDepth.g = 0;
        }
        int textLevel = this.textDepth.g;
        if (textLevel > 0) {
            DrawingMlParser drawingMlParser3 = (DrawingMlParser) this.currentBuilder.g;
            if (drawingMlParser3 != null) {
                // The t element directly under a point is presented to the builder as txBody,
                // matching how onElement opened it.
                drawingMlParser3.endElement(new OfficeXmlElementName(namespaceUri, this.depth == textLevel && localName.equals("t") ? "txBody" : localName, localName));
            }
        }
        // textDepth is cleared only after the closing element has been forwarded. Clearing it
        // first would leave the builder's txBody unclosed.
        if (this.depth == this.textDepth.g) {
            this.textDepth.g = 0;
        }
        if (this.depth == this.pointDepth.g) {
            DrawingMlParser drawingMlParser4 = (DrawingMlParser) this.currentBuilder.g;
            le.k_2.d(drawingMlParser4);
            // A synthetic sp closes the point's shape in the builder; its context's last node is
            // then checked for a TextBody.
            drawingMlParser4.endElement(new OfficeXmlElementName("", "sp", "sp"));
            Object lastNode = CollectionUtils.lastElement(((DrawingMlParser) this.currentBuilder.g).getContext().nodes);
            TextBody textBody = lastNode instanceof TextBody ? (TextBody) lastNode : null;
            // A point whose builder produced no TextBody is dropped rather than stored.
            if (textBody != null) {
                this.points.add(new DataPoint((String) this.pointId.g, (String) this.pointType.g, textBody, (String) this.presStyleLabel.g, (String) this.presAssocId.g, (String) this.presName.g, (Integer) this.presStyleIdx.g, this.reversed.g));
            }
            // Resetting both fields ends the point, so later cxn elements are handled again and
            // stray text is not sent to a finished builder.
            this.pointDepth.g = 0;
            this.currentBuilder.g = null;
        }
    }

    @Override
    public final void onElement(IndexedAttributes attributes, String namespaceUri, String localName) {
        // A background is recognised only outside a point. Its own bg element goes to no builder;
        // only its descendants reach the else branch.
        if (SmartArtKt.isDiagramNamespace(namespaceUri) && localName.equals("bg") && this.pointDepth.g == 0) {
            this.backgroundDepth.g = this.depth;
            DrawingMlParser drawingMlParser = new DrawingMlParser(this.styleSet, null);
            drawingMlParser.initialize();
            this.backgroundBuilder.g = drawingMlParser;
        } else if (this.backgroundDepth.g > 0) {
            DrawingMlParser drawingMlParser2 = (DrawingMlParser) this.backgroundBuilder.g;
            if (drawingMlParser2 != null) {
                drawingMlParser2.startElement(new OfficeXmlElementName(namespaceUri, localName, localName), attributes);
            }
        }
        // A pt nested in another point is not treated as a new point, because pointDepth is
        // already set.
        if (SmartArtKt.isDiagramNamespace(namespaceUri) && localName.equals("pt") && this.pointDepth.g == 0) {
            if (this.points.size() >= 1024) {
                throw new SmartArtException("SmartArt point limit", 0);
            }
            String modelId = IndexedAttributes.findFirstNamedValue(attributes, "modelId");
            // A missing modelId becomes the empty string, which the 1–256 length check below
            // always rejects.
            if (modelId == null) {
                modelId = "";
            }
            this.pointId.g = modelId;
            String type = IndexedAttributes.findFirstNamedValue(attributes, "type");
            if (type == null) {
                type = "node";
            }
            this.pointType.g = type;
            int length = ((String) this.pointId.g).length();
            boolean validLength = true;
            if (1 > length || length >= 257) {
                validLength = false;
            }
            if (!validLength) {
                throw new SmartArtException("Invalid SmartArt point identity", 0);
            }
            // The duplicate check is a linear scan over the stored points, bounded by the
            // 1024-point limit.
            int size = this.points.size();
            for (int i = 0; i < size; i++) {
                if (le.k_2.c(((DataPoint) this.points.get(i)).pointId, this.pointId.g)) {
                    throw new SmartArtException("Invalid SmartArt point identity", 0);
                }
            }
            // Presentation attributes and the text counter are reset so values from the previous
            // point do not carry over.
            this.presStyleLabel.g = null;
            this.presAssocId.g = null;
            this.presName.g = null;
            this.presStyleIdx.g = null;
            this.reversed.g = false;
            this.childCount.g = 0;
            this.pointDepth.g = this.depth;
            DrawingMlParser drawingMlParser3 = new DrawingMlParser(this.styleSet, null);
            drawingMlParser3.initialize();
            this.currentBuilder.g = drawingMlParser3;
            // Returning here keeps the pt element itself out of the new builder.
            return;
        }
        // Outside a point, only diagram cxn elements are handled; every other element stops here.
        if (this.pointDepth.g <= 0) {
            if (!SmartArtKt.isDiagramNamespace(namespaceUri) || !localName.equals("cxn")) {
                return;
            }
            if (this.connections.size() >= 4096) {
                throw new SmartArtException("SmartArt connection limit", 0);
            }
            String srcId = IndexedAttributes.findFirstNamedValue(attributes, "srcId");
            if (srcId == null) {
                srcId = "";
            }
            String destId = IndexedAttributes.findFirstNamedValue(attributes, "destId");
            if (destId == null) {
                destId = "";
            }
            // Empty source or target ids pass this check; only ids longer than 256 characters are
            // rejected.
            if (srcId.length() > 256 || destId.length() > 256) {
                throw new SmartArtException("Invalid SmartArt connection", 0);
            }
            String connectionType = IndexedAttributes.findFirstNamedValue(attributes, "type");
            if (connectionType == null) {
                connectionType = "parOf";
            }
            String srcOrd = IndexedAttributes.findFirstNamedValue(attributes, "srcOrd");
            int order = 0;
            if (srcOrd != null) {
                Integer intOrNull = StringUtils2.parseIntOrNull(srcOrd);
                if (intOrNull != null) {
                    // srcOrd is clamped to 0–4096, so "-3" becomes 0. Text that does not parse
                    // leaves the order at 0.
                    order = MathUtils.clamp(intOrNull, 0, 4096);
                }
            }
            this.connections.add(new Edge(order, srcId, destId, connectionType));
            return;
        }
        if (SmartArtKt.isDiagramNamespace(namespaceUri) && localName.equals("prSet")) {
            this.presStyleLabel.g = IndexedAttributes.findFirstNamedValue(attributes, "presStyleLbl");
            this.presAssocId.g = IndexedAttributes.findFirstNamedValue(attributes, "presAssocID");
            this.presName.g = IndexedAttributes.findFirstNamedValue(attributes, "presName");
            String presStyleIdxValue = IndexedAttributes.findFirstNamedValue(attributes, "presStyleIdx");
            Integer intOrNull2;
            Integer styleIndex;
            if (presStyleIdxValue != null && (intOrNull2 = StringUtils2.parseIntOrNull(presStyleIdxValue)) != null) {
                // A parsed presStyleIdx is held to 0–255, so "300" is stored as 255. Unparseable
                // or absent text stores null.
                styleIndex = InputUtilsKt.clampInteger(0, 255, intOrNull2);
            } else {
                styleIndex = null;
            }
            this.presStyleIdx.g = styleIndex;
            // Only a point of type "doc" supplies the layout type id. A prSet without loTypeId
            // keeps the earlier value.
            if (le.k_2.c(this.pointType.g, "doc")) {
                String loTypeId = IndexedAttributes.findFirstNamedValue(attributes, "loTypeId");
                if (loTypeId != null) {
                    this.layoutTypeId.g = loTypeId;
                }
            }
        }
        if (SmartArtKt.isDiagramNamespace(namespaceUri) && localName.equals("dir")) {
            // Any val other than "rev", including an absent one, sets reversed to false.
            this.reversed.g = le.k_2.c(IndexedAttributes.findFirstNamedValue(attributes, "val"), "rev");
        }
        // Text capture starts only for t or spPr one level below the point element. Deeper t
        // elements are forwarded but do not reset textDepth.
        if (this.depth == this.pointDepth.g + 1 && SmartArtKt.isDiagramNamespace(namespaceUri) && ArrayUtils.asList(new String[]{"t", "spPr"}).contains(localName)) {
            this.textDepth.g = this.depth;
        }
        int textLevel = this.textDepth.g;
        // The element that opens text capture is itself forwarded, so the builder sees the
        // matching start for the end sent in onStartElement.
        if (textLevel > 0) {
            DrawingMlParser drawingMlParser4 = (DrawingMlParser) this.currentBuilder.g;
            if (drawingMlParser4 != null) {
                String mappedName = this.depth == textLevel && localName.equals("t") ? "txBody" : localName;
                drawingMlParser4.startElement(new OfficeXmlElementName(namespaceUri, mappedName, localName), attributes);
            }
        }
    }

    /**
     * Holds references to the caller's holders and lists without copying them, so results written
     * during parsing are visible to the caller.
     */
    public SmartArtDataHandler(le.u_2 pointDepth, le.u_2 backgroundDepth, le.w_2 backgroundBuilder, ParseContext styleSet, ArrayList points, le.w_2 pointId, le.w_2 pointType, le.w_2 presStyleLabel, le.w_2 presAssocId, le.w_2 presName, le.w_2 presStyleIdx, le.r_2 reversed, le.u_2 childCount, le.w_2 currentBuilder, le.w_2 layoutTypeId, le.u_2 textDepth, ArrayList connections, le.w_2 rootShape) {
        this.pointDepth = pointDepth;
        this.backgroundDepth = backgroundDepth;
        this.backgroundBuilder = backgroundBuilder;
        this.styleSet = styleSet;
        this.points = points;
        this.pointId = pointId;
        this.pointType = pointType;
        this.presStyleLabel = presStyleLabel;
        this.presAssocId = presAssocId;
        this.presName = presName;
        this.presStyleIdx = presStyleIdx;
        this.reversed = reversed;
        this.childCount = childCount;
        this.currentBuilder = currentBuilder;
        this.layoutTypeId = layoutTypeId;
        this.textDepth = textDepth;
        this.connections = connections;
        this.rootShape = rootShape;
    }
}
