/*
 * Represents one feature as an immutable value made of an id, a name, string properties, a list of
 * geometries, a layer name and a style. A mask constructor fills in a default layer and style, and
 * copy swaps the id, layer or style. Equality and hashing take all six fields.
 */
package geo;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One or more geometries carrying a single set of properties.
 */
public final class GeoFeature {
    public final int id;
    public final String name;
    public final Map<String, String> properties;
    public final List<GeoGeometry> geometries;
    public final String layer;
    public final Style style;

    public GeoFeature(int id, String name, Map properties, List geometries, String layer, Style style) {
        this.id = id;
        this.name = name;
        this.properties = properties;
        this.geometries = geometries;
        this.layer = layer;
        this.style = style;
    }

    /**
     * Uses the default layer and style where their bits are set in {@code mask}.
     */
    public GeoFeature(int id, String name, Map properties, List geometries, String layer, Style style, int mask) {
        // Bit 16 gives the empty layer name, and bit 32 gives a new Style made through that
        // class's own mask constructor with mask 127. Other bits are ignored. A fresh Style is
        // built on each call rather than shared.
        this(id, name, properties, geometries, (mask & 16) != 0 ? "" : layer, (mask & 32) != 0 ? new Style(0, 0, 0.0F, null, false, null, 127) : style);
    }

    /**
     * Copies the feature; id, layer and style keep the feature's values where their bits are set in {@code mask}.
     */
    public static GeoFeature copy(GeoFeature geoFeature, int id, String layer, Style style, int mask) {
        // Bits 1, 16 and 32 keep the source's id, layer and style; a clear bit takes the argument
        // instead. With mask 16, for example, the copy gets the given id and style but the old
        // layer. Name, properties and geometries are always the source's own references.
        int newId = (mask & 1) != 0 ? geoFeature.id : id;
        String newLayer = (mask & 16) != 0 ? geoFeature.layer : layer;
        Style newStyle = (mask & 32) != 0 ? geoFeature.style : style;
        return new GeoFeature(newId, geoFeature.name, geoFeature.properties, geoFeature.geometries, newLayer, newStyle);
    }

    public final List<GeoGeometry> getGeometries() {
        return this.geometries;
    }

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
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(properties, other.properties)) {
            return false;
        }
        if (!Objects.equals(geometries, other.geometries)) {
            return false;
        }
        if (!Objects.equals(layer, other.layer)) {
            return false;
        }
        if (!Objects.equals(style, other.style)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals over all six fields. Name, properties, geometries, layer and style must be
     * non-null, or this throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + properties.hashCode()) * 31;
        result = (result + geometries.hashCode()) * 31;
        result = (result + layer.hashCode()) * 31;
        return style.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GeoFeature(id=" + id + ", name=" + name + ", properties=" + properties + ", geometries=" + geometries
                + ", layer=" + layer + ", style=" + style + ")";
    }
}
