/*
 * Emits the pieces of a media or office options panel as Compose content lambdas, with mode
 * choosing which piece this instance draws. Each branch runs only when the composer reports that
 * its inputs may have changed; otherwise it calls skipToGroupEnd. Click and change handlers are
 * cached with rememberedValue and rebuilt only when toggleState changes. hasUnsavedChanges
 * disables every button and the text field, and in mode 0 also shows a progress row above the
 * button. toggleState holds a Boolean in modes 3 and 4 and a String in the default mode.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.navigation.ComposeUtilsKt;
import app.ui.ColorScheme;
import app.ui.ColorSchemeKt;
import app.ui.ProgressIndicatorKt;
import app.ui.Typography;
import app.ui.TypographyKt;
import buttons.ActionButtonRow;
import color.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxHelper;
import layout.ColumnKt;

import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;
import textfield.TextFieldKt;
import app.viewer3.ViewerUiKt;

public final class MediaOptionsContent implements Function2 {
    /**
     * 0 is a progress row plus a full-width button, 1 and 2 are icon buttons, 3 is a label, 4 is a
     * help column, and any other value is a text field.
     */
    public final int mode;
    /**
     * When true, every control is disabled; mode 0 also shows the media_tools_saving row and mode
     * 4 shows a warning.
     */
    public final boolean hasUnsavedChanges;
    /**
     * Shared by the handlers and the display logic; its value type depends on the mode, and the
     * casts below fail if it does not match.
     */
    public final MutableState toggleState;

    public MediaOptionsContent(boolean hasUnsavedChanges, MutableState toggleState, int n) {
        this.mode = n;
        this.hasUnsavedChanges = hasUnsavedChanges;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The low two bits of changed tell whether inputs may have changed; a value of 2
                // lets the body be skipped, and the low bit is passed on to shouldExecute.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    boolean showSaving = this.hasUnsavedChanges;
                    // The replace groups use distinct keys for the shown and hidden row, so the
                    // composer can tell the two layouts apart; the empty group in the else branch
                    // keeps this structure even.
                    if (showSaving) {
                        composer.startReplaceGroup(19686015);
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        float spacing = 2;
                        // The full-width row gets padding from paddingDefault, with the value 2
                        // held in spacing as one of the padding arguments.
                        Modifier padded = BoxHelper.paddingDefault(fillWidth, 0.0F, spacing, 0.0F, 4, 5);
                        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                        // The row arranges its children from the start and centers them
                        // vertically, so the spinner and the text line up.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        // An inlined Row: the key hash, locals and modifier are captured first,
                        // and the node is then created on first composition or reused on later
                        // ones.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padded);
                        NodeConstructor constructor = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash, init and modifier are applied to
                        // the node between startReusableNode and endNode; this pairing must stay
                        // balanced.
                        ComposerKt.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodeSetters.setResolvedCompositionLocals);
                        ComposerKt.set(composer, keyHash, ComposeUiNodeSetters.setCompositeKeyHash);
                        ComposerKt.init(composer, ComposeUiNodeSetters.initNode);
                        ComposerKt.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                        // A 22-unit spinner; the same value 2 used for the padding is also passed
                        // as the indicator's third argument.
                        ProgressIndicatorKt.CircularProgressIndicator(SizeModifiers.size(modifier, 22), 0L, spacing, 0L, 0, 0.0F, composer, 390, 58);
                        // A 12-unit spacer separates the spinner from the text.
                        BoxHelper.spacer(composer, SizeModifiers.width(modifier, 12));
                        // The text uses bodyMedium from the current Typography, read from the
                        // composition local.
                        ViewerUiKt.Text(StringResources.stringResource(R.string.media_tools_saving, composer), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.localTypography)).bodyMedium, composer, 0, 0,
                                65534);
                        // endNode closes the row node opened by startReusableNode, and
                        // endReplaceGroup then closes the group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(20177086);
                        composer.endReplaceGroup();
                    }
                    // The button is enabled only when there are no unsaved changes.
                    boolean enabled = !showSaving;
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    MutableState toggleState = this.toggleState;
                    // The handler is rebuilt only when toggleState changes or nothing has been
                    // remembered yet, so the same object is reused across recompositions.
                    boolean stateChanged = composer.changed(toggleState);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == ComposerCompanion.empty) {
                        // Action code 3 selects what FlagSetterAction does to toggleState; modes 1
                        // and 2 use codes 1 and 2.
                        onClick = new FlagSetterAction(3, toggleState);
                        composer.updateRememberedValue(onClick);
                    }
                    // A full-width button whose content comes from the shared primaryActionContent
                    // lambda.
                    ActionButtonRow.ActionButton((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, LambdaSingletons.primaryActionContent, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same gating as mode 0 but without the progress row; only the icon content
                    // and action code differ from mode 2.
                    boolean enabled = !this.hasUnsavedChanges;
                    MutableState toggleState = this.toggleState;
                    boolean stateChanged = composer.changed(toggleState);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == ComposerCompanion.empty) {
                        onClick = new FlagSetterAction(1, toggleState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The icon content comes from the shared iconActionContent lambda.
                    ActionButtonRow.ActionIconButton((Function0) onClick, null, enabled, null, null, null, LambdaSingletons.iconActionContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean enabled = !this.hasUnsavedChanges;
                    MutableState toggleState = this.toggleState;
                    boolean stateChanged = composer.changed(toggleState);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == ComposerCompanion.empty) {
                        onClick = new FlagSetterAction(2, toggleState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The icon content comes from secondaryIconActionContent, so modes 1 and 2
                    // look different and call different actions.
                    ActionButtonRow.ActionIconButton((Function0) onClick, null, enabled, null, null, null, LambdaSingletons.secondaryIconActionContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The base label is always resolved, and mode 3 may then wrap it.
                    String label = StringResources.stringResource(R.string.media_repeat_off, composer);
                    // The label is wrapped in media_option_selected only when toggleState is false
                    // and there are no unsaved changes; a true toggle or unsaved changes leave the
                    // plain label.
                    if (!(Boolean) this.toggleState.getValue() && !this.hasUnsavedChanges) {
                        composer.startReplaceGroup(-29539955);
                        label = StringResources.stringResourceWithArgs(R.string.media_option_selected, new Object[]{label}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-29411491);
                        composer.endReplaceGroup();
                    }
                    ViewerUiKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // An inlined Column with top arrangement and start alignment, built with the
                    // same node steps as the row in mode 0.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposeUtilsKt.materializeModifier(composer, modifier);
                    NodeConstructor constructor = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNodeSetters.setResolvedCompositionLocals);
                    ComposerKt.set(composer, keyHash, ComposeUiNodeSetters.setCompositeKeyHash);
                    ComposerKt.init(composer, ComposeUiNodeSetters.initNode);
                    ComposerKt.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                    // A full-width linear progress bar appears only while toggleState is true;
                    // both branches share the endReplaceGroup that follows.
                    if ((Boolean) this.toggleState.getValue()) {
                        composer.startReplaceGroup(277220026);
                        ProgressIndicatorKt.LinearProgressIndicator(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(3932344);
                    }
                    composer.endReplaceGroup();
                    // The help text uses bodySmall; localTypography is kept in a variable because
                    // it is read three times below.
                    String help = StringResources.stringResource(R.string.office_tracked_changes_help, composer);
                    ProvidableCompositionLocal localTypography = TypographyKt.localTypography;
                    ViewerUiKt.Text(help, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(localTypography)).bodySmall, composer, 0, 0, 65534);
                    String scope = StringResources.stringResource(R.string.office_tracked_changes_scope, composer);
                    androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.localColorScheme;
                    // The scope line uses onSurface at 0.62 alpha so it appears less prominent
                    // than the help text.
                    long dimmedColor = Color2.withAlpha(0.62F, ((ColorScheme) composer.consume(localColorScheme)).onSurface);
                    // The same 8-unit top padding separates the scope line and the warning from
                    // the text above them.
                    float topPadding = 8;
                    ViewerUiKt.Text(scope, BoxHelper.paddingDefault(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), dimmedColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                    // The save-or-discard warning is drawn in the scheme's error color and appears
                    // only when there are unsaved changes.
                    if (this.hasUnsavedChanges) {
                        composer.startReplaceGroup(4596767);
                        String warning = StringResources.stringResource(R.string.office_save_or_discard_first, composer);
                        androidx.compose.ui.text.TextStyle warningStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                        long errorColor = ((ColorScheme) composer.consume(localColorScheme)).error;
                        ViewerUiKt.Text(warning, BoxHelper.paddingDefault(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(4954104);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened above; every child must be emitted before this
                    // call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState toggleState = this.toggleState;
                    // Here toggleState must hold a String, since it is the text shown in the
                    // field.
                    String value = (String) toggleState.getValue();
                    boolean enabled = !this.hasUnsavedChanges;
                    boolean stateChanged = composer.changed(toggleState);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == ComposerCompanion.empty) {
                        // Action code 7 ties the change handler to toggleState; it is rebuilt only
                        // when the state object changes, like the click handlers.
                        onValueChange = new StateSetterAction(7, toggleState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The label and placeholder come from AppUtils; the field is disabled while
                    // changes are unsaved.
                    TextFieldKt.OutlinedTextField(value, (Function1) onValueChange, null, enabled, null, AppUtils.fieldLabel, AppUtils.fieldPlaceholder, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 16645940);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
