/*
 * Immutable value describing one requested image by base name, format, width, height and
 * background, with field-by-field equality and hashing.
 */
package app.home;

public final class ImageRequest {
    public final String baseName;
    public final ImageFormat format;
    public final int width;
    public final int height;
    public final TextPlaceholderToken background;

    /**
     * baseName, format and background go through le.k_2.g; width and height are stored as given,
     * so zero or negative sizes are not rejected here.
     */
    public ImageRequest(String baseName, ImageFormat format, int width, int height, TextPlaceholderToken background) {
        le.k_2.g(baseName, "baseName");
        le.k_2.g(format, "format");
        le.k_2.g(background, "background");
        this.baseName = baseName;
        this.format = format;
        this.width = width;
        this.height = height;
        this.background = background;
    }

    /**
     * format and background are compared by reference, width and height as ints, and baseName
     * through le.k_2.c.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequest)) {
            return false;
        }
        ImageRequest request = (ImageRequest) other;
        if (!le.k_2.c(baseName, request.baseName)) {
            return false;
        }
        if (format != request.format) {
            return false;
        }
        if (width != request.width) {
            return false;
        }
        if (height != request.height) {
            return false;
        }
        return background == request.background;
    }

    /**
     * Combines fields in declaration order with factor 31; a baseName hash of 2 and format hash of
     * 5 give formatHash = (5 + 62) * 31 = 2077 before width and height are mixed in.
     */
    @Override
    public final int hashCode() {
        int nameHash = baseName.hashCode() * 31;
        int formatHash = (format.hashCode() + nameHash) * 31;
        int widthHash = a1.j_2.b(width, formatHash, 31);
        int heightHash = a1.j_2.b(height, widthHash, 31);
        return background.hashCode() + heightHash;
    }

    /**
     * The text begins with NewImageRequest( rather than the class name.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NewImageRequest(baseName=");
        builder.append(baseName);
        builder.append(", format=");
        builder.append(format);
        builder.append(", width=");
        ff.f_2.u(builder, width, ", height=", height, ", background=");
        return builder.append(background).append(")").toString();
    }
}
