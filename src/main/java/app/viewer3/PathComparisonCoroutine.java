/*
 * Resolves the path in a ViewerIntent and the path in a ViewerSaveReceipt to canonical files and
 * compares them, in one of two senses chosen by kind. Kind 1 returns the outcome of le.k_2.c on
 * the two canonical files, and kind 0 returns its negation. Any Throwable while resolving is
 * caught and replaced by a fixed Boolean: TRUE for kind 0 and FALSE for kind 1. invoke goes
 * through create to get a fresh instance bound to the given scope, then runs its body straight
 * away.
 */
package app.viewer3;

import app.document2.ViewerIntent;

import java.io.File;

public final class PathComparisonCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Carried into every instance made by create, so a copy keeps the same sense of the
     * comparison.
     */
    public final int kind;
    public final ViewerIntent file;
    public final ViewerSaveReceipt settings;
    public Object scope;

    public PathComparisonCoroutine(ViewerIntent viewerIntent, ViewerSaveReceipt viewerSaveReceipt, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.file = viewerIntent;
        this.settings = viewerSaveReceipt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                // Both cases do the same thing; the body itself switches on kind.
                return ((PathComparisonCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((PathComparisonCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                PathComparisonCoroutine pathComparisonCoroutine = new PathComparisonCoroutine(this.file, this.settings, continuation, 0);
                pathComparisonCoroutine.scope = obj;
                return pathComparisonCoroutine;
            default:
                PathComparisonCoroutine pathComparisonCoroutine2 = new PathComparisonCoroutine(this.file, this.settings, continuation, 1);
                pathComparisonCoroutine2.scope = obj;
                return pathComparisonCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.file;
        Object obj3 = this.settings;
        Object obj4 = this.scope;
        switch (i) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj4;
                o7.s_2.O(obj);
                ViewerIntent viewerIntent = (ViewerIntent) obj2;
                ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) obj3;
                Object result;
                try {
                    // Canonical forms resolve "." and ".." segments and symbolic links, so
                    // spellings such as /a/./b.pdf and /a/b.pdf are compared in the same form.
                    result = !le.k_2.c(new File(viewerIntent.path).getCanonicalFile(), new File(viewerSaveReceipt.path).getCanonicalFile());
                } catch (Throwable th) {
                    // getCanonicalFile can throw IOException; the Throwable is caught here rather
                    // than leaving the coroutine, and the Failure check below swaps it for a fixed
                    // answer.
                    result = o7.s_2.h(th);
                }
                Boolean bool = Boolean.TRUE;
                // A failed path resolution counts as "different".
                if (result instanceof kotlin.Result.Failure) {
                    result = bool;
                }
                return result;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj4;
                o7.s_2.O(obj);
                ViewerIntent viewerIntent2 = (ViewerIntent) obj2;
                ViewerSaveReceipt viewerSaveReceipt2 = (ViewerSaveReceipt) obj3;
                Object result2;
                try {
                    // Same resolution as kind 0 without the negation; its fallback is FALSE rather
                    // than TRUE, so both kinds treat an unresolvable path as a mismatch.
                    result2 = le.k_2.c(new File(viewerIntent2.path).getCanonicalFile(), new File(viewerSaveReceipt2.path).getCanonicalFile());
                } catch (Throwable th2) {
                    result2 = o7.s_2.h(th2);
                }
                Boolean bool2 = Boolean.FALSE;
                // A failed path resolution counts as "not the same".
                if (result2 instanceof kotlin.Result.Failure) {
                    result2 = bool2;
                }
                return result2;
        }
    }
}
