/*
 * An immutable value describing one attached file by path, display name and size. Equality,
 * hashing and the text form all use all three fields.
 */
package app.support;

import app.layout.LayoutMath;
import app.util.Intrinsics;

import q.StringConcat;

public final class SupportAttachment {
    public final String name;
    public final String path;
    public final long size;

    /**
     * The arguments come size first, then path, then name, which differs from the field order and
     * from the toString order.
     */
    public SupportAttachment(long size, String path, String name) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        this.path = path;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportAttachment)) {
            return false;
        }
        SupportAttachment supportAttachment = (SupportAttachment) obj;
        if (!Intrinsics.areEqual(this.path, supportAttachment.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, supportAttachment.name)) {
            return false;
        }
        return this.size == supportAttachment.size;
    }

    /**
     * Uses the usual 31-multiplier scheme: the path hash, then the name folded in, then the size's
     * hash added last.
     */
    @Override
    public final int hashCode() {
        int hash = StringConcat.hashStep(this.path.hashCode() * 31, this.name, 31);
        return Long.hashCode(this.size) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builderOf("SupportAttachment(path=", this.path, ", name=", this.name, ", size=");
        return LayoutMath.appendLongAndTrim(this.size, ")", sb);
    }
}
