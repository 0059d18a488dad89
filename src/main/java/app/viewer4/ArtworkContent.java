/*
 * Composes one artwork entry of a table view, called with an index, a modifier, a Composer and
 * change flags. It first folds the flags into dirty bits. When work is needed and the item has
 * links, it resolves the index to a position, sums column widths into two float offsets and
 * remembers a scroll callback and a positioning callback. It then hands all of these with the
 * captured styles, colours and labels to AppContainerProvider.renderList. When the link list is
 * empty, only an empty replace group is emitted.
 */
package app.viewer4;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.docx.AdvanceTable;
import app.docx.ColorScheme;
import app.docx.FlingBehaviorAdapter;
import app.docx.PptxCanvasLabels;
import app.ui3.TaskDispatcher;
import postscript.AppContainerProvider;
import xlsx.LinkItem;

public final class ArtworkContent implements kotlin.jvm.functions.Function4 {
    public final LinkItem item;
    public final AdvanceTable table;
    public final List columnWidths;
    public final int startIndex;
    public final ColumnWindow columnWindow;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final Map cellStyles;
    public final ColorScheme colorScheme;
    public final PptxCanvasLabels labels;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemBounds;
    public final s3.c_2 density;

    public ArtworkContent(LinkItem item, AdvanceTable table, List columnWidths, int startIndex, ColumnWindow columnWindow,
            androidx.compose.foundation.ScrollState scrollState, Map cellStyles, ColorScheme colorScheme, PptxCanvasLabels labels, androidx.compose.runtime.snapshots.SnapshotStateMap itemBounds,
            s3.c_2 density) {
        this.item = item;
        this.table = table;
        this.columnWidths = columnWidths;
        this.startIndex = startIndex;
        this.columnWindow = columnWindow;
        this.scrollState = scrollState;
        this.cellStyles = cellStyles;
        this.colorScheme = colorScheme;
        this.labels = labels;
        this.itemBounds = itemBounds;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        int index = (Integer) o1;
        androidx.compose.ui.Modifier artworkModifier = (androidx.compose.ui.Modifier) o2;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o3;
        int changed = (Integer) o4;
        ae.l_2.g(artworkModifier, "artworkModifier");
        int dirty;
        // If the caller left bits 1 and 2 unset, the composer is asked instead: 4 means the index
        // changed and 2 means it did not. The same is done for artworkModifier in bits 16 and 32.
        if ((changed & 6) == 0) {
            dirty = (c.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(artworkModifier) ? 32 : 16;
        }
        // The body runs unless dirty & 0x93 equals 146, that is 128 + 16 + 2: both arguments
        // flagged unchanged and bit 128 set. For example, changed = 0 with a new index sets bit 4,
        // so the body runs.
        if (app.ui.edge.W(dirty & 1, (dirty & 0x93) != 146)) {
            LinkItem item = this.item;
            if (!item.linkList.isEmpty()) {
                c.startReplaceGroup(835761194);
                int position = item.countAt(index);
                List list = item.linkList;
                double part = 0.0d;
                double visiblePart = 0.0d;
                // offset is the sum of the h field of every element that ld.o_2.O1 yields for
                // columnWidths and startIndex. It is added up in double and narrowed to float once
                // at the end.
                Iterator it = ld.o_2.O1(columnWidths, startIndex).iterator();
                while (it.hasNext()) {
                    part += (double) ((s3.f_2) it.next()).h;
                }
                float offset = (float) part;
                // The second sum starts from max(columnWindow.startCol, startIndex), so its start
                // is never below startIndex. With startCol 3 and startIndex 5, both sums use 5 and
                // the two offsets are equal.
                Iterator it2 = ld.o_2.O1(columnWidths, Math.max(columnWindow.startCol, startIndex)).iterator();
                while (it2.hasNext()) {
                    visiblePart += (double) ((s3.f_2) it2.next()).h;
                }
                float visibleOffset = (float) visiblePart;
                androidx.compose.foundation.ScrollState scrollState = this.scrollState;
                boolean scrollChanged = c.changed(scrollState);
                Object scrollAction = app.ui.edge.T();
                Object empty = f1.m_2.a;
                // The value app.ui.edge.T() returns is reused unless scrollState changed or it is
                // still the empty marker f1.m_2.a. In either of those cases a new
                // FlingBehaviorAdapter is built and stored with updateRememberedValue.
                if (scrollChanged || scrollAction == empty) {
                    scrollAction = new FlingBehaviorAdapter(scrollState, 9);
                    c.updateRememberedValue(scrollAction);
                }
                kotlin.jvm.functions.Function0 onScroll = (kotlin.jvm.functions.Function0) scrollAction;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemBounds = this.itemBounds;
                // Using | instead of || keeps every changed call running, so the composer sees the
                // same sequence of checks on each pass. The positioning callback is rebuilt when
                // itemBounds, position or density differ.
                boolean boundsChanged = c.changed(itemBounds) | c.changed(position);
                s3.c_2 density = this.density;
                boolean invalid = boundsChanged | c.changed(density);
                Object positioned = app.ui.edge.T();
                if (invalid || positioned == empty) {
                    positioned = new TaskDispatcher(itemBounds, position, density, 14);
                    c.updateRememberedValue(positioned);
                }
                // The positioning callback is attached to artworkModifier through t2.d0_2.j, and
                // renderList receives that result as its modifier.
                androidx.compose.ui.Modifier modifier = t2.d0_2.j(artworkModifier, (kotlin.jvm.functions.Function1) positioned);
                ColorScheme defaultColors = ColorScheme.DEFAULT_COLORS;
                AppContainerProvider.renderList(list, table, position, offset, visibleOffset, onScroll, cellStyles,
                        colorScheme, labels, modifier, c, 134220864);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(836509813);
                c.endReplaceGroup();
            }
        } else {
            // When the dirty check says nothing changed, only app.ui.edge.Z() runs.
            app.ui.edge.Z();
        }
        return kd.o_2.a;
    }
}
