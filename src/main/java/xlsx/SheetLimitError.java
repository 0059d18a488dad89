/*
 * Declares fifteen constants naming ways a workbook can fail its size or structure checks,
 * carrying no data or behaviour.
 */
package xlsx;

public enum SheetLimitError {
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
    WorkbookTooLarge
}
