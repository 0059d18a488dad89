/*
 * Immutable value pairing a page index with its match count, with equality and hashing over both
 * fields.
 */
package app.viewer4;

public final class PageSearchHit {

    public final int pageIndex;

    public final int matchCount;

    public PageSearchHit(int pageIndex, int matchCount) {
        this.pageIndex = pageIndex;
        this.matchCount = matchCount;
    }

    public final int getMatchCount() {
        return matchCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageSearchHit)) {
            return false;
        }

        PageSearchHit otherObj = (PageSearchHit) other;
        if (pageIndex != otherObj.pageIndex) {
            return false;
        }
        return matchCount == otherObj.matchCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so pageIndex 2 and matchCount 3 hash to 2 *
        // 31 + 3 = 65.
        int result = Integer.hashCode(pageIndex) * 31;
        return Integer.hashCode(matchCount) + result;
    }

    @Override
    public final String toString() {
        int index = pageIndex;
        int count = matchCount;
        StringBuilder builder = new StringBuilder("PdfTextSearchPage(pageIndex=");
        builder.append(index);
        builder.append(", matchCount=");
        builder.append(count);
        builder.append(")");
        return builder.toString();
    }
}
