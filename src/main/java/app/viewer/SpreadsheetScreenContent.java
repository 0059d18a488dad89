/*
 * Binds a hex viewer screen call to a two-argument composable lambda and captures every input
 * ShowHexViewer needs in fields. Invoking it with a composer and an Integer computes flags from
 * f1.r_2.T(1) and calls HexViewerScreen.ShowHexViewer with all stored values. The three kind
 * branches are identical, so kind only distinguishes instances.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;

public final class SpreadsheetScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * kind is used only to pick a case, and every case makes the same call, so any value leads to
     * the same result.
     */
    public final int kind;
    public final File file;
    public final ViewerIntent fileInfo;
    public final boolean wrapText;
    public final int maxLength;
    public final String name;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final FileLocation firstLabel;
    public final FileLocation secondLabel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final boolean isReadOnly;
    public final boolean isLocked;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * Every stored parameter reaches ShowHexViewer unchanged. Adding one means updating this
     * constructor, the field list and each of the three identical call sites together.
     */
    public SpreadsheetScreenContent(File file, ViewerIntent fileInfo, boolean wrapText, int maxLength, String name,
            kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onCancel, FileLocation firstLabel,
            FileLocation secondLabel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onDismiss, float scale, kotlin.jvm.functions.Function1 onScroll,
            boolean isReadOnly, boolean isLocked, long timestamp, kotlin.jvm.functions.Function0 onRetry, int extra, int kind) {
        this.kind = kind;
        this.file = file;
        this.fileInfo = fileInfo;
        this.wrapText = wrapText;
        this.maxLength = maxLength;
        this.name = name;
        this.onPick = onPick;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.scale = scale;
        this.onScroll = onScroll;
        this.isReadOnly = isReadOnly;
        this.isLocked = isLocked;
        this.timestamp = timestamp;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The composer is the first argument; the second must be a non-null Integer.
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        switch (kind) {
            case 0:
                {
                    ((Integer) o2).getClass();
                    // The Integer argument is only checked through getClass, so a null throws
                    // NullPointerException. The flags come from the constant 1 rather than from
                    // that argument, so the caller's int never reaches ShowHexViewer.
                    int flags = f1.r_2.T(1);
                    // Arguments follow the field declaration order, with the composer and flags
                    // last.
                    HexViewerScreen.ShowHexViewer(file, fileInfo, wrapText, maxLength, name, onPick, onAction, onSelect, onCancel, firstLabel, secondLabel, onConfirm, onDismiss, scale, onScroll, isReadOnly, isLocked, timestamp, onRetry, composer, flags);
                    break;
                }
            case 1:
                {
                    ((Integer) o2).getClass();
                    int flags = f1.r_2.T(1);
                    HexViewerScreen.ShowHexViewer(file, fileInfo, wrapText, maxLength, name, onPick, onAction, onSelect, onCancel, firstLabel, secondLabel, onConfirm, onDismiss, scale, onScroll, isReadOnly, isLocked, timestamp, onRetry, composer, flags);
                    break;
                }
            default:
                {
                    ((Integer) o2).getClass();
                    int flags = f1.r_2.T(1);
                    HexViewerScreen.ShowHexViewer(file, fileInfo, wrapText, maxLength, name, onPick, onAction, onSelect, onCancel, firstLabel, secondLabel, onConfirm, onDismiss, scale, onScroll, isReadOnly, isLocked, timestamp, onRetry, composer, flags);
                    break;
                }
        }
        // Every branch falls through to this single return of ud.o_2.a.
        return ud.o_2.a;
    }
}
