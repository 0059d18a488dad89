/*
 * Holds a ChartSpec, a HashMap lookup, a HashSet of seen entries and a complete flag as public
 * final fields; the map and set are stored as passed in, not copied.
 */
package xlsx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SheetContext {
    public final ChartSpec styles;

    public final HashMap lookup;

    public final HashSet seen;

    public final boolean complete;

    public SheetContext(final ChartSpec styles, final HashMap lookup, final HashSet seen, final boolean complete, final ArrayList items) {
        this.styles = styles;
        this.lookup = lookup;
        this.seen = seen;
        this.complete = complete;
    }
}
