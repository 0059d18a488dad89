/*
 * Enforces limits while a map file is parsed, throwing MapPreviewLimitException when any is
 * exceeded. It counts vertices, geometries, lines and text size, and also runs an 8 second clock
 * started at construction. countGeometry, countLine and newVertex also advance the tick counter
 * that checkTimeout samples; countLayer does not.
 */
package geo;

import shared.reader.HashCombiner;
import text3.StringUtils;

import java.util.Map;
import java.util.Set;

public final class ParseBudget {
    public final long startNanos = System.nanoTime();
    public int tickCount;
    public int vertexCount;
    public int geometryCount;
    public int lineCount;
    public int textSize;

    /**
     * Bit 4 of mask discards the given elevation, and the time is always null on this path.
     */
    public static GeoPoint newVertexWithDefaults(ParseBudget budget, double x, double y, Double elevation, int mask) {
        if ((mask & 4) != 0) {
            elevation = null;
        }
        return budget.newVertex(x, y, elevation, null);
    }

    public final void countGeometry() {
        this.checkTimeout();
        this.geometryCount += 1;
        if (this.geometryCount > 20000) {
            throw new MapPreviewLimitException();
        }
    }

    // Adds the feature's name, layer and property texts to the text budget.
    public final void countLayer(GeoFeature feature) {
        this.textSize = HashCombiner.mixLengthAndText(feature.name.length(), this.textSize, feature.layer);
        for (Map.Entry entry : (Set<Map.Entry>) feature.properties.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            this.textSize = HashCombiner.mixLengthAndText(key.length(), this.textSize, value);
        }
        // The limit is checked only after all of the feature's texts are added, so one call can
        // push the total past 2,000,000 before it throws.
        if (this.textSize > 2000000) {
            throw new MapPreviewLimitException();
        }
    }

    /**
     * The vertex limit of 300,000 is checked first. Then x and y must be finite with magnitude at
     * most 1e12, and so must a non-null elevation; these failures throw IllegalArgumentException
     * rather than the limit exception.
     */
    public final GeoPoint newVertex(double x, double y, Double elevation, String time) {
        this.checkTimeout();
        this.vertexCount += 1;
        if (this.vertexCount > 300000) {
            throw new MapPreviewLimitException();
        } else if (!(java.lang.Math.abs(x) <= Double.MAX_VALUE) || !(java.lang.Math.abs(y) <= Double.MAX_VALUE) || !(java.lang.Math.abs(x) <= 1.0E12) || !(java.lang.Math.abs(y) <= 1.0E12)) {
            throw new IllegalArgumentException("Invalid map coordinate.");
        } else if (elevation != null && (!(java.lang.Math.abs(elevation.doubleValue()) <= Double.MAX_VALUE) || !(java.lang.Math.abs(elevation.doubleValue()) <= 1.0E12))) {
            throw new IllegalArgumentException("Invalid elevation.");
        } else {
            // Non-null time text is passed through StringUtils.truncate with 128.
            String trim = time != null ? StringUtils.truncate(128, time) : null;
            return new GeoPoint(x, y, elevation, trim);
        }
    }

    public final void countLine() {
        this.checkTimeout();
        this.lineCount += 1;
        if (this.lineCount > 20000) {
            throw new MapPreviewLimitException();
        }
    }

    // Checks for interruption and the time limit only on every 256th tick.
    public final void checkTimeout() {
        this.tickCount += 1;
        boolean skipCheck = (this.tickCount % 256) != 0;
        if (!skipCheck) {
            // Interruption of the parsing thread is reported as the same limit exception as the
            // timeout.
            if (Thread.currentThread().isInterrupted() || System.nanoTime() - this.startNanos > 8000000000L) {
                throw new MapPreviewLimitException();
            }
        }
    }
}
