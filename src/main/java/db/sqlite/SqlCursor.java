/*
 * Declares a closable cursor: binding parameters by index, stepping rows with moveToNext, reading
 * typed columns, and clearing or resetting bindings.
 */
package db.sqlite;

public interface SqlCursor extends AutoCloseable {
   void bindText(int params, String query);

   /**
    * Reads column 0 as a long, and any nonzero value counts as true, so 2 and -1 both give true.
    */
   default boolean getBoolean() {
      return this.getLong(0) != 0L;
   }

   String getText(int params);

   void bindLong(int params, long query);

   void bindBlob(int token, byte[] query);

   void bindNull(int params);

   byte[] getBlob(int params);

   int getColumnCount();

   String getColumnName(int params);

   long getLong(int params);

   void clearBindings();

   boolean isNull(int params);

   boolean moveToNext();

   void reset();
}
