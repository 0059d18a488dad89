/*
 * Records a CreateImageProblem that pairs an ImageFormat with a megapixel count. Both values take
 * part in equality and hashing, so instances with the same format and count are equal.
 */
package app.ui5;

public final class FormatPixelLimit implements CreateImageProblem {
    public final ImageFormat format;
    public final long megapixels;

    public FormatPixelLimit(final ImageFormat format, final long megapixels) {
        this.format = format;
        this.megapixels = megapixels;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormatPixelLimit)) {
            return false;
        }
        final FormatPixelLimit formatPixelLimit = (FormatPixelLimit)o;
        return this.format == formatPixelLimit.format && this.megapixels == formatPixelLimit.megapixels;
    }

    @Override
    public final int hashCode() {
        // The hash is the format's hash times 31 plus the count's hash; a count of 12, for
        // example, contributes 12.
        return Long.hashCode(this.megapixels) + this.format.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final ImageFormat format = this.format;
        final long megapixels = this.megapixels;
        final StringBuilder sb = new StringBuilder("FormatPixelLimit(format=");
        sb.append(format);
        sb.append(", megapixels=");
        sb.append(megapixels);
        sb.append(')');
        return sb.toString();
    }
}
