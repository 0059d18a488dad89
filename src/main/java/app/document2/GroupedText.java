/*
 * A NamedList2 with a boolean flag and its own item list, which starts empty.
 */
package app.document2;

import java.util.ArrayList;

public final class GroupedText extends NamedList2 {
    public final boolean flagged;
    public final ArrayList items2;

    public GroupedText(String name, boolean flagged) {
        super(name);
        this.flagged = flagged;
        this.items2 = new ArrayList();
    }
}
