/*
 * SearchRequest2 with a nesting level and a mutable child list that starts empty.
 */
package app.document3;

import java.util.ArrayList;

public final class TreeNode2 extends SearchRequest2 {
    public final int level;
    public final ArrayList children;

    public TreeNode2(String name, int level) {
        super(name);
        this.level = level;
        this.children = new ArrayList();
    }
}
