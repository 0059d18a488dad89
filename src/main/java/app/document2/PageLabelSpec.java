/*
 * Immutable page-label setting: a PageLabelStyle, a prefix and the starting number. All three
 * fields count toward equality, hashing and text.
 */
package app.document2;

import le.k_2;
import support.ObjectText;

public final class PageLabelSpec {
    public final PageLabelStyle style;
    public final String prefix;
    public final int startNumber;

    public PageLabelSpec(PageLabelStyle style, String prefix, int startNumber) {
        this.style = style;
        this.prefix = prefix;
        this.startNumber = startNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageLabelSpec)) {
            return false;
        }
        PageLabelSpec that = (PageLabelSpec) other;
        // style is compared by reference and prefix through k_2.c, which takes the prefix as it
        // stands, null included.
        return this.style == that.style && k_2.c(this.prefix, that.prefix) && this.startNumber == that.startNumber;
    }

    @Override
    public final int hashCode() {
        // style is dereferenced here, so it must be non-null to hash; the start number is added
        // last.
        return Integer.hashCode(this.startNumber) + ObjectText.combineHash(this.style.hashCode() * 31, 31, this.prefix);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PageLabelSpec(style=").append(this.style).append(", prefix=").append(this.prefix)
                .append(", startNumber=");
        return ObjectText.finish(this.startNumber, ")", builder);
    }
}
