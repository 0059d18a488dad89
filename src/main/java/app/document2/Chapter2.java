/*
 * Mutable pair of an optional start time in nanoseconds and an optional title, compared and hashed
 * by both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Chapter2 {
    public Long startNanos;
    public String title;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Chapter2)) return false;
        Chapter2 that = (Chapter2) other;
        if (!Intrinsics.areEqual(this.startNanos, that.startNanos)) return false;
        return Intrinsics.areEqual(this.title, that.title);
    }

    public int hashCode() {
        // Either field may be null, and a null field contributes 0, so two instances with both
        // fields null compare and hash equal.
        int result = (this.startNanos == null ? 0 : this.startNanos.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is Chapter, not the class name.
        sb.append("Chapter(startNanos=");
        sb.append(this.startNanos);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }

}
