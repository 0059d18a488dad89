/*
 * Holds one component entry of a DjVu document: an id, a name, a title, an integer kind, a
 * declared size and an optional Chunk. equals compares all six fields, and hashCode and toString
 * follow the same field order.
 */
package djvu2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class Component {
    public final String id;
    public final String name;
    public final String title;
    public final int kind;
    public final int declaredSize;
    public final Chunk form;

    public Component(String id, String name, String title, int kind, int declaredSize, Chunk form) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.kind = kind;
        this.declaredSize = declaredSize;
        this.form = form;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Component)) return false;
        Component that = (Component) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.kind != that.kind) return false;
        if (this.declaredSize != that.declaredSize) return false;
        if (!Intrinsics.areEqual(this.form, that.form)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id seeds the hash times 31. name and title are then folded in by HashUtils.mixString,
        // and the two ints by HashUtil.mixInt, each with multiplier 31.
        int result = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.title);
        result = HashUtil.mixInt(this.kind, result, 31);
        result = HashUtil.mixInt(this.declaredSize, result, 31);
        Chunk form = this.form;
        // form is the one field treated here as possibly absent; a null form adds 0.
        return result + (form == null ? 0 : form.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startWithTwoStrings("Component(id=", this.id, ", name=", this.name, ", title=");
        ConcurrentHelpers.appendStringAndInt(this.kind, this.title, ", kind=", ", declaredSize=", sb);
        // StringBuilder.append writes the text null when form is null.
        return sb.append(this.declaredSize).append(", form=").append(this.form).append(")").toString();
    }
}
