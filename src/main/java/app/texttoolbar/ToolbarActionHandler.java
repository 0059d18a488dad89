/*
 * Performs one of four actions for a TextToolbarState, chosen by kind. Kind 0 runs a function on
 * the view's thread. Kind 1 invalidates the ActionMode. Kind 2 invalidates its content rectangle.
 * Any other kind cancels the hide scheduler and returns a DisposeAction for the state. Kind 0
 * backs the state's hideScheduler, kinds 1 and 2 fill its invalidate fields, and
 * rememberTextToolbarState uses kind 3.
 */
package app.texttoolbar;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import app.compose.runtime.BiffVersion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.opener.ActionRunner;
import app.ui.DisposeAction;

public final class ToolbarActionHandler implements Function1 {
    public final int kind;
    public final TextToolbarState state;

    public ToolbarActionHandler(TextToolbarState textToolbarState, int kind) {
        this.kind = kind;
        this.state = textToolbarState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function0 noArgFunction = (Function0) obj;
                TextToolbarState textToolbarState = this.state;
                View view = textToolbarState.view;
                Handler handler = view.getHandler();
                // Runs directly when already on the view's thread, otherwise posts to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    noArgFunction.invoke();
                } else {
                    // If the view has no handler while the current thread has a looper, the
                    // function is dropped without running. If neither has one, the looper check
                    // above matches (null == null) and the function runs directly.
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new ActionRunner(1, noArgFunction));
                    }
                }
                return kd.o_2.a;
            }
            case 1: {
                TextToolbarState textToolbarState = this.state;
                // Both invalidate kinds do nothing while no ActionMode is set.
                ActionMode actionMode = textToolbarState.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return kd.o_2.a;
            }
            case 2: {
                TextToolbarState textToolbarState = this.state;
                ActionMode actionMode = textToolbarState.actionMode;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return kd.o_2.a;
            }
            default: {
                BiffVersion biffVersion = (BiffVersion) obj;
                TextToolbarState textToolbarState = this.state;
                textToolbarState.hideScheduler.cancel();
                return new DisposeAction(8, textToolbarState);
            }
        }
    }
}
