/*
 * Immutable value holding a chapter position, an integer count and a text snippet for one search
 * hit. Equality and hashing cover all three fields, so two hits with the same chapter, count and
 * snippet are interchangeable in sets and maps.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class ChapterSearchHit {
    public final int chapterIndex;
    public final int count;
    public final String snippet;

    /**
     * The snippet must be non-null. The chapter index and count are stored without any range
     * check.
     */
    public ChapterSearchHit(int chapterIndex, int count, String snippet) {
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.chapterIndex = chapterIndex;
        this.count = count;
        this.snippet = snippet;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterSearchHit)) {
            return false;
        }
        ChapterSearchHit chapterSearchHit = (ChapterSearchHit) other;
        if (this.chapterIndex != chapterSearchHit.chapterIndex) {
            return false;
        }
        if (this.count != chapterSearchHit.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, chapterSearchHit.snippet)) {
            return false;
        }
        return true;
    }

    /**
     * The chapter index hash is scaled by 31 before the count and snippet hashes are folded in, so
     * equal field values always give equal hashes.
     */
    public final int hashCode() {
        int i = Integer.hashCode(this.chapterIndex) * 31;
        int b = HashUtil.mixHash(this.count, i, 31);
        return this.snippet.hashCode() + b;
    }

    /**
     * The printed form begins with "EpubChapterSearchHit(" rather than the class name.
     */
    public final String toString() {
        return HashUtil.concat2(HashCombiner.formatPair(this.chapterIndex, this.count, "EpubChapterSearchHit(chapterIndex=", ", count=", ", snippet="), this.snippet, ")");
    }
}
