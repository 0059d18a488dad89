/*
 * Mutable record keyed by a fixed id; name starts as the id, title and offset stay null until set,
 * and items starts empty.
 */
package app.document2;

import java.util.ArrayList;
import le.k_2;

public final class TrackedItem {
    public String title;
    public Long offset;
    public final String key;
    public String name;
    public final ArrayList items = new ArrayList();

    public TrackedItem(String id) {
        k_2.g(id, "id");
        this.key = id;
        this.name = id;
    }
}
