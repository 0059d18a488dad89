/*
 * Immutable pair of a condition string and a style name. It has field-by-field equality, a
 * matching hash and a readable string form, so instances can be compared or used as map keys.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class OdfStyleMap {
    public final String condition;
    public final String styleName;

    public OdfStyleMap(String str, String str2) {
        this.condition = str;
        this.styleName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfStyleMap)) {
            return false;
        }
        OdfStyleMap odfStyleMap = (OdfStyleMap) obj;
        if (!Intrinsics.areEqual(this.condition, odfStyleMap.condition)) {
            return false;
        }
        return Intrinsics.areEqual(this.styleName, odfStyleMap.styleName);
    }

    @Override
    public final int hashCode() {
        // Hash is condition hash times 31 plus styleName hash. Either field being null throws
        // NullPointerException here, because hashCode is called on each directly.
        return this.styleName.hashCode() + (this.condition.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("OdfStyleMap(condition=", this.condition, ", styleName=", this.styleName, ")");
    }
}
