/*
 * Coroutine body that computes a text-extraction error string for a file through
 * PdfHelpersKt.getTextExtractionError, passing the context, the file and the strict flag of the
 * export options. invoke uses create to build a fresh copy bound to the given continuation and
 * starts it with Unit. invokeSuspend has no suspension point, so its string is returned directly.
 * Every branch of kind performs the same steps.
 */
package app.viewer4;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import java.io.File;
import kd.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

public final class FileExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this into the new instance; 0 and 1 are kept, and any other value becomes 2.
     */
    public final int kind;
    public final Context context;
    public final File file;
    public final ExportOptions2 options;

    public FileExportJob(Context context, File file, ExportOptions2 exportOptions2, Continuation continuation, int i) {
        // Arity 2 matches Function2: a CoroutineScope followed by a Continuation.
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.file = file;
        this.options = exportOptions2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((FileExportJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileExportJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileExportJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ExportOptions2 exportOptions2 = this.options;
                return new FileExportJob(this.context, this.file, exportOptions2, continuation, 0);
            }
            case 1: {
                ExportOptions2 exportOptions2 = this.options;
                return new FileExportJob(this.context, this.file, exportOptions2, continuation, 1);
            }
            default: {
                ExportOptions2 exportOptions2 = this.options;
                return new FileExportJob(this.context, this.file, exportOptions2, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String exportError;
        switch (this.kind) {
            case 0:
                // The resumed value is passed to ResultUtils.throwOnFailure before the file is
                // read.
                ResultUtils.throwOnFailure(obj);
                // options.strict is read on each run, so options must be non-null by the time the
                // job starts.
                exportError = PdfHelpersKt.getTextExtractionError(this.context, this.file, this.options.strict);
                return exportError;
            case 1:
                ResultUtils.throwOnFailure(obj);
                exportError = PdfHelpersKt.getTextExtractionError(this.context, this.file, this.options.strict);
                return exportError;
            default:
                ResultUtils.throwOnFailure(obj);
                exportError = PdfHelpersKt.getTextExtractionError(this.context, this.file, this.options.strict);
                return exportError;
        }
    }
}
