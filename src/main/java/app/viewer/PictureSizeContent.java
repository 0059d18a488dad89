/*
 * Compose content for a picture-size form, run as a Function2 that takes the Composer and the
 * change flags. It emits a column that holds three things: a row with width and height text fields
 * of equal weight, a toggleable row with a keep-aspect-ratio checkbox and its label, and a
 * full-width text field bound to customText. Every input is disabled while busy holds true. The
 * width and height fields each get a LinkedFieldUpdater that shares separator, pageMetrics, busy
 * and keepAspectRatio, told apart by index 0 or 1. Each callback is cached in the composer's
 * remembered slots so that recomposition reuses it.
 */
package app.viewer;

import app.alert.ComponentsKt;
import app.dispatch.FieldOptions;
import app.document2.ColorSpace2;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import checks.Checks;
import chips.Chip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import keys.KeyHashes;
import layout.Alignment;
import layout.BoxHelper;
import layout.ColumnKt;

import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import render.CellOptions;
import resolver.Resolver;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.Updater;
import util.Preconditions;

/**
 * Holds no mutable fields of its own; the changing values live in the three MutableState objects,
 * which each composition reads fresh.
 */
public final class PictureSizeContent implements Function2 {

    public final ColorSpace2 widthField;

    /**
     * Passed to both LinkedFieldUpdater instances and part of their cache check, so a new
     * separator rebuilds both callbacks.
     */
    public final char separator;

    public final PageMetrics pageMetrics;

    public final ColorSpace2 heightField;

    public final MutableState busy;

    /**
     * Shared by the width and height updaters, the chip row, its checkbox and the toggle callback.
     */
    public final MutableState keepAspectRatio;

    public final MutableState customText;

    public PictureSizeContent(ColorSpace2 widthField, char separator, PageMetrics pageMetrics, ColorSpace2 heightField, MutableState busy, MutableState keepAspectRatio, MutableState customText) {
        this.widthField = widthField;
        this.separator = separator;
        this.pageMetrics = pageMetrics;
        this.heightField = heightField;
        this.busy = busy;
        this.keepAspectRatio = keepAspectRatio;
        this.customText = customText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When the low two bits of flags equal 2 (for example, flags 2 or 6), the first argument
        // is false and the composer may skip this body. Any other pattern, such as 0 or 1, makes
        // it run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Outer column node
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment.CENTER, AlignmentCompanion.TOP_START, composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its two
            // halves; the result is stored on the node below.
            int hashValue = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier companion = Alignment2.INSTANCE;
            Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, companion);
            NodeFactory nodeFactory = ComposeUiNodes.CONSTRUCTOR;
            // Opens the column node, which the final endNode closes. On first composition a new
            // node is created, and later compositions reuse the existing one. The two rows below
            // open their own nodes, and each startNode must pair with exactly one endNode or the
            // node tree goes out of step.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            // The measure policy, composition locals, key hash, update hook and modifier are
            // applied to the node in this order, and the row nodes repeat the same order.
            Updater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
            Updater.set(composer, localMap, setLocals);
            Integer hashKey = hashValue;
            NodeSetter setKeyHash = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
            Updater.set(composer, hashKey, setKeyHash);
            NodeSetterNoValue onUpdate = ComposeUiNodes.ON_UPDATE;
            Updater.update(composer, onUpdate);
            NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
            Updater.set(composer, materializedModifier, setModifier);
            // Row holding the width and height fields
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignment.START, AlignmentCompanion.CENTER, composer, 0);
            int hashValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposeUtilsKt.materializeModifierScoped(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Updater.set(composer, localMap2, setLocals);
            KeyHashes.set(hashValue2, composer, setKeyHash, composer, onUpdate);
            Updater.set(composer, materializedModifier2, setModifier);
            ColorSpace2 widthField = this.widthField;
            Resolver widthValue = (Resolver) widthField.resolver;
            FieldOptions widthOptions = new FieldOptions(0, null, 9, 0, 123);
            MutableState busy = this.busy;
            boolean widthEnabled = !((Boolean) busy.getValue()).booleanValue();
            // With the constant weight 1.0 this check never fails and the clamp keeps 1.0. Width
            // and height therefore each take half of the row width left after the 8-unit spacer.
            if (!(1.0f > 0.0d)) {
                Preconditions.checkArgument("invalid weight; must be greater than zero");
            }
            Modifier widthModifier = StringResources.withTag(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "docx-picture-width");
            char separator = this.separator;
            // Bitwise | keeps every changed call running on each composition. Using || would stop
            // after the first true result and skip reads that later compositions expect in the
            // same order.
            boolean widthChanged = composer.changed(separator) | composer.changed(widthField);
            PageMetrics pageMetrics = this.pageMetrics;
            boolean widthInvalid = widthChanged | composer.changedInstance(pageMetrics);
            Object widthCallback = composer.rememberedValue();
            MutableState keepAspectRatio = this.keepAspectRatio;
            Object empty = ComposerCompanion.EMPTY;
            // The callback is rebuilt only when separator, widthField or pageMetrics changed, or
            // when the slot still holds EMPTY on first composition. Changes to the values inside
            // busy or keepAspectRatio do not rebuild it.
            if (widthInvalid || widthCallback == empty) {
                // Index 0 marks the width updater; the height updater below gets 1 and otherwise
                // the same shared states.
                widthCallback = new LinkedFieldUpdater(separator, widthField, pageMetrics, busy, keepAspectRatio, 0);
                composer.push(widthCallback);
            }
            ComponentsKt.outlinedTextField(widthValue, (Function1) widthCallback, widthModifier, widthEnabled, null, PictureSizeLabels.WIDTH_LABEL, null, null, null, null, null, false, null, widthOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16613296);
            BoxHelper.spacer(composer, SizeModifiers.width(companion, 8));
            ColorSpace2 heightField = this.heightField;
            Resolver heightValue = (Resolver) heightField.resolver;
            FieldOptions heightOptions = new FieldOptions(0, null, 9, 0, 123);
            boolean heightEnabled = !((Boolean) busy.getValue()).booleanValue();
            if (!(1.0f > 0.0d)) {
                Preconditions.checkArgument("invalid weight; must be greater than zero");
            }
            Modifier heightModifier = StringResources.withTag(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "docx-picture-height");
            // Follows the same caching rule as the width callback, keyed on heightField instead of
            // widthField.
            boolean heightInvalid = composer.changed(separator) | composer.changed(heightField) | composer.changedInstance(pageMetrics);
            Object heightCallback = composer.rememberedValue();
            if (heightInvalid || heightCallback == empty) {
                LinkedFieldUpdater heightUpdater = new LinkedFieldUpdater(separator, heightField, pageMetrics, busy, keepAspectRatio, 1);
                composer.push(heightUpdater);
                heightCallback = heightUpdater;
            }
            ComponentsKt.outlinedTextField(heightValue, (Function1) heightCallback, heightModifier, heightEnabled, null, PictureSizeLabels.HEIGHT_LABEL, null, null, null, null, null, false, null, heightOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16613296);
            // Closes the row of size fields; the column stays open for the rows below.
            composer.endNode();
            // Toggleable row with the aspect ratio checkbox
            androidx.compose.ui.Alignment.Vertical centerEnd = AlignmentCompanion.CENTER_END;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Used as the top padding of both the chip row and the final text field, giving each 4
            // units of space above it.
            float topPadding = 4;
            Modifier paddedModifier = BoxHelper.padding(fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13);
            boolean keepRatio = ((Boolean) keepAspectRatio.getValue()).booleanValue();
            boolean rowEnabled = !((Boolean) busy.getValue()).booleanValue();
            CellOptions cellOptions = new CellOptions(1);
            Object toggleCallback = composer.rememberedValue();
            // Remembered with no key, so this toggle callback is built on first composition and
            // kept for all later ones.
            if (toggleCallback == empty) {
                toggleCallback = new StateSetter5(3, keepAspectRatio);
                composer.push(toggleCallback);
            }
            // Built from the padded full-width modifier, the current ratio flag, the same enabled
            // flag as the fields, and the toggle callback.
            Modifier chipModifier = Chip.chipRow(paddedModifier, keepRatio, rowEnabled, cellOptions, (Function1) toggleCallback, 8);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Alignment.START, centerEnd, composer, 48);
            int hashValue3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposeUtilsKt.materializeModifierScoped(composer, chipModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy2, setMeasurePolicy);
            Updater.set(composer, localMap3, setLocals);
            KeyHashes.set(hashValue3, composer, setKeyHash, composer, onUpdate);
            Updater.set(composer, materializedModifier3, setModifier);
            // The checked and enabled values come from the same two states as the chip row, so the
            // checkbox and its row show the same selection and enabled state.
            ComponentsKt.checkboxRow(((Boolean) keepAspectRatio.getValue()).booleanValue(), null, null, !((Boolean) busy.getValue()).booleanValue(), null, composer, 48, 52);
            // The label comes from the localized OFFICE_KEEP_ASPECT_RATIO string and uses the
            // textStyle of the AppSettings read from LocalContentColor.
            TextBlock.text(LocalizedStrings.getString(OfficeStrings.OFFICE_KEEP_ASPECT_RATIO, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.LocalContentColor)).textStyle, composer, 0, 0, 131070);
            // Closes the chip row, leaving only the column open.
            composer.endNode();
            MutableState customText = this.customText;
            String str = (String) customText.getValue();
            boolean textEnabled = !((Boolean) busy.getValue()).booleanValue();
            Modifier textModifier = Checks.checkModifier(BoxHelper.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13));
            Object textCallback = composer.rememberedValue();
            // Like the toggle callback, this one is created once and kept; it holds both busy and
            // customText.
            if (textCallback == empty) {
                textCallback = new ViewCallback(7, busy, customText);
                composer.push(textCallback);
            }
            ComponentsKt.textField(str, (Function1) textCallback, textModifier, textEnabled, null, PictureSizeLabels.CUSTOM_TEXT_LABEL, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, composer, 1572912, 100663296, 0, 16514992);
            // Closes the outer column, which balances the three startNode calls with three endNode
            // calls.
            composer.endNode();
        } else {
            // Skipping keeps the content emitted by the last composition, and no state is read on
            // this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
