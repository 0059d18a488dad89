package app.viewer;

import app.document2.DbSort;

import java.util.List;

/**
 * Holds every argument of CellEditor.SqliteToolbar so the toolbar can be drawn again with
 * identical inputs.
 */
public final class HexViewerAction implements ke.e_2 {
    public final String fileName;
    public final ke.c_2 onClick;
    public final DbSort sourceInfo;
    public final Integer index;
    public final List contents;
    public final int startOffset;
    public final int endOffset;
    public final int lineCount;
    public final ke.e_2 onDone;
    public final ke.a_2 onStart;
    public final ke.a_2 onStop;
    public final boolean isReadOnly;
    public final ke.c_2 onSelect;
    public final String label;
    public final ke.c_2 onScroll;
    public final boolean isVisible;
    public final String title;
    public final boolean isEnabled;
    public final ke.a_2 onLongPress;
    public final ke.a_2 onDismiss;
    public final ke.a_2 onRetry;
    public final String message;
    public final boolean isLoading;

    /**
     * variant is accepted but not stored.
     */
    public HexViewerAction(String fileName, ke.c_2 onClick, DbSort sourceInfo, Integer index, List contents,
            int startOffset, int endOffset, int lineCount, ke.e_2 onDone, ke.a_2 onStart, ke.a_2 onStop,
            boolean isReadOnly, ke.c_2 onSelect, String label, ke.c_2 onScroll, boolean isVisible, String title,
            boolean isEnabled, ke.a_2 onLongPress, ke.a_2 onDismiss, ke.a_2 onRetry, String message,
            boolean isLoading, int variant) {
        this.fileName = fileName;
        this.onClick = onClick;
        this.sourceInfo = sourceInfo;
        this.index = index;
        this.contents = contents;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.lineCount = lineCount;
        this.onDone = onDone;
        this.onStart = onStart;
        this.onStop = onStop;
        this.isReadOnly = isReadOnly;
        this.onSelect = onSelect;
        this.label = label;
        this.onScroll = onScroll;
        this.isVisible = isVisible;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.message = message;
        this.isLoading = isLoading;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = f1.r_2.T(1);
        CellEditor.SqliteToolbar(this.fileName, this.onClick, this.sourceInfo, this.index, this.contents,
                this.startOffset, this.endOffset, this.lineCount, this.onDone, this.onStart, this.onStop,
                this.isReadOnly, this.onSelect, this.label, this.onScroll, this.isVisible, this.title, this.isEnabled,
                this.onLongPress, this.onDismiss, this.onRetry, this.message, this.isLoading, composer, changed);
        return ud.o_2.a;
    }
}
