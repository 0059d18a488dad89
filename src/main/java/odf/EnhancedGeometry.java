/*
 * Converts ODF drawing elements (lines, connectors, paths, polygons, polylines and shapes with an
 * enhanced-geometry child) into PPTX placement boxes and custom geometry path strings. toPptxShape
 * works out position, size, flips and a transform from the coordinate and size attributes and an
 * SVG-like transform attribute parsed by parseTransform. parseGeometry picks a view box and builds
 * one path string per element; for enhanced paths it calls buildPathData, which evaluates every
 * operand through a SampleQueue built from the equations, modifiers and view-box variables. The
 * parsers cap input length, token counts and number sizes, and parseGeometry turns any exception
 * thrown along the way into a null result.
 */
package odf;

import app.async.ConcurrentHelpers;
import app.async.MapperLambda;
import app.docs2.OfficeUtils;
import app.document2.ListView;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.GeneratorIterator;
import app.sequence.SequenceUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;
import constants.MapUtils2;
import document.render.DocxXmlUtils;
import geom.ClipRange;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import lists.ActionList;
import matching.MatchSequence;
import ooxml.OoxmlDom;
import ooxml.TextPathShape;
import pptx.AffineTransform;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;
import progress.StringResources;
import shared.reader.HashCombiner;
import text3.NumberParser;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds only static members; the two regexes are shared by the validating parsers and the
 * enhanced-path tokenizer.
 */
public abstract class EnhancedGeometry {

    /**
     * Matches one signed decimal number with an optional fraction and exponent, such as "-12",
     * "3.", ".5" or "1e-3"; isValidPath and parseDoubleList strip its matches and then check what
     * is left.
     */
    public static final Regex numberPattern = new Regex("[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");

    /**
     * Splits enhanced-path text into tokens: a ?name reference, a $ followed by digits, a number
     * in the same form as numberPattern, or one letter. Numbers are tried before the single
     * letter, so the e in "2e3" stays inside its number.
     */
    public static final Regex tokenPattern = new Regex("\\?[A-Za-z_][A-Za-z_0-9]*|\\$[0-9]+|[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?|[A-Za-z]");

    /**
     * Returns null when the element has no usable size, or when its transformed center is not
     * finite or lies beyond 1e12. Otherwise the box origin is chosen so that the box center lands
     * on the transformed center.
     */
    public static PptxElementBox toPptxShape(Element e, AffineTransform parent) {
        Element element = e;
        List<String> names = ComposeUtilsKt.listOfElements(new String[] { "x1", "y1", "x2", "y2" });
        ArrayList<Long> l2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(names, 10));
        for (String name : names) {
            // A missing or unparsable end coordinate becomes null, and is2Point checks for that
            // null.
            l2.add(parseLong(getAttributeValue(name, element)));
        }
        // lines and connectors with all four end coordinates are placed by their end points
        boolean is2Point = ArrayUtils.toSet(new String[] { "line", "connector" }).contains(getTagName(element)) && !l2.contains(null);
        long xi;
        long yi;
        long wr;
        long hr;
        if (is2Point) {
            // Two-point shapes start at the smaller end coordinate. For example, x1=500 and x2=200
            // give x 200 and a raw width of 300, which is then raised to 360.
            xi = Math.min(l2.get(0), l2.get(2));
        } else {
            Long l3 = parseLong(getAttributeValue("x", element));
            xi = l3 != null ? l3.longValue() : 0L;
        }
        if (is2Point) {
            yi = Math.min(l2.get(1), l2.get(3));
        } else {
            Long l4 = parseLong(getAttributeValue("y", element));
            yi = l4 != null ? l4.longValue() : 0L;
        }
        if (is2Point) {
            long jAbs = Math.abs(l2.get(2) - l2.get(0));
            // A horizontal or vertical line would have zero extent, so each side is raised to at
            // least 360. parseGeometry divides the same coordinates by 360 and clamps the result
            // to 1, so both methods agree on a one-unit minimum.
            wr = jAbs < 360L ? 360L : jAbs;
        } else {
            Long l6 = parseLong(getAttributeValue("width", element));
            // Shapes that are not two-point shapes need an explicit width and height; without them
            // no box is built.
            if (l6 == null) {
                return null;
            }
            wr = l6.longValue();
        }
        if (is2Point) {
            long jAbs2 = Math.abs(l2.get(3) - l2.get(1));
            hr = jAbs2 >= 360L ? jAbs2 : 360L;
        } else {
            Long l8 = parseLong(getAttributeValue("height", element));
            if (l8 == null) {
                return null;
            }
            hr = l8.longValue();
        }
        double w = wr;
        double h = hr;
        // Rejects zero, negative or oversized extents. Because of the 360 minimum, a two-point
        // shape always passes the lower bound.
        if (w <= 0.0d || h <= 0.0d || w > 1.0E11d || h > 1.0E11d) {
            return null;
        }
        // The element's own transform is combined with the inherited parent transform. A missing
        // or rejected transform attribute contributes the default transform returned by
        // parseTransform.
        AffineTransform transform = parent.multiply(parseTransform(getAttributeValue("transform", element)));
        double d2 = xi;
        double d3 = yi;
        double scaleX = 1.0d;
        double scaleY = 1.0d;
        // keeps the linear part and moves the origin to the shape position
        AffineTransform placed = new AffineTransform(transform.c * 0.0 + transform.a * scaleX, transform.d * 0.0 + scaleX * transform.b,
                transform.c * scaleY + transform.a * 0.0, transform.d * scaleY + 0.0 * transform.b, transform.transformX(d2, d3),
                transform.transformY(d2, d3));
        // Example with an identity linear part: x=100, y=200, w=50 and h=40 give center (125, 220)
        // and box origin (100, 200). Under a rotation the origin moves so that the rotated center
        // is kept.
        double d6 = w / 2.0d;
        double d7 = h / 2.0d;
        double centerX = placed.transformX(d6, d7);
        double centerY = placed.transformY(d6, d7);
        // The first two tests fail for NaN as well as for infinities, because every comparison
        // with NaN is false.
        if (!(Math.abs(centerX) <= Double.MAX_VALUE) || !(Math.abs(centerY) <= Double.MAX_VALUE) || Math.abs(centerX) > 1.0E12d || Math.abs(centerY) > 1.0E12d) {
            return null;
        }
        long j = StringResources.roundToLong(centerX - d6);
        long j2 = StringResources.roundToLong(centerY - d7);
        Long lValueOf3 = Long.valueOf(wr);
        Long lValueOf4 = Long.valueOf(hr);
        // Flip flags are set only for line elements, not for connectors. They record that the
        // second end point lies left of, or above, the first.
        boolean isFlippedH = getTagName(element).equals("line") && is2Point && l2.get(2).longValue() < l2.get(0).longValue();
        boolean isFlippedV = getTagName(element).equals("line") && is2Point && l2.get(3).longValue() < l2.get(1).longValue();
        AffineTransform copy = AffineTransform.copyOf(placed);
        // all-default constructor arguments give the identity transform
        AffineTransform rotation = !copy.equals(new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63)) ? copy : null;
        // The whole placed matrix, translation included, is passed as rotation unless it equals
        // the default transform.
        return new PptxElementBox(j, j2, lValueOf3, lValueOf4, null, isFlippedH, isFlippedV, rotation, 16);
    }

    /**
     * Callers compare the result of OoxmlDom.localName against plain names such as "line" or
     * "enhanced-geometry".
     */
    public static String getTagName(Element e) {
        return OoxmlDom.localName(e.getTagName());
    }

    /**
     * Keeps only element children, in document order, and skips text, comments and every other
     * node type.
     */
    public static ActionList getChildElements(Element e) {
        ActionList builderNewDefaultBuilder = ComposeUtilsKt.newDefaultBuilder();
        for (Node nodeFirstChild = e.getFirstChild(); nodeFirstChild != null; nodeFirstChild = nodeFirstChild.getNextSibling()) {
            if (nodeFirstChild instanceof Element) {
                builderNewDefaultBuilder.add((Element) nodeFirstChild);
            }
        }
        return ComposeUtilsKt.buildPersistentList(builderNewDefaultBuilder);
    }

    /**
     * Returns null unless there is an enhanced-geometry child whose text-path attribute is exactly
     * "true" or "1". It also returns null when parseGeometry fails for the element.
     */
    public static TextPathShape parseTextPath(Element e) {
        // Searches linearly for the first enhanced-geometry child; next is left as null when there
        // is none, and the check below relies on that.
        ListIterator iterator = getChildElements(e).listIterator(0);
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!getTagName((Element) next).equals("enhanced-geometry"));
        Element element = (Element) next;
        if (element != null && CollectionUtils.contains(ArrayUtils.toSet(new String[] { "true", "1" }), getAttributeValue("text-path", element))) {
            // The geometry is built from the outer element e, not from the child, so the view-box
            // and path rules of parseGeometry apply unchanged.
            PptxCustomGeometry pptxCustomGeometryParseGeometry = parseGeometry(e);
            if (pptxCustomGeometryParseGeometry == null) {
                return null;
            }
            String attributeValue = getAttributeValue("type", element);
            // A missing type becomes the empty string, which never counts as a curve.
            String str = attributeValue == null ? "" : attributeValue;
            boolean isCurve = StringUtils2.endsWith(str, "-curve", false)
                    || ArrayUtils.toSet(new String[] { "fontwork-circle-curve", "fontwork-open-circle-curve" }).contains(str);
            // The scale flag is true only when text-path-scale is exactly "shape"; a missing
            // attribute gives false.
            return new TextPathShape(str, pptxCustomGeometryParseGeometry, isCurve, Intrinsics.areEqual(getAttributeValue("text-path-scale", element), "shape"), 2);
        }
        return null;
    }

    /**
     * Every exception thrown while the geometry is built is caught below and turned into a null
     * result. This includes the requirement failures in buildPathData and the equation checks
     * here.
     */
    public static PptxCustomGeometry parseGeometry(Element e) {
        Object resultWrapFailure;
        try {
            ListIterator iterator = getChildElements(e).listIterator(0);
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!getTagName((Element) next).equals("enhanced-geometry"));
            Element element = (Element) next;
            // The view box is read from the enhanced-geometry child when there is one, and
            // otherwise from the element itself. A missing or unparsable value gives null, and
            // each slot then falls back to its default.
            ArrayList<Double> doubleList = parseDoubleList(getAttributeValue("viewBox", element != null ? element : e));
            boolean zEquals = getTagName(e).equals("connector");
            List<String> names = ComposeUtilsKt.listOfElements(new String[] { "x1", "y1", "x2", "y2" });
            ArrayList<Double> l3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(names, 10));
            for (String name : names) {
                Long coordinate = parseLong(getAttributeValue(name, e));
                // Coordinates are divided by 360 into view-box units; for example, x1=3600 becomes
                // 10.0.
                l3.add(coordinate != null ? Double.valueOf(coordinate.longValue() / 360.0d) : null);
            }
            // Only connectors take their view box from end points. Line elements use the viewBox
            // attribute or the 21600 defaults.
            boolean is2Point = zEquals && !l3.contains(null);
            double d4;
            if (is2Point) {
                double dAbs = Math.abs(l3.get(2) - l3.get(0));
                d4 = dAbs < 1.0d ? 1.0d : dAbs;
            } else {
                Double d3 = doubleList != null ? (Double) CollectionUtils.getOrNull(2, doubleList) : null;
                // The width falls back to 21600 when the view box has fewer than three numbers or
                // a non-positive third one. An empty viewBox string parses to an empty list and so
                // also takes the defaults.
                d4 = d3 != null && d3.doubleValue() > 0.0d ? d3.doubleValue() : 21600.0d;
            }
            double d7;
            if (is2Point) {
                double dAbs2 = Math.abs(l3.get(3) - l3.get(1));
                d7 = dAbs2 < 1.0d ? 1.0d : dAbs2;
            } else {
                Double d6 = doubleList != null ? (Double) CollectionUtils.getOrNull(3, doubleList) : null;
                d7 = d6 != null && d6.doubleValue() > 0.0d ? d6.doubleValue() : 21600.0d;
            }
            double d10;
            if (is2Point) {
                // A connector's view-box origin is the smaller value of each end-coordinate pair;
                // for example, x1 of 10 and x2 of 4 (after dividing) give left 4.
                d10 = Math.min(l3.get(0), l3.get(2));
            } else {
                Double d9 = doubleList != null ? (Double) CollectionUtils.getOrNull(0, doubleList) : null;
                d10 = d9 != null ? d9.doubleValue() : 0.0d;
            }
            double d13;
            if (is2Point) {
                d13 = Math.min(l3.get(1), l3.get(3));
            } else {
                Double d12 = doubleList != null ? (Double) CollectionUtils.getOrNull(1, doubleList) : null;
                d13 = d12 != null ? d12.doubleValue() : 0.0d;
            }
            String strA0;
            switch (getTagName(e)) {
                case "connector":
                case "path":
                    // Path and connector elements pass their d attribute through unchanged, but
                    // only once isValidPath accepts it.
                    strA0 = getAttributeValue("d", e);
                    if (strA0 == null || !isValidPath(strA0)) {
                        return null;
                    }
                    break;
                case "line":
                    // A line runs from (0,0) to (width, height) of the view box; with the default
                    // sizes this gives "M 0 0 L 21600.0 21600.0".
                    strA0 = "M 0 0 L " + d4 + " " + d7;
                    break;
                case "polygon":
                case "polyline": {
                    ArrayList<Double> doubleList2 = parseDoubleList(getAttributeValue("points", e));
                    // At least two points and an even number count are required, so "0,0 10,0
                    // 10,10" is accepted and "0,0 10" is rejected.
                    if (doubleList2 == null || doubleList2.size() < 4 || doubleList2.size() % 2 != 0) {
                        return null;
                    }
                    ArrayList listK0 = CollectionUtils.chunked(doubleList2, 2);
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listK0, 10));
                    int i2 = 0;
                    for (Object obj2 : listK0) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                        }
                        List list = (List) obj2;
                        // The first pair becomes "M x y" and each later pair "L x y". For example,
                        // the three points above give "M 0.0 0.0 L 10.0 0.0 L 10.0 10.0", and a
                        // polygon then gets " Z" appended.
                        arrayList.add((i2 == 0 ? "M" : "L") + " " + list.get(0) + " " + list.get(1));
                        i2 = i3;
                    }
                    strA0 = CollectionUtils.joinToString(arrayList, " ", null, null, null, 62) + (getTagName(e).equals("polygon") ? " Z" : "");
                    break;
                }
                default: {
                    // Any other tag needs an enhanced-geometry child that carries an enhanced-path
                    // attribute; otherwise no geometry is produced.
                    if (element == null) {
                        return null;
                    }
                    String attributeValue = getAttributeValue("enhanced-path", element);
                    if (attributeValue == null) {
                        return null;
                    }
                    ActionList childElements = getChildElements(element);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : childElements) {
                        if (getTagName((Element) obj3).equals("equation")) {
                            arrayList2.add(obj3);
                        }
                    }
                    // More than 256 equations is refused; the exception is caught below and gives
                    // null.
                    if (arrayList2.size() > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
                    LinkedHashMap mapLinkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object obj4 : arrayList2) {
                        Element e2 = (Element) obj4;
                        String attributeValue2 = getAttributeValue("name", e2);
                        // An equation without a name aborts the whole geometry, while a missing
                        // formula counts as "0". A repeated name keeps the last formula at the
                        // position of its first occurrence, because that is how LinkedHashMap.put
                        // behaves.
                        if (attributeValue2 == null) {
                            throw new IllegalStateException("Equation name");
                        }
                        String attributeValue3 = getAttributeValue("formula", e2);
                        if (attributeValue3 == null) {
                            attributeValue3 = "0";
                        }
                        mapLinkedHashMap.put(attributeValue2, attributeValue3);
                    }
                    List<Double> doubleList3 = parseDoubleList(getAttributeValue("modifiers", element));
                    if (doubleList3 == null) {
                        doubleList3 = EmptyLists.INSTANCE;
                    }
                    // These variables describe the view box for the evaluator. With the default 0
                    // 0 21600 21600 box, right and bottom are both 21600, and logwidth and
                    // logheight repeat width and height.
                    kotlin.Pair[] pairs = new kotlin.Pair[] {
                            new kotlin.Pair("left", Double.valueOf(d10)),
                            new kotlin.Pair("top", Double.valueOf(d13)),
                            new kotlin.Pair("right", Double.valueOf(d10 + d4)),
                            new kotlin.Pair("bottom", Double.valueOf(d13 + d7)),
                            new kotlin.Pair("width", Double.valueOf(d4)),
                            new kotlin.Pair("height", Double.valueOf(d7)),
                            new kotlin.Pair("logwidth", Double.valueOf(d4)),
                            new kotlin.Pair("logheight", Double.valueOf(d7)),
                            new kotlin.Pair("pi", Double.valueOf(3.141592653589793d)) };
                    Map variables = MapUtils.mapOf(pairs);
                    // buildPathData calls this evaluator once for every operand token.
                    strA0 = buildPathData(attributeValue, new SampleQueue(mapLinkedHashMap, doubleList3, variables));
                    break;
                }
            }
            // The size is truncated to whole units and kept at least 1. For example, 21600.7
            // becomes 21600, and a view-box width of 0.5 becomes 1.
            long j3 = (long) d4;
            long j4 = (long) d7;
            resultWrapFailure = new PptxCustomGeometry(j3 < 1L ? 1L : j3, j4 >= 1L ? j4 : 1L, ComposeUtilsKt.singletonListOf(strA0), d10, d13, null, null, 96);
        } catch (Throwable th) {
            resultWrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        // Returns null when the catch produced a Failure, and otherwise returns the geometry built
        // above.
        return (PptxCustomGeometry) (resultWrapFailure instanceof Failure ? null : resultWrapFailure);
    }

    /**
     * Accepts a string only if it is at most 65536 characters long, uses only SVG path command
     * letters, and holds at most 8192 numbers, each within ±1e9. Apart from these it may contain
     * only whitespace and commas.
     */
    public static boolean isValidPath(String str) {
        if (str.length() > 65536) {
            return false;
        }
        // Numbers are removed first so that exponent letters, as in "1e5", are not read as
        // commands. Every remaining letter must be a path command letter, so "M 0 0 X 5" is
        // rejected.
        MatchSequence letterMatches = Regex.findAll(new Regex("[a-zA-Z]"), numberPattern.replace(str, ""));
        GeneratorIterator it2 = new GeneratorIterator(letterMatches);
        while (it2.hasNext()) {
            String strC = ((MatchResult) it2.next()).getValue();
            if (strC.length() != 0) {
                if (strC.length() != 1) {
                    throw new IllegalArgumentException("Char sequence has more than one element.");
                }
                if (!StringUtils.contains("MmLlHhVvCcSsQqTtAaZz", strC.charAt(0))) {
                    return false;
                }
            } else {
                throw new NoSuchElementException("Char sequence is empty.");
            }
        }
        // take(8193) stops the scan one match past the limit, so an oversized count is found
        // without counting every match.
        if (SequenceUtils.count(SequenceUtils.take(numberPattern.findAll(str, 0), 8193)) > 8192) {
            return false;
        }
        MatchSequence numberMatches = numberPattern.findAll(str, 0);
        GeneratorIterator it3 = new GeneratorIterator(numberMatches);
        while (it3.hasNext()) {
            Double dW = NumberParser.toDoubleOrNull(((MatchResult) it3.next()).getValue());
            if (dW == null) {
                return false;
            }
            double dDoubleValue = dW.doubleValue();
            // This also rejects NaN and infinities; for example, "1e400" parses to infinity and
            // fails here.
            if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE) || !(Math.abs(dDoubleValue) <= 1.0E9d)) {
                return false;
            }
        }
        // Once numbers, command letters, whitespace and commas are removed, nothing may be left,
        // so stray characters such as "#" or "(" make the path invalid.
        Pattern patternCompile = Pattern.compile("[MmLlHhVvCcSsQqTtAaZz\\s,]");
        String strReplaceAll = patternCompile.matcher(numberPattern.replace(str, "")).replaceAll("");
        return strReplaceAll.length() == 0;
    }

    /**
     * Returns the value of the first attribute whose node name matches. The result is null only
     * when no attribute matches at all.
     */
    public static String getAttributeValue(String name, Element e) {
        NamedNodeMap namedNodeMapAttributesOf = OfficeUtils.attributesOf(e);
        int length = namedNodeMapAttributesOf.getLength();
        for (int i2 = 0; i2 < length; i2++) {
            Node nodeItem = namedNodeMapAttributesOf.item(i2);
            if (DocxXmlUtils.nodeNameEquals(nodeItem, name)) {
                return OfficeUtils.nodeValueOrEmpty(nodeItem);
            }
        }
        return null;
    }

    /**
     * Parses name(args) steps such as "rotate(0.5) translate(100 200)" into one transform. Missing
     * input, more than 4096 characters, more than 32 steps, or a non-finite or oversized
     * coefficient in the result all give the default transform.
     */
    public static AffineTransform parseTransform(String transformStr) {
        if (transformStr == null || transformStr.length() > 4096) {
            return new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
        }
        AffineTransform result = new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
        List listB = SequenceUtils.toList(Regex.findAll(new Regex("([A-Za-z]+)\\s*\\(([^)]*)\\)"), transformStr));
        if (listB.size() > 32) {
            return result;
        }
        for (MatchResult regexMatch : (List<MatchResult>) listB) {
            // Arguments are trimmed and split on runs of whitespace and commas, so "1, 2" and "1
            // 2" give the same list.
            List listO = DocxXmlUtils.split(0, "[\\s,]+", StringUtils.trim((String) ((ListView) regexMatch.getGroupValues()).get(2)).toString());
            String str = (String) ((ListView) regexMatch.getGroupValues()).get(1);
            AffineTransform step;
            switch (str) {
                case "skewY": {
                    Double dDoubleAt = parseDoubleAt(0, listO);
                    // Skew angles are taken as radians and negated. A missing argument, or one
                    // that is 1e6 or more in magnitude, means no skew.
                    double dTan = Math.tan(-(dDoubleAt != null ? dDoubleAt.doubleValue() : 0.0d));
                    step = new AffineTransform(0.0d, dTan, 0.0d, 0.0d, 0.0d, 0.0d, 61);
                    break;
                }
                case "rotate": {
                    Double dDoubleAt2 = parseDoubleAt(0, listO);
                    double angle = dDoubleAt2 != null ? dDoubleAt2.doubleValue() : 0.0d;
                    // Multiplying by 180/π and then by π/180 cancels out, so the angle is taken as
                    // radians and only negated; for example, rotate(1.5707963) gives about -π/2.
                    double radians = -angle * 180 / 3.141592653589793d * 0.017453292519943295d;
                    double cos = Math.cos(radians) * 1.0d;
                    double dSin2 = Math.sin(radians) * 1.0d;
                    double dSin = -Math.sin(radians) * 1.0d;
                    double dCos = Math.cos(radians) * 1.0d;
                    step = new AffineTransform(cos, dSin2, dSin, dCos, 0.0d, 0.0d, 48);
                    break;
                }
                case "translate": {
                    // Each translation value first goes through parseLong, then falls back to a
                    // plain number below 1e6 in magnitude, and otherwise becomes 0. A missing
                    // second value therefore gives a y offset of 0.
                    Long lParseLong = parseLong((String) CollectionUtils.getOrNull(0, listO));
                    Double dValueOf = lParseLong != null ? Double.valueOf(lParseLong.longValue()) : parseDoubleAt(0, listO);
                    double dDoubleValue = dValueOf != null ? dValueOf.doubleValue() : 0.0d;
                    Long lParseLong2 = parseLong((String) CollectionUtils.getOrNull(1, listO));
                    Double dValueOf2 = lParseLong2 != null ? Double.valueOf(lParseLong2.longValue()) : parseDoubleAt(1, listO);
                    step = new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, dDoubleValue, dValueOf2 != null ? dValueOf2.doubleValue() : 0.0d, 15);
                    break;
                }
                case "skewX": {
                    Double dDoubleAt3 = parseDoubleAt(0, listO);
                    double dTan2 = Math.tan(-(dDoubleAt3 != null ? dDoubleAt3.doubleValue() : 0.0d));
                    step = new AffineTransform(0.0d, 0.0d, dTan2, 0.0d, 0.0d, 0.0d, 59);
                    break;
                }
                case "scale": {
                    Double dDoubleAt4 = parseDoubleAt(0, listO);
                    // A single argument scales both axes, so scale(2) gives 2 and 2; with no
                    // arguments both factors are 1.
                    double dDoubleValue2 = dDoubleAt4 != null ? dDoubleAt4.doubleValue() : 1.0d;
                    Double dDoubleAt5 = parseDoubleAt(1, listO);
                    if (dDoubleAt5 == null) {
                        dDoubleAt5 = parseDoubleAt(0, listO);
                    }
                    step = new AffineTransform(dDoubleValue2, 0.0d, 0.0d, dDoubleAt5 != null ? dDoubleAt5.doubleValue() : 1.0d, 0.0d, 0.0d, 54);
                    break;
                }
                default:
                    step = new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
                    break;
            }
            // Each new step is multiplied on the left of the running result, so the order of the
            // steps in the string decides the product.
            result = step.multiply(result);
        }
        List values = ComposeUtilsKt.listOfElements(new Double[] { result.a, result.b, result.c, result.d, result.e, result.f });
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            double value = ((Number) iterator.next()).doubleValue();
            // A single NaN, infinite or larger-than-1e12 coefficient discards the whole result,
            // not just the step that caused it.
            if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1.0E12d)) {
                return new AffineTransform(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
            }
        }
        return result;
    }

    /**
     * Returns the element at index i2 as a double only when it exists, parses, and is strictly
     * below 1e6 in magnitude. In every other case it returns null, so callers use their defaults.
     */
    public static final Double parseDoubleAt(int i2, List<String> list) {
        String str = (String) CollectionUtils.getOrNull(i2, list);
        Double dW = str != null ? NumberParser.toDoubleOrNull(str) : null;
        if (dW != null) {
            double dDoubleValue = dW.doubleValue();
            if (Math.abs(dDoubleValue) <= Double.MAX_VALUE && Math.abs(dDoubleValue) < 1.0E6d) {
                return dW;
            }
        }
        return null;
    }

    /**
     * Parses numbers separated by whitespace or commas; "0 0 21600 21600" gives four values and an
     * empty string gives an empty list. Returns null for a missing or over-long string, more than
     * 8192 numbers, any other character, or a value beyond ±1e9.
     */
    public static ArrayList<Double> parseDoubleList(String str) {
        if (str == null || str.length() > 65536) {
            return null;
        }
        List listF1 = SequenceUtils.toList(numberPattern.findAll(str, 0));
        if (listF1.size() > 8192) {
            return null;
        }
        String rest = numberPattern.replace(str, "");
        for (int i2 = 0; i2 < rest.length(); i2++) {
            char cCharAt = rest.charAt(i2);
            // Whatever is left after removing the numbers must be whitespace or a comma, so "0 0 a
            // 5" fails.
            if (!ViewerHelpers.isWhitespaceOrSpace(cCharAt) && cCharAt != ',') {
                return null;
            }
        }
        ArrayList<Double> arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(listF1, 10));
        Iterator it2 = listF1.iterator();
        while (it2.hasNext()) {
            // Each match of numberPattern, such as ".5" or "3.", is a form that Double.parseDouble
            // accepts.
            arrayList.add(Double.valueOf(Double.parseDouble(((MatchResult) it2.next()).getValue())));
        }
        for (Double value : arrayList) {
            double dDoubleValue = value.doubleValue();
            if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE) || !(Math.abs(dDoubleValue) <= 1.0E9d)) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Null in gives null out; other strings are converted by OdfPresentationParser.parseLength,
     * and callers still check its result for null.
     */
    public static Long parseLong(String str) {
        if (str != null) {
            return OdfPresentationParser.parseLength(str);
        }
        return null;
    }

    /**
     * Rewrites enhanced-path commands as path text that uses only M, L, C, Q and Z, evaluating
     * each operand with evaluator. Every rule broken below throws, and parseGeometry turns that
     * into null.
     */
    public static String buildPathData(String path, SampleQueue evaluator) {
        if (path.length() > 65536) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Regex regex = tokenPattern;
        // The token list may hold at most 8192 entries; letters, numbers and references keep their
        // source order.
        List listF1 = SequenceUtils.toList(SequenceUtils.map(regex.findAll(path, 0), new MapperLambda(6)));
        if (listF1.size() > 8192) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Removing every token must leave only whitespace and commas, so a symbol such as "%"
        // aborts the conversion.
        String strC2 = regex.replace(path, "");
        for (int i2 = 0; i2 < strC2.length(); i2++) {
            char cCharAt = strC2.charAt(i2);
            if (!ViewerHelpers.isWhitespaceOrSpace(cCharAt) && cCharAt != ',') {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        StringBuilder sb = new StringBuilder();
        // intRef is the shared read position in the token list. nextValue moves it forward by one
        // per operand, so each command case consumes exactly its own operand count.
        IntRef intRef = new IntRef(0);
        // last written point: x in clipRange, y in clipRange2
        ClipRange clipRange = new ClipRange(0);
        ClipRange clipRange2 = new ClipRange(0);
        // str holds the current command. A token that is not a single letter repeats that command
        // with fresh operands, so "L 1 2 3 4" draws two lines. An empty command throws when it
        // reaches the switch, so a path must start with a letter, and a letter must follow F, S, N
        // or Z before any further numbers.
        String str = "";
        while (intRef.element < listF1.size()) {
            // A one-letter token switches the command and is consumed; numbers and ? or $
            // references are left for nextValue.
            if (((String) listF1.get(intRef.element)).length() == 1 && Character.isLetter(((String) listF1.get(intRef.element)).charAt(0))) {
                str = (String) listF1.get(intRef.element++);
            }
            switch (str) {
                case "F":
                case "S":
                    str = "";
                    break;
                case "A":
                case "B":
                case "V":
                case "W": {
                    // These commands read a bounding box (left, top, right, bottom) followed by a
                    // start point and an end point, whose angles are measured on the ellipse
                    // inside that box.
                    double left = nextValue(intRef, listF1, evaluator);
                    double top = nextValue(intRef, listF1, evaluator);
                    double right = nextValue(intRef, listF1, evaluator);
                    double bottom = nextValue(intRef, listF1, evaluator);
                    double startX = nextValue(intRef, listF1, evaluator);
                    double startY = nextValue(intRef, listF1, evaluator);
                    double endX = nextValue(intRef, listF1, evaluator);
                    double endY = nextValue(intRef, listF1, evaluator);
                    double radiusX = Math.abs(right - left) / 2.0d;
                    double radiusY = Math.abs(bottom - top) / 2.0d;
                    // A box with zero width or height has no ellipse, so the path is rejected.
                    if (!(radiusX > 0.0d) || !(radiusY > 0.0d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    double centerX = (left + right) / 2.0d;
                    double centerY = (top + bottom) / 2.0d;
                    // Dividing by the radii maps both points onto a unit circle before atan2, so
                    // points that lie off the ellipse still give their direction angles.
                    double startAngle = Math.atan2((startY - centerY) / radiusY, (startX - centerX) / radiusX);
                    double sweep = Math.atan2((endY - centerY) / radiusY, (endX - centerX) / radiusX) - startAngle;
                    // V and W sweep with a positive angle, A and B with a negative one
                    if (ArrayUtils.toSet(new String[] { "V", "W" }).contains(str)) {
                        // Equal start and end angles give a full turn, +2π for V and W and -2π for
                        // A and B, not an empty arc.
                        if (sweep <= 0.0d) {
                            sweep += 6.283185307179586d;
                        }
                    } else if (sweep >= 0.0d) {
                        sweep -= 6.283185307179586d;
                    }
                    // Uses about 16 segments per radian, kept between 1 and 128; for example, a
                    // quarter turn of π/2 gives ceil(25.13) = 26 segments, and a full turn gives
                    // 101.
                    int iT = MathUtils.clampInt((int) Math.ceil(Math.abs(sweep) * 16), 1, 128);
                    // B and W start a new subpath at the start point, while A and V draw a line to
                    // it from the current point.
                    appendCommand(sb, clipRange, clipRange2, ArrayUtils.toSet(new String[] { "B", "W" }).contains(str) ? "M" : "L", startX, startY);
                    if (1 <= iT) {
                        int i3 = 1;
                        while (true) {
                            // Points 1 to iT are spaced evenly in angle, and the last one lands
                            // exactly at startAngle + sweep.
                            double angle = i3 * sweep / iT + startAngle;
                            appendCommand(sb, clipRange, clipRange2, "L", HashCombiner.polarX(angle, radiusX, centerX), HashCombiner.polarY(angle, radiusY, centerY));
                            if (i3 == iT) {
                                break;
                            }
                            i3++;
                        }
                    }
                    break;
                }
                case "C":
                    // C takes a first control point, a second control point and an end point, each
                    // built from two operands.
                    appendCommand(sb, clipRange, clipRange2, "C", nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator));
                    break;
                case "L":
                case "M":
                    // After an M, further coordinate pairs without a letter are drawn as lines.
                    appendCommand(sb, clipRange, clipRange2, str, nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator));
                    if (str.equals("M")) {
                        str = "L";
                    }
                    break;
                case "N":
                    str = "";
                    break;
                case "Q":
                    // Q takes one control point and one end point.
                    appendCommand(sb, clipRange, clipRange2, "Q", nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator), nextValue(intRef, listF1, evaluator));
                    break;
                case "U": {
                    // U reads the center, the radii, and the start and end angles; the sweep is
                    // end minus start, clamped to ±360 degrees.
                    double centerX = nextValue(intRef, listF1, evaluator);
                    double centerY = nextValue(intRef, listF1, evaluator);
                    double radiusX = nextValue(intRef, listF1, evaluator);
                    double radiusY = nextValue(intRef, listF1, evaluator);
                    double startAngle = nextValue(intRef, listF1, evaluator);
                    double sweep = MathUtils.clamp(nextValue(intRef, listF1, evaluator) - startAngle, -360.0d, 360.0d);
                    // Uses about one segment per 15 degrees, kept between 1 and 24; for example, a
                    // 90-degree sweep gives 6 segments and 7 points, the first of them written as
                    // a move.
                    int iT2 = MathUtils.clampInt((int) Math.ceil(Math.abs(sweep) / 15), 1, 24);
                    if (iT2 >= 0) {
                        int i4 = 0;
                        while (true) {
                            // angles are given in degrees
                            double radians = (i4 * sweep / iT2 + startAngle) * 3.141592653589793d / 180;
                            // The y coordinate subtracts the sine term, so increasing angles
                            // decrease y.
                            appendCommand(sb, clipRange, clipRange2, i4 == 0 ? "M" : "L", HashCombiner.polarX(radians, radiusX, centerX), centerY - Math.sin(radians) * radiusY);
                            if (i4 == iT2) {
                                break;
                            }
                            i4++;
                        }
                    }
                    break;
                }
                case "X":
                case "Y": {
                    double x = nextValue(intRef, listF1, evaluator);
                    double y = nextValue(intRef, listF1, evaluator);
                    // quarter ellipse as a cubic Bezier curve (control point factor 0.5522847498307936)
                    if (str.equals("X")) {
                        // The current point starts at (0, 0), so an X or Y before any other
                        // command curves from the origin. X leaves the current point horizontally,
                        // because its first control point keeps lastY, and arrives vertically,
                        // because its second control point keeps the end x.
                        double lastX = clipRange.value;
                        double control1X = ConcurrentHelpers.mapLinear(x, lastX, 0.5522847498307936d, lastX);
                        double lastY = clipRange2.value;
                        appendCommand(sb, clipRange, clipRange2, "C", control1X, lastY, x, ConcurrentHelpers.mapLinear(lastY, y, 0.5522847498307936d, y), x, y);
                    } else {
                        // Y does the reverse: it leaves vertically by keeping lastX and arrives
                        // horizontally by keeping the end y.
                        double lastX = clipRange.value;
                        double lastY = clipRange2.value;
                        appendCommand(sb, clipRange, clipRange2, "C", lastX, ConcurrentHelpers.mapLinear(y, lastY, 0.5522847498307936d, lastY), ConcurrentHelpers.mapLinear(lastX, x, 0.5522847498307936d, x), y, x, y);
                    }
                    // Coordinate pairs repeated without a letter alternate between X and Y.
                    str = str.equals("X") ? "Y" : "X";
                    break;
                }
                case "Z":
                    // Z takes no operands and leaves the stored current point unchanged, so a
                    // following X or Y starts from the last written coordinates.
                    appendCommand(sb, clipRange, clipRange2, "Z");
                    str = "";
                    break;
                default:
                    // Reached for letters outside the handled set, and for an empty current
                    // command.
                    throw new IllegalStateException("Unsupported enhanced path command");
            }
        }
        // A path that produced no output, such as one made only of F, S or N, is rejected.
        if (StringUtils.isBlank(sb)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return sb.toString();
    }

    /**
     * Reads the token at the shared index, moves the index forward and evaluates the token.
     * Running out of tokens in the middle of a command throws; for example, "L 10" has no y value.
     */
    public static final double nextValue(IntRef intRef, List<String> list, SampleQueue sampleQueue) {
        if (intRef.element >= list.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String strEvaluateExpression = list.get(intRef.element);
        intRef.element++;
        return sampleQueue.evaluateExpression(strEvaluateExpression);
    }

    /**
     * Writes one command and its operands, each first checked to be finite and within ±1e9,
     * followed by a trailing space. It throws once the output grows past 262144 characters.
     */
    public static final void appendCommand(StringBuilder sb, ClipRange clipRange, ClipRange clipRange2, String str, double... dArr) {
        for (double d2 : dArr) {
            if (!(Math.abs(d2) <= Double.MAX_VALUE) || !(Math.abs(d2) <= 1.0E9d)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        sb.append(str);
        sb.append(' ');
        sb.append(ArrayUtils.joinToString(dArr));
        sb.append(' ');
        if (sb.length() > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For every command here that has operands (M, L, C and Q), the last two operands are its
        // end point. They become the current point that X and Y read.
        if (dArr.length >= 2) {
            clipRange.value = dArr[dArr.length - 2];
            clipRange2.value = ArrayUtils.last(dArr);
        }
    }
}
