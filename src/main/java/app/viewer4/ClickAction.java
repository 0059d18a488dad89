/*
 * Click listener that runs its action only if the enabled flag is set and the function now held in
 * the gate state returns true; the gate is read and invoked again on every click.
 */
package app.viewer4;

import android.view.View;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements View.OnClickListener {
    public final boolean enabled;
    public final Function0 action;
    public final State gate;

    public ClickAction(boolean enabled, Function0 action, State gate) {
        this.enabled = enabled;
        this.action = action;
        this.gate = gate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (enabled && ((Boolean) ((Function0) gate.getValue()).invoke()).booleanValue()) {
            action.invoke();
        }
    }
}
