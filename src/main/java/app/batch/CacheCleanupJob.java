/*
 * Runs one of two cleanup tasks as a coroutine body, chosen by caseId: 0 deletes stale files from
 * a Context's work directory, any other value cleans a DurableCache's staging area. invoke builds
 * a fresh copy through create and runs invokeSuspend on that copy, so target and caseId are the
 * only state carried across. The cache branch does its whole pass while holding cache.state.lock,
 * so the activePaths it reads cannot change under other holders of that lock during the pass.
 */
package app.batch;

import android.content.Context;

import app.document3.CacheFileOperation;
import app.document3.DocumentVersionCache;
import app.document3.DurableCache;
import kotlin.jvm.functions.Function2;
import app.results.ResultUtils;
import app.traversal.TraversalOrder;
import app.ui.LambdaDispatcher;
import app.util3.BatchActions;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class CacheCleanupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means target must be a Context and any other value means a DurableCache; a mismatch fails
     * with ClassCastException at the cast.
     */
    public final int caseId;
    public final Object target;

    public CacheCleanupJob(Object target, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int caseId2 = caseId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) firstArg;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) secondArg;
        switch (caseId2) {
            case 0:
                // Both branches do the same thing: a new instance from create runs the task, and
                // this object is not itself resumed here.
                return ((CacheCleanupJob) create(coroutineScope, continuation2)).invokeSuspend(kd.o_2.a);
            default:
                return ((CacheCleanupJob) create(coroutineScope, continuation2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (caseId) {
            case 0:
                return new CacheCleanupJob((Context) target, completion, 0);
            default:
                // Any non-zero caseId becomes 1 here, which is harmless because invokeSuspend
                // treats all non-zero values alike.
                return new CacheCleanupJob((DurableCache) target, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null when listFiles returns null, which it does for a missing directory or an I/O
        // error, so the caller then gets null instead of kd.o_2.a.
        kotlin.Unit unit = null;
        int caseId2 = caseId;
        int length;
        switch (caseId2) {
            case 0:
                // Delete files older than one day from the work directory.
                ResultUtils.throwOnFailure(obj);
                // 1000*60*60*24 = 86,400,000 ms fits in an int before widening to long; a file
                // last modified 25 hours ago falls below cutoff and is deleted.
                long cutoff = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
                File[] files = BatchActions.workDir((Context) target).listFiles();
                if (files != null) {
                    length = files.length;
                    int i = 0;
                    while (i < length) {
                        File file = files[i];
                        i++;
                        if (file.lastModified() < cutoff) {
                            file.delete();
                        }
                    }
                    unit = kd.o_2.a;
                }
                return unit;
            default:
                // Remove incoming files that are not in use, then evict old cache entries.
                ResultUtils.throwOnFailure(obj);
                File dir = ((DurableCache) target).stagingDir();
                if (!dir.exists()) {
                    return kd.o_2.a;
                }
                DurableCache cache = (DurableCache) target;
                synchronized (cache.state.lock) {
                    File note = new File(dir, "incoming");
                    // Only the incoming subdirectory is scanned. Regular files whose absolute path
                    // is not in activePaths are gathered first and then deleted after the scan.
                    File[] orphans = note.listFiles();
                    if (orphans != null) {
                        ArrayList<File> remaining = new ArrayList<>();
                        for (File orphan : orphans) {
                            if (orphan.isFile()) {
                                String filePath = orphan.getAbsolutePath();
                                Set<String> activePaths = cache.state.activePaths;
                                if (!activePaths.contains(filePath)) {
                                    remaining.add(orphan);
                                }
                            }
                        }
                        for (File orphan : remaining) {
                            orphan.delete();
                        }
                    }
                    // Builds the cache file list from a TOP_DOWN walk of the staging directory,
                    // filtered by CacheFileOperation mode 0. It is passed to evictOldest with a
                    // keep predicate over the canonical paths and a mode-1 delete block.
                    he.m_2 walk = new he.m_2(dir, TraversalOrder.TOP_DOWN);
                    CacheFileOperation filter = new CacheFileOperation(cache, 0);
                    ArrayList<File> cacheFileList = he.q_2.J0(he.q_2.w0(walk, filter));
                    Set canonicalPaths = DurableCache.collectCanonicalPaths(cache);
                    kotlin.text.Regex pattern = DurableCache.NAME_PATTERN;
                    LambdaDispatcher keepPredicate = new LambdaDispatcher(18, cache, canonicalPaths);
                    CacheFileOperation deleteBlock = new CacheFileOperation(cache, 1);
                    DocumentVersionCache.evictOldest(cacheFileList, keepPredicate, deleteBlock);
                }
                return kd.o_2.a;
        }
    }
}
