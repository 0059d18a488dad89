/*
 * Runs one of two file operations as a Kotlin suspend lambda over a CoroutineScope, using a
 * Context, a File, a ViewerIntent and a byte array captured at construction. The index field picks
 * the work. Index 4 writes a staged draft through FormatUtils.writeStagedDraft and returns that
 * call's result. Every other index stores a snapshot through CacheStore.snapshotFromBytes and
 * returns Unit. invoke always builds a fresh copy through create and runs its body at once. The
 * body makes no call that receives a continuation, so it completes within that single
 * invokeSuspend pass.
 */
package app.viewer4;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.document3.CacheStore;
import app.document3.FormatUtils;
import app.document2.ViewerIntent;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import lang.Unit;

import results.ResultUtils;

public final class FileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps this value, except that any value outside 0 to 5 is copied as 6, which
     * invokeSuspend sends to the same default branch.
     */
    public final int index;
    public final Context context;
    public final File file;
    public final ViewerIntent intent;
    /**
     * The same array reference is handed to every copy made by create, and then to the storage
     * call.
     */
    public final byte[] bytes;

    public FileSaveCoroutine(final Context context, final File file, final ViewerIntent intent, final byte[] bytes, final Continuation continuation, final int index) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.index = index;
        this.context = context;
        this.file = file;
        this.intent = intent;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.index) {
            case 0:
                final byte[] bytes = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes, continuation, 0);
            case 1:
                final byte[] bytes2 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes2, continuation, 1);
            case 2:
                final byte[] bytes3 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes3, continuation, 2);
            case 3:
                final byte[] bytes4 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes4, continuation, 3);
            case 4:
                final byte[] bytes5 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes5, continuation, 4);
            case 5:
                final byte[] bytes6 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes6, continuation, 5);
            default:
                final byte[] bytes7 = this.bytes;
                return new FileSaveCoroutine(this.context, this.file, this.intent, bytes7, continuation, 6);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation) o2;
        switch (this.index) {
            case 0:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileSaveCoroutine) create((CoroutineScope) o, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Passes the resumed value to throwOnFailure before any work; on the path through invoke
        // that value is Unit.
        ResultUtils.throwOnFailure(o);
        final kotlin.Unit instance = Unit.INSTANCE;
        final ViewerIntent intent = this.intent;
        switch (this.index) {
            case 0:
                // In every snapshot call the last argument is null, and the hash and sourceUri
                // come from the intent.
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
            case 1:
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
            case 2:
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
            case 3:
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
            case 4:
                String s = intent.sourceUri;
                String s2 = intent.saveTargetUri;
                // Without an explicit save target the draft goes back to the source
                if (s2 == null) {
                    s2 = s;
                }
                // Unlike the other branches, this one returns whatever writeStagedDraft returns
                // instead of Unit. It passes both the source and the resolved target, plus the
                // intent's hash and forceSourceOverwrite flag.
                return FormatUtils.writeStagedDraft(this.context, this.file, s, this.bytes, s2, intent.hash, intent.forceSourceOverwrite);
            case 5:
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
            default:
                CacheStore.snapshotFromBytes(this.context, this.file, intent.hash, intent.sourceUri, this.bytes, null);
                return instance;
        }
    }
}
