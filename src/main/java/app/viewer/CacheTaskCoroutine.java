/*
 * A suspend lambda that runs one of six cache or file tasks against the given Context, chosen by
 * kind. Kinds 0 and 1 create temp files in the cache directory, kind 2 calls
 * PdfViewerKt.clearStaleCache, and kind 3 deletes two diagnostics files. Kind 4 removes tool-cache
 * files older than a day, and any other kind builds a scan file path and requests a content uri
 * for it. invoke makes a fresh copy through create with the same context and kind, then runs
 * invokeSuspend on that copy. Each task first passes its incoming result to throwIfFailure before
 * doing any work.
 */
package app.viewer;

import android.content.Context;

import app.navigation.ComposeUtilsKt;
import app.scan2.CreateToolActionsKt;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class CacheTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final int kind;

    /**
     * create maps any kind outside 0 to 4 onto 5, so every copy it makes carries a kind from 0 to
     * 5.
     */
    public CacheTaskCoroutine(Context context, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((CacheTaskCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((CacheTaskCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            // Kinds 2 and 3 discard invokeSuspend's return value and return Unit themselves, while
            // the other kinds pass that value back.
            case 2: {
                CacheTaskCoroutine coroutine = (CacheTaskCoroutine) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CacheTaskCoroutine coroutine = (CacheTaskCoroutine) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((CacheTaskCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((CacheTaskCoroutine) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CacheTaskCoroutine(this.context, continuation, 0);
            case 1:
                return new CacheTaskCoroutine(this.context, continuation, 1);
            case 2:
                return new CacheTaskCoroutine(this.context, continuation, 2);
            case 3:
                return new CacheTaskCoroutine(this.context, continuation, 3);
            case 4:
                return new CacheTaskCoroutine(this.context, continuation, 4);
            default:
                return new CacheTaskCoroutine(this.context, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ComposeUtilsKt.throwIfFailure(obj);
                    // createTempFile puts generated characters between the prefix and suffix, and
                    // its IOException escapes through rethrow.
                    return File.createTempFile("word-print-", ".pdf", this.context.getCacheDir());
                case 1:
                    ComposeUtilsKt.throwIfFailure(obj);
                    return File.createTempFile("word-pdf-lean-", ".docx", this.context.getCacheDir());
                case 2:
                    ComposeUtilsKt.throwIfFailure(obj);
                    PdfViewerKt.clearStaleCache(this.context);
                    return ud.o_2.a;
                case 3:
                    ComposeUtilsKt.throwIfFailure(obj);
                    Context context = this.context;
                    le.k_2.g(context, "context");
                    // Each delete has its own try so that a problem with the first file does not
                    // skip the second; the result of wrapFailure is discarded.
                    try {
                        new File(new File(context.getFilesDir(), "diagnostics"), "last-crash.txt").delete();
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                    }
                    try {
                        new File(new File(context.getFilesDir(), "diagnostics"), "open-failures.txt").delete();
                    } catch (Throwable th2) {
                        ComposeUtilsKt.wrapFailure(th2);
                    }
                    return ud.o_2.a;
                case 4:
                    ComposeUtilsKt.throwIfFailure(obj);
                    // 86400000 ms is 24 hours, so if now is 100000000 the cutoff is 13600000.
                    // Because the test below is strict, a file modified at 13599999 is deleted and
                    // one modified at exactly 13600000 is kept.
                    long jCurrentTimeMillis = System.currentTimeMillis() - 86400000;
                    File[] fileArrListFiles = CreateToolActionsKt.toolCacheDir(this.context).listFiles();
                    // listFiles returns null when the directory is missing or cannot be listed,
                    // and this branch then returns null instead of Unit.
                    if (fileArrListFiles == null) {
                        return null;
                    }
                    for (File file : fileArrListFiles) {
                        if (file.lastModified() < jCurrentTimeMillis) {
                            // The boolean from delete is ignored, so a file that cannot be removed
                            // is simply left in place.
                            file.delete();
                        }
                    }
                    return ud.o_2.a;
                default:
                    ComposeUtilsKt.throwIfFailure(obj);
                    // Only the path is built here; constructing a File does not create anything on
                    // disk.
                    File file2 = new File(CreateToolActionsKt.toolCacheDir(this.context), app.coroutine.jobs.HashUtil.concatLong(System.currentTimeMillis(), "scan-", ".jpg"));
                    Object result;
                    try {
                        result = a4.c_2.c(this.context, this.context.getPackageName() + ".fileprovider").c(file2);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        result = ComposeUtilsKt.wrapFailure(e2);
                    }
                    // A failed lookup yields no uri.
                    Object uri = !(result instanceof kotlin.Result.Failure) ? result : null;
                    return new kotlin.Pair(file2, uri);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from file operations leave through rethrow unchanged, because
            // invokeSuspend cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
