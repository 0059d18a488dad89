/*
 * Two item-menu actions: Edit and Delete.
 */
package app.viewer;

public enum ItemMenuAction {
    Edit,
    Delete
}
