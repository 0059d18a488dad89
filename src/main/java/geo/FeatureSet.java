/*
 * Builds a drawable set of features from a GeoDocument and fits a view to it. The constructor
 * walks every feature, geometry, path and point in order. It passes each point through
 * OfficeDocumentUtils.toWebMercator with the document's geographic flag and wraps each geometry
 * that has points into a FeatureItem. Each item carries its own bounds, a draw type and a coarse
 * copy of its paths. It then takes the bounds over all items, which createView later uses to pick
 * a centre and a scale for a viewport in pixels.
 */
package geo;

import app.office.OfficeDocumentUtils;
import kotlin.sequences.Sequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceOps;
import app.sequence.TransformingSequence;
import app.ui2.DispatchLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeatureSet {
    public final GeoDocument source;
    /**
     * FeatureItem objects in document order, one per geometry that kept at least one point;
     * geometries without points add nothing.
     */
    public final ArrayList features;
    /**
     * Bounds over every kept point of every item; the constructor falls back to a small box so
     * this is never null.
     */
    public final Bounds bounds;

    public FeatureSet(GeoDocument geoDocument) {
        this.source = geoDocument;
        geoDocument.getBounds();
        Iterable<GeoFeature> sourceFeatures = geoDocument.features;
        ArrayList items = new ArrayList();
        for (GeoFeature geoFeature : sourceFeatures) {
            Iterable geometries = geoFeature.geometries;
            ArrayList featureItems = new ArrayList();
            Iterator geometryIterator = geometries.iterator();
            while (geometryIterator.hasNext()) {
                GeoGeometry geoGeometry = (GeoGeometry) geometryIterator.next();
                Iterable sourcePaths = geoGeometry.paths;
                GeometryType geometryType = geoGeometry.type;
                // Presized to the path count when the source is a collection, otherwise to 10.
                ArrayList paths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sourcePaths, 10));
                Iterator pathIterator = sourcePaths.iterator();
                while (pathIterator.hasNext()) {
                    Iterable sourcePath = (List) pathIterator.next();
                    ArrayList path = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sourcePath, 10));
                    Iterator pointIterator = sourcePath.iterator();
                    while (pointIterator.hasNext()) {
                        GeoPoint geoPoint = (GeoPoint) pointIterator.next();
                        // Converted points, not the source GeoPoints, are what every later bounds,
                        // area and decimation step reads.
                        path.add(OfficeDocumentUtils.toWebMercator(geoPoint, geoDocument.geographic));
                    }
                    paths.add(path);
                }
                // Bounds over all points of this geometry.
                Sequence pathSequence = CollectionUtils.asSequence(paths);
                // Points of all of this geometry's paths are pulled lazily through the chained
                // sequence, and each one is read as a GeoPoint.
                DispatchLambda toPoints = new DispatchLambda(26);
                TransformingSequence points = new TransformingSequence(pathSequence, toPoints, SequenceOps.INSTANCE);
                SequenceIterator pointsIterator = new SequenceIterator(points);
                double minX = Double.POSITIVE_INFINITY;
                double minY = Double.POSITIVE_INFINITY;
                double maxX = Double.NEGATIVE_INFINITY;
                double maxY = Double.NEGATIVE_INFINITY;
                while (pointsIterator.hasNext()) {
                    GeoPoint point = (GeoPoint) pointsIterator.next();
                    double x = point.x;
                    double y = point.y;
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
                Bounds geometryBounds;
                // minX stays at positive infinity when no point was seen, or becomes NaN, and both
                // fail this test, so a geometry with no points gets null bounds.
                if (Math.abs(minX) <= Double.MAX_VALUE) {
                    geometryBounds = new Bounds(minX, minY, maxX, maxY);
                } else {
                    geometryBounds = null;
                }
                FeatureItem item;
                if (geometryBounds == null) {
                    item = null;
                } else {
                    double width = geometryBounds.maxX - geometryBounds.minX;
                    double height = geometryBounds.maxY - geometryBounds.minY;
                    // With a 5000 by 200 extent the tolerance is 5.0; with a single repeated point
                    // it is 0.0, which turns decimation off below.
                    double coarseTolerance = Math.max(width, height) / 1000.0;
                    boolean degenerateRingsOnly;
                    // Only polygons can be flagged; a polygon with no rings counts as degenerate.
                    if (geometryType != GeometryType.Polygon) {
                        degenerateRingsOnly = false;
                    } else if (paths.isEmpty()) {
                        degenerateRingsOnly = true;
                    } else {
                        degenerateRingsOnly = true;
                        for (Object ringObject : paths) {
                            List ring = (List) ringObject;
                            // Empty rings are skipped, so a polygon made only of empty rings stays
                            // flagged.
                            if (!ring.isEmpty()) {
                                GeoPoint origin = (GeoPoint) CollectionUtils.first(ring);
                                int size = ring.size();
                                // Twice the signed area of the ring, fanned out from its first point.
                                double doubleArea = 0.0;
                                for (int i = 1; i < size; i++) {
                                    // For the square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1
                                    // and 1, giving 2, twice its area of 1.
                                    doubleArea = ((((GeoPoint) ring.get(i)).y - origin.y) * (((GeoPoint) ring.get(i - 1)).x - origin.x)) - ((((GeoPoint) ring.get(i)).x - origin.x) * (((GeoPoint) ring.get(i - 1)).y - origin.y)) + doubleArea;
                                }
                                // The threshold scales with the geometry's box but never drops
                                // below 1e-12, so collinear rings such as (0,0),(1,0),(2,0), which
                                // sum to 0, stay degenerate, and one ring with real area clears
                                // the flag for the whole polygon.
                                if (!(Math.abs(doubleArea) <= Math.max(1.0, width * height) * 1.0E-12d)) {
                                    degenerateRingsOnly = false;
                                    break;
                                }
                            }
                        }
                    }
                    // Polygons whose rings all enclose no area are drawn as line strings.
                    GeometryType drawType = degenerateRingsOnly ? GeometryType.LineString : geometryType;
                    // Point geometries reuse the very same paths list as their coarse form, so the
                    // two must not be changed independently.
                    ArrayList coarse = geometryType == GeometryType.Point ? paths :
                            new ArrayList(CollectionUtils2.collectionSizeOrDefault(paths, 10));
                    if (geometryType != GeometryType.Point) {
                        for (Object pathObject : paths) {
                            List coarsePath = (List) pathObject;
                            // Paths of 256 vertices or fewer, and any path when the tolerance is
                            // not positive, are added as the same list object, not copied.
                            if (coarsePath.size() > 256 && !(coarseTolerance <= 0.0)) {
                                // Keeps both end points and drops vertices closer than the tolerance to the last kept one.
                                ArrayList decimated = new ArrayList();
                                decimated.add(CollectionUtils.first(coarsePath));
                                for (GeoPoint vertex : (List<GeoPoint>) CollectionUtils.toList(CollectionUtils.drop(coarsePath, 1))) {
                                    if (Math.hypot(vertex.x - ((GeoPoint) CollectionUtils.last(decimated)).x, vertex.y - ((GeoPoint) CollectionUtils.last(decimated)).y) >= coarseTolerance) {
                                        decimated.add(vertex);
                                    }
                                }
                                // The last source point is appended after the loop whether or not
                                // the loop already kept it.
                                decimated.add(CollectionUtils.last(coarsePath));
                                coarsePath = decimated;
                            }
                            coarse.add(coarsePath);
                        }
                    }
                    item = new FeatureItem(geoFeature, drawType, paths, coarse, geometryBounds, degenerateRingsOnly);
                }
                // Geometries whose bounds came out null never reach the feature list.
                if (item != null) {
                    featureItems.add(item);
                }
            }
            ListUtils.addAll(items, featureItems);
        }
        this.features = items;
        // The same min and max scan repeated across the paths of every item.
        Sequence sequence = CollectionUtils.asSequence(this.features);
        DispatchLambda toPaths = new DispatchLambda(27);
        SequenceOps sequenceOps = SequenceOps.INSTANCE;
        TransformingSequence allPaths = new TransformingSequence(sequence, toPaths, sequenceOps);
        DispatchLambda toPathPoints = new DispatchLambda(28);
        TransformingSequence allPoints = new TransformingSequence(allPaths, toPathPoints, sequenceOps);
        SequenceIterator allPointsIterator = new SequenceIterator(allPoints);
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        while (allPointsIterator.hasNext()) {
            GeoPoint p = (GeoPoint) allPointsIterator.next();
            double x = p.x;
            double y = p.y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        Bounds allBounds;
        if (Math.abs(minX) <= Double.MAX_VALUE) {
            allBounds = new Bounds(minX, minY, maxX, maxY);
        } else {
            allBounds = null;
        }
        if (allBounds == null) {
            // An empty set still gets a 2 by 2 box around the origin, so createView can always
            // divide by a non-zero span.
            allBounds = new Bounds(-1.0, -1.0, 1.0, 1.0);
        }
        this.bounds = allBounds;
    }

    public final MapView createView(int viewWidth, int viewHeight) {
        // Both sides must lie in 1..8192 pixels.
        if (!(1 <= viewWidth && viewWidth < 8193) || !(1 <= viewHeight && viewHeight < 8193)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Bounds bounds2 = this.bounds;
        double geoWidth = bounds2.maxX - bounds2.minX;
        double geoHeight = bounds2.maxY - bounds2.minY;
        // The floor of 200 for geographic documents and 1 otherwise keeps a single point or a tiny
        // extent from zooming in without limit.
        double mapSize = Math.max(Math.max(geoWidth, geoHeight), this.source.geographic ? 200.0 : 1.0);
        // 80 pixels are kept back as margin, with at least 1 pixel left to fit into.
        int fitWidth = viewWidth - 80;
        if (fitWidth < 1) {
            fitWidth = 1;
        }
        // Spans narrower than a hundredth of mapSize are widened to it, so a flat or zero-width
        // box never divides by zero.
        double minSpan = mapSize / 100.0D;
        double scaleX = fitWidth / Math.max(geoWidth, minSpan);
        int fitHeight = viewHeight - 80;
        double fitHeight2 = fitHeight;
        if (fitHeight < 1) {
            fitHeight2 = 1.0D;
        }
        double scaleY = fitHeight2 / Math.max(geoHeight, minSpan);
        double centerX = (bounds2.minX + bounds2.maxX) / 2.0D;
        double centerY = (bounds2.minY + bounds2.maxY) / 2.0D;
        // For a 1000 by 500 view and a 2000 by 1000 box, mapSize is 2000, scaleX is 920/2000 =
        // 0.46 and scaleY is 420/1000 = 0.42, so the scale is 0.42 × 0.9 = 0.378, centred on the
        // box midpoint.
        return new MapView(centerX, centerY, Math.min(scaleX, scaleY) * 0.9D);
    }
}
