/*
 * Coroutine body that tries to materialize a base from an EditorReplayBase and returns the File
 * when that attempt fails. invoke is the entry point: it asks create for a fresh instance bound to
 * the given scope and continuation, then runs invokeSuspend with Unit. The label field picks a
 * variant, and the three variants run identical steps. The body has no suspension point, so it
 * finishes on its first call with either the materialized value or fileName.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import util.SharedHelpers;

public final class FileLoadCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope passed in; invokeSuspend reads it into a local.
     */
    public Object scope;
    /**
     * Variant selector that create copies into each new instance; it does not change while the
     * body runs.
     */
    public final int label;
    public final File fileName;
    public final EditorReplayBase fallback;

    public FileLoadCoroutine3(File file, EditorReplayBase fallback, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        fileName = file;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int label = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        Continuation continuation = (Continuation) o2;
        // Each branch builds a fresh instance, so every invocation gets its own scope field
        // instead of sharing this one.
        switch (label) {
            case 0:
                return ((FileLoadCoroutine3) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileLoadCoroutine3) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileLoadCoroutine3) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (label) {
            case 0:
                {
                    EditorReplayBase fallback = this.fallback;
                    FileLoadCoroutine3 coroutine = new FileLoadCoroutine3(fileName, fallback, continuation, 0);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 1:
                {
                    EditorReplayBase fallback = this.fallback;
                    FileLoadCoroutine3 coroutine = new FileLoadCoroutine3(fileName, fallback, continuation, 1);
                    coroutine.scope = scope;
                    return coroutine;
                }
            default:
                {
                    EditorReplayBase fallback = this.fallback;
                    // Any label other than 0 or 1 becomes 2 in the copy, so an instance built with
                    // label 7 produces copies labelled 2.
                    FileLoadCoroutine3 coroutine = new FileLoadCoroutine3(fileName, fallback, continuation, 2);
                    coroutine.scope = scope;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Rethrows when the resume value is a failure, so an error delivered to the
                    // coroutine surfaces before any work starts.
                    SharedHelpers.throwOnFailure(result);
                    EditorReplayBase fallback = this.fallback;
                    Object materialized;
                    // An exception from materializeBase is captured as a failure value rather than
                    // thrown, and this routes it into the fallback below.
                    try {
                        materialized = fallback.materializeBase();
                    } catch (Throwable e) {
                        materialized = SharedHelpers.createFailure(e);
                    }
                    // Any Failure, whether caught above or returned by materializeBase itself,
                    // yields the File; for example, if materializeBase throws, the caller receives
                    // fileName.
                    return materialized instanceof Failure ? fileName : materialized;
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    SharedHelpers.throwOnFailure(result);
                    EditorReplayBase fallback = this.fallback;
                    Object materialized;
                    try {
                        materialized = fallback.materializeBase();
                    } catch (Throwable e) {
                        materialized = SharedHelpers.createFailure(e);
                    }
                    return materialized instanceof Failure ? fileName : materialized;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    SharedHelpers.throwOnFailure(result);
                    EditorReplayBase fallback = this.fallback;
                    Object materialized;
                    try {
                        materialized = fallback.materializeBase();
                    } catch (Throwable e) {
                        materialized = SharedHelpers.createFailure(e);
                    }
                    return materialized instanceof Failure ? fileName : materialized;
                }
        }
    }
}
