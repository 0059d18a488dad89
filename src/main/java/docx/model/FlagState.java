/*
 * Fixed enabled flag plus mutable active flag and count, starting false and 0.
 */
package docx.model;

public final class FlagState {
    public final boolean enabled;
    public boolean active;
    public int count;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
