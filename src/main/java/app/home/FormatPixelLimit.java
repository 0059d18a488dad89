/*
 * Value holder that pairs a FormatToken with a megapixel count and implements PixelLimit, with
 * equality based on both fields.
 */
package app.home;

public final class FormatPixelLimit implements PixelLimit {
    public final FormatToken format;
    public final long megapixels;

    public FormatPixelLimit(FormatToken formatToken, long j) {
        this.format = formatToken;
        this.megapixels = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatPixelLimit)) {
            return false;
        }
        FormatPixelLimit formatPixelLimit = (FormatPixelLimit) obj;
        // The format is compared with ==, that is, by reference rather than through equals.
        return this.format == formatPixelLimit.format && this.megapixels == formatPixelLimit.megapixels;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal limits get equal hashes; a null format
        // throws here.
        return Long.hashCode(this.megapixels) + (this.format.hashCode() * 31);
    }

    public String toString() {
        FormatToken formatToken = this.format;
        long j = this.megapixels;
        // Prints as FormatPixelLimit(format=..., megapixels=...).
        StringBuilder sb = new StringBuilder("FormatPixelLimit(format=");
        sb.append(formatToken);
        sb.append(", megapixels=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
