/*
 * Read access to an item's label, timestamp, key and name.
 */
package app.ui5;

public interface ItemInfo {

    String getLabel();

    long getTimestamp();

    String getKey();

    String getName();
}
