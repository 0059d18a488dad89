/*
 * Streams VML elements from a SAX parser and turns each closed shape, rect, roundrect, oval, line
 * or polyline into either a picture block or a shape block wrapping one DrawingML-style shape
 * element. startElement collects attributes, records shapetype templates by id, pushes one
 * accumulated transform per nested group, and opens a PendingElement per shape. The fill, stroke,
 * path, shadow, textbox, textpath, imagedata and formula children are then merged into that
 * element, and non-VML elements go to the innermost shape's text handler. endElement unwinds these
 * stacks, and a closing shape is converted by buildShape and attached to its enclosing shape's
 * text or to the top-level shapes list. A rejected group sets skipDepth so its whole subtree is
 * ignored, while ParseBudget counters and fixed caps bound templates, nesting, formulas, points
 * and gradient stops.
 */
package docx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.kotlin.collections.SetOps;
import common.ResultUtils;
import kotlin.jvm.functions.Function0;
import geometry.VmlPathResolver;
import ids.IdGenerator;
import iwork.ParseBudget;
import math.MathUtils;
import ooxml.PresetWarp;
import pairs.PairFactory;
import pptx.PptxSlideContent;
import pptx.LimitKind;
import pptx.LineEnd;
import pptx.Paragraph;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PptxAffineTransform;
import pptx.PptxColorSpec;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import pptx.PptxGradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxRetentionLimits;
import pptx.PptxTextBodyProperties;
import pptx.PptxTextRun;
import pptx.ShadowSpec;
import pptx.ShapeElement;
import pptx.ShapeProperties;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import regex.Strings;
import text.NumberParser;
import text.StringUtils;
import text.StringUtils2;
import kotlin.Pair;
import app.util.Intrinsics;

// Converts legacy VML shapes into DrawingML shape blocks while streaming SAX events.
public final class VmlShapeParser {

    /**
     * Values that switch a VML flag off; filled, stroked and the on attribute of fill, stroke and
     * textpath are each tested against this set, so any other value, including a missing one,
     * leaves the feature on.
     */
    public static final Set falseValues = ArrayUtils.toSet(new String[]{"f", "false", "0", "off"});

    /**
     * Local names that open a PendingElement in startElement and are converted by buildShape when
     * they close; group and shapetype are handled separately and never appear here.
     */
    public static final Set shapeTags = ArrayUtils.toSet(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline"});

    // VML shape type number to DrawingML preset geometry name
    public static final Object shapeTypeNames;

    // DrawingML text warp presets, indexed by VML shape type minus 136
    public static final List textPathEffects;

    /**
     * Template being filled while the parser is inside a shapetype element; while it is set, f and
     * child elements such as fill or stroke are written into the template rather than into the
     * innermost pending shape. endElement clears it when the shapetype closes.
     */
    public Template currentShapeType;

    /**
     * Depth of the subtree being ignored after a group was rejected; startElement raises it for
     * every nested start and endElement lowers it for every end. At 0 normal processing resumes,
     * and because the rejected group was never pushed, its own end tag only brings this back to 0
     * and never pops groupStack.
     */
    public int skipDepth;

    /**
     * Shared budget that checks the attributes of every start element and counts templates,
     * shapes, formulas, child elements, text-path characters and paragraphs against the retention
     * limits.
     */
    public final ParseBudget ctx;

    /**
     * Passed unchanged to each shape's WordmlDrawingHandler; it is never invoked here.
     */
    public final Function0 relations;

    /**
     * Shapetype templates keyed by their id attribute as written, without a leading '#'; shapes
     * find theirs by removing the '#' from the type attribute. At most 512 entries are stored.
     */
    public final LinkedHashMap shapeTypes;

    /**
     * Pending shapes from outermost to innermost; the last one receives non-VML content, formulas
     * and child attributes, and a finished shape is added to the one below it. Depth is capped at
     * 64.
     */
    public final ArrayList shapeStack;

    /**
     * One transform per open accepted group, each already concatenated with its parent, so the
     * last entry maps the current group's coordinates all the way to page space. Depth is capped
     * at 64.
     */
    public final ArrayList groupStack;

    /**
     * Finished blocks for shapes that had no enclosing pending shape, in the order their end tags
     * arrived.
     */
    public final ArrayList shapes;

    /**
     * Shared across every shape handler so the identifiers they hand out do not restart per shape;
     * numbering starts at 1.
     */
    public final IdGenerator idGenerator;

    static {
        // Keys are autoboxed Integers, which matches the Integer shapeType used for the lookup in
        // buildShape's default branch; several types share the "rect" preset.
        Pair[] presets = new Pair[]{
                new Pair(1, "rect"),
                new Pair(2, "roundRect"),
                new Pair(3, "ellipse"),
                new Pair(4, "diamond"),
                new Pair(5, "triangle"),
                new Pair(6, "rtTriangle"),
                new Pair(7, "parallelogram"),
                new Pair(8, "trapezoid"),
                new Pair(9, "hexagon"),
                new Pair(10, "octagon"),
                new Pair(11, "plus"),
                new Pair(12, "star5"),
                new Pair(13, "rightArrow"),
                new Pair(20, "line"),
                new Pair(75, "rect"),
                new Pair(202, "rect")};
        // Any type number without an entry here yields a null preset, which buildShape treats as
        // "use custom geometry, fall back to rect or mark unsupported".
        shapeTypeNames = MapFactory.mapOf(presets);
        // The list holds 40 names, so indices 0 to 39 line up with the inclusive range 136 to 175
        // that buildShape accepts as text-path types.
        textPathEffects = ResultUtils.listOf(new String[]{"textPlain", "textStop", "textTriangle", "textTriangleInverted", "textChevron",
                "textChevronInverted", "textRingInside", "textRingOutside", "textArchUp", "textArchDown", "textCircle",
                "textButton", "textArchUpPour", "textArchDownPour", "textCirclePour", "textButtonPour", "textCurveUp",
                "textCurveDown", "textCascadeUp", "textCascadeDown", "textWave1", "textWave2", "textDoubleWave1",
                "textWave4", "textInflate", "textDeflate", "textInflateBottom", "textDeflateBottom", "textInflateTop",
                "textDeflateTop", "textDeflateInflate", "textDeflateInflateDeflate", "textFadeRight", "textFadeLeft",
                "textFadeUp", "textFadeDown", "textSlantUp", "textSlantDown", "textCanUp", "textCanDown"});
    }

    /**
     * All stacks and maps start empty and each instance keeps its own state, so one parser
     * instance serves one stream of SAX events.
     */
    public VmlShapeParser(ParseBudget parseBudget, Function0 noArgFunction) {
        this.ctx = parseBudget;
        this.relations = noArgFunction;
        this.shapeTypes = new LinkedHashMap<>();
        this.shapeStack = new ArrayList<>();
        this.groupStack = new ArrayList<>();
        this.shapes = new ArrayList<>();
        this.idGenerator = new IdGenerator(1);
    }

    /**
     * Inside a group a bare number such as "300" is returned as 300.0 in group units, while a
     * value with a unit, or any value outside a group, goes through parseLength;
     * parseCoordinate("300", false) therefore ends up in parseLength.
     */
    public static final Double parseCoordinate(String value, boolean grouped) {
        if (grouped && (value != null ? NumberParser.toDoubleOrNull(value) : null) != null) {
            return NumberParser.toDoubleOrNull(value);
        }
        return DocxTextEditor.parseLength(value);
    }

    /**
     * Maps the VML relative-position keywords "text", "line" and "char" to "column", "paragraph"
     * and "character" and returns every other value, including null, unchanged. Each hash test is
     * paired with an equals check, so a string that merely shares a hash code falls through
     * unchanged.
     */
    public static String normalizeTagName(String value) {
        if (value != null) {
            int hashCode = value.hashCode();
            if (hashCode != 3052374) {
                if (hashCode != 3321844) {
                    if (hashCode == 3556653 && value.equals("text")) {
                        return "column";
                    }
                } else if (value.equals("line")) {
                    return "paragraph";
                }
            } else if (value.equals("char")) {
                return "character";
            }
        }
        return value;
    }

    /**
     * Used while parsing a group's own style. Bare numbers count as group units only when an outer
     * group is already open, because the group being parsed is pushed only after this call, so the
     * outermost group's sizes always go through parseLength.
     */
    public static final Double parseGroupCoordinate(VmlShapeParser parser, String value) {
        boolean empty = parser.groupStack.isEmpty();
        Double number = null;
        if (!empty && value != null) {
            number = NumberParser.toDoubleOrNull(value);
        }
        if (number != null) {
            // The negated comparisons also catch NaN and infinities, so "2e9", "NaN" and
            // "Infinity" all throw while "-5e8" passes; values routed to parseLength are not
            // range-checked here.
            if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE) || !(Math.abs(number.doubleValue()) <= 1E09)) {
                throw new IllegalArgumentException("VML group coordinate limit");
            }
            return number;
        }
        return DocxTextEditor.parseLength(value);
    }

    /**
     * Returns null for hidden or display:none shapes, for shapes with negative width or height,
     * and when the placed bounds are non-finite or above 1E09, and throws on malformed polylines,
     * gradient lists or oversized dimensions. Otherwise it produces a PictureBlock for a plain
     * image frame or a ShapeBlock with a DrawingFrame.
     */
    public final DocxBlock buildShape(PendingElement element) {
        Double zero = 0.0;
        Integer zeroInt = 0;
        LinkedHashMap attrs = (LinkedHashMap) element.getAttributes();
        Map style = DocxTextEditor.parseStyle((String) attrs.get("style"));
        // Only the exact values "hidden" and "none" suppress the shape; on suppression control
        // falls through to the final return null.
        if (!Intrinsics.areEqual(style.get("visibility"), "hidden") && !Intrinsics.areEqual(style.get("display"), "none")) {
            Pair from = DocxTextEditor.parsePair((String) attrs.get("from"), PairFactory.to(zero, zero));
            Pair to = DocxTextEditor.parsePair((String) attrs.get("to"), PairFactory.to(zero, zero));
            String name = element.getName();
            String preset = "line";
            boolean isLine = Intrinsics.areEqual(name, "line");
            // True only when the element holds the same default transform that startElement
            // substitutes when no group is open; grouped shapes read bare numbers as group units
            // and get their offsets from the group transform instead of the anchor.
            boolean ungrouped = Intrinsics.areEqual(element.getGroup(), new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63));
            boolean grouped = !ungrouped;
            Iterable points;
            if (Intrinsics.areEqual(element.getName(), "polyline")) {
                String pointsAttr = (String) attrs.get("points");
                if (pointsAttr != null) {
                    // A points string over 16384 characters, fewer than 4 or more than 256
                    // numbers, or an odd count of numbers throws, so a polyline has between 2 and
                    // 128 points. A missing points attribute leaves points null, and the polyline
                    // is later marked unsupported.
                    if (pointsAttr.length() > 16384) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List tokens = Strings.split(0, "[,\\s]+", StringUtils.trim(pointsAttr).toString());
                    int size = tokens.size();
                    if (4 > size || size >= 257 || tokens.size() % 2 != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList coordinates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tokens, 10));
                    Iterator iterator = tokens.iterator();
                    while (iterator.hasNext()) {
                        // Any token that neither parses as a number inside a group nor as a length
                        // aborts the whole parse instead of skipping the point.
                        Double coordinate = parseCoordinate((String) iterator.next(), grouped);
                        if (coordinate == null) {
                            throw new IllegalStateException("VML polyline coordinate");
                        }
                        coordinates.add(coordinate);
                    }
                    // Pairs the flat coordinate list into [x, y] lists, e.g. "0,0 10,5" becomes
                    // [[0,0],[10,5]]; the even-count check above guarantees that every chunk has
                    // two entries.
                    points = ListUtils.chunked(coordinates, 2);
                } else {
                    points = null;
                }
            } else {
                points = null;
            }
            // 9525 EMU per pixel
            String marginLeft = (String) style.get("margin-left");
            // margin-left takes precedence over left. Without either, a polyline uses its smallest
            // x, a line uses 9525 times the smaller of from.x and to.x, and any other shape starts
            // at 0. For a line from "10,20" to "4,30", left is 38100 and top is 190500.
            Double leftValue = parseCoordinate(marginLeft == null ? (String) style.get("left") : marginLeft, grouped);
            double left;
            if (leftValue != null) {
                left = leftValue;
            } else if (points != null) {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The hasNext check cannot fail here because a parsed polyline always has at least
                // two points.
                left = ((Number) ((List) iterator.next()).get(0)).doubleValue();
                while (iterator.hasNext()) {
                    left = Math.min(left, ((Number) ((List) iterator.next()).get(0)).doubleValue());
                }
            } else if (isLine) {
                left = 9525 * Math.min(((Number) from.component1()).doubleValue(), ((Number) to.component1()).doubleValue());
            } else {
                left = 0.0;
            }
            String marginTop = (String) style.get("margin-top");
            Double topValue = parseCoordinate(marginTop == null ? (String) style.get("top") : marginTop, grouped);
            double top;
            if (topValue != null) {
                top = topValue;
            } else if (points != null) {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                top = ((Number) ((List) iterator.next()).get(1)).doubleValue();
                while (iterator.hasNext()) {
                    top = Math.min(top, ((Number) ((List) iterator.next()).get(1)).doubleValue());
                }
            } else if (isLine) {
                top = Math.min(((Number) from.component2()).doubleValue(), ((Number) to.component2()).doubleValue()) * 9525;
            } else {
                top = 0.0;
            }
            Double widthValue = parseCoordinate((String) style.get("width"), grouped);
            double width;
            if (widthValue != null) {
                width = widthValue;
            } else if (points != null) {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxX = ((Number) ((List) iterator.next()).get(0)).doubleValue();
                while (iterator.hasNext()) {
                    maxX = Math.max(maxX, ((Number) ((List) iterator.next()).get(0)).doubleValue());
                }
                // Width is measured from the left already chosen, which may come from the style
                // rather than from the points, so a style left beyond every point makes the width
                // negative and drops the shape below.
                width = maxX - left;
            } else if (isLine) {
                width = Math.abs(((Number) to.component1()).doubleValue() - ((Number) from.component1()).doubleValue()) * 9525;
            } else {
                // Fixed defaults used when a non-line, non-polyline shape has no parseable width
                // or height in its style.
                width = 914400.0;
            }
            Double heightValue = parseCoordinate((String) style.get("height"), grouped);
            double height;
            if (heightValue != null) {
                height = heightValue;
            } else if (points != null) {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxY = ((Number) ((List) iterator.next()).get(1)).doubleValue();
                while (iterator.hasNext()) {
                    maxY = Math.max(maxY, ((Number) ((List) iterator.next()).get(1)).doubleValue());
                }
                height = maxY - top;
            } else if (isLine) {
                height = 9525 * Math.abs(((Number) to.component2()).doubleValue() - ((Number) from.component2()).doubleValue());
            } else {
                height = 457200.0;
            }
            // All four values must be finite and within 1E09 in magnitude; NaN fails the negated
            // test as well, so a bad style length throws instead of producing a shape.
            List dimensions = ResultUtils.listOf(new Double[]{left, top, width, height});
            if (!dimensions.isEmpty()) {
                Iterator iterator = dimensions.iterator();
                while (iterator.hasNext()) {
                    double dimension = ((Number) iterator.next()).doubleValue();
                    if (!(Math.abs(dimension) <= Double.MAX_VALUE) || !(Math.abs(dimension) <= 1E09)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // A negative width or height, e.g. style width "-5px", skips the whole conversion and
            // returns null; zero is still accepted.
            if (!(width < 0.0) && !(height < 0.0)) {
                String sptAttr = (String) attrs.get("spt");
                Integer shapeType;
                // An integer spt attribute, possibly inherited from the template, wins. Otherwise
                // the digits after the last 't' of the type reference are used, so type "#t75"
                // gives 75; a missing or non-numeric result leaves the type null.
                if (sptAttr == null || (shapeType = StringUtils2.toIntOrNull(sptAttr)) == null) {
                    String typeAttr = (String) attrs.get("type");
                    if (typeAttr != null) {
                        shapeType = StringUtils2.toIntOrNull(StringUtils.substringAfterLast(typeAttr, 't'));
                    } else {
                        shapeType = null;
                    }
                }
                switch (element.getName()) {
                    case "roundrect":
                        preset = "roundRect";
                        break;
                    case "line":
                        break;
                    case "oval":
                        preset = "ellipse";
                        break;
                    case "rect":
                        preset = "rect";
                        break;
                    default:
                        // shape and polyline take their preset from the type table, so an unknown
                        // or missing type leaves preset null, while line keeps the "line" preset
                        // set above.
                        preset = (String) ((Map) shapeTypeNames).get(shapeType);
                        break;
                }
                Map fill = (Map) element.getChildren().get("fill");
                Map emptyMap = EmptyMap.INSTANCE;
                if (fill == null) {
                    fill = emptyMap;
                }
                Map stroke = (Map) element.getChildren().get("stroke");
                if (stroke == null) {
                    stroke = emptyMap;
                }
                int fillOpacity = DocxTextEditor.parseOpacity((String) fill.get("opacity"));
                String fillColorAttr = (String) fill.get("color");
                // The fill child's color wins over the fillcolor attribute. The fill opacity is
                // then copied onto the colour, and gradient stops reuse the same fill opacity.
                PptxColorSpec baseFillColor = DocxTextEditor.parseColor(fillColorAttr == null ? (String) attrs.get("fillcolor") : fillColorAttr, "FFFFFF");
                PptxColorSpec fillColor;
                if (baseFillColor != null) {
                    fillColor = PptxColorSpec.copy(baseFillColor, null, 0, 0, fillOpacity, 0, 0, 0, null, 495);
                } else {
                    fillColor = null;
                }
                String strokeColorAttr = (String) stroke.get("color");
                PptxColorSpec baseStrokeColor = DocxTextEditor.parseColor(strokeColorAttr == null ? (String) attrs.get("strokecolor") : strokeColorAttr, "000000");
                PptxColorSpec strokeColor = baseStrokeColor != null
                        ? PptxColorSpec.copy(baseStrokeColor, null, 0, 0, DocxTextEditor.parseOpacity((String) stroke.get("opacity")), 0, 0, 0, null, 495) : null;
                // Lines never get a fill, whatever their attributes say; the parsed fill colour is
                // still kept for the gradient and CSS fallbacks below.
                boolean noFill = ListUtils.contains(falseValues, attrs.get("filled")) || ListUtils.contains(falseValues, fill.get("on")) || isLine;
                PptxGradientSpec gradient;
                // Only "gradient" and "gradientRadial" build a gradient, and a gradient suppresses
                // the solid fill chosen later.
                if (ListUtils.contains(SetOps.setOf(new String[]{"gradient", "gradientRadial"}), fill.get("type"))) {
                    ArrayList stops = new ArrayList<>();
                    List orderedStops = stops;
                    String colors = (String) fill.get("colors");
                    if (colors != null) {
                        // colors is a ';' separated list such as "0 red;.5 blue;1 white"; more
                        // than 256 entries throw. Each entry is trimmed and split at its first
                        // whitespace, and entries without both a position and a parseable colour
                        // are dropped.
                        List entries = StringUtils.split(colors, new char[]{';'}, 0, 6);
                        if (entries.size() > 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            List parts = Strings.split(2, "\\s+", StringUtils.trim((String) iterator.next()).toString());
                            if (parts.size() == 2) {
                                PptxColorSpec stopColor = DocxTextEditor.parseColor((String) parts.get(1), null);
                                if (stopColor != null) {
                                    PptxColorSpec color = PptxColorSpec.copy(stopColor, null, 0, 0, fillOpacity, 0, 0, 0, null, 495);
                                    Integer position = DocxTextEditor.parseStopPosition((String) parts.get(0));
                                    stops.add(new PptxGradientStop(color, position));
                                }
                            }
                        }
                    }
                    // With no usable colors list, the gradient runs from the fill colour at
                    // position 0 to color2 at 100000, and color2 uses opacity2, falling back to
                    // opacity. Either stop is omitted when its colour does not parse.
                    if (stops.isEmpty()) {
                        if (fillColor != null) {
                            stops.add(new PptxGradientStop(fillColor, zeroInt));
                        }
                        PptxColorSpec secondColor = DocxTextEditor.parseColor((String) fill.get("color2"), "FFFFFF");
                        if (secondColor != null) {
                            String opacity2 = (String) fill.get("opacity2");
                            PptxColorSpec color = PptxColorSpec.copy(secondColor, null, 0, 0,
                                    DocxTextEditor.parseOpacity(opacity2 == null ? (String) fill.get("opacity") : opacity2), 0, 0, 0, null, 495);
                            // Stop positions use a 0 to 100000 scale, matching the mirroring
                            // arithmetic below and the parseFraction comparison.
                            Integer endPosition = 100000;
                            stops.add(new PptxGradientStop(color, endPosition));
                        }
                    }
                    // For a linear gradient with focus at plus or minus 100000, every position p
                    // becomes 100000 minus p, with a null position read as 0, so stops at 0 and
                    // 100000 swap ends and the copy is re-sorted. Radial gradients ignore focus.
                    if (Intrinsics.areEqual(fill.get("type"), "gradient") && Math.abs(DocxTextEditor.parseFraction((String) fill.get("focus"))) == 100000) {
                        ArrayList reversed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(orderedStops, 10));
                        for (Object item : stops) {
                            PptxGradientStop stop = (PptxGradientStop) item;
                            Integer position = stop.getPosition();
                            reversed.add(PptxGradientStop.copy(stop, null,
                                    Integer.valueOf(100000 - (position != null ? position.intValue() : 0)), 1));
                        }
                        // orderedStops starts as the same list as stops, so without a full focus
                        // the stops are used in document order; only this branch replaces it with
                        // a sorted copy.
                        orderedStops = ListUtils.sortedWith(reversed, new OrderComparator(8));
                    }
                    // The VML angle is turned into a direction of 270 minus the angle; Java's %
                    // keeps the sign, so angle 90 gives 180.0 while angle 300 gives -30.0.
                    Double angle = (270.0 - DocxTextEditor.parseAngle((String) fill.get("angle"))) % 360;
                    boolean radial = Intrinsics.areEqual(fill.get("type"), "gradientRadial");
                    gradient = new PptxGradientSpec(orderedStops, angle, radial, 24);
                } else {
                    gradient = null;
                }
                Map imageData = (Map) element.getChildren().get("imagedata");
                String imageId;
                // An imagedata id takes precedence, and a fill child's id is the fallback, so a
                // picture-filled shape and an image frame both end up with an imageId.
                if (imageData == null || (imageId = (String) imageData.get("id")) == null) {
                    imageId = (String) fill.get("id");
                }
                int cropLeft = DocxTextEditor.parseFraction(imageData != null ? (String) imageData.get("cropleft") : null);
                int cropTop = DocxTextEditor.parseFraction(imageData != null ? (String) imageData.get("croptop") : null);
                int cropRight = DocxTextEditor.parseFraction(imageData != null ? (String) imageData.get("cropright") : null);
                int cropBottom = DocxTextEditor.parseFraction(imageData != null ? (String) imageData.get("cropbottom") : null);
                PictureCrop crop = new PictureCrop(cropLeft, cropTop, cropRight, cropBottom);
                // A missing coordsize means a 21600 by 21600 coordinate space for the path;
                // coordorigin below defaults to 0,0.
                Pair coordSize = DocxTextEditor.parsePair((String) attrs.get("coordsize"), PairFactory.to(21600.0, 21600.0));
                String path = (String) attrs.get("path");
                if (path == null) {
                    Map pathChild = (Map) element.getChildren().get("path");
                    if (pathChild != null) {
                        path = (String) pathChild.get("v");
                    } else {
                        path = null;
                    }
                }
                // The path comes from the merged path attribute or, failing that, from the v
                // attribute of a path child. It is resolved against the shape's formulas, whether
                // template or local, and its adj values before geometry is built.
                String resolvedPath = VmlPathResolver.resolvePath(path, element.getFormulas(), (String) attrs.get("adj"),
                        ((Number) coordSize.component1()).doubleValue(), ((Number) coordSize.component2()).doubleValue());
                Pair coordOrigin = DocxTextEditor.parsePair((String) attrs.get("coordorigin"), PairFactory.to(zero, zero));
                PptxCustomGeometry geometry;
                // A polyline becomes an explicit path such as "M 0.0 0.0 L 10.0 5.0", using
                // Double's string form, with the box origin at left and top so the raw point
                // coordinates stay in place.
                if (points != null) {
                    ArrayList commands = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(points, 10));
                    int index = 0;
                    for (Object item : points) {
                        List point = (List) item;
                        String command = index == 0 ? "M" : "L";
                        Object x = point.get(0);
                        Object y = point.get(1);
                        commands.add(command + " " + x + " " + y);
                        index++;
                    }
                    String pathData = ListUtils.joinToString(commands, " ", null, null, null, 62);
                    // Truncates width and height to whole units and forces at least 1, so a flat
                    // polyline still has a non-zero path extent.
                    long pathWidth = Math.max(1L, (long) width);
                    long pathHeight = Math.max(1L, (long) height);
                    List paths = ResultUtils.singletonList(pathData);
                    geometry = new PptxCustomGeometry(pathWidth, pathHeight, paths, left, top, null, null, 96);
                } else if (shapeType == null || shapeType.intValue() != 75) {
                    PptxCustomGeometry parsed = DocumentUtils2.buildGeometry(((Number) coordSize.component1()).doubleValue(),
                            ((Number) coordSize.component2()).doubleValue(), resolvedPath);
                    if (parsed != null) {
                        geometry = PptxCustomGeometry.copy(parsed, null, ((Number) coordOrigin.component1()).doubleValue(),
                                ((Number) coordOrigin.component2()).doubleValue(), 103);
                    } else {
                        geometry = null;
                    }
                } else {
                    geometry = null;
                }
                // Type 75 is a picture frame; types 136..175 are text-path effects
                boolean unsupported;
                // Type 75 always counts as supported. Otherwise a shape is unsupported when a path
                // was given but produced no geometry, or when a polyline had no points.
                if (shapeType == null || shapeType.intValue() != 75) {
                    if ((path == null || geometry != null) && (!Intrinsics.areEqual(element.getName(), "polyline") || points != null)) {
                        // A shape naming a type that has no preset and no geometry is unsupported
                        // unless that type lies in the text-path range 136 to 175; e.g. type
                        // "#t100" with no path is flagged.
                        if (attrs.get("type") == null || preset != null || geometry != null) {
                            unsupported = false;
                        } else {
                            IntRange textPathTypes = new IntRange(136, 175);
                            if (shapeType != null && textPathTypes.contains(shapeType)) {
                                unsupported = false;
                            } else {
                                unsupported = true;
                            }
                        }
                    } else {
                        unsupported = true;
                    }
                } else {
                    unsupported = false;
                }
                Map shadow = (Map) element.getChildren().get("shadow");
                if (shadow == null) {
                    shadow = emptyMap;
                }
                // The shadow offset is "x,y". Each part is parsed as a length, and a missing or
                // unparseable part defaults to 25400.
                String offsetAttr = (String) shadow.get("offset");
                List offsets;
                if (offsetAttr != null) {
                    offsets = StringUtils.split(offsetAttr, new char[]{','}, 0, 6);
                } else {
                    offsets = null;
                }
                java.util.List emptyList = EmptyList.INSTANCE;
                if (offsets == null) {
                    offsets = emptyList;
                }
                Double offsetXValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(0, offsets));
                double offsetX;
                if (offsetXValue != null) {
                    offsetX = offsetXValue;
                } else {
                    offsetX = 25400.0;
                }
                Double offsetYValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(1, offsets));
                double offsetY;
                if (offsetYValue != null) {
                    offsetY = offsetYValue;
                } else {
                    offsetY = 25400.0;
                }
                // A solid fill is set only when the shape is filled and neither a gradient nor an
                // image supplies the fill.
                PptxColorSpec solidFill = !noFill && gradient == null && imageId == null ? fillColor : null;
                String weightAttr = (String) stroke.get("weight");
                Double weight = DocxTextEditor.parseLength(weightAttr == null ? (String) attrs.get("strokeweight") : weightAttr);
                // Stroke weight from the stroke child beats the strokeweight attribute, with 12700
                // as the default; the value is truncated to a whole number.
                long strokeWidth = (long) (weight != null ? weight.doubleValue() : 12700.0);
                String dashAttr = (String) stroke.get("dashstyle");
                String dashKey;
                if (dashAttr != null) {
                    // The dash key is lowercased with Locale.ROOT so the mapping does not change
                    // under locales with special case rules.
                    dashKey = dashAttr.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(dashKey, "toLowerCase(...)");
                } else {
                    dashKey = null;
                }
                String dash;
                if (dashKey != null) {
                    switch (dashKey) {
                        case "longdash":
                            dash = "lgDash";
                            break;
                        case "shortdash":
                            dash = "dash";
                            break;
                        case "longdashdot":
                            dash = "lgDash";
                            break;
                        case "shortdashdotdot":
                            dash = "dash";
                            break;
                        case "shortdot":
                            dash = "dot";
                            break;
                        case "shortdashdot":
                            dash = "dash";
                            break;
                        case "dashdot":
                            dash = "dash";
                            break;
                        case "longdashdotdot":
                            dash = "lgDash";
                            break;
                        default:
                            // Unmapped styles pass through in their original spelling rather than
                            // lowercased, so "ShortDot" becomes "dot" while "Dot" stays "Dot".
                            dash = (String) stroke.get("dashstyle");
                            break;
                    }
                } else {
                    dash = (String) stroke.get("dashstyle");
                }
                boolean noStroke = ListUtils.contains(falseValues, attrs.get("stroked")) || ListUtils.contains(falseValues, stroke.get("on"));
                // The shadow needs an explicit true-like on value; unlike fill and stroke, a
                // missing on value leaves it off.
                boolean shadowOn = ListUtils.contains(SetOps.setOf(new String[]{"t", "true", "1", "on"}), shadow.get("on"));
                long zIndex = 0L;
                ShadowSpec shadowSpec;
                // The set contains null, so a shadow with no type counts as single; any other type
                // such as "double" drops the shadow.
                if (shadowOn && SetOps.setOf(new String[]{null, "single"}).contains(shadow.get("type"))) {
                    PptxColorSpec baseShadowColor = DocxTextEditor.parseColor((String) shadow.get("color"), "808080");
                    PptxColorSpec shadowColor = baseShadowColor != null
                            ? PptxColorSpec.copy(baseShadowColor, null, 0, 0, DocxTextEditor.parseOpacity((String) shadow.get("opacity")), 0, 0, 0, null, 495) : null;
                    Long blur = 0L;
                    // Distance and direction come from the offset vector; the default 25400,25400
                    // gives a distance of 35921 after truncation and a direction of 45 degrees.
                    Long distance = (long) Math.hypot(offsetX, offsetY);
                    Double direction = Math.atan2(offsetY, offsetX) * 180 / 3.141592653589793;
                    shadowSpec = new ShadowSpec(shadowColor, blur, distance, direction);
                } else {
                    shadowSpec = null;
                }
                // The preset name is used only when no custom geometry exists, and an unknown
                // preset falls back to "rect".
                String presetName = geometry == null ? preset == null ? "rect" : preset : null;
                Map adjustments;
                if (Intrinsics.areEqual(element.getName(), "roundrect")) {
                    String arcSize = (String) attrs.get("arcsize");
                    Double arcValue;
                    double arc;
                    if (arcSize != null && (arcValue = NumberParser.toDoubleOrNull(StringUtils.removeSuffix(arcSize, "%"))) != null) {
                        arc = arcValue;
                    } else {
                        arc = 0.2;
                    }
                    String arcSizeAttr = (String) attrs.get("arcsize");
                    // arcsize with a percent sign is scaled by 500, otherwise by 50000, so "20%"
                    // and a missing arcsize both give adj 10000, and "0.3" gives 15000.
                    adjustments = MapsKt.mapOf(PairFactory.to("adj",
                            (long) (arc * (arcSizeAttr != null && StringUtils.endsWith(arcSizeAttr, '%') ? 500 : 50000))));
                } else {
                    adjustments = emptyMap;
                }
                PictureFill pictureFill = imageId != null ? new PictureFill(imageId, crop, 28) : null;
                String startArrow = (String) stroke.get("startarrow");
                LineEnd headEnd = startArrow != null ? new LineEnd(startArrow) : null;
                String endArrow = (String) stroke.get("endarrow");
                LineEnd tailEnd = endArrow != null ? new LineEnd(endArrow) : null;
                Long lineWidth = strokeWidth;
                ShapeProperties properties = new ShapeProperties(solidFill, strokeColor, lineWidth, dash, headEnd, tailEnd, shadowSpec, gradient, null,
                        presetName, geometry, unsupported, pictureFill, null, noFill, noStroke, adjustments, 1171712);
                Map textboxChild = (Map) element.getChildren().get("textbox");
                Map textbox = textboxChild == null ? emptyMap : textboxChild;
                Map textPathChild = (Map) element.getChildren().get("textpath");
                Map textPathStyle = DocxTextEditor.parseStyle(textPathChild != null ? (String) textPathChild.get("style") : null);
                List paragraphs = element.text.getParagraphs();
                List drawings = element.text.getDrawings();
                // Only shape types 136 to 175 land inside the 40-entry list; a missing type uses
                // 0, whose index of -136 yields no warp name.
                String warpName = (String) ListUtils.getOrNull((shapeType != null ? shapeType.intValue() : 0) - 136, textPathEffects);
                boolean strokeExplicit;
                // The stroke counts as explicit when any of stroked, strokecolor or strokeweight
                // is set on the element or its template, or when the stroke child has on, color,
                // weight or dashstyle.
                if (attrs.get("stroked") == null && (attrs.get("strokecolor") == null && attrs.get("strokeweight") == null)) {
                    strokeExplicit = false;
                    Iterable strokeKeys = (Iterable) stroke.keySet();
                    if (!(strokeKeys instanceof Collection) || !((Collection) strokeKeys).isEmpty()) {
                        Iterator iterator = strokeKeys.iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            if (SetOps.setOf(new String[]{"on", "color", "weight", "dashstyle"}).contains(key)) {
                                strokeExplicit = true;
                                break;
                            }
                        }
                    }
                } else {
                    strokeExplicit = true;
                }
                ShapeProperties runProperties;
                // For a text-path warp without an explicit stroke, the run receives a modified
                // copy of the shape properties; every other case shares the same properties
                // object.
                if (warpName != null && !strokeExplicit) {
                    runProperties = ShapeProperties.copy(properties, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, 1835007);
                } else {
                    runProperties = properties;
                }
                Map textPath = (Map) element.getChildren().get("textpath");
                String textPathString;
                if (textPath != null) {
                    textPathString = (String) textPath.get("string");
                } else {
                    textPathString = null;
                }
                // A textpath string with on not set to a false value replaces whatever paragraphs
                // the text handler collected with a single paragraph and run. Its length and one
                // paragraph are charged to the budget, and checkTotals runs before any text is
                // built.
                if (textPathString != null && !ListUtils.contains(falseValues, textPath.get("on"))) {
                    int length = textPathString.length();
                    ParseBudget budget = ctx;
                    budget.countCharacters(length);
                    budget.paragraphCount = ParseBudget.increment(budget.paragraphCount, ((PptxRetentionLimits) budget.limits).maxParagraphs, LimitKind.Paragraphs);
                    budget.checkTotals();
                    boolean bold = ListUtils.contains(SetOps.setOf(new String[]{"bold", "700", "800", "900"}),
                            textPathStyle.get("font-weight"));
                    boolean italic = Intrinsics.areEqual(textPathStyle.get("font-style"), "italic");
                    Double letterSpacingValue = DocxTextEditor.parseLength((String) textPathStyle.get("letter-spacing"));
                    // Lengths are divided by 127 and rounded, so a parsed letter-spacing or
                    // font-size of 152400 becomes 1200; an unparseable value leaves the property
                    // null.
                    Integer letterSpacing = letterSpacingValue != null ? Integer.valueOf(MathUtils.roundToInt(letterSpacingValue.doubleValue() / 127.0)) : null;
                    Double fontSizeValue = DocxTextEditor.parseLength((String) textPathStyle.get("font-size"));
                    Integer fontSize = fontSizeValue != null ? Integer.valueOf(MathUtils.roundToInt(fontSizeValue.doubleValue() / 127.0)) : null;
                    String fontFamilyAttr = (String) textPathStyle.get("font-family");
                    // Surrounding single or double quotes are trimmed, so "\"My Font\"" becomes My
                    // Font.
                    String fontFamily = fontFamilyAttr != null ? StringUtils.trimChars(fontFamilyAttr, '"', '\'') : null;
                    List runs = ResultUtils.singletonList(new PptxTextRun(textPathString, bold, italic, false, false, null, null, fontSize, null, null, fontFamily,
                            null, null, null, null, null, false, false, runProperties, letterSpacing, null, 3406712));
                    paragraphs = ResultUtils.singletonList(new Paragraph(textPathString, false, null, null, null, null, null, runs, null, null, null,
                            null, null, null, null, null, null, null, null, false, null, null, false, false, null, null,
                            134217598));
                }
                double rotation = DocxTextEditor.parseAngle((String) style.get("rotation"));
                String flipAttr = (String) style.get("flip");
                boolean flipH;
                // A line drawn right to left flips horizontally and one drawn bottom to top flips
                // vertically, because its box is always built from the smaller coordinates; e.g.
                // from "10,20" to "4,30" gives flipH only.
                if (flipAttr != null && StringUtils.contains(flipAttr, 'x')
                        || isLine && ((Number) from.component1()).doubleValue() > ((Number) to.component1()).doubleValue()) {
                    flipH = true;
                } else {
                    flipH = false;
                }
                String flipAttrV = (String) style.get("flip");
                boolean flipV;
                if (flipAttrV != null && StringUtils.contains(flipAttrV, 'y')
                        || isLine && ((Number) from.component2()).doubleValue() > ((Number) to.component2()).doubleValue()) {
                    flipV = true;
                } else {
                    flipV = false;
                }
                PptxAffineTransform group = element.getGroup();
                double radians = Math.toRadians(rotation);
                // signY starts at -1 and is reset to 1 unless the shape flips vertically, giving
                // each axis a sign of -1 when flipped.
                double signY = -1.0;
                double signX;
                if (flipH) {
                    signX = -1.0;
                } else {
                    signX = 1.0;
                }
                if (!flipV) {
                    signY = 1.0;
                }
                // The local linear part is the rotation with the flip signs applied, e.g. rotation
                // 90 without flips gives m00 near 0, m01 1, m10 -1 and m11 near 0.
                double m00 = Math.cos(radians) * signX;
                double m01 = Math.sin(radians) * signX;
                double m10 = -Math.sin(radians) * signY;
                double m11 = Math.cos(radians) * signY;
                // The default mask 0x30 only covers the translation terms, so these never apply
                if ((0x30 & 1) != 0) {
                    m00 = 1.0;
                }
                if ((0x30 & 2) != 0) {
                    m01 = 0.0;
                }
                if ((0x30 & 4) != 0) {
                    m10 = 0.0;
                }
                if ((0x30 & 8) != 0) {
                    m11 = 1.0;
                }
                // Only the group's linear terms are read here; its translation enters through the
                // mapped origin below.
                double groupA = group.a;
                double groupC = group.c;
                double groupB = group.b;
                double groupD = group.d;
                double originX = group.transformX(0.0, 0.0);
                double originY = group.transformY(0.0, 0.0);
                // The combined transform multiplies the group's linear part by the local one and
                // uses the image of (0,0) under the group as its translation.
                PptxAffineTransform combined = new PptxAffineTransform(groupC * m01 + groupA * m00, m01 * groupD + m00 * groupB, groupC * m11 + groupA * m10,
                        groupD * m11 + m10 * groupB, originX, originY);
                Double[] bounds = new Double[4];
                PptxAffineTransform groupTransform = element.getGroup();
                double half = 2;
                // The box centre is mapped through the group transform and the size scaled by the
                // group scale, each at least 1, so a zero-width line still gets an extent of 1.
                double centerX = width / half + left;
                double centerY = height / half + top;
                double groupCenterX = groupTransform.transformX(centerX, centerY);
                double groupCenterY = element.getGroup().transformY(centerX, centerY);
                double scaledWidth = Math.max(1.0, element.getGroup().scaleX() * width);
                double scaledHeight = Math.max(1.0, element.getGroup().scaleY() * height);
                bounds[0] = groupCenterX;
                bounds[1] = groupCenterY;
                bounds[2] = scaledWidth;
                bounds[3] = scaledHeight;
                List boundsList = ResultUtils.listOf(bounds);
                if (!boundsList.isEmpty()) {
                    Iterator iterator = boundsList.iterator();
                    while (iterator.hasNext()) {
                        double bound = ((Number) iterator.next()).doubleValue();
                        // Unlike the earlier dimension check, a non-finite or over-limit placement
                        // here drops the shape with null rather than throwing.
                        if (!(Math.abs(bound) <= Double.MAX_VALUE) || !(Math.abs(bound) <= 1E09)) {
                            return null;
                        }
                    }
                }
                // Grouped shapes are offset by the mapped centre minus half the scaled size, e.g.
                // centre 500,300 with size 200 by 100 gives 400,250. Ungrouped shapes keep offset
                // 0 and are placed through the anchor instead.
                long offX = !ungrouped ? (long) (groupCenterX - scaledWidth / half) : 0L;
                long offY = !ungrouped ? (long) (groupCenterY - scaledHeight / half) : 0L;
                long extentX = (long) scaledWidth;
                Long cx = extentX;
                long extentY = (long) scaledHeight;
                Long cy = extentY;
                Double rotationValue = rotation;
                double scaleX = element.getGroup().scaleX();
                // Dividing by the group scales removes the group sizing, so the stored transform
                // keeps only rotation, flip and skew with zero translation.
                double normA = combined.a / scaleX;
                double scaleX2 = element.getGroup().scaleX();
                double normB = combined.b / scaleX2;
                double scaleY = element.getGroup().scaleY();
                double normC = combined.c / scaleY;
                double scaleY2 = element.getGroup().scaleY();
                double normD = combined.d / scaleY2;
                PptxAffineTransform normalized = new PptxAffineTransform(normA, normB, normC, normD, 0.0, 0.0, 48);
                PptxElementBox box = new PptxElementBox(offX, offY, cx, cy, rotationValue, flipH, flipV, normalized);
                // The textbox inset is "left,top,right,bottom"; each missing or unparseable part
                // falls back to its default below.
                String insetAttr = (String) textbox.get("inset");
                List insets;
                if (insetAttr != null) {
                    insets = StringUtils.split(insetAttr, new char[]{','}, 0, 6);
                } else {
                    insets = null;
                }
                if (insets == null) {
                    insets = emptyList;
                }
                // A shape with custom geometry and a text-path string but no preset warp gets the
                // special "vml" warp, which carries the geometry itself.
                if (warpName == null) {
                    if (geometry != null && textPathString != null) {
                        warpName = "vml";
                    } else {
                        warpName = null;
                    }
                }
                PresetWarp warp;
                if (warpName != null) {
                    // A warp is kept only when there is text to warp; without a textpath string
                    // any preset or "vml" warp name is dropped.
                    if (textPathString == null) {
                        warpName = null;
                    }
                    if (warpName != null) {
                        warp = new PresetWarp(warpName, geometry, false, false, 26);
                    } else {
                        warp = null;
                    }
                } else {
                    warp = null;
                }
                String anchorAttr = (String) style.get("v-text-anchor");
                // Only "middle" and "bottom" change the vertical text anchor; every other value,
                // including none, anchors at the top.
                String anchor = Intrinsics.areEqual(anchorAttr, "middle") ? "ctr" : Intrinsics.areEqual(anchorAttr, "bottom") ? "b" : "t";
                Double insetLeftValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(0, insets));
                // Defaults apply per side, so "0,0" sets left and top to 0 and keeps the defaults
                // for right and bottom.
                long insetLeft = insetLeftValue != null ? (long) insetLeftValue.doubleValue() : 91440L;
                Double insetTopValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(1, insets));
                long insetTop = insetTopValue != null ? (long) insetTopValue.doubleValue() : 45720L;
                Double insetRightValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(2, insets));
                long insetRight = insetRightValue != null ? (long) insetRightValue.doubleValue() : 91440L;
                Double insetBottomValue = DocxTextEditor.parseLength((String) ListUtils.getOrNull(3, insets));
                long insetBottom = insetBottomValue != null ? (long) insetBottomValue.doubleValue() : 45720L;
                Long leftInset = insetLeft;
                Long rightInset = insetRight;
                Long topInset = insetTop;
                Long bottomInset = insetBottom;
                PptxTextBodyProperties bodyProperties = new PptxTextBodyProperties(warp, null, null, anchor, leftInset, rightInset, topInset, bottomInset, 254);
                // With a warp the shape element gets blank properties, keeping only the
                // unsupported flag with fill and stroke switched off, so the visible styling comes
                // from the warped text run.
                ShapeProperties shapeProperties = bodyProperties.warp != null
                        ? new ShapeProperties(null, null, null, null, null, null, null, null, null, null, null, unsupported, null, null,
                        true, true, null, 1701887) : properties;
                Map extra = MapsKt.mapOf(PairFactory.to(zeroInt, 1100));
                ShapeElement shapeElement = new ShapeElement(box, 0, null, shapeProperties, paragraphs, bodyProperties, extra, 520);
                // Lines are always absolutely positioned, whatever their style says.
                boolean absolute = Intrinsics.areEqual(style.get("position"), "absolute") || isLine;
                long anchorX;
                // Ungrouped shapes carry their position in the anchor; grouped shapes already
                // carry it in the box offsets, so their anchor position is 0.
                if (!ungrouped) {
                    anchorX = 0L;
                } else {
                    anchorX = (long) left;
                }
                long anchorY = !ungrouped ? 0L : (long) top;
                String horizontal = (String) style.get("mso-position-horizontal");
                // Only the listed alignment keywords are kept; any other horizontal or vertical
                // value is discarded as null.
                if (horizontal == null
                        || !SetOps.setOf(new String[]{"left", "center", "right", "inside", "outside"}).contains(horizontal)) {
                    horizontal = null;
                }
                // Relative-position keywords are normalised, e.g. "text" becomes "column" and
                // "char" becomes "character".
                String horizontalRelative = normalizeTagName((String) style.get("mso-position-horizontal-relative"));
                String verticalRelative = normalizeTagName((String) style.get("mso-position-vertical-relative"));
                String verticalAttr = (String) style.get("mso-position-vertical");
                String vertical = verticalAttr != null
                        && SetOps.setOf(new String[]{"top", "center", "bottom", "inside", "outside"}).contains(verticalAttr) ? verticalAttr
                        : null;
                String zIndexAttr = (String) style.get("z-index");
                Long parsedZIndex;
                long zValue;
                if (zIndexAttr != null && (parsedZIndex = StringUtils2.toLongOrNull(zIndexAttr)) != null) {
                    zValue = parsedZIndex;
                } else {
                    zValue = 0L;
                }
                // A negative z-index puts the shape behind the text. The order value is clamped to
                // 0 to 4294967295, so z-index "-5" gives behindText with order 0, and a
                // non-numeric z-index gives order 0.
                boolean behindText = zValue < 0L;
                String zIndexAttr2 = (String) style.get("z-index");
                if (zIndexAttr2 != null) {
                    Long zIndexValue = StringUtils2.toLongOrNull(zIndexAttr2);
                    if (zIndexValue != null) {
                        zIndex = zIndexValue;
                    }
                }
                long zOrder = ResultUtils.coerceIn(zIndex, 0L, 4294967295L);
                Long anchorXValue = anchorX;
                Long anchorYValue = anchorY;
                ShapeAnchor shapeAnchor = new ShapeAnchor(absolute, horizontal, anchorXValue, anchorYValue, null, null, null, null, behindText, horizontalRelative,
                        verticalRelative, vertical, zOrder, 496);
                // An image becomes a plain picture only for a shape element whose preset is null
                // or rect, with no custom geometry, no textpath string and no paragraphs; anything
                // else with an image becomes a shape with a picture fill.
                if (imageId != null && (SetOps.setOf(new String[]{null, "rect"}).contains(preset) && geometry == null && textPathString == null
                        && paragraphs.isEmpty() && Intrinsics.areEqual(element.getName(), "shape"))) {
                    Long pictureWidth = extentX;
                    Long pictureHeight = extentY;
                    String alt = (String) attrs.get("alt");
                    String title = imageData != null ? (String) imageData.get("title") : null;
                    double fullTurn = 360;
                    // Rotation is normalised into 0 to 360 and expressed in 60000ths of a degree,
                    // so -90 gives 270 * 60000 = 16200000.
                    int rotationUnits = MathUtils.roundToInt((rotation + fullTurn) % fullTurn * 60000);
                    PictureTransform pictureTransform = new PictureTransform(rotationUnits, flipH, flipV);
                    int imageCropRight = crop.right;
                    int imageCropBottom = crop.bottom;
                    int imageCropLeft = crop.left;
                    int imageCropTop = crop.top;
                    ImageCrop imageCrop = new ImageCrop(imageCropLeft, imageCropTop, imageCropRight, imageCropBottom);
                    return new PictureBlock(imageId, pictureWidth, pictureHeight, alt, title, shapeAnchor, pictureTransform, imageCrop, null, 0, false, 3840);
                }
                // The shape's plain text is its paragraphs joined by newlines, and the kind falls
                // back to Rectangle for every element other than roundrect and oval.
                String text = ListUtils.joinToString(paragraphs, "\n", null, null, new ParagraphTextMapper(7), 30);
                String shapeName = element.getName();
                ShapeKind kind = Intrinsics.areEqual(shapeName, "roundrect") ? ShapeKind.RoundRect
                        : Intrinsics.areEqual(shapeName, "oval") ? ShapeKind.Oval : ShapeKind.Rectangle;
                String cssWidth = (String) style.get("width");
                if (cssWidth == null || DocxTextEditor.parseLength(cssWidth) == null) {
                    // A missing or unparseable CSS size is rebuilt from the scaled extent in
                    // pixels, e.g. 914400 becomes "96.0px".
                    cssWidth = scaledWidth / 9525 + "px";
                }
                String cssHeight = (String) style.get("height");
                if (cssHeight == null || DocxTextEditor.parseLength(cssHeight) == null) {
                    cssHeight = scaledHeight / 9525 + "px";
                }
                // The CSS fill is "transparent" for unfilled shapes; otherwise it is "#" plus the
                // uppercase hex of the fill colour, or null when no colour is set or no hex value
                // is available.
                String fillCss;
                if (noFill) {
                    fillCss = "transparent";
                } else {
                    String fillColorValue = (String) fill.get("color");
                    if (fillColorValue == null) {
                        fillColorValue = (String) attrs.get("fillcolor");
                    }
                    if (fillColorValue != null) {
                        PptxColorSpec parsedFill = DocxTextEditor.parseColor(fillColorValue, null);
                        if (parsedFill != null) {
                            String hex = parsedFill.hex;
                            if (hex != null) {
                                String upper = hex.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                                fillCss = "#".concat(upper);
                            } else {
                                fillCss = null;
                            }
                        } else {
                            fillCss = null;
                        }
                    } else {
                        fillCss = null;
                    }
                }
                String strokeColorValue = (String) stroke.get("color");
                if (strokeColorValue == null) {
                    strokeColorValue = (String) attrs.get("strokecolor");
                }
                String strokeCss;
                if (strokeColorValue != null) {
                    PptxColorSpec parsedStroke = DocxTextEditor.parseColor(strokeColorValue, null);
                    if (parsedStroke != null) {
                        String hex = parsedStroke.hex;
                        if (hex != null) {
                            String upper = hex.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                            strokeCss = "#".concat(upper);
                        } else {
                            strokeCss = null;
                        }
                    } else {
                        strokeCss = null;
                    }
                } else {
                    strokeCss = null;
                }
                String strokeWeightAttr = (String) stroke.get("weight");
                String strokeWeightValue = strokeWeightAttr == null ? (String) attrs.get("strokeweight") : strokeWeightAttr;
                // The stroke weight is passed to CSS in its original spelling, and only when it
                // parses as a length.
                String strokeWeightCss = strokeWeightValue != null && DocxTextEditor.parseLength(strokeWeightValue) != null ? strokeWeightValue : null;
                // strokeStyle is "none" when the shape properties report no stroke, otherwise
                // null.
                String strokeStyle = properties.hasNoStroke() ? "none" : null;
                String fallbackPreset = preset == null ? "rect" : preset;
                ShapeStyle shapeStyle = new ShapeStyle(kind, cssWidth, cssHeight, fillCss, strokeCss, strokeWeightCss, strokeStyle, fallbackPreset);
                // The frame lists the shape element first, followed by any drawings the text
                // handler collected from nested content.
                ArrayList children = ListUtils.plus(ResultUtils.singletonList(shapeElement), drawings);
                PptxSlideContent content = new PptxSlideContent(children, null, null, null, 14);
                // The frame spans from the origin to the far edge of the box, with at least 9525
                // in each direction.
                long frameWidth = Math.max(9525L, (long) (box.getX() + scaledWidth));
                long frameHeight = Math.max(9525L, (long) (box.getY() + scaledHeight));
                DrawingFrame frame = new DrawingFrame(content, frameWidth, frameHeight);
                return new ShapeBlock(text, shapeStyle, shapeAnchor, frame, 16);
            }
        }
        return null;
    }

    /**
     * Must receive the same local names and namespace URIs that startElement received, because
     * skipDepth, groupStack, currentShapeType and shapeStack are all unwound here in matching
     * order.
     */
    public final void endElement(String localName, String uri) throws SAXException {
        int depth = this.skipDepth;
        // While skipping, each end tag only lowers the counter, including the rejected group's own
        // end tag, which brings it back to 0.
        if (depth > 0) {
            this.skipDepth = depth - 1;
            return;
        }
        boolean isVml = Intrinsics.areEqual(uri, "urn:schemas-microsoft-com:vml");
        ArrayList stack = this.shapeStack;
        if (!isVml) {
            // Non-VML end tags close the innermost shape's text content; outside any shape they
            // are ignored.
            PendingElement pendingElement = (PendingElement) ListUtils.lastOrNull(stack);
            if (pendingElement != null) {
                pendingElement.text.handleEndElement(localName, uri);
            }
            return;
        }
        // Ending a shapetype stops routing formulas and child elements into the template; the
        // template stays stored in shapeTypes for later shapes.
        if (localName.equals("shapetype")) {
            this.currentShapeType = null;
            return;
        }
        // Pops the transform pushed by the matching group start; removeLastOrNull tolerates an
        // already empty stack.
        if (localName.equals("group")) {
            CollectionsKt.removeLastOrNull(this.groupStack);
            return;
        }
        // Other VML end tags, such as fill or stroke, need no work because their attributes were
        // already merged at the start tag.
        if (shapeTags.contains(localName)) {
            PendingElement pendingElement = (PendingElement) CollectionsKt.removeLastOrNull(stack);
            if (pendingElement != null) {
                // Closes the wrapper element opened when the shape started, so the handler's
                // paragraphs and drawings are complete before buildShape reads them.
                pendingElement.text.handleEndElement("wsp", "http://schemas.microsoft.com/office/word/2010/wordprocessingShape");
                DocxBlock block = buildShape(pendingElement);
                if (block != null) {
                    // The parent is looked up after the pop, so a finished shape nests inline in
                    // the enclosing shape's text; a null block is simply dropped.
                    PendingElement parent = (PendingElement) ListUtils.lastOrNull(stack);
                    if (parent == null) {
                        this.shapes.add(block);
                        return;
                    }
                    parent.text.addInline(block);
                }
            }
        }
    }

    /**
     * Attributes are checked against the budget for every start element, including skipped and
     * non-VML ones, before any other work.
     */
    public final void startElement(String localName, String uri, Attributes attributes) throws SAXException {
        Double defaultCoordSize = 21600.0;
        double groupTop = 0.0;
        Double zero = 0.0;
        ParseBudget budget = this.ctx;
        budget.checkAttributes(attributes);
        int depth = this.skipDepth;
        // Inside a rejected group every start tag only deepens the skip, so its shapes, formulas
        // and templates are never recorded.
        if (depth > 0) {
            this.skipDepth = depth + 1;
            return;
        }
        boolean isVml = Intrinsics.areEqual(uri, "urn:schemas-microsoft-com:vml");
        ArrayList stack = this.shapeStack;
        // Non-VML content, such as text inside a textbox, is written into the innermost pending
        // shape's handler; outside a shape it is ignored.
        if (!isVml) {
            PendingElement pendingElement = (PendingElement) ListUtils.lastOrNull(stack);
            if (pendingElement != null) {
                pendingElement.text.writeStart(localName, uri, attributes);
            }
            return;
        }
        // Attributes are keyed by local name, or by the part of the qualified name after ':' when
        // no local name is reported. A repeated name keeps the last value.
        IntRange indices = ResultUtils.until(0, attributes.getLength());
        int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(indices, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap attrs = new LinkedHashMap<>(capacity);
        Iterator iterator = indices.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            String attrName = attributes.getLocalName(index);
            if (attrName.length() == 0) {
                String qName = attributes.getQName(index);
                Intrinsics.checkNotNullExpressionValue(qName, "getQName(...)");
                attrName = StringUtils.substringAfter(qName, ':', qName);
            }
            attrs.put(attrName, attributes.getValue(index));
        }
        LinkedHashMap types = this.shapeTypes;
        // A shapetype becomes the current template and is stored under its id; a shapetype without
        // an id still collects children and formulas but cannot be referenced.
        if (localName.equals("shapetype")) {
            budget.countElement();
            // The limit is tested before insertion, so at most 512 ids are stored and the next
            // shapetype throws.
            if (types.size() >= 512) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.currentShapeType = new Template(attrs);
            String id = (String) attrs.get("id");
            if (id != null) {
                Template template = this.currentShapeType;
                if (template == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                types.put(id, template);
            }
            return;
        }
        ArrayList groups = this.groupStack;
        // A group needs positive width, height and coordsize. Width and height default to 1 when
        // unparseable, and a rejected group skips its whole subtree instead of throwing.
        if (localName.equals("group")) {
            // Nesting deeper than 64 accepted groups throws, while rejected groups never count
            // toward this limit.
            if (groups.size() >= 64) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Map style = DocxTextEditor.parseStyle((String) attrs.get("style"));
            Pair origin = DocxTextEditor.parsePair((String) attrs.get("coordorigin"), new Pair(zero, zero));
            Object originX = origin.getFirst();
            Pair size = DocxTextEditor.parsePair((String) attrs.get("coordsize"), new Pair(defaultCoordSize, defaultCoordSize));
            Double widthValue = parseGroupCoordinate(this, (String) style.get("width"));
            double fallback = 1.0;
            double width;
            if (widthValue != null) {
                width = widthValue;
            } else {
                width = 1.0;
            }
            Double heightValue = parseGroupCoordinate(this, (String) style.get("height"));
            double height = heightValue != null ? heightValue.doubleValue() : fallback;
            // The > 0.0 tests also reject NaN, so an unparseable size cannot produce a transform.
            if (width > 0.0 && height > 0.0) {
                Object sizeX = size.getFirst();
                Object sizeY = size.getSecond();
                if (((Number) sizeX).doubleValue() > 0.0) {
                    Number sizeYNumber = (Number) sizeY;
                    if (sizeYNumber.doubleValue() > 0.0) {
                        // Size, origin and coordsize values that are non-finite or above 1E09 in
                        // magnitude also reject the group by skipping it, unlike the throwing
                        // checks in buildShape.
                        Object[] values = new Double[6];
                        values[0] = width;
                        values[1] = height;
                        Object originY = origin.getSecond();
                        values[2] = originX;
                        values[3] = originY;
                        values[4] = sizeX;
                        values[5] = sizeY;
                        List valueList = ResultUtils.listOf(values);
                        if (!valueList.isEmpty()) {
                            Iterator valueIterator = valueList.iterator();
                            while (valueIterator.hasNext()) {
                                double value = ((Number) valueIterator.next()).doubleValue();
                                if (!(Math.abs(value) <= Double.MAX_VALUE)
                                        || !(Math.abs(value) <= 1E09)) {
                                    this.skipDepth = 1;
                                    return;
                                }
                            }
                        }
                        // For groups left is tried before margin-left, and top before margin-top,
                        // the reverse of buildShape's order; a missing position defaults to 0.
                        Double leftValue = parseGroupCoordinate(this, (String) style.get("left"));
                        double groupLeft;
                        if (leftValue == null && (leftValue = parseGroupCoordinate(this, (String) style.get("margin-left"))) == null) {
                            groupLeft = 0.0;
                        } else {
                            groupLeft = leftValue;
                        }
                        Double topValue = parseGroupCoordinate(this, (String) style.get("top"));
                        if (topValue != null || (topValue = parseGroupCoordinate(this, (String) style.get("margin-top"))) != null) {
                            groupTop = topValue;
                        }
                        double originXValue = ((Number) originX).doubleValue();
                        double originYValue = ((Number) originY).doubleValue();
                        double sizeXValue = ((Number) sizeX).doubleValue();
                        double sizeYValue = sizeYNumber.doubleValue();
                        double rotation = DocxTextEditor.parseAngle((String) style.get("rotation"));
                        String flipAttr = (String) style.get("flip");
                        boolean flipX = flipAttr != null && StringUtils.contains(flipAttr, 'x');
                        String flipAttrY = (String) style.get("flip");
                        // The group transform maps the group's coordsize and coordorigin space
                        // onto its styled box, with rotation and flips applied.
                        PptxAffineTransform transform = ShapeGeometryTransforms.groupTransform(groupLeft, groupTop, width, height, originXValue, originYValue,
                                sizeXValue, sizeYValue, rotation, flipX, flipAttrY != null && StringUtils.contains(flipAttrY, 'y'));
                        PptxAffineTransform parent = (PptxAffineTransform) ListUtils.lastOrNull(groups);
                        // Each pushed transform is the parent's concatenated with the new one, or
                        // the default transform for an outermost group, so shapes only need to
                        // read the last entry.
                        groups.add((parent == null ? new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63) : parent).concat(transform));
                        return;
                    }
                }
            }
            // Reached when width, height or either coordsize part is not positive; the group's
            // subtree is skipped.
            this.skipDepth = 1;
            return;
        }
        Map emptyMap = EmptyMap.INSTANCE;
        // Opens a pending shape. Nesting above 64 throws, and the type reference loses its leading
        // '#' to find the template.
        if (shapeTags.contains(localName)) {
            budget.countElement();
            if (stack.size() >= 64) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String type = (String) attrs.get("type");
            Template template = (Template) types.get(type != null ? StringUtils.removePrefix("#", type) : null);
            LinkedHashMap templateAttributes = null;
            WordmlDrawingHandler handler = new WordmlDrawingHandler(budget, this.relations);
            // The wrapper element opened here is closed in endElement just before buildShape runs.
            handler.writeStart("wsp", "http://schemas.microsoft.com/office/word/2010/wordprocessingShape", this.idGenerator);
            if (template != null) {
                templateAttributes = template.content;
            }
            // The template's attributes are combined with the element's own, so values such as
            // spt, path, coordsize or adj can come from the template.
            LinkedHashMap merged = MapFactory.plus(templateAttributes != null ? templateAttributes : emptyMap, attrs);
            Map templateChildren;
            LinkedHashMap children;
            // Children and formulas are copied into new collections, so elements merged into this
            // shape do not change the stored template.
            if (template != null && (templateChildren = template.children) != null) {
                children = MapFactory.toMutableMap(templateChildren);
            } else {
                children = new LinkedHashMap<>();
            }
            // Shapes outside any group receive the default transform, which buildShape recognises
            // as ungrouped.
            PptxAffineTransform group = (PptxAffineTransform) ListUtils.lastOrNull(groups);
            if (group == null) {
                group = new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
            }
            List templateFormulas;
            ArrayList formulas;
            if (template != null && (templateFormulas = template.formulas) != null) {
                formulas = ListUtils.toMutableList(templateFormulas);
            } else {
                formulas = new ArrayList<>();
            }
            // Every shape start pushes one entry, and the matching end tag pops it.
            stack.add(new PendingElement(localName, merged, children, handler, group, formulas));
            return;
        }
        // A formula goes to the current template when there is one, otherwise to the innermost
        // pending shape; with neither it is dropped without being counted.
        if (localName.equals("f")) {
            Template template = this.currentShapeType;
            List formulas;
            if (template == null || (formulas = template.formulas) == null) {
                PendingElement pendingElement = (PendingElement) ListUtils.lastOrNull(stack);
                if (pendingElement != null) {
                    formulas = pendingElement.formulas;
                } else {
                    formulas = null;
                }
            }
            if (formulas != null) {
                // Each formula list holds at most 128 equations, and an f element without an eqn
                // is counted but adds nothing.
                if (formulas.size() >= 128) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                budget.countElement();
                String equation = (String) attrs.get("eqn");
                if (equation != null) {
                    formulas.add(equation);
                }
            }
            return;
        }
        // Child elements are merged by name, so a second fill on the same shape overrides only the
        // attributes it repeats. Unlisted VML elements are ignored apart from the budget's
        // attribute check.
        if (localName.equals("fill") || localName.equals("stroke") || localName.equals("imagedata") || localName.equals("textbox")
                || localName.equals("textpath") || localName.equals("path") || localName.equals("shadow")) {
            budget.countElement();
            Template template = this.currentShapeType;
            Map children;
            // As with formulas, the current template takes precedence over the pending shape, and
            // a child outside both is counted but discarded.
            if (template == null || (children = template.children) == null) {
                PendingElement pendingElement = (PendingElement) ListUtils.lastOrNull(stack);
                if (pendingElement != null) {
                    children = pendingElement.children;
                } else {
                    children = null;
                }
            }
            if (children != null) {
                Map existing = (Map) children.get(localName);
                // The merged map replaces the stored one under the same name, so a shape's fill
                // can build on the template's fill without altering it.
                children.put(localName, MapFactory.plus(existing != null ? existing : emptyMap, attrs));
            }
        }
    }
}
