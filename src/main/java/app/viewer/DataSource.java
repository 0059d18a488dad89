/*
 * Abstract source of raw bytes plus two untyped lists, items and labels, that subclasses fill.
 */
package app.viewer;

import java.util.List;

public abstract class DataSource {
    public abstract byte[] getData();

    public abstract List getItems();

    public abstract List getLabels();
}
