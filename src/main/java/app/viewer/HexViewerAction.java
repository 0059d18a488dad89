/*
 * Packs the arguments of one CellEditor.SqliteToolbar call into a Function2 object so that the
 * call can be made again later, with a composer supplied at that time. The constructor copies each
 * argument into a final field. invoke casts its first argument to a Compose Composer and passes
 * every field, that composer and a freshly computed flags value to SqliteToolbar.
 */
package app.viewer;

import app.document2.DbSort;

import java.util.List;

/**
 * Instances hold only final fields set once in the constructor, so one instance repeats the same
 * toolbar call each time it is invoked.
 */
public final class HexViewerAction implements kotlin.jvm.functions.Function2 {
    public final String fileName;
    public final kotlin.jvm.functions.Function1 onClick;
    public final DbSort sourceInfo;
    public final Integer index;
    public final List contents;
    public final int startOffset;
    public final int endOffset;
    public final int lineCount;
    public final kotlin.jvm.functions.Function2 onDone;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final boolean isVisible;
    public final String title;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final String message;
    public final boolean isLoading;

    /**
     * Each argument is assigned directly with no null checks or copying, so a list passed as
     * contents stays shared with the caller.
     */
    public HexViewerAction(String fileName, kotlin.jvm.functions.Function1 onClick, DbSort sourceInfo, Integer index, List contents,
            int startOffset, int endOffset, int lineCount, kotlin.jvm.functions.Function2 onDone, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop,
            boolean isReadOnly, kotlin.jvm.functions.Function1 onSelect, String label, kotlin.jvm.functions.Function1 onScroll, boolean isVisible, String title,
            boolean isEnabled, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, String message,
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

    /**
     * Must be called with a Composer as its first argument; anything else fails the cast with a
     * ClassCastException before the toolbar is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags for the toolbar call come from f1.r_2.T(1) on each invocation, not from the
        // caller's changedArg.
        int changed = f1.r_2.T(1);
        CellEditor.SqliteToolbar(this.fileName, this.onClick, this.sourceInfo, this.index, this.contents,
                this.startOffset, this.endOffset, this.lineCount, this.onDone, this.onStart, this.onStop,
                this.isReadOnly, this.onSelect, this.label, this.onScroll, this.isVisible, this.title, this.isEnabled,
                this.onLongPress, this.onDismiss, this.onRetry, this.message, this.isLoading, composer, changed);
        // The fixed value ud.o_2.a is returned after the toolbar call, so any result of
        // SqliteToolbar itself is discarded.
        return ud.o_2.a;
    }
}
