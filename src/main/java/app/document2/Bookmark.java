/*
 * Immutable value holding a title with a page number and a depth number; equality, hash and text
 * form all cover the same three fields.
 */
package app.document2;

public final class Bookmark {
    public final String title;
    public final int page;
    public final int depth;

    public Bookmark(String title, int page, int depth) {
        le.k_2.g(title, "title");
        this.title = title;
        this.page = page;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bookmark)) {
            return false;
        }
        Bookmark o2 = (Bookmark) o;
        if (!le.k_2.c(this.title, o2.title)) {
            return false;
        }
        if (this.page != o2.page) {
            return false;
        }
        if (this.depth != o2.depth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Folds the fields with multiplier 31: title "A" (hash 65), page 2, depth 1 gives (65*31 +
        // 2)*31 + 1 = 62528.
        return (((result * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.depth);
    }

    @Override
    public final String toString() {
        return "Bookmark(title=" + this.title + ", page=" + this.page + ", depth=" + this.depth + ')';
    }
}
