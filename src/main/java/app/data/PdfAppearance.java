/*
 * An immutable set of three PDF display settings with value equality. copy builds a changed
 * instance, where a bit mask says which settings to keep from the source.
 */
package app.data;

public final class PdfAppearance {
    public final Layout2 font;
    public final Density spacing;
    public final Inversion nightStyle;

    public PdfAppearance() {
        // Defaults are Layout2.Default, Density.Comfortable and Inversion.Invert.
        this(Layout2.Default, Density.Comfortable, Inversion.Invert);
    }

    public PdfAppearance(Layout2 font, Density spacing, Inversion nightStyle) {
        this.font = font;
        this.spacing = spacing;
        this.nightStyle = nightStyle;
    }

    /**
     * In changes, a set bit keeps the source's value: 1 keeps font, 2 keeps spacing and 4 keeps
     * nightStyle. For example, changes 5 keeps font and nightStyle and takes only the spacing
     * argument. With changes 0, all three come from the arguments.
     */
    public static PdfAppearance copy(PdfAppearance appearance,
                                     Layout2 font,
                                     Density spacing,
                                     Inversion nightStyle,
                                     int changes) {
        if ((changes & 1) != 0) {
            font = appearance.font;
        }
        if ((changes & 2) != 0) {
            spacing = appearance.spacing;
        }
        if ((changes & 4) != 0) {
            nightStyle = appearance.nightStyle;
        }
        // getClass throws NullPointerException when appearance is null, even if every bit is clear
        // and no field was read.
        appearance.getClass();
        le.k_2.g(font, "font");
        le.k_2.g(spacing, "spacing");
        le.k_2.g(nightStyle, "nightStyle");
        return new PdfAppearance(font, spacing, nightStyle);
    }

    public final Inversion getNightStyle() {
        return this.nightStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfAppearance)) {
            return false;
        }
        PdfAppearance o = (PdfAppearance) other;
        // Settings are enum values, so they are compared by identity.
        if (this.font != o.font) {
            return false;
        }
        if (this.spacing != o.spacing) {
            return false;
        }
        return this.nightStyle == o.nightStyle;
    }

    @Override
    public final int hashCode() {
        // Computed as ((font hash × 31 + spacing hash) × 31) + nightStyle hash, over the same
        // fields that equals compares.
        return this.nightStyle.hashCode()
                + ((this.spacing.hashCode() + this.font.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "PdfAppearance(font=" + this.font + ", spacing=" + this.spacing
                + ", nightStyle=" + this.nightStyle + ")";
    }
}
