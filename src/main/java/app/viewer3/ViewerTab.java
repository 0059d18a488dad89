package app.viewer3;

/**
 * Declaration order fixes each tab's ordinal, so reordering changes ordinals.
 */
public enum ViewerTab {
    Edit,
    Pages,
    Convert,
    Optimize,
    Privacy
}
