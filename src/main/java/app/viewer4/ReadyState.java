/*
 * Immutable wrapper for a list of blocks that implements UiMarker. Equality and hash delegate to
 * the list, and toString labels it through StringUtils.l with "Ready(blocks=".
 */
package app.viewer4;

import app.ripple.StringUtils;
import java.util.List;

public final class ReadyState implements UiMarker {

    public final Object blocks;

    /**
     * Not null-checked: a null list makes equals and hashCode throw NullPointerException.
     */
    public ReadyState(List blocks) {
        this.blocks = blocks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReadyState)) return false;

            ReadyState ready = (ReadyState) other;
            return blocks.equals(ready.blocks);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return blocks.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.l(blocks, "Ready(blocks=", ")");
    }
}
