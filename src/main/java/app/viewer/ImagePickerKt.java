/*
 * Compose UI for picking an image export format: a fixed list of four formats, two selectable row
 * styles and a dialog that ties them together. Each composable follows the same restart pattern:
 * it packs per-parameter change bits into a dirty mask, skips its body when every tracked
 * parameter is reported unchanged, and registers a lambda that calls it again with the same
 * arguments on recomposition. ImagePickerDialog keeps the chosen format, a numeric value starting
 * at 90 and a Boolean flag in remembered state. It hands these to the dialog's content lambdas,
 * and the confirm content receives onPick together with the selected format, the quality choice
 * and the numeric state. setFlag writes a Boolean into such a state.
 */
package app.viewer;

import app.alert.InviteDialogs;
import app.docs2.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.scan2.ConvertRequest;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.ui.AppSettings;
import app.ui.ComposeLambda;
import app.ui.ContentColorKey;
import app.ui.ImagePickerDialogUpdater;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Typography;
import app.ui.controls.ToggleControl;
import app.ui.core.BorderSpec;
import app.ui.core.LayoutFactory;
import app.ui.icon.IconRenderer;
import app.ui.shape.ButtonShape;
import app.ui.shape.ButtonShapes;
import app.util.Preconditions;
import color.Color2;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.Arrangements;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;

import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import odf.SemanticsUpdater;
import render.CellOptions;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;
import app.viewer3.ViewerUiKt;

public abstract class ImagePickerKt {
    /**
     * Fixed order of the four formats; anything iterating this list sees Jpg, Png, Webp, Gif in
     * that sequence.
     */
    public static final List supportedFormats = ComposeUtilsKt.listOfElements(new ConvertRequest[]{
            ConvertRequest.Jpg,
            ConvertRequest.Png,
            ConvertRequest.Webp,
            ConvertRequest.Gif
    });

    /**
     * Draws a clickable option whose colors and accessibility text depend on isSelected. Bits 4 or
     * 2, 32 or 16 and 256 or 128 record whether text, isSelected and onClick changed; onClick is
     * checked only when the caller's mask has not already settled it in bits 384.
     */
    public static final void PickerOption(String text, boolean isSelected, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(218516535);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(isSelected) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps the three unchanged bits 2, 16 and 128 plus bit 0; a result of exactly 146
        // means nothing changed and the body is skipped, while for example dirty 148, where text
        // changed, gives 144 and runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String string = LocalizedStrings.getString(isSelected ? HomeToolStrings.selectedLabel : HomeToolStrings.unselectedLabel, new Object[0], composer);
            ButtonShape defaultShape = ButtonShapes.a;
            long containerColor;
            // Selected options use Typography color q directly and unselected ones use Color2.c
            // with 0.055f on the same color, each in its own replace group so a selection switch
            // swaps groups instead of misreading slots.
            if (isSelected) {
                composer.startReplaceGroup(-1344032080);
                containerColor = ((Typography) composer.consume(LocalTypography.a)).q;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1343966949);
                containerColor = Color2.c(0.055f, ((Typography) composer.consume(LocalTypography.a)).q);
                composer.endReplaceGroup();
            }
            // The 1-unit border always uses 0.1f applied to the same color, whatever the
            // selection.
            BorderSpec border = LayoutFactory.a(1, Color2.c(0.1f, ((Typography) composer.consume(LocalTypography.a)).q));
            // (dirty & 112) == 32 means isSelected was reported changed; this or a new label
            // string forces a new semantics lambda, and an empty slot (ComposerCompanion.a)
            // creates one on first composition.
            boolean selectionChanged = (dirty & 112) == 32;
            boolean changedState = composer.changed(string) | selectionChanged;
            Object semantics = composer.rememberedValue();
            if (changedState || semantics == ComposerCompanion.a) {
                semantics = new SemanticsUpdater2(string, isSelected, 0);
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            // (dirty >> 6) & 14 shifts onClick's change bits from the third parameter slot into
            // the first, matching onClick's position as the first argument of Scaffold.b.
            Scaffold.b(onClick, ModifierKt.b(ModifierCompanion.g, false, semanticsBlock), false, defaultShape, containerColor, 0L, 0.0f, border, null, ComposeUtils.rememberKeyedState(625773708, new ComposableContent4(text, isSelected, 0), composer), composer, (dirty >> 6) & 14, 740);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it stores a ComposableRenderer that calls PickerOption
        // again with the original arguments and changed mask.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRenderer(changed, 0, text, onClick, isSelected));
        }
    }

    /**
     * Draws a full-width toggle row with the text filling the leftover space and a trailing icon
     * only when selected; the whole row calls onClick. Bit 4 of defaultFlags means the caller
     * omitted modifier, which is then replaced by ModifierCompanion.g.
     */
    public static final void PickerSheet(String text, boolean isSelected, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaultFlags) {
        composer.startRestartGroup(1413753215);
        int flags = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(isSelected) ? 32 : 16);
        int modifierDefault = defaultFlags & 4;
        int flagsWithModifier;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flagsWithModifier = flags | 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flagsWithModifier = flags | (composer.changed(modifier) ? 256 : 128);
        }
        // onClick's bits, 2048 or 1024, are computed only when changed & 3072 leaves them open;
        // 1171 then checks the four unchanged bits the same way 147 does in PickerOption.
        int dirty = (changed & 3072) == 0 ? flagsWithModifier | (composer.changedInstance(onClick) ? 2048 : 1024) : flagsWithModifier;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier companion = ModifierCompanion.g;
            // The default is substituted inside the executed body, so modifier2 also carries it
            // into the restart lambda at the end.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            String string = LocalizedStrings.getString(isSelected ? HomeToolStrings.selectedLabel : HomeToolStrings.unselectedLabel, new Object[0], composer);
            Modifier toggleModifier = ToggleControl.b(SizeModifiers.i(SizeModifiers.e(modifier2, 1.0f), 44, 0.0f, 2), isSelected, false, new CellOptions(3), onClick, 10);
            boolean changedLabel = composer.changed(string);
            Object semantics = composer.rememberedValue();
            // Keyed only on the label string, which is itself derived from isSelected, so a
            // selection change that alters the label also rebuilds the semantics.
            if (changedLabel || semantics == ComposerCompanion.a) {
                semantics = new SemanticsUpdater(string, 26);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = ModifierKt.b(toggleModifier, false, (Function1) semantics);
            androidx.compose.ui.Alignment verticalAlignment = AlignmentCompanion.q;
            // The row's node is emitted by hand: created on first composition or reused
            // afterwards, then given measure policy, local map, key hash and modifier before any
            // child is composed, and closed by endNode after the icon group.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.a(Arrangements.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
            NodeApplier nodeFactory = ComposeUiNode.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, measurePolicy, ComposeUiNode.f);
            ComposerKt.R(composer, localMap, ComposeUiNode.e);
            ComposerKt.R(composer, compositeKeyHash, ComposeUiNode.g);
            ComposerKt.N(composer, ComposeUiNode.h);
            ComposerKt.R(composer, materializedModifier, ComposeUiNode.d);
            androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer.consume(ContentColorKey.a)).j;
            if (!(1.0f > 0.0)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            // WeightModifier(1.0f, true) gives the text the row's remaining width and pushes the
            // icon to the end; dirty & 14 forwards the text's own change bits.
            ViewerUiKt.b(text, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65532);
            // Each branch opens its own replace group key, the unselected one left empty, so
            // toggling selection keeps slot positions aligned.
            if (isSelected) {
                composer.startReplaceGroup(1813790260);
                IconRenderer.drawIcon(DocumentUtils.g(), null, SizeModifiers.o(companion, 20), ((Typography) composer.consume(LocalTypography.a)).a, composer, 432, 0);
            } else {
                composer.startReplaceGroup(393008743);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableActionHandler(text, isSelected, modifier2, onClick, changed, defaultFlags));
        }
    }

    /**
     * Bit 2 of defaultFlags means format was omitted and becomes Jpg; bit 8 means showQuality was
     * omitted and becomes true. format's change check compares its ordinal, with null mapped to
     * -1.
     */
    public static final void ImagePickerDialog(final String fileName, final ConvertRequest format, final String label, boolean showQuality, Function0 onDismiss, final Function2 onPick, Composer composer, final int changed, final int defaultFlags) {
        composer.startRestartGroup(1326908019);
        int flags = (composer.changed(fileName) ? 4 : 2) | changed;
        int formatDefault = defaultFlags & 2;
        int flagsWithFormat = (formatDefault != 0 ? flags | 48 : flags | (composer.changed(format == null ? -1 : format.ordinal()) ? 32 : 16))
                | (composer.changed(label) ? 256 : 128);
        int showQualityDefault = defaultFlags & 8;
        int flagsWithQuality;
        if (showQualityDefault != 0) {
            flagsWithQuality = flagsWithFormat | 3072;
        } else {
            flagsWithQuality = flagsWithFormat | (composer.changed(showQuality) ? 2048 : 1024);
        }
        int dirty = ((changed & 24576) == 0 ? flagsWithQuality | (composer.changedInstance(onDismiss) ? 16384 : 8192) : flagsWithQuality)
                | (composer.changedInstance(onPick) ? 131072 : 65536);
        // Starts true so the default holds unless the caller supplied showQuality.
        boolean showQuality2 = true;
        ConvertRequest format2;
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            if (formatDefault != 0) {
                format2 = ConvertRequest.Jpg;
            } else {
                format2 = format;
            }
            if (showQualityDefault == 0) {
                showQuality2 = showQuality;
            }
            // The selected-format state is rebuilt from the argument whenever format changes,
            // dropping any pick made in the dialog; otherwise the user's pick survives
            // recompositions.
            boolean formatChanged = (dirty & 112) == 32;
            Object formatSlot = composer.rememberedValue();
            if (formatChanged || formatSlot == ComposerCompanion.a) {
                formatSlot = ComposerKt.F(format2);
                composer.updateRememberedValue(formatSlot);
            }
            MutableState selectedFormat = (MutableState) formatSlot;
            // The numeric state and the Boolean flag are remembered once, starting at 90.0f and
            // false, and no argument change resets them.
            Object floatSlot = composer.rememberedValue();
            if (floatSlot == ComposerCompanion.a) {
                floatSlot = new MutableIntState(90.0f);
                composer.updateRememberedValue(floatSlot);
            }
            MutableIntState floatState = (MutableIntState) floatSlot;
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == ComposerCompanion.a) {
                toggleSlot = ComposerKt.F(Boolean.FALSE);
                composer.updateRememberedValue(toggleSlot);
            }
            MutableState toggleState = (MutableState) toggleSlot;
            // (dirty >> 12) & 14 moves onDismiss's change bits into the first slot, where
            // AlertDialogContent takes onDismiss; the same onDismiss is also captured by the
            // SwitchableContent lambda.
            InviteDialogs.AlertDialogContent(onDismiss, ComposeUtils.rememberKeyedState(673805099, new ComposeContentLambda2(onPick, selectedFormat, showQuality2, floatState, 6), composer), null, ComposeUtils.rememberKeyedState(887422185, new SwitchableContent(onDismiss, 12, (byte) 0), composer), JsonArrayParser.iconSlot, ComposeUtils.rememberKeyedState(-939635834, new ComposeLambda(fileName, label, selectedFormat, toggleState, floatState, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null, null, composer, ((dirty >> 12) & 14) | 1772592, 0, 65428);
        } else {
            // When skipped, the raw arguments are kept, and the restart lambda gets defaultFlags
            // too, so defaults are applied again on the next executed pass.
            composer.skipToGroupEnd();
            format2 = format;
            showQuality2 = showQuality;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ImagePickerDialogUpdater(fileName, format2, label, showQuality2, onDismiss, onPick, changed, defaultFlags));
        }
    }

    /**
     * Boxes the value before storing it, so readers of the state see a Boolean.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
