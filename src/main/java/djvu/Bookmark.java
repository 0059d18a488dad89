/*
 * Holds one outline entry: a title, a target string, an optional page number and child entries, so
 * nested lists of them form a tree. Equality compares all four fields and recurses through the
 * children lists, and the hash mixes the fields with the factor 31.
 */
package djvu;

import java.util.List;
import java.util.Objects;

public final class Bookmark {
    public final String title;
    public final String target;
    public final Integer page;
    public final List<Bookmark> children;

    public Bookmark(String title, String target, Integer page, List<Bookmark> children) {
        this.title = title;
        this.target = target;
        this.page = page;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bookmark)) {
            return false;
        }
        Bookmark other = (Bookmark) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        if (!Objects.equals(page, other.page)) {
            return false;
        }
        if (!Objects.equals(children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only page is null-checked, adding 0 when absent; title, target and children are
        // dereferenced directly, so they must be non-null when hashing.
        int result = (title.hashCode() * 31 + target.hashCode()) * 31;
        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        return children.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Bookmark(title=" + title + ", target=" + target + ", page=" + page + ", children=" + children + ")";
    }
}
