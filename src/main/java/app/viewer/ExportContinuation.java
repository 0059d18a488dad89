/*
 * A coroutine body that, when started, calls block once with path and finishes with Unit. invoke
 * makes a fresh copy through create for the given continuation and runs that copy's invokeSuspend
 * directly with Unit, so the body runs at once and never suspends. caseIndex is carried into every
 * copy, yet all three branches do identical work.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ExportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps 0 and 1 and turns any other value into 2 in the copy, which changes nothing
     * because every branch matches.
     */
    public final int caseIndex;
    public final Function1 block;
    public final String path;

    public ExportContinuation(Function1 block, String path, kotlin.coroutines.Continuation continuation, int caseIndex) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.block = block;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The scope argument only passes through create, which ignores it; the body never
                // reads it.
                ExportContinuation next = (ExportContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = Unit.a;
                next.invokeSuspend(unit);
                return unit;
            case 1:
                ExportContinuation next2 = (ExportContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = Unit.a;
                next2.invokeSuspend(unit2);
                return unit2;
            default:
                ExportContinuation next3 = (ExportContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = Unit.a;
                next3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                ExportContinuation exportContinuation = new ExportContinuation(this.block, this.path, continuation, 0);
                return exportContinuation;
            case 1:
                ExportContinuation exportContinuation2 = new ExportContinuation(this.block, this.path, continuation, 1);
                return exportContinuation2;
            default:
                ExportContinuation exportContinuation3 = new ExportContinuation(this.block, this.path, continuation, 2);
                return exportContinuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // obj goes to throwIfFailure before block runs, so anything that call throws stops
                // block from being called with path.
                ComposeUtilsKt.throwIfFailure(obj);
                this.block.invoke(this.path);
                return Unit.a;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                this.block.invoke(this.path);
                return Unit.a;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                this.block.invoke(this.path);
                return Unit.a;
        }
    }
}
