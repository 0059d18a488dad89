/*
 * Holds the decoded contents of a geographic document as an immutable value: its features,
 * coordinate reference name, notices, layers, hidden layer names, scale, count of skipped features
 * and per-attribute column lists. Callers build one through either constructor, or derive a
 * changed one with copy, which gets new lazy holders rather than sharing the source's. equals,
 * hashCode and toString cover only the nine data fields, so two documents compare equal whatever
 * their lazy holders contain.
 */
package geo;

import app.navigation.ViewerHelpers;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The decoded form of a geographic document.
 */
public final class GeoDocument {
    public final List<GeoFeature> features;
    public final String crs;
    public final boolean geographic;
    public final Set<String> notices;
    public final List<GeoLayer> layers;
    public final Set<String> initiallyHidden;
    public final Double metresPerUnit;
    public final int skippedFeatures;
    public final Map<String, List<String>> attributeColumns;
    // Values computed on first use: GeoJSON text, KML text and bounds.
    public final Lazy geoJsonText;
    public final Lazy kmlText;
    public final Lazy bounds;

    /**
     * Uses the default for every parameter whose bit is set in {@code mask}.
     */
    public GeoDocument(ArrayList features, String crs, boolean geographic, Set notices, List layers, LinkedHashSet initiallyHidden, Double metresPerUnit, int skippedFeatures, LinkedHashMap attributeColumns, int mask) {
        // Each set bit swaps one argument for its default: 2 gives crs "WGS 84", 4 makes
        // geographic true, 16, 32 and 256 give an empty layers list, hidden set and column map, 64
        // gives a null metresPerUnit and 128 gives zero skipped features. Features and notices are
        // always taken as passed. For example mask 130 (2 plus 128) yields crs "WGS 84" and
        // skippedFeatures 0, with every other field from the arguments.
        this(features, (mask & 2) != 0 ? "WGS 84" : crs, (mask & 4) != 0 ? true : geographic, notices, (mask & 16) != 0 ? Collections.emptyList() : layers, (mask & 32) != 0 ? Collections.emptySet() : initiallyHidden, (mask & 64) != 0 ? null : metresPerUnit, (mask & 128) != 0 ? 0 : skippedFeatures, (mask & 256) != 0 ? Collections.emptyMap() : attributeColumns);
    }

    public GeoDocument(List features, String crs, boolean geographic, Set notices, List layers, Set initiallyHidden, Double metresPerUnit, int skippedFeatures, Map attributeColumns) {
        this.features = features;
        this.crs = crs;
        this.geographic = geographic;
        this.notices = notices;
        this.layers = layers;
        this.initiallyHidden = initiallyHidden;
        this.metresPerUnit = metresPerUnit;
        this.skippedFeatures = skippedFeatures;
        this.attributeColumns = attributeColumns;
        // These holders are created only after every data field is assigned, so the initializer
        // handed this document never meets an unset field. The second argument (0, 1, 2) tells the
        // three holders apart, in the order the fields are declared.
        this.geoJsonText = ViewerHelpers.createUnsafeLazy(new GeoDocumentInitializer(this, 0));
        this.kmlText = ViewerHelpers.createUnsafeLazy(new GeoDocumentInitializer(this, 1));
        this.bounds = ViewerHelpers.createUnsafeLazy(new GeoDocumentInitializer(this, 2));
    }

    /**
     * Copies the document with the given notices; the features are replaced unless bit 1 of {@code mask} is set.
     */
    public static GeoDocument copy(GeoDocument geoDocument, ArrayList features, LinkedHashSet notices, int mask) {
        // Bit 1 keeps the source's features and ignores the argument. Notices are always replaced,
        // and every other field is carried over by reference. The new document gets fresh lazy
        // holders, so its GeoJSON, KML and bounds are computed again for it.
        List list = (mask & 1) != 0 ? geoDocument.features : features;
        return new GeoDocument(list, geoDocument.crs, geoDocument.geographic, notices, geoDocument.layers, geoDocument.initiallyHidden, geoDocument.metresPerUnit, geoDocument.skippedFeatures, geoDocument.attributeColumns);
    }

    /**
     * Reads the third lazy holder, which is computed on first use, and casts its value to
     * TrackStats.
     */
    public final TrackStats getBounds() {
        return (TrackStats) this.bounds.getValue();
    }

    /**
     * Compares the nine data fields with null-tolerant checks. The lazy holders are left out,
     * which matches hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoDocument)) {
            return false;
        }
        GeoDocument other = (GeoDocument) o;
        if (!Objects.equals(features, other.features)) {
            return false;
        }
        if (!Objects.equals(crs, other.crs)) {
            return false;
        }
        if (geographic != other.geographic) {
            return false;
        }
        if (!Objects.equals(notices, other.notices)) {
            return false;
        }
        if (!Objects.equals(layers, other.layers)) {
            return false;
        }
        if (!Objects.equals(initiallyHidden, other.initiallyHidden)) {
            return false;
        }
        if (!Objects.equals(metresPerUnit, other.metresPerUnit)) {
            return false;
        }
        if (skippedFeatures != other.skippedFeatures) {
            return false;
        }
        if (!Objects.equals(attributeColumns, other.attributeColumns)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same nine fields with the usual multiplier of 31. Only notices and metresPerUnit
     * may be null here; a null features, crs, layers, initiallyHidden or attributeColumns throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = features.hashCode() * 31;
        result = (result + crs.hashCode()) * 31;
        result = (result + Boolean.hashCode(geographic)) * 31;
        result = (result + Objects.hashCode(notices)) * 31;
        result = (result + layers.hashCode()) * 31;
        result = (result + initiallyHidden.hashCode()) * 31;
        result = (result + (metresPerUnit == null ? 0 : metresPerUnit.hashCode())) * 31;
        result = (result + Integer.hashCode(skippedFeatures)) * 31;
        return attributeColumns.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GeoDocument(features=" + features + ", crs=" + crs + ", geographic=" + geographic + ", notices=" + notices
                + ", layers=" + layers + ", initiallyHidden=" + initiallyHidden + ", metresPerUnit=" + metresPerUnit
                + ", skippedFeatures=" + skippedFeatures + ", attributeColumns=" + attributeColumns + ")";
    }
}
