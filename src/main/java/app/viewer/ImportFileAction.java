package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * Two-argument composable callback. It captures every argument of CellEditor.showDatabase and
 * replays them with the composer it receives.
 */
public final class ImportFileAction implements ke.e_2 {
    public final File file;
    public final ViewerIntent document;
    public final String title;
    public final boolean readOnly;
    public final int pageIndex;
    public final int pageCount;
    public final ke.c_2 onSave;
    public final ke.a_2 onCancel;
    public final ke.c_2 onSelect;
    public final ke.a_2 onDismiss;
    public final ke.a_2 onRetry;
    public final FileLocation progress;
    public final FileLocation status;
    public final ke.a_2 onComplete;
    public final ke.c_2 onError;
    public final ke.e_2 loader;
    public final ke.c_2 onProgress;
    public final boolean showBanner;
    public final boolean showHeader;
    public final long timeoutMs;
    public final ke.a_2 onFinish;

    /**
     * The trailing changed argument is not stored; m() computes its own mask instead.
     */
    public ImportFileAction(File file, ViewerIntent document, String title, boolean readOnly, int pageIndex, int pageCount, ke.c_2 onSave, ke.a_2 onCancel, ke.c_2 onSelect, ke.a_2 onDismiss, ke.a_2 onRetry, FileLocation progress, FileLocation status, ke.a_2 onComplete, ke.c_2 onError, ke.e_2 loader, ke.c_2 onProgress, boolean showBanner, boolean showHeader, long timeoutMs, ke.a_2 onFinish, int changed) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The mask comes from the constant 1, whatever value the caller passed.
        int changed = f1.r_2.T(1);
        // The order mirrors the constructor. Neighbours share types (ke.a_2, ke.c_2, two
        // FileLocation, two booleans), so a swap compiles silently.
        CellEditor.showDatabase(this.file, this.document, this.title, this.readOnly, this.pageIndex, this.pageCount, this.onSave, this.onCancel, this.onSelect, this.onDismiss, this.onRetry, this.progress, this.status, this.onComplete, this.onError, this.loader, this.onProgress, this.showBanner, this.showHeader, this.timeoutMs, this.onFinish, composer, changed);
        return ud.o_2.a;
    }
}
