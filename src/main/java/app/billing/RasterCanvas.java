/*
 * Rasterizes map content into a fixed 1000 by 700 pixel buffer: text from a small built-in 5 by 7
 * bitmap font, polygons by scanline fill, points as discs, lines as clipped thick strokes, and
 * icons pixel by pixel. Every drawing path ends in setPixel, which drops off-canvas coordinates,
 * alpha-blends the colour over the existing pixel and counts work. The workCount field is shared
 * by all calls on one canvas, so a long run of calls can hit the 30,000,000 limit and throw
 * IllegalArgumentException partway through, with earlier pixels already drawn.
 */
package app.billing;
import geo.GeoPoint;

import kotlin.Pair;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.ranges.ResultUtils;
import app.strings.StringUtils;
import app.text.StringConcat;
import app.ui.ButtonKt;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RasterCanvas implements RasterTarget {
    /**
     * Maps each supported Character to a 35-character string of '0' and '1', read as 7 rows of 5
     * columns; it is filled once in the static block.
     */
    public static final Object GLYPHS;
    /**
     * Row-major with width 1000, so pixel (x, y) is at y * 1000 + x; alpha sits in the top byte
     * and the three channels at shifts 16, 8 and 0.
     */
    public final int[] pixels = new int[1000 * 700];
    /**
     * Counts in-bounds pixel writes and polygon row crossings over every call on this canvas; it
     * is only ever increased here.
     */
    public int workCount;

    public RasterCanvas() {
        // Every pixel starts at the same background value before anything is drawn.
        int size = (1000 * 700);
        for (int i = 0; i < size; i++) {
            this.pixels[i] = -789779;
        }
    }

    public static final int blendChannel(int src, int alphaComponent, int dst, int shift) {
        // Blends one 8-bit channel as ((255 - a) * dst + a * src) / 255 and shifts it back into
        // place; with a = 128, src = 200 and dst = 100 this gives 38300 / 255 = 150, while a = 255
        // gives src and a = 0 gives dst.
        return ((((((255 - alphaComponent) * ((dst >>> shift) & 255)) + ((src >>> shift) & 255) * alphaComponent) / 255) << shift));
    }

    public final void setPixel(int x, int y, int color) {
        // Off-canvas points return before the work counter is touched, so clipped drawing costs no
        // budget.
        if (x < 0 || x >= 1000 || y < 0 || y >= 700) {
            return;
        }
        if (++this.workCount > 30000000) {
            throw new IllegalArgumentException("Map raster work limit reached.");
        }
        int alpha = color >>> 24;
        int index = (y * 1000) + x;
        int[] buffer = this.pixels;
        int dst = buffer[index];
        // Each channel occupies its own byte, so OR joins them; ORing in the top byte makes every
        // stored pixel fully opaque whatever the source alpha.
        int src01 = blendChannel(color, alpha, dst, 16) | -16777216;
        int src02 = (src01 | blendChannel(color, alpha, dst, 8)) | blendChannel(color, alpha, dst, 0);
        buffer[index] = src02;
    }

    @Override // app.billing.RasterTarget
    public final void drawText(double textX, double textY, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String upper = StringUtils.take(40, text);
        int len = upper.length();
        // Each character gets one glyph cell; its horizontal position comes from
        // StringConcat.scaledOffset with the character index, a step of 6, the truncated textX and
        // the column.
        for (int i = 0; i < len; i++) {
            char ch = upper.charAt(i);
            String pattern = (String) ((Map) GLYPHS).get(Character.valueOf(ch));
            // Falls back to the uppercase form's glyph, then to an all-'0' pattern, which draws
            // nothing but still advances the cell.
            if (pattern == null) {
                String upperPattern = (String) ((Map) GLYPHS).get(Character.valueOf(Character.toUpperCase(ch)));
                pattern = upperPattern == null ? "00000000000000000000000000000000000" : upperPattern;
            }
            for (int y = 0; y < 7; y++) {
                for (int x = 0; x < 5; x++) {
                    // Rows land from textY - 7 to textY - 1, so textY = 20 fills rows 13 to 19,
                    // always in the same fixed text colour.
                    if (pattern.charAt((y * 5) + x) == '1') {
                        setPixel(StringConcat.scaledOffset(i, 6, (int) textX, x), (((int) textY) - 7) + y, -14337211);
                    }
                }
            }
        }
    }

    @Override // app.billing.RasterTarget
    public final void drawGeometry(List<? extends List<GeoPoint>> paths, GeometryType type, int color, int fillColor, float strokeWidth, GeoFeature feature) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Polygon fill uses even-odd scanlines and runs only when the fill colour has non-zero
        // alpha; the outline is drawn afterwards by the stroke branch.
        if (type == GeometryType.Polygon && (fillColor >>> 24) > 0) {
            // One list of x crossings per canvas row.
            List[] active = new ArrayList[700];
            for (int i = 0; i < 700; i++) {
                active[i] = new ArrayList();
            }
            int intersections = 0;
            // Only consecutive points form edges; no edge joins a path's last point back to its
            // first.
            for (List<? extends GeoPoint> list : paths) {
                int pointCount = list.size();
                for (int seg = 1; seg < pointCount; seg++) {
                    GeoPoint start = list.get(seg - 1);
                    GeoPoint end = list.get(seg);
                    // Horizontal edges are skipped, which also keeps the division by end.y -
                    // start.y below from being by zero.
                    if (start.y != end.y) {
                        // Rows whose centre y + 0.5 falls in the edge's span are taken: an edge
                        // from y 2.2 to 5.8 gives ceil(1.7) = 2 and ceil(5.3) = 6, so rows 2 to 5.
                        double minY = Math.ceil(Math.min(start.y, end.y) - 0.5d);
                        double maxY = Math.ceil(Math.max(start.y, end.y) - 0.5d);
                        int startY = (int) ResultUtils.clamp(minY, 0.0d, 700);
                        int endY = (int) ResultUtils.clamp(maxY, 0.0d, 700);
                        for (int y = startY; y < endY; y++) {
                            if (++this.workCount > 30000000) {
                                throw new IllegalArgumentException("Map raster work limit reached.");
                            }
                            // This limit is local to one call, unlike workCount.
                            if (++intersections > 1000000) {
                                throw new IllegalArgumentException("Map raster intersection limit reached.");
                            }
                            // The edge's x where it crosses the row centre, found by linear
                            // interpolation.
                            active[y].add(((end.x - start.x) * ((y + 0.5d) - start.y) / (end.y - start.y)) + start.x);
                        }
                    }
                }
            }
            for (int y2 = 0; y2 < 700; y2++) {
                // Crossings are paired in sorted order; an odd leftover crossing is ignored.
                List<Double> intersections2 = ListUtils.sorted(active[y2]);
                for (int index = 0; index + 1 < intersections2.size(); index += 2) {
                    // Crossings at 2.3 and 6.7 give ceil(1.8) = 2 and ceil(6.2) = 7, so x 2 to 6
                    // are filled, the pixels whose centres lie inside.
                    double ceil = Math.ceil(intersections2.get(index).doubleValue() - 0.5d);
                    double ceil2 = Math.ceil(intersections2.get(index + 1).doubleValue() - 0.5d);
                    int xStart = (int) ResultUtils.clamp(ceil, 0.0d, 1000);
                    int xEnd = (int) ResultUtils.clamp(ceil2, 0.0d, 1000);
                    for (int x = xStart; x < xEnd; x++) {
                        setPixel(x, y2, fillColor);
                    }
                }
            }
        }
        // Points become discs; every other type, Polygon included, falls through to the stroke
        // branch.
        if (type == GeometryType.Point) {
            for (List<GeoPoint> list2 : paths) {
                for (GeoPoint geoPoint : list2) {
                    // The 5-pixel margin lets a disc whose centre is just off the canvas still
                    // show its visible part.
                    if (geoPoint.x >= -5.0d && geoPoint.x <= 1005.0d && geoPoint.y >= -5.0d && geoPoint.y <= 705.0d) {
                        for (int dy = -4; dy < 5; dy++) {
                            for (int dx = -4; dx < 5; dx++) {
                                // dx² + dy² ≤ 16 keeps 49 of the 81 cells in the 9 by 9 square, a
                                // disc of radius 4.
                                if ((dx * dx) + (dy * dy) <= 16) {
                                    setPixel(ButtonKt.roundToInt(geoPoint.x) + dx, ButtonKt.roundToInt(geoPoint.y) + dy, color);
                                }
                            }
                        }
                    }
                }
            }
        } else if (strokeWidth > 0.0f && (color >>> 24) > 0) {
            // Strokes each consecutive pair of points when the width is positive and the colour
            // has non-zero alpha.
            Iterable it = paths;
            for (Object obj : it) {
                List list3 = (List) obj;
                int pointCount2 = list3.size();
                for (int seg = 1; seg < pointCount2; seg++) {
                    GeoPoint start2 = (GeoPoint) list3.get(seg - 1);
                    GeoPoint end2 = (GeoPoint) list3.get(seg);
                    double dx2 = end2.x - start2.x;
                    double dy2 = end2.y - start2.y;
                    // Clip the segment to the canvas (Liang-Barsky)
                    Pair[] bounds = new Pair[4];
                    // Each pair is (p, q) for one canvas edge, x ≥ 0, x ≤ 999, y ≥ 0 and y ≤ 699;
                    // the visible part is the t range in [0, 1] where p * t ≤ q holds for all
                    // four.
                    bounds[0] = new Pair(Double.valueOf(-dx2), Double.valueOf(start2.x));
                    bounds[1] = new Pair(Double.valueOf(dx2), Double.valueOf(999 - start2.x));
                    bounds[2] = new Pair(Double.valueOf(-dy2), Double.valueOf(start2.y));
                    bounds[3] = new Pair(Double.valueOf(dy2), Double.valueOf(699 - start2.y));
                    Pair[] edges = bounds;
                    Iterator it2 = ResultUtils.listOf(edges).iterator();
                    double t0 = 0.0d;
                    double t1 = 1.0d;
                    while (true) {
                        if (it2.hasNext()) {
                            Pair pair = (Pair) it2.next();
                            double p = ((Number) pair.getFirst()).doubleValue();
                            double q = ((Number) pair.getSecond()).doubleValue();
                            // A segment parallel to an edge and outside it has no visible part, so
                            // it is skipped.
                            if (p == 0.0d) {
                                if (q < 0.0d) {
                                    break;
                                }
                            } else {
                                double r = q / p;
                                // Negative p means entering, so t0 rises; positive p means
                                // leaving, so t1 falls. A start at x = -10 with dx = 20 gives r =
                                // -10 / -20 = 0.5, moving the start to x = 0.
                                if (p < 0.0d) {
                                    t0 = Math.max(t0, r);
                                } else {
                                    t1 = Math.min(t1, r);
                                }
                                // An empty t range means the segment misses the canvas, and
                                // nothing is drawn for it.
                                if (t0 > t1) {
                                    break;
                                }
                            }
                        } else {
                            double x0 = start2.x + (dx2 * t0);
                            double y0 = start2.y + (dy2 * t0);
                            double x1 = start2.x + (dx2 * t1);
                            double y1 = start2.y + (dy2 * t1);
                            // One step per pixel along the longer axis, passed through
                            // ResultUtils.clamp with 1 and 8192, so a zero-length segment still
                            // takes one step.
                            int steps = ResultUtils.clamp((int) Math.ceil(Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0))), 1, 8192);
                            // Square brush of side 2 * radius + 1: strokeWidth 3 truncates to
                            // radius 1, a 3 by 3 block, and strokeWidth 1 gives a single pixel.
                            int radius = ResultUtils.clamp((int) (strokeWidth / 2), 0, 10);
                            int step = 0;
                            // Both ends are included, so steps + 1 positions are drawn.
                            while (step <= steps) {
                                int x = ButtonKt.roundToInt((x1 - x0) * step / steps + x0);
                                int y = ButtonKt.roundToInt((y1 - y0) * step / steps + y0);
                                for (int bdy = -radius; bdy <= radius; bdy++) {
                                    for (int bdx = -radius; bdx <= radius; bdx++) {
                                        setPixel(x + bdx, y + bdy, color);
                                    }
                                }
                                step++;
                            }
                            // Leaves the clipping loop once this segment is drawn.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override // app.billing.RasterTarget
    public final void drawIcon(double centerX, double centerY, GeoIcon icon, GeoFeature feature) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        int width = icon.width;
        int height = icon.height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Icon pixels are row-major with the icon's width, and each one alpha-blends
                // through setPixel.
                int pixel = icon.pixels[(row * width) + col];
                // Centred by integer halves: a width of 9 puts column 0 at centerX - 4.
                setPixel(((int) centerX) + col - (width / 2), ((int) centerY) + row - (height / 2), pixel);
            }
        }
    }

    static {
        // Characters not listed here fall back in drawText as described there.
        Pair[] pairs = new Pair[19];
        pairs[0] = new Pair('N', "10001110011010110011100011000110001");
        pairs[1] = new Pair('0', "01110100011001110101110011000101110");
        pairs[2] = new Pair('1', "00100011000010000100001000010001110");
        pairs[3] = new Pair('2', "01110100010000100010001000100011111");
        pairs[4] = new Pair('3', "11110000010000101110000010000111110");
        pairs[5] = new Pair('4', "00010001100101010010111110001000010");
        pairs[6] = new Pair('5', "11111100001000011110000010000111110");
        pairs[7] = new Pair('6', "01110100001000011110100011000101110");
        pairs[8] = new Pair('7', "11111000010001000100010000100001000");
        pairs[9] = new Pair('8', "01110100011000101110100011000101110");
        pairs[10] = new Pair('9', "01110100011000101111000010000101110");
        pairs[11] = new Pair('.', "00000000000000000000000000011000110");
        pairs[12] = new Pair('m', "00000000001101010101101011010110101");
        pairs[13] = new Pair('k', "10000100001001010100110001010010010");
        pairs[14] = new Pair('u', "00000000001000110001100011000101111");
        pairs[15] = new Pair('n', "00000000001111010001100011000110001");
        pairs[16] = new Pair('i', "00100000000110000100001000010001110");
        pairs[17] = new Pair('t', "00100001001111100100001000010000011");
        pairs[18] = new Pair('s', "00000000000111110000011100000111110");
        GLYPHS = MapFactory.mapOf(pairs);
    }
}
