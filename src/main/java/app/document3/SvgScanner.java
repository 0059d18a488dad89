/*
 * Builds two lists over SAX callbacks: pattern definitions, and areas made of the root viewport
 * plus the bounds of rects, images, circles and ellipses. While scanning, any feature the later
 * check cannot model sets needsFallback. Such features include transforms, href, style, nested
 * svg, masks, filters, path-like elements, url paints outside plain shapes and repeated attribute
 * names. startElement raises patternDepth and endElement lowers it, so paints inside a pattern can
 * be spotted. Once parsing ends, isTileable tests each pattern against each collected area, adding
 * tile counts into cellBudget.
 */
package app.document3;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.common.CollectionFactory;
import app.regex.RegexUtils;
import app.text.NumberParser;
import app.text.StringUtils;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects SVG patterns and shape bounds and flags documents whose
 * pattern fills cannot be tiled directly.
 */
public final class SvgScanner extends DefaultHandler {
    public final ArrayList<Pattern2> patterns = new ArrayList<>();
    public final ArrayList<ViewBox> viewports = new ArrayList<>();
    public boolean rootSeen = false;
    public boolean needsFallback = false;
    /**
     * Default 300 by 150 size, used as the percent base for lengths until a root svg supplies its
     * own viewport.
     */
    public ViewBox rootViewport = new ViewBox(0.0, 0.0, 300.0, 150.0);
    public int patternDepth = 0;
    /**
     * Adds up over all patterns, areas and calls to isTileable and is never reset, so a second
     * call starts from the earlier total.
     */
    public double cellBudget = 0.0;

    /** Returns the value of the attribute whose qualified name, without prefix, equals {@code name}. */
    public static String attr(String name, Attributes attrs) {
        // The first match wins, and the prefix is stripped, so looking up href also matches
        // xlink:href.
        for (int i : CollectionFactory.until(0, attrs.getLength())) {
            String qn = attrs.getQName(i);
            String ln = StringUtils.substringAfter(qn, ':', qn);
            if (ln.equals(name)) return attrs.getValue(i);
        }
        return null;
    }

    public static boolean hasUrlPaint(Attributes attrs) {
        for (String property : CollectionFactory.listOf(new String[]{"fill", "stroke"})) {
            String value = attr(property, attrs);
            if (value != null && StringUtils.startsWith(value, "url", true)) return true;
        }
        return false;
    }

    public static double readLength(Attributes attrs, String name, double percentBase) {
        String v = attr(name, attrs);
        // A missing attribute counts as 0.
        return v != null ? InputValidator.cssLengthToPixels(v, percentBase, false) : 0;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        if (localName == null) localName = "";
        String qualified = qName != null ? qName : "";
        // The tag comes from localName, or else from the part of qName after the colon, so
        // svg:rect gives rect.
        String tag = localName.length() == 0 ? StringUtils.substringAfter(qualified, ':', qualified) : localName;

        HashSet<String> localNames = new HashSet<>();
        int count = attrs.getLength();

        // Duplicate attribute names (ignoring prefixes) are not handled here.
        for (int i = 0; i < count; i = i + 1) {
            String attrLocal = attrs.getLocalName(i);
            String name = attrLocal.length() == 0 ? StringUtils.substringAfter(attrs.getQName(i), ':', attrs.getQName(i)) : attrLocal;
            // For example, attributes x and a:x both reduce to x, so the second one sets the flag.
            if (!localNames.add(name)) needsFallback = true;
        }

        // Only the first svg element becomes the root; any later svg sets the fallback flag in the
        // else branch.
        if (tag.equals("svg") && !rootSeen) {
            rootSeen = true;

            String viewBoxValue = attr("viewBox", attrs);

            ArrayList<Double> numbers = null;
            // A viewBox longer than 256 characters is not parsed, so numbers stays null and the
            // check below sets the fallback flag.
            if (viewBoxValue != null && viewBoxValue.length() <= 256) {
                String trimmed = StringUtils.trim(viewBoxValue).toString();
                Iterable<String> parts = RegexUtils.split(5, "[ ,\\s]+", trimmed);
                numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    numbers.add(NumberParser.toDoubleOrNull(part));
                }
            }

            ViewBox box;
            boolean validNumbers = numbers != null && numbers.size() == 4;
            boolean finiteNumbers = true;

            if (validNumbers) {
                for (Double value : numbers) {
                    // A part that would not parse is null, and an infinite or NaN value fails the
                    // comparison, so either one rejects the viewBox.
                    if (!(value != null && Math.abs(value) <= Double.MAX_VALUE)) {
                        finiteNumbers = false;
                        break;
                    }
                }
            }

            // A viewBox that is not exactly four finite numbers cannot be handled here.
            if (viewBoxValue != null && !(validNumbers && finiteNumbers)) needsFallback = true;

            if (validNumbers && finiteNumbers) {
                box = new ViewBox(numbers.get(0), numbers.get(1), numbers.get(2), numbers.get(3));
            } else {
                // Without a usable viewBox, the width and height attributes set the viewport;
                // their percentages resolve against 300 and 150, and a missing attribute gives
                // that default.
                String widthValue = attr("width", attrs);
                double width = widthValue != null ? InputValidator.cssLengthToPixels(widthValue, 300.0, false) : 300.0;
                String heightValue = attr("height", attrs);
                double height = heightValue != null ? InputValidator.cssLengthToPixels(heightValue, 150.0, false) : 150.0;

                box = new ViewBox(0.0, 0.0, width, height);
            }

            // The root viewport is the first area and the percent base for every later shape
            // length.
            rootViewport = box;
            viewports.add(box);
        } else if (tag.equals("svg")) {
            needsFallback = true;
        }

        // The depth is raised before the url-paint checks, so a pattern element's own fill counts
        // as inside a pattern.
        if (tag.equals("pattern")) patternDepth = patternDepth + 1;

        // The set holds both the style element and animation elements, while the attribute checks
        // catch transform, patternTransform, href and a style attribute on any element.
        boolean containsTransitions = attr("transform", attrs) != null ||
                attr("patternTransform", attrs) != null ||
                attr("href", attrs) != null ||
                attr("style", attrs) != null ||
                ArrayUtils.toSet(new String[]{"style", "use", "animate", "animateTransform", "set"}).contains(tag);

        if (containsTransitions) needsFallback = true;

        // Elements other than svg and pattern that set up their own viewport or viewBox cannot be
        // modelled.
        if (ArrayUtils.toSet(new String[]{"marker", "symbol", "mask", "clipPath"}).contains(tag) ||
                !tag.equals("svg") && !tag.equals("pattern") && attr("viewBox", attrs) != null) {
            needsFallback = true;
        }

        for (String property : CollectionFactory.listOf(new String[]{"mask", "clip-path", "marker-start", "marker-mid", "marker-end", "filter"})) {
            String value = attr(property, attrs);
            if (value != null && !value.equals("none")) {
                needsFallback = true;
                break;
            }
        }

        boolean geometry = ArrayUtils.toSet(new String[]{"rect", "circle", "ellipse", "image", "path", "polygon", "polyline", "line", "text", "tspan"}).contains(tag);
        // A url paint on an element outside the plain shape set, such as a group, forces the
        // fallback.
        if (!geometry && hasUrlPaint(attrs)) needsFallback = true;

        if (patternDepth > 0 && hasUrlPaint(attrs)) needsFallback = true;

        if (tag.equals("pattern")) {
            // At most 256 patterns are kept; the 257th throws and ends the parse.
            if (patterns.size() >= 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (attr("viewBox", attrs) != null ||
                    Intrinsics.areEqual(attr("patternContentUnits", attrs), "objectBoundingBox")) {
                needsFallback = true;
            }

            String patternUnits = attr("patternUnits", attrs);
            if (patternUnits != null && !ArrayUtils.toSet(new String[]{"userSpaceOnUse", "objectBoundingBox"}).contains(patternUnits)) {
                needsFallback = true;
            }

            patterns.add(new Pattern2(
                    attr("x", attrs),
                    attr("y", attrs),
                    attr("width", attrs),
                    attr("height", attrs),
                    !Intrinsics.areEqual(patternUnits, "userSpaceOnUse")
            ));
        }

        ViewBox shape;
        switch (tag) {
            case "rect":
            case "image":
                // Percentages in x and width resolve against the root width, and those in y and
                // height against the root height.
                shape = new ViewBox(
                        readLength(attrs, "x", rootViewport.width),
                        readLength(attrs, "y", rootViewport.height),
                        readLength(attrs, "width", rootViewport.width),
                        readLength(attrs, "height", rootViewport.height)
                );
                break;
            case "circle":
            case "ellipse":
                double rx, ry;

                if (tag.equals("circle")) {
                    rx = readLength(attrs, "r", rootViewport.width);
                    ry = rx;
                } else {
                    rx = readLength(attrs, "rx", rootViewport.width);
                    ry = readLength(attrs, "ry", rootViewport.height);
                }

                // A circle becomes its bounding box: cx 50 and r 10 give minX 40 and width 20.
                shape = new ViewBox(
                        readLength(attrs, "cx", rootViewport.width) - rx,
                        readLength(attrs, "cy", rootViewport.height) - ry,
                        rx * 2,
                        ry * 2
                );
                break;
            case "path":
            case "polygon":
            case "polyline":
            case "line":
            case "text":
            case "textPath":
            case "tspan":
            case "foreignObject":
                // Path-like and text elements have no bounds that can be read here, so they force
                // the fallback.
                needsFallback = true;
                shape = null;
                break;
            default:
                shape = null;
                break;
        }

        // Shapes with zero width or height are skipped; negative sizes are kept here and rejected
        // by isTileable.
        if (shape != null && shape.width != 0.0 && shape.height != 0.0) {
            viewports.add(shape);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName == null) localName = "";
        String qualified = qName != null ? qName : "";
        String element = localName.length() == 0 ? StringUtils.substringAfter(qualified, ':', qualified) : localName;

        // Matches the increment in startElement, so patternDepth drops back to zero after a closed
        // pattern.
        if (element.equals("pattern")) patternDepth = patternDepth - 1;
    }

    /**
     * Checks that every pattern can be tiled over every collected area while staying within
     * the tile and cell limits.
     */
    public boolean isTileable() {
        // The order matters: with no root, the result is false, and with no patterns it is true
        // even when needsFallback is set.
        if (!rootSeen) return false;
        if (patterns.isEmpty()) return true;
        if (needsFallback) return false;
        if (viewports.isEmpty()) return false;

        for (Pattern2 pattern : patterns) {
            Pattern2 current = pattern;
            boolean objectUnits = current.objectUnits;

            for (ViewBox viewport : viewports) {
                ViewBox next = viewport;

                double vx = next.minX, vy = next.minY;
                double vw = next.width, vh = next.height;

                // Every area must be finite, with its minimum within 1e12 and a width and height
                // above 0 and at most 1e12.
                if (!(Math.abs(vx) <= Double.MAX_VALUE && Math.abs(vy) <= Double.MAX_VALUE && Math.abs(vw) <= Double.MAX_VALUE && Math.abs(vh) <= Double.MAX_VALUE && Math.abs(vx) <= 1e12 && Math.abs(vy) <= 1e12 && 0.0 <= vw && vw <= 1e12 && 0.0 <= vh && vh <= 1e12 && vw > 0.0 && vh > 0.0)) {
                    return false;
                }

                double patternWidth = 0;
                if (pattern.width != null) {
                    // Under objectBoundingBox, lengths resolve against the current area and are
                    // passed with the object-units flag; otherwise they resolve against the root
                    // viewport.
                    patternWidth = InputValidator.cssLengthToPixels(pattern.width, !objectUnits ? rootViewport.width : vw, objectUnits);
                }

                double patternHeight = 0;
                if (pattern.height != null) {
                    patternHeight = InputValidator.cssLengthToPixels(pattern.height, !objectUnits ? rootViewport.height : vh, objectUnits);
                }

                double anchorX = 0;
                if (pattern.originX != null) {
                    anchorX = InputValidator.cssLengthToPixels(pattern.originX, !objectUnits ? rootViewport.width : vw, objectUnits);
                }

                double anchorY = 0;
                if (pattern.originY != null) {
                    anchorY = InputValidator.cssLengthToPixels(pattern.originY, !objectUnits ? rootViewport.height : vh, objectUnits);
                }

                // Only under objectBoundingBox is the pattern origin shifted by the area's minimum
                // corner.
                anchorX = anchorX + (objectUnits ? vx : 0);
                anchorY = anchorY + (objectUnits ? vy : 0);

                if (!InputValidator.isTileRangeValid(patternWidth, anchorX, vx, vx + vw) ||
                        !InputValidator.isTileRangeValid(patternHeight, anchorY, vy, vy + vh)) {
                    return false;
                }

                // Two extra tiles per axis act as a margin: an area 100 wide with tiles 30 wide
                // needs ceil(3.33) + 2 = 6 tiles.
                double tilesX = Math.ceil(vw / patternWidth) + 2;
                double tilesY = Math.ceil(vh / patternHeight) + 2;

                // The origin may be at most 10000 tiles from the area, each axis at most 10000
                // tiles, and the running cell total at most 100000; a 6 by 6 grid adds 36 cells.
                if (Math.abs(anchorX - vx) / patternWidth > 10000.0 || Math.abs(anchorY - vy) / patternHeight > 10000.0 ||
                        tilesX > 10000.0 || tilesY > 10000.0 ||
                        !(Math.abs(cellBudget = cellBudget + (tilesX * tilesY)) <= Double.MAX_VALUE) || cellBudget > 100000.0) {
                    return false;
                }
            }
        }
        return true;
    }
}
