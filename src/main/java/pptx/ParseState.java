/*
 * Holds a mutable depth counter starting at 0 and a found flag starting false.
 */
package pptx;

public final class ParseState {

    public int depth = 0;

    public boolean found = false;

    public final boolean isFound() {
        return this.found;
    }
}
