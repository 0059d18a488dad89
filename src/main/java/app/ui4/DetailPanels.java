/*
 * Draws detail panels with Compose: key and value rows with copy and expand handling, merged
 * file-detail sections, layer and cue lists, a measure toggle, a preview placeholder, a frame
 * playback bar, an image viewer with stacked overlays, messages, tag rows, and model detail and
 * edit forms. Each public function folds the caller's change states into a dirty mask, skips its
 * body when no relevant slot reads changed, and registers a restart object so the composer can
 * rerun it alone. The composite panels showDetailRows and showModelDetails emit showDetailRow and
 * showMessage, passing on the slot state of the shared default content. Callbacks and derived data
 * sit in remembered composer slots and are rebuilt only when a parameter they capture changes.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.ActionButtons;
import app.buttons.IconButtons;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyContentBuilder;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import app.composable.ComposableLambdaKt;
import app.composable.ComposeWrapper;
import app.content.Cursor;
import app.content.SwitchProvider2;
import app.cuepanel.CueListRestart;
import app.cues.CueListLambda;
import app.document.DocumentUtils;
import app.flow.TagRowContent;
import app.format.RowStyle;
import app.foundation.Focus;
import app.foundation.Foundation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorValues;
import app.graphics.Colors;
import androidx.compose.ui.graphics.ImageBitmap;
import app.icons.OutlinedIconsKt;
import app.ui3.KeyboardOptions;
import app.input.PlayIconContent;
import app.joining.StringConcat;
import app.keys.KeyModifiers;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.labels.ToggleLabelSemantics;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.BoxScopeInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillModifier;
import app.layout.Layouts;
import app.layout.PaddingValues;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Sizes;
import app.layout.SpacedArrangement;
import app.lazy.FrameChangeLambdas;
import app.lazy.LazyListState;
import app.lazy.LazyListStates;
import app.materialize.ModifierMaterializer;
import app.measure.ContentScales;
import app.measure.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.node.NodeAction;
import node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNode;
import app.node.UiNodeSetters;
import app.outlines.LayoutOutlines;
import app.panels.PanelRestart;
import app.platform.Clipboard;
import app.platform.PlatformLocals;
import app.platform.TestTags;
import app.pointer.PointerInputs;
import app.ranges.FloatRange;
import app.regex.RegexMatcher;
import app.restart.LayerPanelRestart;
import app.semantics.SemanticsModifiers;
import app.shared.SharedContent;
import app.strings.StringPrefixes;
import app.strings.StringUtils;
import app.style.TextAlign;
import app.textcontent.TextBlockContent;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import app.ui.AppColors;
import app.ui.CardKt;
import app.ui.CheckboxKt;
import app.ui.ComposeContentLambda2;
import app.ui.ComposeLambdaWrapper;
import app.ui.Icon2;
import app.ui.LabelContent;
import app.ui.LambdaTask;
import app.ui.LayerListContent;
import app.ui.LayoutCallback;
import app.ui.LocalColors;
import app.ui.LocalTextStyles;
import app.ui.LocalTheme;
import app.ui.OutlinedField;
import app.ui.PlaybackControlsContent;
import app.ui.PreviewRestart;
import app.ui.ProgressIndicatorKt;
import app.ui.SliderKt;
import app.ui.StateUpdateAction;
import app.ui.SurfaceKt;
import app.ui.SwitchKt;
import app.ui.SwitchProvider;
import app.ui.TextField;
import app.ui.TextStyles;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.xml.FileDetailsLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static holder for the panel functions and for prebuilt composable wrappers; all mutable UI state
 * lives in composer-remembered slots, not in this class.
 */
public abstract class DetailPanels {
    /**
     * Each wrapper below is built once in the static block from a content object and a fixed group
     * key, so the same lambda instance is handed to every composition.
     */
    public static final ComposeWrapper LAYERS_LAMBDA;
    public static final ComposeWrapper MEASURE_LAMBDA;
    public static final ComposeWrapper FOOTER_LAMBDA;
    public static final ComposeWrapper HEADER_LAMBDA;
    public static final ComposeWrapper PREVIEW_LAMBDA;
    /**
     * Used by showFileDetails as the row renderer when its caller omits rowContent.
     */
    public static final ComposeWrapper ROWS_LAMBDA;

    static {
        // Each wrapper gets its own fixed key, which lets the composer match the lambda's group
        // from one composition to the next.
        ComposeLambdaWrapper rowsContent = new ComposeLambdaWrapper(22);
        ROWS_LAMBDA = new ComposeWrapper(rowsContent, false, 1536433586);
        PanelLambdas layersContent = new PanelLambdas(0);
        LAYERS_LAMBDA = new ComposeWrapper(layersContent, false, -58937784);
        Cursor measureContent = new Cursor((byte) 0, 15);
        MEASURE_LAMBDA = new ComposeWrapper(measureContent, false, -1924578485);
        PanelLambdas previewContent = new PanelLambdas(1);
        PREVIEW_LAMBDA = new ComposeWrapper(previewContent, false, 1936969875);
        Cursor unusedContent = new Cursor((byte) 0, 16);
        new ComposeWrapper(unusedContent, false, -1613819978);
        Cursor headerContent = new Cursor((byte) 0, 17);
        HEADER_LAMBDA = new ComposeWrapper(headerContent, false, 1713102200);
        Cursor footerContent = new Cursor((byte) 0, 18);
        FOOTER_LAMBDA = new ComposeWrapper(footerContent, false, -958594479);
    }

    /**
     * Shows the cues through DocumentUtils.RenderImageBlock with 12 of padding on every side and 8
     * between items, using a remembered CueListLambda built from cues and the selected cue.
     */
    public static final void showCueList(List cues, Modifier modifier, String selectedCue, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cues, "cues");
        composer.startRestartGroup(1657114937);
        int dirty;
        // Each parameter owns a 3-bit slot in the mask, starting at bit 1, with bit 0 as the force
        // flag. If the caller already knows a slot's state it is kept. Otherwise the composer
        // compares the value: for cues, 4 means changed and 2 means unchanged. The slot masks are
        // 0xe, 0x70 and 0x380.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cues) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedCue) ? 256 : 128;
        }
        boolean noChange = false;
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The result equals 146 (bits
        // 1, 4 and 7) only when every slot reads unchanged or static and the force bit is clear,
        // and only then may the composer skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float padding = 12;
            PaddingValues contentPadding = new PaddingValues(padding, padding, padding, padding);
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            // The item builder is rebuilt when the cues instance differs or the selectedCue slot
            // reads 256 (changed). Otherwise the remembered builder is reused, so the block keeps
            // a stable content lambda between recompositions.
            boolean invalid = composer.changedInstance(cues) | ((dirty & 0x380) == 256 ? true : noChange);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerEmpty.INSTANCE) {
                content = new CueListLambda(13, cues, selectedCue);
                composer.updateRememberedValue(content);
            }
            // dirty >> 3 & 0xe moves the modifier's slot (bits 4 to 6) down to slot 0, where
            // RenderImageBlock takes its modifier. 0x6180 marks slots 2 and 4 of the callee as
            // static.
            DocumentUtils.RenderImageBlock(modifier, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, dirty >> 3 & 0xe | 0x6180, 490);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the body read no observable state. Otherwise the scope
        // gets a restart object holding the same arguments and the caller's original mask, so a
        // later invalidation can recompose this panel alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CueListRestart(cues, modifier, selectedCue, changed, 4));
        }
    }

    /**
     * Lays out detail rows, then messages, in a start-aligned column tagged "cad-details" with 12
     * between children.
     */
    public static final void showDetailRows(List rows, List messages, Composer composer, int changed) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(rows, "rows");
        composer.startRestartGroup(-1417063768);
        // The rows slot is compared by instance. 0x1b0 (0x30 | 0x180) forces slots 1 and 2 to
        // static, and slot 3 tracks SharedContent.DEFAULT_CONTENT, giving 2048 when it changed and
        // 1024 when not.
        int dirty = (composer.changedInstance(rows) ? 4 : 2) | changed | 0x1b0 | (composer.changedInstance(defaultContent) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of slots 0 to 3. The value 1170 (0x492) means all four
        // slots read unchanged or static with no force bit, and then the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifier = TestTags.testTag(EmptyModifier.INSTANCE, "cad-details");
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(12), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            // On first composition a new layout node is created from CONSTRUCTOR. On later passes
            // the existing node is reused. Either way the measure policy, composition locals, key
            // hash and materialized modifier are then applied in this order, before any child is
            // emitted into the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposerKt.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
            ComposerKt.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
            ComposerKt.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            ComposerKt.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            // Rows and messages each run inside their own replace group, so a change in the number
            // of rows does not shift the slots that the message loop uses.
            composer.startReplaceGroup(-57169250);
            // Rows pass through ListUtils.distinct first. Each row is drawn with defaults 20,
            // which omits the modifier and isCode. dirty << 6 & 0x70000 carries this function's
            // default-content slot (0x1c00) into slot 5 of showDetailRow, and 0xc00 marks that
            // function's slot 3 as static.
            for (Pair row : (List<Pair>) ListUtils.distinct(rows)) {
                showDetailRow((String) row.getFirst(), (String) row.getSecond(), null, false, composer, 0xc00 | dirty << 6 & 0x70000, 20);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-57164951);
            // the passed messages are replaced by an empty list here
            messages = EmptyList.INSTANCE;
            Iterator iterator = ListUtils.distinct(messages).iterator();
            while (iterator.hasNext()) {
                // dirty >> 3 & 0xe80 would be wrong here; the mask 0x380 after the shift moves the
                // default-content slot (0x1c00) into slot 2 of showMessage, the slot where
                // showMessage tracks the shared content. Defaults 2 leaves its modifier at the
                // default.
                showMessage((String) iterator.next(), null, composer, dirty >> 3 & 0x380, 2);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRowsRestart(changed, rows, messages));
        }
    }

    /**
     * Shows the layer list inside RenderImageBlock tagged "cad-layers". The list content gets the
     * layers, the hidden set and the toggle callback.
     */
    public static final void showLayers(ArrayList list, Set hidden, Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(hidden, "hidden");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(1372419025);
        // list, hidden and onToggle fill slots 0 to 2 and are all compared by instance. Any of
        // them reading changed (4, 32 or 256) keeps the body from being skipped.
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(hidden) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
        boolean noChange = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier taggedModifier = TestTags.testTag(modifier, "cad-layers");
            // The content captures list, onToggle and hidden, so it is rebuilt when the list or
            // hidden instance differs or onToggle's slot reads 256. When none of these holds, the
            // remembered builder is reused.
            boolean invalid = composer.changedInstance(list) | ((dirty & 0x380) == 256 ? true : noChange) | composer.changedInstance(hidden);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerEmpty.INSTANCE) {
                content = new LayerListContent(list, onToggle, hidden, 14);
                composer.updateRememberedValue(content);
            }
            // Only the tagged modifier and the content are passed. Padding, arrangement and the
            // other arguments take RenderImageBlock's defaults.
            DocumentUtils.RenderImageBlock(taggedModifier, null, null, null, null, null, false, null, (Function1) content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayerPanelRestart(list, hidden, onToggle, modifier, changed, 2));
        }
    }

    /**
     * Draws one focusable, full-width label and value row. Hover, expand and copied flags are kept
     * per value, and a value that looks like a long hex digest is shown as code.
     */
    public static final void showDetailRow(String label, String value, Modifier modifier, boolean isCode, Composer composer, int changed, int defaults) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(-1713388715);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // Defaults bit 4 means the caller omitted modifier. Its slot is then set static (0x180),
        // and EmptyModifier is substituted only inside the executing branch, where the restart
        // object also picks it up.
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(null) ? 2048 : 1024;
        }
        // Defaults bit 0x10 omits isCode, whose state lives in slot 4 (0x6000). Both callers in
        // this class pass 20 (4 | 16), so they get EmptyModifier and isCode false.
        int codeDefault = defaults & 0x10;
        if (codeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isCode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5. The value 74898 means all six slots
        // read unchanged or static, and only then is the body skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (codeDefault != 0) {
                isCode = false;
            }
            // The platform clipboard is read from composition locals. Both the key handler and the
            // row content capture it.
            Clipboard clipboard = (Clipboard) composer.consume(PlatformLocals.CLIPBOARD);
            int valueBits = dirty & 0x70;
            // The three flags are keyed on value. When the value slot reads 32 (changed), each
            // state is recreated as false, so a new value starts collapsed, not hovered and not
            // marked copied.
            int expandedChanged = valueBits == 32 ? 1 : 0;
            Object expandedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (expandedChanged != 0 || expandedValue == empty) {
                expandedValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            int hoveredChanged = valueBits == 32 ? 1 : 0;
            Object hoveredValue = composer.rememberedValue();
            if (hoveredChanged != 0 || hoveredValue == empty) {
                hoveredValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hoveredValue);
            }
            MutableState hovered = (MutableState) hoveredValue;
            int copiedChanged = valueBits == 32 ? 1 : 0;
            Object copiedValue = composer.rememberedValue();
            if (copiedChanged != 0 || copiedValue == empty) {
                copiedValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(copiedValue);
            }
            MutableState copied = (MutableState) copiedValue;
            // long hex strings (hashes, colon-separated fingerprints) are shown as code
            boolean showAsCode = isCode || RegexMatcher.matches("(?i)(?:[0-9a-f]{2}:){15,63}[0-9a-f]{2}|[0-9a-f]{32,128}", "compile(...)", value);
            Modifier fillWidth = Sizes.fillMaxWidth(usedModifier, 1.0F);
            int slotBits = dirty & 0x1c00;
            // The key handler is rebuilt when slot 3 reads 2048 (changed), the clipboard instance
            // differs, or the value changed. It is installed as an onKeyEvent handler on the
            // full-width modifier.
            boolean keyInvalid = slotBits == 2048 | composer.changedInstance(clipboard) | valueBits == 32;
            Object keyHandler = composer.rememberedValue();
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new CopyKeyHandler();
                composer.updateRememberedValue(keyHandler);
            }
            Modifier withKeys = KeyModifiers.onKeyEvent(fillWidth, (Function1) keyHandler);
            // The pointer handler is rebuilt when slot 3 changes or the expanded state object
            // differs. Separately, value is passed as the pointer-input key, so pointer handling
            // restarts whenever the shown value changes.
            boolean pointerInvalid = slotBits == 2048 | composer.changed(expanded);
            Object pointerHandler = composer.rememberedValue();
            if (pointerInvalid || pointerHandler == empty) {
                pointerHandler = new RowPointerHandler();
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier withPointer = PointerInputs.pointerInput(withKeys, null, value, (PointerInputEventHandler) pointerHandler);
            // The long-click action follows the same rebuild rule as the pointer handler. The
            // plain click action just below is created on first composition and reused from then
            // on.
            boolean longClickInvalid = slotBits == 2048 | composer.changed(expanded);
            Object longClickValue = composer.rememberedValue();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new LambdaTask(13);
                composer.updateRememberedValue(longClickValue);
            }
            Function0 onLongClick = (Function0) longClickValue;
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                clickValue = new LambdaTask(13);
                composer.updateRememberedValue(clickValue);
            }
            // The clickable sits outside the pointer and key modifiers, and focusable wraps it all
            // so the row can take focus and receive key events. The box content gets the three
            // state holders plus value, showAsCode, label and clipboard, and MapPanelContent draws
            // the row from them.
            Layouts.box(Focus.focusable(Foundation.combinedClickable(withPointer, false, null, null, null, onLongClick, null, (Function0) clickValue, 239), false, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(-361910485, new MapPanelContent(expanded, hovered, value, showAsCode, copied, label, clipboard), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets usedModifier, which is EmptyModifier once the default was
            // applied, together with the caller's original masks.
            scope.updateScope(new DetailRowRestart(label, value, usedModifier, isCode, changed, defaults, 0));
        }
    }

    /**
     * Shows file details as a lazily remembered list of sections. Rows with blank values or
     * repeated content are dropped and sections that share a title are merged, before
     * RenderImageBlock draws them with the row renderer.
     */
    public static final void showFileDetails(String title, List sections, Modifier modifier, String summary, Modifier contentModifier, boolean enabled, Function2 extra, Function3 rowContent,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-1402413860);
        // Slot 2 (modifier) is forced static with 0x180. 0x6db6000 forces slots 4 to 8 static: it
        // is 0b011 repeated at bits 13, 16, 19, 22 and 25. Slot 9 tracks
        // SharedContent.DEFAULT_CONTENT, so only title, sections, summary, the force bit, default
        // content and rowContent can rerun the body.
        int dirtyBase = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(sections) ? 32 : 16) | 0x180 | (composer.changed(summary) ? 2048 : 1024) | 0x6db6000;
        int dirty = (composer.changedInstance(defaultContent) ? 536870912 : 268435456) | dirtyBase;
        // rowContent occupies the first slot of the second mask (changed1). Defaults bit 0x400
        // marks it omitted, which sets that slot to static (6), and ROWS_LAMBDA is swapped in once
        // the body runs.
        int rowContentDefault = defaults & 0x400;
        int dirty1;
        Function3 usedRowContent;
        if (rowContentDefault != 0) {
            dirty1 = 6;
            usedRowContent = rowContent;
        } else if ((changed1 & 6) == 0) {
            usedRowContent = rowContent;
            dirty1 = changed1 | (composer.changedInstance(rowContent) ? 4 : 2);
        } else {
            usedRowContent = rowContent;
            dirty1 = changed1;
        }
        Modifier restartContentModifier;
        Function3 restartRowContent;
        Function2 restartExtra;
        Modifier restartModifier;
        // The body runs unless every slot of the first mask reads unchanged or static (0x12492493
        // masked gives 306783378) and rowContent's slot does too ((dirty1 & 3) == 2).
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Object extraValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The extra content is created on first composition with no keys and reused from then
            // on. It is the extra content handed to FileDetailsLambda and to the restart object.
            if (extraValue == empty) {
                extraValue = new Cursor((byte) 0, 19);
                composer.updateRememberedValue(extraValue);
            }
            Function2 defaultExtra = (Function2) extraValue;
            if (rowContentDefault != 0) {
                usedRowContent = DetailPanels.ROWS_LAMBDA;
            }
            Clipboard clipboard = (Clipboard) composer.consume(PlatformLocals.CLIPBOARD);
            // The merged list depends only on the sections value. It is recomputed when
            // composer.changed(sections) reports a difference, or on first composition.
            boolean sectionsChanged = composer.changed(sections);
            Object mergedValue = composer.rememberedValue();
            if (sectionsChanged || mergedValue == empty) {
                // drop blank and duplicate rows and merge sections that share a title
                HashSet seen = new HashSet<>();
                // seen is shared by all sections, so a row repeated in a later section is dropped
                // there too. merged keeps titles in first-seen order, and a later section with the
                // same title folds into the earlier entry's position.
                LinkedHashMap merged = new LinkedHashMap<>();
                for (FileDetailSection section : (List<FileDetailSection>) sections) {
                    Iterable sectionRows = section.rows;
                    String text = section.text;
                    String sectionTitle = section.title;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : sectionRows) {
                        Pair row = (Pair) item;
                        String key = (String) row.getFirst();
                        String rowValue = (String) row.getSecond();
                        // Keys starting with "Track " are prefixed with the section title for
                        // duplicate detection only. In a section titled "Audio", ("Track 1",
                        // "aac") is checked as "Audio:Track 1", so equal track rows in different
                        // sections both survive. The stored item keeps its original key.
                        if (StringPrefixes.startsWith(key, "Track ", false)) {
                            key = StringConcat.concat(sectionTitle, ":", key);
                        }
                        // Rows with blank values never reach the list. Keys are trimmed and
                        // lower-cased with Locale.ROOT, and values are trimmed. So ("Size ", "10")
                        // and ("size", " 10") collide, and only the first is kept.
                        if (!StringUtils.isBlank(rowValue)) {
                            String normalizedKey = StringUtils.trim(key).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(normalizedKey, "toLowerCase(...)");
                            String normalizedValue = StringUtils.trim(rowValue).toString();
                            if (seen.add(new Pair(normalizedKey, normalizedValue))) {
                                kept.add(item);
                            }
                        }
                    }
                    // A section survives if it kept at least one row or has non-blank text. A
                    // section whose rows were all blank or repeated and that has no text
                    // disappears, and it does not create a title entry.
                    if (!kept.isEmpty() || text != null && !StringUtils.isBlank(text)) {
                        FileDetailSection existing = (FileDetailSection) merged.get(sectionTitle);
                        String joinedText = null;
                        FileDetailSection combined;
                        // This is the first section with this title, so it is copied carrying only
                        // its kept rows.
                        if (existing == null) {
                            combined = FileDetailSection.copy$default(section, kept, null, 13);
                        } else {
                            // The title was seen before. Rows are appended after the earlier ones,
                            // and the texts are joined with a newline after dropping nulls and
                            // repeats: "A" and "A" give "A", and "A" and "B" give two lines. If
                            // both texts are null the join is empty, and joinedText stays null.
                            ArrayList allRows = ListUtils.plus(existing.rows, kept);
                            String joined = ListUtils.joinToString(ListUtils.distinct(ArrayUtils.filterNotNull(new String[]{existing.text, text})), "\n", null, null, null,
                                    62);
                            if (!StringUtils.isBlank(joined)) {
                                joinedText = joined;
                            }
                            combined = FileDetailSection.copy$default(existing, allRows, joinedText, 9);
                        }
                        merged.put(sectionTitle, combined);
                    }
                }
                Collection values = merged.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                // The merged values are copied into a list and stored, so later recompositions
                // with the same sections reuse it without merging again.
                mergedValue = ListUtils.toList((Iterable) values);
                composer.updateRememberedValue(mergedValue);
            }
            List mergedSections = (List) mergedValue;
            composer.startReplaceGroup(900030355);
            // The list state is remembered inside its own replace group, so the scroll position
            // survives recompositions of this panel.
            LazyListState listState = LazyListStates.rememberLazyListState(0, composer, 3);
            composer.endReplaceGroup();
            // The list fills the available size and is tagged "file-details". It uses 12 for the
            // padding on every side and for the gap between items.
            Modifier listModifier = TestTags.testTag(Sizes.FILL_MAX_SIZE, "file-details");
            float spacing = 12;
            PaddingValues contentPadding = new PaddingValues(spacing, spacing, spacing, spacing);
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            // The content is rebuilt when title (slot 0 reads 4) or summary (slot 3 reads 2048)
            // changed, the default-content slot reads changed, the clipboard or merged-list
            // instance differs, or rowContent's slot reads 4.
            boolean contentInvalid = (dirty & 0x1c00) == 2048
                    | ((dirty & 0xe) == 4 | (0x70000000 & dirty) == 536870912 | composer.changedInstance(clipboard) | composer.changedInstance(mergedSections)) | (dirty1 & 0xe) == 4;
            Object content = composer.rememberedValue();
            if (!contentInvalid && content != empty) {
                restartExtra = defaultExtra;
                restartRowContent = usedRowContent;
            } else {
                restartRowContent = usedRowContent;
                restartExtra = defaultExtra;
                // The new content captures the merged sections, summary, row renderer, title,
                // clipboard and extra content, and it replaces the remembered one.
                FileDetailsLambda detailsContent = new FileDetailsLambda(mergedSections, summary, restartRowContent, title, clipboard, restartExtra);
                composer.updateRememberedValue(detailsContent);
                content = detailsContent;
            }
            DocumentUtils.RenderImageBlock(listModifier, listState, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960, 488);
            restartContentModifier = EmptyModifier.INSTANCE;
            enabled = true;
            restartModifier = restartContentModifier;
        } else {
            // When the body is skipped, the restart object receives the caller's own modifier,
            // content modifier, extra and row content, unchanged.
            composer.skipToGroupEnd();
            restartModifier = modifier;
            restartContentModifier = contentModifier;
            restartExtra = extra;
            restartRowContent = usedRowContent;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileDetailsRestart(title, sections, restartModifier, summary, restartContentModifier, enabled, restartExtra, restartRowContent, changed, changed1, defaults));
        }
    }

    /**
     * Shows a column tagged "cad-measure" with a hint, an optional value line, and a row holding a
     * switch and its label. The switch reflects checked and reports changes through onToggle.
     */
    public static final void showMeasure(String hint, String value, boolean checked, String toggleLabel, Function0 onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(toggleLabel, "toggleLabel");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(1870108768);
        // All five parameters get computed slots (0 to 4). onToggle is compared by instance and
        // the others by value.
        int dirty = changed | (composer.changed(hint) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(checked) ? 256 : 128)
                | (composer.changed(toggleLabel) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of slots 0 to 4. The value 9362 means all five read
        // unchanged or static.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = TestTags.testTag(emptyModifier, "cad-measure");
            float spacing = 12;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerKt.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            ComposerKt.init(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposerKt.set(composer, materialized, setModifier);
            ProvidableCompositionLocal localTheme = LocalTheme.CURRENT;
            // The hint is always drawn in the theme's hintStyle. dirty & 0xe passes the hint's
            // slot state on as the text's slot 0.
            TextField.TextField(hint, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(localTheme)).hintStyle,
                    composer, dirty & 0xe, 0, 131070);
            // A null value emits an empty group whose key differs from the non-null branch, so
            // switching between null and text never reuses the other branch's slots.
            if (value == null) {
                composer.startReplaceGroup(428253328);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(428253329);
                TextField.TextField(value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ThemeColors) composer.consume(localTheme)).supportingStyle, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row is nested inside the column, centers its children vertically and spaces them
            // 12 apart, matching the column spacing.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, rowLocalMap, setLocals);
            LayoutOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerKt.set(composer, rowModifier, setModifier);
            // The switch's change callback wraps onToggle. It is rebuilt only when onToggle's slot
            // reads 16384 (changed).
            int toggleChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object checkedChangeValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (toggleChanged != 0 || checkedChangeValue == empty) {
                checkedChangeValue = new SwitchProvider(5, onToggle);
                composer.updateRememberedValue(checkedChangeValue);
            }
            Function1 onCheckedChange = (Function1) checkedChangeValue;
            // The semantics block carries toggleLabel for accessibility. It is rebuilt when the
            // label's slot reads 2048.
            int labelChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new ToggleLabelSemantics(toggleLabel, 10);
                composer.updateRememberedValue(semanticsBlock);
            }
            // dirty >> 6 & 0xe moves checked's slot (0x380) down to slot 0 of switchControl, so an
            // unchanged checked value lets the switch skip.
            SwitchKt.switchControl(checked, onCheckedChange, SemanticsModifiers.semantics(emptyModifier, false, (Function1) semanticsBlock), false, null, composer, dirty >> 6 & 0xe, 120);
            // dirty >> 9 & 0xe moves toggleLabel's slot (0x1c00) down to slot 0 of the text.
            TextField.TextField(toggleLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeColors) composer.consume(localTheme)).toggleStyle, composer, dirty >> 9 & 0xe, 0, 131070);
            // The first endNode closes the row and the second closes the column. They must mirror
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(hint, value, checked, toggleLabel, onToggle, changed, 2));
        }
    }

    /**
     * Fills the space with a centered box. With a preview it draws the caller's content plus a
     * note banner. Without one it shows a placeholder with an icon, the title and the explanation.
     */
    public static final void showPreview(boolean hasPreview, String title, String explanation, String note, Modifier modifier, ComposeWrapper content,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(explanation, "explanation");
        Intrinsics.checkNotNullParameter(note, "note");
        composer.startRestartGroup(882946066);
        // hasPreview, title, explanation and note fill slots 0 to 3, compared by value. 0x6000
        // sets slot 4 to static.
        int dirty = changed | (composer.changed(hasPreview) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(explanation) ? 256 : 128)
                | (composer.changed(note) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // The body is skipped only when the masked bits equal 74898, meaning the low bit of slots
        // 0 to 5 is set and the force bit is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerKt.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            ComposerKt.init(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposerKt.set(composer, materialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The caller's content is drawn first. The note surface is then aligned to the bottom
            // center with 12 of padding, and because it comes later in the box it sits on top of
            // the content.
            if (hasPreview) {
                composer.startReplaceGroup(-1582972898);
                content.invoke(composer, 6);
                Alignment bottomCenter = Alignments.BOTTOM_CENTER;
                SurfaceKt.surface(Layouts.padding(BoxScopeInstance.INSTANCE.align(emptyModifier, bottomCenter), 12), ((TextStyles) composer.consume(LocalTextStyles.CURRENT)).normal,
                        ((AppColors) composer.consume(LocalColors.CURRENT)).accent, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaKt.rememberComposableLambda(-455666474, new TextBlockContent(note, 5), composer), composer, 12582912, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1582585956);
                // With no preview, a column up to 440 wide with 32 of padding, centered
                // horizontally and tagged "cad-no-preview", holds a 48-size icon, the title and
                // the explanation.
                Modifier noPreviewModifier = TestTags.testTag(Layouts.padding(Sizes.widthIn(emptyModifier, 0.0F, 440, 1), 32), "cad-no-preview");
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(12), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, noPreviewModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                ComposerKt.set(composer, columnLocalMap, setLocals);
                LayoutOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerKt.set(composer, columnModifier, setModifier);
                ImageVector icon = OutlinedIconsKt.previewUnavailable();
                Modifier iconModifier = Sizes.size(emptyModifier, 48);
                ProvidableCompositionLocal localColors = LocalColors.CURRENT;
                Icon2.icon(icon, null, iconModifier, ((AppColors) composer.consume(localColors)).secondaryText, composer, 432, 0);
                ProvidableCompositionLocal localTheme = LocalTheme.CURRENT;
                TextStyle titleStyle = ((ThemeColors) composer.consume(localTheme)).titleStyle;
                // dirty >> 3 & 0xe passes title's slot (0x70) on as the text's slot 0. The
                // explanation below uses dirty >> 6 to pass slot 2 on in the same way.
                TextField.TextField(title, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, dirty >> 3 & 0xe, 0, 130046);
                TextStyle hintStyle = ((ThemeColors) composer.consume(localTheme)).hintStyle;
                TextField.TextField(explanation, null, ((AppColors) composer.consume(localColors)).secondaryText, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0,
                        false, 0, 0, null, hintStyle, composer, dirty >> 6 & 0xe, 0, 130042);
                // This closes the placeholder column. The endNode after the if closes the outer
                // box for both branches.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewRestart(hasPreview, title, explanation, note, usedModifier, content, changed));
        }
    }

    /**
     * Draws a full-width bar: a row with the play button and the play label, then, for multi-frame
     * input, a horizontally scrolling frame strip and a frame slider.
     */
    public static final void showPlaybackBar(DicomPictureLabels labels, int frameCount, int frame, boolean playing, Function0 onPlay, Function1 onFrame, boolean enabled,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Intrinsics.checkNotNullParameter(onFrame, "onFrame");
        composer.startRestartGroup(-2006389349);
        // Slots 0 to 5 hold labels, frameCount, frame, playing, onPlay and onFrame. The two
        // callbacks are compared by instance.
        int dirtyBase = changed | (composer.changed(labels) ? 4 : 2) | (composer.changed(frameCount) ? 32 : 16) | (composer.changed(frame) ? 256 : 128) | (composer.changed(playing) ? 2048 : 1024)
                | (composer.changedInstance(onPlay) ? 16384 : 8192) | (composer.changedInstance(onFrame) ? 131072 : 65536);
        // Defaults bit 0x40 omits enabled. Its slot 6 is then forced static (0x180000), and
        // enabled becomes true once the body runs.
        int enabledDefault = defaults & 0x40;
        int dirty;
        if (enabledDefault != 0) {
            dirty = dirtyBase | 0x180000;
        } else {
            dirty = dirtyBase | (composer.changed(enabled) ? 1048576 : 524288);
        }
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6. The value 599186 means all seven
        // read unchanged or static.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The outer column fills the width with symmetric padding of 16 and 4 and stacks its
            // children from the top with no extra spacing.
            Modifier modifier = Layouts.paddingSymmetric(Sizes.fillMaxWidth(emptyModifier, 1.0F), 16, 4);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerKt.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            ComposerKt.init(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposerKt.set(composer, materialized, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, rowLocalMap, setLocals);
            LayoutOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerKt.set(composer, rowModifier, setModifier);
            ComposeWrapper playIcon = ComposableLambdaKt.rememberComposableLambda(-1082846189, new PlayIconContent(playing, labels, 1), composer);
            // shifted & 0xe passes onPlay's slot (0xe000) on as the button's slot 0. shifted &
            // 0x380 passes enabled's slot (0x380000) on as the button's slot 2. 0x180000 marks the
            // icon content slot as static.
            int shifted = dirty >> 12;
            IconButtons.iconButton(onPlay, null, enabled, null, null, playIcon, composer, shifted & 0xe | 0x180000 | shifted & 0x380, 58);
            TextField.TextField(labels.playLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeColors) composer.consume(LocalTheme.CURRENT)).captionStyle, composer, 0, 0, 131070);
            // This closes the row. The strip and slider that follow are direct children of the
            // column.
            composer.endNode();
            Object empty = ComposerEmpty.INSTANCE;
            // The strip and the slider exist only when there is more than one frame. With
            // frameCount 1 or 0, both branches emit empty groups instead.
            if (frameCount > 1) {
                composer.startReplaceGroup(-340322285);
                LazyListState listState = LazyListStates.rememberLazyListState(0, composer, 3);
                Integer frameKey = frame;
                // The scroll effect captures the list state, frame and frameCount, and it is
                // rebuilt when any of them changes. launchedEffect is keyed on frame, so moving
                // from frame 3 to frame 4 restarts the effect with the new target.
                boolean stateChanged = composer.changed(listState);
                int frameBits = dirty & 0x380;
                int countBits = dirty & 0x70;
                boolean effectInvalid = stateChanged | frameBits == 256 | countBits == 32;
                Object rememberedEffect = composer.rememberedValue();
                Object effect;
                if (!effectInvalid && rememberedEffect != empty) {
                    effect = rememberedEffect;
                } else {
                    effect = new ScrollToFrameEffect(listState, frame, frameCount, null, 0);
                    composer.updateRememberedValue(effect);
                }
                ComposerKt.launchedEffect(composer, frameKey, (Function2) effect);
                SpacedArrangement spacing = Arrangements.spacedBy(6);
                // The strip content captures frameCount, frame, onFrame and enabled. It is rebuilt
                // when any of their slots (32, 256, 131072, 1048576) reads changed.
                int stripChanged = (countBits == 32 ? 1 : 0) | (frameBits == 256 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0);
                Object stripContent = composer.rememberedValue();
                if (stripChanged != 0 || stripContent == empty) {
                    stripContent = new FrameStripContent(frameCount, frame, onFrame, enabled);
                    composer.updateRememberedValue(stripContent);
                }
                DocumentUtils.RenderImageRow(null, listState, null, spacing, null, null, false, null, (Function1) stripContent, composer, 24576, 493);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-339801423);
                composer.endReplaceGroup();
            }
            if (frameCount > 1) {
                composer.startReplaceGroup(1374512780);
                // The slider works in floats over 0 to frameCount - 1. With 10 frames the range is
                // 0 to 9, and frame 4 is shown as 4.0. Its change lambda captures onFrame and
                // frameCount and is rebuilt when either changes.
                float sliderValue = frame;
                int sliderChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
                Object onValueChange = composer.rememberedValue();
                if (sliderChanged != 0 || onValueChange == empty) {
                    onValueChange = new FrameChangeLambdas(onFrame, frameCount, 2);
                    composer.updateRememberedValue(onValueChange);
                }
                // dirty >> 9 & 0x1c00 moves enabled's slot (0x380000) into slot 3, the slider's
                // enabled position.
                SliderKt.slider(sliderValue, (Function1) onValueChange, null, enabled, new FloatRange(0.0F, frameCount - 1), 0, null, null, null, composer, dirty >> 9 & 0x1c00,
                        484);
            } else {
                // The empty branch opens its own group. Both branches close through the shared
                // endReplaceGroup that follows.
                composer.startReplaceGroup(-339658575);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackBarRestart(labels, frameCount, frame, playing, onPlay, onFrame, enabled, changed, defaults));
        }
    }

    /**
     * Stacks, in a box, the image or a loading spinner, then an optional top toolbar, a cue panel,
     * a bottom-end action button and bottom playback controls. Later children draw over earlier
     * ones, and the box reports its size through onSizeChanged.
     */
    public static final void showImageViewer(ImageBitmap bitmap, DicomPictureLabels labels, Modifier modifier, boolean showToolbar, boolean enabled, boolean toolbarOption, boolean showCues, int frameCount,
            boolean playing, int frame, Object gestureKey, List cues, Function1 onCueSelected, Function1 onAction, Function0 onPlay, Function1 onFrame, Function1 onGesture,
            Function1 onSizeChanged, Composer composer, int changed) {
        Alignment topCenter = Alignments.TOP_CENTER;
        composer.startRestartGroup(-1402187955);
        // The first ten parameters take their slots in dirty, and the rest start again at slot 0
        // of dirtyExtra, with gestureKey first. Object parameters are compared by instance.
        int dirtyBitmap = changed | (composer.changedInstance(bitmap) ? 4 : 2);
        int dirtyLabels = dirtyBitmap | (composer.changed(labels) ? 32 : 16);
        int dirtyEnabled = dirtyLabels | (composer.changed(enabled) ? 16384 : 8192);
        int dirtyOption = dirtyEnabled | (composer.changed(toolbarOption) ? 131072 : 65536);
        int dirtyCues = dirtyOption | (composer.changed(showCues) ? 1048576 : 524288);
        int dirty = dirtyCues | (composer.changed(frameCount) ? 8388608 : 4194304) | (composer.changed(playing) ? 67108864 : 33554432)
                | (composer.changed(frame) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(gestureKey) ? 4 : 2) | (!composer.changedInstance(cues) ? 16 : 32) | (composer.changedInstance(onCueSelected) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024)
                | (composer.changedInstance(onPlay) ? 16384 : 8192) | (composer.changedInstance(onFrame) ? 131072 : 65536) | (composer.changedInstance(onGesture) ? 1048576 : 524288)
                | (composer.changedInstance(onSizeChanged) ? 8388608 : 4194304);
        // The body is skipped only when both words read unchanged or static in every tested slot:
        // 306783378 for the first and 4793490 for the second.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490, dirty & 1)) {
            // rememberUpdatedState keeps the latest onGesture in one state object. The remembered
            // gesture handler can then read the current callback without being rebuilt each time
            // the caller passes a new lambda.
            MutableState gestureState = ComposerKt.rememberUpdatedState(onGesture, composer);
            Modifier background = Foundation.background(modifier, Colors.color(4278914320L), Colors.RECTANGLE_SHAPE);
            // The layout callback wraps onSizeChanged. It is rebuilt when that parameter's slot in
            // dirtyExtra (0x1c00000) reads 8388608 (changed).
            int sizeChanged = (dirtyExtra & 0x1c00000) == 8388608 ? 1 : 0;
            Object layoutCallback = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (sizeChanged != 0 || layoutCallback == empty) {
                layoutCallback = new LayoutCallback(1, onSizeChanged);
                composer.updateRememberedValue(layoutCallback);
            }
            Modifier observed = LayoutModifiers.onLayout(background, (Function1) layoutCallback);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, observed);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposerKt.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
            ComposerKt.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
            ComposerKt.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            ComposerKt.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While there is no bitmap, a centered circular progress indicator stands in for the
            // image. The two cases use different group keys so their slots are never mixed up.
            if (bitmap == null) {
                composer.startReplaceGroup(167262336);
                ProgressIndicatorKt.circular(boxScope.align(emptyModifier, Alignments.CENTER), ColorValues.SPINNER, 0.0F, 0L, 0, 0.0F, composer, 48, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(890261780);
                Modifier imageModifier = TestTags.testTag(Sizes.FILL_MAX_SIZE, "dicom-image");
                // The pointer input restarts when gestureKey, enabled or showCues changes. The
                // handler itself is rebuilt when showCues (slot 6) or enabled (slot 4) reads
                // changed, or when the gesture state object differs.
                Object[] keys = {gestureKey, enabled, showCues};
                boolean handlerInvalid = (dirty & 0x380000) == 1048576 | (dirty & 0xe000) == 16384 | composer.changed(gestureState);
                Object handler = composer.rememberedValue();
                if (handlerInvalid || handler == empty) {
                    handler = new ImageGestureHandler(enabled, showCues, gestureState);
                    composer.updateRememberedValue(handler);
                }
                // The image fills the box with fit scaling and is tagged "dicom-image". dirty &
                // 0xe passes the bitmap's slot state on.
                Foundation.image(bitmap, "DICOM", PointerInputs.pointerInputKeys(imageModifier, keys, (PointerInputEventHandler) handler), ContentScales.FIT, null, composer,
                        dirty & 0xe | 0x6030, 232);
                composer.endReplaceGroup();
            }
            // The toolbar surface is aligned to the top center with 12 of padding. Its content
            // gets labels, onAction, enabled, frameCount, showCues and toolbarOption.
            if (showToolbar) {
                composer.startReplaceGroup(167275957);
                SurfaceKt.surface(Layouts.padding(boxScope.align(emptyModifier, topCenter), 12), ((TextStyles) composer.consume(LocalTextStyles.CURRENT)).overlay, 0L, 0L, 3, 2, null,
                        ComposableLambdaKt.rememberComposableLambda(-55291968, new ViewerToolbarContent(labels, onAction, enabled, frameCount, showCues, toolbarOption), composer), composer, 12804096, 76);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(891511855);
                composer.endReplaceGroup();
            }
            // cues must be non-null, since isEmpty is called before showCues is checked. The panel
            // sits 76 below the top center and is at most 600 wide.
            if (!cues.isEmpty() && showCues) {
                composer.startReplaceGroup(167307806);
                SurfaceKt.surface(Sizes.widthIn(Layouts.paddingOnly(boxScope.align(emptyModifier, topCenter), 0.0F, 76, 0.0F, 0.0F, 13), 0.0F, 600, 1), ((TextStyles) composer.consume(LocalTextStyles.CURRENT)).panel, 0L,
                        0L, 2, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(1087055617, new CuePanelContent(cues, onCueSelected, enabled, 0), composer), composer, 12607488, 108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(892015791);
                composer.endReplaceGroup();
            }
            // The action button shows only with the toolbar and a non-blank actionLabel. Its
            // bottom padding grows from 16 to 190 when frameCount > 1, which lifts it above the
            // playback surface drawn at the bottom in that case. Its width is capped at 260.
            if (showToolbar && !StringUtils.isBlank(labels.actionLabel)) {
                composer.startReplaceGroup(892081294);
                Modifier buttonModifier = Sizes.widthIn(Layouts.paddingOnly(boxScope.align(emptyModifier, Alignments.BOTTOM_END), 0.0F, 0.0F, 12, frameCount > 1 ? 190 : 16, 3), 0.0F, 260, 1);
                // The click action wraps onAction. It is rebuilt when onAction's slot in
                // dirtyExtra (0x1c00) reads 2048.
                int actionChanged = (dirtyExtra & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (actionChanged != 0 || onClick == empty) {
                    onClick = new CallbackAction(0, onAction);
                    composer.updateRememberedValue(onClick);
                }
                // dirty >> 6 & 0x380 moves enabled's slot (0xe000) into slot 2, the button's
                // enabled position.
                ActionButtons.button((Function0) onClick, buttonModifier, enabled, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-6308487, new LabelContent(5, labels), composer), composer,
                        dirty >> 6 & 0x380 | 0x30000000, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(892389775);
                composer.endReplaceGroup();
            }
            // The playback controls are drawn only for multi-frame input, at the bottom center
            // with 12 of padding and at most 540 wide. They get the same frame, playing and
            // callback values as the playback bar.
            if (frameCount > 1) {
                composer.startReplaceGroup(167335001);
                SurfaceKt.surface(Sizes.widthIn(Layouts.padding(boxScope.align(emptyModifier, Alignments.BOTTOM_CENTER), 12), 0.0F, 540, 1), ((TextStyles) composer.consume(LocalTextStyles.CURRENT)).panel, 0L, 0L, 3, 0.0F,
                        null, ComposableLambdaKt.rememberComposableLambda(-923216509, new PlaybackControlsContent(labels, frameCount, frame, playing, onPlay, onFrame, enabled), composer), composer, 12607488, 108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(892638767);
                composer.endReplaceGroup();
            }
            // One endNode closes the box. The overlays emit and close their own nodes inside their
            // components.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageViewerRestart(bitmap, labels, modifier, showToolbar, enabled, toolbarOption, showCues, frameCount, playing, frame, gestureKey, cues, onCueSelected, onAction, onPlay,
                    onFrame, onGesture, onSizeChanged, changed));
        }
    }

    /**
     * Shows one message as a full-width surface in body style and the accent colour. The text is
     * drawn by TextBlockContent.
     */
    public static final void showMessage(String message, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(message, "message");
        composer.startRestartGroup(-1340853218);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 omits modifier, so its slot is forced static (0x30), and EmptyModifier is
        // substituted only inside the executing branch.
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            // Slot 2 tracks the shared default content. The composite panels fill it from their
            // own masks, so the check here runs only when they leave it unknown.
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        // This is the same three-slot skip test as showCueList: 146 means message, modifier and
        // default content all read unchanged or static.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            Modifier fillWidth = Sizes.fillMaxWidth(usedModifier, 1.0F);
            // The semantics block captures nothing, so it is created on first composition and
            // never rebuilt. It is attached with the flag set to true.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerEmpty.INSTANCE) {
                semanticsBlock = new SwitchProvider2(14);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(fillWidth, true, (Function1) semanticsBlock);
            long color = ((AppColors) composer.consume(LocalColors.CURRENT)).accent;
            SurfaceKt.surface(merged, ((TextStyles) composer.consume(LocalTextStyles.CURRENT)).body, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1462194425, new TextBlockContent(message, 8), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageContent(message, usedModifier, changed, defaults, 0));
        }
    }

    /**
     * Lays out the tags in a full-width flow row, with spacing 4 in both arrangements. Each tag is
     * drawn by TagRowContent from the list and the style.
     */
    public static final void showTagRow(ArrayList list, RowStyle style, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-547129500);
        // list is compared by instance and style by value. Slot 2 (modifier) is forced static with
        // 0x180.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = Sizes.fillMaxWidth(emptyModifier, 1.0F);
            float spacing = 4;
            Layouts.flowRow(fillWidth, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(311245023, new TagRowContent(3, list, style), composer), composer, 1573296, 56);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(list, style, usedModifier, changed, 3));
        }
    }

    /**
     * Wraps the model list in a card that fills the width up to 640. ModelListLambda draws the
     * content from labels, rows and messages.
     */
    public static final void showModelList(List rows, Map labels, List messages, Composer composer, int changed) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(rows, "rows");
        composer.startRestartGroup(-908536785);
        int dirtyBase = changed | (composer.changedInstance(rows) ? 4 : 2) | (composer.changedInstance(labels) ? 32 : 16) | (composer.changedInstance(messages) ? 256 : 128);
        // Slot 3 tracks the shared default content alongside the three compared parameters. 0x493
        // and 1170 then test all four slots.
        int dirty = (composer.changedInstance(defaultContent) ? 2048 : 1024) | dirtyBase;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CardKt.card(Sizes.widthIn(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 640, 1), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(484111675, new ModelListLambda(labels, rows, messages, 1), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(rows, labels, messages, changed, 4));
        }
    }

    /**
     * Builds a column tagged "model-details" with spacing 12: an optional units row with two
     * checkboxes, then the messages, then the detail rows.
     */
    public static final void showModelDetails(List rows, Map labels, Boolean units, Function1 onUnits, List messages, boolean showUnits, Composer composer, int changed,
            int defaults) {
        ComposeWrapper defaultContent = SharedContent.DEFAULT_CONTENT;
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(onUnits, "onUnits");
        composer.startRestartGroup(-353255221);
        int dirtyBase = (composer.changedInstance(rows) ? 4 : 2) | changed | (composer.changedInstance(labels) ? 32 : 16);
        // A units state supplied by the caller in slot 2 is kept. Otherwise units is compared by
        // value, giving 256 when it changed.
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(units) ? 256 : 128;
        }
        // onUnits (slot 3) is compared only when the caller left its state unknown. messages
        // always get slot 4.
        int dirtyCallbacks = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changedInstance(onUnits) ? 2048 : 1024) : dirtyBase) | (composer.changedInstance(messages) ? 16384 : 8192);
        // Defaults bit 0x20 omits showUnits. Its slot 5 is then forced static (0x30000), and
        // showUnits becomes true once the body runs.
        int showUnitsDefault = defaults & 0x20;
        if (showUnitsDefault != 0) {
            dirtyCallbacks |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyCallbacks |= composer.changed(showUnits) ? 131072 : 65536;
        }
        // Slot 6 is forced static. Slot 7 tracks the shared default content, giving 8388608 when
        // it changed.
        int dirtyStatic = dirtyCallbacks | 0x180000;
        int dirty = (composer.changedInstance(defaultContent) ? 8388608 : 4194304) | dirtyStatic;
        // 0x492493 keeps bit 0 and the low bit of slots 0 to 7. The value 4793490 means all eight
        // read unchanged or static.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (showUnitsDefault != 0) {
                showUnits = true;
            }
            SpacedArrangement spacing = Arrangements.spacedBy(12);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = TestTags.testTag(emptyModifier, "model-details");
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerKt.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            ComposerKt.init(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposerKt.set(composer, materialized, setModifier);
            if (showUnits) {
                composer.startReplaceGroup(-827520540);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                ComposerKt.set(composer, rowLocalMap, setLocals);
                LayoutOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerKt.set(composer, rowModifier, setModifier);
                // The first checkbox is checked only when units is FALSE and the second only when
                // it is TRUE, so a null units leaves both unchecked. Each click action wraps
                // onUnits with its own mode and is rebuilt when onUnits' slot reads 2048.
                boolean offSelected = Intrinsics.areEqual(units, Boolean.FALSE);
                int callbackBits = dirty & 0x1c00;
                int offChanged = callbackBits == 2048 ? 1 : 0;
                Object onOff = composer.rememberedValue();
                Object empty = ComposerEmpty.INSTANCE;
                if (offChanged != 0 || onOff == empty) {
                    onOff = new CallbackAction(1, onUnits);
                    composer.updateRememberedValue(onOff);
                }
                // The checkbox label is drawn from labels by EmptyContentBuilder, with mode 1 for
                // the first box and mode 2 for the second.
                CheckboxKt.checkbox(offSelected, (Function0) onOff, ComposableLambdaKt.rememberComposableLambda(456016227, new EmptyContentBuilder(1, labels), composer), null, false, null, null, null,
                        null, null, composer, 384, 4088);
                boolean onSelected = Intrinsics.areEqual(units, Boolean.TRUE);
                int onChanged = callbackBits == 2048 ? 1 : 0;
                Object onOn = composer.rememberedValue();
                if (onChanged != 0 || onOn == empty) {
                    onOn = new CallbackAction(2, onUnits);
                    composer.updateRememberedValue(onOn);
                }
                CheckboxKt.checkbox(onSelected, (Function0) onOn, ComposableLambdaKt.rememberComposableLambda(-1153879732, new EmptyContentBuilder(2, labels), composer), null, false, null, null, null,
                        null, null, composer, 384, 4088);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(116927469);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-827511252);
            // Messages come before the rows. dirty >> 15 & 0x380 moves the default-content slot
            // (0x1c00000) into slot 2 of showMessage.
            Iterator iterator = ListUtils.distinct(messages).iterator();
            while (iterator.hasNext()) {
                showMessage((String) iterator.next(), null, composer, dirty >> 15 & 0x380, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-827508638);
            for (Pair row : (List<Pair>) ListUtils.distinct(rows)) {
                // 0x70000 & dirty >> 6 carries the same default-content slot into slot 5 of
                // showDetailRow. 0xc00 marks that function's slot 3 static, and defaults 20 omits
                // modifier and isCode.
                showDetailRow((String) row.getFirst(), (String) row.getSecond(), null, false, composer, 0xc00 | 0x70000 & dirty >> 6, 20);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelDetailsRestart(rows, labels, units, onUnits, messages, showUnits, changed, defaults));
        }
    }

    /**
     * Builds a scrollable edit form over one remembered draft: text fields for percent and target,
     * option rows under the rotate, mirror and units headings, and a final row with the reset and
     * apply callbacks.
     */
    public static final void showModelEditForm(Map labels, boolean enabled, Function0 onReset, Function1 onApply, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        composer.startRestartGroup(-2030733486);
        int dirty = changed | (composer.changedInstance(labels) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onReset) ? 256 : 128)
                | (composer.changedInstance(onApply) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The draft is remembered with no keys. Edits survive recomposition and are not reset
            // when labels, enabled or the callbacks change, and only leaving the composition
            // discards them.
            Object draftValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (draftValue == empty) {
                draftValue = ComposerKt.mutableStateOf(new ModelToolDraft());
                composer.updateRememberedValue(draftValue);
            }
            MutableState draft = (MutableState) draftValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The form fills the width, scrolls vertically with a remembered scroll state, and is
            // tagged "model-edit-form". Its children are spaced 12 apart.
            Modifier modifier = TestTags.testTag(Foundation.verticalScroll(Sizes.fillMaxWidth(emptyModifier, 1.0F), Foundation.rememberScrollState(composer), 14), "model-edit-form");
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(12), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposerKt.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
            ComposerKt.set(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
            ComposerKt.init(composer, UiNodeSetters.APPLY_KEY_HASH);
            ComposerKt.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            // The percent field shows draft.percent and writes edits back through
            // StateUpdateAction(10, draft). That writer is created once, because the draft state
            // object it captures never changes.
            String percent = ((ModelToolDraft) draft.getValue()).percent;
            KeyboardOptions percentKeyboard = new KeyboardOptions(9, 0, 123);
            Modifier percentModifier = TestTags.testTag(Sizes.fillMaxWidth(emptyModifier, 1.0F), "model-percent");
            Object percentChange = composer.rememberedValue();
            if (percentChange == empty) {
                percentChange = new StateUpdateAction(10, draft);
                composer.updateRememberedValue(percentChange);
            }
            Function1 onPercentChange = (Function1) percentChange;
            ComposeWrapper percentLabel = ComposableLambdaKt.rememberComposableLambda(1498284514, new LabelText(labels, 4), composer);
            // dirty << 6 & 0x1c00 moves enabled's slot (0x70) into slot 3, the field's enabled
            // position. 0x1801b0 forces slots 1, 2 and 6 to static. Both text fields share these
            // flags.
            int fieldFlags = dirty << 6 & 0x1c00 | 0x1801b0;
            OutlinedField.field(percent, onPercentChange, percentModifier, enabled, null, percentLabel, null, null, null, null, null, null, false, null, percentKeyboard, null, true, 0, 0,
                    null, null, composer, fieldFlags, 12779520, 8224688);
            // The target field follows the same pattern, reading draft.target and writing back
            // through StateUpdateAction(11, draft).
            String target = ((ModelToolDraft) draft.getValue()).target;
            KeyboardOptions targetKeyboard = new KeyboardOptions(9, 0, 123);
            Modifier targetModifier = TestTags.testTag(Sizes.fillMaxWidth(emptyModifier, 1.0F), "model-target");
            Object targetChange = composer.rememberedValue();
            if (targetChange == empty) {
                targetChange = new StateUpdateAction(11, draft);
                composer.updateRememberedValue(targetChange);
            }
            OutlinedField.field(target, (Function1) targetChange, targetModifier, enabled, null, ComposableLambdaKt.rememberComposableLambda(-1833239911, new LabelText(labels, 5), composer), null, null, null, null,
                    null, null, false, null, targetKeyboard, null, true, 0, 0, null, null, composer, fieldFlags, 12779520, 8224688);
            // The section headings are read from labels by the keys "rotate", "mirror" and
            // "units". Each heading is followed by flow rows of options that read and update the
            // shared draft.
            String rotateLabel = (String) MapFactory.getValue("rotate", labels);
            ProvidableCompositionLocal localTheme = LocalTheme.CURRENT;
            TextField.TextField(rotateLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(localTheme)).labelStyle,
                    composer, 0, 0, 131070);
            float spacing = 8;
            // The rotate options get labels, enabled and the draft, and ViewerOptionsContent draws
            // them with mode 3. The mirror rows use modes 0 and 1, and the units row uses mode 2.
            Layouts.flowRow(null, Arrangements.spacedBy(spacing), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1995284947, new ViewerOptionsContent(labels, enabled, draft, 3), composer), composer,
                    1572912, 61);
            TextField.TextField((String) MapFactory.getValue("mirror", labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((ThemeColors) composer.consume(localTheme)).labelStyle, composer, 0, 0, 131070);
            Layouts.flowRow(null, Arrangements.spacedBy(spacing), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-489066460, new ViewerOptionsContent(labels, enabled, draft, 0), composer), composer,
                    1572912, 61);
            Layouts.flowRow(null, Arrangements.spacedBy(spacing), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-479295899, new ViewerOptionsContent(enabled, draft, labels, 1), composer), composer,
                    1572912, 61);
            TextField.TextField((String) MapFactory.getValue("units", labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((ThemeColors) composer.consume(localTheme)).labelStyle, composer, 0, 0, 131070);
            Layouts.flowRow(null, Arrangements.spacedBy(spacing), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-469525338, new ViewerOptionsContent(enabled, draft, labels, 2), composer), composer,
                    1572912, 61);
            // The last row receives onApply, enabled, onReset, the draft and labels, so its
            // actions act on the draft's current values.
            Layouts.flowRow(null, Arrangements.spacedBy(spacing), null, null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-459754777, new SettingsContent(onApply, enabled, onReset, draft, labels), composer), composer, 1572912, 61);
            // This closes the form column. Each flow row and field emits and closes its own nodes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelEditLambda(labels, enabled, onReset, onApply, changed, 1));
        }
    }
}
