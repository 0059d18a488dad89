/*
 * Captures the arguments of a CellEditor.showDatabase call and replays that call whenever the
 * composer invokes this function object. The Composer argument is forwarded, while the Integer
 * argument is only null-checked through getClass and its value goes unused. Each call returns the
 * unit object ud.o_2.a.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

public final class ImportFileAction implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent document;
    public final String title;
    public final boolean readOnly;
    public final int pageIndex;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * progress and status share the FileLocation type, so swapping them still compiles.
     */
    public final FileLocation progress;
    public final FileLocation status;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function2 loader;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final boolean showBanner;
    public final boolean showHeader;
    public final long timeoutMs;
    public final kotlin.jvm.functions.Function0 onFinish;

    /**
     * The trailing changed argument is accepted but not stored, and invoke passes f1.r_2.T(1) in
     * its place.
     */
    public ImportFileAction(File file, ViewerIntent document, String title, boolean readOnly, int pageIndex, int pageCount, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, FileLocation progress, FileLocation status, kotlin.jvm.functions.Function0 onComplete, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 loader, kotlin.jvm.functions.Function1 onProgress, boolean showBanner, boolean showHeader, long timeoutMs, kotlin.jvm.functions.Function0 onFinish, int changed) {
        this.file = file;
        this.document = document;
        this.title = title;
        this.readOnly = readOnly;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.progress = progress;
        this.status = status;
        this.onComplete = onComplete;
        this.onError = onError;
        this.loader = loader;
        this.onProgress = onProgress;
        this.showBanner = showBanner;
        this.showHeader = showHeader;
        this.timeoutMs = timeoutMs;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // This mask is always built from the constant 1, independent of the caller's changes.
        int changed = f1.r_2.T(1);
        // Argument order must match the parameters of showDatabase. Adjacent pairs such as
        // pageIndex and pageCount, onDismiss and onRetry, progress and status, and showBanner and
        // showHeader share types, so a swap still compiles.
        CellEditor.showDatabase(this.file, this.document, this.title, this.readOnly, this.pageIndex, this.pageCount, this.onSave, this.onCancel, this.onSelect, this.onDismiss, this.onRetry, this.progress, this.status, this.onComplete, this.onError, this.loader, this.onProgress, this.showBanner, this.showHeader, this.timeoutMs, this.onFinish, composer, changed);
        return ud.o_2.a;
    }
}
