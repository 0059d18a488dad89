/*
 * Marks a RawContent as a ViewMarker2 by holding it unchanged.
 */
package app.viewer4;

public final class ItemWrapper implements ViewMarker2 {

    public final RawContent source;

    public ItemWrapper(RawContent source) {
        this.source = source;
    }
}
