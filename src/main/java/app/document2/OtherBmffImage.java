/*
 * Field-less result type. All instances are equal to one another, and each one hashes and prints
 * as ImageFormat.Avif.
 */
package app.document2;

public final class OtherBmffImage implements Tagged3 {
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OtherBmffImage);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since every instance is equal to
        // every other.
        return ImageFormat.Avif.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OtherBmffImage(format=");
        ImageFormat imageFormat = ImageFormat.Avif;
        sb.append(imageFormat);
        sb.append(")");
        return sb.toString();
    }
}
