/*
 * Named error codes with no data. Callers tell them apart only by constant identity or ordinal.
 */
package app.document2;

public enum ErrorCode2 {
   SourceTooLarge,
   InvalidLimits,
   ProtectedSource,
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
   InvalidContent;
}
