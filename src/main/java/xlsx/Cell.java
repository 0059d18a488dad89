/*
 * Immutable record of one cell: its column index, its text, a list of lines and the index of its
 * first line, compared, hashed and printed over all four fields.
 */
package xlsx;

import java.util.List;

import concat.StringConcat;
import database.ValueHelpers;
import format.Strings;
import app.util.Intrinsics;

public final class Cell {

    // ── Fields ────────────────────────────────────────────────────────────────

    public final int columnIndex;

    public final String text;

    public final List lines;

    public final int firstLine;

    /**
     * Argument order differs from field order, with firstLine second here; only text is
     * null-checked, and lines is stored as given.
     */
    public Cell(int columnIndex, int firstLine, String text, List lines) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.columnIndex = columnIndex;
        this.text = text;
        this.lines = lines;
        this.firstLine = firstLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cell)) {
            return false;
        }
        Cell other = (Cell) o;
        if (columnIndex != other.columnIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, other.lines)) {
            return false;
        }
        return firstLine == other.firstLine;
    }

    @Override
    public final int hashCode() {
        // Folds columnIndex, text, lines and then firstLine, the same order equals checks them,
        // with 31 as the multiplier between steps.
        int result = ValueHelpers.mixHash(StringConcat.hashString(Integer.hashCode(columnIndex) * 31, text, 31), 31, lines);
        return Integer.hashCode(firstLine) + result;
    }

    @Override
    public final String toString() {
        return Strings.builderWithInt2(columnIndex, "Cell(columnIndex=", ", text=", text, ", lines=").append(lines)
                .append(", firstLine=").append(firstLine).append(")").toString();
    }
}
