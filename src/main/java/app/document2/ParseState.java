/*
 * Mutable holder of a count, a label and a flag, with no behaviour of its own.
 */
package app.document2;

public final class ParseState {
   public int count;
   public String label;
   public boolean flag;
}
