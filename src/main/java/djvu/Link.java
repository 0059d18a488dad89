/*
 * Immutable value of six fields, with target and page compared by Objects.equals and the four
 * integers compared directly. Two links are equal only when target, page and all four integers
 * match, and hashing takes every field into account.
 */
package djvu;

import java.util.Objects;

/** A hyperlink on the page: its target, an optional page number and its rectangle. */
public final class Link {
    public final String target;
    public final Integer page;
    public final int left;
    public final int bottom;
    public final int width;
    public final int height;

    public Link(String target, Integer page, int left, int bottom, int width, int height) {
        this.target = target;
        this.page = page;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Link)) {
            return false;
        }
        Link link = (Link) o;
        if (!Objects.equals(target, link.target)) {
            return false;
        }
        if (!Objects.equals(page, link.page)) {
            return false;
        }
        if (left != link.left) {
            return false;
        }
        if (bottom != link.bottom) {
            return false;
        }
        if (width != link.width) {
            return false;
        }
        return height == link.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. target must be non-null, while
        // a null page adds 0, so a null page and a page of 0 hash alike but are not equal.
        int result = target.hashCode() * 31;
        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        result = (result + Integer.hashCode(left)) * 31;
        result = (result + Integer.hashCode(bottom)) * 31;
        result = (result + Integer.hashCode(width)) * 31;
        return Integer.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        // The text form starts with Link( and lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("Link(target=");
        builder.append(target);
        builder.append(", page=");
        builder.append(page);
        builder.append(", left=");
        builder.append(left).append(", bottom=").append(bottom).append(", width=");
        return builder.append(width).append(", height=").append(height).append(")").toString();
    }
}
