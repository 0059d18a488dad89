/*
 * An immutable set of three web display settings with value equality, in which spacing may be
 * null. copy builds a changed instance, where a bit mask says which settings to keep from the
 * source.
 */
package app.data;

public final class WebAppearance {
    public final Layout2 font;
    public final Density spacing;
    public final ThemeStyle pageColor;

    public WebAppearance() {
        // The default leaves spacing null, so code reading it must handle null.
        this(Layout2.Default, null, ThemeStyle.Theme);
    }

    public WebAppearance(Layout2 font,
                         Density spacing,
                         ThemeStyle pageColor) {
        this.font = font;
        this.spacing = spacing;
        this.pageColor = pageColor;
    }

    /**
     * In changes, a set bit keeps the source's value: 1 keeps font, 2 keeps spacing and 4 keeps
     * pageColor. For example, changes 6 keeps spacing and pageColor and takes only the font
     * argument.
     */
    public static WebAppearance copy(WebAppearance appearance,
                                     Layout2 font,
                                     Density spacing,
                                     ThemeStyle pageColor,
                                     int changes) {
        int fontBit = changes & 1;
        Layout2 fontVal = fontBit != 0 ? appearance.font : font;
        Density spacingVal = (changes & 2) != 0 ? appearance.spacing : spacing;
        ThemeStyle pageColorVal = (changes & 4) != 0 ? appearance.pageColor : pageColor;
        // getClass throws NullPointerException for a null appearance, whatever the mask.
        appearance.getClass();
        // Only font and pageColor are passed to le.k_2.g; spacing goes through as is, null
        // included.
        le.k_2.g(fontVal, "font");
        le.k_2.g(pageColorVal, "pageColor");
        return new WebAppearance(fontVal, spacingVal, pageColorVal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebAppearance)) {
            return false;
        }
        WebAppearance o = (WebAppearance) other;
        if (this.font != o.font) {
            return false;
        }
        if (this.spacing != o.spacing) {
            return false;
        }
        return this.pageColor == o.pageColor;
    }

    @Override
    public final int hashCode() {
        int spacingHash;
        int fontHash = this.font.hashCode();
        Density spacingValue = this.spacing;
        if (spacingValue == null) {
            spacingHash = 0;
        } else {
            spacingHash = spacingValue.hashCode();
        }
        // A null spacing adds 0, so the hash is ((font hash × 31 + spacing hash) × 31) + pageColor
        // hash, matching the fields that equals compares.
        return this.pageColor.hashCode() + ((spacingHash + fontHash * 31) * 31);
    }

    @Override
    public final String toString() {
        return "WebAppearance(font=" + this.font + ", spacing=" + this.spacing
                + ", pageColor=" + this.pageColor + ")";
    }
}
