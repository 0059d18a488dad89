/*
 * An immutable set of web reading options: font, line spacing and page colour. Spacing may be
 * null, while font and pageColor go through l_2.g in copy; equality compares each field by
 * reference.
 */
package database;

import app.util.l_2;

public final class WebAppearance {
    public final FontFamily font;
    public final LineSpacing spacing;
    public final PageColorScheme pageColor;

    /**
     * Defaults: FontFamily.Default, no spacing, PageColorScheme.Theme.
     */
    public WebAppearance() {
        this(FontFamily.Default, null, PageColorScheme.Theme);
    }

    public WebAppearance(final FontFamily font, final LineSpacing spacing, final PageColorScheme pageColor) {
        this.font = font;
        this.spacing = spacing;
        this.pageColor = pageColor;
    }

    /**
     * Bits of n keep the original's field: 1 keeps font, 2 spacing, 4 pageColor. With n = 5 the
     * result takes ls but font and pageColor from webAppearance; getClass() makes a null original
     * throw NullPointerException.
     */
    public static WebAppearance copy(WebAppearance webAppearance, FontFamily font, LineSpacing ls, PageColorScheme cs, final int n) {
        if ((n & 0x1) != 0x0) {
            font = webAppearance.font;
        }
        if ((n & 0x2) != 0x0) {
            ls = webAppearance.spacing;
        }
        if ((n & 0x4) != 0x0) {
            cs = webAppearance.pageColor;
        }
        webAppearance.getClass();
        l_2.g(font, "font");
        l_2.g(cs, "pageColor");
        return new WebAppearance(font, ls, cs);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebAppearance)) {
            return false;
        }
        final WebAppearance webAppearance = (WebAppearance)o;
        return this.font == webAppearance.font && this.spacing == webAppearance.spacing && this.pageColor == webAppearance.pageColor;
    }

    public final int hashCode() {
        final int hashCode = this.font.hashCode();
        final LineSpacing spacing = this.spacing;
        int hashCode2;
        // Null spacing hashes as 0 so it can take part in the 31-based mix.
        if (spacing == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = spacing.hashCode();
        }
        return (hashCode * 31 + hashCode2) * 31 + this.pageColor.hashCode();
    }

    public final String toString() {
        return "WebAppearance(font=" + this.font + ", spacing=" + this.spacing + ", pageColor=" + this.pageColor + ")";
    }
}
