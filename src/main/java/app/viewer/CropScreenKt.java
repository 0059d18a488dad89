package app.viewer;

import androidx.lifecycle.b_2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.HomeToolStrings;
import app.strings.ImageToolStrings;
import app.strings.StringKey;
import app.strings.StringRes;
import app.vector.ContextException;
import blur.BlurIconCache;
import buttons.ButtonContent;
import checks.NullChecks;
import collections.ArrayOps;
import collections.ListOps;
import collections.SizeOps;
import controls.Buttons;
import controls.TextFields;
import cursor.ArrayCursor;
import edits.ListEntryUpdate;
import enums.EntryList;
import format.Prefixes;
import foundation.BorderSpec;
import foundation.FoundationUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Triple;
import androidx.compose.ui.geometry.Rect;
import graphics.Colors;
import graphics.SolidFill;
import iconcache.BorderIcons;
import iconcache.FilledIconCache;
import icons.IconBuilder;
import icons.PathDefaults;
import input.KeyboardSettings;
import iterators.EntryIterators;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import layout.ColumnMeasure;
import layout.ColumnPolicies;
import layout.Layouts;
import layout.RowMeasure;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.Spacing;
import layout.WeightModifier;
import listbuild.GrowableList;
import mathx.Rounding;
import modifier.Alignments;
import modifier.BaseModifier;

import androidx.compose.ui.Modifier;

import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNode;
import node.UiNodeSetters;
import odf.TaskAction;
import outline.Outlines;
import parsing.StringParsing;
import pathkit.PathSegments;
import pathstart.PathStarts;
import platform.LocalAppTheme;
import precond.Requirements;
import runtime.ComposeDefaults;
import runtime.ComposeSupport;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import scroll.Scrolling;
import selection.SelectableModifiers;
import semantics.UiRole;
import shapes.CornerShape;
import shapes.Shapes;
import state.StateList;
import state.StateListIterator;
import text.TextAppearance;
import text.TextSizer;
import text.TextSizers;
import textui.Texts;
import theme.AppTypography;
import theme.ColorPalette;
import theme.EffectToolbarRestart;
import theme.PaletteLocal;
import theme.Surfaces;
import theme.TypographyLocal;
import tools.CompressIcons;
import tools.ToolIcons;
import units.ColumnWidth;
import units.ScreenDensity;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * All members are static; the class is abstract and serves only as their container.
 */
public abstract class CropScreenKt {
    /**
     * Whole image in fractional coordinates, with left, top, right and bottom running from 0 to 1.
     * CropControls passes it to CropMath.cropPixelSize to get the largest possible crop in pixels,
     * and coversWholeImage falls back to an exact comparison with it when no pixel size is known.
     */
    public static final androidx.compose.ui.geometry.Rect UnitRect = new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, 1.0F, 1.0F);
    /**
     * Fixed aspect presets, each pairing a label with width divided by height, for example 16:9 as
     * 1.7777778 and 9:16 as 0.5625, so a ratio below 1 means taller than wide. CropControls
     * appends this list after its own Free and Original entries, so the order here is the display
     * order after those two. The third argument is null for every entry here, while Free and
     * Original pass a string key in that position.
     */
    public static final List AspectOptions = ComposeUtilsKt.listOfElements(new AspectPreset[]{new AspectPreset("1:1", 1.0F, null),
            new AspectPreset("4:3", 1.3333334F, null), new AspectPreset("3:4", 0.75F, null),
            new AspectPreset("4:5", 0.8F, null), new AspectPreset("5:4", 1.25F, null),
            new AspectPreset("3:2", 1.5F, null), new AspectPreset("2:3", 0.6666667F, null),
            new AspectPreset("16:9", 1.7777778F, null), new AspectPreset("9:16", 0.5625F, null),
            new AspectPreset("1.91:1", 1.91F, null)});

    /**
     * Emits the adjustment panel: a column holding a horizontally scrolling chip row and, below
     * it, a slider row for the currently selected param. adj supplies every chip's value, param
     * decides which chip is selected and what the slider edits, and the callbacks go on to the
     * chips, slider and reset button; onLeadingChipClick is the only callback not null-checked and
     * drives the first chip.
     */
    public static final void AdjustmentPanel(ImageAdjustments adj, AdjustParam param, Function1 onParamChange,
            Function1 onAdjChange, Function0 onAdjChangeFinished, Function0 onReset, Function0 onLeadingChipClick,
            Composer composer, int changed) {
        NullChecks.checkNotNullParameter(adj, "adj");
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(onParamChange, "onParamChange");
        NullChecks.checkNotNullParameter(onAdjChange, "onAdjChange");
        NullChecks.checkNotNullParameter(onAdjChangeFinished, "onAdjChangeFinished");
        NullChecks.checkNotNullParameter(onReset, "onReset");
        // The restart group opened here must be closed by endRestartGroup on both the run and skip
        // paths, which is why the skip branch still falls through to the end of the method.
        composer.startRestartGroup(560266228);
        // Each parameter gets a 3-bit slot in dirty, from the 2/4 slot of adj up to the
        // 524288/1048576 slot of onLeadingChipClick; the higher value of a pair is set when the
        // composer reports that argument as changed since the last composition, the lower when it
        // is unchanged. The caller's flags from changed are merged in, and later remember
        // decisions read single slots back out.
        int dirty = changed | (composer.changed(adj) ? 4 : 2) | (composer.changed(param.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onParamChange) ? 256 : 128)
                | (composer.changedInstance(onAdjChange) ? 2048 : 1024)
                | (composer.changedInstance(onAdjChangeFinished) ? 16384 : 8192)
                | (composer.changedInstance(onReset) ? 131072 : 65536)
                | (composer.changedInstance(onLeadingChipClick) ? 1048576 : 524288);
        // The body runs when the masked slots do not all hold their unchanged values, or when the
        // composer decides from bit 0 of dirty that it must run anyway; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ProvidableCompositionLocal densityKey = LocalAppTheme.localDensity;
            // fontScale picks the larger minimum chip width further down, and textSizer measures
            // label widths in pixels for the wide layout.
            float fontScale = ((ScreenDensity) composer.consume(densityKey)).fontScale();
            TextSizer textSizer = TextSizers.rememberTextSizer(0, composer, 0, 1);
            TextAppearance labelStyle = ((AppTypography) composer.consume(TypographyLocal.key)).labelStyle;
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            float labelWidth;
            // On narrow layouts labelWidth stays 0, so the chip width below is just the font-scale
            // minimum; the empty replace group gives this branch its own slot so switching layouts
            // replaces the stored content instead of reusing it under the wrong branch.
            if (!LayoutHelpers.isWideLayout(composer)) {
                composer.startReplaceGroup(1544955830);
                composer.endReplaceGroup();
                labelWidth = 0;
            } else {
                // On wide layouts the chips are as wide as the longest parameter label
                composer.startReplaceGroup(1544956256);
                // AdjustParam.all must be non-empty; with no entries there is no first width to
                // start from and the cursor check throws NoSuchElementException.
                EntryList entries = AdjustParam.all;
                ArrayCursor cursor = EntryIterators.iterate(entries, entries);
                if (!cursor.hasNext()) {
                    throw new NoSuchElementException();
                }
                AdjustParam first = (AdjustParam) cursor.next();
                composer.startReplaceGroup(1544957761);
                // The measured size is packed in a long; its upper 32 bits, read as pixels, are
                // converted to dp through the current density. Each measurement sits in its own
                // replace group under the same key, one per entry.
                float firstWidth = density.toDp((int) (TextSizer.measure(textSizer,
                        StringRes.getString(first.labelKey, new Object[0], composer), labelStyle, 1, 0L, null, 1004).size
                        >> 32));
                composer.endReplaceGroup();
                ColumnWidth widest = new ColumnWidth(firstWidth);
                while (cursor.hasNext()) {
                    AdjustParam next = (AdjustParam) cursor.next();
                    composer.startReplaceGroup(1544957761);
                    float nextWidth = density.toDp((int) (TextSizer.measure(textSizer,
                            StringRes.getString(next.labelKey, new Object[0], composer), labelStyle, 1, 0L, null, 1004).size
                            >> 32));
                    composer.endReplaceGroup();
                    ColumnWidth candidate = new ColumnWidth(nextWidth);
                    // A candidate replaces widest only when widest compares lower, so on a tie the
                    // earlier entry is kept; the result is the largest label width across all
                    // params.
                    if (widest.compareTo(candidate) < 0) {
                        widest = candidate;
                    }
                }
                // 24 dp of room is added on top of the widest label, so a longest label of 90 dp
                // gives 114 dp.
                labelWidth = 24 + widest.value;
                composer.endReplaceGroup();
            }
            // Font scales of 1.3 and above raise the minimum from 104 to 120 dp. The final chip
            // width is the larger of this minimum and labelWidth: with fontScale 1.0 and
            // labelWidth 114 it is 114, with fontScale 1.5 and the same label it is 120.
            float minChipWidth = fontScale >= 1.3F ? 120 : 104;
            ColumnWidth chipColumnWidth = new ColumnWidth(minChipWidth);
            ColumnWidth labelColumnWidth = new ColumnWidth(labelWidth);
            if (chipColumnWidth.compareTo(labelColumnWidth) < 0) {
                chipColumnWidth = labelColumnWidth;
            }
            androidx.compose.ui.Modifier base = BaseModifier.INSTANCE;
            androidx.compose.ui.Modifier columnModifier = Layouts.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 8, 4);
            ColumnMeasure columnMeasure = ColumnPolicies.rememberColumnMeasurePolicy(Spacing.top, Alignments.start,
                    composer, 0);
            // Node setup follows a fixed order: capture the compound key hash, the local map and
            // the materialized modifier, open a reusable node, create it when inserting for the
            // first time or reuse the existing one otherwise, then set measure policy, locals and
            // key hash, run init and set the modifier. Each node opened this way needs a matching
            // endNode; this column's is the last one in the method.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = ComposeUtilsKt.materializeModifier(composer, columnModifier);
            UiNode.factory.getClass();
            NodeApplier nodeApplier = UiNodeSetters.create;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composer, columnMeasure, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeSupport.set(composer, localValues, setLocals);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeSupport.set(composer, keyHash, setKeyHash);
            NodeSetterNoValue init = UiNodeSetters.init;
            ComposeSupport.init(composer, init);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeSupport.set(composer, materializedColumn, setModifier);
            // The chip row scrolls horizontally with its own remembered scroll state and spaces
            // its children 6 dp apart; it is a child of the column and is closed by the endNode
            // right after the chip loop.
            androidx.compose.ui.Modifier rowModifier = Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                    FoundationUtils.rememberScrollState(composer), false, composer, 6);
            RowMeasure rowMeasure = RowPolicies.rememberRowMeasurePolicy(Spacing.spacedBy(6), Alignments.rowVertical,
                    composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = ComposeUtilsKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, rowMeasure, setMeasurePolicy);
            ComposeSupport.set(composer, rowLocalValues, setLocals);
            Outlines.updateKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, init);
            ComposeSupport.set(composer, materializedRow, setModifier);
            // The leading chip follows the same size rules as the parameter chips, chipWidth wide
            // and at least 62 dp high, with a 1 dp outline in outlineVariant at 52% alpha, but it
            // is clickable rather than selectable and shows fixed content.
            CornerShape chipShape = Shapes.roundedCorner(12);
            ProvidableCompositionLocal paletteKey = PaletteLocal.key;
            long chipColor = ((ColorPalette) composer.consume(paletteKey)).surfaceContainerHighest;
            BorderSpec chipBorder = FoundationUtils.borderStroke(1,
                    Colors.withAlpha(0.52F, ((ColorPalette) composer.consume(paletteKey)).outlineVariant));
            // Every chip, the leading one included, uses this single width, so all chips in the
            // row line up at the same size.
            float chipWidth = chipColumnWidth.value;
            Surfaces.surface(FoundationUtils.clickable(SizeModifiers.heightIn(SizeModifiers.width(base, chipWidth), 62, 0.0F, 2),
                    false, null, new UiRole(0), onLeadingChipClick, 11), chipShape, chipColor, 0L, 0.0F, 0.0F, chipBorder,
                    CropScreenLambdas.autoButtonContent, composer, 12582912, 56);
            composer.startReplaceGroup(-860282751);
            EntryList allParams = AdjustParam.all;
            ArrayCursor paramCursor = EntryIterators.iterate(allParams, allParams);
            while (paramCursor.hasNext()) {
                AdjustParam item = (AdjustParam) paramCursor.next();
                float value = getAdjustmentValue(adj, item);
                boolean selected = item == param;
                // The click action is rebuilt when the onParamChange slot holds its changed value
                // or this item's ordinal is reported as changed, and otherwise reused, so each
                // chip keeps a stable onClick across recompositions. Remembered slots are
                // positional, so each loop pass consumes one slot in entry order.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(item.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposeDefaults.EMPTY) {
                    onClick = new TaskAction(23, onParamChange, item);
                    composer.updateRememberedValue(onClick);
                }
                // Passes 0 as changed, so each chip computes all of its own change flags.
                AdjustParamSlider(item, value, selected, chipWidth, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the scrolling chip row; the slider row that follows is a sibling inside the
            // column.
            composer.endNode();
            // The selected param's label is resolved once and shared by the label content and the
            // slider content, so both show the same string.
            String label = StringRes.getString(param.labelKey, new Object[0], composer);
            // The second argument grows from 76 to 92 when fontScale is 1.3 or more. The four
            // remembered lambdas carry the label, the slider built from adj, param and the two
            // change callbacks, the value readout from adj and param, and the reset button around
            // onReset.
            LayoutHelpers.SliderRow(Layouts.paddingDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13),
                    fontScale >= 1.3F ? 92 : 76, 40,
                    ComposableLambdas.remember(699022538, new LabelContent(label, 8), composer),
                    ComposableLambdas.remember(-365944693,
                            new PanelContent(adj, param, label, onAdjChange, onAdjChangeFinished), composer),
                    ComposableLambdas.remember(-1430911924, new ParamValueContent(5, adj, param), composer),
                    ComposableLambdas.remember(-2095891804, new ButtonContent(21, onReset, adj), composer), composer,
                    1797510, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a restart object holding the original
        // arguments and the incoming changed flags rather than dirty, so a restart recomputes
        // change detection from scratch.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdjustmentPanelRestart(adj, param, onParamChange, onAdjChange, onAdjChangeFinished, onReset,
                    onLeadingChipClick, changed));
        }
    }

    /**
     * Emits the crop controls: a toggle for the size editor, the optional editor for an exact size
     * and four edges, a flow row built from the rotate and flip callbacks and the aspect presets,
     * a straighten slider row and, when the typed size is out of range, an error line. imageSize
     * packs width in its upper 32 bits and height in its lower 32, and cropFrac holds the crop
     * edges as fractions of the rotated bounds that CropMath derives from straighten.
     * onCropChanged is the only callback not null-checked.
     */
    public static final void CropControls(long imageSize, androidx.compose.ui.geometry.Rect cropFrac, float straighten,
            Function1 onStraightenChange, Function0 onStraightenChangeFinished, Float selectedAspect,
            Function1 onAspectSelected, Function2 onCropSizeSelected, Function1 onCropChanged, Function1 onRotate,
            Function1 onFlip, Function0 onReset, Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
        NullChecks.checkNotNullParameter(cropFrac, "cropFrac");
        NullChecks.checkNotNullParameter(onStraightenChange, "onStraightenChange");
        NullChecks.checkNotNullParameter(onStraightenChangeFinished, "onStraightenChangeFinished");
        NullChecks.checkNotNullParameter(onAspectSelected, "onAspectSelected");
        NullChecks.checkNotNullParameter(onCropSizeSelected, "onCropSizeSelected");
        NullChecks.checkNotNullParameter(onRotate, "onRotate");
        NullChecks.checkNotNullParameter(onFlip, "onFlip");
        NullChecks.checkNotNullParameter(onReset, "onReset");
        composer.startRestartGroup(1810932071);
        // The first ten parameters fill dirty in 3-bit slots up to onRotate, so the last two,
        // onFlip and onReset, get their slots in the separate dirtyHigh word, which starts again
        // at 2/4.
        int dirtyLow = changed | (composer.changed(imageSize) ? 4 : 2) | (composer.changed(cropFrac) ? 32 : 16)
                | (composer.changed(straighten) ? 256 : 128)
                | (composer.changedInstance(onStraightenChange) ? 2048 : 1024)
                | (composer.changedInstance(onStraightenChangeFinished) ? 16384 : 8192)
                | (composer.changed(selectedAspect) ? 131072 : 65536)
                | (composer.changedInstance(onAspectSelected) ? 1048576 : 524288);
        int dirty = (composer.changedInstance(onCropSizeSelected) ? 8388608 : 4194304) | dirtyLow
                | (composer.changedInstance(onCropChanged) ? 67108864 : 33554432)
                | (composer.changedInstance(onRotate) ? 536870912 : 268435456);
        int dirtyHigh = (composer.changedInstance(onFlip) ? 4 : 2) | (composer.changedInstance(onReset) ? 32 : 16);
        // The body is skipped only when both words hold their unchanged patterns and the composer
        // allows skipping.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18, dirty & 1)) {
            // Unpacks imageSize: upper 32 bits width, lower 32 bits height; a 4000 by 3000 image
            // arrives as 4000 shifted left by 32 plus 3000.
            int imageWidth = (int) (imageSize >> 32);
            int imageHeight = (int) (imageSize & 0xffffffffL);
            // maxSize is the pixel size of a crop spanning the whole rotated bounds and cropSize
            // that of the current crop; both are packed like imageSize, and maxSize bounds the
            // typed size below.
            long maxSize = CropMath.cropPixelSize(imageWidth, imageHeight, straighten, CropScreenKt.UnitRect);
            long cropSize = CropMath.cropPixelSize(imageWidth, imageHeight, straighten, cropFrac);
            int cropWidth = (int) (cropSize >> 32);
            int maxWidth = (int) (maxSize >> 32);
            // The width text is keyed on both the current crop width and the maximum width, so any
            // outside change that alters either value resets the field to the new crop width and
            // discards what was typed.
            boolean widthKeyChanged = composer.changed(cropWidth) | composer.changed(maxWidth);
            Object widthValue = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (widthKeyChanged || widthValue == empty) {
                widthValue = ComposeSupport.mutableStateOf(String.valueOf(cropWidth));
                composer.updateRememberedValue(widthValue);
            }
            State widthText = (State) widthValue;
            int cropHeight = (int) (cropSize & 0xffffffffL);
            int maxHeight = (int) (maxSize & 0xffffffffL);
            boolean heightKeyChanged = composer.changed(cropHeight) | composer.changed(maxHeight);
            Object heightValue = composer.rememberedValue();
            // The height text uses the same keying, on the crop height and the maximum height.
            if (heightKeyChanged || heightValue == empty) {
                heightValue = ComposeSupport.mutableStateOf(String.valueOf(cropHeight));
                composer.updateRememberedValue(heightValue);
            }
            State heightText = (State) heightValue;
            // Texts that are not whole numbers parse to null, which makes the size both invalid
            // and different from the current crop.
            Integer typedWidth = StringParsing.toIntOrNull((String) widthText.getValue());
            Integer typedHeight = StringParsing.toIntOrNull((String) heightText.getValue());
            int sizeValid;
            // sizeValid is 1 only when both numbers parse and each lies between 4 and its maximum,
            // inclusive; with a maximum of 4000 by 3000, 4000 by 3 fails on the height and 4001 by
            // 3000 on the width.
            if (typedWidth != null && typedHeight != null) {
                int widthInt = typedWidth;
                if (4 <= widthInt && widthInt <= maxWidth) {
                    int heightInt = typedHeight;
                    if (4 <= heightInt && heightInt <= maxHeight) {
                        sizeValid = 1;
                    } else {
                        sizeValid = 0;
                    }
                } else {
                    sizeValid = 0;
                }
            } else {
                sizeValid = 0;
            }
            int sizeDiffers;
            // sizeDiffers is 1 when either text fails to parse or differs from the current crop
            // size, so untouched fields give 0 and keep the apply button disabled.
            if (typedWidth == null || typedWidth.intValue() != cropWidth || typedHeight == null
                    || typedHeight.intValue() != cropHeight) {
                sizeDiffers = 1;
            } else {
                sizeDiffers = 0;
            }
            // The option list depends only on the image dimensions and is rebuilt when they
            // change: Free with no ratio, Original with the image's width divided by its height,
            // then the fixed presets. For a 4000 by 3000 image Original is 1.3333334, the same
            // value as the 4:3 preset.
            boolean imageKeyChanged = composer.changed(imageWidth) | composer.changed(imageHeight);
            Object optionsValue = composer.rememberedValue();
            if (imageKeyChanged || optionsValue == empty) {
                optionsValue = ListOps.plus(ComposeUtilsKt.listOfElements(new AspectPreset[]{
                        new AspectPreset("Free", null, HomeToolStrings.imageCropFree),
                        new AspectPreset("Original", (float) imageWidth / imageHeight, HomeToolStrings.imageCropOriginal)}),
                        AspectOptions);
                composer.updateRememberedValue(optionsValue);
            }
            List aspectList = (List) optionsValue;
            // Whether the size editor is open is remembered without keys, so it starts closed and
            // survives recompositions and crop changes.
            Object showSizeValue = composer.rememberedValue();
            if (showSizeValue == empty) {
                showSizeValue = ComposeSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSizeValue);
            }
            State showSizeEditor = (State) showSizeValue;
            androidx.compose.ui.Modifier base = BaseModifier.INSTANCE;
            androidx.compose.ui.Modifier columnModifier = Layouts.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 8, 0.0F, 2);
            ColumnMeasure columnMeasure = ColumnPolicies.rememberColumnMeasurePolicy(Spacing.top, start, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = ComposeUtilsKt.materializeModifier(composer, columnModifier);
            UiNode.factory.getClass();
            NodeApplier nodeApplier = UiNodeSetters.create;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composer, columnMeasure, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            ComposeSupport.set(composer, localValues, setLocals);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeSupport.set(composer, keyHash, setKeyHash);
            NodeSetterNoValue init = UiNodeSetters.init;
            ComposeSupport.init(composer, init);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeSupport.set(composer, materializedColumn, setModifier);
            // The toggle action is remembered once and captures the showSizeEditor state, so the
            // toggle button needs no change tracking.
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new ToggleAction(9, showSizeEditor);
                composer.updateRememberedValue(toggleValue);
            }
            Buttons.textButton((Function0) toggleValue, null, false, null, null, null, CropScreenLambdas.sizeToggleContent,
                    composer, 805306374, 510);
            // Everything up to the matching endReplaceGroup exists only while the editor is open;
            // the closed case opens an empty group under a different key so the two shapes never
            // share slots.
            if ((Boolean) showSizeEditor.getValue()) {
                composer.startReplaceGroup(-261106768);
                androidx.compose.ui.Alignment.Vertical fieldRowAlignment = Alignments.fieldRowVertical;
                float spacing = 6;
                SpacedArrangement fieldSpacing = Spacing.spacedBy(spacing);
                // The size row holds the width field, the height field and the apply-size button,
                // aligned and spaced 6 dp apart.
                androidx.compose.ui.Modifier sizeRowModifier = Layouts.paddingDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4, 0.0F,
                        0.0F, 13);
                RowMeasure sizeRowMeasure = RowPolicies.rememberRowMeasurePolicy(fieldSpacing, fieldRowAlignment, composer,
                        54);
                int sizeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedSizeRow = ComposeUtilsKt.materializeModifier(composer, sizeRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                ComposeSupport.set(composer, sizeRowMeasure, setMeasurePolicy);
                ComposeSupport.set(composer, sizeRowLocals, setLocals);
                Outlines.updateKeyHashAndInit(sizeRowKeyHash, composer, setKeyHash, composer, init);
                ComposeSupport.set(composer, materializedSizeRow, setModifier);
                String widthString = (String) widthText.getValue();
                KeyboardSettings widthKeyboard = new KeyboardSettings(0, null, 3, 0, 123);
                if (!(1.0F > 0.0)) {
                    Requirements.illegalArgument("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                // Each field takes weight 1 in the row, so the width and height fields get equal
                // shares of the space left beside the apply button.
                WeightModifier widthWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // The width handler is rebuilt only when the widthText state object itself
                // changes, which happens when its keys reset it above; it captures that state
                // object.
                boolean widthStateChanged = composer.changed(widthText);
                Object onWidthChange = composer.rememberedValue();
                if (widthStateChanged || onWidthChange == empty) {
                    onWidthChange = new TextChangeAction(21, widthText);
                    composer.updateRememberedValue(onWidthChange);
                }
                TextFields.outlinedTextField(widthString, (Function1) onWidthChange, widthWeight, false, null,
                        CropScreenLambdas.widthLabel, null, null, null, null, false, null, widthKeyboard, null, true, 0, 0,
                        null, null, null, composer, 1572864, 12779520, 0, 16613304);
                String heightString = (String) heightText.getValue();
                KeyboardSettings heightKeyboard = new KeyboardSettings(0, null, 3, 0, 123);
                if (!(1.0F > 0.0)) {
                    Requirements.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier heightWeight = new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight,
                        true);
                // The height handler follows the same rule with heightText.
                boolean heightStateChanged = composer.changed(heightText);
                Object onHeightChange = composer.rememberedValue();
                if (heightStateChanged || onHeightChange == empty) {
                    onHeightChange = new TextChangeAction(22, heightText);
                    composer.updateRememberedValue(onHeightChange);
                }
                TextFields.outlinedTextField(heightString, (Function1) onHeightChange, heightWeight, false, null,
                        CropScreenLambdas.heightLabel, null, null, null, null, false, null, heightKeyboard, null, true, 0, 0,
                        null, null, null, composer, 1572864, 12779520, 0, 16613304);
                // The apply button is enabled only for a valid size that also differs from the
                // current crop; with a 2000 by 1500 crop inside a 4000 by 3000 maximum, typing
                // 1000 by 1500 enables it, while leaving 2000 by 1500 or typing 1 by 1500 does
                // not.
                boolean canApplySize = sizeValid != 0 && sizeDiffers != 0;
                // (dirty & 0x1c00000) == 8388608 tests whether the onCropSizeSelected slot holds
                // its changed value, so a new callback from the caller rebuilds the action just as
                // new typed numbers do.
                boolean applySizeChanged = composer.changed(typedWidth) | composer.changed(typedHeight)
                        | (dirty & 0x1c00000) == 8388608;
                Object onApplySize = composer.rememberedValue();
                if (applySizeChanged || onApplySize == empty) {
                    // The action captures the parsed numbers, which may be null while a text is
                    // invalid; in that case canApplySize is false and the button stays disabled.
                    onApplySize = new ApplySizeAction(typedWidth, typedHeight, onCropSizeSelected);
                    composer.updateRememberedValue(onApplySize);
                }
                Buttons.textButton((Function0) onApplySize, null, canApplySize, null, null, null,
                        CropScreenLambdas.applySizeContent, composer, 805306368, 506);
                // Closes the size row; the edge fields that follow sit in their own column inside
                // the same editor group.
                composer.endNode();
                // Current crop edges as pixel insets from the rotated image bounds: left, top, right, bottom
                Integer[] insets = new Integer[4];
                // Edges are mapped from fractions to pixels against the rotated bounds: each one
                // is round(fraction times extent plus origin) minus round(origin). With bounds
                // from 0 to 1000 wide and cropFrac left 0.25 and right 0.75, leftInset is 250 and
                // rightInset 750, so right and bottom are measured from the left and top origin,
                // not from the far edges.
                androidx.compose.ui.geometry.Rect bounds = CropMath.rotatedBounds(straighten, imageWidth, imageHeight);
                float boundsLeft = bounds.getLeft();
                int roundedLeft = Rounding.roundToInt(boundsLeft);
                float boundsTop = bounds.getTop();
                int roundedTop = Rounding.roundToInt(boundsTop);
                float cropLeft = cropFrac.getLeft();
                float boundsWidth = bounds.getRight() - boundsLeft;
                int leftInset = Rounding.roundToInt(cropLeft * boundsWidth + boundsLeft) - roundedLeft;
                float cropTop = cropFrac.getTop();
                float boundsHeight = bounds.getBottom() - boundsTop;
                int topInset = Rounding.roundToInt(cropTop * boundsHeight + boundsTop) - roundedTop;
                int rightInset = Rounding.roundToInt(boundsWidth * cropFrac.getRight() + boundsLeft) - roundedLeft;
                int bottomInset = Rounding.roundToInt(boundsHeight * cropFrac.getBottom() + boundsTop) - roundedTop;
                insets[0] = leftInset;
                insets[1] = topInset;
                insets[2] = rightInset;
                insets[3] = bottomInset;
                // The four computed values are wrapped in a list so they can serve as a single
                // remember key.
                Iterable insetValues = ComposeUtilsKt.listOfElements(insets);
                // The editable texts reset whenever the computed edges or the maximum size change,
                // which discards typed edges after any outside crop change; otherwise they persist
                // across recompositions.
                boolean insetsChanged = composer.changed(insetValues) | composer.changed(maxSize);
                Object insetTextsValue = composer.rememberedValue();
                if (insetsChanged || insetTextsValue == empty) {
                    // Builds a state list of four strings in left, top, right, bottom order from
                    // the computed values; the pass through an array and asList only feeds addAll.
                    ArrayList initialTexts = new ArrayList<>(SizeOps.sizeOrDefault(insetValues, 10));
                    for (Number number : (Iterable<Number>) insetValues) {
                        initialTexts.add(String.valueOf(number.intValue()));
                    }
                    String[] textArray = (String[]) initialTexts.toArray(new String[0]);
                    Object[] textCopy = Arrays.copyOf(textArray, textArray.length);
                    StateList newTexts = new StateList();
                    newTexts.addAll(ArrayOps.asList(textCopy));
                    composer.updateRememberedValue(newTexts);
                    insetTextsValue = newTexts;
                }
                StateList insetTexts = (StateList) insetTextsValue;
                // The label order matches the text order in insetTexts, which the field index
                // below relies on.
                List insetLabels = ComposeUtilsKt.listOfElements(new StringKey[]{HomeToolStrings.imageCropLeft,
                        HomeToolStrings.imageCropTop, HomeToolStrings.imageCropRight, HomeToolStrings.imageCropBottom});
                ColumnMeasure insetColumnMeasure = ColumnPolicies.rememberColumnMeasurePolicy(Spacing.top, start, composer,
                        0);
                int insetColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap insetColumnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedInsetColumn = ComposeUtilsKt.materializeModifier(composer, base);
                UiNode.factory.getClass();
                NodeApplier insetColumnApplier = UiNodeSetters.create;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(insetColumnApplier);
                } else {
                    composer.useNode();
                }
                ComposeSupport.set(composer, insetColumnMeasure, UiNodeSetters.setMeasurePolicy);
                ComposeSupport.set(composer, insetColumnLocals, UiNodeSetters.setLocals);
                ComposeSupport.set(composer, insetColumnKeyHash, UiNodeSetters.setKeyHash);
                ComposeSupport.init(composer, UiNodeSetters.init);
                ComposeSupport.set(composer, materializedInsetColumn, UiNodeSetters.setModifier);
                composer.startReplaceGroup(-1527913363);
                // Chunking by 2 lays the four labels out as two rows, left and top first, then
                // right and bottom, each row becoming its own row node.
                ArrayList labelRows = ListOps.chunked(insetLabels, 2);
                int rowCount = labelRows.size();
                int rowIndex = 0;
                int rowPosition = 0;
                while (rowPosition < rowCount) {
                    Object rowEntry = labelRows.get(rowPosition);
                    rowPosition++;
                    int nextRowIndex = rowIndex + 1;
                    // rowIndex and columnIndex are counted alongside the loops; the negative
                    // checks only trip on int overflow, which four labels cannot reach.
                    if (rowIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Iterable rowLabels = (List) rowEntry;
                    // Each label pair gets a row spaced by the same 6 dp as the size row, opened
                    // here and closed by the endNode after its fields.
                    RowMeasure insetRowMeasure = RowPolicies.rememberRowMeasurePolicy(Spacing.spacedBy(spacing),
                            Alignments.rowVertical, composer, 6);
                    int insetRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap insetRowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedInsetRow = ComposeUtilsKt.materializeModifier(composer, base);
                    UiNode.factory.getClass();
                    NodeApplier insetRowApplier = UiNodeSetters.create;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(insetRowApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(composer, insetRowMeasure, UiNodeSetters.setMeasurePolicy);
                    ComposeSupport.set(composer, insetRowLocals, UiNodeSetters.setLocals);
                    ComposeSupport.set(composer, insetRowKeyHash, UiNodeSetters.setKeyHash);
                    ComposeSupport.init(composer, UiNodeSetters.init);
                    ComposeSupport.set(composer, materializedInsetRow, UiNodeSetters.setModifier);
                    composer.startReplaceGroup(1852186437);
                    int columnIndex = 0;
                    for (Object labelEntry : rowLabels) {
                        int nextColumnIndex = columnIndex + 1;
                        if (columnIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        StringKey fieldLabel = (StringKey) labelEntry;
                        // Maps the grid position back to the text list: row 1, column 0 gives
                        // index 2, the right edge.
                        int fieldIndex = rowIndex * 2 + columnIndex;
                        String fieldText = (String) insetTexts.get(fieldIndex);
                        KeyboardSettings insetKeyboard = new KeyboardSettings(0, null, 3, 0, 123);
                        if (!(1.0F > 0.0)) {
                            Requirements.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier insetWeight = new WeightModifier(1.0F, true);
                        // The field's handler is rebuilt when the insetTexts list object or the
                        // index changes, and is bound to both so it targets this field's entry.
                        boolean fieldChanged = composer.changed(insetTexts) | composer.changed(fieldIndex);
                        Object onFieldChange = composer.rememberedValue();
                        if (fieldChanged || onFieldChange == empty) {
                            onFieldChange = new ListEntryUpdate(insetTexts, fieldIndex, 4);
                            composer.updateRememberedValue(onFieldChange);
                        }
                        // Each field shows its label through an InsetFieldLabel built from the
                        // field's string key.
                        TextFields.outlinedTextField(fieldText, (Function1) onFieldChange, insetWeight, false, null,
                                ComposableLambdas.remember(-878481138, new InsetFieldLabel(fieldLabel, 0), composer), null,
                                null, null, null, false, null, insetKeyboard, null, true, 0, 0, null, null, null, composer,
                                1572864, 12779520, 0, 16613304);
                        columnIndex = nextColumnIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    rowIndex = nextRowIndex;
                }
                // Closes the group of label rows; the parse and apply logic below runs once per
                // composition of the open editor.
                composer.endReplaceGroup();
                // Parses every edge text; entries that are not whole numbers become null so the
                // checks below can reject the whole set.
                ArrayList parsedInsets = new ArrayList<>(SizeOps.sizeOrDefault(insetTexts, 10));
                ListIterator textIterator = insetTexts.listIterator();
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) textIterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    parsedInsets.add(StringParsing.toIntOrNull((String) stateIterator.next()));
                }
                androidx.compose.ui.geometry.Rect newCrop;
                parsed: {
                    invalid: {
                        // Any null entry breaks out to the invalid block and leaves newCrop null;
                        // only when all four parse does control reach the range check.
                        if (!parsedInsets.isEmpty()) {
                            int parsedCount = parsedInsets.size();
                            int parsedIndex = 0;
                            while (parsedIndex < parsedCount) {
                                Object parsedEntry = parsedInsets.get(parsedIndex);
                                parsedIndex++;
                                if ((Integer) parsedEntry == null) {
                                    break invalid;
                                }
                            }
                        }
                        // insetTexts is built with four entries, so indexes 0 to 3 line up with
                        // left, top, right and bottom.
                        Object leftEntry = parsedInsets.get(0);
                        NullChecks.checkNotNull(leftEntry);
                        int left = ((Number) leftEntry).intValue();
                        Object topEntry = parsedInsets.get(1);
                        NullChecks.checkNotNull(topEntry);
                        int top = ((Number) topEntry).intValue();
                        Object rightEntry = parsedInsets.get(2);
                        NullChecks.checkNotNull(rightEntry);
                        int right = ((Number) rightEntry).intValue();
                        Object bottomEntry = parsedInsets.get(3);
                        NullChecks.checkNotNull(bottomEntry);
                        int bottom = ((Number) bottomEntry).intValue();
                        // fullSize is the same whole-bounds size as maxSize, computed again from a
                        // fresh unit rectangle.
                        long fullSize = CropMath.cropPixelSize(imageWidth, imageHeight, straighten,
                                new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, 1.0F, 1.0F));
                        // Accepted edges keep left and top at 0 or more, right and bottom within
                        // the full size, and at least 4 pixels of width and height; with a full
                        // size of 1000 by 800, edges 250, 100, 750, 700 pass, while 250, 100, 252,
                        // 700 fail on a width of 2.
                        if (left >= 0 && top >= 0 && (right <= (int) (fullSize >> 32)
                                && bottom <= (int) (fullSize & 0xffffffffL) && right - left >= 4
                                && bottom - top >= 4)) {
                            androidx.compose.ui.geometry.Rect rotated = CropMath.rotatedBounds(straighten, imageWidth, imageHeight);
                            float rotatedTop = rotated.getTop();
                            float rotatedLeft = rotated.getLeft();
                            int originX = Rounding.roundToInt(rotatedLeft);
                            int originY = Rounding.roundToInt(rotatedTop);
                            float rotatedWidth;
                            float rotatedHeight;
                            // Converts back to fractions by inverting the earlier mapping, adding
                            // the rounded origin and subtracting the exact one before dividing by
                            // the extent; with origin 0 and width 1000, left 250 gives 0.25 and
                            // right 750 gives 0.75.
                            newCrop = new androidx.compose.ui.geometry.Rect((left + originX - rotatedLeft) / (rotatedWidth = rotated.getRight() - rotatedLeft),
                                    (originY + top - rotatedTop) / (rotatedHeight = rotated.getBottom() - rotatedTop),
                                    (originX + right - rotatedLeft) / rotatedWidth,
                                    (originY + bottom - rotatedTop) / rotatedHeight);
                            break parsed;
                        }
                    }
                    // Reached both for a text that does not parse and for edges that fail the
                    // range check.
                    newCrop = null;
                }
                boolean insetsEdited;
                // insetsEdited is true only for an accepted new crop whose texts differ from the
                // strings of the current computed edges, so the apply button stays disabled until
                // at least one edge changes to an acceptable value.
                if (newCrop != null) {
                    ArrayList currentTexts = new ArrayList<>(SizeOps.sizeOrDefault(insetValues, 10));
                    for (Number number : (Iterable<Number>) insetValues) {
                        currentTexts.add(String.valueOf(number.intValue()));
                    }
                    if (!insetTexts.equals(currentTexts)) {
                        insetsEdited = true;
                    } else {
                        insetsEdited = false;
                    }
                } else {
                    insetsEdited = false;
                }
                // The apply action is rebuilt when newCrop changes or the onCropChanged slot holds
                // its changed value; it captures newCrop, which is null for rejected edges, and
                // insetsEdited keeps the button disabled in that case.
                boolean applyInsetsChanged = composer.changed(newCrop) | (dirty & 0xe000000) == 67108864;
                Object onApplyInsets = composer.rememberedValue();
                if (applyInsetsChanged || onApplyInsets == empty) {
                    onApplyInsets = new TaskAction(20, newCrop, onCropChanged);
                    composer.updateRememberedValue(onApplyInsets);
                }
                Buttons.textButton((Function0) onApplyInsets, null, insetsEdited, null, null, null,
                        CropScreenLambdas.applyInsetsContent, composer, 805306368, 506);
                // Closes the column of edge rows, before the editor's replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-257365595);
                composer.endReplaceGroup();
            }
            // The aspect flow row wraps its entries with 4 dp gaps; its content receives the
            // rotate and flip callbacks, the option list, the selected ratio and onAspectSelected.
            androidx.compose.ui.Modifier aspectRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            float gap = 4;
            Layouts.flowRow(aspectRowModifier, Spacing.spacedBy(gap), Spacing.flowRowVertical, null, 0, 0,
                    ComposableLambdas.remember(1320226626,
                            new PanelContent(onRotate, onFlip, aspectList, selectedAspect, onAspectSelected), composer),
                    composer, 1573302, 56);
            // The straighten row passes a fixed 70 where AdjustmentPanel's row uses its font-scale
            // value; its reset content captures the crop, image size, angle and selected aspect
            // alongside onReset.
            String straightenLabel = StringRes.getString(ImageToolStrings.imageStraighten, new Object[0], composer);
            LayoutHelpers.SliderRow(SizeModifiers.fillMaxWidth(base, 1.0F), 70, 38,
                    ComposableLambdas.remember(-925482947, new LabelContent(straightenLabel, 7), composer),
                    ComposableLambdas.remember(118305022, new StraightenSliderContent(straighten, 0, straightenLabel,
                            onStraightenChange, onStraightenChangeFinished), composer),
                    ComposableLambdas.remember(1162092991, new StraightenValueContent(straighten, 0), composer),
                    ComposableLambdas.remember(-1216753641,
                            new StraightenResetContent(onReset, cropFrac, imageSize, straighten, selectedAspect), composer),
                    composer, 1797558, 0);
            // The range error shows whenever the current texts are invalid, whether or not the
            // editor is open, and formats the maximum width and height into the message, for
            // example 4000 and 3000.
            if (sizeValid == 0) {
                composer.startReplaceGroup(-253486038);
                String rangeText = StringRes.getString(HomeToolStrings.imageCropSizeRange,
                        new Object[]{maxWidth, maxHeight}, composer);
                TextAppearance rangeStyle = ((AppTypography) composer.consume(TypographyLocal.key)).labelStyle;
                long errorColor = ((ColorPalette) composer.consume(PaletteLocal.key)).error;
                Texts.text(rangeText, Layouts.paddingDefault(base, 0.0F, 0.0F, 0.0F, gap, 7), errorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, rangeStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-253142651);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // As in AdjustmentPanel, the restart object gets the raw changed flags, and both dirty
        // words are computed again when the function runs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CropControlsRestart(imageSize, cropFrac, straighten, onStraightenChange,
                    onStraightenChangeFinished, selectedAspect, onAspectSelected, onCropSizeSelected, onCropChanged,
                    onRotate, onFlip, onReset, changed));
        }
    }

    /**
     * Emits a full-width tab row through boxWithConstraints, whose content lambda receives the tab
     * list, the selected tab and onTab.
     */
    public static final void CropTabRow(CropTab selectedTab, Function1 onTab, List tabs, Composer composer,
            int changed) {
        NullChecks.checkNotNullParameter(onTab, "onTab");
        composer.startRestartGroup(1761356555);
        // selectedTab may be null and is then compared as ordinal -1; the tabs slot is set to a
        // fixed value rather than checked through the composer.
        int dirty = (composer.changed(selectedTab == null ? -1 : selectedTab.ordinal()) ? 4 : 2) | changed
                | (composer.changedInstance(onTab) ? 32 : 16) | 0x80;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are evaluated between startDefaults and endDefaults: when bit 0 of changed
            // is set and the stored defaults are still valid, the defaults block is skipped,
            // otherwise tabs becomes CropTab.defaultTabs.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                tabs = CropTab.defaultTabs;
            }
            composer.endDefaults();
            Layouts.boxWithConstraints(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), null,
                    ComposableLambdas.remember(-1314057247, new TabRowContent(tabs, selectedTab, onTab, 11), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // finalTabs carries the list used in this pass into the restart object, including a
        // default that replaced the argument.
        List finalTabs = tabs;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabRowRestart(changed, selectedTab, onTab, finalTabs, 14));
        }
    }

    /**
     * Emits one selectable parameter chip of the given width, colored by selection and by whether
     * value is zero; drawing is left to SliderChipContent, which receives the colors and two
     * fractions computed here.
     */
    public static final void AdjustParamSlider(AdjustParam adjustParam, float value, boolean selected, float width,
            Function0 onClick, Composer composer, int changed) {
        // The chip's range runs from the parameter's defaultValue up to 100, and this start is
        // read before the restart group opens.
        float rangeStart = adjustParam.defaultValue;
        composer.startRestartGroup(1336091179);
        int dirty = changed | (composer.changed(adjustParam.ordinal()) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(width) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The body is skipped only when all five argument slots report unchanged and the composer
        // allows skipping.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean isZero;
            if (value == 0.0F) {
                isZero = true;
            } else {
                isZero = false;
            }
            boolean hasValue = !isZero;
            long textColor;
            // Text color has three cases checked in order: selected uses onPrimaryContainer,
            // otherwise a non-zero value uses primary, and an unselected zero value uses onSurface
            // at 72% alpha; each case has its own replace group key.
            if (selected) {
                composer.startReplaceGroup(-211589891);
                textColor = ((ColorPalette) composer.consume(PaletteLocal.key)).onPrimaryContainer;
                composer.endReplaceGroup();
            } else if (!isZero) {
                composer.startReplaceGroup(-211587854);
                textColor = ((ColorPalette) composer.consume(PaletteLocal.key)).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-211585922);
                textColor = Colors.withAlpha(0.72F, ((ColorPalette) composer.consume(PaletteLocal.key)).onSurface);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal paletteKey = PaletteLocal.key;
            long accentColor = ((ColorPalette) composer.consume(paletteKey)).primary;
            long trackColor = Colors.withAlpha(0.14F, ((ColorPalette) composer.consume(paletteKey)).onSurface);
            // Position of the value and of zero within the range [rangeStart, 100], as fractions
            float fraction = MathUtils.clamp((MathUtils.clamp(value, rangeStart, 100.0F) - rangeStart) / (100.0F - rangeStart),
                    0.0F, 1.0F);
            // Values outside the range are clamped before division, so both fractions stay between
            // 0 and 1. For a range starting at -100, a value of 50 gives (50 + 100) / 200 = 0.75
            // and zero sits at 0.5; for a range starting at 0, zero sits at 0 and a value of 30
            // gives 0.3.
            float zeroFraction = MathUtils.clamp((MathUtils.clamp(0.0F, rangeStart, 100.0F) - rangeStart) / (100.0F - rangeStart),
                    0.0F, 1.0F);
            CornerShape shape = Shapes.roundedCorner(12);
            long containerColor;
            // Container and border depend only on selected: primaryContainer with a 60% primary
            // outline when selected, surfaceContainerHighest with a 52% outlineVariant outline
            // otherwise, both 1 dp wide.
            if (selected) {
                composer.startReplaceGroup(2031134549);
                containerColor = ((ColorPalette) composer.consume(paletteKey)).primaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2031206097);
                containerColor = ((ColorPalette) composer.consume(paletteKey)).surfaceContainerHighest;
                composer.endReplaceGroup();
            }
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(2031352355);
                borderColor = Colors.withAlpha(0.6F, ((ColorPalette) composer.consume(paletteKey)).primary);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2031441883);
                borderColor = Colors.withAlpha(0.52F, ((ColorPalette) composer.consume(paletteKey)).outlineVariant);
                composer.endReplaceGroup();
            }
            BorderSpec border = FoundationUtils.borderStroke(borderWidth, borderColor);
            // The chip is exactly width wide and at least 62 dp high, matching the leading chip in
            // AdjustmentPanel, and the selectable modifier receives selected and onClick so the
            // whole surface responds as one selectable item.
            Surfaces.surface(SelectableModifiers.selectable(
                    SizeModifiers.heightIn(SizeModifiers.width(BaseModifier.INSTANCE, width), 62, 0.0F, 2), selected, false,
                    new UiRole(3), onClick, 10), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.remember(1316170224, new SliderChipContent(adjustParam, textColor, zeroFraction,
                            fraction, trackColor, hasValue, accentColor, selected, value), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderChipRestart(adjustParam, value, selected, width, onClick, changed));
        }
    }

    /**
     * Emits a 48 dp circular surface in the theme's surface color at 85% alpha, with its inner
     * content built from onClick, active and content; the parameters start with changed and
     * composer, so callers must pass them in this order.
     */
    public static final void RoundIconButton(int changed, Composer composer, Function0 onClick,
            ComposableContent content, boolean active) {
        NullChecks.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-365848790);
        // Only active and onClick are tracked, in the 16/32 and 128/256 slots, so a new content
        // lambda alone does not make this function run again.
        int dirty = (composer.changed(active) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CornerShape shape = Shapes.circle;
            long color = Colors.withAlpha(0.85F, ((ColorPalette) composer.consume(PaletteLocal.key)).surface);
            Surfaces.surface(SizeModifiers.size(BaseModifier.INSTANCE, 48), shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(835625263, new RoundButtonLambda(onClick, active, content), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures content, active, onClick and the original changed flags.
            scope.updateScope(new RoundButtonLambda(content, active, onClick, changed));
        }
    }

    /**
     * Emits a column with a wrapping grid of tool buttons and a caption beneath it. The tool list
     * always holds resize, blur and pixelate, adds crop-free, border and watermark only when their
     * callbacks are non-null and compress only when canCompress is true, so it has between three
     * and seven entries in a fixed order. onCropFree, onBorder and onWatermark may be null and are
     * not null-checked.
     */
    public static final void EffectToolbar(boolean canCompress, Integer compressQuality, Function0 onResize,
            Function0 onCropFree, Function0 onCompress, Function0 onBlur, Function0 onPixelate, Function0 onBorder,
            Function0 onWatermark, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(onResize, "onResize");
        NullChecks.checkNotNullParameter(onCompress, "onCompress");
        NullChecks.checkNotNullParameter(onBlur, "onBlur");
        NullChecks.checkNotNullParameter(onPixelate, "onPixelate");
        composer.startRestartGroup(-1740973854);
        // Nine parameter slots fill dirty, from 2/4 for canCompress up to 33554432/67108864 for
        // onWatermark.
        int dirty = changed | (composer.changed(canCompress) ? 4 : 2) | (composer.changed(compressQuality) ? 32 : 16)
                | (composer.changedInstance(onResize) ? 256 : 128) | (composer.changedInstance(onCropFree) ? 2048 : 1024)
                | (composer.changedInstance(onCompress) ? 16384 : 8192)
                | (composer.changedInstance(onBlur) ? 131072 : 65536)
                | (composer.changedInstance(onPixelate) ? 1048576 : 524288)
                | (composer.changedInstance(onBorder) ? 8388608 : 4194304)
                | (composer.changedInstance(onWatermark) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            androidx.compose.ui.Modifier base = BaseModifier.INSTANCE;
            androidx.compose.ui.Modifier columnModifier = Layouts.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 12, 6);
            ColumnMeasure columnMeasure = ColumnPolicies.rememberColumnMeasurePolicy(Spacing.top, Alignments.start,
                    composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = ComposeUtilsKt.materializeModifier(composer, columnModifier);
            UiNode.factory.getClass();
            NodeApplier nodeApplier = UiNodeSetters.create;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, columnMeasure, UiNodeSetters.setMeasurePolicy);
            ComposeSupport.set(composer, localValues, UiNodeSetters.setLocals);
            ComposeSupport.set(composer, compoundKeyHash, UiNodeSetters.setKeyHash);
            ComposeSupport.init(composer, UiNodeSetters.init);
            ComposeSupport.set(composer, materializedColumn, UiNodeSetters.setModifier);
            // The tool list is built inside this replace group, which is closed right after the
            // list is finished.
            composer.startReplaceGroup(-1208867653);
            // Each entry is a Triple of icon, resolved label and click action, and entries are
            // appended in display order.
            GrowableList tools = ComposeUtilsKt.newListBuilder();
            ImageVector resizeIcon = ToolIcons.resizeIcon();
            String resizeLabel = StringRes.getString(HomeToolStrings.imageEditorResize, new Object[0], composer);
            tools.add(new Triple(resizeIcon, resizeLabel, onResize));
            // Each optional tool sits in a replace group whose key differs by one between the
            // absent and present cases, so adding or removing a callback swaps the group instead
            // of misreading the remembered label slots.
            if (onCropFree == null) {
                composer.startReplaceGroup(-1383733558);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1383733557);
                // The icon is built on first use and stored in FilledIconCache.cropFree; later
                // calls find it there and skip the building.
                ImageVector cropFreeIcon = FilledIconCache.cropFree;
                if (cropFreeIcon == null) {
                    // The builder declares a 24 by 24 icon, filled with solid black through
                    // addPath, and the finished ImageVector is written back to the cache.
                    IconBuilder iconBuilder = new IconBuilder("Filled.CropFree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.defaultFillType;
                    long black = Colors.black;
                    SolidFill fill = new SolidFill(black);
                    b_2 path = new b_2(11);
                    path.E(3.0F, 5.0F);
                    path.R(4.0F);
                    path.z(2.0F);
                    path.B(5.0F, 5.0F);
                    path.z(4.0F);
                    path.B(9.0F, 3.0F);
                    path.B(5.0F, 3.0F);
                    path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    PathSegments.lineSegment(path, 5.0F, 15.0F, 3.0F, 15.0F);
                    path.R(4.0F);
                    path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    Outlines.addPathSegment(path, 4.0F, -2.0F, 5.0F, 19.0F);
                    path.R(-4.0F);
                    path.n();
                    path.E(19.0F, 19.0F);
                    path.z(-4.0F);
                    path.R(2.0F);
                    path.z(4.0F);
                    path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    PathStarts.relativeRun(path, -4.0F, -2.0F, 4.0F);
                    PathSegments.lineRun(path, 19.0F, 3.0F, -4.0F, 2.0F);
                    path.z(4.0F);
                    path.R(4.0F);
                    path.z(2.0F);
                    path.B(21.0F, 5.0F);
                    path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.n();
                    IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    cropFreeIcon = iconBuilder.build();
                    FilledIconCache.cropFree = cropFreeIcon;
                }
                // The crop-free entry uses the imageCropApplyEdges label with onCropFree as its
                // action.
                String cropFreeLabel = StringRes.getString(HomeToolStrings.imageCropApplyEdges, new Object[0], composer);
                tools.add(new Triple(cropFreeIcon, cropFreeLabel, onCropFree));
                composer.endReplaceGroup();
            }
            // Uses the same build-once scheme as the crop-free icon, cached in
            // BlurIconCache.blurOn.
            ImageVector blurIcon = BlurIconCache.blurOn;
            if (blurIcon == null) {
                IconBuilder iconBuilder = new IconBuilder("Filled.BlurOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                long black = Colors.black;
                SolidFill fill = new SolidFill(black);
                b_2 path = PathStarts.startAt(6.0F, 13.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(6.0F, 17.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(6.0F, 9.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(3.0F, 9.5F);
                path.s(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.K(0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.n();
                path.E(6.0F, 5.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(21.0F, 10.5F);
                path.s(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.K(-0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.n();
                path.E(14.0F, 7.0F);
                path.s(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.K(-1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.n();
                path.E(14.0F, 3.5F);
                path.s(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.K(-0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.n();
                path.E(3.0F, 13.5F);
                path.s(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.K(0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.n();
                path.E(10.0F, 20.5F);
                path.s(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.K(0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.n();
                path.E(10.0F, 3.5F);
                path.s(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.K(-0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.n();
                path.E(10.0F, 7.0F);
                path.s(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.K(-1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.n();
                path.E(10.0F, 12.5F);
                path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.K(0.67F, 1.5F, 1.5F, 1.5F);
                path.K(1.5F, -0.67F, 1.5F, -1.5F);
                path.K(-0.67F, -1.5F, -1.5F, -1.5F);
                path.n();
                path.E(18.0F, 13.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(18.0F, 17.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(18.0F, 9.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(18.0F, 5.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(21.0F, 13.5F);
                path.s(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.K(0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.n();
                path.E(14.0F, 17.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(14.0F, 20.5F);
                path.s(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.K(0.22F, 0.5F, 0.5F, 0.5F);
                path.K(0.5F, -0.22F, 0.5F, -0.5F);
                path.K(-0.22F, -0.5F, -0.5F, -0.5F);
                path.n();
                path.E(10.0F, 8.5F);
                path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.K(0.67F, 1.5F, 1.5F, 1.5F);
                path.K(1.5F, -0.67F, 1.5F, -1.5F);
                path.K(-0.67F, -1.5F, -1.5F, -1.5F);
                path.n();
                path.E(10.0F, 17.0F);
                path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.K(0.45F, 1.0F, 1.0F, 1.0F);
                path.K(1.0F, -0.45F, 1.0F, -1.0F);
                path.K(-0.45F, -1.0F, -1.0F, -1.0F);
                path.n();
                path.E(14.0F, 12.5F);
                path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.K(0.67F, 1.5F, 1.5F, 1.5F);
                path.K(1.5F, -0.67F, 1.5F, -1.5F);
                path.K(-0.67F, -1.5F, -1.5F, -1.5F);
                path.n();
                path.E(14.0F, 8.5F);
                path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.K(0.67F, 1.5F, 1.5F, 1.5F);
                path.K(1.5F, -0.67F, 1.5F, -1.5F);
                path.K(-0.67F, -1.5F, -1.5F, -1.5F);
                path.n();
                IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                blurIcon = iconBuilder.build();
                BlurIconCache.blurOn = blurIcon;
            }
            String blurLabel = StringRes.getString(HomeToolStrings.imageEditorBlur, new Object[0], composer);
            tools.add(new Triple(blurIcon, blurLabel, onBlur));
            // The pixelate, border and compress icons come from helper calls rather than being
            // built here.
            ImageVector pixelateIcon = FilledIconCache.pixelateIcon();
            String pixelateLabel = StringRes.getString(HomeToolStrings.imageEditorPixelate, new Object[0], composer);
            tools.add(new Triple(pixelateIcon, pixelateLabel, onPixelate));
            // Both branches start a group and the single endReplaceGroup after the if closes
            // whichever one was opened.
            if (onBorder == null) {
                composer.startReplaceGroup(-1383458836);
            } else {
                composer.startReplaceGroup(-1383458835);
                ImageVector borderIcon = BorderIcons.borderIcon();
                String borderLabel = StringRes.getString(HomeToolStrings.imageEditorBorder, new Object[0], composer);
                tools.add(new Triple(borderIcon, borderLabel, onBorder));
            }
            composer.endReplaceGroup();
            if (onWatermark == null) {
                composer.startReplaceGroup(-1383353002);
            } else {
                composer.startReplaceGroup(-1383353001);
                // Built once and stored in ToolIcons.watermark; unlike the other two icons built
                // here, its builder passes true in the flag position where they pass false.
                ImageVector watermarkIcon = ToolIcons.watermark;
                if (watermarkIcon == null) {
                    IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.BrandingWatermark", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, true, 96);
                    int fillType = PathDefaults.defaultFillType;
                    long black = Colors.black;
                    SolidFill fill = new SolidFill(black);
                    b_2 path = PathSegments.startPath(21.0F, 3.0F, 3.0F, 3.0F);
                    path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.R(14.0F);
                    path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.z(18.0F);
                    path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.B(23.0F, 5.0F);
                    path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.n();
                    path.E(21.0F, 19.0F);
                    path.z(-9.0F);
                    path.R(-6.0F);
                    path.z(9.0F);
                    path.R(6.0F);
                    path.n();
                    IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    watermarkIcon = iconBuilder.build();
                    ToolIcons.watermark = watermarkIcon;
                }
                String watermarkLabel = StringRes.getString(HomeToolStrings.imageEditorWatermark, new Object[0], composer);
                tools.add(new Triple(watermarkIcon, watermarkLabel, onWatermark));
            }
            composer.endReplaceGroup();
            // Compress comes last, and its label switches to the imageEditorCompressSet text when
            // compressQuality is non-null.
            if (canCompress) {
                composer.startReplaceGroup(-1383209967);
                ImageVector compressIcon = CompressIcons.compressIcon();
                String compressLabel = StringRes.getString(
                        compressQuality != null ? HomeToolStrings.imageEditorCompressSet : HomeToolStrings.imageEditorCompress,
                        new Object[0], composer);
                tools.add(new Triple(compressIcon, compressLabel, onCompress));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1382737155);
                composer.endReplaceGroup();
            }
            // toolList is the finished list handed to the grid content.
            GrowableList toolList = ComposeUtilsKt.buildList(tools);
            composer.endReplaceGroup();
            // Tools wrap across rows spaced 2 dp apart and are drawn from toolList by
            // ToolGridContent.
            Layouts.flowRow(SizeModifiers.fillMaxWidth(base, 1.0F), Spacing.spacedBy(2), null, null, 4, 0,
                    ComposableLambdas.remember(1997217021, new ToolGridContent(toolList, 0), composer), composer, 1597494,
                    44);
            String caption = StringRes.getString(HomeToolStrings.imageEditorCanvasSize, new Object[0], composer);
            TextAppearance captionStyle = ((AppTypography) composer.consume(TypographyLocal.key)).labelStyle;
            // The caption uses the label style in onSurface at 62% alpha, 4 dp below the grid.
            long captionColor = Colors.withAlpha(0.62F, ((ColorPalette) composer.consume(PaletteLocal.key)).onSurface);
            Texts.text(caption, Layouts.paddingDefault(base, 0.0F, 4, 0.0F, 0.0F, 13), captionColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffectToolbarRestart(canCompress, compressQuality, onResize, onCropFree, onCompress, onBlur,
                    onPixelate, onBorder, onWatermark, changed));
        }
    }

    /**
     * Rounds value to an int and prefixes "+" only for positive results, so 12 becomes "+12" while
     * 0 stays "0" and -5 stays "-5".
     */
    public static final String formatSignedValue(float value) {
        int rounded = Rounding.roundToInt(value);
        if (rounded > 0) {
            return Prefixes.withPrefix(rounded, "+");
        }
        return String.valueOf(rounded);
    }

    /**
     * Tells whether the fractional rectangle r spans the whole width by height grid once each edge
     * is rounded to whole pixels: left and top must round to 0, right and bottom to width and
     * height. For width 1000, a right edge of 0.9996 gives 999.6, which rounds to 1000 and still
     * counts, while 0.999 gives 999 and fails.
     */
    public static final boolean coversWholeImage(androidx.compose.ui.geometry.Rect r, int width, int height) {
        NullChecks.checkNotNullParameter(r, "r");
        // Without positive dimensions there is no pixel grid, so only an exact match with UnitRect
        // counts.
        if (width <= 0 || height <= 0) {
            return r.equals(UnitRect);
        }
        if (Rounding.roundToInt(r.getLeft() * width) != 0 || Rounding.roundToInt(r.getTop() * height) != 0
                || Rounding.roundToInt(r.getRight() * width) != width || Rounding.roundToInt(r.getBottom() * height) != height) {
            return false;
        }
        return true;
    }

    /**
     * Reads the field of imageAdjustments that belongs to p by its ordinal, from brightness at 0
     * to vignette at 9, so the mapping follows the declaration order of AdjustParam; any other
     * ordinal throws ContextException. AdjustmentPanel calls it once per chip to get that
     * parameter's current value.
     */
    public static final float getAdjustmentValue(ImageAdjustments imageAdjustments, AdjustParam p) {
        NullChecks.checkNotNullParameter(imageAdjustments, "<this>");
        NullChecks.checkNotNullParameter(p, "p");
        switch (p.ordinal()) {
            case 0:
                return imageAdjustments.brightness;
            case 1:
                return imageAdjustments.contrast;
            case 2:
                return imageAdjustments.saturation;
            case 3:
                return imageAdjustments.exposure;
            case 4:
                return imageAdjustments.warmth;
            case 5:
                return imageAdjustments.tint;
            case 6:
                return imageAdjustments.highlights;
            case 7:
                return imageAdjustments.shadows;
            case 8:
                return imageAdjustments.sharpen;
            case 9:
                return imageAdjustments.vignette;
            default:
                throw new ContextException(0);
        }
    }
}
