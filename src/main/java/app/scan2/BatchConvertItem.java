/*
 * Builds the body of one lazy-list item for a batch conversion screen as a Compose composable. It
 * draws a header with a title and back action, file chooser and format rows, and a preflight list
 * that pairs each entry with the labels of the files it supports. Below that come image quality
 * and size controls, an optional same-folder toggle, the convert button, progress and cancel
 * controls, error text and recovery actions. All inputs arrive as captured fields, and state
 * holders are read during composition so their changes trigger recomposition. Click handlers are
 * cached in the composer's remembered slots, keyed on the values they capture, and every node and
 * group opened here is closed in order before invoke returns.
 */
package app.scan2;

import android.net.Uri;

import app.alert.FileChooserButtonsLambda;
import app.home.StateUpdateLambda;
import app.input.InputUtilsKt;
import app.review.SafeLauncher;
import app.ui.AppSettings;
import app.ui.ByteSource;
import app.ui.CheckboxKt;
import app.ui.ContentColorKey;
import app.ui.ProgressIndicatorKt;
import app.ui.TextBlock;
import app.ui.TextFieldKt;
import app.ui.core.LayoutFactory;
import app.viewer.BatchFormatRowContent;
import app.viewer.ContentPanelRenderer;
import app.viewer.DeferredAction7;
import app.viewer.IntValueAction;

import button.ActionButtonRow;

import checks.Preconditions;

import com.cynevex.universalfileopener.R;

import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import dataset.ActionRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import geom2.Unit;
import groups.GroupEnds;
import lambdas.ComposableLambdas;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.WeightModifier;
import lazy.ItemScope;
import locale.StringResources;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;

import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNode;
import ranges.FloatRange;
import render.CellOptions;
import resources.Strings;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import toggle.ToggleRow;
import updates.NodeUpdates;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the three-argument content lambda of a lazy-list item: invoke receives the item scope,
 * the Composer and the changed-flags int, in that order, and returns Unit.
 */
public final class BatchConvertItem implements Function3 {
    /**
     * When true, the editing inputs and the convert button are disabled, the preflight detail list
     * is hidden, and the recovery help and recovery actions are shown once no conversion runs.
     */
    public final boolean $isRecovery;
    /**
     * Scanned several times per composition: to build the preflight labels, to detect any image,
     * to detect Jpg or Webp, and to decide whether convert is enabled.
     */
    public final ArrayList<ActionSafety> $files;
    public final MutableIntState $quality;
    public final boolean $resize;
    public final ErrorResponse $viewModel;
    public final MutableState<Boolean> $sameFolder;
    /**
     * Becomes the convert button's enabled value once every other enabling check passes, so false
     * keeps the button disabled whatever the files are.
     */
    public final boolean $replaceExisting;
    public final CoroutineScope $onAction;
    public final Function2 $onSelect;
    public final Component $settings;
    public final MutableState<Integer> $selectedFormat;
    public final MutableIntState $resizePercent;
    public final MutableState<String> $resizeWidth;
    public final MutableState<String> $resizeHeight;
    public final MutableState<List<Uri>> $outputFolder;
    public final SafeLauncher $onOpenClick;
    public final MutableState<String> $outputFormat;
    public final SafeLauncher $onRemove;
    public final Function0<kotlin.Unit> $onDismiss;
    public final MutableState<List<Integer>> $selectedItems;
    public final SafeLauncher $onPreviewClick;
    public final boolean $isWide;
    public final MutableState $preset;
    public final SafeLauncher $onItemClick;
    /**
     * Read both through BatchConvertKt.isConverting and by casting its value to Boolean; when true
     * it disables the editing controls and shows the progress bar and cancel button.
     */
    public final State $isConverting;
    public final State $isPreflightBlocked;
    /**
     * Drives the selected-count text, the preflight rows, the convert check and the progress
     * total; its value is read again at each use.
     */
    public final MutableState<List<NoteKind>> $preflight;
    public final MutableState<Uri> $destination;
    public final MutableState<String> $widthText;
    public final MutableState<String> $heightText;
    /**
     * Numeric state shown as the first argument of the progress text; only its intValue is used.
     */
    public final State $progress;
    /**
     * Nullable string resource id; null means no error line is drawn.
     */
    public final State $errorResId;
    public final MutableState<Boolean> $recovery;
    /**
     * When true, an open-error message is drawn at the end of the column.
     */
    public final MutableState<Boolean> $entries;

    /**
     * Only stores each argument in the matching field as the same reference; nothing is read or
     * validated until invoke runs.
     */
    public BatchConvertItem(boolean isRecovery, ArrayList<ActionSafety> files, MutableIntState quality, boolean resize, ErrorResponse viewModel, MutableState<Boolean> sameFolder, boolean replaceExisting, CoroutineScope onAction, Function2 onSelect, Component settings, MutableState<Integer> selectedFormat, MutableIntState resizePercent, MutableState<String> resizeWidth, MutableState<String> resizeHeight, MutableState<List<Uri>> outputFolder, SafeLauncher onOpenClick, MutableState<String> outputFormat, SafeLauncher onRemove, Function0<kotlin.Unit> onDismiss, MutableState<List<Integer>> selectedItems, SafeLauncher onPreviewClick, boolean isWide, MutableState preset, SafeLauncher onItemClick, State isConverting, State isPreflightBlocked, MutableState<List<NoteKind>> preflight, MutableState<Uri> destination, MutableState<String> widthText, MutableState<String> heightText, State progress, State errorResId, MutableState<Boolean> recovery, MutableState<Boolean> entries) {
        this.$isRecovery = isRecovery;
        this.$files = files;
        this.$quality = quality;
        this.$resize = resize;
        this.$viewModel = viewModel;
        this.$sameFolder = sameFolder;
        this.$replaceExisting = replaceExisting;
        this.$onAction = onAction;
        this.$onSelect = onSelect;
        this.$settings = settings;
        this.$selectedFormat = selectedFormat;
        this.$resizePercent = resizePercent;
        this.$resizeWidth = resizeWidth;
        this.$resizeHeight = resizeHeight;
        this.$outputFolder = outputFolder;
        this.$onOpenClick = onOpenClick;
        this.$outputFormat = outputFormat;
        this.$onRemove = onRemove;
        this.$onDismiss = onDismiss;
        this.$selectedItems = selectedItems;
        this.$onPreviewClick = onPreviewClick;
        this.$isWide = isWide;
        this.$preset = preset;
        this.$onItemClick = onItemClick;
        this.$isConverting = isConverting;
        this.$isPreflightBlocked = isPreflightBlocked;
        this.$preflight = preflight;
        this.$destination = destination;
        this.$widthText = widthText;
        this.$heightText = heightText;
        this.$progress = progress;
        this.$errorResId = errorResId;
        this.$recovery = recovery;
        this.$entries = entries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Base empty modifier that every child modifier chain below starts from.
        androidx.compose.ui.Modifier modifierCompanion = Alignment2.EMPTY;
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        androidx.compose.ui.Alignment.Vertical rowAlignment = AlignmentCompanion.centerVertically;
        // Sentinel the composer returns from rememberedValue for a slot that has never been
        // written; comparing against it makes each cached handler get created on first
        // composition.
        Object empty = ComposerCompanion.EMPTY;
        // Throws if the item scope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Runs the body unless the flags allow skipping. With intValue 16, 16 & 0x11 is 16, so the
        // first argument is false and the composer may skip to the else branch; with intValue 17
        // the masked value is 17 and the body runs.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            VerticalArrangement columnArrangement = Alignment.columnTop;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = AlignmentCompanion.start;
            // Measure policy for the outer column, top-arranged and start-aligned; the same
            // arrangement and alignment are reused for the scrolling preflight column later.
            Density columnPolicy = LayoutCompute.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposeUtils.materializeModifier(composer, modifierCompanion);
            UiNode.Companion.getClass();
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            // Every node follows one fixed sequence: start the node, create it when the composer
            // is inserting new content or reuse the existing one otherwise, then set measure
            // policy, locals, key hash, initialize and set the modifier. The setters must come
            // after createNode or useNode, and each startNode needs a matching endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
            ComposerKt.updateNode(composer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
            ComposerKt.updateNode(composer, compositionLocalMapN, nodeSetter2);
            Integer keyHash = iHashCode;
            NodeSetter nodeSetter3 = ComposeUiNode.setKeyHash;
            ComposerKt.updateNode(composer, keyHash, nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.initialize;
            ComposerKt.initNode(composer, nodeSetterNoValue);
            NodeSetter nodeSetter4 = ComposeUiNode.setModifier;
            ComposerKt.updateNode(composer, modifierComposed, nodeSetter4);
            // Header row spans the full width and spaces its children apart, title first and back
            // button last.
            Modifier modifierE = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.rowMeasurePolicy(Alignment.rowBetween, rowAlignment, composer, 6);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposed2 = ComposeUtils.materializeModifier(composer, modifierE);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, boxMeasureA, nodeSetter);
            ComposerKt.updateNode(composer, compositionLocalMapN2, nodeSetter2);
            NodeUpdates.setKeyHashAndInit(iHashCode2, composer, nodeSetter3, composer, nodeSetterNoValue);
            ComposerKt.updateNode(composer, modifierComposed2, nodeSetter4);
            // Title wording depends on $resize: the resize title when true, the general batch
            // title otherwise.
            String strD0 = Strings.get(this.$resize ? R.string.task_batch_convert_resize : R.string.batch_title, composer);
            // The weight is the constant 1.0, so this guard passes; a weight of zero or less would
            // throw IllegalArgumentException here.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the title take all width left after the back button is
            // measured.
            WeightModifier titleWeight = new WeightModifier(1.0f, true);
            ProvidableCompositionLocal typographyKey = ContentColorKey.current;
            TextBlock.text(strD0, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131068);
            // Bitwise OR makes both change checks run every time so the composer records both
            // inputs; the handler is rebuilt when either changed or on first composition,
            // otherwise the stored instance is reused.
            boolean zJ = composer.changedInstance(this.$viewModel) | composer.changed(this.$onDismiss);
            Object objT = composer.rememberedValue();
            if (zJ || objT == empty) {
                objT = new DiffResult(this.$viewModel, this.$onDismiss, 1);
                composer.updateRememberedValue(objT);
            }
            ActionButtonRow.secondary((Function0) objT, null, false, null, null, null, BatchConvertKt.KeyBackAction, composer, 805306368, 510);
            // Closes the header row, so the following children attach to the outer column again.
            composer.endNode();
            // Row whose content is a remembered composable lambda built from the recovery flag,
            // view model, selection state and callbacks.
            BoxHelper.layoutRow(null, null, null, null, 0, 0, ComposableLambdas.rememberKeyedState(-1673764890, new FileChooserButtonsLambda(this.$isRecovery, this.$viewModel, this.$selectedItems, this.$onPreviewClick, this.$isWide, this.$preset, this.$onItemClick, this.$isConverting, this.$isPreflightBlocked), composer), composer, 1572864, 63);
            // The count shown is the size of the $preflight list, not of $files.
            TextBlock.text(Strings.format(R.string.batch_selected_count, new Object[]{((List) this.$preflight.getValue()).size()}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            TextBlock.text(Strings.get(R.string.batch_formats, composer), BoxHelper.padding(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            // Shared 8-unit gap used by the format row, the size-field row and the vertical
            // padding of the help text.
            float spacing = 8;
            SpacedArrangement formatSpacing = Alignment.spacedBy(spacing);
            BoxHelper.layoutRow(null, formatSpacing, null, null, 0, 0, ComposableLambdas.rememberKeyedState(-1565430193, new BatchFormatRowContent(this.$resize, this.$isRecovery, this.$destination, this.$isConverting, this.$isPreflightBlocked, this.$preflight), composer), composer, 1572912, 61);
            // The preflight detail list appears only when there is at least one entry and the
            // screen is not in recovery mode; the else branch opens an empty group under a
            // different key so the composer can tell the two shapes apart.
            if (!((List) this.$preflight.getValue()).isEmpty() && !this.$isRecovery) {
                composer.startReplaceGroup(1902096405);
                TextBlock.text(Strings.get(R.string.batch_preflight_help, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(typographyKey)).hintStyle, composer, 0, 0, 131070);
                // Caps the list at 220 units tall and makes it scroll vertically, so a long
                // preflight list cannot push the controls below it off screen.
                Modifier modifierOrNull = LayoutFactory.verticalScroll(SizeModifiers.heightIn(modifierCompanion, 0.0f, 220, 1), LayoutFactory.rememberScrollState(composer), false, 14);
                Density densityA012 = LayoutCompute.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierComposed3 = ComposeUtils.materializeModifier(composer, modifierOrNull);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, densityA012, nodeSetter);
                ComposerKt.updateNode(composer, compositionLocalMapN3, nodeSetter2);
                NodeUpdates.setKeyHashAndInit(iHashCode3, composer, nodeSetter3, composer, nodeSetterNoValue);
                ComposerKt.updateNode(composer, modifierComposed3, nodeSetter4);
                composer.startReplaceGroup(935817887);
                // For each preflight entry, collects the files that BatchConvertKt.supports
                // accepts for the entry's type and turns them into label strings. With files A, B,
                // C where only A and C are supported, the row shows the entry name with the labels
                // of A and C joined by a comma and space.
                for (NoteKind next : (List<NoteKind>) this.$preflight.getValue()) {
                    composer.startReplaceGroup(935820989);
                    // Fresh lists are built on every composition, and the label order follows the
                    // order of $files.
                    ArrayList<ActionSafety> supported = new ArrayList<>();
                    int size = this.$files.size();
                    int index = 0;
                    while (index < size) {
                        ActionSafety file = this.$files.get(index);
                        index++;
                        if (BatchConvertKt.supports(next.type, file)) {
                            supported.add(file);
                        }
                    }
                    ArrayList<String> labels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(supported, 10));
                    int supportedSize = supported.size();
                    int labelIndex = 0;
                    while (labelIndex < supportedSize) {
                        ActionSafety file = supported.get(labelIndex);
                        labelIndex++;
                        labels.add(Strings.get(BatchConvertKt.labelRes(file), composer));
                    }
                    composer.endReplaceGroup();
                    // Joins with a comma and space; an empty label list joins to an empty string,
                    // which the next check uses to spot an entry that no file supports.
                    String strA0 = CollectionUtils.joinToString(labels, ", ", null, null, null, 62);
                    String str = next.name;
                    // When no file matches, the unsupported-error text replaces the label list;
                    // the other branch opens an empty group so both branches leave a comparable
                    // group structure.
                    if (strA0.length() == 0) {
                        strA0 = InputUtilsKt.groupedString(composer, -1554280549, R.string.batch_error_unsupported, composer, false);
                    } else {
                        composer.startReplaceGroup(-1554278860);
                        composer.endReplaceGroup();
                    }
                    // Each row is formatted from two arguments, the entry name first and the label
                    // text second, in the hint style.
                    TextBlock.text(Strings.format(R.string.batch_preflight_row, new Object[]{str, strA0}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).hintStyle, composer, 0, 0, 131070);
                }
                // Ends the groups and node opened for the preflight section, returning composition
                // to the outer column level.
                GroupEnds.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1902682615);
                composer.endReplaceGroup();
            }
            // True when at least one file is an image, and only then are the quality and size
            // controls composed; an empty $files list leaves it false.
            boolean hasImage = false;
            if (!this.$files.isEmpty()) {
                int size = this.$files.size();
                int index = 0;
                while (index < size) {
                    ActionSafety file = this.$files.get(index);
                    index++;
                    if (file.isImage) {
                        hasImage = true;
                        break;
                    }
                }
            }
            if (hasImage) {
                composer.startReplaceGroup(1902762781);
                // True when any file is Jpg or Webp; those batches get a quality slider, while
                // image batches without them get a lossless hint instead.
                boolean z5 = false;
                if (!this.$files.isEmpty()) {
                    int size = this.$files.size();
                    int index = 0;
                    while (index < size) {
                        ActionSafety next2 = this.$files.get(index);
                        index++;
                        if (next2 == ActionSafety.Jpg || next2 == ActionSafety.Webp) {
                            z5 = true;
                            break;
                        }
                    }
                }
                if (z5) {
                    composer.startReplaceGroup(1902827509);
                    TextBlock.text(Strings.format(R.string.document_quality_percent, new Object[]{this.$quality.getIntValue()}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float fH = this.$quality.getIntValue();
                    boolean zH = composer.changed(this.$quality);
                    Object objT2 = composer.rememberedValue();
                    if (zH || objT2 == empty) {
                        // Created once per $quality instance and reused across recompositions
                        // until that state object changes.
                        objT2 = new IntValueAction(this.$quality, 19);
                        composer.updateRememberedValue(objT2);
                    }
                    // The slider covers 10 to 100 with 89 intermediate steps, giving 91 stops one
                    // unit apart: (100 - 10) / (89 + 1) = 1. It is editable only when not
                    // converting, not preflight-blocked and not in recovery.
                    ByteSource.slider(fH, (Function1) objT2, null, !BatchConvertKt.isConverting(this.$isConverting) && !BatchConvertKt.isPreflightBlocked(this.$isPreflightBlocked) && !this.$isRecovery, new FloatRange(10.0f, 100.0f), 89, null, null, null, composer, 196608, 452);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(615579152);
                    TextBlock.text(Strings.get(R.string.image_resize_lossless_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).hintStyle, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                }
                // Row holding the max-width and max-height fields side by side, 8 units apart and
                // vertically centered.
                androidx.compose.ui.layout.MeasurePolicy boxMeasureA2 = BoxLayoutFactory.rowMeasurePolicy(Alignment.spacedBy(spacing), rowAlignment, composer, 6);
                int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposeUtils.materializeModifier(composer, modifierCompanion);
                UiNode.Companion.getClass();
                NodeApplier nodeApplier2 = ComposeUiNode.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier2);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, boxMeasureA2, ComposeUiNode.setMeasurePolicy);
                ComposerKt.updateNode(composer, compositionLocalMapN4, ComposeUiNode.setLocalMap);
                ComposerKt.updateNode(composer, iHashCode4, ComposeUiNode.setKeyHash);
                ComposerKt.initNode(composer, ComposeUiNode.initialize);
                ComposerKt.updateNode(composer, modifierC, ComposeUiNode.setModifier);
                String str2 = (String) this.$widthText.getValue();
                // Same enabling rule as the slider: not converting, not preflight-blocked, not in
                // recovery.
                boolean z6 = !BatchConvertKt.isConverting(this.$isConverting) && !BatchConvertKt.isPreflightBlocked(this.$isPreflightBlocked) && !this.$isRecovery;
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 on both fields splits the row equally, and the clamp to Float.MAX_VALUE
                // leaves 1.0 unchanged; the test tag lets UI tests find the width field.
                Modifier widthModifier = StringResources.testTag(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "batch-max-width");
                boolean zH2 = composer.changed(this.$widthText);
                Object objT3 = composer.rememberedValue();
                if (zH2 || objT3 == empty) {
                    objT3 = new StateUpdateLambda(17, this.$widthText);
                    composer.updateRememberedValue(objT3);
                }
                // The field shows $widthText and writes edits back through the remembered update
                // lambda keyed on that state.
                TextFieldKt.textField(str2, (Function1) objT3, widthModifier, z6, null, BatchConvertKt.maxWidthLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 0, 8388528);
                String str3 = (String) this.$heightText.getValue();
                // Reads the converting flag directly from the state value rather than through
                // BatchConvertKt.isConverting; the preflight and recovery checks match the width
                // field.
                boolean z7 = !(Boolean) this.$isConverting.getValue() && !BatchConvertKt.isPreflightBlocked(this.$isPreflightBlocked) && !this.$isRecovery;
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier heightModifier = StringResources.testTag(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "batch-max-height");
                boolean zH3 = composer.changed(this.$heightText);
                Object objT4 = composer.rememberedValue();
                if (zH3 || objT4 == empty) {
                    objT4 = new StateUpdateLambda(18, this.$heightText);
                    composer.updateRememberedValue(objT4);
                }
                TextFieldKt.textField(str3, (Function1) objT4, heightModifier, z7, null, BatchConvertKt.maxHeightLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 0, 8388528);
                // Closes the size-field row, then the image replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1903802583);
                composer.endReplaceGroup();
            }
            // Help text chosen by $resize, drawn in hint style with 8 units of vertical padding.
            String helpText = Strings.get(this.$resize ? R.string.batch_images_help : R.string.batch_conversion_help, composer);
            TextStyle hintStyle = ((AppSettings) composer.consume(ContentColorKey.current)).hintStyle;
            TextBlock.text(helpText, BoxHelper.paddingSymmetric(modifierCompanion, 0.0f, spacing, 1), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 131068);
            String targetUri = this.$viewModel.target.uri;
            // Uri.parse only runs on a non-null string, so the same-folder row appears exactly
            // when the view model's target has a uri.
            if ((targetUri != null ? Uri.parse(targetUri) : null) != null) {
                composer.startReplaceGroup(615610277);
                boolean zBooleanValue = this.$sameFolder.getValue();
                // Unlike the size fields, this toggle ignores the preflight-blocked state; it is
                // enabled unless converting or in recovery.
                boolean z8 = !BatchConvertKt.isConverting(this.$isConverting) && !this.$isRecovery;
                CellOptions cellOptions = new CellOptions(1);
                boolean zH4 = composer.changed(this.$sameFolder);
                Object objT5 = composer.rememberedValue();
                if (zH4 || objT5 == empty) {
                    objT5 = new StateUpdateLambda(19, this.$sameFolder);
                    composer.updateRememberedValue(objT5);
                }
                // The toggle behaviour sits on the row's modifier with the current value, the
                // enabled flag and the remembered update lambda that writes $sameFolder, so the
                // row itself handles the change.
                Modifier modifierC2 = ToggleRow.toggleable(modifierCompanion, zBooleanValue, z8, cellOptions, (Function1) objT5, 8);
                androidx.compose.ui.layout.MeasurePolicy boxMeasureA3 = BoxLayoutFactory.rowMeasurePolicy(Alignment.rowStart, rowAlignment, composer, 0);
                int iHashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN5 = composer.getCurrentCompositionLocalMap();
                Modifier modifierC3 = ComposeUtils.materializeModifier(composer, modifierC2);
                UiNode.Companion.getClass();
                NodeApplier nodeApplier3 = ComposeUiNode.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier3);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, boxMeasureA3, ComposeUiNode.setMeasurePolicy);
                ComposerKt.updateNode(composer, compositionLocalMapN5, ComposeUiNode.setLocalMap);
                ComposerKt.updateNode(composer, iHashCode5, ComposeUiNode.setKeyHash);
                ComposerKt.initNode(composer, ComposeUiNode.initialize);
                ComposerKt.updateNode(composer, modifierC3, ComposeUiNode.setModifier);
                // The checkbox mirrors $sameFolder, and its enabled argument reads the converting
                // state directly.
                CheckboxKt.checkbox(this.$sameFolder.getValue(), null, null, !(Boolean) this.$isConverting.getValue() && !this.$isRecovery, null, composer, 48, 52);
                TextBlock.text(Strings.get(R.string.batch_same_folder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1904412663);
                composer.endReplaceGroup();
            }
            // Test tag for locating the convert button in UI tests.
            Modifier modifierM = StringResources.testTag(modifierCompanion, "batch-convert");
            // The convert button needs at least one file that some preflight entry supports.
            boolean zB = false;
            // The cheap flag checks come first; the file scan runs only when not converting, not
            // blocked, not in recovery and both lists are non-empty. With two files, the first
            // unsupported by every entry and the second supported by one, zB ends equal to
            // $replaceExisting after the second pass; if neither is supported, zB stays false.
            if (!BatchConvertKt.isConverting(this.$isConverting) && !BatchConvertKt.isPreflightBlocked(this.$isPreflightBlocked) && !this.$isRecovery && !((List) this.$preflight.getValue()).isEmpty() && !this.$files.isEmpty()) {
                int size = this.$files.size();
                int index = 0;
                while (index < size) {
                    ActionSafety file = this.$files.get(index);
                    index++;
                    // The list is read again from state on each pass, and an empty list skips the
                    // file without changing zB.
                    List<NoteKind> list = this.$preflight.getValue();
                    if (list != null && list.isEmpty()) {
                        continue;
                    }
                    boolean supported = false;
                    for (NoteKind noteKind : list) {
                        if (BatchConvertKt.supports(noteKind.type, file)) {
                            supported = true;
                            break;
                        }
                    }
                    if (supported) {
                        zB = this.$replaceExisting;
                        break;
                    }
                }
            }
            // Every value the handler captures is also a key here, eleven in all, so the stored
            // handler is rebuilt whenever any of them changes and never runs with outdated inputs.
            boolean j = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$onAction) | composer.changedInstance(this.$onSelect) | composer.changedInstance(this.$settings) | composer.changed(this.$sameFolder) | composer.changed(this.$selectedFormat) | composer.changed(this.$resizePercent) | composer.changed(this.$resizeWidth) | composer.changed(this.$resizeHeight) | composer.changed(this.$outputFolder) | composer.changed(this.$onOpenClick);
            Object objT6 = composer.rememberedValue();
            if (j || objT6 == empty) {
                objT6 = new DeferredAction7(this.$viewModel, this.$onAction, this.$onSelect, this.$settings, this.$onOpenClick, this.$sameFolder, this.$selectedFormat, this.$resizePercent, this.$resizeWidth, this.$resizeHeight, this.$outputFolder);
                composer.updateRememberedValue(objT6);
            }
            // Its enabled state is zB, computed above.
            ActionButtonRow.primary((Function0) objT6, modifierM, zB, null, null, null, null, null, BatchConvertKt.convertLabel, composer, 805306416, 504);
            // Both branches open a replace group under their own key and share the single
            // endReplaceGroup that follows; blocked preflight shows a full-width progress bar with
            // no progress value passed.
            if (BatchConvertKt.isPreflightBlocked(this.$isPreflightBlocked)) {
                composer.startReplaceGroup(615656955);
                ProgressIndicatorKt.linearProgress(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
            } else {
                composer.startReplaceGroup(1905542551);
            }
            composer.endReplaceGroup();
            if ((Boolean) this.$isConverting.getValue()) {
                composer.startReplaceGroup(1905570451);
                ProgressIndicatorKt.linearProgress(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                // The progress text takes two arguments, the progress state as an int and the
                // preflight entry count, for example 2 and 5.
                TextBlock.text(Strings.format(R.string.batch_progress, new Object[]{((Number) this.$progress.getValue()).intValue(), ((List) this.$preflight.getValue()).size()}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                Modifier modifierM2 = StringResources.testTag(modifierCompanion, "batch-cancel");
                boolean j2 = composer.changedInstance(this.$viewModel);
                Object objT7 = composer.rememberedValue();
                if (j2 || objT7 == empty) {
                    // A bound reference to the view model's cancel(), stored once per view-model
                    // instance so the cancel button keeps the same handler across recompositions.
                    ActionRef cancelReference = new ActionRef(0, this.$viewModel, ErrorResponse.class, "cancel", "cancel()V", 0, 0, 17);
                    composer.updateRememberedValue(cancelReference);
                    objT7 = cancelReference;
                }
                ActionButtonRow.secondary((Function0) (FunctionReference) objT7, modifierM2, false, null, null, null, BatchConvertKt.cancelLabel, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1905851063);
                composer.endReplaceGroup();
            }
            // A null id opens one empty group; a set id opens a group with a different key and
            // shows that string. Both paths close at the shared endReplaceGroup.
            Integer num = (Integer) this.$errorResId.getValue();
            if (num == null) {
                composer.startReplaceGroup(1905868918);
            } else {
                composer.startReplaceGroup(1905868919);
                TextBlock.text(Strings.get(num.intValue(), composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            composer.endReplaceGroup();
            // Recovery help and its action row are shown only in recovery mode while no conversion
            // runs.
            if (this.$isRecovery && !(Boolean) this.$isConverting.getValue()) {
                composer.startReplaceGroup(1905966290);
                TextBlock.text(Strings.get(R.string.batch_recovery_help, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).hintStyle, composer, 0, 0, 131070);
                BoxHelper.layoutRow(null, null, null, null, 0, 0, ComposableLambdas.rememberKeyedState(2142922832, new ContentPanelRenderer(this.$viewModel, this.$onAction, this.$onSelect, this.$outputFolder, this.$isWide, this.$destination, this.$recovery, this.$isPreflightBlocked), composer), composer, 1572864, 63);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907108919);
                composer.endReplaceGroup();
            }
            // Repeats the recovery condition in a group of its own, so the recovery button is
            // composed after the action row.
            if (this.$isRecovery && !(Boolean) this.$isConverting.getValue()) {
                composer.startReplaceGroup(1907145468);
                // Reads the blocked flag directly; while preflight is blocked this argument is
                // false.
                boolean z9 = !(Boolean) this.$isPreflightBlocked.getValue();
                boolean zJ2 = composer.changedInstance(this.$viewModel) | composer.changed(this.$outputFormat) | composer.changed(this.$onRemove);
                Object objT8 = composer.rememberedValue();
                if (zJ2 || objT8 == empty) {
                    // Rebuilt when the view model instance, $outputFormat or $onRemove changes.
                    objT8 = new ContentNode(this.$viewModel, this.$onRemove, this.$outputFormat, 0);
                    composer.updateRememberedValue(objT8);
                }
                ActionButtonRow.secondary((Function0) objT8, null, z9, null, null, null, BatchConvertKt.recoveryLabel, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907355927);
                composer.endReplaceGroup();
            }
            // Same shared-endReplaceGroup pattern: the open-error text appears only while $entries
            // is true.
            if (this.$entries.getValue()) {
                composer.startReplaceGroup(615717786);
                TextBlock.text(Strings.get(R.string.batch_error_open, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(1907427351);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the start of the body; every startNode above has
            // been matched by this point.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed content of this item as it was.
            composer.skipToGroupEnd();
        }
        // Function3 must return a value, and Unit carries no result.
        return Unit.INSTANCE;
    }
}
