/*
 * A value object for one edit: a start position, a length to remove and the text to insert.
 * equals, hashCode and toString each use all three fields, so two edits with the same values are
 * interchangeable as map keys or set members.
 */
package app.viewer4;

public final class LineEdit {
    public final String insert;
    public final int lineStart;
    public final int removeLen;

    /**
     * The parameters come in the order (lineStart, insert, removeLen), which differs from the
     * order toString prints: lineStart, removeLen, insert.
     */
    public LineEdit(int i, String insert, int removeLen) {
        ae.l_2.g(insert, "insert");
        this.lineStart = i;
        this.removeLen = removeLen;
        this.insert = insert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineEdit)) {
            return false;
        }
        LineEdit lineEdit1 = (LineEdit) obj;
        if (this.lineStart != lineEdit1.lineStart) {
            return false;
        }
        int i = this.removeLen;
        int otherRemoveLen = lineEdit1.removeLen;
        if (i != otherRemoveLen) {
            return false;
        }
        return ae.l_2.c(this.insert, lineEdit1.insert);
    }

    @Override
    public final int hashCode() {
        int start = this.lineStart;
        // Mixes lineStart, removeLen and insert, the same fields that equals compares, so equal
        // edits always get equal hashes.
        return this.insert.hashCode() + a1.j_2.b(this.removeLen, start * 31, 31);
    }

    @Override
    public final String toString() {
        return a1.j_2.o(ic.d2_2.p(this.lineStart, this.removeLen, "LineEdit(lineStart=", ", removeLen=", ", insert="), this.insert, ")");
    }
}
