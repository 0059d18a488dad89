/*
 * Rasterises a GeoLayer onto a RasterTarget. renderMap draws a background grid, then each visible
 * RenderItem converted to screen space, then a north arrow and a scale bar, all through
 * RasterTarget drawing calls. GeoView maps between pixels and layer coordinates in both
 * directions, and geographic layers get their grid in degrees through inverse Mercator.
 * checkTimeLimit is polled between items, icons and at the end, so one render stops with an
 * exception once eight seconds have passed since it began. niceStep and formatDistance pick and
 * print the round numbers used for grid spacing and the scale bar.
 */
package app.billing;
import geo.GeoPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.comments.CommentIds;
import app.compose.lambdas.LazyListCallback;
import concat.StringConcat;
import docx2.TextConcat;
import files.FileNames;

public final class MapRenderer {
    public static final String toHexColor(int color) {
        ce.b_2.m(16);
        // Masking keeps only the low 24 bits, so the top byte is ignored: 0xFF00FF00 and
        // 0x0000FF00 give the same digits, "ff00".
        String hex = Integer.toString(16777215 & color, 16);
        ae.l_2.f(hex, "toString(...)");
        return StringConcat.join("#", ie.m_2.A1(hex, 6, '0'));
    }

    public static void renderMapWithDefaults$default(GeoLayer geoLayer, RasterTarget rasterTarget, GeoView geoView, Set hidden, String unitLabel, int mask) {
        // Always renders at 1000×700 with no highlight and full-detail paths. Mask bit 16 replaces
        // the view with the layer's viewport for that size, and bit 32 replaces hidden with the
        // track's initiallyHidden set.
        renderMap(geoLayer, 1000, 700, rasterTarget, (mask & 16) != 0 ? geoLayer.viewport(1000, 700) : geoView, (mask & 32) != 0 ? geoLayer.track.initiallyHidden : hidden, null, false, unitLabel);
    }

    public static void renderMap(GeoLayer geoLayer, int width, int height, RasterTarget rasterTarget, GeoView geoView, Set hidden, Integer highlightedId, boolean useCoarse, String unitLabel) {
        double metresFactor;
        double barLength;
        ae.l_2.g(geoLayer, "scene");
        Double metresPerUnit = geoLayer.track.metresPerUnit;
        boolean geographic = geoLayer.track.geographic;
        ae.l_2.g(geoView, "view");
        double scale = geoView.scale;
        double viewY = geoView.y;
        ae.l_2.g(hidden, "hidden");
        // Both dimensions must lie in 1..8192, or the call throws before anything is drawn.
        if (1 > width || width >= 8193 || 1 > height || height >= 8193) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long startNanos = System.nanoTime();
        double bottom = height;
        // Pixel (0, height) is taken as the minimum corner and (width, 0) as the maximum, so
        // screen Y is treated as growing downward.
        GeoPoint lowerLeft = geoView.toGeo(0.0d, bottom, width, height);
        double right = width;
        GeoPoint upperRight = geoView.toGeo(right, 0.0d, width, height);
        double minX = lowerLeft.x;
        double minY = lowerLeft.y;
        double maxX = upperRight.x;
        double maxY = upperRight.y;
        if (geographic) {
            // Inverse spherical Mercator with radius 6378137: x over the radius gives longitude in
            // radians, and 2·atan(e^(y/radius)) − π/2 gives latitude. Each result passes through
            // w7.u_2.y with the bounds shown.
            double minLon = w7.u_2.y(Math.toDegrees(minX / 6.378137E06d), -180.0d, 180.0d);
            double maxLon = w7.u_2.y(Math.toDegrees(maxX / 6.378137E06d), -180.0d, 180.0d);
            double minLat = Math.toDegrees((Math.atan(Math.exp(w7.u_2.y(minY / 6.378137E06d, -20.0d, 20.0d))) * 2) - 1.5707963267948966d);
            double maxLat = Math.toDegrees((Math.atan(Math.exp(w7.u_2.y(maxY / 6.378137E06d, -20.0d, 20.0d))) * 2) - 1.5707963267948966d);
            // Aims at about six lines across the larger span. For example, a 30° span gives 30/6 =
            // 5, and niceStep keeps 5.
            double step = niceStep(Math.max(maxLon - minLon, maxLat - minLat) / 6);
            if (step < 1.0E-6d) {
                step = 1.0E-6d;
            }
            int columns = 0;
            // Starts at the first multiple of step not below minLon: with minLon −7 and step 5 the
            // lines fall at −5, 0, 5… Each axis stops after 32 lines, which bounds the work even
            // for tiny steps.
            for (double lon = Math.ceil(minLon / step) * step; lon <= maxLon && columns < 32; lon += step) {
                // Each meridian is projected back to Mercator and then to screen space, and only
                // its x is used for a full-height vertical line.
                double screenX = geoView.toScreen(CommentIds.projectMercator(new GeoPoint(lon, 0.0d), true), width, height).x;
                drawGridLine(rasterTarget, new GeoPoint(screenX, 0.0d), new GeoPoint(screenX, bottom));
                columns++;
            }
            int rows = 0;
            for (double lat = Math.ceil(minLat / step) * step; lat <= maxLat && rows < 32; lat += step) {
                double screenY = geoView.toScreen(CommentIds.projectMercator(new GeoPoint(0.0d, w7.u_2.y(lat, -90.0d, 90.0d)), true), width, height).y;
                drawGridLine(rasterTarget, new GeoPoint(0.0d, screenY), new GeoPoint(right, screenY));
                rows++;
            }
        } else {
            // Planar case: there is no 1e-6 floor here, but niceStep returns 1 for a zero,
            // negative or non-finite span.
            double step = niceStep(Math.max(maxX - minX, maxY - minY) / 6);
            int columns = 0;
            for (double gridX = Math.ceil(minX / step) * step; gridX <= maxX && columns < 32; gridX += step) {
                // Uses the view's own y so the point is a real on-map position; only the screen x
                // matters.
                double screenX = geoView.toScreen(new GeoPoint(gridX, viewY), width, height).x;
                drawGridLine(rasterTarget, new GeoPoint(screenX, 0.0d), new GeoPoint(screenX, bottom));
                columns++;
            }
            int rows = 0;
            for (double gridY = Math.ceil(minY / step) * step; gridY <= maxY && rows < 32; gridY += step) {
                double screenY = geoView.toScreen(new GeoPoint(geoView.x, gridY), width, height).y;
                drawGridLine(rasterTarget, new GeoPoint(0.0d, screenY), new GeoPoint(right, screenY));
                rows++;
            }
        }
        GeoPoint visibleLowerLeft = geoView.toGeo(0.0d, bottom, width, height);
        GeoPoint visibleUpperRight = geoView.toGeo(right, 0.0d, width, height);
        GeoBounds geoBounds = new GeoBounds(visibleLowerLeft.x, visibleLowerLeft.y, visibleUpperRight.x, visibleUpperRight.y);
        // Candidate items come from geoLayer.layers, passed through a LazyListCallback built from
        // hidden and the visible bounds. Only what that sequence yields is drawn.
        he.i_2 visibleItems = he.q_2.w0(ld.o_2.O0(geoLayer.layers), new LazyListCallback(6, hidden, geoBounds));
        he.h_2 itemIterator = new he.h_2(visibleItems);
        while (itemIterator.hasNext()) {
            RenderItem renderItem = (RenderItem) itemIterator.next();
            checkTimeLimit(startNanos);
            // useCoarse swaps in the simplified path lists. Every point is then converted to
            // screen space before any drawing.
            List paths = useCoarse ? renderItem.coarse : renderItem.paths;
            ArrayList screenPaths = new ArrayList(ld.p_2.y0(paths, 10));
            Iterator it = paths.iterator();
            while (it.hasNext()) {
                List<GeoPoint> path = (List) it.next();
                ArrayList screenPath = new ArrayList(ld.p_2.y0(path, 10));
                for (GeoPoint geoPoint : path) {
                    screenPath.add(geoView.toScreen(geoPoint, width, height));
                }
                screenPaths.add(screenPath);
            }
            GeoFeature styledFeature = renderItem.feature;
            GeoFeature feature = renderItem.feature;
            GeoStyle geoStyle = styledFeature.style;
            // A flattened item with a fully transparent stroke (top byte zero) is restyled from
            // its fill colour with the top byte forced to 0xFF, so it still shows an outline.
            if (renderItem.flattened && geoStyle.strokeColor >>> 24 == 0) {
                geoStyle = GeoStyle.copy$default(geoStyle, geoStyle.fillColor | 0xff000000, null, 122);
            }
            boolean highlighted = highlightedId != null && feature.id == highlightedId.intValue();
            GeometryType geometryType = renderItem.type;
            // Unhighlighted points with an icon are drawn as icons. A highlighted icon point falls
            // through to drawPaths so the highlight colour is visible.
            if (geometryType == GeometryType.Point && geoStyle.icon != null && !highlighted) {
                Iterator pathIterator = screenPaths.iterator();
                while (pathIterator.hasNext()) {
                    for (GeoPoint point : (List<GeoPoint>) pathIterator.next()) {
                        double pointX = point.x;
                        // Keeps a 24-pixel margin beyond every edge, so icons partly inside the
                        // image still draw while points farther out are skipped.
                        if (-24.0d <= pointX && pointX <= right + 24.0d) {
                            double pointY = point.y;
                            if (-24.0d <= pointY && pointY <= bottom + 24.0d) {
                                checkTimeLimit(startNanos);
                                rasterTarget.drawIcon(point.x, point.y, geoStyle.icon, feature);
                            }
                        }
                    }
                }
            } else {
                int color;
                if (highlighted) {
                    color = -3453678;
                } else if (geometryType == GeometryType.Point) {
                    Integer markerColor = geoStyle.markerColor;
                    // Points prefer markerColor and fall back to strokeColor when it is null; a
                    // highlight overrides both.
                    color = markerColor != null ? markerColor.intValue() : geoStyle.strokeColor;
                } else {
                    color = geoStyle.strokeColor;
                }
                int fillColor = geoStyle.fillColor;
                float strokeWidth = geoStyle.width;
                if (highlighted) {
                    // A highlighted stroke is at least 3 and 2 wider than its style: width 0.5
                    // becomes 3, and width 2 becomes 4.
                    strokeWidth = Math.max(3.0f, 2.0f + strokeWidth);
                } else if (renderItem.type == GeometryType.Polygon && !geoStyle.polygonOutline) {
                    // Polygons without polygonOutline get zero width, so only their fill is drawn.
                    strokeWidth = 0.0f;
                }
                rasterTarget.drawPaths(screenPaths, geometryType, color, fillColor, strokeWidth, feature);
            }
        }
        double arrowX = right - 28.0d;
        kotlin.Pair textSize = rasterTarget.textSize();
        double labelWidth = ((Number) textSize.getFirst()).doubleValue();
        double labelHeight = ((Number) textSize.getSecond()).doubleValue();
        // Text size must be finite and within 0..4096. Math.abs(v) <= Double.MAX_VALUE is false
        // for NaN and infinities.
        if (!(Math.abs(labelWidth) <= Double.MAX_VALUE) || !(Math.abs(labelHeight) <= Double.MAX_VALUE) || !(0.0d <= labelWidth && labelWidth <= 4096.0d) || !(0.0d <= labelHeight && labelHeight <= 4096.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The label's top is at least 19: a height of 10 gives 19, and a height of 20 gives 24.
        double labelTop = Math.max(19.0d, labelHeight + 4);
        double arrowTip = 7 + labelTop;
        // The arrow shaft is 28 px long, pointing up, with its tip 7 px below labelTop. The next
        // two lines draw heads 5 px to each side and 10 px down.
        drawLine(rasterTarget, new GeoPoint(arrowX, 28 + arrowTip), new GeoPoint(arrowX, arrowTip), -14337211, 2.0f);
        drawLine(rasterTarget, new GeoPoint(arrowX, arrowTip), new GeoPoint(arrowX - 5, 10 + arrowTip), -14337211, 2.0f);
        drawLine(rasterTarget, new GeoPoint(arrowX, arrowTip), new GeoPoint(5 + arrowX, 10 + arrowTip), -14337211, 2.0f);
        rasterTarget.drawText(arrowX - (labelWidth / 2), labelTop, "N");
        if (geographic) {
            // Mercator stretches distances by 1/cos(latitude), so ground metres per projected unit
            // is the cosine of the latitude at viewY. The 0.08 floor stops the bar from collapsing
            // near the poles.
            metresFactor = Math.cos((Math.atan(Math.exp(viewY / 6.378137E06d)) * 2) - 1.5707963267948966d);
            if (metresFactor < 0.08d) {
                metresFactor = 0.08d;
            }
        } else {
            metresFactor = metresPerUnit != null ? metresPerUnit.doubleValue() : 1.0d;
        }
        // The ground length of 100 px is rounded down to a nice value. For example, at scale 3 and
        // factor 1 this gives 33.3 → 20, and barEnd = 24 + 20·3 = 84, so the bar is 60 px long.
        barLength = niceStep(100 / scale * metresFactor);
        double barY = bottom - 24.0d;
        double barEnd = 24 + barLength / metresFactor * scale;
        drawLine(rasterTarget, new GeoPoint(24.0d, barY), new GeoPoint(barEnd, barY), -14337211, 2.0f);
        drawLine(rasterTarget, new GeoPoint(24.0d, barY - 4), new GeoPoint(24.0d, 4 + barY), -14337211, 2.0f);
        drawLine(rasterTarget, new GeoPoint(barEnd, barY - 4), new GeoPoint(barEnd, 4 + barY), -14337211, 2.0f);
        String scaleLabel;
        // The caller's unit label applies only to planar layers without metresPerUnit. Otherwise
        // lengths are metres, switching to km from 1000 on, so 2000 prints "2 km".
        if (!geographic && metresPerUnit == null) {
            scaleLabel = FileNames.concatThree(formatDistance(barLength), " ", unitLabel);
        } else {
            String amount;
            String suffix;
            if (barLength >= 1000.0d) {
                amount = formatDistance(barLength / 1000);
                suffix = " km";
            } else {
                amount = formatDistance(barLength);
                suffix = " m";
            }
            scaleLabel = TextConcat.concat(amount, suffix);
        }
        rasterTarget.drawText(24.0d, barY - 8, scaleLabel);
        checkTimeLimit(startNanos);
    }

    public static final void checkTimeLimit(long startNanos) {
        // The limit is 8·10⁹ ns (8 s) measured from startNanos. It is reported as an
        // IllegalArgumentException, so callers catching that type also catch timeouts.
        if (System.nanoTime() - startNanos >= 8000000000L) {
            throw new IllegalArgumentException("Map rendering time limit reached.");
        }
    }

    public static final void drawLine(RasterTarget rasterTarget, GeoPoint from, GeoPoint to, int color, float strokeWidth) {
        // Draws a single two-point LineString with fill 0 and no feature; the grid, arrow and
        // scale bar all use this.
        rasterTarget.drawPaths(w7.u_2.c0(w7.u_2.d0(new GeoPoint[]{from, to})), GeometryType.LineString, color, 0, strokeWidth, null);
    }

    public static void drawGridLine(RasterTarget rasterTarget, GeoPoint from, GeoPoint to) {
        // Grid lines share one fixed colour at width 1.
        drawLine(rasterTarget, from, to, -3551792, 1.0f);
    }

    /**
     * Rounds down to 1, 2 or 5 times a power of ten: 0.37 gives magnitude 0.1 and mantissa 3.7, so
     * 0.2, while 730 gives 500. Non-positive, NaN or infinite input yields 1.
     */
    public static double niceStep(double d) {
        if (Math.abs(d) <= Double.MAX_VALUE) {
            if (0.0d < d) {
                double magnitude = Math.pow(10.0d, Math.floor(Math.log10(d)));
                double mantissa = d / magnitude;
                return (mantissa >= 5.0d ? 5 : mantissa >= 2.0d ? 2 : 1) * magnitude;
            }
        }
        return 1.0d;
    }

    public static String formatDistance(double d) {
        if (d >= 1.0d) {
            // Values of 1 or more are truncated to a whole number, so 2.9 prints "2".
            return String.valueOf((long) d);
        }
        // Values below 1 are multiplied by 1000, passed through ce.b_2.K, and divided by 1000.0.
        return String.valueOf(ce.b_2.K(d * 1000) / 1000.0d);
    }
}
