/*
 * Keeps BitmapStatus items in ordered runs. add extends the last run only while that run ends in
 * Bitmap, and remove deletes an item and drops any run it leaves empty, so no stored run is ever
 * empty.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import java.util.ArrayList;
import java.util.List;

public final class ItemGrouper {
    public final ArrayList groups = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();

    /**
     * Only the first run containing id loses its first match; an absent id changes nothing.
     */
    public final void remove(BitmapStatus id) {
        List target = null;
        for (Object group : this.groups) {
            List l = (List) group;
            if (l.contains(id)) {
                target = l;
                break;
            }
        }
        if (target != null) {
            target.remove(target.indexOf(id));
            if (target.isEmpty()) {
                this.groups.remove(target);
            }
        }
    }

    public final void add(BitmapStatus item, boolean x) {
        this.pendingItems.clear();
        ArrayList arrayList = this.groups;
        List lastGroup = (List) CollectionUtils.lastOrNull(arrayList);
        // Example with x true: [[Bitmap]] plus A gives [[Bitmap, A]], then B starts [B] unless A
        // is Bitmap. With no runs, or x false, a new run is started.
        if (x && (lastGroup != null ? (BitmapStatus) CollectionUtils.lastOrNull(lastGroup) : null) == BitmapStatus.Bitmap) {
            lastGroup.add(item);
        } else {
            arrayList.add(ComposeUtilsKt.newArrayListOf(new BitmapStatus[]{item}));
        }
    }
}
