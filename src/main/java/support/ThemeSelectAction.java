/*
 * Serves as a zero-argument click handler that applies a fixed theme. Index 0 selects
 * ThemeMode.System, 1 selects Light, and any other value selects Dark. It wraps the view model and
 * mode in a ResumableTask2 and starts it through launchAction with MappingFunction(25) as the
 * checker.
 */
package support;

import app.arrow.MappingFunction;
import app.viewer.ResumableTask2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeSelectAction implements Function0 {
    public final SettingsActions actions;
    public final int caseIndex;

    public ThemeSelectAction(SettingsActions actions, int looperindex) {
        this.caseIndex = looperindex;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.caseIndex) {
            case 0:
                result = Unit.INSTANCE;
                ThemeMode mode = ThemeMode.System;
                // The actions object must really be a SettingsViewModel; anything else makes this
                // cast throw ClassCastException when the handler is clicked.
                ResumableTask2 resume = new ResumableTask2((SettingsViewModel) this.actions, mode, null, 24);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume);
                return result;
            case 1:
                result = Unit.INSTANCE;
                ThemeMode mode2 = ThemeMode.Light;
                ResumableTask2 resume2 = new ResumableTask2((SettingsViewModel) this.actions, mode2, null, 24);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume2);
                return result;
            default:
                result = Unit.INSTANCE;
                ThemeMode mode3 = ThemeMode.Dark;
                ResumableTask2 resume3 = new ResumableTask2((SettingsViewModel) this.actions, mode3, null, 24);
                ((SettingsViewModel) this.actions).launchAction(new MappingFunction(25), resume3);
                return result;
        }

    }
}
