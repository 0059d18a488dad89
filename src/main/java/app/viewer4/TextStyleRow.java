/*
 * Composable body of a flow row of text-style controls. It emits one chip for each font name from
 * FormFieldMessages.fontNames followed by FontResolver.fallbackFamilies, then bold and italic
 * chips. Next come a font-size chip and a color button, each in its own box node with a pop-up
 * whose open flag is remembered state. A weighted spacer and the underline and strike buttons
 * follow. Callbacks are wrapped in remembered actions, so the same objects are reused across
 * recompositions until the wrapped callback changes, and the whole body can be skipped when
 * nothing changed.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.buttons.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.BoxKt;
import app.compose.layout.FlowRowScope;
import app.compose.layout.Padding;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.ui.ToggleGroupKt;
import app.ui4.ComposeLambda;
import app.ui4.StringCallbackAction;
import app.ui5.MenuItemsContent;
import app.ui5.TextButtonLambda;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.document3.FontResolver;
import database.ValueHelpers;

public final class TextStyleRow implements Function3 {
    public final boolean boldChecked;
    public final Function0 onBoldChange;
    public final boolean italicChecked;
    public final Function0 onItalicChange;
    public final Function0 onUnderlineChange;
    public final Function0 onStrikeChange;
    public final boolean isSelectable;
    public final String selectedValue;
    public final Function1 onSelect;
    public final double fontSize;
    public final Function1 onSizeChange;
    public final String colorHex;
    public final Function1 onColorChange;
    public final boolean isVisible;

    public TextStyleRow(
            boolean boldChecked,
            Function0 onBoldChange,
            boolean italicChecked,
            Function0 onItalicChange,
            Function0 onUnderlineChange,
            Function0 onStrikeChange,
            boolean isSelectable,
            String selectedValue,
            Function1 onSelect,
            double fontSize,
            Function1 onSizeChange,
            String colorHex,
            Function1 onColorChange,
            boolean isVisible) {
        this.boldChecked = boldChecked;
        this.onBoldChange = onBoldChange;
        this.italicChecked = italicChecked;
        this.onItalicChange = onItalicChange;
        this.onUnderlineChange = onUnderlineChange;
        this.onStrikeChange = onStrikeChange;
        this.isSelectable = isSelectable;
        this.selectedValue = selectedValue;
        this.onSelect = onSelect;
        this.fontSize = fontSize;
        this.onSizeChange = onSizeChange;
        this.colorHex = colorHex;
        this.onColorChange = onColorChange;
        this.isVisible = isVisible;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When the caller has not already marked the scope in the bits of mask 6, the composer
        // compares it and sets 4 if it changed or 2 if it is the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // The body runs unless changedFlags & 19 equals 18 and the composer agrees to skip. For
        // example, flags 2 give 2 & 19 = 2, so the body runs, while 18 leaves the choice to the
        // composer.
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // Groups the variable number of font chips so their remembered slots stay together.
            composer.startReplaceGroup(1313973313);
            // Chips appear in the order of the combined list returned by ListUtils.plus.
            for (String fontName : ListUtils.plus(FormFieldMessages.fontNames, FontResolver.fallbackFamilies)) {
                // A chip is shown selected when its name equals selectedValue.
                boolean isSelected = Intrinsics.areEqual(this.selectedValue, fontName);
                Function1 onSelect = this.onSelect;
                // Remembered slots are matched by position, so the action is rebuilt when onSelect
                // or the font name at this position changes.
                boolean selectChanged = composer.changed(onSelect) | composer.changed(fontName);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == ComposerEmpty.EMPTY) {
                    selectAction = new StringCallbackAction(onSelect, fontName, 18);
                    composer.updateRememberedValue(selectAction);
                }
                FormFieldMessages.optionChip(fontName, isSelected, (Function0) selectAction, composer, 0);
            }
            composer.endReplaceGroup();
            Function0 onBoldChange = this.onBoldChange;
            boolean boldChanged = composer.changed(onBoldChange);
            Object boldAction = composer.rememberedValue();
            // Rebuilt only when onBoldChange changes; otherwise the remembered wrapper is reused.
            if (boldChanged || boldAction == ComposerEmpty.EMPTY) {
                boldAction = new ActionWrapper2(11, onBoldChange);
                composer.updateRememberedValue(boldAction);
            }
            FormFieldMessages.optionChip("B", this.boldChecked, (Function0) boldAction, composer, 6);
            Function0 onItalicChange = this.onItalicChange;
            boolean italicChanged = composer.changed(onItalicChange);
            Object italicAction = composer.rememberedValue();
            if (italicChanged || italicAction == ComposerEmpty.EMPTY) {
                italicAction = new ActionWrapper2(12, onItalicChange);
                composer.updateRememberedValue(italicAction);
            }
            FormFieldMessages.optionChip("I", this.italicChecked, (Function0) italicAction, composer, 6);
            // Remembered with no keys, so the size pop-up's open flag starts false and survives
            // every later recomposition.
            Object sizeMenuValue = composer.rememberedValue();
            if (sizeMenuValue == ComposerEmpty.EMPTY) {
                sizeMenuValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sizeMenuValue);
            }
            MutableState sizeMenuOpen = (MutableState) sizeMenuValue;
            // Both boxes share this alignment and the same empty Modifier.
            androidx.compose.ui.Alignment boxAlignment = Alignments.DEFAULT;
            MeasurePolicy sizeMeasurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            // Key hash, locals, measure policy and modifier are read before the node starts so
            // they can be set on it below.
            int sizeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sizeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = BatchActions.materialize(composer, modifier);
            NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
            // On first composition a node is created; afterwards the existing node is reused.
            // composer.endNode() below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, sizeMeasurePolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.setNodeValue(composer, sizeLocalMap, ComposeNode.SET_LOCALS);
            ComposerKt.setNodeValue(composer, Integer.valueOf(sizeKeyHash), ComposeNode.SET_KEY_HASH);
            ComposerKt.applyNodeCallback(composer, ComposeNode.NODE_CALLBACK);
            ComposerKt.setNodeValue(composer, sizeModifier, ComposeNode.SET_MODIFIER);
            // The cast drops any fraction, so a size of 11.9 is labelled from 11.
            String sizeLabel = ValueHelpers.appendSuffix((int) this.fontSize, " pt");
            // The chip is drawn selected while the size pop-up is open.
            boolean sizeMenuShown = ((Boolean) sizeMenuOpen.getValue()).booleanValue();
            // Both size actions wrap the remembered sizeMenuOpen and are remembered without keys,
            // which holds because that state object never changes.
            Object openSizeMenu = composer.rememberedValue();
            if (openSizeMenu == ComposerEmpty.EMPTY) {
                openSizeMenu = new StateResetAction3(26, sizeMenuOpen);
                composer.updateRememberedValue(openSizeMenu);
            }
            FormFieldMessages.optionChip(sizeLabel, sizeMenuShown, (Function0) openSizeMenu, composer, 384);
            boolean sizeMenuExpanded = ((Boolean) sizeMenuOpen.getValue()).booleanValue();
            Object dismissSizeMenu = composer.rememberedValue();
            if (dismissSizeMenu == ComposerEmpty.EMPTY) {
                dismissSizeMenu = new StateResetAction3(27, sizeMenuOpen);
                composer.updateRememberedValue(dismissSizeMenu);
            }
            // The pop-up's expanded state comes from the same open flag, and MenuItemsContent
            // lists the sizes using onSizeChange and that flag.
            ToggleGroupKt.SwitchTrack(sizeMenuExpanded, (Function0) dismissSizeMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(-1661210641, new MenuItemsContent(this.onSizeChange, sizeMenuOpen, 1), composer), composer, 48, 48);
            // Closes the size box, which holds the chip and its pop-up as children.
            composer.endNode();
            // The color pop-up has its own remembered open flag, separate from the size one.
            Object colorMenuValue = composer.rememberedValue();
            if (colorMenuValue == ComposerEmpty.EMPTY) {
                colorMenuValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(colorMenuValue);
            }
            MutableState colorMenuOpen = (MutableState) colorMenuValue;
            MeasurePolicy colorMeasurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int colorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colorLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier colorModifier = BatchActions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, colorMeasurePolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.setNodeValue(composer, colorLocalMap, ComposeNode.SET_LOCALS);
            // Sets the key hash and node callback that the size box sets with two separate calls.
            ValueHelpers.updateKeyHash(colorKeyHash, composer, ComposeNode.SET_KEY_HASH, composer, ComposeNode.NODE_CALLBACK);
            ComposerKt.setNodeValue(composer, colorModifier, ComposeNode.SET_MODIFIER);
            String colorHex = this.colorHex;
            // The button color is parsed from colorHex on each composition.
            long color = ComposeActions.parseColor(colorHex);
            // The label is a string resource read through the composer.
            String colorLabel = ViewerUtils.getStringRes(R.string.common_color, composer);
            Object openColorMenu = composer.rememberedValue();
            if (openColorMenu == ComposerEmpty.EMPTY) {
                openColorMenu = new StateResetAction3(28, colorMenuOpen);
                composer.updateRememberedValue(openColorMenu);
            }
            ComposeActions.colorButton(color, colorLabel, (Function0) openColorMenu, null, null, null, false, null, false, composer, 384, 504);
            boolean colorMenuExpanded = ((Boolean) colorMenuOpen.getValue()).booleanValue();
            Object dismissColorMenu = composer.rememberedValue();
            if (dismissColorMenu == ComposerEmpty.EMPTY) {
                dismissColorMenu = new StateResetAction3(29, colorMenuOpen);
                composer.updateRememberedValue(dismissColorMenu);
            }
            // The color pop-up content gets onColorChange, the current colorHex and the open flag.
            ToggleGroupKt.SwitchTrack(colorMenuExpanded, (Function0) dismissColorMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(1032299992, new ComposeLambda(this.onColorChange, colorHex, colorMenuOpen, 26), composer), composer, 48, 48);
            composer.endNode();
            // The spacer has weight 1.0 in the row's scope, so it fills the leftover width of its
            // line and pushes the two buttons after it to the end.
            Padding.spacer(composer, flowRowScope.weight(modifier, 1.0f));
            // Unlike the chips, these buttons get their callbacks directly, without a remembered
            // wrapper.
            ButtonKt.textButton(this.onUnderlineChange, null, false, null, null, null, TextNormalizer.underlineLabel, composer, 805306368, 510);
            // The strike button's content is built from isVisible, while isSelectable goes in as
            // its third argument.
            ComposableLambda strikeContent = ComposableLambdaFactory.create(80889670, new TextButtonLambda(this.isVisible, 15), composer);
            ButtonKt.textButton(this.onStrikeChange, null, this.isSelectable, null, null, null, strikeContent, composer, 805306368, 506);
        } else {
            // Skipping keeps the previous output, so none of the callbacks or states above are
            // touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
