/*
 * Read-only view of an item's key, name, size and title.
 */
package app.home;

public interface NamedItem {
    String getKey();

    String getName();

    long getSize();

    String getTitle();
}
