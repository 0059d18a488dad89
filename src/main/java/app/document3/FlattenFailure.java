/*
 * Four failure outcomes with no attached data, each a constant of this enum.
 */
package app.document3;

public enum FlattenFailure {
    NoFlattenedImage,
    UnsupportedImageData,
    TooLarge,
    Damaged;

    private FlattenFailure() {
    }
}
