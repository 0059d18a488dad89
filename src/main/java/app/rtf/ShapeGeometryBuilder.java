/*
 * Turns OfficeArt shape data into DrawingML geometry XML, returned as a list of ShapePath objects
 * that carry the XML and two flags. presetGeometry is the entry point. When the property arrays
 * hold both a vertex array and a segment array, it passes them to parsePaths; otherwise it maps
 * the shape type number to a preset name. parsePaths checks the array headers and walks the
 * segment codes in order, turning each one into commands through appendCommand; appendCommand
 * takes coordinates from readPoint and appends XML to a shared builder. flushPath closes one
 * custGeom path on each end-path segment and once more at the end. The helpers share state through
 * ref holders owned by one parsePaths call, while the AggregateBudget counters build up across
 * calls.
 */
package app.rtf;

import app.viewer.OfficeParser;
import geom.BooleanRef;
import geom.IntRef;
import geom.ObjectRef;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import shared.reader.HashCombiner;
import strings.StringBuilders;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ShapeGeometryBuilder {
    /**
     * Single plain-rectangle preset with both flags false, returned by presetGeometry when parsing
     * a custom path raises IllegalArgumentException.
     */
    public static final List defaultPaths = CollectionsKt.listOf(new ShapePath("<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom>", false, false));

    /**
     * Builds the custom paths from a vertex array and a segment array, using the properties for
     * the geometry rectangle and the inscribed array for formula references. It fails through
     * PptParser.fail on any malformed or over-budget input. Each segment code advances a shared
     * vertex cursor, and each emitted command is appended to the current path's builder. The
     * result holds between 1 and 64 ShapePath entries.
     */
    public static ArrayList parsePaths(Map properties, byte[] vertices, byte[] segments, byte[] inscribed, AggregateBudget budgets) {
        // Each array starts with a 6-byte header, so anything shorter cannot even state its
        // element count.
        if(!(vertices.length >= 6 && segments.length >= 6)) {
            PptParser.fail("Short OfficeArt path array");
            throw new KotlinNothingValueException();
        }
        // Header layout: the element count is at byte 0 and the element size at byte 4, and the
        // data starts at byte 6.
        int vertexCount = PptParser.readUInt16(0, vertices);
        int vertexSize = PptParser.readUInt16(4, vertices);
        // 0xFFF0 marks the compact form with 16-bit coordinates
        if(vertexSize == 65520) {
            vertexSize = 4;
        }
        // The check allows 1 to 32768 vertices of 4 or 8 bytes and requires the data to fit. For
        // example, 3 vertices of 8 bytes need 3*8+6 = 30 bytes. The long arithmetic keeps the
        // product from overflowing.
        if(!(1 <= vertexCount && vertexCount < 32769
                && CollectionsKt.listOf(new Integer[]{Integer.valueOf(4), Integer.valueOf(8)}).contains(Integer.valueOf(vertexSize))
                && vertexCount * vertexSize + 6L <= vertices.length)) {
            PptParser.fail("OfficeArt vertex budget");
            throw new KotlinNothingValueException();
        }
        int segmentCount = PptParser.readUInt16(0, segments);
        // Segments are fixed 2-byte entries, so the stated element size must be exactly 2, and
        // count*2+6 bytes must be present.
        if(!(1 <= segmentCount && segmentCount < 65536 && PptParser.readUInt16(4, segments) == 2 && segmentCount * 2L + 6 <= segments.length)) {
            PptParser.fail("OfficeArt segment budget");
            throw new KotlinNothingValueException();
        }
        // The shared budget is checked first and then charged with this shape's vertex and segment
        // counts. The charge is made before any segment is parsed, so it stays counted even if a
        // later check in this call fails.
        int totalVertices = budgets.totalVertices;
        if(!(totalVertices + vertexCount <= 524288 && budgets.vertexSlots + vertexCount <= 1048576 && budgets.totalSegments + segmentCount <= 1048576 && budgets.segmentSlots + segmentCount <= 2097152)) {
            PptParser.fail("OfficeArt aggregate array budget");
            throw new KotlinNothingValueException();
        }
        budgets.totalVertices = totalVertices + vertexCount;
        budgets.vertexSlots += vertexCount;
        budgets.totalSegments += segmentCount;
        budgets.segmentSlots += segmentCount;
        // Properties 320 to 323 give the left, top, right and bottom of the path coordinate space.
        // A missing left or top counts as 0, and a missing right or bottom counts as 21600.
        Integer leftValue = (Integer) properties.get(320);
        int left;
        if(leftValue != null) {
            left = leftValue;
        }else {
            left = 0;
        }
        Integer topValue = (Integer) properties.get(321);
        int top;
        if(topValue != null) {
            top = topValue;
        }else {
            top = 0;
        }
        Integer rightValue = (Integer) properties.get(322);
        // Width and height are computed as long so that the subtraction cannot overflow. With no
        // properties set, the space is 21600 by 21600; with left=100 and right=300, the width is
        // 200.
        long width = (long) (rightValue != null ? rightValue.intValue() : 21600) - left;
        Integer bottomValue = (Integer) properties.get(323);
        long height = (long) (bottomValue != null ? bottomValue.intValue() : 21600) - top;
        // Both extents must be between 1 and 10,000,000. This keeps the path w/h attributes
        // positive and bounds every point check in appendCommand.
        if(!(1L <= width && width < 10000001L && 1L <= height && height < 10000001L)) {
            PptParser.fail("OfficeArt path extent budget");
            throw new KotlinNothingValueException();
        }
        // Resolves vertex coordinates that refer to computed values instead of holding literal
        // numbers; readPoint consults it for those values.
        OfficeParser officeParser = new OfficeParser(properties, inscribed);
        // A single cursor into the vertex array, shared by all segments: each vertex is consumed
        // exactly once, in order, whichever segment type reads it.
        IntRef pointIndex = new IntRef(0);
        ObjectRef canonical = new ObjectRef(0);
        canonical.element = new StringBuilder();
        // commandCount counts the commands in the current path and is reset by flushPath.
        // pathCommands and xmlLength span the whole call and are never reset, so their caps apply
        // to the shape as a whole.
        IntRef commandCount = new IntRef(0);
        IntRef pathCommands = new IntRef(0);
        IntRef xmlLength = new IntRef(0);
        // Per-path flags, all cleared by flushPath. moved records that the current path has a
        // start point; noFill and noLine are set by escape codes and copied into the ShapePath.
        BooleanRef moved = new BooleanRef(0);
        BooleanRef noFill = new BooleanRef(0);
        BooleanRef noLine = new BooleanRef(0);
        ArrayList paths = new ArrayList<>();
        for(int i = 0; i < segmentCount; i++) {
            // Segment i is the 16-bit value at byte 6+2*i.
            int segment = PptParser.readUInt16(i * 2 + 6, segments);
            // the top three bits hold the segment type, the rest its count
            int type = segment >>> 13;
            int count = segment & 0x1fff;
            // Type 0 is lines, 1 curves, 2 moveTo, 3 close, 4 end of path and 5 escape. Types 6
            // and 7 reach the default branch and fail.
            switch(type) {
                case 0:
                    // A count of zero is rejected; the 13-bit field cannot exceed 8191, so the
                    // upper bound never triggers here.
                    if(!(1 <= count && count < 32769)) {
                        PptParser.fail("OfficeArt line budget");
                        throw new KotlinNothingValueException();
                    }
                    // DrawingML needs a path to begin with a start point, so a path with none yet
                    // first gets a moveTo at the origin.
                    if(!moved.element) {
                        appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "moveTo", CollectionsKt.listOf(new Point(0.0, 0.0)));
                        moved.element = true;
                    }
                    // Each line consumes one vertex, so a count of 3 emits three lnTo commands and
                    // advances the cursor by 3.
                    for(int j = 0; j < count; j++) {
                        appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "lnTo", CollectionsKt.listOf(readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top)));
                    }
                    break;
                case 1:
                    if(!(1 <= count && count < 32769)) {
                        PptParser.fail("OfficeArt curve budget");
                        throw new KotlinNothingValueException();
                    }
                    if(!moved.element) {
                        appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "moveTo", CollectionsKt.listOf(new Point(0.0, 0.0)));
                        moved.element = true;
                    }
                    // Each curve consumes three vertices, in order: the two control points and the
                    // end point of one cubic Bezier.
                    for(int j = 0; j < count; j++) {
                        Point[] controls = new Point[3];
                        controls[0] = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                        controls[1] = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                        controls[2] = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                        appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "cubicBezTo", CollectionsKt.listOf(controls));
                    }
                    break;
                case 2:
                    // An explicit moveTo consumes one vertex and marks the path as started, so
                    // later segments skip the implicit origin.
                    appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "moveTo", CollectionsKt.listOf(readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top)));
                    moved.element = true;
                    break;
                case 3:
                    if(!moved.element) {
                        appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "moveTo", CollectionsKt.listOf(new Point(0.0, 0.0)));
                        moved.element = true;
                    }
                    // close takes no points, so its XML is just an empty element pair.
                    appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "close", CollectionsKt.emptyList());
                    break;
                case 4:
                    // Ends the current path; later segments start a new one with fresh flags.
                    flushPath(commandCount, paths, budgets, width, height, canonical, noFill, noLine, moved);
                    break;
                case 5:
                    // Bits 8 to 12 hold the escape code and bits 0 to 7 its vertex count. For
                    // example, 0xA304 has type 5, escape 3 and count 4, meaning one arc.
                    int escape = segment >>> 8 & 0x1f;
                    int escapeCount = segment & 0xff;
                    if(3 <= escape && escape < 7) {
                        // each arc takes four vertices: two bounding box corners, start and end point
                        if(!(4 <= escapeCount && escapeCount < 129 && escapeCount % 4 == 0)) {
                            PptParser.fail("OfficeArt arc vertex budget");
                            throw new KotlinNothingValueException();
                        }
                        int arcs = escapeCount / 4;
                        int arc = 0;
                        while(arc < arcs) {
                            Point boxStart = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                            Point boxEnd = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                            Point arcStart = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                            Point end = readPoint(pointIndex, vertexCount, vertexSize, officeParser, vertices, left, top);
                            double endX = boxEnd.x;
                            double startX = boxStart.x;
                            // The radii are half the box size and the centre is the box midpoint.
                            // For example, corners (0,0) and (100,50) give rx=50, ry=25 and centre
                            // (50,25). A zero-width or zero-height box is rejected.
                            double rx = Math.abs(endX - startX) / 2;
                            double endY = boxEnd.y;
                            double startY = boxStart.y;
                            double ry = Math.abs(endY - startY) / 2;
                            if(!(rx > 0.0 && ry > 0.0)) {
                                PptParser.fail("Degenerate OfficeArt arc");
                                throw new KotlinNothingValueException();
                            }
                            double cx = (startX + endX) / 2;
                            double cy = (startY + endY) / 2;
                            // Dividing by the radii maps the ellipse to a unit circle, so atan2
                            // gives parametric angles in (-pi, pi] that the cos/sin formulas below
                            // can use directly.
                            double startAngle = Math.atan2((arcStart.y - cy) / ry, (arcStart.x - cx) / rx);
                            double endAngle = Math.atan2((end.y - cy) / ry, (end.x - cx) / rx);
                            // Escapes 5 and 6 sweep toward increasing angle with a positive sweep;
                            // escapes 3 and 4 sweep toward decreasing angle with a negative one.
                            boolean clockwise = escape == 5 || escape == 6;
                            double twoPi = 6.283185307179586;
                            double sweep;
                            if(clockwise) {
                                // The difference lies in (-2pi, 2pi); adding 2pi and taking the
                                // remainder keeps the sweep in [0, 2pi). For example, start 3pi/2
                                // and end pi/2 give pi. The other branch gives a value in (-2pi,
                                // 0].
                                sweep = (endAngle - startAngle + 6.283185307179586) % 6.283185307179586;
                            }else {
                                sweep = -((startAngle - endAngle + 6.283185307179586) % 6.283185307179586);
                            }
                            // coinciding start and end points describe a full ellipse
                            if(Math.abs(sweep) < 1e-09) {
                                if(!clockwise) {
                                    twoPi = -6.283185307179586;
                                }
                                sweep = twoPi;
                            }
                            // The start point is derived from the start angle, not the stored
                            // start vertex. A stored point off the ellipse only fixes the angle.
                            Point start = new Point(HashCombiner.ellipseX(startAngle, rx, cx), HashCombiner.ellipseY(startAngle, ry, cy));
                            // Escapes 3 and 5 join the arc to an existing current point with a
                            // line, while escapes 4 and 6, or a path with no start yet, begin a
                            // new subpath at the arc start.
                            if(moved.element && (escape != 4 && escape != 6)) {
                                appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "lnTo", CollectionsKt.listOf(start));
                            }else {
                                appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "moveTo", CollectionsKt.listOf(start));
                                moved.element = true;
                            }
                            double endAngle2 = startAngle + sweep;
                            // approximate the arc by cubic Beziers of at most a quarter turn each
                            for(int step = 0; step < 5; step++) {
                                if(!(Math.abs(endAngle2 - startAngle) < 1e-09)) {
                                    double next;
                                    if(clockwise) {
                                        // The 1e-9 nudge makes a start that lies on a boundary, or
                                        // a rounding hair below it, move on to the following
                                        // boundary. Without it the step could produce a
                                        // zero-length piece.
                                        next = Math.min(endAngle2, (Math.floor(startAngle / 1.5707963267948966 + 1e-09) + 1) * 1.5707963267948966);
                                    }else {
                                        next = Math.max(endAngle2, (Math.ceil(startAngle / 1.5707963267948966 - 1e-09) - 1) * 1.5707963267948966);
                                    }
                                    Point[] controls = new Point[3];
                                    // Standard cubic approximation of a circular arc, scaled by rx
                                    // and ry; a quarter turn gives k = 4/3*tan(pi/8), about
                                    // 0.5523. The first control point is offset along the tangent
                                    // at the start, and the second is offset backward along the
                                    // tangent at the end.
                                    double k = Math.tan((next - startAngle) / 4) * 1.3333333333333333;
                                    double firstX = (Math.cos(startAngle) - Math.sin(startAngle) * k) * rx + cx;
                                    double sin = Math.sin(startAngle);
                                    double firstY = (Math.cos(startAngle) * k + sin) * ry;
                                    controls[0] = new Point(firstX, firstY + cy);
                                    double cos = Math.cos(next);
                                    double secondX = (Math.sin(next) * k + cos) * rx + cx;
                                    double secondY = (Math.sin(next) - Math.cos(next) * k) * ry + cy;
                                    controls[1] = new Point(secondX, secondY);
                                    startAngle = next;
                                    double lastX = HashCombiner.ellipseX(startAngle, rx, cx);
                                    double lastY = HashCombiner.ellipseY(next, ry, cy);
                                    controls[2] = new Point(lastX, lastY);
                                    appendCommand(pathCommands, budgets, commandCount, canonical, width, height, xmlLength, "cubicBezTo", CollectionsKt.listOf(controls));
                                }
                            }
                            // After five steps the angle must have reached the target; otherwise
                            // the sweep was not covered and the arc is rejected.
                            if(!(Math.abs(endAngle2 - startAngle) < 1e-08)) {
                                PptParser.fail("OfficeArt arc sweep budget");
                                throw new KotlinNothingValueException();
                            }
                            arc++;
                        }
                    }else if(escape == 10 && escapeCount == 0) {
                        noFill.element = true;
                    }else if(escape == 11 && escapeCount == 0) {
                        noLine.element = true;
                    }else if(12 > escape || escape >= 21 || escapeCount != 0) {
                        PptParser.fail("Unsupported OfficeArt path escape");
                        throw new KotlinNothingValueException();
                    }
                    break;
                default:
                    PptParser.fail("Unsupported OfficeArt path segment");
                    throw new KotlinNothingValueException();
            }
        }
        // Emits whatever the last path holds, because a segment list need not end with an end-path
        // code.
        flushPath(commandCount, paths, budgets, width, height, canonical, noFill, noLine, moved);
        // A list that produced no commands at all, for example only escapes, yields no geometry
        // and is rejected.
        if(paths.isEmpty()) {
            PptParser.fail("Empty OfficeArt custom geometry");
            throw new KotlinNothingValueException();
        }
        return paths;
    }

    /**
     * Appends one command element with its points to the current path builder. It charges the
     * per-call and aggregate command and XML budgets, and it rejects points that do not fall
     * inside the path extent once rounded.
     */
    public static final void appendCommand(IntRef pathCommands, AggregateBudget budgets, IntRef commandCount, ObjectRef canonical, long width, long height, IntRef xmlLength, String command, List points) {
        // The per-call counter is incremented before it is compared, so at most 32768 commands are
        // allowed per parsePaths call.
        if(!(++pathCommands.element <= 32768)) {
            PptParser.fail("OfficeArt path command budget");
            throw new KotlinNothingValueException();
        }
        int totalCommands = budgets.totalCommands;
        // The aggregate caps are checked with strict less-than before being charged, so the
        // 524288th command is the last one accepted across all shapes.
        if(!(totalCommands < 524288 && budgets.commandSlots < 1048576)) {
            PptParser.fail("OfficeArt aggregate command budget");
            throw new KotlinNothingValueException();
        }
        budgets.totalCommands = totalCommands + 1;
        budgets.commandSlots++;
        // Lets flushPath tell an empty path from one with content; only this counter is reset per
        // path.
        commandCount.element++;
        // Records the builder length so that the characters added by this command can be measured
        // afterwards.
        int start = ((StringBuilder) canonical.element).length();
        ((StringBuilder) canonical.element).append("<a:" + command + ">");
        for(Point point : (List<Point>) points) {
            double x = point.x;
            double y = point.y;
            // The MAX_VALUE comparisons reject infinities, and NaN fails every comparison, so only
            // finite values with magnitude up to 1e7 pass.
            if(!(Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE && Math.abs(x) <= 1E07
                    && Math.abs(y) <= 1E07)) {
                PptParser.fail("OfficeArt curve coordinate budget");
                throw new KotlinNothingValueException();
            }
            double limit = width;
            // Points are checked after rounding to the nearest integer. With width 21600,
            // x=21600.4 rounds to 21600 and passes, but 21600.6 rounds to 21601 and fails; -0.4
            // rounds to -0.0, which passes as 0.
            double roundedX = Math.rint(x);
            boolean inside;
            if(0.0 <= roundedX && roundedX <= limit) {
                double roundedY = Math.rint(y);
                inside = 0.0 <= roundedY && roundedY <= height;
            }else {
                inside = false;
            }
            if(!inside) {
                PptParser.fail("OfficeArt point outside path extent");
                throw new KotlinNothingValueException();
            }
            StringBuilder builder = (StringBuilder) canonical.element;
            long pointX = (long) Math.rint(x);
            long pointY = (long) Math.rint(y);
            // Coordinates are written as whole numbers, matching the integer rounding used in the
            // extent check.
            builder.append(HashUtils.concatLong(pointX, "<a:pt x=\"", "\" y=\"").append(pointY).append("\"/>").toString());
        }
        StringBuilders.appendAll("</a:", command, ">", (StringBuilder) canonical.element);
        // xmlLength accumulates the characters added over the whole parsePaths call and is capped
        // at 4194304.
        xmlLength.element = ((StringBuilder) canonical.element).length() - start + xmlLength.element;
        if(!(xmlLength.element <= 4194304)) {
            PptParser.fail("OfficeArt path XML budget");
            throw new KotlinNothingValueException();
        }
        int added = ((StringBuilder) canonical.element).length() - start;
        int totalXmlLength = budgets.totalXmlLength;
        // The same added length is charged to the shared XML budgets, after checking that both
        // stay within their caps.
        if(!(totalXmlLength + added <= 33554432 && budgets.xmlSlots + added <= 67108864)) {
            PptParser.fail("OfficeArt aggregate geometry XML budget");
            throw new KotlinNothingValueException();
        }
        budgets.totalXmlLength = totalXmlLength + added;
        budgets.xmlSlots += added;
    }

    /**
     * Closes the current path if it has any commands, wrapping the builder's XML in a custGeom
     * element whose path w/h equal the extent and appending a ShapePath. In every case it then
     * clears the builder, command count and per-path flags, so that the next segment starts a
     * fresh path.
     */
    public static final void flushPath(IntRef commandCount, ArrayList paths, AggregateBudget budgets, long width, long height, ObjectRef canonical, BooleanRef noFill, BooleanRef noLine, BooleanRef moved) {
        if(commandCount.element > 0) {
            // At most 64 paths per shape. The aggregate caps are also strict, allowing 4096 paths
            // across all calls.
            if(!(paths.size() < 64)) {
                PptParser.fail("OfficeArt path count budget");
                throw new KotlinNothingValueException();
            }
            int totalPaths = budgets.totalPaths;
            if(!(totalPaths < 4096 && budgets.pathSlots < 32768)) {
                PptParser.fail("OfficeArt aggregate path budget");
                throw new KotlinNothingValueException();
            }
            budgets.totalPaths = totalPaths + 1;
            budgets.pathSlots++;
            Object path = canonical.element;
            // The path coordinate space is width by height, the same extent the points were
            // checked against, so every point lies inside the drawn box.
            String xml = HashUtils.concatLong2(width,
                    "<a:custGeom><a:avLst/><a:gdLst/><a:ahLst/><a:cxnLst/><a:rect l=\"0\" t=\"0\" r=\"r\" b=\"b\"/><a:pathLst><a:path w=\"",
                    "\" h=\"").append(height).append("\">").append(path).append("</a:path></a:pathLst></a:custGeom>")
                    .toString();
            paths.add(new ShapePath(xml, noFill.element, noLine.element));
        }
        // The reset happens even when no path was emitted, so noFill or noLine set on an empty
        // path are dropped.
        canonical.element = new StringBuilder();
        commandCount.element = 0;
        moved.element = false;
        noFill.element = false;
        noLine.element = false;
    }

    /**
     * Reads the next vertex at the shared cursor and advances the cursor. It decodes 16-bit or
     * 32-bit coordinates, resolves formula references and shifts the result by left/top so that it
     * is relative to the geometry rectangle.
     */
    public static final Point readPoint(IntRef vi, int vc, int vsize, OfficeParser resolver, byte[] vertex, int left, int top) {
        int index = vi.element;
        // Running out of vertices fails rather than reading past the declared count.
        if(!(index < vc)) {
            PptParser.fail("OfficeArt path references missing vertex");
            throw new KotlinNothingValueException();
        }
        vi.element = index + 1;
        // Vertex data starts after the 6-byte header. With 4-byte vertices, vertex 2 has x at byte
        // 14 and y at byte 16; with 8-byte vertices, it has x at byte 22 and y at byte 26.
        int offset = index * vsize;
        int rawX;
        if(vsize == 4) {
            // The 16-bit form is read unsigned and then cast to short, so values from 0x8000 on
            // become negative coordinates.
            rawX = (short) PptParser.readUInt16(offset + 6, vertex);
        }else {
            rawX = PptParser.readInt(offset + 6, vertex);
        }
        // values from 0x80000000 on refer to computed formula results
        long longX = rawX;
        // Raw values from -2147483648 up to but not including -2147483520 are references: raw
        // minus Integer.MIN_VALUE gives an index from 0 to 127, which is passed to the resolver
        // with 0 as its second argument. For example, a raw value of MIN_VALUE+3 gives index 3.
        // Other values are used as they are, and left is subtracted in both cases.
        double x = (-2147483648L <= longX && longX < -2147483520L ? resolver.readInt16(rawX - Integer.MIN_VALUE, 0) : rawX) - left;
        int rawY;
        if(vsize == 4) {
            offset += 8;
            rawY = (short) PptParser.readUInt16(offset, vertex);
        }else {
            offset += 10;
            rawY = PptParser.readInt(offset, vertex);
        }
        long longY = rawY;
        double y = (-2147483648L <= longY && longY < -2147483520L ? resolver.readInt16(rawY - Integer.MIN_VALUE, 0) : rawY) - top;
        // The result must stay within 1e7 in magnitude after the shift; for example, raw
        // 2000000000 fails.
        if(!(Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE && Math.abs(x) <= 1E07
                && Math.abs(y) <= 1E07)) {
            PptParser.fail("OfficeArt vertex coordinate budget");
            throw new KotlinNothingValueException();
        }
        return new Point(x, y);
    }

    /**
     * Returns the geometry for one shape. The custom path arrays (keys 325 and 326, with 342 as
     * the inscribed array) take priority when both are non-empty; otherwise the shape type is
     * mapped to a single preset element.
     */
    public static List presetGeometry(int shapeType, HashMap properties, Map arrays, AggregateBudget budget) {
        String name;
        Map map = arrays;
        byte[] vertices = (byte[])map.get(Integer.valueOf(325));
        byte[] segments = (byte[])map.get(Integer.valueOf(326));
        // A missing or empty array in either slot skips custom parsing entirely, and the shape
        // type decides instead.
        if(vertices != null && segments != null && vertices.length != 0 && segments.length != 0) {
            try {
                return parsePaths(properties, vertices, segments, (byte[])map.get(Integer.valueOf(342)), budget);
            }catch(IllegalArgumentException e) {
                return defaultPaths;
            }
        }
        // Types 1, 75 and 202 and any number not listed map to rect. Several types share one
        // preset, such as 13 and 14, 18 and 59, 17 and 62, and 41 and 178.
        if(shapeType != 1) {
            if(shapeType != 75) {
                if(shapeType != 202) {
                    if(shapeType == 2) {
                        name = "roundRect";
                    }else if(shapeType == 3) {
                        name = "ellipse";
                    }else if(shapeType == 4) {
                        name = "diamond";
                    }else if(shapeType == 5) {
                        name = "triangle";
                    }else if(shapeType == 6) {
                        name = "rtTriangle";
                    }else if(shapeType == 7) {
                        name = "parallelogram";
                    }else if(shapeType == 8) {
                        name = "trapezoid";
                    }else if(shapeType == 9) {
                        name = "hexagon";
                    }else if(shapeType == 10) {
                        name = "octagon";
                    }else if(shapeType == 11) {
                        name = "plus";
                    }else if(shapeType == 12) {
                        name = "star5";
                    }else if(shapeType == 13 || shapeType == 14) {
                        name = "rightArrow";
                    }else if(shapeType == 15) {
                        name = "homePlate";
                    }else if(shapeType == 16) {
                        name = "cube";
                    }else if(shapeType == 17) {
                        name = "wedgeRoundRectCallout";
                    }else if(shapeType == 18) {
                        name = "star16";
                    }else if(shapeType == 19) {
                        name = "arc";
                    }else if(shapeType == 20 || 32 <= shapeType && shapeType < 41) {
                        name = "line";
                    }else if(shapeType == 21) {
                        name = "plaque";
                    }else if(shapeType == 22) {
                        name = "can";
                    }else if(shapeType == 23) {
                        name = "donut";
                    }else if(shapeType == 41) {
                        name = "callout1";
                    }else if(shapeType == 42) {
                        name = "callout2";
                    }else if(shapeType == 43) {
                        name = "callout3";
                    }else if(shapeType == 44) {
                        name = "accentCallout1";
                    }else if(shapeType == 45) {
                        name = "accentCallout2";
                    }else if(shapeType == 46) {
                        name = "accentCallout3";
                    }else if(shapeType == 47) {
                        name = "borderCallout1";
                    }else if(shapeType == 48) {
                        name = "borderCallout2";
                    }else if(shapeType == 49) {
                        name = "borderCallout3";
                    }else if(shapeType == 50) {
                        name = "accentBorderCallout1";
                    }else if(shapeType == 51) {
                        name = "accentBorderCallout2";
                    }else if(shapeType == 52) {
                        name = "accentBorderCallout3";
                    }else if(shapeType == 53) {
                        name = "ribbon";
                    }else if(shapeType == 54) {
                        name = "ribbon2";
                    }else if(shapeType == 55) {
                        name = "chevron";
                    }else if(shapeType == 56) {
                        name = "pentagon";
                    }else if(shapeType == 57) {
                        name = "noSmoking";
                    }else if(shapeType == 58) {
                        name = "star8";
                    }else if(shapeType == 59) {
                        name = "star16";
                    }else if(shapeType == 60) {
                        name = "star32";
                    }else if(shapeType == 61) {
                        name = "wedgeRectCallout";
                    }else if(shapeType == 62) {
                        name = "wedgeRoundRectCallout";
                    }else if(shapeType == 63) {
                        name = "wedgeEllipseCallout";
                    }else if(shapeType == 64) {
                        name = "wave";
                    }else if(shapeType == 65) {
                        name = "foldedCorner";
                    }else if(shapeType == 66) {
                        name = "leftArrow";
                    }else if(shapeType == 67) {
                        name = "downArrow";
                    }else if(shapeType == 68) {
                        name = "upArrow";
                    }else if(shapeType == 69) {
                        name = "leftRightArrow";
                    }else if(shapeType == 70) {
                        name = "upDownArrow";
                    }else if(shapeType == 71) {
                        name = "irregularSeal1";
                    }else if(shapeType == 72) {
                        name = "irregularSeal2";
                    }else if(shapeType == 73) {
                        name = "lightningBolt";
                    }else if(shapeType == 74) {
                        name = "heart";
                    }else if(shapeType == 76) {
                        name = "quadArrow";
                    }else if(shapeType == 77) {
                        name = "leftArrowCallout";
                    }else if(shapeType == 78) {
                        name = "rightArrowCallout";
                    }else if(shapeType == 79) {
                        name = "upArrowCallout";
                    }else if(shapeType == 80) {
                        name = "downArrowCallout";
                    }else if(shapeType == 81) {
                        name = "leftRightArrowCallout";
                    }else if(shapeType == 82) {
                        name = "upDownArrowCallout";
                    }else if(shapeType == 83) {
                        name = "quadArrowCallout";
                    }else if(shapeType == 84) {
                        name = "bevel";
                    }else if(shapeType == 85) {
                        name = "leftBracket";
                    }else if(shapeType == 86) {
                        name = "rightBracket";
                    }else if(shapeType == 87) {
                        name = "leftBrace";
                    }else if(shapeType == 88) {
                        name = "rightBrace";
                    }else if(shapeType == 89) {
                        name = "leftUpArrow";
                    }else if(shapeType == 90) {
                        name = "bentUpArrow";
                    }else if(shapeType == 91) {
                        name = "bentArrow";
                    }else if(shapeType == 92) {
                        name = "star24";
                    }else if(shapeType == 93) {
                        name = "stripedRightArrow";
                    }else if(shapeType == 94) {
                        name = "notchedRightArrow";
                    }else if(shapeType == 95) {
                        name = "blockArc";
                    }else if(shapeType == 96) {
                        name = "smileyFace";
                    }else if(shapeType == 97) {
                        name = "verticalScroll";
                    }else if(shapeType == 98) {
                        name = "horizontalScroll";
                    }else if(shapeType != 99 && shapeType != 100) {
                        if(shapeType == 101) {
                            name = "uturnArrow";
                        }else if(shapeType == 102) {
                            name = "curvedRightArrow";
                        }else if(shapeType == 103) {
                            name = "curvedLeftArrow";
                        }else if(shapeType == 104) {
                            name = "curvedUpArrow";
                        }else if(shapeType == 105) {
                            name = "curvedDownArrow";
                        }else if(shapeType == 106) {
                            name = "cloudCallout";
                        }else if(shapeType == 107) {
                            name = "ellipseRibbon";
                        }else if(shapeType == 108) {
                            name = "ellipseRibbon2";
                        }else if(shapeType == 109) {
                            name = "flowChartProcess";
                        }else if(shapeType == 110) {
                            name = "flowChartDecision";
                        }else if(shapeType == 111) {
                            name = "flowChartInputOutput";
                        }else if(shapeType == 112) {
                            name = "flowChartPredefinedProcess";
                        }else if(shapeType == 113) {
                            name = "flowChartInternalStorage";
                        }else if(shapeType == 114) {
                            name = "flowChartDocument";
                        }else if(shapeType == 115) {
                            name = "flowChartMultidocument";
                        }else if(shapeType == 116) {
                            name = "flowChartTerminator";
                        }else if(shapeType == 117) {
                            name = "flowChartPreparation";
                        }else if(shapeType == 118) {
                            name = "flowChartManualInput";
                        }else if(shapeType == 119) {
                            name = "flowChartManualOperation";
                        }else if(shapeType == 120) {
                            name = "flowChartConnector";
                        }else if(shapeType == 121) {
                            name = "flowChartPunchedCard";
                        }else if(shapeType == 122) {
                            name = "flowChartPunchedTape";
                        }else if(shapeType == 123) {
                            name = "flowChartSummingJunction";
                        }else if(shapeType == 124) {
                            name = "flowChartOr";
                        }else if(shapeType == 125) {
                            name = "flowChartCollate";
                        }else if(shapeType == 126) {
                            name = "flowChartSort";
                        }else if(shapeType == 127) {
                            name = "flowChartExtract";
                        }else if(shapeType == 128) {
                            name = "flowChartMerge";
                        }else if(shapeType == 129) {
                            name = "flowChartOfflineStorage";
                        }else if(shapeType == 130) {
                            name = "flowChartOnlineStorage";
                        }else if(shapeType == 131) {
                            name = "flowChartMagneticTape";
                        }else if(shapeType == 132) {
                            name = "flowChartMagneticDisk";
                        }else if(shapeType == 133) {
                            name = "flowChartMagneticDrum";
                        }else if(shapeType == 134) {
                            name = "flowChartDisplay";
                        }else if(shapeType == 135) {
                            name = "flowChartDelay";
                        }else if(shapeType == 176) {
                            name = "flowChartAlternateProcess";
                        }else if(shapeType == 177) {
                            name = "flowChartOffpageConnector";
                        }else if(shapeType == 178) {
                            name = "callout1";
                        }else if(shapeType == 179) {
                            name = "accentCallout1";
                        }else if(shapeType == 180) {
                            name = "borderCallout1";
                        }else if(shapeType == 181) {
                            name = "accentBorderCallout1";
                        }else if(shapeType == 182) {
                            name = "leftRightUpArrow";
                        }else if(shapeType == 183) {
                            name = "sun";
                        }else if(shapeType == 184) {
                            name = "moon";
                        }else if(shapeType == 185) {
                            name = "bracketPair";
                        }else if(shapeType == 186) {
                            name = "bracePair";
                        }else if(shapeType == 187) {
                            name = "star4";
                        }else if(shapeType == 188) {
                            name = "doubleWave";
                        }else if(shapeType == 189) {
                            name = "actionButtonBlank";
                        }else if(shapeType == 190) {
                            name = "actionButtonHome";
                        }else if(shapeType == 191) {
                            name = "actionButtonHelp";
                        }else if(shapeType == 192) {
                            name = "actionButtonInformation";
                        }else if(shapeType == 193) {
                            name = "actionButtonForwardNext";
                        }else if(shapeType == 194) {
                            name = "actionButtonBackPrevious";
                        }else if(shapeType == 195) {
                            name = "actionButtonEnd";
                        }else if(shapeType == 196) {
                            name = "actionButtonBeginning";
                        }else if(shapeType == 197) {
                            name = "actionButtonReturn";
                        }else if(shapeType == 198) {
                            name = "actionButtonDocument";
                        }else if(shapeType == 199) {
                            name = "actionButtonSound";
                        }else {
                            // Any remaining unlisted type becomes rect.
                            name = shapeType == 200 ? "actionButtonMovie" : "rect";
                        }
                    }else {
                        name = "circularArrow";
                    }
                }else {
                    name = "rect";
                }
            }else {
                name = "rect";
            }
        }else {
            name = "rect";
        }
        // A preset result is always a single path with fill and line both enabled.
        return CollectionsKt.listOf(new ShapePath(HashUtils.concatParts("<a:prstGeom prst=\"", name, "\"><a:avLst/></a:prstGeom>"), false, false));
    }
}
