package app.viewer;

/**
 * The three ways pages can be chosen: at one page, by ranges, or every page.
 */
public enum PageSelectionMode {
    AtPage,
    Ranges,
    EveryPage
}
