/*
 * Runs one of two small background lookups, chosen by caseIndex, and each returns a fallback
 * instead of throwing. Case 0 returns the app language from AppLocaleUtils, or an empty string on
 * any exception. Any other case returns, as a Long, the total blob size under the no-backup files
 * directory, or 0 on failure. invoke always builds a fresh copy through create, which also stores
 * the scope on that copy before invokeSuspend runs.
 */
package app.support;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.util.NullChecks;

import app.document3.ChunkStore;
import app.document3.DocumentVersionCache;

import kotlin.coroutines.Continuation;

import database.AppLocaleUtils;

import java.io.File;

import lang.UnitValue;

import results.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StorageProbeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this on each copy. invokeSuspend casts it back but uses it for nothing else.
     */
    public Object scope;
    public final int caseIndex;
    public final Context context;

    public StorageProbeJob(Context context, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation completion = (Continuation) completionObj;
        switch (caseIndex) {
            case 0:
                return ((StorageProbeJob) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((StorageProbeJob) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Any non-zero caseIndex is copied as 1, which still selects the blob-size branch.
        switch (caseIndex) {
            case 0:
                {
                    StorageProbeJob copy = new StorageProbeJob(context, completion, 0);
                    copy.scope = scope;
                    return copy;
                }
            default:
                {
                    StorageProbeJob copy = new StorageProbeJob(context, completion, 1);
                    copy.scope = scope;
                    return copy;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // Rethrows if the incoming result is a failure; a fresh start passes the Unit
                    // value.
                    ResultUtils.throwOnFailure(result);
                    Context context = this.context;
                    Object value;
                    try {
                        value = AppLocaleUtils.getAppLanguage(context);
                    } catch (Throwable e) {
                        value = ResultUtils.createFailure(e);
                    }
                    // Any exception from the language lookup yields an empty string, so callers
                    // cannot tell an error from an empty language.
                    return value instanceof kotlin.Result.Failure ? "" : value;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultUtils.throwOnFailure(result);
                    Context context = this.context;
                    Object value;
                    try {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        NullChecks.checkExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        long totalSize;
                        // Takes DocumentVersionCache.lock and then ChunkStore.lock, in that order,
                        // while resolving the blobs folder and summing its size. Other code that
                        // holds both locks must use the same order or the two can deadlock.
                        synchronized (DocumentVersionCache.lock) {
                            Object chunkLock = ChunkStore.lock;
                            File file = DocumentVersionCache.getBlobsDir(noBackupFilesDir);
                            synchronized (ChunkStore.lock) {
                                totalSize = ChunkStore.totalBlobSize(file);
                            }
                        }
                        value = new Long(totalSize);
                    } catch (Throwable e) {
                        value = ResultUtils.createFailure(e);
                    }
                    Long zero = new Long(0L);
                    // A failure becomes a boxed zero, so an unreadable store reports the same size
                    // as an empty one.
                    return value instanceof kotlin.Result.Failure ? zero : value;
                }
        }
    }
}
