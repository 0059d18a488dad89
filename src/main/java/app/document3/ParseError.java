/*
 * Enumerates sixteen parse failures, ranging from oversized or protected sources through
 * unsupported fonts and glyphs to limit, geometry and content errors.
 */
package app.document3;

public enum ParseError {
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
