/*
 * Draws one row of a lazy list of PDF form fields with Jetpack Compose, and picks one of five
 * layouts for the field. A radio group is used when PdfUtils.isRadioGroup holds, a check box for
 * type "Btn", and a paged multi-select list for multi-select "Ch" fields that have options. Other
 * "Ch" fields with options get a paged single-choice list, plus a text box for editable combos.
 * Everything else, including choice fields with no options, gets a text input. The constructor
 * only stores shared state; invoke runs per item index, reads the field from fieldList and reads
 * current values from snapshot maps keyed by object numbers. Each control gets a remembered
 * callback object built over the map and field it needs.
 */
package app.viewer4;

import app.document3.ChoiceOption;
import app.document3.FormField2;
import app.document3.PdfUtils;
import com.cynevex.universalfileopener.R;
import app.docx.MultiTaskAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Renders one row of the PDF form field list: radio groups, check boxes,
 * list/combo choices and text inputs.
 */
public final class PdfFormFieldRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Entries are IndexedValue pairs; invoke casts each value to FormField2 and uses the pair's
     * own index, not the lazy-list index, for the fallback title number.
     */
    public final List fieldList;
    /**
     * Maps a radio field's objectNumber to the list of FormField2 widgets that make up its group;
     * a missing entry makes the radio branch fall back to w7.u_2.c0(field).
     */
    public final Map optionLists;
    /**
     * Keyed by objectNumber, holds the Set of selected export values for multi-select choice
     * fields; a missing entry falls back to ld.x_2.h.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedValues;
    /**
     * Keyed by objectNumber, holds the Integer first-option index passed to PageRangeOptions for
     * both choice layouts; a missing entry means 0.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedIndices;
    /**
     * Keyed by objectNumber, holds the text of text inputs and the chosen or typed value of
     * single-choice fields; a missing entry is read as "".
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textValues;
    /**
     * Keyed by objectNumber; only Boolean.TRUE counts, and it lets a single-choice field with no
     * valueItems still show a selected row.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap checkedStates;
    /**
     * Keyed by fieldObjectNumber, the Integer found here (or null) is passed with the current text
     * to ViewerComposablesKt.createLengthLimit.
     */
    public final Map textStyles;
    /**
     * Keyed by the group key (the fieldObjectNumber of the field Z0 picks from the group), holds
     * the onState string of the selected radio option; a missing entry is read as "".
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap labels;
    /**
     * Passed to ViewerComposablesKt.readFlag in the radio, button and multi-select row-click
     * paths, and to isSelectionEditable in the others, to decide whether controls are enabled.
     */
    public final androidx.compose.runtime.MutableState readOnlyState;
    /**
     * Format pattern with one integer argument, used for radio options whose onState is null or
     * for which q1 reports true; the argument is the 1-based option number.
     */
    public final String labelPattern;
    /**
     * Keyed by objectNumber, holds the Boolean checked state of "Btn" fields; a missing entry
     * shows the box unchecked.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap toggleStates;

    /**
     * Stores references only; the maps stay owned by the caller, so values written into them
     * elsewhere are what the next composition of this row shows.
     */
    public PdfFormFieldRenderer(List fieldList, Map optionLists, androidx.compose.runtime.snapshots.SnapshotStateMap selectedValues, androidx.compose.runtime.snapshots.SnapshotStateMap selectedIndices,
            androidx.compose.runtime.snapshots.SnapshotStateMap textValues, androidx.compose.runtime.snapshots.SnapshotStateMap checkedStates, Map textStyles, androidx.compose.runtime.snapshots.SnapshotStateMap labels, androidx.compose.runtime.MutableState readOnlyState,
            String labelPattern, androidx.compose.runtime.snapshots.SnapshotStateMap toggleStates) {
        this.fieldList = fieldList;
        this.optionLists = optionLists;
        this.selectedValues = selectedValues;
        this.selectedIndices = selectedIndices;
        this.textValues = textValues;
        this.checkedStates = checkedStates;
        this.textStyles = textStyles;
        this.labels = labels;
        this.readOnlyState = readOnlyState;
        this.labelPattern = labelPattern;
        this.toggleStates = toggleStates;
    }

    /**
     * Entry point called by the lazy list for each item, with (scope, index, composer, changed).
     * It works out whether the item must recompose, reads the field at that index and emits
     * exactly one of the five layouts inside a replace group. Every return path yields kd.o_2.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        int dirty;
        // When neither bit of mask 6 is set in changed, dirty gets 4 or 2 from composer.changed(scope).
        // Example: changed 0, h true, f true gives dirty 4 | 32 = 36.
        if ((changed & 6) == 0) {
            // Bits of changed under mask 6 carry a known scope state from the caller; only when
            // both are clear does the composer have to be asked.
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the index under mask 0x30: 32 means the index changed, 16 means it did
        // not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2|16|128. So the row is skipped only when
        // the scope and index are unchanged, bit 128 comes from changed and bit 1 is clear.
        // Example: changed 128, nothing changed → dirty 146 → skipToGroupEnd. Example: changed 0,
        // nothing changed → dirty 18 → the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // index must be within fieldList's bounds; List.get throws otherwise.
            kotlin.collections.IndexedValue indexedField = (kotlin.collections.IndexedValue) fieldList.get(index);
            composer.startReplaceGroup(1497806694);
            int position = indexedField.getIndex();
            FormField2 field = (FormField2) indexedField.getValue();
            String title = field.name;
            String type = field.type;
            int objectNumber = field.objectNumber;
            androidx.compose.runtime.internal.ComposableLambda supportingText = null;
            // When the name is null, or q1 reports true for it, title becomes null so the
            // localized fallback below is used instead.
            if (title == null || ie.m_2.q1(title)) {
                title = null;
            }
            // Both branches open a replace group with different keys, so switching between a named
            // and unnamed title replaces that slot rather than misreading it; the single
            // endReplaceGroup after closes whichever was opened.
            if (title == null) {
                composer.startReplaceGroup(186855267);
                // The fallback title is numbered from 1: a field whose IndexedValue index is 4 is
                // shown with the argument 5.
                title = b4.d_2.l0(R.string.pdf_form_field_fallback, new Object[]{position + 1}, composer);
            } else {
                composer.startReplaceGroup(186853221);
            }
            composer.endReplaceGroup();
            PdfUtils pdfUtils = PdfUtils.INSTANCE;
            boolean radioGroup = PdfUtils.isRadioGroup(field);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            String choiceText = "";
            // Sentinel that rememberedValue returns when a slot holds nothing yet; each remembered
            // callback below is created when it sees this value or when any of its inputs changed.
            Object emptyMarker = f1.m_2.a;
            androidx.compose.runtime.MutableState readOnly = this.readOnlyState;
            // Branch order matters: a radio group is detected before the "Btn" test, so a field
            // that satisfies isRadioGroup is never shown as a single check box.
            if (radioGroup) {
                composer.startReplaceGroup(1497739268);
                List groupFields = (List) this.optionLists.get(objectNumber);
                if (groupFields == null) {
                    groupFields = w7.u_2.c0(field);
                }
                androidx.compose.ui.Modifier columnModifier = y.n2_2.e(baseModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                // On first composition the column node is created from the factory; on
                // recomposition the existing node is reused, and the following calls feed it the
                // measure policy, locals, key and modifier.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                f1.t_2.R(composer, locals, v2.h_2.e);
                f1.t_2.R(composer, compositeKey, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // The group key comes from the field Z0 picks from groupFields, not from this
                // field's objectNumber, so every widget of the group reads and writes the same
                // labels entry.
                int groupKey = ((FormField2) ld.o_2.Z0(groupFields)).fieldObjectNumber;
                Integer groupKeyBoxed = groupKey;
                androidx.compose.runtime.snapshots.SnapshotStateMap labelMap = labels;
                String storedLabel = (String) labelMap.get(groupKeyBoxed);
                // With no stored label, selectedState is "", which only matches an option whose
                // onState is null or empty; such an option cannot be clicked, because q1 is also
                // tested on its state.
                String selectedState = storedLabel == null ? "" : storedLabel;
                androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                sc.x_2.a(title, y.x1_2.A(baseModifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, titleWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65500);
                composer.startReplaceGroup(532989525);
                // Keep only the first field for each distinct on-state
                HashSet<String> seenStates = new HashSet<>();
                // null and "" on-states collapse to the same key because null is turned into ""
                // before HashSet.add. Example: on-states "A", null, "A", "" keep only the first
                // "A" and the null one.
                ArrayList<Object> uniqueFields = new ArrayList<>();
                Iterator iterator = groupFields.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String state = ((FormField2) next).onState;
                    if (state == null) {
                        state = "";
                    }
                    if (seenStates.add(state)) {
                        uniqueFields.add(next);
                    }
                }
                // The deduplicated list is passed through O1 with 80 before rows are emitted, so
                // no rows are drawn for widgets that were dropped as duplicates.
                Iterator optionIterator = ld.o_2.O1(uniqueFields, 80).iterator();
                int optionIndex = 0;
                while (optionIterator.hasNext()) {
                    Object next = optionIterator.next();
                    int optionNumber = optionIndex + 1;
                    if (optionIndex < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    FormField2 option = (FormField2) next;
                    String state = option.onState;
                    if (state == null) {
                        state = "";
                    }
                    androidx.compose.ui.Modifier rowModifier = y.n2_2.e(baseModifier, 1.0F);
                    // Selection is a plain string match between the group's stored label and this
                    // option's on-state; two options can never both show selected because
                    // duplicates were removed above.
                    boolean isSelected = selectedState.equals(state);
                    // A row is clickable only when readFlag is false for readOnly and q1 reports
                    // false for the on-state, so options without a usable on-state stay inert.
                    boolean clickEnabled = !ViewerComposablesKt.readFlag(readOnly) && !ie.m_2.q1(state);
                    d3.m_2 role = new d3.m_2(3);
                    // Uses | rather than || so all three changed() calls run on every pass; each
                    // records its own slot, and short-circuiting would shift later slots.
                    boolean invalidClick = composer.changed(labelMap) | composer.changed(groupKey) | composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (invalidClick || onClick == emptyMarker) {
                        // RowCellUpdater is built over the labels map, the group key and this
                        // option's on-state; it is remembered per row, so clicks on different rows
                        // carry different states.
                        onClick = new RowCellUpdater(labelMap, groupKey, state);
                        composer.updateRememberedValue(onClick);
                    }
                    androidx.compose.ui.Modifier paddedRow = y.x1_2.y(f0.c_2.b(rowModifier, isSelected, clickEnabled, role, (kotlin.jvm.functions.Function0) onClick, 8),
                            0.0F, 1, 1);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, paddedRow);
                    v2.i_2.e.getClass();
                    v2.g_2 rowFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.t_2.R(composer, rowLocals, v2.h_2.e);
                    f1.t_2.R(composer, rowKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedRow, v2.h_2.d);
                    boolean radioSelected = selectedState.equals(state);
                    boolean radioEnabled;
                    // Recomputes the same condition as clickEnabled, so the radio's enabled state
                    // always agrees with whether its row accepts clicks.
                    if (!ViewerComposablesKt.readFlag(readOnly) && !ie.m_2.q1(state)) {
                        radioEnabled = true;
                    } else {
                        radioEnabled = false;
                    }
                    b1.c7_2.a(radioSelected, null, radioEnabled, null, composer, 48, 52);
                    String optionLabel = option.onState;
                    Object[] formatArgs;
                    // Label choice: a usable onState is shown as is; otherwise labelPattern is
                    // filled with the 1-based option number. Example: with a pattern such as
                    // "Option %d", the third row shows "Option 3".
                    if (optionLabel != null) {
                        if (ie.m_2.q1(optionLabel)) {
                            optionLabel = null;
                        }
                        if (optionLabel == null) {
                            formatArgs = Arrays.copyOf(new Object[]{Integer.valueOf(optionNumber)}, 1);
                            optionLabel = String.format(labelPattern, formatArgs);
                        }
                    } else {
                        formatArgs = Arrays.copyOf(new Object[]{Integer.valueOf(optionNumber)}, 1);
                        optionLabel = String.format(labelPattern, formatArgs);
                    }
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    sc.x_2.a(optionLabel, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131068);
                    // Closes the row node opened for this option; each loop pass must open and
                    // close exactly one row so the column's child order stays stable.
                    composer.endNode();
                    optionIndex = optionNumber;
                }
                pb.g8_2.p(composer, false, true, false);
            } else if (ae.l_2.c(type, "Btn")) {
                composer.startReplaceGroup(1500169606);
                androidx.compose.ui.Modifier rowModifier = y.x1_2.y(y.n2_2.e(baseModifier, 1.0F), 0.0F, 2, 1);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 48);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, locals, v2.h_2.e);
                f1.t_2.R(composer, compositeKey, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // Check boxes use readFlag for enablement, the same test as radio rows.
                boolean enabled = !ViewerComposablesKt.readFlag(readOnly);
                Integer key = objectNumber;
                androidx.compose.runtime.snapshots.SnapshotStateMap toggles = this.toggleStates;
                Boolean storedChecked = (Boolean) toggles.get(key);
                // An absent toggle entry reads as unchecked, so a field that was never toggled
                // starts cleared regardless of its stored value.
                boolean checked = storedChecked != null ? storedChecked.booleanValue() : false;
                boolean invalidChange = composer.changed(toggles) | composer.changedInstance(field);
                Object onCheckedChange = composer.rememberedValue();
                if (invalidChange || onCheckedChange == emptyMarker) {
                    // MapPutAction over toggleStates and the field, with variant 0, is remembered
                    // as the check box callback and rebuilt when the map or field instance
                    // changes.
                    onCheckedChange = new MapPutAction(toggles, field, 0);
                    composer.updateRememberedValue(onCheckedChange);
                }
                b1.e1_2.a(checked, (kotlin.jvm.functions.Function1) onCheckedChange, null, enabled, null, composer, 0, 52);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The title sits right of the box with weight 1 so it takes the remaining row
                // width.
                sc.x_2.a(title, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131068);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                boolean isChoice = ae.l_2.c(type, "Ch");
                androidx.compose.runtime.snapshots.SnapshotStateMap pageStarts = this.selectedIndices;
                // Multi-select needs all three conditions; a "Ch" field with no options skips both
                // choice layouts and falls through to the text input.
                if (isChoice && PdfUtils.isMultiSelect(field) && !field.getChoiceOptions().isEmpty()) {
                    composer.startReplaceGroup(1501010016);
                    Integer key = objectNumber;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selectedMap = this.selectedValues;
                    Set storedSelection = (Set) selectedMap.get(key);
                    // When nothing is stored the branch uses ld.x_2.h as the selection, so
                    // contains() below can be called without a null check.
                    Set selection = storedSelection == null ? ld.x_2.h : storedSelection;
                    Integer storedStart = (Integer) pageStarts.get(objectNumber);
                    int start = storedStart != null ? storedStart.intValue() : 0;
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.e(baseModifier, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                    androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    sc.x_2.a(title, y.x1_2.A(baseModifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, titleWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65500);
                    // Total option count lets PageRangeOptions show which slice of at most 80
                    // options is visible, starting at start.
                    int optionCount = field.getChoiceOptions().size();
                    boolean enabled = !ViewerComposablesKt.readFlag(readOnly);
                    // Variant 1 of MapPutAction over pageStarts; the multi-select and
                    // single-choice layouts use different variants against the same pageStarts
                    // map.
                    boolean invalidPage = composer.changed(pageStarts) | composer.changedInstance(field);
                    Object onPageChange = composer.rememberedValue();
                    if (invalidPage || onPageChange == emptyMarker) {
                        onPageChange = new MapPutAction(pageStarts, field, 1);
                        composer.updateRememberedValue(onPageChange);
                    }
                    DocumentViewerKt.PageRangeOptions(optionCount, start, enabled, (kotlin.jvm.functions.Function1) onPageChange, composer, 0);
                    // The sublist runs from start to min(size, start + 80); start must lie between
                    // 0 and the option count or subList throws. Example: 200 options, start 160 →
                    // options 160 to 199.
                    composer.startReplaceGroup(-1837936635);
                    // Show at most 80 options starting at the current page start
                    for (ChoiceOption option : (List<ChoiceOption>) field.getChoiceOptions().subList(start,
                            Math.min(field.getChoiceOptions().size(), start + 80))) {
                        androidx.compose.ui.Modifier rowModifier = y.n2_2.e(baseModifier, 1.0F);
                        boolean clickEnabled = !ViewerComposablesKt.readFlag(readOnly);
                        // The click callback depends on the current selection set instance, so a
                        // new Set stored for this field rebuilds every row's callback with it.
                        boolean invalidClick = composer.changed(selectedMap) | composer.changedInstance(field) | composer.changedInstance(selection)
                                | composer.changedInstance(option);
                        Object onClick = composer.rememberedValue();
                        if (invalidClick || onClick == emptyMarker) {
                            MultiTaskAction clickAction = new MultiTaskAction(selectedMap, field, selection, option, 1);
                            composer.updateRememberedValue(clickAction);
                            onClick = clickAction;
                        }
                        androidx.compose.ui.Modifier paddedRow = y.x1_2.y(q.o_2.l(rowModifier, clickEnabled, null, null, (kotlin.jvm.functions.Function0) onClick, 14),
                                0.0F, 1, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, paddedRow);
                        v2.i_2.e.getClass();
                        v2.g_2 rowFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, rowLocals, v2.h_2.e);
                        f1.t_2.R(composer, rowKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedRow, v2.h_2.e());
                        // The row click is gated by readFlag, but the check box itself is gated by
                        // isSelectionEditable, so the two can differ for the same readOnly state.
                        boolean checkEnabled = !ViewerComposablesKt.isSelectionEditable(readOnly);
                        String exportValue = option.getExportValue();
                        String label = option.label;
                        // A row is checked when its export value is in the selection set; labels
                        // play no part in the match.
                        boolean checked = selection.contains(exportValue);
                        boolean invalidCheck = composer.changed(selectedMap) | composer.changedInstance(field) | composer.changedInstance(selection)
                                | composer.changedInstance(option);
                        Object onCheckedChange = composer.rememberedValue();
                        if (invalidCheck || onCheckedChange == emptyMarker) {
                            // StateUpdater2 variant 0 serves the check box, while MultiTaskAction
                            // variant 1 serves the row click; both are built over the same map,
                            // field, selection and option.
                            StateUpdater2 updater = new StateUpdater2(selectedMap, field, selection, option, 0);
                            composer.updateRememberedValue(updater);
                            onCheckedChange = updater;
                        }
                        b1.e1_2.a(checked, (kotlin.jvm.functions.Function1) onCheckedChange, null, checkEnabled, null, composer, 0, 52);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.p1_2 weight = new y.p1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                        int textColumnKey = Long.hashCode(f1.t_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier textColumnModifier = me.j_2.u0(composer, weight);
                        v2.g_2 textColumnFactory = v2.h_2.b();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(textColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, textColumnPolicy, v2.h_2.d());
                        f1.t_2.R(composer, textColumnLocals, v2.h_2.f());
                        lf.b_2.B(composer, textColumnKey, composer, composer, textColumnModifier);
                        composer.startReplaceGroup(1039570682);
                        // An option with an empty label gets a localized placeholder so the row
                        // never shows blank text.
                        String shownLabel = label.length() == 0 ? b4.d_2.k0(R.string.pdf_form_empty_option, composer) : label;
                        composer.endReplaceGroup();
                        androidx.compose.runtime.ProvidableCompositionLocal typography = b1.jc_2.a;
                        sc.x_2.a(shownLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.ic_2) composer.consume(typography)).a(), composer, 0, 0, 65534);
                        // Show the export value under the label when they differ
                        if (!ae.l_2.c(label, option.getExportValue())) {
                            composer.startReplaceGroup(-2132796651);
                            String exportText = option.getExportValue();
                            androidx.compose.ui.text.TextStyle exportStyle = ((b1.ic_2) composer.consume(typography)).d();
                            sc.x_2.a(exportText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L, null,
                                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, exportStyle, composer, 0, 3120,
                                    55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2132277246);
                            composer.endReplaceGroup();
                        }
                        // Two endNode calls close the inner text column and then the row; each row
                        // opened exactly these two nodes.
                        composer.endNode();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    boolean isChoiceField = ae.l_2.c(type, "Ch");
                    androidx.compose.runtime.snapshots.SnapshotStateMap checkedMap = this.checkedStates;
                    androidx.compose.runtime.snapshots.SnapshotStateMap textMap = this.textValues;
                    // Single-choice layout for "Ch" fields that are not multi-select (or were not
                    // caught above) and have options; the remaining fields fall through to the
                    // text input.
                    if (isChoiceField && !field.getChoiceOptions().isEmpty()) {
                        composer.startReplaceGroup(1504727071);
                        // choiceText starts as "" and takes the stored text when present, so one
                        // map entry holds both the picked export value and anything typed into the
                        // editable combo box.
                        String storedText = (String) textMap.get(field.getObjectNumber());
                        if (storedText != null) {
                            choiceText = storedText;
                        }
                        boolean hasSelection;
                        // Selection is shown only if the field already has valueItems or
                        // checkedMap holds TRUE for it. Example: no valueItems and no checkedMap
                        // entry → hasSelection false, so no row is marked even if choiceText
                        // matches an export value.
                        if (field.valueItems.isEmpty()
                                && !ae.l_2.c(checkedMap.get(field.getObjectNumber()), Boolean.TRUE)) {
                            hasSelection = false;
                        } else {
                            hasSelection = true;
                        }
                        Integer storedStart = (Integer) pageStarts.get(field.getObjectNumber());
                        int start = storedStart != null ? storedStart.intValue() : 0;
                        // The column here and its rows use n2_2.f instead of n2_2.e(…, 1.0F) as in
                        // the other layouts.
                        androidx.compose.ui.Modifier columnModifier = y.n2_2.f(baseModifier);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                        int compositeKey = Long.hashCode(f1.t_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.d());
                        f1.t_2.R(composer, locals, v2.h_2.f());
                        lf.b_2.B(composer, compositeKey, composer, composer, materialized);
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).c();
                        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        sc.x_2.a(title, y.x1_2.A(baseModifier, 0.0F, 8, 0.0F, 2, 5), 0L, 0L, null, titleWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65500);
                        int optionCount = field.getChoiceOptions().size();
                        // This layout gates paging, rows, radios and the combo text box with
                        // isSelectionEditable throughout, unlike the multi-select layout's mix.
                        boolean enabled = !ViewerComposablesKt.isSelectionEditable(readOnly);
                        boolean invalidPage = composer.changed(pageStarts) | composer.changedInstance(field);
                        Object onPageChange = composer.rememberedValue();
                        if (invalidPage || onPageChange == emptyMarker) {
                            // Variant 2 of MapPutAction over pageStarts pages this list through
                            // the same start value read above.
                            onPageChange = new MapPutAction(pageStarts, field, 2);
                            composer.updateRememberedValue(onPageChange);
                        }
                        DocumentViewerKt.PageRangeOptions(optionCount, start, enabled, (kotlin.jvm.functions.Function1) onPageChange, composer, 0);
                        // The same start-to-min(size, start + 80) slice and bounds rule as the
                        // multi-select list apply here.
                        composer.startReplaceGroup(-1430909498);
                        // Show at most 80 options starting at the current page start
                        for (ChoiceOption option : (List<ChoiceOption>) field.getChoiceOptions().subList(start,
                                Math.min(field.getChoiceOptions().size(), start + 80))) {
                            androidx.compose.ui.Modifier rowModifier = y.n2_2.f(baseModifier);
                            boolean isSelected;
                            // A row is marked when hasSelection holds and c reports true for
                            // choiceText and the option's export value; the radio below repeats
                            // the same test so both always agree.
                            if (hasSelection && ae.l_2.c(choiceText, option.getExportValue())) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            boolean clickEnabled = !ViewerComposablesKt.isSelectionEditable(readOnly);
                            d3.m_2 role = new d3.m_2(3);
                            // The row callback depends on both textMap and checkedMap, which
                            // matches what the hasSelection and isSelected tests read.
                            boolean invalidClick = composer.changed(textMap) | composer.changedInstance(field) | composer.changedInstance(option)
                                    | composer.changed(checkedMap);
                            Object onClick = composer.rememberedValue();
                            if (invalidClick || onClick == emptyMarker) {
                                // MultiTaskAction variant 2 is built over textMap, the field, this
                                // option and checkedMap, one per row.
                                onClick = new MultiTaskAction(textMap, field, option, checkedMap, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            androidx.compose.ui.Modifier paddedRow = y.x1_2.y(f0.c_2.b(rowModifier, isSelected, clickEnabled, role,
                                    (kotlin.jvm.functions.Function0) onClick, 8), 0.0F, 1, 1);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 48);
                            int rowKey = Long.hashCode(f1.t_2.w(composer));
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, paddedRow);
                            v2.g_2 rowFactory = lf.b_2.q(v2.i_2.e, composer);
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, v2.h_2.d());
                            f1.t_2.R(composer, rowLocals, v2.h_2.f());
                            lf.b_2.B(composer, rowKey, composer, composer, materializedRow);
                            b1.c7_2.a(hasSelection && ae.l_2.c(choiceText, option.getExportValue()), null,
                                    !ViewerComposablesKt.isSelectionEditable(readOnly), null, composer, 48, 52);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            y.p1_2 weight = new y.p1_2(1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                            int textColumnKey = Long.hashCode(f1.t_2.w(composer));
                            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier textColumnModifier = me.j_2.u0(composer, weight);
                            v2.g_2 textColumnFactory = v2.h_2.b();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(textColumnFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, textColumnPolicy, v2.h_2.d());
                            f1.t_2.R(composer, textColumnLocals, v2.h_2.f());
                            lf.b_2.B(composer, textColumnKey, composer, composer, textColumnModifier);
                            composer.startReplaceGroup(1446598169);
                            // Empty labels get the same localized placeholder as in the
                            // multi-select list.
                            String shownLabel = option.label;
                            if (shownLabel.length() == 0) {
                                shownLabel = b4.d_2.k0(R.string.pdf_form_empty_option, composer);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.runtime.ProvidableCompositionLocal typography = b1.jc_2.a;
                            sc.x_2.a(shownLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((b1.ic_2) composer.consume(typography)).a(), composer, 0, 0, 65534);
                            // Show the export value under the label when they differ
                            if (!ae.l_2.c(option.label, option.getExportValue())) {
                                composer.startReplaceGroup(1895120854);
                                String exportText = option.getExportValue();
                                androidx.compose.ui.text.TextStyle exportStyle = ((b1.ic_2) composer.consume(typography)).d();
                                sc.x_2.a(exportText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L,
                                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, exportStyle, composer,
                                        0, 3120, 55290);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1895640259);
                                composer.endReplaceGroup();
                            }
                            // Closes the text column and then the row, in that order, matching the
                            // two nodes opened per option.
                            composer.endNode();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        PdfUtils utils = PdfUtils.INSTANCE;
                        // The free-text box is added after the option list only for editable
                        // combos; the empty replace group in the else branch keeps the slot layout
                        // the same shape whether or not it is shown.
                        if (PdfUtils.isEditableCombo(field)) {
                            composer.startReplaceGroup(-1406164701);
                            boolean textEnabled = !ViewerComposablesKt.isSelectionEditable(readOnly);
                            androidx.compose.ui.Modifier textModifier = y.x1_2.y(y.n2_2.f(baseModifier), 0.0F, 4, 1);
                            boolean invalidText = composer.changed(textMap) | composer.changedInstance(field) | composer.changed(checkedMap);
                            Object onValueChange = composer.rememberedValue();
                            if (invalidText || onValueChange == emptyMarker) {
                                // TextKeyUpdater variant 0 is built over the same textMap and
                                // checkedMap as the row clicks, so typed text and picked options
                                // share one stored value.
                                onValueChange = new TextKeyUpdater(textMap, field, checkedMap, 0);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // The box shows choiceText, so picking a row with a given export value
                            // and typing that value give the same displayed text.
                            b1.o6_2.a(choiceText, (kotlin.jvm.functions.Function1) onValueChange, textModifier, textEnabled, null,
                                    FormComposableSingletons.customValueLabel, null, null, null, null, null, null, false,
                                    null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1405459234);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Text input path: all fields that matched none of the earlier layouts,
                        // including "Ch" fields with an empty option list.
                        composer.startReplaceGroup(1508912009);
                        boolean multiline = PdfUtils.isMultiline(field);
                        // A field with no stored text shows "", not field.value; field.value is
                        // only used below to decide whether a length overrun is reported.
                        String text = (String) textMap.get(field.getObjectNumber());
                        if (text == null) {
                            text = "";
                        }
                        Integer lengthKey = field.fieldObjectNumber;
                        // The limit is looked up by fieldObjectNumber while the text is keyed by
                        // objectNumber; a null result means no counter is shown.
                        TextLengthLimit limit = ViewerComposablesKt.createLengthLimit(
                                (Integer) this.textStyles.get(lengthKey), text);
                        String initialValue = field.value;
                        boolean overLimit;
                        // Over-limit is flagged only after the text differs from the original
                        // value (null read as ""). Example: maximum 10, used 12 and text edited →
                        // error shown; the same 12 characters left unchanged from the original
                        // value → no error.
                        if (!ae.l_2.c(text, initialValue == null ? "" : initialValue) && limit != null
                                && limit.used > limit.maximum) {
                            overLimit = true;
                        } else {
                            overLimit = false;
                        }
                        // supportingText stays null unless a limit exists, in which case
                        // HeaderContent receives the limit and the over-limit flag to draw the
                        // counter.
                        if (limit == null) {
                            composer.startReplaceGroup(1509302546);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1509302547);
                            supportingText = p1.l_2.d(1359573328, new HeaderContent(limit, overLimit), composer);
                            composer.endReplaceGroup();
                        }
                        boolean textEnabled = !ViewerComposablesKt.isSelectionEditable(readOnly);
                        androidx.compose.ui.Modifier textModifier = mf.d_2.n(y.x1_2.y(y.n2_2.f(baseModifier), 0.0F, 4, 1));
                        // Password fields get an l3.s_2 transformation and keyboard option 7;
                        // other fields use l3.h0_2.h and option 1.
                        androidx.compose.ui.text.input.VisualTransformation transformation = PdfUtils.isPassword(field) ? new l3.s_2() : l3.h0_2.h;
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(PdfUtils.isPassword(field) ? 7 : 1, 0, 123);
                        boolean singleLine = !multiline;
                        // Multiline fields show between 3 and 6 lines and are not single-line;
                        // other fields are fixed to one line.
                        int minLines = multiline ? 3 : 1;
                        int maxLines = multiline ? 6 : 1;
                        boolean invalidText = composer.changed(textMap) | composer.changedInstance(field) | composer.changed(checkedMap);
                        Object onValueChange = composer.rememberedValue();
                        if (invalidText || onValueChange == emptyMarker) {
                            // TextKeyUpdater variant 1 serves plain text inputs; it is built over
                            // the same textMap and checkedMap as the combo variant.
                            onValueChange = new TextKeyUpdater(textMap, field, checkedMap, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // overLimit is passed as the error flag, and the title goes in through a
                        // b1.d8_2 lambda rather than as a separate text above the field as in the
                        // other layouts.
                        b1.o6_2.a(text, (kotlin.jvm.functions.Function1) onValueChange, textModifier, textEnabled, null,
                                p1.l_2.d(1971284554, new b1.d8_2(title, 2), composer), null, null, null, null, null,
                                supportingText, overLimit, transformation, keyboardOptions, null, singleLine, maxLines,
                                minLines, null, null, composer, 1572864, 0, 7409584);
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the replace group opened right after reading the field, so each executed row
            // emits one balanced outer group whatever layout it chose.
            composer.endReplaceGroup();
        } else {
            // When the dirty checks found nothing changed, the composer keeps this item's previous
            // output and none of the maps are read.
            composer.skipToGroupEnd();
        }
        // Every path, whether composed or skipped, returns kd.o_2.a.
        return kd.o_2.a;
    }
}
