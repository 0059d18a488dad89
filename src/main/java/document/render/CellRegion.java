package document.render;

/**
 * Spreadsheet region kind: a cell, a row or a column.
 */
public enum CellRegion {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts the ordinals after it.
     */
    Cell,
    Row,
    Column
}
