/*
 * Value record for a link found on a page. It has a source page index, plus an optional target
 * page index, URI and title.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class PageLinkEntry {
    public final int sourcePageIndex;
    /**
     * Nullable. Equality and hashing treat a null here as a value of its own.
     */
    public final Integer targetPageIndex;
    public final String uri;
    public final String title;

    public PageLinkEntry(int sourcePageIndex, Integer targetPageIndex, String uri, String title) {
        this.sourcePageIndex = sourcePageIndex;
        this.targetPageIndex = targetPageIndex;
        this.uri = uri;
        this.title = title;
    }

    /**
     * Compares the page index directly, then each nullable field through le.k_2.c, in declaration
     * order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLinkEntry)) {
            return false;
        }
        PageLinkEntry other = (PageLinkEntry) obj;
        if (this.sourcePageIndex != other.sourcePageIndex) {
            return false;
        }
        if (!le.k_2.c(this.targetPageIndex, other.targetPageIndex)) {
            return false;
        }
        if (!le.k_2.c(this.uri, other.uri)) {
            return false;
        }
        if (!le.k_2.c(this.title, other.title)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31 chain, with null fields contributing 0. For example, sourcePageIndex 2
     * with all else null gives ((2*31)*31)*31 = 59582.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.sourcePageIndex) * 31;
        Integer target = this.targetPageIndex;
        int hashCode2 = (hashCode + (target == null ? 0 : target.hashCode())) * 31;
        String uri = this.uri;
        int hashCode3 = (hashCode2 + (uri == null ? 0 : uri.hashCode())) * 31;
        String title = this.title;
        return hashCode3 + (title != null ? title.hashCode() : 0);
    }

    public final String toString() {
        String uri = this.uri;
        String title = this.title;
        StringBuilder sb = new StringBuilder("Entry(sourcePageIndex=");
        sb.append(this.sourcePageIndex);
        sb.append(", targetPageIndex=");
        sb.append(this.targetPageIndex);
        sb.append(", uri=");
        // HashUtil.appendPairAndBuild finishes the text with the uri, the title and the closing
        // parenthesis.
        return HashUtil.appendPairAndBuild(sb, uri, ", title=", title, ")");
    }
}
