/*
 * Abstract base holding a label and a fresh, initially empty, mutable entry list.
 */
package app.document3;

import java.util.ArrayList;

public abstract class ResultGroup {
    public final String label;
    public final ArrayList entries;

    public ResultGroup(String label) {
        this.label = label;
        this.entries = new ArrayList();
    }
}
