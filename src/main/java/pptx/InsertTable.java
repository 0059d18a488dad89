/*
 * Immutable request to insert a table with a given number of rows and columns into a named part.
 * As a FileBytesReader, read passes the source file together with these three values to
 * DocumentHelpers.buildSlideWithTable and returns the bytes it produces. equals, hashCode and
 * toString all cover part, rows and columns.
 */
package pptx;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import docx.DocumentHelpers;
import java.io.File;
import textutil.StringConcat;

public final class InsertTable implements FileBytesReader {
    public final String part;
    public final int rows;
    public final int columns;

    public InsertTable(String part, int rows, int columns) {
        ae.l_2.g(part, "part");
        this.part = part;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public byte[] read(File source) {
        ae.l_2.g(source, "source");
        // rows and columns are passed on exactly as stored; nothing here checks their range.
        return DocumentHelpers.buildSlideWithTable(this.rows, this.columns, source, this.part);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertTable)) {
            return false;
        }
        InsertTable insertTable = (InsertTable) other;
        if (!ae.l_2.c(this.part, insertTable.part) || this.rows != insertTable.rows || this.columns != insertTable.columns) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the part name and rows first, then adds the hash of columns, so instances that
        // equals treats as equal hash alike.
        return Integer.hashCode(this.columns) + StringUtils.mixIntHash(this.rows, this.part.hashCode() * 31, 31);
    }

    public String toString() {
        String str = this.part;
        int i = this.rows;
        int i2 = this.columns;
        // The string pieces are laid out to read InsertTable(part=..., rows=..., columns=...).
        StringBuilder sbBuildStringBuilder = LayoutMath.buildStringBuilder(i, "InsertTable(part=", str, ", rows=", ", columns=");
        return StringConcat.appendIntAndClose(sbBuildStringBuilder, i2, ")");
    }
}
