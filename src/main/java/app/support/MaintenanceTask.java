/*
 * Runs short context tasks as a coroutine body. invoke builds a fresh copy with the same context
 * and kind through create and runs its invokeSuspend once. No step suspends, so each kind finishes
 * before invoke returns. Kind 0 and the default kind return Unit. Kind 1 returns a Pair of file
 * and content URI, and kind 2 returns the new temp file. Any Throwable, checked ones included,
 * leaves invokeSuspend unchanged through sneakyThrow.
 */
package app.support;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CancellationException;

import app.format.TextFormat;
import kotlin.jvm.functions.Function2;
import app.misc.MiscHelpers;
import app.provider.FileProviderPaths;
import app.tools.ContextTasks;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background task on a context; {@code kind} selects what it does:
 * 0 clears diagnostics files, 1 prepares a scan image file and its content URI,
 * 2 creates a temporary PDF file, anything else runs {@link ContextTasks#run}.
 */
public final class MaintenanceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public MaintenanceTask(Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                {
                    // For kinds 0 and default the result of invokeSuspend is discarded and Unit
                    // returned; kinds 1 and 2 pass their result through to the caller.
                    MaintenanceTask task = (MaintenanceTask) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((MaintenanceTask) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MaintenanceTask) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    MaintenanceTask task = (MaintenanceTask) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps the same context; the default kind becomes 3, which still reaches the
        // default branch of invokeSuspend.
        switch (kind) {
            case 0:
                return new MaintenanceTask(context, continuation, 0);
            case 1:
                return new MaintenanceTask(context, continuation, 1);
            case 2:
                return new MaintenanceTask(context, continuation, 2);
            default:
                return new MaintenanceTask(context, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            switch (kind) {
                case 0:
                    // Rethrows if the coroutine was resumed with a failure, before any file work
                    // begins.
                    ResultKt.throwOnFailure(result);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Each delete has its own try, so a failure on the first file does not skip
                    // the second. Failures are wrapped and dropped, and deleting a missing file
                    // simply returns false.
                    try {
                        new File(new File(context.getFilesDir(), "diagnostics"), "last-crash.txt").delete();
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    try {
                        new File(new File(context.getFilesDir(), "diagnostics"), "open-failures.txt").delete();
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    return unit;
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        // Only the path is built, named "scan-" plus the current milliseconds plus
                        // ".jpg"; the file itself is not created here.
                        File file = new File(MiscHelpers.scansDir(context), TextFormat.surround(System.currentTimeMillis(), "scan-", ".jpg"));
                        Object uri;
                        try {
                            // The authority is the package name plus ".fileprovider", which must
                            // match a provider configured for the scans directory.
                            uri = FileProviderPaths.getPathStrategy(context, context.getPackageName() + ".fileprovider").getUriForFile(file);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            uri = ResultKt.createFailure(e);
                        }
                        // If the file cannot be mapped to a URI, the Pair still carries the file
                        // but with a null URI, so callers must handle a missing URI.
                        Object contentUri = uri instanceof Result.Failure ? null : uri;
                        return new Pair(file, contentUri);
                    }
                case 2:
                    ResultKt.throwOnFailure(result);
                    // createTempFile creates an empty file with a generated middle part in the
                    // cache directory. An IOException leaves through sneakyThrow.
                    return File.createTempFile("word-print-", ".pdf", context.getCacheDir());
                default:
                    ResultKt.throwOnFailure(result);
                    ContextTasks.run(context);
                    return unit;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions that this override cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable is thrown as is.
        // The return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
