/*
 * Runs document checks and cache updates for the viewer as coroutine steps. Each step reads the
 * source URI, content hash, local file and size from a shared ReadyState, and the Android Context
 * from a ViewerModel. A caller builds an instance with a step number. invoke then goes through
 * create, which makes a copy bound to a new continuation with the scope stored in result, and
 * calls invokeSuspend, which runs the chosen branch in one pass. Most branches map a caught
 * failure to a fixed value: false, an empty history, a warning string or null. Steps 8 and 10
 * return the boxed outcome, failure included. Return types differ by step (Boolean, Pair, String,
 * DocumentVersionHistory, storage state), so callers must cast according to the step they asked
 * for.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.util.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;

import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.kotlin.collections.EmptyList;
import np.NPFog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache3.FileDigestCache;
import app.viewer4.TextFileChecks;
import w7.ResultUtils;
import app.document3.CacheStore;
import app.document3.ChunkStore;
import app.document3.DocumentTask;
import app.document3.DocumentVersionCache;
import app.document3.FileKind;
import app.document3.FormatUtils;
import app.document3.PathUtils;
import app.document3.StorageMode;
import app.document3.UriTasks;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function2;

/**
 * One class serves twelve background steps that all share the same ReadyState and ViewerModel.
 * stateIndex picks the step, and most steps turn a thrown failure into a fallback value instead of
 * propagating it.
 */
public final class RestageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to its first argument. Every branch casts it back to CoroutineScope, so
     * passing anything else fails with ClassCastException.
     */
    public Object result;
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 10 pick their own case,
     * and any other value falls into default, which create rewrites to 11.
     */
    public final int stateIndex;
    /**
     * Supplies the Android Context used by every step. Steps 5 and 6 also pass it to
     * ViewerModel.checkFile.
     */
    public final ViewerModel handler;
    /**
     * Provides the ViewerIntent (sourceUri, hash, displayName, sizeBytes), the local file and the
     * effective FileKind that the steps work on.
     */
    public final ReadyState request;

    /**
     * The arity 2 given to SuspendLambda matches Function2, which takes a scope and a
     * continuation. result stays null here and only create sets it.
     */
    public RestageContinuation(int stateIndex, Continuation continuation, ReadyState documentState, ViewerModel viewerModel) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.handler = viewerModel;
        this.request = documentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All twelve cases do the same thing. Each creates a fresh instance bound to the given
        // continuation and starts it with Unit as the resume value, so the throwOnFailure check at
        // the top of each branch lets it through.
        switch (this.stateIndex) {
            case 0:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RestageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case copies the step number, request and handler into a new instance. The default
        // case writes 11, so an out-of-range stateIndex such as 42 becomes 11 after one create and
        // still runs the default branch.
        switch (this.stateIndex) {
            case 0:
                RestageContinuation restageContinuation = new RestageContinuation(0, continuation, this.request, this.handler);
                restageContinuation.result = obj;
                return restageContinuation;
            case 1:
                RestageContinuation restageContinuation2 = new RestageContinuation(1, continuation, this.request, this.handler);
                restageContinuation2.result = obj;
                return restageContinuation2;
            case 2:
                RestageContinuation restageContinuation3 = new RestageContinuation(2, continuation, this.request, this.handler);
                restageContinuation3.result = obj;
                return restageContinuation3;
            case 3:
                RestageContinuation restageContinuation4 = new RestageContinuation(3, continuation, this.request, this.handler);
                restageContinuation4.result = obj;
                return restageContinuation4;
            case 4:
                RestageContinuation restageContinuation5 = new RestageContinuation(4, continuation, this.request, this.handler);
                restageContinuation5.result = obj;
                return restageContinuation5;
            case 5:
                RestageContinuation restageContinuation6 = new RestageContinuation(5, continuation, this.request, this.handler);
                restageContinuation6.result = obj;
                return restageContinuation6;
            case 6:
                RestageContinuation restageContinuation7 = new RestageContinuation(6, continuation, this.request, this.handler);
                restageContinuation7.result = obj;
                return restageContinuation7;
            case 7:
                RestageContinuation restageContinuation8 = new RestageContinuation(7, continuation, this.request, this.handler);
                restageContinuation8.result = obj;
                return restageContinuation8;
            case 8:
                RestageContinuation restageContinuation9 = new RestageContinuation(8, continuation, this.request, this.handler);
                restageContinuation9.result = obj;
                return restageContinuation9;
            case 9:
                RestageContinuation restageContinuation10 = new RestageContinuation(9, continuation, this.request, this.handler);
                restageContinuation10.result = obj;
                return restageContinuation10;
            case 10:
                RestageContinuation restageContinuation11 = new RestageContinuation(10, continuation, this.request, this.handler);
                restageContinuation11.result = obj;
                return restageContinuation11;
            default:
                RestageContinuation restageContinuation12 = new RestageContinuation(11, continuation, this.request, this.handler);
                restageContinuation12.result = obj;
                return restageContinuation12;
        }
    }

    /**
     * No branch calls a suspending function, so each one runs start to finish in a single call and
     * returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // message stays null except in step 5. The default branch returns it as its fallback, so a
        // failed storage check yields null.
        Object message = null;
        switch (this.stateIndex) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.result;
                    // Runs before any work, so a failure passed in as the resume value aborts the
                    // step before it touches storage or the network.
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel = this.handler;
                    ReadyState request = this.request;
                    Object outcome;
                    try {
                        Context appContext = viewerModel.context;
                        String sourceUri = request.intent.sourceUri;
                        Intrinsics.checkNotNullParameter(appContext, "context");
                        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                        Uri uri = Uri.parse(sourceUri);
                        // runKeyed is keyed by the parsed Uri and given a DocumentTask built from
                        // the context and that Uri. The cast means a non-Boolean result throws
                        // ClassCastException, which the catch turns into false.
                        outcome = (Boolean) UriTasks.runKeyed(uri, new DocumentTask(appContext, uri, 3));
                        // Calling getClass on a null result throws NullPointerException, so a null
                        // answer also becomes a failure and the step returns false.
                        outcome.getClass();
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    // Example: if runKeyed throws an IOException, outcome becomes a Failure and
                    // the caller receives Boolean.FALSE instead of the exception.
                    return outcome instanceof Failure ? Boolean.FALSE : outcome;
                }
            case 1:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel2 = this.handler;
                    ReadyState request2 = this.request;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ViewerIntent intent = request2.intent;
                        // The step reports true only when prepareWorkingDraft returns without
                        // throwing. The error itself is discarded.
                        CacheStore.prepareWorkingDraft(viewerModel2.context, intent.sourceUri, intent.hash);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return !(outcome instanceof Failure);
                }
            case 2:
                {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel3 = this.handler;
                    ReadyState request3 = this.request;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ViewerIntent intent = request3.intent;
                        // Steps 2, 3 and 9 make this same finalizeDraft call and share the same
                        // true/false result.
                        CacheStore.finalizeDraft(viewerModel3.context, intent.sourceUri, intent.hash);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return !(outcome instanceof Failure);
                }
            case 3:
                {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel4 = this.handler;
                    ReadyState request4 = this.request;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ViewerIntent intent = request4.intent;
                        CacheStore.finalizeDraft(viewerModel4.context, intent.sourceUri, intent.hash);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return !(outcome instanceof Failure);
                }
            case 4:
                {
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel5 = this.handler;
                    ReadyState request5 = this.request;
                    Object outcome;
                    try {
                        File filesDir = viewerModel5.context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir, "getNoBackupFilesDir(...)");
                        String sourceUri2 = request5.intent.sourceUri;
                        Intrinsics.checkNotNullParameter(sourceUri2, "sourceKey");
                        ArrayList list;
                        // The source and blob directories are resolved and listed while
                        // DocumentVersionCache.LOCK is held. buildHistory then runs after the lock
                        // is released.
                        synchronized (DocumentVersionCache.LOCK) {
                            File sourceDir = DocumentVersionCache.getSourceDir(filesDir, sourceUri2);
                            Object chunkLock = ChunkStore.LOCK;
                            File blobsDir = DocumentVersionCache.getBlobsDir(filesDir);
                            // listValidEntries is given the source directory, the source key and a
                            // FileDigestCache over the blobs directory.
                            list = DocumentVersionCache.listValidEntries(sourceDir, sourceUri2, new FileDigestCache(blobsDir));
                        }
                        ViewerIntent intent = request5.intent;
                        String hash = intent.hash;
                        // buildHistory combines the current size and hash with the listed entries.
                        outcome = DocumentSupport.buildHistory(intent.sizeBytes, hash, list);
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    // On any failure the caller gets a history with an empty list and a null
                    // second field instead of an exception.
                    DocumentVersionHistory emptyHistory = new DocumentVersionHistory(EmptyList.INSTANCE, null);
                    return outcome instanceof Failure ? emptyHistory : outcome;
                }
            case 5:
                {
                    ReadyState request6 = this.request;
                    ViewerIntent intent = request6.intent;
                    File file = request6.file;
                    ViewerModel viewerModel6 = this.handler;
                    Context context2 = viewerModel6.context;
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        // A non-null string from checkFile becomes the message directly. Null
                        // means the code looks for a text-specific error next.
                        String d = ViewerModel.checkFile(viewerModel6, file, intent.displayName, FileKind.Text);
                        if (d == null) {
                            // With no checkFile message, TextFileChecks may supply a string
                            // resource id, which is resolved through the context. A null id leaves
                            // message null.
                            Number errorRes = TextFileChecks.errorMessageRes(file);
                            if (errorRes != null) {
                                message = context2.getString(errorRes.intValue());
                            }
                        } else {
                            message = d;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        message = context2.getString(NPFog.d(2143488943));
                    }
                    Object matches;
                    try {
                        // The source-match check runs even when a message was already found. Its
                        // failure maps to false independently of the message.
                        matches = FormatUtils.matchesSource(context2, file, intent.sourceUri);
                    } catch (Throwable th) {
                        matches = ResultUtils.createFailure(th);
                    }
                    Boolean valueOf = (Boolean) (matches instanceof Failure ? Boolean.FALSE : matches);
                    // Example: if a file passes every check but matchesSource throws, the step
                    // returns Pair(null, false).
                    return new Pair(message, valueOf);
                }
            case 6:
                {
                    CoroutineScope coroutineScope7 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel7 = this.handler;
                    ReadyState request7 = this.request;
                    Object outcome;
                    try {
                        // Unlike step 5, this uses the request's effectiveKind instead of
                        // FileKind.Text and has no resource-based fallback.
                        outcome = ViewerModel.checkFile(viewerModel7, request7.file, request7.intent.displayName, request7.effectiveKind);
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    // Any thrown failure becomes a fixed warning string. A success, including a
                    // null result, is returned unchanged.
                    return Result.exceptionOrNull(outcome) != null ? "This file could not be verified for safe editing." : outcome;
                }
            case 7:
                {
                    CoroutineScope coroutineScope8 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel8 = this.handler;
                    ReadyState request8 = this.request;
                    Object outcome;
                    try {
                        // This is the same match as in step 5, returned on its own as a Boolean
                        // with false on failure.
                        outcome = FormatUtils.matchesSource(viewerModel8.context, request8.file, request8.intent.sourceUri);
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return outcome instanceof Failure ? Boolean.FALSE : outcome;
                }
            case 8:
                {
                    CoroutineScope coroutineScope9 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel9 = this.handler;
                    ReadyState request9 = this.request;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ViewerIntent intent = request9.intent;
                        CacheStore.finalizeSaveAs(viewerModel9.context, intent.sourceUri, intent.hash);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    // Unlike the finalizeDraft steps, the outcome is boxed as is, so on failure
                    // the caller receives the failure object instead of false.
                    return kd.j_2.box(outcome);
                }
            case 9:
                {
                    CoroutineScope coroutineScope10 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel10 = this.handler;
                    ReadyState request10 = this.request;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ViewerIntent intent = request10.intent;
                        CacheStore.finalizeDraft(viewerModel10.context, intent.sourceUri, intent.hash);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return !(outcome instanceof Failure);
                }
            case 10:
                {
                    CoroutineScope coroutineScope11 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel11 = this.handler;
                    ViewerIntent intent2 = this.request.intent;
                    Object outcome;
                    try {
                        CacheStore cacheStore = CacheStore.INSTANCE;
                        ArrayList snapshots = CacheStore.listSnapshots(viewerModel11.context, intent2.sourceUri);
                        // findByHash is given the intent hash and the snapshot list for the source
                        // URI. Its result, or any failure, is boxed and returned.
                        outcome = PathUtils.findByHash(intent2.hash, snapshots);
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    return kd.j_2.box(outcome);
                }
            default:
                {
                    CoroutineScope coroutineScope12 = (CoroutineScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    ViewerModel viewerModel12 = this.handler;
                    ReadyState request11 = this.request;
                    Object outcome;
                    try {
                        File filesDir2 = viewerModel12.context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir2, "getNoBackupFilesDir(...)");
                        // The storage state is derived from the document size and the no-backup
                        // files directory.
                        outcome = DocumentVersionCache.getStorageState(request11.intent.sizeBytes, filesDir2);
                        // Keeping is reported as null, so the caller sees a StorageMode value only
                        // for other states.
                        if (outcome == StorageMode.Keeping) {
                            outcome = null;
                        }
                    } catch (Throwable th) {
                        outcome = ResultUtils.createFailure(th);
                    }
                    // A failure returns message, which is still null in this branch, so failure
                    // and Keeping both reach the caller as null.
                    return !(outcome instanceof Failure) ? outcome : message;
                }
        }
    }
}
