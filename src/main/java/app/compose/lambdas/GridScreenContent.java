/*
 * Holds the captured arguments of one of three composable calls and replays them when invoked with
 * a Composer; variant chooses the call. Each constructor fixes variant and packs its arguments
 * into the same generic fields, so what a field means depends on which constructor set it.
 * Variants 0 and 1 forward to a grid composable with adjusted change masks. Variant 2 emits one
 * column of header and footer settings: a toggle row, a help caption, header and footer text
 * fields, a flow row, one radio row per position option, and a size and color picker. invoke
 * returns Unit.INSTANCE in every variant.
 */
package app.compose.lambdas;

import app.document3.AlignmentPosition;
import app.document3.RgbColor;

import colors.Color3;

import androidx.compose.runtime.Applier;

import com.cynevex.universalfileopener.R;

import composable.ComposableLambdaFactory;

import kotlin.Pair;
import core.Unit;

import effects.Brushes;
import effects.ShapeSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gestures.FieldPlacement;

import gridui.GridLayouts;

import app.util3.BatchActions;

import java.util.List;

import layout.AlignSpec;
import layout.Arrangement;
import layout.Columns;
import layout.LayoutBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.SizeKt;
import layout.SizeSpec;

import modifier.Alignment;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;


import node.ComposeNodeCompanion;
import node.NodeFactory;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import app.viewer4.EnumStateSetter;
import app.viewer4.FlowRowContent;
import app.viewer4.PreviewUtils;
import app.viewer4.StateSetter3;
import app.viewer4.ViewerUi;

import semantics.SelectableOptions;

import app.viewer.ViewerUtils;

import text.TextStyle2;

import ui.toggle.InteractionModifiers;

import app.ui.AppColors;
import ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.RadioIcons;
import app.ui.TextField;
import app.ui.theme.ThemeColors;

import app.util.Intrinsics;

import app.viewer3.Button;

/**
 * arg1 must be a Composer in every variant. arg2 is cast to Integer only in variant 2, so variants
 * 0 and 1 ignore it.
 */
public final class GridScreenContent implements Function2 {
    // Selects which of the three composables this function invokes.
    public final int variant;

    /**
     * Field meanings shift by variant: headerState is the SpanCalculator in variant 0, the
     * MeasurementState in variant 1 and the header MutableState in variant 2. The other Object
     * fields are reused the same way, so each cast in invoke must match the constructor that set
     * variant.
     */
    public final Object headerState;
    public final Object pageItems;
    public final Object footerState;
    public final Object items;
    public final Object sizeState;
    public final Object indexState;
    public final Object headerText;
    /**
     * Variants 0 and 1 pass this on unchanged to the grid call. In variant 2 it carries readOnly,
     * and the form controls are enabled only when it is false.
     */
    public final boolean enabled;
    public final Object footerText;
    public final Object selectedKey;

    /**
     * Holds $changed for variants 0 and 1, and the start value handed to FlowRowContent in variant
     * 2.
     */
    public final int flags;

    /**
     * Holds $changed1 for variants 0 and 1, and the end value handed to FlowRowContent in variant
     * 2.
     */
    public final int changed;

    /**
     * Variant 0 constructor: columns, modifier and grid state go into headerState, pageItems and
     * footerState, matching the casts in case 0.
     */
    public GridScreenContent(SpanCalculator columns, androidx.compose.ui.Modifier modifier, GridStateHolder gridState, LayoutBuilder layoutBuilder, SizeSpec sizeValue, AlignSpec alignHorizontal, FieldPlacement horizontalArrangement, boolean enabled, ShapeSpec shape, Function1 span, int $changed, int $changed1) {
        variant = 0;
        this.headerState = columns;
        this.pageItems = modifier;
        this.footerState = gridState;
        this.items = layoutBuilder;
        this.sizeState = sizeValue;
        this.indexState = alignHorizontal;
        this.headerText = horizontalArrangement;
        this.enabled = enabled;
        this.footerText = shape;
        this.selectedKey = span;
        this.flags = $changed;
        this.changed = $changed1;
    }

    /**
     * Variant 1 constructor: the same layout as variant 0, except that headerState takes a
     * MeasurementState and there is no columns argument.
     */
    public GridScreenContent(androidx.compose.ui.Modifier modifier, GridStateHolder gridState, MeasurementState lazyGridScope, LayoutBuilder layoutBuilder, FieldPlacement horizontalArrangement, boolean enabled, ShapeSpec shape, SizeSpec sizeValue, AlignSpec alignHorizontal, Function1 span, int $changed, int $changed1) {
        variant = 1;
        this.headerState = lazyGridScope;
        this.pageItems = modifier;
        this.footerState = gridState;
        this.items = layoutBuilder;
        this.headerText = horizontalArrangement;
        this.enabled = enabled;
        this.footerText = shape;
        this.sizeState = sizeValue;
        this.indexState = alignHorizontal;
        this.selectedKey = span;
        this.flags = $changed;
        this.changed = $changed1;
    }

    /**
     * Variant 2 constructor for the settings form: the two int values go into flags and changed,
     * and the two labels into headerText and footerText.
     */
    public GridScreenContent(boolean readOnly, MutableState headerValue, List footerItems, MutableState footerValue, List positionOptions, MutableState fontSizeState, MutableState colorIndexState, String startLabel, int startValue, String endLabel, int endValue, MutableState selectedPosition) {
        variant = 2;
        this.enabled = readOnly;
        this.headerState = headerValue;
        this.pageItems = footerItems;
        this.footerState = footerValue;
        this.items = positionOptions;
        this.sizeState = fontSizeState;
        this.indexState = colorIndexState;
        this.headerText = startLabel;
        this.flags = startValue;
        this.footerText = endLabel;
        this.changed = endValue;
        this.selectedKey = selectedPosition;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                {
                    SpanCalculator columns = (SpanCalculator) this.headerState;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.pageItems;
                    GridStateHolder gridState = (GridStateHolder) this.footerState;
                    LayoutBuilder layoutBuilder = (LayoutBuilder) this.items;
                    SizeSpec sizeValue = (SizeSpec) this.sizeState;
                    AlignSpec alignHorizontal = (AlignSpec) this.indexState;
                    FieldPlacement horizontalArrangement = (FieldPlacement) this.headerText;
                    ShapeSpec shape = (ShapeSpec) this.footerText;
                    Function1 span = (Function1) this.selectedKey;
                    Composer composer = (Composer) arg1;
                    // Bit 0 is set on flags before updateChangedFlags. changed reaches b_2.h
                    // untouched, unlike case 1, which also runs it through updateChangedFlags.
                    int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                    android.support.v4.media.session.b_2.h(columns, modifier, gridState, layoutBuilder, sizeValue, alignHorizontal, horizontalArrangement, this.enabled, shape, span, composer, changedFlags, this.changed);
                    break;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.pageItems;
                    GridStateHolder gridState = (GridStateHolder) this.footerState;
                    MeasurementState lazyGridScope = (MeasurementState) this.headerState;
                    LayoutBuilder layoutBuilder = (LayoutBuilder) this.items;
                    FieldPlacement horizontalArrangement = (FieldPlacement) this.headerText;
                    ShapeSpec shape = (ShapeSpec) this.footerText;
                    SizeSpec sizeValue = (SizeSpec) this.sizeState;
                    AlignSpec alignHorizontal = (AlignSpec) this.indexState;
                    Function1 span = (Function1) this.selectedKey;
                    Composer composer = (Composer) arg1;
                    int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                    // Here both masks go through updateChangedFlags before reaching
                    // GridLayouts.lazyGrid.
                    int changedFlags1 = ComposerKt.updateChangedFlags(this.changed);
                    GridLayouts.lazyGrid(modifier, gridState, lazyGridScope, layoutBuilder, horizontalArrangement, this.enabled, shape, sizeValue, alignHorizontal, span, composer, changedFlags, changedFlags1);
                    break;
                }
            default:
                {
                    MutableState headerValue = (MutableState) this.headerState;
                    List footerItems = (List) this.pageItems;
                    MutableState footerValue = (MutableState) this.footerState;
                    Iterable positionOptions = (List) this.items;
                    MutableState fontSizeState = (MutableState) this.sizeState;
                    MutableState colorIndexState = (MutableState) this.indexState;
                    String startLabel = (String) this.headerText;
                    String endLabel = (String) this.footerText;
                    MutableState selectedPosition = (MutableState) this.selectedKey;
                    Composer composer = (Composer) arg1;
                    int $changed = (Integer) arg2;
                    // The low two bits of the mask feed shouldExecute. For $changed = 2, shouldRun
                    // is false and skipBit is 0; for $changed = 3, shouldRun is true and skipBit
                    // is 1. When shouldExecute returns false, the whole body is replaced by
                    // skipToGroupEnd.
                    boolean shouldRun = ($changed & 3) != 2;
                    int skipBit = $changed & 1;
                    Applier applierState = composer.applierState;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // Every modifier in this body is built by chaining from EmptyModifier.
                        androidx.compose.ui.Modifier companion = EmptyModifier.INSTANCE;
                        androidx.compose.ui.Modifier columnModifier = Brushes.background(SizeKt.widthInRange(companion, 0.0F, 480, 1), Brushes.defaultBrush(composer), 14);
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.spacedBy(10), Alignment.columnAlignment, composer, 6);
                        // The key hash, local map and materialized modifier are gathered before
                        // the node opens, then written into it by the ComposerKt.set calls below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, columnModifier);
                        NodeFactory constructor = ComposeNodeCompanion.constructor;
                        // This reusable node is closed by the endNode after the size and color
                        // picker. createNode runs only while inserting; otherwise the existing
                        // node is reused through useNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node setters run in a fixed order: measure policy, local map, key
                        // hash, initNode, then modifier. Each row node in the loop repeats the
                        // same order.
                        ComposerKt.set(composer, columnPolicy, ComposeNodeCompanion.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
                        ComposerKt.set(composer, keyHash, ComposeNodeCompanion.setHash);
                        ComposerKt.initNode(composer, ComposeNodeCompanion.setNoValue);
                        ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
                        boolean readOnly = this.enabled;
                        // The toggle row and FlowRowContent receive readOnly itself, while the
                        // text fields, radio rows and picker receive its negation, fieldsEnabled.
                        ViewerUi.toggleRow(0, composer, readOnly);
                        String helpText = ViewerUtils.getStringRes(R.string.pdf_header_footer_help, composer);
                        // The help caption uses the theme's caption style and the LocalColors text
                        // color at 0.7 alpha.
                        androidx.compose.ui.text.TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.key)).caption;
                        Button.text(helpText, null, Color3.withAlpha(0.7F, ((AppColors) composer.consume(LocalColors.key)).textColor), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        boolean fieldsEnabled = !readOnly;
                        String headerString = (String) headerValue.getValue();
                        androidx.compose.ui.Modifier headerModifier = modifiers.FieldModifier.wrap(SizeKt.fillMaxWidth(companion, 1.0F));
                        // The setter is remembered. It is rebuilt only when headerValue is a
                        // different instance from the last composition, or when the slot still
                        // holds ComposerEmpty.EMPTY; otherwise the stored Function1 is reused.
                        // These remember calls run in the same order on every pass, so each one
                        // reads its own slot.
                        boolean headerChanged = composer.changedInstance(headerValue);
                        Object headerSetter = composer.rememberedValue();
                        Object empty = ComposerEmpty.EMPTY;
                        if (headerChanged || headerSetter == empty) {
                            headerSetter = new StateSetter3(13, headerValue);
                            composer.updateRememberedValue(headerSetter);
                        }
                        // The header field shows the current string of headerValue, and edits flow
                        // back through headerSetter.
                        TextField.field(headerString, (Function1) headerSetter, headerModifier, fieldsEnabled, null, PreviewUtils.headerLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                        String footerString = (String) footerValue.getValue();
                        // True only when the footerItems list is null; it is passed to the footer
                        // field together with its hint.
                        boolean footerMissing = footerItems == null;
                        androidx.compose.ui.Modifier footerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        boolean footerChanged = composer.changedInstance(footerValue);
                        Object footerSetter = composer.rememberedValue();
                        // Same remember pattern as the header setter, keyed on the footerValue
                        // instance.
                        if (footerChanged || footerSetter == empty) {
                            footerSetter = new StateSetter3(14, footerValue);
                            composer.updateRememberedValue(footerSetter);
                        }
                        TextField.field(footerString, (Function1) footerSetter, footerModifier, fieldsEnabled, null, PreviewUtils.footerLabel, PreviewUtils.footerPlaceholder, null, null, null, null, PreviewUtils.footerHint,
                                footerMissing, null, null, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8245040);
                        // FlowRowContent is wrapped by ComposableLambdaFactory.create under a
                        // fixed key. It receives readOnly, footerValue, and the start and end
                        // labels and values held in headerText, flags, footerText and changed.
                        Padding.column(null, Arrangement.spacedBy(8), null, null, 0, 0,
                                ComposableLambdaFactory.create(681294298, new FlowRowContent(readOnly, footerValue, startLabel, this.flags, endLabel, this.changed, 0), composer), composer, 1572912, 61);
                        // The replace group brackets the loop, so the number of rows emitted may
                        // differ between compositions. It must be closed with endReplaceGroup
                        // before the picker is emitted.
                        composer.startReplaceGroup(639730732);
                        // One selectable row with a radio button per position option.
                        for (kotlin.Pair option : (Iterable<kotlin.Pair>) positionOptions) {
                            // Each option pairs a string resource id, used for the row label, with
                            // an AlignmentPosition.
                            int labelRes = ((Number) option.getFirst()).intValue();
                            AlignmentPosition position = (AlignmentPosition) option.getSecond();
                            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            // A row counts as selected when the string in selectedPosition equals
                            // position.name(). The radio button below repeats the same comparison.
                            boolean selected = Intrinsics.areEqual((String) selectedPosition.getValue(), position.name());
                            SelectableOptions role = new SelectableOptions(3);
                            boolean selectionChanged = composer.changedInstance(selectedPosition);
                            // The non-short-circuit | makes composer.changed run on every pass,
                            // even when selectionChanged is already true.
                            boolean positionChanged = composer.changed(position.ordinal()) | selectionChanged;
                            Object onSelect = composer.rememberedValue();
                            if (positionChanged || onSelect == empty) {
                                // onSelect is rebuilt when the option's ordinal or the
                                // selectedPosition instance changes.
                                onSelect = new EnumStateSetter(position, selectedPosition, 0);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The whole row is made selectable with the selected state,
                            // fieldsEnabled, the role and onSelect as its Function0.
                            androidx.compose.ui.Modifier selectableModifier = InteractionModifiers.selectable(rowModifier, selected, fieldsEnabled, role, (Function0) onSelect, 8);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = BatchActions.materializeModifier(composer, selectableModifier);
                            NodeFactory rowConstructor = ComposeNodeCompanion.constructor;
                            // Each option opens its own row node, with a start-arranged,
                            // vertically centered row policy, and closes it with the endNode at
                            // the end of the loop body.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                            ComposerKt.set(composer, rowLocalMap, ComposeNodeCompanion.setLocalMap);
                            ComposerKt.set(composer, rowKeyHash, ComposeNodeCompanion.setHash);
                            ComposerKt.initNode(composer, ComposeNodeCompanion.setNoValue);
                            ComposerKt.set(composer, rowMaterialized, ComposeNodeCompanion.setModifier);
                            RadioIcons.radioButton(Intrinsics.areEqual((String) selectedPosition.getValue(), position.name()), null, fieldsEnabled, null, composer, 48, 52);
                            Button.text(ViewerUtils.getStringRes(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        List fontSizes = ViewerUi.fontSizes;
                        // The font size state may hold any Number; it is widened to double for the
                        // picker.
                        double fontSize = ((Number) fontSizeState.getValue()).doubleValue();
                        List colorPresets = ViewerUi.colorPresets;
                        // colorIndexState holds an index into colorPresets, and the RgbColor is
                        // the second component of that Pair. An index outside the list makes
                        // List.get throw.
                        RgbColor color = (RgbColor) ((kotlin.Pair) colorPresets.get(((Number) colorIndexState.getValue()).intValue())).getSecond();
                        boolean sizeChanged = composer.changedInstance(fontSizeState);
                        Object sizeSetter = composer.rememberedValue();
                        // The size and color setters use the same remember pattern, each keyed on
                        // its own state instance.
                        if (sizeChanged || sizeSetter == empty) {
                            sizeSetter = new StateSetter3(15, fontSizeState);
                            composer.updateRememberedValue(sizeSetter);
                        }
                        Function1 onSizeChange = (Function1) sizeSetter;
                        boolean colorChanged = composer.changedInstance(colorIndexState);
                        Object colorSetter = composer.rememberedValue();
                        if (colorChanged || colorSetter == empty) {
                            colorSetter = new StateSetter3(16, colorIndexState);
                            composer.updateRememberedValue(colorSetter);
                        }
                        ViewerUi.sizeAndColorPicker(fontSizes, fontSize, onSizeChange, colorPresets, color, (Function1) colorSetter, fieldsEnabled, composer, 0);
                        // Closes the column node opened before the toggle row.
                        composer.endNode();
                    } else {
                        // When shouldExecute is false, no node, field or remembered value is
                        // touched in this pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Variants 0 and 1 break out of the switch and return here.
        return Unit.INSTANCE;
    }
}
