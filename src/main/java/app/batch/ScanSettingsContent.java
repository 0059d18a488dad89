/*
 * Renders one of two Compose contents, chosen by which constructor built the object: variant 0 is
 * a scrolling column of scan settings, and variant 1 is a column with rotation help and three
 * rotate buttons. Both constructors store their arguments in the same untyped fields, and invoke
 * casts them back per variant, so a field's real type depends on the constructor used. Callbacks
 * are wrapped in objects kept through composer.rememberedValue and rebuilt only when
 * composer.changed checks on their inputs report a change. Each layout node is opened with
 * startNode, then createNode or useNode, fed by the node setters, and closed by a matching
 * endNode.
 */
package app.batch;

import android.content.Context;

import kotlin.Pair;
import base.Unit;
import app.util3.BatchActions;
import app.billing.upsell.ActivityLauncher;
import app.browse.LambdaAction;
import buttons.ButtonKt;
import app.ui4.ContentLambda;
import app.ui4.StringCallbackAction;
import codec.MediaInfo;
import app.document2.ViewerIntent;
import app.kotlin.collections.ListUtils;
import com.cynevex.universalfileopener.R;
import kotlinx.coroutines.CoroutineScope;
import app.viewer4.RotatedMp4Export;
import foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import database.ValueHelpers;
import labels.HashMix;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.SizeKt;
import layout.VerticalArrangement;
import app.document.DocumentUtils;
import lists.ResultUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import material.CheckboxKt;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import node.ComposeNode;
import node.ComposeNodeSetters;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;
import ocr.OcrEngine;
import app.viewer.ViewerUtils;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ui.toggle.InteractionModifiers;
import semantics.SelectableOptions;
import text.TextStyle2;
import ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.viewer3.ActionRunner;
import viewer.Button;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content with two variants: the create tool's scan settings (page count, selected page
 * preview, page row, scan mode, auto-trim, searchable and OCR options, action buttons) and the media
 * rotate options.
 */
public final class ScanSettingsContent implements Function2 {
    // Fields are shared by both variants; their names follow the scan settings variant.
    public final int variant;
    /**
     * In variant 0 this is the page list, whose items are used as String page keys; in variant 1
     * it is the job state.
     */
    public final Object pages;
    /**
     * In variant 0 this maps a page key to its crop spec string; in variant 1 it is the output
     * state.
     */
    public final Object crops;
    /**
     * In variant 0 this is the current ConvertMode; in variant 1 it is the File handed to the
     * rotate action.
     */
    public final Object mode;
    /**
     * In variant 0 this is the Boolean auto-trim state; in variant 1 it is the progress state.
     */
    public final MutableState autoTrim;
    /**
     * In variant 0 this is the set of page keys that have individual settings; in variant 1 it is
     * the result state.
     */
    public final Object customized;
    /**
     * In variant 0 this holds the selected page key or null; in variant 1 it is the status state.
     */
    public final MutableState selectedPage;
    /**
     * In variant 0 this is the page select callback; in variant 1 it is the CoroutineScope.
     */
    public final Object onSelect;
    /**
     * In variant 0 this enables every control, all of which are disabled when it is false; in
     * variant 1 it is the busy flag, and the rotate buttons are enabled only while it is false.
     */
    public final boolean flag;
    /**
     * In variant 0 this is the page remove callback; in variant 1 it is the ActionRunner.
     */
    public final Object onRemove;
    /**
     * In variant 0 this is called with a page key to open that page; in variant 1 it is the
     * message state.
     */
    public final Object onOpenPage;
    /**
     * In variant 0 this is the two-argument page move callback; in variant 1 it is the dialog
     * state.
     */
    public final Object onMove;
    /**
     * In variant 0 this is the Boolean searchable-output state; in variant 1 it is the error
     * state.
     */
    public final MutableState searchable;
    /**
     * In variant 0 this goes to the language selector; in variant 1 it is the name passed to the
     * rotate action.
     */
    public final String text;
    /**
     * In variant 0 this is the language change callback; in variant 1 it is the ViewerIntent.
     */
    public final Object onLanguageChange;
    /**
     * In variant 0 this is the mode change callback; in variant 1 it is the Context.
     */
    public final Object onModeChange;
    /**
     * In variant 0 this runs from the first button; in variant 1 it is the ActivityLauncher.
     */
    public final Object onDismiss;
    /**
     * In variant 0 this runs from the second button; in variant 1 it is the MediaInfo.
     */
    public final Object onConfirm;

    /**
     * Builds variant 0, storing each argument in the field of the same name.
     */
    public ScanSettingsContent(List pages, Map crops, ConvertMode mode, MutableState autoTrim, Set customized,
            MutableState selectedPage, Function1 onSelect, boolean flag, Function1 onRemove,
            Function1 onOpenPage, Function2 onMove, MutableState searchable, String text,
            Function1 onLanguageChange, Function1 onModeChange, Function0 onDismiss,
            Function0 onConfirm) {
        variant = 0;
        this.pages = pages;
        this.crops = crops;
        this.mode = mode;
        this.autoTrim = autoTrim;
        this.customized = customized;
        this.selectedPage = selectedPage;
        this.onSelect = onSelect;
        this.flag = flag;
        this.onRemove = onRemove;
        this.onOpenPage = onOpenPage;
        this.onMove = onMove;
        this.searchable = searchable;
        this.text = text;
        this.onLanguageChange = onLanguageChange;
        this.onModeChange = onModeChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * Builds variant 1 by storing arguments in fields named for variant 0; this mapping and the
     * casts at the top of the default branch of invoke must change together, or invoke throws
     * ClassCastException.
     */
    public ScanSettingsContent(boolean busy, MutableState progressState, MutableState statusState,
            MutableState errorState, MutableState jobState, MutableState outputState, String text, File file,
            MutableState resultState, CoroutineScope scope, ActionRunner runner, MutableState messageState,
            ViewerIntent intent, Context context, MutableState dialogState, ActivityLauncher launcher,
            MediaInfo media) {
        variant = 1;
        this.flag = busy;
        this.autoTrim = progressState;
        this.selectedPage = statusState;
        this.searchable = errorState;
        this.pages = jobState;
        this.crops = outputState;
        this.text = text;
        this.mode = file;
        this.customized = resultState;
        this.onSelect = scope;
        this.onRemove = runner;
        this.onOpenPage = messageState;
        this.onLanguageChange = intent;
        this.onModeChange = context;
        this.onMove = dialogState;
        this.onDismiss = launcher;
        this.onConfirm = media;
    }

    /**
     * Called by Compose with the Composer and the changed bit mask, and returns kotlin Unit; the
     * fields are copied into locals first so each branch can cast them to its own types.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        Object onConfirm = this.onConfirm;
        Object onDismiss = this.onDismiss;
        Object onMove = this.onMove;
        Object onModeChange = this.onModeChange;
        Object onLanguageChange = this.onLanguageChange;
        Object onOpenPage = this.onOpenPage;
        Object onRemove = this.onRemove;
        Object onSelect = this.onSelect;
        Object customized = this.customized;
        Object mode = this.mode;
        Object crops = this.crops;
        Object pages = this.pages;
        // Only the two constructors set variant: 0 runs the scan settings branch and every other
        // value falls to the default, rotate branch.
        switch (variant) {
            case 0:
                {
                    List pageList = (List) pages;
                    Map cropMap = (Map) crops;
                    ConvertMode currentMode = (ConvertMode) mode;
                    Set customizedPages = (Set) customized;
                    Function1 select = (Function1) onSelect;
                    Function1 remove = (Function1) onRemove;
                    Function1 openPage = (Function1) onOpenPage;
                    Function2 move = (Function2) onMove;
                    Function1 languageChange = (Function1) onLanguageChange;
                    Function1 modeChange = (Function1) onModeChange;
                    Function0 dismiss = (Function0) onDismiss;
                    Function0 confirm = (Function0) onConfirm;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.ui.Alignment.Horizontal start = Alignment.START;
                    // The low two bits of changed and its lowest bit go to shouldExecute; when it
                    // returns false, skipToGroupEnd keeps the output from the previous composition
                    // instead of emitting anything.
                    boolean shouldRender = (changed & 3) != 2;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, changed & 1)) {
                        // The remembered scroll state keeps the scroll position across
                        // recompositions.
                        Modifier scrollModifier = Brushes.verticalScroll(modifier, Brushes.rememberScrollState(composer),
                                14);
                        MeasurePolicy columnPolicy = RowKt.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BatchActions.materializeModifier(composer, scrollModifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                        // On first composition the node is created, on recomposition the existing
                        // one is reused; the updates below then push the measure policy,
                        // composition locals, key hash and modifier onto it. This outer column is
                        // closed by the last endNode of this branch.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.update(composer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
                        ComposerKt.update(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH);
                        ComposerKt.initialize(composer, ComposeNodeSetters.INITIALIZER);
                        ComposerKt.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                        // The plural form is chosen by pageList.size(), and the same count is the
                        // format argument; with 3 pages the text uses the quantity form for 3 and
                        // shows 3.
                        String countText = ViewerUtils.getQuantityText(R.plurals.create_tool_scan_pages_captured,
                                pageList.size(), new Object[]{pageList.size()}, composer);
                        ProvidableCompositionLocal typographyLocal = LocalTheme.LOCAL;
                        AlertDialog2.text(countText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((ThemeColors) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
                        // The same gap of 8 is used for this spacer and for the spacing between
                        // items in the page row.
                        float gap = 8;
                        Padding.spacer(composer, SizeKt.height(modifier, gap));
                        MutableState selected = this.selectedPage;
                        // Keep the selected page while it still exists, else fall back to the first page.
                        String value = (String) selected.getValue();
                        // Worked example: with selection "b" and pages ["a", "c"], "b" is gone, so
                        // value becomes null and then "a"; with an empty page list value stays
                        // null and no preview is drawn. The fallback only applies to this render,
                        // and selectedPage is not written here.
                        if (value != null) {
                            if (!pageList.contains(value)) {
                                value = null;
                            }
                            if (value == null) {
                                value = (String) ListUtils.firstOrNull(pageList);
                            }
                        } else {
                            value = (String) ListUtils.firstOrNull(pageList);
                        }
                        MutableState autoTrimState = this.autoTrim;
                        // Both branches open a replace group with distinct keys, so Compose can
                        // swap between the empty and the preview content without confusing their
                        // remembered slots.
                        if (value == null) {
                            composer.startReplaceGroup(-1810244099);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1810244098);
                            // When parsing the page's crop spec yields null, a ScanCorrection
                            // built from the current mode and 1 is used instead.
                            ScanCorrection correction = BatchConverter.parseCropSpec((String) cropMap.get(value));
                            if (correction == null) {
                                correction = new ScanCorrection(currentMode, 1);
                            }
                            // Auto-trim applies only to pages without individual settings: with
                            // auto-trim on and the page in customizedPages, trimmed is false.
                            boolean trimmed = (Boolean) autoTrimState.getValue() && !customizedPages.contains(value);
                            Modifier previewSize = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 220);
                            // The open action is rebuilt when openPage or the shown key changes,
                            // so a tap always opens the page currently previewed.
                            boolean openChanged = composer.changed(openPage) | composer.changed(value);
                            Object openAction = composer.rememberedValue();
                            if (openChanged || openAction == empty) {
                                openAction = new StringCallbackAction(openPage, value, 12);
                                composer.updateRememberedValue(openAction);
                            }
                            // The preview fills the width at a height of 220 and is clickable,
                            // running the remembered open action.
                            ScanPageKt.PagePreview(value, correction, trimmed,
                                    Brushes.clickable(previewSize, false, null, null, (Function0) openAction, 15), 0,
                                    composer, 64, 16);
                            composer.endReplaceGroup();
                        }
                        ArrangementSpacing spacing = Arrangement.spacedBy(gap);
                        // The row content is rebuilt if any of its eleven inputs changed; the
                        // collections are checked with changedInstance, which compares references,
                        // so a new instance with equal contents still triggers a rebuild, while
                        // the mode is compared by its ordinal.
                        boolean rowInputsChanged = composer.changedInstance(pageList) | composer.changedInstance(cropMap)
                                | composer.changed(currentMode.ordinal()) | composer.changed(autoTrimState)
                                | composer.changedInstance(customizedPages) | composer.changed(selected)
                                | composer.changed(select);
                        boolean enabled = this.flag;
                        boolean rowChanged = rowInputsChanged | composer.changed(enabled) | composer.changed(remove)
                                | composer.changed(openPage) | composer.changed(move);
                        Object rowContent = composer.rememberedValue();
                        if (rowChanged || rowContent == empty) {
                            // ReviewRowContent takes the same eleven values that the checks above
                            // cover, so a new input added here needs its own changed check as
                            // well.
                            rowContent = new ReviewRowContent(pageList, openPage, enabled, cropMap, currentMode,
                                    customizedPages, selected, select, remove, autoTrimState, move);
                            composer.updateRememberedValue(rowContent);
                        }
                        // The framed block lays out the page row with the spaced arrangement and
                        // draws it through rowContent.
                        DocumentUtils.RenderFramedBlock(null, null, null, spacing, null, null, false, null,
                                (Function1) rowContent, composer, 24576, 495);
                        // Section heading for the scan mode options, drawn in the theme's title
                        // style.
                        AlertDialog2.text(HashMix.spacedLabel(modifier, 10, composer, R.string.create_tool_scan_mode,
                                composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer.consume(typographyLocal)).title, composer, 0, 0, 131070);
                        // The hint appears only when at least one page has individual settings;
                        // the other branch opens an empty group with a different key.
                        if (!((Collection) customizedPages).isEmpty()) {
                            composer.startReplaceGroup(-1166590456);
                            AlertDialog2.text(ViewerUtils.getStringRes(R.string.scan_individual_settings_hint, composer),
                                    null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((ThemeColors) composer.consume(typographyLocal)).hint, composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-1804465822);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1166585695);
                        // One option is drawn per ConvertMode entry in their fixed order, so each
                        // iteration keeps the same remembered slot; each action is rebuilt only
                        // when modeChange or that option's ordinal changes.
                        for (ConvertMode option : (Iterable<ConvertMode>) ConvertMode.ENTRIES) {
                            boolean isCurrent = currentMode == option;
                            boolean optionChanged = composer.changed(modeChange) | composer.changed(option.ordinal());
                            Object optionAction = composer.rememberedValue();
                            if (optionChanged || optionAction == empty) {
                                optionAction = new LambdaAction(22, modeChange, option);
                                composer.updateRememberedValue(optionAction);
                            }
                            // isCurrent marks the option matching the current mode, and enabled
                            // disables every option at once.
                            BatchActions.modeOption(option, isCurrent, enabled, (Function0) optionAction, composer, 0);
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CENTER_VERTICALLY;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean autoTrimOn = (Boolean) autoTrimState.getValue();
                        // The whole full-width row is toggleable, so the row's modifier, rather
                        // than the checkbox alone, receives the ContentHit callback, and enabled
                        // also disables the toggle.
                        SelectableOptions autoTrimRole = new SelectableOptions(1);
                        boolean autoTrimChanged = composer.changed(autoTrimState);
                        Object autoTrimToggle = composer.rememberedValue();
                        if (autoTrimChanged || autoTrimToggle == empty) {
                            autoTrimToggle = new ContentHit(1, autoTrimState);
                            composer.updateRememberedValue(autoTrimToggle);
                        }
                        Modifier autoTrimModifier = InteractionModifiers.toggleable(fullWidth, autoTrimOn, enabled,
                                autoTrimRole, (Function1) autoTrimToggle, 8);
                        VerticalArrangement startArrangement = Arrangement.START;
                        // Row layout with children centered vertically; the checkbox and its label
                        // form this row until the endNode after the label.
                        androidx.compose.ui.layout.MeasurePolicy autoTrimRowPolicy = Box.rowMeasurePolicy(startArrangement, centerVertically,
                                composer, 48);
                        int autoTrimKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap autoTrimLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier autoTrimMaterialized = BatchActions.materializeModifier(composer, autoTrimModifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                        ComposerKt.update(composer, autoTrimRowPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
                        ComposerKt.update(composer, autoTrimLocalMap, setLocalMap);
                        Integer autoTrimKey = autoTrimKeyHash;
                        NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                        ComposerKt.update(composer, autoTrimKey, setKeyHash);
                        NodeSetterNoValue initializer = ComposeNodeSetters.INITIALIZER;
                        ComposerKt.initialize(composer, initializer);
                        NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                        ComposerKt.update(composer, autoTrimMaterialized, setModifier);
                        // The checkbox reads the auto-trim value directly and uses the same
                        // enabled flag as the row.
                        CheckboxKt.checkbox((Boolean) autoTrimState.getValue(), null, null, enabled, null, composer, 48, 52);
                        String autoTrimLabel = ViewerUtils.getStringRes(R.string.create_tool_scan_auto_trim, composer);
                        ProvidableCompositionLocal typographyLocal2 = LocalTheme.LOCAL;
                        AlertDialog2.text(autoTrimLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ((ThemeColors) composer.consume(typographyLocal2)).body, composer, 0, 0, 131070);
                        composer.endNode();
                        Modifier fullWidth2 = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The searchable row follows the auto-trim pattern but nests a column so a
                        // title and a detail line sit beside the checkbox.
                        MutableState searchableState = this.searchable;
                        boolean searchableOn = (Boolean) searchableState.getValue();
                        SelectableOptions searchableRole = new SelectableOptions(1);
                        boolean searchableChanged = composer.changed(searchableState);
                        Object searchableToggle = composer.rememberedValue();
                        if (searchableChanged || searchableToggle == empty) {
                            searchableToggle = new ContentHit(2, searchableState);
                            composer.updateRememberedValue(searchableToggle);
                        }
                        Modifier searchableModifier = InteractionModifiers.toggleable(fullWidth2, searchableOn, enabled,
                                searchableRole, (Function1) searchableToggle, 8);
                        androidx.compose.ui.layout.MeasurePolicy searchableRowPolicy = Box.rowMeasurePolicy(startArrangement, centerVertically,
                                composer, 48);
                        State searchableValue = searchableState;
                        int searchableKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap searchableLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier searchableMaterialized = BatchActions.materializeModifier(composer, searchableModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, searchableRowPolicy, setMeasurePolicy);
                        ComposerKt.update(composer, searchableLocalMap, setLocalMap);
                        // Receives the key-hash setter and the initializer that the first two
                        // nodes apply through separate calls.
                        ValueHelpers.updateKeyHash(searchableKeyHash, composer, setKeyHash, composer, initializer);
                        ComposerKt.update(composer, searchableMaterialized, setModifier);
                        CheckboxKt.checkbox((Boolean) searchableValue.getValue(), null, null, enabled, null, composer, 48,
                                52);
                        // Inner column holding the searchable title and its detail text.
                        MeasurePolicy labelColumnPolicy = RowKt.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
                        int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier labelMaterialized = BatchActions.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, labelColumnPolicy, setMeasurePolicy);
                        ComposerKt.update(composer, labelLocalMap, setLocalMap);
                        ValueHelpers.updateKeyHash(labelKeyHash, composer, setKeyHash, composer, initializer);
                        ComposerKt.update(composer, labelMaterialized, setModifier);
                        AlertDialog2.text(ViewerUtils.getStringRes(R.string.create_tool_scan_searchable, composer), null,
                                0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer.consume(typographyLocal2)).body, composer, 0, 0, 131070);
                        String searchableDetail = ViewerUtils.getStringRes(R.string.create_tool_scan_searchable_detail,
                                composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((ThemeColors) composer.consume(typographyLocal2)).caption;
                        // The detail line uses the caption style and the theme's onSurface color
                        // at 0.62 alpha, so it reads lighter than the title above it.
                        AlertDialog2.text(searchableDetail, null,
                                ColorKt.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.LOCAL)).onSurface),
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                                0, 131066);
                        // The first endNode closes the inner label column and the second closes
                        // the searchable row; they must stay in the reverse order of their
                        // startNode calls.
                        composer.endNode();
                        composer.endNode();
                        // The OCR options only show when searchable output is on and the OCR engine is ready.
                        if ((Boolean) searchableValue.getValue()) {
                            OcrEngine engine = OcrEngine.INSTANCE;
                            if (OcrEngine.isReady()) {
                                composer.startReplaceGroup(-1802329488);
                                // Gets the stored text and the language change callback, and
                                // follows the same enabled flag as the other controls.
                                Button.languageSelector(0, 0, composer, this.text, languageChange, enabled);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1802127678);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Uses the same group key as the engine-not-ready case, so both hidden
                            // cases share one empty group.
                            composer.startReplaceGroup(-1802127678);
                            composer.endReplaceGroup();
                        }
                        // A gap of 4 is used for the spacer above the buttons and between the two
                        // buttons.
                        float smallGap = 4;
                        Padding.spacer(composer, SizeKt.height(modifier, smallGap));
                        // Row for the two action buttons, aligned to the top.
                        androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = Box.rowMeasurePolicy(startArrangement, Alignment.TOP, composer,
                                0);
                        int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = BatchActions.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, buttonRowPolicy, setMeasurePolicy);
                        ComposerKt.update(composer, buttonLocalMap, setLocalMap);
                        ValueHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, initializer);
                        ComposerKt.update(composer, buttonMaterialized, setModifier);
                        // The first button runs the dismiss callback and the second runs confirm;
                        // both follow the enabled flag, and their content comes from
                        // BatchConverter's factories.
                        ButtonKt.button(dismiss, null, enabled, null, null, null, BatchConverter.keyFactory21, composer,
                                805306368, 506);
                        Padding.spacer(composer, SizeKt.width(modifier, smallGap));
                        ButtonKt.button(confirm, null, enabled, null, null, null, BatchConverter.keyFactory22, composer,
                                805306368, 506);
                        composer.endNode();
                        // Closes the outer scrolling column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // These casts mirror the field assignments in the variant 1 constructor.
                    MutableState jobState = (MutableState) pages;
                    MutableState outputState = (MutableState) crops;
                    File file = (File) mode;
                    MutableState resultState = (MutableState) customized;
                    CoroutineScope scope = (CoroutineScope) onSelect;
                    ActionRunner runner = (ActionRunner) onRemove;
                    MutableState messageState = (MutableState) onOpenPage;
                    ViewerIntent intent = (ViewerIntent) onLanguageChange;
                    Context context = (Context) onModeChange;
                    MutableState dialogState = (MutableState) onMove;
                    ActivityLauncher launcher = (ActivityLauncher) onDismiss;
                    MediaInfo media = (MediaInfo) onConfirm;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip check as in variant 0: when shouldExecute returns false, the
                    // previous output is kept.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Unlike variant 0, this column has no scroll modifier.
                        MeasurePolicy columnPolicy = RowKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BatchActions.materializeModifier(composer, modifier);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.update(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.update(composer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
                        ComposerKt.update(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH);
                        ComposerKt.initialize(composer, ComposeNodeSetters.INITIALIZER);
                        ComposerKt.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                        String help = ViewerUtils.getStringRes(R.string.media_rotate_help, composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).caption;
                        // The help text uses the caption style with onSurface at 0.62 alpha.
                        Button.text(help, null,
                                ColorKt.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.LOCAL)).onSurface), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                                65530);
                        // Replace group around the button loop, closed before the column's
                        // endNode.
                        composer.startReplaceGroup(-1921762272);
                        // Rotation choices: label and clockwise degrees.
                        kotlin.Pair[] options = new kotlin.Pair[3];
                        String rightLabel = ViewerUtils.getStringRes(R.string.media_rotate_right_90, composer);
                        Integer right = 90;
                        options[0] = new kotlin.Pair(rightLabel, right);
                        String halfTurnLabel = ViewerUtils.getStringRes(R.string.media_rotate_180, composer);
                        Integer halfTurn = 180;
                        options[1] = new kotlin.Pair(halfTurnLabel, halfTurn);
                        String leftLabel = ViewerUtils.getStringRes(R.string.media_rotate_left_90, composer);
                        // A left quarter turn is given as 270 clockwise degrees, which matches a
                        // 90 degree counterclockwise turn.
                        Integer left = 270;
                        options[2] = new kotlin.Pair(leftLabel, left);
                        // The three options run in a fixed order, so each button keeps its own
                        // remembered action slot across recompositions.
                        for (kotlin.Pair option : (List<kotlin.Pair>) ResultUtils.listOf(options)) {
                            String label = (String) option.getFirst();
                            int degrees = ((Number) option.getSecond()).intValue();
                            boolean notBusy = !this.flag;
                            MutableState progressState = this.autoTrim;
                            boolean progressChanged = composer.changed(progressState);
                            MutableState statusState = this.selectedPage;
                            boolean statesChanged = progressChanged | composer.changed(statusState);
                            MutableState errorState = this.searchable;
                            boolean moreChanged = statesChanged | composer.changed(errorState) | composer.changed(jobState)
                                    | composer.changed(outputState);
                            String name = this.text;
                            // The rotate action is rebuilt if any of its seventeen inputs changed,
                            // the degrees of this option included; scope, runner, context and file
                            // are compared with changedInstance by reference.
                            boolean anyChanged = moreChanged | composer.changed(name) | composer.changedInstance(file)
                                    | composer.changed(resultState) | composer.changedInstance(scope)
                                    | composer.changedInstance(runner) | composer.changed(messageState)
                                    | composer.changed(intent) | composer.changedInstance(context)
                                    | composer.changed(dialogState) | composer.changed(launcher) | composer.changed(media)
                                    | composer.changed(degrees);
                            Object rotateAction = composer.rememberedValue();
                            if (anyChanged || rotateAction == empty) {
                                // RotatedMp4Export receives the same seventeen values checked
                                // above and serves as the button's click callback for this
                                // option's degrees.
                                rotateAction = new RotatedMp4Export(media, degrees, intent, name, file, scope,
                                        progressState, statusState, errorState, jobState, outputState, runner, context,
                                        launcher, messageState, dialogState, resultState);
                                composer.updateRememberedValue(rotateAction);
                            }
                            // Each button is disabled while busy, and its content is a composable
                            // lambda that shows the option's label.
                            ButtonKt.button((Function0) rotateAction, null, notBusy, null, null, null,
                                    ComposableLambdaFactory.create(737871269, new ContentLambda(label, 24), composer),
                                    composer, 805306368, 506);
                        }
                        // Ends the loop's replace group, then the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // Skipped: the output from the previous composition is kept.
                        composer.skipToGroupEnd();
                    }
                    // Both branches return kotlin Unit, as Compose expects from a composable
                    // lambda.
                    return unit;
                }
        }
    }
}
