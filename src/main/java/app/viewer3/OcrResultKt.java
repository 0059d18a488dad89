/*
 * Compose UI for OCR and render results. ResultDialog shows one of four alert dialogs chosen by
 * the ViewerUiState. SelectedTextActions shows recognized text and, while a range is selected,
 * copy and share actions. The language functions show and name OCR languages.
 * LanguageSelectorDefault and isLanguageSupported pass their work to the PageRenderer found
 * through LocalLanguageState, so their behaviour depends on the nearest provider. The restartable
 * composables share one pattern: each parameter's change bits are folded into dirty, the body is
 * skipped when every slot reads unchanged, and the restart scope calls the function again with the
 * same arguments.
 */
package app.viewer3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.alert.PromptKt;
import support.SupportStateAction;
import app.dispatch.ViewerActionHolder;
import app.home.BranchingLambda;
import app.home.FileInfoContent;
import app.home.StateUpdateLambda;
import app.navigation.ClipboardAccess;
import app.navigation.ComposeUtilsKt;
import app.navigation.PlatformLocals;
import app.rtf.DefaultSupplier;
import app.scan2.CallbackInvoker;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKey;
import app.strings.ViewerMessageKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.MenuItemKt;
import app.ui.Typography;
import app.viewer.ActionContent2;
import app.viewer.ComposeLambda;
import app.viewer.PointerDragHandler2;
import app.viewer.ScreenContentLambda;
import app.viewer.ThemeLambda;
import app.viewer.ViewerUiHolder;
import color.Color2;
import compose.ui.input.DragKt;
import compose.util.ComposeUtils;
import errors.ComposeErrors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import helpers.NodeHelpers;
import input.Resolver;
import internal.Intrinsics;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import materialize.ModifierMaterializer;
import measure.LayoutPolicy;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeSetterNoValue;
import ocr.ParagraphNormalizer;
import runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text.Selection;
import androidx.compose.ui.text.TextStyle;
import text3.StringUtils;
import text3.TextPattern;
import textfield.TextInputs;

import java.util.List;

public abstract class OcrResultKt {
    /**
     * Supplies the PageRenderer used by LanguageSelectorDefault and isLanguageSupported; both cast
     * the consumed value, so any provided value must be a PageRenderer.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalLanguageState;

    static {
        // With no provider, readers get the value from DefaultSupplier(14); structural equality
        // means that providing an equal value does not invalidate readers.
        DefaultSupplier supplier = new DefaultSupplier(14);
        LocalLanguageState = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), supplier);
    }

    /**
     * Shows full in a text input whose value and drag state live in remembered state. While the
     * selection is not collapsed, a row with a copy button is added, plus a share button when
     * onShare is non-null, both acting on the selected substring of full.
     */
    public static final void SelectedTextActions(String full, Function1 onShare, Composer composer, int changed) {
        composer.startRestartGroup(-401811498);
        // Each parameter has its own bit slot: full uses bits 1 to 3 (4 means changed, 2 means
        // same) and onShare uses bits 4 to 6 (32 changed, 16 same), ORed with the caller's changed
        // bits.
        int dirty = changed | (composer.changed(full) ? 4 : 2) | (composer.changedInstance(onShare) ? 32 : 16);
        // The body is skipped only when dirty & 0x13 equals 18, which means full reads same,
        // onShare reads same and bit 0 is clear; for example dirty 0x12 skips, while dirty 0x14
        // masks to 16 and runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int fullDirty = dirty & 0xe;
            // Remembered slots are matched by call order, so the sequence of rememberedValue calls
            // in this body must stay the same on every pass.
            Object rememberedText = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // A changed full replaces the field state with a fresh Resolver built from the new
            // text, so the old selection goes with the old value.
            if (fullDirty == 4 || rememberedText == empty) {
                rememberedText = ComposablesKt.mutableStateOf(new Resolver(6, 0L, full));
                composer.updateRememberedValue(rememberedText);
            }
            MutableState textValue = (MutableState) rememberedText;
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.LOCAL_CLIPBOARD);
            Object rememberedDrag = composer.rememberedValue();
            // The drag state is reset together with the text and starts at null.
            if (fullDirty == 4 || rememberedDrag == empty) {
                rememberedDrag = ComposablesKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDrag);
            }
            MutableState selectionDrag = (MutableState) rememberedDrag;
            Resolver value = (Resolver) textValue.getValue();
            // Body style from LocalTypography, given the textColor of the current AppSettings.
            TextStyle selectionColor = TextStyle.copyDefault(((Typography) composer.consume(LocalTypography.LOCAL)).bodyStyle,
                    ((AppSettings) composer.consume(ContentColorKey.LOCAL)).textColor, 0L, null, null, null, null, 0L,
                    null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierTestTag = ComposeUtilsKt.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "ocr-result-text");
            boolean dragChanged = composer.changed(selectionDrag) | composer.changed(textValue);
            Object rememberedHandler = composer.rememberedValue();
            // The handler is rebuilt whenever either state object changes identity, so it always
            // holds the current drag and text states; full is also passed next to it in
            // pointerInput.
            if (dragChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerDragHandler2(1, selectionDrag, textValue);
                composer.updateRememberedValue(rememberedHandler);
            }
            Modifier dragModifier = DragKt.pointerInput(modifierTestTag, full, (PointerInputEventHandler) rememberedHandler);
            boolean valueChanged = composer.changed(textValue);
            Object rememberedOnValueChange = composer.rememberedValue();
            if (valueChanged || rememberedOnValueChange == empty) {
                // Edits are written back into textValue, which feeds both the field and the
                // selection check below.
                rememberedOnValueChange = new StateUpdateLambda(26, textValue);
                composer.updateRememberedValue(rememberedOnValueChange);
            }
            Function1 onValueChange = (Function1) rememberedOnValueChange;
            boolean dragStateChanged = composer.changed(selectionDrag);
            Object rememberedOnLayout = composer.rememberedValue();
            if (dragStateChanged || rememberedOnLayout == empty) {
                // This second callback writes into selectionDrag, the same state object handed to
                // the pointer handler.
                rememberedOnLayout = new StateUpdateLambda(27, selectionDrag);
                composer.updateRememberedValue(rememberedOnLayout);
            }
            TextInputs.textInput(value, onValueChange, dragModifier, false, true, selectionColor, null, null, false, 0, 0,
                    null, (Function1) rememberedOnLayout, null, null, null, composer, 24576, 0, 61384);
            long selection = ((Resolver) textValue.getValue()).selection;
            // A collapsed selection emits only the empty group in the else branch, so no action
            // row appears.
            if (!Selection.isCollapsed(selection)) {
                composer.startReplaceableGroup(-290916906);
                // The substring is cut from full, not from the field's current text, so min and
                // max must lie within full's length. Using min and max makes a backward selection
                // work as well: for "abcdef", a selection from 4 back to 1 still yields "bcd".
                String selectedText = full.substring(Selection.min(selection), Selection.max(selection));
                Modifier modifierM = ComposeUtilsKt.testTag(modifier, "ocr-selection-actions");
                // Row layout with children starting at the start edge and aligned to the top.
                androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, AlignmentCompanion.TOP,
                        composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materializeModifier(composer, modifierM);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                // Row holding the copy and share actions for the selected text
                composer.startReusableNode();
                // Inserting means the node is new on this pass, so it is created; otherwise the
                // existing node is reused and only the setters below touch it.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are pushed to the node on each
                // pass, before its children are emitted.
                ComposablesKt.set(composer, boxMeasureA, NodeOps.SET_MEASURE_POLICY);
                ComposablesKt.set(composer, localMap, NodeOps.SET_RESOLVED_LOCALS);
                ComposablesKt.set(composer, keyHash, NodeOps.SET_COMPOSITE_KEY_HASH);
                ComposablesKt.updateNode(composer, NodeOps.UPDATE);
                ComposablesKt.set(composer, materialized, NodeOps.SET_MODIFIER);
                // The copy action is rebuilt when the clipboard instance or the selected text
                // changes, so it always holds the current pair.
                boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(selectedText);
                Object rememberedCopy = composer.rememberedValue();
                if (copyChanged || rememberedCopy == empty) {
                    rememberedCopy = new ViewerResultHolder(clipboard, selectedText, 1);
                    composer.updateRememberedValue(rememberedCopy);
                }
                ButtonKt.plainButton((Function0) rememberedCopy, ComposeUtilsKt.testTag(modifier, "ocr-selection-copy"),
                        false, null, null, null, ViewerUiKt.COPY_BUTTON_CONTENT, composer, 805306416, 508);
                // With a null onShare the share button is left out; the empty group in the else
                // branch keeps the group structure of both cases in line.
                if (onShare != null) {
                    composer.startReplaceableGroup(-634055283);
                    // onShare's slot reads 32 when the caller passed a new instance, so a new
                    // callback also rebuilds the share action.
                    boolean shareChanged = (dirty & 0x70) == 32;
                    boolean z3 = composer.changed(selectedText) | shareChanged;
                    Object rememberedShare = composer.rememberedValue();
                    if (z3 || rememberedShare == empty) {
                        rememberedShare = new CallbackInvoker(onShare, selectedText, 4);
                        composer.updateRememberedValue(rememberedShare);
                    }
                    ButtonKt.plainButton((Function0) rememberedShare, ComposeUtilsKt.testTag(modifier, "ocr-selection-share"),
                            false, null, null, null, ViewerUiKt.SHARE_BUTTON_CONTENT, composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-633901523);
                    composer.endReplaceGroup();
                }
                // Closes the row node before the replaceable group that contains it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-290434484);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the UI emitted earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart scope calls this function again with the same arguments and the caller's
            // original changed bits.
            scopeUpdateScopeEndRestartGroup.updateScope(new ActionContent2(changed, 5, full, onShare));
        }
    }

    /**
     * Row with a dimmed label, a spacer, and a button that shows language inside a box whose
     * bounds are recorded. It is followed by either the anchored picker placed from those bounds
     * or a dropdown menu built from installed, enabled, onLanguageChange, the expanded state and
     * language.
     */
    public static final void LanguageSelector(String language, List installed, Function1 onLanguageChange, boolean enabled,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onLanguageChange, "onLanguageChange");
        composer.startRestartGroup(-431501744);
        int dirty;
        // A parameter is compared only when the caller's bits for its slot are zero; otherwise the
        // caller's verdict is kept. For example, changed with 0x6 set skips the language
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(installed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLanguageChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the 'same' bit of each of the four slots (2 + 16 + 128 + 1024 =
        // 1170); the body is skipped only when all four read same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // These remembers have no keys, so the expanded flag, the bounds and the callbacks
            // live on through changes to every parameter.
            if (rememberedExpanded == empty) {
                rememberedExpanded = ComposablesKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierA = BoxHelper.paddingDefault(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierB = ModifierMaterializer.materializeModifier(composer, modifierA);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposablesKt.set(composer, rowMeasure, setMeasurePolicy);
            NodeSetter setResolvedLocals = NodeOps.SET_RESOLVED_LOCALS;
            ComposablesKt.set(composer, localMap, setResolvedLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            ComposablesKt.set(composer, keyHashValue, setCompositeKeyHash);
            NodeSetterNoValue update = NodeOps.UPDATE;
            ComposablesKt.updateNode(composer, update);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposablesKt.set(composer, modifierB, setModifier);
            String label = LocalizedStrings.get(ViewerMessageKeys.LANGUAGE_LABEL, new Object[0], composer);
            TextStyle labelStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).labelStyle;
            // The label is drawn in the content color at 62% alpha.
            ViewerUiKt.text(label, null, Color2.withAlpha(0.62F, ((AppSettings) composer.consume(ContentColorKey.LOCAL)).contentColor),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // Gap of width 10 between the label and the button.
            BoxHelper.spacer(composer, SizeModifiers.width(modifier, 10));
            Object rememberedBounds = composer.rememberedValue();
            if (rememberedBounds == empty) {
                rememberedBounds = ComposablesKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedBounds);
            }
            MutableState anchorBounds = (MutableState) rememberedBounds;
            Object rememberedOnPlaced = composer.rememberedValue();
            if (rememberedOnPlaced == empty) {
                // The callback wraps anchorBounds and is handed to trackBounds; anchorBounds
                // starts as null and is the value passed to showAnchoredPicker below.
                rememberedOnPlaced = new StateUpdateLambda(25, anchorBounds);
                composer.updateRememberedValue(rememberedOnPlaced);
            }
            Modifier modifierM = PromptKt.trackBounds(modifier, (Function1) rememberedOnPlaced, composer, 54);
            // Box around the button, nested inside the row; it is closed by the first of the two
            // endNode calls at the end.
            LayoutPolicy boxLayoutD = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierB2 = ModifierMaterializer.materializeModifier(composer, modifierM);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposablesKt.set(composer, boxLayoutD, setMeasurePolicy);
            ComposablesKt.set(composer, boxLocalMap, setResolvedLocals);
            // Gives the box's key hash to a helper together with the key-hash setter and the
            // update step, which the row applied in separate calls.
            NodeHelpers.setKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, update);
            ComposablesKt.set(composer, modifierB2, setModifier);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new SupportStateAction(11, expanded);
                composer.updateRememberedValue(rememberedToggle);
            }
            // dirty >> 3 & 0x380 moves enabled's bits (0xc00) into plainButton's third-argument
            // slot, and enabled itself is that third argument; for example 2048 becomes 256.
            ButtonKt.plainButton((Function0) rememberedToggle, null, enabled, null, null, null,
                    ComposeUtils.composableLambda(-863416695, new ThemeLambda(language, 11), composer), composer,
                    dirty >> 3 & 0x380 | 0x30000006, 506);
            boolean expandedValue = (Boolean) expanded.getValue();
            Bounds bounds = (Bounds) anchorBounds.getValue();
            // Separate SupportStateAction instances (11, 12 and 13) wrap expanded for the button,
            // the anchored picker and the dropdown; each one is remembered only once.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new SupportStateAction(12, expanded);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // Falls back to a dropdown menu when the anchored picker is not shown
            if (!PromptKt.showAnchoredPicker(expandedValue, bounds, (Function0) rememberedDismiss,
                    new ComposeLambda(language, installed, onLanguageChange, enabled), composer, 384)) {
                composer.startReplaceableGroup(-35779832);
                // expanded is read again here and becomes the dropdown's open flag.
                boolean menuExpanded = (Boolean) expanded.getValue();
                Object rememberedMenuDismiss = composer.rememberedValue();
                if (rememberedMenuDismiss == empty) {
                    rememberedMenuDismiss = new SupportStateAction(13, expanded);
                    composer.updateRememberedValue(rememberedMenuDismiss);
                }
                MenuItemKt.dropdownMenu(menuExpanded, (Function0) rememberedMenuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        0.0F, ComposeUtils.composableLambda(498334182,
                                new ScreenContentLambda(installed, enabled, onLanguageChange, expanded, language), composer),
                        composer, 48, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1108158052);
                composer.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the row, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart scope calls this function again with the same four arguments and the
            // caller's changed bits.
            scopeUpdateScopeEndRestartGroup.updateScope(new ActionLambda2(language, installed, onLanguageChange, enabled, changed));
        }
    }

    /**
     * Shows one alert dialog chosen from the ViewerUiState: idle, error, ready or OCR-ready. Any
     * other subtype throws noWhenBranch. onCopy and onPageSlide are optional; bits 4 and 0x80 of
     * changed2 mark them as omitted.
     */
    public static final void ResultDialog(ViewerUiState uiState, Function0 onDismiss, Function0 onCopy, String language,
            Function1 onShare, List installedLanguages, Function1 onLanguageChange, Function1 onPageSlide, Composer composer,
            int changed, int changed2) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(585617345);
        // Slots: uiState bits 1-3, onDismiss 4-6, onCopy 7-9, language 10-12, onShare 13-15,
        // installedLanguages 16-18, onLanguageChange 19-21, onPageSlide 22-24. Only onDismiss
        // keeps the caller's verdict; the other non-default parameters are always compared.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int copyDefault = changed2 & 4;
        Function0 copyAction = onCopy;
        if (copyDefault != 0) {
            // An omitted onCopy sets both low bits of its slot (0x180). The skip test below checks
            // only 0x80 of that slot, so an omitted onCopy reads as same.
            dirty |= 0x180;
        } else {
            dirty |= composer.changedInstance(onCopy) ? 256 : 128;
        }
        dirty |= (composer.changed(language) ? 2048 : 1024) | (composer.changedInstance(onShare) ? 16384 : 8192)
                | (composer.changedInstance(installedLanguages) ? 131072 : 65536)
                | (composer.changedInstance(onLanguageChange) ? 1048576 : 524288);
        int pageSlideDefault = changed2 & 0x80;
        Function1 pageSlide = onPageSlide;
        if (pageSlideDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changedInstance(onPageSlide) ? 8388608 : 4194304;
        }
        // 0x492493 takes bit 0 and the 'same' bit of all eight slots; the body is skipped only
        // when the masked value equals 0x492492, that is, every slot reads same and bit 0 is
        // clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object empty = ComposerCompanion.EMPTY;
            // The default copy action is remembered, so the same instance is reused on later
            // passes.
            if (copyDefault != 0) {
                Object rememberedCopy = composer.rememberedValue();
                if (rememberedCopy == empty) {
                    rememberedCopy = new DefaultSupplier(13);
                    composer.updateRememberedValue(rememberedCopy);
                }
                copyAction = (Function0) rememberedCopy;
            }
            if (pageSlideDefault != 0) {
                // An omitted onPageSlide becomes null, and the OCR branch passes it on as it is.
                pageSlide = null;
            }
            // Idle is matched by equality with its singleton; the other states are matched by
            // type.
            if (uiState.equals(ViewerUiIdle.INSTANCE)) {
                composer.startReplaceableGroup(137586038);
                // dirty >> 3 & 0xe moves onDismiss's bits into alertDialog's first slot, so 32
                // becomes 4.
                InviteDialogs.alertDialog(onDismiss,
                        ComposeUtils.composableLambda(1651702769, new ViewerActionHolder(20, onDismiss), composer), null, null,
                        ViewerUiKt.IDLE_ICON, ViewerUiKt.IDLE_TITLE, null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer,
                        dirty >> 3 & 0xe | 0x1b0030, 0, 65436);
                composer.endReplaceGroup();
            } else if (uiState instanceof ViewerUiError) {
                composer.startReplaceableGroup(137608011);
                // The error dialog's lambdas receive copyAction, language, uiState,
                // installedLanguages and onShare, so what copy and share do stays with the caller.
                InviteDialogs.alertDialog(onDismiss,
                        ComposeUtils.composableLambda(1135576026, new BranchingLambda(copyAction, language, uiState, 4), composer),
                        null, ComposeUtils.composableLambda(662340376, new ViewerActionHolder(21, onDismiss), composer),
                        ComposeUtils.composableLambda(189104726, new AgileKeyData(uiState, 0), composer),
                        ComposeUtils.composableLambda(-47513099,
                                new FileInfoContent(uiState, installedLanguages, language, onShare, 8), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 65428);
                composer.endReplaceGroup();
            } else if (uiState instanceof ViewerUiReady) {
                composer.startReplaceableGroup(137676705);
                // The ready dialog's first argument is a remembered DefaultSupplier(13) in place
                // of onDismiss; onDismiss reaches this dialog only through the ViewerActionHolder
                // lambda, and its flags are fixed rather than taken from dirty.
                Object rememberedNoop = composer.rememberedValue();
                if (rememberedNoop == empty) {
                    rememberedNoop = new DefaultSupplier(13);
                    composer.updateRememberedValue(rememberedNoop);
                }
                InviteDialogs.alertDialog((Function0) rememberedNoop, ViewerUiKt.READY_CONFIRM_BUTTON, null,
                        ComposeUtils.composableLambda(-199963785, new ViewerActionHolder(22, onDismiss), composer),
                        ViewerUiKt.READY_ICON, ComposeUtils.composableLambda(-909817260, new AgileKeyData(uiState, 1), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, 1772598, 0, 65428);
                composer.endReplaceGroup();
            } else {
                if (!(uiState instanceof ViewerUiOcrReady)) {
                    // A ViewerUiState subtype that none of the branches above handles fails here
                    // instead of showing nothing.
                    throw ComposeErrors.noWhenBranch(137582304, composer, false);
                }
                composer.startReplaceableGroup(-25348423);
                ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.LOCAL_CLIPBOARD);
                // Surrounding whitespace is trimmed once, and the same string goes to both content
                // lambdas.
                String fullText = StringUtils.trim(((ViewerUiOcrReady) uiState).fullText).toString();
                // The first lambda gets the text, pageSlide, onLanguageChange and the clipboard;
                // the later one gets the text, installedLanguages, language and onLanguageChange.
                InviteDialogs.alertDialog(onDismiss,
                        ComposeUtils.composableLambda(-589032296,
                                new FileInfoContent(fullText, pageSlide, onLanguageChange, clipboard, 6), composer),
                        null, ComposeUtils.composableLambda(-1062267946, new ViewerActionHolder(19, onDismiss), composer),
                        ViewerUiKt.OCR_ICON,
                        ComposeUtils.composableLambda(-1772121421,
                                new FileInfoContent(fullText, installedLanguages, language, onLanguageChange, 7), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 65428);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart scope receives copyAction and pageSlide after their defaults were filled
            // in, together with both changed words.
            scopeUpdateScopeEndRestartGroup.updateScope(new ViewerUiHolder(uiState, onDismiss, copyAction, language, onShare,
                    installedLanguages, onLanguageChange, pageSlide, changed, changed2));
        }
    }

    /**
     * Fills in enabled as true when bit 8 of changed2 is set, then hands all four values to the
     * PageRenderer from LocalLanguageState, so the selector shown depends on the provided
     * renderer.
     */
    public static final void LanguageSelectorDefault(String language, List installed, Function1 onLanguageChange,
            boolean enabled, Composer composer, int changed, int changed2) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onLanguageChange, "onLanguageChange");
        composer.startRestartGroup(-1380193482);
        // All three leading parameters are compared regardless of the caller's bits; only enabled
        // can take a default.
        int dirty = (composer.changed(language) ? 4 : 2) | changed | (composer.changedInstance(installed) ? 32 : 16)
                | (composer.changedInstance(onLanguageChange) ? 256 : 128);
        int enabledDefault = changed2 & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            PageRenderer renderer = (PageRenderer) composer.consume(LocalLanguageState);
            // dirty & 0x1ffe keeps the four slots' bits 1 to 12 and clears bit 0.
            renderer.languageSelector(language, installed, onLanguageChange, enabled, composer, dirty & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ActionLambda2(language, installed, onLanguageChange, enabled, changed,
                    changed2));
        }
    }

    /**
     * Maps a three-letter language code to its localized display name; for example "fra" gives the
     * localized FRENCH string, and "jpn" comes back as "jpn".
     */
    public static final String localizedLanguageName(String code, Composer composer) {
        TextPattern pattern = ParagraphNormalizer.PATTERN;
        Intrinsics.checkNotNullParameter(code, "code");
        StringKey stringKey;
        // Matching uses exact, case-sensitive String equality, so "ENG" falls through to the
        // default.
        switch (code) {
            case "deu":
                stringKey = OcrAndOfficeStrings.GERMAN;
                break;
            case "eng":
                stringKey = OcrAndOfficeStrings.ENGLISH;
                break;
            case "fra":
                stringKey = OcrAndOfficeStrings.FRENCH;
                break;
            case "hin":
                stringKey = OcrAndOfficeStrings.HINDI;
                break;
            case "ind":
                stringKey = OcrAndOfficeStrings.INDONESIAN;
                break;
            case "ita":
                stringKey = OcrAndOfficeStrings.ITALIAN;
                break;
            case "pol":
                stringKey = OcrAndOfficeStrings.POLISH;
                break;
            case "por":
                stringKey = OcrAndOfficeStrings.PORTUGUESE;
                break;
            case "rus":
                stringKey = OcrAndOfficeStrings.RUSSIAN;
                break;
            case "spa":
                stringKey = OcrAndOfficeStrings.SPANISH;
                break;
            case "tur":
                stringKey = OcrAndOfficeStrings.TURKISH;
                break;
            default:
                stringKey = null;
                break;
        }
        // Unknown codes are shown as they are
        if (stringKey == null) {
            // Distinct group keys keep the string lookup's slots apart when the same call site
            // moves between a known and an unknown code.
            composer.startReplaceableGroup(-1888403578);
        } else {
            composer.startReplaceableGroup(-1888403253);
            code = LocalizedStrings.get(stringKey, new Object[0], composer);
        }
        composer.endReplaceGroup();
        return code;
    }

    /**
     * Delegates to the PageRenderer from LocalLanguageState, passing changed bits 0.
     */
    public static final boolean isLanguageSupported(String language, Composer composer) {
        Intrinsics.checkNotNullParameter(language, "language");
        PageRenderer renderer = (PageRenderer) composer.consume(LocalLanguageState);
        return renderer.isLanguageSupported(language, composer, 0);
    }
}
