/*
 * Projects a document's geometries into render items and works out the bounds and view for drawing
 * them. The constructor walks each feature's geometries in order. It projects every path point
 * with CommentIds.projectMercator and measures the geometry's bounds, dropping geometries that
 * have no points. Polygons whose non-empty rings all enclose almost no area become line strings,
 * and paths longer than 256 points also get a thinned copy. Once every item is built, the layer
 * bounds are measured over all of them; fitView later turns those bounds into a centre and scale.
 */
package app.billing;
import geo.GeoPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import he.FilteredSequence;
import he.ItemSequence;
import he.SequenceDefaults;
import he.SequenceIterator;
import app.comments.CommentIds;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MutableCollectionUtils;

public final class GeoLayer {
    public final GeoDocument track;

    public final ArrayList items;

    public final GeoBounds bounds;

    public GeoLayer(GeoDocument track) {
        this.track = track;
        track.getBounds();
        Iterable features = track.features;
        ArrayList outList = new ArrayList<>();
        // Items are appended feature by feature and, within a feature, in geometry order, so items
        // keeps the document's order.
        for (GeoFeature feature : (Iterable<GeoFeature>) features) {
            Iterable geometries = feature.geometries;
            ArrayList repeats = new ArrayList<>();
            for (GeoGeometry geometry : (Iterable<GeoGeometry>) geometries) {
                Iterable paths = geometry.paths;
                GeometryType type = geometry.type;
                ArrayList projected = new ArrayList<>(CollectionUtils.sizeOrDefault(paths, 10));
                Iterator pathIterator = paths.iterator();
                while (pathIterator.hasNext()) {
                    Iterable path = (List) pathIterator.next();
                    ArrayList projectedPath = new ArrayList<>(CollectionUtils.sizeOrDefault(path, 10));
                    for (GeoPoint point : (Iterable<GeoPoint>) path) {
                        // Every point goes through the same projection, using the document's
                        // geographic flag, so all later bounds, areas and distances are in
                        // projected units.
                        projectedPath.add(CommentIds.projectMercator(point, this.track.geographic));
                    }
                    projected.add(projectedPath);
                }
                ItemSequence pathSequence = ListUtils.asSequence(projected);
                GeoFunction pointsOf = new GeoFunction(13);
                FilteredSequence points = new FilteredSequence(pathSequence, pointsOf, SequenceDefaults.DEFAULT);
                SequenceIterator pointIterator = new SequenceIterator(points);
                // The extremes start at opposite infinities so the first point sets all four; with
                // no points minX stays at positive infinity.
                double maxY = Double.NEGATIVE_INFINITY;
                double minX = Double.POSITIVE_INFINITY;
                double minY = Double.POSITIVE_INFINITY;
                double maxX = Double.NEGATIVE_INFINITY;
                while (pointIterator.hasNext()) {
                    GeoPoint point = (GeoPoint) pointIterator.next();
                    double x = point.x;
                    double y = point.y;
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, point.x);
                    maxY = Math.max(maxY, y);
                }
                GeoBounds geoBounds;
                // This test fails only when minX is still infinite (or NaN), meaning the geometry
                // yielded no points; such a geometry gets no bounds and produces no render item.
                if (Math.abs(minX) <= Double.MAX_VALUE) {
                    geoBounds = new GeoBounds(minX, minY, maxX, maxY);
                } else {
                    geoBounds = null;
                }
                RenderItem renderItem;
                if (geoBounds == null) {
                    renderItem = null;
                } else {
                    double boundsMinY = geoBounds.minY;
                    double boundsMaxY = geoBounds.maxY;
                    double boundsMinX = geoBounds.minX;
                    double width = geoBounds.maxX - boundsMinX;
                    // With width 500 and height 200 the tolerance below is 500 / 1000 = 0.5; a
                    // geometry whose points all coincide has tolerance 0, which turns thinning
                    // off.
                    double height = boundsMaxY - boundsMinY;
                    // Minimum spacing kept when thinning long paths.
                    double tolerance = Math.max(width, height) / 1000;
                    // A polygon whose non-empty rings all enclose no area is drawn as a line.
                    boolean collapsed = false;
                    // collapsed starts true and is cleared by the first non-empty ring with real
                    // area, so a polygon made only of empty rings also counts as collapsed.
                    if (type == GeometryType.Polygon) {
                        collapsed = true;
                        for (List ring : (ArrayList<List>) projected) {
                            if (!ring.isEmpty()) {
                                GeoPoint anchor = (GeoPoint) ListUtils.first(ring);
                                int size = ring.size();
                                double area = 0.0;
                                // Adds the cross products of consecutive vertices taken relative
                                // to the first vertex, giving twice the ring's signed area; for
                                // the unit square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1 and
                                // 1, so area is 2.
                                for (int index = 1; index < size; index++) {
                                    int previous = index - 1;
                                    double previousX = ((GeoPoint) ring.get(previous)).x;
                                    double anchorX = anchor.x;
                                    double anchorY = anchor.y;
                                    double cross = (((GeoPoint) ring.get(index)).y - anchorY) * (previousX - anchorX);
                                    double deltaX = ((GeoPoint) ring.get(index)).x - anchor.x;
                                    area = cross - (((GeoPoint) ring.get(previous)).y - anchorY) * deltaX + area;
                                }
                                // The threshold grows with the bounding box but never drops below
                                // 1e-12; for a 1000 by 1000 box it is 1e6 * 1e-12 = 1e-6. A NaN
                                // area fails the test and keeps the polygon.
                                if (!(Math.abs(area) <= Math.max(1.0, height * width) * 1e-12)) {
                                    collapsed = false;
                                    break;
                                }
                            }
                        }
                    }
                    GeometryType renderType;
                    // Only the render type changes; the projected rings are passed on unchanged.
                    if (collapsed) {
                        renderType = GeometryType.LineString;
                    } else {
                        renderType = type;
                    }
                    ArrayList thinned;
                    // The test uses the geometry's own type, so point geometries are never thinned
                    // and keep their projected list as is.
                    if (type == GeometryType.Point) {
                        thinned = projected;
                    } else {
                        ArrayList thinnedPaths = new ArrayList<>(CollectionUtils.sizeOrDefault(projected, 10));
                        for (List path : (ArrayList<List>) projected) {
                            // Only paths of more than 256 points are thinned, and only when the
                            // tolerance is positive; the negated test also rejects a NaN
                            // tolerance.
                            if (path.size() > 256 && !(tolerance <= 0.0)) {
                                ArrayList kept = new ArrayList<>();
                                // The first and last points are always kept. A middle point is
                                // kept only if it lies at least tolerance from the last kept
                                // point: with tolerance 0.5 and points 0.2 apart along a line,
                                // every third point survives.
                                kept.add(ListUtils.first(path));
                                for (GeoPoint point : (List<GeoPoint>) ListUtils.dropLast(ListUtils.drop(path, 1))) {
                                    if (Math.hypot(point.x - ((GeoPoint) ListUtils.last(kept)).x,
                                            point.y - ((GeoPoint) ListUtils.last(kept)).y) >= tolerance) {
                                        kept.add(point);
                                    }
                                }
                                kept.add(ListUtils.last(path));
                                path = kept;
                            }
                            thinnedPaths.add(path);
                        }
                        thinned = thinnedPaths;
                    }
                    // The item holds both the full projected paths and the thinned ones, along
                    // with the geometry's own bounds and the collapsed flag.
                    renderItem = new RenderItem(feature, renderType, projected, thinned, geoBounds, collapsed);
                }
                if (renderItem != null) {
                    repeats.add(renderItem);
                }
            }
            MutableCollectionUtils.addAll(outList, repeats);
        }
        this.items = outList;
        // The layer bounds are measured again from the built items rather than from the document,
        // so geometries that were dropped do not count.
        ItemSequence itemSequence = ListUtils.asSequence(this.items);
        GeoFunction pathsOf = new GeoFunction(14);
        SequenceDefaults defaults = SequenceDefaults.DEFAULT;
        FilteredSequence paths = new FilteredSequence(itemSequence, pathsOf, defaults);
        GeoFunction pointsOf = new GeoFunction(15);
        FilteredSequence points = new FilteredSequence(paths, pointsOf, defaults);
        SequenceIterator it3 = new SequenceIterator(points);
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        while (it3.hasNext()) {
            GeoPoint point3 = (GeoPoint) it3.next();
            double x = point3.x;
            double y = point3.y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, point3.x);
            maxY = Math.max(maxY, y);
        }
        GeoBounds geoBounds;
        if (Math.abs(minX) <= Double.MAX_VALUE) {
            geoBounds = new GeoBounds(minX, minY, maxX, maxY);
        } else {
            geoBounds = null;
        }
        // A layer with no points falls back to the square from -1 to 1 so that fitView always has
        // finite bounds.
        this.bounds = geoBounds == null ? new GeoBounds(-1.0d, -1.0d, 1.0d, 1.0d) : geoBounds;
    }

    /**
     * Accepts sizes from 1 to 8192 pixels on each axis and throws IllegalArgumentException outside
     * that range.
     */
    public final GeoView fitView(int width, int height) {
        int fallback = 1;
        if (1 > width || width >= 8193 || 1 > height || height >= 8193) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        GeoBounds geoBounds = this.bounds;
        // The larger bounds side is raised to at least 200 for geographic documents and at least 1
        // otherwise; a hundredth of it becomes the smallest span used for scaling.
        double max = Math.max(Math.max(geoBounds.maxX - geoBounds.minX, geoBounds.maxY - geoBounds.minY),
                this.track.geographic ? 200.0d : 1.0d);
        // Leaves a margin of 80 pixels around the content.
        int usableWidth = width - 80;
        // Sizes of 80 pixels or less leave one usable pixel instead of zero or a negative.
        double availableWidth = usableWidth < 1 ? 1 : usableWidth;
        double spanX = geoBounds.maxX - geoBounds.minX;
        double minSpan = max / 100;
        // Flooring the span stops a zero-width or zero-height box from dividing by zero:
        // geographic bounds collapsed to a point give minSpan 2, so an 800-pixel width scales as
        // 720 / 2 = 360.
        double scaleX = availableWidth / Math.max(spanX, minSpan);
        int usableHeight = height - 80;
        double scaleY = (usableHeight >= 1 ? usableHeight : fallback) / Math.max(geoBounds.maxY - geoBounds.minY, minSpan);
        // The view is centred on the bounds' midpoint, and the scale is the smaller axis scale
        // times 0.9, so the content fits both axes with some slack.
        return new GeoView((geoBounds.minX + geoBounds.maxX) / 2.0d, (geoBounds.minY + geoBounds.maxY) / 2.0d,
                Math.min(scaleX, scaleY) * 0.9d);
    }
}
