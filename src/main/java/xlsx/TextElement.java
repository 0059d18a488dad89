package xlsx;

import geom.Intrinsics;

/**
 * An element carrying text.
 *
 * @property text element text
 */
public final class TextElement extends DefaultBase {
    public final String text;

    /**
     * @param text element text
     */
    public TextElement(String text) {
        super();
        // Rejects null, so text is never null for readers.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
