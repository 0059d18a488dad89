/*
 * Fifteen constants that classify parse failures; declaration order fixes each constant's ordinal
 * value.
 */
package app.document3;

public enum ParseFailure2 {
    SourceLimit,
    Encrypted,
    Signed,
    Structure,
    ContentLimit,
    ContentDamage,
    InlineImage,
    Clipping,
    GraphicsState,
    SingularMatrix,
    StaleSelection,
    OutsidePage,
    ImageData,
    OutputLimit,
    TaggedForm;

    ParseFailure2() {
    }
}
