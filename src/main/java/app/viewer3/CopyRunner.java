/*
 * Composes the export screen for one job by forwarding the job's file and intent, along with the
 * stored title, callbacks and options, to ArchiveExportUtils.ExportContent. This happens unless
 * Compose reports that it can skip this group.
 */
package app.viewer3;

import app.viewer.ArchiveExportUtils;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;

import java.io.File;

public final class CopyRunner implements Function2 {
    public final ReadyState job;
    public final String title;
    public final Function0 onCancel;
    public final Function1 onSuccess;
    public final Function1 onResult;
    public final Function2 onError;
    public final Function0 onDone;
    public final boolean overwrite;
    public final boolean showProgress;
    public final long sizeLimit;

    public CopyRunner(ReadyState job, String title, Function1 onSuccess, Function0 onCancel, Function2 onError, Function1 onResult, boolean overwrite, boolean showProgress, long sizeLimit, Function0 onDone) {
        this.job = job;
        this.title = title;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onError = onError;
        this.onResult = onResult;
        this.overwrite = overwrite;
        this.showProgress = showProgress;
        this.sizeLimit = sizeLimit;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        final int intValue = (Integer)object2;
        // Runs the body unless the low two bits of the change flags equal 2 and the composer
        // permits skipping. When skipped, skipToGroupEnd keeps the composer's group structure
        // intact.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final File file = this.job.file;
            final ViewerIntent intent = this.job.intent;
            // This is false only when overwrite is set and showProgress is not: overwrite true
            // with showProgress false gives false, and every other pair gives true.
            boolean b = !this.overwrite || this.showProgress;
            ArchiveExportUtils.ExportContent(file, intent, this.title, this.onSuccess, this.onCancel, this.onError, this.onResult, b, this.overwrite, this.sizeLimit, this.onDone, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
