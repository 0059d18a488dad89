/*
 * Supplies four pointer-input handlers through one PointerInputEventHandler, chosen by kind. Kind
 * 0 runs gesture detection over a transform state and image meta. Kinds 1 and 3 await events with
 * differently built StateCollectors, and kind 2 runs a drag task inside a new scope. The four
 * Object slots are cast back per kind, so each caller must fill them with the types its branch
 * expects. Every branch returns the COROUTINE_SUSPENDED marker when the underlying call suspends,
 * so the continuation is resumed later, and Unit otherwise.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.DragSuspendTask;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import document.render.ModelSummary;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import theme.ValueLambda;
import u.Flows;
import u.ReceiverWrapper;
import u.Scope;
import w.ErrorSink;
import kotlin.coroutines.Continuation;

public final class PointerInputTask implements PointerInputEventHandler {

    // Selects which pointer handler this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Any kind can be built here; the argument order must match the casts in that kind's branch.
     */
    public PointerInputTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 0 puts the second function in second, and the transform state and image meta in third
     * and fourth, matching case 0.
     */
    public PointerInputTask(Function0 function0, TransformState transformState, ImageMeta imageMeta, Function0 function02) {
        this.kind = 0;
        this.first = function0;
        this.third = transformState;
        this.fourth = imageMeta;
        this.second = function02;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutInfo layoutInfo, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                TransformState transformState = (TransformState) this.third;
                ImageMeta imageMeta = (ImageMeta) this.fourth;
                // The first function, transform state and image meta go into DispatchLambda8; the
                // second function is wrapped by ValueLambda as a separate callback.
                Object obj = Flows.detectGestures(layoutInfo, new DispatchLambda8(function0, transformState, imageMeta, 8), null, null, new ValueLambda(19, (Function0) this.second), continuation, 6);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any non-suspended result is replaced by Unit, so the gesture call's own return
                // value never reaches the caller.
                if (obj != coroutineSingletons) {
                    obj = Unit.INSTANCE;
                }
                return obj == coroutineSingletons ? obj : Unit.INSTANCE;
            case 1:
                StateCollector stateCollector = new StateCollector((CoroutineScope) this.first, (MutableState) this.second, (androidx.compose.foundation.ScrollState) this.third, (androidx.compose.foundation.ScrollState) this.fourth, null, 0);
                // Casting the receiver to MeasureScope requires the scope passed in to implement
                // it; otherwise a ClassCastException ends the handler.
                Object objH1 = ((MeasureScope) layoutInfo).awaitEvents(stateCollector, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (objH1 != coroutineSingletons2) {
                    objH1 = Unit.INSTANCE;
                }
                return objH1 == coroutineSingletons2 ? objH1 : Unit.INSTANCE;
            case 2:
                DragSuspendTask dragSuspendTask = new DragSuspendTask((CoroutineScope) this.first, (MutableState) this.second, (ErrorSink) this.third, null);
                Scope defaultScope = Flows.DEFAULT_SCOPE;
                // The receiver goes both to ViewerTask2 and into a ReceiverWrapper. The drag task
                // and a ViewerStateLambda over the fourth state are passed alongside.
                Object objE = Coroutines.withScope(new ViewerTask2(layoutInfo, dragSuspendTask, new ViewerStateLambda(28, (MutableState) this.fourth), new ReceiverWrapper(layoutInfo), null), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (objE != coroutineSingletons3) {
                    objE = Unit.INSTANCE;
                }
                if (objE != coroutineSingletons3) {
                    return Unit.INSTANCE;
                }
                return objE;
            default:
                // Unlike kind 1, this collector is built with the five-argument constructor from
                // two states, a ModelSummary and a long state.
                StateCollector stateCollector2 = new StateCollector((MutableState) this.first, (ModelSummary) this.second, (MutableState) this.third, (MutableLongState) this.fourth, null);
                Object objH12 = ((MeasureScope) layoutInfo).awaitEvents(stateCollector2, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (objH12 != coroutineSingletons4) {
                    objH12 = Unit.INSTANCE;
                }
                return objH12 == coroutineSingletons4 ? objH12 : Unit.INSTANCE;
        }
    }
}
