/*
 * Mutable table-grid state: flag, width and offset arrays, start and end indexes.
 */
package docx.model;

public final class TableGrid {
    public boolean enabled;
    public int[] widths;
    public int[] offsets;
    public int startIndex;
    public int endIndex;
}
