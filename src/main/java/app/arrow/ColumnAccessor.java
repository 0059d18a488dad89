/*
 * Gives a column's length and its string value at a row.
 */
package app.arrow;

public interface ColumnAccessor {
    long getSize();

    String valueAt(long index);
}
