/*
 * Common view of a column: its row count and its text at an index.
 */
package app.parquet;

public interface StringColumn {
   long getSize();

   String valueAt(long index);
}
