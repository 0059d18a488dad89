/*
 * Renders one row of a form-field list in Compose. Each call takes the IndexedEntry at the given
 * index in sections and emits UI for its FormField2 in one of five layouts: a radio group, a "Btn"
 * checkbox, a paged multi-select "Ch" list of checkboxes, a paged single-select "Ch" list with an
 * optional custom text field, or a plain text field. Each branch hands user edits to callback
 * objects that it remembers per composition and builds from the snapshot lists and maps passed to
 * the constructor. Every control is disabled while isChanged(focus) holds. Each branch opens its
 * own replace group, so a field that changes kind between passes does not reuse another layout's
 * remembered slots.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.async.AnimPair;
import app.document2.ChoiceOption;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.navigation.ComposeUtilsKt;
import app.selectable.SelectableModifiers;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.ui.AppSettings;
import app.ui.ColorPalette;
import app.ui.ColorPaletteKey;
import app.ui.ContentColorKey;
import app.ui.LabelText;
import app.ui.core.LayoutFactory;
import app.ui.field.FieldModifiers;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.EmptyItemSet;
import constants.IndexedEntry;
import core.UnitValue;
import font.loader.TextWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import groups.GroupEnds;
import helpers.NodeHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import lang.Equality;
import layout.Arrangements;
import layout.ColumnLayout;

import layout.Paddings;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignments;
import modifier.BaseModifier;

import androidx.compose.ui.Modifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNode;
import node.UiNodeCompanion;
import render.CellOptions;
import runtime.ComposerConstants;
import runtime.CompositionKey;
import runtime.EmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import text.TextStyle2;
import text3.StringUtils;
import textfield.TextFieldStateHolder;
import visual.PasswordMask;
import visual.TextTransform;
import visual.TextTransforms;

/**
 * A Function4 whose invoke receives the item, the row index, the Composer and the change bits. The
 * constructor only stores references, so the state containers are the same objects the creator
 * holds.
 */
public final class HexRowComposable implements Function4 {
    /**
     * Rows to render. Each element is an IndexedEntry whose index is the field's position, used
     * for the unnamed-field label, and whose value is a FormField2. invoke reads the element at
     * the row index without a bounds check.
     */
    public final List sections;
    /**
     * Radio widgets keyed by field id. When a field has no entry, the radio branch treats the
     * field alone as a one-member group.
     */
    public final Map itemsById;
    /**
     * Selected option values for multi-select lists, read at the field id and cast to a Set. A
     * missing entry is treated as an empty selection.
     */
    public final SnapshotStateList selections;
    /**
     * Start of the visible page for paged option lists, read at the field id. A missing entry
     * means 0. Both choice branches read it and pass it to their pager callbacks.
     */
    public final SnapshotStateList offsets;
    /**
     * Text per field id. Single-select lists match their options against it, and plain text fields
     * show it. A missing entry reads as "".
     */
    public final SnapshotStateList labels;
    /**
     * Boolean per field id. For single-select lists, a TRUE entry counts as having a selection
     * even when the field's own values list is empty. It is also passed to the click and text
     * callbacks.
     */
    public final SnapshotStateList flags;
    /**
     * Values looked up by a field's groupKey and passed to AppUtilsKt.codePointLimit. A null
     * result from that call means the text field shows no counter and no error.
     */
    public final Map ranges;
    /**
     * Selected export value per radio group, read at the group key of the group's first widget.
     */
    public final SnapshotStateList names;
    /**
     * While ComposeHelpersKt.isChanged reports true for this state, every checkbox, selectable
     * row, pager and text field drawn here is disabled.
     */
    public final MutableState focus;
    /**
     * Passed unchanged into each radio row's content lambda and not used anywhere else in this
     * class.
     */
    public final String query;
    /**
     * Checked state per "Btn" field id. A missing entry reads as false.
     */
    public final SnapshotStateList checked;

    public HexRowComposable(List list, Map map, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, SnapshotStateList itemList4, Map map2, SnapshotStateList itemList5, MutableState stateValue, String str, SnapshotStateList itemList6) {
        this.sections = list;
        this.itemsById = map;
        this.selections = itemList;
        this.offsets = itemList2;
        this.labels = itemList3;
        this.flags = itemList4;
        this.ranges = map2;
        this.names = itemList5;
        this.focus = stateValue;
        this.query = str;
        this.checked = itemList6;
    }

    /**
     * Runs one composition pass for the row. The two bit tests fill in the dirty flags for the
     * item and the index only when the caller's changed bits leave them undecided (bits 6 and 0x30
     * clear), asking the composer whether each value differs from the last pass. The body runs
     * unless the masked flags equal 146. For example, with changed = 0 an unchanged item adds 2
     * and an unchanged index adds 16, giving 18. Since 18 & 0x93 is 18, not 146, the body still
     * runs. When the body is skipped, skipToGroupEnd keeps the previous output.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimPair animPair = (AnimPair) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
        androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(animPair) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The cast assumes every entry of sections holds a FormField2. The replace group
            // opened here wraps all five branches and is closed once, after whichever branch ran.
            IndexedEntry indexedEntry = (IndexedEntry) this.sections.get(index);
            composer.startReplaceGroup(623523265);
            int position = indexedEntry.index;
            FormField2 formField2 = (FormField2) indexedEntry.value;
            String label = formField2.label;
            String fieldType = formField2.fieldType;
            int fieldId = formField2.id;
            ComposableLambda supportingText = null;
            // A blank label is treated like a missing one: both become null and take the localized
            // fallback below.
            if (label == null || StringUtils.isBlank(label)) {
                label = null;
            }
            // The fallback numbers fields from one, so position 0 yields the argument 1. The two
            // branches open groups with different keys and share the single endReplaceGroup below,
            // so the generated-label case keeps its string lookup in its own group.
            if (label == null) {
                composer.startReplaceGroup(435747273);
                label = LocalizedStrings.get(PdfDocumentStrings.unnamedField, new Object[]{position + 1}, composer);
            } else {
                composer.startReplaceGroup(435745227);
            }
            composer.endReplaceGroup();
            PdfObjectParser parser = PdfObjectParser.INSTANCE;
            // This test runs before the type comparisons, so a field reported as radio never
            // reaches the "Btn" branch, whatever its fieldType.
            boolean isRadio = PdfObjectParser.isRadio(formField2);
            androidx.compose.ui.Modifier modifier = BaseModifier.INSTANCE;
            Object empty = ComposerConstants.EMPTY;
            MutableState focus = this.focus;
            if (isRadio) {
                // Radio group: one selectable row per distinct export value
                composer.startReplaceGroup(623442633);
                // The lookup gives all widgets of the radio group. Without an entry, listOf wraps
                // the current field, so the loop below still draws one option.
                List list = (List) this.itemsById.get(fieldId);
                if (list == null) {
                    list = ComposeUtilsKt.listOf(formField2);
                }
                androidx.compose.ui.Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                // Node emission used for every layout node in this file: take the key hash and the
                // current locals, create the node on first insertion or reuse the existing one,
                // then set the measure policy, locals and key hash, run the reuse hook and set the
                // modifier last. Each such node is balanced by an endNode, here inside
                // GroupEnds.endAll.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = UiNodeCompanion.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, UiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localValues, UiNodeCompanion.setLocals);
                NodeUpdater.set(composer, keyHash, UiNodeCompanion.setKeyHash);
                NodeUpdater.apply(composer, UiNodeCompanion.onReuse);
                NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                // The group key comes from the first widget only. first() needs a non-empty list,
                // which the listOf fallback guarantees for missing entries.
                int groupKey = ((FormField2) CollectionUtils.first(list)).groupKey;
                Integer groupKeyBoxed = groupKey;
                SnapshotStateList names = this.names;
                String selected = (String) names.get(groupKeyBoxed);
                // When no choice is stored, the value reads as "" and is compared with equals
                // against each option's export value below.
                String selectedName = selected == null ? "" : selected;
                androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(ContentColorKey.LOCAL)).titleStyle;
                TextWeight weight = TextWeight.EMPHASIS;
                ViewerUiKt.text(label, Paddings.padding(modifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 196656, 0, 65500);
                composer.startReplaceGroup(-1957724016);
                // Keeps the first widget for each export value, counting null as "". For example,
                // the values A, B, A, null, "" produce A, B and the null widget, because "" was
                // already seen through the null one.
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String exportValue = ((FormField2) item).exportValue;
                    if (exportValue == null) {
                        exportValue = "";
                    }
                    if (seen.add(exportValue)) {
                        distinct.add(item);
                    }
                }
                // At most 80 distinct options are drawn. Radio groups have no pager, so options
                // past the 80th are not shown.
                Iterator limited = CollectionUtils.take(distinct, 80).iterator();
                int i = 0;
                while (limited.hasNext()) {
                    Object item = limited.next();
                    int next = i + 1;
                    // i counts rows from 0 and can only be negative after int overflow. In that
                    // case throwIndexOverflow runs before the option is used.
                    if (i < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    FormField2 option = (FormField2) item;
                    String optionName = option.exportValue;
                    if (optionName == null) {
                        optionName = "";
                    }
                    androidx.compose.ui.Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    boolean isSelected = selectedName.equals(optionName);
                    // A row is clickable only while focus is not changed and its export value is
                    // non-blank, so an option without a value can never be picked from here.
                    boolean enabled = !ComposeHelpersKt.isChanged(focus) && !StringUtils.isBlank(optionName);
                    CellOptions role = new CellOptions(3);
                    // The non-short-circuit | makes every changed() call run on each pass, keeping
                    // this row's slot reads in a fixed order. The PendingWrite is rebuilt only
                    // when names, the group key or the option value differ from the last pass.
                    // Otherwise the remembered instance is reused.
                    boolean invalid = composer.changed(names) | composer.changed(groupKey) | composer.changed(optionName);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // Each row remembers its own callback, built from names, the group key and
                        // this option's value. Slots follow loop order, so rows keep their
                        // callbacks as long as the distinct option order stays the same.
                        onClick = new PendingWrite(names, groupKey, optionName);
                        composer.updateRememberedValue(onClick);
                    }
                    // The row is selectable with role CellOptions(3). Its content lambda is
                    // remembered under a fixed key and gets the selected value, this option's
                    // value, the option, its row number, the query and focus.
                    ComponentsKt.row(Paddings.paddingSymmetric(SelectableModifiers.selectable(rowModifier, isSelected, enabled, role, (Function0) onClick, 8), 0.0F, 1, 1), null, centerVertically,
                            ComposeUtils.rememberLambda(1487054432, new ChoiceRowItem(selectedName, optionName, option, i, this.query, focus), composer), composer, 3456);
                    i = next;
                }
                // Ends, in one call, the option-loop group, the column node and the branch group
                // opened above, balancing what the "Btn" branch closes with explicit endNode and
                // endReplaceGroup calls.
                GroupEnds.endAll(composer, false, true, false);
            } else if (Equality.areEqual(fieldType, "Btn")) {
                composer.startReplaceGroup(625878737);
                androidx.compose.ui.Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 2, 1);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifier(composer, rowModifier);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = UiNodeCompanion.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, UiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localValues, UiNodeCompanion.setLocals);
                NodeUpdater.set(composer, keyHash, UiNodeCompanion.setKeyHash);
                NodeUpdater.apply(composer, UiNodeCompanion.onReuse);
                NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                boolean enabled = !ComposeHelpersKt.isChanged(focus);
                Integer fieldKey = fieldId;
                SnapshotStateList checked = this.checked;
                Boolean value = (Boolean) checked.get(fieldKey);
                // A missing or null entry shows the box unchecked.
                boolean isChecked = value != null ? value.booleanValue() : false;
                // changedInstance compares the field by identity, so a new FormField2 object for
                // the same id rebuilds the callback even if its contents are equal.
                boolean invalid = composer.changed(checked) | composer.changedInstance(formField2);
                Object onCheckedChange = composer.rememberedValue();
                if (invalid || onCheckedChange == empty) {
                    // MapValuePutter takes a mode argument: 0 here, while the two pager callbacks
                    // below pass 1 and 2 with the same class.
                    onCheckedChange = new MapValuePutter(checked, formField2, 0);
                    composer.updateRememberedValue(onCheckedChange);
                }
                UiComposables.checkbox(isChecked, (Function1) onCheckedChange, null, enabled, null, composer, 0, 52);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                ViewerUiKt.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131068);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Both remaining choice layouts need type "Ch" and at least one option. A "Ch"
                // field with no options falls through to the plain text field at the end.
                boolean isChoice = Equality.areEqual(fieldType, "Ch");
                SnapshotStateList offsets = this.offsets;
                // This test runs before the single-select test, so a multi-select "Ch" field with
                // options always gets checkboxes rather than selectable rows.
                if (isChoice && PdfObjectParser.isMultiSelect(formField2) && !formField2.options().isEmpty()) {
                    // Multi-select list: a checkbox per option, paged by 80
                    composer.startReplaceGroup(626718682);
                    Integer fieldKey = fieldId;
                    SnapshotStateList selections = this.selections;
                    Set stored = (Set) selections.get(fieldKey);
                    // EmptyItemSet is used when nothing is stored, so the contains() call for each
                    // option never runs on null.
                    Set selectedValues = stored == null ? EmptyItemSet.INSTANCE : stored;
                    Integer storedOffset = (Integer) offsets.get(fieldId);
                    // The offset must lie between 0 and the option count, because subList below
                    // throws for any start outside that range.
                    int offset = storedOffset != null ? storedOffset.intValue() : 0;
                    androidx.compose.ui.Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer, localValues, UiNodeCompanion.setLocals);
                    NodeUpdater.set(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.apply(composer, UiNodeCompanion.onReuse);
                    NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(ContentColorKey.LOCAL)).titleStyle;
                    TextWeight weight = TextWeight.EMPHASIS;
                    ViewerUiKt.text(label, Paddings.padding(modifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, titleStyle, composer, 196656, 0, 65500);
                    int size = formField2.options().size();
                    boolean enabled = !ComposeHelpersKt.isChanged(focus);
                    // The pager callback is rebuilt when the offsets list or the field object
                    // changes and is otherwise taken from the remembered slot.
                    boolean invalid = composer.changed(offsets) | composer.changedInstance(formField2);
                    Object onPageChange = composer.rememberedValue();
                    if (invalid || onPageChange == empty) {
                        onPageChange = new MapValuePutter(offsets, formField2, 1);
                        composer.updateRememberedValue(onPageChange);
                    }
                    // The pager receives the total option count and the current offset. Page
                    // changes go through the MapValuePutter built with mode 1.
                    OptionPager.show(size, offset, enabled, (Function1) onPageChange, composer, 0);
                    composer.startReplaceGroup(212105259);
                    // Shows one page of at most 80 options starting at offset. For example, with
                    // 200 options and offset 160 it shows indices 160 to 199, 40 rows. min stops
                    // the last page from running past the end.
                    for (ChoiceOption option : (List<ChoiceOption>) formField2.options().subList(offset, Math.min(formField2.options().size(), offset + 80))) {
                        androidx.compose.ui.Modifier optionModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        boolean clickEnabled = !ComposeHelpersKt.isChanged(focus);
                        // The callbacks are also keyed on the current selection set by identity,
                        // so when the stored set is replaced, this row's callbacks are rebuilt
                        // with the new set.
                        boolean invalidClick = composer.changed(selections) | composer.changedInstance(formField2) | composer.changedInstance(selectedValues) | composer.changedInstance(option);
                        Object onClick = composer.rememberedValue();
                        if (invalidClick || onClick == empty) {
                            // The row click and the checkbox each get their own callback class,
                            // built from the same selections list, field, current set and option.
                            IcsEventSync toggle = new IcsEventSync(selections, formField2, selectedValues, option, 0);
                            composer.updateRememberedValue(toggle);
                            onClick = toggle;
                        }
                        androidx.compose.ui.Modifier clickableRow = Paddings.paddingSymmetric(LayoutFactory.clickable(optionModifier, clickEnabled, null, null, (Function0) onClick, 14), 0.0F, 1, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = ComposeUtilsKt.materializeModifier(composer, clickableRow);
                        UiNode.COMPANION.getClass();
                        NodeFactory rowConstructor = UiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because the nested text column below
                        // reuses them, and also reuses the same node constructor.
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocals;
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                        NodeUpdater.set(composer, rowKeyHashBoxed, setKeyHash);
                        NodeSetterNoValue onReuse = UiNodeCompanion.onReuse;
                        NodeUpdater.apply(composer, onReuse);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        boolean checkboxEnabled = !ComposeHelpersKt.isChanged(focus);
                        String value = option.value;
                        String displayText = option.label;
                        boolean contains = selectedValues.contains(value);
                        boolean invalidCheck = composer.changed(selections) | composer.changedInstance(formField2) | composer.changedInstance(selectedValues) | composer.changedInstance(option);
                        Object onCheckedChange = composer.rememberedValue();
                        if (invalidCheck || onCheckedChange == empty) {
                            onCheckedChange = new SelectionUpdater2(selections, formField2, selectedValues, option, 0);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        UiComposables.checkbox(contains, (Function1) onCheckedChange, null, checkboxEnabled, null, composer, 0, 52);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier textWeight = new WeightModifier(1.0F, true);
                        // The inner column takes the width left after the checkbox and holds the
                        // option's label and, when it differs, the option's raw value.
                        androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = ComposeUtilsKt.materializeModifier(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        // A single helper sets the key hash and runs the reuse hook, in the same
                        // order as the other nodes.
                        NodeHelpers.setKeyHashAndReuse(columnKeyHash, composer, setKeyHash, composer, onReuse);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        composer.startReplaceGroup(-439286688);
                        // An option with an empty label shows a localized placeholder. The lookup
                        // sits in its own group so its slots stay separate from the text call that
                        // follows.
                        String shownText = displayText.length() == 0 ? LocalizedStrings.get(PdfDocumentStrings.emptyOption, new Object[0], composer) : displayText;
                        composer.endReplaceGroup();
                        CompositionKey typographyKey = ContentColorKey.LOCAL;
                        ViewerUiKt.text(shownText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AppSettings) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 65534);
                        // The raw value is shown as a dimmed caption, the content colour at 0.62
                        // alpha, only when it differs from the label. For example, label "" with
                        // value "x" shows the placeholder and the caption "x", while label "" with
                        // value "" shows only the placeholder.
                        if (!displayText.equals(value)) {
                            composer.startReplaceGroup(-732749280);
                            androidx.compose.ui.text.TextStyle captionStyle = ((AppSettings) composer.consume(typographyKey)).captionStyle;
                            ViewerUiKt.text(value, null, Color2.withAlpha(0.62F, ((ColorPalette) composer.consume(ColorPaletteKey.LOCAL)).contentColor), 0L, null, null, null,
                                    0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-732229875);
                            composer.endReplaceGroup();
                        }
                        // The first endNode closes the inner text column and the second closes the
                        // option row.
                        composer.endNode();
                        composer.endNode();
                    }
                    // Ends the page-loop group, the outer column node and the branch group opened
                    // above.
                    GroupEnds.endAll(composer, false, true, false);
                } else {
                    boolean isChoiceField = Equality.areEqual(fieldType, "Ch");
                    SnapshotStateList flags = this.flags;
                    SnapshotStateList labels = this.labels;
                    if (isChoiceField && !formField2.options().isEmpty()) {
                        // Single-select list, optionally followed by a free text field
                        composer.startReplaceGroup(630420578);
                        // This stored text is what options are matched against: an option is
                        // highlighted when its value equals this text.
                        String text = (String) labels.get(fieldId);
                        if (text == null) {
                            text = "";
                        }
                        // For example, with an empty values list and no TRUE flag, an option whose
                        // value is "" is not highlighted even though the text defaults to "". Once
                        // either condition holds, matching starts.
                        boolean hasSelection = !formField2.values.isEmpty() || Equality.areEqual(flags.get(fieldId), Boolean.TRUE);
                        Integer storedOffset = (Integer) offsets.get(fieldId);
                        int offset = storedOffset != null ? storedOffset.intValue() : 0;
                        androidx.compose.ui.Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = UiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, UiNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(composer, localValues, UiNodeCompanion.setLocals);
                        NodeUpdater.set(composer, keyHash, UiNodeCompanion.setKeyHash);
                        NodeUpdater.apply(composer, UiNodeCompanion.onReuse);
                        NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                        androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(ContentColorKey.LOCAL)).titleStyle;
                        TextWeight weight = TextWeight.EMPHASIS;
                        ViewerUiKt.text(label, Paddings.padding(modifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196656, 0, 65500);
                        int size = formField2.options().size();
                        boolean enabled = !ComposeHelpersKt.isChanged(focus);
                        boolean invalid = composer.changed(offsets) | composer.changedInstance(formField2);
                        Object onPageChange = composer.rememberedValue();
                        if (invalid || onPageChange == empty) {
                            // Same putter class as the multi-select pager, with mode 2.
                            onPageChange = new MapValuePutter(offsets, formField2, 2);
                            composer.updateRememberedValue(onPageChange);
                        }
                        OptionPager.show(size, offset, enabled, (Function1) onPageChange, composer, 0);
                        composer.startReplaceGroup(523495986);
                        for (ChoiceOption option : (List<ChoiceOption>) formField2.options().subList(offset, Math.min(formField2.options().size(), offset + 80))) {
                            androidx.compose.ui.Modifier optionModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean isSelected;
                            // Both conditions are needed, so a text that happens to equal an
                            // option value highlights nothing until hasSelection is true.
                            if (hasSelection && text.equals(option.value)) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            boolean optionEnabled = !ComposeHelpersKt.isChanged(focus);
                            CellOptions role = new CellOptions(3);
                            boolean invalidClick = composer.changed(labels) | composer.changedInstance(formField2) | composer.changedInstance(option) | composer.changed(flags);
                            Object onClick = composer.rememberedValue();
                            if (invalidClick || onClick == empty) {
                                // The four-argument IcsEventSync gets labels and flags, the two
                                // states this branch reads to decide the highlighted option.
                                onClick = new IcsEventSync(labels, formField2, option, flags);
                                composer.updateRememberedValue(onClick);
                            }
                            ComponentsKt.row(Paddings.paddingSymmetric(SelectableModifiers.selectable(optionModifier, isSelected, optionEnabled, role, (Function0) onClick, 8), 0.0F, 1, 1), null, centerVertically,
                                    ComposeUtils.rememberLambda(1171018635, new ChoiceRowContent(hasSelection, text, option, focus), composer), composer, 3456);
                        }
                        composer.endReplaceGroup();
                        PdfObjectParser parserRef = PdfObjectParser.INSTANCE;
                        // Editable choice fields get a text field below the list. It shows the
                        // same labels entry that the options are matched against.
                        if (PdfObjectParser.isEditable(formField2)) {
                            composer.startReplaceGroup(-949145955);
                            boolean editEnabled = !ComposeHelpersKt.isChanged(focus);
                            androidx.compose.ui.Modifier fieldModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 1);
                            boolean invalidText = composer.changed(labels) | composer.changedInstance(formField2) | composer.changed(flags);
                            Object onValueChange = composer.rememberedValue();
                            if (invalidText || onValueChange == empty) {
                                onValueChange = new TextMapPutter(labels, formField2, flags, 0);
                                composer.updateRememberedValue(onValueChange);
                            }
                            UiComposables.textField(text, (Function1) onValueChange, fieldModifier, editEnabled, null, ChartDialogs.customValueLabel, null, null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 16646064);
                            composer.endReplaceGroup();
                        } else {
                            // This empty group keeps the slot layout the same shape whether or not
                            // the field is editable.
                            composer.startReplaceGroup(-948454903);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Plain text field
                        composer.startReplaceGroup(634582452);
                        boolean multiline = PdfObjectParser.isMultiline(formField2);
                        // Text fields read and show the same labels entry, keyed by field id.
                        String text = (String) labels.get(fieldId);
                        if (text == null) {
                            text = "";
                        }
                        Integer groupKeyBoxed = formField2.groupKey;
                        // The limit is looked up by the field's group key, not its id, and
                        // codePointLimit also receives the current text. A null result skips both
                        // the counter and the error state.
                        FormTextConstraint constraint = AppUtilsKt.codePointLimit((Integer) this.ranges.get(groupKeyBoxed), text);
                        String defaultValue = formField2.defaultValue;
                        boolean isError;
                        // For example, with a limit of 10 and a count of 12, the field is marked
                        // as an error only when the text differs from the default value, where a
                        // null default counts as "". An untouched default that is already over the
                        // limit is not flagged.
                        if (!text.equals(defaultValue == null ? "" : defaultValue) && constraint != null && constraint.count > constraint.limit) {
                            isError = true;
                        } else {
                            isError = false;
                        }
                        // The absent-counter and present-counter cases use different group keys,
                        // so the remembered counter lambda never shares a slot with the empty
                        // case.
                        if (constraint == null) {
                            composer.startReplaceGroup(634972989);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(634972990);
                            supportingText = ComposeUtils.rememberLambda(559436805, new ToolbarContent2(constraint, isError), composer);
                            composer.endReplaceGroup();
                        }
                        boolean enabled = !ComposeHelpersKt.isChanged(focus);
                        androidx.compose.ui.Modifier fieldModifier = FieldModifiers.fieldStyle(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 1));
                        // Password fields mask their input and pass 7 instead of 1 as the third
                        // TextFieldStateHolder argument.
                        TextTransform transform = PdfObjectParser.isPassword(formField2) ? new PasswordMask() : TextTransforms.NONE;
                        TextFieldStateHolder keyboardOptions = new TextFieldStateHolder(0, null, PdfObjectParser.isPassword(formField2) ? 7 : 1, 0, 123);
                        boolean singleLine = !multiline;
                        // Multiline fields show between 3 and 6 lines. Other fields are
                        // single-line, with 1 for both bounds.
                        int minLines = multiline ? 3 : 1;
                        int maxLines = multiline ? 6 : 1;
                        boolean invalid = composer.changed(labels) | composer.changedInstance(formField2) | composer.changed(flags);
                        Object onValueChange = composer.rememberedValue();
                        if (invalid || onValueChange == empty) {
                            onValueChange = new TextMapPutter(labels, formField2, flags, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The label lambda wraps the resolved label, which by this point is never
                        // null because of the fallback above.
                        UiComposables.textField(text, (Function1) onValueChange, fieldModifier, enabled, null, ComposeUtils.rememberLambda(3405439, new LabelText(label, 1), composer), null, null,
                                null, supportingText, isError, transform, keyboardOptions, null, singleLine, maxLines, minLines, null, null, null, composer, 1572864, 0, 0,
                                15798192);
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the outer group opened at the start of the body, after whichever branch ran.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because Function4 must return a value.
        return UnitValue.INSTANCE;
    }
}
