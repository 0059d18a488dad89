/*
 * Holds one parsed map document as a value with final fields: the feature list, the source
 * coordinate system, layer names and visibility, unit scale, skip count, attribute columns and the
 * set of parse notices. Equality, hashing and the text form use the nine constructor values in the
 * same order, so two documents built from equal data compare equal. Each instance also creates
 * three lazy values through GeoDocumentLazy with selectors 0, 1 and 2, and getBounds reads the
 * third. The masked constructor fills defaults for chosen arguments, and copy builds a document
 * that reuses the source's collections except the features and notices.
 */
package app.billing;

import common.Helpers;
import database.ValueHelpers;
import logic.BooleanHash;
import org.jetbrains.annotations.NotNull;
import util.StringConcat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A parsed map document: its features plus the notices raised while
 * parsing.
 */
public final class GeoDocument {

    /**
     * Features in document order; equality and hashing use this list as given.
     */
    @NotNull
    public final List<GeoFeature> features;

    /** Source CRS label; defaults to "WGS 84". */
    @NotNull
    public final String crs;

    /** True when coordinates are lon/lat degrees rather than projected
     * units. */
    public final boolean geographic;

    /**
     * Parse notices; as a Set it holds a repeated notice only once, and copy always replaces it
     * with the notices argument.
     */
    @NotNull
    public final Set<String> notices;

    /** Layer names; the empty name is the unnamed layer. */
    @NotNull
    public final List<String> layers;

    /** Layers hidden when the document opens. */
    @NotNull
    public final Set<String> initiallyHidden;

    /** Metres per source-CRS unit, or null. */
    public final Double metresPerUnit;

    /** Features dropped during parsing. */
    public final int skippedFeatures;

    /** Tabular attribute columns by name. */
    @NotNull
    public final Map<String, List<String>> attributeColumns;

    /** Values computed lazily from this document. */
    @NotNull
    public final kotlin.Lazy boundsMin;
    /**
     * boundsMin and boundsMax use selectors 0 and 1 of GeoDocumentLazy; like bounds, they take no
     * part in equals, hashCode or toString.
     */
    @NotNull
    public final kotlin.Lazy boundsMax;
    @NotNull
    public final kotlin.Lazy bounds;

    // region memoised
    @NotNull
    public final GeoTrackStats getBounds() {
        // Under the kotlin.Lazy contract, the first call runs the selector-2 computation and later
        // calls return the same object. The cast expects that computation to yield a
        // GeoTrackStats.
        return (GeoTrackStats) this.bounds.getValue();
    }
    // endregion

    public GeoDocument(List features, String crs, boolean geographic, Set notices, List layers, Set initiallyHidden,
            Double metresPerUnit, int skippedFeatures, Map attributeColumns) {
        ae.l_2.g(crs, "crs");
        ae.l_2.g(layers, "layers");
        ae.l_2.g(initiallyHidden, "initiallyHidden");
        ae.l_2.g(attributeColumns, "attributeColumns");
        this.features = features;
        this.crs = crs;
        this.geographic = geographic;
        this.notices = notices;
        this.layers = layers;
        this.initiallyHidden = initiallyHidden;
        this.metresPerUnit = metresPerUnit;
        this.skippedFeatures = skippedFeatures;
        this.attributeColumns = attributeColumns;
        // The lazies are built here, after every field is assigned, so a computation that reads
        // this document sees complete fields. Because equality ignores them, whether bounds were
        // ever computed never changes equals.
        this.boundsMin = ce.b_2.F(new GeoDocumentLazy(this, 0));
        this.boundsMax = ce.b_2.F(new GeoDocumentLazy(this, 1));
        this.bounds = ce.b_2.F(new GeoDocumentLazy(this, 2));
    }

    public GeoDocument(ArrayList features, String crs, boolean geographic, Set notices,
                       List layers, LinkedHashSet initiallyHidden, Double metresPerUnit, int skippedFeatures,
                       LinkedHashMap attributeColumns, int mask) {
        // Each set mask bit replaces one argument with a fixed default. Bit 2 gives crs "WGS 84",
        // bit 4 forces geographic to true, and bits 16, 32 and 256 take fixed values for layers,
        // hidden layers and attribute columns. Bit 64 clears metresPerUnit and bit 128 zeroes
        // skippedFeatures. Features and notices are never defaulted. Example: mask 6 with crs "X"
        // and geographic false yields "WGS 84" and true.
        this(features, (mask & 2) != 0 ? "WGS 84" : crs, (mask & 4) != 0 ? true : geographic, notices,
                (mask & 16) != 0 ? ld.v_2.h : layers, (mask & 32) != 0 ? ld.x_2.h : initiallyHidden,
                (mask & 64) != 0 ? null : metresPerUnit, (mask & 128) != 0 ? 0 : skippedFeatures,
                (mask & 256) != 0 ? ld.w_2.h : attributeColumns);
    }

    /** Copies the document with new notices and, unless bit 1 of the mask is set, new features. */
    public static GeoDocument copy(GeoDocument document, ArrayList features, LinkedHashSet notices, int mask) {
        // When bit 1 is set, the features argument is ignored. Notices always come from the
        // argument, so mask 1 with equal notices returns a document equal to the source.
        List newFeatures = (mask & 1) != 0 ? document.features : features;
        String crs = document.crs;
        boolean geographic = document.geographic;
        List layers = document.layers;
        Set initiallyHidden = document.initiallyHidden;
        Double metresPerUnit = document.metresPerUnit;
        int skippedFeatures = document.skippedFeatures;
        Map attributeColumns = document.attributeColumns;
        ae.l_2.g(newFeatures, "features");
        ae.l_2.g(crs, "crs");
        ae.l_2.g(layers, "layers");
        ae.l_2.g(initiallyHidden, "initiallyHidden");
        ae.l_2.g(attributeColumns, "attributeColumns");
        return new GeoDocument(newFeatures, crs, geographic, notices, layers, initiallyHidden, metresPerUnit,
                skippedFeatures, attributeColumns);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoDocument)) {
            return false;
        }
        GeoDocument other = (GeoDocument) o;
        if (!ae.l_2.c(features, other.features)) {
            return false;
        }
        if (!ae.l_2.c(crs, other.crs)) {
            return false;
        }
        if (geographic != other.geographic) {
            return false;
        }
        if (!ae.l_2.c(notices, other.notices)) {
            return false;
        }
        if (!ae.l_2.c(layers, other.layers)) {
            return false;
        }
        if (!ae.l_2.c(initiallyHidden, other.initiallyHidden)) {
            return false;
        }
        if (!ae.l_2.c(metresPerUnit, other.metresPerUnit)) {
            return false;
        }
        if (skippedFeatures != other.skippedFeatures) {
            return false;
        }
        if (!ae.l_2.c(attributeColumns, other.attributeColumns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in the same order as equals: features, crs, geographic,
        // notices, layers, hidden layers, metresPerUnit (0 when null) and skippedFeatures. The
        // attribute-column hash is added last, without a further multiply.
        int withFlag = BooleanHash.mix(StringConcat.mixString(features.hashCode() * 31, crs, 31), 31, geographic);
        int withLayers = ValueHelpers.mixList(ValueHelpers.mixSet(notices, withFlag, 31), 31, layers);
        int withHidden = ValueHelpers.mixSet(initiallyHidden, withLayers, 31);
        Double metres = this.metresPerUnit;
        int withMetres = (withHidden + (metres == null ? 0 : metres.hashCode())) * 31;
        int withSkipped = Helpers.mixInt(skippedFeatures, withMetres, 31);
        return attributeColumns.hashCode() + withSkipped;
    }

    @Override
    public final String toString() {
        return "GeoDocument(features=" + features + ", crs=" + crs + ", geographic=" + geographic + ", notices="
                + notices + ", layers=" + layers + ", initiallyHidden=" + initiallyHidden + ", metresPerUnit="
                + metresPerUnit + ", skippedFeatures=" + skippedFeatures + ", attributeColumns=" + attributeColumns
                + ")";
    }
}
