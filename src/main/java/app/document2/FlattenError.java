/*
 * Four plain constants naming ways producing a flattened image can fail.
 */
package app.document2;

public enum FlattenError {
    NoFlattenedImage,
    UnsupportedImageData,
    TooLarge,
    Damaged
}
