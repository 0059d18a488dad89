/*
 * Lists the viewer's menu entries: Edit, Pages, Convert, Optimize and Privacy.
 */
package app.viewer3;

public enum ViewerMenuItem {
    Edit,
    Pages,
    Convert,
    Optimize,
    Privacy
}
