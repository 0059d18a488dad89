/*
 * Kinds of content a cell is classified as, including an empty cell.
 */
package xlsx;

public enum CellType {
	FORMULA,
	NUMBER,
	BOOL,
	STRING,
	BLANK;
}
