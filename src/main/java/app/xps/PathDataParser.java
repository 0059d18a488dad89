/*
 * Converts XPS path geometry into SVG-style path data with an optional fill rule. Abbreviated
 * Figures strings go through parseFigures, which reads a leading F0 or F1 prefix and then keeps
 * only characters in pathCommandChars. A PathGeometry element without such a string is rebuilt
 * from its PathFigure children, and each segment element becomes M, L, C, Q, A or Z commands.
 * Coordinates pass through splitNumbers and parsePoint, so every number is printed again in one
 * canonical form. Results come back as PathFigures, which holds the path string and "evenodd",
 * "nonzero" or null.
 */
package app.xps;

import app.dom.Strings;
import docx.AtomicCasUtils;
import ooxml.XmlDom;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class PathDataParser {
    /**
     * Characters that survive the filter in parseFigures: command letters, digits, signs, the
     * decimal point, the exponent letters, the comma and whitespace. Any other character is
     * silently dropped.
     */
    public static final Set pathCommandChars;

    static {
        final char[] charArray = "MmLlHhVvCcSsQqTtAaZz0123456789.,+-eE \t\r\n".toCharArray();
        final int length = charArray.length;
        Set set;
        // The literal always has far more than one character, so only the LinkedHashSet branch
        // runs. Its capacity comes from the length capped at 128, and iteration follows the
        // literal's order.
        if (length != 0) {
            if (length != 1) {
                final int length2 = charArray.length;
                set = new LinkedHashSet(ld.c0_2.u0((length2 > 128) ? 128 : length2));
                for (final char c : charArray) {
                    set.add(c);
                }
            }
            else {
                set = ce.b_2.P(charArray[0]);
            }
        }
        else {
            set = ld.x_2.h;
        }
        pathCommandChars = set;
    }

    /**
     * Returns the first two numbers of s as a pair of canonical strings, or null when fewer than
     * two parse. Extra numbers are ignored, so "1,2,3" gives (1, 2).
     */
    public static kotlin.Pair parsePoint(final String s) {
        final List splitNumbers = splitNumbers(s);
        if (splitNumbers.size() >= 2) {
            return new kotlin.Pair(splitNumbers.get(0), splitNumbers.get(1));
        }
        return null;
    }

    public static PathFigures parseFigures(final String data) {
        final String trim = ie.m_2.l2(data).toString();
        String figures = trim;
        if (trim == null) {
            figures = "";
        }
        // Empty input returns at once as an empty path with no fill rule.
        if (figures.length() == 0) {
            return new PathFigures("", null);
        }
        String fillRule = null;
        // A leading F0 or F1 selects the fill rule
        if (figures.length() >= 2 && (figures.charAt(0) == 'F' || figures.charAt(0) == 'f')) {
            final char char1 = figures.charAt(1);
            // Only the character right after F counts: "F1 M0,0 L5,5" gives "nonzero" and the text
            // "M0,0 L5,5". Any other character leaves the prefix in place, and the filter below
            // then removes the F because it is not in pathCommandChars.
            if (char1 == '0') {
                fillRule = "evenodd";
            }
            else if (char1 == '1') {
                fillRule = "nonzero";
            }
            if (fillRule != null) {
                final String substring = figures.substring(2);
                figures = ie.m_2.p2(substring).toString();
            }
        }
        final StringBuilder sb = new StringBuilder(figures.length());
        for (int length2 = figures.length(), i = 0; i < length2; ++i) {
            final char char2 = figures.charAt(i);
            if (pathCommandChars.contains(char2)) {
                sb.append(char2);
            }
        }
        return new PathFigures(ie.m_2.l2(sb.toString()).toString(), fillRule);
    }

    /**
     * The element's own FillRule attribute, when it reads EvenOdd or NonZero, wins over any F
     * prefix inside Figures. When it reads neither, the prefix's rule is used, or null.
     */
    public static PathFigures parsePathGeometry(final Element element) {
        final String trim = ie.m_2.l2(element.getAttribute("FillRule")).toString();
        String s;
        if (ae.l_2.c(trim, "EvenOdd")) {
            s = "evenodd";
        }
        else if (ae.l_2.c(trim, "NonZero")) {
            s = "nonzero";
        }
        else {
            s = null;
        }
        final String attribute = element.getAttribute("Figures");
        // When q1 is false for Figures, the abbreviated string is used and the PathFigure children
        // are never read.
        if (!ie.m_2.q1(attribute)) {
            final PathFigures figures = parseFigures(attribute);
            String s2 = s;
            if (s == null) {
                s2 = figures.fillRule;
            }
            return new PathFigures(figures.figures, s2);
        }
        final StringBuilder sb = new StringBuilder();
        final List childElementsNamed = XmlDom.childElementsNamed(element, "PathFigure");
        // Each PathFigure becomes one subpath, appended in document order. It starts with a move
        // to StartPoint, which is omitted when fewer than two numbers parse. One command group
        // follows per child segment, then Z when IsClosed matches "true".
        for (int size = childElementsNamed.size(), i = 0; i < size; ++i) {
            final Element element2 = (Element) childElementsNamed.get(i);
            final StringBuilder sb2 = new StringBuilder();
            final String attribute2 = element2.getAttribute("StartPoint");
            final List splitNumbers = splitNumbers(attribute2);
            if (splitNumbers.size() >= 2) {
                sb2.append("M" + splitNumbers.get(0) + "," + splitNumbers.get(1) + " ");
            }
            final Node firstChild = element2.getFirstChild();
            Node nextSibling;
            for (Node node = firstChild; node != null; node = nextSibling) {
                nextSibling = node.getNextSibling();
                if (!(node instanceof Element)) {
                    continue;
                }
                final Element element3 = (Element)node;
                final String attribute3 = element3.getAttribute("Points");
                // Points is read for every child, but only the Poly cases use it; the other cases
                // read their own point attributes.
                final List splitNumbers2 = splitNumbers(attribute3);
                String segment = "";
                // Cases compare the name returned by localTagName. An unrecognised element leaves
                // segment empty and adds nothing.
                switch (Strings.localTagName(element3, "getTagName(...)", ':')) {
                    case "QuadraticBezierSegment": {
                        final String attribute4 = element3.getAttribute("Point1");
                        final kotlin.Pair parsePoint2 = parsePoint(attribute4);
                        final String attribute5 = element3.getAttribute("Point2");
                        final kotlin.Pair parsePoint3 = parsePoint(attribute5);
                        // A curve missing either its control point or its end point is dropped
                        // entirely rather than written in part.
                        if (parsePoint2 == null) {
                            break;
                        }
                        if (parsePoint3 == null) {
                            break;
                        }
                        segment = "Q" + parsePoint2.getFirst() + "," + parsePoint2.getSecond() + " " + parsePoint3.getFirst() + "," + parsePoint3.getSecond() + " ";
                        break;
                    }
                    case "PolyBezierSegment": {
                        final StringBuilder sb3 = new StringBuilder();
                        // Points is consumed in groups of six: two control points and an end
                        // point. The condition n + 5 < size drops an incomplete tail, so eight
                        // numbers give one C and the last two are ignored.
                        for (int n = 0; n + 5 < splitNumbers2.size(); n += 6) {
                            sb3.append("C" + splitNumbers2.get(n) + "," + splitNumbers2.get(n + 1) + " " + splitNumbers2.get(n + 2) + "," + splitNumbers2.get(n + 3) + " " + splitNumbers2.get(n + 4) + "," + splitNumbers2.get(n + 5) + " ");
                        }
                        segment = sb3.toString();
                        break;
                    }
                    case "BezierSegment": {
                        final String attribute6 = element3.getAttribute("Point1");
                        final kotlin.Pair parsePoint4 = parsePoint(attribute6);
                        final String attribute7 = element3.getAttribute("Point2");
                        final kotlin.Pair parsePoint5 = parsePoint(attribute7);
                        final String attribute8 = element3.getAttribute("Point3");
                        final kotlin.Pair parsePoint6 = parsePoint(attribute8);
                        if (parsePoint4 == null) {
                            break;
                        }
                        if (parsePoint5 == null) {
                            break;
                        }
                        if (parsePoint6 == null) {
                            break;
                        }
                        segment = "C" + parsePoint4.getFirst() + "," + parsePoint4.getSecond() + " " + parsePoint5.getFirst() + "," + parsePoint5.getSecond() + " " + parsePoint6.getFirst() + "," + parsePoint6.getSecond() + " ";
                        break;
                    }
                    case "PolyQuadraticBezierSegment": {
                        final StringBuilder sb4 = new StringBuilder();
                        // Each group of four numbers forms one Q. With 7 numbers, n2 = 0 passes (3
                        // < 7) and n2 = 4 fails (7 < 7), so three numbers are dropped.
                        for (int n2 = 0; n2 + 3 < splitNumbers2.size(); n2 += 4) {
                            sb4.append("Q" + splitNumbers2.get(n2) + "," + splitNumbers2.get(n2 + 1) + " " + splitNumbers2.get(n2 + 2) + "," + splitNumbers2.get(n2 + 3) + " ");
                        }
                        segment = sb4.toString();
                        break;
                    }
                    case "ArcSegment": {
                        final String attribute9 = element3.getAttribute("Point");
                        final kotlin.Pair parsePoint7 = parsePoint(attribute9);
                        final String attribute10 = element3.getAttribute("Size");
                        final kotlin.Pair parsePoint8 = parsePoint(attribute10);
                        if (parsePoint7 == null) {
                            break;
                        }
                        if (parsePoint8 == null) {
                            break;
                        }
                        final String attribute11 = element3.getAttribute("RotationAngle");
                        // RotationAngle defaults to 0.0 when z0 yields null. Because it is a
                        // double it prints with a decimal part, so "30" appears as 30.0.
                        final Double parseDoubleOrNull = ie.s_2.z0(attribute11);
                        final double n3 = (parseDoubleOrNull != null) ? parseDoubleOrNull.doubleValue() : 0.0;
                        int n4;
                        if (ie.t_2.I0(element3.getAttribute("IsLargeArc"), "true", true)) {
                            n4 = 1;
                        }
                        else {
                            n4 = 0;
                        }
                        final String attribute12 = element3.getAttribute("SweepDirection");
                        int n5;
                        if (ie.t_2.I0(attribute12, "Clockwise", true)) {
                            n5 = 1;
                        }
                        else {
                            n5 = 0;
                        }
                        // The order follows the SVG arc command: radii from Size, then the
                        // rotation, the large-arc flag, the sweep flag and the end point. Size
                        // "5,5" and Point "10,0" with no angle and both flags matching give "A5,5
                        // 0.0 1 1 10,0 ".
                        segment = "A" + parsePoint8.getFirst() + "," + parsePoint8.getSecond() + " " + n3 + " " + n4 + " " + n5 + " " + parsePoint7.getFirst() + "," + parsePoint7.getSecond() + " ";
                        break;
                    }
                    default:
                        break;
                    case "PolyLineSegment": {
                        final StringBuilder sb5 = new StringBuilder();
                        // Each x,y pair becomes its own L command, and an odd trailing number is
                        // ignored.
                        for (int n6 = 0; n6 + 1 < splitNumbers2.size(); n6 += 2) {
                            sb5.append("L" + splitNumbers2.get(n6) + "," + splitNumbers2.get(n6 + 1) + " ");
                        }
                        segment = sb5.toString();
                        break;
                    }
                    case "LineSegment": {
                        final String attribute13 = element3.getAttribute("Point");
                        final kotlin.Pair parsePoint9 = parsePoint(attribute13);
                        if (parsePoint9 == null) {
                            // The null set here is turned back into an empty string below, so a
                            // LineSegment without a usable Point adds nothing.
                            segment = null;
                            break;
                        }
                        segment = "L" + parsePoint9.getFirst() + "," + parsePoint9.getSecond() + " ";
                        break;
                    }
                }
                if (segment == null) {
                    segment = "";
                }
                sb2.append(segment);
            }
            if (ie.t_2.I0(element2.getAttribute("IsClosed"), "true", true)) {
                sb2.append("Z ");
            }
            sb.append(sb2.toString());
        }
        // The rebuilt path carries only the element's own fill rule, since on this route there is
        // no F prefix to consult.
        return new PathFigures(ie.m_2.l2(sb.toString()).toString(), s);
    }

    /**
     * Splits on spaces, commas, tabs and line breaks, skips tokens that q1 flags, and prints again
     * each number that parseDoubleText accepts; all other tokens are dropped. Whole values print
     * without a decimal part: "20.0" gives "20", while "1.50" gives "1.5". A value too large for
     * long, such as 1e20, fails the equality check because the cast saturates, so it prints as
     * "1.0E20".
     */
    public static List splitNumbers(final String s) {
        if (ie.m_2.q1(s)) {
            return ld.v_2.h;
        }
        final Iterable split = ie.m_2.M1(s, new char[] { ' ', ',', '\t', '\n', '\r' }, 0, 6);
        final ArrayList list = new ArrayList();
        for (final Object next : split) {
            if (!ie.m_2.q1((String) next)) {
                list.add(next);
            }
        }
        final ArrayList list2 = new ArrayList();
        for (final String token : (ArrayList<String>) list) {
            final Number number = AtomicCasUtils.parseDoubleText(token);
            String string;
            if (number != null) {
                final double doubleValue = number.doubleValue();
                final long n = (long)doubleValue;
                if (doubleValue == n) {
                    string = String.valueOf(n);
                }
                else {
                    string = String.valueOf(doubleValue);
                }
            }
            else {
                string = null;
            }
            if (string != null) {
                list2.add(string);
            }
        }
        return list2;
    }
}
