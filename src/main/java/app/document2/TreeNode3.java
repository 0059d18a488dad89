/*
 * Named tree node recording its index, depth and a sorted flag, with a mutable child list that
 * starts empty for callers to fill.
 */
package app.document2;

import java.util.ArrayList;

public final class TreeNode3 extends NamedList2 {

    public final ArrayList children;
    public final int index;
    public final int depth;
    public final boolean sorted;

    public TreeNode3(int index, int depth, String name, boolean sorted) {
        super(name);
        this.sorted = sorted;
        this.index = index;
        this.depth = depth;
        this.children = new ArrayList();
    }
}
