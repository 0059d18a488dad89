/*
 * Enumerates eleven parse warning kinds; reordering them changes their ordinal values.
 */
package biff;

public enum ParseWarning {
  ValueFocusedPreview,
  FormulaValuesAreCached,
  UnsupportedFormattingOmitted,
  UnsupportedNumberFormat,
  DrawingObjectsOmitted,
  EmbeddedChartOmitted,
  CommentsOmitted,
  HyperlinksOmitted,
  NonWorksheetSheetsOmitted,
  FormulaStructureNotProven,
  NoncanonicalMetadataIgnored
}
