package app.document3;

/**
 * One table cell: its display text, its stored value, whether the value is missing, and an
 * optional limitation note.
 */
public final class Cell {
    public final boolean missing;
    public final String limitation;
    public final String storedValue;
    public final String text;

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default: 0x2
     * storedValue (the text), 0x4 missing (false), 0x8 limitation (null).
     */
    public Cell(int defaults, String text, String storedValue, String limitation, boolean missing) {
        // Bit 0x2 sets storedValue to the text, not to null. For example, defaults 0xE gives
        // Cell(text, text, null, false).
        this(text, (defaults & 2) != 0 ? text : storedValue, (defaults & 8) != 0 ? null : limitation, (defaults & 4) != 0 ? false : missing);
    }

    /**
     * @param text the display text of the cell
     * @param storedValue the stored value of the cell
     * @param limitation optional limitation note, or null
     * @param missing true when the cell's value is missing
     */
    public Cell(String text, String storedValue, String limitation, boolean missing) {
        this.text = text;
        this.storedValue = storedValue;
        this.missing = missing;
        this.limitation = limitation;
    }

    /**
     * A copy with the given text and, unless bit 0x2 of {@code defaults} is set, the given stored value.
     */
    public static Cell copy(Cell cell, String text, String storedValue, int defaults) {
        // Only bit 0x2 is read. missing and limitation are always copied from the cell.
        if ((defaults & 2) != 0) {
            storedValue = cell.storedValue;
        }
        boolean missing = cell.missing;
        String limitation = cell.limitation;
        return new Cell(text, storedValue, limitation, missing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cell)) {
            return false;
        }
        Cell cell = (Cell) other;
        if (!java.util.Objects.equals(text, cell.text)) {
            return false;
        }
        if (!java.util.Objects.equals(storedValue, cell.storedValue)) {
            return false;
        }
        if (missing != cell.missing) {
            return false;
        }
        return java.util.Objects.equals(limitation, cell.limitation);
    }

    @Override
    public int hashCode() {
        int hashCode = text.hashCode() * 31;
        // text and storedValue must be non-null to hash. limitation may be null and then adds 0.
        int i2 = ((((hashCode + storedValue.hashCode()) * 31) + (missing ? 1 : 0)) * 31) + (limitation == null ? 0 : limitation.hashCode());
        return i2;
    }

    @Override
    public String toString() {
        return "Cell(text=" + text + ", storedValue=" + storedValue + ", missing=" + missing + ", limitation=" + limitation + ")";
    }
}
