/*
 * Immutable pair of a page id and a title, with equality and hashing based on both fields.
 * DjvuDocument uses pageId as the component name when it looks up a page's chunks.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;

public final class PageInfo2 {
    public final String pageId;
    public final String title;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo2)) {
            return false;
        }
        PageInfo2 pageInfo2 = (PageInfo2) obj;
        if (!le.k_2.c(this.pageId, pageInfo2.pageId)) {
            return false;
        }
        return le.k_2.c(this.title, pageInfo2.title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 times the hash of pageId plus the hash of title, so both fields must be
        // non-null here.
        return this.title.hashCode() + (this.pageId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.concat("Page(id=", this.pageId, ", title=", this.title, ")");
    }

    public PageInfo2(String pageId, String title) {
        this.pageId = pageId;
        this.title = title;
    }
}
