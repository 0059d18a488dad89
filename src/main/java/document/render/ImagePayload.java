/*
 * Carries one image's data from a DocumentEditor: an id, bounds, a format string, and byte arrays
 * for full pixels and a preview, all read through getters.
 */
package document.render;

public final class ImagePayload {
    public final DocumentEditor source;
    public final long id;
    public final RecordedTextMismatch bounds;
    public final String format;
    /**
     * The arrays are stored as passed and returned by reference, so writing into them changes this
     * payload.
     */
    public final byte[] pixels;
    public final byte[] preview;

    public ImagePayload(final DocumentEditor source, final long id, final RecordedTextMismatch bounds, final String format, final byte[] pixels, final byte[] preview) {
        le.k_2.g(format, "format");
        this.source = source;
        this.id = id;
        this.bounds = bounds;
        this.format = format;
        this.pixels = pixels;
        this.preview = preview;
    }

    public final byte[] getPreview() {
        // May be null, since the constructor does not check it.
        return this.preview;
    }

    public final byte[] getPixels() {
        return this.pixels;
    }

    public final DocumentEditor getSource() {
        return this.source;
    }

    public final long getId() {
        return this.id;
    }

    public final String getFormat() {
        return this.format;
    }

    public final RecordedTextMismatch getBounds() {
        return this.bounds;
    }
}
