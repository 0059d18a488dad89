/*
 * Mutable holder for a running count and total, an insertion-ordered set of seen values and a list
 * of pending items, all starting at zero or empty.
 */
package app.document2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class Accumulator {

    public final LinkedHashSet seen;

    public int count;
    public int total;

    public final List pending;

    public Accumulator() {
        LinkedHashSet set = new LinkedHashSet();
        ArrayList list = new ArrayList();
        final int initial = 0;
        this.count = initial;
        this.total = initial;
        this.seen = set;
        this.pending = list;
    }
}
