/*
 * Mutable holder of two int arrays, two level ints and a restart flag.
 */
package docx;

public final class NumberingState {
    public int[] counts;
    public int[] starts;
    public int level;
    public int lastLevel;
    public boolean restarted;
}
