/*
 * Immutable value that pairs an action code string with a StringKey label; label must be non-null
 * at construction, and two instances are equal only when both code and label are equal.
 */
package app.viewer;

import app.strings.StringKey;
import geom.Intrinsics;

public final class MapAction {
    public final String code;
    public final StringKey label;

    public MapAction(String code, StringKey label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapAction)) {
            return false;
        }
        MapAction other = (MapAction) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code's hash multiplied by 31 plus the hash of label.name. For example,
        // hashes 7 and 3 give 7 * 31 + 3 = 220.
        int result = code.hashCode() * 31;
        return label.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MapAction(code=" + this.code + ", label=" + this.label + ")";
    }
}
