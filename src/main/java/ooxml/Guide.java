/*
 * Immutable value pairing a name with a formula string. Two guides are equal when both strings are
 * equal, and hashCode combines them in the same order.
 */
package ooxml;

import geom.Intrinsics;

public final class Guide {
    public final String name;
    public final String formula;

    public Guide(String name, String formula) {
        this.name = name;
        this.formula = formula;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(formula, "formula");
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Guide)) return false;
        Guide other = (Guide) obj;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(formula, other.formula)) return false;
        return true;
    }

    public int hashCode() {
        int result = name.hashCode();
        // The multiplier 31 keeps order significant, so swapping name and formula usually changes
        // the hash.
        result = 31 * result + formula.hashCode();
        return result;
    }

    /**
     * Renders as Guide(name=..., formula=...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Guide(name=");
        sb.append(name);
        sb.append(", formula=");
        sb.append(formula);
        sb.append(")");
        return sb.toString();
    }
}
