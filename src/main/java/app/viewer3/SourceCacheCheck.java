package app.viewer3;

import android.net.Uri;

import app.document3.DocumentVersionCache;

import java.io.File;

/**
 * Kind 0 reports whether a valid cached copy exists for sourceKey. Any other kind parses sourceKey
 * as a Uri and reads it through ViewerModel.readUri.
 */
public final class SourceCacheCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final int kind;
    public final ViewerModel owner;
    public final String sourceKey;

    public SourceCacheCheck(ViewerModel owner, String sourceKey, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.sourceKey = sourceKey;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (kind) {
            case 0:
                return ((SourceCacheCheck) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((SourceCacheCheck) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0: {
                String key = sourceKey;
                SourceCacheCheck sourceCacheCheck = new SourceCacheCheck(owner, key, completion, 0);
                sourceCacheCheck.result = value;
                return sourceCacheCheck;
            }
            default: {
                String key = sourceKey;
                SourceCacheCheck sourceCacheCheck = new SourceCacheCheck(owner, key, completion, 1);
                sourceCacheCheck.result = value;
                return sourceCacheCheck;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                w7.u_2.u0(outcome);
                ViewerModel owner = this.owner;
                String key = sourceKey;
                Object checked;
                try {
                    File noBackupFilesDir = owner.appContext.getNoBackupFilesDir();
                    ae.l_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    ae.l_2.g(key, "sourceKey");
                    boolean cached;
                    // Checking, handling an invalid file and pruning all happen under one lock, so
                    // the final validity read sees this call's own changes.
                    synchronized (DocumentVersionCache.LOCK) {
                        // With the cache disabled, the answer is false and no files are touched.
                        if (!DocumentVersionCache.isEnabled()) {
                            cached = false;
                        } else {
                            File file = DocumentVersionCache.sourceFile(noBackupFilesDir, key);
                            if (!DocumentVersionCache.isValid(file)) {
                                wd.j_2.R0(file);
                            }
                            DocumentVersionCache.prune(noBackupFilesDir);
                            // Validity is read again rather than reusing the first check, because
                            // prune runs in between.
                            cached = DocumentVersionCache.isValid(file);
                        }
                    }
                    checked = cached;
                } catch (Throwable e) {
                    checked = w7.u_2.H(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A kd.i_2 value in checked is replaced by FALSE, so kind 0 always returns a
                // Boolean.
                return checked instanceof kotlin.Result.Failure ? fallback : checked;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                w7.u_2.u0(outcome);
                ViewerModel owner = this.owner;
                String key = sourceKey;
                Object checked;
                try {
                    checked = ViewerModel.readUri(owner, Uri.parse(key));
                } catch (Throwable e) {
                    checked = w7.u_2.H(e);
                }
                // A kd.i_2 value becomes null here, so callers get either the result of readUri or
                // null.
                return checked instanceof kotlin.Result.Failure ? null : checked;
            }
        }
    }
}
