/*
 * Works as a SAX handler: startElement sets the shared unsafe flag for disallowed elements,
 * attributes and references, and as parsing goes it records the root svg viewport, shape boxes and
 * raw pattern geometry. endElement only tracks pattern nesting through patternDepth, which
 * startElement reads to reject url paints inside patterns. After parsing,
 * checkPatterns$App_release reads the collected state and tests every pattern against every
 * recorded area for tile-count limits. The fields are never reset, so one instance covers one
 * parse followed by one check.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import text3.NumberParser;
import text3.StringUtils;

/**
 * SAX handler that flags SVG features outside the supported subset and collects
 * the viewport and shape bounds used to check pattern tiling.
 */
public final class SvgSafetyChecker extends DefaultHandler {
    /**
     * Set by the first svg start tag; any later svg element, nested or sibling, sets unsafe and
     * does not replace the viewport.
     */
    public boolean inSvg;
    /**
     * Count of currently open pattern elements, raised in startElement and lowered in endElement.
     */
    public int patternDepth;
    /**
     * startElement only ever sets this flag to true; checkPatterns$App_release reads it only after
     * finding at least one pattern.
     */
    public boolean unsafe;
    /**
     * Raw x, y, width and height strings of each pattern, resolved only later against each area;
     * capped at 256 entries.
     */
    public final ArrayList<PatternBox> patterns = new ArrayList<>();
    /**
     * Holds the root svg viewport first, then each circle, ellipse, rect or image box with
     * non-zero width and height; every pattern is tested against each entry.
     */
    public final ArrayList<Bounds> viewports = new ArrayList<>();
    /**
     * Running tile count summed over every pattern and area pair, checked against 100000.
     */
    public double totalArea = 0.0d;
    /**
     * Reference width and height passed to parseLength for lengths in user space; stays 300 by 150
     * until an svg element replaces it.
     */
    public Bounds viewBox = new Bounds(0.0d, 0.0d, 300.0d, 150.0d);

    /**
     * Returns the value of the first attribute whose qualified name, after its last colon, equals
     * name, so both xlink:href and href match "href"; returns null when none matches.
     */
    public static final String attributeValue(Attributes attributes, String name) {
        Object obj;
        Iterator iterator = MathUtils.range(0, attributes.getLength()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            String qName = attributes.getQName(((Number) next).intValue());
            le.k_2.f(qName, "getQName(...)");
            if (StringUtils.substringAfterLast(qName, ':', qName).equals(name)) {
                obj = next;
                break;
            }
        }
        Number number = (Integer) obj;
        if (number != null) {
            return attributes.getValue(number.intValue());
        }
        return null;
    }

    /**
     * A missing attribute yields 0.0, so absent position or size attributes put a shape at the
     * origin with zero extent.
     */
    public static double lengthAttribute(Attributes attributes, String name, double reference) {
        String value = attributeValue(attributes, name);
        return value != null ? Validation.parseLength(value, reference, false) : 0.0d;
    }

    /**
     * True when fill or stroke holds text containing url, such as fill="url(#p)"; other paint
     * attributes are not inspected.
     */
    public static final boolean hasPaintUrl(Attributes attributes) {
        List paintAttributes = ComposeUtilsKt.listOfElements(new String[]{"fill", "stroke"});
        if (!paintAttributes.isEmpty()) {
            Iterator iterator = paintAttributes.iterator();
            while (iterator.hasNext()) {
                String value = attributeValue(attributes, (String) iterator.next());
                if (value != null && StringUtils.contains(value, "url", true)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // Checks that every pattern tiles each collected area within the size and count limits.
    public final boolean checkPatterns$App_release() {
        // Without an svg root nothing was read as SVG, so the check fails outright.
        if (!this.inSvg) {
            return false;
        }
        // With no patterns there is nothing to tile, and this return comes before the unsafe flag
        // is read.
        if (this.patterns.isEmpty()) {
            return true;
        }
        // Patterns with no recorded area cannot be bounded, so that case fails too.
        if (this.unsafe || this.viewports.isEmpty()) {
            return false;
        }
        Iterator<PatternBox> patternIterator = this.patterns.iterator();
        le.k_2.f(patternIterator, "iterator(...)");
        while (patternIterator.hasNext()) {
            PatternBox next = patternIterator.next();
            le.k_2.f(next, "next(...)");
            PatternBox patternBox = next;
            // When true, pattern lengths resolve against each area's own width and height and the
            // origin shifts by the area's x and y; otherwise they resolve against the viewBox with
            // no shift.
            boolean objectUnits = patternBox.objectUnits;
            Iterator<Bounds> boundsIterator = this.viewports.iterator();
            le.k_2.f(boundsIterator, "iterator(...)");
            while (boundsIterator.hasNext()) {
                Bounds nextBounds = boundsIterator.next();
                le.k_2.f(nextBounds, "next(...)");
                Bounds bounds = nextBounds;
                double y = bounds.y;
                double x = bounds.x;
                double width = bounds.width;
                double height = bounds.height;
                kotlin.text.Regex lengthPattern = Validation.lengthPattern;
                // Rejects NaN or infinite coordinates (the MAX_VALUE comparisons are false for
                // both), offsets beyond 1e12, and widths or heights outside the range (0, 1e12].
                if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE) || !(Math.abs(width) <= Double.MAX_VALUE) || !(Math.abs(height) <= Double.MAX_VALUE) || !(Math.abs(x) <= 1.0E12d) || !(Math.abs(y) <= 1.0E12d) || !(0.0d <= width) || !(width <= 1.0E12d) || !(0.0d <= height) || !(height <= 1.0E12d) || !(width > 0.0d) || !(height > 0.0d)) {
                    return false;
                }
                String widthValue = patternBox.width;
                double tileWidth = widthValue != null ? Validation.parseLength(widthValue, objectUnits ? width : this.viewBox.width, objectUnits) : 0.0d;
                String heightValue = patternBox.height;
                double tileHeight = heightValue != null ? Validation.parseLength(heightValue, objectUnits ? height : this.viewBox.height, objectUnits) : 0.0d;
                double offsetX = patternBox.x != null ? Validation.parseLength(patternBox.x, objectUnits ? width : this.viewBox.width, objectUnits) : 0.0d;
                double offsetY = patternBox.y != null ? Validation.parseLength(patternBox.y, objectUnits ? height : this.viewBox.height, objectUnits) : 0.0d;
                // Example: in object units, an area at x=10 and a pattern x that resolves to 5
                // give originX 15; in user space the same pattern gives 5.
                double originX = offsetX + (objectUnits ? x : 0.0d);
                double originY = offsetY + (objectUnits ? y : 0.0d);
                if (!Validation.isTileRangeValid(tileWidth, originX, x, x + width) || !Validation.isTileRangeValid(tileHeight, originY, y, y + height)) {
                    return false;
                }
                // Adds two tiles of margin per axis; for example, width 100 with tileWidth 30
                // gives ceil(3.33) + 2 = 6 columns.
                double columns = Math.ceil(width / tileWidth) + 2;
                double rows = Math.ceil(height / tileHeight) + 2;
                // Each pair must start within 10000 tiles of the area's corner and need at most
                // 10000 columns and at most 10000 rows.
                if (Math.abs(originX - x) / tileWidth <= 10000.0d && Math.abs(originY - y) / tileHeight <= 10000.0d && columns <= 10000.0d && rows <= 10000.0d) {
                    // The product adds up across all pairs (6 columns by 5 rows adds 30), so the
                    // 100000 cap limits the document's total and not each pattern alone; the field
                    // is never reset, so a second call continues from the first call's sum.
                    this.totalArea += columns * rows;
                    if (!(Math.abs(this.totalArea) <= Double.MAX_VALUE) || this.totalArea > 100000.0d) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public void endElement(String uri, String localName, String qName) {
        String elementName;
        // Falls back to the qualified name without its prefix when the parser reports no local
        // name, the same rule startElement uses.
        if (localName == null) {
            localName = "";
        }
        if (localName.length() == 0) {
            elementName = qName == null ? "" : qName;
            elementName = StringUtils.substringAfterLast(elementName, ':', elementName);
        } else {
            elementName = localName;
        }
        // Only pattern elements change the nesting depth, mirroring the increment in startElement.
        if (elementName.equals("pattern")) {
            this.patternDepth--;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        le.k_2.g(attrs, "attributes");
        // Resolves the element name as endElement does, so svg:rect and rect are treated alike.
        if (localName == null) {
            localName = "";
        }
        if (localName.length() == 0) {
            String prefixedName = qName == null ? "" : qName;
            localName = StringUtils.substringAfterLast(prefixedName, ':', prefixedName);
        }
        // Collects attribute names with prefixes stripped; a repeat, such as href beside
        // xlink:href, sets unsafe, since attributeValue would see only the first of them.
        HashSet hashSet = new HashSet();
        int length = attrs.getLength();
        for (int i = 0; i < length; i++) {
            String attributeName = attrs.getLocalName(i);
            if (attributeName.length() == 0) {
                String attributeQName = attrs.getQName(i);
                le.k_2.f(attributeQName, "getQName(...)");
                attributeName = StringUtils.substringAfterLast(attributeQName, ':', attributeQName);
            }
            if (!hashSet.add(attributeName)) {
                this.unsafe = true;
            }
        }
        // Only the first svg element defines the viewport; any later one takes the else branch and
        // sets unsafe.
        if (localName.equals("svg")) {
            if (!this.inSvg) {
                this.inSvg = true;
                String viewBoxValue = attributeValue(attrs, "viewBox");
                List<Double> viewBoxNumbers = null;
                if (viewBoxValue != null) {
                    // A value over 256 characters is not split at all, which leaves viewBoxNumbers
                    // null and, below, sets unsafe.
                    String boundedValue = viewBoxValue.length() > 256 ? null : viewBoxValue;
                    if (boundedValue != null) {
                        String trimmed = StringUtils.trim(boundedValue).toString();
                        if (trimmed != null) {
                            // Splits on commas and whitespace; each part that fails to parse
                            // becomes a null entry.
                            Iterable<String> parts = DocxXmlUtils.splitString(5, "[ ,\\s]+", trimmed);
                            ArrayList<Double> numbers = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
                            for (String part : parts) {
                                numbers.add(NumberParser.parseOrNull(part));
                            }
                            viewBoxNumbers = numbers;
                        }
                    }
                }
                // A viewBox that is present must yield exactly four finite numbers, or unsafe is
                // set.
                if (viewBoxValue != null) {
                    if (viewBoxNumbers == null || viewBoxNumbers.size() != 4) {
                        this.unsafe = true;
                    } else {
                        for (Double number : viewBoxNumbers) {
                            if (number == null || !(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
                                this.unsafe = true;
                                break;
                            }
                        }
                    }
                }
                // The same test decides whether the numbers are used; if it fails, the viewport
                // falls back to width and height.
                boolean usableViewBox = viewBoxNumbers != null && viewBoxNumbers.size() == 4;
                if (usableViewBox) {
                    for (Double number : viewBoxNumbers) {
                        if (number == null || !(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
                            usableViewBox = false;
                            break;
                        }
                    }
                }
                if (usableViewBox) {
                    Double minX = viewBoxNumbers.get(0);
                    le.k_2.d(minX);
                    double minXValue = minX.doubleValue();
                    Double minY = viewBoxNumbers.get(1);
                    le.k_2.d(minY);
                    double minYValue = minY.doubleValue();
                    Double viewWidth = viewBoxNumbers.get(2);
                    le.k_2.d(viewWidth);
                    double viewWidthValue = viewWidth.doubleValue();
                    Double viewHeight = viewBoxNumbers.get(3);
                    le.k_2.d(viewHeight);
                    this.viewBox = new Bounds(minXValue, minYValue, viewWidthValue, viewHeight.doubleValue());
                } else {
                    // Fallback viewport at origin 0,0: width and height are resolved against 300
                    // and 150 and take those values when absent.
                    double width = 300.0d;
                    String widthValue = attributeValue(attrs, "width");
                    if (widthValue != null) {
                        width = Validation.parseLength(widthValue, 300.0d, false);
                    }
                    double height = 150.0d;
                    String heightValue = attributeValue(attrs, "height");
                    if (heightValue != null) {
                        height = Validation.parseLength(heightValue, 150.0d, false);
                    }
                    this.viewBox = new Bounds(0.0d, 0.0d, width, height);
                }
                // The root viewport becomes the first area that patterns are checked against.
                this.viewports.add(this.viewBox);
            } else {
                this.unsafe = true;
            }
        }
        if (localName.equals("pattern")) {
            // Raised before the paint checks below, so a url paint on the pattern element itself
            // counts as inside a pattern.
            this.patternDepth++;
        }
        // Any transform, patternTransform, href or inline style attribute, or a style, use or
        // animation element, sets unsafe; prefixes are stripped, so xlink:href is caught as href.
        if (attributeValue(attrs, "transform") != null || attributeValue(attrs, "patternTransform") != null || attributeValue(attrs, "href") != null || attributeValue(attrs, "style") != null || ArrayUtils.asSet(new String[]{"style", "use", "animate", "animateTransform", "set"}).contains(localName)) {
            this.unsafe = true;
        }
        // The pattern exemption here is undone in the pattern branch below, which flags viewBox
        // too, so in effect only svg may carry one.
        if (ArrayUtils.asSet(new String[]{"marker", "symbol", "mask", "clipPath"}).contains(localName) || (!localName.equals("svg") && !localName.equals("pattern") && attributeValue(attrs, "viewBox") != null)) {
            this.unsafe = true;
        }
        // Any mask, clip-path, marker or filter reference other than the literal none sets unsafe.
        List referenceAttributes = ComposeUtilsKt.listOfElements(new String[]{"mask", "clip-path", "marker-start", "marker-mid", "marker-end", "filter"});
        if (!referenceAttributes.isEmpty()) {
            Iterator iterator = referenceAttributes.iterator();
            while (iterator.hasNext()) {
                String referenceValue = attributeValue(attrs, (String) iterator.next());
                if (referenceValue != null && !referenceValue.equals("none")) {
                    this.unsafe = true;
                    break;
                }
            }
        }
        // url paints are allowed only on these drawing elements, and nowhere inside an open
        // pattern.
        if (!ArrayUtils.asSet(new String[]{"rect", "circle", "ellipse", "image", "path", "polygon", "polyline", "line", "text", "tspan"}).contains(localName) && hasPaintUrl(attrs)) {
            this.unsafe = true;
        }
        if (this.patternDepth > 0 && hasPaintUrl(attrs)) {
            this.unsafe = true;
        }
        if (localName.equals("pattern")) {
            // At 256 stored patterns, the next pattern start tag throws IllegalArgumentException
            // instead of setting unsafe, and the exception ends the parse.
            if (this.patterns.size() >= 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (attributeValue(attrs, "viewBox") != null || le.k_2.c(attributeValue(attrs, "patternContentUnits"), "objectBoundingBox")) {
                this.unsafe = true;
            }
            String patternUnits = attributeValue(attrs, "patternUnits");
            if (patternUnits != null && !ArrayUtils.asSet(new String[]{"userSpaceOnUse", "objectBoundingBox"}).contains(patternUnits)) {
                this.unsafe = true;
            }
            String patternX = attributeValue(attrs, "x");
            String patternY = attributeValue(attrs, "y");
            String patternWidth = attributeValue(attrs, "width");
            String patternHeight = attributeValue(attrs, "height");
            // objectUnits is true unless patternUnits is exactly userSpaceOnUse, so a missing
            // attribute means object-bounding-box units.
            this.patterns.add(new PatternBox(patternX, patternY, patternWidth, patternHeight, !le.k_2.c(patternUnits, "userSpaceOnUse")));
        }
        Bounds shapeBounds;
        switch (localName) {
            case "circle":
            case "ellipse": {
                // A circle reads its radius from r and uses it on both axes; an ellipse reads rx
                // and ry separately.
                double radiusX = lengthAttribute(attrs, localName.equals("circle") ? "r" : "rx", this.viewBox.width);
                double radiusY;
                if (localName.equals("circle")) {
                    radiusY = radiusX;
                } else {
                    radiusY = lengthAttribute(attrs, "ry", this.viewBox.height);
                }
                double left = lengthAttribute(attrs, "cx", this.viewBox.width) - radiusX;
                double top = lengthAttribute(attrs, "cy", this.viewBox.height) - radiusY;
                // Example: a circle with cx=50, cy=40 and r=10 gives Bounds(40, 30, 20, 20).
                shapeBounds = new Bounds(left, top, radiusX * 2, radiusY * 2);
                break;
            }
            case "foreignObject":
            case "line":
            case "path":
            case "polygon":
            case "polyline":
            case "text":
            case "textPath":
            case "tspan":
                // These elements always set unsafe and add no area.
                this.unsafe = true;
                shapeBounds = null;
                break;
            case "image":
            case "rect": {
                double left = lengthAttribute(attrs, "x", this.viewBox.width);
                double top = lengthAttribute(attrs, "y", this.viewBox.height);
                double width = lengthAttribute(attrs, "width", this.viewBox.width);
                shapeBounds = new Bounds(left, top, width, lengthAttribute(attrs, "height", this.viewBox.height));
                break;
            }
            default:
                shapeBounds = null;
                break;
        }
        // Zero-width or zero-height boxes, such as a rect without a width, are skipped; negative
        // sizes are kept and later fail the range check in checkPatterns$App_release.
        if (shapeBounds != null && shapeBounds.width != 0.0d && shapeBounds.height != 0.0d) {
            this.viewports.add(shapeBounds);
        }
    }
}
