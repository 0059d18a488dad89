/*
 * Renders a toolbar for a SQLite table view by driving the Compose composer directly.
 * SqliteToolbar opens a padded, full-width column. The column holds a monospace table-name field,
 * a row with a match-count label and two section menus, a SQL editing block that appears only
 * while isExportingCsv is true, and an optional footer. A faint divider is drawn below the column.
 * All state arrives as arguments and every user action leaves through the callback parameters. The
 * composer tracks which arguments changed, so a call with unchanged inputs skips its body.
 * setCursorPosition just writes an int into a state holder.
 */
package app.viewer;

import app.document2.DbSort;
import app.navigation.ComposeUtilsKt;
import app.ui.RibbonSpacer;
import buttons.ActionButtons;
import check.Preconditions;
import color.Color2;
import color.SolidBrush;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import font.loader.FontFamilies;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.Arrangement;
import layout.BoxHelper;
import layout.ColumnLayout;

import layout.HorizontalArrangement;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;
import scroll.ScrollModifiers;
import text.TextStyle2;
import text3.StringUtils;
import textfield.TextFields;
import ui.KeyHashUpdater;
import app.viewer3.ViewerUiKt;

/**
 * Holds static composable helpers only; the class is abstract and declares no instance members.
 */
public abstract class CellEditor {

    /**
     * Must run inside a composition with the caller's changedFlags, and its only result is the UI
     * nodes it emits. The menus are built from sort, sortColumn, columns and the callbacks, so
     * sorting, CSV export, schema display and SQL toggling are all carried out by the caller.
     */
    public static final void SqliteToolbar(String tableName, Function1 onTableNameChange, DbSort sort, Integer sortColumn, List columns, int matchedRows, int loadedRows, int totalRows, Function2 onSort, Function0 onClearSort, Function0 onExportCsv, boolean isExportingCsv, Function1 onToggleSqlMode, String sqlQuery, Function1 onSqlQueryChange, boolean showSqlQueryActions, String sqlQueryStatus, boolean showSqlResultsActions, Function0 onRunSqlQuery, Function0 onClearSqlResults, Function0 onShowSchema, String footerText, boolean showSqlQueryPanel, Composer composer, int changedFlags) {
        // This restart group brackets the whole body and is closed by endRestartGroup at the end,
        // which lets this call be re-run on its own.
        composer.startRestartGroup(2146948701);
        // Change flags: each parameter gets bits telling whether it changed since the last composition.
        int $dirty = changedFlags | (composer.changed(tableName) ? 4 : 2);
        // Each parameter takes a three-bit slot: 4 means changed and 2 means same, at shift 3*i+1,
        // so the tenth parameter lands on bits 28 and 29. Only this first word merges in the
        // caller's changedFlags.
        int $dirty2 = $dirty | (composer.changedInstance(onTableNameChange) ? 32 : 16);
        int $dirty3 = $dirty2 | (composer.changedInstance(sort) ? 256 : 128);
        int $dirty4 = $dirty3 | (composer.changed(sortColumn) ? 2048 : 1024);
        int $dirty5 = $dirty4 | (composer.changedInstance(columns) ? 16384 : 8192);
        int $dirty6 = $dirty5 | (composer.changed(matchedRows) ? 131072 : 65536);
        int $dirty7 = $dirty6 | (composer.changed(loadedRows) ? 1048576 : 524288);
        int $dirty8 = $dirty7 | (composer.changed(totalRows) ? 8388608 : 4194304);
        int $dirty9 = $dirty8 | (composer.changedInstance(onSort) ? 67108864 : 33554432);
        int $dirty10 = $dirty9 | (composer.changedInstance(onClearSort) ? 536870912 : 268435456);
        // The second word starts again at the low bits for the next ten parameters, using the same
        // 4/2 encoding per slot.
        int $dirty11 = (composer.changedInstance(onExportCsv) ? 4 : 2) | (composer.changed(isExportingCsv) ? 32 : 16) | (composer.changedInstance(onToggleSqlMode) ? 256 : 128) | (composer.changed(sqlQuery) ? 2048 : 1024)
                | (composer.changedInstance(onSqlQueryChange) ? 16384 : 8192) | (composer.changed(showSqlQueryActions) ? 131072 : 65536) | (composer.changed(sqlQueryStatus) ? 1048576 : 524288)
                | (composer.changed(showSqlResultsActions) ? 8388608 : 4194304) | (composer.changedInstance(onRunSqlQuery) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearSqlResults) ? 536870912 : 268435456);
        // The third word covers the last three parameters. When all three are unchanged it equals
        // 2|16|128 = 146, which is the value compared against below.
        int $dirty12 = (!composer.changedInstance(onShowSchema) ? 2 : 4) | (composer.changed(footerText) ? 32 : 16) | (composer.changed(showSqlQueryPanel) ? 256 : 128);
        // The body runs unless every slot reports "same". The masks keep one bit per slot plus bit
        // 0, and an all-unchanged ten-slot word equals 0x12492492 = 306783378. Bit 0 comes only
        // from changedFlags and is also passed to shouldExecute as its second argument.
        if (composer.shouldExecute(($dirty10 & 0x12492493) != 306783378 || ($dirty11 & 0x12492493) != 306783378 || ($dirty12 & 0x93) != 146, $dirty10 & 1)) {
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierX = BoxHelper.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 12, 8);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, because these are the values written into it just after.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposeUtilsKt.materializeModifierScoped(composer, modifierX);
            NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused. Every node opened here must be closed by a matching composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            // These setters configure the column node that was just opened: measure policy,
            // locals, key hash, apply, then modifier. The two rows below repeat this sequence,
            // with KeyHashUpdater covering the key-hash and apply steps.
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.SET_COMPOSITION_LOCALS;
            Updater.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(composer, boxedKeyHash, setKeyHash);
            NodeSetterNoValue applyNode = ComposeUiNode.APPLY_NODE;
            Updater.apply(composer, applyNode);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(composer, modifierC, setModifier);
            androidx.compose.ui.text.TextStyle inputStyle = StringResources.typography(composer).inputStyle;
            long contentColor = StringResources.colors(composer).contentColor;
            androidx.compose.ui.text.font.FontFamily codeFont = FontFamilies.CODE;
            // The field style is the theme input style recoloured to contentColor with the code
            // font family; the SQL field rebuilds the same copy.
            androidx.compose.ui.text.TextStyle fieldStyle = TextStyle2.copy(inputStyle, contentColor, 0L, null, null, codeFont, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                    16777182);
            // The cursor is drawn with a solid brush in the same content color, so it matches the
            // typed text.
            SolidBrush cursorBrush = new SolidBrush(StringResources.colors(composer).contentColor);
            // The flags forward this call's own bits for tableName (bits 1-3) and
            // onTableNameChange (bits 4-6) into the field's first two slots, OR'd with fixed
            // constants.
            TextFields.textField(tableName, onTableNameChange, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposeUtils.rememberKeyedState(-1088231856, new TextContent(tableName, 21), composer), composer, $dirty10 & 0xe | 0x6000180 | $dirty10 & 0x70, 196608, 16088);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangement.START;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocalMap, setLocals);
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, applyNode);
            Updater.set(composer, rowMaterialized, setModifier);
            // Set to 1 when only part of the table has been loaded, for example 100 loaded rows
            // out of 250.
            int partiallyLoaded = loadedRows < totalRows ? 1 : 0;
            // All three plural strings are resolved on every pass, but only one of them is shown.
            String loadedLabel = StringResources.pluralString(R.plurals.sqlite_summary_loaded_rows, loadedRows, new Object[]{loadedRows}, composer);
            String matchesInLoadedLabel = StringResources.pluralString(R.plurals.sqlite_summary_matches_in_loaded_rows, matchedRows, new Object[]{matchedRows, loadedRows}, composer);
            String countLabel = StringResources.pluralString(R.plurals.viewer_grid_match_count, matchedRows, new Object[]{matchedRows}, composer);
            // With a blank table name the loaded-rows count is shown; with a partial load, matches
            // among the loaded rows; otherwise the plain match count. For example, name "users",
            // matched 5, loaded 100, total 250 gives the matches-in-loaded string with arguments 5
            // and 100. With a total of 100, the plain count of 5 is used instead.
            if (StringUtils.isBlank(tableName)) {
                countLabel = loadedLabel;
            } else if (partiallyLoaded != 0) {
                countLabel = matchesInLoadedLabel;
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the label take the row's leftover width, so the
            // two menus keep their natural width at the end of the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            androidx.compose.ui.text.TextStyle labelStyle = StringResources.typography(composer).labelStyle;
            // The label uses secondaryColor at 62 percent alpha, the same tint as the footer.
            ViewerUiKt.text(countLabel, weight, Color2.withAlpha(0.62F, StringResources.colors(composer).secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2,
                    0, null, labelStyle, composer, 0, 3072, 57336);
            // Both menus are keyed remembered content built from the current arguments. The data
            // menu gets the sort state, sort callbacks, showSqlQueryPanel and onExportCsv; the
            // tools menu gets schema, export progress, the SQL toggle and clear-results inputs.
            SectionRenderer.renderSection(StringResources.string(R.string.sqlite_menu_data, composer),
                    ComposeUtils.rememberKeyedState(-1002252928, new DataMenuContent(sortColumn, columns, onSort, sort, onClearSort, showSqlQueryPanel, onExportCsv), composer), composer, 48);
            SectionRenderer.renderSection(StringResources.string(R.string.sqlite_menu_tools, composer), ComposeUtils.rememberKeyedState(593247671, new ToolsMenuContent(onShowSchema, isExportingCsv, onToggleSqlMode, showSqlResultsActions, onClearSqlResults), composer),
                    composer, 48);
            // Closes the row, so the content that follows goes back into the column.
            composer.endNode();
            // Each branch uses its own replace-group key, so switching between branches replaces
            // the stored slots instead of misreading them.
            if (isExportingCsv) {
                composer.startReplaceGroup(-1989457407);
                androidx.compose.ui.text.TextStyle sqlStyle = TextStyle2.copy(StringResources.typography(composer).inputStyle, StringResources.colors(composer).contentColor, 0L, null, null, codeFont, null, 0L, null, null, 0L,
                        null, 0, 0L, null, null, 0, 16777182);
                SolidBrush sqlCursorBrush = new SolidBrush(StringResources.colors(composer).contentColor);
                Modifier sqlFieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                ComposableLambda sqlPlaceholder = ComposeUtils.rememberKeyedState(-434943253, new TextContent(sqlQuery, 22), composer);
                // Shifting right by 9 moves the sqlQuery and onSqlQueryChange slots down to the
                // field's first two slot positions. For example, sqlQuery's changed bit 2048
                // becomes 4.
                int sqlFlags = $dirty11 >> 9;
                TextFields.textField(sqlQuery, onSqlQueryChange, sqlFieldModifier, false, false, sqlStyle, null, null, false, 0, 0, null, null, null, sqlCursorBrush, sqlPlaceholder, composer,
                        sqlFlags & 0xe | 0x180 | sqlFlags & 0x70, 196608, 16344);
                // The action row scrolls horizontally, so its buttons stay reachable when they are
                // wider than the available width.
                Modifier actionsModifier = ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ScrollModifiers.rememberScrollState(composer), 14);
                androidx.compose.ui.layout.MeasurePolicy actionsPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, actionsPolicy, setMeasurePolicy);
                Updater.set(composer, actionsLocalMap, setLocals);
                KeyHashUpdater.update(actionsKeyHash, composer, setKeyHash, composer, applyNode);
                Updater.set(composer, actionsMaterialized, setModifier);
                // The run button is enabled only while showSqlQueryActions is false, and its label
                // content is keyed on that same flag. Shifting right by 24 and masking with 0xe
                // moves onRunSqlQuery's bits 25-26 into the button's first slot.
                ActionButtons.button(onRunSqlQuery, null, !showSqlQueryActions, null, null, null, ComposeUtils.rememberKeyedState(-619904817, new ToggleLabelContent(19, showSqlQueryActions), composer), composer,
                        $dirty11 >> 24 & 0xe | 0x30000000, 506);
                // The clear button appears when query actions, result actions or a status is
                // present. Otherwise an empty group still keeps the group structure aligned.
                if (!showSqlQueryActions && !showSqlResultsActions && sqlQueryStatus == null) {
                    composer.startReplaceGroup(1788475536);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1788313127);
                    // Uses shared static label content instead of a remembered lambda. Shifting
                    // right by 27 and masking with 0xe moves onClearSqlResults' bits 28-29 into
                    // the button's first slot.
                    ActionButtons.button(onClearSqlResults, null, false, null, null, null, ButtonContents.clearLabel, composer, $dirty11 >> 27 & 0xe | 0x30000000, 510);
                    composer.endReplaceGroup();
                }
                // The status text is composed only when it is non-null, and it is drawn in
                // statusColor.
                if (sqlQueryStatus == null) {
                    composer.startReplaceGroup(1788512518);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1788512519);
                    androidx.compose.ui.text.TextStyle statusStyle = StringResources.typography(composer).labelStyle;
                    ViewerUiKt.text(sqlQueryStatus, null, StringResources.colors(composer).statusColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            statusStyle, composer, 0, 3120, 55290);
                    composer.endReplaceGroup();
                }
                // The action row's node closes before the SQL replace group ends; these closes
                // must mirror the order of the opens.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1986983793);
                composer.endReplaceGroup();
            }
            // The footer is optional; a null value composes an empty group.
            if (footerText == null) {
                composer.startReplaceGroup(-1986953507);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1986953506);
                androidx.compose.ui.text.TextStyle footerStyle = StringResources.typography(composer).labelStyle;
                ViewerUiKt.text(footerText, null, Color2.withAlpha(0.62F, StringResources.colors(composer).secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, footerStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Closes the outer column, so the spacer below becomes its sibling and sits outside
            // the padding.
            composer.endNode();
            // The divider uses contentColor at 8 percent alpha.
            RibbonSpacer.drawSpacer(null, 0.0F, Color2.withAlpha(0.08F, StringResources.colors(composer).contentColor), composer, 0, 3);
        } else {
            // When nothing changed, skipToGroupEnd keeps the previously emitted children in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call needs no recompose scope, in which case
        // nothing is registered.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures every argument plus the original changedFlags as the scope's update object.
            recomposeScope.updateScope = new HexViewerAction(tableName, onTableNameChange, sort, sortColumn, columns, matchedRows, loadedRows, totalRows, onSort, onClearSort, onExportCsv, isExportingCsv, onToggleSqlMode, sqlQuery, onSqlQueryChange, showSqlQueryActions, sqlQueryStatus, showSqlResultsActions, onRunSqlQuery, onClearSqlResults,
                    onShowSchema, footerText, showSqlQueryPanel, changedFlags);
        }
    }

    /**
     * Writes straight into the state holder, and composables that read it are invalidated for
     * recomposition.
     */
    public static final void setCursorPosition(androidx.compose.runtime.MutableIntState indexState, int value) {
        indexState.setIntValue(value);
    }
}
