/*
 * Packs eight small suspend lambdas into one class and picks between them by kind. invoke casts
 * its first argument for the selected kind, asks create for a fresh instance of the same kind
 * bound to the given continuation, and runs that instance's invokeSuspend with Unit. invokeSuspend
 * only checks the incoming result and returns a constant for its kind, so each lambda finishes
 * without suspending.
 */
package app.layout;

import android.view.Choreographer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import core.UnitValue;
import results.ResultUtils;
import scroll.ScrollReceiver;
import suspending.SuspendBlock;

public final class FrameCallbackCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Selects the arm in all three switches. Values 0 to 6 have their own arms; any other value
     * takes the default arm, which create then turns into 7.
     */
    public final int kind;

    /**
     * Builds the template instance with arity 2 and no continuation. invoke does not run this
     * instance's body; it only uses it to create bound copies.
     */
    public FrameCallbackCoroutine(int kind) {
        super(2, null);
        this.kind = kind;
    }

    /**
     * Used by create; i is the arity passed to the base class, and every call shown passes 2.
     */
    public FrameCallbackCoroutine(int i, int kind, Continuation continuation) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast of obj depends on kind: ScrollReceiver for 0 and 6, a Number unboxed to int for
        // 1 to 5, and CoroutineScope otherwise, so a mismatched argument throws ClassCastException
        // before create runs. Kinds 0 and 6 return Unit and kinds 1 to 5 return null whatever
        // invokeSuspend produced, while the default arm returns invokeSuspend's own result.
        switch (this.kind) {
            case 0:
                FrameCallbackCoroutine frameCallbackCoroutine = (FrameCallbackCoroutine) create((ScrollReceiver) obj, (Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                frameCallbackCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                FrameCallbackCoroutine frameCallbackCoroutine2 = (FrameCallbackCoroutine) create(((Number) obj).intValue(), (Continuation) obj2);
                frameCallbackCoroutine2.invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 2:
                FrameCallbackCoroutine frameCallbackCoroutine3 = (FrameCallbackCoroutine) create(((Number) obj).intValue(), (Continuation) obj2);
                frameCallbackCoroutine3.invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 3:
                FrameCallbackCoroutine frameCallbackCoroutine4 = (FrameCallbackCoroutine) create(((Number) obj).intValue(), (Continuation) obj2);
                frameCallbackCoroutine4.invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 4:
                FrameCallbackCoroutine frameCallbackCoroutine5 = (FrameCallbackCoroutine) create(((Number) obj).intValue(), (Continuation) obj2);
                frameCallbackCoroutine5.invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 5:
                FrameCallbackCoroutine frameCallbackCoroutine6 = (FrameCallbackCoroutine) create(((Number) obj).intValue(), (Continuation) obj2);
                frameCallbackCoroutine6.invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 6:
                FrameCallbackCoroutine frameCallbackCoroutine7 = (FrameCallbackCoroutine) create((ScrollReceiver) obj, (Continuation) obj2);
                kotlin.Unit unit2 = UnitValue.INSTANCE;
                frameCallbackCoroutine7.invokeSuspend(unit2);
                return unit2;
            default:
                FrameCallbackCoroutine frameCallbackCoroutine8 = (FrameCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return frameCallbackCoroutine8.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FrameCallbackCoroutine(2, 0, continuation);
            case 1:
                return new FrameCallbackCoroutine(2, 1, continuation);
            case 2:
                return new FrameCallbackCoroutine(2, 2, continuation);
            case 3:
                return new FrameCallbackCoroutine(2, 3, continuation);
            case 4:
                return new FrameCallbackCoroutine(2, 4, continuation);
            case 5:
                return new FrameCallbackCoroutine(2, 5, continuation);
            case 6:
                return new FrameCallbackCoroutine(2, 6, continuation);
            default:
                return new FrameCallbackCoroutine(2, 7, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every arm first passes the resumed value to ResultUtils.checkResult. It then returns
        // Unit for kinds 0 and 6, null for 1 to 5, and the Choreographer of the calling thread for
        // the default kind.
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultUtils.checkResult(obj);
                return unit;
            case 1:
                ResultUtils.checkResult(obj);
                return null;
            case 2:
                ResultUtils.checkResult(obj);
                return null;
            case 3:
                ResultUtils.checkResult(obj);
                return null;
            case 4:
                ResultUtils.checkResult(obj);
                return null;
            case 5:
                ResultUtils.checkResult(obj);
                return null;
            case 6:
                ResultUtils.checkResult(obj);
                return unit;
            default:
                ResultUtils.checkResult(obj);
                return Choreographer.getInstance();
        }
    }
}
