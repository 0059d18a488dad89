/*
 * Result-group node with a name, a fixed flag, a mutable list of children and an enabled switch
 * that starts out true.
 */
package app.document3;

import java.util.ArrayList;

public final class EntryNode extends ResultGroup {
    public final boolean flag;

    public final ArrayList children;

    public boolean enabled;

    public EntryNode(String name, boolean flag) {
        super(name);
        this.flag = flag;
        this.children = new ArrayList();
        this.enabled = true;
    }
}
