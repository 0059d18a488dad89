/*
 * Declares a closable prepared statement that can step or open a cursor from a string.
 */
package db.sqlite;

public interface SqlStatement extends AutoCloseable {
   boolean step();

   SqlCursor openCursor(String params);
}
