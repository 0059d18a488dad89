/*
 * Turns a stream of start and end element events for VML markup into drawable results: a bare
 * picture shape becomes an Image2, and any other shape that survives validation becomes a TextBox
 * wrapping a DrawingML-style text body. startElement and endElement must be called in document
 * order. They share a stack of open shapes, a stack of composed group transforms, a table of
 * shapetype templates by id, and a skip counter that swallows the whole subtree of a group that
 * fails validation. Attributes and child elements such as fill, stroke, path and f are gathered on
 * the current shapetype template or on the innermost open shape, while elements outside the VML
 * namespace are forwarded to that shape's own WordmlConverter to collect its text. When a shape
 * element closes, buildShape resolves its box, geometry, paint, shadow, text and placement, and
 * the result either nests inline in the parent shape's text or is appended to finishedShapes.
 */
package docx.model;

import app.document5.DocumentSignatureUtils;
import app.document5.DocumentUtils;
import document.render.DocxXmlUtils;
import geometry.Assertions;
import ooxml.IndexedAttributes;
import ooxml.TextPath;
import pptx.AffineTransform;
import pptx.ColorSpec;
import docx.Crop;
import pptx.GradientSpec;
import pptx.LineHeadSpec;
import pptx.ParseContext;
import pptx.ParseMode;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import pptx.PptxGradientStop;
import pptx.PptxRetentionLimits;
import pptx.PptxShadowSpec;
import pptx.PptxShapePictureFill;
import pptx.PptxTextBodyProperties;
import pptx.ShapeGroup;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import pptx.TextRun;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class VmlShapeConverter {

    public static final Set falseValues = vd.l_2.a2(new String[]{"f", "false", "0", "off"});
    /**
     * Local names of VML elements that open a shape: startElement pushes a Pending for each and
     * endElement builds it. Any other VML name is handled as shapetype, group, a known child
     * element, or ignored.
     */
    public static final Set shapeTypes = vd.l_2.a2(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline"});
    /**
     * Preset geometry names keyed by VML shape type number, consulted in buildShape only when the
     * element name is not rect, oval, line or roundrect. Ids 75 and 202 both resolve to rect, and
     * an id that is not listed resolves to null.
     */
    public static final Object autoShapeTypes;
    /**
     * Forty warp names indexed by shape type number minus 136, so type 136 selects textPlain and
     * type 175 selects textCanDown. This is the same 136..175 range that exempts word-art types
     * from needsCustomGeom.
     */
    public static final List wordArtNames;
    /**
     * Template being filled while inside a shapetype element: set when the element opens and
     * cleared when it closes. While it is non-null, f elements and fill/stroke-style children are
     * stored on it instead of on an open shape.
     */
    public Template currentShapeType;
    /**
     * Number of open elements being ignored after an invalid group. Each start inside increments
     * it and each end decrements it, so the group's own end element brings it back to zero without
     * popping groupTransforms, where nothing was pushed.
     */
    public int skipDepth;
    /**
     * Shared parse context that receives element counts, text length and paragraph counts, and
     * enforces the attribute and size limits.
     */
    public final ParseContext output;
    /**
     * Passed unchanged to every shape's WordmlConverter.
     */
    public final kotlin.jvm.functions.Function0 context;
    /**
     * Shapetype templates keyed by their id attribute, limited to 512 entries. Shapes look them up
     * through their own type attribute.
     */
    public final LinkedHashMap shapeTypesById;
    /**
     * Shapes whose start has been seen but not their end, limited to 64. The last entry is the
     * innermost shape; it receives child elements and forwarded text events, and becomes the
     * parent of any shape that closes inside it.
     */
    public final ArrayList openShapes;
    /**
     * One transform per open valid group, each already multiplied by its parent's. The last entry
     * is the transform that new shapes and nested groups inherit.
     */
    public final ArrayList groupTransforms;
    /**
     * Top-level results: shapes that were built while no other shape remained open.
     */
    public final ArrayList finishedShapes;
    /**
     * Attribute object handed to each shape's text converter when its wsp element is opened.
     */
    public final EmptyNameTable pendingText;

    static {
        // Builds the autoShapeTypes table from 16 id/name pairs: ids 1 to 13 are consecutive,
        // followed by 20, 75 and 202.
        kotlin.Pair[] entries = new kotlin.Pair[16];

        Integer id1 = 1;
        kotlin.Pair rect1 = new kotlin.Pair(id1, "rect");

        Integer id2 = 2;
        kotlin.Pair roundRect = new kotlin.Pair(id2, "roundRect");

        Integer id3 = 3;
        kotlin.Pair ellipse = new kotlin.Pair(id3, "ellipse");

        Integer id4 = 4;
        kotlin.Pair diamond = new kotlin.Pair(id4, "diamond");

        Integer id5 = 5;
        kotlin.Pair triangle = new kotlin.Pair(id5, "triangle");

        Integer id6 = 6;
        kotlin.Pair rtTriangle = new kotlin.Pair(id6, "rtTriangle");

        Integer id7 = 7;
        kotlin.Pair parallelogram = new kotlin.Pair(id7, "parallelogram");

        Integer id8 = 8;
        kotlin.Pair trapezoid = new kotlin.Pair(id8, "trapezoid");

        Integer id9 = 9;
        kotlin.Pair hexagon = new kotlin.Pair(id9, "hexagon");

        Integer id10 = 10;
        kotlin.Pair octagon = new kotlin.Pair(id10, "octagon");

        Integer id11 = 11;
        kotlin.Pair plus = new kotlin.Pair(id11, "plus");

        Integer id12 = 12;
        kotlin.Pair star5 = new kotlin.Pair(id12, "star5");

        Integer id13 = 13;
        kotlin.Pair rightArrow = new kotlin.Pair(id13, "rightArrow");

        Integer id14 = 20;
        kotlin.Pair line = new kotlin.Pair(id14, "line");

        Integer id15 = 75;
        kotlin.Pair rect2 = new kotlin.Pair(id15, "rect");

        Integer id16 = 202;
        kotlin.Pair rect3 = new kotlin.Pair(id16, "rect");

        entries[0] = rect1;
        entries[1] = roundRect;
        entries[2] = ellipse;
        entries[3] = diamond;
        entries[4] = triangle;
        entries[5] = rtTriangle;
        entries[6] = parallelogram;
        entries[7] = trapezoid;
        entries[8] = hexagon;
        entries[9] = octagon;
        entries[10] = plus;
        entries[11] = star5;
        entries[12] = rightArrow;
        entries[13] = line;
        entries[14] = rect2;
        entries[15] = rect3;

        autoShapeTypes = vd.b0_2.X(entries);
        // The order must stay aligned with type numbers 136..175, because buildShape indexes this
        // list by type minus 136. Inserting or removing a name shifts every later warp.
        wordArtNames = o7.s_2.x(new String[]{"textPlain", "textStop", "textTriangle", "textTriangleInverted", "textChevron",
                "textChevronInverted", "textRingInside", "textRingOutside", "textArchUp", "textArchDown", "textCircle",
                "textButton", "textArchUpPour", "textArchDownPour", "textCirclePour", "textButtonPour", "textCurveUp",
                "textCurveDown", "textCascadeUp", "textCascadeDown", "textWave1", "textWave2", "textDoubleWave1",
                "textWave4", "textInflate", "textDeflate", "textInflateBottom", "textDeflateBottom", "textInflateTop",
                "textDeflateTop", "textDeflateInflate", "textDeflateInflateDeflate", "textFadeRight", "textFadeLeft",
                "textFadeUp", "textFadeDown", "textSlantUp", "textSlantDown", "textCanUp", "textCanDown"});
    }

    /**
     * Starts with empty stacks and tables. Because these carry state from one event to the next,
     * all events of one stream go to the same instance.
     */
    public VmlShapeConverter(ParseContext output, kotlin.jvm.functions.Function0 context) {
        this.output = output;
        this.context = context;
        this.shapeTypesById = new LinkedHashMap();
        this.openShapes = new ArrayList();
        this.groupTransforms = new ArrayList();
        this.finishedShapes = new ArrayList();
        this.pendingText = new EmptyNameTable();
    }

    /**
     * With skipEmuConversion set, which buildShape does when the shape sits inside a group, a
     * non-null value from the raw numeric read is returned unchanged, in group coordinate units.
     * Otherwise, or when that read gives null, the text is converted through parseLengthToEmu.
     */
    public static final Double parseLength(String raw, boolean skipEmuConversion) {
        if (skipEmuConversion && (raw != null ? te.t_2.W(raw) : null) != null) {
            return te.t_2.W(raw);
        }
        return DocxTextEditor.parseLengthToEmu(raw);
    }

    /**
     * Maps the relative-position keywords char, line and text to character, paragraph and column.
     * Any other value, including null, is returned unchanged, so margin stays margin. The switch
     * tests the string's hash first and then confirms with equals.
     */
    public static String normalizeTagName(String value) {
        if (value != null) {
            switch (value.hashCode()) {
                case 3052374:
                    if (value.equals("char")) {
                        return "character";
                    }
                    break;
                case 3321844:
                    if (value.equals("line")) {
                        return "paragraph";
                    }
                    break;
                case 3556653:
                    if (value.equals("text")) {
                        return "column";
                    }
                    break;
            }
        }
        return value;
    }

    /**
     * Reads one group style value. Once at least one group transform is on the stack, the raw
     * number is used as a coordinate in the parent group's space and must have a magnitude of at
     * most 1e9, or IllegalArgumentException is thrown. With an empty stack, or when the raw read
     * is null, parseLengthToEmu decides. startElement calls this before pushing the new group, so
     * an outermost group's size and position are converted as lengths while a nested group's are
     * taken in parent coordinates.
     */
    public static final Double parseGroupCoord(VmlShapeConverter vml, String raw) {
        Double px = null;
        if (!vml.groupTransforms.isEmpty() && raw != null) {
            px = te.t_2.W(raw);
        }
        if (px != null) {
            // Both comparisons are negated so that NaN, for which every comparison is false, is
            // rejected along with infinity and values above 1e9.
            if (!(Math.abs(px.doubleValue()) <= Double.MAX_VALUE) || !(Math.abs(px.doubleValue()) <= 1.0E9)) {
                throw new IllegalArgumentException("VML group coordinate limit");
            }
            return px;
        }
        return DocxTextEditor.parseLengthToEmu(raw);
    }

    /**
     * Resolves one closed shape into an Image2, a TextBox or null. It returns null when the style
     * hides the shape, when the resolved width or height is negative, or when the
     * group-transformed bounds exceed 1e9. It throws on malformed polyline points, oversized box
     * values or more than 256 gradient stops. The steps run in order — box, geometry, paint,
     * shadow, text, element box, layout — and later steps reuse earlier variables, so reordering
     * them changes results.
     */
    public final Drawable2 buildShape(Pending shape) {
        // These attributes have already been merged with the shapetype template's attributes in
        // startElement, so template defaults such as path, coordsize or adj appear here too.
        LinkedHashMap shapeAttrs = (LinkedHashMap) shape.getAttributes();

        String styleValue = (String) shapeAttrs.get("style");
        Map style = DocxTextEditor.parseStyleMap(styleValue);

        // A hidden shape is dropped before any parsing, so even malformed points on it never
        // throw.
        boolean isHidden = "hidden".equals(style.get("visibility"))
            || "none".equals(style.get("display"));

        if (isHidden) {
            return null;
        }

        // from and to are read for every shape but only matter for lines. Both default to 0,0, so
        // a line with neither a style size nor endpoints gets a zero-size box at the origin, which
        // later widens to 1 in the bounds.
        kotlin.Pair from = DocxTextEditor.parseSizePair((String) shapeAttrs.get("from"), o7.t_2.M(0.0, 0.0));
        kotlin.Pair to = DocxTextEditor.parseSizePair((String) shapeAttrs.get("to"), o7.t_2.M(0.0, 0.0));

        boolean isLine = le.k_2.c(shape.getName(), "line");
        // The shape counts as grouped when its inherited transform differs from the default one
        // that startElement also uses when no group is open. Being grouped keeps lengths in raw
        // group units and moves the position from ImageLayout into the element box.
        boolean hasTransform = !le.k_2.c(shape.getGroup(), new AffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63));
        boolean isPolyline = le.k_2.c(shape.getName(), "polyline");

        List polyPts = null;
        if (isPolyline) {
            String pointsAttr = (String) shapeAttrs.get("points");
            if (pointsAttr != null) {
                // The raw points text is capped at 16384 characters before it is split.
                if (pointsAttr.length() > 16384) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                // The trimmed points text is split on runs of commas and whitespace, so "0,0 10,5"
                // and "0 0 10 5" both yield four tokens.
                List tokens = DocxXmlUtils.splitString(
                    0,
                    "[,\\s]+",
                    te.n_2.L1(pointsAttr).toString()
                );

                int tokenCount = tokens.size();
                boolean hasEvenCount = tokens.size() % 2 == 0;

                // Requires 4 to 256 tokens and an even count, which means 2 to 128 points. "0,0
                // 10" has three tokens and throws.
                if (4 > tokenCount || tokenCount >= 257 || !hasEvenCount) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                Iterable tokenIterable = tokens;
                ArrayList coords = new ArrayList(vd.p_2.R(tokenIterable, 10));

                Iterator it = tokenIterable.iterator();
                while (it.hasNext()) {
                    String tok = (String) it.next();
                    // Each coordinate goes through parseLength, so inside a group it stays in
                    // group units. Any token that yields null aborts the whole shape with
                    // IllegalStateException instead of being skipped.
                    Double coord = parseLength(tok, hasTransform);
                    if (coord == null) {
                        throw new IllegalStateException("VML polyline coordinate");
                    }
                    coords.add(coord);
                }

                // polyPts holds one list per point; the code below reads index 0 as x and index 1
                // as y.
                polyPts = vd.o_2.k0(coords, 2);
            }
        }

        // resolve x: margin-left > left > polyline verts > from/line default > 0
        String leftRaw = (String) style.get("margin-left");
        if (leftRaw == null) {
            leftRaw = (String) style.get("left");
        }
        Double leftPx = parseLength(leftRaw, hasTransform);

        double x;
        if (leftPx != null) {
            x = leftPx;
        } else if (polyPts != null) {
            // Without a style left, a polyline's x is the smallest point x: points 2,1 and 12,7
            // give x = 2.
            Iterator ptIt = polyPts.iterator();
            if (!ptIt.hasNext()) {
                throw new NoSuchElementException();
            }
            Object startPt = ptIt.next();
            double accum = ((Number) ((List) startPt).get(0)).doubleValue();
            double minX = accum;

            while (ptIt.hasNext()) {
                Object pt = ptIt.next();
                minX = Math.min(minX, ((Number) ((List) pt).get(0)).doubleValue());
            }
            x = minX;
        } else if (isLine) {
            // A line's x is the smaller endpoint x times 9525. For example, from 10,20 and to 4,30
            // give x = 4 * 9525 = 38100.
            double smallerX = Math.min(((Number) from.c()).doubleValue(),
                                       ((Number) to.c()).doubleValue());
            x = smallerX * 9525.0; // px to emu
        } else {
            x = 0.0;
        }

        // same for y: margin-top > top > polyline verts > from/line default > 0
        String topRaw = (String) style.get("margin-top");
        if (topRaw == null) {
            topRaw = (String) style.get("top");
        }
        Double topPx = parseLength(topRaw, hasTransform);

        double y;
        if (topPx != null) {
            y = topPx;
        } else if (polyPts != null) {
            Iterator ptIt = polyPts.iterator();
            if (!ptIt.hasNext()) {
                throw new NoSuchElementException();
            }
            Object startPt = ptIt.next();
            double accum = ((Number) ((List) startPt).get(1)).doubleValue();
            double minY = accum;

            while (ptIt.hasNext()) {
                Object pt = ptIt.next();
                minY = Math.min(minY, ((Number) ((List) pt).get(1)).doubleValue());
            }
            y = minY;
        } else if (isLine) {
            // With the same endpoints, y = min(20, 30) * 9525 = 190500.
            double smallerY = Math.min(((Number) from.d()).doubleValue(),
                                       ((Number) to.d()).doubleValue());
            y = smallerY * 9525.0;
        } else {
            y = 0.0;
        }

        // width: style > polyline horizontal extent > line derived > default 914400
        String widthRaw = (String) style.get("width");
        Double widthPx = parseLength(widthRaw, hasTransform);

        double w;
        if (widthPx != null) {
            w = widthPx;
        } else if (polyPts != null) {
            Iterator ptIt = polyPts.iterator();
            if (!ptIt.hasNext()) {
                throw new NoSuchElementException();
            }
            Object startPt = ptIt.next();
            double maxRight = ((Number) ((List) startPt).get(0)).doubleValue();
            double maxX = maxRight;

            while (ptIt.hasNext()) {
                Object pt = ptIt.next();
                maxX = Math.max(maxX, ((Number) ((List) pt).get(0)).doubleValue());
            }
            // Width is the largest point x minus the resolved x, whichever source supplied x.
            // Points 2,1 and 12,7 with no style give w = 12 - 2 = 10.
            w = maxX - x;
        } else if (isLine) {
            // Line width is the absolute x span, so from 10,20 and to 4,30 give w = 6 * 9525 =
            // 57150. The direction is restored later through flipH.
            double span = Math.abs(((Number) to.c()).doubleValue() - ((Number) from.c()).doubleValue());
            w = span * 9525.0;
        } else {
            // 914400 is 96 times the 9525 factor and 457200 is 48 times it, so an unsized,
            // non-line, non-polyline shape defaults to 96 by 48 pixels' worth.
            w = 914400.0;
        }

        // height: style > polyline vertical extent > line derived > default 457200
        String heightRaw = (String) style.get("height");
        Double heightPx = parseLength(heightRaw, hasTransform);

        double h;
        if (heightPx != null) {
            h = heightPx;
        } else if (polyPts != null) {
            Iterator ptIt = polyPts.iterator();
            if (!ptIt.hasNext()) {
                throw new NoSuchElementException();
            }
            Object startPt = ptIt.next();
            double maxBottom = ((Number) ((List) startPt).get(1)).doubleValue();
            double maxY = maxBottom;

            while (ptIt.hasNext()) {
                Object pt = ptIt.next();
                maxY = Math.max(maxY, ((Number) ((List) pt).get(1)).doubleValue());
            }
            h = maxY - y;
        } else if (isLine) {
            // With the line example, h = |30 - 20| * 9525 = 95250.
            double span = Math.abs(((Number) to.d()).doubleValue() - ((Number) from.d()).doubleValue());
            h = span * 9525.0;
        } else {
            h = 457200.0;
        }

        // validate all four bounding values are within 1e9 emu
        List allVals = o7.s_2.x(
            new Double[]{x, y, w, h}
        );

        // A value over the limit throws IllegalArgumentException here, whereas the later bounds
        // check drops the shape quietly. NaN also fails this test.
        if (!allVals.isEmpty()) {
            Iterator valIt = allVals.iterator();
            while (valIt.hasNext()) {
                double v = ((Number) valIt.next()).doubleValue();
                boolean withinLimit = Math.abs(v) <= Double.MAX_VALUE
                    && Math.abs(v) <= 1.0E9;
                if (!withinLimit) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }

        // negative dimensions make no sense in vml/word drawing context
        boolean invalidSize = w < 0.0 || h < 0.0;
        // This check runs only after the limit test. A polyline whose style left lies beyond its
        // rightmost point yields a negative w and is dropped here as null.
        if (invalidSize) {
            return null;
        }

        // resolve which auto-shape preset this vml element maps to
        String sptAttr = (String) shapeAttrs.get("spt");
        // The type number comes from spt when that reads as an integer, otherwise from the type
        // attribute after the helper call with 't'. It drives the preset lookup, the type 75
        // special cases and the word-art warp index.
        Integer sptInt = sptAttr != null ? te.u_2.t0(sptAttr) : null;
        String typeAttr;
        if (sptInt == null) {
            typeAttr = (String) shapeAttrs.get("type");
            sptInt = typeAttr != null
                ? te.u_2.t0(te.n_2.z1(typeAttr, 't'))
                : null;
        }

        // pick the geometry preset name; fallback to autoShapeTypes lookup
        String shapeName = shape.getName();
        String presetGeom;
        // The element name decides for rect, oval, line and roundrect. The shape and polyline
        // elements fall back to the type-number table, which gives null for an unlisted number or
        // when there is no number.
        switch (shapeName) {
            case "rect":
                presetGeom = "rect";
                break;
            case "oval":
                presetGeom = "ellipse";
                break;
            case "line":
                presetGeom = "line";
                break;
            case "roundrect":
                presetGeom = "roundRect";
                break;
            default:
                Map autoMap = (Map) autoShapeTypes;
                presetGeom = (String) autoMap.get(sptInt);
                break;
        }

        // A missing child element is replaced by an empty map, so the many lookups below need no
        // null checks.
        Map fillEl = (Map) shape.getChildren().get("fill");
        Map emptyMap = vd.w_2.g;
        if (fillEl == null) {
            fillEl = emptyMap;
        }

        Map strokeEl = (Map) shape.getChildren().get("stroke");
        if (strokeEl == null) {
            strokeEl = emptyMap;
        }

        String opacityRaw = (String) fillEl.get("opacity");
        // fillOpacity is applied to the solid fill, to every parsed gradient stop, and to the
        // second fallback stop when opacity2 is absent.
        int fillOpacity = DocxTextEditor.parseFraction(opacityRaw);

        // The fill child's color takes precedence over the shape's fillcolor attribute. The text
        // box fill string below reads them in the same order.
        String fillColorRaw = (String) fillEl.get("color");
        if (fillColorRaw == null) {
            fillColorRaw = (String) shapeAttrs.get("fillcolor");
        }

        ColorSpec rawFillColor = DocxTextEditor.parseColor(fillColorRaw, "FFFFFF");
        ColorSpec fillColor = rawFillColor != null
            ? ColorSpec.copy(rawFillColor, null, 0, 0, fillOpacity, 0, 0, 0, null, 495)
            : null;

        String strokeColorRaw = (String) strokeEl.get("color");
        if (strokeColorRaw == null) {
            strokeColorRaw = (String) shapeAttrs.get("strokecolor");
        }

        // Stroke color falls back from the stroke child to strokecolor, but stroke opacity comes
        // only from the stroke child.
        ColorSpec rawStrokeColor = DocxTextEditor.parseColor(strokeColorRaw, "000000");
        ColorSpec strokeColor = null;
        if (rawStrokeColor != null) {
            String strokeOpacityRaw = (String) strokeEl.get("opacity");
            int strokeOpacity = DocxTextEditor.parseFraction(strokeOpacityRaw);
            strokeColor = ColorSpec.copy(rawStrokeColor, null, 0, 0, strokeOpacity, 0, 0, 0, null, 495);
        }

        Iterable falseVals = (Iterable) falseValues;
        Object filledAttr = shapeAttrs.get("filled");
        // Fill is off when filled or fill/@on matches falseValues, and always for lines. noFill
        // also makes the text box fill "transparent" further down.
        boolean noFill = vd.o_2.l0(falseVals, filledAttr)
            || vd.o_2.l0(falseVals, fillEl.get("on"))
            || isLine; // line shapes never get a fill

        // build a gradient spec if the fill type says gradient or gradientRadial
        GradientSpec gradient = null;
        String fillType = (String) fillEl.get("type");
        // Only the fill types gradient and gradientRadial build a GradientSpec; any other type
        // leaves gradient null, so the solid or picture fill applies.
        boolean isGradientType = vd.o_2.l0(
            (Iterable) vd.g0_2.U0(new String[]{"gradient", "gradientRadial"}),
            fillType
        );

        if (isGradientType) {
            ArrayList gradStops = new ArrayList();
            List finalStops = gradStops;
            String colorsAttr = (String) fillEl.get("colors");
            List colorParts = null;

            if (colorsAttr != null) {
                // colors is split on ';' into at most 256 entries, and more throws. Each entry is
                // split on whitespace into at most two tokens, position then color, as in "0
                // #FF0000;.5 #00FF00".
                colorParts = te.n_2.l1(colorsAttr, new char[]{';'}, 0, 6);
                if (colorParts.size() > 256) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                Iterator stopIt = colorParts.iterator();
                while (stopIt.hasNext()) {
                    String stopRaw = (String) stopIt.next();
                    String trimmed = te.n_2.L1(stopRaw).toString();
                    List stopTokens = DocxXmlUtils.splitString(2, "\\s+", trimmed);

                    // An entry without both tokens, or whose color does not parse, is skipped
                    // without an error, so a partly bad list still yields the good stops.
                    if (stopTokens.size() == 2) {
                        String colorToken = (String) stopTokens.get(1);
                        ColorSpec stopColor = DocxTextEditor.parseColor(colorToken, null);

                        if (stopColor != null) {
                            ColorSpec tinted = ColorSpec.copy(
                                stopColor, null, 0, 0, fillOpacity, 0, 0, 0, null, 495
                            );
                            String posToken = (String) stopTokens.get(0);
                            Integer pos = DocxTextEditor.parseFixedPoint(posToken);
                            PptxGradientStop pptxStop = new PptxGradientStop(tinted, pos);
                            gradStops.add(pptxStop);
                        }
                    }
                }
            }

            // With no usable stops the gradient falls back to two: the solid fill color at
            // position 0, then color2 (defaulting to FFFFFF) at 100000, the far end of the scale
            // used by the mirroring below.
            if (gradStops.isEmpty()) {
                if (fillColor != null) {
                    PptxGradientStop firstStop = new PptxGradientStop(fillColor, 0);
                    gradStops.add(firstStop);
                }

                ColorSpec color2 = DocxTextEditor.parseColor(
                    (String) fillEl.get("color2"),
                    "FFFFFF"
                );
                if (color2 != null) {
                    String opacity2Raw = (String) fillEl.get("opacity2");
                    // opacity2 falls back to the fill opacity, so a plain opacity applies to both
                    // ends of the fallback gradient.
                    if (opacity2Raw == null) {
                        opacity2Raw = (String) fillEl.get("opacity");
                    }
                    int opacity2 = DocxTextEditor.parseFraction(opacity2Raw);
                    ColorSpec color2Tinted = ColorSpec.copy(
                        color2, null, 0, 0, opacity2, 0, 0, 0, null, 495
                    );
                    PptxGradientStop secondStop = new PptxGradientStop(
                        color2Tinted, 100000
                    );
                    gradStops.add(secondStop);
                }
            }

            // When a linear gradient's focus has absolute value 100000 after parseTwips, each stop
            // position p becomes 100000 - p, with a missing position counted as 0. Stops at 0 and
            // 30000 thus move to 100000 and 70000. The mirrored list then passes through the
            // helper with ArithmeticContexts(10) and replaces finalStops. Radial gradients and
            // other focus values keep the stops as read.
            if (le.k_2.c(fillEl.get("type"), "gradient")) {
                int focusVal = Math.abs(DocxTextEditor.parseTwips((String) fillEl.get("focus")));
                if (focusVal == 100000) {
                    ArrayList swapped = new ArrayList(vd.p_2.R(finalStops, 10));

                    Iterator swapIt = gradStops.iterator();
                    while (swapIt.hasNext()) {
                        PptxGradientStop origStop = (PptxGradientStop) swapIt.next();
                        Integer origPos = origStop.getPosition();
                        int mirroredPos = 100000
                            - (origPos != null ? origPos : 0);
                        PptxGradientStop mirrored = PptxGradientStop.copy(
                            origStop, null, mirroredPos, 1
                        );
                        swapped.add(mirrored);
                    }
                    finalStops = vd.o_2.c1(swapped, new ArithmeticContexts(10));
                }
            }

            // The angle becomes 270 minus the VML angle, then % 360: angle 90 gives 180 and angle
            // 0 gives 270. Java's % keeps the sign, so angle 300 gives -30.
            double vectorAngle = 270.0 - DocxTextEditor.parseAngle((String) fillEl.get("angle"));
            boolean isRadial = le.k_2.c(fillEl.get("type"), "gradientRadial");
            gradient = new GradientSpec(finalStops, vectorAngle % 360.0, isRadial, 24);
        }

        // image fill: grab relationship id from imagedata or fill/@id
        Map imageData = (Map) shape.getChildren().get("imagedata");
        // The picture relationship id comes from imagedata/@id, otherwise from fill/@id. A fill id
        // alone therefore also creates a picture fill and suppresses the solid fill color.
        String pictureRelId = null;

        if (imageData != null) {
            pictureRelId = (String) imageData.get("id");
        }
        if (pictureRelId == null) {
            pictureRelId = (String) fillEl.get("id");
        }

        String cropLeftRaw   = imageData != null ? (String) imageData.get("cropleft")   : null;
        String cropTopRaw    = imageData != null ? (String) imageData.get("croptop")    : null;
        String cropRightRaw  = imageData != null ? (String) imageData.get("cropright")  : null;
        String cropBottomRaw = imageData != null ? (String) imageData.get("cropbottom") : null;

        // The crop is always built. Each side is whatever parseTwips returns for its raw
        // attribute, and that argument is null on every side when there is no imagedata child.
        Crop cropRect = new Crop(
            DocxTextEditor.parseTwips(cropLeftRaw),
            DocxTextEditor.parseTwips(cropTopRaw),
            DocxTextEditor.parseTwips(cropRightRaw),
            DocxTextEditor.parseTwips(cropBottomRaw)
        );

        // resolve coordinate space dimensions (defaults to 21600 value space)
        String coordsizeRaw = (String) shapeAttrs.get("coordsize");
        kotlin.Pair coordsize = DocxTextEditor.parseSizePair(coordsizeRaw, o7.t_2.M(21600.0, 21600.0));

        // vml path: prefer shape attr, then nested path element child
        String pathRaw = (String) shapeAttrs.get("path");
        if (pathRaw == null) {
            Map pathEl = (Map) shape.getChildren().get("path");
            if (pathEl != null) {
                pathRaw = (String) pathEl.get("v");
            }
        }

        // Formula references in the path are resolved against this shape's formulas — the
        // template's copied first, then its own f elements — together with the adj attribute and
        // the coordinate size, before the path is parsed.
        String formulaPath = DocumentSignatureUtils.evaluateVmlFormula(
            pathRaw,
            shape.getFormulas(),
            (String) shapeAttrs.get("adj"),
            ((Number) coordsize.c()).doubleValue(),
            ((Number) coordsize.d()).doubleValue()
        );

        String coordoriginRaw = (String) shapeAttrs.get("coordorigin");
        kotlin.Pair coordorigin = DocxTextEditor.parseSizePair(coordoriginRaw, o7.t_2.M(0.0, 0.0));

        // pick custom geometry: polyline > vml path (skipped for shape type 75)
        PptxCustomGeometry customGeom = null;

        // Polyline geometry is written as text commands: the first point becomes "M x y" and each
        // later point "L x y", joined by spaces. Points (0,0) and (100,50) give "M 0.0 0.0 L 100.0
        // 50.0", because the coordinates are Doubles.
        if (polyPts != null) {
            Iterable polyIter = polyPts;
            ArrayList closePathCmds = new ArrayList(vd.p_2.R(polyIter, 10));

            int polyIdx = 0;
            Iterator polyIt = polyIter.iterator();
            while (polyIt.hasNext()) {
                List pt = (List) polyIt.next();
                int currentIdx = polyIdx++;
                if (currentIdx < 0) {
                    o7.s_2.N();
                    throw null;
                }

                // first vertex gets "M" (move-to), all others get "L" (line-to)
                String cmdLetter = currentIdx == 0 ? "M" : "L";
                Object ptX = pt.get(0);
                Object ptY = pt.get(1);
                String cmd = cmdLetter + " " + ptX + " " + ptY;
                closePathCmds.add(cmd);
            }

            String polyPathData = vd.o_2.A0(closePathCmds, " ", null, null, null, 62);
            // The path box is the resolved width and height truncated to whole units and never
            // below 1, and the geometry is placed at the resolved x and y.
            long pathW = Math.max(1L, (long) w);
            long pathH = Math.max(1L, (long) h);
            List commands = o7.s_2.w(polyPathData);

            customGeom = new PptxCustomGeometry(pathW, pathH, commands, x, y, null, null, 96);
        } else if (sptInt == null || sptInt.intValue() != 75) {
            // Other shapes have their evaluated VML path parsed unless the type number is 75. A
            // successful parse is copied with the coordorigin offsets, and a null parse leaves
            // customGeom null.
            PptxCustomGeometry vmlGeom = DocumentUtils.parseVmlPath(
                ((Number) coordsize.c()).doubleValue(),
                ((Number) coordsize.d()).doubleValue(),
                formulaPath
            );
            if (vmlGeom != null) {
                customGeom = PptxCustomGeometry.copy(
                    vmlGeom,
                    null,
                    ((Number) coordorigin.c()).doubleValue(),
                    ((Number) coordorigin.d()).doubleValue(),
                    103
                );
            }
        }

        // conditions under which we mark this shape as needing a custom geometry
        boolean needsCustomGeom = false;
        // Flags a shape whose geometry could not be produced. Type 75 never is; otherwise it is
        // flagged for a path that failed to parse, a polyline without points, or a type attribute
        // that gave neither a preset nor a path — unless the type number is a word-art one (136 to
        // 175). The branches are tried in this order and the first match decides.
        if (sptInt != null && sptInt.intValue() == 75) {
            needsCustomGeom = false;
        } else if (pathRaw != null && customGeom == null) {
            needsCustomGeom = true;
        } else if (le.k_2.c(shape.getName(), "polyline") && polyPts == null) {
            needsCustomGeom = true;
        } else if (shapeAttrs.get("type") != null && presetGeom == null && customGeom == null) {
            // unknown type id outside wordart range → needs custom geometry
            boolean inWordArtRange = sptInt != null && new kotlin.ranges.IntRange(136, 175).contains(sptInt);
            needsCustomGeom = !inWordArtRange;
        }

        Map shadowEl = (Map) shape.getChildren().get("shadow");
        if (shadowEl == null) {
            shadowEl = emptyMap;
        }

        // shadow offsets: comma-separated dx,dy; default 25400 each
        String offsetRaw = (String) shadowEl.get("offset");
        List offsetParts = null;
        if (offsetRaw != null) {
            // offset is split on commas, as in "2pt,3pt". Each missing or unparsable part defaults
            // to 25400 on its own.
            offsetParts = te.n_2.l1(offsetRaw, new char[]{','}, 0, 6);
        }
        java.util.List emptyList = vd.v_2.g;
        if (offsetParts == null) {
            offsetParts = emptyList;
        }

        String dxRaw = (String) vd.o_2.v0(0, offsetParts);
        Double dxEmu = DocxTextEditor.parseLengthToEmu(dxRaw);
        double shadowDx;
        if (dxEmu != null) {
            shadowDx = dxEmu;
        } else {
            shadowDx = 25400.0;
        }

        String dyRaw = (String) vd.o_2.v0(1, offsetParts);
        Double dyEmu = DocxTextEditor.parseLengthToEmu(dyRaw);
        double shadowDy;
        if (dyEmu != null) {
            shadowDy = dyEmu;
        } else {
            shadowDy = 25400.0;
        }

        // suppress fillColor when gradient or image fill would override it anyway
        ColorSpec shapeFillColor = null;
        if (!noFill && gradient == null && pictureRelId == null) {
            shapeFillColor = fillColor;
        }

        String weightRaw = (String) strokeEl.get("weight");
        if (weightRaw == null) {
            weightRaw = (String) shapeAttrs.get("strokeweight");
        }
        // Stroke width comes from stroke/@weight, then from strokeweight, truncated to a long.
        // Without either it is 12700.
        Double strokeWeightEmu = DocxTextEditor.parseLengthToEmu(weightRaw);
        long strokeWidthEmu;
        if (strokeWeightEmu != null) {
            strokeWidthEmu = (long) (double) strokeWeightEmu;
        } else {
            strokeWidthEmu = 12700L;
        }

        // map vml dashstyle words to drawingml prstDash equivalents
        String dashstyleRaw = (String) strokeEl.get("dashstyle");
        String dashstyle = null;
        if (dashstyleRaw != null) {
            // Dash names are lowercased with Locale.ROOT so the comparison does not depend on the
            // platform locale. Compound dash-dot names collapse to their dash family, e.g.
            // longdashdot to lgDash and dashdot to dash.
            dashstyle = dashstyleRaw.toLowerCase(Locale.ROOT);
        }
        String dashMapping;
        if (dashstyle != null) {
            switch (dashstyle) {
                case "longdash":        dashMapping = "lgDash"; break;
                case "shortdash":       dashMapping = "dash";   break;
                case "longdashdot":     dashMapping = "lgDash"; break;
                case "shortdashdotdot": dashMapping = "dash";   break;
                case "shortdot":        dashMapping = "dot";    break;
                case "shortdashdot":    dashMapping = "dash";   break;
                case "dashdot":         dashMapping = "dash";   break;
                case "longdashdotdot":  dashMapping = "lgDash"; break;
                default:
                    // Names not in the table pass through as the raw attribute with its original
                    // case, so "Dot" stays "Dot" even though the lookup used the lowercased form.
                    dashMapping = (String) strokeEl.get("dashstyle");
                    break;
            }
        } else {
            dashMapping = (String) strokeEl.get("dashstyle");
        }

        Object strokedAttr = shapeAttrs.get("stroked");
        // Stroking is off when stroked or stroke/@on matches falseValues. Unlike fill, lines are
        // not forced here.
        boolean noStroke = vd.o_2.l0(falseVals, strokedAttr)
            || vd.o_2.l0(falseVals, strokeEl.get("on"));

        Object shadowOnAttr = shadowEl.get("on");
        boolean shadowEnabled = vd.o_2.l0(
            (Iterable) vd.g0_2.U0(new String[]{"t", "true", "1", "on"}),
            shadowOnAttr
        );

        // Used only as the fallback for the clamped z-index near the end.
        long zIndexDefault = 0L;

        // only render shadow for null/single type
        PptxShadowSpec shadowSpec = null;
        // A shadow is built only when shadow/@on is t, true, 1 or on and the shadow type is absent
        // or single. Any other type leaves shadowSpec null.
        boolean singleShadow = shadowEnabled && vd.g0_2.U0(new String[]{null, "single"}).contains(shadowEl.get("type"));
        if (singleShadow) {
            String shadowColorRaw = (String) shadowEl.get("color");
            ColorSpec shadowColorParsed = DocxTextEditor.parseColor(shadowColorRaw, "808080");
            ColorSpec shadowColor = null;
            if (shadowColorParsed != null) {
                String shadowOpacityRaw = (String) shadowEl.get("opacity");
                int shadowOpacity = DocxTextEditor.parseFraction(shadowOpacityRaw);
                shadowColor = ColorSpec.copy(
                    shadowColorParsed, null, 0, 0, shadowOpacity, 0, 0, 0, null, 495
                );
            }

            Long shadowBlur = (long) 0;
            // The offsets are turned into polar form: distance is hypot(dx, dy), truncated, and
            // direction is atan2 in degrees. The default 25400,25400 gives about 35921 at 45
            // degrees. Blur is always 0.
            double shadowDist = Math.hypot(shadowDx, shadowDy);
            Long shadowDistEmu = (long) shadowDist;
            Double shadowAngle = Math.atan2(shadowDy, shadowDx) * 180.0 / Math.PI;
            shadowSpec = new PptxShadowSpec(shadowColor, shadowBlur, shadowDistEmu, shadowAngle);
        }

        // geomTag names a preset only when there is no custom geometry; an unknown type then falls
        // back to rect.
        String geomTag = customGeom == null ? (presetGeom != null ? presetGeom : "rect") : null;

        Map adjustValues = emptyMap;
        // Rounded rectangles get a single adjust value, adj. arcsize defaults to 0.2, and the
        // factor is 50000 for a plain fraction or 500 when the text is flagged as a percentage. No
        // arcsize gives 10000, "0.3" gives 15000, and a percentage read as 30 also gives 15000.
        // The product is truncated to a long.
        if (le.k_2.c(shape.getName(), "roundrect")) {
            String arcSizeRaw = (String) shapeAttrs.get("arcsize");
            double arcFraction = 0.2;
            if (arcSizeRaw != null) {
                Double parsed = te.t_2.W(te.n_2.e1(arcSizeRaw, "%"));
                if (parsed != null) {
                    arcFraction = parsed;
                }
            }

            String arcSizeRaw2 = (String) shapeAttrs.get("arcsize");
            boolean isPercent = arcSizeRaw2 != null && te.n_2.C0(arcSizeRaw2, '%');
            long adjusted = (long) (arcFraction * (isPercent ? 500 : 50000));
            adjustValues = vd.c0_2.T(o7.t_2.M("adj", adjusted));
        }

        // A picture fill exists whenever a relationship id was found, even if the shape also has a
        // path or text; the pure-image case is decided later.
        PptxShapePictureFill pictureFill = pictureRelId != null
            ? new PptxShapePictureFill(pictureRelId, cropRect, 28)
            : null;

        // line arrow heads from stroke element attrs
        LineHeadSpec lineStart = null;
        // Arrowheads are created only when the stroke child names them; the raw attribute text
        // goes straight to LineHeadSpec.
        String startArrowRaw = (String) strokeEl.get("startarrow");
        if (startArrowRaw != null) {
            lineStart = new LineHeadSpec(startArrowRaw);
        }

        LineHeadSpec lineEnd = null;
        String endArrowRaw = (String) strokeEl.get("endarrow");
        if (endArrowRaw != null) {
            lineEnd = new LineHeadSpec(endArrowRaw);
        }

        Long strokeWidthLong = strokeWidthEmu;
        // These properties feed the text body and the no-line flag of the text box. The word-art
        // copy below is used only on the textpath run.
        ShapeProperties shapeProperties = new ShapeProperties(
            shapeFillColor,
            strokeColor,
            strokeWidthLong,
            dashMapping,
            lineStart,
            lineEnd,
            shadowSpec,
            gradient,
            null,
            geomTag,
            customGeom,
            needsCustomGeom,
            pictureFill,
            null,
            noFill,
            noStroke,
            adjustValues,
            1171712
        );

        Map textEl = (Map) shape.getChildren().get("textbox");
        if (textEl == null) {
            textEl = emptyMap;
        }

        Map textpathEl = (Map) shape.getChildren().get("textpath");
        String textpathStyleRaw = textpathEl != null ? (String) textpathEl.get("style") : null;
        Map textpathStyle = DocxTextEditor.parseStyleMap(textpathStyleRaw);

        // Sections and nested shapes were collected by this shape's WordmlConverter from non-VML
        // content. A textpath string below can replace the sections with a single paragraph.
        List textSections = shape.text.getSections();
        List shapeElements = shape.text.getShapes();

        // map sptInt 136..175 to named wordart warp labels
        int sptIdx = sptInt != null ? sptInt.intValue() : 0;
        // Type 140 gives warpIndex 4, which is textChevron. Without a type number the index is
        // -136.
        int warpIndex = sptIdx - 136;
        String warpName = (String) vd.o_2.v0(warpIndex, wordArtNames);

        // if warp is active and no stroke was given, the copy resets the outline
        boolean hasExplicitStroke =
            shapeAttrs.get("stroked") != null
            || shapeAttrs.get("strokecolor") != null
            || shapeAttrs.get("strokeweight") != null;

        // When none of the three shape attributes is set, any of on, color, weight or dashstyle on
        // the stroke child still counts as an explicit stroke. Other stroke keys such as
        // startarrow do not.
        if (!hasExplicitStroke) {
            Set strokeKeys = strokeEl.keySet();
            boolean found = false;
            Iterator keyIt = strokeKeys.iterator();
            while (keyIt.hasNext()) {
                String keyName = (String) keyIt.next();
                if (vd.g0_2.U0(
                    new String[]{"on", "color", "weight", "dashstyle"}
                ).contains(keyName)) {
                    found = true;
                    break;
                }
            }
            hasExplicitStroke = found;
        }

        ShapeProperties effectiveShapeProps = shapeProperties;
        // A word-art shape without an explicit stroke hands its textpath run the altered copy;
        // shapeProperties itself stays unchanged and is still used for the text body.
        if (warpName != null && !hasExplicitStroke) {
            effectiveShapeProps = ShapeProperties.copyWith(
                shapeProperties, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, false, null,
                1835007
            );
        }

        // if textpath exists with a string value, build text sections from it directly
        String textpathString = null;
        if (textpathEl != null) {
            textpathString = (String) textpathEl.get("string");
        }

        // A textpath string replaces any collected text unless textpath/@on matches falseValues.
        // Its length and one paragraph are counted against the output limits, and checkLimits runs
        // before anything is built.
        if (textpathString != null) {
            Object onAttr = textpathEl.get("on");
            if (!vd.o_2.l0(falseVals, onAttr)) {
                int strLen = textpathString.length();
                ParseContext output = this.output;
                output.addTextLength(strLen);
                output.paragraphCount = ParseContext.incrementCount(
                    output.paragraphCount,
                    ((PptxRetentionLimits) output.limits).maxParagraphs,
                    ParseMode.Paragraphs
                );
                output.checkLimits();

                boolean isBold = vd.o_2.l0(
                    (Iterable) vd.g0_2.U0(new String[]{"bold", "700", "800", "900"}),
                    (String) textpathStyle.get("font-weight")
                );
                boolean isItalic = le.k_2.c(textpathStyle.get("font-style"), "italic");

                String ltspcRaw = (String) textpathStyle.get("letter-spacing");
                Double ltspcEmu = DocxTextEditor.parseLengthToEmu(ltspcRaw);
                Integer charSpacing = null;
                if (ltspcEmu != null) {
                    // letter-spacing and font-size are converted to EMU, then divided by 127 and
                    // passed through the helper into integers. A value that does not parse leaves
                    // the field null.
                    int rounded = ne.b_2.Z(ltspcEmu.doubleValue() / 127.0);
                    charSpacing = rounded;
                }

                String sizeRaw = (String) textpathStyle.get("font-size");
                Double sizeEmu = DocxTextEditor.parseLengthToEmu(sizeRaw);
                Integer fontSize = null;
                if (sizeEmu != null) {
                    int rounded = ne.b_2.Z(sizeEmu.doubleValue() / 127.0);
                    fontSize = rounded;
                }

                String familyRaw = (String) textpathStyle.get("font-family");
                String fontFamily = null;
                if (familyRaw != null) {
                    // The helper is given both quote characters so a quoted family name is
                    // unwrapped.
                    fontFamily = te.n_2.M1(familyRaw, '"', '\'');
                }

                // The whole textpath string becomes one run that carries effectiveShapeProps, so
                // the word-art paint travels with the text rather than the shape.
                List sectionRuns = o7.s_2.w(
                    new TextRun(
                        textpathString,
                        isBold,
                        isItalic,
                        false, false,
                        null, null,
                        fontSize,
                        null, null,
                        fontFamily,
                        null, null, null, null, null,
                        false, false,
                        effectiveShapeProps,
                        charSpacing,
                        null, 3406712
                    )
                );

                // The single run is wrapped in one paragraph, and textSections becomes a
                // one-element list of it.
                TextParagraph textParagraph = new TextParagraph(
                    textpathString,
                    false, null, null, null, null, null,
                    sectionRuns,
                    null, null, null, null, null, null, null, null, null, null, null,
                    false,
                    null, null, false, false,
                    null, null, null, null,
                    536870782
                );
                textSections = o7.s_2.w(textParagraph);
            }
        }

        // determine flip: explicit flip attr or from > to for line direction
        double rotDeg = DocxTextEditor.parseAngle((String) style.get("rotation"));

        String styleFlip = (String) style.get("flip");
        // A flip value matched on 'x', or a line drawn right to left (from x greater than to x),
        // sets flipH. For example, from 100,0 and to 0,0 give x = 0 and w = 100 * 9525 with flipH
        // true. flipV follows the same rule for y.
        boolean flipH = (styleFlip != null && te.n_2.y0(styleFlip, 'x'))
            || (isLine && ((Number) from.c()).doubleValue() > ((Number) to.c()).doubleValue());

        styleFlip = (String) style.get("flip");
        boolean flipV = (styleFlip != null && te.n_2.y0(styleFlip, 'y'))
            || (isLine && ((Number) from.d()).doubleValue() > ((Number) to.d()).doubleValue());

        // compute combined affine transform: shape local -> slide space
        AffineTransform combined = shape.getGroup();
        // 0.017453292519943295 is pi / 180, which converts degrees to radians.
        double rotRad = 0.017453292519943295 * rotDeg;

        double baseA = 1.0;
        double baseB = 0.0;
        double baseC = 0.0;
        double baseD = 1.0;

        double scX = flipH ? -1.0 : 1.0;
        double scY = flipV ? -1.0 : 1.0;

        // This is rotation with flip as a 2x2 matrix: the first column (cos, sin) is scaled by the
        // horizontal flip and the second (-sin, cos) by the vertical flip. At 90 degrees with no
        // flip the columns are (0, 1) and (-1, 0).
        double cosR = Math.cos(rotRad) * scX;
        double sinR = Math.sin(rotRad) * scX;
        double negSinRscY = -Math.sin(rotRad) * scY;
        double cosRscY = Math.cos(rotRad) * scY;

        // default-argument mask: bits 0..3 would reset a column entry to identity
        int maskBits = 0x30;
        // 0x30 has none of bits 0..3 set, so every column entry takes its rotation-and-flip value.
        double colA = (maskBits & 1) != 0 ? baseA : cosR;
        double colB = (maskBits & 2) != 0 ? baseB : sinR;
        double colC = (maskBits & 4) != 0 ? baseC : negSinRscY;
        double colD = (maskBits & 8) != 0 ? baseD : cosRscY;

        double b00 = combined.scaleX;
        double b01 = combined.shearX;
        double b10 = combined.shearY;
        double b11 = combined.scaleY;
        double b20 = combined.transformX(0.0, 0.0);
        double b21 = combined.transformY(0.0, 0.0);

        // The group's linear part is multiplied by the rotation-flip matrix. The translation is
        // the group's image of the origin, so the shape's own x and y do not enter this transform.
        AffineTransform shapeTransform = new AffineTransform(
            b00 * colA + b01 * colB,
            b10 * colA + b11 * colB,
            b00 * colC + b01 * colD,
            b10 * colC + b11 * colD,
            b20, b21
        );

        // compute final bounding box using the group-level affine
        AffineTransform parentAffine = shape.getGroup();
        // The box centre, not a corner, is mapped through the group, so the result does not depend
        // on which corner a group rotation or flip moves. Sizes scale by the group's axis vector
        // lengths with a floor of 1: a group that doubles x turns w = 1000 into boundW = 2000.
        double midX = w / 2.0 + x;
        double midY = h / 2.0 + y;
        double boundX = parentAffine.transformX(midX, midY);
        double boundY = shape.getGroup().transformY(midX, midY);
        double boundW = Math.max(1.0, shape.getGroup().getXVectorLength() * w);
        double boundH = Math.max(1.0, shape.getGroup().getYVectorLength() * h);

        List bounds = o7.s_2.x(
            new Double[]{boundX, boundY, boundW, boundH}
        );
        // Unlike the first limit check, this one drops the shape by returning null, including when
        // NaN reaches the bounds.
        if (!bounds.isEmpty()) {
            Iterator boundIt = bounds.iterator();
            while (boundIt.hasNext()) {
                double bv = ((Number) boundIt.next()).doubleValue();
                if (!(Math.abs(bv) <= Double.MAX_VALUE) || !(Math.abs(bv) <= 1.0E9)) {
                    return null;
                }
            }
        }

        // top-left corner is only set when the shape sits inside a group transform
        long finalX = hasTransform ? (long) (boundX - boundW / 2.0) : 0L;
        long finalY = hasTransform ? (long) (boundY - boundH / 2.0) : 0L;

        // transform with the group scale divided out
        AffineTransform boxTransform = new AffineTransform(
            shapeTransform.scaleX / shape.getGroup().getXVectorLength(),
            shapeTransform.shearY / shape.getGroup().getXVectorLength(),
            shapeTransform.shearX / shape.getGroup().getYVectorLength(),
            shapeTransform.scaleY / shape.getGroup().getYVectorLength(),
            0.0, 0.0, 48
        );

        // The element box takes the group-relative corner, the scaled size, rotation, flips, and a
        // transform whose columns were divided by the same vector lengths used for boundW and
        // boundH. That division leaves rotation, flip and shear without the group's scale.
        PptxElementBox elementBox = new PptxElementBox(
            finalX, finalY,
            (long) boundW, (long) boundH,
            rotDeg, flipH, flipV, boxTransform
        );

        // text box insets: left, top, right, bottom
        String insetRaw = (String) textEl.get("inset");
        List insetParts = null;
        if (insetRaw != null) {
            insetParts = te.n_2.l1(insetRaw, new char[]{','}, 0, 6);
        }
        if (insetParts == null) {
            insetParts = emptyList;
        }

        // With no word-art name, a shape that has both custom geometry and a textpath string gets
        // the warp "vml", so its path shapes the text.
        if (warpName == null) {
            if (customGeom != null && textpathString != null) {
                warpName = "vml";
            } else {
                warpName = null;
            }
        }

        // A warp is kept only when there is a textpath string; without one, even a word-art type
        // number produces no TextPath.
        TextPath textPathSpec = null;
        if (warpName != null) {
            if (textpathString == null) {
                warpName = null;
            }
            if (warpName != null) {
                textPathSpec = new TextPath(warpName, customGeom, false, false, 26);
            }
        }

        // Only middle and bottom change the vertical anchor; any other value, or none, anchors the
        // text at the top.
        String vAnchorRaw = (String) style.get("v-text-anchor");
        String bodyAnchor = "t";
        if (le.k_2.c(vAnchorRaw, "middle")) {
            bodyAnchor = "ctr";
        } else if (le.k_2.c(vAnchorRaw, "bottom")) {
            bodyAnchor = "b";
        }

        // Each missing or unparsable inset part defaults on its own: 91440 for left and right,
        // 45720 for top and bottom. "0,0" therefore zeroes only left and top.
        Double leftInsetEmu = DocxTextEditor.parseLengthToEmu(
            (String) vd.o_2.v0(0, insetParts)
        );
        long leftInset = leftInsetEmu != null ? (long) (double) leftInsetEmu : 91440L;

        Double topInsetEmu = DocxTextEditor.parseLengthToEmu(
            (String) vd.o_2.v0(1, insetParts)
        );
        long topInset = topInsetEmu != null ? (long) (double) topInsetEmu : 45720L;

        Double rightInsetEmu = DocxTextEditor.parseLengthToEmu(
            (String) vd.o_2.v0(2, insetParts)
        );
        long rightInset = rightInsetEmu != null ? (long) (double) rightInsetEmu : 91440L;

        Double bottomInsetEmu = DocxTextEditor.parseLengthToEmu(
            (String) vd.o_2.v0(3, insetParts)
        );
        long bottomInset = bottomInsetEmu != null ? (long) (double) bottomInsetEmu : 45720L;

        Long leftBox = leftInset;
        Long rightBox = rightInset;
        Long topBox = topInset;
        Long bottomBox = bottomInset;

        // The insets are passed as left, right, top, bottom, whereas the inset attribute is
        // ordered left, top, right, bottom.
        PptxTextBodyProperties bodyProperties = new PptxTextBodyProperties(
            textPathSpec, null, null, bodyAnchor,
            leftBox, rightBox, topBox, bottomBox, 254
        );

        ShapeProperties finalShapeProps = shapeProperties;
        // With a warp, the text body gets properties with fill and stroke both off — the two true
        // flags sit in the noFill and noStroke positions of the earlier constructor call — and
        // only needsCustomGeom kept. The text then carries the look through its run.
        if (bodyProperties.warp != null) {
            ShapeProperties clean = new ShapeProperties(
                null, null, null, null, null, null, null,
                null, null, null, null,
                needsCustomGeom,
                null, null,
                true, true, null, 1701887
            );
            finalShapeProps = clean;
        }

        Map autoFitMap = vd.c0_2.T(o7.t_2.M(0, 1100));

        TextBody textBody = new TextBody(
            elementBox, 0, null,
            finalShapeProps, textSections, bodyProperties, autoFitMap, 520
        );

        // determine absolute position mode (line shapes are treated as absolutely positioned)
        Object positionAttr = style.get("position");
        // Lines always count as absolutely positioned; other shapes need position: absolute in the
        // style.
        boolean isAbsPos = le.k_2.c(positionAttr, "absolute") || isLine;

        long absX = 0L;
        long absY = 0L;
        // The raw x and y serve as offsets only outside a group. Inside a group they stay 0,
        // because the element box already holds the transformed corner.
        if (!hasTransform) {
            absX = (long) x;
            absY = (long) y;
        }

        // mso-position attrs for horizontal and vertical placement
        String msoPosHorizRaw = (String) style.get("mso-position-horizontal");
        String msoPosHoriz = null;
        if (msoPosHorizRaw != null) {
            // Only the five listed keywords survive; any other mso-position-horizontal value
            // becomes null. The vertical value below is filtered the same way.
            if (vd.g0_2.U0(new String[]{"left", "center", "right", "inside", "outside"}).contains(msoPosHorizRaw)) {
                msoPosHoriz = msoPosHorizRaw;
            }
        }

        String msoRelHorizRaw = (String) style.get("mso-position-horizontal-relative");
        // Relative anchors pass through normalizeTagName, so char becomes character while page or
        // margin stays as written.
        String relHorizToken = normalizeTagName(msoRelHorizRaw);

        String msoRelVertRaw = (String) style.get("mso-position-vertical-relative");
        String relVertToken = normalizeTagName(msoRelVertRaw);

        String msoPosVertRaw = (String) style.get("mso-position-vertical");
        String msoPosVert = null;
        if (msoPosVertRaw != null) {
            if (vd.g0_2.U0(new String[]{"top", "center", "bottom", "inside", "outside"}).contains(msoPosVertRaw)) {
                msoPosVert = msoPosVertRaw;
            }
        }

        String zIndexRaw = (String) style.get("z-index");
        Long zIndex = null;
        if (zIndexRaw != null) {
            Long parsed = te.u_2.v0(zIndexRaw);
            if (parsed != null) {
                zIndex = parsed;
            }
        }
        // A negative z-index places the shape behind the document text.
        long zIndexVal = zIndex != null ? (long) zIndex : 0L;
        boolean behindDoc = zIndexVal < 0L;

        // z-index again, clamped to the unsigned 32-bit range
        String zIndex2Raw = (String) style.get("z-index");
        long zIndexFinal = zIndexDefault;
        if (zIndex2Raw != null) {
            Long parsed2 = te.u_2.v0(zIndex2Raw);
            if (parsed2 != null) {
                zIndexFinal = parsed2;
            }
        }
        // The same z-index is read again and clamped to 0..4294967295. So -5 gives behindDoc true
        // and a stored z-index of 0, and a missing or unparsable value gives 0.
        long zIndexClamped = o7.t_2.v(zIndexFinal, 0L, 4294967295L);

        Long absXBox = absX;
        Long absYBox = absY;
        // The same layout object goes to whichever result is returned, image or text box.
        ImageLayout imageLayout = new ImageLayout(
            isAbsPos,
            msoPosHoriz,
            absXBox,
            absYBox,
            null, null, null, null, null,
            behindDoc,
            relHorizToken,
            relVertToken,
            msoPosVert,
            zIndexClamped,
            16880
        );

        // a plain picture shape without geometry or text becomes an image
        boolean isPureImage =
            pictureRelId != null
            && vd.g0_2.U0(new String[]{null, "rect"}).contains(presetGeom)
            && customGeom == null
            && textpathString == null
            && textSections.isEmpty()
            && le.k_2.c(shape.getName(), "shape");

        // Only the generic shape element qualifies. A rect element with imagedata takes the text
        // box path with a picture fill, as does any shape that has a path, a textpath or collected
        // text.
        if (isPureImage) {
            Long imgWidthEmu = (long) boundW;
            Long imgHeightEmu = (long) boundH;
            String altText = (String) shapeAttrs.get("alt");
            String imgTitle = null;
            if (imageData != null) {
                imgTitle = (String) imageData.get("title");
            }
            double rotNorm = 360;
            // Rotation is normalised with +360 and % 360, multiplied by 60000 and rounded: -90
            // gives 270 * 60000 = 16200000. Inputs below -360 stay negative because % keeps the
            // sign.
            int rotationVal = ne.b_2.Z((rotDeg + rotNorm) % rotNorm * 60000);
            DocxImageTransform imgTransform = new DocxImageTransform(
                rotationVal,
                flipH, flipV
            );
            DocxImageCrop imgCrop = new DocxImageCrop(
                cropRect.left, cropRect.top, cropRect.right, cropRect.bottom
            );
            // The image uses the group-scaled bounds as its size and copies the four crop sides
            // computed for the picture fill.
            return new Image2(
                pictureRelId, imgWidthEmu, imgHeightEmu,
                altText, imgTitle, imageLayout, imgTransform, imgCrop, null,
                0, false, 3840
            );
        }

        // text box path
        String allText = vd.o_2.A0(
            textSections,
            "\n", null, null,
            new DataNode(11), 30
        );

        // allText joins the sections with newlines, using DataNode(11) as the per-section
        // argument. The kind comes from the element name: anything other than roundrect or oval,
        // lines and polylines included, is reported as Rectangle.
        Object shapeNameForKind = shape.getName();
        ShapeType shapeKindEnum;
        if (le.k_2.c(shapeNameForKind, "roundrect")) {
            shapeKindEnum = ShapeType.RoundRect;
        } else if (le.k_2.c(shapeNameForKind, "oval")) {
            shapeKindEnum = ShapeType.Oval;
        } else {
            shapeKindEnum = ShapeType.Rectangle;
        }

        String styleWidthRaw = (String) style.get("width");
        String widthVal = null;
        // The style width is kept as written when it parses as a length; otherwise the width is
        // rebuilt from boundW in pixels, so boundW 952500 gives "100.0px". Height follows the same
        // rule.
        if (styleWidthRaw != null) {
            Double emu = DocxTextEditor.parseLengthToEmu(styleWidthRaw);
            if (emu != null) {
                widthVal = styleWidthRaw;
            }
        }
        if (widthVal == null) {
            widthVal = (boundW / 9525) + "px";
        }

        String styleHeightRaw = (String) style.get("height");
        String heightVal = null;
        if (styleHeightRaw != null) {
            Double emu = DocxTextEditor.parseLengthToEmu(styleHeightRaw);
            if (emu != null) {
                heightVal = styleHeightRaw;
            }
        }
        if (heightVal == null) {
            heightVal = (boundH / 9525) + "px";
        }

        String textboxFill = null;
        // The fill string is "#" plus the uppercased sRGB of the fill color, or "transparent" when
        // fill is off. Unlike the solid fill, it is set even when a gradient or picture fill
        // exists, and stays null when the color has no sRGB form.
        if (!noFill) {
            String fillColorStr = (String) fillEl.get("color");
            if (fillColorStr == null) {
                fillColorStr = (String) shapeAttrs.get("fillcolor");
            }
            if (fillColorStr != null) {
                ColorSpec fc = DocxTextEditor.parseColor(fillColorStr, null);
                if (fc != null) {
                    String hexFill = fc.srgb;
                    if (hexFill != null) {
                        String upper = hexFill.toUpperCase(Locale.ROOT);
                        textboxFill = "#".concat(upper);
                    }
                }
            }
        } else {
            textboxFill = "transparent";
        }

        String textboxStroke = null;
        String strokeColorStr2 = (String) strokeEl.get("color");
        if (strokeColorStr2 == null) {
            strokeColorStr2 = (String) shapeAttrs.get("strokecolor");
        }
        // The stroke color string is produced even when stroking is off; whether a line is drawn
        // is reported separately through noLineVal.
        if (strokeColorStr2 != null) {
            ColorSpec sc = DocxTextEditor.parseColor(strokeColorStr2, null);
            if (sc != null) {
                String hexStroke = sc.srgb;
                if (hexStroke != null) {
                    String upper = hexStroke.toUpperCase(Locale.ROOT);
                    textboxStroke = "#".concat(upper);
                }
            }
        }

        String textboxStrokeW = null;
        String sw2 = (String) strokeEl.get("weight");
        if (sw2 == null) {
            sw2 = (String) shapeAttrs.get("strokeweight");
        }
        // The raw weight text is kept only when it parses as a length.
        if (sw2 != null) {
            Double swEmu = DocxTextEditor.parseLengthToEmu(sw2);
            if (swEmu != null) {
                textboxStrokeW = sw2;
            }
        }

        // Taken from shapeProperties, not the warp-cleared copy, so a word-art shape still reports
        // its own outline setting.
        boolean hasNoLine = shapeProperties.isNoLine();
        String noLineVal = hasNoLine ? "none" : null;

        String geomTypeOut = presetGeom != null ? presetGeom : "rect";
        BoxStyle boxStyle = new BoxStyle(
            shapeKindEnum,
            widthVal, heightVal,
            textboxFill, textboxStroke, textboxStrokeW,
            noLineVal,
            geomTypeOut
        );

        // The text body comes first, followed by any nested shapes the text converter collected.
        List drawingChildren = vd.o_2.S0(
            o7.s_2.w(textBody),
            shapeElements
        );
        ShapeGroup drawingGroup = new ShapeGroup(
            drawingChildren, null, null, null, 14
        );

        // The drawing extent is the box position plus its scaled size, never below 9525, which is
        // one pixel at the 9525 factor.
        long drawW = Math.max(9525L, (long) (elementBox.getX() + boundW));
        long drawH = Math.max(9525L, (long) (elementBox.getY() + boundH));
        DocxWordDrawing wordDrawing = new DocxWordDrawing(
            drawingGroup,
            drawW,
            drawH
        );

        // The text box bundles the plain text, the style summary, the shared layout and the
        // drawing.
        return new TextBox(allText, boxStyle, imageLayout, wordDrawing, 16);
    }

    /**
     * Closes the element opened by the matching startElement call. While skipping it only unwinds
     * skipDepth. For VML it clears the template, pops a group, or builds a finished shape; any
     * other element's end is forwarded to the innermost open shape's text converter.
     */
    public final void endElement(String localName, String namespaceUri) {
        if (this.skipDepth > 0) {
            this.skipDepth--;
            return;
        }
        if (le.k_2.c(namespaceUri, "urn:schemas-microsoft-com:vml")) {
            // Ending a shapetype stops f and child elements from going to the template; its entry
            // in shapeTypesById remains for later shapes.
            if (localName.equals("shapetype")) {
                this.currentShapeType = null;
                return;
            }
            if (localName.equals("group")) {
                // Only valid groups reach here, because an invalid group's end is absorbed by the
                // skipDepth branch, so pushes and pops stay paired.
                vd.t_2.c0(this.groupTransforms);
                return;
            }
            if (shapeTypes.contains(localName)) {
                // The closed shape is taken off openShapes before building, so the last remaining
                // entry is its parent. The wsp element opened in startElement is closed first so
                // that the converter's sections are complete.
                Pending shape = (Pending) vd.t_2.c0(this.openShapes);
                if (shape != null) {
                    shape.text.endElement("wsp", "http://schemas.microsoft.com/office/word/2010/wordprocessingShape");
                    Drawable2 buildResult = buildShape(shape);
                    if (buildResult != null) {
                        Pending parent = (Pending) vd.o_2.E0(this.openShapes);
                        if (parent == null) {
                            this.finishedShapes.add(buildResult);
                            return;
                        }
                        // A shape built inside another shape is handed to the parent's text
                        // converter as an inline item, so it travels with the parent's text. A
                        // null result is simply dropped.
                        parent.text.addInline(buildResult);
                    }
                }
            }
            // Ends of VML child elements such as fill or f need no action, since their attributes
            // were stored at the start.
            return;
        }
        // Non-VML content, such as the text inside a textbox, belongs to the innermost open shape.
        // Outside any shape it is ignored.
        Pending current = (Pending) vd.o_2.E0(this.openShapes);
        if (current != null) {
            current.text.endElement(localName, namespaceUri);
        }
    }

    /**
     * Handles one opening element. VML elements update the templates, the group stack, the
     * open-shape stack or the innermost shape's children; anything else is forwarded to the
     * innermost shape's text converter. Limits of 512 templates, 64 nested groups, 64 open shapes
     * and 128 formulas per target throw IllegalArgumentException when exceeded.
     */
    public final void startElement(IndexedAttributes attributes, String name, String namespaceUri) {
        // Attributes are checked against the output limits even inside a skipped subtree.
        this.output.checkAttributes(attributes);
        if (this.skipDepth > 0) {
            this.skipDepth++;
            return;
        }
        if (le.k_2.c(namespaceUri, "urn:schemas-microsoft-com:vml")) {
            // The attributes become a name-to-value map in document order. An empty local name
            // falls back to a name derived from the qualified name around ':'. A repeated name
            // keeps the last value.
            kotlin.ranges.IntProgression idxRange = o7.t_2.O(0, attributes.getSize());
            int mapCapacity = vd.c0_2.S(vd.p_2.R(idxRange, 10));
            // The initial capacity comes from the attribute count but is never below 16.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap attrMap = new LinkedHashMap(mapCapacity);

            Iterator iter = idxRange.iterator();
            while (((kotlin.ranges.IntProgressionIterator) iter).hasNext()) {
                int i = ((kotlin.collections.IntIterator) iter).nextInt();
                String attrName = attributes.getLocalName(i);
                if (attrName.length() == 0) {
                    String rawQName = attributes.getQName(i);
                    attrName = te.n_2.t1(rawQName, ':', rawQName);
                }
                String attrValue = attributes.getValue(i);
                attrMap.put(attrName, attrValue);
            }

            Map emptyMap = vd.w_2.g;

            if (name.equals("shapetype")) {
                this.output.countElement();
                // The limit is tested before adding, so the 513th shapetype throws.
                if (this.shapeTypesById.size() >= 512) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // A shapetype without an id still becomes current, so its f and child elements are
                // collected even though no shape can refer to it.
                this.currentShapeType = new Template(attrMap);
                String typeId = (String) attrMap.get("id");
                if (typeId != null) {
                    Template templateRecord = this.currentShapeType;
                    if (templateRecord == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    this.shapeTypesById.put(typeId, templateRecord);
                }
            } else if (name.equals("group")) {
                // Limits group nesting to 64 levels; the 65th nested group throws.
                if (this.groupTransforms.size() >= 64) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                String groupStyleRaw = (String) attrMap.get("style");
                Map groupStyle = DocxTextEditor.parseStyleMap(groupStyleRaw);

                String coordoriginRaw = (String) attrMap.get("coordorigin");
                kotlin.Pair coordorigin = DocxTextEditor.parseSizePair(
                    coordoriginRaw, new kotlin.Pair(0.0, 0.0)
                );

                String coordsizeRaw = (String) attrMap.get("coordsize");
                kotlin.Pair coordsize = DocxTextEditor.parseSizePair(
                    coordsizeRaw, new kotlin.Pair(21600.0, 21600.0)
                );

                // Width and height default to 1.0 when absent or unreadable.
                Double groupWidth = parseGroupCoord(this, (String) groupStyle.get("width"));
                double gw = 1.0;
                if (groupWidth != null) {
                    gw = groupWidth;
                }
                Double groupHeight = parseGroupCoord(this, (String) groupStyle.get("height"));
                double gh = groupHeight != null ? (double) groupHeight : 1.0;

                double originX = ((Number) coordorigin.getFirst()).doubleValue();
                double originY = ((Number) coordorigin.getSecond()).doubleValue();
                double csW = ((Number) coordsize.getFirst()).doubleValue();
                double csH = ((Number) coordsize.getSecond()).doubleValue();

                // if the group size or its coordinate size is not positive, skip this group
                boolean invalidGroup = !(gw > 0.0) || !(gh > 0.0)
                    || !(csW > 0.0)
                    || !(csH > 0.0);
                // Skipping sets skipDepth to 1, so every element inside the group is ignored and
                // the group's own end only resets the counter. Shapes inside an invalid group are
                // lost.
                if (invalidGroup) {
                    this.skipDepth = 1;
                    return;
                }

                List validationVals = o7.s_2.x(
                    new Double[]{gw, gh, originX, originY, csW, csH}
                );
                // Values that are too large, or NaN, also cause the group to be skipped rather
                // than throwing, unlike the check inside parseGroupCoord.
                if (!validationVals.isEmpty()) {
                    Iterator valIter = validationVals.iterator();
                    while (valIter.hasNext()) {
                        double v = ((Number) valIter.next()).doubleValue();
                        boolean withinLimit = Math.abs(v) <= Double.MAX_VALUE
                            && Math.abs(v) <= 1.0E9;
                        if (!withinLimit) {
                            this.skipDepth = 1;
                            return;
                        }
                    }
                }

                // Groups read left before margin-left, the reverse of the precedence buildShape
                // uses for shapes.
                Double leftVal = parseGroupCoord(this, (String) groupStyle.get("left"));
                double leftCoord = leftVal != null ? (double) leftVal : 0.0;
                if (leftVal == null) {
                    Double marginLeftVal = parseGroupCoord(this, (String) groupStyle.get("margin-left"));
                    if (marginLeftVal != null) {
                        leftCoord = marginLeftVal;
                    }
                }

                Double topVal = parseGroupCoord(this, (String) groupStyle.get("top"));
                double topCoord = topVal != null ? (double) topVal : 0.0;
                if (topVal == null) {
                    Double marginTopVal = parseGroupCoord(this, (String) groupStyle.get("margin-top"));
                    if (marginTopVal != null) {
                        topCoord = marginTopVal;
                    }
                }

                double groupAngle = DocxTextEditor.parseAngle((String) groupStyle.get("rotation"));
                String groupFlipRaw = (String) groupStyle.get("flip");
                boolean groupFlipX = groupFlipRaw != null && te.n_2.y0(groupFlipRaw, 'x');
                groupFlipRaw = (String) groupStyle.get("flip");
                boolean groupFlipY = groupFlipRaw != null && te.n_2.y0(groupFlipRaw, 'y');

                // The group's own transform maps its child coordinate space, given by coordorigin
                // and coordsize, onto its box in the parent space, including rotation and flips.
                AffineTransform groupAffine = Assertions.groupTransform(
                    leftCoord, topCoord, gw, gh,
                    originX, originY, csW, csH,
                    groupAngle, groupFlipX, groupFlipY
                );

                // compose with the parent group's transform (or identity if none)
                AffineTransform parentAffine = (AffineTransform) vd.o_2.E0(this.groupTransforms);
                if (parentAffine == null) {
                    parentAffine = new AffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
                }
                // Each stored transform is already multiplied by its parent's, so shapes need only
                // the last entry.
                this.groupTransforms.add(parentAffine.multiply(groupAffine));

            } else if (shapeTypes.contains(name)) {
                // Limits nesting of open shapes to 64; the 65th throws.
                this.output.countElement();
                if (this.openShapes.size() >= 64) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                // The type attribute, after the helper call with "#", is the key into
                // shapeTypesById. A template that is unknown or not yet defined is simply absent.
                String spTypeRaw = (String) attrMap.get("type");
                Template resolvedTemplate = (Template) this.shapeTypesById.get(
                    spTypeRaw != null ? te.n_2.c1("#", spTypeRaw) : null
                );

                LinkedHashMap templateAttrs = null;
                // Each shape gets its own text converter, with a wsp element opened now and closed
                // in endElement just before building.
                WordmlConverter shapeTextConverter = new WordmlConverter(
                    this.output, this.context
                );
                shapeTextConverter.startElement(
                    this.pendingText, "wsp",
                    "http://schemas.microsoft.com/office/word/2010/wordprocessingShape"
                );
                if (resolvedTemplate != null) {
                    templateAttrs = resolvedTemplate.attributes;
                }
                // The template's attributes and the element's own are combined into one map,
                // template first.
                LinkedHashMap mergedAttrs = vd.b0_2.a0(templateAttrs != null ? templateAttrs : emptyMap, attrMap);

                Map templateChildren;
                LinkedHashMap mergedChildren;
                if (resolvedTemplate != null && (templateChildren = resolvedTemplate.children) != null) {
                    // The template's children and formulas seed the shape's maps, and the shape's
                    // own f and child elements are added to these.
                    mergedChildren = vd.b0_2.h0(templateChildren);
                } else {
                    mergedChildren = new LinkedHashMap();
                }

                // A shape outside any group inherits the default transform that buildShape
                // compares against to decide hasTransform.
                AffineTransform inheritedGroup = (AffineTransform) vd.o_2.E0(this.groupTransforms);
                if (inheritedGroup == null) {
                    inheritedGroup = new AffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
                }

                List templateFormulas;
                ArrayList mergedFormulas;
                if (resolvedTemplate != null && (templateFormulas = resolvedTemplate.formulas) != null) {
                    mergedFormulas = vd.o_2.q1(templateFormulas);
                } else {
                    mergedFormulas = new ArrayList();
                }

                // Only the newest open shape receives child elements, so a nested shape's fill
                // cannot reach its parent.
                this.openShapes.add(
                    new Pending(
                        name,
                        mergedAttrs,
                        mergedChildren,
                        shapeTextConverter,
                        inheritedGroup,
                        mergedFormulas
                    )
                );

            } else {
                // child element routing: f, fill, stroke, imagedata, textbox, textpath, path, shadow
                if (name.equals("f")) {
                    // Inside a shapetype, formulas go to the template; otherwise they go to the
                    // innermost open shape. With neither, the element is ignored and not counted.
                    Template currentTemplate = this.currentShapeType;
                    List formulaTarget = currentTemplate != null ? currentTemplate.formulas : null;
                    if (formulaTarget == null) {
                        Pending topPending = (Pending) vd.o_2.E0(this.openShapes);
                        if (topPending != null) {
                            formulaTarget = topPending.formulas;
                        }
                    }
                    if (formulaTarget != null) {
                        // At most 128 formulas per template or shape; the limit is checked before
                        // eqn is read.
                        if (formulaTarget.size() >= 128) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        this.output.countElement();
                        String eqn = (String) attrMap.get("eqn");
                        if (eqn != null) {
                            formulaTarget.add(eqn);
                        }
                    }

                } else if (name.equals("fill")
                           || name.equals("stroke")
                           || name.equals("imagedata")
                           || name.equals("textbox")
                           || name.equals("textpath")
                           || name.equals("path")
                           || name.equals("shadow")) {
                    this.output.countElement();

                    // Inside a shapetype, children are stored on the template and so affect every
                    // later shape that uses it. A repeated child of the same name is merged into
                    // the existing attribute map instead of replacing it.
                    Template currentTemplate = this.currentShapeType;
                    Map childTarget = currentTemplate != null ? currentTemplate.children : null;
                    if (childTarget == null) {
                        Pending topPending = (Pending) vd.o_2.E0(this.openShapes);
                        if (topPending != null) {
                            childTarget = topPending.children;
                        }
                    }

                    if (childTarget != null) {
                        // merge existing child attrs with new ones
                        Map existing = (Map) childTarget.get(name);
                        if (existing == null) {
                            existing = emptyMap;
                        }
                        Map merged = vd.b0_2.a0(existing, attrMap);
                        childTarget.put(name, merged);
                    }
                }
            }
        } else {
            // The attributes are passed on unchanged, so the text converter sees the original
            // names and namespaces.
            Pending current = (Pending) vd.o_2.E0(this.openShapes);
            if (current != null) {
                current.text.startElement(attributes, name, namespaceUri);
            }
        }
    }
}
