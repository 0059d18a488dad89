/*
 * Software rasterizer that draws into a 1000 by 700 int array laid out row by row, at index y *
 * 1000 + x. Every drawing path ends in plotPixel, which drops out-of-range coordinates and
 * alpha-blends the colour over the existing pixel. workCount counts plotted pixels and polygon
 * edge-row steps over the instance's whole life, and passing 30000000 throws. drawFeature fills
 * polygons by scanline, stamps discs for points and strokes clipped segments, while drawText and
 * drawIcon stamp patterns centred near a point.
 */
package geo;

import text2.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RasterMapRenderer implements MapRenderer {
    /**
     * Used as a Map from Character to a 35-character pattern that drawText reads as 7 rows of 5
     * columns, with '1' marking a lit pixel. It is built from 19 pairs, so most characters have no
     * glyph.
     */
    public static final Object GLYPHS;
    /**
     * Never reset, so a single renderer has one budget of 30000000 steps shared by all its draw
     * calls.
     */
    public int workCount;
    public final int[] pixels = new int[700000];

    public RasterMapRenderer() {
        for (int i = 0; i < 700000; i++) {
            this.pixels[i] = -789779;
        }
    }

    /**
     * Coordinates outside 0..999 by 0..699 are dropped without touching workCount, so off-raster
     * plotting costs nothing against the limit.
     */
    public final void plotPixel(int x, int y, int color) {
        if (x >= 0 && x < 1000 && y >= 0 && y < 700) {
            int count = this.workCount + 1;
            this.workCount = count;
            if (count > 30000000) {
                throw new IllegalArgumentException("Map raster work limit reached.");
            }
            int alpha = color >>> 24;
            int index = (y * 1000) + x;
            int[] pixels = this.pixels;
            int background = pixels[index];
            // Setting the top byte makes every written pixel fully opaque, whatever the alpha of
            // colour or background.
            pixels[index] = (-16777216) | blendChannel(color, alpha, background, 16) | blendChannel(color, alpha, background, 8) | blendChannel(color, alpha, background, 0);
        }
    }

    // blends one 8-bit channel of color over background and returns it at its bit position
    public static final int blendChannel(int color, int alpha, int background, int shift) {
        // Integer weighted mix: background 200, colour 100 and alpha 128 give (200 * 127 + 100 *
        // 128) / 255 = 38200 / 255, truncated to 149. Alpha 0 keeps the background and alpha 255
        // gives the colour.
        return (((((background >>> shift) & 255) * (255 - alpha)) + (((color >>> shift) & 255) * alpha)) / 255) << shift;
    }

    static {
        // 5x7 bitmap glyphs, one character per pixel, row by row
        kotlin.Pair[] glyphs = new kotlin.Pair[19];
        Character charN = Character.valueOf('N');
        glyphs[0] = new kotlin.Pair(charN, "10001110011010110011100011000110001");
        Character char0 = Character.valueOf('0');
        glyphs[1] = new kotlin.Pair(char0, "01110100011001110101110011000101110");
        Character char1 = Character.valueOf('1');
        glyphs[2] = new kotlin.Pair(char1, "00100011000010000100001000010001110");
        Character char2 = Character.valueOf('2');
        glyphs[3] = new kotlin.Pair(char2, "01110100010000100010001000100011111");
        Character char3 = Character.valueOf('3');
        glyphs[4] = new kotlin.Pair(char3, "11110000010000101110000010000111110");
        Character char4 = Character.valueOf('4');
        glyphs[5] = new kotlin.Pair(char4, "00010001100101010010111110001000010");
        Character char5 = Character.valueOf('5');
        glyphs[6] = new kotlin.Pair(char5, "11111100001000011110000010000111110");
        Character char6 = Character.valueOf('6');
        glyphs[7] = new kotlin.Pair(char6, "01110100001000011110100011000101110");
        Character char7 = Character.valueOf('7');
        glyphs[8] = new kotlin.Pair(char7, "11111000010001000100010000100001000");
        Character char8 = Character.valueOf('8');
        glyphs[9] = new kotlin.Pair(char8, "01110100011000101110100011000101110");
        Character char9 = Character.valueOf('9');
        glyphs[10] = new kotlin.Pair(char9, "01110100011000101111000010000101110");
        Character charDot = Character.valueOf('.');
        glyphs[11] = new kotlin.Pair(charDot, "00000000000000000000000000011000110");
        Character charM = Character.valueOf('m');
        glyphs[12] = new kotlin.Pair(charM, "00000000001101010101101011010110101");
        Character charK = Character.valueOf('k');
        glyphs[13] = new kotlin.Pair(charK, "10000100001001010100110001010010010");
        Character charU = Character.valueOf('u');
        glyphs[14] = new kotlin.Pair(charU, "00000000001000110001100011000101111");
        Character charLowerN = Character.valueOf('n');
        glyphs[15] = new kotlin.Pair(charLowerN, "00000000001111010001100011000110001");
        Character charI = Character.valueOf('i');
        glyphs[16] = new kotlin.Pair(charI, "00100000000110000100001000010001110");
        Character charT = Character.valueOf('t');
        glyphs[17] = new kotlin.Pair(charT, "00100001001111100100001000010000011");
        Character charS = Character.valueOf('s');
        glyphs[18] = new kotlin.Pair(charS, "00000000000111110000011100000111110");
        GLYPHS = vd.b0_2.X(glyphs);
    }

    @Override
    public void drawText(double x, double y, String text) {
        String shown = te.n_2.H1(40, text);
        int length = shown.length();
        for (int i = 0; i < length; i++) {
            char ch = shown.charAt(i);
            Object key = Character.valueOf(ch);
            Object glyphMap = GLYPHS;
            String glyph = (String) ((Map) glyphMap).get(key);
            // Lookup tries the exact character, then its upper case, then a blank pattern that
            // still takes its slot. For example 'k' is found directly, while 'K' is absent and is
            // its own upper case, so it draws blank.
            if (glyph == null && (glyph = (String) ((Map) glyphMap).get(Character.valueOf(Character.toUpperCase(ch)))) == null) {
                glyph = "00000000000000000000000000000000000";
            }
            for (int row = 0; row < 7; row++) {
                for (int column = 0; column < 5; column++) {
                    if (glyph.charAt((row * 5) + column) == '1') {
                        // Glyph rows are drawn from y - 7 to y - 1, so y is the line just below
                        // the text.
                        plotPixel(HashUtils.combine(i, 6, (int) x, column), ((int) y) - 7 + row, -14337211);
                    }
                }
            }
        }
    }

    @Override
    public void drawFeature(List<? extends List<GeoPoint>> rings, GeometryType type, int strokeColor, int fillColor, float strokeWidth, GeoFeature feature) {
        // Filling happens only for polygons with a non-zero fill alpha; polygons are then also
        // stroked below.
        if (type == GeometryType.Polygon && (fillColor >>> 24) > 0) {
            // scanline fill: x positions where the ring edges cross each pixel row's centre
            ArrayList[] crossings = new ArrayList[700];
            for (int row = 0; row < 700; row++) {
                crossings[row] = new ArrayList();
            }
            int crossingCount = 0;
            for (List<GeoPoint> ring : rings) {
                int size = ring.size();
                // Only consecutive points form edges; no edge is added from a ring's last point
                // back to its first.
                for (int k = 1; k < size; k++) {
                    GeoPoint from = ring.get(k - 1);
                    GeoPoint to = ring.get(k);
                    double y = from.y;
                    double y2 = to.y;
                    // Horizontal edges are skipped. A row gets a crossing when its centre row +
                    // 0.5 lies in [min y, max y): an edge from y 2.0 to 5.0 covers rows 2, 3 and
                    // 4.
                    if (y != y2) {
                        int row = (int) o7.t_2.r(Math.ceil(Math.min(y, y2) - 0.5d), 0.0d, 700);
                        int endRow = (int) o7.t_2.r(Math.ceil(Math.max(y, y2) - 0.5d), 0.0d, 700);
                        for (; row < endRow; row++) {
                            if (++this.workCount > 30000000) {
                                throw new IllegalArgumentException("Map raster work limit reached.");
                            }
                            if (++crossingCount > 1000000) {
                                throw new IllegalArgumentException("Map raster intersection limit reached.");
                            }
                            // The x where the edge crosses the row's centre line, found by linear
                            // interpolation.
                            crossings[row].add(Double.valueOf(from.x + (((to.x - from.x) * ((row + 0.5d) - y)) / (y2 - y))));
                        }
                    }
                }
            }
            for (int row = 0; row < 700; row++) {
                List<Double> sorted = vd.o_2.a1(crossings[row]);
                int k = 0;
                // Entries k and k + 1 of the list bound one filled span; an odd last entry is left
                // unpaired.
                while (k + 1 < sorted.size()) {
                    int startX = (int) o7.t_2.r(Math.ceil(sorted.get(k).doubleValue() - 0.5d), 0.0d, 1000);
                    int endX = (int) o7.t_2.r(Math.ceil(sorted.get(k + 1).doubleValue() - 0.5d), 0.0d, 1000);
                    // A pixel is filled when its centre lies in [left, right): crossings 3.2 and
                    // 7.8 give startX 3 and endX 8, so pixels 3 to 7 are filled.
                    for (; startX < endX; startX++) {
                        plotPixel(startX, row, fillColor);
                    }
                    k += 2;
                }
            }
        }
        if (type == GeometryType.Point) {
            Iterator<? extends List<GeoPoint>> ringIterator = rings.iterator();
            while (ringIterator.hasNext()) {
                for (GeoPoint geoPoint : ringIterator.next()) {
                    double x = geoPoint.x;
                    double y = geoPoint.y;
                    // Points more than 5 pixels outside the raster are skipped whole, since a
                    // radius-4 disc could not reach the raster from there.
                    if (-5.0d <= x && x <= 1005.0d && -5.0d <= y && y <= 705.0d) {
                        for (int dy = -4; dy < 5; dy++) {
                            for (int dx = -4; dx < 5; dx++) {
                                // Offsets with dx * dx + dy * dy <= 16 form a 49-pixel disc.
                                if ((dy * dy) + (dx * dx) <= 16) {
                                    plotPixel(ne.b_2.Z(geoPoint.x) + dx, ne.b_2.Z(y) + dy, strokeColor);
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
        // Stroking is skipped for a zero, negative or NaN width, or for a fully transparent stroke
        // colour.
        if (!(strokeWidth > 0.0f) || (strokeColor >>> 24) <= 0) {
            return;
        }
        for (List<GeoPoint> ring : rings) {
            int size = ring.size();
            for (int k = 1; k < size; k++) {
                GeoPoint from = ring.get(k - 1);
                GeoPoint to = ring.get(k);
                double dx = to.x - from.x;
                double dy = to.y - from.y;
                double startX = from.x;
                double startY = from.y;
                // Liang-Barsky clipping of the segment against the raster bounds
                kotlin.Pair[] bounds = new kotlin.Pair[4];
                // Each pair is (p, q) for one raster edge: left, right at x 999, top, then bottom
                // at y 699.
                bounds[0] = new kotlin.Pair(Double.valueOf(-dx), Double.valueOf(startX));
                bounds[1] = new kotlin.Pair(Double.valueOf(dx), Double.valueOf(999 - startX));
                bounds[2] = new kotlin.Pair(Double.valueOf(-dy), Double.valueOf(startY));
                bounds[3] = new kotlin.Pair(Double.valueOf(dy), Double.valueOf(699 - startY));
                double tEnd = 1.0d;
                double tStart = 0.0d;
                boolean visible = true;
                Iterator boundIterator = o7.s_2.x(bounds).iterator();
                while (boundIterator.hasNext()) {
                    kotlin.Pair bound = (kotlin.Pair) boundIterator.next();
                    double p = ((Number) bound.getFirst()).doubleValue();
                    double q = ((Number) bound.getSecond()).doubleValue();
                    // A segment parallel to an edge with q < 0 lies wholly outside the raster.
                    // Otherwise q / p is where it crosses that edge: entering crossings (p < 0)
                    // raise tStart, leaving ones lower tEnd. For example, (-10, 50) to (10, 50)
                    // gets tStart 0.5 and is drawn from x 0 to 10.
                    if (p == 0.0d) {
                        if (q < 0.0d) {
                            visible = false;
                            break;
                        }
                    } else {
                        double ratio = q / p;
                        if (p < 0.0d) {
                            tStart = Math.max(tStart, ratio);
                        } else {
                            tEnd = Math.min(tEnd, ratio);
                        }
                        if (tStart > tEnd) {
                            visible = false;
                            break;
                        }
                    }
                }
                if (!visible) {
                    continue;
                }
                double x0 = dx * tStart + startX;
                double y0 = tStart * dy + startY;
                double spanX = dx * tEnd + startX - x0;
                double spanY = dy * tEnd + startY - y0;
                // The clipped segment is sampled at steps + 1 evenly spaced points, with steps
                // based on its span along the longer axis.
                int steps = o7.t_2.t((int) Math.ceil(Math.max(Math.abs(spanX), Math.abs(spanY))), 1, 8192);
                // The pen is a square 2 * half + 1 pixels wide: width 3 gives half 1 and a 3 by 3
                // square, while width 1 gives a single pixel. Where the squares of nearby samples
                // overlap, a pixel is blended once for each covering sample.
                int half = o7.t_2.t((int) (strokeWidth / 2), 0, 10);
                if (steps >= 0) {
                    for (int step = 0; step <= steps; step++) {
                        int px = ne.b_2.Z(spanX * step / steps + x0);
                        int py = ne.b_2.Z(spanY * step / steps + y0);
                        for (int offsetY = -half; offsetY <= half; offsetY++) {
                            for (int offsetX = -half; offsetX <= half; offsetX++) {
                                plotPixel(px + offsetX, py + offsetY, strokeColor);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void drawIcon(double x, double y, GeoIcon icon, GeoFeature feature) {
        // Icon pixels are read row by row at index row * width + column, and each carries its own
        // alpha into plotPixel.
        int width = icon.width;
        int height = icon.height;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                // Integer halving centres the icon: width 5 puts its columns at x - 2 through x +
                // 2, and any part off the raster is dropped by plotPixel.
                plotPixel(((int) x) + column - width / 2, ((int) y) + row - height / 2, icon.pixels[(row * width) + column]);
            }
        }
    }
}
