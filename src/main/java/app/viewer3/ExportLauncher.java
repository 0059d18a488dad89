/*
 * Composable lambda body that, when recomposition is needed, unpacks a ReadyState's file, intent,
 * saving flag and two counters and hands them, with every captured callback and setting, to
 * FilePreviewKt.exportSheet. All values are fixed at construction and none is changed later, so
 * each recomposition reads the ReadyState this instance was built with. The only value computed
 * here is whether the sheet is editable.
 */
package app.viewer3;

import app.viewer4.FilePreviewKt;
import app.document2.ViewerIntent;
import database.FileLocation;
import java.io.File;

/**
 * Implements Function2 so Compose can call it with a Composer and an Int change mask; both arrive
 * as Object and are cast in invoke.
 */
public final class ExportLauncher implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 cleanupFn;
    public final String displayTitle;
    public final kotlin.jvm.functions.Function0 errorFn;
    public final String fileName;
    public final kotlin.jvm.functions.Function0 fallbackFn;
    public final kotlin.jvm.functions.Function1 finishFn;
    public final ReadyState item;
    /**
     * Together with retryEnabled this decides the editable flag in invoke, and it is also
     * forwarded unchanged to exportSheet.
     */
    public final boolean ledgerManaged;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final FileLocation onFailure;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function2 parentJob;
    public final kotlin.jvm.functions.Function1 progressFn;
    public final FileLocation repository;
    public final boolean retryEnabled;
    public final int retryCount;
    public final kotlin.jvm.functions.Function1 saveFn;
    public final kotlin.jvm.functions.Function1 sourceFn;
    public final long startedAt;
    public final kotlin.jvm.functions.Function0 targetFn;

    /**
     * Each argument is stored in the field of the same name; none is checked here.
     */
    public ExportLauncher(ReadyState item, String fileName, kotlin.jvm.functions.Function1 sourceFn, kotlin.jvm.functions.Function0 targetFn, kotlin.jvm.functions.Function1 saveFn, kotlin.jvm.functions.Function0 cleanupFn, FileLocation repository, FileLocation onFailure, kotlin.jvm.functions.Function0 errorFn, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function2 parentJob, String displayTitle, int retryCount, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function1 progressFn, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 finishFn, boolean ledgerManaged, boolean retryEnabled, long startedAt, kotlin.jvm.functions.Function0 fallbackFn) {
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
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // The low two bits of changed equal to 2 mean the inputs are unchanged, so only then may
        // the composer skip. For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed
        // = 7 gives 3 and always runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReadyState item = this.item;
            File file = item.file;
            ViewerIntent intent = item.intent;
            boolean saving = item.saving;
            int loadKey = item.saveTick;
            int resetKey = item.discardTick;
            boolean ledgerManaged = this.ledgerManaged;
            // Editable unless the export is ledger-managed without retry: ledgerManaged false
            // gives true, true with retryEnabled true gives true, and true with retryEnabled false
            // gives false.
            boolean editable = !ledgerManaged || this.retryEnabled;
            // Arguments follow exportSheet's positional order: saveTick fills the loadKey slot and
            // discardTick the resetKey slot, a literal null sits between onResult and finishFn,
            // and the composer and a 0 come last.
            FilePreviewKt.exportSheet(file, intent, this.fileName, saving, loadKey, resetKey, this.sourceFn, this.targetFn, this.saveFn, this.cleanupFn, this.repository, this.onFailure, this.errorFn, this.onCancel, this.parentJob, this.displayTitle, this.retryCount, this.onSuccess, this.onProgress, this.progressFn, this.onResult, null, this.finishFn, editable, ledgerManaged, this.startedAt, this.fallbackFn, composer, 0);
        } else {
            // Inputs are unchanged and skipping is allowed, so the previously emitted sheet is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        // Both branches return the same value, and exportSheet's result is not used.
        return kd.o_2.a;
    }
}
