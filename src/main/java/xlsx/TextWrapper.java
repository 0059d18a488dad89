/*
 * Wraps a single string in a final public field, set once by the constructor.
 */
package xlsx;

import app.util.Intrinsics;

public final class TextWrapper extends DefaultBase {
    public final String text;

    public TextWrapper(final String text) {
        super();
        Intrinsics.checkNotNullParameter((Object) text, "text");
        this.text = text;
    }
}
