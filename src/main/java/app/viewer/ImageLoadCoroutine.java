/*
 * Runs one coroutine body that reads an archive-backed result for a viewer intent. invoke takes a
 * scope and a continuation, asks create for a fresh copy bound to that continuation, and starts
 * the copy's invokeSuspend with the Unit instance as the resume value. The copy keeps the same
 * context, intent and branch number, so every copy computes the same result for the same inputs.
 * The scope is passed along but never read.
 */
package app.viewer;

import android.content.Context;

import app.document2.ArchiveCache;
import app.document2.ViewerIntent;

import app.navigation.ComposeUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import geom2.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity 2. It builds a ArchiveCache on the context and returns that cache's
 * releaseIntent result for $imageState. Every $focusOverflow value runs the same body; the value
 * is only carried into copies.
 */
public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch in all three methods. Values from 0 to 3 are copied as they are,
     * and any other value becomes 4 in create.
     */
    public final int $focusOverflow;
    public final Context $customFontQuery;
    public final ViewerIntent $imageState;

    public ImageLoadCoroutine(Context context, ViewerIntent viewerIntent, Continuation continuation, int $i) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives. The continuation
        // given here is the one the copy's result is delivered to.
        super(2, continuation);
        this.$focusOverflow = $i;
        this.$customFontQuery = context;
        this.$imageState = viewerIntent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope;
        Continuation continuation;
        int $i = this.$focusOverflow;
        // Both casts fail with ClassCastException if the caller passes other types, before any
        // copy is made.
        coroutineScope = (CoroutineScope) obj;
        continuation = (Continuation) obj2;
        switch ($i) {
            case 0:
                // A new instance is needed because the continuation is fixed at construction.
                // Because Unit is passed in, throwOnFailure in invokeSuspend has no failure to
                // raise on this path.
                return ((ImageLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImageLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ImageLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$focusOverflow) {
            case 0:
                return new ImageLoadCoroutine(this.$customFontQuery, this.$imageState, continuation, 0);
            case 1:
                return new ImageLoadCoroutine(this.$customFontQuery, this.$imageState, continuation, 1);
            case 2:
                return new ImageLoadCoroutine(this.$customFontQuery, this.$imageState, continuation, 2);
            case 3:
                return new ImageLoadCoroutine(this.$customFontQuery, this.$imageState, continuation, 3);
            default:
                // An out-of-range value such as 7 or -1 becomes 4. Since 4 also falls to default,
                // later copies stay at 4.
                return new ImageLoadCoroutine(this.$customFontQuery, this.$imageState, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$focusOverflow) {
            case 0:
                // The resume value is checked before any work. A new ArchiveCache is built on
                // every run, so nothing is kept between runs.
                ComposeUtilsKt.throwOnFailure(obj);
                // There is no suspension point, so the body finishes in a single call and returns
                // the value directly.
                return new ArchiveCache(this.$customFontQuery).releaseIntent(this.$imageState);
            case 1:
                ComposeUtilsKt.throwOnFailure(obj);
                return new ArchiveCache(this.$customFontQuery).releaseIntent(this.$imageState);
            case 2:
                ComposeUtilsKt.throwOnFailure(obj);
                return new ArchiveCache(this.$customFontQuery).releaseIntent(this.$imageState);
            case 3:
                ComposeUtilsKt.throwOnFailure(obj);
                return new ArchiveCache(this.$customFontQuery).releaseIntent(this.$imageState);
            default:
                ComposeUtilsKt.throwOnFailure(obj);
                return new ArchiveCache(this.$customFontQuery).releaseIntent(this.$imageState);
        }
    }

}
