/*
 * Describes a page placement: a required section element, an optional page element, a prefix
 * string, integer width and height, and a PageOrientation. Equality checks all six fields in
 * declaration order. hashCode folds them left to right with multiplier 31, so equal targets hash
 * alike.
 */
package docx;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.strings.StringConcat;
import app.util.Intrinsics;
import org.w3c.dom.Element;

public final class PageTarget {
    public final Element section;
    public final Element page;
    public final String prefix;
    public final int width;
    public final int height;
    public final PageOrientation orientation;

    public PageTarget(Element section, Element page, String prefix, int width, int height, PageOrientation orientation) {
        // Only section is null-checked; page may be null.
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.page = page;
        this.prefix = prefix;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageTarget)) {
            return false;
        }
        PageTarget other = (PageTarget) o;
        if (!Intrinsics.areEqual(this.section, other.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, other.prefix)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Orientation is compared with ==, so two targets match only when they hold the same
        // orientation instance.
        return this.orientation == other.orientation;
    }

    @Override
    public final int hashCode() {
        int hash = this.section.hashCode() * 31;
        // A null page adds 0 before scaling. Prefix, width and height are then mixed in through
        // the helpers, and the orientation hash is added last.
        int prefixHash = StringConcat.combineStringHash((hash + (this.page == null ? 0 : this.page.hashCode())) * 31, this.prefix, 31);
        int widthHash = StringUtils.hashCombine(this.width, prefixHash, 31);
        int heightHash = StringUtils.hashCombine(this.height, widthHash, 31);
        return this.orientation.hashCode() + heightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PageTarget(section=");
        builder.append(this.section);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", prefix=");
        // The helper gets the width, the prefix and both labels; only the height value, the
        // orientation and the closing parenthesis are appended after it.
        LayoutMath.appendIntParts(this.width, this.prefix, ", width=", ", height=", builder);
        return builder.append(this.height).append(", orientation=").append(this.orientation).append(")").toString();
    }
}
