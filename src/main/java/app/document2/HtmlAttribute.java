/*
 * Immutable holder for an HTML attribute's raw name, name and value, with value equality over all
 * three fields and a readable toString.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

/**
 * An HTML attribute's raw name, name, and optional value.
 */
public final class HtmlAttribute {

    public HtmlAttribute(String rawName, String name, String value) {
        this.rawName = rawName;
        this.name = name;
        this.value = value;
    }

    public final String rawName;
    public final String name;
    public final String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HtmlAttribute)) return false;
        HtmlAttribute other = (HtmlAttribute) o;
        if (!Intrinsics.areEqual(rawName, other.rawName)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls rawName.hashCode() directly, so rawName must not be null here, while
        // equals tolerates nulls through areEqual; a null value adds 0.
        int result = rawName.hashCode();
        result = HashUtils.combine(result * 31, 31, name);
        result += value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The value is appended last, so a null value prints as text through finishValue instead
        // of failing.
        StringBuilder sb = HashUtils.builderOf("HtmlAttribute(rawName=", rawName, ", name=", name, ", value=");
        return HashUtil.finishValue(sb, value, ")");
    }
}
