/*
 * Immutable page id and title pair with value semantics: equals needs the same type and passes
 * each pair of fields to ae.l_2.c, hashCode combines the two string hashes as id * 31 + title, and
 * toString prints Page(id=..., title=...).
 */
package djvu;

public final class PageRef {
    public final String pageId;
    public final String pageTitle;

    public PageRef(String pageId, String pageTitle) {
        this.pageId = pageId;
        this.pageTitle = pageTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRef)) {
            return false;
        }
        PageRef pageRef = (PageRef) obj;
        if (!ae.l_2.c(this.pageId, pageRef.pageId)) {
            return false;
        }
        if (!ae.l_2.c(this.pageTitle, pageRef.pageTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null id or title throws NullPointerException here.
        int hashCode = (this.pageId.hashCode() * 31) + this.pageTitle.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        String str = "Page(id=" + this.pageId + ", title=" + this.pageTitle + ")";
        return str;
    }
}
