/*
 * Immutable pairing of a cell's text with an optional number; equality, hash and string form all
 * cover both fields.
 */
package odf;

public final class Cell {
    public final String text;
    public final Double number;

    public Cell(Double d, String str) {
        this.text = str;
        this.number = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cell)) {
            return false;
        }
        Cell cell = (Cell) obj;
        if (!geom.Intrinsics.c(this.text, cell.text)) {
            return false;
        }
        if (!geom.Intrinsics.c(this.number, cell.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        Double d = this.number;
        // A null number adds nothing, so a cell with text "x" and no number hashes to
        // "x".hashCode() * 31.
        return hashCode + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "Cell(text=" + this.text + ", number=" + this.number + ")";
    }
}
