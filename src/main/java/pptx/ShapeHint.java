/*
 * Collects the hints for one shape. Name and label are fixed at construction, while geometry, the
 * hidden and background flags and axis are set later. Two maps keep parameters and numbered
 * adjustments in insertion order. toNamedAdjustments turns the numbered map into named entries.
 * Equality and the hash include the mutable fields, so changing a hint after it is placed in a
 * hash-based collection changes its hash.
 */
package pptx;

import app.coroutine.jobs.HashUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hint data gathered for one shape: geometry, flags, parameters and numbered
 * adjustment values.
 */
public final class ShapeHint {

    public final String name;
    public final String label;
    public String geometry;
    public boolean hidden;
    public boolean background;
    public String axis;
    public final Map params;
    public final Map adjustments;

    /**
     * Both maps start empty as LinkedHashMap, so they iterate in insertion order; the flags start
     * false and the optional strings start null.
     */
    public ShapeHint(String name, String label) {
        Map params = new LinkedHashMap();
        Map adjustments = new LinkedHashMap();
        this.name = name;
        this.label = label;
        this.geometry = null;
        this.hidden = false;
        this.background = false;
        this.axis = null;
        this.params = params;
        this.adjustments = adjustments;
    }

    /** Whether the shape is marked as background. */
    public boolean isBackground() { return this.background; }
    /** The geometry name, or null. */
    public String getGeometry() { return this.geometry; }

    /** The adjustment values by name (`adj1`, `adj2`...), with `adj1` also stored as `adj`. */
    public LinkedHashMap toNamedAdjustments() {
        // A new map is built on each call, in the adjustments' order. Keys are numbers and values
        // are widened to long.
        LinkedHashMap aliases = new LinkedHashMap();
        for(Map.Entry entry : (Set<Map.Entry>) this.adjustments.entrySet()) {
            int n = ((Number)entry.getKey()).intValue();
            long raw = ((Number)entry.getValue()).longValue();
            aliases.put(HashUtil.concat(n, "adj"), raw);
            // Only number 1 gets the plain alias, so {1=5000, 2=100} yields three entries, two of
            // them holding 5000.
            if (n == 1) {
                aliases.put("adj", raw);
            }
        }
        return aliases;
    }

    /**
     * All eight fields are compared, including the mutable ones, so two hints for the same shape
     * stop being equal once one gets a geometry or axis.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeHint)) return false;
        ShapeHint shapeHint = (ShapeHint) other;
        if (!le.k_2.c(this.name, shapeHint.name)) return false;
        if (!le.k_2.c(this.label, shapeHint.label)) return false;
        if (!le.k_2.c(this.geometry, shapeHint.geometry)) return false;
        if (this.hidden != shapeHint.hidden) return false;
        if (this.background != shapeHint.background) return false;
        if (!le.k_2.c(this.axis, shapeHint.axis)) return false;
        if (!le.k_2.c(this.params, shapeHint.params)) return false;
        if (!le.k_2.c(this.adjustments, shapeHint.adjustments)) return false;
        return true;
    }

    /**
     * name, params and adjustments are hashed directly and have to be non-null; label, geometry
     * and axis hash as 0 when null.
     */
    @Override public int hashCode() { int result = name.hashCode(); result = 31 * result + (label == null ? 0 : label.hashCode()); result = 31 * result + (geometry == null ? 0 : geometry.hashCode()); result = 31 * result + Boolean.hashCode(hidden); result = 31 * result + Boolean.hashCode(background); result = 31 * result + (axis == null ? 0 : axis.hashCode()); result = 31 * result + params.hashCode(); result = 31 * result + adjustments.hashCode(); return result; }

    @Override public String toString() {
        String name = this.name;
        String label = this.label;
        String geometry = this.geometry;
        boolean hidden = this.hidden;
        boolean background = this.background;
        String axis = this.axis;
        StringBuilder sb = new StringBuilder();
        sb.append("Hint(name=");
        sb.append(name);
        sb.append(", label=");
        sb.append(label);
        sb.append(", geometry=");
        sb.append(geometry);
        sb.append(", hidden=");
        sb.append(hidden);
        sb.append(", background=");
        sb.append(background);
        sb.append(", axis=");
        sb.append(axis);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", adjustments=");
        sb.append(this.adjustments);
        sb.append(")");
        return sb.toString();
    }
}
