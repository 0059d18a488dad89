/*
 * Mutable holder pairing an enabled flag with a count.
 */
package pptx;

public final class ToggleState {
    public boolean enabled;
    public int count;

    public final boolean isEnabled() {
        return enabled;
    }
}
