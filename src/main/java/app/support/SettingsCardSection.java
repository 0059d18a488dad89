/*
 * Draws the body of one settings card inside an OrbitCard scope: a section heading followed by a
 * single toggle row whose checked state comes from toggleState. caseIndex 0 builds the viewing
 * card with the keep-screen-on toggle, and any other value builds the editing card with the
 * ask-where-edits-go toggle. The row's action is a ToggleHandler built from the view model and the
 * same state, with kind 1 for viewing and 4 for editing. That handler is remembered across
 * recompositions.
 */
package app.support;

import com.cynevex.universalfileopener.R;

import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.util.NullChecks;
import app.viewer.ViewerUtils;

import lang.UnitValue;

import layout.CascadeMenuItemScope;

public final class SettingsCardSection implements Function3 {
    public final int caseIndex;
    public final SupportViewModel2 viewModel;
    public final State toggleState;

    public SettingsCardSection(SupportViewModel2 viewModel, State toggleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        CascadeMenuItemScope scope = (CascadeMenuItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                NullChecks.checkParameter(scope, "$this$OrbitCard");
                // The body may be skipped when the changed bits under mask 0x11 equal 16, in which
                // case the previous output is reused. For example, changed 16 gives 16 and may
                // skip, while 17 gives 17 and forces the body to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsComponents.PaddedText(ViewerUtils.getStringRes(R.string.settings_section_viewing, composer), composer, 0);
                    String title = ViewerUtils.getStringRes(R.string.settings_keep_screen_on, composer);
                    String summary = ViewerUtils.getStringRes(R.string.settings_awake_summary, composer);
                    State toggleState = this.toggleState;
                    // The cast requires the state to hold a Boolean. Reading its value here ties
                    // this card's recomposition to changes of that state.
                    boolean booleanValue = (Boolean) toggleState.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    // The non-short-circuit | makes both changed checks run every time, so each
                    // records its value in the composer's slots. The handler is rebuilt when the
                    // view model instance or the state object differs, or when nothing has been
                    // remembered yet.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(toggleState);
                    Object current = composer.rememberedValue();
                    if (invalid || current == ComposerEmpty.EMPTY) {
                        current = new ToggleHandler(viewModel, toggleState, 1);
                        composer.updateRememberedValue(current);
                    }
                    SettingsComponents.ToggleStateRow(title, summary, booleanValue, (Function0) current, composer, 0);
                } else {
                    // When skipped, the card keeps the content it emitted last time.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                NullChecks.checkParameter(scope, "$this$OrbitCard");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsComponents.PaddedText(ViewerUtils.getStringRes(R.string.settings_section_editing, composer), composer, 0);
                    String title = ViewerUtils.getStringRes(R.string.settings_ask_where_edits_go, composer);
                    String summary = ViewerUtils.getStringRes(R.string.settings_edits_summary, composer);
                    State toggleState = this.toggleState;
                    boolean booleanValue = (Boolean) toggleState.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(toggleState);
                    Object current = composer.rememberedValue();
                    if (invalid || current == ComposerEmpty.EMPTY) {
                        // Same pattern as the viewing card, using handler kind 4 and the editing
                        // strings.
                        current = new ToggleHandler(viewModel, toggleState, 4);
                        composer.updateRememberedValue(current);
                    }
                    SettingsComponents.ToggleStateRow(title, summary, booleanValue, (Function0) current, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
