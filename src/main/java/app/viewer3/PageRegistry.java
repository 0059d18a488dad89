/*
 * Looks up an Availability for an ActionId in a supplied map, and returns Available.instance
 * whenever the map holds no entry or a null value.
 */
package app.viewer3;

import app.document3.ActionId;
import app.document3.Availability;
import app.document3.Available;

import java.util.Map;

public final class PageRegistry {
    public final Map pages;

    public PageRegistry(Map map) {
        this.pages = map;
    }

    public final Availability findPage(ActionId id) {
        Availability availability = (Availability) this.pages.get(id);
        return availability == null ? Available.instance : availability;
    }
}
