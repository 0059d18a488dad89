/*
 * Holds the items and on-screen placement of a completion popup, together with the prefix to
 * replace and a case-sensitivity flag. All fields are final and set once.
 */
package app.document2;

import geom.Checks;
import java.util.ArrayList;

public final class CompletionPopup {

    public final ArrayList items;
    public final float x;
    public final float y;
    public final float width;
    public final String replacementPrefix;
    public final boolean caseSensitive;

    public CompletionPopup(ArrayList items, float x, float y, float width, String replacementPrefix, boolean caseSensitive) {
        // Only replacementPrefix is checked here; the items list is stored without a check.
        Checks.checkParameter(replacementPrefix, "replacementPrefix");
        this.items = items;
        this.x = x;
        this.y = y;
        this.width = width;
        this.replacementPrefix = replacementPrefix;
        this.caseSensitive = caseSensitive;
    }
}
