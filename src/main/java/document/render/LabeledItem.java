/*
 * A DocumentItem with an index, a text the constructor requires to be non-null, and an anchor id
 * that may be null; getAnchorId returns that id.
 */
package document.render;

import geom.Intrinsics;

public final class LabeledItem extends DocumentItem {
    @Override
    public final Integer getAnchorId() {
        return this.anchorId;
    }

    public final int index;
    public final String text;
    public final Integer anchorId;
    public LabeledItem(int index, Integer anchorId, String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.index = index;
        this.text = text;
        this.anchorId = anchorId;
    }
}
