/*
 * Immutable outline entry for a heading: its title text with level, page and item numbers,
 * compared and hashed by all four fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class WordReaderHeading {
    public final String title;
    public final int level;
    public final int page;
    public final int item;

    /**
     * Arguments arrive as level, page, item, title, unlike the field order; a null title throws at
     * once through checkNotNullParameter.
     */
    public WordReaderHeading(int level, int page, int item, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.level = level;
        this.page = page;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordReaderHeading)) {
            return false;
        }
        WordReaderHeading wordReaderHeading = (WordReaderHeading) obj;
        return Intrinsics.areEqual(this.title, wordReaderHeading.title) && this.level == wordReaderHeading.level && this.page == wordReaderHeading.page && this.item == wordReaderHeading.item;
    }

    @Override
    public final int hashCode() {
        // Chains level, then page, into the title hash with multiplier 31 through combineHash, and
        // adds item last, covering the same fields that equals compares.
        int hash = HashUtil.combineHash(this.level, this.title.hashCode() * 31, 31);
        return Integer.hashCode(this.item) + HashUtil.combineHash(this.page, hash, 31);
    }

    public final String toString() {
        String title = this.title;
        int level = this.level;
        int page = this.page;
        int item = this.item;
        // Passes the literal parts in output order, title first and then level, page and item, to
        // the two builder helpers.
        StringBuilder builder = ConcurrentHelpers.startString(level, "WordReaderHeading(title=", title, ", level=", ", page=");
        return BuilderAppender.finishString(builder, page, ", item=", item, ")");
    }
}
