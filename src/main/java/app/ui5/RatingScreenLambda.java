/*
 * Wraps one of three composable bodies as a Function2 taking a Composer and an Integer changed
 * value. The constructor arguments are kept in shared untyped fields whose meaning depends on
 * which constructor ran. For kinds 0 and 1, invoke casts the fields back and forwards them with
 * the stored flags plus bit 0. Kind 2 builds a vertically centred row node directly through the
 * composer. It fills the row with a showPreparingFile call, help text, two text fields, a flow row
 * and a colour picker.
 */
package app.ui5;

import app.brush.Brushes;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import app.core.Unit;
import app.document3.RgbColor;
import app.field.FieldModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Color3;
import app.layout.Arrangement;
import app.layout.FlowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowKt;
import app.layout.SizeKt;
import app.modifier.ModifierMaterializer;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.AppTypography;
import app.ui.LocalAppTypography;
import app.ui.LocalColors;
import app.ui.TextField;
import app.viewer.ViewerUtils;
import app.viewer4.FlowRowContent;
import app.viewer4.MultiCaseCallback;
import app.viewer4.PdfHandle;
import app.viewer4.PdfPageComposablesKt;
import app.viewer4.StateSetterFunction;
import app.viewer4.ViewerLambdas;
import app.viewer4.ViewerUi;

import com.cynevex.universalfileopener.R;

import java.util.List;

// Composable lambda with three bodies chosen by `kind`: 0 calls AboutContent, 1 calls
// PageThumbnail, 2 lays out the PDF watermark options row.
public final class RatingScreenLambda implements Function2 {
    /**
     * In kind 2, true disables both text fields and the colour picker, because they receive !flag.
     * It is also passed to showPreparingFile and to the flow row content.
     */
    public final boolean flag;
    /**
     * Changed flags for AboutContent in kind 0, a plain PageThumbnail argument in kind 1, and a
     * FlowRowContent argument in kind 2.
     */
    public final int count;
    public final String label;
    public final boolean enabled;
    public final int kind;  // which body to run
    /**
     * Passed as the last AboutContent argument in kind 0, used as the changed flags for
     * PageThumbnail in kind 1, and passed to FlowRowContent in kind 2.
     */
    public final int mode;
    /**
     * These five slots are reused by every kind with different types. For example, onAction is a
     * Function0 in kinds 0 and 1 but the first text field's MutableState in kind 2. A slot must
     * only be read by the case that matches its constructor, or the cast fails.
     */
    public final Object first;
    public final Object target;
    public final Object onAction;
    public final Object state;
    public final Object onDismiss;

    // kind 1: PageThumbnail.
    public RatingScreenLambda(PdfHandle first, int count, boolean flag, SnapshotStateMap target,
            Function0 onAction, Function1 state, String label, boolean enabled,
            Function0 onDismiss, int mode) {
        this.kind = 1;
        this.first = first;
        this.count = count;
        this.flag = flag;
        this.target = target;
        this.onAction = onAction;
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.mode = mode;
    }

    // kind 0: AboutContent.
    public RatingScreenLambda(Function0 onAction, Function2 first, Function1 state,
            Function0 onDismiss, String label, FolderTarget target, boolean flag, boolean enabled,
            int count, int mode) {
        this.kind = 0;
        this.onAction = onAction;
        this.first = first;
        this.state = state;
        this.onDismiss = onDismiss;
        this.label = label;
        this.target = target;
        this.flag = flag;
        this.enabled = enabled;
        this.count = count;
        this.mode = mode;
    }

    // kind 2: watermark options row.
    public RatingScreenLambda(boolean flag, boolean enabled, MutableState onAction, List onDismiss,
            MutableState first, MutableState state, String label, int count, String target, int mode) {
        // Here onAction and first hold the two text states and state holds the preset index.
        // onDismiss holds an option list that may be null, and target holds a String.
        this.kind = 2;
        this.flag = flag;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.first = first;
        this.state = state;
        this.label = label;
        this.count = count;
        this.target = target;
        this.mode = mode;
    }

    /**
     * Dispatches on kind. Only 0 and 1 have explicit cases, and the constructors set no value
     * other than 0, 1 and 2, so the default branch is the kind 2 body.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 onAction = (Function0) this.onAction;
                Function2 first = (Function2) this.first;
                Function1 state = (Function1) this.state;
                Function0 onDismiss = (Function0) this.onDismiss;
                FolderTarget target = (FolderTarget) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the stored flags first, so with count = 0 the call becomes
                // updateChangedFlags(1).
                int changedFlags = ComposerKt.updateChangedFlags(this.count | 1);
                AboutContentKt.AboutContent(onAction, first, state, onDismiss, label, target, this.flag, this.enabled, composer, changedFlags, mode);
                break;
            }
            case 1: {
                PdfHandle first = (PdfHandle) this.first;
                SnapshotStateMap target = (SnapshotStateMap) this.target;
                Function0 onAction = (Function0) this.onAction;
                Function1 state = (Function1) this.state;
                Function0 onDismiss = (Function0) this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(mode | 1);
                PdfPageComposablesKt.PageThumbnail(first, this.count, this.flag, target, onAction, state, label, this.enabled, onDismiss, composer, changedFlags);
                break;
            }
            default: {
                MutableState firstTextState = (MutableState) this.onAction;
                List options = (List) this.onDismiss;
                MutableState secondTextState = (MutableState) this.first;
                MutableState presetIndexState = (MutableState) this.state;
                String targetText = (String) this.target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is false only when changed & 3 == 2, for example changed = 2
                // or 6. Bit 0 is passed separately.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier companion = Modifier.Companion;
                    // The width is limited by widthIn on the bare Modifier, and a brush remembered
                    // through the composer is then painted behind the row.
                    androidx.compose.ui.Modifier rowModifier = Brushes.background(SizeKt.widthIn(companion, 0.0F, 480, 1), Brushes.rememberBrush(composer), 14);
                    MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.spacedBy(10), Alignment.CenterVertically, composer, 6);
                    // The key hash, local map and materialized modifier are gathered before the
                    // node opens and applied to it below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.Constructor;
                    // This reusable node must be closed by endNode after the last child. While
                    // inserting, a new node comes from the factory; otherwise the existing node is
                    // reused. The setters below then update it in this fixed order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                    ComposerKt.setNodeValue(composer, localMap, ComposeNodeCompanion.SetLocalMap);
                    ComposerKt.setNodeValue(composer, keyHash, ComposeNodeCompanion.SetKeyHash);
                    ComposerKt.applyNodeUpdate(composer, ComposeNodeCompanion.NodeUpdate);
                    ComposerKt.setNodeValue(composer, materialized, ComposeNodeCompanion.SetModifier);
                    boolean flag = this.flag;
                    ViewerUi.showPreparingFile(0, composer, flag);
                    String helpText = ViewerUtils.getString(R.string.pdf_watermark_help, composer);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((AppTypography) composer.consume(LocalAppTypography.provider)).bodyStyle;
                    // The help text uses the theme's body style and its text colour at 0.7 alpha.
                    ButtonKt.ButtonText(helpText, null, Color3.withAlpha(0.7F, ((AppColors) composer.consume(LocalColors.provider)).textColor), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    boolean fieldsEnabled = !flag;
                    String firstText = (String) firstTextState.getValue();
                    androidx.compose.ui.Modifier firstFieldModifier = FieldModifiers.forTextField(SizeKt.fillMaxWidth(companion, 1.0F));
                    boolean enabled = this.enabled;
                    boolean notEnabled = !enabled;
                    // When enabled is false, the first field gets a hint lambda and notEnabled is
                    // true; otherwise the field has no hint.
                    ComposableLambda firstFieldHint = !enabled ? ViewerLambdas.firstFieldHint : null;
                    // The setter is recreated only when the state object itself changes or when
                    // nothing has been remembered yet (Empty); otherwise the remembered instance
                    // is reused. Each rememberedValue call reads the next slot, so the order of
                    // these remember blocks must stay the same on every composition.
                    boolean firstStateChanged = composer.changed(firstTextState);
                    Object firstSetter = composer.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    if (firstStateChanged || firstSetter == empty) {
                        firstSetter = new StateSetterFunction(10, firstTextState);
                        composer.updateRememberedValue(firstSetter);
                    }
                    TextField.TextFieldContent(firstText, (Function1) firstSetter, firstFieldModifier, fieldsEnabled, null, ViewerLambdas.firstFieldLabel, null, null, null, null, null, firstFieldHint, notEnabled,
                            null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8245168);
                    String secondText = (String) secondTextState.getValue();
                    // A null option list turns on the second field's flag in the same position
                    // where the first field receives notEnabled.
                    boolean noOptions = options == null;
                    androidx.compose.ui.Modifier secondFieldModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    boolean secondStateChanged = composer.changed(secondTextState);
                    Object secondSetter = composer.rememberedValue();
                    if (secondStateChanged || secondSetter == empty) {
                        secondSetter = new StateSetterFunction(8, secondTextState);
                        composer.updateRememberedValue(secondSetter);
                    }
                    TextField.TextFieldContent(secondText, (Function1) secondSetter, secondFieldModifier, fieldsEnabled, null, ViewerLambdas.secondFieldLabel, ViewerLambdas.secondFieldPlaceholder, null, null, null, null, ViewerLambdas.secondFieldHint, noOptions,
                            null, null, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8245040);
                    // The flow row content is remembered under its own key and built from flag,
                    // the second text state, label, count, the target text and mode.
                    FlowLayouts.flowRow(null, Arrangement.spacedBy(8), null, null, 0, 0,
                            ComposableLambdaFactory.composableLambda(-1797021668, new FlowRowContent(flag, secondTextState, label, this.count, targetText, mode, 1), composer), composer, 1572912, 61);
                    List presets = ViewerUi.softColorPresets;
                    // The preset index selects a Pair from softColorPresets, and its second
                    // element is the colour shown as selected. An index outside the list makes get
                    // throw IndexOutOfBoundsException.
                    RgbColor selectedColor = (RgbColor) ((kotlin.Pair) presets.get(((Number) presetIndexState.getValue()).intValue())).getSecond();
                    Object rememberedCallback = composer.rememberedValue();
                    // No key is checked here, so the callback is created once for this slot and
                    // then kept for later compositions.
                    if (rememberedCallback == empty) {
                        rememberedCallback = new MultiCaseCallback(15);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    boolean indexStateChanged = composer.changed(presetIndexState);
                    Object indexSetter = composer.rememberedValue();
                    if (indexStateChanged || indexSetter == empty) {
                        indexSetter = new StateSetterFunction(9, presetIndexState);
                        composer.updateRememberedValue(indexSetter);
                    }
                    // The picker is disabled together with the text fields whenever flag is true.
                    ViewerUi.colorPicker(null, 0.0, callback, presets, selectedColor, (Function1) indexSetter, fieldsEnabled, composer, 438);
                    // Closes the node opened by startReusableNode, after all of its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds 0 and 1 reach this return after their forwarding call.
        return Unit.INSTANCE;
    }
}
