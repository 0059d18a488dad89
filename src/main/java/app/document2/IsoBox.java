/*
 * Immutable record of one box: its type string and three int positions named start, body and end.
 * Equality requires the same type and all three positions. hashCode folds type, start, body and
 * end with multiplier 31. toString labels the value Box rather than IsoBox. No check is made on
 * the order of the three positions.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;

public final class IsoBox {
    public final String type;
    public final int start;
    public final int body;
    public final int end;

    public IsoBox(int start, int body, int end, String type) {
        this.type = type;
        this.start = start;
        this.body = body;
        this.end = end;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsoBox)) {
            return false;
        }
        IsoBox isoBox = (IsoBox) obj;
        return le.k_2.c(this.type, isoBox.type) && this.start == isoBox.start && this.body == isoBox.body && this.end == isoBox.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // type is dereferenced directly, unlike nullable fields elsewhere, so this hash expects a
        // non-null type.
        return Integer.hashCode(this.end) + HashUtil.combineInt(this.body, HashUtil.combineInt(this.start, this.type.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ConcurrentHelpers.startWithStringAndInt(this.start, "Box(type=", this.type, ", start=", ", body=");
        return BuilderAppender.appendTwoIntsAndClose(builder, this.body, ", end=", this.end, ")");
    }
}
