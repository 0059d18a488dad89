package app.graphics.vector;

/** The helpers of vector.ImageVectorBuilder under this name. */
public final class ImageVectorBuilder extends vector.ImageVectorBuilder {
    private ImageVectorBuilder() {
    }
}
