/*
 * Supplies the body of a settings card as a composable lambda taking a column scope, a composer
 * and an int of change flags. The constructor fixes which of two sections the lambda draws: a
 * header plus one toggle row, whose checked value comes from the shared State. The click action
 * for the toggle is built from the same actions object and State and is kept in the composer's
 * remembered slot, so recompositions reuse it until either input changes.
 */
package support;

import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.ViewerMessageKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import runtime.ComposerCompanion;
import androidx.compose.runtime.State;

public final class OrbitCardContent implements Function3 {
    public final State state;
    public final SettingsActions actions;
    /**
     * Selects the section: 0 draws the viewing section with the keep-screen-on toggle, and any
     * other value draws the editing section with the ask-where-edits-go toggle.
     */
    public final int caze;

    /**
     * The argument order (actions, state, variant) differs from the field order, so callers must
     * pass the State second.
     */
    public OrbitCardContent(SettingsActions actions, State state2, int def) {
        this.caze = def;
        this.actions = actions;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object column, Object p2, Object cont) {
        ColumnScope scope = (ColumnScope) column;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int one = (Integer) cont;
        switch (this.caze) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$OrbitCard");
                // The composer runs the body unless bits 0x11 of the flags equal 16; for example,
                // flags 16 give 16 and may skip, while flags 17 give 17 and always run.
                if(composer.shouldExecute((one&0x11)!=16, one&1)) {
                    String msg = LocalizedStrings.getString(ViewerMessageKeys.settingsSectionViewing, new Object[0], composer);
                    SettingsScreens.HeaderText(msg, composer, 0);
                    String msg2 = LocalizedStrings.getString(MainMessageKeys.settingsKeepScreenOn, new Object[0], composer);
                    String msg3 = LocalizedStrings.getString(MainMessageKeys.settingsAwakeSummary, new Object[0], composer);
                    boolean o = (Boolean) this.state.getValue();
                    SettingsActions actions = this.actions;
                    State resources = this.state;
                    // Both change checks are evaluated before the OR, so the composer records both
                    // inputs on every pass.
                    boolean a = composer.changedInstance(actions);
                    boolean s = composer.changed(resources)|a;
                    Object o2 = composer.rememberedValue();
                    // The action is rebuilt when the actions instance or the State changed, or
                    // when nothing has been remembered yet; otherwise the stored instance is
                    // reused.
                    if(s|o2==ComposerCompanion.Empty) {
                        // Variant 1 of the action is paired with the keep-screen-on row.
                        o2 = new ToggleSettingAction(this.actions, this.state, 1);
                        composer.updateRememberedValue(o2);
                    }
                    SettingsScreens.ToggleRow(msg2, msg3, o, (Function0) o2, composer, 0);
                } else {
                    // Leaving the group as-is keeps the header and toggle row from the previous
                    // composition.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$OrbitCard");
                if(composer.shouldExecute((one&0x11)!=16, one&1)) {
                    String editMessage = LocalizedStrings.getString(ViewerMessageKeys.settingsSectionEditing, new Object[0], composer);
                    SettingsScreens.HeaderText(editMessage, composer, 0);
                    String msg = LocalizedStrings.getString(MainMessageKeys.settingsAskWhereEditsGo, new Object[0], composer);
                    String msg2 = LocalizedStrings.getString(MainMessageKeys.settingsEditsSummary, new Object[0], composer);
                    boolean p = (Boolean) this.state.getValue();
                    SettingsActions actions = this.actions;
                    State resources = this.state;
                    boolean a = composer.changedInstance(actions);
                    boolean s = composer.changed(resources)|a;
                    Object ko = composer.rememberedValue();
                    if(s|ko==ComposerCompanion.Empty) {
                        // Variant 0 of the action is paired with the edits row; the two variant
                        // numbers are the reverse of the section numbers.
                        ko = new ToggleSettingAction(this.actions, this.state, 0);
                        composer.updateRememberedValue(ko);
                    }
                    SettingsScreens.ToggleRow(msg, msg2, p, (Function0) ko, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
