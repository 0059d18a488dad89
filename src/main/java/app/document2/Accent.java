/*
 * Immutable marker that attaches a mark string to another Marker3 body, so markers can nest, with
 * value equality over both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Accent implements Marker3 {
    public final String mark;
    public final Marker3 body;

    public Accent(String mark, Marker3 body) {
        // Only body is checked here; a null body throws before either field is assigned.
        Intrinsics.checkNotNullParameter(body, "body");
        this.mark = mark;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Accent)) return false;
        Accent other = (Accent) obj;
        if (!Intrinsics.areEqual(this.mark, other.mark)) return false;
        if (!Intrinsics.areEqual(this.body, other.body)) return false;
        return true;
    }

    public final int hashCode() { return this.body.hashCode() + this.mark.hashCode() * 31; }
    public final String toString() { return "Accent(mark=" + this.mark + ", body=" + this.body + ")"; }
}
