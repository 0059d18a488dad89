/*
 * Fixed set of twenty-three refusal reasons with no fields or behavior; only their names and
 * declaration order distinguish them.
 */
package app.document2;

public enum RefusalReason2 {
    SourceTooLarge,
    ProtectedSource,
    CopyForbidden,
    InvalidPageTree,
    TooManyPages,
    InvalidSelection,
    MissingPage,
    IncompleteContent,
    UnsupportedStructure,
    UnsupportedGraphics,
    UnsupportedFont,
    UnmappedGlyph,
    ContentLimit,
    TextLimit,
    InvalidGeometry,
    InvalidContent,
    NoReadableText,
    TooManyBlocks,
    InvalidXmlText,
    InvalidTableSelection,
    AmbiguousTableGeometry,
    TooManyCells,
    WriterRefused
}
