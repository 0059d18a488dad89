/*
 * Holds eight corner sizes as a value type with field-by-field equals, hashCode and toString. Five
 * sizes come from the caller and the three larger variants are always copied from ShapeDefaults,
 * so they take part in comparison without ever being passed in.
 */
package app.ui;

import geom.Intrinsics;
import g0.CornerSize;

public final class Shapes {
    public final CornerSize extraSmall;

    public final CornerSize extraLarge;

    public final CornerSize large;

    public final CornerSize medium;

    public final CornerSize extraLargeIncreased;

    public final CornerSize largeIncreased;

    public final CornerSize small;

    /**
     * Three fields are filled from ShapeDefaults, not from parameters, so two instances built from
     * the same five arguments compare equal.
     */
    public Shapes(final CornerSize extraSmall, final CornerSize small, final CornerSize medium, final CornerSize large, final CornerSize extraLarge) {
        super();
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = ShapeDefaults.largeIncreased;
        this.extraLargeIncreased = ShapeDefaults.extraLargeIncreased;
        this.extraExtraLarge = ShapeDefaults.extraExtraLarge;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shapes)) {
            return false;
        }
        final Shapes shapes = (Shapes)o;
        // Compares all eight fields, the three default-derived ones included, and returns false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLargeIncreased, shapes.extraLargeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in declaration order: with only extraSmall at 1 and small at
        // 2, the first step gives 1 * 31 + 2 = 33, which is then multiplied by 31 before medium is
        // added.
        final int n = 31;
        final int n2 = (this.extraSmall.hashCode() * n + this.small.hashCode()) * n;
        final int n3 = (n2 + this.medium.hashCode()) * n;
        final int n4 = (n3 + this.large.hashCode()) * n;
        final int n5 = (n4 + this.extraLarge.hashCode()) * n;
        final int n6 = (n5 + this.largeIncreased.hashCode()) * n;
        final int n7 = (n6 + this.extraLargeIncreased.hashCode()) * n;
        return n7 + this.extraExtraLarge.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints largeIncreased before extraLarge, an order that differs from the constructor's,
        // and the label text is emitted as written.
        final StringBuilder append = sb.append("Shapes(extraSmall=");
        final StringBuilder append2 = append.append(this.extraSmall).append(", small=");
        final StringBuilder append3 = append2.append(this.small).append(", medium=");
        final StringBuilder append4 = append3.append(this.medium).append(", large=");
        final StringBuilder append5 = append4.append(this.large).append(", largeIncreased=");
        final StringBuilder append6 = append5.append(this.largeIncreased).append(", extraLarge=");
        final StringBuilder append7 = append6.append(this.extraLarge).append(", extralargeIncreased=");
        final StringBuilder append8 = append7.append(this.extraLargeIncreased).append(", extraExtraLarge=");
        final StringBuilder append9 = append8.append(this.extraExtraLarge).append(')');
        return sb.toString();
    }

    public final CornerSize extraExtraLarge;
}
