/*
 * Computes one of three summaries of a GeoDocument each time invoke is called, chosen by the kind
 * given at construction. Kind 0 gives the bounds of all raw, unprojected points, or null when
 * there are none. Kind 1 gives, for each GeometryType entry, how many features hold at least one
 * geometry of that type. Any other kind walks the line-string paths and totals distance, elapsed
 * time and elevation gain into a TrackStats. No state is kept between calls, so the result
 * reflects the document's features at that moment.
 */
package geo;

import app.navigation.ComposeUtilsKt;
import kotlin.sequences.Sequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceOps;
import app.sequence.TransformingSequence;
import app.ui2.DispatchLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EntryList;
import constants.MapUtils2;
import kotlin.jvm.functions.Function0;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeoSummary implements Function0 {
    /**
     * Selects the result: 0 for bounds, 1 for per-type feature counts, anything else for track
     * statistics.
     */
    public final int kind;
    public final GeoDocument dataset;

    public GeoSummary(GeoDocument dataset, int kind) {
        this.kind = kind;
        this.dataset = dataset;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Points are read straight from the document, unlike FeatureSet, which converts
                // them first.
                Sequence features = CollectionUtils.asSequence(this.dataset.features);
                DispatchLambda toGeometries = new DispatchLambda(14);
                SequenceOps sequenceOps = SequenceOps.INSTANCE;
                TransformingSequence geometries = new TransformingSequence(features, toGeometries, sequenceOps);
                DispatchLambda toPaths = new DispatchLambda(15);
                TransformingSequence paths = new TransformingSequence(geometries, toPaths, sequenceOps);
                DispatchLambda toPoints = new DispatchLambda(16);
                TransformingSequence points = new TransformingSequence(paths, toPoints, sequenceOps);
                SequenceIterator pointsIterator = new SequenceIterator(points);
                double minX = Double.POSITIVE_INFINITY;
                double minY = Double.POSITIVE_INFINITY;
                double maxX = Double.NEGATIVE_INFINITY;
                double maxY = Double.NEGATIVE_INFINITY;
                while (pointsIterator.hasNext()) {
                    GeoPoint point = (GeoPoint) pointsIterator.next();
                    minX = java.lang.Math.min(minX, point.x);
                    minY = java.lang.Math.min(minY, point.y);
                    maxX = java.lang.Math.max(maxX, point.x);
                    maxY = java.lang.Math.max(maxY, point.y);
                }
                // Same empty-input rule as elsewhere: if no point was seen, minX stays infinite
                // and null is returned.
                return java.lang.Math.abs(minX) <= Double.MAX_VALUE ? new Bounds(minX, minY, maxX, maxY) : null;
            }
            case 1: {
                // Number of features that have at least one geometry of each type.
                EntryList types = GeometryType.entries;
                int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(types, 10));
                // LinkedHashMap keeps the keys in the order of GeometryType.entries; the capacity
                // is never below 16.
                Map counts = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object entry : types) {
                    GeometryType type = (GeometryType) entry;
                    List features = this.dataset.features;
                    int count = 0;
                    // An empty feature list leaves the count at 0, but the type still gets an
                    // entry.
                    if (features == null || !features.isEmpty()) {
                        for (GeoFeature feature : (List<GeoFeature>) features) {
                            List geometries = feature.geometries;
                            if (geometries != null && geometries.isEmpty()) {
                                continue;
                            }
                            for (GeoGeometry geometry : (List<GeoGeometry>) geometries) {
                                if (geometry.type == type) {
                                    if (++count < 0) {
                                        ComposeUtilsKt.throwCountOverflow();
                                        throw null;
                                    }
                                    // Stopping at the first matching geometry counts each feature
                                    // at most once per type, even if it holds several geometries
                                    // of it.
                                    break;
                                }
                            }
                        }
                    }
                    // The count is boxed to Integer, so the map holds GeometryType to Integer.
                    counts.put(entry, count);
                }
                return counts;
            }
            default: {
                GeoDocument document = this.dataset;
                double metres = 0.0;
                long seconds = 0L;
                double elevationGain = 0.0;
                for (GeoFeature feature : (List<GeoFeature>) document.features) {
                    Iterable geometries = feature.geometries;
                    ArrayList lines = new ArrayList();
                    for (Object geometry : geometries) {
                        // Only LineString geometries add to the totals; polygons and points are
                        // ignored.
                        if (((GeoGeometry) geometry).type == GeometryType.LineString) {
                            lines.add(geometry);
                        }
                    }
                    for (Object line : lines) {
                        for (List path : (List<List>) ((GeoGeometry) line).paths) {
                            int size = path.size();
                            for (int i = 1; i < size; i++) {
                                GeoPoint from = (GeoPoint) path.get(i - 1);
                                GeoPoint to = (GeoPoint) path.get(i);
                                // Distance grows only for geographic documents; for others metres
                                // stays 0.0.
                                if (document.geographic) {
                                    metres = android.support.v4.media.session.b_2.B(from, to) + metres;
                                }
                                if (from.elevation != null && to.elevation != null) {
                                    // Only rises add, so elevations 10, 15, 12, 20 give 5 + 0 + 8
                                    // = 13; a pair missing either value adds nothing.
                                    elevationGain = java.lang.Math.max(0.0, to.elevation.doubleValue() - from.elevation.doubleValue()) + elevationGain;
                                }
                                if (from.time != null && to.time != null) {
                                    Number duration = null;
                                    try {
                                        // Times must be ISO-8601 instants such as
                                        // 2000-01-01T10:00:00Z; a pair where either fails to parse
                                        // adds no time, since the parse exception is a
                                        // DateTimeException.
                                        Instant start = Instant.parse(from.time);
                                        duration = Duration.between(start, Instant.parse(to.time)).getSeconds();
                                    } catch (DateTimeException e) {
                                    }
                                    if (duration != null) {
                                        // Each step is capped at ten years.
                                        long maxStep = 315576000;
                                        // A step that runs backwards in time counts as 0 seconds,
                                        // so out-of-order points never lower the total; 10:00:00Z
                                        // to 10:05:00Z adds 300.
                                        long step = java.lang.Math.max(0L, duration.longValue());
                                        if (step > maxStep) {
                                            step = maxStep;
                                        }
                                        seconds += step;
                                    }
                                }
                            }
                        }
                    }
                }
                // A document with no line strings yields all three totals at zero.
                return new TrackStats(metres, seconds, elevationGain);
            }
        }
    }
}
