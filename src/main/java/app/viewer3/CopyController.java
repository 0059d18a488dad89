package app.viewer3;

import java.util.Iterator;

/**
 * Holds dialog visibility, which starts false, plus the per-event lists and skipped ids for a copy
 * flow.
 */
public final class CopyController {
    public final f1.m1_2 visible = f1.r_2.F(Boolean.FALSE);
    public final t1.u_2 copies = new t1.u_2();
    public final t1.u_2 failures = new t1.u_2();
    public final t1.u_2 skips = new t1.u_2();
    public final t1.u_2 warnings = new t1.u_2();
    public final t1.u_2 openers = new t1.u_2();
    public final t1.u_2 starts = new t1.u_2();
    public final t1.u_2 finishes = new t1.u_2();
    public final t1.u_2 results = new t1.u_2();
    public final t1.u_2 items = new t1.u_2();
    public final t1.r_2 skipped = new t1.r_2();

    // First notice whose id has not been skipped, or null.
    public final ViewerNotice nextNotice() {
        Iterator iterator = items.j.iterator();
        while (iterator.hasNext()) {
            ViewerNotice notice = (ViewerNotice) iterator.next();
            // The order of items decides which notice is returned. A skipped id is only passed
            // over and never removed from items.
            if (!skipped.contains(notice.id)) {
                return notice;
            }
        }
        return null;
    }

    public final t1.u_2 getResults() {
        return this.results;
    }

    public final void setVisible(final boolean visible) {
        this.visible.setValue(Boolean.valueOf(visible));
    }
}
