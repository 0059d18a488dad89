/*
 * Describes one property by name and type, plus a countType that may be null. equals, hashCode and
 * toString cover all three fields, and a null countType hashes to 0.
 */
package app.model;

import app.ripple.StringUtils;
import app.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class PlyProperty {
    public final String name;
    public final String type;
    public final String countType;
    /**
     * Only name and type are null-checked; the third argument, stored as countType, may be null.
     */
    public PlyProperty(String name, String type, String str) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.countType = str;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyProperty)) {
            return false;
        }
        PlyProperty plyProperty = (PlyProperty) other;
        if (!Intrinsics.areEqual(this.name, plyProperty.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, plyProperty.type)) {
            return false;
        }
        // areEqual treats null as matching only null, so a property with a countType never equals
        // one without.
        if (!Intrinsics.areEqual(this.countType, plyProperty.countType)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        int iCombine = StringConcat.combineHash(this.name.hashCode() * 31, this.type, 31);
        String str = this.countType;
        return iCombine + (str == null ? 0 : str.hashCode());
    }
    public final String toString() {
        return StringUtils.appendTail(StringConcat.concat("PlyProperty(name=", this.name, ", type=", this.type, ", countType="), this.countType, ")");
    }
}
