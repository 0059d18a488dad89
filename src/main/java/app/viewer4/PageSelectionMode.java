/*
 * Enumerates three page-selection choices; ordinals 0, 1 and 2 follow declaration order.
 */
package app.viewer4;

public enum PageSelectionMode {
    AtPage,
    Ranges,
    EveryPage
}
