package app.viewer;

import app.document2.EditorScratch;
import docx.model.RevisionProcessor;
import java.util.List;
import util.CanvasUtils;

/**
 * One class serves four tasks on the same EditorScratch. The variant picks the branch in v, and s
 * carries it into a fresh instance.
 */
public final class TaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int variant;
    public final EditorScratch scratch;

    public TaskCoroutine(EditorScratch editorScratch, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.scratch = editorScratch;
    }

    /**
     * Every variant builds a new instance through s and runs it with ud.o_2.a. The caller gets
     * whatever v returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((TaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((TaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((TaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((TaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Each case passes a literal rather than this.variant, so any variant above 3 becomes 3 in the
     * copy. The argument is kept in scope for v.
     */
    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                TaskCoroutine taskCoroutine = new TaskCoroutine(this.scratch, continuation, 0);
                taskCoroutine.scope = obj;
                return taskCoroutine;
            case 1:
                TaskCoroutine taskCoroutine2 = new TaskCoroutine(this.scratch, continuation, 1);
                taskCoroutine2.scope = obj;
                return taskCoroutine2;
            case 2:
                TaskCoroutine taskCoroutine3 = new TaskCoroutine(this.scratch, continuation, 2);
                taskCoroutine3.scope = obj;
                return taskCoroutine3;
            default:
                TaskCoroutine taskCoroutine4 = new TaskCoroutine(this.scratch, continuation, 3);
                taskCoroutine4.scope = obj;
                return taskCoroutine4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object unit = ud.o_2.a;
        EditorScratch editorScratch = this.scratch;
        switch (i) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                // The resumed value goes through throwIfFailure before the scratch is touched.
                CanvasUtils.throwIfFailure(obj);
                // A throw from discard is not rethrown. wrapFailure turns it into the value
                // carried by the returned ud.j_2; otherwise that value is ud.o_2.a.
                try {
                    editorScratch.discard();
                } catch (Throwable th) {
                    unit = CanvasUtils.wrapFailure(th);
                }
                return ud.j_2.box(unit);
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                CanvasUtils.throwIfFailure(obj);
                try {
                    editorScratch.discard();
                } catch (Throwable th2) {
                    unit = CanvasUtils.wrapFailure(th2);
                }
                return ud.j_2.box(unit);
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                CanvasUtils.throwIfFailure(obj);
                // Anything thrown by close is passed to wrapFailure and then dropped, so this
                // branch returns ud.o_2.a either way.
                try {
                    editorScratch.close();
                    return unit;
                } catch (Throwable th3) {
                    CanvasUtils.wrapFailure(th3);
                    return unit;
                }
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.scope;
                CanvasUtils.throwIfFailure(obj);
                try {
                    List items = RevisionProcessor.items;
                    obj = Boolean.valueOf(RevisionProcessor.hasRevisions(editorScratch.activeFile()));
                } catch (Throwable th4) {
                    obj = CanvasUtils.wrapFailure(th4);
                }
                // If the result is an ud.i_2, Boolean.FALSE is returned instead. Otherwise the
                // caller gets the Boolean from hasRevisions.
                if (obj instanceof kotlin.Result.Failure) {
                    obj = Boolean.FALSE;
                }
                return obj;
        }
    }
}
