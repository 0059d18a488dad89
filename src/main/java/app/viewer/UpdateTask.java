/*
 * When invoked, scrolls the viewer to a page derived from count by handing the archive entry,
 * coroutine scope, scroll controller and list state to AppUtils.scrollToPage. Modes 0 and 1 pass
 * count unchanged, and any other mode passes count minus 2.
 */
package app.viewer;

import document.render.ArchiveEntry;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import geom2.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import viewer.layout.PagerScrollController;

public final class UpdateTask implements Function0 {

    public final int mode;
    public final int count;
    public final ArchiveEntry source;
    public final CoroutineScope target;
    public final PagerScrollController options;
    public final LazyListState state;

    /**
     * mode is the constructor's last parameter even though it is assigned first, so callers pass
     * it after the list state.
     */
    public UpdateTask(int count, ArchiveEntry archiveEntry, CoroutineScope taskScope, PagerScrollController viewerJob, LazyListState state, int mode) {
        this.mode = mode;
        this.count = count;
        this.source = archiveEntry;
        this.target = taskScope;
        this.options = viewerJob;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppUtils.scrollToPage(this.source, this.target, this.options, this.state, this.count);
                break;
            case 1:
                AppUtils.scrollToPage(this.source, this.target, this.options, this.state, this.count);
                break;
            default:
                // For example, count 5 in mode 2 scrolls with 3. Nothing here bounds the result,
                // so a count of 1 passes -1.
                AppUtils.scrollToPage(this.source, this.target, this.options, this.state, this.count - 2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
