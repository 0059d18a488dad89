/*
 * Composable content lambda that draws one ready document through ViewerScreen. It passes the
 * ReadyState's file, intent, modified flag and scroll position together with the title, status
 * text, page count and the event callbacks stored here. Everything is captured in final fields at
 * construction, so a changed state or callback needs a new instance. When the composer reports no
 * need to run, it skips the group instead.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.viewer.ViewerScreenKt;

import java.io.File;

public final class PlayerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies file, intent, modified, firstVisibleItem and scrollOffset to ViewerScreen in
     * invoke.
     */
    public final ReadyState state;
    public final String title;
    public final kotlin.jvm.functions.Function1 onTextChanged;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onQueryChanged;
    public final kotlin.jvm.functions.Function0 onClose;
    public final db.l_2 primaryDelegate;
    public final db.l_2 secondaryDelegate;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onOpenLink;
    public final kotlin.jvm.functions.Function2 onSelectionChanged;
    public final String statusText;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final kotlin.jvm.functions.Function1 onZoomChanged;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onExport;
    /**
     * readOnly and editable together give ViewerScreen's edit flag; see invoke.
     */
    public final boolean readOnly;
    public final boolean editable;
    public final long lastModified;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onMenuAction;

    public PlayerContent(ReadyState state, String title, kotlin.jvm.functions.Function1 onTextChanged, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onQueryChanged,
            kotlin.jvm.functions.Function0 onClose, db.l_2 primaryDelegate, db.l_2 secondaryDelegate, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onOpenLink,
            kotlin.jvm.functions.Function2 onSelectionChanged, String statusText, int pageCount, kotlin.jvm.functions.Function1 onPageSelected, kotlin.jvm.functions.Function1 onZoomChanged,
            kotlin.jvm.functions.Function1 onScroll, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onExport, boolean readOnly, boolean editable, long lastModified,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onMenuAction) {
        this.state = state;
        this.title = title;
        this.onTextChanged = onTextChanged;
        this.onSave = onSave;
        this.onQueryChanged = onQueryChanged;
        this.onClose = onClose;
        this.primaryDelegate = primaryDelegate;
        this.secondaryDelegate = secondaryDelegate;
        this.onRetry = onRetry;
        this.onOpenLink = onOpenLink;
        this.onSelectionChanged = onSelectionChanged;
        this.statusText = statusText;
        this.pageCount = pageCount;
        this.onPageSelected = onPageSelected;
        this.onZoomChanged = onZoomChanged;
        this.onScroll = onScroll;
        this.onShare = onShare;
        this.onExport = onExport;
        this.readOnly = readOnly;
        this.editable = editable;
        this.lastModified = lastModified;
        this.onDismiss = onDismiss;
        this.onMenuAction = onMenuAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // The body runs only if shouldExecute agrees, given whether changed & 3 differs from 2 and
        // the bit changed & 1. Otherwise skipToGroupEnd is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReadyState state = this.state;
            File file = state.file;
            ViewerIntent intent = state.intent;
            boolean modified = state.modified;
            int firstVisibleItem = state.firstVisibleItem;
            int scrollOffset = state.scrollOffset;
            boolean readOnly = this.readOnly;
            // Editing is allowed unless the content is read-only without the editable override.
            // readOnly false gives true whatever editable is, while readOnly true with editable
            // false gives false.
            boolean canEdit = !readOnly || this.editable;
            // null fills the parameter slot after onShare, and 0 is passed as the changed flags
            // for this call.
            ViewerScreenKt.ViewerScreen(file, intent, title, modified, firstVisibleItem, scrollOffset, onTextChanged,
                    onSave, onQueryChanged, onClose, primaryDelegate, this.secondaryDelegate, onRetry, onOpenLink,
                    onSelectionChanged, statusText, pageCount, this.onPageSelected, this.onZoomChanged, onScroll,
                    onShare, null, onExport, canEdit, readOnly, lastModified, onDismiss, onMenuAction, composer, 0);
        } else {
            // Skipping the group leaves the UI emitted by an earlier composition in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
