/*
 * Draws the summary bar of the SQLite table view through the Compose runtime: a full-width column
 * holding a monospace filter field, then a row with the summary text and two toolbar menus. When
 * showSelectionToggle is true, it adds a second field and an apply/clear action row, then an
 * optional count label. A final element is emitted after the column closes. Each parameter's
 * change state is first packed into three flag words, and the body runs only when one of them, or
 * the caller's force bit, calls for it. The restart lambda registered at the end lets Compose
 * re-run the function alone with the same arguments.
 */
package app.viewer4;

import app.buttons.ButtonContentLambda;
import app.document3.DbSort;
import app.fields.FieldContentLambda;
import app.nodes.NodeUpdates;
import com.cynevex.universalfileopener.R;
import java.util.List;

/**
 * Holds only the static composable below and is never instantiated.
 */
public abstract class CellEditActions {

    // Summary bar of the SQLite table view: filter field, row summary with data/tools menus, an optional
    // second field with its action row, an optional count label and a divider below.
    public static final void SqliteSummaryBar(String filterValue, kotlin.jvm.functions.Function1 onFilterChange, DbSort sortInfo,
            Integer rowCount, List columnNames, int matchCount, int loadedRows, int totalRowCount,
            kotlin.jvm.functions.Function2 onSortChange, kotlin.jvm.functions.Function0 onSortClick, kotlin.jvm.functions.Function0 onExportClick, boolean showSelectionToggle,
            kotlin.jvm.functions.Function1 onSelectionToggle, String supportLabel, kotlin.jvm.functions.Function1 onSupportClick, boolean canApplyChanges,
            String statusLabel, boolean showClearChanges, kotlin.jvm.functions.Function0 onApplyClick, kotlin.jvm.functions.Function0 onClearClick,
            kotlin.jvm.functions.Function0 onDismiss, String countLabel, boolean canExport, androidx.compose.runtime.Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end. Every path between must
        // keep groups and nodes balanced, or the composer's slot table goes out of step.
        composer.startRestartGroup(2146948701);
        // Each parameter gets a 3-bit slot: 4 means changed and 2 means unchanged. filterValue
        // takes bits 0-2, onFilterChange bits 3-5, and so on up to onSortClick in bits 27-29. The
        // caller's own bits in changed are merged into this first word.
        int flags1 = (composer.changed(filterValue) ? 4 : 2) | changed;
        flags1 |= composer.changedInstance(onFilterChange) ? 32 : 16;
        flags1 |= composer.changedInstance(sortInfo) ? 256 : 128;
        flags1 |= composer.changed(rowCount) ? 2048 : 1024;
        flags1 |= composer.changedInstance(columnNames) ? 16384 : 8192;
        flags1 |= composer.changed(matchCount) ? 131072 : 65536;
        flags1 |= composer.changed(loadedRows) ? 1048576 : 524288;
        flags1 |= composer.changed(totalRowCount) ? 8388608 : 4194304;
        // Ten slots fill a 32-bit word, so the parameters are spread over flags3_return,
        // flags4_return and flags5_return.
        int flags2_return = flags1 | (composer.changedInstance(onSortChange) ? 67108864 : 33554432);
        int flags3_return = flags2_return | (composer.changedInstance(onSortClick) ? 536870912 : 268435456);
        int flags4_return = (composer.changedInstance(onExportClick) ? 4 : 2) | (composer.changed(showSelectionToggle) ? 32 : 16)
                | (composer.changedInstance(onSelectionToggle) ? 256 : 128) | (composer.changed(supportLabel) ? 2048 : 1024)
                | (composer.changedInstance(onSupportClick) ? 16384 : 8192) | (composer.changed(canApplyChanges) ? 131072 : 65536)
                | (composer.changed(statusLabel) ? 1048576 : 524288) | (composer.changed(showClearChanges) ? 8388608 : 4194304)
                | (composer.changedInstance(onApplyClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearClick) ? 536870912 : 268435456);
        // The negated test yields the same 2/4 encoding as the other slots, only written the other
        // way round.
        int flags5_return = (!composer.changedInstance(onDismiss) ? 2 : 4) | (composer.changed(countLabel) ? 32 : 16)
                | (composer.changed(canExport) ? 256 : 128);
        // 306783379 masks bit 0 plus the "unchanged" bit of every slot, and 306783378 is every
        // slot reporting unchanged. For example, if only onDismiss changed, flags5_return is
        // 4|16|128 = 148, 148 & 147 = 144 ≠ 146, so the body runs. Bit 0 of the caller's flags is
        // passed as the force argument.
        if (composer.shouldExecute((flags3_return & 306783379) != 306783378
                || (flags4_return & 306783379) != 306783378 || (flags5_return & 147) != 146, flags3_return & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(y.n2_2.e(modifierCompanion, 1.0F), 12, 8);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The key hash and locals are read before the node is started, so they describe this
            // column's position rather than a child's.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, paddedModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // On first composition a new layout node is created. Afterwards the existing one is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnKey, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            androidx.compose.ui.text.TextStyle bodyStyle = b4.d_2.K(composer).l;
            long fieldTextColor = b4.d_2.G(composer).o;
            androidx.compose.ui.text.font.FontFamily fontWeight = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
            // The filter field's style is built from the body style, fieldTextColor and the
            // monospace family held in the variable named fontWeight.
            androidx.compose.ui.text.TextStyle fieldStyle = g3.s0_2.a(bodyStyle, fieldTextColor, 0L, null, null, fontWeight, null, 0L, null,
                    null, null, 0, 0L, null, null, 0, 16777182);
            c2.w0 cursorBrush = new c2.w0(b4.d_2.G(composer).o);
            h0.u_2.a(filterValue, onFilterChange, y.n2_2.e(modifierCompanion, 1.0F), false, false, fieldStyle, null,
                    null, true, 0, 0, null, null, null, cursorBrush,
                    p1.l_2.d(-1088231856, new FieldContentLambda(filterValue, 29), composer), composer,
                    flags3_return & 0xe | 0x6000180 | flags3_return & 0x70, 196608, 16088);
            androidx.compose.ui.Modifier rowModifier = y.n2_2.e(modifierCompanion, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(rowArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRowModifier = me.j_2.u0(composer, rowModifier);
            // This row nests inside the column opened at 49 and is closed by the endNode at 119.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, rowLocals, setLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, materializedRowModifier, setModifier);
            // Whether fewer rows are loaded than the table holds. It decides between the two
            // filtered summary texts.
            boolean partiallyLoaded = loadedRows < totalRowCount;
            // All three plural strings are resolved on every composition, even though only one is
            // shown.
            String loadedRowsText = b4.d_2.T(R.plurals.sqlite_summary_loaded_rows, loadedRows,
                    new Object[]{loadedRows}, composer);
            String matchesInLoadedText = b4.d_2.T(R.plurals.sqlite_summary_matches_in_loaded_rows, matchCount,
                    new Object[]{matchCount, loadedRows}, composer);
            // Defaults to the plain match count, which stays in use only when a filter is set and
            // all rows are loaded. For example, a filter with 15 matches and 200 of 1000 rows
            // loaded shows the matches-in-loaded text with arguments 15 and 200.
            String summaryText = b4.d_2.T(R.plurals.viewer_grid_match_count, matchCount, new Object[]{matchCount},
                    composer);
            // No filter: show loaded rows; filtered but not all rows loaded: matches among loaded rows
            if (ie.m_2.q1(filterValue)) {
                summaryText = loadedRowsText;
            } else if (partiallyLoaded) {
                summaryText = matchesInLoadedText;
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            androidx.compose.ui.text.TextStyle summaryStyle = b4.d_2.K(composer).o;
            sc.x_2.a(summaryText, weight, c2.v_2.c(0.62F, b4.d_2.G(composer).q), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, summaryStyle, composer, 0, 3072, 57336);
            // The data menu receives the row count, column names, sort state and callbacks, and
            // the export flag and callback.
            ToolbarMenuKt.ToolbarMenu(b4.d_2.k0(R.string.sqlite_menu_data, composer),
                    p1.l_2.d(-1002252928, new SqliteDataMenuItems(rowCount, columnNames, onSortChange, sortInfo,
                            onSortClick, canExport, onExportClick), composer), composer, 48);
            // The tools menu receives the dismiss callback, the selection toggle state and
            // callback, and the clear-changes flag and callback.
            ToolbarMenuKt.ToolbarMenu(b4.d_2.k0(R.string.sqlite_menu_tools, composer),
                    p1.l_2.d(593247671, new SqliteToolsMenuItems(onDismiss, showSelectionToggle, onSelectionToggle,
                            showClearChanges, onClearClick), composer), composer, 48);
            // Closes the summary row. Everything emitted after this line goes back into the
            // column.
            composer.endNode();
            // Each branch uses its own replace-group key, so switching showSelectionToggle swaps
            // whole groups instead of mismatching slots.
            if (showSelectionToggle) {
                composer.startReplaceGroup(-1989457407);
                androidx.compose.ui.text.TextStyle secondFieldStyle = g3.s0_2.a(b4.d_2.K(composer).l, b4.d_2.G(composer).o, 0L, null, null,
                        fontWeight, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777182);
                c2.w0 secondCursorBrush = new c2.w0(b4.d_2.G(composer).o);
                androidx.compose.ui.Modifier secondFieldModifier = y.n2_2.e(modifierCompanion, 1.0F);
                androidx.compose.runtime.internal.ComposableLambda secondFieldLabel = p1.l_2.d(-434943253, new SqliteFieldLabel(supportLabel, 0), composer);
                // Shifting by 9 moves supportLabel's slot (bits 9-11) to bits 0-2 and
                // onSupportClick's slot (bits 12-14) to bits 3-5. That lines them up with the
                // second field call's first two parameters.
                int shiftedFlags = flags4_return >> 9;
                h0.u_2.a(supportLabel, onSupportClick, secondFieldModifier, false, false, secondFieldStyle, null,
                        null, false, 0, 0, null, null, null, secondCursorBrush, secondFieldLabel, composer,
                        shiftedFlags & 0xe | 0x180 | shiftedFlags & 0x70, 196608, 16344);
                androidx.compose.ui.Modifier actionRowModifier = q.o_2.o(y.n2_2.e(modifierCompanion, 1.0F), q.o_2.r(composer), false, 14);
                androidx.compose.ui.layout.MeasurePolicy actionRowPolicy = y.i2_2.a(rowArrangement, verticalAlignment, composer, 48);
                int actionRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedActionRowModifier = me.j_2.u0(composer, actionRowModifier);
                // The action row is another nested node, closed at 168 before the replace group
                // ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, actionRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, actionRowLocals, setLocals);
                NodeUpdates.setKeyHash(actionRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, materializedActionRowModifier, setModifier);
                // flags4_return >> 24 moves onApplyClick's slot, whose bits 25 and 26 carry values
                // 2^25 and 2^26, down to values 2 and 4.
                ce.b_2.j(onApplyClick, null, !canApplyChanges, null, null, null,
                        p1.l_2.d(-619904817, new ButtonContentLambda(canApplyChanges, 21), composer), composer,
                        flags4_return >> 24 & 0xe | 0x30000000, 506);
                // The clear button is shown when any of canApplyChanges, showClearChanges or a
                // non-null statusLabel holds. For example, canApplyChanges false, showClearChanges
                // false and statusLabel "x" still shows it.
                if (!canApplyChanges && !showClearChanges && statusLabel == null) {
                    composer.startReplaceGroup(1788475536);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1788313127);
                    // flags4_return >> 27 does the same for onClearClick, which occupies bits 28
                    // and 29.
                    ce.b_2.j(onClearClick, null, false, null, null, null, SqliteComposables.clearChangesButtonLabel,
                            composer, flags4_return >> 27 & 0xe | 0x30000000, 510);
                    composer.endReplaceGroup();
                }
                // The status text is emitted only for a non-null statusLabel. The empty group
                // keeps the slot layout stable when it appears or disappears.
                if (statusLabel == null) {
                    composer.startReplaceGroup(1788512518);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1788512519);
                    androidx.compose.ui.text.TextStyle statusStyle = b4.d_2.K(composer).o;
                    sc.x_2.a(statusLabel, null, b4.d_2.G(composer).w, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 2, 0, null, statusStyle, composer, 0, 3120, 55290);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1986983793);
                composer.endReplaceGroup();
            }
            // The count label follows the same pattern: a null countLabel leaves an empty group
            // and draws nothing.
            if (countLabel == null) {
                composer.startReplaceGroup(-1986953507);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1986953506);
                androidx.compose.ui.text.TextStyle countStyle = b4.d_2.K(composer).o;
                // This uses the same color expression as the summary text at 111, so both read
                // alike.
                sc.x_2.a(countLabel, null, c2.v_2.c(0.62F, b4.d_2.G(composer).q), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at 49. The call after it is therefore emitted outside
            // the column, below its contents.
            composer.endNode();
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, b4.d_2.G(composer).o), composer, 0, 3);
        } else {
            // When no slot reports a change and no force bit is set, the whole group is skipped
            // and the previous output stays as it was.
            composer.skipToGroupEnd();
        }
        // The returned scope is non-null only when the composer may need to recompose this
        // function on its own.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda captures every argument plus the original changed value, so a
            // recomposition repeats this call exactly.
            scopeUpdate.updateScope(new SqliteSummaryBarRestart(filterValue, onFilterChange, sortInfo, rowCount, columnNames,
                    matchCount, loadedRows, totalRowCount, onSortChange, onSortClick, onExportClick,
                    showSelectionToggle, onSelectionToggle, supportLabel, onSupportClick, canApplyChanges,
                    statusLabel, showClearChanges, onApplyClick, onClearClick, onDismiss, countLabel, canExport,
                    changed));
        }
    }
}
