package app.viewer3;

import app.document2.ViewerIntent;
import app.viewer.ViewerScreenKt;

import java.io.File;

/**
 * This forwards the ready state and every callback to ViewerScreen unchanged; the edit flag is the
 * only derived value.
 */
public final class PlayerContent implements ke.e_2 {
    public final ReadyState state;
    public final String title;
    public final ke.c_2 onTextChanged;
    public final ke.a_2 onSave;
    public final ke.c_2 onQueryChanged;
    public final ke.a_2 onClose;
    public final db.l_2 primaryDelegate;
    public final db.l_2 secondaryDelegate;
    public final ke.a_2 onRetry;
    public final ke.c_2 onOpenLink;
    public final ke.e_2 onSelectionChanged;
    public final String statusText;
    public final int pageCount;
    public final ke.c_2 onPageSelected;
    public final ke.c_2 onZoomChanged;
    public final ke.c_2 onScroll;
    public final ke.c_2 onShare;
    public final ke.c_2 onExport;
    public final boolean readOnly;
    public final boolean editable;
    public final long lastModified;
    public final ke.a_2 onDismiss;
    public final ke.c_2 onMenuAction;

    public PlayerContent(ReadyState state, String title, ke.c_2 onTextChanged, ke.a_2 onSave, ke.c_2 onQueryChanged,
            ke.a_2 onClose, db.l_2 primaryDelegate, db.l_2 secondaryDelegate, ke.a_2 onRetry, ke.c_2 onOpenLink,
            ke.e_2 onSelectionChanged, String statusText, int pageCount, ke.c_2 onPageSelected, ke.c_2 onZoomChanged,
            ke.c_2 onScroll, ke.c_2 onShare, ke.c_2 onExport, boolean readOnly, boolean editable, long lastModified,
            ke.a_2 onDismiss, ke.c_2 onMenuAction) {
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
    public final Object m(Object object, Object object2) {
        f1.i0_2 composer = (f1.i0_2) object;
        int changed = (Integer) object2;
        // The second argument is (changed & 3) != 2. For changed = 2 it is false; for changed = 0,
        // 1 or 3 it is true. When composer.W returns false, composer.Z runs instead and nothing is
        // emitted.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            ReadyState state = this.state;
            File file = state.file;
            ViewerIntent intent = state.intent;
            boolean modified = state.modified;
            int firstVisibleItem = state.firstVisibleItem;
            int scrollOffset = state.scrollOffset;
            boolean readOnly = this.readOnly;
            // readOnly = true with editable = false gives false. Every other combination gives
            // true.
            boolean canEdit = !readOnly || this.editable;
            // Arguments are positional and must follow ViewerScreen's parameter order. The null
            // sits between onShare and onExport, and the trailing 0 follows the composer.
            ViewerScreenKt.ViewerScreen(file, intent, title, modified, firstVisibleItem, scrollOffset, onTextChanged,
                    onSave, onQueryChanged, onClose, primaryDelegate, this.secondaryDelegate, onRetry, onOpenLink,
                    onSelectionChanged, statusText, pageCount, this.onPageSelected, this.onZoomChanged, onScroll,
                    onShare, null, onExport, canEdit, readOnly, lastModified, onDismiss, onMenuAction, composer, 0);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
