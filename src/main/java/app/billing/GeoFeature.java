/*
 * Describes one map feature as a value: an integer id, a name, a string property map, its
 * geometries, a layer name and a GeoStyle. Equality and hashing cover all six fields in
 * declaration order. The masked constructor substitutes an empty layer or a freshly built style.
 * copy reads its mask the other way round, keeping the old value when a bit is set. Name,
 * properties and geometries always carry over by reference.
 */
package app.billing;

import database.ValueHelpers;
import hashing.HashMixer;
import org.jetbrains.annotations.NotNull;
import text.Strings;
import util.StringConcat;

import java.util.List;
import java.util.Map;

/** A named feature with its properties, geometries, layer and style. */
public final class GeoFeature {

    /**
     * Part of equality, so two features that differ only in id are not equal.
     */
    public final int id;
    @NotNull
    public final String name;
    @NotNull
    public final Map<String, String> properties;
    @NotNull
    public final List<GeoGeometry> geometries;
    /** Layer this feature belongs to; empty = unnamed layer. */
    @NotNull
    public final String layer;
    /** Per-feature look. */
    @NotNull
    public final GeoStyle style;

    public GeoFeature(int id, String name, Map properties, List geometries, String layer, GeoStyle style) {
        ae.l_2.g(name, "name");
        ae.l_2.g(layer, "layer");
        ae.l_2.g(style, "style");
        this.id = id;
        this.name = name;
        this.properties = properties;
        this.geometries = geometries;
        this.layer = layer;
        this.style = style;
    }

    public GeoFeature(int id, String name, Map properties, List geometries,
                      String layer, GeoStyle style, int mask) {
        // Bit 16 puts the feature on the unnamed layer "", and bit 32 replaces the style with a
        // new GeoStyle built from fixed arguments. Every other argument passes through unchanged.
        this(id, name, properties, geometries, (mask & 16) != 0 ? "" : layer,
                (mask & 32) != 0 ? new GeoStyle(0, 0, 0.0f, null, false, null, 127) : style);
    }

    /** Copies the feature; mask bits 1, 16 and 32 keep the old id, layer and style. */
    public static GeoFeature copy(GeoFeature feature, int id, String layer, GeoStyle style, int mask) {
        // Example: mask 48 takes the new id but keeps the old layer and style, and mask 49 yields
        // a copy equal to the source.
        int newId = (mask & 1) != 0 ? feature.id : id;
        String name = feature.name;
        Map properties = feature.properties;
        List geometries = feature.geometries;
        String newLayer = (mask & 16) != 0 ? feature.layer : layer;
        GeoStyle newStyle = (mask & 32) != 0 ? feature.style : style;
        ae.l_2.g(name, "name");
        ae.l_2.g(properties, "properties");
        ae.l_2.g(geometries, "geometries");
        ae.l_2.g(newLayer, "layer");
        ae.l_2.g(newStyle, "style");
        return new GeoFeature(newId, name, properties, geometries, newLayer, newStyle);
    }

    @NotNull
    public final List<GeoGeometry> getGeometries() {
        return this.geometries;
    }

    @NotNull
    public final Map<String, String> getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoFeature)) {
            return false;
        }
        GeoFeature other = (GeoFeature) o;
        if (id != other.id) {
            return false;
        }
        if (!ae.l_2.c(name, other.name)) {
            return false;
        }
        if (!ae.l_2.c(properties, other.properties)) {
            return false;
        }
        if (!ae.l_2.c(geometries, other.geometries)) {
            return false;
        }
        if (!ae.l_2.c(layer, other.layer)) {
            return false;
        }
        if (!ae.l_2.c(style, other.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes id, name, properties, geometries and layer with the 31-multiplier chain, then
        // adds the style hash, following the order that equals checks.
        int result = StringConcat.mixString(ValueHelpers.mixList(HashMixer.mixMap(
                StringConcat.mixString(Integer.hashCode(id) * 31, name, 31), 31, properties), 31, geometries), layer, 31);
        return style.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.startWithIntBuilder(id, "GeoFeature(id=", ", name=", name, ", properties=").append(properties)
                .append(", geometries=").append(geometries).append(", layer=").append(layer).append(", style=")
                .append(style).append(")").toString();
    }
}
