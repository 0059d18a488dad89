/*
 * Collects flow values and, based on kind, hands each one to a different receiver held in target.
 * Kind 0 pushes a mapped editor state into a StateCell, 1 signals an ItemSession's events, 2
 * attaches a surface, 3 resets a StateHolder, 4 forwards cursor anchor info to the input method
 * manager, and any other kind clears a loading flag. Every branch finishes at once and returns
 * Unit, so collection never suspends.
 */
package app.document2;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import app.decoder.StateHolder;
import app.media.SurfaceCompat;
import flow.StateCell;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.InputHost;
import ui.TargetWrapper;
import ui.ViewState;

public final class ActionContinuation implements FlowCollector {
    public final int kind;
    /**
     * Receiver for the branch chosen by kind; its runtime type must match that branch, or the cast
     * in emit throws ClassCastException.
     */
    public final Object target;

    public ActionContinuation(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                Tagged2 tagged2 = (Tagged2) obj;
                ((StateCell) receiver).updateState(null, FileFormats.mapEditorState(tagged2));
                return Unit.INSTANCE;
            case 1:
                // The emitted FormatMarker itself is not used; only the fact that a value arrived
                // is offered to events.
                FormatMarker formatMarker = (FormatMarker) obj;
                ((ItemSession) receiver).events.offer(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                TargetWrapper targetWrapper = (TargetWrapper) receiver;
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    SurfaceCompat.attachSurface(targetWrapper.getSurface(), targetWrapper.surface);
                }
                return Unit.INSTANCE;
            case 3:
                ((StateHolder) receiver).reset();
                return Unit.INSTANCE;
            case 4:
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) obj;
                StateHolder stateHolder = ((InputHost) receiver).stateHolder;
                stateHolder.getInputMethodManager().updateCursorAnchorInfo((View) stateHolder.view, cursorAnchorInfo);
                return Unit.INSTANCE;
            default:
                ((ViewState) receiver).loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
