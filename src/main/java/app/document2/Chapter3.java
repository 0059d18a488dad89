/*
 * Immutable value pairing a start time in milliseconds with a title, with equality, hashing and
 * text form all built from both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Chapter3 {
    public final long startMillis;
    public final String title;

    /**
     * The title must not be null: the Kotlin null check throws before any field is set.
     */
    public Chapter3(long startMillis, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.startMillis = startMillis;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chapter3)) {
            return false;
        }
        Chapter3 that = (Chapter3) other;
        if (this.startMillis != that.startMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of startMillis plus the title hash, so it matches equals
        // on both fields.
        int result = Long.hashCode(this.startMillis);
        return (result * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Chapter(startMillis=");
        sb.append(this.startMillis);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
