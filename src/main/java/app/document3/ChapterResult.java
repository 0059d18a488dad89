/*
 * Holds a list of chapters with a flag that marks the result as malformed; the one-argument
 * constructor sets the flag to false.
 */
package app.document3;

import java.util.List;

public final class ChapterResult {
    public final List chapters;
    public final boolean malformed;

    public ChapterResult(List list, boolean malformed) {
        ae.l_2.g(list, "chapters");
        this.chapters = list;
        this.malformed = malformed;
    }

    public ChapterResult(List list) {
        this(list, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterResult)) return false;
        ChapterResult chapterResult = (ChapterResult) obj;
        if (!ae.l_2.c(this.chapters, chapterResult.chapters)) return false;
        return this.malformed == chapterResult.malformed;
    }

    @Override
    public int hashCode() {
        // With an empty list (hashCode 1) and malformed false this gives 1 * 31 + 1237 = 1268;
        // with true it gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.malformed) + (this.chapters.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Result(chapters=" + this.chapters + ", malformed=" + this.malformed + ")";
    }
}
