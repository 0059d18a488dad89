/*
 * Mutable holder of position, count and end flags, with no behavior of its own.
 */
package app.document2;

public final class Cursor2 {
    public int index;
    public boolean eof;
    public long offset;
    public int count;
    public int pos;
    public boolean done;
}
