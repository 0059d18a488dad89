/*
 * Flips a Boolean setting when clicked. It reads the State's current value, negates it and
 * launches a SetFlagsWorker with the new value through the view model's launchAction. For example,
 * a state holding true launches the worker with false. Handler indexes map to worker indexes 0→0,
 * 1→2, 2→3, and any other value → 1.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.arrow.MappingFunction;
import androidx.compose.runtime.State;

public final class ToggleSettingAction implements Function0 {
    public final State state;
    public final SettingsActions actions;
    public final int caseIndex;

    public ToggleSettingAction(SettingsActions actions, State state, int looperindex) {
        this.caseIndex = looperindex;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.caseIndex) {
            case 0:
                result = Unit.INSTANCE;
                // The value is read when the handler is clicked, not when it was remembered, so
                // each click flips the latest stored state.
                boolean o = (Boolean) this.state.getValue();
                boolean p = !o;
                SettingsActions newActions = this.actions;
                // The actions object is cast to SettingsViewModel, so any other SettingsActions
                // implementation throws ClassCastException here.
                SetFlagsWorker resume = new SetFlagsWorker((SettingsViewModel) newActions, p, null, 0);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume);
                return result;
            case 1:
                result = Unit.INSTANCE;
                boolean o2 = (Boolean) this.state.getValue();
                boolean p2 = !o2;
                SettingsActions newActions2 = this.actions;
                SetFlagsWorker resume2 = new SetFlagsWorker((SettingsViewModel) newActions2, p2, null, 2);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume2);
                return result;
            case 2:
                result = Unit.INSTANCE;
                boolean o3 = (Boolean) this.state.getValue();
                boolean p3 = !o3;
                SettingsActions newActions3 = this.actions;
                SetFlagsWorker resume3 = new SetFlagsWorker((SettingsViewModel) newActions3, p3, null, 3);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume3);
                return result;
            // Every index outside 0–2 ends up here and uses worker index 1.
            default:
                result = Unit.INSTANCE;
                boolean o4 = (Boolean) this.state.getValue();
                boolean p4 = !o4;
                SettingsActions newActions4 = this.actions;
                SetFlagsWorker resume4 = new SetFlagsWorker((SettingsViewModel) newActions4, p4, null, 1);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume4);
                return result;
        }

    }
}
