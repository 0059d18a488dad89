/*
 * Mutable integer counter that starts at zero.
 */
package document.render;

public final class Tally {
    public int count;

    public Tally() {
        this.count = 0;
    }
}
