/*
 * Reasons a workbook parse can fail, from structural and ordering problems to size limits.
 */
package xlsx;

public enum ParseErrorKind {
	IncompleteSource,
	NoWorksheets,
	TooManyWorksheets,
	NoVisibleWorksheet,
	InvalidRowOrder,
	InvalidRowIndex,
	InvalidCellOrder,
	InvalidColumnIndex,
	TooManyRows,
	TooManyCellEntries,
	CellValueTooLong,
	InvalidXmlCharacter,
	TooManyCells,
	TooMuchText,
	WorkbookTooLarge;
}
