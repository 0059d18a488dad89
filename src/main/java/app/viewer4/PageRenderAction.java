/*
 * Suspend lambda with three behaviours picked by kind. Kinds 0 and 1 read a zoom from a
 * MutableFloatState, fit it against the scale through scaleToFit, and pass the int result, or 100
 * when that is null, to a callback. Kind 2 applies the FloatTransform it receives as its argument
 * to the scale and stores the result in a FloatRef. invoke always builds a fresh instance through
 * create and then runs invokeSuspend on it directly.
 */
package app.viewer4;

import app.callbacks.IntCallbacks;
import androidx.compose.runtime.MutableFloatState;
import app.core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.result.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.TextStyle2;
import app.transform.FloatTransform;
import app.util.FloatRef;
import kotlin.coroutines.Continuation;

public final class PageRenderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object page;
    public final float scale;
    public Object target;

    /**
     * Kind 2 only: page holds the FloatRef, and target stays unset until create stores the
     * incoming transform.
     */
    public PageRenderAction(FloatRef floatRef, float scale, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.page = floatRef;
        this.scale = scale;
    }

    /**
     * Kinds 0 and 1: target holds the callback and page holds the zoom state.
     */
    public PageRenderAction(Function1 block, float scale, MutableFloatState zoom, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = block;
        this.scale = scale;
        this.page = zoom;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 take a CoroutineScope as the first argument, kind 2 a
                // FloatTransform; each runs a new copy so the shared instance keeps no per-call
                // state.
                PageRenderAction pageRenderAction = (PageRenderAction) create((CoroutineScope) p1, (Continuation) p2);
                kotlin.Unit unit = Unit.INSTANCE;
                pageRenderAction.invokeSuspend(unit);
                return unit;
            case 1:
                PageRenderAction pageRenderAction2 = (PageRenderAction) create((CoroutineScope) p1, (Continuation) p2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                pageRenderAction2.invokeSuspend(unit2);
                return unit2;
            default:
                PageRenderAction pageRenderAction3 = (PageRenderAction) create((FloatTransform) p1, (Continuation) p2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                pageRenderAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                Function1 block = (Function1) this.target;
                MutableFloatState zoom = (MutableFloatState) this.page;
                return new PageRenderAction(block, this.scale, zoom, completion, 0);
            case 1:
                Function1 block2 = (Function1) this.target;
                MutableFloatState zoom2 = (MutableFloatState) this.page;
                return new PageRenderAction(block2, this.scale, zoom2, completion, 1);
            default:
                PageRenderAction action = new PageRenderAction((FloatRef) this.page, this.scale, completion);
                action.target = value;
                return action;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        // Fallback width passed to the callback when scaleToFit yields no value.
        int i2 = 100;
        kotlin.Unit unit = Unit.INSTANCE;
        float f = this.scale;
        Object obj = this.page;
        switch (i) {
            case 0:
                // Stops with any failure carried in result before doing work.
                ResultUtils.throwOnFailure(result);
                Function1 block = (Function1) this.target;
                MutableFloatState zoom = (MutableFloatState) obj;
                androidx.compose.ui.text.TextStyle textStyle2 = DocumentInsertKt.DefaultTextStyle;
                // For example, when scaleToFit returns null, the callback receives 100; otherwise
                // it receives the returned int.
                Integer scaleToFit = DimenUtils.scaleToFit(zoom.getZoom(), f);
                IntCallbacks.invokeWithInt(scaleToFit != null ? scaleToFit.intValue() : i2, block);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                Function1 block2 = (Function1) this.target;
                Integer scaleToFit2 = DimenUtils.scaleToFit(((MutableFloatState) obj).getZoom(), f);
                IntCallbacks.invokeWithInt(scaleToFit2 != null ? scaleToFit2.intValue() : i2, block2);
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                FloatTransform transform = (FloatTransform) this.target;
                ((FloatRef) obj).value = transform.transform(f);
                return unit;
        }
    }
}
