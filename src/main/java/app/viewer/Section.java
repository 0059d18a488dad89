/*
 * Pairs a title with a list of items, both fixed when the object is built.
 */
package app.viewer;

import java.util.List;

public final class Section {
    public final String title;

    public final List items;

    public Section(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
