/*
 * Composes the body of a form-field filter panel. It builds a full-width column holding a text
 * field bound to the query state, a count line comparing filtered and total items, optional empty
 * and invalid notices, and a weighted list whose content is a FormFieldListContent built from the
 * captured lists, maps and states. The field's change handler and the list content are remembered
 * across recompositions and rebuilt only when their inputs change. Most steps are composer calls
 * that must run in a fixed order so slots and groups line up from one pass to the next.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import forms.FormFieldListContent;
import java.util.List;
import java.util.Map;
import app.ui5.PanelContent;

public final class FormFilterContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState $query$delegate;
    public final List $filteredItems;
    public final List $allItems;
    public final boolean $hasError;
    public final Map $options;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $textFieldState;
    public final String $placeholder;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $dialogState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $chipState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $sortState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $viewState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $footerState;
    public final Map $filters;
    public final androidx.compose.runtime.MutableState $enabled$delegate;

    public FormFilterContent(androidx.compose.runtime.MutableState query, List filteredItems, List allItems, boolean hasError, Map options, androidx.compose.runtime.snapshots.SnapshotStateMap textFieldState, String placeholder, androidx.compose.runtime.snapshots.SnapshotStateMap dialogState, androidx.compose.runtime.snapshots.SnapshotStateMap chipState, androidx.compose.runtime.snapshots.SnapshotStateMap sortState, androidx.compose.runtime.snapshots.SnapshotStateMap viewState, androidx.compose.runtime.snapshots.SnapshotStateMap footerState, Map filters, androidx.compose.runtime.MutableState enabled) {
        this.$query$delegate = query;
        this.$filteredItems = filteredItems;
        this.$allItems = allItems;
        this.$hasError = hasError;
        this.$options = options;
        this.$textFieldState = textFieldState;
        this.$placeholder = placeholder;
        this.$dialogState = dialogState;
        this.$chipState = chipState;
        this.$sortState = sortState;
        this.$viewState = viewState;
        this.$footerState = footerState;
        this.$filters = filters;
        this.$enabled$delegate = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The first argument is false only when changed & 3 equals 2; for example, changed 6 gives
        // 2 and 5 gives 1. When execution is declined, the else branch skips to the end of the
        // group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(companion, 1.0F), 0.0F, 560, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, columnModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // This opens the column node, which composer.endNode() closes after the list. Everything
            // in between must keep its groups balanced.
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // onto the column node through the v2.h_2 members, so a created or reused node carries
            // the current values.
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            androidx.compose.runtime.MutableState query = this.$query$delegate;
            String value = (String) query.getValue();
            androidx.compose.runtime.MutableState enabled = this.$enabled$delegate;
            // fieldEnabled is the negation of the enabled state's value, so the field is enabled
            // when that state holds false.
            boolean fieldEnabled = !(Boolean) enabled.getValue();
            androidx.compose.ui.Modifier fieldModifier = y.n2_2.e(companion, 1.0F);
            boolean queryChanged = composer.changed(query);
            Object onValueChange = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The handler is rebuilt only when the query state object differs from the previous
            // pass or the slot holds the value kept in empty; otherwise the text field keeps
            // receiving the same InsertPolicy2 instance.
            if (queryChanged || onValueChange == empty) {
                onValueChange = new InsertPolicy2(3, query);
                composer.updateRememberedValue(onValueChange);
            }
            b1.o6_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, fieldEnabled, null, DecodedImage.searchFieldLabel, null, null,
                    p1.l_2.d(-17290964, new PanelContent(11, query, enabled), composer), null, null, null, false, null, null, null, true,
                    0, 0, null, null, composer, 806879616, 12582912, 8256944);
            // The format arguments are the filtered size and then the total size, for example 3
            // and 10 when 3 of 10 fields match.
            Object[] args = new Object[2];
            List list = this.$filteredItems;
            args[0] = list.size();
            args[1] = this.$allItems.size();
            String string = b4.d_2.l0(R.string.pdf_form_filter_count, args, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(string, y.x1_2.A(companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 48, 0, 65532);
            // Both branches open a replace group with different keys and share the single
            // endReplaceGroup after them, so the group stays balanced whether or not the empty
            // notice is shown.
            if (list.isEmpty()) {
                composer.startReplaceGroup(1089630185);
                sc.x_2.a(b4.d_2.k0(R.string.pdf_form_filter_empty, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-581152659);
            }
            composer.endReplaceGroup();
            // The invalid notice takes its color from the value read at b1.b2_2.a and follows the
            // same pattern of opening a group in both branches.
            if (this.$hasError) {
                composer.startReplaceGroup(1089633140);
                sc.x_2.a(b4.d_2.k0(R.string.pdf_form_filter_invalid, composer), null, ((b1.z1_2) composer.consume(b1.b2_2.a)).w, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-581019731);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fullWidth = y.n2_2.e(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightedModifier = x0.a_2.c(1.0F, false, fullWidth);
            // Each check is joined with the non-short-circuit | so every changed and
            // changedInstance call runs on each pass; with || a true result would skip later calls
            // and shift the composer's slots. Lists and plain maps use changedInstance, while
            // state maps and the placeholder use changed.
            boolean itemsChanged = composer.changedInstance(list);
            Map map = this.$options;
            boolean optionsChanged = itemsChanged | composer.changedInstance(map);
            androidx.compose.runtime.snapshots.SnapshotStateMap textFieldState = this.$textFieldState;
            boolean textFieldChanged = optionsChanged | composer.changed(textFieldState);
            String str = this.$placeholder;
            boolean placeholderChanged = textFieldChanged | composer.changed(str);
            androidx.compose.runtime.snapshots.SnapshotStateMap dialogState = this.$dialogState;
            boolean dialogChanged = placeholderChanged | composer.changed(dialogState);
            androidx.compose.runtime.snapshots.SnapshotStateMap chipState = this.$chipState;
            boolean chipChanged = dialogChanged | composer.changed(chipState);
            androidx.compose.runtime.snapshots.SnapshotStateMap sortState = this.$sortState;
            boolean sortChanged = chipChanged | composer.changed(sortState);
            androidx.compose.runtime.snapshots.SnapshotStateMap viewState = this.$viewState;
            boolean viewChanged = sortChanged | composer.changed(viewState);
            androidx.compose.runtime.snapshots.SnapshotStateMap footerState = this.$footerState;
            boolean footerChanged = viewChanged | composer.changed(footerState);
            Map filters = this.$filters;
            boolean anyChanged = footerChanged | composer.changedInstance(filters);
            Object listContent = composer.rememberedValue();
            // When any checked input changed or nothing is stored yet, a new FormFieldListContent
            // is built and remembered, so the list always works on the current list, maps and
            // states.
            if (anyChanged || listContent == empty) {
                FormFieldListContent content = new FormFieldListContent(list, map, chipState, sortState, viewState, footerState, filters, textFieldState, enabled, str, dialogState);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            a.a_2.d(weightedModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 510);
            composer.endNode();
        } else {
            // A skipped pass still has to move past the whole group so the next sibling reads its
            // own slots.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
