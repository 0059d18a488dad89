/*
 * Coroutine body that runs one of two operations on a shared EditorReplayBase, chosen by an
 * integer variant fixed at construction: some variants close the resource, the rest call
 * materializeBase. invoke builds a fresh instance through create and runs invokeSuspend on it, so
 * each launch carries the same resource and variant on a new object. Variants 15, 16 and 18 add
 * guards: 15 absorbs ordinary exceptions from materializeBase, 16 skips a null resource, and 18
 * rejects one with an exception.
 */
package app.viewer;

import android.os.OperationCanceledException;

import app.document2.EditorReplayBase;
import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

/**
 * The arity 2 given to SuspendLambda matches invoke's two arguments, the coroutine scope and the
 * continuation.
 */
public final class DocumentCloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 17 have their own cases;
     * any other value takes the default branch, and create stores it as 18.
     */
    public final int variant;
    /**
     * Target of every variant. Only variants 16 and 18 check it for null; all others call it
     * directly.
     */
    public final EditorReplayBase resource;

    /**
     * The resource comes first and the variant last; the continuation is the one resumed when the
     * body finishes.
     */
    public DocumentCloseAction(EditorReplayBase editorReplayBase, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.resource = editorReplayBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 2, 4, 9, 10, 15 and 16 run the body, discard its result and return Unit. The
        // rest return what invokeSuspend returns, which for the materializeBase variants is that
        // call's result.
        switch (this.variant) {
            case 0:
                DocumentCloseAction documentCloseAction = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                documentCloseAction.invokeSuspend(unit);
                return unit;
            case 1:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                DocumentCloseAction documentCloseAction2 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                documentCloseAction2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                DocumentCloseAction documentCloseAction3 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                documentCloseAction3.invokeSuspend(unit3);
                return unit3;
            case 5:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                DocumentCloseAction documentCloseAction4 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                documentCloseAction4.invokeSuspend(unit4);
                return unit4;
            case 10:
                DocumentCloseAction documentCloseAction5 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                documentCloseAction5.invokeSuspend(unit5);
                return unit5;
            case 11:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                DocumentCloseAction documentCloseAction6 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                documentCloseAction6.invokeSuspend(unit6);
                return unit6;
            case 16:
                DocumentCloseAction documentCloseAction7 = (DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                documentCloseAction7.invokeSuspend(unit7);
                return unit7;
            case 17:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DocumentCloseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the resource and variant onto a new instance bound to the given continuation; the
        // scope argument is not used. An unknown variant such as 25 becomes 18, so the copy takes
        // the same default branch in invokeSuspend that the original would.
        switch (this.variant) {
            case 0:
                return new DocumentCloseAction(this.resource, continuation, 0);
            case 1:
                return new DocumentCloseAction(this.resource, continuation, 1);
            case 2:
                return new DocumentCloseAction(this.resource, continuation, 2);
            case 3:
                return new DocumentCloseAction(this.resource, continuation, 3);
            case 4:
                return new DocumentCloseAction(this.resource, continuation, 4);
            case 5:
                return new DocumentCloseAction(this.resource, continuation, 5);
            case 6:
                return new DocumentCloseAction(this.resource, continuation, 6);
            case 7:
                return new DocumentCloseAction(this.resource, continuation, 7);
            case 8:
                return new DocumentCloseAction(this.resource, continuation, 8);
            case 9:
                return new DocumentCloseAction(this.resource, continuation, 9);
            case 10:
                return new DocumentCloseAction(this.resource, continuation, 10);
            case 11:
                return new DocumentCloseAction(this.resource, continuation, 11);
            case 12:
                return new DocumentCloseAction(this.resource, continuation, 12);
            case 13:
                return new DocumentCloseAction(this.resource, continuation, 13);
            case 14:
                return new DocumentCloseAction(this.resource, continuation, 14);
            case 15:
                return new DocumentCloseAction(this.resource, continuation, 15);
            case 16:
                return new DocumentCloseAction(this.resource, continuation, 16);
            case 17:
                return new DocumentCloseAction(this.resource, continuation, 17);
            default:
                return new DocumentCloseAction(this.resource, continuation, 18);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditorReplayBase editorReplayBase = this.resource;
        // Each branch first passes the resumption value to throwIfFailure before it touches the
        // resource.
        switch (this.variant) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                // Close variants return Unit after closing, so no value from the resource reaches
                // the caller.
                editorReplayBase.close();
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                // For materializeBase variants the call's result becomes the coroutine's result,
                // and invoke passes it through unchanged for variant 1.
                return editorReplayBase.materializeBase();
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                editorReplayBase.close();
                return unit;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                editorReplayBase.close();
                return unit;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 9:
                ComposeUtilsKt.throwIfFailure(obj);
                editorReplayBase.close();
                return unit;
            case 10:
                ComposeUtilsKt.throwIfFailure(obj);
                editorReplayBase.close();
                return unit;
            case 11:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 12:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 13:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 14:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            case 15:
                ComposeUtilsKt.throwIfFailure(obj);
                // Both cancellation types, the coroutine one and Android's
                // OperationCanceledException, are rethrown so the job still stops. Any other
                // Exception goes to createFailure, whose result is dropped, so this variant
                // completes with Unit either way.
                try {
                    editorReplayBase.materializeBase();
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException e2) {
                    throw e2;
                } catch (Exception e3) {
                    ComposeUtilsKt.createFailure(e3);
                }
                return unit;
            case 16:
                ComposeUtilsKt.throwIfFailure(obj);
                // Unlike variant 0, a null resource is allowed here and simply skips the close.
                if (editorReplayBase != null) {
                    editorReplayBase.close();
                }
                return unit;
            case 17:
                ComposeUtilsKt.throwIfFailure(obj);
                return editorReplayBase.materializeBase();
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                // A null resource ends in an IllegalArgumentException with a fixed message rather
                // than a failed call on null.
                if (editorReplayBase != null) {
                    return editorReplayBase.materializeBase();
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
