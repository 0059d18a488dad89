/*
 * Records a target part name and a table size, and on apply hands them with the source file to
 * PptxEdits.insertTable, whose bytes become the result. The three fields are fixed at
 * construction, and equality, hashing and the string form all cover part, rows and columns, so two
 * edits with the same values compare equal.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.io.File;
import slideedit.PptxEdits;
import textbuild.BuilderEnds;

/**
 * Inserts a rows x columns table into a slide part. */
public final class InsertTableEdit implements PartTransform {
    public final String part;

    public final int rows;

    public final int columns;

    public InsertTableEdit(String partt, int rowsCount, int n) {
        this.part = partt;
        this.rows = rowsCount;
        this.columns = n;
    }

    @Override // pptx.PartTransform
    public final byte[] apply(File source) {
        // Argument order differs from field order: rows and columns come first, then the file,
        // then the part.
        return PptxEdits.insertTable(this.rows, this.columns, source, this.part);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertTableEdit)) {
            return false;
        }
        InsertTableEdit insertTableEdit = (InsertTableEdit) other;
        return Intrinsics.areEqual(this.part, insertTableEdit.part) && this.rows == insertTableEdit.rows && this.columns == insertTableEdit.columns;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.columns) + HashUtil.mix(this.rows, this.part.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ConcurrentHelpers.startBuilder(this.rows, "InsertTable(part=", this.part, ", rows=", ", columns=");
        return BuilderEnds.appendAndBuild(this.columns, ")", builder);
    }
}
