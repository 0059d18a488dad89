/*
 * Immutable line and column pair, ordered by line first and then column, with equality and hashing
 * built from the same two values.
 */
package app.viewer;

public final class TextPosition implements Comparable
{
    public final long column;
    public final long line;
    
    /**
     * Takes line before column, the reverse of the field declaration order.
     */
    public TextPosition(final long line, final long column) {
        this.line = line;
        this.column = column;
    }
    
    public final long getColumn() {
        return this.column;
    }
    
    public final long getLine() {
        return this.line;
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Any other type throws ClassCastException, and null throws on the field read.
        final TextPosition textPosition = (TextPosition)o;
        final long line = textPosition.line;
        final long line2 = this.line;
        // The column is consulted only when the lines are equal, so (2, 0) against (1, 99) is
        // settled by the lines alone.
        if (line2 != line) {
            return le.k_2.j(line2, line);
        }
        return le.k_2.j(this.column, textPosition.column);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextPosition)) {
            return false;
        }
        final TextPosition textPosition = (TextPosition)o;
        if (this.line != textPosition.line) {
            return false;
        }
        return this.column == textPosition.column;
    }
    
    @Override
    public final int hashCode() {
        final long line = this.line;
        // Computes 31 * hash(line) + hash(column), so equal positions always hash alike.
        final int n = Long.hashCode(line) * 31;
        final long column = this.column;
        return Long.hashCode(column) + n;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = q5.x_2.k(this.line, "TextDocPosition(line=", ", column=");
        return a0.t_2.k(this.column, ")", builder);
    }
}
