/*
 * Two fixed flags plus a mutable handled marker that starts false.
 */
package docx;

public final class FlagPair {

    public boolean handled;
    public final boolean enabled;
    public final boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
