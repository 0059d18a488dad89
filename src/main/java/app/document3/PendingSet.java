/*
 * Mutable walk state: an insertion-ordered visited set, a pending work list, and current and
 * maximum depth counters that start at zero.
 */
package app.document3;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class PendingSet {
    public final LinkedHashSet visited = new LinkedHashSet<>();
    public final List pending = new ArrayList<>();
    public int depth = 0;
    public int maxDepth = 0;
}
