/*
 * Immutable key that pairs a page with a width; equality uses both values, so one page at two
 * widths gives two distinct keys.
 */
package djvu;

public final class PageKey {
    public final int page;
    public final int width;

    public PageKey(int page, int width) {
        this.page = page;
        this.width = width;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageKey)) {
            return false;
        }
        PageKey other = (PageKey) o;
        if (page != other.page) {
            return false;
        }
        return width == other.width;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * page + width, so (1, 2) hashes to 33, which matches equals.
        int result = Integer.hashCode(page) * 31;
        return Integer.hashCode(width) + result;
    }

    @Override
    public final String toString() {
        return a1.j_2.f(page, width, "Key(page=", ", width=", ")");
    }
}
