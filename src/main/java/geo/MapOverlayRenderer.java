/*
 * Draws a static map in a fixed order through a MapRenderer: grid lines first, then each visible
 * feature converted to screen coordinates, then a north arrow near the top-right corner and a
 * scale bar at the bottom-left. drawMap does the work, and drawMapWithDefaults fixes a 1000 by 700
 * canvas and can swap in a view or hidden set taken from the scene. Every straight line, including
 * the arrow and bar, goes through drawLine and the renderer's drawFeature. A start timestamp is
 * passed to checkTimeLimit between features, before each icon and once at the end, so a render
 * that runs eight seconds or longer stops with an exception.
 */
package geo;

import app.document2.LambdaDispatcher;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.OfficeDocumentUtils;
import kotlin.sequences.Sequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import formatting.BoxFormatter;
import kotlin.Pair;
import numbers.RoundingUtils;
import shared.reader.HashCombiner;
import text2.HashUtils;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shared map-drawing routine: grid lines, features, a north arrow and
 * a scale bar, drawn against a pluggable MapRenderer.
 *
 * Rendering is aborted once it exceeds a fixed time limit so a very
 * large document cannot stall the caller.
 */
public final class MapOverlayRenderer {
    /**
     * Multiplied by 1_000_000_000 and compared with System.nanoTime differences, so the limit is
     * eight seconds of elapsed time.
     */
    private static final long STATIC_MAP_TIME_LIMIT_SECONDS = 8L;

    /**
     * Keeps only the low 24 bits, so any alpha byte is dropped, then writes them in base 16,
     * left-pads with zeros to six characters and prefixes '#'; for example 0x80001234 keeps
     * 0x001234, giving 1234, padded to 001234 and returned as #001234.
     */
    public static String toHexColor(int rgb) {
        String hex = StringUtils.padStart(
            '0', 6, HashCombiner.toRadixString(16, rgb & 0xFFFFFF, 16, "toString(...)")
        );
        return HashUtils.prefixWith("#", hex);
    }

    /**
     * Bit 0x10 of mask replaces initialView with a view the scene builds for the 1000 by 700
     * canvas, and bit 0x20 replaces hiddenIds with the source's initially hidden set; no other
     * bits are read. No feature is highlighted and full geometry is used.
     */
    public static void drawMapWithDefaults(
            FeatureSet scene, MapRenderer renderer,
            MapView initialView, Set hiddenIds, String zoomLevel, int mask) {
        int width = 1000;
        int height = 700;
        MapView view = (mask & 0x10) != 0
            ? scene.createView(width, height)
            : initialView;
        Set hidden = (mask & 0x20) != 0
            ? scene.getSource().getInitiallyHidden()
            : hiddenIds;
        drawMap(scene, width, height, renderer, view, hidden, null,
            false, zoomLevel);
    }

    /**
     * Both width and height must lie in 1 to 8192, or an IllegalArgumentException is thrown before
     * anything is drawn. highlightedId picks one feature to emphasise, useCoarseGeometry picks
     * each item's coarse paths over its full paths, and zoomLevel is used only as the scale-bar
     * unit text when the map is neither geographic nor has a metres-per-unit value.
     */
    public static void drawMap(
            FeatureSet scene, int width, int height,
            MapRenderer renderer, MapView view,
            Set hiddenIds, Integer highlightedId,
            boolean useCoarseGeometry, String zoomLevel) {
        GeoDocument source = scene.getSource();
        Double metersPerUnit = source.getMetersPerUnit();
        boolean geographic = source.isGeographic();
        // These view coordinates serve as the fixed cross-axis coordinate when projecting
        // non-geographic grid lines, and viewMinY also supplies the latitude for the geographic
        // scale factor.
        double viewMinX = view.getCenterX();
        double viewMinY = view.getCenterY();

        if (!(1 <= width && width < 8193
            && 1 <= height && height < 8193)) {
            throw new IllegalArgumentException(
                "Failed requirement.".toString()
            );
        }

        // Taken once; every later checkTimeLimit call measures from here, so the limit covers
        // grid, features and overlays together.
        long startNanos = System.nanoTime();

        // Unprojects the bottom-left and top-right canvas corners to get the visible extent in map
        // units; screen y grows downward, which is why the height pairs with the minimum corner.
        GeoPoint southWestPoint = view.toGeo(0.0, (double) height, width, height);
        double minX = southWestPoint.getX();
        double minY = southWestPoint.getY();
        GeoPoint northEastPoint = view.toGeo((double) width, 0.0, width, height);
        double maxX = northEastPoint.getX();
        double maxY = northEastPoint.getY();

        int gridCount = 0;
        if (geographic) {
            // Web Mercator metres to degrees.
            double minLongitude = MathUtils.clamp(
                minX / 6378137.0 * (180.0 / Math.PI),
                -180.0, 180.0
            );
            double maxLongitude = MathUtils.clamp(
                maxX / 6378137.0 * (180.0 / Math.PI),
                -180.0, 180.0
            );
            // Inverse Mercator latitude, 2*atan(exp(y/R)) - pi/2, with y/R clamped to ±20 so exp
            // stays finite; y = 0 gives 2*atan(1) - pi/2 = 0 degrees.
            double minLatitude = (2.0
                * Math.atan(Math.exp(MathUtils.clamp(minY / 6378137.0, -20.0, 20.0)))
                - Math.PI / 2.0) * (180.0 / Math.PI);
            double maxLatitude = (2.0
                * Math.atan(Math.exp(MathUtils.clamp(maxY / 6378137.0, -20.0, 20.0)))
                - Math.PI / 2.0) * (180.0 / Math.PI);
            // Both axes share one step taken from the larger span divided by six, so each axis
            // gets only a handful of lines; a 40 degree span gives 40/6 = 6.67, which niceInterval
            // rounds down to 5.
            double spanDegrees = Math.max(maxLongitude - minLongitude,
                maxLatitude - minLatitude);
            double step = niceInterval(spanDegrees / 6.0);
            // niceInterval returns 1.0 for zero or non-finite input but can return very small
            // values for tiny positive spans, so the step is floored at a millionth of a degree.
            if (step < 1E-6) step = 1E-6;

            // Starts at the first multiple of step at or above the west edge; the counter caps
            // each axis at 32 lines whatever the step.
            double longitude = Math.ceil(minLongitude / step) * step;
            while (longitude <= maxLongitude && gridCount < 32) {
                gridCount++;
                // Each meridian is projected at latitude 0 and only its screen x is kept, then
                // drawn as a full-height vertical line.
                GeoPoint webPoint = OfficeDocumentUtils.toWebMercator(
                    new GeoPoint(longitude, 0.0), true
                );
                double screenLongitude = view.toScreen(webPoint, width, height).getX();
                drawGridLine(renderer, new GeoPoint(screenLongitude, 0.0),
                    new GeoPoint(screenLongitude, (double) height));
                longitude += step;
            }

            // Reset so the latitude lines get their own cap of 32.
            gridCount = 0;
            double latitude = Math.ceil(minLatitude / step) * step;
            while (latitude <= maxLatitude && gridCount < 32) {
                gridCount++;
                // Latitude is clamped to ±90 before projecting, and only the screen y is kept for
                // a full-width horizontal line.
                GeoPoint webPoint = OfficeDocumentUtils.toWebMercator(
                    new GeoPoint(0.0, MathUtils.clamp(latitude, -90.0, 90.0)), true
                );
                double screenLatitude = view.toScreen(webPoint, width, height).getY();
                drawGridLine(renderer, new GeoPoint(0.0, screenLatitude),
                    new GeoPoint((double) width, screenLatitude));
                latitude += step;
            }
        } else {
            // Non-geographic maps use the same one-sixth-of-span rule directly in map units,
            // without the minimum step.
            double step = niceInterval(Math.max(maxX - minX, maxY - minY) / 6.0);

            double longitude = Math.ceil(minX / step) * step;
            while (longitude <= maxX && gridCount < 32) {
                gridCount++;
                GeoPoint screenPoint = view.toScreen(new GeoPoint(longitude, viewMinY),
                    width, height);
                double screenLongitude = screenPoint.getX();
                drawGridLine(renderer, new GeoPoint(screenLongitude, 0.0),
                    new GeoPoint(screenLongitude, (double) height));
                longitude += step;
            }

            gridCount = 0;
            double latitude = Math.ceil(minY / step) * step;
            while (latitude <= maxY && gridCount < 32) {
                gridCount++;
                GeoPoint screenPoint = view.toScreen(new GeoPoint(viewMinX, latitude),
                    width, height);
                double screenLatitude = screenPoint.getY();
                drawGridLine(renderer, new GeoPoint(0.0, screenLatitude),
                    new GeoPoint((double) width, screenLatitude));
                latitude += step;
            }
        }

        // The corners are unprojected again to build the Bounds that, together with hiddenIds,
        // make up the predicate used to filter the scene's features.
        GeoPoint southWestScreenPoint = view.toGeo(0.0, (double) height, width, height);
        GeoPoint northEastScreenPoint = view.toGeo((double) width, 0.0, width, height);
        Bounds visibleBounds = new Bounds(
            southWestScreenPoint.getX(),
            southWestScreenPoint.getY(),
            northEastScreenPoint.getX(),
            northEastScreenPoint.getY()
        );
        LambdaDispatcher predicate = new LambdaDispatcher(17, hiddenIds, visibleBounds);
        Sequence visibleFeatures = SequenceUtils.filterSequence(
            CollectionUtils.asSequence(scene.getFeatures()),
            predicate
        );

        for (SequenceIterator iterator = new SequenceIterator(visibleFeatures);
                iterator.hasNext(); ) {
            FeatureItem featureItem = (FeatureItem) iterator.next();
            // Checked once per feature before any projection work, so a long feature list aborts
            // between features.
            checkTimeLimit(startNanos);

            List<List<GeoPoint>> sourcePaths = useCoarseGeometry
                ? featureItem.getCoarse()
                : featureItem.getPaths();
            List<List<GeoPoint>> paths = new ArrayList<>(
                CollectionUtils2.limitedCopy(sourcePaths, 10));

            // Each path's points are converted to screen coordinates; the resulting screen paths
            // feed both the icon loop and drawFeature.
            for (List<GeoPoint> pathPoints : sourcePaths) {
                List<GeoPoint> path = new ArrayList<>(
                    CollectionUtils2.limitedCopy(pathPoints, 10));
                for (GeoPoint pathPoint : pathPoints) {
                    path.add(view.toScreen(pathPoint, width, height));
                }
                paths.add(path);
            }

            GeoFeature geoFeature = featureItem.getFeature();
            GeoFeature feature = featureItem.getFeature();
            Style style = geoFeature.getStyle();
            // A flattened item whose stroke colour has a zero top byte gets a style copy built
            // from its fill colour forced opaque by OR-ing 0xFF000000, so fill 0x00336699 becomes
            // 0xFF336699.
            if (featureItem.getFlattened() && style.getStrokeColor() >>> 24 == 0) {
                style = Style.copy(style, 0xFF000000 | style.getFillColor(),
                    null, 122);
            }

            // A null highlightedId means no feature is highlighted.
            boolean highlighted = highlightedId != null
                && feature.getId() == highlightedId;
            GeoIcon geoIcon = style.getIcon();

            float strokeWidth = style.getWidth();
            int strokeColor = style.getStrokeColor();
            GeometryType geometryType = featureItem.getType();
            // Unhighlighted point features with an icon are drawn only as icons and then skipped;
            // a highlighted point falls through to drawFeature so its emphasis stroke is drawn.
            if (geometryType == GeometryType.Point && geoIcon != null && !highlighted) {
                // Cull point icons outside the visible viewport (with a
                // 24 px margin).
                int pathCount = paths.size();
                for (int pathIndex = 0; pathIndex < pathCount; pathIndex++) {
                    List<GeoPoint> path = paths.get(pathIndex);
                    int pointCount = path.size();
                    for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                        GeoPoint point = path.get(pointIndex);
                        // With the 24 px margin a point at x = -10 is still drawn, while one at x
                        // = -30 is skipped.
                        if (!(-24.0 <= point.getX()
                            && point.getX() <= (double) width + 24.0)
                            || !(-24.0 <= point.getY()
                            && point.getY() <= (double) height + 24.0)) {
                            continue;
                        }
                        // Also checked per icon, since one feature may carry many icon points.
                        checkTimeLimit(startNanos);
                        renderer.drawIcon(point.getX(), point.getY(), geoIcon, feature);
                    }
                }
                continue;
            }

            // The highlight colour overrides everything; otherwise a point's marker colour, when
            // set, replaces the stroke colour.
            if (highlighted) {
                strokeColor = -3453678;
            } else if (geometryType == GeometryType.Point) {
                Integer markerColor = style.getMarkerColor();
                if (markerColor != null) {
                    strokeColor = markerColor;
                }
            }

            int fillColor = style.getFillColor();
            // Highlighted features get the larger of 3 px and their width plus 2, so 0.5 becomes 3
            // and 2 becomes 4; polygons whose style turns off the outline are passed width 0.
            if (highlighted) {
                strokeWidth = Math.max(3.0F, strokeWidth + 2.0F);
            } else if (featureItem.getType() == GeometryType.Polygon
                    && !style.getPolygonOutline()) {
                strokeWidth = 0.0F;
            }

            renderer.drawFeature(paths, geometryType, strokeColor, fillColor, strokeWidth, feature);
        }

        // The arrow shaft sits margin plus 4, 28 px, in from the right edge, and the scale bar
        // aims for about barWidth pixels starting at the left margin.
        int margin = 24;
        int barWidth = 100;
        double centerX = (double) (width - margin - 4);
        // The renderer's text cell size, width then height, positions the N label; each value must
        // be finite and within 0 to 4096, otherwise an IllegalArgumentException is thrown.
        kotlin.Pair cellSize = renderer.getCellSize();
        Object cellWidthObj = cellSize.getFirst();
        Object cellHeightObj = cellSize.getSecond();
        if (!(Math.abs(((Number) cellWidthObj).doubleValue()) <= Double.MAX_VALUE
            && Math.abs(((Number) cellHeightObj).doubleValue()) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(0.0 <= ((Number) cellWidthObj).doubleValue()
            && ((Number) cellWidthObj).doubleValue() <= 4096.0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(0.0 <= ((Number) cellHeightObj).doubleValue()
            && ((Number) cellHeightObj).doubleValue() <= 4096.0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Keeps the arrow below the label: a 12 px cell height gives arrowY = max(19, 16) = 19, so
        // the shaft runs from y 54 up to its tip at 26, where two barbs 5 px to each side meet it.
        double arrowY = Math.max(19.0, ((Number) cellHeightObj).doubleValue() + 4.0);
        double arrowBaseY = arrowY + 7.0;
        int arrowColor = -14337211;
        drawLine(renderer, new GeoPoint(centerX, arrowBaseY + 28.0),
            new GeoPoint(centerX, arrowBaseY), arrowColor, 2.0F);
        drawLine(renderer, new GeoPoint(centerX, arrowBaseY),
            new GeoPoint(centerX - 5.0, arrowBaseY + 10.0), arrowColor, 2.0F);
        drawLine(renderer, new GeoPoint(centerX, arrowBaseY),
            new GeoPoint(centerX + 5.0, arrowBaseY + 10.0), arrowColor, 2.0F);
        // Subtracting half a cell width centres the N over the shaft.
        renderer.drawText(centerX - ((Number) cellWidthObj).doubleValue() / 2.0,
            arrowY, "N");

        // Ground metres per map unit at the view centre.
        double scaleFactor;
        // Geographic maps use cos of the view-centre latitude, floored at 0.08 so the factor never
        // drops below it near the poles; other maps use metersPerUnit, or 1 when it is null.
        if (geographic) {
            double latitude = 2.0 * Math.atan(Math.exp(viewMinY / 6378137.0))
                - Math.PI / 2.0;
            double cosLatitude = Math.cos(latitude);
            if (cosLatitude < 0.08) {
                cosLatitude = 0.08;
            }
            scaleFactor = cosLatitude;
        } else {
            scaleFactor = metersPerUnit != null ? metersPerUnit.doubleValue() : 1.0;
        }

        // A round distance is chosen for barWidth pixels and converted back to its real pixel
        // length, so for positive finite inputs the bar is at most 100 px, because niceInterval
        // rounds down; scale 0.5 and factor 1 give 200, nice 200, then 200 / 1 * 0.5 = 100 px.
        double scaleStep = niceInterval(barWidth / view.getScale() * scaleFactor);
        double scalePixels = scaleStep / scaleFactor * view.getScale();
        double barLeft = (double) margin;
        double barY = (double) height - (double) margin;
        int barColor = -14337211;
        drawLine(renderer, new GeoPoint(barLeft, barY),
            new GeoPoint((double) margin + scalePixels, barY), barColor, 2.0F);
        // Ticks 8 px tall mark both ends of the bar.
        drawLine(renderer, new GeoPoint(barLeft, barY - 4.0),
            new GeoPoint(barLeft, barY + 4.0), barColor, 2.0F);
        drawLine(renderer, new GeoPoint((double) margin + scalePixels, barY - 4.0),
            new GeoPoint((double) margin + scalePixels, barY + 4.0), barColor, 2.0F);
        String scaleLabel;
        // Distances of 1000 or more switch to kilometres: 2000 shows as 2 km, and 500 as 500 m.
        if (geographic || metersPerUnit != null) {
            double displayValue = scaleStep >= 1000.0
                ? scaleStep / 1000.0 : scaleStep;
            String displayText = formatDistance(displayValue);
            String unitSuffix = scaleStep >= 1000.0 ? " km" : " m";
            scaleLabel = DocxXmlUtils.concat2(displayText, unitSuffix);
        } else {
            // Without real-world units the label is the map-unit step followed by zoomLevel as its
            // unit text.
            scaleLabel = BoxFormatter.formatWithUnit(
                formatDistance(scaleStep), " ", zoomLevel);
        }
        renderer.drawText((double) margin, (double) height - (double) margin - 8.0,
            scaleLabel);

        // A final check so the overlays also count toward the limit.
        checkTimeLimit(startNanos);
    }

    /**
     * Throws IllegalArgumentException once eight or more seconds have passed since startNanos;
     * subtracting nanoTime values keeps the elapsed time correct even if the counter wraps.
     */
    public static void checkTimeLimit(long startNanos) {
        long elapsed = System.nanoTime() - startNanos;
        if (elapsed >= STATIC_MAP_TIME_LIMIT_SECONDS * 1_000_000_000L) {
            throw new IllegalArgumentException(
                "Map rendering time limit reached.".toString()
            );
        }
    }

    /**
     * Each segment is sent as a single-path LineString with fill 0 and no feature, so overlays
     * share drawFeature with map features.
     */
    public static void drawLine(MapRenderer renderer, GeoPoint p1,
                                 GeoPoint p2, int color, float width) {
        List<GeoPoint> points = ComposeUtilsKt.listOfElements(new GeoPoint[] { p1, p2 });
        renderer.drawFeature(
            ComposeUtilsKt.singletonListOf(points),
            GeometryType.LineString, color, 0, width, (GeoFeature) null);
    }

    public static void drawGridLine(MapRenderer renderer, GeoPoint p1, GeoPoint p2) {
        // Grid lines always use this one colour at 1 px.
        drawLine(renderer, p1, p2, -3551792, 1.0F);
    }

    /** Rounds a positive finite value down to 1, 2 or 5 times a power of ten. */
    public static double niceInterval(double value) {
        // Non-finite input, NaN included since it fails the comparison, and non-positive input
        // both return 1.0. For 0.034 the magnitude is 0.01, normalized 3.4, factor 2, giving 0.02.
        if (!(Math.abs(value) <= Double.MAX_VALUE)) return 1.0;
        if (value <= 0.0) return 1.0;
        double magnitude = Math.pow(10.0, Math.floor(Math.log10(value)));
        double normalized = value / magnitude;
        double factor = normalized >= 5.0 ? 5.0
            : normalized >= 2.0 ? 2.0 : 1.0;
        return factor * magnitude;
    }

    public static String formatDistance(double value) {
        // Values of 1 or more are truncated to whole numbers, so 2.9 gives 2; smaller values are
        // rounded to three decimals, so 0.12345 gives 0.123.
        if (value >= 1.0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(RoundingUtils.roundToLong(value * 1000.0) / 1000.0);
    }
}
