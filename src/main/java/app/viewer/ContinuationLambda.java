/*
 * Runs one of six small coroutine actions, picked by kind, on a captured target and a boolean
 * flag. invoke builds a fresh copy through create, bound to the given continuation, then runs
 * invokeSuspend with Unit, and no branch suspends. Kinds 0 to 3 and 5 take a CoroutineScope as the
 * first argument and reuse the stored flag. Kind 4 takes a Boolean and copies it into the new
 * instance's flag. Kinds 0, 2, 3 and 4 act only when the flag is false, kind 1 only when it is
 * true, and kind 5 always passes the flag on.
 */
package app.viewer;

import app.media.TaggedHolder;
import app.ui.AnimationStateHolder;
import app.viewer3.ViewerOverlayState;
import classpath.DismissAction;
import classpath.DismissTarget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import support.CoroutineScopeKt;

public final class ContinuationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which captured action this lambda runs.
    public final int kind;
    public final Object target;
    /**
     * Not final, so create can fill it in for kind 4 after construction; the AnimationStateHolder
     * constructor leaves it false.
     */
    public boolean flag;

    public ContinuationLambda(AnimationStateHolder state, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.target = state;
    }

    /**
     * Kind 5 forwards value to onChange each time it runs.
     */
    public ContinuationLambda(Function1 onChange, boolean value, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.target = onChange;
        this.flag = value;
    }

    /**
     * Used for kinds 0 to 3; target's type depends on kind: EditHistory, Function2,
     * ViewerOverlayState or DismissTarget.
     */
    public ContinuationLambda(boolean visible, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = visible;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ContinuationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContinuationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContinuationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ContinuationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Only kind 4's first argument is a Boolean, and it is how this lambda learns the
                // current value.
                return ((ContinuationLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ContinuationLambda(this.flag, (EditHistory) this.target, continuation, 0);
            case 1:
                return new ContinuationLambda(this.flag, (Function2) this.target, continuation, 1);
            case 2:
                return new ContinuationLambda(this.flag, (ViewerOverlayState) this.target, continuation, 2);
            case 3:
                return new ContinuationLambda(this.flag, (DismissTarget) this.target, continuation, 3);
            case 4: {
                ContinuationLambda continuationLambda = new ContinuationLambda((AnimationStateHolder) this.target, continuation);
                // The fresh lambda takes its flag from the Boolean argument, not from this
                // instance, so an invoke with false leads to reset.
                continuationLambda.flag = (Boolean) obj;
                return continuationLambda;
            }
            default:
                // Any kind not matched above, kind 5 included, is rebuilt as kind 5.
                return new ContinuationLambda((Function1) this.target, this.flag, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScopeKt.throwIfFailure(obj);
                // A false flag wipes the history: the entries, then both buffer lists; after that
                // revision is bumped by one and the cursor goes to 0.
                if (!this.flag) {
                    EditHistory editHistory = (EditHistory) this.target;
                    editHistory.entries.clear();
                    TaggedHolder taggedHolder = editHistory.buffer;
                    taggedHolder.primary.clear();
                    taggedHolder.secondary.clear();
                    // Raising revision gives observers of this state a new value after the clears;
                    // for example, 7 becomes 8.
                    editHistory.revision.setIntValue(editHistory.revision.getIntValue() + 1);
                    editHistory.setCursor(0);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScopeKt.throwIfFailure(obj);
                // Only a true flag triggers the call, with false for both arguments.
                if (this.flag) {
                    ((Function2) this.target).invoke(Boolean.FALSE, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineScopeKt.throwIfFailure(obj);
                if (!this.flag) {
                    ((ViewerOverlayState) this.target).bookDetectedAction.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineScopeKt.throwIfFailure(obj);
                // target is cast to DismissAction, so the stored DismissTarget must be one; a
                // false flag calls it with true.
                if (!this.flag) {
                    ((DismissAction) ((DismissTarget) this.target)).invoke(true);
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineScopeKt.throwIfFailure(obj);
                if (!this.flag) {
                    ((AnimationStateHolder) this.target).reset();
                }
                return Unit.INSTANCE;
            default:
                CoroutineScopeKt.throwIfFailure(obj);
                ((Function1) this.target).invoke(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
        }
    }
}
