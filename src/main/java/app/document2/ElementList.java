/*
 * NamedList2 for one category that keeps its own untyped entries list, empty at construction.
 */
package app.document2;

import java.util.ArrayList;

public final class ElementList extends NamedList2 {
    public final ArrayList entries;

    public ElementList(String category) {
        super(category);
        this.entries = new ArrayList();
    }


}
