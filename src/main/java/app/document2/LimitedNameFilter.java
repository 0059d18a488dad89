/*
 * Lookup source that acts as a name collector. matchesKey adds each new name to a caller-owned
 * insertion-ordered set, skips calls whose key is in the skipped set, and counts additions in a
 * shared counter. It raises a shared flag once the cap stops an addition. findEntries returns one
 * fixed list for any arguments, so the caller reads the results from the set, counter and flag it
 * passed in.
 */
package app.document2;

import document.render.PageLookupSource;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LimitedNameFilter implements PageLookupSource {
    public final Set skippedKeys;
    public final LinkedHashSet names;

    public final le.u_2 count;
    public final le.r_2 limitReached;

    public LimitedNameFilter(Set set, LinkedHashSet linkedHashSet, le.u_2 intRef, le.r_2 booleanRef) {
        this.skippedKeys = set;
        this.names = linkedHashSet;
        this.count = intRef;
        this.limitReached = booleanRef;
    }

    // Collects up to 4096 new names and flags when that limit is hit; always returns true.
    @Override
    public boolean matchesKey(String name, String key) {
        if (!this.skippedKeys.contains(key)) {
            if (!this.names.contains(name)) {
                // The count is checked before adding, so once 4096 names are stored a further new
                // name is dropped and only sets the flag. A name already in the set never raises
                // the count.
                if (this.count.g < 4096) {
                    this.names.add(name);

                    le.u_2 counter = this.count;
                    counter.g++;
                    return true;
                }

                this.limitReached.g = true;
            }
        }

        return true;
    }

    @Override
    public List findEntries(int type, String key) {
        // Both arguments are ignored; every call returns the same list object.
        return vd.v_2.g;
    }
}
