/*
 * Enumerates seven parse failure kinds, with ordinals in declaration order.
 */
package biff;

public enum ParseError {
  NotCompoundFile,
  MissingWorkbookStream,
  UnsupportedBiffVersion,
  Encrypted,
  UnsupportedCodePage,
  UnsupportedFormulaStructure,
  UnsupportedRichSharedString
}
