/*
 * Turns XPS geometry markup into SVG-style path strings wrapped in SvgGeometry, together with an
 * SVG fill-rule keyword. parseGeometry reads one geometry element: it prefers the abbreviated
 * Figures attribute, which parsePathData cleans, and otherwise rebuilds the path from PathFigure
 * children and their segment elements. Coordinates on that second route go through parseNumbers,
 * so they are re-printed in a normalised form, and parsePoint takes the first two of them. The
 * class holds no instance state; the only shared data is the character set built once at class
 * load.
 */
package app.http1;

import ooxml.OoxmlDom;

import common.Pair2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import docx.model.ShapeHelpers;

import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

import app.navigation.ViewerHelpers;

import constants.MapUtils2;
import constants.EmptyLists;
import constants.EmptySet;

public abstract class XpsPathParser {
    /**
     * Characters kept by parsePathData: command letters, digits, sign, decimal point, exponent
     * letters, comma and whitespace; anything else is dropped from abbreviated path data.
     */
    public static final Set validPathChars;

    static {
        char[] charArray = "MmLlHhVvCcSsQqTtAaZz0123456789.,+-eE \t\r\n".toCharArray();
        Set set = EmptySet.INSTANCE;
        int length = charArray.length;
        if (length != 0) {
            if (length != 1) {
                // The initial capacity is sized for at most 128 entries; the set can still grow
                // beyond that.
                Set linkedHashSet = new LinkedHashSet(MapUtils2.mapCapacity(charArray.length > 128 ? 128 : charArray.length));
                for (char c : charArray) {
                    linkedHashSet.add(Character.valueOf(c));
                }
                set = linkedHashSet;
            } else {
                set = ViewerHelpers.singletonSet(Character.valueOf(charArray[0]));
            }
        }
        validPathChars = set;
    }

    /**
     * Cleans abbreviated path data: trims, strips an optional fill-rule prefix, filters out every
     * character not in validPathChars, then trims again. Null or blank input gives an empty path
     * with no fill rule. Example: "F1 M 0,0 L 10,10 Z" yields data "M 0,0 L 10,10 Z" with fill
     * rule "nonzero".
     */
    public static SvgGeometry parsePathData(String str) {
        String data = str != null ? StringUtils.trim(str).toString() : null;
        if (data == null) {
            data = "";
        }
        if (data.length() == 0) {
            return new SvgGeometry("", null);
        }
        String fillRule = null;
        // An "F0"/"F1" prefix selects the fill rule
        if (data.length() >= 2 && (data.charAt(0) == 'F' || data.charAt(0) == 'f')) {
            // Only 0 and 1 are recognised, in upper or lower case F; with any other second
            // character fillRule stays null and nothing is stripped here.
            char charAt = data.charAt(1);
            if (charAt == '0') {
                fillRule = "evenodd";
            } else if (charAt == '1') {
                fillRule = "nonzero";
            }
            if (fillRule != null) {
                String substring = data.substring(2);
                // Removes the space between prefix and first command, so "F0 M1,2" becomes "M1,2".
                data = StringUtils.trimStart(substring).toString();
            }
        }
        StringBuilder sb = new StringBuilder(data.length());
        // Filtering keeps the original spacing and number text; unlike the PathFigure route,
        // numbers are not re-formatted here.
        for (int i = 0; i < data.length(); i++) {
            char charAt2 = data.charAt(i);
            if (validPathChars.contains(Character.valueOf(charAt2))) {
                sb.append(charAt2);
            }
        }
        return new SvgGeometry(StringUtils.trim(sb.toString()).toString(), fillRule);
    }

    /**
     * Builds geometry for one element. A trimmed FillRule attribute of exactly EvenOdd or NonZero
     * wins over any prefix inside Figures; otherwise the prefix's rule is used. Without a Figures
     * value the path is assembled from PathFigure children and the fill rule comes only from the
     * attribute.
     */
    public static SvgGeometry parseGeometry(Element element) {
        String fillRule;
        String fillRuleAttribute = StringUtils.trim(element.getAttribute("FillRule")).toString();
        if (Intrinsics.areEqual(fillRuleAttribute, "EvenOdd")) {
            fillRule = "evenodd";
        } else {
            fillRule = Intrinsics.areEqual(fillRuleAttribute, "NonZero") ? "nonzero" : null;
        }
        String attribute = element.getAttribute("Figures");
        // A non-blank Figures attribute returns at once, and any PathFigure children are then
        // ignored.
        if (!StringUtils.isBlank(attribute)) {
            SvgGeometry parsePathData = parsePathData(attribute);
            if (fillRule == null) {
                fillRule = parsePathData.fillRule;
            }
            return new SvgGeometry(parsePathData.data, fillRule);
        }
        StringBuilder sb = new StringBuilder();
        // Each figure builds its own fragment with trailing spaces; fragments are joined in
        // document order and the whole string is trimmed once at the end.
        Iterator it = OoxmlDom.childrenNamed(element, "PathFigure").iterator();
        while (it.hasNext()) {
            Element figure = (Element) it.next();
            StringBuilder figurePath = new StringBuilder();
            List startPoint = parseNumbers(figure.getAttribute("StartPoint"));
            // A StartPoint with fewer than two numbers emits no M command, but the figure's
            // segments are still appended.
            if (startPoint.size() >= 2) {
                figurePath.append("M" + ((String) startPoint.get(0)) + "," + ((String) startPoint.get(1)) + " ");
            }
            // Walks every element child; names that match no known segment fall to the default
            // case and add nothing.
            for (Node child = figure.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    Element segment = (Element) child;
                    // Points is parsed for every child, although only the Poly segment cases read
                    // it.
                    List points = parseNumbers(segment.getAttribute("Points"));
                    String localName = OoxmlDom.localName(segment.getTagName());
                    String segmentPath = "";
                    // The case constants are the String.hashCode values of the segment names, and
                    // each case re-checks with equals because different strings can share a hash.
                    switch (localName.hashCode()) {
                        case -266333057:
                            if (!localName.equals("LineSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                // A Point with fewer than two numbers makes the segment add
                                // nothing rather than a partial command.
                                Pair2 point = parsePoint(segment.getAttribute("Point"));
                                if (point != null) {
                                    segmentPath = "L" + point.first + "," + point.second + " ";
                                } else {
                                    segmentPath = null;
                                }
                                if (segmentPath == null) {
                                    segmentPath = "";
                                    break;
                                }
                            }
                            break;
                        case -170446136:
                            if (!localName.equals("PolyBezierSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                StringBuilder sb3 = new StringBuilder();
                                // Consumes six numbers per cubic curve and ignores a trailing
                                // group of fewer than six; twelve numbers give two C commands, and
                                // thirteen still give two.
                                for (int i = 0; i + 5 < points.size(); i += 6) {
                                    sb3.append("C" + ((String) points.get(i)) + "," + ((String) points.get(i + 1)) + " " + ((String) points.get(i + 2)) + "," + ((String) points.get(i + 3)) + " " + ((String) points.get(i + 4)) + "," + ((String) points.get(i + 5)) + " ");
                                }
                                segmentPath = sb3.toString();
                                break;
                            }
                        case 303085729:
                            if (!localName.equals("ArcSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                Pair2 point = parsePoint(segment.getAttribute("Point"));
                                Pair2 size = parsePoint(segment.getAttribute("Size"));
                                if (point == null || size == null) {
                                    segmentPath = "";
                                    break;
                                } else {
                                    Double rotation = NumberParser.toDoubleOrNull(segment.getAttribute("RotationAngle"));
                                    // A missing or unparseable RotationAngle becomes 0.0, and the
                                    // angle is printed with Double's toString, such as 0.0 or
                                    // 45.0, not through parseNumbers.
                                    double doubleValue = rotation != null ? rotation.doubleValue() : 0.0d;
                                    // IsLargeArc and SweepDirection are compared
                                    // case-insensitively; Clockwise gives sweep flag 1, and any
                                    // other or missing value gives 0. The A command lists the Size
                                    // radii, the rotation, both flags, then the end Point.
                                    int largeArc = StringUtils2.equals(segment.getAttribute("IsLargeArc"), "true", true) ? 1 : 0;
                                    segmentPath = "A" + size.first + "," + size.second + " " + doubleValue + " " + largeArc + " " + (StringUtils2.equals(segment.getAttribute("SweepDirection"), "Clockwise", true) ? 1 : 0) + " " + point.first + "," + point.second + " ";
                                    break;
                                }
                            }
                        case 907648275:
                            if (!localName.equals("PolyLineSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                StringBuilder sb4 = new StringBuilder();
                                // Pairs become separate L commands; Points "0,0 10,5 3" yields
                                // "L0,0 L10,5 " with the lone 3 dropped.
                                for (int i2 = 0; i2 + 1 < points.size(); i2 += 2) {
                                    sb4.append("L" + ((String) points.get(i2)) + "," + ((String) points.get(i2 + 1)) + " ");
                                }
                                segmentPath = sb4.toString();
                                break;
                            }
                        case 946212668:
                            if (!localName.equals("QuadraticBezierSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                Pair2 control = parsePoint(segment.getAttribute("Point1"));
                                Pair2 end = parsePoint(segment.getAttribute("Point2"));
                                if (control == null || end == null) {
                                    segmentPath = "";
                                    break;
                                } else {
                                    // Point1 is the control point and Point2 the end point of the
                                    // Q command.
                                    segmentPath = "Q" + control.first + "," + control.second + " " + end.first + "," + end.second + " ";
                                    break;
                                }
                            }
                        case 1209892660:
                            if (!localName.equals("BezierSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                Pair2 control1 = parsePoint(segment.getAttribute("Point1"));
                                Pair2 control2 = parsePoint(segment.getAttribute("Point2"));
                                Pair2 end = parsePoint(segment.getAttribute("Point3"));
                                if (control1 == null || control2 == null || end == null) {
                                    segmentPath = "";
                                    break;
                                } else {
                                    // Point1 and Point2 are the two control points and Point3 the
                                    // end point.
                                    segmentPath = "C" + control1.first + "," + control1.second + " " + control2.first + "," + control2.second + " " + end.first + "," + end.second + " ";
                                    break;
                                }
                            }
                        case 2136678952:
                            if (!localName.equals("PolyQuadraticBezierSegment")) {
                                segmentPath = "";
                                break;
                            } else {
                                StringBuilder sb5 = new StringBuilder();
                                // Each group of four numbers becomes one Q command, control point
                                // first; a trailing partial group is ignored.
                                for (int i3 = 0; i3 + 3 < points.size(); i3 += 4) {
                                    sb5.append("Q" + ((String) points.get(i3)) + "," + ((String) points.get(i3 + 1)) + " " + ((String) points.get(i3 + 2)) + "," + ((String) points.get(i3 + 3)) + " ");
                                }
                                segmentPath = sb5.toString();
                                break;
                            }
                        default:
                            segmentPath = "";
                            break;
                    }
                    figurePath.append(segmentPath);
                }
            }
            // IsClosed is matched case-insensitively, so True and TRUE also close the figure.
            if (StringUtils2.equals(figure.getAttribute("IsClosed"), "true", true)) {
                figurePath.append("Z ");
            }
            sb.append(figurePath.toString());
        }
        return new SvgGeometry(StringUtils.trim(sb.toString()).toString(), fillRule);
    }

    /**
     * Returns the first two normalised numbers as strings, or null when fewer than two parse;
     * extra numbers are ignored. Example: "3, 4.50" gives ("3", "4.5").
     */
    public static Pair2 parsePoint(String str) {
        List parseNumbers = parseNumbers(str);
        if (parseNumbers.size() >= 2) {
            return new Pair2(parseNumbers.get(0), parseNumbers.get(1));
        }
        return null;
    }

    /**
     * Splits on spaces, commas, tabs and line breaks, drops blank pieces and pieces for which
     * ShapeHelpers.parseNumber yields null, and prints each number without a fraction when it is
     * whole. Blank input returns the shared empty list.
     */
    public static List parseNumbers(String str) {
        if (StringUtils.isBlank(str)) {
            return EmptyLists.INSTANCE;
        }
        Iterable parts = StringUtils.split(str, new char[]{' ', ',', '\t', '\n', '\r'}, 0, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Number number = ShapeHelpers.parseNumber((String) it2.next());
            String formatted = null;
            if (number != null) {
                double doubleValue = number.doubleValue();
                long j = (long) doubleValue;
                // Whole values lose the decimal point, so 10.0 becomes "10" while 1.5 stays "1.5";
                // values beyond the long range fail this test because the cast saturates, so 1e20
                // prints as "1.0E20".
                if (doubleValue == j) {
                    formatted = String.valueOf(j);
                } else {
                    formatted = String.valueOf(doubleValue);
                }
            }
            if (formatted != null) {
                arrayList2.add(formatted);
            }
        }
        return arrayList2;
    }
}
