/*
 * Suspend block that fetches one thing for one page of a PdfHandle: variant 0 asks for the page
 * size, variant 1 calls renderPooled with 200, and any other variant calls it with 96. invoke goes
 * through create, which copies the handle, page index and variant into a fresh instance and stores
 * the scope in L$0, then runs invokeSuspend on that copy. Any Throwable from the handle is wrapped
 * as a failure and returned as null, so callers get either the page value or null, never an
 * exception from the page call itself.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope handed to create.
     */
    public Object L$0;
    /**
     * Chooses which page operation invokeSuspend performs; create passes it on unchanged so the
     * copy behaves like the original.
     */
    public final int $Arity_value;
    public final PdfHandle $loader;
    public final int $pageIndex;

    public ItemLoaderCoroutine(PdfHandle pdfHandle, int i12, Continuation continuation, int i13) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.$Arity_value = i13;
        this.$loader = pdfHandle;
        this.$pageIndex = i12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$Arity_value) {
            case 0: {
                int i13 = this.$pageIndex;
                ItemLoaderCoroutine coroutine = new ItemLoaderCoroutine(this.$loader, i13, continuation, 0);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 1: {
                int i13 = this.$pageIndex;
                ItemLoaderCoroutine coroutine = new ItemLoaderCoroutine(this.$loader, i13, continuation, 1);
                coroutine.L$0 = obj;
                return coroutine;
            }
            default: {
                int i13 = this.$pageIndex;
                ItemLoaderCoroutine coroutine = new ItemLoaderCoroutine(this.$loader, i13, continuation, 2);
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i12 = this.$Arity_value;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (i12) {
            case 0:
                // invokeSuspend contains no suspension point, so what comes back here is already
                // the page value or null.
                return ((ItemLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ItemLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ItemLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$Arity_value) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                // Rethrows if the block was resumed with a failure, before any page work begins.
                ComposeUtilsKt.throwIfFailure(obj);
                PdfHandle loader = this.$loader;
                int i13 = this.$pageIndex;
                Object result;
                try {
                    // getPageSize may throw for a bad index or an unusable handle; catching
                    // Throwable keeps that from leaving the coroutine.
                    result = loader.getPageSize(i13);
                } catch (Throwable th2) {
                    result = ComposeUtilsKt.wrapFailure(th2);
                }
                // Example: an out-of-range index that makes getPageSize throw becomes a
                // Result.Failure here and is returned as null.
                return result instanceof Result.Failure ? null : result;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                PdfHandle loader = this.$loader;
                int i13 = this.$pageIndex;
                Object result;
                try {
                    // Same shape as variant 0, but it renders the page with 200 as the second
                    // argument of renderPooled.
                    result = loader.renderPooled(i13, 200);
                } catch (Throwable th3) {
                    result = ComposeUtilsKt.wrapFailure(th3);
                }
                return result instanceof Result.Failure ? null : result;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                PdfHandle loader = this.$loader;
                int i14 = this.$pageIndex;
                Object result;
                try {
                    // Same as variant 1, except that 96 is passed to renderPooled instead of 200.
                    result = loader.renderPooled(i14, 96);
                } catch (Throwable th4) {
                    result = ComposeUtilsKt.wrapFailure(th4);
                }
                return result instanceof Result.Failure ? null : result;
            }
        }
    }
}
