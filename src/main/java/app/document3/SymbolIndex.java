/*
 * Holds an insertion-ordered name set and an insertion-ordered map side by side, exactly as the
 * caller passes them.
 */
package app.document3;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SymbolIndex {

    public final LinkedHashSet names;

    public final LinkedHashMap index;

    public SymbolIndex(LinkedHashMap index, LinkedHashSet names) {
        this.names = names;
        this.index = index;
    }
}
