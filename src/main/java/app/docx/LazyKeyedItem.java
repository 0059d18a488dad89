/*
 * Holds a list item's id, pixel size, line limit and three strings, plus a lazyBitmap object
 * created from a decode action.
 */
package app.docx;

import app.ripple.TaskDispatcher;
import app.ui.ViewerAction;

public final class LazyKeyedItem {
    public final Object lazyBitmap;
    public final int maxLines;
    public final String label;
    public final String subtitle;
    public final String title;
    public final int widthPx;
    public final int heightPx;
    public final long id;

    public LazyKeyedItem(long id, int widthPx, int heightPx, int maxLines, String title, String subtitle, String label, ViewerAction decode) {
        super();
        this.id = id;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.maxLines = maxLines;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        // lazyBitmap comes from ce.b_2.E, given the SYNCHRONIZED mode and a TaskDispatcher that
        // wraps the decode action supplied to the constructor.
        this.lazyBitmap = ce.b_2.E(kd.e_2.SYNCHRONIZED, new TaskDispatcher(29, decode));
    }
}
