package app.viewer;

/**
 * Width and height are stored as given, with no reduction to lowest terms: 16×9 and 32×18 are not
 * equal.
 */
public final class PipAspect {
    public final int width;
    public final int height;

    public PipAspect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PipAspect)) return false;
        PipAspect pipAspect = (PipAspect) o;
        return width == pipAspect.width && height == pipAspect.height;
    }

    @Override
    public final int hashCode() {
        // The hash is 31·width + height. For example, 16×9 gives 505 while 9×16 gives 295, so
        // orientation matters.
        int hashCode = 31 * Integer.hashCode(width);

        return hashCode + Integer.hashCode(height);
    }

    @Override
    public final String toString() {
        // The text says PictureInPictureAspect rather than the class name.
        return "PictureInPictureAspect(width=" + width + ", height=" + height + ")";
    }
}
