/*
 * Draws a composable status row from line and character counts, an encoding name, a progress value
 * and several callbacks. PageInfoRow first builds per-argument change flags and skips its body
 * when the composer reports nothing changed. If an editor host is provided through a composition
 * local, the row is delegated to the editor composables. Otherwise it emits its own row nodes: a
 * divider, counts, three icon buttons around a percentage, and an encoding label that opens a menu
 * kept in remembered state. Remembered values are read positionally, so the order of the remember
 * steps must stay fixed.
 */
package app.viewer4;

import app.billing.upsell.ToolbarActionLambda;
import app.checks.Preconditions;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.util.CompositeKeyHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.math.ButtonKt;
import androidx.compose.ui.text.AnnotatedString;
import app.text.TextStyle2;
import androidx.compose.ui.text.font.FontFamily;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.ui.ToggleGroupKt;
import app.ui.buttons.ResultUtils;
import app.ui.foundation.Brushes;
import app.ui.graphics.Color3;
import app.ui.layout.Arrangement;
import app.ui.layout.Box;
import app.ui.layout.BoxKt;
import app.ui.layout.MeasurePolicy2;
import app.ui.layout.Padding;
import app.ui.layout.RowScopeWeight;
import app.ui.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.ui.modifier.Alignment2;
import androidx.compose.ui.Modifier;
import app.ui.modifier.Modifier2;
import app.ui.node.ComposeNode;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.NodeUpdater;
import app.ui.semantics.SelectableOptions;
import app.ui5.MenuItemsContent;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer3.EditorComposablesKt;
import app.viewer3.ReaderPanelContent;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;

// Page-info row of the text viewer: line and character counts, scale buttons and the encoding menu.
public abstract class EditorDialogs {

    // ===== Constants =====

    public static final long SearchDelayMillis = NavigationUtilKt.intToTextUnit(13);

    /**
     * Packed text-unit size of 18, built the same way as the 13 used for the constant above.
     */
    public static final long titleFontSize = NavigationUtilKt.intToTextUnit(18);
    /**
     * Shared empty annotated string, so callers do not each allocate one.
     */
    public static final AnnotatedString emptyText = new AnnotatedString("");

    /**
     * The trailing changed argument carries the caller's 3-bit change slot per parameter, starting
     * at bit 1, with bit 0 forcing execution. The method computes its own slots for any the caller
     * left empty, then either skips or recomposes.
     */
    public static final void PageInfoRow(
        int lineCount,
        int charCount,
        String encoding,
        float readabilityProgress,
        Function0 onClearClick,
        Function0 onConvertToUtf8Click,
        Function0 onConvertToBomUtf8Click,
        Function1 onColorSettingClick,
        Function0 onParagraphClick,
        Composer composer,
        int changed
    ) {
        // Fails fast on a null encoding, because encoding is both shown as text and compared
        // through the composer.
        Intrinsics.checkParameterNotNull(encoding, "encoding");
        /* ========================================================================
         * PAGE INFO ROW
         * ======================================================================= */

        int intFlag;
        // Opens the restartable group whose scope is registered at the end, so this call can be
        // re-run alone when its inputs change.
        composer.startRestartGroup(-228156235);

        // A slot is filled only when the caller sent 0 there: 4 marks the value as changed and 2
        // as the same. Bits the caller already supplied are kept as they are.
        if ((changed & 6) == 0) {
            intFlag = (composer.changed(lineCount) ? 4 : 2) | changed ;
        } else {
            // The caller's flags are copied whole here, so the later OR steps only add bits to the
            // empty slots.
            intFlag = changed ;
        }

        if ((changed & 48) == 0) {
            // Each later parameter takes the next 3-bit slot, so its 4/2 pair is shifted left by 3
            // more bits: 32/16, then 256/128, and so on.
            intFlag |= composer.changed(charCount) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            intFlag |= composer.changed(encoding) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            intFlag |= composer.changed(readabilityProgress) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            // Lambdas are compared with changedInstance, by reference, while the plain values
            // above use changed.
            intFlag |= composer.changedInstance(onClearClick) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            intFlag |= composer.changedInstance(onConvertToUtf8Click) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            intFlag |= composer.changedInstance(onConvertToBomUtf8Click) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            intFlag |= composer.changedInstance(onColorSettingClick) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            intFlag |= composer.changedInstance(onParagraphClick) ? 67108864 : 33554432;
        }

        ScopeUpdateScope scopeUpdate;
        PageInfoUpdateScope updateScope;

        // The mask keeps bit 0 and the "same" bit of all nine slots. The test is false only when
        // all nine report "same" and no forcing bit is set, so the body is skipped only when
        // nothing differs.
        if (composer.shouldExecute((intFlag & 0x2492493) != 38347922, intFlag & 1)) {
            // A non-null editor host chooses the delegated layout, and the hand-built row below is
            // not drawn at all.
            boolean hasEditorHost = composer.consume(EditorComposablesKt.localEditorHost) != null;

            if (hasEditorHost) {
                composer.startReplaceGroup(1931353733);
                // Line count goes in as both the plural quantity and the format argument.
                EditorComposablesKt.showText(ViewerUtils.getQuantityText(R.plurals.pdf_paragraph_lines, lineCount, new Object[]{lineCount}, composer), composer, 0);
                // Shifting by 6 moves the encoding slot (bits 7 to 9) down to the first-parameter
                // slot. For example, 256 becomes 4, which is "changed".
                EditorComposablesKt.showText(encoding, composer, intFlag >> 6 & 14);
                // Shifting by 9 and masking with 8190 moves four adjacent slots at once: progress,
                // then the clear, UTF-8 and BOM callbacks.
                BooleanUtils.adjustmentControls(readabilityProgress, onClearClick, onConvertToUtf8Click, onConvertToBomUtf8Click, null, null, composer, intFlag >> 9 & 8190, 48);
                EditorComposablesKt.isConfirmed(ComposableLambdaFactory.composableLambda(-1125210745, new ReaderPanelContent(encoding, onParagraphClick, onColorSettingClick), composer), composer);
                composer.endReplaceGroup();
                // This branch closes the restart group and registers its own scope before
                // returning, so the shared ending below is never reached twice.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // Captures the same arguments and the original changed flags, so a restart
                    // calls this method again with identical inputs.
                    updateScope = new PageInfoUpdateScope(lineCount, charCount, encoding, readabilityProgress, onClearClick, onConvertToUtf8Click, onConvertToBomUtf8Click, onColorSettingClick, onParagraphClick, changed, 1);
                    scopeUpdate.updateScope(updateScope);
                    return;
                }
                return;
            }

            // An empty replace group keeps the group structure of this branch distinct from the
            // host branch above.
            composer.startReplaceGroup(1932776013);
            composer.endReplaceGroup();
            ProvidableCompositionLocal colorsLocal = LocalColors.local;
            float alpha = 0.06f;
            // Thin divider tinted with the content color at 6% alpha.
            ProgressIndicators.divider(null, 0.0f, Color3.withAlpha(alpha, ((AppColors) composer.consume(colorsLocal)).contentColor), composer, 0, 3);
            Modifier modifierRoot = Modifier.Companion;
            Modifier2 fillHeight = SizeKt.fill(modifierRoot, 1.0f);
            float startSpace = 12;
            float space = 2;
            // Padding values 12, 2, 4, 2. The 12 is also reused later as the gap between the two
            // count labels.
            Modifier2 modifier = Padding.padding(fillHeight, startSpace, space, 4, space);
            Alignment2 companion = Alignment.rowAlignment;
            MeasurePolicy2 measurePolicy = Box.rowMeasurePolicy(Arrangement.start, companion, composer, 48);
            int cachedHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier2 = BatchActions.materialize(composer, modifier);
            NodeFactory nodeFactory = ComposeNode.factory;
            // Opens the row node. On first composition a new node is created; on recomposition the
            // existing node is reused.
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            // These setters store the measure policy, local map, composite key hash and modifier
            // on the node. The same sequence is repeated for each box below.
            ComposerKt.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.set(composer, compositionLocalMap, setLocalMap);
            Integer boxedHashCode = cachedHashCode;
            NodeSetter setHashCode = ComposeNode.setHashCode;
            ComposerKt.set(composer, boxedHashCode, setHashCode);
            NodeUpdater applyHashCode = ComposeNode.applyHashCode;
            ComposerKt.apply(composer, applyHashCode);
            NodeSetter setModifier = ComposeNode.setModifier;
            ComposerKt.set(composer, modifier2, setModifier);

            // Secondary label style: the theme's base text style copied with size 11 and the label
            // font family. All texts in the row use it.
            androidx.compose.ui.text.TextStyle secondaryStyle = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.local)).baseTextStyle, 0L, NavigationUtilKt.intToTextUnit(11), null, null, FontFamily.labelFamily, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777181);
            // Shared tint for labels and icons: the content color at 62% alpha.
            long iconTintLow = Color3.withAlpha(0.62f, ((AppColors) composer.consume(colorsLocal)).contentColor);
            String goToLineLabel = ViewerUtils.getStringRes(R.string.text_dialog_go_to_line, composer);
            String linesText = ViewerUtils.getFormattedString(R.string.text_viewer_lines_short, new Object[]{lineCount}, composer);
            Object emptyMarker = ComposerEmpty.EMPTY;

            // Without a paragraph callback the line count is plain text. With one, it sits inside
            // a clickable box.
            if (onParagraphClick == null) {
                composer.startReplaceGroup(187426632);
                Button.text(linesText, null, iconTintLow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(187525491);
                SelectableOptions selectableOptions = new SelectableOptions(0);
                // Bits 25 to 27 hold the onParagraphClick slot, and 67108864 is its "changed"
                // value set above. So the wrapper is rebuilt only when the callback instance
                // changed or nothing was remembered yet.
                boolean invalid = (intFlag & 0xe000000) == 67108864;
                Object rememberedAction = composer.rememberedValue();
                if (invalid || rememberedAction == emptyMarker) {
                    rememberedAction = new ActionWrapper2(26, onParagraphClick);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 editorOpen = (Function0) rememberedAction;
                // The clickable area has the go-to-line label, 6 units of horizontal padding and a
                // minimum height of 48.
                Modifier2 centerModifier = SizeKt.minHeight(Padding.horizontalPadding(Brushes.clickable(modifierRoot, false, goToLineLabel, selectableOptions, editorOpen, 9), 6, 0.0f, 2), 48, 0.0f, 2);
                MeasurePolicy boxMeasure = BoxKt.boxMeasurePolicy(Alignment.labelAlignment, false);
                int labelHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 labelModifier = BatchActions.materialize(composer, centerModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerKt.set(composer, boxMeasure, setMeasurePolicy);
                ComposerKt.set(composer, labelLocalMap, setLocalMap);
                CompositeKeyHelper.applyHash(labelHashCode, composer, setHashCode, composer, applyHashCode);
                ComposerKt.set(composer, labelModifier, setModifier);
                Button.text(linesText, null, iconTintLow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
                // Closes the label box before leaving the replace group, so node and group nesting
                // stay matched.
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Gap of the same 12 units between the lines label and the characters label.
            Modifier2 endSpacer = SizeKt.width(modifierRoot, startSpace);
            Padding.spacer(composer, endSpacer);
            String charsText = ViewerUtils.getFormattedString(R.string.text_viewer_chars_short, new Object[]{charCount}, composer);

            Button.text(charsText, null, iconTintLow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0f;
            // A weighted spacer of 1 takes the remaining row width, so the controls after it are
            // placed at the end of the row.
            Padding.spacer(composer, new RowScopeWeight(weight, true));
            // True only above 0.6: 0.5 gives false, 0.7 gives true. It is passed as the clear
            // button's boolean argument.
            boolean isReadable = readabilityProgress > 0.6f;
            float buttonSize = 48;
            ToolbarActionLambda toolbarActionChanged = new ToolbarActionLambda(iconTintLow, 6, (byte) 0);
            // Shifting by 12 brings the onClearClick slot (bits 13 to 15) down to the
            // first-parameter position.
            ResultUtils.iconButton(onClearClick, SizeKt.size(modifierRoot, buttonSize), isReadable, null, null, ComposableLambdaFactory.composableLambda(1877455987, toolbarActionChanged, composer), composer, intFlag >> 12 & 14 | 1572912, 56);
            float textTransform = 100.0f;
            // The percentage is rounded, not truncated: 0.456 becomes 45.6, which rounds to 46 and
            // is shown as "46%".
            int progressPercent = ButtonKt.roundToInt(textTransform * readabilityProgress);

            Button.text(ValueHelpers.concatIntString(progressPercent, "%"), null, iconTintLow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);

            // True for any progress below 4.0, for example 1.0. It is passed as the UTF-8 button's
            // boolean argument.
            boolean isNotReadable = readabilityProgress < 4.0f;
            ToolbarActionLambda toolbarActionChanged2 = new ToolbarActionLambda(iconTintLow, 7, (byte) 0);
            ResultUtils.iconButton(onConvertToUtf8Click, SizeKt.size(modifierRoot, buttonSize), isNotReadable, null, null, ComposableLambdaFactory.composableLambda(1134724764, toolbarActionChanged2, composer), composer, intFlag >> 15 & 14 | 1572912, 56);
            // At exactly 1.0 the BOM button is left out. The empty replace group keeps the group
            // keys stable between both cases.
            if (readabilityProgress == 1.0f) {
                composer.startReplaceGroup(189294289);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(189040585);
                ToolbarActionLambda toolbarActionChanged3 = new ToolbarActionLambda(iconTintLow, 8, (byte) 0);
                // Shifting by 18 moves the onConvertToBomUtf8Click slot into the first-parameter
                // position for this button.
                ResultUtils.iconButton(onConvertToBomUtf8Click, SizeKt.size(modifierRoot, buttonSize), false, null, null, ComposableLambdaFactory.composableLambda(1463354849, toolbarActionChanged3, composer), composer, intFlag >> 18 & 14 | 1572912, 60);
                composer.endReplaceGroup();
            }
            float menuSpace = 8;
            Padding.spacer(composer, SizeKt.width(modifierRoot, menuSpace));
            // The menu's open flag starts as false on first composition and is kept across
            // recompositions. It is read from the next remembered slot, so the remember steps must
            // not be reordered.
            Object value = composer.rememberedValue();

            if (value == emptyMarker) {
                value = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState menuExpanded = (MutableState) value;
            MeasurePolicy measurePolicy2 = BoxKt.boxMeasurePolicy(Alignment.menuAlignment, false);
            int cachedHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier2 wrappedModifier2 = BatchActions.materialize(composer, modifierRoot);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerKt.set(composer, measurePolicy2, setMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMap2, setLocalMap);
            CompositeKeyHelper.applyHash(cachedHashCode2, composer, setHashCode, composer, applyHashCode);
            ComposerKt.set(composer, wrappedModifier2, setModifier);
            // The encoding label is clickable only when a color-setting callback exists.
            boolean hasColorSetting = onColorSettingClick != null;
            Object openMenuAction = composer.rememberedValue();
            // Remembered with no key, because it captures only the remembered menu state, which
            // stays the same object across recompositions.
            if (openMenuAction == emptyMarker) {
                openMenuAction = new MediaInfoAction(20, menuExpanded);
                composer.updateRememberedValue(openMenuAction);
            }
            Function0 editorOpen2 = (Function0) openMenuAction;
            Modifier2 clickableWrap = Brushes.clickable(modifierRoot, hasColorSetting, null, null, editorOpen2, 14);
            Modifier2 wrapModifier = Padding.paddingAll(clickableWrap, menuSpace, 6);
            // The encoding text reuses the shifted encoding slot, so the text node can skip work
            // when the encoding is unchanged.
            Button.text(encoding, wrapModifier, iconTintLow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, intFlag >> 6 & 14, 0, 65528);
            // The current open flag is read here, so changing the state recomposes this row and
            // shows or hides the menu.
            boolean y = (Boolean) menuExpanded.getValue();
            Object value1 = composer.rememberedValue();
            MutableState onDismiss = menuExpanded;
            if (value1 == emptyMarker) {
                value1 = new MediaInfoAction(19, onDismiss);
                composer.updateRememberedValue(value1);
            }
            Function0 thumbColors = (Function0) value1;
            // The menu content gets the color-setting callback and the same state object, so
            // choosing an item can close the menu.
            ToggleGroupKt.SwitchTrack(y, thumbColors, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaFactory.composableLambda(13315142, new MenuItemsContent(onColorSettingClick, onDismiss, 2), composer), composer, 48, 48);
            // The first endNode closes the menu box and the second closes the row started earlier.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed, so the composer reuses the previous output of this group.
            composer.skipToGroupEnd();
        }

        // A null scope means nothing read here can trigger a restart, so no re-run lambda is
        // registered.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // Registers the re-run with the original arguments and flags, as in the host branch but
        // with 0 as the last argument.
        updateScope = new PageInfoUpdateScope(lineCount, charCount, encoding, readabilityProgress, onClearClick, onConvertToUtf8Click, onConvertToBomUtf8Click, onColorSettingClick, onParagraphClick, changed, 0);
        scopeUpdate.updateScope(updateScope);
    }
}
