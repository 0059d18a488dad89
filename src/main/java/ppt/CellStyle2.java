/*
 * Turns legacy OfficeArt shape geometry into DrawingML XML fragments, each wrapped in a
 * StyleRegistry together with fill and stroke flags. getPresetGeometry is the entry point: if the
 * shape has both a vertex array and a segment array it hands them to buildPaths, and otherwise it
 * maps the numeric shape type to a preset name. buildPaths checks the array headers, walks the
 * segment commands, and takes vertices one at a time through readVertex. Each drawing command goes
 * through addPathCommand into one shared StringBuilder, and flushPath closes that builder into a
 * custGeom entry. Counters in the caller's GeometryBudget grow across calls, while the Ref holders
 * carry per-call state between the helpers.
 */
package ppt;

import app.collections.EmptyItems;
import app.opener.StringHelper;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.ObjectRef;
import djvu.OfficeParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import results.ResultUtils;
import strings.Strings;
import text.StringConcat;

public abstract class CellStyle2 {
    /**
     * Fallback result holding one plain rectangle preset with fill and stroke both false;
     * getPresetGeometry returns this same list whenever custom path parsing throws
     * IllegalArgumentException.
     */
    public static final List presetGeometries = ResultUtils.listOf(new StyleRegistry("<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom>", false, false));

    /**
     * Returns a list of geometry entries for one shape: one entry per path from custom geometry,
     * or a single preset entry. The arrays map supplies the raw vertex, segment and guide byte
     * arrays by property id. The budget object is updated in place, so one instance should be
     * shared across every shape of a document for its aggregate limits to mean anything.
     */
    public static List getPresetGeometry(int i, HashMap properties, Map arrays, GeometryBudget budget) {
        // Property 325 holds the vertex array and 326 the segment array; both must be present and
        // non-empty before custom geometry is tried.
        byte[] vertices = (byte[]) arrays.get(325);
        byte[] segments = (byte[]) arrays.get(326);
        if (vertices != null && segments != null && vertices.length != 0 && segments.length != 0) {
            try {
                // Property 342 supplies the guide bytes that vertex values can refer to; it may be
                // absent, and it is passed on as null in that case.
                return buildPaths(properties, vertices, segments, (byte[]) arrays.get(342), budget);
            } catch (IllegalArgumentException ex) {
                // Any failure from buildPaths that surfaces as IllegalArgumentException drops the
                // whole custom geometry and yields the single rectangle instead of a partial
                // result.
                return presetGeometries;
            }
        }

        // Map the shape type to a DrawingML preset name; unknown types fall back to a rectangle
        String name;
        if (i == 1 || i == 75 || i == 202) {
            name = "rect";
        } else if (i == 2) {
            name = "roundRect";
        } else if (i == 3) {
            name = "ellipse";
        } else if (i == 4) {
            name = "diamond";
        } else if (i == 5) {
            name = "triangle";
        } else if (i == 6) {
            name = "rtTriangle";
        } else if (i == 7) {
            name = "parallelogram";
        } else if (i == 8) {
            name = "trapezoid";
        } else if (i == 9) {
            name = "hexagon";
        } else if (i == 10) {
            name = "octagon";
        } else if (i == 11) {
            name = "plus";
        } else if (i == 12) {
            name = "star5";
        } else if (i == 13 || i == 14) {
            name = "rightArrow";
        } else if (i == 15) {
            name = "homePlate";
        } else if (i == 16) {
            name = "cube";
        } else if (i == 17) {
            name = "wedgeRoundRectCallout";
        } else if (i == 18) {
            name = "star16";
        } else if (i == 19) {
            name = "arc";
        } else if (32 <= i && i < 41) {
            name = "line";
        } else if (i == 20) {
            name = "line";
        } else if (i == 21) {
            name = "plaque";
        } else if (i == 22) {
            name = "can";
        } else if (i == 23) {
            name = "donut";
        } else if (i == 41) {
            name = "callout1";
        } else if (i == 42) {
            name = "callout2";
        } else if (i == 43) {
            name = "callout3";
        } else if (i == 44) {
            name = "accentCallout1";
        } else if (i == 45) {
            name = "accentCallout2";
        } else if (i == 46) {
            name = "accentCallout3";
        } else if (i == 47) {
            name = "borderCallout1";
        } else if (i == 48) {
            name = "borderCallout2";
        } else if (i == 49) {
            name = "borderCallout3";
        } else if (i == 50) {
            name = "accentBorderCallout1";
        } else if (i == 51) {
            name = "accentBorderCallout2";
        } else if (i == 52) {
            name = "accentBorderCallout3";
        } else if (i == 53) {
            name = "ribbon";
        } else if (i == 54) {
            name = "ribbon2";
        } else if (i == 55) {
            name = "chevron";
        } else if (i == 56) {
            name = "pentagon";
        } else if (i == 57) {
            name = "noSmoking";
        } else if (i == 58) {
            name = "star8";
        } else if (i == 59) {
            name = "star16";
        } else if (i == 60) {
            name = "star32";
        } else if (i == 61) {
            name = "wedgeRectCallout";
        } else if (i == 62) {
            name = "wedgeRoundRectCallout";
        } else if (i == 63) {
            name = "wedgeEllipseCallout";
        } else if (i == 64) {
            name = "wave";
        } else if (i == 65) {
            name = "foldedCorner";
        } else if (i == 66) {
            name = "leftArrow";
        } else if (i == 67) {
            name = "downArrow";
        } else if (i == 68) {
            name = "upArrow";
        } else if (i == 69) {
            name = "leftRightArrow";
        } else if (i == 70) {
            name = "upDownArrow";
        } else if (i == 71) {
            name = "irregularSeal1";
        } else if (i == 72) {
            name = "irregularSeal2";
        } else if (i == 73) {
            name = "lightningBolt";
        } else if (i == 74) {
            name = "heart";
        } else if (i == 76) {
            name = "quadArrow";
        } else if (i == 77) {
            name = "leftArrowCallout";
        } else if (i == 78) {
            name = "rightArrowCallout";
        } else if (i == 79) {
            name = "upArrowCallout";
        } else if (i == 80) {
            name = "downArrowCallout";
        } else if (i == 81) {
            name = "leftRightArrowCallout";
        } else if (i == 82) {
            name = "upDownArrowCallout";
        } else if (i == 83) {
            name = "quadArrowCallout";
        } else if (i == 84) {
            name = "bevel";
        } else if (i == 85) {
            name = "leftBracket";
        } else if (i == 86) {
            name = "rightBracket";
        } else if (i == 87) {
            name = "leftBrace";
        } else if (i == 88) {
            name = "rightBrace";
        } else if (i == 89) {
            name = "leftUpArrow";
        } else if (i == 90) {
            name = "bentUpArrow";
        } else if (i == 91) {
            name = "bentArrow";
        } else if (i == 92) {
            name = "star24";
        } else if (i == 93) {
            name = "stripedRightArrow";
        } else if (i == 94) {
            name = "notchedRightArrow";
        } else if (i == 95) {
            name = "blockArc";
        } else if (i == 96) {
            name = "smileyFace";
        } else if (i == 97) {
            name = "verticalScroll";
        } else if (i == 98) {
            name = "horizontalScroll";
        } else if (i == 99 || i == 100) {
            name = "circularArrow";
        } else if (i == 101) {
            name = "uturnArrow";
        } else if (i == 102) {
            name = "curvedRightArrow";
        } else if (i == 103) {
            name = "curvedLeftArrow";
        } else if (i == 104) {
            name = "curvedUpArrow";
        } else if (i == 105) {
            name = "curvedDownArrow";
        } else if (i == 106) {
            name = "cloudCallout";
        } else if (i == 107) {
            name = "ellipseRibbon";
        } else if (i == 108) {
            name = "ellipseRibbon2";
        } else if (i == 109) {
            name = "flowChartProcess";
        } else if (i == 110) {
            name = "flowChartDecision";
        } else if (i == 111) {
            name = "flowChartInputOutput";
        } else if (i == 112) {
            name = "flowChartPredefinedProcess";
        } else if (i == 113) {
            name = "flowChartInternalStorage";
        } else if (i == 114) {
            name = "flowChartDocument";
        } else if (i == 115) {
            name = "flowChartMultidocument";
        } else if (i == 116) {
            name = "flowChartTerminator";
        } else if (i == 117) {
            name = "flowChartPreparation";
        } else if (i == 118) {
            name = "flowChartManualInput";
        } else if (i == 119) {
            name = "flowChartManualOperation";
        } else if (i == 120) {
            name = "flowChartConnector";
        } else if (i == 121) {
            name = "flowChartPunchedCard";
        } else if (i == 122) {
            name = "flowChartPunchedTape";
        } else if (i == 123) {
            name = "flowChartSummingJunction";
        } else if (i == 124) {
            name = "flowChartOr";
        } else if (i == 125) {
            name = "flowChartCollate";
        } else if (i == 126) {
            name = "flowChartSort";
        } else if (i == 127) {
            name = "flowChartExtract";
        } else if (i == 128) {
            name = "flowChartMerge";
        } else if (i == 129) {
            name = "flowChartOfflineStorage";
        } else if (i == 130) {
            name = "flowChartOnlineStorage";
        } else if (i == 131) {
            name = "flowChartMagneticTape";
        } else if (i == 132) {
            name = "flowChartMagneticDisk";
        } else if (i == 133) {
            name = "flowChartMagneticDrum";
        } else if (i == 134) {
            name = "flowChartDisplay";
        } else if (i == 135) {
            name = "flowChartDelay";
        } else if (i == 176) {
            name = "flowChartAlternateProcess";
        } else if (i == 177) {
            name = "flowChartOffpageConnector";
        } else if (i == 178) {
            name = "callout1";
        } else if (i == 179) {
            name = "accentCallout1";
        } else if (i == 180) {
            name = "borderCallout1";
        } else if (i == 181) {
            name = "accentBorderCallout1";
        } else if (i == 182) {
            name = "leftRightUpArrow";
        } else if (i == 183) {
            name = "sun";
        } else if (i == 184) {
            name = "moon";
        } else if (i == 185) {
            name = "bracketPair";
        } else if (i == 186) {
            name = "bracePair";
        } else if (i == 187) {
            name = "star4";
        } else if (i == 188) {
            name = "doubleWave";
        } else if (i == 189) {
            name = "actionButtonBlank";
        } else if (i == 190) {
            name = "actionButtonHome";
        } else if (i == 191) {
            name = "actionButtonHelp";
        } else if (i == 192) {
            name = "actionButtonInformation";
        } else if (i == 193) {
            name = "actionButtonForwardNext";
        } else if (i == 194) {
            name = "actionButtonBackPrevious";
        } else if (i == 195) {
            name = "actionButtonEnd";
        } else if (i == 196) {
            name = "actionButtonBeginning";
        } else if (i == 197) {
            name = "actionButtonReturn";
        } else if (i == 198) {
            name = "actionButtonDocument";
        } else if (i == 199) {
            name = "actionButtonSound";
        } else if (i != 200) {
            name = "rect";
        } else {
            name = "actionButtonMovie";
        }

        // Only the preset name varies; no adjustment values are written, so DrawingML defaults
        // apply, and both flags are false.
        return ResultUtils.listOf(new StyleRegistry(
                StringConcat.concat("<a:prstGeom prst=\"", name, "\"><a:avLst/></a:prstGeom>"), false, false));
    }

    /**
     * Parses the OfficeArt vertex and segment arrays into DrawingML custom-geometry paths. Each
     * array starts with a 6-byte header: element count at offset 0 and element size at offset 4.
     * Any header, budget or coordinate violation goes to LegacyPptReader.fail. On success the
     * method returns one StyleRegistry per non-empty path, and it never returns an empty list.
     */
    public static ArrayList buildPaths(Map properties, byte[] vertices, byte[] segments, byte[] guides, GeometryBudget budget) {
        Set errors = LegacyPptReader.knownErrors;
        // Both arrays need a full 6-byte header before any field is read.
        if (!(vertices.length >= 6 && segments.length >= 6)) {
            LegacyPptReader.fail("Short OfficeArt path array");
            throw null;
        }
        int vertexCount = LegacyPptReader.readUInt16(0, vertices);
        int vertexSize = LegacyPptReader.readUInt16(4, vertices);
        // A stored element size of 65520 is treated as 4, the compact vertex form of two 16-bit
        // coordinates.
        if (vertexSize == 65520) {
            vertexSize = 4;
        }
        // The long arithmetic keeps count times size from overflowing. Example: 3 vertices of size
        // 8 need 3*8+6 = 30 bytes, so an array of 29 bytes is rejected.
        if (!(1 <= vertexCount && vertexCount < 32769 && ResultUtils.setOf(new Integer[]{4, 8}).contains(vertexSize) && vertexCount * vertexSize + 6L <= vertices.length)) {
            LegacyPptReader.fail("OfficeArt vertex budget");
            throw null;
        }
        int segmentCount = LegacyPptReader.readUInt16(0, segments);
        // Segment entries must be exactly 2 bytes each; for example, 4 segments need 4*2+6 = 14
        // bytes.
        if (!(1 <= segmentCount && segmentCount < 65536 && LegacyPptReader.readUInt16(4, segments) == 2 && segmentCount * 2L + 6 <= segments.length)) {
            LegacyPptReader.fail("OfficeArt segment budget");
            throw null;
        }
        // All four aggregate limits are checked before any counter is raised, so a failing shape
        // leaves the shared budget unchanged at this stage.
        int totalVertices = budget.totalVertices;
        if (!(totalVertices + vertexCount <= 524288 && budget.vertexArrayLength + vertexCount <= 1048576 && budget.totalSegments + segmentCount <= 1048576 && budget.segmentArrayLength + segmentCount <= 2097152)) {
            LegacyPptReader.fail("OfficeArt aggregate array budget");
            throw null;
        }
        budget.totalVertices = totalVertices + vertexCount;
        budget.vertexArrayLength += vertexCount;
        budget.totalSegments += segmentCount;
        budget.segmentArrayLength += segmentCount;
        // Properties 320 to 323 give the coordinate box as left, top, right and bottom, defaulting
        // to 0, 0, 21600 and 21600. With no overrides, width and height are therefore 21600, and
        // vertices are later shifted so that left and top become 0.
        Integer left = (Integer) properties.get(320);
        int left2 = left != null ? left : 0;
        Integer top = (Integer) properties.get(321);
        int top2 = top != null ? top : 0;
        Integer right = (Integer) properties.get(322);
        // Widening to long before subtracting keeps extreme int values from wrapping around.
        // Example: right 100 and left 40 give a width of 60.
        long width = (long) (right != null ? right : 21600) - left2;
        Integer bottom = (Integer) properties.get(323);
        long height = (long) (bottom != null ? bottom : 21600) - top2;
        // A zero or negative extent, such as right not greater than left, is rejected, as is any
        // extent above ten million.
        if (!(1L <= width && width < 10000001L && 1L <= height && height < 10000001L)) {
            LegacyPptReader.fail("OfficeArt path extent budget");
            throw null;
        }
        // The parser resolves guide references found in vertex values, using the shape properties
        // and the guide array.
        OfficeParser parser = new OfficeParser(properties, guides);

        // These holders are shared by reference with addPathCommand, flushPath and readVertex.
        // vertexIndex is a single cursor through the vertex array, consumed in segment order.
        // currentPathCommands, started, fill and stroke describe the path being built.
        IntRef vertexIndex = new IntRef(0);
        ObjectRef currentPath = new ObjectRef(0);
        currentPath.value = new StringBuilder();
        IntRef currentPathCommands = new IntRef(0);
        IntRef currentPathXmlLength = new IntRef(0);
        // Counts commands over the whole call, across every path, and is never reset by flushPath.
        IntRef totalCommands = new IntRef(0);
        BooleanRef started = new BooleanRef(0);
        BooleanRef stroke = new BooleanRef(0);
        BooleanRef fill = new BooleanRef(0);
        // Collects one finished entry per flushed path.
        ArrayList registry = new ArrayList();

        for (int i = 0; i < segmentCount; i++) {
            Set errors1 = LegacyPptReader.knownErrors;
            // Each segment entry holds the segment type in the top 3 bits and a count in the low 13 bits
            int op = LegacyPptReader.readUInt16(i * 2 + 6, segments);
            // The type lives in the top 3 bits and the count in the low 13 bits. Example: 0x2003
            // gives type 1 (curves) with count 3, 0x4000 gives type 2 (moveTo), and 0x8000 gives
            // type 4 (end of path).
            int op2 = op >>> 13;
            int num = op & 8191; /* 8191 = 0x1fff */

            // Type 0 draws num straight lines, each taking one vertex.
            if (op2 == 0) {
                if (!(1 <= num && num < 32769)) {
                    LegacyPptReader.fail("OfficeArt line budget");
                    throw null;
                }
                // A path that starts with a line, a curve or a close gets an implicit moveTo at
                // the origin of the extent, so the emitted path always begins with moveTo.
                if (!started.value) {
                    addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "moveTo", ResultUtils.listOf(new CellSpan(0.0, 0.0)));
                    started.value = true;
                }
                for (int c = 0; c < num; c++) {
                    addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "lnTo", ResultUtils.listOf(readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2)));
                }
            } else if (op2 == 1) {
                // Type 1 draws num cubic curves, each taking three vertices: two control points
                // and the end point.
                if (!(1 <= num && num < 32769)) {
                    LegacyPptReader.fail("OfficeArt curve budget");
                    throw null;
                }
                if (!started.value) {
                    addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "moveTo", ResultUtils.listOf(new CellSpan(0.0, 0.0)));
                    started.value = true;
                }
                for (int c = 0; c < num; c++) {
                    addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "cubicBezTo", ResultUtils.setOf(new CellSpan[]{readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2), readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2), readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2)}));
                }
            } else if (op2 == 2) {
                // Type 2 starts a new subpath at the next vertex; it may repeat inside a path
                // without flushing it.
                addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "moveTo", ResultUtils.listOf(readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2)));
                started.value = true;
            } else if (op2 == 3) {
                if (!started.value) {
                    addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "moveTo", ResultUtils.listOf(new CellSpan(0.0, 0.0)));
                    started.value = true;
                }
                // Close carries no points, so it produces an empty close element.
                addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "close", EmptyItems.INSTANCE);
            } else if (op2 == 4) {
                // Type 4 ends the current path. The fill and stroke flags set by escapes before it
                // are attached to that path and then reset.
                flushPath(currentPathCommands, registry, budget, width, height, currentPath, fill, stroke, started);
            } else if (op2 == 5) {
                // Escape segment: bits 8..12 select the escape code, the low byte its vertex count
                int arc = (op >>> 8) & 31;
                // The low byte is the number of vertices the escape consumes, and only the arc
                // escapes (codes 3 to 6) may consume any. Example: 0xA404 gives escape code 4 with
                // 4 points, which is one arc.
                int arcPoints = op & 255;
                if (!(3 <= arc && arc < 7)) {
                    // Codes 10 and 11 with no points mark the current path as filled or stroked.
                    // Codes 12 to 20 with no points are accepted and change nothing, and any other
                    // combination fails.
                    if (arc == 10 && arcPoints == 0) {
                        fill.value = true;
                    } else if (arc == 11 && arcPoints == 0) {
                        stroke.value = true;
                    } else if (!(12 <= arc && arc < 21 && arcPoints == 0)) {
                        LegacyPptReader.fail("Unsupported OfficeArt path escape");
                        throw null;
                    }
                } else {
                    // Arcs consume vertices in groups of four, so the count must be a multiple of
                    // 4 between 4 and 128; this allows 1 to 32 arcs per escape.
                    if (!(4 <= arcPoints && arcPoints < 129 && arcPoints % 4 == 0)) {
                        LegacyPptReader.fail("OfficeArt arc vertex budget");
                        throw null;
                    }
                    int arcSegments = arcPoints / 4;
                    for (int ai = 0; ai < arcSegments; ai++) {
                        // The first two vertices of each group are opposite corners of the
                        // ellipse's bounding box. The third and fourth give the directions of the
                        // arc's start and end as seen from the centre.
                        CellSpan start = readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2);
                        CellSpan control = readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2);
                        CellSpan bounds = readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2);
                        CellSpan arcEndPoint = readVertex(vertexIndex, vertexCount, vertexSize, parser, vertices, left2, top2);
                        // The radii are half the box size. Example: corners (0,0) and (200,100)
                        // give radii 100 and 50 and a centre of (100,50).
                        double radiusX = Math.abs(control.x - start.x) / 2;
                        double radiusY = Math.abs(control.y - start.y) / 2;
                        Set errors2 = LegacyPptReader.knownErrors;
                        // A flat box would divide by zero in the angle calculations below, so it
                        // is rejected.
                        if (!(radiusX > 0.0 && radiusY > 0.0)) {
                            LegacyPptReader.fail("Degenerate OfficeArt arc");
                            throw null;
                        }
                        double centerX = (start.x + control.x) / 2;
                        double centerY = (start.y + control.y) / 2;
                        // The offsets are divided by the radii so that the angles are parametric
                        // angles on the ellipse rather than plain directions.
                        double startAngle = Math.atan2((bounds.y - centerY) / radiusY, (bounds.x - centerX) / radiusX);
                        double endAngle = Math.atan2((arcEndPoint.y - centerY) / radiusY, (arcEndPoint.x - centerX) / radiusX);
                        // Codes 5 and 6 sweep toward increasing angle and codes 3 and 4 toward
                        // decreasing angle.
                        boolean clockwise = arc == 5 || arc == 6;
                        double sweep;
                        if (clockwise) {
                            // Adding 2π before the modulo keeps the sweep in [0, 2π). Example:
                            // start 3π/2 and end π/2 give a clockwise sweep of π.
                            sweep = (endAngle - startAngle + 6.283185307179586) % 6.283185307179586;
                        } else {
                            sweep = -((startAngle - endAngle + 6.283185307179586) % 6.283185307179586);
                        }
                        // Identical start and end angles mean a full ellipse, not an empty arc.
                        if (Math.abs(sweep) < 1e-09) {
                            sweep = clockwise ? 6.283185307179586 : -6.283185307179586;
                        }
                        // The arc begins at the point on the ellipse at startAngle, derived from
                        // the radius and centre through the StringHelper helpers. It is not placed
                        // at the third vertex itself.
                        CellSpan arcStart = new CellSpan(
                                StringHelper.cosScaleOffset(startAngle, radiusX, centerX),
                                StringHelper.sinScaleOffset(startAngle, radiusY, centerY));
                        // Codes 3 and 5 join the arc to a path already in progress with a straight
                        // line; codes 4 and 6, or a path not yet started, begin a new subpath at
                        // the arc start.
                        if (started.value && arc != 4 && arc != 6) {
                            addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "lnTo", ResultUtils.listOf(arcStart));
                        } else {
                            addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "moveTo", ResultUtils.listOf(arcStart));
                            started.value = true;
                        }
                        double currentAngle = startAngle;
                        double targetAngle = startAngle + sweep;
                        // Approximate the arc with cubic Beziers, at most one quarter turn each
                        for (int step = 0; step < 5; step++) {
                            // Once the target angle is reached, the remaining steps do nothing.
                            // Five steps are enough because a full turn that starts off a
                            // quarter-angle boundary spans four boundaries. Example: from 0.1 the
                            // steps end at π/2, π, 3π/2, 2π and 2π+0.1.
                            if (Math.abs(targetAngle - currentAngle) < 1e-09) {
                                continue;
                            }
                            double halfPi = Math.PI / 2;
                            // Each step stops at the next multiple of π/2 in the sweep direction,
                            // or at the target if that comes first. The 1e-9 nudge keeps an angle
                            // lying on a boundary, after rounding, from picking that same boundary
                            // and making a zero-length step.
                            double nextAngle = clockwise
                                    ? Math.min(targetAngle, (Math.floor(currentAngle / halfPi + 1e-09) + 1) * halfPi)
                                    : Math.max(targetAngle, (Math.ceil(currentAngle / halfPi - 1e-09) - 1) * halfPi);
                            // For a step of angle d, the control points sit 4/3*tan(d/4) along the
                            // tangent, which is the usual cubic approximation of a circular arc,
                            // scaled here by the two radii. A quarter turn gives about 0.5523.
                            double tangentScale = 4.0 / 3.0 * Math.tan((nextAngle - currentAngle) / 4);
                            // The first control point leaves the current point along the tangent,
                            // and the second approaches the end point along the tangent in
                            // reverse.
                            CellSpan control1 = new CellSpan(
                                    centerX + radiusX * (Math.cos(currentAngle) - tangentScale * Math.sin(currentAngle)),
                                    centerY + radiusY * (Math.sin(currentAngle) + tangentScale * Math.cos(currentAngle)));
                            CellSpan control2 = new CellSpan(
                                    centerX + radiusX * (Math.cos(nextAngle) + tangentScale * Math.sin(nextAngle)),
                                    centerY + radiusY * (Math.sin(nextAngle) - tangentScale * Math.cos(nextAngle)));
                            CellSpan arcPointEnd = new CellSpan(
                                    StringHelper.cosScaleOffset(nextAngle, radiusX, centerX),
                                    StringHelper.sinScaleOffset(nextAngle, radiusY, centerY));
                            addPathCommand(totalCommands, budget, currentPathCommands, currentPath, width, height, currentPathXmlLength, "cubicBezTo", ResultUtils.setOf(new CellSpan[]{control1, control2, arcPointEnd}));
                            currentAngle = nextAngle;
                        }
                        Set errors3 = LegacyPptReader.knownErrors;
                        // If the five steps did not reach the target angle, the arc fails rather
                        // than being cut short.
                        if (!(Math.abs(targetAngle - currentAngle) < 1e-08)) {
                            LegacyPptReader.fail("OfficeArt arc sweep budget");
                            throw null;
                        }
                    }
                }
            } else {
                LegacyPptReader.fail("Unsupported OfficeArt path segment");
                throw null;
            }
        }

        // Any path still open when the segments run out is flushed as if an end segment followed.
        flushPath(currentPathCommands, registry, budget, width, height, currentPath, fill, stroke, started);
        Set errors4 = LegacyPptReader.knownErrors;
        // Input whose segments produce no commands at all, such as only end or flag escapes,
        // counts as a failure, so callers always get at least one entry.
        if (registry.isEmpty()) {
            LegacyPptReader.fail("Empty OfficeArt custom geometry");
            throw null;
        }
        return registry;
    }

    /**
     * Appends one command element and its points to the current path, while enforcing the command,
     * coordinate and XML-size limits. Points are rounded with Math.rint, which rounds halves to
     * even, and written as whole numbers. Counters are raised before the XML is written, and the
     * XML budgets are checked after it has been appended.
     */
    public static final void addPathCommand(IntRef totalCommands, GeometryBudget budget, IntRef currentPathCommands, ObjectRef currentPath,
                                            long width, long height, IntRef currentPathXmlLength, String name, List points) {

        Set errors = LegacyPptReader.knownErrors;
        // The pre-increment counts this command before comparing, so the 32768th command in one
        // buildPaths call passes and the next one fails.
        if (!(++totalCommands.value <= 32768)) {
            LegacyPptReader.fail("OfficeArt path command budget");
            throw null;
        }
        int totalPathCommands = budget.totalCommands;
        // Both aggregate command counters must be strictly below their limits before this command
        // is counted.
        if (!(totalPathCommands < 524288 && budget.commandCount < 1048576)) {
            LegacyPptReader.fail("OfficeArt aggregate command budget");
            throw null;
        }
        budget.totalCommands = totalPathCommands + 1;
        budget.commandCount++;
        currentPathCommands.value++;
        // The builder length is recorded first so that the bytes this command adds can be measured
        // afterwards.
        int previousLength = ((StringBuilder) currentPath.value).length();
        ((StringBuilder) currentPath.value).append("<a:" + name + ">");

        for (CellSpan point : (List<CellSpan>) points) {
            Set errors1 = LegacyPptReader.knownErrors;
            double x = point.x;
            double y = point.y;
            // Comparing against the largest double fails for NaN and infinity, since those
            // comparisons are false. The second pair of bounds then limits magnitude to ten
            // million.
            if (!(Math.abs(x) <= 1.7976931348623157E308 && Math.abs(y) <= 1.7976931348623157E308
                    && Math.abs(x) <= 1.0E7 && Math.abs(y) <= 1.0E7)) {
                LegacyPptReader.fail("OfficeArt curve coordinate budget");
                throw null;
            }
            // The rounded point must lie inside the path's width and height. Example: with a width
            // of 21600, x = 21600.4 rounds to 21600 and is accepted, while 21600.6 rounds to 21601
            // and fails.
            if (!(0.0 <= Math.rint(x) && Math.rint(x) <= width)
                    || !(0.0 <= Math.rint(y) && Math.rint(y) <= height)) {
                LegacyPptReader.fail("OfficeArt point outside path extent");
                throw null;
            }
            ((StringBuilder) currentPath.value).append(StringConcat.concatLong((long) Math.rint(x), "<a:pt x=\"", "\" y=\"").append((long) Math.rint(y)).append("\"/>").toString());
        }
        // The closing tag always follows, even when the point list is empty.
        Strings.appendAll("</a:", name, ">", (StringBuilder) currentPath.value);
        // currentPathXmlLength is never reset by flushPath, so the 4194304-character limit covers
        // every path written during one buildPaths call.
        currentPathXmlLength.value += ((StringBuilder) currentPath.value).length() - previousLength;
        Set errors2 = LegacyPptReader.knownErrors;
        if (!(currentPathXmlLength.value <= 4194304)) {
            LegacyPptReader.fail("OfficeArt path XML budget");
            throw null;
        }
        // The same added length is charged to both aggregate XML counters, which have different
        // limits.
        int addedLength = ((StringBuilder) currentPath.value).length() - previousLength;
        int totalGeometryXmlLength = budget.totalGeometryXml;
        if (!(totalGeometryXmlLength + addedLength <= 33554432 && budget.geometryXmlLength + addedLength <= 67108864)) {
            LegacyPptReader.fail("OfficeArt aggregate geometry XML budget");
            throw null;
        }
        budget.totalGeometryXml = totalGeometryXmlLength + addedLength;
        budget.geometryXmlLength += addedLength;
    }

    /**
     * Finishes the current path if it has any commands, then resets the per-path state either way.
     * Because the fill and stroke flags are cleared here, they apply only to the path that was
     * being built when they were set.
     */
    public static final void flushPath(IntRef currentPathCommands, ArrayList registry, GeometryBudget budget,
                                       long width, long height, ObjectRef currentPath,
                                       BooleanRef fill, BooleanRef stroke, BooleanRef started) {

        if (currentPathCommands.value > 0) {
            Set errors = LegacyPptReader.knownErrors;
            // Checked before adding, so one call yields at most 64 paths.
            if (!(registry.size() < 64)) {
                LegacyPptReader.fail("OfficeArt path count budget");
                throw null;
            }
            int totalPaths = budget.totalPaths;
            // Aggregate path counters across shapes must both still be below their limits.
            if (!(totalPaths < 4096 && budget.pathCount < 32768)) {
                LegacyPptReader.fail("OfficeArt aggregate path budget");
                throw null;
            }
            budget.totalPaths = totalPaths + 1;
            budget.pathCount++;
            Object path = currentPath.value;
            // The path's w and h come from the extent computed in buildPaths, and point
            // coordinates are already shifted into that box. The text rectangle covers the whole
            // shape through the r and b guides.
            registry.add(new StyleRegistry(
                    StringConcat.concatLong(width,
                                    "<a:custGeom><a:avLst/><a:gdLst/><a:ahLst/><a:cxnLst/><a:rect l=\"0\" t=\"0\" r=\"r\" b=\"b\"/><a:pathLst><a:path w=\"",
                                    "\" h=\"").append(height).append("\">").append(path).append("</a:path></a:pathLst></a:custGeom>")
                            .toString(),
                    fill.value, stroke.value));
        }
        // Resets run even when nothing was flushed, so an end segment on an empty path still
        // clears the fill, stroke and started flags.
        currentPath.value = new StringBuilder();
        currentPathCommands.value = 0;
        started.value = false;
        fill.value = false;
        stroke.value = false;
    }

    /**
     * Reads the next vertex at the shared cursor and advances it by one. Guide references are
     * resolved, and the left and top offsets are subtracted. The result must lie within ten
     * million of the origin on each axis.
     */
    public static final CellSpan readVertex(IntRef vertexIndex, int vertexCount, int vertexSize, OfficeParser parser, byte[] vertices, int left, int top) {
        Set errors = LegacyPptReader.knownErrors;
        int index = vertexIndex.value;
        // More vertices requested by the segments than the header declares is a failure, not a
        // wrap-around.
        if (!(index < vertexCount)) {
            LegacyPptReader.fail("OfficeArt path references missing vertex");
            throw null;
        }
        vertexIndex.value = index + 1;
        // Vertex data starts after the 6-byte header. Example: index 2 with 8-byte vertices begins
        // at offset 22.
        int offset = index * vertexSize;
        int dataOffset = offset + 6;

        int xValue;
        int yValue;
        // Compact vertices hold signed 16-bit coordinates, so the unsigned read is cast back to
        // short. Example: 0xFFF6 becomes -10.
        if (vertexSize == 4) {
            xValue = (short) LegacyPptReader.readUInt16(dataOffset, vertices);
        } else {
            xValue = LegacyPptReader.readInt32(dataOffset, vertices);
        }

        // Values in the lowest 128 slots above Integer.MIN_VALUE are resolved through the parser by index
        long xRaw = xValue;
        // A value in the lowest 128 ints counts as a guide index, from 0 to 127. Example:
        // 0x80000003 resolves guide 3 through the parser. Values from the 16-bit form can never
        // fall in this range.
        double x = (-2147483648L <= xRaw && xRaw < -2147483520L ? parser.computeGuideValue(xValue - Integer.MIN_VALUE, 0) : xValue) - left;

        // The y coordinate follows x: 2 bytes later for compact vertices and 4 bytes later for
        // full-size vertices.
        if (vertexSize == 4) {
            yValue = (short) LegacyPptReader.readUInt16(dataOffset + 2, vertices);
        } else {
            yValue = LegacyPptReader.readInt32(dataOffset + 4, vertices);
        }

        long yRaw = yValue;
        double y = (-2147483648L <= yRaw && yRaw < -2147483520L ? parser.computeGuideValue(yValue - Integer.MIN_VALUE, 0) : yValue) - top;

        // The same finiteness and magnitude check as in addPathCommand, applied here so that a bad
        // guide result fails before it is used in any arc arithmetic.
        if (!(Math.abs(x) <= 1.7976931348623157E308 && Math.abs(y) <= 1.7976931348623157E308
                && Math.abs(x) <= 1.0E7 && Math.abs(y) <= 1.0E7)) {
            LegacyPptReader.fail("OfficeArt vertex coordinate budget");
            throw null;
        }
        return new CellSpan(x, y);
    }
}
