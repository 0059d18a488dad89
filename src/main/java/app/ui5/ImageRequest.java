/*
 * Immutable value object holding the parts of an image request: base name, format, width, height
 * and background. The three object fields are passed to ae.l_2.g with their names before being
 * stored. toString, hashCode and equals all use the same five fields, so requests with equal
 * values compare and hash alike.
 */
package app.ui5;

public final class ImageRequest {

    public final String baseName;
    public final ImageFormat format;
    public final int width;
    public final int height;
    public final ImageBackground background;

    public ImageRequest(String baseName, ImageFormat format, int width, int height, ImageBackground background) {
        ae.l_2.g(baseName, "baseName");
        ae.l_2.g(format, "format");
        ae.l_2.g(background, "background");
        this.baseName = baseName;
        this.format = format;
        this.width = width;
        this.height = height;
        this.background = background;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("NewImageRequest(baseName=");
        String baseName = this.baseName;
        builder = builder.append(baseName).append(", format=");
        ImageFormat format = this.format;
        builder = builder.append(format).append(", width=");
        int dimension = this.width;
        builder = builder.append(dimension).append(", height=");
        dimension = this.height;
        builder = builder.append(dimension).append(", background=");
        ImageBackground background = this.background;
        return builder.append(background).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order, hash =
        // (((b*31+f)*31+w)*31+h)*31+bg, so swapping width and height usually yields a different
        // value; int overflow simply wraps.
        int result = this.baseName.hashCode();
        result = (result * 31 + this.format.hashCode()) * 31 + this.width;
        result = result * 31 + this.height;
        return result * 31 + this.background.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself returns true at once; otherwise the other object must be an
        // ImageRequest whose fields all match, with format and background compared by reference
        // and width and height as ints.
        if (this != other) {
            if (!(other instanceof ImageRequest)) {
                return false;
            }

            ImageRequest request = (ImageRequest) other;
            if (!ae.l_2.c(this.baseName, request.baseName)) {
                return false;
            }

            if (this.format != request.format) {
                return false;
            }

            if (this.width != request.width) {
                return false;
            }

            if (this.height != request.height) {
                return false;
            }

            if (this.background != request.background) {
                return false;
            }
        }

        return true;
    }
}
