/*
 * Runs one of three read-only computations over a document, chosen by kind when invoke is called.
 * Kind 0 gives the bounds of every point. Kind 1 gives, for each geometry type, how many features
 * contain at least one geometry of that type. Any other kind adds up distance, duration and
 * elevation gain along consecutive points of line-string paths.
 */
package app.billing;
import geo.GeoPoint;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cache.OfficeDocumentUtils;
import he.FilteredSequence;
import he.ItemSequence;
import he.SequenceDefaults;
import he.SequenceIterator;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EnumEntryList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapUtils;
import w7.ResultUtils;
import kotlin.jvm.functions.Function0;

public final class GeoStatsTask implements Function0 {

    public final int kind;

    public final GeoDocument document;

    public GeoStatsTask(GeoDocument track, int kind) {
        this.kind = kind;
        this.document = track;
    }

    /**
     * The result type depends on kind: GeoBounds or null, a Map from geometry type to Integer, or
     * GeoTrackStats.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Bounds of all points of all features.
                    ItemSequence featureSequence = ListUtils.asSequence(this.document.features);
                    GeoFunction geometriesOf = new GeoFunction(1);
                    SequenceDefaults defaults = SequenceDefaults.DEFAULT;
                    FilteredSequence geometries = new FilteredSequence(featureSequence, geometriesOf, defaults);
                    GeoFunction pathsOf = new GeoFunction(2);
                    FilteredSequence paths = new FilteredSequence(geometries, pathsOf, defaults);
                    GeoFunction pointsOf = new GeoFunction(3);
                    FilteredSequence points = new FilteredSequence(paths, pointsOf, defaults);
                    SequenceIterator iterator = new SequenceIterator(points);
                    double minX = Double.POSITIVE_INFINITY;
                    double minY = Double.POSITIVE_INFINITY;
                    double maxX = Double.NEGATIVE_INFINITY;
                    double maxY = Double.NEGATIVE_INFINITY;
                    while (iterator.hasNext()) {
                        GeoPoint point = (GeoPoint) iterator.next();
                        double x = point.x;
                        double y = point.y;
                        minX = Math.min(minX, x);
                        minY = Math.min(minY, y);
                        maxX = Math.max(maxX, point.x);
                        maxY = Math.max(maxY, y);
                    }
                    // Returns null when there were no points, because minX is then still infinite.
                    return Math.abs(minX) <= Double.MAX_VALUE ? new GeoBounds(minX, minY, maxX, maxY) : null;
                }
            case 1:
                {
                    // Number of features that contain each geometry type.
                    EnumEntryList types;
                    int capacity;
                    // The capacity is at least 16, and a LinkedHashMap keeps the keys in
                    // GeometryType.values order.
                    Map map = new LinkedHashMap<>(
                            (capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(types = GeometryType.values, 10))) < 16
                                    ? 16
                                    : capacity);
                    for (Object o : types) {
                        GeometryType geometryType = (GeometryType) o;
                        List features = this.document.features;
                        int count = 0;
                        // A document with no features gives a count of 0 for every type.
                        if (features == null || !features.isEmpty()) {
                            Iterator iterator = features.iterator();
                            while (iterator.hasNext()) {
                                List geometries = ((GeoFeature) iterator.next()).geometries;
                                // Features with no geometries are skipped without affecting the
                                // count.
                                if (geometries != null && geometries.isEmpty()) {
                                    continue;
                                }
                                Iterator geometryIterator = geometries.iterator();
                                while (geometryIterator.hasNext()) {
                                    // The break after the first match counts each feature at most
                                    // once per type; a feature with two line strings adds 1 to the
                                    // line-string count.
                                    if (((GeoGeometry) geometryIterator.next()).type == geometryType) {
                                        // A count that wraps negative past Integer.MAX_VALUE is
                                        // reported as an overflow.
                                        if (++count < 0) {
                                            ResultUtils.throwCountOverflow();
                                            throw null;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        map.put(o, count);
                    }
                    return map;
                }
            default:
                {
                    GeoDocument track = this.document;
                    // d collects distance, j collects whole seconds and d2 collects elevation
                    // gain.
                    double d = 0.0;
                    long j = 0L;
                    double d2 = 0.0;
                    for (GeoFeature geoFeature : (List<GeoFeature>) track.features) {
                        Iterable geometries = geoFeature.geometries;
                        ArrayList arrayList = new ArrayList<>();
                        for (Object o : geometries) {
                            // Only line-string geometries count; points and polygons add nothing.
                            if (((GeoGeometry) o).type == GeometryType.LineString) {
                                arrayList.add(o);
                            }
                        }
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            for (List list : (List<List>) ((GeoGeometry) iterator.next()).paths) {
                                int size = list.size();
                                // Only consecutive points inside one path are paired, so no gap is
                                // measured between separate paths or features.
                                for (int i = 1; i < size; i++) {
                                    GeoPoint geoPoint = (GeoPoint) list.get(i - 1);
                                    GeoPoint geoPoint2 = (GeoPoint) list.get(i);
                                    // Distance is measured only for geographic documents; in any
                                    // other document it stays 0.
                                    if (track.geographic) {
                                        d = OfficeDocumentUtils.distance(geoPoint, geoPoint2) + d;
                                    }
                                    if (geoPoint.elevation != null) {
                                        Double elevation = geoPoint2.elevation;
                                        if (elevation != null) {
                                            // Only climbs add to the gain: elevations 100, 120,
                                            // 110 give 20. A step with a missing elevation on
                                            // either end is skipped.
                                            d2 = Math.max(0.0d, elevation.doubleValue() - geoPoint.elevation.doubleValue()) + d2;
                                        }
                                    }
                                    try {
                                        String time = geoPoint.time;
                                        if (time != null && geoPoint2.time != null) {
                                            // A time going backwards counts as 0 seconds, and any
                                            // single step is capped at 315576000 seconds.
                                            long max = Math.max(0L,
                                                    Duration.between(Instant.parse(time), Instant.parse(geoPoint2.time))
                                                            .getSeconds());
                                            if (max > 315576000L) {
                                                max = 315576000L;
                                            }
                                            j += max;
                                        }
                                    } catch (DateTimeException unused) {
                                        // Points with unreadable timestamps add no duration.
                                    }
                                }
                            }
                        }
                    }
                    // Arguments are in the constructor's order of distance, seconds, elevation
                    // gain.
                    return new GeoTrackStats(d, j, d2);
                }
        }
    }
}
