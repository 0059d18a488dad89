/*
 * Turns ODF drawing elements, given as DOM elements, into PPTX-style shape data: parseShape works
 * out a positioned box with flip flags and a transform stripped of translation, parseGeometry
 * builds a path in its own coordinate space, and parseTextPath wraps that geometry in a PresetWarp
 * when the element's enhanced geometry turns text-path on. Geometry comes from an SVG path in the
 * d attribute, from polygon or polyline points, from a fixed diagonal for lines, or from an ODF
 * enhanced-path whose tokens normalizePath evaluates through a FormulaEvaluator and rewrites as M,
 * L, C, Q and Z commands. Attribute and tag lookups split names at ':', and transform strings are
 * folded into a PptxAffineTransform by parseTransform. Size and magnitude limits either throw
 * IllegalArgumentException or return null, and parseGeometry turns any throwable into a null
 * result. All methods are static and share only the two compiled patterns.
 */
package odf;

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

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.formula.FormulaEvaluator;
import app.kotlin.sequences.Sequence;
import app.kotlin.sequences.SequenceIterator;
import app.kotlin.sequences.Sequences;
import app.layout.LayoutMath;
import app.list.MutableStringList;
import app.opener.StringHelper;
import kotlin.Result.Failure;
import app.result.Pair2;
import app.string.Strings;
import app.text.MatchGroupCollection;
import app.text.MatchResult;
import app.text.NumberParser;
import kotlin.text.Regex;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.button.ButtonKt;
import app.util.DoubleRef;
import app.util.Intrinsics;
import app.util.IntRef;
import app.common.ResultUtils;
import hwpx.PathTokenFilter;
import ooxml.OfficeXmlParseLimits;
import ooxml.PresetWarp;
import ooxml.XmlDom;
import pptx.PptxAffineTransform;
import pptx.PptxCustomGeometry;
import pptx.PptxElementBox;

// Basic shape geometry from SVG/ODF coordinates.

public abstract class SvgShapeParser {
    /**
     * Matches one decimal number with optional sign, optional fraction and optional exponent, so
     * "-1.5e3", ".5" and "7." all match as single tokens. isValidPathData and parseNumberList use
     * it both to find numbers and to strip them out before checking what is left.
     */
    public static final Regex NUMBER_PATTERN = new Regex("[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");

    /**
     * Tokenizer for enhanced-path data, tried left to right: a '?' followed by an identifier, a
     * '$' followed by digits, a number, or a single letter. The number alternative comes before
     * the single-letter one, so the 'e' in "1e5" stays inside the number. Every token except a
     * command letter is later handed to FormulaEvaluator.evaluate.
     */
    public static final Regex PATH_TOKEN_PATTERN = new Regex("\\?[A-Za-z_][A-Za-z_0-9]*|\\$[0-9]+|[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?|[A-Za-z]");

    /**
     * Returns the value of the first attribute whose name matches after splitting at ':', so a
     * prefixed attribute such as svg:x is found by "x". Returns null when no attribute matches; if
     * several prefixes share a local name, the first one in the attribute map's order wins.
     */
    public static String findAttribute(String name, Element e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(name, "name");
        NamedNodeMap attributes = e.getAttributes();
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            Node node = attributes.item(i);
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            if (Strings.hasLocalName(node, "getNodeName(...)", ':', name)) {
                return node.getNodeValue();
            }
        }
        return null;
    }

    /**
     * Collects only the element children in document order and skips text, comment and other node
     * types, so callers can cast each entry to Element. The list is passed through
     * ResultUtils.toImmutable before it is returned.
     */
    public static MutableStringList getChildElements(Element e) {
        Intrinsics.checkNotNullParameter(e, "e");
        MutableStringList children = ResultUtils.newMutableList();
        for (Node node = e.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(node);
            }
        }
        return ResultUtils.toImmutable(children);
    }

    /**
     * Returns the tag name with its prefix removed at ':', so "draw:line" gives "line"; every tag
     * check in this class compares against these bare names.
     */
    public static String getLocalTagName(Element e) {
        Intrinsics.checkNotNullParameter(e, "e");
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        return Strings.localName(e, "getTagName(...)", ':');
    }

    /**
     * Builds the placement box for a shape, or returns null when the size is missing, not
     * positive, larger than 1E11, or when the transformed center is not finite or lies beyond
     * 1E12. Coordinates are whatever parseLongOrNull yields. The box keeps the untransformed width
     * and height, and any rotation, scale or shear travels separately as the transform argument.
     */
    public static PptxElementBox parseShape(Element e, PptxAffineTransform inherited) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(inherited, "inherited");
        // The four end-point attributes are parsed for every element; they only take effect for
        // line and connector tags, and only when all four are present.
        Iterable linePoints = ResultUtils.asList(new String[]{"x1", "y1", "x2", "y2"});
        ArrayList linePointValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(linePoints, 10));
        for (String name : (Iterable<String>) linePoints) {
            linePointValues.add(parseLongOrNull(findAttribute(name, e)));
        }
        // Lines and connectors use their end points when all four are present.
        boolean useLinePoints = false;
        // A line or connector that lacks any of x1, y1, x2 or y2 falls back to the ordinary x, y,
        // width and height attributes below.
        if (ArrayUtils.asList(new String[]{"line", "connector"}).contains(getLocalTagName(e))) {
            useLinePoints = true;
            for (Object value : linePointValues) {
                if (value == null) {
                    useLinePoints = false;
                    break;
                }
            }
        }
        long x;
        if (useLinePoints) {
            // The box starts at the smaller coordinate of each end-point pair, so a line drawn
            // from right to left still gets a left edge at its leftmost point; the direction is
            // restored later through flipH and flipV.
            x = Math.min(((Number) linePointValues.get(0)).longValue(), ((Number) linePointValues.get(2)).longValue());
        } else {
            // Missing or unparsable x and y default to 0, unlike width and height, which are
            // required.
            Long parsed = parseLongOrNull(findAttribute("x", e));
            x = parsed != null ? parsed.longValue() : 0L;
        }
        long y;
        if (useLinePoints) {
            y = Math.min(((Number) linePointValues.get(1)).longValue(), ((Number) linePointValues.get(3)).longValue());
        } else {
            Long parsed = parseLongOrNull(findAttribute("y", e));
            y = parsed != null ? parsed.longValue() : 0L;
        }
        long widthEmu;
        if (useLinePoints) {
            long diffX = Math.abs(((Number) linePointValues.get(2)).longValue() - ((Number) linePointValues.get(0)).longValue());
            // A line's extent is floored at 360, so a horizontal line from (0,500) to (1000,500)
            // gets width 1000 and height 360 instead of 0, which would make the positivity check
            // below reject it.
            widthEmu = diffX < 360L ? 360L : diffX;
        } else {
            // Without usable end points a missing or unparsable width (and below, height) makes
            // the whole shape null.
            Long parsed = parseLongOrNull(findAttribute("width", e));
            if (parsed == null) {
                return null;
            }
            widthEmu = parsed.longValue();
        }
        long heightEmu;
        if (useLinePoints) {
            long diffY = Math.abs(((Number) linePointValues.get(3)).longValue() - ((Number) linePointValues.get(1)).longValue());
            heightEmu = diffY >= 360L ? diffY : 360L;
        } else {
            Long parsed2 = parseLongOrNull(findAttribute("height", e));
            if (parsed2 == null) {
                return null;
            }
            heightEmu = parsed2.longValue();
        }
        // Non-positive sizes are rejected here; line sizes always pass because of the 360 floor.
        if (widthEmu > 0L && heightEmu > 0L) {
            double width = widthEmu;
            if (!(width > 1E11)) {
                double height = heightEmu;
                if (!(height > 1E11)) {
                    // The element's own transform attribute is applied inside the inherited one;
                    // an absent or invalid attribute yields the default transform from
                    // parseTransform.
                    PptxAffineTransform combined = inherited.concatenate(parseTransform(findAttribute("transform", e)));
                    double ow = x;
                    double oh = y;
                    double ih = 1.0;
                    double iw;
                    // The mask 0xf is constant, so these four tests always come out the same: iw
                    // and ih stay 1.0 and ow and oh keep x and y.
                    if ((0xf & 1) != 0) {
                        iw = 1.0;
                    } else {
                        iw = 0.0;
                    }
                    if ((0xf & 8) == 0) {
                        ih = 0.0;
                    }
                    if ((0xf & 0x10) != 0) {
                        ow = 0.0;
                    }
                    if ((0xf & 0x20) != 0) {
                        oh = 0.0;
                    }
                    double matrixA = combined.scaleX;
                    double matrixC = combined.shearX;
                    double matrixB = combined.shearY;
                    double matrixD = combined.scaleY;
                    double matrixE = combined.transformX(ow, oh);
                    double matrixF = combined.transformY(ow, oh);
                    // Builds combined times a scale by (iw, ih), with the translation set to the
                    // image of (ow, oh) under combined. With the values above this is combined
                    // applied after a shift to (x, y): the box's local origin lands at (x, y) and
                    // is then transformed.
                    PptxAffineTransform combinedWithItems = new PptxAffineTransform(matrixC * 0.0 + matrixA * iw,
                            matrixD * 0.0 + iw * matrixB, matrixC * ih + matrixA * 0.0, matrixD * ih + 0.0 * matrixB,
                            matrixE, matrixF);
                    // The box center in local coordinates, used to place the box so that rotation
                    // happens around its center.
                    double halfWidth = width / 2.0;
                    double halfHeight = height / 2.0;
                    double centerX = combinedWithItems.transformX(halfWidth, halfHeight);
                    double centerY = combinedWithItems.transformY(halfWidth, halfHeight);
                    // The first two tests fail for NaN as well as infinity, because every
                    // comparison with NaN is false, so a degenerate transform returns null instead
                    // of a garbage position.
                    if (Math.abs(centerX) <= Double.MAX_VALUE && Math.abs(centerY) <= Double.MAX_VALUE
                            && !(Math.abs(centerX) > 1E12) && !(Math.abs(centerY) > 1E12)) {
                        // The offset is the transformed center minus half the untransformed size,
                        // so the stored box has the same center as the transformed shape. Example:
                        // no transform, x = 1000 and width 400 give centerX 1200 and ox 1000.
                        long ox = ButtonKt.roundToLong(centerX - halfWidth);
                        long oy = ButtonKt.roundToLong(centerY - halfHeight);
                        // Flips are set only for the line tag, not for connectors, and only when
                        // the end points run backwards: x2 < x1 sets flipH and y2 < y1 sets flipV.
                        boolean flipH = getLocalTagName(e).equals("line") && useLinePoints
                                && ((Number) linePointValues.get(2)).longValue() < ((Number) linePointValues.get(0)).longValue();
                        boolean flipV = getLocalTagName(e).equals("line") && useLinePoints
                                && ((Number) linePointValues.get(3)).longValue() < ((Number) linePointValues.get(1)).longValue();
                        // Translation is already folded into ox and oy, so only the linear part is
                        // kept.
                        PptxAffineTransform withoutTranslation = PptxAffineTransform.withoutTranslation(combinedWithItems);
                        // A transform equal to the default one built with all-zero arguments is
                        // stored as null, so plain shapes carry no transform.
                        PptxAffineTransform nonIdentity = !withoutTranslation.equals(new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63)) ? withoutTranslation : null;
                        return new PptxElementBox(ox, oy, Long.valueOf(widthEmu), Long.valueOf(heightEmu), null, flipH, flipV, nonIdentity, 16);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Appends one command as "cmd params " with a trailing space and moves the current point to
     * the last two parameters. With fewer than two parameters, as for "Z", the current point is
     * left unchanged. Any parameter that is NaN, infinite or beyond 1E09 throws before anything is
     * appended.
     */
    public static final void appendCommand(StringBuilder sb, DoubleRef curX, DoubleRef curY, String cmd, double... params) {
        for (double param : params) {
            if (!(Math.abs(param) <= Double.MAX_VALUE) || !(Math.abs(param) <= 1E09)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        sb.append(cmd);
        sb.append(' ');
        sb.append(ArrayUtils.joinToString(params));
        sb.append(' ');
        // The length check runs after appending, so on overflow the builder already holds the
        // oversized text when the exception is thrown; normalizePath discards the builder in that
        // case.
        if (sb.length() > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The X and Y commands in normalizePath read curX and curY to build their control points,
        // so this update must happen on every command that has coordinates.
        if (params.length >= 2) {
            curX.value = params[params.length - 2];
            curY.value = ArrayUtils.lastValue(params);
        }
    }

    /**
     * Evaluates the token at index and advances index past it, so consecutive calls read a
     * command's arguments in order. A command with too few arguments left throws
     * IllegalArgumentException, which fails the whole path.
     */
    public static final double nextNumber(IntRef index, List tokens, FormulaEvaluator formulas) {
        if (index.value >= tokens.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return formulas.evaluate((String) tokens.get(index.value++));
    }

    /**
     * Converts ODF enhanced-path data into SVG-style path text using only M, L, C, Q and Z. Arcs
     * are flattened into line segments and quarter-ellipse commands into cubic curves. The input
     * is limited to 65536 characters and 8192 tokens, and text between tokens may only be
     * whitespace or commas. Throws on any unsupported command, on a command missing arguments, or
     * when no output is produced.
     */
    public static String normalizePath(String data, FormulaEvaluator formulas) {
        if (data.length() > 65536) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Tokens pass through PathTokenFilter before the count limit is checked.
        List tokens = Sequences.toList(Sequences.map(PATH_TOKEN_PATTERN.findAll(data, 0), new PathTokenFilter(25)));
        if (tokens.size() > 8192) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Removing every token must leave only separators; any other character, such as '#',
        // rejects the whole path.
        String remainder = PATH_TOKEN_PATTERN.replace(data, "");
        for (int i = 0; i < remainder.length(); i++) {
            char ch = remainder.charAt(i);
            if (!ButtonKt.isWhitespace(ch) && ch != ',') {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        StringBuilder sb = new StringBuilder();
        IntRef index = new IntRef(0);
        DoubleRef currentX = new DoubleRef(0.0d);
        DoubleRef currentY = new DoubleRef(0.0d);
        String command = "";
        // The command persists across iterations, so numbers that follow a command without a new
        // letter repeat it, as in "L 0 0 10 10", which makes two line commands.
        while (index.value < tokens.size()) {
            String token = (String) tokens.get(index.value);
            // Only a one-character letter token switches the command; '?' and '$' tokens are
            // longer or start with a symbol and are left for nextNumber to evaluate.
            if (token.length() == 1 && Character.isLetter(token.charAt(0))) {
                command = (String) tokens.get(index.value++);
            }
            // While command is "" (at the start, or after N, F, S or Z), any non-letter token
            // reaches the default branch and throws.
            switch (command) {
                case "A":
                case "B":
                case "V":
                case "W": {
                    // These four commands take eight values: the bounding box left, top, right and
                    // bottom of the ellipse, then the start point and the end point that define
                    // the arc's angles.
                    double left = nextNumber(index, tokens, formulas);
                    double top = nextNumber(index, tokens, formulas);
                    double right = nextNumber(index, tokens, formulas);
                    double bottom = nextNumber(index, tokens, formulas);
                    double startX = nextNumber(index, tokens, formulas);
                    double startY = nextNumber(index, tokens, formulas);
                    double endX = nextNumber(index, tokens, formulas);
                    double endY = nextNumber(index, tokens, formulas);
                    double two = 2;
                    // Radii are half the box size; a box with zero width or height throws, because
                    // the atan2 normalization below would divide by zero.
                    double radiusX = Math.abs(right - left) / two;
                    double radiusY = Math.abs(bottom - top) / two;
                    if (!(radiusX > 0.0) || !(radiusY > 0.0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    double centerX = (left + right) / two;
                    double centerY = (top + bottom) / two;
                    // Angles are measured on the ellipse scaled to a unit circle, so a start point
                    // at the right middle of any box gives angle 0.
                    double start = Math.atan2((startY - centerY) / radiusY, (startX - centerX) / radiusX);
                    double sweep = Math.atan2((endY - centerY) / radiusY, (endX - centerX) / radiusX) - start;
                    // V and W run clockwise, A and B counter-clockwise.
                    if (ArrayUtils.asList(new String[]{"V", "W"}).contains(command)) {
                        // After this adjustment V and W sweep through (0, 2π] and A and B through
                        // [-2π, 0), so equal start and end points give a full turn instead of
                        // nothing.
                        if (sweep <= 0.0) {
                            sweep += 6.283185307179586;
                        }
                    } else if (sweep >= 0.0) {
                        sweep -= 6.283185307179586;
                    }
                    // About 16 segments per radian, clamped to 1 through 128: a quarter turn
                    // (1.571 rad) gives ceil(25.13) = 26 segments and a full turn gives 101.
                    int steps = ResultUtils.clampInt((int) Math.ceil(Math.abs(sweep) * 16), 1, 128);
                    // B and W begin a new subpath at the start point, while A and V draw a line to
                    // it from the current point.
                    appendCommand(sb, currentX, currentY, ArrayUtils.asList(new String[]{"B", "W"}).contains(command) ? "M" : "L", startX, startY);
                    if (1 <= steps) {
                        int step = 1;
                        while (true) {
                            // Steps run from 1 to steps, so the start point is not emitted twice
                            // and the last point lies at angle start + sweep.
                            double angle = step * sweep / steps + start;
                            appendCommand(sb, currentX, currentY, "L", StringHelper.cos(angle, radiusX, centerX), StringHelper.sin(angle, radiusY, centerY));
                            if (step == steps) {
                                break;
                            }
                            step++;
                        }
                    }
                    break;
                }
                case "C":
                    // Arguments are read in order as two control points and an end point; Java
                    // evaluates the calls left to right, which keeps index in step.
                    appendCommand(sb, currentX, currentY, "C", nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas),
                            nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas),
                            nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas));
                    break;
                case "L":
                case "M":
                    appendCommand(sb, currentX, currentY, command, nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas));
                    // After a move, extra coordinate pairs become line segments, as in SVG: "M 0 0
                    // 10 10" moves to (0,0) and then draws a line to (10,10).
                    if (command.equals("M")) {
                        command = "L";
                    }
                    break;
                // These commands produce no output and clear the command, so a bare number right
                // after them throws.
                case "N":
                case "F":
                case "S":
                    command = "";
                    break;
                case "Q":
                    appendCommand(sb, currentX, currentY, "Q", nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas),
                            nextNumber(index, tokens, formulas), nextNumber(index, tokens, formulas));
                    break;
                // Six values: center, radii, and start and end angles in degrees. Each U starts a
                // new subpath with M at the start angle.
                case "U": {
                    double centerX = nextNumber(index, tokens, formulas);
                    double centerY = nextNumber(index, tokens, formulas);
                    double radiusX = nextNumber(index, tokens, formulas);
                    double radiusY = nextNumber(index, tokens, formulas);
                    double startAngle = nextNumber(index, tokens, formulas);
                    // The sweep is end minus start, clamped to ±360, so a sweep of 720 draws one
                    // full ellipse.
                    double sweep = ResultUtils.coerceIn(nextNumber(index, tokens, formulas) - startAngle, -360.0, 360.0);
                    // One segment per 15 degrees, clamped to 1 through 24: a 90 degree sweep gives
                    // 6 segments at 0, 15, ..., 90 degrees, and the loop emits steps + 1 points
                    // because step 0 is the M point.
                    int steps = ResultUtils.clampInt((int) Math.ceil(Math.abs(sweep) / 15), 1, 24);
                    if (steps >= 0) {
                        int step = 0;
                        while (true) {
                            double angle = (step * sweep / steps + startAngle) * 3.141592653589793 / 180;
                            // The y value subtracts the sine term, so positive angles move toward
                            // smaller y.
                            appendCommand(sb, currentX, currentY, step == 0 ? "M" : "L",
                                    StringHelper.cos(angle, radiusX, centerX),
                                    centerY - Math.sin(angle) * radiusY);
                            if (step == steps) {
                                break;
                            }
                            step++;
                        }
                    }
                    break;
                }
                case "X":
                case "Y": {
                    // Each X or Y takes one end point and draws a quarter-ellipse cubic from the
                    // current point, so it needs a previous command that set the current point.
                    double fx = nextNumber(index, tokens, formulas);
                    double fy = nextNumber(index, tokens, formulas);
                    // 0.5522847498307936 approximates a quarter ellipse with a cubic curve.
                    if (command.equals("X")) {
                        double x = currentX.value;
                        double controlX = LayoutMath.interpolate(fx, x, 0.5522847498307936, x);
                        double y = currentY.value;
                        appendCommand(sb, currentX, currentY, "C", controlX, y, fx,
                                LayoutMath.interpolate(y, fy, 0.5522847498307936, fy), fx, fy);
                    } else {
                        double x = currentX.value;
                        double y = currentY.value;
                        appendCommand(sb, currentX, currentY, "C", x,
                                LayoutMath.interpolate(fy, y, 0.5522847498307936, y),
                                LayoutMath.interpolate(x, fx, 0.5522847498307936, fx), fy, fx, fy);
                    }
                    // Without a new letter, further pairs alternate between X and Y, so "X 10 10
                    // 20 0" draws one X arc and then one Y arc.
                    command = command.equals("X") ? "Y" : "X";
                    break;
                }
                // Z closes the subpath and clears the command, so coordinates after Z need a fresh
                // command letter.
                case "Z":
                    appendCommand(sb, currentX, currentY, "Z");
                    command = "";
                    break;
                // Any letter not handled above, such as "T", ends up here and fails the path.
                default:
                    throw new IllegalStateException("Unsupported enhanced path command");
            }
        }
        // A path made only of N, F or S commands, or one with no tokens, yields no output and is
        // rejected.
        if (StringUtils.isEmpty(sb)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Builds a custom geometry whose coordinate space is width × height starting at (left, top),
     * with the path taken from the element's own data or its enhanced geometry. Returns null when
     * the path source is missing or invalid, and also when any throwable escapes the body,
     * including the IllegalArgumentException limits of normalizePath and the missing equation name
     * error.
     */
    public static PptxCustomGeometry parseGeometry(Element e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Object result;
        try {
            Element enhanced = null;
            // Only the first enhanced-geometry child is used; later ones are ignored.
            ListIterator children = getChildElements(e).listIterator(0);
            while (children.hasNext()) {
                Element child = (Element) children.next();
                if (getLocalTagName(child).equals("enhanced-geometry")) {
                    enhanced = child;
                    break;
                }
            }
            // The viewBox is read from the enhanced geometry when there is one, otherwise from the
            // element itself. An unparsable viewBox becomes null and an empty one becomes an empty
            // list; both fall back to the defaults below.
            ArrayList viewBox = parseNumberList(findAttribute("viewBox", enhanced == null ? e : enhanced));
            boolean isConnector = getLocalTagName(e).equals("connector");
            Iterable linePoints = ResultUtils.asList(new String[]{"x1", "y1", "x2", "y2"});
            ArrayList linePointValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(linePoints, 10));
            for (String name : (Iterable<String>) linePoints) {
                Long parsed = parseLongOrNull(findAttribute(name, e));
                // End points are divided by 360, so the 1.0 floor applied below matches the 360
                // floor in parseShape.
                linePointValues.add(parsed != null ? Double.valueOf(parsed.longValue() / 360.0) : null);
            }
            boolean useLinePoints = false;
            // Here only connectors use end points; a line gets its space from the viewBox or the
            // default.
            if (isConnector) {
                useLinePoints = true;
                for (Object value : linePointValues) {
                    if (value == null) {
                        useLinePoints = false;
                        break;
                    }
                }
            }
            double width;
            // Width and height come from the end-point distance (at least 1), from the third and
            // fourth viewBox values when positive, or else from 21600, so an element without a
            // viewBox uses a 21600 × 21600 space.
            if (useLinePoints) {
                width = Math.abs(((Number) linePointValues.get(2)).doubleValue() - ((Number) linePointValues.get(0)).doubleValue());
                if (width < 1.0) {
                    width = 1.0;
                }
            } else if (viewBox != null) {
                Double value = (Double) ListUtils.getOrNull(2, viewBox);
                if (value != null && value.doubleValue() > 0.0) {
                    width = value;
                } else {
                    width = 21600.0;
                }
            } else {
                width = 21600.0;
            }
            double height;
            if (useLinePoints) {
                height = Math.abs(((Number) linePointValues.get(3)).doubleValue() - ((Number) linePointValues.get(1)).doubleValue());
                if (height < 1.0) {
                    height = 1.0;
                }
            } else if (viewBox != null) {
                Double value = (Double) ListUtils.getOrNull(3, viewBox);
                if (value != null && value.doubleValue() > 0.0) {
                    height = value;
                } else {
                    height = 21600.0;
                }
            } else {
                height = 21600.0;
            }
            double left;
            // The origin follows the same order of precedence, with missing viewBox entries giving
            // 0.
            if (useLinePoints) {
                left = Math.min(((Number) linePointValues.get(0)).doubleValue(), ((Number) linePointValues.get(2)).doubleValue());
            } else if (viewBox != null) {
                Double value = (Double) ListUtils.getOrNull(0, viewBox);
                left = value != null ? value : 0.0;
            } else {
                left = 0.0;
            }
            double top;
            if (useLinePoints) {
                top = Math.min(((Number) linePointValues.get(1)).doubleValue(), ((Number) linePointValues.get(3)).doubleValue());
            } else if (viewBox != null) {
                Double value = (Double) ListUtils.getOrNull(1, viewBox);
                top = value != null ? value : 0.0;
            } else {
                top = 0.0;
            }
            String tag = getLocalTagName(e);
            String path;
            switch (tag) {
                case "connector":
                case "path": {
                    // Connectors and paths must carry SVG path data that passes isValidPathData;
                    // it is used as is, without rewriting.
                    path = findAttribute("d", e);
                    if (path == null) {
                        return null;
                    }
                    if (!isValidPathData(path)) {
                        return null;
                    }
                    break;
                }
                case "polygon":
                case "polyline": {
                    // Points need an even count of at least four numbers, meaning two or more
                    // pairs; an odd count such as "0 0 10" gives null.
                    ArrayList numbers = parseNumberList(findAttribute("points", e));
                    if (numbers == null || numbers.size() < 4 || numbers.size() % 2 != 0) {
                        return null;
                    }
                    ArrayList points = ListUtils.chunked(numbers, 2);
                    ArrayList commands = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(points, 10));
                    Iterator pointIterator = points.iterator();
                    int pointIndex = 0;
                    while (pointIterator.hasNext()) {
                        Object item = pointIterator.next();
                        int nextIndex = pointIndex + 1;
                        if (pointIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        List point = (List) item;
                        String cmd = pointIndex == 0 ? "M" : "L";
                        // Numbers are Double values, so "0,0 10,5" becomes "M 0.0 0.0 L 10.0 5.0";
                        // polygons add " Z" to close the outline.
                        commands.add(cmd + " " + point.get(0) + " " + point.get(1));
                        pointIndex = nextIndex;
                    }
                    path = ListUtils.joinToString(commands, " ", null, null, null, 62) + (getLocalTagName(e).equals("polygon") ? " Z" : "");
                    break;
                }
                case "line":
                    // A line is always the diagonal from the top-left to the bottom-right of its
                    // space; a line that runs in the other direction relies on the flipH and flipV
                    // flags from parseShape.
                    path = "M 0 0 L " + width + " " + height;
                    break;
                default: {
                    // Every other tag needs an enhanced-geometry child with an enhanced-path
                    // attribute.
                    if (enhanced == null) {
                        return null;
                    }
                    String enhancedPath = findAttribute("enhanced-path", enhanced);
                    if (enhancedPath == null) {
                        return null;
                    }
                    MutableStringList enhancedChildren = getChildElements(enhanced);
                    ArrayList equations = new ArrayList<>();
                    ListIterator childIterator = enhancedChildren.listIterator(0);
                    while (childIterator.hasNext()) {
                        Object child = childIterator.next();
                        if (getLocalTagName((Element) child).equals("equation")) {
                            equations.add(child);
                        }
                    }
                    // More than 256 equations throws, which the catch below turns into null.
                    if (equations.size() > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int capacity = MapsKt.capacityFor(CollectionUtils.collectionSizeOrDefault(equations, 10));
                    // A LinkedHashMap keeps equation order, and a duplicate name keeps the last
                    // formula. An equation without a formula evaluates as "0", but one without a
                    // name aborts the geometry.
                    LinkedHashMap equationFormulas = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Element equation : (ArrayList<Element>) equations) {
                        String name = findAttribute("name", equation);
                        if (name == null) {
                            throw new IllegalStateException("Equation name");
                        }
                        String formula = findAttribute("formula", equation);
                        if (formula == null) {
                            formula = "0";
                        }
                        equationFormulas.put(name, formula);
                    }
                    // Modifiers feed the '$' tokens; an absent or malformed list becomes empty
                    // instead of failing.
                    List parsedModifiers = parseNumberList(findAttribute("modifiers", enhanced));
                    List modifiers = parsedModifiers == null ? EmptyList.INSTANCE : parsedModifiers;
                    // Named values available to the formulas, all derived from the space worked
                    // out above: with the default space, right and bottom are 21600.
                    Pair2[] pairArr = new Pair2[9];
                    pairArr[0] = new Pair2("left", Double.valueOf(left));
                    pairArr[1] = new Pair2("top", Double.valueOf(top));
                    pairArr[2] = new Pair2("right", Double.valueOf(left + width));
                    pairArr[3] = new Pair2("bottom", Double.valueOf(top + height));
                    pairArr[4] = new Pair2("width", Double.valueOf(width));
                    pairArr[5] = new Pair2("height", Double.valueOf(height));
                    pairArr[6] = new Pair2("logwidth", Double.valueOf(width));
                    pairArr[7] = new Pair2("logheight", Double.valueOf(height));
                    pairArr[8] = new Pair2("pi", Double.valueOf(3.141592653589793));
                    Map guides = MapFactory.mapOf(pairArr);
                    // Any failure in evaluation or normalization propagates to the catch and gives
                    // null.
                    path = normalizePath(enhancedPath, new FormulaEvaluator(equationFormulas, modifiers, guides));
                    break;
                }
            }
            // The space size is truncated to a whole number and floored at 1, so a viewBox width
            // of 0.5 passes the positivity check above but becomes 1 here.
            long widthUnits = (long) width;
            long heightUnits = (long) height;
            result = new PptxCustomGeometry(widthUnits < 1L ? 1L : widthUnits, heightUnits >= 1L ? heightUnits : 1L,
                    ResultUtils.toPathList(path), left, top, null, null, 96);
        } catch (Throwable t) {
            // The failure value is not a PptxCustomGeometry, and the instanceof check below turns
            // it into null.
            result = ResultUtils.createFailure(t);
        }
        return (PptxCustomGeometry) (result instanceof Failure ? null : result);
    }

    /**
     * Checks that SVG path data uses only the letters MmLlHhVvCcSsQqTtAaZz, has at most 8192
     * numbers each finite and within 1E09, and contains nothing else besides whitespace and
     * commas. Data longer than 65536 characters is rejected.
     */
    public static boolean isValidPathData(String data) {
        if (data.length() <= 65536) {
            Regex letterPattern = new Regex("[a-zA-Z]");
            Regex numberPattern = NUMBER_PATTERN;
            // Numbers are removed before looking for letters, so the exponent in "1e5" is not
            // mistaken for a command letter.
            Sequence letters = Regex.findAll(letterPattern, numberPattern.replace(data, ""));
            SequenceIterator letterIterator = new SequenceIterator(letters);
            while (letterIterator.hasNext()) {
                String letter = ((MatchResult) letterIterator.next()).getValue();
                int length = letter.length();
                if (length == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                if (length != 1) {
                    throw new IllegalArgumentException("Char sequence has more than one element.");
                }
                if (!StringUtils.containsChar("MmLlHhVvCcSsQqTtAaZz", letter.charAt(0))) {
                    return false;
                }
            }
            // Taking at most 8193 matches lets the count stop early once the limit is exceeded,
            // without scanning a long input to the end.
            if (Sequences.count(Sequences.take(numberPattern.findAll(data, 0), 8193)) <= 8192) {
                Sequence numbers = numberPattern.findAll(data, 0);
                SequenceIterator numberIterator = new SequenceIterator(numbers);
                while (numberIterator.hasNext()) {
                    Double parsed = NumberParser.parseDoubleOrNull(((MatchResult) numberIterator.next()).getValue());
                    if (parsed == null) {
                        return false;
                    }
                    double value = parsed.doubleValue();
                    if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E09)) {
                        return false;
                    }
                }
                Pattern pattern = Pattern.compile("[MmLlHhVvCcSsQqTtAaZz\\s,]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Whatever survives removal of numbers, command letters, whitespace and commas
                // makes the data invalid; for example "M 0 0 L 1 1;" fails because of the ';'.
                String rest = pattern.matcher(numberPattern.replace(data, "")).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(rest, "replaceAll(...)");
                if (rest.length() == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Passes null through and otherwise returns whatever OdfLength.parseEmu gives, so every
     * coordinate read through this method, in parseShape and translate, shares that method's units
     * and null results.
     */
    public static Long parseLongOrNull(String value) {
        if (value != null) {
            OdfLength instance = OdfLength.INSTANCE;
            return OdfLength.parseEmu(value);
        }
        return null;
    }

    /**
     * Parses a whitespace- or comma-separated list of numbers. Returns null for null input, input
     * over 65536 characters, more than 8192 numbers, any other character between numbers, or any
     * value beyond 1E09. An empty or blank string gives an empty list, not null, and callers treat
     * that like a missing value.
     */
    public static ArrayList parseNumberList(String value) {
        if (value != null && value.length() <= 65536) {
            Regex numberPattern = NUMBER_PATTERN;
            List numbers = Sequences.toList(numberPattern.findAll(value, 0));
            if (numbers.size() <= 8192) {
                String remainder = numberPattern.replace(value, "");
                for (int index = 0; index < remainder.length(); index++) {
                    char ch = remainder.charAt(index);
                    if (!ButtonKt.isWhitespace(ch) && ch != ',') {
                        return null;
                    }
                }
                ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(numbers, 10));
                Iterator iterator = numbers.iterator();
                while (iterator.hasNext()) {
                    // Each value was matched by NUMBER_PATTERN, so Double.parseDouble accepts it;
                    // the magnitude check follows once all values are parsed.
                    values.add(Double.valueOf(Double.parseDouble(((MatchResult) iterator.next()).getValue())));
                }
                if (!values.isEmpty()) {
                    for (Number number : (ArrayList<Number>) values) {
                        double parsed = number.doubleValue();
                        if (Math.abs(parsed) <= Double.MAX_VALUE && Math.abs(parsed) <= 1E09) {
                            continue;
                        }
                        return null;
                    }
                }
                return values;
            }
        }
        return null;
    }

    /**
     * Returns a warp only when the first enhanced-geometry child has text-path set to "true" or
     * "1" and parseGeometry succeeds for the same element; otherwise it returns null.
     */
    public static PresetWarp parseTextPath(Element e) {
        Intrinsics.checkNotNullParameter(e, "e");
        MutableStringList children = getChildElements(e);
        boolean z = false;
        Element enhancedGeometry = null;
        ListIterator iterator = children.listIterator(0);
        while (iterator.hasNext()) {
            Element child = (Element) iterator.next();
            if (getLocalTagName(child).equals("enhanced-geometry")) {
                enhancedGeometry = child;
                break;
            }
        }
        if (enhancedGeometry != null && ListUtils.containsItem((Iterable) ArrayUtils.asList(new String[]{"true", "1"}), findAttribute("text-path", enhancedGeometry))) {
            PptxCustomGeometry geometry = parseGeometry(e);
            if (geometry != null) {
                String type = findAttribute("type", enhancedGeometry);
                // A missing type becomes "", which never counts as curved.
                String type2 = type == null ? "" : type;
                boolean curved = StringUtils2.endsWith(type2, "-curve", false)
                        || ArrayUtils.asList(new String[]{"fontwork-circle-curve", "fontwork-open-circle-curve"}).contains(type2)
                        ? true : z;
                // The scale flag is true only when text-path-scale is exactly "shape".
                return new PresetWarp(type2, geometry, curved, Intrinsics.areEqual(findAttribute("text-path-scale", enhancedGeometry), "shape"), 2);
            }
        }
        return null;
    }

    /**
     * Folds an SVG-style list of function calls such as "rotate(0.5) translate(10 20)" into one
     * transform. Null input, input over 4096 characters, more than 32 calls, or a result with any
     * component that is not finite or exceeds 1E12 all give the default transform, and unknown
     * function names contribute the default transform as their step.
     */
    public static PptxAffineTransform parseTransform(String value) {
        if (value != null && value.length() <= 4096) {
            PptxAffineTransform transform = new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
            List funcs = Sequences.toList(Regex.findAll(new Regex("([A-Za-z]+)\\s*\\(([^)]*)\\)"), value));
            if (funcs.size() > 32) {
                return transform;
            }
            for (MatchResult call : (List<MatchResult>) funcs) {
                // Arguments split on runs of whitespace and commas after trimming, so "10, 20" and
                // "10 20" both give two arguments.
                List args = Strings.split(0, "[\\s,]+", StringUtils.trimCharSequence((String) ((MatchGroupCollection) call.groups()).get(2)).toString());
                String name = (String) ((MatchGroupCollection) call.groups()).get(1);
                double factor = 1.0;
                double amount = 0.0;
                PptxAffineTransform step;
                switch (name) {
                    case "rotate": {
                        Double angle = parseDoubleAt(0, args);
                        if (angle != null) {
                            amount = angle;
                        }
                        // toRadians(-a * 180 / π) equals -a, so the argument is taken as radians
                        // and negated: rotate(0.5) builds a rotation by -0.5 rad.
                        double radians = Math.toRadians(-amount * 180 / 3.141592653589793);
                        double cos = Math.cos(radians) * 1.0;
                        double sin = Math.sin(radians) * 1.0;
                        double negSin = -Math.sin(radians) * 1.0;
                        double cos2 = Math.cos(radians) * 1.0;
                        step = new PptxAffineTransform(cos, sin, negSin, cos2, 0.0, 0.0, 48);
                        break;
                    }
                    case "scale": {
                        Double sx = parseDoubleAt(0, args);
                        double scaleX = sx != null ? sx.doubleValue() : 1.0;
                        Double sy = parseDoubleAt(1, args);
                        // A missing second argument reuses the first, so scale(2) scales both axes
                        // by 2; with no argument at all both factors stay 1.
                        if (sy != null || (sy = parseDoubleAt(0, args)) != null) {
                            factor = sy;
                        }
                        step = new PptxAffineTransform(scaleX, 0.0, 0.0, factor, 0.0, 0.0, 54);
                        break;
                    }
                    case "skewX": {
                        Double angle = parseDoubleAt(0, args);
                        if (angle != null) {
                            amount = angle;
                        }
                        // The skew angle is also taken as radians and negated, and its tangent
                        // goes into the shearX slot for skewX and into the shearY slot for skewY.
                        double tan = Math.tan(-amount);
                        step = new PptxAffineTransform(0.0, 0.0, tan, 0.0, 0.0, 0.0, 59);
                        break;
                    }
                    case "skewY": {
                        Double angle = parseDoubleAt(0, args);
                        if (angle != null) {
                            amount = angle;
                        }
                        double tan = Math.tan(-amount);
                        step = new PptxAffineTransform(0.0, tan, 0.0, 0.0, 0.0, 0.0, 61);
                        break;
                    }
                    case "translate": {
                        // Each offset is tried first as a length through parseLongOrNull, then as
                        // a plain number below 1E06; an offset that neither accepts becomes 0.
                        Long longX = parseLongOrNull((String) ListUtils.getOrNull(0, args));
                        Double dX;
                        if (longX != null) {
                            dX = (double) longX;
                        } else {
                            dX = parseDoubleAt(0, args);
                        }
                        double translateX = dX != null ? dX.doubleValue() : 0.0;
                        Long longY = parseLongOrNull((String) ListUtils.getOrNull(1, args));
                        Double dY;
                        if (longY != null) {
                            dY = (double) longY;
                        } else {
                            dY = parseDoubleAt(1, args);
                        }
                        if (dY != null) {
                            amount = dY;
                        }
                        step = new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, translateX, amount, 15);
                        break;
                    }
                    default:
                        step = new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
                        break;
                }
                // Each step is concatenated onto the result accumulated from the earlier calls, so
                // the order of functions in the string changes the result.
                transform = step.concatenate(transform);
            }
            // The components are listed as a, b, c, d, e, f, matching the constructor's argument
            // order.
            List components = ResultUtils.asList(new Double[]{transform.scaleX, transform.shearY, transform.shearX, transform.scaleY, transform.translateX, transform.translateY});
            if (!components.isEmpty()) {
                Iterator iterator = components.iterator();
                while (iterator.hasNext()) {
                    double component = ((Number) iterator.next()).doubleValue();
                    if (!(Math.abs(component) <= Double.MAX_VALUE) || !(Math.abs(component) <= 1E12)) {
                        transform = null;
                        break;
                    }
                }
            }
            if (transform == null) {
                return new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
            }
            return transform;
        }
        return new PptxAffineTransform(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 63);
    }

    /**
     * Returns the i-th string parsed as a double, or null when the index is out of range, the text
     * does not parse, or the value is not finite or has a magnitude of 1E06 or more.
     */
    public static final Double parseDoubleAt(int i, List values) {
        String text = (String) ListUtils.getOrNull(i, values);
        if (text != null) {
            Double value = NumberParser.parseDoubleOrNull(text);
            if (value != null) {
                double checked = value.doubleValue();
                if (Math.abs(checked) <= Double.MAX_VALUE && Math.abs(checked) < 1E06) {
                    return value;
                }
            }
        }
        return null;
    }
}
