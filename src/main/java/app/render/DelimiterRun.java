/*
 * Holds one run of delimiter nodes as a link in a doubly linked chain of runs, recording the
 * delimiter char, whether it can open or close, and the run length at creation.
 */
package app.render;

import app.strings.StringConcat;

import java.util.ArrayList;
import java.util.List;

public final class DelimiterRun {
    public final ArrayList nodes;
    public final int originalLength;
    public final char delimiterChar;
    public final boolean canOpen;
    public final boolean canClose;
    public DelimiterRun next;
    public DelimiterRun previous;

    public DelimiterRun(ArrayList nodes, char c, boolean canOpen, boolean canClose, DelimiterRun previous) {
        this.nodes = nodes;
        this.delimiterChar = c;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.previous = previous;
        // Fixed at construction, so it keeps the first count even if nodes is later shortened.
        this.originalLength = nodes.size();
    }

    public final List firstNodes(int i) {
        ArrayList arrayList = this.nodes;
        if (i >= 1 && i <= arrayList.size()) {
            return arrayList.subList(0, i);
        }
        throw new IllegalArgumentException(StringConcat.concat(arrayList.size(), i, "length must be between 1 and ", ", was ").toString());
    }

    public final List lastNodes(int i) {
        ArrayList arrayList = this.nodes;
        if (i >= 1 && i <= arrayList.size()) {
            // Returns a view of the last i nodes; with 3 nodes and i = 2 this covers indices 1 to
            // 2. Changes made through the view change nodes.
            return arrayList.subList(arrayList.size() - i, arrayList.size());
        }
        throw new IllegalArgumentException(StringConcat.concat(arrayList.size(), i, "length must be between 1 and ", ", was ").toString());
    }
}
