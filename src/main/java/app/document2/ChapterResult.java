/*
 * Immutable pair of a chapter list and a malformed flag, with value equality over both fields. The
 * one-argument constructor sets malformed to false. hashCode calls chapters.hashCode() directly,
 * so chapters must be non-null there, while equals tolerates a null list through
 * Intrinsics.areEqual.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterResult {
    public final List chapters;
    public final boolean malformed;

    public ChapterResult(List chapters) {
        this(chapters, false);
    }

    public ChapterResult(List chapters, boolean malformed) {
        this.chapters = chapters;
        this.malformed = malformed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterResult)) {
            return false;
        }
        ChapterResult o = (ChapterResult) other;
        if (!Intrinsics.areEqual(this.chapters, o.chapters)) {
            return false;
        }
        if (this.malformed != o.malformed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.chapters.hashCode() * 31;
        return Boolean.hashCode(this.malformed) + hash;
    }

    @Override
    public final String toString() {
        // The printed label is Result, not ChapterResult.
        return "Result(chapters=" + this.chapters + ", malformed=" + this.malformed + ")";
    }
}
