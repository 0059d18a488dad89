package app.viewer3;

import app.viewer4.FilePreviewKt;
import app.document3.ViewerIntent;
import database.FileLocation;
import java.io.File;

/**
 * Composable lambda that renders FilePreviewKt.exportSheet for one document state using the
 * captured callbacks.
 */
public final class ExportLauncher implements zd.e_2 {
    public final zd.a_2 cleanupFn;
    public final String displayTitle;
    public final zd.a_2 errorFn;
    public final String fileName;
    public final zd.a_2 fallbackFn;
    public final zd.c_2 finishFn;
    public final DocumentState item;
    public final boolean ledgerManaged;
    public final zd.c_2 onCancel;
    public final FileLocation onFailure;
    public final zd.c_2 onProgress;
    public final zd.c_2 onResult;
    public final zd.c_2 onSuccess;
    public final zd.e_2 parentJob;
    public final zd.c_2 progressFn;
    public final FileLocation repository;
    public final boolean retryEnabled;
    public final int retryCount;
    public final zd.c_2 saveFn;
    public final zd.c_2 sourceFn;
    public final long startedAt;
    public final zd.a_2 targetFn;

    public ExportLauncher(DocumentState item, String fileName, zd.c_2 sourceFn, zd.a_2 targetFn, zd.c_2 saveFn, zd.a_2 cleanupFn, FileLocation repository, FileLocation onFailure, zd.a_2 errorFn, zd.c_2 onCancel, zd.e_2 parentJob, String displayTitle, int retryCount, zd.c_2 onSuccess, zd.c_2 onProgress, zd.c_2 progressFn, zd.c_2 onResult, zd.c_2 finishFn, boolean ledgerManaged, boolean retryEnabled, long startedAt, zd.a_2 fallbackFn) {
        super();
        this.item = item;
        this.fileName = fileName;
        this.sourceFn = sourceFn;
        this.targetFn = targetFn;
        this.saveFn = saveFn;
        this.cleanupFn = cleanupFn;
        this.repository = repository;
        this.onFailure = onFailure;
        this.errorFn = errorFn;
        this.onCancel = onCancel;
        this.parentJob = parentJob;
        this.displayTitle = displayTitle;
        this.retryCount = retryCount;
        this.onSuccess = onSuccess;
        this.onProgress = onProgress;
        this.progressFn = progressFn;
        this.onResult = onResult;
        this.finishFn = finishFn;
        this.ledgerManaged = ledgerManaged;
        this.retryEnabled = retryEnabled;
        this.startedAt = startedAt;
        this.fallbackFn = fallbackFn;
    }

    @Override
    public final Object n(Object object, Object object2) {
        f1.l0_2 composer = (f1.l0_2) object;
        int changed = (Integer) object2;
        // composer.W receives bit 0 of changed and whether its low two bits differ from 2. For
        // example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            DocumentState item = this.item;
            File file = item.file;
            ViewerIntent intent = item.intent;
            boolean saving = item.saving;
            int loadKey = item.loadKey;
            int resetKey = item.resetKey;
            boolean ledgerManaged = this.ledgerManaged;
            // An item that is not ledger-managed is always editable. A ledger-managed item is
            // editable only when retryEnabled is set, so ledgerManaged=true with
            // retryEnabled=false gives false.
            boolean editable = !ledgerManaged || this.retryEnabled;
            // Arguments are positional, so reordering fields here silently swaps callbacks. The
            // file, intent, saving flag and both keys come from the item, and one slot is always
            // null.
            FilePreviewKt.exportSheet(file, intent, this.fileName, saving, loadKey, resetKey, this.sourceFn, this.targetFn, this.saveFn, this.cleanupFn, this.repository, this.onFailure, this.errorFn, this.onCancel, this.parentJob, this.displayTitle, this.retryCount, this.onSuccess, this.onProgress, this.progressFn, this.onResult, null, this.finishFn, editable, ledgerManaged, this.startedAt, this.fallbackFn, composer, 0);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
