/*
 * Plain holder of a type, a description, a list payload and an order number; the constructor takes
 * the order first.
 */
package app.document2;

import java.util.List;

public final class MetaItem {
    public final String type;
    public final String description;
    public final Object payload;
    public final int order;

    public MetaItem(int i, String str, String str2, List list) {
        this.type = str;
        this.description = str2;
        this.payload = list;
        this.order = i;
    }
}
