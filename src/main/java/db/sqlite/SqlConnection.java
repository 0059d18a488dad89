/*
 * Declares an SQLite connection: whether it is open, and preparing SQL text into statements.
 */
package db.sqlite;

public interface SqlConnection {
   boolean isOpen();

   SqlStatement prepare(String sql);
}
